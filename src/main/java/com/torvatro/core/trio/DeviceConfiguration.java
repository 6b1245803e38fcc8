// Trio struct "deviceConfiguration" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceConfiguration extends TrioObject
{
	public static String STRUCT_NAME = "deviceConfiguration";
	public static int STRUCT_NUM = 7221;
	// Each space-separated entry holds a number and a field name; streamingDeviceType carries 267,
	// the key create writes into mFields, so renumbering one means changing the other.
	public static boolean initialized = TrioObjectRegistry.register("deviceConfiguration", STRUCT_NUM, DeviceConfiguration.class, "S1113field1113 S1114field1114 S1116field1116 P1117field1117 P1118field1118 P1119field1119 S1121field1121 S1122field1122 S492field492 S1115ratingLimits +267streamingDeviceType T1120subModel");
	public DeviceConfiguration() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceConfiguration(this); }
	// Skips the helper, so no struct number is assigned on this path.
	public DeviceConfiguration(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DeviceConfiguration(DeviceConfiguration __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the full constructor, so the helper has assigned 7221 before the argument is stored at
	// key 267; no other listed field is written by this method.
	public static DeviceConfiguration create(StreamingDeviceType streamingDeviceType) { DeviceConfiguration me = new DeviceConfiguration(); me.mFields.set(267, (Object) streamingDeviceType); return me; }
	public static Object __hx_createEmpty() { return new DeviceConfiguration(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceConfiguration(); }
}
