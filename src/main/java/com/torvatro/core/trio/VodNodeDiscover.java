// Trio struct "vodNodeDiscover" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type vodNodeDiscover, number 7954, registered with an empty field spec; it has no create
 * helper.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VodNodeDiscover extends TrioObject
{
	public static String STRUCT_NAME = "vodNodeDiscover";
	public static int STRUCT_NUM = 7954;
	// Registers once, when the class is first initialized, after STRUCT_NUM is set.
	public static boolean initialized = TrioObjectRegistry.register("vodNodeDiscover", STRUCT_NUM, VodNodeDiscover.class, "");
	public VodNodeDiscover() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VodNodeDiscover(this); }
	public VodNodeDiscover(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7954 to TrioObject's initializer.
	public static void __hx_ctor_com_torvatro_core_trio_VodNodeDiscover(VodNodeDiscover __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VodNodeDiscover(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VodNodeDiscover(); }
}
