// Trio enum KeyCode of the wire protocol; its wire names and numbers are in KeyCodeUtils.
package com.torvatro.core.trio;

public enum KeyCode
{
	;
	public static haxe.ds.StringMap<java.lang.Object> gNameMap = new haxe.ds.StringMap<java.lang.Object>();
	static { for (KeyCode c : KeyCode.values()) KeyCode.gNameMap.set(TrioHelpers.enumNameOf(c), c); }
}
