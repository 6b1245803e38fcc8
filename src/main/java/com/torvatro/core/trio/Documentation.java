// Trio struct "documentation" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Documentation extends TrioObject
{
	public static String STRUCT_NAME = "documentation";
	public static int STRUCT_NUM = 7251;
	// Runs when the class is first initialized. Registration of 7251 does not happen merely
	// because the class exists on the classpath.
	public static boolean initialized = TrioObjectRegistry.register("documentation", STRUCT_NUM, Documentation.class, "");
	public Documentation() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Documentation(this); }
	public Documentation(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Documentation(Documentation __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Documentation(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is unused. It delegates to the no-argument constructor, so the result is
	// bound to 7251.
	public static Object __hx_create(haxe.root.Array arr) { return new Documentation(); }
}
