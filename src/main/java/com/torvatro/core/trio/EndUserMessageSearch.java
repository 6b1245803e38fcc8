// Trio struct "endUserMessageSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EndUserMessageSearch extends TrioObject
{
	public static String STRUCT_NAME = "endUserMessageSearch";
	// Must stay above initialized: static fields initialize in text order, so register would
	// otherwise read 0 instead of this number.
	public static int STRUCT_NUM = 1681;
	// Runs register once, when the class is initialized, and keeps its boolean result. The name is
	// passed as a literal, so a rename means editing it here and in STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("endUserMessageSearch", STRUCT_NUM, EndUserMessageSearch.class, "");
	public EndUserMessageSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EndUserMessageSearch(this); }
	// Skips the TrioObject constructor helper, so STRUCT_NUM is not applied. __hx_createEmpty
	// builds instances this way.
	public EndUserMessageSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EndUserMessageSearch(EndUserMessageSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EndUserMessageSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EndUserMessageSearch(); }
}
