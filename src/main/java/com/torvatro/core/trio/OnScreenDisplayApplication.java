// Trio struct "onScreenDisplayApplication" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnScreenDisplayApplication extends TrioObject
{
	// The register call below repeats this name as its own string literal, so changing only this
	// field does not change the name the struct is registered under.
	public static String STRUCT_NAME = "onScreenDisplayApplication";
	// Static fields initialize in textual order, so this must stay above initialized; if it were
	// moved below, register would receive 0 instead of 7568.
	public static int STRUCT_NUM = 7568;
	// The JVM runs this once, when it initializes the class, so the struct is not in the registry
	// until the class is first used; the flag keeps register's boolean result.
	public static boolean initialized = TrioObjectRegistry.register("onScreenDisplayApplication", STRUCT_NUM, OnScreenDisplayApplication.class, "");
	// Full construction: after the EmptyObject super call, the static helper passes STRUCT_NUM to
	// TrioObject's helper.
	public OnScreenDisplayApplication() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnScreenDisplayApplication(this); }
	// This constructor never calls the static helper, so this struct's number is not passed to
	// TrioObject through this path.
	public OnScreenDisplayApplication(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OnScreenDisplayApplication(OnScreenDisplayApplication __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OnScreenDisplayApplication(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored; the result is the same as calling the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new OnScreenDisplayApplication(); }
}
