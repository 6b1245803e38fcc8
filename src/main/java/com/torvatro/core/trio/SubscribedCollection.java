// Trio struct "subscribedCollection" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Silences raw-type and unchecked warnings for the class, such as those for the raw
 * haxe.root.Array parameter of __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SubscribedCollection extends TrioObject
{
	public static String STRUCT_NAME = "subscribedCollection";
	public static int STRUCT_NUM = 7813;
	public static boolean initialized = TrioObjectRegistry.register("subscribedCollection", STRUCT_NUM, SubscribedCollection.class, "A289adult L165collectionId G220collectionType P255movieYear S143title");
	public SubscribedCollection() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SubscribedCollection(this); }
	public SubscribedCollection(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called by the no-argument constructor right after super; it forwards STRUCT_NUM, 7813, to
	// TrioObject's own setup helper.
	public static void __hx_ctor_com_torvatro_core_trio_SubscribedCollection(SubscribedCollection __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the EmptyObject constructor, so the helper above is not run for this
	// instance.
	public static Object __hx_createEmpty() { return new SubscribedCollection(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SubscribedCollection(); }
}
