/*
 * Renders one row of the favorite-channel editor and toggles the channel's favorite flag on tap.
 * bindView fills the channel number, name, resolution icon, not-recordable marker and checkbox
 * from the model, builds a spoken description from the same values, and loads the channel logo.
 * With a null model it shows the progress child instead. mViewSwitcher chooses between the row
 * layout and the progress bar, and mViewSwitcherLogo chooses between the call-sign text and the
 * logo image.
 */
package com.torvatro.android.screens.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.utils.AccessibilityUtils;
import com.torvatro.android.utils.ImageViewUtils;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.channel.ChannelEditListItemModel;
import com.torvatro.util.AndroidDeviceUtils;

public class EditFavoriteChannelsSettingsItemView extends ViewSwitcher {
    protected TivoTextView mCallSignTextView;
    protected TivoImageView mChannelIconImageView;
    protected TivoTextView mChannelNameTextView;
    protected ImageView mChannelNotRecordableIconImageView;
    protected TivoTextView mChannelNumberTextView;
    protected ImageView mChannelResolutionType;
    protected CheckBox mCheckBox;
    protected LinearLayout mFavoriteChannelsSettingsItemLayout;
    protected ProgressBar mProgress;
    protected ViewSwitcher mViewSwitcher;
    protected ViewSwitcher mViewSwitcherLogo;

    public EditFavoriteChannelsSettingsItemView(Context context) {
        super(context);
    }

    /**
     * width and height only size the logo request; the child view fields must already be assigned,
     * since both branches dereference them.
     */
    public void bindView(ChannelEditListItemModel model, int width, int height) {
        if (model != null) {
            this.mChannelNumberTextView.setText(model.getChannelNumber());
            // The description is built in this order: channel label, the channel number split for
            // per-character reading, optional resolution text, channel name, then checked state.
            StringBuilder contentDescription = new StringBuilder(getResources().getString(R.string.ACCESSIBILITY_CHANNEL_LABEL));
            contentDescription.append(" ");
            contentDescription.append(AccessibilityUtils.breakStringIntoCharsForAccessbility(model.getChannelNumber()));
            // A null resolution type skips both the icon and its spoken text, and the text is
            // added only when it is non-empty.
            if (model.getResolutionType() != null) {
                this.mChannelResolutionType.setImageDrawable(AndroidDeviceUtils.getDrawable(getContext(), ImageViewUtils.getDrawableIdForResolutionType(model.getResolutionType())));
                String contentText = ImageViewUtils.getContentDescriptionForResolutionType(getContext(), model.getResolutionType());
                if (!TextUtils.isEmpty(contentText)) {
                    contentDescription.append(" ");
                    contentDescription.append(getResources().getString(R.string.ACCESSIBILITY_IN_LABEL));
                    contentDescription.append(contentText);
                }
            }
            this.mCallSignTextView.setText(model.getChannelCallSign());
            // The call sign is shown first so the row has a label while the logo loads; the
            // listener switches to the image when loading starts or finishes, and back to the call
            // sign on cancel or failure.
            this.mViewSwitcherLogo.setDisplayedChild(this.mViewSwitcherLogo.indexOfChild(this.mCallSignTextView));
            TivoImageUtils.loadUrlForChannelLogo(model.getChannelLogoUrl(width, height), this.mChannelIconImageView, new TivoImageView.LoadingListenerAdapter() {
                @Override
                public void onLoadStarted() {
                    EditFavoriteChannelsSettingsItemView.this.mViewSwitcherLogo.setDisplayedChild(EditFavoriteChannelsSettingsItemView.this.mViewSwitcherLogo.indexOfChild(EditFavoriteChannelsSettingsItemView.this.mChannelIconImageView));
                }

                @Override
                public void onLoadFinished(Bitmap b) {
                    EditFavoriteChannelsSettingsItemView.this.mViewSwitcherLogo.setDisplayedChild(EditFavoriteChannelsSettingsItemView.this.mViewSwitcherLogo.indexOfChild(EditFavoriteChannelsSettingsItemView.this.mChannelIconImageView));
                }

                @Override
                public void onLoadCancelled() {
                    EditFavoriteChannelsSettingsItemView.this.mViewSwitcherLogo.setDisplayedChild(EditFavoriteChannelsSettingsItemView.this.mViewSwitcherLogo.indexOfChild(EditFavoriteChannelsSettingsItemView.this.mCallSignTextView));
                }

                @Override
                public void onLoadFailed() {
                    EditFavoriteChannelsSettingsItemView.this.mViewSwitcherLogo.setDisplayedChild(EditFavoriteChannelsSettingsItemView.this.mViewSwitcherLogo.indexOfChild(EditFavoriteChannelsSettingsItemView.this.mCallSignTextView));
                }
            });
            if (model.hasNotRecordableDecoration()) {
                this.mChannelNotRecordableIconImageView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the marker's space reserved in the layout.
                this.mChannelNotRecordableIconImageView.setVisibility(View.INVISIBLE);
            }
            this.mChannelNameTextView.setText(model.getChannelName());
            // append returns the same builder, so contentDescription2 and contentDescription are
            // one object.
            StringBuilder contentDescription2 = contentDescription.append(" ").append(model.getChannelName());
            this.mFavoriteChannelsSettingsItemLayout.setOnClickListener(view -> {
                TivoLogger.d(EditFavoriteChannelsSettingsItemView.class.getSimpleName(), "onClick : " + model.getChannelNumber());
                // The click writes the opposite of the checkbox's current state to the model; this
                // method sets the checkbox only from model.isFavorite() during a bind.
                model.setFavorite(!mCheckBox.isChecked());
            });
            this.mCheckBox.setChecked(model.isFavorite());
            // The spoken checked state comes from the model at bind time, so it matches the
            // checkbox set just above.
            setContentDescription(contentDescription2.append(" ").append(model.isFavorite() ? getResources().getString(R.string.ACCESSIBILITY_CHECKED_LABEL) : getResources().getString(R.string.ACCESSIBILITY_NOT_CHECKED_LABEL)).toString());
            AccessibilityUtils.addCustomClickableHint(this, getResources().getString(R.string.ACCESSIBILITY_CHECKBOX_ACTION_HINT));
            // Switches from the progress child to the filled row; a null model skips to the line
            // after the if and shows progress instead.
            this.mViewSwitcher.setDisplayedChild(this.mViewSwitcher.indexOfChild(this.mFavoriteChannelsSettingsItemLayout));
            return;
        }
        this.mViewSwitcher.setDisplayedChild(this.mViewSwitcher.indexOfChild(this.mProgress));
    }
}
