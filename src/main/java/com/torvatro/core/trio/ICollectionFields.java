// Trio field group ICollectionFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

/**
 * Declares the accessors shared by any struct that implements this group, so callers can read
 * collection data without knowing the concrete class. The fields come in several forms: get_
 * returns the value, has reports whether it is present, OrDefault takes a fallback of the returned
 * type, and array fields also have set_ and clear.
 */
public interface ICollectionFields extends ITrioObject
{
	public haxe.root.Array<OfferGroup> get_broadbandOfferGroupForCollectionId();
	public haxe.root.Array<OfferGroup> get_broadbandOfferGroupForContentId();
	public void clearCategory();
	public haxe.root.Array<Category> get_category();
	public haxe.root.Array<Category> set_category(haxe.root.Array<Category> v);
	/**
	 * The fallback def has the same type as the result. Callers that must not handle null can pass
	 * a non-null Id here instead of calling get_collectionId.
	 */
	public Id getCollectionIdOrDefault(Id def);
	public Id get_collectionId();
	public boolean hasCollectionId();
	public CollectionType getCollectionTypeOrDefault(CollectionType def);
	public CollectionType get_collectionType();
	public boolean hasCollectionType();
	public void clearCredit();
	public haxe.root.Array<Credit> get_credit();
	public haxe.root.Array<Credit> set_credit(haxe.root.Array<Credit> v);
	/**
	 * Description has only this fallback form in the group. There is no get_ or has for it here.
	 */
	public String getDescriptionOrDefault(String def);
	public EpisodeGuideType get_episodeGuideType();
	public boolean hasEpisodeGuideType();
	public boolean getEpisodicOrDefault(boolean def);
	public haxe.root.Array<InternalRating> get_internalRating();
	/**
	 * Returns a primitive int, so the fallback must be a concrete number, not null.
	 */
	public int getMovieYearOrDefault(int def);
	public SportEventType getSportEventTypeOrDefault(SportEventType def);
	public SportEventType get_sportEventType();
	public boolean hasSportEventType();
	public String getTitleOrDefault(String def);
	public String get_title();
	public boolean hasTitle();
	public TvRating get_tvRating();
	public boolean hasTvRating();
	public UserContent getUserContentForCollectionIdOrDefault(UserContent def);
}
