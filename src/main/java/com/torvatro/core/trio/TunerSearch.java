// Trio struct "tunerSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerSearch extends TrioObject
{
	public static String STRUCT_NAME = "tunerSearch";
	public static int STRUCT_NUM = 639;
	// Declares four field numbers: 2297, 657, 6167 and 6087. create fills 6087, and get_response
	// reads 6167.
	public static boolean initialized = TrioObjectRegistry.register("tunerSearch", STRUCT_NUM, TunerSearch.class, "A2297isAnalogTuner P657limit ?6167response /6087tunerQueryId");
	public TunerSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerSearch(this); }
	public TunerSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TunerSearch(TunerSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Only the query id is set. The other declared fields, including the response at 6167, stay
	// unset until something else fills them.
	public static TunerSearch create(Id tunerQueryId) { TunerSearch me = new TunerSearch(); me.mFields.set(6087, (Object) tunerQueryId); return me; }
	public static Object __hx_createEmpty() { return new TunerSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TunerSearch(); }
	// final, so subclasses cannot override it. Returns the raw value under 6167 as Object.
	public final Object get_response() { return this.mFields.get(6167); }
}
