/*
 * Read-only description of a UI action: its type, source element, screen or UI destination, app
 * and partner, transition, navigation URI, and parameters held as JSON strings.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface UiActionModel extends IHxObject
{
	public UiActionModelType getUiActionModelType();
	
	public String getUiElementApplicationUiElementId();
	
	public ScreenDestinationType getScreenDestination();
	
	public String getUiDestinationId();
	
	public String getAppName();
	
	public String getUiTransitionId();
	
	public String getPartnerAppApplicationPartnerId();
	
	public String getUiNavigateUri();
	
	public String getUiNavigateParamsJson();
	
	public String getAuxParamsJson();
	
}
