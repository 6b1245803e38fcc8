// Trio struct "collection" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Keeps each field of a collection in the mFields map it inherits, keyed by wire field number.
 * Every accessor below reads or writes that map directly, so an accessor's number must match the
 * number paired with the field's name in the registration string.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Collection extends TrioObject implements ICollectionFields
{
	public static String STRUCT_NAME = "collection";
	// Must stay above initialized, because static fields initialize in textual order and register
	// reads this value; placed below, it would still be zero when register runs.
	public static int STRUCT_NUM = 7163;
	// Calls register once, when the class is initialized. Each entry in the string is a leading
	// code character, a field number and a name, so L165collectionId ties key 165 to the
	// collectionId accessors below.
	public static boolean initialized = TrioObjectRegistry.register("collection", STRUCT_NUM, Collection.class, "?6143broadbandOfferGroupForCollectionId ?6144broadbandOfferGroupForContentId p238category L165collectionId G220collectionType p241credit S134description G244episodeGuideType A245episodic p234field234 p236field236 [251field251 L219hasCollectionId p250internalRating P255movieYear K36partnerId T1046showCard G261sportEventType S143title G144tvRating T262userContentForCollectionId");
	public Collection() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Collection(this); }
	// Skips the TrioObject setup with STRUCT_NUM that the no-argument constructor performs;
	// __hx_createEmpty is its only caller here.
	public Collection(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Collection(Collection __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Collection create() { Collection me = new Collection(); return me; }
	public static Object __hx_createEmpty() { return new Collection(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new Collection(); }
	// When key 6143 is unset, returns a new empty array that is never stored, so elements added to
	// it are not kept in the object.
	public final haxe.root.Array<OfferGroup> get_broadbandOfferGroupForCollectionId() { Object v = this.mFields.get(6143); return v != null ? (haxe.root.Array<OfferGroup>) v : new haxe.root.Array<OfferGroup>(); }
	public final haxe.root.Array<OfferGroup> get_broadbandOfferGroupForContentId() { Object v = this.mFields.get(6144); return v != null ? (haxe.root.Array<OfferGroup>) v : new haxe.root.Array<OfferGroup>(); }
	public final void clearCategory() { this.mDescriptor.clearField(this, 238); }
	// Returns null when key 238 is unset, unlike the broadband getters, which fall back to an
	// empty array.
	public final haxe.root.Array<Category> get_category() { return (haxe.root.Array<Category>) this.mFields.get(238); }
	public final haxe.root.Array<Category> set_category(haxe.root.Array<Category> v) { this.mFields.set(238, (Object) v); return v; }
	// Returns def when key 165 holds null; a stored value of another type fails the cast with
	// ClassCastException.
	public final Id getCollectionIdOrDefault(Id def) { Object v = this.mFields.get(165); return v != null ? (Id) v : def; }
	public final Id get_collectionId() { return (Id) this.mFields.get(165); }
	public final boolean hasCollectionId() { return this.mFields.get(165) != null; }
	public final CollectionType getCollectionTypeOrDefault(CollectionType def) { Object v = this.mFields.get(220); return v != null ? (CollectionType) v : def; }
	public final CollectionType get_collectionType() { return (CollectionType) this.mFields.get(220); }
	public final boolean hasCollectionType() { return this.mFields.get(220) != null; }
	public final void clearCredit() { this.mDescriptor.clearField(this, 241); }
	public final haxe.root.Array<Credit> get_credit() { return (haxe.root.Array<Credit>) this.mFields.get(241); }
	public final haxe.root.Array<Credit> set_credit(haxe.root.Array<Credit> v) { this.mFields.set(241, (Object) v); return v; }
	// Key 134 has only this defaulting reader in this class; a stored value is converted with
	// Runtime.toString.
	public final String getDescriptionOrDefault(String def) { Object v = this.mFields.get(134); return v != null ? haxe.lang.Runtime.toString(v) : def; }
	public final EpisodeGuideType get_episodeGuideType() { return (EpisodeGuideType) this.mFields.get(244); }
	public final boolean hasEpisodeGuideType() { return this.mFields.get(244) != null; }
	public final boolean getEpisodicOrDefault(boolean def) { Object v = this.mFields.get(245); return v != null ? haxe.lang.Runtime.toBool(v) : def; }
	public final haxe.root.Array<InternalRating> get_internalRating() { return (haxe.root.Array<InternalRating>) this.mFields.get(250); }
	// Example: for a collection with no key 255, getMovieYearOrDefault(0) returns 0; a stored
	// value goes through Runtime.toInt.
	public final int getMovieYearOrDefault(int def) { Object v = this.mFields.get(255); return v != null ? haxe.lang.Runtime.toInt(v) : def; }
	public final SportEventType getSportEventTypeOrDefault(SportEventType def) { Object v = this.mFields.get(261); return v != null ? (SportEventType) v : def; }
	public final SportEventType get_sportEventType() { return (SportEventType) this.mFields.get(261); }
	public final boolean hasSportEventType() { return this.mFields.get(261) != null; }
	public final String getTitleOrDefault(String def) { Object v = this.mFields.get(143); return v != null ? haxe.lang.Runtime.toString(v) : def; }
	// Passes the raw stored value to Runtime.toString without a presence check, so call hasTitle
	// first or use getTitleOrDefault when the field may be unset.
	public final String get_title() { return haxe.lang.Runtime.toString(this.mFields.get(143)); }
	public final boolean hasTitle() { return this.mFields.get(143) != null; }
	public final TvRating get_tvRating() { return (TvRating) this.mFields.get(144); }
	public final boolean hasTvRating() { return this.mFields.get(144) != null; }
	public final UserContent getUserContentForCollectionIdOrDefault(UserContent def) { Object v = this.mFields.get(262); return v != null ? (UserContent) v : def; }
}
