// Trio struct "backdoorSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BackdoorSettings extends TrioObject
{
	public static String STRUCT_NAME = "backdoorSettings";
	public static int STRUCT_NUM = 7042;
	// The single token carries 6001, the key create writes the boolean under, so both must change
	// together. The call runs at class initialization and needs STRUCT_NUM set above.
	public static boolean initialized = TrioObjectRegistry.register("backdoorSettings", STRUCT_NUM, BackdoorSettings.class, "%6001value");
	public BackdoorSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BackdoorSettings(this); }
	public BackdoorSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BackdoorSettings(BackdoorSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a fully constructed instance, then boxes value to a Boolean through the Object cast
	// and stores it at key 6001. For example, create(true) leaves Boolean.TRUE under 6001.
	public static BackdoorSettings create(boolean value) { BackdoorSettings me = new BackdoorSettings(); me.mFields.set(6001, (Object) value); return me; }
	public static Object __hx_createEmpty() { return new BackdoorSettings(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new BackdoorSettings(); }
}
