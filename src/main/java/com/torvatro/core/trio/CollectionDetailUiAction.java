// Trio struct "collectionDetailUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionDetailUiAction extends UiAction
{
	public static String STRUCT_NAME = "collectionDetailUiAction";
	public static int STRUCT_NUM = 7167;
	// Key 165 is the collectionId that create fills in; the other three registered fields have no
	// accessor in this class.
	public static boolean initialized = TrioObjectRegistry.register("collectionDetailUiAction", STRUCT_NUM, CollectionDetailUiAction.class, "0165collectionId G220collectionType L219hasCollectionId K36partnerId");
	public CollectionDetailUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionDetailUiAction(this); }
	public CollectionDetailUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls TrioObject's static constructor directly with this class's STRUCT_NUM, not through a
	// UiAction step.
	public static void __hx_ctor_com_torvatro_core_trio_CollectionDetailUiAction(CollectionDetailUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores collectionId under key 165 exactly as given, with no check on the argument.
	public static CollectionDetailUiAction create(Id collectionId) { CollectionDetailUiAction me = new CollectionDetailUiAction(); me.mFields.set(165, (Object) collectionId); return me; }
	public static Object __hx_createEmpty() { return new CollectionDetailUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionDetailUiAction(); }
}
