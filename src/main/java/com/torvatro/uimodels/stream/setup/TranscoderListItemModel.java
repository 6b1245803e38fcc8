/*
 * Interface for one transcoder entry in a list: friendly name, body id, Tsn, whether it was last
 * configured, and a selection callback.
 */
package com.torvatro.uimodels.stream.setup;

public interface TranscoderListItemModel extends haxe.lang.IHxObject
{
	public abstract  java.lang.String getFriendlyName();
	public abstract  void onItemSelected();
	public abstract  java.lang.String getBodyId();
	public abstract  java.lang.String getTsn();
	public abstract  boolean wasLastConfigured();
}
