/*
 * Settings model that reports readiness through a signal and isReady, and offers saveSettings and
 * destroy.
 */
package com.torvatro.shared.util;

import com.torvatro.core.pf.signals.ISignal;

import haxe.lang.IHxObject;

@SuppressWarnings("unchecked")
public interface IStorableSettingsModel extends IHxObject
{
	public   ISignal get_readySignal();
	
	public   boolean isReady();
	
	public   void destroy();
	
	public   void saveSettings();
	
}
