// Trio struct "sessionTrickModeRestrictions" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SessionTrickModeRestrictions extends TrioObject
{
	public static String STRUCT_NAME = "sessionTrickModeRestrictions";
	public static int STRUCT_NUM = 7752;
	// Declares three entries, allowFastForward 1978, allowPause 1979 and allowRewind 1980. No
	// shown code in this class writes them.
	public static boolean initialized = TrioObjectRegistry.register("sessionTrickModeRestrictions", STRUCT_NUM, SessionTrickModeRestrictions.class, "?1978allowFastForward ?1979allowPause ?1980allowRewind");
	public SessionTrickModeRestrictions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SessionTrickModeRestrictions(this); }
	// Builds the object without passing STRUCT_NUM to TrioObject's helper. __hx_createEmpty relies
	// on this constructor.
	public SessionTrickModeRestrictions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SessionTrickModeRestrictions(SessionTrickModeRestrictions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SessionTrickModeRestrictions(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns an instance that has run the full constructor, so it is tagged with
	// 7752.
	public static Object __hx_create(haxe.root.Array arr) { return new SessionTrickModeRestrictions(); }
}
