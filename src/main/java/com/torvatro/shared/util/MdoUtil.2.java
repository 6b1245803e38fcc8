package com.torvatro.shared.util;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.AdFeedItemDetails;
import com.torvatro.core.trio.CollectionDetailUiAction;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ContentDetailUiAction;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.PartnerAppUiNavigateAction;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.WalledGardenBrowseUiAction;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.Asserts;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.lang.StringExt;
import haxe.root.Array;

/**
 * Static helpers that build image URLs from Trio objects and ids, and a comma-separated list of
 * credit names. They return null instead of a URL when input is missing or unsupported.
 */
public class MdoUtil extends HxObject
{
	public static String buildAndroidAppImageUrl (String packageName, int width, int height)
	{
		return "androidbitmap://" + packageName + "/" + width + "/" + height;
	}

	public static String buildAtmosphericImageUrlForHydraDIG (String host, ICollectionFields collection, int width, int height)
	{
		// A collection without a collection id yields null, never a URL with a missing id.
		if (!collection.hasCollectionId())
		{
			return null;
		}
		else
		{
			return buildAtmosphericImageUrlForHydraDIGWithId(host, collection.get_collectionId(), width, height, null);
		}
	}

	/**
	 * A null forSC counts as false and selects the "atmospheric" image. A true forSC selects
	 * "showcaseBanner".
	 */
	public static String buildAtmosphericImageUrlForHydraDIGWithId (String host, Id collectionId, int width, int height, Object forSC)
	{
		boolean showcaseBanner = forSC == null ? false : Runtime.toBool(forSC);
		// An empty or null host, a non-positive size or a null id all give null.
		if (host != null && !Runtime.valEq(host, "") && (width > 0 && height > 0) && collectionId != null)
		{
			// Adds the separator only when the host lacks it. Host "img" with size 640x360 gives
			// "img/images/<id>/atmospheric_640x360", and host "img/" gives the same URL.
			if (!Runtime.valEq(StringExt.charAt(host, host.length() - 1), "/"))
			{
				host = host + "/";
			}

			return host + "images/" + collectionId.toString() + "/" + (showcaseBanner ? "showcaseBanner" : "atmospheric") + "_" + width + "x" + height;
		}
		else
		{
			return null;
		}
	}

	public static String buildCreditsList (Array<Credit> credits, Object limitObj)
	{
		// A null limit becomes -1, which means no limit. A limit of 0 returns an empty string.
		int limit = limitObj == null ? -1 : Runtime.toInt(limitObj);
		String creditsList = "";
		if (credits != null && credits.length > 0)
		{
			// the limit counts the names that were added, not the credits that were looked at
			int addedCount = 0;
			int position = 0;
			int length = credits.length;
			while (position < length)
			{
				int index = position++;
				// The limit check runs before each credit is read, so with limit 2 the names A, B,
				// A give "A, B" and reading stops there.
				if (limit > -1 && addedCount >= limit)
				{
					break;
				}

				Credit credit = (Credit) credits.__get(index);
				String creditName = MdoUtil.getName(credit, true);
				// Empty names are skipped. Duplicates are found by substring search in the list
				// built so far, so a name that occurs inside an earlier name ("Ann" after "Anna")
				// is skipped too.
				if (creditName != null && !Runtime.valEq(creditName, "") && StringExt.indexOf(creditsList, creditName, null) == -1)
				{
					if (creditsList.length() > 0)
					{
						creditsList = creditsList + ", ";
					}

					creditsList = creditsList + creditName;
					addedCount++;
				}
			}
		}

		return creditsList;
	}

	/**
	 * contentType only steers the choice between content and collection ids. forImageType survives
	 * only for a Mix, where it is passed on as a default, and for ad feed items. Every other
	 * branch sets its own image type.
	 */
	public static String buildImageUrl (String baseUrl, ITrioObject obj, int width, int height, ImageType forImageType, ObjectType contentType)
	{
		ImageType imageType = forImageType;
		Id objectId = null;
		boolean forTSE = false;
		ObjectType objectType = null;
		// Unsupported types are reported here and then fall through to the null return at the end
		// of the matching if.
		if (!(obj instanceof ICollectionFields) && !(obj instanceof WatchLiveShow) && !(obj instanceof MyShowsItem) && !(obj instanceof EpisodeGuide1Content) && !(obj instanceof Person) && !(obj instanceof MixMapping) && !(obj instanceof Mix || obj instanceof FeedItem))
		{
			Asserts.INTERNAL_fail(false, false, "Std.is(obj, ICollectionFields) || Std.is(obj, WatchLiveShow) || Std.is(obj, MyShowsItem) || Std.is(obj, EpisodeGuide1Content) || Std.is(obj, Person) || Std.is(obj, MixMapping) || (Std.is(obj, Mix) || Std.is(obj, FeedItem))", "MdoUtil - object has to be one of ICollectionFields, WatchLiveShow, MyShowsItem, EpisodeGuide1Content, Person, MixMapping, Mix or FeedItem", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrl"}, new String[] {"lineNumber"}, new double[] {2920.0}));
		}

		if (obj instanceof ICollectionFields || obj instanceof WatchLiveShow || obj instanceof MyShowsItem || obj instanceof EpisodeGuide1Content || obj instanceof Person || obj instanceof MixMapping || (obj instanceof Mix || obj instanceof FeedItem))
		{
			if (obj instanceof ICollectionFields)
			{
				// An object with both collection and content fields uses its content id unless the
				// caller asks for COLLECTION.
				if (contentType == ObjectType.COLLECTION || !(obj instanceof IContentFields))
				{
					objectType = ObjectType.COLLECTION;
					ICollectionFields collectionFields = (ICollectionFields) obj;
					if (collectionFields.hasCollectionId())
					{
						objectId = collectionFields.get_collectionId();
					}
				}
				else
				{
					objectType = ObjectType.CONTENT;
					IContentFields contentFields = (IContentFields) obj;
					if (contentFields.hasContentId())
					{
						objectId = contentFields.get_contentId();
					}
				}

				ICollectionFields collection = (ICollectionFields) obj;
				// A missing collection type counts as not a movie and gets a showcase banner.
				if (!collection.hasCollectionType() || collection.get_collectionType() != CollectionType.MOVIE)
				{
					imageType = ImageType.SHOWCASE_BANNER;
				}
				else
				{
					imageType = ImageType.MOVIE_POSTER;
				}
			}
			else if (obj instanceof WatchLiveShow)
			{
				objectType = ObjectType.CONTENT;
				WatchLiveShow watchLiveShow = (WatchLiveShow) obj;
				watchLiveShow.mDescriptor.auditGetValue(22, watchLiveShow.mHasCalled.exists(22), watchLiveShow.mFields.exists(22));
				objectId = (Id) watchLiveShow.mFields.get(22);
				watchLiveShow.mDescriptor.auditGetValue(220, watchLiveShow.mHasCalled.exists(220), watchLiveShow.mFields.exists(220));
				imageType = (CollectionType) watchLiveShow.mFields.get(220) == CollectionType.MOVIE ? ImageType.MOVIE_POSTER : ImageType.SHOWCASE_BANNER;
			}
			else if (obj instanceof MyShowsItem)
			{
				MyShowsItem myShowsItem = (MyShowsItem) obj;
				// Prefers field 22 unless the caller asks for COLLECTION, then falls back to field
				// 219. With neither, objectType stays null, and buildImageUrlFromId asserts and
				// returns null.
				boolean notCollection = contentType != ObjectType.COLLECTION;
				boolean hasContentId;
				if (notCollection)
				{
					myShowsItem.mHasCalled.set(22, true);
					Object contentId = myShowsItem.mFields.get(22);
					hasContentId = contentId != null;
				}
				else
				{
					hasContentId = false;
				}

				if (notCollection && hasContentId)
				{
					objectType = ObjectType.CONTENT;
					myShowsItem.mDescriptor.auditGetValue(22, myShowsItem.mHasCalled.exists(22), myShowsItem.mFields.exists(22));
					objectId = (Id) myShowsItem.mFields.get(22);
				}
				else
				{
					myShowsItem.mHasCalled.set(219, true);
					boolean hasCollectionId = myShowsItem.mFields.get(219) != null;
					if (!hasCollectionId)
					{
						objectType = null;
					}
					else
					{
						objectType = ObjectType.COLLECTION;
						myShowsItem.mDescriptor.auditGetValue(219, myShowsItem.mHasCalled.exists(219), myShowsItem.mFields.exists(219));
						objectId = (Id) myShowsItem.mFields.get(219);
					}
				}

				myShowsItem.mHasCalled.set(220, true);
				boolean hasCollectionType = myShowsItem.mFields.get(220) != null;
				boolean isMovie;
				if (hasCollectionType)
				{
					myShowsItem.mDescriptor.auditGetValue(220, myShowsItem.mHasCalled.exists(220), myShowsItem.mFields.exists(220));
					isMovie = (CollectionType) myShowsItem.mFields.get(220) == CollectionType.MOVIE;
				}
				else
				{
					isMovie = false;
				}

				if (hasCollectionType && isMovie)
				{
					imageType = ImageType.MOVIE_POSTER;
				}
				else
				{
					imageType = ImageType.SHOWCASE_BANNER;
				}
			}
			else if (obj instanceof EpisodeGuide1Content)
			{
				objectType = ObjectType.CONTENT;
				EpisodeGuide1Content episodeGuideContent = (EpisodeGuide1Content) obj;
				episodeGuideContent.mDescriptor.auditGetValue(22, episodeGuideContent.mHasCalled.exists(22), episodeGuideContent.mFields.exists(22));
				objectId = (Id) episodeGuideContent.mFields.get(22);
				imageType = ImageType.SHOWCASE_BANNER;
			}
			else if (obj instanceof Person)
			{
				// If field 337 is absent, objectId stays null and the final call returns null.
				Object personId = ((Person) obj).mFields.get(337);
				if (personId != null)
				{
					objectId = (Id) personId;
				}

				objectType = ObjectType.PERSON;
				imageType = ImageType.PERSON;
			}
			else
			{
				boolean isMixMapping = obj instanceof MixMapping;
				boolean hasMix;
				if (isMixMapping)
				{
					MixMapping mixMapping = (MixMapping) obj;
					mixMapping.mHasCalled.set(480, true);
					Object mappedMix = mixMapping.mFields.get(480);
					hasMix = mappedMix != null;
				}
				else
				{
					hasMix = false;
				}

				// A MixMapping with no mapped Mix is neither this case nor a FeedItem, so
				// objectType stays null.
				boolean mapsMix = isMixMapping && hasMix;
				if (mapsMix || (obj instanceof Mix))
				{
					Mix mix = null;
					if (isMixMapping)
					{
						Object mappedMix = ((MixMapping) obj).mFields.get(480);
						if (mappedMix == null)
						{
							mix = null;
						}
						else
						{
							mix = (Mix) mappedMix;
						}
					}
					else
					{
						mix = (Mix) obj;
					}

					if (mix == null)
					{
						return null;
					}
					else
					{
						// A null image type from the Mix ends the method with null before any id
						// is looked up.
						imageType = MdoUtil.getImageTypeFromMix(mix, imageType);
						if (imageType == null)
						{
							return null;
						}
						else
						{
							// Ids are tried in a fixed order: field 219, then 22, then 135, then
							// 458 on the Mix, then 482 on the mapping. Only the last two set
							// forTSE, which is passed on as forMix.
							mix.mHasCalled.set(219, true);
							boolean hasCollectionId = mix.mFields.get(219) != null;
							if (hasCollectionId)
							{
								objectType = ObjectType.COLLECTION;
								mix.mDescriptor.auditGetValue(219, mix.mHasCalled.exists(219), mix.mFields.exists(219));
								objectId = (Id) mix.mFields.get(219);
							}
							else
							{
								mix.mHasCalled.set(22, true);
								boolean hasContentId = mix.mFields.get(22) != null;
								if (hasContentId)
								{
									objectType = ObjectType.COLLECTION;
									mix.mDescriptor.auditGetValue(22, mix.mHasCalled.exists(22), mix.mFields.exists(22));
									objectId = (Id) mix.mFields.get(22);
								}
								else
								{
									mix.mHasCalled.set(135, true);
									boolean hasField135 = mix.mFields.get(135) != null;
									if (!hasField135)
									{
										mix.mDescriptor.auditGetValue(458, mix.mHasCalled.exists(458), mix.mFields.exists(458));
										Object mixId = mix.mFields.get(458);
										boolean hasMixId = (Id) mixId != null;
										if (hasMixId)
										{
											objectType = ObjectType.MIX;
											mix.mDescriptor.auditGetValue(458, mix.mHasCalled.exists(458), mix.mFields.exists(458));
											objectId = (Id) mix.mFields.get(458);
											forTSE = true;
										}
										else
										{
											MixMapping mixMapping = (MixMapping) obj;
											mixMapping.mDescriptor.auditGetValue(482, mixMapping.mHasCalled.exists(482), mixMapping.mFields.exists(482));
											Object mappingId = mixMapping.mFields.get(482);
											boolean hasMappingId = (Id) mappingId != null;
											if (!hasMappingId)
											{
												objectType = null;
											}
											else
											{
												objectType = ObjectType.MIX;
												mixMapping.mDescriptor.auditGetValue(482, mixMapping.mHasCalled.exists(482), mixMapping.mFields.exists(482));
												objectId = (Id) mixMapping.mFields.get(482);
												forTSE = true;
											}
										}
									}
									else
									{
										objectType = ObjectType.COLLECTION;
										mix.mDescriptor.auditGetValue(135, mix.mHasCalled.exists(135), mix.mFields.exists(135));
										objectId = (Id) mix.mFields.get(135);
									}
								}
							}
						}
					}
				}
				else if (obj instanceof FeedItem)
				{
					FeedItem feedItem = (FeedItem) obj;
					// A feed item needs both field 1214 and field 369. Without them objectType
					// stays null and no URL is built.
					boolean hasItem = feedItem != null;
					boolean hasDetails;
					if (hasItem)
					{
						feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
						FeedItemDetails details = (FeedItemDetails) feedItem.mFields.get(1214);
						hasDetails = details != null;
					}
					else
					{
						hasDetails = false;
					}

					boolean hasUiAction;
					if (hasItem && hasDetails)
					{
						feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
						UiAction uiAction = (UiAction) feedItem.mFields.get(369);
						hasUiAction = uiAction != null;
					}
					else
					{
						hasUiAction = false;
					}

					if (!(hasItem && hasDetails && hasUiAction))
					{
						objectType = null;
					}
					else
					{
						// This movie/banner choice is the default. Ad items below replace it.
						CollectionType itemCollectionType = MdoUtil.getCollectionTypeFromFeedItem(feedItem);
						if (itemCollectionType != null && itemCollectionType == CollectionType.MOVIE)
						{
							imageType = ImageType.MOVIE_POSTER;
						}
						else
						{
							imageType = ImageType.SHOWCASE_BANNER;
						}

						feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
						// Ads use field 460 as a PROMOTIONAL_ITEM id. If that field is missing,
						// objectId stays null.
						if ((FeedItemDetails) feedItem.mFields.get(1214) instanceof AdFeedItemDetails)
						{
							feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
							AdFeedItemDetails afid = (AdFeedItemDetails) (FeedItemDetails) feedItem.mFields.get(1214);
							Object promotionalId = afid.mFields.get(460);
							if (promotionalId != null)
							{
								objectId = (Id) promotionalId;
							}

							objectType = ObjectType.PROMOTIONAL_ITEM;
							// ads keep the partner logo only when the caller asked for it
							if (!(forImageType != ImageType.PARTNER_SOURCE_LOGO))
							{
								imageType = ImageType.PARTNER_SOURCE_LOGO;
							}
							else
							{
								imageType = ImageType.SHOWCASE_BANNER;
							}
						}
						else
						{
							feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
							boolean isContentAction = (UiAction) feedItem.mFields.get(369) instanceof ContentDetailUiAction;
							if (isContentAction)
							{
								feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
								ContentDetailUiAction contentUiAction = (ContentDetailUiAction) (UiAction) feedItem.mFields.get(369);
								// Uses field 22 when the caller wants CONTENT or field 219 is
								// absent. Otherwise it uses field 219 as a collection id.
								boolean wantsContent = contentType == ObjectType.CONTENT;
								boolean noCollectionId;
								if (wantsContent)
								{
									noCollectionId = false;
								}
								else
								{
									contentUiAction.mHasCalled.set(219, true);
									noCollectionId = !(contentUiAction.mFields.get(219) != null);
								}

								boolean useContentId = wantsContent || noCollectionId;
								if (useContentId)
								{
									objectType = ObjectType.CONTENT;
									contentUiAction.mDescriptor.auditGetValue(22, contentUiAction.mHasCalled.exists(22), contentUiAction.mFields.exists(22));
									objectId = (Id) contentUiAction.mFields.get(22);
								}
								else
								{
									objectType = ObjectType.COLLECTION;
									contentUiAction.mDescriptor.auditGetValue(219, contentUiAction.mHasCalled.exists(219), contentUiAction.mFields.exists(219));
									objectId = (Id) contentUiAction.mFields.get(219);
								}
							}
							else
							{
								feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
								boolean isCollectionAction = (UiAction) feedItem.mFields.get(369) instanceof CollectionDetailUiAction;
								if (isCollectionAction)
								{
									objectType = ObjectType.COLLECTION;
									feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
									CollectionDetailUiAction cda = (CollectionDetailUiAction) (UiAction) feedItem.mFields.get(369);
									cda.mDescriptor.auditGetValue(219, cda.mHasCalled.exists(219), cda.mFields.exists(219));
									objectId = (Id) cda.mFields.get(219);
								}
								else
								{
									feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
									if ((UiAction) feedItem.mFields.get(369) instanceof WalledGardenBrowseUiAction)
									{
										feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
										WalledGardenBrowseUiAction action = (WalledGardenBrowseUiAction) (UiAction) feedItem.mFields.get(369);
										Object browseCollectionId = action.mFields.get(219);
										if (browseCollectionId != null)
										{
											objectId = (Id) browseCollectionId;
										}

										objectType = ObjectType.COLLECTION;
										// With no collection id on the browse action, falls back
										// to field 368 on the feed item and switches to CONTENT.
										if (objectId == null)
										{
											feedItem.mDescriptor.auditGetValue(368, feedItem.mHasCalled.exists(368), feedItem.mFields.exists(368));
											objectId = (Id) feedItem.mFields.get(368);
											objectType = ObjectType.CONTENT;
										}
									}
									else
									{
										feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
										boolean isPartnerAction = (UiAction) feedItem.mFields.get(369) instanceof PartnerAppUiNavigateAction;
										// Action types other than the four handled here leave
										// objectType null, so the result is null.
										if (isPartnerAction)
										{
											feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
											PartnerAppUiNavigateAction action1 = (PartnerAppUiNavigateAction) (UiAction) feedItem.mFields.get(369);
											objectType = ObjectType.FEED_ITEM;
											action1.mDescriptor.auditGetValue(1697, action1.mHasCalled.exists(1697), action1.mFields.exists(1697));
											objectId = (Id) action1.mFields.get(1697);
											imageType = ImageType.PARTNER_SOURCE_LOGO;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		else
		{
			return null;
		}

		// forTSE is true only for ids found in field 458 or 482.
		return MdoUtil.buildImageUrlFromId(baseUrl, objectId, objectType, MdoUtil.getImageUrlTypeFromImageType(imageType), width, height, forTSE);
	}

	/**
	 * forMix is null-tolerant and reaches only the legacy builder. Each assertion below reports
	 * one bad argument, and the combined check further down still returns null for it.
	 */
	public static String buildImageUrlFromId (String baseUrl, Id id, ObjectType objectType, ImageUrlType imageType, int width, int height, Object forMix)
	{
		boolean isTheSeminalImage = forMix == null ? false : Runtime.toBool(forMix);
		if (width <= 0)
		{
			Asserts.INTERNAL_fail(false, false, "width > 0", "MdoUtil - got zero width while building image url", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromId"}, new String[] {"lineNumber"}, new double[] {3219.0}));
		}

		if (height <= 0)
		{
			Asserts.INTERNAL_fail(false, false, "height > 0", "MdoUtil - got zero height while building image url", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromId"}, new String[] {"lineNumber"}, new double[] {3220.0}));
		}

		if (id == null)
		{
			Asserts.INTERNAL_fail(false, false, "id != null", "MdoUtil - got null id while building image url", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromId"}, new String[] {"lineNumber"}, new double[] {3221.0}));
		}

		if (objectType == null)
		{
			Asserts.INTERNAL_fail(false, false, "objectType != null", "MdoUtil - got wrong object type while building image url", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromId"}, new String[] {"lineNumber"}, new double[] {3222.0}));
		}

		// Android app URLs need neither baseUrl nor imageType, so this return comes before those
		// checks. The id's string form is used as the package name.
		if (objectType == ObjectType.ANDROID_APP)
		{
			return MdoUtil.buildAndroidAppImageUrl(id.toString(), width, height);
		}

		if (imageType == null)
		{
			Asserts.INTERNAL_fail(false, false, "imageType != null", "MdoUtil - got null image type while building image url", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromId"}, new String[] {"lineNumber"}, new double[] {3230.0}));
		}

		// Whatever the assertions above do, any of these invalid inputs ends here with null.
		if (baseUrl == null || Runtime.valEq(baseUrl, "") || width <= 0 || height <= 0 || id == null || objectType == null || imageType == null)
		{
			return null;
		}
		else if (RuntimeValues.getBool(RuntimeValueEnum.USE_LEGACY_IMAGE_URL, null, null) && objectType != ObjectType.TEAM)
		{
			return MdoUtil.buildImageUrlFromIdForDIGv1(baseUrl, id, objectType, imageType, width, height, isTheSeminalImage);
		}
		else
		{
			return MdoUtil.buildImageUrlFromIdForDIGv2(baseUrl, id, objectType, imageType, width, height, null);
		}
	}

}
