/*
 * Exposes the selected tab's title and a strip caption as strings.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

import haxe.lang.IHxObject;

public interface HydraWTWTitleModel extends IHxObject
{
	public String getSelectedTabTitle();
	public String getStripCaption();
}
