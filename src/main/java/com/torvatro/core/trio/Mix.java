// Trio struct "mix" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Mix keeps its wire fields in the inherited mFields map, keyed by field number, and registers
 * itself under struct number 7453. The warning suppression covers the raw haxe.root.Array
 * parameter of __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Mix extends TrioObject implements IMixFields
{
	public static String STRUCT_NAME = "mix";
	public static int STRUCT_NUM = 7453;
	// This runs at class initialization, and static fields initialize in textual order, so
	// STRUCT_NUM already holds 7453 here. Moving this line above STRUCT_NUM would register the
	// struct with 0. A descriptor entry is a prefix character, a field number and a name:
	// "K22contentId" names key 22, which get_contentId reads.
	public static boolean initialized = TrioObjectRegistry.register("mix", STRUCT_NUM, Mix.class, "A289adult p238category T424collection L165collectionId T179container K22contentId K441contentSupplierPartnerId S134description A447field447 A451field451 A469field469 G450gridItemType:MixGridItemType L219hasCollectionId /791label K458mixId T353mixOffer P255movieYear T425note A32objVodLocality G457objectType:MindObjectType K135offerId G452parentContext:MindType K36partnerId T439policy K460promotionalId A456referencedMixIsMixId o461requestedFields 76042sourceNamespace T428summary A463theme S143title %6001value #6002value2 #6039value3 %6040value4 %6041value5 K478videoProviderPartnerId G471viewType:MixScreenType");
	public Mix() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Mix(this); }
	public Mix(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Mix(Mix __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Each argument is stored under its own field number, for example label under 791, as in
	// "/791label". A boolean such as true is autoboxed before it is stored.
	public static Mix create(boolean value, Object value2, Object value3, Id label, boolean value4, boolean value5, String sourceNamespace) { Mix me = new Mix(); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); me.mFields.set(6039, (Object) value3); me.mFields.set(791, (Object) label); me.mFields.set(6040, (Object) value4); me.mFields.set(6041, (Object) value5); me.mFields.set(6042, (Object) sourceNamespace); return me; }
	public static Object __hx_createEmpty() { return new Mix(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Mix(); }
	public final Id get_collectionId() { return (Id) this.mFields.get(165); }
	// Returns true only when mFields yields a non-null value for key 165. That is the same key
	// that get_collectionId casts to Id.
	public final boolean hasCollectionId() { return this.mFields.get(165) != null; }
	public final Id get_contentId() { return (Id) this.mFields.get(22); }
	public final boolean hasContentId() { return this.mFields.get(22) != null; }
}
