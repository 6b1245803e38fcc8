// Trio struct "bodyCandyBarControl" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyCandyBarControl extends TrioObject
{
	public static String STRUCT_NAME = "bodyCandyBarControl";
	// STRUCT_NUM is set before initialized is computed, so register gets 7053. Reordering the two
	// static fields would pass 0 instead.
	public static int STRUCT_NUM = 7053;
	// Registers the name, number and class with an empty field description. The name literal here
	// and STRUCT_NAME must stay equal.
	public static boolean initialized = TrioObjectRegistry.register("bodyCandyBarControl", STRUCT_NUM, BodyCandyBarControl.class, "");
	public BodyCandyBarControl() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyCandyBarControl(this); }
	// Leaves the struct number unset, unlike the no-argument constructor. Only __hx_createEmpty
	// calls it in this class.
	public BodyCandyBarControl(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyCandyBarControl(BodyCandyBarControl __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyCandyBarControl(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and delegates to the no-argument constructor, so the instance is tagged with
	// 7053.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyCandyBarControl(); }
}
