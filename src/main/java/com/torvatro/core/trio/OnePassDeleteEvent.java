// Trio struct "onePassDeleteEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnePassDeleteEvent extends TrioObject
{
	public static String STRUCT_NAME = "onePassDeleteEvent";
	// Read by register in the next line, so it must stay declared above initialized.
	public static int STRUCT_NUM = 7570;
	// The descriptor lists fields 16, 271, 141, 6001 and 6002, the same keys that create writes.
	public static boolean initialized = TrioObjectRegistry.register("onePassDeleteEvent", STRUCT_NUM, OnePassDeleteEvent.class, ".16bodyId 8271seasonPassSource #141subscriptionId 46001value '6002value2");
	public OnePassDeleteEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnePassDeleteEvent(this); }
	public OnePassDeleteEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OnePassDeleteEvent(OnePassDeleteEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The parameter order differs from the order of the mFields writes. The third argument, the
	// int value, goes to 6001, and the fourth, subscriptionId, goes to 141. Callers must follow
	// the parameter list, not the descriptor order, or values land under the wrong numbers.
	public static OnePassDeleteEvent create(Id bodyId, SeasonPassSource seasonPassSource, int value, Object subscriptionId, com.torvatro.core.ds.Long value2) { OnePassDeleteEvent me = new OnePassDeleteEvent(); me.mFields.set(16, (Object) bodyId); me.mFields.set(271, (Object) seasonPassSource); me.mFields.set(6001, (Object) value); me.mFields.set(141, (Object) subscriptionId); me.mFields.set(6002, (Object) value2); return me; }
	// Gives a bare instance that skips the static helper.
	public static Object __hx_createEmpty() { return new OnePassDeleteEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new OnePassDeleteEvent(); }
}
