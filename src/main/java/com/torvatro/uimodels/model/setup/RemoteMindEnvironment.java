/*
 * Read-only view of a remote environment: its config text, host, ID and port.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.IHxObject;

public interface RemoteMindEnvironment extends IHxObject
{
	String getConfig();
	String getHost();
	String getId();
	int getPort();
}
