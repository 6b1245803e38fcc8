/*
 * Callbacks an EAM listener receives to display, close and finish reading a message. onDisplayEam
 * carries the message, whether the user may exit, a media URL and the content type.
 */
package com.torvatro.uimodels.model.eam;

import com.torvatro.uimodels.model.IModelListener;

public interface IEamListener extends IModelListener
{
	public void onDisplayEam( java.lang.String message, boolean allowUserExit, java.lang.String mediaUrl, com.torvatro.uimodels.model.eam.EamContentAvType contentType );

	public void onCloseEam( );

	public void onDoneReadingEam( );

}
