// Trio struct "sessionPlaybackPolicy" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SessionPlaybackPolicy extends TrioObject
{
	public static String STRUCT_NAME = "sessionPlaybackPolicy";
	public static int STRUCT_NUM = 7750;
	// Registration runs once, when the class is initialized. That is why a class has to be loaded
	// before the registry can map 7750 back to it.
	public static boolean initialized = TrioObjectRegistry.register("sessionPlaybackPolicy", STRUCT_NUM, SessionPlaybackPolicy.class, "");
	// There is no create factory, so this no-arg constructor is the shown way to get a tagged
	// instance.
	public SessionPlaybackPolicy() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SessionPlaybackPolicy(this); }
	public SessionPlaybackPolicy(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SessionPlaybackPolicy(SessionPlaybackPolicy __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SessionPlaybackPolicy(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is unused.
	public static Object __hx_create(haxe.root.Array arr) { return new SessionPlaybackPolicy(); }
}
