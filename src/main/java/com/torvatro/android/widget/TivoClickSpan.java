/*
 * Clickable text span that plays the RAW sound and then calls a no-argument listener; underlining
 * is optional. clickOnText attaches the span to the first match of a substring and makes sure the
 * TextView has a LinkMovementMethod, which delivers taps to the span.
 */
package com.torvatro.android.widget;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class TivoClickSpan extends ClickableSpan 
{	
	public interface OnClickListener 
	{
		void onClick();
	};
	
	/**
	 * Underline is on by default; the one-argument constructor keeps it.
	 */
	private boolean mIsUnderlined = true;
	
	private OnClickListener mListener;
	
	public TivoClickSpan(OnClickListener listener)
	{
		mListener = listener;
	}
	
	public TivoClickSpan(OnClickListener listener, boolean isUnderlined)
	{
		mListener = listener;
		mIsUnderlined = isUnderlined;
	}
	
	 @Override
     public void updateDrawState(TextPaint ds) {
       super.updateDrawState(ds);
       ds.setUnderlineText(mIsUnderlined);
	}

	@Override
	public void onClick(View widget) 
	{
		// With a null listener a tap plays no sound and does nothing.
		if(mListener != null){
			TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.RAW, widget.getContext());
			mListener.onClick();
		}
	}
	
	public void clickOnText(TextView textView, String textToClickOn, int textColor){
		
		CharSequence text = textView.getText();
		// Only the first occurrence is spanned: "Play" in "Play or Play again" covers indices 0 to
		// 4.
		int startIndex = text.toString().indexOf(textToClickOn);
		int endIndex = startIndex + textToClickOn.length();
		
		if(startIndex == -1){
			return;
		}
		
        // Existing Spannable text is changed in place; the colour span is added only on the copied
        // SpannableString path, and -1 skips it there.
        if (text instanceof Spannable) 
        {
	        ( (Spannable)text ).setSpan(this, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        else {
	        SpannableString ss = new SpannableString(text);
	        ss.setSpan(this, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        if(textColor != -1){
	        	ss.setSpan(new ForegroundColorSpan(textColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        }
	        textView.setText(ss);
	    } 
	    
	    MovementMethod m = textView.getMovementMethod();
	    // Replaces the movement method only when it is not already link handling.
	    if ((m == null) || !(m instanceof LinkMovementMethod)) 
	    {
	        textView.setMovementMethod(LinkMovementMethod.getInstance());
	    }
	}
}
