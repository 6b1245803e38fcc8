// Trio struct "applicationActivation" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ApplicationActivation extends TrioObject
{
	public static String STRUCT_NAME = "applicationActivation";
	public static int STRUCT_NUM = 7020;
	// The entries 6004 and 6001 match the keys that create writes and the two getters read.
	public static boolean initialized = TrioObjectRegistry.register("applicationActivation", STRUCT_NUM, ApplicationActivation.class, "+6004app %6001value");
	public ApplicationActivation() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ApplicationActivation(this); }
	public ApplicationActivation(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with 7020 through TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_ApplicationActivation(ApplicationActivation __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// app goes to 6004, and the boolean app1 goes to 6001, boxed to Boolean; so create(t,
	// true).get_value() returns true.
	public static ApplicationActivation create(ApplicationActivationType app, boolean app1) { ApplicationActivation me = new ApplicationActivation(); me.mFields.set(6004, (Object) app); me.mFields.set(6001, (Object) app1); return me; }
	// Casts the stored value back to ApplicationActivationType; a value of another type stored at
	// 6004 would throw ClassCastException.
	public final ApplicationActivationType get_app() { return (ApplicationActivationType) this.mFields.get(6004); }
	// Converts through haxe.lang.Runtime.toBool rather than a direct cast.
	public final boolean get_value() { return haxe.lang.Runtime.toBool(this.mFields.get(6001)); }
	public static Object __hx_createEmpty() { return new ApplicationActivation(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ApplicationActivation(); }
}
