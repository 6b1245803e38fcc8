// Trio struct "softwareMapChangeRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SoftwareMapChangeRequest extends TrioObject
{
	public static String STRUCT_NAME = "softwareMapChangeRequest";
	public static int STRUCT_NUM = 7783;
	// No fields in the descriptor; STRUCT_NUM 7783 must remain declared before this line, because
	// a non-final static read earlier in class initialization is still 0.
	public static boolean initialized = TrioObjectRegistry.register("softwareMapChangeRequest", STRUCT_NUM, SoftwareMapChangeRequest.class, "");
	public SoftwareMapChangeRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SoftwareMapChangeRequest(this); }
	public SoftwareMapChangeRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The only place where this type hands STRUCT_NUM to TrioObject's init; the no-arg constructor
	// calls it after the sentinel super call.
	public static void __hx_ctor_com_torvatro_core_trio_SoftwareMapChangeRequest(SoftwareMapChangeRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SoftwareMapChangeRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SoftwareMapChangeRequest(); }
}
