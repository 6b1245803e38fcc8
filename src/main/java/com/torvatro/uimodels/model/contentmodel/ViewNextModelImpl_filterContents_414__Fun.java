/*
 * Filter predicate over episode-guide contents that keeps only the entries where both field 288
 * and field 318 are present.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.EpisodeGuide1Content;

import haxe.lang.Function;

public class ViewNextModelImpl_filterContents_414__Fun extends Function
{
	public ViewNextModelImpl_filterContents_414__Fun()
	{
		super(1, 0);
	}
	
	
	@Override
	public Object __hx_invoke1_o(double fnFloat1, Object o)
	{
		EpisodeGuide1Content content = (o == haxe.lang.Runtime.undefined) ? (EpisodeGuide1Content) (Object) Double.valueOf(fnFloat1) : (EpisodeGuide1Content) o;
		// Each field is marked in mHasCalled before it is read. Field 318 is read only when 288 is
		// present, so an entry missing 288 is rejected without touching 318.
		content.mHasCalled.set(288, Boolean.valueOf(true));
		if (content.mFields.get(288) == null) {
			return false;
		}
		content.mHasCalled.set(318, Boolean.valueOf(true));
		return content.mFields.get(318) != null;
	}
	
	
	public static ViewNextModelImpl_filterContents_414__Fun __hx_current;
}
