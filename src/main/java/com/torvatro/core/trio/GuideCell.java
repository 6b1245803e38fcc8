// Trio struct "guideCell" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class GuideCell extends TrioObject
{
	public static String STRUCT_NAME = "guideCell";
	// Keep this above initialized: textual initializer order is what gives register 7311.
	public static int STRUCT_NUM = 7311;
	// Thirteen descriptor entries and no factory. Each value, from the 289 key through 143, has to
	// be set on the instance after construction.
	public static boolean initialized = TrioObjectRegistry.register("guideCell", STRUCT_NUM, GuideCell.class, "A289adult P25anchorIndex G220collectionType K22contentId A524deleteOnExpire L219hasCollectionId A508isNew A1266isPpv P255movieYear A526offerExpires K135offerId F229startTime S143title");
	// The full path: TrioObject receives STRUCT_NUM through the static helper.
	public GuideCell() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_GuideCell(this); }
	// Skips per-struct setup; only __hx_createEmpty builds through this form.
	public GuideCell(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_GuideCell(GuideCell __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new GuideCell(haxe.lang.EmptyObject.EMPTY); }
	// Disregards arr and returns the fully constructed form.
	public static Object __hx_create(haxe.root.Array arr) { return new GuideCell(); }
}
