// Trio struct "bodyAppSettingsList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyAppSettingsList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "bodyAppSettingsList";
	public static int STRUCT_NUM = 7048;
	// Its one token carries 6097, the key get_elements reads, so the two must change together. The
	// call runs at class initialization after STRUCT_NUM is set.
	public static boolean initialized = TrioObjectRegistry.register("bodyAppSettingsList", STRUCT_NUM, BodyAppSettingsList.class, "p6097bodyAppSettings");
	public BodyAppSettingsList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyAppSettingsList(this); }
	public BodyAppSettingsList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyAppSettingsList(BodyAppSettingsList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyAppSettingsList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new BodyAppSettingsList(); }
	// Returns whatever mFields holds under 6097 as a plain Object, uncast. This is what satisfies
	// ITrioObjectList for this struct.
	public Object get_elements() { return this.mFields.get(6097); }
}
