/*
 * Shows a title-less, full-screen-flagged progress dialog with an optional title, icon and
 * message, and controls when it may be shown and dismissed. The factories store resource ids and
 * cancel flags in the arguments, and onCreateDialog builds the dialog from them when it is shown.
 * showDialog posts the add to the front of the main queue. Its delayed form blocks dismissal for a
 * period: dismiss calls made in that window are parked in mDismissRunnable and replayed by
 * onDismissible. The instance is retained across configuration changes, and mIsDismissed lets a
 * dismiss made before showing or while detached still take effect later.
 */
package com.torvatro.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoLogger;

import java.lang.ref.WeakReference;

public class TivoProgressDialogFragment extends DialogFragment {
    private static final String TAG = "TivoProgressDialogFragment";
    private static final String PROGRESS_DIALOG_TITLE = "title";
    private static final String PROGRESS_DIALOG_MSG = "message";
    private static final String PROGRESS_DIALOG_ICON = "dialogIcon";
    private static final String PROGRESS_DIALOG_CANCELABLE = "isCancelable";
    private static final String PROGRESS_DIALOG_CANCELABLE_ON_TOUCH = "isCancelableOnTouchOutSide";

    private TivoTextView mTitleTextView;
    private TivoTextView mMessageTextView;
    private ProgressDialogListener mProgressDialogListener = null;
    /**
     * Message resource id set through setMessageText; 0 means none, so onCreateDialog falls back
     * to the message argument.
     */
    private int mMessageStringResId = 0;
    /**
     * Set only by the six-argument factory and kept outside the arguments; when true the window
     * gravity is bottom-centred.
     */
    private boolean mAlignBottom = false;
    /**
     * False only during the delay given to showDialog(FragmentManager, String, long); while false,
     * both dismiss methods defer instead of removing the dialog.
     */
    private boolean mIsDismissible = true;
    /**
     * Weak, so this fragment does not keep the listener alive; the listener is notified only if it
     * has not been collected.
     */
    private WeakReference<DismissListener> mDialogDismissListenerReference;
    /**
     * Set by any dismiss while dismissible, even when the dialog was never added; after that
     * showDialog refuses to show and onAttach dismisses again.
     */
    private boolean mIsDismissed;
    /**
     * Holds at most the last deferred dismiss call; a second call during the delay replaces the
     * first, so the dismissal still runs once.
     */
    private Runnable mDismissRunnable;

    public static TivoProgressDialogFragment newInstance(int title, int message, int icon) {
        TivoProgressDialogFragment tivoProgressDialogFragment = new TivoProgressDialogFragment();
        Bundle args = new Bundle();
        args.putInt(PROGRESS_DIALOG_TITLE, title);
        args.putInt(PROGRESS_DIALOG_MSG, message);
        args.putInt(PROGRESS_DIALOG_ICON, icon);
        tivoProgressDialogFragment.setArguments(args);
        return tivoProgressDialogFragment;
    }

    public static TivoProgressDialogFragment newInstance(int title, int message, int icon, boolean isCancelable, boolean isCancelableOnTouchOutSide) {
        TivoProgressDialogFragment tivoProgressDialogFragment = new TivoProgressDialogFragment();
        Bundle args = new Bundle();
        args.putInt(PROGRESS_DIALOG_TITLE, title);
        args.putInt(PROGRESS_DIALOG_MSG, message);
        args.putInt(PROGRESS_DIALOG_ICON, icon);
        args.putBoolean(PROGRESS_DIALOG_CANCELABLE, isCancelable);
        args.putBoolean(PROGRESS_DIALOG_CANCELABLE_ON_TOUCH, isCancelableOnTouchOutSide);
        tivoProgressDialogFragment.setArguments(args);
        return tivoProgressDialogFragment;

    }

    /**
     * Delegates to the five-argument factory, then sets the alignment field directly on the new
     * instance.
     */
    public static TivoProgressDialogFragment newInstance(int title, int message, int icon, boolean isCancelable, boolean isCancelableOnTouchOutSide, boolean isDialogAlignedAtBottom) {
        TivoProgressDialogFragment tivoProgressDialogFragment = newInstance(title, message, icon, isCancelable, isCancelableOnTouchOutSide);
        tivoProgressDialogFragment.mAlignBottom = isDialogAlignedAtBottom;
        return tivoProgressDialogFragment;
    }

    public void setListener(ProgressDialogListener progressDialogListener) {
        this.mProgressDialogListener = progressDialogListener;
    }

    @Override
    public void dismiss() {
        TivoLogger.i(TAG, "dismissing progress dialog fragment, isAdded: " + this.isAdded() + " isDismissible: " + mIsDismissible);
        if (mIsDismissible) {
            mIsDismissed = true;
            // The flag is already set before this check, so even when the activity is gone or
            // finishing, a later showDialog or onAttach sees the dialog as dismissed; the dismiss
            // listener is not called in that case.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (isAdded()) {
                // The state-loss variant lets the removal happen after the activity has saved its
                // state.
                super.dismissAllowingStateLoss();
            }
            if (mDialogDismissListenerReference != null && mDialogDismissListenerReference.get() != null) {
                mDialogDismissListenerReference.get().onDismiss();
            }
        } else {
            // means that this dialog is not yet dismissible, so keep the handle on dismission call
            mDismissRunnable = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            };
        }
    }

    /**
     * Unlike dismiss, this skips the activity check.
     */
    @Override
    public void dismissAllowingStateLoss() {
        if (mIsDismissible) {
            mIsDismissed = true;
            if (isAdded()) {
                super.dismissAllowingStateLoss();
            }
            if (mDialogDismissListenerReference != null && mDialogDismissListenerReference.get() != null) {
                mDialogDismissListenerReference.get().onDismiss();
            }
        } else {
            // means that this dialog is not yet dismissible, so keep the handle on dismission call
            mDismissRunnable = new Runnable() {
                @Override
                public void run() {
                    dismissAllowingStateLoss();
                }
            };
        }
    }

    @Override
    public void onAttach(Context activity) {
        TivoLogger.d(TAG, "Called onAttach");
        super.onAttach(activity);

        // A retained fragment dismissed while detached is re-attached here; posting lets onAttach
        // finish before dismiss runs. The Handler uses the looper of the calling thread.
        if (mIsDismissed) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Zero stands for none: getInt also returns 0 for a missing key, and each zero leaves the
        // matching view as the layout defines it.
        int title = 0;
        int message = 0;
        int icon = 0;
        Bundle args = getArguments();

        if (args != null) {
            title = args.getInt(PROGRESS_DIALOG_TITLE);
            message = args.getInt(PROGRESS_DIALOG_MSG);
            icon = args.getInt(PROGRESS_DIALOG_ICON);
        }

        Dialog dialog = new Dialog(getActivity());
        // Window features must be requested before setContentView, so these two steps cannot swap.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.progress_dialog);
        if (mAlignBottom) {
            dialog.getWindow().setGravity(Gravity.CENTER | Gravity.BOTTOM);
        }
        LinearLayout linearLayoutTitle = (LinearLayout) dialog.findViewById(R.id.linearLayoutTitle);
        ImageView ivIcon = (ImageView) dialog.findViewById(R.id.left_icon);
        mTitleTextView = (TivoTextView) dialog.findViewById(R.id.textViewTitle);
        mMessageTextView = (TivoTextView) dialog.findViewById(R.id.textViewMessage);

        if (title != 0) {
            mTitleTextView.setText(title);
            mTitleTextView.setVisibility(View.VISIBLE);
            linearLayoutTitle.setVisibility(View.VISIBLE);
        }
        if (icon != 0) {
            ivIcon.setImageResource(icon);
            ivIcon.setVisibility(View.VISIBLE);
            linearLayoutTitle.setVisibility(View.VISIBLE);
        }

        // a message set through setMessageText takes precedence over the argument
        if (mMessageStringResId != 0) {
            // Example: newInstance(0, A, 0) followed by setMessageText(B) before showing displays
            // B.
            message = mMessageStringResId;
        }

        if (message != 0) {
            mMessageTextView.setText(message);
        }

        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Absent keys default to true, so the three-argument factory yields a dialog cancelable by
        // the back key and by an outside touch; with no arguments at all, the cancel settings are
        // left unchanged.
        if (args != null) {
            // Both the fragment and the dialog are set, because the key listener reads the
            // fragment's isCancelable.
            this.setCancelable(args.getBoolean(PROGRESS_DIALOG_CANCELABLE, true));
            dialog.setCancelable(args.getBoolean(PROGRESS_DIALOG_CANCELABLE, true));
            dialog.setCanceledOnTouchOutside(args.getBoolean(PROGRESS_DIALOG_CANCELABLE_ON_TOUCH, true));
        }
        dialog.setOnKeyListener(keyListener);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its fields across configuration changes; onAttach and
        // onDestroyView rely on this.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            // Clearing the dismiss message keeps the dialog's teardown during view destruction
            // from being reported as a dismissal, which would remove the retained fragment.
            getDialog().setDismissMessage(null);

        }
        super.onDestroyView();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds with commitAllowingStateLoss instead of the base show, so showing after the
        // activity has saved its state does not throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the dialog by posting to the front of the main thread's queue
     *
     * @param fragmentManager fragment manager of the activity.
     * @param tag             tag of the fragment
     */
    public void showDialog(final FragmentManager fragmentManager, final String tag) {
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                // A dismiss that ran between posting and running cancels the show.
                if (mIsDismissed) {
                    TivoLogger.e(TAG, "the tivo progress dialog is already dismissed");
                    return;
                }
                if (fragmentManager != null) {
                    // Flushing pending transactions makes isAdded reflect adds still in the queue,
                    // so two quick calls do not add the fragment twice.
                    fragmentManager.executePendingTransactions();
                    if (!isAdded()) {
                        show(fragmentManager, tag);
                    } else {
                        TivoLogger.e(TAG, "the tivo progress dialog is already added");
                    }
                }
            }
        });
    }

    /**
     * To show a progress dialog which remains visible making the user to wait for the certain delay period.
     * The dialog can't be dismissed before the delay period has passed.
     *
     * @param fragmentManager fragment manager of the activity
     * @param tag             tag of the fragement
     * @param delayPeriod     delay period in ms that dialog is not dismissible
     */
    public void showDialog(FragmentManager fragmentManager, String tag, long delayPeriod) {
        // A delay of 0 or less leaves dismissal ungated. Example: with delayPeriod 2000, a dismiss
        // at 500 ms is parked; at 2000 ms the flag turns true and onDismissible replays it.
        if (delayPeriod > 0) {
            mIsDismissible = false;
            // Clears any call parked under an earlier delay so this delay does not replay it.
            mDismissRunnable = null;
            // This Handler posts on the calling thread's looper, so that thread must have one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsDismissible = true;
                    onDismissible();
                }
            }, delayPeriod);
        }
        showDialog(fragmentManager, tag);
    }

    private void onDismissible() {
        if (mDismissRunnable != null) {
            // this means user tried to dismisss the dialog before it actually becoming dismissable
            // so calling the dismiss again to make sure the runnable get executed

            mDismissRunnable.run();
            // Cleared after running so that a later onDismissible does not dismiss a second time.
            mDismissRunnable = null;
        }
    }

    private final OnKeyListener keyListener = new OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Acts only on key release; returning false then lets the dialog apply its own back
            // handling, while returning true consumes the back key-down and every other key.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                TivoLogger.i(TAG, "isCancelable :: " + isCancelable() + " ProgressDialog :: " + mProgressDialogListener);
                // With a listener, the listener decides what back does instead of this method
                // dismissing; when the fragment is not cancelable, back does nothing here.
                if (mProgressDialogListener != null && isCancelable()) {
                    mProgressDialogListener.onBackKeyPressed(TivoProgressDialogFragment.this);
                } else if (isCancelable()) {
                    dismiss();
                }
                return false;
            }
            return true;
        }
    };

    public interface ProgressDialogListener {

        /**
         * Called when the back key is released while the dialog is cancelable.
         */
        void onBackKeyPressed(TivoProgressDialogFragment dialog);
    }

    /**
     * Notified from dismiss and dismissAllowingStateLoss after removal, through the weak reference
     * set by setDismissListener.
     */
    public interface DismissListener {
        public void onDismiss();
    }

    /**
     * Sets the message text of the progress dialog
     *
     * @param resId
     */
    public void setMessageText(int resId) {
        mMessageStringResId = resId;

        // Before the fragment is added, only the stored id is kept, and onCreateDialog applies it
        // when it builds the dialog.
        if (isAdded()) {
            mMessageTextView.setText(getString(resId));
        }
    }

    public void setTitleText(int resId) {
        // Unlike setMessageText, this writes to mTitleTextView directly and stores nothing, so the
        // view must already exist from onCreateDialog.
        mTitleTextView.setText(resId);

        if (isAdded()) {
            mTitleTextView.setText(getString(resId));
        }
    }

    public void setDismissListener(DismissListener listener) {
        mDialogDismissListenerReference = new WeakReference<DismissListener>(listener);
    }

}
