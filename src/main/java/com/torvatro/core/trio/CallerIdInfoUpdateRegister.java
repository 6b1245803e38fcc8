// Trio struct "callerIdInfoUpdateRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CallerIdInfoUpdateRegister extends TrioObject
{
	public static String STRUCT_NAME = "callerIdInfoUpdateRegister";
	public static int STRUCT_NUM = 7091;
	// Registration at class initialization reads STRUCT_NUM, which is already 7091 since it is
	// declared above. The name is passed as a literal, not through STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("callerIdInfoUpdateRegister", STRUCT_NUM, CallerIdInfoUpdateRegister.class, "");
	public CallerIdInfoUpdateRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CallerIdInfoUpdateRegister(this); }
	public CallerIdInfoUpdateRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CallerIdInfoUpdateRegister(CallerIdInfoUpdateRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Takes no arguments and sets no field, so it returns the same kind of object the default
	// constructor makes, tagged with 7091. It mirrors the create factories of structs such as
	// CallbackSeconds.
	public static CallerIdInfoUpdateRegister create() { CallerIdInfoUpdateRegister me = new CallerIdInfoUpdateRegister(); return me; }
	public static Object __hx_createEmpty() { return new CallerIdInfoUpdateRegister(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CallerIdInfoUpdateRegister(); }
}
