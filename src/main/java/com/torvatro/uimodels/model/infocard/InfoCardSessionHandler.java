package com.torvatro.uimodels.model.infocard;

import haxe.lang.IHxObject;

/**
 * Receives the opening and closing of an info card session, so inbrowse events can be bracketed.
 */
public interface InfoCardSessionHandler extends IHxObject {

	/**
	 * Event that signals the start of a raven infocard session. Raven requires 
	 * start inbrowse events to contain the entity id of every item focused on in
	 * the session.
	 */
	void onInfoCardSessionOpen();

	/**
	 * Event that signals the end of a raven infocard session. Raven requires
	 * end inbrowse events to contain the entity id of every item focused on in
	 * the session.
	 */
	void onInfoCardSessionOver();
}
