/*
 * Keeps UI cache update messages, looked up one per UpdateMessageType, with ready and data-update
 * signals; deleteUpdateMessage removes a message the caller holds.
 */
package com.torvatro.shared.common;

public interface IUiCacheUpdateMessageModel extends haxe.lang.IHxObject
{
	public  com.torvatro.core.pf.signals.ISignal get_readySignal();
	public  com.torvatro.core.pf.signals.ISignal get_dataUpdateSignal();
	public  boolean get_isReady();
	public  com.torvatro.core.trio.UiCacheUpdateMessage getUpdateMessageForType(com.torvatro.core.trio.UpdateMessageType updateType);
	public  void deleteUpdateMessage(com.torvatro.core.trio.UiCacheUpdateMessage updateMessage);
	
}
