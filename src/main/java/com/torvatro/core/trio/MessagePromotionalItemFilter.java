// Trio struct "messagePromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7441 without accessors or factory; everything it does happens in registration and
 * construction.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MessagePromotionalItemFilter extends TrioObject
{
	public static String STRUCT_NAME = "messagePromotionalItemFilter";
	public static int STRUCT_NUM = 7441;
	// Static initialization order matters: STRUCT_NUM already holds 7441 when this runs, and
	// moving this line above it would pass 0.
	public static boolean initialized = TrioObjectRegistry.register("messagePromotionalItemFilter", STRUCT_NUM, MessagePromotionalItemFilter.class, "");
	// The superclass gets the EMPTY marker first; the static helper then forwards STRUCT_NUM to
	// TrioObject's helper.
	public MessagePromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MessagePromotionalItemFilter(this); }
	public MessagePromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MessagePromotionalItemFilter(MessagePromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MessagePromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	// Never reads arr.
	public static Object __hx_create(haxe.root.Array arr) { return new MessagePromotionalItemFilter(); }
}
