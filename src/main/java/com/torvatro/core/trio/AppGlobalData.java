// Trio struct "appGlobalData" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Keeps the raw use of haxe.root.Array in __hx_create free of warnings.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AppGlobalData extends TrioObject
{
	public static String STRUCT_NAME = "appGlobalData";
	public static int STRUCT_NUM = 7015;
	// The six descriptor numbers, 9201 to 9206, are the keys that the six getters below read, in
	// the same order.
	public static boolean initialized = TrioObjectRegistry.register("appGlobalData", STRUCT_NUM, AppGlobalData.class, "S9201channelLogoBaseUrl S9202externalBaseUrl S9203externalVodBaseUrl S9204imageBaseUrl S9205internalBaseUrl S9206internalVodBaseUrl");
	public AppGlobalData() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AppGlobalData(this); }
	public AppGlobalData(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called in this class only from the no-argument constructor; it forwards 7015 to TrioObject's
	// helper.
	public static void __hx_ctor_com_torvatro_core_trio_AppGlobalData(AppGlobalData __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Each getter converts the stored value with haxe.lang.Runtime.toString instead of casting it
	// to String, and is final, so a subclass cannot change which key it reads.
	public final String get_channelLogoBaseUrl() { return haxe.lang.Runtime.toString(this.mFields.get(9201)); }
	public final String get_externalBaseUrl() { return haxe.lang.Runtime.toString(this.mFields.get(9202)); }
	public final String get_externalVodBaseUrl() { return haxe.lang.Runtime.toString(this.mFields.get(9203)); }
	public final String get_imageBaseUrl() { return haxe.lang.Runtime.toString(this.mFields.get(9204)); }
	public final String get_internalBaseUrl() { return haxe.lang.Runtime.toString(this.mFields.get(9205)); }
	public final String get_internalVodBaseUrl() { return haxe.lang.Runtime.toString(this.mFields.get(9206)); }
	// Returns an object built without the helper that sets STRUCT_NUM 7015.
	public static Object __hx_createEmpty() { return new AppGlobalData(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AppGlobalData(); }
}
