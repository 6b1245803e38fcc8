/*
 * Listener with three callbacks, one for each kind of global information becoming ready.
 */
package com.torvatro.shared.util;

import haxe.lang.IHxObject;

@SuppressWarnings("unchecked")
public interface IGlobalInfoListener extends IHxObject
{
	public void globalInfoReady();
	
	public void contentScreenGlobalInfoReady();
	
	public void globalExtraInfoReady();
	
}
