// Trio struct "imageRule" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ImageRule extends TrioObject
{
	public static String STRUCT_NAME = "imageRule";
	public static int STRUCT_NUM = 7360;
	// Of the five fields in the descriptor, only imageRuleType gets a factory below, and its
	// number, 6030, is the key that create writes.
	public static boolean initialized = TrioObjectRegistry.register("imageRule", STRUCT_NUM, ImageRule.class, "c220collectionType P300imageHeight +6030imageRuleType c398imageTypes:ImageType P314imageWidth");
	public ImageRule() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ImageRule(this); }
	public ImageRule(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ImageRule(ImageRule __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Runs the full constructor, then stores the enum under mFields key 6030. collectionType, the
	// two dimensions and imageTypes stay unset, so create(ImageRuleType.BEST_MATCH_DIMENSION)
	// yields a rule holding that one key.
	public static ImageRule create(ImageRuleType imageRuleType) { ImageRule me = new ImageRule(); me.mFields.set(6030, (Object) imageRuleType); return me; }
	public static Object __hx_createEmpty() { return new ImageRule(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ImageRule(); }
}
