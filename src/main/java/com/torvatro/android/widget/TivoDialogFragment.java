/*
 * Retained DialogFragment that builds its own Dialog from a base layout, driven by a DialogParams
 * holder passed in through setDialogParams before the dialog is created. onCreateDialog picks a
 * full-screen or floating style and size from orientation and the size params, then shows or hides
 * the title, message, custom view and up to four buttons depending on which params are set. Clicks
 * go straight to the caller's View.OnClickListeners, and nothing here dismisses on click.
 * Subclasses hook the inflated custom view through setAdditionalParams and can toggle the positive
 * button.
 */
package com.torvatro.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.DialogFragment;

import com.torvatro.android.R;
import com.torvatro.util.AndroidDeviceUtils;

public class TivoDialogFragment extends DialogFragment
{
    /**
     * Plain holder read once in onCreateDialog; a null text hides its title, message or button, so
     * only the texts that are set decide what appears.
     */
    public static class DialogParams
    {
		public String dialogTitleText = null;

        public String dialogSummaryText = null;

        public String dialogPositiveText = null;

        public String dialogNegativeText = null;
        
        public String dialogNeutralText = null;
        
        public String dialogAlternateNeutralText = null;
        
        
    	public View.OnClickListener positiveButtonListener = null;

        public View.OnClickListener negativeButtonListener = null;
        
        public View.OnClickListener neutralButtonListener = null;

        public View.OnClickListener alternateNeutralButtonListener = null;
        
        /**
         * 0 means no layout id.
         */
        public int customMessageViewId = 0;
        
        public View customMessageView = null;
        
        /**
         * Used only to resolve resource ids in the int overloads.
         */
        public final Context context;
        
        /**
         * 0 means unset. When non-zero it is preferred over the pixel fields, and customHeight is
         * read only alongside it.
         */
        public int customWidth = 0;
        
        public int customHeight = 0;

        /**
         * Raw pixels, consulted only when customWidth is 0; the pixel height is likewise used only
         * with a pixel width.
         */
        public int customWidthPixels = 0;
        
        public int customHeightPixels = 0;
        
        /**
         * When false, the title shadow view is hidden; true keeps the layout's default.
         */
        public boolean titleShadow = true;
        
        /**
         * Boxed so null can mean the layout's own gravity is left alone.
         */
        public Integer titleGravity = null;
        
        public DialogParams(final Context context){
        	this.context = context;
        }
        public void setTitle(String title)
        {
            dialogTitleText = title;
        }

        /**
         * The string is resolved immediately, so the text is fixed when this is called.
         */
        public void setTitle(int value)
        {
            setTitle(context.getString(value));
        }
        
        public void setSummaryText(String message)
        {
            dialogSummaryText = message;
        }

        public void setSummaryText(int value)
        {
            setSummaryText(context.getString(value));
        }
        
        public void setCustomMessageView(int id)
        {
        	customMessageViewId = id;
        }

        public void setCustomMessageView(View view)
        {
        	customMessageView = view;
        }

        /**
         * Like the other int overloads, this resolves the text at call time and delegates to the
         * String form.
         */
        public void setPositiveButton(int value, View.OnClickListener listener)
        {
            setPositiveButton(context.getResources().getString(value), listener);
        }

        public void setNegativeButton(int value, View.OnClickListener listener)
        {
            setNegativeButton(context.getResources().getString(value), listener);
        }

        public void setNeutralButton(int value, View.OnClickListener listener)
        {
            setNeutralButton(context.getResources().getString(value), listener);
        }

        public void setPositiveButton(String text, View.OnClickListener listener)
        {
            dialogPositiveText = text;
            positiveButtonListener = listener;
        }

        public void setNegativeButton(String text, View.OnClickListener listener)
        {
            dialogNegativeText = text;
            negativeButtonListener = listener;
        }

        public void setNeutralButton(String text, View.OnClickListener listener)
        {
            dialogNeutralText = text;
            neutralButtonListener = listener;
        }


        public void setAlternateNeutralButton(int value, View.OnClickListener listener)
        {
            setAlternateNeutralButton(context.getResources().getString(value), listener);
        }

        public void setAlternateNeutralButton(String text, View.OnClickListener listener)
        {
            dialogAlternateNeutralText = text;
            alternateNeutralButtonListener = listener;
        }
        
        //Width given as a dimension resource id
        public void setCustomWidth(final int widthId)
        {
        	customWidth = widthId;
        }

        /**
         * Ignored unless a width resource id is also set.
         */
        public void setCustomHeight(final int heightId)
        {
        	customHeight = heightId;
        }

        public void setCustomWidthPixels(final int widthPx)
        {
        	customWidthPixels = widthPx;
        }

        public void setCustomHeightPixels(final int heightPx)
        {
        	// Ignored unless a pixel width is also set.
        	customHeightPixels = heightPx;
        }

        public void setTitleShadow(final boolean shadow)
        {
        	titleShadow = shadow;
        }
        
        public void setTitleGravity(final int gravity)
        {
        	titleGravity = Integer.valueOf(gravity);
        }
    }

    private static final String TAG = "TivoDialogFragment";

    public static TivoDialogFragment newInstance()
    {
        return new TivoDialogFragment();
    }

    /**
     * May stay null; the dialog then takes the default floating width and every view keeps its
     * layout default.
     */
    protected DialogParams mParam = null;
    protected View mDialogView;
    private Dialog mDialog;
    /**
     * Kept as a field for enablePositiveButton and disablePositiveButton; null until
     * onCreateDialog runs.
     */
    private TivoButton mPositiveButton;
    private ViewGroup.LayoutParams mLayoutParams;

    /**
     * Stores the reference only, so changes to the object still count if made before
     * onCreateDialog.
     */
    public void setDialogParams(DialogParams parms)
    {
        mParam = parms;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Inflated without a parent; its size comes from mLayoutParams in setContentView.
        mDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.tivo_base_dialog, null);

        FrameLayout messageCustomView = (FrameLayout) mDialogView.findViewById(R.id.customMessageView);
        ScrollView messageScrollView = (ScrollView) mDialogView.findViewById(R.id.messageScrollView);
        TivoTextView titleView = (TivoTextView) mDialogView.findViewById(R.id.dialogTitle);
        TivoTextView messageView = (TivoTextView) mDialogView.findViewById(R.id.messageText);
        mPositiveButton = (TivoButton) mDialogView.findViewById(R.id.positiveButton);
        TivoButton negativeButton = (TivoButton) mDialogView.findViewById(R.id.negativeButton);
        TivoButton neutralButton = (TivoButton) mDialogView.findViewById(R.id.neutralButton);
        TivoButton alternateNeutralButton = (TivoButton) mDialogView.findViewById(R.id.alternateNeutralButton);
        LinearLayout secondButtonSet = (LinearLayout) mDialogView.findViewById(R.id.secondButtonSet);
        View titleShadow = mDialogView.findViewById(R.id.titleShadow);

        // Weight 1 lets the custom frame take the leftover height; this assumes its parent is a
        // LinearLayout.
        messageCustomView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        // Initialize the custom dialog.
        DisplayMetrics metrics = this.getActivity().getResources().getDisplayMetrics();
        // For example, 1080 by 2340 pixels gives true; a square screen gives false.
        boolean isHeightGreaterThanWidth = (metrics.widthPixels < metrics.heightPixels ? true : false);
        // In portrait with a tall screen launch a full screen dialog, else launch a floating dialog
        if (AndroidDeviceUtils.isAppOrientationPortrait(getActivity().getApplicationContext())
                && isHeightGreaterThanWidth)
        {
            // Full screen fills both dimensions, and the button row gets align_ten padding on its
            // left and right.
            mDialog = new Dialog(this.getActivity(), R.style.TivoCustomFullScreenDialog);
            mLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            int buttonPadding = (int)this.getResources().getDimension(R.dimen.align_ten);
            final View buttonLayoutView = mDialogView.findViewById(R.id.buttonLayout);
            if(buttonLayoutView!=null)
            	buttonLayoutView.setPadding(buttonPadding, 0, buttonPadding, 0);
        }
        else if (mParam != null && mParam.customWidth != 0)
        {
        	// getDimension returns pixels as a float, which is truncated; without a height id the
        	// dialog wraps its content.
        	mDialog = new Dialog(this.getActivity(), R.style.TivoCustomFloatingDialog);
        	if(mParam.customHeight != 0){
        		mLayoutParams = new ViewGroup.LayoutParams((int)getResources().getDimension(mParam.customWidth),
        				(int)getResources().getDimension(mParam.customHeight));	
        	}
        	else{
	            mLayoutParams = new ViewGroup.LayoutParams((int)getResources().getDimension(mParam.customWidth),
	                                                    ViewGroup.LayoutParams.WRAP_CONTENT);
        	}
        }
        else if (mParam != null && mParam.customWidthPixels != 0)
        {
        	mDialog = new Dialog(this.getActivity(), R.style.TivoCustomFloatingDialog);
        	if(mParam.customHeightPixels != 0){
        		mLayoutParams = new ViewGroup.LayoutParams(mParam.customWidthPixels, mParam.customHeightPixels);	
        	}
        	else{
	            mLayoutParams = new ViewGroup.LayoutParams(mParam.customWidthPixels, 
	            		                                ViewGroup.LayoutParams.WRAP_CONTENT);
        	}
        }
        else
        {
        	// Without size params the width comes from recording_options_dialog_width and the
        	// height wraps.
        	mDialog = new Dialog(this.getActivity(), R.style.TivoCustomFloatingDialog);
            mLayoutParams = new ViewGroup.LayoutParams((int)getResources().getDimension(R.dimen.recording_options_dialog_width),
                                                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A window feature must be requested before content is set, or the window throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mDialogView, mLayoutParams);

        if (mParam != null)
        {
        	// A view can have only one parent, and addView throws if it already has one, so a view
        	// left in an earlier container is detached first.
        	if(mParam.customMessageView!=null){
        		messageCustomView.setVisibility(View.VISIBLE);
        		messageScrollView.setVisibility(View.GONE);
        		if (mParam.customMessageView.getParent() instanceof ViewGroup)
        		{
        			((ViewGroup) mParam.customMessageView.getParent()).removeView(mParam.customMessageView);
        		}
        		messageCustomView.addView(mParam.customMessageView);
        	}
        	else{
        		messageCustomView.setVisibility(View.GONE);
        	}
        	
        	// inflate with a root appends to the frame and returns the frame itself, so
        	// setAdditionalParams receives the container. A view param and a layout id can share
        	// the frame.
        	if(mParam.customMessageViewId!=0)
        	{
        		messageCustomView.setVisibility(View.VISIBLE);
        		messageScrollView.setVisibility(View.GONE);
        		final LayoutInflater inflator = LayoutInflater.from(getActivity());
        		final View view = inflator.inflate(mParam.customMessageViewId, messageCustomView);
        		setAdditionalParams(view);
        	}
        	else if(mParam.customMessageView==null){
        		messageCustomView.setVisibility(View.GONE);
        	}
            if (mParam.dialogTitleText != null)
            {
                titleView.setText(mParam.dialogTitleText);
            }
            else
            {
            	titleView.setVisibility(View.GONE);
            }


            // This runs after the custom-view checks, so a summary re-shows the scroll view even
            // when a custom view hid it.
            if (mParam.dialogSummaryText != null)
            {
            	messageScrollView.setVisibility(View.VISIBLE);
                messageView.setText(mParam.dialogSummaryText);
            }
            else
            {
            	messageScrollView.setVisibility(View.GONE);
            }

            // A button given text but no listener is shown with no click handler from this class.
            if (mParam.dialogPositiveText != null)
            {
            	mPositiveButton.setVisibility(View.VISIBLE);
                mPositiveButton.setText(mParam.dialogPositiveText);
                if (mParam.positiveButtonListener != null)
                {
                    mPositiveButton.setOnClickListener(mParam.positiveButtonListener);
                }
            }
            else
            {
            	mPositiveButton.setVisibility(View.GONE);
            }

            if (mParam.dialogNegativeText != null)
            {
            	negativeButton.setVisibility(View.VISIBLE);
            	negativeButton.setText(mParam.dialogNegativeText);
                if (mParam.negativeButtonListener != null)
                {
                	negativeButton.setOnClickListener(mParam.negativeButtonListener);
                }
            }
            else
            {
            	negativeButton.setVisibility(View.GONE);
            }

            if (mParam.dialogNeutralText != null)
            {
                neutralButton.setVisibility(View.VISIBLE);
                neutralButton.setText(mParam.dialogNeutralText);
                if (mParam.neutralButtonListener != null)
                {
                    neutralButton.setOnClickListener(mParam.neutralButtonListener);
                }
            }
            else
            {
                neutralButton.setVisibility(View.GONE);
            }

            if (mParam.dialogAlternateNeutralText != null)
            {
                alternateNeutralButton.setVisibility(View.VISIBLE);
                alternateNeutralButton.setText(mParam.dialogAlternateNeutralText);
                if (mParam.alternateNeutralButtonListener != null)
                {
                	alternateNeutralButton.setOnClickListener(mParam.alternateNeutralButtonListener);
                }
            }
            else
            {
                alternateNeutralButton.setVisibility(View.GONE);
            }
            
            // The second button row stays only if either neutral text is set.
            if (mParam.dialogNeutralText == null && mParam.dialogAlternateNeutralText == null)
            {
                secondButtonSet.setVisibility(View.GONE);
            }
            else
            {
                secondButtonSet.setVisibility(View.VISIBLE);
            }

            if (!mParam.titleShadow)
            {
            	titleShadow.setVisibility(View.GONE);
            }
            
            if (mParam.titleGravity != null)
            {
            	titleView.setGravity(mParam.titleGravity);
            }
        }

        return (mDialog==null?super.onCreateDialog(savedInstanceState):mDialog);
    }
    
    @Override
	public void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
		// The fragment survives configuration changes, so mParam and its views carry over to the
		// next onCreateDialog.
		setRetainInstance(true);
	}
    
    /**
     * Clears the dismiss message so the retained dialog is not dismissed when its view is destroyed.
     */
    @Override
    public void onDestroyView() 
    {
        if (getDialog() != null && getRetainInstance())
        {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }
    
    /**
     * Requires onCreateDialog to have run first, since mPositiveButton is null before then.
     */
    protected void enablePositiveButton(){
    	mPositiveButton.setEnabled(true);
    }
    
    protected void disablePositiveButton(){
    	mPositiveButton.setEnabled(false);
    }

    public View getContentView(){
    	return mDialogView;
    }
    
    /**
     * Requires setDialogParams to have been called. It returns only a view passed in as an object,
     * not one inflated from a layout id.
     */
    public View getCustomMessageView(){
    	return mParam.customMessageView;
    }
    
    //Hook for derived classes to set up the inflated custom message view
    public void setAdditionalParams(View parent){
    	//Default does nothing
    }
    
    @Override
	public void onCancel(DialogInterface dialog) {
		//Play the 'page up' sound when the dialog is cancelled.
    	TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.PAGE_UP, getActivity());
    	super.onCancel(dialog);
	}
}
