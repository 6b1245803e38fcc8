// Trio struct "fieldDefinition" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7299 whose descriptor lists copyFrom (1237), hasDefault (1238) and name (178). The class
 * has no factory or getters, so it neither sets nor reads those fields itself.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FieldDefinition extends TrioObject
{
	public static String STRUCT_NAME = "fieldDefinition";
	public static int STRUCT_NUM = 7299;
	public static boolean initialized = TrioObjectRegistry.register("fieldDefinition", STRUCT_NUM, FieldDefinition.class, "A1237copyFrom A1238hasDefault S178name");
	// The no-argument constructor is the path that applies 7299; the EmptyObject form and
	// __hx_createEmpty do not.
	public FieldDefinition() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FieldDefinition(this); }
	public FieldDefinition(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FieldDefinition(FieldDefinition __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FieldDefinition(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FieldDefinition(); }
}
