// Trio struct "subscribeResult" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SubscribeResult extends TrioObject
{
	public static String STRUCT_NAME = "subscribeResult";
	// STRUCT_NUM is an ordinary static field assigned in textual order, so it must stay above
	// initialized for register to receive 7812 rather than 0.
	public static int STRUCT_NUM = 7812;
	public static boolean initialized = TrioObjectRegistry.register("subscribeResult", STRUCT_NUM, SubscribeResult.class, "T1886conflictsRm T128subscriptions");
	public SubscribeResult() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SubscribeResult(this); }
	public SubscribeResult(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SubscribeResult(SubscribeResult __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SubscribeResult(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the full constructor, so the instance goes through the STRUCT_NUM setup
	// that __hx_createEmpty skips.
	public static Object __hx_create(haxe.root.Array arr) { return new SubscribeResult(); }
}
