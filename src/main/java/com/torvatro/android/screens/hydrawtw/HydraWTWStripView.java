/*
 * Shows one strip as a vertical stack: a caption, an expanded-view caption, a modifier widget, a
 * horizontal item list and an empty view, with the child views assigned by the annotation-driven
 * subclass before initViews runs. Each time bindView receives a different model, it fills the
 * captions and modifiers and builds a new HydraWTWStripAdapter whose SingleChoiceMode starts at
 * selectedIndex. It then restores the saved scroll position. The scroll listener added in
 * initViews and bindView share mCurrentPosition, so a restored position is not reported back as a
 * change. The child-check listener is copied into the adapter at bind time, so it must be set
 * before bindView; the scroll-position listener is read on every scroll.
 */
package com.torvatro.android.screens.hydrawtw;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.screens.common.OnChildItemCheckedListener;
import com.torvatro.android.screens.common.OnStripScrollPositionChangedListener;
import com.torvatro.android.screens.common.SingleChoiceMode;
import com.torvatro.android.widget.ItemInsetDecoration;
import com.torvatro.android.widget.StripModifierWidget;
import com.torvatro.android.widget.TivoClickListener;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.ModelRunningState;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * View for a Hydra WTW strip.
 */
@EViewGroup(R.layout.hydra_wtw_strip_view)
public class HydraWTWStripView extends LinearLayout implements Checkable {
    @ViewById(R.id.stripCaption)
    protected TivoTextView mStripCaption;

    @ViewById(R.id.stripExpandedViewCaption)
    protected TivoTextView mStripExpandedViewCaption;

    @ViewById(R.id.stripModifierWidget)
    protected StripModifierWidget mStripModifier;

    @ViewById(R.id.stripView)
    protected TivoHorizontalListView mHorizontalListView;

    @ViewById(R.id.emptyStripView)
    protected TivoTextView mEmptyStripView;

    /**
     * Last model bound; bindView compares by reference to skip rebinding the same instance, and
     * the expanded-caption click handler does nothing while it is null.
     */
    private HydraWTWStripModel mModel;

    /**
     * Kept from the constructor and cast to Activity in bindView, so the view must be created with
     * an Activity context.
     */
    private Context mContext;
    private boolean mIsItemChecked = false;
    // this will be used to set callback for the strip.
    private OnChildItemCheckedListener mOnChildItemCheckedListener;
    private OnStripScrollPositionChangedListener mOnStripPositionChangedListener;
    /**
     * Index of the first visible item last reported, or the saved position restored by bindView;
     * starts at 0.
     */
    private int mCurrentPosition = 0;

    /**
     * Constructs a new view for a hydra WTW strip
     *
     * @param context (non-null) the context for the view
     */
    public HydraWTWStripView(Context context) {
        super(context);

        mContext = context;

        setOrientation(VERTICAL);
    }

    /**
     * Constructs a new view for a hydra WTW strip
     *
     * @param context (non-null) the context for the view
     * @param attrs the attributes
     */
    public HydraWTWStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        setOrientation(VERTICAL);
    }

    /**
     * Constructs a new view for a hydra WTW strip
     *
     * @param context (non-null) the context for the view
     * @param attrs the attributes
     * @param defStyle default style
     */
    public HydraWTWStripView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        setOrientation(VERTICAL);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HydraWTWStripView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;

        setOrientation(VERTICAL);
    }

    /**
     * Special initialization for this view.
     */
    @AfterViews
    protected void initViews() {
        // The click handler acts only once a model is bound: it runs the model's strip action, and
        // then hides the details fragment only when the view's context is a HydraWTWActivity.
        if (mStripExpandedViewCaption != null) {
            mStripExpandedViewCaption.setOnClickListener(new TivoClickListener(mContext, TivoMediaPlayer.Sound.SELECT) {
                @Override
                public void processClick(View v) {
                    if (mModel != null) {
                        mModel.executeStripUiAction();
                        if (v.getContext() instanceof HydraWTWActivity) {
                            HydraWTWActivity activity = (HydraWTWActivity) v.getContext();
                            activity.hideContentDetailsFragment();
                        }
                    }
                }
            });
        }

        // Only the two hydra_wtw_item_decoration dimensions are nonzero insets; the other two
        // sides get 0.
        ItemInsetDecoration itemDecoration = new ItemInsetDecoration(0,
                getResources().getDimensionPixelSize(R.dimen.hydra_wtw_item_decoration_left),
                0,
                getResources().getDimensionPixelSize(R.dimen.hydra_wtw_item_decoration_right));
        mHorizontalListView.addItemDecoration(itemDecoration);

        mHorizontalListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mOnStripPositionChangedListener != null) {
                    // The cast requires a LinearLayoutManager. The listener fires only when the
                    // first visible index changes, e.g. scrolling from item 0 to item 3 reports 3
                    // once, and further scrolling that keeps item 3 first reports nothing.
                    int firstVisiblePosition = ((LinearLayoutManager) mHorizontalListView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (firstVisiblePosition != mCurrentPosition) {
                        mOnStripPositionChangedListener.onPositionChanged(firstVisiblePosition);
                        mCurrentPosition = firstVisiblePosition;
                    }
                }
            }
        });
    }

    /**
     * Binds the hosting view to the model
     *
     * @param model the data model. The view is only updated if the model changed.
     *
     */
    public void bindView(final HydraWTWStripModel model, int currentPosition, int selectedIndex) {
        // This runs before the early return, so even a rebind with the same model clears a stale
        // check when this strip is not the selected row.
        if (selectedIndex == -1) {
            setChecked(false);
        }
        // When the same instance is passed again, the adapter and scroll state are kept, and the
        // new currentPosition and any selectedIndex other than -1 are ignored.
        if (model == null || mModel == model) {
            return;
        }

        mModel = model;

        mStripCaption.setText(model.getStripCaption());

        // restore the saved scroll position as the current one.
        mCurrentPosition = currentPosition;

        // A null caption from the model falls back to the string resource label.
        String stripUiActionCaption = model.getStripExpandedViewCaption();
        if (stripUiActionCaption == null) {
            stripUiActionCaption = mContext.getString(R.string.VIEW_ALL_BUTTON_LABEL);
        }

        mStripExpandedViewCaption.setText(stripUiActionCaption);
        // Sets the initial visibility: the caption is shown only for a READY model with items.
        // After that, the size listener below updates it by count alone.
        if (model.getRunningState() == ModelRunningState.READY && model.getCount() > 0) {
            mStripExpandedViewCaption.setVisibility(VISIBLE);
        } else {
            mStripExpandedViewCaption.setVisibility(GONE);
        }

        // Cleared for each new model, so a recycled view does not keep modifiers from its previous
        // strip.
        mStripModifier.clearModifiers();
        // add modifiers only when the strip has any.
        if (model.getStripModifiersCount() > 0) {
            for (int stripModIndex = 0; stripModIndex < model.getStripModifiersCount(); stripModIndex++) {
                String stripModifier = model.getStripModifier(stripModIndex);
                mStripModifier.addModifier(stripModifier);
            }

            mStripModifier.setCurrentModifier(model.getPreferredStripModifier());

            // The selected modifier index is passed straight to the model; the listener captures
            // the bound model, not mModel.
            mStripModifier.setModifierSelectionListener(new StripModifierWidget.OnModifierSelectionChanged() {
                @Override
                public void onModifierSelectionChanged(int modifierIndex) {
                    model.setStripModifier(modifierIndex);
                }
            });
        }

        // A fresh adapter is built for each new model. Its SingleChoiceMode receives
        // selectedIndex, which is -1 when this strip is not the selected row.
        HydraWTWStripAdapter adapter = new HydraWTWStripAdapter(
                (Activity) mContext,
                mHorizontalListView,
                mEmptyStripView,
                model,
                new SingleChoiceMode(selectedIndex));

        // Passes the listener value held right now; a listener set later does not reach this
        // adapter until the next bind with a new model.
        adapter.setOnChildItemCheckedListener(mOnChildItemCheckedListener);
        // Shows the expanded caption whenever the adapter reports a positive count and hides it at
        // 0, as items load or on errors.
        adapter.setOnListSizeChangeListener(new HydraWTWStripAdapter.OnListSizeChangeListener() {
            @Override
            public void onListSizeChanged(int size) {
                if (size > 0) {
                    mStripExpandedViewCaption.setVisibility(VISIBLE);
                } else {
                    mStripExpandedViewCaption.setVisibility(GONE);
                }
            }
        });

        // Attaching the adapter and then scrolling to mCurrentPosition with offset 0 places the
        // saved item at the start of the strip; the cast again assumes a LinearLayoutManager.
        mHorizontalListView.setAdapter(adapter);
        // scroll to the current position. This will help keeping the scroll position.
        ((LinearLayoutManager) mHorizontalListView.getLayoutManager()).scrollToPositionWithOffset(mCurrentPosition, 0);
    }

    @Override
    public void setChecked(boolean checked) {
        // Acts only on a real change. Unchecking also clears the adapter's selected item, and the
        // cast there assumes the list holds a HydraWTWStripAdapter.
        if (mIsItemChecked != checked) {
            mIsItemChecked = checked;

            if (!checked && mHorizontalListView != null && mHorizontalListView.getAdapter() != null) {
                ((HydraWTWStripAdapter) mHorizontalListView.getAdapter()).uncheckSelectedPosition();
            }
        }
    }

    @Override
    public boolean isChecked() {
        return mIsItemChecked;
    }

    @Override
    public void toggle() {
        // Goes through setChecked so that toggling off also clears the adapter's selection.
        setChecked(!mIsItemChecked);
    }

    /**
     * Must be called before bindView to take effect on the adapter built there.
     */
    public void setOnChildItemCheckedListener(OnChildItemCheckedListener listener) {
        mOnChildItemCheckedListener = listener;
    }

    /**
     * Read on every scroll event, so it can be replaced at any time.
     */
    public void setOnPositionChangedListener(OnStripScrollPositionChangedListener listener) {
        mOnStripPositionChangedListener = listener;
    }
}
