/*
 * Decides whether a channel or an offer breaks the household's parental-control settings, and
 * records the outcome on a CheckParentalControlsLockResponse. It also builds the CollectionSearch
 * and OfferSearch requests that fetch the items to be checked. offerViolate is the entry point for
 * offers: it tries channelViolate, then the adult lock, then either internalRatingViolate for each
 * rating or unratedViolate, and it stops at the first stage that reports a violation. Rating
 * checks compare an item's level against the limit held in ParentalSettingsData, with
 * getSystemInternalRating and getRatingValues finding the matching entries there and in
 * RatingSystemSettingsDataImpl. All methods are static and share only logReference, which builds
 * the log tag, and each mFields.set is preceded by auditSetValue with the same key and value.
 */
package com.torvatro.shared.rpchandlers.parentalcontrols;

/**
 * Instances carry no fields of their own; the single instance made in the static initializer
 * exists so that its class name can become the log tag.
 */
public class ParentalControlsHandlerHelper extends haxe.lang.HxObject
{
	/**
	 * Leaves the object with no setup at all; __hx_createEmpty uses this path with
	 * EmptyObject.EMPTY.
	 */
	public ParentalControlsHandlerHelper(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Delegates to the static constructor body, which is empty, so a new instance needs no further
	 * setup.
	 */
	public ParentalControlsHandlerHelper()
	{
		com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.__hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalControlsHandlerHelper(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalControlsHandlerHelper(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper helper)
	{
	}
	
	
	/**
	 * Set once at class load; each log call builds its tag from it by finding the last '.' in the
	 * class name, adding one and taking the rest, so
	 * com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper gives
	 * ParentalControlsHandlerHelper, and a name with no dot gives index -1 + 1 = 0, the whole
	 * name. If it were null the tag would be the text "null".
	 */
	public static com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper logReference;
	
	/**
	 * Returns true and marks response field 991 when the channel has field 164 or field 172 set,
	 * checking 164 first; otherwise it returns false and leaves the response unchanged.
	 */
	public static boolean channelViolate(com.torvatro.core.trio.Channel channel, com.torvatro.core.trio.CheckParentalControlsLockResponse checkParentalControlsLockResponse)
	{
		// A missing field is replaced by false before Runtime.toBool, so a channel without 164
		// falls through to the 172 check rather than failing.
		java.lang.Object blocked = channel.mFields.get(164);
		if (haxe.lang.Runtime.toBool(( (( (blocked == null) )) ? (((java.lang.Object) (false) )) : (blocked) )))
		{
			com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), "channelViolate: Channel is blocked.");
		}
		else
		{
			// Reached only when 164 is false or absent; 172 gets the same null-as-false treatment.
			java.lang.Object pinProtected = channel.mFields.get(172);
			if (haxe.lang.Runtime.toBool(( (( (pinProtected == null) )) ? (((java.lang.Object) (false) )) : (pinProtected) )))
			{
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), "channelViolate: Channel is PIN protected.");
				// Field 980 is set only on this path, not when 164 is set; offerViolate sets the
				// same field for adult offers, so 980 alone does not tell which check set it.
				checkParentalControlsLockResponse.mDescriptor.auditSetValue(980, ((java.lang.Object) (true) ));
				checkParentalControlsLockResponse.mFields.set(980, ((java.lang.Object) (true) ));
			}
			else
			{
				// Neither flag is set, so the method returns early without writing anything, and
				// offerViolate's later checks then run on an untouched response.
				return false;
			}
		}
		
		// Both violating paths meet here, so 991 ends up true whether 164 or 172 triggered the
		// result.
		checkParentalControlsLockResponse.mDescriptor.auditSetValue(991, ((java.lang.Object) (true) ));
		checkParentalControlsLockResponse.mFields.set(991, ((java.lang.Object) (true) ));
		return true;
	}
	
	
	/**
	 * Builds a new CollectionSearch for one collection in one household: householdId is appended
	 * to list 219, collectionId goes into 64, 657 becomes 1 and 603 becomes true, and two
	 * ResponseTemplates are appended to list 662.
	 */
	public static com.torvatro.core.trio.CollectionSearch getCollectionSearch(com.torvatro.core.trio.Id householdId, com.torvatro.core.trio.Id collectionId)
	{
		com.torvatro.core.trio.CollectionSearch collectionSearch = com.torvatro.core.trio.CollectionSearch.create();
		// The push that follows needs field 219 to already hold an array right after create(),
		// because the value is cast and pushed to with no null check; the audit call receives the
		// read-before and present flags before the value is fetched.
		collectionSearch.mDescriptor.auditGetValue(219, collectionSearch.mHasCalled.exists(219), collectionSearch.mFields.exists(219));
		((haxe.root.Array<com.torvatro.core.trio.Id>) (( ((haxe.root.Array<com.torvatro.core.trio.Id>) (collectionSearch.mFields.get(219)) )) )).push(householdId);
		collectionSearch.mDescriptor.auditSetValue(64, collectionId);
		collectionSearch.mFields.set(64, collectionId);
		collectionSearch.mDescriptor.auditSetValue(657, 1);
		collectionSearch.mFields.set(657, 1);
		collectionSearch.mDescriptor.auditSetValue(603, true);
		collectionSearch.mFields.set(603, true);
		// The first template sets 1932 to 314 with list 1924 holding [3], and it is pushed before
		// the second one (1932 = 313, 1924 = [5]), so 662 ends as [314-template, 313-template].
		com.torvatro.core.trio.ResponseTemplate responseTemplate = com.torvatro.core.trio.ResponseTemplate.create();
		responseTemplate.mDescriptor.auditSetValue(1932, 314);
		responseTemplate.mFields.set(1932, 314);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate.mFields.get(1924)) )) )).push(3);
		collectionSearch.mDescriptor.auditGetValue(662, collectionSearch.mHasCalled.exists(662), collectionSearch.mFields.exists(662));
		((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (( ((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (collectionSearch.mFields.get(662)) )) )).push(responseTemplate);
		com.torvatro.core.trio.ResponseTemplate responseTemplate1 = com.torvatro.core.trio.ResponseTemplate.create();
		responseTemplate1.mDescriptor.auditSetValue(1932, 313);
		responseTemplate1.mFields.set(1932, 313);
		responseTemplate1.mDescriptor.auditGetValue(1924, responseTemplate1.mHasCalled.exists(1924), responseTemplate1.mFields.exists(1924));
		((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate1.mFields.get(1924)) )) )).push(5);
		collectionSearch.mDescriptor.auditGetValue(662, collectionSearch.mHasCalled.exists(662), collectionSearch.mFields.exists(662));
		((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (( ((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (collectionSearch.mFields.get(662)) )) )).push(responseTemplate1);
		return collectionSearch;
	}
	
	
	/**
	 * Builds a new OfferSearch for one household, with legacyIds in 64 and 657 set to 1; the
	 * response templates added to list 662 depend on isPlayReady.
	 */
	public static com.torvatro.core.trio.OfferSearch getOfferSearch(com.torvatro.core.trio.Id householdId, com.torvatro.core.trio.Id legacyIds, boolean isPlayReady)
	{
		com.torvatro.core.trio.OfferSearch offerSearch = com.torvatro.core.trio.OfferSearch.create();
		// Unlike getCollectionSearch, the household id goes into list 135, not 219.
		offerSearch.mDescriptor.auditGetValue(135, offerSearch.mHasCalled.exists(135), offerSearch.mFields.exists(135));
		((haxe.root.Array<com.torvatro.core.trio.Id>) (( ((haxe.root.Array<com.torvatro.core.trio.Id>) (offerSearch.mFields.get(135)) )) )).push(householdId);
		offerSearch.mDescriptor.auditSetValue(64, legacyIds);
		offerSearch.mFields.set(64, legacyIds);
		offerSearch.mDescriptor.auditSetValue(657, 1);
		offerSearch.mFields.set(657, 1);
		// The 426 template, with 1924 = [5], is built and pushed first on both paths.
		com.torvatro.core.trio.ResponseTemplate responseTemplate = com.torvatro.core.trio.ResponseTemplate.create();
		responseTemplate.mDescriptor.auditSetValue(1932, 426);
		responseTemplate.mFields.set(1932, 426);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate.mFields.get(1924)) )) )).push(5);
		offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
		((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (( ((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (offerSearch.mFields.get(662)) )) )).push(responseTemplate);
		// responseTemplate1 is built here but pushed to 662 only at the very end, after any
		// templates the else branch adds.
		com.torvatro.core.trio.ResponseTemplate responseTemplate1 = com.torvatro.core.trio.ResponseTemplate.create();
		responseTemplate1.mDescriptor.auditSetValue(1932, 423);
		responseTemplate1.mFields.set(1932, 423);
		// Worked example: with isPlayReady true, responseTemplate1's 1924 is [13] and 662 ends as
		// [426, 423]; with false, 1924 is [30, 124, 11, 13] and 662 ends as [426, 296, 2134, 423],
		// naming each template by its 1932 value.
		if (isPlayReady)
		{
			responseTemplate1.mDescriptor.auditGetValue(1924, responseTemplate1.mHasCalled.exists(1924), responseTemplate1.mFields.exists(1924));
			((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate1.mFields.get(1924)) )) )).push(13);
		}
		else
		{
			responseTemplate1.mDescriptor.auditGetValue(1924, responseTemplate1.mHasCalled.exists(1924), responseTemplate1.mFields.exists(1924));
			((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate1.mFields.get(1924)) )) )).push(30);
			responseTemplate1.mDescriptor.auditGetValue(1924, responseTemplate1.mHasCalled.exists(1924), responseTemplate1.mFields.exists(1924));
			((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate1.mFields.get(1924)) )) )).push(124);
			responseTemplate1.mDescriptor.auditGetValue(1924, responseTemplate1.mHasCalled.exists(1924), responseTemplate1.mFields.exists(1924));
			((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate1.mFields.get(1924)) )) )).push(11);
			responseTemplate1.mDescriptor.auditGetValue(1924, responseTemplate1.mHasCalled.exists(1924), responseTemplate1.mFields.exists(1924));
			((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate1.mFields.get(1924)) )) )).push(13);
			// Added only on the non-PlayReady path: 1932 = 296, list 1924 = [4, 29, 37], and field
			// 1927 explicitly set to false.
			com.torvatro.core.trio.ResponseTemplate responseTemplate2 = com.torvatro.core.trio.ResponseTemplate.create();
			responseTemplate2.mDescriptor.auditSetValue(1932, 296);
			responseTemplate2.mFields.set(1932, 296);
			responseTemplate2.mDescriptor.auditGetValue(1924, responseTemplate2.mHasCalled.exists(1924), responseTemplate2.mFields.exists(1924));
			((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate2.mFields.get(1924)) )) )).push(4);
			responseTemplate2.mDescriptor.auditGetValue(1924, responseTemplate2.mHasCalled.exists(1924), responseTemplate2.mFields.exists(1924));
			((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate2.mFields.get(1924)) )) )).push(29);
			responseTemplate2.mDescriptor.auditGetValue(1924, responseTemplate2.mHasCalled.exists(1924), responseTemplate2.mFields.exists(1924));
			((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate2.mFields.get(1924)) )) )).push(37);
			responseTemplate2.mDescriptor.auditSetValue(1927, ((java.lang.Object) (false) ));
			responseTemplate2.mFields.set(1927, ((java.lang.Object) (false) ));
			offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
			((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (( ((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (offerSearch.mFields.get(662)) )) )).push(responseTemplate2);
			// Also only on the non-PlayReady path: 1932 = 2134 with 1924 = [1, 2, 3], pushed after
			// the 296 template.
			com.torvatro.core.trio.ResponseTemplate responseTemplate3 = com.torvatro.core.trio.ResponseTemplate.create();
			responseTemplate3.mDescriptor.auditSetValue(1932, 2134);
			responseTemplate3.mFields.set(1932, 2134);
			responseTemplate3.mDescriptor.auditGetValue(1924, responseTemplate3.mHasCalled.exists(1924), responseTemplate3.mFields.exists(1924));
			((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate3.mFields.get(1924)) )) )).push(1);
			responseTemplate3.mDescriptor.auditGetValue(1924, responseTemplate3.mHasCalled.exists(1924), responseTemplate3.mFields.exists(1924));
			((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate3.mFields.get(1924)) )) )).push(2);
			responseTemplate3.mDescriptor.auditGetValue(1924, responseTemplate3.mHasCalled.exists(1924), responseTemplate3.mFields.exists(1924));
			((haxe.root.Array<java.lang.Object>) (( ((haxe.root.Array<java.lang.Object>) (responseTemplate3.mFields.get(1924)) )) )).push(3);
			offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
			((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (( ((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (offerSearch.mFields.get(662)) )) )).push(responseTemplate3);
		}
		
		// Pushed last on both paths, so the 423 template is always the final entry in 662.
		offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
		((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (( ((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (offerSearch.mFields.get(662)) )) )).push(responseTemplate1);
		return offerSearch;
	}
	
	
	/**
	 * Returns the RatingValue list (field 1833) of the rating-system entry whose rating type
	 * matches one of the given internal ratings. A new empty array comes back when the rating
	 * system data is null, when the input is null or empty, when list 1828 is null or empty, or
	 * when nothing matches.
	 */
	public static haxe.root.Array<com.torvatro.core.trio.RatingValue> getRatingValues(haxe.root.Array<com.torvatro.core.trio.InternalRating> internalRatingArray)
	{
		haxe.root.Array<com.torvatro.core.trio.RatingValue> ratingValues = new haxe.root.Array<com.torvatro.core.trio.RatingValue>(new com.torvatro.core.trio.RatingValue[]{});
		com.torvatro.core.trio.RatingSystemData ratingSystemData = com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.get().get_ratingSystemData();
		// This guard makes null settings and an empty input safe: both skip the search and return
		// the empty array built above.
		if (( (( (ratingSystemData != null) && internalRatingArray != null) ) && internalRatingArray.length > 0 ))
		{
			ratingSystemData.mDescriptor.auditGetValue(1828, ratingSystemData.mHasCalled.exists(1828), ratingSystemData.mFields.exists(1828));
			haxe.root.Array<com.torvatro.core.trio.RatingTypeData> systemRatings = ((haxe.root.Array<com.torvatro.core.trio.RatingTypeData>) (( ((haxe.root.Array<com.torvatro.core.trio.RatingTypeData>) (ratingSystemData.mFields.get(1828)) )) ));
			if (( systemRatings != null && systemRatings.length > 0 ))
			{
				int systemIndex = 0;
				// The break below leaves only the inner loop and the outer loop keeps going, so
				// when several system entries match, the last one wins. Example: system entries
				// [A, B, C] where A and C have the item's type; after A, ratingValues is A's list,
				// B does not match, and C's list replaces A's.
				while (( systemIndex < systemRatings.length ))
				{
					com.torvatro.core.trio.RatingTypeData systemRating = systemRatings.__get(systemIndex);
					systemIndex = ( systemIndex + 1 );
					int itemIndex = 0;
					while (( itemIndex < internalRatingArray.length ))
					{
						com.torvatro.core.trio.InternalRating itemInternalRating = internalRatingArray.__get(itemIndex);
						itemIndex = ( itemIndex + 1 );
						boolean sameType = false;
						// A null internal rating, a null system entry, a missing rating type in
						// 1832, or a type without id 1329 leaves sameType false, so that pair is
						// skipped rather than failing.
						if ((( itemInternalRating != null ) && ( systemRating != null )))
						{
							systemRating.mDescriptor.auditGetValue(1832, systemRating.mHasCalled.exists(1832), systemRating.mFields.exists(1832));
							if (systemRating.mFields.get(1832) != null)
							{
								systemRating.mDescriptor.auditGetValue(1832, systemRating.mHasCalled.exists(1832), systemRating.mFields.exists(1832));
								com.torvatro.core.trio.RatingType ratingType = ((com.torvatro.core.trio.RatingType) (systemRating.mFields.get(1832)) );
								ratingType.mDescriptor.auditGetValue(1329, ratingType.mHasCalled.exists(1329), ratingType.mFields.exists(1329));
								if (ratingType.mFields.get(1329) != null)
								{
									itemInternalRating.mDescriptor.auditGetValue(1329, itemInternalRating.mHasCalled.exists(1329), itemInternalRating.mFields.exists(1329));
									com.torvatro.core.trio.Id itemRatingTypeId = ((com.torvatro.core.trio.Id) (itemInternalRating.mFields.get(1329)) );
									systemRating.mDescriptor.auditGetValue(1832, systemRating.mHasCalled.exists(1832), systemRating.mFields.exists(1832));
									ratingType.mDescriptor.auditGetValue(1329, ratingType.mHasCalled.exists(1329), ratingType.mFields.exists(1329));
									sameType = ((com.torvatro.core.trio.Id) (ratingType.mFields.get(1329)) ).isEqual(itemRatingTypeId);
								}
								
							}
							
						}
						
						if (sameType)
						{
							systemRating.mDescriptor.auditGetValue(1833, systemRating.mHasCalled.exists(1833), systemRating.mFields.exists(1833));
							// The list held in 1833 is returned as stored, so the result is null
							// if that field is unset, even though the default is an empty array.
							ratingValues = ((haxe.root.Array<com.torvatro.core.trio.RatingValue>) (( ((haxe.root.Array<com.torvatro.core.trio.RatingValue>) (systemRating.mFields.get(1833)) )) ));
							break;
						}
						
					}
					
				}
				
			}
			
		}
		
		return ratingValues;
	}
	
	
	/**
	 * Finds in parental-settings list 1692 the first LocksLimitsRating whose internal rating (250)
	 * has a type id (1329) equal to itemRatingTypeId, and returns that InternalRating, or null
	 * when no entry matches. internalRatingViolate uses it to get the limit to compare against,
	 * and shouldConsiderOfferUnrated uses it to test whether a type is known at all.
	 */
	public static com.torvatro.core.trio.InternalRating getSystemInternalRating(com.torvatro.core.trio.Id itemRatingTypeId)
	{
		com.torvatro.core.trio.ParentalSettings settings = com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData.get(null).parentalSettings;
		settings.mDescriptor.auditGetValue(1692, settings.mHasCalled.exists(1692), settings.mFields.exists(1692));
		haxe.root.Array<com.torvatro.core.trio.LocksLimitsRating> systemInternalRatings = ((haxe.root.Array<com.torvatro.core.trio.LocksLimitsRating>) (( ((haxe.root.Array<com.torvatro.core.trio.LocksLimitsRating>) (settings.mFields.get(1692)) )) ));
		{
			int index = 0;
			// The settings must hold a list in 1692 because its length is read without a check; an
			// empty list returns null.
			while (( index < systemInternalRatings.length ))
			{
				com.torvatro.core.trio.LocksLimitsRating systemInternalRating = systemInternalRatings.__get(index);
				index = ( index + 1 );
				// Marks 250 as read directly in mHasCalled before the presence check, instead of
				// going through auditGetValue as other reads do.
				systemInternalRating.mHasCalled.set(250, ((java.lang.Object) (true) ));
				boolean hasRating = ( systemInternalRating.mFields.get(250) != null );
				boolean sameType = false;
				if (hasRating)
				{
					systemInternalRating.mDescriptor.auditGetValue(250, systemInternalRating.mHasCalled.exists(250), systemInternalRating.mFields.exists(250));
					com.torvatro.core.trio.InternalRating internalRating = ((com.torvatro.core.trio.InternalRating) (systemInternalRating.mFields.get(250)) );
					internalRating.mDescriptor.auditGetValue(1329, internalRating.mHasCalled.exists(1329), internalRating.mFields.exists(1329));
					sameType = ((com.torvatro.core.trio.Id) (internalRating.mFields.get(1329)) ).isEqual(itemRatingTypeId);
				}
				
				// The first match returns at once, so later entries of the same type are never
				// seen, which is the opposite of getRatingValues, where the last match wins.
				if (( hasRating && sameType ))
				{
					systemInternalRating.mDescriptor.auditGetValue(250, systemInternalRating.mHasCalled.exists(250), systemInternalRating.mFields.exists(250));
					return ((com.torvatro.core.trio.InternalRating) (systemInternalRating.mFields.get(250)) );
				}
				
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Decides whether one item rating meets or exceeds the household limit for its type. The
	 * item's RatingValue comes from getRatingValues plus MdoUtil, that value's 1329 gives the type
	 * id, getSystemInternalRating finds the limit for that type, and the limit is resolved to a
	 * RatingValue the same way. The levels in 1834 are then compared, and on a violation an entry
	 * is appended to response list 988.
	 */
	public static boolean internalRatingViolate(com.torvatro.core.trio.InternalRating itemInternalRating, com.torvatro.core.trio.CheckParentalControlsLockResponse checkParentalControlsLockResponse)
	{
		boolean violate = false;
		// getRatingValues gets a one-element list, so only the system entries of this rating's
		// type can supply candidate values.
		haxe.root.Array<com.torvatro.core.trio.RatingValue> ratingValues = com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.getRatingValues(new haxe.root.Array<com.torvatro.core.trio.InternalRating>(new com.torvatro.core.trio.InternalRating[]{itemInternalRating}));
		com.torvatro.core.trio.RatingValue itemRatingValue = com.torvatro.shared.util.MdoUtil.getRatingValueForInternalRatingArray(new haxe.root.Array<com.torvatro.core.trio.InternalRating>(new com.torvatro.core.trio.InternalRating[]{itemInternalRating}), ratingValues);
		if (itemRatingValue != null)
		{
			itemRatingValue.mDescriptor.auditGetValue(1329, itemRatingValue.mHasCalled.exists(1329), itemRatingValue.mFields.exists(1329));
			// The type id used for the limit lookup comes from the resolved RatingValue, not from
			// the item's own InternalRating.
			com.torvatro.core.trio.InternalRating systemInternalRating = com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.getSystemInternalRating(((com.torvatro.core.trio.Id) (itemRatingValue.mFields.get(1329)) ));
			com.torvatro.core.trio.RatingValue systemRatingValue = com.torvatro.shared.util.MdoUtil.getRatingValueForInternalRatingArray(new haxe.root.Array<com.torvatro.core.trio.InternalRating>(new com.torvatro.core.trio.InternalRating[]{systemInternalRating}), com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.getRatingValues(new haxe.root.Array<com.torvatro.core.trio.InternalRating>(new com.torvatro.core.trio.InternalRating[]{systemInternalRating})));
			if (systemRatingValue != null)
			{
				itemRatingValue.mDescriptor.auditGetValue(1834, itemRatingValue.mHasCalled.exists(1834), itemRatingValue.mFields.exists(1834));
				int itemLevel = haxe.lang.Runtime.toInt(itemRatingValue.mFields.get(1834));
				systemRatingValue.mDescriptor.auditGetValue(1834, systemRatingValue.mHasCalled.exists(1834), systemRatingValue.mFields.exists(1834));
				// Equal levels count as a violation: an item at level 3 against a limit of 3 gives
				// 3 >= 3, true, while an item at 2 against a limit of 3 gives false and nothing is
				// recorded.
				if (itemLevel >= haxe.lang.Runtime.toInt(systemRatingValue.mFields.get(1834)))
				{
					java.lang.String logTag = ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) );
					itemRatingValue.mDescriptor.auditGetValue(178, itemRatingValue.mHasCalled.exists(178), itemRatingValue.mFields.exists(178));
					java.lang.String itemRatingName = haxe.lang.Runtime.toString(itemRatingValue.mFields.get(178));
					systemRatingValue.mDescriptor.auditGetValue(178, systemRatingValue.mHasCalled.exists(178), systemRatingValue.mFields.exists(178));
					java.lang.String systemRatingName = haxe.lang.Runtime.toString(systemRatingValue.mFields.get(178));
					com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, logTag, ( (( "internalRatingViolate: Internal rating violates:" + itemRatingName ) + ">=" ) + systemRatingName ));
					// Each violation appends a new LocksLimitsRating wrapping the item's
					// InternalRating in 250; offerViolate stops after the first violation, so one
					// offerViolate call adds at most one entry to 988.
					com.torvatro.core.trio.LocksLimitsRating internalRating = com.torvatro.core.trio.LocksLimitsRating.create();
					internalRating.mDescriptor.auditSetValue(250, itemInternalRating);
					internalRating.mFields.set(250, itemInternalRating);
					checkParentalControlsLockResponse.mDescriptor.auditGetValue(988, checkParentalControlsLockResponse.mHasCalled.exists(988), checkParentalControlsLockResponse.mFields.exists(988));
					((haxe.root.Array<com.torvatro.core.trio.LocksLimitsRating>) (( ((haxe.root.Array<com.torvatro.core.trio.LocksLimitsRating>) (checkParentalControlsLockResponse.mFields.get(988)) )) )).push(internalRating);
					violate = true;
				}
				
			}
			else
			{
				// No limit value was found, so nothing is written to the response and violate
				// stays false.
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), "internalRatingArrayViolate: system internal rating value not found.");
			}
			
		}
		else
		{
			// No value was found for the item, so it is treated as not violating and the response
			// is untouched.
			com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), "internalRatingArrayViolate: item internal rating value not found.");
		}
		
		// Logged on every path, including both not-found cases, with the final result.
		com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), ( "internalRatingArrayViolate:" + haxe.root.Std.string(violate) ));
		return violate;
	}
	
	
	/**
	 * Returns true and logs when the LocksLimitsRating has nothing in field 250, and false
	 * otherwise; like getSystemInternalRating, it marks 250 as read in mHasCalled before checking.
	 */
	public static boolean isUnrated(com.torvatro.core.trio.LocksLimitsRating locksLimitsRating)
	{
		locksLimitsRating.mHasCalled.set(250, ((java.lang.Object) (true) ));
		boolean hasRating = ( locksLimitsRating.mFields.get(250) != null );
		if (!hasRating)
		{
			com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), "isUnrated: internal rating is missed.");
			return true;
		}
		
		com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), "isUnrated: false.");
		return false;
	}
	
	
	/**
	 * Runs up to three checks in order, each only if the earlier ones found nothing: the offer's
	 * channel (116) through channelViolate, the adult flag (289) against settings field 374, and
	 * then the ratings or the unrated rule. On every path response field 985 ends up holding the
	 * returned result.
	 */
	public static boolean offerViolate(com.torvatro.core.trio.Offer offer, com.torvatro.core.trio.CheckParentalControlsLockResponse checkParentalControlsLockResponse)
	{
		java.lang.Object channelField = offer.mFields.get(116);
		// An offer without a channel skips channelViolate and starts the later checks with violate
		// false.
		com.torvatro.core.trio.Channel channel = ( (( (channelField == null) )) ? (((com.torvatro.core.trio.Channel) (null) )) : (((com.torvatro.core.trio.Channel) (channelField) )) );
		boolean violate = false;
		if (channel != null)
		{
			violate = com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.channelViolate(channel, checkParentalControlsLockResponse);
		}
		
		if (!violate)
		{
			java.lang.Object adultField = offer.mFields.get(289);
			boolean isAdult = haxe.lang.Runtime.toBool(( (( (adultField == null) )) ? (((java.lang.Object) (false) )) : (adultField) ));
			boolean adultLocked = false;
			// Settings field 374 is read only for adult offers, and a missing field counts as
			// unlocked, so an adult offer passes this stage unless 374 is true.
			if (isAdult)
			{
				java.lang.Object adultLockField = com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData.get(null).parentalSettings.mFields.get(374);
				adultLocked = haxe.lang.Runtime.toBool(( (( (adultLockField == null) )) ? (((java.lang.Object) (false) )) : (adultLockField) ));
			}
			
			if (( isAdult && adultLocked ))
			{
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), "offerViolate: offer is adult.");
				// Sets 980, the same flag channelViolate sets for a channel with field 172.
				checkParentalControlsLockResponse.mDescriptor.auditSetValue(980, ((java.lang.Object) (true) ));
				checkParentalControlsLockResponse.mFields.set(980, ((java.lang.Object) (true) ));
				violate = true;
			}
			
		}
		
		if (!violate)
		{
			// Ratings are checked only when 250 holds a non-empty list and at least one of its
			// types exists in the parental settings. Otherwise the offer goes to unratedViolate;
			// for example, an offer whose single rating has a type absent from list 1692 makes
			// shouldConsiderOfferUnrated return true, so rated is false.
			boolean hasRatings = false;
			boolean ratingsNotEmpty = false;
			boolean rated = false;
			offer.mDescriptor.auditGetValue(250, offer.mHasCalled.exists(250), offer.mFields.exists(250));
			hasRatings = ( ((haxe.root.Array<com.torvatro.core.trio.InternalRating>) (offer.mFields.get(250)) ) != null );
			if (hasRatings)
			{
				offer.mDescriptor.auditGetValue(250, offer.mHasCalled.exists(250), offer.mFields.exists(250));
				ratingsNotEmpty = ( ((haxe.root.Array<com.torvatro.core.trio.InternalRating>) (offer.mFields.get(250)) ).length > 0 );
				if (ratingsNotEmpty)
				{
					rated = !com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.shouldConsiderOfferUnrated(offer);
				}
				
			}
			
			if (( ( hasRatings && ratingsNotEmpty ) && rated ))
			{
				offer.mDescriptor.auditGetValue(250, offer.mHasCalled.exists(250), offer.mFields.exists(250));
				{
					int index = 0;
					haxe.root.Array<com.torvatro.core.trio.InternalRating> itemInternalRatings = ((haxe.root.Array<com.torvatro.core.trio.InternalRating>) (offer.mFields.get(250)) );
					// Stops at the first rating that violates; ratings that do not violate write
					// nothing to the response, only log lines.
					while (( index < itemInternalRatings.length ))
					{
						com.torvatro.core.trio.InternalRating itemInternalRating = itemInternalRatings.__get(index);
						index = ( index + 1 );
						java.lang.String logTag = ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) );
						itemInternalRating.mDescriptor.auditGetValue(1329, itemInternalRating.mHasCalled.exists(1329), itemInternalRating.mFields.exists(1329));
						java.lang.String ratingTypeId = haxe.root.Std.string(((com.torvatro.core.trio.Id) (itemInternalRating.mFields.get(1329)) ));
						java.lang.Object ratingValueField = itemInternalRating.mFields.get(1330);
						// A missing 1330 passes null to Std.string; the id is only logged and
						// plays no part in the check.
						java.lang.String ratingValueId = haxe.root.Std.string(( (( (ratingValueField == null) )) ? (((com.torvatro.core.trio.Id) (null) )) : (((com.torvatro.core.trio.Id) (ratingValueField) )) ));
						com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, logTag, ( ( "ratingTypeId: " + ratingTypeId ) + ", ratingValueId: " ) + ratingValueId);
						violate = com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.internalRatingViolate(itemInternalRating, checkParentalControlsLockResponse);
						if (violate)
						{
							break;
						}
						
					}
					
				}
				
			}
			else
			{
				java.lang.Object collectionTypeField = offer.mFields.get(220);
				// A missing 220 reaches unratedViolate as null, which returns false without
				// writing 985; the write of 985 that follows still records false.
				violate = com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.unratedViolate(collectionTypeField == null ? null : ((com.torvatro.core.trio.CollectionType) (collectionTypeField) ), checkParentalControlsLockResponse);
			}
			
		}
		
		// Written after unratedViolate may already have written 985; both writes carry the same
		// value, so the result is consistent.
		checkParentalControlsLockResponse.mDescriptor.auditSetValue(985, ((java.lang.Object) (violate) ));
		checkParentalControlsLockResponse.mFields.set(985, ((java.lang.Object) (violate) ));
		return violate;
	}
	
	
	/**
	 * Treats an offer as unrated when it is null, when its ratings list 250 is null or empty, or
	 * when none of its rating types has an entry in the parental settings; the result is logged
	 * before returning.
	 */
	public static boolean shouldConsiderOfferUnrated(com.torvatro.core.trio.Offer offer)
	{
		boolean unrated = false;
		boolean hasRatings = false;
		boolean ratingsNotEmpty = false;
		if (offer != null)
		{
			offer.mDescriptor.auditGetValue(250, offer.mHasCalled.exists(250), offer.mFields.exists(250));
			hasRatings = ( ((haxe.root.Array<com.torvatro.core.trio.InternalRating>) (offer.mFields.get(250)) ) != null );
			if (hasRatings)
			{
				offer.mDescriptor.auditGetValue(250, offer.mHasCalled.exists(250), offer.mFields.exists(250));
				ratingsNotEmpty = ( ((haxe.root.Array<com.torvatro.core.trio.InternalRating>) (offer.mFields.get(250)) ).length > 0 );
			}
			
		}
		
		// Example: an offer with ratings of types A and B, where settings list only B; the first
		// pass finds nothing for A, the second finds B, so unrated becomes false and the loop
		// stops.
		if (( ( offer != null && hasRatings ) && ratingsNotEmpty ))
		{
			offer.mDescriptor.auditGetValue(250, offer.mHasCalled.exists(250), offer.mFields.exists(250));
			// The offer counts as unrated unless one of its rating types is known to the parental settings.
			unrated = true;
			{
				int index = 0;
				haxe.root.Array<com.torvatro.core.trio.InternalRating> itemInternalRatings = ((haxe.root.Array<com.torvatro.core.trio.InternalRating>) (offer.mFields.get(250)) );
				while (( index < itemInternalRatings.length ))
				{
					com.torvatro.core.trio.InternalRating itemInternalRating = itemInternalRatings.__get(index);
					index = ( index + 1 );
					itemInternalRating.mDescriptor.auditGetValue(1329, itemInternalRating.mHasCalled.exists(1329), itemInternalRating.mFields.exists(1329));
					if (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.getSystemInternalRating(((com.torvatro.core.trio.Id) (itemInternalRating.mFields.get(1329)) )) != null)
					{
						unrated = false;
						break;
					}
					
				}
				
			}
			
		}
		else
		{
			// A null offer or a missing or empty ratings list always counts as unrated.
			unrated = true;
		}
		
		com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), ( "shouldConsiderOfferUnrated: " + haxe.root.Std.string(unrated) ));
		return unrated;
	}
	
	
	/**
	 * Applies the lock for content without usable ratings: a null type returns false with no
	 * response writes, MOVIE is checked against settings field 1680, and every other type against
	 * 1681. A set lock marks response field 982, and 985 records the result.
	 */
	public static boolean unratedViolate(com.torvatro.core.trio.CollectionType type, com.torvatro.core.trio.CheckParentalControlsLockResponse checkParentalControlsLockResponse)
	{
		if (type == null)
		{
			com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), "unratedViolate: collection type not found.");
			return false;
		}
		
		boolean violate = false;
		// Exactly one of isMovie and isTvShow is true for a non-null type, so each call reads
		// exactly one lock field.
		boolean isMovie = ( type == com.torvatro.core.trio.CollectionType.MOVIE );
		boolean movieLocked = false;
		if (isMovie)
		{
			java.lang.Object movieLockField = com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData.get(null).parentalSettings.mFields.get(1680);
			movieLocked = haxe.lang.Runtime.toBool(( (( (movieLockField == null) )) ? (((java.lang.Object) (false) )) : (movieLockField) ));
		}
		
		if (( isMovie && movieLocked ))
		{
			com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), "unratedViolate: no ratings found for movie.");
			// Example: MOVIE with 1680 true sets 982 and returns true, while a non-movie type with
			// 1681 unset leaves 982 untouched and returns false; a missing lock field counts as
			// false.
			checkParentalControlsLockResponse.mDescriptor.auditSetValue(982, ((java.lang.Object) (true) ));
			checkParentalControlsLockResponse.mFields.set(982, ((java.lang.Object) (true) ));
			violate = true;
		}
		
		// Any type other than MOVIE, not only TV shows, takes this branch and is checked against
		// 1681.
		boolean isTvShow = ( type != com.torvatro.core.trio.CollectionType.MOVIE );
		boolean tvLocked = false;
		if (isTvShow)
		{
			java.lang.Object tvLockField = com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData.get(null).parentalSettings.mFields.get(1681);
			tvLocked = haxe.lang.Runtime.toBool(( (( (tvLockField == null) )) ? (((java.lang.Object) (false) )) : (tvLockField) ));
		}
		
		if (( isTvShow && tvLocked ))
		{
			com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), "unratedViolate: no ratings found for TV show.");
			checkParentalControlsLockResponse.mDescriptor.auditSetValue(982, ((java.lang.Object) (true) ));
			checkParentalControlsLockResponse.mFields.set(982, ((java.lang.Object) (true) ));
			violate = true;
		}
		
		// Written here as well as in offerViolate, so a caller using this method directly also
		// gets 985 set.
		checkParentalControlsLockResponse.mDescriptor.auditSetValue(985, ((java.lang.Object) (violate) ));
		checkParentalControlsLockResponse.mFields.set(985, ((java.lang.Object) (violate) ));
		com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, ( (( (com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference == null) )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference)), ".", null) + 1 ), null)) ), ( "unratedViolate: " + haxe.root.Std.string(violate) ));
		return violate;
	}
	
	
	public static com.torvatro.core.util.DebugEnv gDebugEnv;
	
	/**
	 * Returns an instance made through the EmptyObject constructor, so no constructor body runs.
	 */
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Ignores its argument array and uses the no-argument constructor.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper();
	}
	
	static {
		// Runs at class load, so logReference is set before any static method logs, and every tag
		// resolves to this class's simple name.
		com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper.logReference = new com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsHandlerHelper();
	}
	
}
