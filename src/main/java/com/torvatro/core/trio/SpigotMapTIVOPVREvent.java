// Trio struct "spigotMapTIVOPVREvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SpigotMapTIVOPVREvent extends TrioObject
{
	public static String STRUCT_NAME = "spigotMapTIVOPVREvent";
	public static int STRUCT_NUM = 7786;
	// Twenty-one fields: six named only by key (field2013 to field2028), which create never sets,
	// and fifteen value fields; value15, the only int parameter, is also the only value entry
	// starting with 4 rather than %.
	public static boolean initialized = TrioObjectRegistry.register("spigotMapTIVOPVREvent", STRUCT_NUM, SpigotMapTIVOPVREvent.class, "A2013field2013 A2017field2017 A2018field2018 A2020field2020 A2021field2021 A2028field2028 %6001value %6078value10 %6079value11 %6080value12 %6081value13 %6082value14 46083value15 %6002value2 %6039value3 %6040value4 %6041value5 %6074value6 %6075value7 %6076value8 %6077value9");
	public SpigotMapTIVOPVREvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SpigotMapTIVOPVREvent(this); }
	public SpigotMapTIVOPVREvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SpigotMapTIVOPVREvent(SpigotMapTIVOPVREvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Keys rise with parameter order but with gaps: value and value2 go to 6001 and 6002, value3
	// to value5 to 6039 to 6041, value6 to value14 to 6074 to 6082, and value15 to 6083. Each
	// boolean is boxed to Boolean and value15 to Integer. Reordering the parameters would silently
	// swap wire fields, because every argument except the last has the same type.
	public static SpigotMapTIVOPVREvent create(boolean value, boolean value2, boolean value3, boolean value4, boolean value5, boolean value6, boolean value7, boolean value8, boolean value9, boolean value10, boolean value11, boolean value12, boolean value13, boolean value14, int value15) { SpigotMapTIVOPVREvent me = new SpigotMapTIVOPVREvent(); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); me.mFields.set(6039, (Object) value3); me.mFields.set(6040, (Object) value4); me.mFields.set(6041, (Object) value5); me.mFields.set(6074, (Object) value6); me.mFields.set(6075, (Object) value7); me.mFields.set(6076, (Object) value8); me.mFields.set(6077, (Object) value9); me.mFields.set(6078, (Object) value10); me.mFields.set(6079, (Object) value11); me.mFields.set(6080, (Object) value12); me.mFields.set(6081, (Object) value13); me.mFields.set(6082, (Object) value14); me.mFields.set(6083, (Object) value15); return me; }
	public static Object __hx_createEmpty() { return new SpigotMapTIVOPVREvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SpigotMapTIVOPVREvent(); }
}
