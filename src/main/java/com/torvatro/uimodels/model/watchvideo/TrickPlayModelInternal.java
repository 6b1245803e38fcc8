/*
 * Widens TrickPlayModel with calls that set the bar mode, feed new content details, expose the end
 * margin and fake-segment state, and tear the model down.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.IHxObject;

public interface TrickPlayModelInternal extends IHxObject, TrickPlayModel
{
	public void setMode(TrickplayBarMode mode);
	
	
	public void updateContentDetails(VideoContentViewModelInternal contentViewModelInternal);
	
	
	public double getEndMarginDurationMs();
	
	
	public boolean hasFakeSegment();
	
	
	public void setTrickPlayClipSegmentListener(ITrickPlayClipSegmentListener listener);
	
	
	public void destroy();
	
	
}
