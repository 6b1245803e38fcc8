/*
 * DialogFragment that turns a DialogParams holder into a dialog built with TivoBuilder, or falls
 * back to the default DialogFragment dialog when no params were set. Callers fill DialogParams and
 * pass it through setDialogParams before the fragment is created. The fragment then reads it in
 * onCreateDialog, onCreate, onResume, onCancel and the list click handler. Instances with params
 * are retained across configuration changes because the params live only in a field.
 * TivoMediaPlayer sounds accompany resuming (ALERT) and cancelling (PAGE_UP).
 */
package com.torvatro.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.torvatro.android.R;

public class TivoAlertDialog extends DialogFragment {

    private static final String TAG = "TivoAlertDialog";
    /**
     * Null means onCreateDialog falls back to the default dialog and onCreate does not retain the
     * instance; a fragment recreated by the system starts with it null.
     */
    private DialogParams mParam = null;

    public static TivoAlertDialog newInstance() {
        TivoAlertDialog f = new TivoAlertDialog();
        return f;
    }

    public void setDialogParams(DialogParams param) {
        mParam = param;
    }

    /**
     * Each button is added only when its text is set, while the cancel listener is passed even
     * when null. When several content sources are set, each goes through setCustomView in this
     * order: custom layout id, then custom view object, then the list layout from createListView.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = null;
        if (mParam != null) {
            TivoBuilder builder = new TivoBuilder(getActivity(), mParam.displayButtonsVertically);
            if (mParam.dialogTitleText != null) {
                builder.setTitle(mParam.dialogTitleText);
            }
            if (mParam.dialogMessageText != null) {
                builder.setMessage(mParam.dialogMessageText);
            }
            // A zero id means no icon resource; if a Drawable is also set, setIcon is called a
            // second time with it.
            if (mParam.iconDrawableId != 0) {
                builder.setIcon(mParam.iconDrawableId);
            }
            if (mParam.iconDrawable != null) {
                builder.setIcon(mParam.iconDrawable);
            }
            if (mParam.dialogPositiveText != null) {
                builder.setPositiveButton(mParam.dialogPositiveText, mParam.positiveButtonListener);
            }
            if (mParam.dialogNeutralText != null) {
                builder.setNeutralButton(mParam.dialogNeutralText, mParam.neutralButtonListener);
            }
            if (mParam.dialogNegativeText != null) {
                builder.setNegativeButton(mParam.dialogNegativeText, mParam.negativeButtonListener);
            }

            builder.setOnCancelListener(mParam.cancelListener);

            if (mParam.customMessageViewId != 0) {
                builder.setCustomView(mParam.customMessageViewId);
            }

            if (mParam.customMessageView != null) {
                builder.setCustomView(mParam.customMessageView, true);
            }

            if (mParam.listAdapter != null) {
                createListView(builder);
            }
            dialog = builder.create();
        }

        // Reached when mParam is null, so a fragment without params still returns a Dialog from
        // the superclass.
        if (dialog == null) {
            dialog = super.onCreateDialog(savedInstanceState);
        }
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only instances with params are retained across configuration changes.
        if (mParam != null) {
            setRetainInstance(true);
        } else {
            setRetainInstance(false);
        }
    }

    @Override
    public void onDestroyView() {
        // For a retained instance the dismiss message is cleared before the view is torn down, so
        // destroying the view during a configuration change does not dismiss the dialog the
        // retained fragment keeps.
        if ((getDialog() != null) && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // mParam may be null when the fallback dialog was created without params.
        TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.PAGE_UP, getActivity());
        // The same cancelListener is also handed to TivoBuilder in onCreateDialog.
        if (mParam != null && mParam.cancelListener != null) {
            mParam.cancelListener.onCancel(dialog);
        }
        super.onCancel(dialog);
    }

    /**
     * Requires mParam.listAdapter, which onCreateDialog checks before calling. The list layout is
     * installed through setCustomView, and a height other than MATCH_PARENT is applied as fixed:
     * setListViewHeight(300) gives layout params of MATCH_PARENT by 300 pixels.
     */
    private void createListView(final TivoBuilder builder) {
        builder.setCustomView(R.layout.alertdialog_list_view);
        ListView listView = (ListView) builder.getCustomView().findViewById(R.id.alertDialogList);
        listView.setAdapter(mParam.listAdapter);
        if (mParam.listViewHeight != AbsListView.LayoutParams.MATCH_PARENT) {
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mParam.listViewHeight);
            listView.setLayoutParams(param);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both listeners may be set, since the two list setters on DialogParams share
                // listAdapter but fill separate fields. The DialogInterface listener runs first
                // with the position, then the AdapterView one, and the dialog is dismissed after
                // every tap.
                if (mParam.dialogOnClickListener != null) {
                    mParam.dialogOnClickListener.onClick(getDialog(), position);
                }

                if (mParam.listItemClickListener != null) {
                    mParam.listItemClickListener.onItemClick(parent, view, position, id);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Plays on every resume, including a return from the background. Skipped without params.
        if (mParam != null) {
            TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.ALERT, mParam.context);
        }
    }

    /**
     * Mutable holder read by TivoAlertDialog; its fields are public and can be set directly or
     * through the setters. Setters taking a resource id resolve the string right away with the
     * stored context, so the text is fixed when the setter is called.
     */
    public static class DialogParams {

        public DialogParams(Context context) {
            this.context = context;
        }

        public void setTitle(String titleText) {
            dialogTitleText = titleText;
        }

        public void setTitle(int titleTextId) {
            setTitle(context.getString(titleTextId));
        }

        public void setDialogIcon(int dialogIconId) {
            this.iconDrawableId = dialogIconId;
        }

        public void setDialogIcon(Drawable drawable) {
            this.iconDrawable = drawable;
        }

        public void setMessage(String messageText) {
            dialogMessageText = messageText;
        }

        public void setMessage(int messageTextId) {
            setMessage(context.getString(messageTextId));
        }

        public void setPositiveButton(String positiveText, DialogInterface.OnClickListener listener) {
            dialogPositiveText = positiveText;
            positiveButtonListener = listener;
        }

        public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
        }

        public void setPositiveButton(int positiveTextId, DialogInterface.OnClickListener listener) {
            setPositiveButton(context.getResources().getString(positiveTextId), listener);
        }

        public void setNegativeButton(String negativeText, DialogInterface.OnClickListener listener) {
            dialogNegativeText = negativeText;
            negativeButtonListener = listener;
        }

        public void setNegativeButton(int negativeTextId, DialogInterface.OnClickListener listener) {
            setNegativeButton(context.getResources().getString(negativeTextId), listener);
        }

        public void setNeutralButton(String neutralText, DialogInterface.OnClickListener listener) {
            dialogNeutralText = neutralText;
            neutralButtonListener = listener;
        }

        public void setNeutralButton(int neutralTextId, DialogInterface.OnClickListener listener) {
            setNeutralButton(context.getResources().getString(neutralTextId), listener);
        }

        public void setCustomMessageView(int customLayoutId) {
            customMessageViewId = customLayoutId;
        }

        public void setCustomMessageView(View customView) {
            customMessageView = customView;
        }

        /**
         * Calling both this and setListAdapterWithListItemClick keeps the adapter from the later
         * call and both listeners.
         */
        public void setListAdapterWithOnClick(ListAdapter listAdapter, DialogInterface.OnClickListener listener) {
            this.listAdapter = listAdapter;
            dialogOnClickListener = listener;
        }

        public void setListAdapterWithListItemClick(ListAdapter listAdapter, AdapterView.OnItemClickListener listener) {
            this.listAdapter = listAdapter;
            listItemClickListener = listener;
        }

        public void setDisplayButtonsVertically(boolean vertical) {
            displayButtonsVertically = vertical;
        }

        /**
         * Height in pixels for the list; MATCH_PARENT, the default, leaves the list's layout
         * params untouched.
         */
        public void setListViewHeight(int height) {
            listViewHeight = height;
        }

        public String dialogTitleText = null;
        public String dialogMessageText = null;
        public String dialogPositiveText = null;
        public String dialogNegativeText = null;
        public String dialogNeutralText = null;

        /**
         * Zero for either id field means unset, which onCreateDialog checks before using it.
         */
        public int iconDrawableId = 0;
        public Drawable iconDrawable = null;

        public int customMessageViewId = 0;
        public View customMessageView = null;
        public ListAdapter listAdapter = null;

        public DialogInterface.OnClickListener positiveButtonListener;
        public DialogInterface.OnClickListener negativeButtonListener;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnClickListener neutralButtonListener;
        public DialogInterface.OnClickListener dialogOnClickListener;
        public AdapterView.OnItemClickListener listItemClickListener;
        public boolean displayButtonsVertically = false;
        public int listViewHeight = AbsListView.LayoutParams.MATCH_PARENT;
        /**
         * Used to resolve string resources in the setters and as the context for the ALERT sound
         * in onResume.
         */
        public final Context context;
    }
}
