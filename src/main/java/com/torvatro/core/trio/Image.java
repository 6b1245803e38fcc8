// Trio struct "image" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Image extends TrioObject
{
	public static String STRUCT_NAME = "image";
	public static int STRUCT_NUM = 7358;
	// The descriptor names five fields, among them imageTypes, which is typed by the ImageType
	// enum after a colon. This class adds no factory or accessor for any of them.
	public static boolean initialized = TrioObjectRegistry.register("image", STRUCT_NUM, Image.class, "P300imageHeight S399imageLink c398imageTypes:ImageType P314imageWidth A58sortKeyB");
	public Image() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Image(this); }
	public Image(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Image(Image __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Image(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the full constructor, so no field is set from the array's contents.
	public static Object __hx_create(haxe.root.Array arr) { return new Image(); }
}
