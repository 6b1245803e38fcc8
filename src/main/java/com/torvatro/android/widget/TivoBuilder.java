/*
 * Builds an AlertDialog whose whole body is one inflated custom layout, so title, message, icon
 * and button calls fill that layout's views rather than the standard alert controls. The
 * constructors inflate the layout and hand it to setView, the setters store text and listeners,
 * and create() wires each button to its stored listener, falling back to dismiss. On a phone UI,
 * with the horizontal row in use and all three buttons given text, create() hides the buttons and
 * shows a radio group plus an OK button that fires the chosen listener. That swap is decided once
 * in create(), so the buttons must be set up before it.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torvatro.android.R;
import com.torvatro.util.AndroidDeviceUtils;

public class TivoBuilder extends AlertDialog.Builder 
{
	private TextView mTitle = null;
    private TextView mMessage = null;
    private ImageView mIcon = null;
    private Button mPositiveButton;
    private DialogInterface.OnClickListener mPositiveListener;
    private Button mNeutralButton;
    private DialogInterface.OnClickListener mNeutralListener;
    private Button mNegativeButton;
    private DialogInterface.OnClickListener mNegativeListener;
    /**
     * Looked up only on a phone UI and null otherwise; create() touches it only after the same
     * phone check, together with the three radio fields below.
     */
    private Button mOkButton;
    private RadioGroup mButtonsGroup;
    private RadioButton mNegativeRadio;
    private RadioButton mNeutralRadio;
    private RadioButton mPositiveRadio;
    /**
     * Root of the inflated layout, set by init in both constructors; the setCustomView methods do
     * nothing while it is null.
     */
    private View mView = null;
    /**
     * Holds the last view passed to setCustomView(View, boolean) and stays null until then, which
     * is what getCustomView returns.
     */
    private View mCustomMessageView = null;
    private boolean mDisplayButtonsLayoutVertically = false;


	/**
	 * The caller picks the theme; the other constructor fixes it to TivoDialogTheme.
	 */
	public TivoBuilder(Context context, int theme, final boolean displayButtonsLayoutVertically)
    {
		super(context, theme);
		
		init(context, displayButtonsLayoutVertically);
	}

	public TivoBuilder(Context context, final boolean displayButtonsLayoutVertically)
    {
		super(context, R.style.TivoDialogTheme);
		
		init(context, displayButtonsLayoutVertically);
	}

	/**
	 * Runs from each constructor before any setter can be called, since every setter dereferences
	 * the views looked up here.
	 */
	private void init(Context context, boolean displayButtonsLayoutVertically)
    {
		mView = View.inflate(context, R.layout.tivo_alert_dialog, null);
       
        mTitle = (TextView)mView.findViewById(R.id.title);
        mIcon = (ImageView)mView.findViewById(R.id.icon);
        mMessage = (TextView)mView.findViewById(R.id.message);
        mPositiveButton = (Button)mView.findViewById(R.id.positiveButton);
        mNeutralButton = (Button)mView.findViewById(R.id.neutralButton);
        mNegativeButton = (Button)mView.findViewById(R.id.negativeButton);

        //On a phone UI, look up the extra controls used for the radio-group button layout
        if (AndroidDeviceUtils.isPhoneUi(context))
        {
        	mOkButton = (Button)mView.findViewById(R.id.okButton);
        	mButtonsGroup = (RadioGroup)mView.findViewById(R.id.buttonsGroup);
            mPositiveRadio = (RadioButton)mView.findViewById(R.id.positiveRadio);
        	mNegativeRadio = (RadioButton)mView.findViewById(R.id.negativeRadio);
        	mNeutralRadio = (RadioButton)mView.findViewById(R.id.neutralRadio);
        }
        
        // In vertical mode the horizontal row is hidden and the three button fields are re-pointed
        // at the vertical row's buttons, so later setters and create() act on those. create() also
        // skips the radio swap in this mode.
        if(displayButtonsLayoutVertically){
        	mDisplayButtonsLayoutVertically = true;
        	((LinearLayout)mView.findViewById(R.id.buttons_layout)).setVisibility(View.GONE);
        	((LinearLayout)mView.findViewById(R.id.vertical_buttons_layout)).setVisibility(View.VISIBLE);
        	mPositiveButton = (Button)mView.findViewById(R.id.verticalPositiveButton);
       		mNeutralButton = (Button)mView.findViewById(R.id.verticalNeutralButton);
       		mNegativeButton = (Button)mView.findViewById(R.id.verticalNegativeButton);        	
        }
		// The whole layout becomes the dialog content, so the overrides below fill its views
		// instead of passing to the base builder.
		setView(mView);
	}

	@Override
	public TivoBuilder setTitle(int titleId) {
        mTitle.setText(titleId);
        return this;
	}

	@Override
	public TivoBuilder setTitle(CharSequence title) {
		mTitle.setText(title);
		return this;
	}

	@Override
	public TivoBuilder setMessage(int messageId) {
		mMessage.setText(messageId);
		return this;
	}

	@Override
	public TivoBuilder setMessage(CharSequence message) {
		mMessage.setText(message);
		return this;
	}

	/**
	 * Setting an icon is the only place in this class that makes the icon view visible.
	 */
	@Override
	public TivoBuilder setIcon(int iconId) {
        mIcon.setImageResource(iconId);
        mIcon.setVisibility(View.VISIBLE);
        return this;
	}

	@Override
	public TivoBuilder setIcon(Drawable icon) {
		mIcon.setImageDrawable(icon);
        mIcon.setVisibility(View.VISIBLE);
        return this;
	}

	/**
	 * The button is shown as soon as it gets text; the listener is only stored here and attached
	 * in create().
	 */
	@Override
	public AlertDialog.Builder setPositiveButton(CharSequence text,
			final DialogInterface.OnClickListener listener) {
		mPositiveListener = listener;
        mPositiveButton.setText(text);
        mPositiveButton.setVisibility(View.VISIBLE);
		return this;
	}

	@Override
	public AlertDialog.Builder setPositiveButton(int textId, android.content.DialogInterface.OnClickListener listener) {
        // Resolves the resource through the builder's context and delegates, so both overloads
        // share one path.
        return setPositiveButton(getContext().getText(textId), listener);
	}

	@Override
	public AlertDialog.Builder setNegativeButton(CharSequence text,
			final DialogInterface.OnClickListener listener) {
		mNegativeListener = listener;
        mNegativeButton.setText(text);
        mNegativeButton.setVisibility(View.VISIBLE);
		return this;
	}

	@Override
	public AlertDialog.Builder setNegativeButton(int textId, android.content.DialogInterface.OnClickListener listener) {
        return setNegativeButton(getContext().getText(textId), listener);
	}

	@Override
	public AlertDialog.Builder setNeutralButton(CharSequence text,
			DialogInterface.OnClickListener listener) {
		mNeutralListener = listener;
        mNeutralButton.setText(text);
        mNeutralButton.setVisibility(View.VISIBLE);
		return this;
	}

	@Override
	public AlertDialog.Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
		return setNeutralButton(getContext().getText(textId), listener);
	}

	/**
	 * Inflating with the frame as root appends the layout to it. The last child is therefore the
	 * new view: with one existing child the count becomes 2 and index 1 is taken. It is passed on
	 * with false because it is already attached.
	 */
	public void setCustomView(int id)
	{
		if(mView!=null)
		{
			FrameLayout custom = (FrameLayout)mView.findViewById(R.id.custom);
			View.inflate(getContext(), id, custom);
			setCustomView(custom.getChildAt(custom.getChildCount() - 1), false);
		}
	}
	
	/**
	 * Hides the standard content panel and shows the custom panel. The view is added to the custom
	 * frame only when the flag is true; with false it must already be in place.
	 */
	void setCustomView(View view, boolean isTitleLayoutSetPartOfDialog)
	{
		if(mView!=null)
		{
			mCustomMessageView = view;
			FrameLayout customPanel = (FrameLayout)mView.findViewById(R.id.customPanel);
			FrameLayout custom = (FrameLayout)mView.findViewById(R.id.custom);
			LinearLayout panel = (LinearLayout)mView.findViewById(R.id.contentPanel);
			panel.setVisibility(View.GONE);
			if(isTitleLayoutSetPartOfDialog){
				custom.addView(mCustomMessageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			customPanel.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public AlertDialog create() {
		// The dialog reference is captured by the click handlers below and passed to every
		// listener call.
		final AlertDialog dialog = super.create();
		{
			//buttons without a listener just dismiss the dialog
			DialogInterface.OnClickListener mDismissListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,int which) {
					dialog.dismiss();
				}};
				
			{
				// Null listeners are filled with the dismiss listener before any handler exists,
				// so a click never reads a null field.
				if(mPositiveListener == null)
					mPositiveListener = mDismissListener;
				if(mNeutralListener == null)
					mNeutralListener = mDismissListener;
				if(mNegativeListener == null)
					mNegativeListener = mDismissListener;
			}

			// Each handler reads the listener field when clicked and passes the matching BUTTON_
			// constant, so one listener can serve all three buttons.
			mPositiveButton.setOnClickListener(new View.OnClickListener() 
	        {		
				@Override
				public void onClick(View v) {
					mPositiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);                           			
				}
			});
	        mNeutralButton.setOnClickListener(new View.OnClickListener() 
	        { 
				@Override
				public void onClick(View v) {
					mNeutralListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);     			
				}
			});
	        mNegativeButton.setOnClickListener(new View.OnClickListener() 
	        { 
				@Override
				public void onClick(View v) {
					mNegativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
				}	
			});		
			
			//if this is a phone UI and we have all three buttons we convert the layout to: 
			// - hide all three buttons, pick the action from a radio group confirmed by an OK button.
			boolean isLayoutValid = AndroidDeviceUtils.isPhoneUi(getContext()) 
					&& !TextUtils.isEmpty(mPositiveButton.getText())
					&& !TextUtils.isEmpty(mNeutralButton.getText())
					&& !TextUtils.isEmpty(mNegativeButton.getText());
			// TextUtils.isEmpty counts null and "" alike. For example, with positive "Yes",
			// negative "No" and no neutral text, the check fails and the normal buttons stay.
			// Vertical mode keeps its stacked buttons even on a phone.
			if (!mDisplayButtonsLayoutVertically && isLayoutValid) 
	        {
				mNegativeButton.setVisibility(View.GONE);
				mNeutralButton.setVisibility(View.GONE);
				mPositiveButton.setVisibility(View.GONE);
				
				mOkButton.setVisibility(View.VISIBLE);
				mButtonsGroup.setVisibility(View.VISIBLE);

				// Radios copy the button labels so each choice reads like the hidden button it
				// stands for.
				mNegativeRadio.setText(mNegativeButton.getText());
				mPositiveRadio.setText(mPositiveButton.getText());
				mNeutralRadio.setText(mNeutralButton.getText());
				
				mOkButton.setOnClickListener(new View.OnClickListener() 
		        {		
					@Override
					public void onClick(View v) {
						RadioGroup groupButton=mButtonsGroup;
						// With no radio checked the id is -1. That hits the default case, so
						// pressing OK does nothing and the dialog stays open.
						int selectedId=groupButton.getCheckedRadioButtonId();
						//find the radiobutton by returned id
						switch (selectedId) {
						case R.id.positiveRadio:
							mPositiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
							break;
						case R.id.neutralRadio:
							mNeutralListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);     			
							break;
						case R.id.negativeRadio:
							mNegativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
							break;
						default:
							break;
						}
					}
				});
	        }
		}
		
		// Showing the dialog is left to the caller.
		return dialog;
	}
	
	public View getCustomView(){
		return mCustomMessageView;
	}
}
