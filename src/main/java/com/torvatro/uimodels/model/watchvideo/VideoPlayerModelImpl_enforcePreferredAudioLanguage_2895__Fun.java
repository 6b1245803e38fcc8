/*
 * Zero-argument callback that holds an IQueryQuestionAnswer; each call passes that same query
 * object to the owner's handleAlternateAudioSettingsResponse and returns null.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;

import haxe.lang.Function;

public class VideoPlayerModelImpl_enforcePreferredAudioLanguage_2895__Fun extends Function
{
	public IQueryQuestionAnswer query;
	public VideoPlayerModelImpl owner;
	
	public VideoPlayerModelImpl_enforcePreferredAudioLanguage_2895__Fun(IQueryQuestionAnswer query, VideoPlayerModelImpl owner)
	{
		super(0, 0);
		this.query = query;
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		this.owner.handleAlternateAudioSettingsResponse(this.query);
		return null;
	}
}
