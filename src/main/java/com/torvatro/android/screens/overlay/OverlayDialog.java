/*
 * Full-screen dialog fragment that shows a blurred screenshot of the activity behind a card with
 * an optional title, message and up to three buttons, all driven by an OverlayParam. getInstance
 * stores the param, then onViewCreated binds the views and runs each setup step, and every step
 * skips work for a null param or an unset field. show waits until the activity is resumed before
 * really showing. Button taps call the param's listener and then closeOverlay. Back presses and,
 * when cancelable, background touches first notify a dismiss listener. Both paths detach the
 * global-layout listener that keeps the blur current.
 */
package com.torvatro.android.screens.overlay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.torvatro.android.R;
import com.torvatro.android.screens.LifecycleListener;
import com.torvatro.android.utils.ImageHelper;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;

public class OverlayDialog extends DialogFragment
{
    public static final String TAG = "OverlayDialog";

    /**
     * Root frame that receives the blurred screenshot as its background and, when cancelable, the
     * background touches.
     */
    protected FrameLayout mFrameLayout;

    protected TivoButton mNegativeButton;


    protected TivoTextView mTitleTextView;

    protected TivoTextView mMessage;

    protected TivoButton mPositiveButton;

    protected TivoButton mNeutralButton;

    protected CardView mOverlayCardView;

    /**
     * Read by every setup step and by the click listeners; may be null, in which case each step
     * leaves the layout's defaults.
     */
    protected OverlayParam mOverlayParam;

    protected ScrollView mMessageLayout;

    protected LinearLayout buttonLayout;

    protected FrameLayout mCustomLayout;

    /**
     * Holds the resume hook that show creates when the activity is not yet resumed.
     */
    private LifecycleListener mActivityLifecycleListener;

    /**
     * Tinted by the param's background color or hidden; null-checked before use.
     */
    private View mDimmerView;

    /**
     * Non-null only while registered on the activity's decor view; clearing it on removal makes a
     * second removal a no-op.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mBackgroundUiUpdateListener;

    /**
     * The param is kept only in a field, which the retained instance keeps across configuration
     * changes; with a null param every setup step is skipped and the layout defaults show.
     */
    public static OverlayDialog getInstance(OverlayParam overlayParam)
    {
        OverlayDialog dialog = new OverlayDialog();
        dialog.mOverlayParam = overlayParam;
        dialog.setRetainInstance(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Passing false leaves attaching the view to the DialogFragment, which places it in the
        // dialog.
        return inflater.inflate(R.layout.overlay_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The casts assume the view types in overlay_dialog; a mismatch throws ClassCastException
        // here.
        mFrameLayout = (FrameLayout) view.findViewById(R.id.overlayFrameLayout);
        mTitleTextView = (TivoTextView) view.findViewById(R.id.overlayTitle);
        mMessage = (TivoTextView) view.findViewById(R.id.overlayMessage);
        mPositiveButton = (TivoButton) view.findViewById(R.id.postiveButton);
        mNegativeButton = (TivoButton) view.findViewById(R.id.negativeButton);
        mNeutralButton = (TivoButton) view.findViewById(R.id.neutralButton);
        mOverlayCardView = (CardView) view.findViewById(R.id.overlayCardview);
        mMessageLayout = (ScrollView) view.findViewById(R.id.overlayMessageLayout);
        mCustomLayout = (FrameLayout) view.findViewById(R.id.customLayout);
        buttonLayout = (LinearLayout) view.findViewById(R.id.buttonLayout);
        mDimmerView = view.findViewById(R.id.overlayDimmerView);

        setBackgroundBlurAndUpdateOnUiUpdatesIfNeeded();
        setTitle();
        setContent();
        setPrimaryButton();
        setCancelButton();
        setSecondaryButton();
        // Must run before setListeners, which reads isCancelable() to decide whether background
        // touches dismiss.
        setIsCancelable();
        setListeners();
        setDimmerViewColor();
    }

    /**
     * Apply background blur and update it on ui update if needed
     */
    protected void setBackgroundBlurAndUpdateOnUiUpdatesIfNeeded()
    {
        // Blur the background
        setBackgroundBlur();

        // Either a subclass override or the param's flag alone is enough to keep the blur updated.
        if (shouldUpdateBlurOnBackgroundUpdate() || (mOverlayParam != null && mOverlayParam.mUpdateBlurOnBackgroundUpdate))
        {
            mBackgroundUiUpdateListener = new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    // Update the background blur if any update to UI is detected.
                    setBackgroundBlur();
                }
            };

            // Every layout pass of the activity's decor view re-blurs the background until
            // invokeDialogDismissListener or closeOverlay removes this listener.
            getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mBackgroundUiUpdateListener);
        }
    }

    private void setBackgroundBlur()
    {
        // Try taking screenshot, this might fail
        try
        {
            ImageHelper helper = ImageHelper.getInstance(getActivity());
            Bitmap src = helper.getScreenshot(getActivity());
            Bitmap dst = helper.blurBitmap(src, 25f);
            // A null blurred bitmap keeps whatever background the frame already has, including an
            // earlier blur.
            if (dst != null)
            {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), dst);
                mFrameLayout.setBackground(drawable);
            }
        }
        catch (Exception e)
        {
            // Any exception, such as a failed screenshot, is only logged and the overlay still
            // shows without blur.
            e.printStackTrace();
        }
    }

    private void removeBackgroundUiUpdateListener()
    {
        // The activity check lets this run after detach without throwing.
        if (mBackgroundUiUpdateListener != null && getActivity() != null)
        {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mBackgroundUiUpdateListener);
            mBackgroundUiUpdateListener = null;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Widening the window to MATCH_PARENT both ways lets the frame and its blurred background
        // fill the screen.
        if (getDialog().getWindow() != null)
        {
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // A Dialog subclass is used so that a back press notifies the dismiss listener and drops
        // the blur listener before the default handling, which cancels only if the dialog is
        // cancelable.
        Dialog dialog = new Dialog(getActivity(), getTheme())
        {
            @Override
            public void onBackPressed()
            {
                invokeDialogDismissListener();
                super.onBackPressed();
            }
        };
        // No title bar, since the layout has its own title view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.getWindow() != null)
        {
            // A transparent window background means only the layout is drawn, not a default dialog
            // frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }

    private void setDimmerViewColor()
    {
        if (mDimmerView != null)
        {
            // The flag, not the int, tells whether a color was set; the int is resolved as a color
            // resource id.
            if (mOverlayParam != null && mOverlayParam.mIsBackgroundColorSet)
            {
                mDimmerView.setBackgroundColor(ContextCompat.getColor(getContext(), mOverlayParam.mBackgroundColor));
            }
            else
            {
                // Without a set color the dimmer is hidden rather than drawn with a default tint.
                mDimmerView.setVisibility(View.GONE);
            }
        }
    }

    public void setTitle()
    {
        // A null title leaves the layout's text unchanged.
        if (mOverlayParam != null && mOverlayParam.title != null)
        {
            mTitleTextView.setText(mOverlayParam.title);
        }
    }

    public void setContent()
    {
        if (mOverlayParam != null && mOverlayParam.message != null)
        {
            // The message area is made visible only when a message is given.
            mMessageLayout.setVisibility(View.VISIBLE);
            mMessage.setText(mOverlayParam.message);
        }
    }

    public void setPrimaryButton()
    {
        if (mOverlayParam != null && mOverlayParam.positiveButtonText != null)
        {
            // Whichever button is configured reveals the shared row; with no button text at all,
            // the row keeps its layout visibility.
            buttonLayout.setVisibility(View.VISIBLE);
            mPositiveButton.setVisibility(View.VISIBLE);
            mPositiveButton.setText(mOverlayParam.positiveButtonText);
            mPositiveButton.setContentDescription(mOverlayParam.positiveButtonText);

            // Reads the param's listener at click time, passes the dialog and BUTTON_POSITIVE,
            // then closes even when no listener was set. A button tap does not notify the dismiss
            // listener.
            mPositiveButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (mOverlayParam.positiveButtonClickListener != null)
                    {
                        mOverlayParam.positiveButtonClickListener.onClick(getDialog(), Dialog.BUTTON_POSITIVE);
                    }
                    closeOverlay();
                }
            });
        }
    }

    public void setCancelButton()
    {
        if (mOverlayParam != null && mOverlayParam.negativeButtonText != null)
        {
            buttonLayout.setVisibility(View.VISIBLE);
            mNegativeButton.setVisibility(View.VISIBLE);
            mNegativeButton.setText(mOverlayParam.negativeButtonText);
            mNegativeButton.setContentDescription(mOverlayParam.negativeButtonText);

            // Same flow as the positive button, with BUTTON_NEGATIVE.
            mNegativeButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (mOverlayParam.negativeButtonClickListener != null)
                    {
                        mOverlayParam.negativeButtonClickListener.onClick(getDialog(), Dialog.BUTTON_NEGATIVE);
                    }
                    closeOverlay();
                }
            });
        }
    }

    public void setSecondaryButton()
    {
        if (mOverlayParam != null && mOverlayParam.neutralButtonText != null)
        {
            buttonLayout.setVisibility(View.VISIBLE);
            mNeutralButton.setVisibility(View.VISIBLE);
            mNeutralButton.setText(mOverlayParam.neutralButtonText);
            mNeutralButton.setContentDescription(mOverlayParam.neutralButtonText);

            // Same flow again, with BUTTON_NEUTRAL.
            mNeutralButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (mOverlayParam.neutralButtonClickListener != null)
                    {
                        mOverlayParam.neutralButtonClickListener.onClick(getDialog(), Dialog.BUTTON_NEUTRAL);
                    }
                    closeOverlay();
                }
            });
        }
    }

    /**
     * @param targetFragmentManager The {@link FragmentManager} which should be used {@link OverlayDialog} fragment
     */
    public void show(FragmentActivity activity, FragmentManager targetFragmentManager, String tag)
    {
        // A null or finishing activity returns with nothing shown and no resume hook kept.
        if (activity == null || activity.isFinishing())
        {
            // Don't show if activity is null or finishing
            return;
        }

        // Show immediately if activity is already in resume state
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
        {
            super.show(targetFragmentManager, tag);
        }
        else
        {
            // Otherwise wait for onResume and then show
            mActivityLifecycleListener = new LifecycleListener(activity.getLifecycle());
            // super.show in the lambda calls DialogFragment.show directly, so it does not re-enter
            // this method.
            mActivityLifecycleListener.addResumeListener(() -> super.show(targetFragmentManager, tag));
        }
    }

    /**
     * Adds a dismiss listener to the dialog
     */
    public void setDismissListener(OverlayDialog.DialogDismissListener dismissListener)
    {
        // Creates a param on demand so a dialog built with null can still get a listener. The
        // listener is read only when dismissal is signalled, so setting it before or after the
        // view exists both take effect.
        if (mOverlayParam == null)
        {
            mOverlayParam = new OverlayParam();
        }
        mOverlayParam.dismissListener = dismissListener;
    }

    /**
     * Sets listener for touch events on cardview and the dialog background
     */
    private void setListeners()
    {
        // Returning true keeps touches on the card from reaching the frame below, so tapping the
        // card does not dismiss.
        mOverlayCardView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                // Consume the touch events to background
                return true;
            }
        });

        // Reflects setIsCancelable, which onViewCreated runs just before this.
        if (isCancelable())
        {
            mFrameLayout.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent)
                {
                    // The first touch event reaching the frame, normally ACTION_DOWN, notifies and
                    // closes; the false return has no effect once dismissed.
                    invokeDialogDismissListener();
                    closeOverlay();
                    return false;
                }
            });
        }
    }

    protected void invokeDialogDismissListener()
    {
        // Dropping the blur listener first stops setBackgroundBlur from running on later layout
        // passes.
        removeBackgroundUiUpdateListener();

        // The two are exclusive: an activity implementing the interface is skipped when the param
        // has a listener.
        if (mOverlayParam != null && mOverlayParam.dismissListener != null)
        {
            // invoke dismiss listener from params
            mOverlayParam.dismissListener.onDialogDismiss();
        }
        else if (getActivity() instanceof OverlayDialog.DialogDismissListener)
        {
            // invoke activity implement dismiss listener
            ((OverlayDialog.DialogDismissListener)getActivity()).onDialogDismiss();
        }
    }

    protected void closeOverlay()
    {
        removeBackgroundUiUpdateListener();
        // Does not notify the dismiss listener; only the back-press and background-touch paths in
        // this class do.
        dismiss();
    }

    protected void setIsCancelable()
    {
        if (mOverlayParam != null)
        {
            // With a null param the fragment keeps DialogFragment's default, which is cancelable.
            setCancelable(mOverlayParam.isCancelable);
        }
    }

    /**
     * Override this if background blur should be updated on any UI updates
     */
    protected boolean shouldUpdateBlurOnBackgroundUpdate()
    {
        return false;
    }

    /**
     * Mutable holder filled before the view is created. Texts are read once during setup, while
     * listeners are read when a tap or dismissal happens. A null text hides or skips its view.
     */
    public static class OverlayParam
    {
        private String title, message, positiveButtonText, negativeButtonText, neutralButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener, neutralButtonClickListener;
        private OverlayDialog.DialogDismissListener dismissListener;
        /**
         * Defaults to true, so any param makes the dialog cancelable unless this is turned off.
         */
        private boolean isCancelable = true;
        private int mBackgroundColor;
        private boolean mIsBackgroundColorSet;
        private boolean mUpdateBlurOnBackgroundUpdate;

        public void setTitle(String title)
        {
            this.title = title;
        }

        public void setMessage(String message)
        {
            this.message = message;
        }

        public void setPositiveButton(String text, DialogInterface.OnClickListener clickListener)
        {
            positiveButtonText = text;
            positiveButtonClickListener = clickListener;
        }

        public void setNegativeButton(String text, DialogInterface.OnClickListener clickListener)
        {
            negativeButtonText = text;
            negativeButtonClickListener = clickListener;
        }

        public void setNeutralButton(String text, DialogInterface.OnClickListener clickListener)
        {
            neutralButtonText = text;
            neutralButtonClickListener = clickListener;
        }

        public void setOnDismissListener(OverlayDialog.DialogDismissListener dismissListener)
        {
            this.dismissListener = dismissListener;
        }

        public void setIsCancelable(boolean isCancelable)
        {
            this.isCancelable = isCancelable;
        }

        public void setBackgroundColor(int color)
        {
            mBackgroundColor = color;
            // Marking the color as set makes setDimmerViewColor tint the dimmer instead of hiding
            // it.
            mIsBackgroundColorSet = true;
        }

        public void setUpdateBlurOnBackgroundUpdate(boolean update)
        {
            // Same effect as overriding shouldUpdateBlurOnBackgroundUpdate, but for this one
            // dialog.
            mUpdateBlurOnBackgroundUpdate = update;
        }
    }

    /**
     * Receives back presses and background touches; button taps do not reach it.
     */
    public interface DialogDismissListener
    {
        void onDialogDismiss();
    }
}
