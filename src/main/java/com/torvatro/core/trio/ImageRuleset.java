// Trio struct "imageRuleset" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ImageRuleset extends TrioObject implements IImageRulesetFields
{
	public static String STRUCT_NAME = "imageRuleset";
	public static int STRUCT_NUM = 7361;
	// Three fields: imageRules, imageRuleset and name. Only imageRuleset has accessors below, and
	// only name has a factory.
	public static boolean initialized = TrioObjectRegistry.register("imageRuleset", STRUCT_NUM, ImageRuleset.class, "p1314imageRules p401imageRuleset 7178name");
	public ImageRuleset() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ImageRuleset(this); }
	public ImageRuleset(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ImageRuleset(ImageRuleset __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Runs the full constructor and stores the name under key 178, the digits just before name in
	// the descriptor. imageRules and imageRuleset stay unset.
	public static ImageRuleset create(String name) { ImageRuleset me = new ImageRuleset(); me.mFields.set(178, (Object) name); return me; }
	public static Object __hx_createEmpty() { return new ImageRuleset(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ImageRuleset(); }
	// Reads key 401 and casts it to an array of ImageRuleset, so a ruleset can hold rulesets of
	// its own type. Generics are erased, so the cast only checks the array class, not its
	// elements.
	public final haxe.root.Array<ImageRuleset> get_imageRuleset() { return (haxe.root.Array<ImageRuleset>) this.mFields.get(401); }
	// Stores v under key 401 and returns that same v, so the call can stand inside an assignment
	// expression.
	public final haxe.root.Array<ImageRuleset> set_imageRuleset(haxe.root.Array<ImageRuleset> v) { this.mFields.set(401, (Object) v); return v; }
}
