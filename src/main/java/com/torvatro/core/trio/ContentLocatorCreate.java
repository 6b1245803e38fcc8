// Trio struct "contentLocatorCreate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentLocatorCreate extends TrioObject
{
	public static String STRUCT_NAME = "contentLocatorCreate";
	public static int STRUCT_NUM = 7189;
	// Registers at class initialization; the descriptor lists 165 collectionId, 22 contentId and
	// 64 householdId.
	public static boolean initialized = TrioObjectRegistry.register("contentLocatorCreate", STRUCT_NUM, ContentLocatorCreate.class, "0165collectionId /22contentId K64householdId");
	public ContentLocatorCreate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentLocatorCreate(this); }
	public ContentLocatorCreate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Only the no-argument constructor calls this, and it hands STRUCT_NUM to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_ContentLocatorCreate(ContentLocatorCreate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets 165 to collectionId and then 22 to contentId, the numbers the descriptor pairs with
	// those names; householdId under 64 is left unset.
	public static ContentLocatorCreate create(Id collectionId, Id contentId) { ContentLocatorCreate me = new ContentLocatorCreate(); me.mFields.set(165, (Object) collectionId); me.mFields.set(22, (Object) contentId); return me; }
	public static Object __hx_createEmpty() { return new ContentLocatorCreate(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentLocatorCreate(); }
}
