// Trio struct "knownHostItem" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7393 with seven descriptor fields, among them container 179, hasUniqueId 1359,
 * householdId 64 and slsRemoteName 500; the class defines no accessors or factory for them.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class KnownHostItem extends TrioObject
{
	public static String STRUCT_NAME = "knownHostItem";
	public static int STRUCT_NUM = 7393;
	// Field 64 uses the same token, K64householdId, as in KeywordRecordingSearch, so both structs
	// share that number and name.
	public static boolean initialized = TrioObjectRegistry.register("knownHostItem", STRUCT_NUM, KnownHostItem.class, "T179container S1360field1360 S1361field1361 S492field492 P1359hasUniqueId K64householdId p500slsRemoteName");
	public KnownHostItem() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_KnownHostItem(this); }
	public KnownHostItem(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_KnownHostItem(KnownHostItem __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new KnownHostItem(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new KnownHostItem(); }
}
