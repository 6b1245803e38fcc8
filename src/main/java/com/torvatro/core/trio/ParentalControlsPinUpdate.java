// Trio struct "parentalControlsPinUpdate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalControlsPinUpdate extends TrioObject
{
	public static String STRUCT_NAME = "parentalControlsPinUpdate";
	// Must initialize before initialized, or register would get 0.
	public static int STRUCT_NUM = 2430;
	// The descriptor lists field 6051, named ntpin, and field 994, named uniqueId.
	public static boolean initialized = TrioObjectRegistry.register("parentalControlsPinUpdate", STRUCT_NUM, ParentalControlsPinUpdate.class, "76051ntpin 7994uniqueId");
	public ParentalControlsPinUpdate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ParentalControlsPinUpdate(this); }
	public ParentalControlsPinUpdate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ParentalControlsPinUpdate(ParentalControlsPinUpdate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The parameter order is uniqueId then ntpin, and the values are stored at 994 and 6051. For
	// example, create(a, b) puts a at 994 and b at 6051, so swapping the arguments swaps the
	// stored fields.
	public static ParentalControlsPinUpdate create(String uniqueId, String ntpin) { ParentalControlsPinUpdate me = new ParentalControlsPinUpdate(); me.mFields.set(994, (Object) uniqueId); me.mFields.set(6051, (Object) ntpin); return me; }
	// Bare instance, built without the static helper.
	public static Object __hx_createEmpty() { return new ParentalControlsPinUpdate(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr; the result is fully constructed.
	public static Object __hx_create(haxe.root.Array arr) { return new ParentalControlsPinUpdate(); }
}
