// Trio struct "inputInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class InputInfo extends TrioObject
{
	public static String STRUCT_NAME = "inputInfo";
	public static int STRUCT_NUM = 7367;
	// Registers the class under 7367 with no fields.
	public static boolean initialized = TrioObjectRegistry.register("inputInfo", STRUCT_NUM, InputInfo.class, "");
	// The only path here that runs the helper; the EMPTY constructor below leaves it out.
	public InputInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_InputInfo(this); }
	public InputInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_InputInfo(InputInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new InputInfo(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed InputInfo, the same object the no-argument
	// constructor gives.
	public static Object __hx_create(haxe.root.Array arr) { return new InputInfo(); }
}
