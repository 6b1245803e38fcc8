// Trio struct "discovery1NumericUnifiedItemSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Discovery1NumericUnifiedItemSearch extends TrioObject
{
	public static String STRUCT_NAME = "discovery1NumericUnifiedItemSearch";
	public static int STRUCT_NUM = 7241;
	// Five fields: streamingDeviceType carries 267, the same number DeviceConfiguration uses for
	// its field of that name, while finderId, keyword, includeBroadcast and includeSports take
	// 9125 to 9128.
	public static boolean initialized = TrioObjectRegistry.register("discovery1NumericUnifiedItemSearch", STRUCT_NUM, Discovery1NumericUnifiedItemSearch.class, "c267streamingDeviceType K9125finderId S9126keyword A9127includeBroadcast A9128includeSports");
	public Discovery1NumericUnifiedItemSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Discovery1NumericUnifiedItemSearch(this); }
	public Discovery1NumericUnifiedItemSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7241 to TrioObject's helper; there is no create method or setter here, so nothing in
	// this class writes the fields.
	public static void __hx_ctor_com_torvatro_core_trio_Discovery1NumericUnifiedItemSearch(Discovery1NumericUnifiedItemSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bypasses the helper by using the EmptyObject constructor.
	public static Object __hx_createEmpty() { return new Discovery1NumericUnifiedItemSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Discovery1NumericUnifiedItemSearch(); }
}
