// Trio struct "quickMenuInstructionsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class QuickMenuInstructionsGet extends TrioObject
{
	public static String STRUCT_NAME = "quickMenuInstructionsGet";
	public static int STRUCT_NUM = 7645;
	// The descriptor pairs each number with a name, such as 16bodyId and 6054timestampStr. create
	// below uses the same numbers as mFields keys.
	public static boolean initialized = TrioObjectRegistry.register("quickMenuInstructionsGet", STRUCT_NUM, QuickMenuInstructionsGet.class, ".16bodyId G404field404:StreamingDeviceType 76054timestampStr 76001value %6002value2");
	public QuickMenuInstructionsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_QuickMenuInstructionsGet(this); }
	public QuickMenuInstructionsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_QuickMenuInstructionsGet(QuickMenuInstructionsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a full instance, then stores each argument under its number: bodyId 16, timestampStr
	// 6054, value 6001, value2 6002. value2 is autoboxed to Boolean. The 404 entry in the
	// descriptor gets no argument and stays unset.
	public static QuickMenuInstructionsGet create(Id bodyId, String timestampStr, String value, boolean value2) { QuickMenuInstructionsGet me = new QuickMenuInstructionsGet(); me.mFields.set(16, (Object) bodyId); me.mFields.set(6054, (Object) timestampStr); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new QuickMenuInstructionsGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new QuickMenuInstructionsGet(); }
}
