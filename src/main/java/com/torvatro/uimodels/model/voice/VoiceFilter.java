package com.torvatro.uimodels.model.voice;

import haxe.lang.IHxObject;

/**
 * This is a simple interface that can be used to process view results.
 */
public interface VoiceFilter extends IHxObject {

	/**
	 * Each getter supplies one criterion: provider id, temporal type, selection type or source
	 * type.
	 */
	public abstract java.lang.String get_filterProviderId() ;

	public abstract VoiceFilterTemporalType get_filterTemporalType() ;

	public abstract VoiceFilterSelectionType get_filterSelectionType() ;

	public abstract VoiceFilterSourceType get_filterSourceType() ;

}
