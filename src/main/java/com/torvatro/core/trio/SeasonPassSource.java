// Trio struct "seasonPassSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SeasonPassSource extends IdSetSource
{
	public static String STRUCT_NAME = "seasonPassSource";
	public static int STRUCT_NUM = 7735;
	// Nine field tokens are registered, with requestId last and paired with 6064. create fills
	// only requestId and does not set the other eight.
	public static boolean initialized = TrioObjectRegistry.register("seasonPassSource", STRUCT_NUM, SeasonPassSource.class, "T116channel G1948consumptionSource G1949costFilter G244episodeGuideType F1950field1950 P1951field1951 L219hasCollectionId K460promotionalId /6064requestId");
	public SeasonPassSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SeasonPassSource(this); }
	public SeasonPassSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Although the class extends IdSetSource, this helper goes straight to TrioObject's helper
	// with 7735.
	public static void __hx_ctor_com_torvatro_core_trio_SeasonPassSource(SeasonPassSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The method stores requestId under key 6064, the number the registration string pairs with
	// it. The Id is stored as passed, without conversion.
	public static SeasonPassSource create(Id requestId) { SeasonPassSource me = new SeasonPassSource(); me.mFields.set(6064, (Object) requestId); return me; }
	public static Object __hx_createEmpty() { return new SeasonPassSource(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SeasonPassSource(); }
}
