// Trio struct "parentalControlsChallengeEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalControlsChallengeEvent extends TrioObject
{
	public static String STRUCT_NAME = "parentalControlsChallengeEvent";
	// Must be set before the next line runs, since register reads it during class initialization.
	public static int STRUCT_NUM = 7577;
	// The struct joins the registry only when the JVM initializes this class; the boolean keeps
	// register's result.
	public static boolean initialized = TrioObjectRegistry.register("parentalControlsChallengeEvent", STRUCT_NUM, ParentalControlsChallengeEvent.class, "");
	// The static helper called here passes STRUCT_NUM to TrioObject's helper.
	public ParentalControlsChallengeEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ParentalControlsChallengeEvent(this); }
	public ParentalControlsChallengeEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ParentalControlsChallengeEvent(ParentalControlsChallengeEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips that helper by using the EmptyObject constructor.
	public static Object __hx_createEmpty() { return new ParentalControlsChallengeEvent(haxe.lang.EmptyObject.EMPTY); }
	// Returns a fully constructed instance regardless of arr.
	public static Object __hx_create(haxe.root.Array arr) { return new ParentalControlsChallengeEvent(); }
}
