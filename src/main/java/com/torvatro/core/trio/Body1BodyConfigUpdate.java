// Trio struct "body1BodyConfigUpdate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Body1BodyConfigUpdate extends TrioObject
{
	public static String STRUCT_NAME = "body1BodyConfigUpdate";
	public static int STRUCT_NUM = 7046;
	// Three tokens, with 6005 and 16 beside bodyConfig and bodyId; create uses the same numbers as
	// mFields keys. Registration needs STRUCT_NUM already set above.
	public static boolean initialized = TrioObjectRegistry.register("body1BodyConfigUpdate", STRUCT_NUM, Body1BodyConfigUpdate.class, "86005bodyConfig .16bodyId p809updateTemplate");
	public Body1BodyConfigUpdate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Body1BodyConfigUpdate(this); }
	public Body1BodyConfigUpdate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Body1BodyConfigUpdate(Body1BodyConfigUpdate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a full instance, then stores bodyConfig under 6005 and bodyId under 16, the numbers
	// beside those names in the descriptor. The third field, updateTemplate with 809, is left
	// unset and has to be filled separately if needed.
	public static Body1BodyConfigUpdate create(BodyConfig bodyConfig, Id bodyId) { Body1BodyConfigUpdate me = new Body1BodyConfigUpdate(); me.mFields.set(6005, (Object) bodyConfig); me.mFields.set(16, (Object) bodyId); return me; }
	public static Object __hx_createEmpty() { return new Body1BodyConfigUpdate(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr; the result matches the no-arg constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new Body1BodyConfigUpdate(); }
}
