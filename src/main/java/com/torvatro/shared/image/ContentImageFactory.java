/*
 * Every public create method picks the object id, the ObjectType and the ImageUrlType, builds a
 * ContentImageModelImpl, and then fills in any extra values. Content, offers and recordings share
 * createFromContentFields, while the other kinds read numbered fields through getField, which also
 * records each field it reads. Optional Object arguments go through toBool, where null means
 * false. useSeriesImage is the exception: there, null means yes. All methods are static and the
 * class holds no state.
 */
package com.torvatro.shared.image;

import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.Team;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ObjectType;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Builds the ContentImageModel of a content object: the id and object type the image is looked
 * up by, the kind of image (a movie poster for movies, the series' showcase banner when the series
 * image is wanted, else the episode banner of the content), the size, and the title, season,
 * episode, dates, folder and adult flag shown with it. Optional arguments are null when not given.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentImageFactory extends HxObject
{
	public ContentImageFactory(EmptyObject empty)
	{
	}
	
	// The construction body is empty, so an instance carries nothing; callers use the static
	// methods.
	public ContentImageFactory()
	{
		__hx_ctor_com_torvatro_shared_image_ContentImageFactory(this);
	}
	
	public static void __hx_ctor_com_torvatro_shared_image_ContentImageFactory(ContentImageFactory factory)
	{
	}
	
	public static Object __hx_createEmpty()
	{
		return new ContentImageFactory(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array arr)
	{
		return new ContentImageFactory();
	}
	
	/**
	 * An image with no object behind it: only the size is known, the viewer shows its fallback.
	 */
	public static ContentImageModel createImageInfoDefault(int width, int height)
	{
		// The id, object type and title are null and adult is false; only the width and height
		// carry values.
		return new ContentImageModelImpl(null, null, ImageUrlType.SHOWCASE_BANNER, width, height, null, false);
	}
	
	/**
	 * A wishlist has no image of its own: a folder image without id.
	 */
	public static ContentImageModel createImageInfoForWishList(int width, int height)
	{
		// The folder flag is set after construction because the constructor has no parameter for
		// it.
		ContentImageModelImpl model = new ContentImageModelImpl(null, ObjectType.COLLECTION, ImageUrlType.SHOWCASE_BANNER, width, height, null, false);
		model.mIsFolder = true;
		return model;
	}
	
	public static ContentImageModel createImageInfoFromICollectionFields(ICollectionFields collection, int width, int height, Object isAdult)
	{
		// The collection type is read only when hasCollectionType is true; without it the item
		// counts as not a movie.
		boolean isMovie = ( collection.hasCollectionType() && ( collection.get_collectionType() == CollectionType.MOVIE ) );
		// With no collection id the model has a null id.
		String id = ( (collection.hasCollectionId()) ? (collection.get_collectionId().toString()) : (null) );
		ContentImageModelImpl model = new ContentImageModelImpl(id, ObjectType.COLLECTION, ( (isMovie) ? (ImageUrlType.MOVIE_POSTER) : (ImageUrlType.SHOWCASE_BANNER) ), width, height, collection.get_title(), ContentImageFactory.toBool(isAdult));
		model.mCategoryIds = new IdsList(MdoUtil.getCatogoryIdsFromCategories(collection.get_category()));
		return model;
	}
	
	public static ContentImageModel createImageInfoFromContent(Content content, int width, int height, Object useSeriesImage, Object isMovie, Object isAdult, Object dvrGmtOffset)
	{
		// The content is passed as both the content fields and the collection fields. When isMovie
		// is null, the collection type decides it.
		return ContentImageFactory.createFromContentFields(content, content, width, height, useSeriesImage, isMovie, ContentImageFactory.toBool(isAdult), false);
	}
	
	public static ContentImageModel createImageInfoFromOffer(Offer offer, int width, int height, Object needAspectRatioUpdate, Object useSeriesImage)
	{
		// Offers are never marked adult here, and isMovie is null, so the collection type decides
		// it.
		ContentImageModelImpl model = ContentImageFactory.createFromContentFields(offer, offer, width, height, useSeriesImage, null, false, false);
		// The offer's start time becomes the display date with no offset.
		ContentImageFactory.setDisplayDate(model, offer.get_startTime(), null);
		return model;
	}
	
	public static ContentImageModel createImageInfoFromRecording(Recording recording, int width, int height, Object needAspectRatioUpdate, Object useSeriesImage, Object isSportsEvent)
	{
		// isSportsEvent only changes the object type, to CONTENT_SPORTS, when the image is looked
		// up by content id.
		ContentImageModelImpl model = ContentImageFactory.createFromContentFields(recording, recording, width, height, useSeriesImage, null, false, ContentImageFactory.toBool(isSportsEvent));
		ContentImageFactory.setDisplayDate(model, recording.get_startTime(), null);
		return model;
	}
	
	/**
	 * Fields of a watchLiveShow: 22 content id, 165 collection id, 143 title, 220 collection type,
	 * 229 start time.
	 */
	public static ContentImageModel createImageInfoFromWatchLiveShow(WatchLiveShow show, int width, int height, Object needAspectRatioUpdate, Object useSeriesImage)
	{
		// A missing field 220 reads as null, so the show is treated as not a movie.
		boolean isMovie = ( ContentImageFactory.getField(show, 220) == CollectionType.MOVIE );
		// A null useSeriesImage means yes, so only an explicit false gives the episode image.
		boolean series = ( ! (isMovie) && ( Runtime.eq(useSeriesImage, null) || Runtime.toBool(useSeriesImage) ) );
		// For example, an episode with useSeriesImage false uses field 22 and gets CONTENT with
		// EPISODE_BANNER.
		Object id = ( (( isMovie || series )) ? (ContentImageFactory.getField(show, 165)) : (ContentImageFactory.getField(show, 22)) );
		ObjectType objectType = ( (( isMovie || series )) ? (ObjectType.COLLECTION) : (ObjectType.CONTENT) );
		ImageUrlType imageType = ( (isMovie) ? (ImageUrlType.MOVIE_POSTER) : (( (series) ? (ImageUrlType.SHOWCASE_BANNER) : (ImageUrlType.EPISODE_BANNER) )) );
		ContentImageModelImpl model = new ContentImageModelImpl(( (( id == null )) ? (null) : (id.toString()) ), objectType, imageType, width, height, ContentImageFactory.getString(show, 143), false);
		// A missing start time leaves the display date unset.
		ContentImageFactory.setDisplayDate(model, (Date) ContentImageFactory.getField(show, 229), null);
		return model;
	}
	
	/**
	 * Fields of a myShowsItem: 22 content id, 219 collection id, 143 title, 220 collection type,
	 * 1512 whether it is a folder, 1035 its attributes (IS_ADULT), 229 start time.
	 */
	public static ContentImageModel createImageInfoFromMsi(MyShowsItem msi, int width, int height, Object isMovie, Object showCollectionText, Object isAdult, Object dvrGmtOffset)
	{
		// An isMovie argument, when given, overrides field 220.
		boolean movie = ( (Runtime.eq(isMovie, null)) ? (( ContentImageFactory.getField(msi, 220) == CollectionType.MOVIE )) : (Runtime.toBool(isMovie)) );
		boolean isFolder = Runtime.toBool(ContentImageFactory.getField(msi, 1512));
		Object contentId = ContentImageFactory.getField(msi, 22);
		// An item without a content id falls back to its collection id and a showcase banner, even
		// when it is not a folder or a movie.
		boolean byCollection = ( movie || isFolder || ( contentId == null ) );
		Object id = ( (byCollection) ? (ContentImageFactory.getField(msi, 219)) : (contentId) );
		ImageUrlType imageType = ( (movie) ? (ImageUrlType.MOVIE_POSTER) : (( (byCollection) ? (ImageUrlType.SHOWCASE_BANNER) : (ImageUrlType.EPISODE_BANNER) )) );
		// The item is adult if the argument says so or its attributes contain IS_ADULT.
		ContentImageModelImpl model = new ContentImageModelImpl(( (( id == null )) ? (null) : (id.toString()) ), ( (byCollection) ? (ObjectType.COLLECTION) : (ObjectType.CONTENT) ), imageType, width, height, ContentImageFactory.getString(msi, 143), ( ContentImageFactory.toBool(isAdult) || ContentImageFactory.hasMsiAttribute(msi, MyShowsItemAttribute.IS_ADULT) ));
		model.mIsFolder = isFolder;
		model.mFolderType = MdoUtil.getImageFolderTypeFromMyShowsItem(msi);
		// Only this method passes dvrGmtOffset on to the display date.
		ContentImageFactory.setDisplayDate(model, (Date) ContentImageFactory.getField(msi, 229), dvrGmtOffset);
		return model;
	}
	
	/**
	 * The series image of a My Shows item: by its collection id, whatever the item is.
	 */
	public static ContentImageModel createSeriesImageInfoFromMsi(MyShowsItem msi, int width, int height, Boolean isAdult)
	{
		// Unlike createImageInfoFromMsi, this ignores any isMovie argument and sets no display
		// date.
		boolean movie = ( ContentImageFactory.getField(msi, 220) == CollectionType.MOVIE );
		Object id = ContentImageFactory.getField(msi, 219);
		ContentImageModelImpl model = new ContentImageModelImpl(( (( id == null )) ? (null) : (id.toString()) ), ObjectType.COLLECTION, ( (movie) ? (ImageUrlType.MOVIE_POSTER) : (ImageUrlType.SHOWCASE_BANNER) ), width, height, ContentImageFactory.getString(msi, 143), ( ContentImageFactory.toBool(isAdult) || ContentImageFactory.hasMsiAttribute(msi, MyShowsItemAttribute.IS_ADULT) ));
		model.mIsFolder = Runtime.toBool(ContentImageFactory.getField(msi, 1512));
		model.mFolderType = MdoUtil.getImageFolderTypeFromMyShowsItem(msi);
		return model;
	}
	
	/**
	 * Fields of a mix: 458 mix id, 143 title.
	 */
	public static ContentImageModel createImageInfoFromMix(Mix mix, int width, int height, Object isAdult)
	{
		Object id = ContentImageFactory.getField(mix, 458);
		// A mix always uses the mix grid icon type, whatever it contains.
		return new ContentImageModelImpl(( (( id == null )) ? (null) : (id.toString()) ), ObjectType.MIX, ImageUrlType.GRID_ICON_MIX, width, height, ContentImageFactory.getString(mix, 143), ContentImageFactory.toBool(isAdult));
	}
	
	/**
	 * A leaf mix stands for one collection or content: its image is that object's (the mix's own
	 * image when it names neither).
	 */
	public static ContentImageModel createImageInfoFromMixLeaf(Mix mix, int width, int height)
	{
		// When a leaf mix names both, the collection id wins over the content id.
		Id collectionId = mix.get_collectionId();
		if (( collectionId != null ))
		{
			return new ContentImageModelImpl(collectionId.toString(), ObjectType.COLLECTION, ImageUrlType.SHOWCASE_BANNER, width, height, ContentImageFactory.getString(mix, 143), false);
		}
		
		Id contentId = mix.get_contentId();
		if (( contentId != null ))
		{
			return new ContentImageModelImpl(contentId.toString(), ObjectType.CONTENT, ImageUrlType.EPISODE_BANNER, width, height, ContentImageFactory.getString(mix, 143), false);
		}
		
		// isAdult is passed as null, so the fallback image is not adult.
		return ContentImageFactory.createImageInfoFromMix(mix, width, height, null);
	}
	
	/**
	 * Fields of a team: 363 team id, 178 name.
	 */
	public static ContentImageModel createImageInfoFromTeam(Team team, int width, int height, Object isAdult)
	{
		Object id = ContentImageFactory.getField(team, 363);
		return new ContentImageModelImpl(( (( id == null )) ? (null) : (id.toString()) ), ObjectType.TEAM, ImageUrlType.SHOWCASE_BANNER, width, height, ContentImageFactory.getString(team, 178), ContentImageFactory.toBool(isAdult));
	}
	
	public static ContentImageModel createImageInfoFromTeamId(Id teamId, int width, int height, Object isAdult, String teamName)
	{
		// The team name is taken as given, not read from a field.
		return new ContentImageModelImpl(( (( teamId == null )) ? (null) : (teamId.toString()) ), ObjectType.TEAM, ImageUrlType.SHOWCASE_BANNER, width, height, teamName, ContentImageFactory.toBool(isAdult));
	}
	
	/**
	 * A feed item's image is given by its aspect ratio (height in percent of the width, at most
	 * maxAspectRatioPercent), not by a size. Fields: 368 item id, 367 title, 1214 details.
	 */
	public static ContentImageModel createImageInfoFromFeedItem(FeedItem feedItem, int aspectRatioPercent, int maxAspectRatioPercent, boolean forStaticList, boolean forEpisode)
	{
		Object id = ContentImageFactory.getField(feedItem, 368);
		boolean movie = ( MdoUtil.getCollectionTypeFromFeedItem(feedItem) == CollectionType.MOVIE );
		// A movie always shows its poster; otherwise forEpisode chooses between the episode banner
		// and the showcase banner.
		ImageUrlType imageType = ( (movie) ? (ImageUrlType.MOVIE_POSTER) : (( (forEpisode) ? (ImageUrlType.EPISODE_BANNER) : (ImageUrlType.SHOWCASE_BANNER) )) );
		// A cap of 0 or less means no cap. For example, 150 with a cap of 133 gives 133, and 56
		// with a cap of 133 stays 56.
		int heightPercent = ( (( ( maxAspectRatioPercent > 0 ) && ( aspectRatioPercent > maxAspectRatioPercent ) )) ? (maxAspectRatioPercent) : (aspectRatioPercent) );
		// The width is fixed at 100, so the width and height pair express the aspect ratio in
		// percent. forStaticList plays no part in the result.
		return new ContentImageModelImpl(( (( id == null )) ? (null) : (id.toString()) ), ObjectType.FEED_ITEM, imageType, 100, heightPercent, ContentImageFactory.getString(feedItem, 367), false);
	}
	
	/**
	 * Content of a content, offer or recording. A movie shows its poster (by collection id), a
	 * series its showcase banner when useSeriesImage (null: yes), else the content's episode banner.
	 */
	public static ContentImageModelImpl createFromContentFields(IContentFields content, ICollectionFields collection, int width, int height, Object useSeriesImage, Object isMovie, boolean isAdult, boolean isSports)
	{
		// A given isMovie wins; otherwise it is a movie only when the collection type is present
		// and equals MOVIE.
		boolean movie = ( (Runtime.eq(isMovie, null)) ? (( collection.hasCollectionType() && ( collection.get_collectionType() == CollectionType.MOVIE ) )) : (Runtime.toBool(isMovie)) );
		boolean series = ( ! (movie) && ( Runtime.eq(useSeriesImage, null) || Runtime.toBool(useSeriesImage) ) );
		boolean byCollection = ( ( movie || series || ! (content.hasContentId()) ) && collection.hasCollectionId() );
		String id = null;
		// If neither id is present, the id stays null.
		if (byCollection)
		{
			id = collection.get_collectionId().toString();
		}
		else if (content.hasContentId())
		{
			id = content.get_contentId().toString();
		}
		
		// The sports object type applies only when looking up by content id.
		ObjectType objectType = ( (byCollection) ? (ObjectType.COLLECTION) : (( (isSports) ? (ObjectType.CONTENT_SPORTS) : (ObjectType.CONTENT) )) );
		ImageUrlType imageType = ( (movie) ? (ImageUrlType.MOVIE_POSTER) : (( (byCollection) ? (ImageUrlType.SHOWCASE_BANNER) : (ImageUrlType.EPISODE_BANNER) )) );
		ContentImageModelImpl model = new ContentImageModelImpl(id, objectType, imageType, width, height, content.get_title(), isAdult);
		// Without a season number, the -1 set by the constructor stays.
		if (content.hasSeasonNumber())
		{
			model.mSeasonNumber = content.get_seasonNumber();
		}
		
		Array<Object> episodeNumbers = content.get_episodeNum();
		// Only the first episode number is used; a null or empty array leaves -1.
		if (( ( episodeNumbers != null ) && ( episodeNumbers.length > 0 ) ))
		{
			model.mEpisodeNumber = Runtime.toInt(episodeNumbers.__get(0));
		}
		
		// setOriginalAirDate also ignores a null date, so the has-flag is set only when a date
		// exists.
		if (content.hasOriginalAirdate())
		{
			model.setOriginalAirDate(content.get_originalAirdate());
		}
		
		// Category ids always come from the collection fields, even when the image is looked up by
		// content id.
		model.mCategoryIds = new IdsList(MdoUtil.getCatogoryIdsFromCategories(collection.get_category()));
		return model;
	}
	
	/**
	 * dvrGmtOffset (ms, null: 0) moves a start time into the recorder's time.
	 */
	public static void setDisplayDate(ContentImageModelImpl model, Date date, Object dvrGmtOffset)
	{
		// A null date leaves hasDisplayDate false and the display date at 0.
		if (( date != null ))
		{
			// For example, a start time of 7,200,000 with an offset of 3,600,000 gives 10,800,000.
			// A null offset adds 0.
			model.setDisplayDate(( date.getTime() + ( (Runtime.eq(dvrGmtOffset, null)) ? (0.0) : (Runtime.toDouble(dvrGmtOffset)) ) ));
		}
		
	}
	
	public static boolean hasMsiAttribute(MyShowsItem msi, MyShowsItemAttribute attribute)
	{
		// The attributes are field 1035; a missing field gives null, which counts as not having
		// the attribute.
		Array attributes = (Array) ContentImageFactory.getField(msi, 1035);
		// indexOf returns -1 when the attribute is absent.
		return ( ( attributes != null ) && ( attributes.indexOf(attribute, null) != -1 ) );
	}
	
	public static Object getField(TrioObject object, int field)
	{
		// The read is marked in mHasCalled before the value is fetched, so even a field that turns
		// out to be absent is recorded as read.
		object.mHasCalled.set(field, true);
		return object.mFields.get(field);
	}
	
	public static String getString(TrioObject object, int field)
	{
		Object value = ContentImageFactory.getField(object, field);
		// Null stays null instead of being turned into a string.
		return ( (( value == null )) ? (null) : (Runtime.toString(value)) );
	}
	
	public static boolean toBool(Object value)
	{
		// Null gives false; any other value goes through Runtime.toBool.
		return ( ! (Runtime.eq(value, null)) && Runtime.toBool(value) );
	}
}
