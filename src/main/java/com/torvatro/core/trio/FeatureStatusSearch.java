// Trio struct "featureStatusSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeatureStatusSearch extends TrioObject
{
	public static String STRUCT_NAME = "featureStatusSearch";
	public static int STRUCT_NUM = 7285;
	// Only bodyId, under 16, the key set_bodyId writes.
	public static boolean initialized = TrioObjectRegistry.register("featureStatusSearch", STRUCT_NUM, FeatureStatusSearch.class, "K16bodyId");
	public FeatureStatusSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeatureStatusSearch(this); }
	public FeatureStatusSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called by the no-argument constructor after super, passing STRUCT_NUM on to TrioObject.
	public static void __hx_ctor_com_torvatro_core_trio_FeatureStatusSearch(FeatureStatusSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FeatureStatusSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeatureStatusSearch(); }
	// Writes v under key 16 and returns it, so the call can be used as an expression. v is not
	// checked for null.
	public final Id set_bodyId(Id v) { this.mFields.set(16, (Object) v); return v; }
}
