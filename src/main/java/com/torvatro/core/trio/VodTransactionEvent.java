// Trio struct "vodTransactionEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A LiveEvent subtype whose descriptor lists ten fields. create fills five of them and leaves
 * currency, now, priceType, suggestedPrice and uiMode unset.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VodTransactionEvent extends LiveEvent
{
	public static String STRUCT_NAME = "vodTransactionEvent";
	public static int STRUCT_NUM = 7959;
	// In the descriptor, priceType carries the CurrencyType tag, and the register call reads
	// STRUCT_NUM from the line above.
	public static boolean initialized = TrioObjectRegistry.register("vodTransactionEvent", STRUCT_NUM, VodTransactionEvent.class, "/22contentId T2383currency '468field468 F2384now G517priceType:CurrencyType T514suggestedPrice S196uiMode #6001value #6002value2 46039value3");
	// The parent is given EMPTY, and __hx_ctor passes STRUCT_NUM to TrioObject.
	public VodTransactionEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VodTransactionEvent(this); }
	public VodTransactionEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VodTransactionEvent(VodTransactionEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// value3 is a primitive int and is boxed on store, while value and value2 go in untyped. For
	// example, create(id, a, b, 3, n) puts id at 22, a at 6001, b at 6002, 3 at 6039 and n at 468.
	public static VodTransactionEvent create(Id contentId, Object value, Object value2, int value3, com.torvatro.core.ds.Long field468) { VodTransactionEvent me = new VodTransactionEvent(); me.mFields.set(22, (Object) contentId); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); me.mFields.set(6039, (Object) value3); me.mFields.set(468, (Object) field468); return me; }
	public static Object __hx_createEmpty() { return new VodTransactionEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VodTransactionEvent(); }
}
