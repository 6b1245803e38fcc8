// Trio struct "cableCardInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CableCardInfo extends TrioObject
{
	public static String STRUCT_NAME = "cableCardInfo";
	public static int STRUCT_NUM = 7083;
	// Static registration of the name, this class and 7083. It runs when the class is first
	// initialized, not each time an instance is made.
	public static boolean initialized = TrioObjectRegistry.register("cableCardInfo", STRUCT_NUM, CableCardInfo.class, "");
	public CableCardInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CableCardInfo(this); }
	// Skips the static helper, so an instance made this way has not had STRUCT_NUM 7083 passed to
	// TrioObject.
	public CableCardInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CableCardInfo(CableCardInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CableCardInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CableCardInfo(); }
}
