/*
 * Exposes the local Dms names and search ability; doRefresh requests new values, which are
 * announced on the changed signal.
 */
package com.torvatro.shared.common;

public interface ILocalDmsModel extends haxe.lang.IHxObject
{
	public  com.torvatro.core.pf.signals.ISignal get_changedSignal();
	public  boolean get_isDmsSearchCapable();
	public  java.lang.String get_uniqueName();
	public  java.lang.String get_friendlyName();
	public  void doRefresh();
	
}
