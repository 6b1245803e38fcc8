/*
 * Contract for a tuner conflict message body: text type, title model, starting time and channel
 * number.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.uimodels.common.TivoTitleModel;

import haxe.lang.IHxObject;

public interface TunerConflictBodyTextModel extends IHxObject
{
	TunerConflictBodyTextType getBodyTextType( );
	
	TivoTitleModel getTitleModel( );
	
	double getStartingTime( );
	
	String getChannelNumber( );
	
	
}
