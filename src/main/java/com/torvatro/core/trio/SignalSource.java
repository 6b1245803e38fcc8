// Trio struct "signalSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SignalSource extends TrioObject
{
	public static String STRUCT_NAME = "signalSource";
	public static int STRUCT_NUM = 7761;
	// Registers 7761 when the class is initialized. Code that looks this type up by number needs
	// the class loaded first.
	public static boolean initialized = TrioObjectRegistry.register("signalSource", STRUCT_NUM, SignalSource.class, "");
	// The only shown way to get an instance tagged with STRUCT_NUM, because there is no factory.
	public SignalSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SignalSource(this); }
	public SignalSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SignalSource(SignalSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SignalSource(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SignalSource(); }
}
