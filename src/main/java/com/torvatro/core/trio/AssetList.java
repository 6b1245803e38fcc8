// Trio struct "assetList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * The raw Array use in __hx_create would raise a warning without this.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AssetList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "assetList";
	public static int STRUCT_NUM = 7024;
	// Its one entry, 350, is the key that get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("assetList", STRUCT_NUM, AssetList.class, "p350asset");
	public AssetList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AssetList(this); }
	public AssetList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards 7024 to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_AssetList(AssetList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Built without the tagging step.
	public static Object __hx_createEmpty() { return new AssetList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AssetList(); }
	// Returns the raw Object at 350 with no cast, leaving the element type to the caller.
	public Object get_elements() { return this.mFields.get(350); }
}
