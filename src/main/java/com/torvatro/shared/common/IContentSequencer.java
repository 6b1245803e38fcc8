/*
 * Runs a sequence of content requests, started or refreshed with a callback, and exposes indexed
 * results counted by get_resultCount. It sends result and error signals, and destroy releases it.
 */
package com.torvatro.shared.common;

public interface IContentSequencer extends haxe.lang.IHxObject
{
	public  com.torvatro.core.pf.signals.ISignal get_signal();
	public  com.torvatro.core.pf.signals.ISignal get_errorSignal();
	public  int get_resultCount();
	public  void start(haxe.lang.Function callback);
	public  void refresh(haxe.lang.Function callback);
	public  boolean doResponse(int index);
	public  boolean doError(int index);
	public  com.torvatro.core.trio.ITrioObject getResult(int index);
	public  void destroy();
	
}
