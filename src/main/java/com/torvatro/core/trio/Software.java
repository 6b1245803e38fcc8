// Trio struct "software" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Software extends TrioObject
{
	public static String STRUCT_NAME = "software";
	public static int STRUCT_NUM = 7781;
	// Empty descriptor: no fields are listed, yet registration still passes the name, 7781 and the
	// class to the registry when the class initializes.
	public static boolean initialized = TrioObjectRegistry.register("software", STRUCT_NUM, Software.class, "");
	// Both steps matter: the sentinel super call and then TrioObject's init with STRUCT_NUM, which
	// the EmptyObject constructor below leaves out.
	public Software() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Software(this); }
	public Software(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Software(Software __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Software(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Software(); }
}
