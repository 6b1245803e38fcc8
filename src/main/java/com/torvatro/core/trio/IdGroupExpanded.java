// Trio struct "idGroupExpanded" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "idGroupExpanded", number 7349, registered with the fields field1300 and
 * objectIdAndType. It has no accessors of its own.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IdGroupExpanded extends TrioObject
{
	public static String STRUCT_NAME = "idGroupExpanded";
	public static int STRUCT_NUM = 7349;
	// objectIdAndType is listed with number 644 here and also in idSequence's registration.
	public static boolean initialized = TrioObjectRegistry.register("idGroupExpanded", STRUCT_NUM, IdGroupExpanded.class, "S1300field1300 _644objectIdAndType");
	public IdGroupExpanded() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IdGroupExpanded(this); }
	public IdGroupExpanded(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IdGroupExpanded(IdGroupExpanded __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IdGroupExpanded(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IdGroupExpanded(); }
}
