/*
 * Builds UiElementSearch request objects and PromotionalItemFilter pieces through static factory
 * methods, and keeps no state between calls. Each factory starts from UiElementSearch.create() and
 * fills numbered slots. A scalar slot is written by mDescriptor.auditSetValue followed by
 * mFields.set under the same number. A list slot is read through mDescriptor.auditGetValue and
 * then appended to with push. Filters pair a PromotionalItemFilterQualifier, either blank or built
 * by createPromotionalItemFilterQualifier, with one primary filter and go into list slot 487.
 * Several factories reuse createUiElementSearch, createEntitlementFilter and
 * createPartnerIdFilter, and several read the clock through DateUtilities.getNowTime.
 */
package com.torvatro.shared.query;

/**
 * Implements various queries of our UiElement catalog data.
 **/
public class UiElementSearchRequestBuilder extends haxe.lang.HxObject
{
	/**
	 * Takes the EmptyObject marker and runs no setup, which lets __hx_createEmpty make an instance
	 * without going through __hx_ctor_com_torvatro_shared_query_UiElementSearchRequestBuilder.
	 */
	public UiElementSearchRequestBuilder(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Delegates to the static constructor body below, which is empty, so a new builder carries no
	 * fields of its own.
	 */
	public UiElementSearchRequestBuilder()
	{
		com.torvatro.shared.query.UiElementSearchRequestBuilder.__hx_ctor_com_torvatro_shared_query_UiElementSearchRequestBuilder(this);
	}
	
	
	/**
	 * Shared constructor body for this type; it does nothing because every factory here is static
	 * and needs no instance.
	 */
	public static void __hx_ctor_com_torvatro_shared_query_UiElementSearchRequestBuilder(com.torvatro.shared.query.UiElementSearchRequestBuilder builder)
	{
	}
	
	
	/**
	 * Returns an instance made through the EmptyObject constructor, so no constructor body runs.
	 */
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.query.UiElementSearchRequestBuilder(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The arr argument is ignored; the instance comes from the no-argument constructor.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.query.UiElementSearchRequestBuilder();
	}
	
	
	/**
	 * Builds a HIGH level-of-detail search for the given body, display area and button type,
	 * narrowed by one filter that pairs a StationIdPromotionalItemFilter for stationId with a
	 * blank qualifier. Slots 411, 64, 724 and 721 are set and slot 487 gains exactly one filter.
	 */
	public static com.torvatro.core.trio.UiElementSearch createAppSearch(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.Id stationId, com.torvatro.core.trio.UiDisplayArea displayArea, com.torvatro.core.trio.ButtonType buttonType)
	{
		com.torvatro.core.trio.UiElementSearch queryHandle = com.torvatro.core.trio.UiElementSearch.create();
		com.torvatro.core.trio.LevelOfDetail p = com.torvatro.core.trio.LevelOfDetail.HIGH;
		// Every scalar slot in this file is written as this pair: auditSetValue on mDescriptor,
		// then set on mFields, both with the same slot number and value. A new slot should follow
		// the same pair.
		queryHandle.mDescriptor.auditSetValue(411, p);
		queryHandle.mFields.set(411, p);
		queryHandle.mDescriptor.auditSetValue(64, bodyId);
		queryHandle.mFields.set(64, bodyId);
		queryHandle.mDescriptor.auditSetValue(724, displayArea);
		queryHandle.mFields.set(724, displayArea);
		queryHandle.mDescriptor.auditSetValue(721, buttonType);
		queryHandle.mFields.set(721, buttonType);
		// This code sets no slots on the qualifier, unlike the one from
		// createPromotionalItemFilterQualifier, which gets a station and date and time values.
		com.torvatro.core.trio.PromotionalItemFilter arrayAppender = com.torvatro.core.trio.PromotionalItemFilter.create(com.torvatro.core.trio.PromotionalItemFilterQualifier.create(), com.torvatro.core.trio.StationIdPromotionalItemFilter.create(stationId));
		// List slots are appended to, not replaced. The audit read runs first, then the filter is
		// pushed onto the array already held in slot 487. That slot must therefore hold an array
		// by the time create() returns, or the cast and push fail.
		queryHandle.mDescriptor.auditGetValue(487, queryHandle.mHasCalled.exists(487), queryHandle.mFields.exists(487));
		((haxe.root.Array) (queryHandle.mFields.get(487))).push(arrayAppender);
		return queryHandle;
	}
	
	
	/**
	 * Same shape as createAppSearch, except the display area and button type are fixed to
	 * PLAYBACK_SCREEN and CHANNEL_SUBSCRIPTION_APP and no filter is added to slot 487.
	 */
	public static com.torvatro.core.trio.UiElementSearch createChannelSubscriptionAppSearch(com.torvatro.core.trio.Id bodyId)
	{
		com.torvatro.core.trio.UiElementSearch queryHandle = com.torvatro.core.trio.UiElementSearch.create();
		com.torvatro.core.trio.LevelOfDetail p = com.torvatro.core.trio.LevelOfDetail.HIGH;
		queryHandle.mDescriptor.auditSetValue(411, p);
		queryHandle.mFields.set(411, p);
		queryHandle.mDescriptor.auditSetValue(64, bodyId);
		queryHandle.mFields.set(64, bodyId);
		com.torvatro.core.trio.UiDisplayArea p1 = com.torvatro.core.trio.UiDisplayArea.PLAYBACK_SCREEN;
		queryHandle.mDescriptor.auditSetValue(724, p1);
		queryHandle.mFields.set(724, p1);
		com.torvatro.core.trio.ButtonType p2 = com.torvatro.core.trio.ButtonType.CHANNEL_SUBSCRIPTION_APP;
		queryHandle.mDescriptor.auditSetValue(721, p2);
		queryHandle.mFields.set(721, p2);
		return queryHandle;
	}
	
	
	/**
	 * Pairs an OfferEntitlementPromotionalItemFilter for ent with a blank qualifier.
	 * createVodEscapeAppSearch calls it with NOT_ENTITLED_SUBSCRIBABLE.
	 */
	public static com.torvatro.core.trio.PromotionalItemFilter createEntitlementFilter(com.torvatro.core.trio.Entitlement ent)
	{
		com.torvatro.core.trio.OfferEntitlementPromotionalItemFilter primaryFilter = com.torvatro.core.trio.OfferEntitlementPromotionalItemFilter.create(ent);
		com.torvatro.core.trio.PromotionalItemFilter queryFilter = com.torvatro.core.trio.PromotionalItemFilter.create(com.torvatro.core.trio.PromotionalItemFilterQualifier.create(), primaryFilter);
		return queryFilter;
	}
	
	
	/**
	 * Searches one display area for a body, sorted on "displayRank". It sets no level of detail
	 * and no button type.
	 */
	public static com.torvatro.core.trio.UiElementSearch createForDisplayArea(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.UiDisplayArea uiDisplayArea)
	{
		com.torvatro.core.trio.UiElementSearch q = com.torvatro.core.trio.UiElementSearch.create();
		q.mDescriptor.auditSetValue(64, bodyId);
		q.mFields.set(64, bodyId);
		// Slot 657 gets 25 here. It gets 50 in createUiElementSearch, 1 in
		// createGoldStarSearchQuery, and the caller's count in both pause-ad searches.
		q.mDescriptor.auditSetValue(657, 25);
		q.mFields.set(657, 25);
		q.mDescriptor.auditSetValue(724, uiDisplayArea);
		q.mFields.set(724, uiDisplayArea);
		// A fresh one-element array replaces whatever create() left in slot 661.
		// createPinResetAppQuery and createGoldStarSearchQuery instead push "displayRank" onto the
		// array already there.
		haxe.root.Array<java.lang.String> sortOrder = new haxe.root.Array<java.lang.String>(new java.lang.String[]{"displayRank"});
		q.mDescriptor.auditSetValue(661, sortOrder);
		q.mFields.set(661, sortOrder);
		return q;
	}
	
	
	/**
	 * Looks up the first-time tutorial video button in the left-pane apps area for a body. It
	 * sorts on "displayRank", sets slot 361 to true, and sets slot 267 from the host's streaming
	 * device type.
	 */
	public static com.torvatro.core.trio.UiElementSearch createFtuxVideoUrlSearch(com.torvatro.core.trio.Id bodyId)
	{
		com.torvatro.core.trio.UiElementSearch searchObject = com.torvatro.core.trio.UiElementSearch.create();
		searchObject.mDescriptor.auditSetValue(64, bodyId);
		searchObject.mFields.set(64, bodyId);
		com.torvatro.core.trio.UiDisplayArea p = com.torvatro.core.trio.UiDisplayArea.TIVO_CENTRAL_LEFT_PANE_APPS;
		searchObject.mDescriptor.auditSetValue(724, p);
		searchObject.mFields.set(724, p);
		com.torvatro.core.trio.ButtonType p1 = com.torvatro.core.trio.ButtonType.FIRST_TIME_USER_TUTORIAL_VIDEO;
		searchObject.mDescriptor.auditSetValue(721, p1);
		searchObject.mFields.set(721, p1);
		haxe.root.Array<java.lang.String> sortOrder = new haxe.root.Array<java.lang.String>(new java.lang.String[]{"displayRank"});
		searchObject.mDescriptor.auditSetValue(661, sortOrder);
		searchObject.mFields.set(661, sortOrder);
		// Slot 361 is set to true here, in the fly-out partner apps and left-pane apps searches,
		// and in createUiElementSearch.
		searchObject.mDescriptor.auditSetValue(361, true);
		searchObject.mFields.set(361, true);
		// Slot 267 depends on where the code runs. ShimUtil.getStreamingDeviceTypeForHost is
		// called on every build, so the same bodyId can yield different searches on different
		// hosts.
		com.torvatro.core.trio.StreamingDeviceType p2 = com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForHost();
		searchObject.mDescriptor.auditSetValue(267, p2);
		searchObject.mFields.set(267, p2);
		return searchObject;
	}
	
	
	/**
	 * Builds a rotating-ad search for one display area with slot 657 set to 1. It adds an optional
	 * collection filter and an optional category filter, each with its own station and time
	 * qualifier, then appends "displayRank" to the sort slot. With a collection id and a non-empty
	 * category list, slot 487 ends up with two filters, collection first.
	 */
	public static com.torvatro.core.trio.UiElementSearch createGoldStarSearchQuery(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.UiDisplayArea mGoldStarDisplayArea, com.torvatro.core.trio.Id mTransientCollectionId, haxe.root.Array<com.torvatro.core.trio.Category> categories)
	{
		// Looked up once and pushed into the station list of each qualifier built below. Unlike
		// createPauseAdSearch, this method takes no caller-given station.
		com.torvatro.core.trio.Id currStationId = com.torvatro.shared.util.MdoUtil.getStationId("0");
		com.torvatro.core.trio.UiElementSearch gsSearch = com.torvatro.core.trio.UiElementSearch.create();
		gsSearch.mDescriptor.auditSetValue(64, bodyId);
		gsSearch.mFields.set(64, bodyId);
		com.torvatro.core.trio.ButtonType p = com.torvatro.core.trio.ButtonType.SIMPLE_ROTATING_AD;
		gsSearch.mDescriptor.auditSetValue(721, p);
		gsSearch.mFields.set(721, p);
		gsSearch.mDescriptor.auditSetValue(724, mGoldStarDisplayArea);
		gsSearch.mFields.set(724, mGoldStarDisplayArea);
		gsSearch.mDescriptor.auditSetValue(657, 1);
		gsSearch.mFields.set(657, 1);
		haxe.root.Date todayDate = com.torvatro.core.ds.DateUtilities.getNowTime();
		// Lazily build the local calendar from the UTC one
		if (todayDate.calendar == null)
		{
			todayDate.calendar = new java.util.GregorianCalendar();
			todayDate.calendar.setTimeInMillis(todayDate.utcCalendar.getTimeInMillis());
		}
		// Both ends of the range are the current time shifted by the timezone offset
		haxe.root.Date startRange = haxe.root.Date.fromTime(haxe.lang.Runtime.toDouble(todayDate.calendar.getTimeInMillis()) + todayDate.timezoneOffset() * 1000);
		haxe.root.Date endRange = haxe.root.Date.fromTime(haxe.lang.Runtime.toDouble(todayDate.calendar.getTimeInMillis()) + todayDate.timezoneOffset() * 1000);
		gsSearch.mDescriptor.auditSetValue(560, startRange);
		gsSearch.mFields.set(560, startRange);
		gsSearch.mDescriptor.auditSetValue(563, endRange);
		gsSearch.mFields.set(563, endRange);
		// Shared by the collection filter and the category filter. Hour, minute and second come
		// from the local calendar ensured above. At 14:05:09 local time, both time fields get
		// Time(14, 5, 9).
		com.torvatro.core.ds.Time timePartOfToday = new com.torvatro.core.ds.Time(todayDate.calendar.get(java.util.Calendar.HOUR_OF_DAY), todayDate.calendar.get(java.util.Calendar.MINUTE), todayDate.calendar.get(java.util.Calendar.SECOND));
		// When mTransientCollectionId is null, no collection filter is added. Slot 487 then holds
		// only the category filter or nothing.
		if (mTransientCollectionId != null)
		{
			com.torvatro.core.trio.PromotionalItemFilterQualifier qualifier = com.torvatro.core.trio.PromotionalItemFilterQualifier.create();
			// Built inline rather than through createPromotionalItemFilterQualifier, so 1790 and
			// 1789 get the offset-shifted startRange and endRange instead of the raw current date
			// that helper stores.
			qualifier.mDescriptor.auditGetValue(188, qualifier.mHasCalled.exists(188), qualifier.mFields.exists(188));
			((haxe.root.Array) (qualifier.mFields.get(188))).push(currStationId);
			qualifier.mDescriptor.auditSetValue(1792, timePartOfToday);
			qualifier.mFields.set(1792, timePartOfToday);
			qualifier.mDescriptor.auditSetValue(1791, timePartOfToday);
			qualifier.mFields.set(1791, timePartOfToday);
			qualifier.mDescriptor.auditSetValue(1790, startRange);
			qualifier.mFields.set(1790, startRange);
			qualifier.mDescriptor.auditSetValue(1789, endRange);
			qualifier.mFields.set(1789, endRange);
			com.torvatro.core.trio.PromotionalItemFilter arrayAppender = com.torvatro.core.trio.PromotionalItemFilter.create(qualifier, com.torvatro.core.trio.CollectionIdPromotionalItemFilter.create(mTransientCollectionId));
			gsSearch.mDescriptor.auditGetValue(487, gsSearch.mHasCalled.exists(487), gsSearch.mFields.exists(487));
			((haxe.root.Array) (gsSearch.mFields.get(487))).push(arrayAppender);
		}
		// Null or empty categories skip the category filter entirely. The second qualifier is a
		// separate object with the same station, times and dates as the first.
		if ((categories != null) && (categories.length > 0))
		{
			com.torvatro.core.trio.PromotionalItemFilterQualifier qualifier = com.torvatro.core.trio.PromotionalItemFilterQualifier.create();
			qualifier.mDescriptor.auditGetValue(188, qualifier.mHasCalled.exists(188), qualifier.mFields.exists(188));
			((haxe.root.Array) (qualifier.mFields.get(188))).push(currStationId);
			qualifier.mDescriptor.auditSetValue(1792, timePartOfToday);
			qualifier.mFields.set(1792, timePartOfToday);
			qualifier.mDescriptor.auditSetValue(1791, timePartOfToday);
			qualifier.mFields.set(1791, timePartOfToday);
			qualifier.mDescriptor.auditSetValue(1790, startRange);
			qualifier.mFields.set(1790, startRange);
			qualifier.mDescriptor.auditSetValue(1789, endRange);
			qualifier.mFields.set(1789, endRange);
			com.torvatro.core.trio.CategoryIdPromotionalItemFilter primaryFilter = com.torvatro.core.trio.CategoryIdPromotionalItemFilter.create();
			{
				int _g1 = 0;
				int _g = categories.length;
				while (_g1 < _g)
				{
					int index = _g1++;
					com.torvatro.core.trio.Category cat = categories.__get(index);
					// Marks slot 265 on the category as called before it is read, so the audit
					// read below receives true from mHasCalled.exists(265).
					cat.mHasCalled.set(265, true);
					// Categories whose slot 265 is null are skipped. For example, three categories
					// with one lacking an id give a filter holding two ids, in list order.
					if (cat.mFields.get(265) != null)
					{
						cat.mDescriptor.auditGetValue(265, cat.mHasCalled.exists(265), cat.mFields.exists(265));
						com.torvatro.core.trio.Id categoryId = ((com.torvatro.core.trio.Id) (cat.mFields.get(265)));
						primaryFilter.mDescriptor.auditGetValue(265, primaryFilter.mHasCalled.exists(265), primaryFilter.mFields.exists(265));
						((haxe.root.Array) (primaryFilter.mFields.get(265))).push(categoryId);
					}
					
					
				}
				
			}
			// Appended even if no category carried an id and the id array stayed empty.
			// createPauseAdSearch checks the length and drops an empty category filter instead.
			com.torvatro.core.trio.PromotionalItemFilter arrayAppender = com.torvatro.core.trio.PromotionalItemFilter.create(qualifier, primaryFilter);
			gsSearch.mDescriptor.auditGetValue(487, gsSearch.mHasCalled.exists(487), gsSearch.mFields.exists(487));
			((haxe.root.Array) (gsSearch.mFields.get(487))).push(arrayAppender);
		}
		// "displayRank" is pushed onto the array already in slot 661 rather than replacing it, so
		// any entries create() placed there stay ahead of it.
		gsSearch.mDescriptor.auditGetValue(661, gsSearch.mHasCalled.exists(661), gsSearch.mFields.exists(661));
		((haxe.root.Array) (gsSearch.mFields.get(661))).push("displayRank");
		return gsSearch;
	}
	
	
	/**
	 * Looks up the optional My Shows folders area for a body, sorted on "displayRank", with no
	 * button type, count or filter.
	 */
	public static com.torvatro.core.trio.UiElementSearch createMyShowsOptionalFoldersSearch(com.torvatro.core.trio.Id bodyId)
	{
		com.torvatro.core.trio.UiElementSearch searchObject = com.torvatro.core.trio.UiElementSearch.create();
		searchObject.mDescriptor.auditSetValue(64, bodyId);
		searchObject.mFields.set(64, bodyId);
		com.torvatro.core.trio.UiDisplayArea p = com.torvatro.core.trio.UiDisplayArea.MY_SHOWS_OPTIONAL_FOLDERS;
		searchObject.mDescriptor.auditSetValue(724, p);
		searchObject.mFields.set(724, p);
		haxe.root.Array<java.lang.String> sortOrder = new haxe.root.Array<java.lang.String>(new java.lang.String[]{"displayRank"});
		searchObject.mDescriptor.auditSetValue(661, sortOrder);
		searchObject.mFields.set(661, sortOrder);
		return searchObject;
	}
	
	
	/**
	 * Looks up the parental-controls other-locks menu area for a body, sorted on "displayRank",
	 * with no button type, count or filter.
	 */
	public static com.torvatro.core.trio.UiElementSearch createOtherLocksMenuAppLaunchSearch(com.torvatro.core.trio.Id bodyId)
	{
		com.torvatro.core.trio.UiElementSearch searchObject = com.torvatro.core.trio.UiElementSearch.create();
		searchObject.mDescriptor.auditSetValue(64, bodyId);
		searchObject.mFields.set(64, bodyId);
		com.torvatro.core.trio.UiDisplayArea p = com.torvatro.core.trio.UiDisplayArea.PARENTAL_CONTROLS_OTHER_LOCKS_MENU;
		searchObject.mDescriptor.auditSetValue(724, p);
		searchObject.mFields.set(724, p);
		haxe.root.Array<java.lang.String> sortOrder = new haxe.root.Array<java.lang.String>(new java.lang.String[]{"displayRank"});
		searchObject.mDescriptor.auditSetValue(661, sortOrder);
		searchObject.mFields.set(661, sortOrder);
		return searchObject;
	}
	
	
	/**
	 * Pairs a PartnerIdPromotionalItemFilter with a blank qualifier. createVodEscapeAppSearch
	 * calls it once per partner id.
	 */
	public static com.torvatro.core.trio.PromotionalItemFilter createPartnerIdFilter(com.torvatro.core.trio.Id partnerId)
	{
		com.torvatro.core.trio.PartnerIdPromotionalItemFilter primaryFilter = com.torvatro.core.trio.PartnerIdPromotionalItemFilter.create(partnerId);
		com.torvatro.core.trio.PromotionalItemFilter queryFilter = com.torvatro.core.trio.PromotionalItemFilter.create(com.torvatro.core.trio.PromotionalItemFilterQualifier.create(), primaryFilter);
		return queryFilter;
	}
	
	
	/**
	 * Builds a PAUSE-button search limited to count results at the current instant. Each primary
	 * filter from the optional content id, collection id and categories is added twice, once with
	 * a qualifier for stationId and once with a qualifier for getStationId("0"). A fixed generic
	 * content-id filter is then added under both qualifiers.
	 */
	public static com.torvatro.core.trio.UiElementSearch createPauseAdSearch(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.Id stationId, com.torvatro.core.trio.Id contentId, com.torvatro.core.trio.Id colId, haxe.root.Array<com.torvatro.core.trio.Category> catIds, int count)
	{
		// One clock read serves both slot 560 and slot 563, so the two hold the same Date object.
		haxe.root.Date nowDate = com.torvatro.core.ds.DateUtilities.getNowTime();
		com.torvatro.core.trio.UiElementSearch queryHandle = com.torvatro.core.trio.UiElementSearch.create();
		queryHandle.mDescriptor.auditSetValue(64, bodyId);
		queryHandle.mFields.set(64, bodyId);
		com.torvatro.core.trio.ButtonType p = com.torvatro.core.trio.ButtonType.PAUSE;
		queryHandle.mDescriptor.auditSetValue(721, p);
		queryHandle.mFields.set(721, p);
		queryHandle.mDescriptor.auditSetValue(657, count);
		queryHandle.mFields.set(657, count);
		queryHandle.mDescriptor.auditSetValue(560, nowDate);
		queryHandle.mFields.set(560, nowDate);
		queryHandle.mDescriptor.auditSetValue(563, nowDate);
		queryHandle.mFields.set(563, nowDate);
		// Collects primary filters in a fixed order: content, then collection, then category. The
		// two loops below keep that order under each qualifier.
		haxe.root.Array<com.torvatro.core.trio.PromotionalItemPrimaryFilter> pitems = new haxe.root.Array<com.torvatro.core.trio.PromotionalItemPrimaryFilter>(new com.torvatro.core.trio.PromotionalItemPrimaryFilter[]{});
		if (contentId != null)
		{
			pitems.push(com.torvatro.core.trio.ContentIdPromotionalItemFilter.create(contentId));
		}
		
		if (colId != null)
		{
			pitems.push(com.torvatro.core.trio.CollectionIdPromotionalItemFilter.create(colId));
		}
		
		// A null catIds skips the block. A list where no category has an id adds nothing, because
		// of the length check below.
		if (catIds != null)
		{
			com.torvatro.core.trio.CategoryIdPromotionalItemFilter primaryFilter = com.torvatro.core.trio.CategoryIdPromotionalItemFilter.create();
			{
				int _g = 0;
				while (_g < catIds.length)
				{
					com.torvatro.core.trio.Category cat = catIds.__get(_g);
					 ++ _g;
					cat.mHasCalled.set(265, true);
					if (cat.mFields.get(265) != null)
					{
						cat.mDescriptor.auditGetValue(265, cat.mHasCalled.exists(265), cat.mFields.exists(265));
						com.torvatro.core.trio.Id categoryId = ((com.torvatro.core.trio.Id) (cat.mFields.get(265)));
						primaryFilter.mDescriptor.auditGetValue(265, primaryFilter.mHasCalled.exists(265), primaryFilter.mFields.exists(265));
						((haxe.root.Array) (primaryFilter.mFields.get(265))).push(categoryId);
					}
					
				}
				
			}
			// The audit read of the filter's own slot 265 comes before checking whether any ids
			// were collected.
			primaryFilter.mDescriptor.auditGetValue(265, primaryFilter.mHasCalled.exists(265), primaryFilter.mFields.exists(265));
			if (((haxe.root.Array) (primaryFilter.mFields.get(265))).length > 0)
			{
				pitems.push(primaryFilter);
			}
			
		}
		
		// The same narrowQualifier instance is passed to every PromotionalItemFilter.create call
		// in this loop and again for the generic content-id filter.
		com.torvatro.core.trio.PromotionalItemFilterQualifier narrowQualifier = com.torvatro.shared.query.UiElementSearchRequestBuilder.createPromotionalItemFilterQualifier(stationId);
		{
			int _g = 0;
			while (_g < pitems.length)
			{
				com.torvatro.core.trio.PromotionalItemPrimaryFilter pitem = pitems.__get(_g);
				 ++ _g;
				com.torvatro.core.trio.PromotionalItemFilter arrayAppender = com.torvatro.core.trio.PromotionalItemFilter.create(narrowQualifier, pitem);
				queryHandle.mDescriptor.auditGetValue(487, queryHandle.mHasCalled.exists(487), queryHandle.mFields.exists(487));
				((haxe.root.Array) (queryHandle.mFields.get(487))).push(arrayAppender);
			}
			
		}
		
		// Repeats every primary filter under a qualifier for getStationId("0"). Each helper call
		// reads the clock separately, so the two qualifiers can hold slightly different times.
		// Example: with contentId and colId set and catIds null, pitems has 2 entries. The loops
		// add 4 filters and the lines below add 2 more, giving 6 in slot 487.
		com.torvatro.core.trio.PromotionalItemFilterQualifier narrowQualifier1 = com.torvatro.shared.query.UiElementSearchRequestBuilder.createPromotionalItemFilterQualifier(com.torvatro.shared.util.MdoUtil.getStationId("0"));
		{
			int _g = 0;
			while (_g < pitems.length)
			{
				com.torvatro.core.trio.PromotionalItemPrimaryFilter pitem = pitems.__get(_g);
				 ++ _g;
				com.torvatro.core.trio.PromotionalItemFilter arrayAppender = com.torvatro.core.trio.PromotionalItemFilter.create(narrowQualifier1, pitem);
				queryHandle.mDescriptor.auditGetValue(487, queryHandle.mHasCalled.exists(487), queryHandle.mFields.exists(487));
				((haxe.root.Array) (queryHandle.mFields.get(487))).push(arrayAppender);
			}
			
		}
		
		// Also match the generic content id under both qualifiers
		com.torvatro.core.trio.ContentIdPromotionalItemFilter primaryFilter1 = com.torvatro.core.trio.ContentIdPromotionalItemFilter.create(new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString("tivo:ct.0")));
		// Added whatever the inputs are. Even with contentId, colId and catIds all null, slot 487
		// still gets these two filters.
		com.torvatro.core.trio.PromotionalItemFilter arrayAppender = com.torvatro.core.trio.PromotionalItemFilter.create(narrowQualifier, primaryFilter1);
		queryHandle.mDescriptor.auditGetValue(487, queryHandle.mHasCalled.exists(487), queryHandle.mFields.exists(487));
		((haxe.root.Array) (queryHandle.mFields.get(487))).push(arrayAppender);
		com.torvatro.core.trio.PromotionalItemFilter arrayAppender1 = com.torvatro.core.trio.PromotionalItemFilter.create(narrowQualifier1, primaryFilter1);
		queryHandle.mDescriptor.auditGetValue(487, queryHandle.mHasCalled.exists(487), queryHandle.mFields.exists(487));
		((haxe.root.Array) (queryHandle.mFields.get(487))).push(arrayAppender1);
		return queryHandle;
	}
	
	
	/**
	 * Builds a HIGH level-of-detail search for the video overlay image button in the live TV area.
	 * It is narrowed by one station filter with a blank qualifier, the same construction as
	 * createAppSearch with fixed area and button.
	 */
	public static com.torvatro.core.trio.UiElementSearch createPersistentIconSearch(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.Id stationId)
	{
		com.torvatro.core.trio.UiElementSearch queryHandle = com.torvatro.core.trio.UiElementSearch.create();
		com.torvatro.core.trio.LevelOfDetail p = com.torvatro.core.trio.LevelOfDetail.HIGH;
		queryHandle.mDescriptor.auditSetValue(411, p);
		queryHandle.mFields.set(411, p);
		queryHandle.mDescriptor.auditSetValue(64, bodyId);
		queryHandle.mFields.set(64, bodyId);
		com.torvatro.core.trio.UiDisplayArea p1 = com.torvatro.core.trio.UiDisplayArea.LIVE_TV;
		queryHandle.mDescriptor.auditSetValue(724, p1);
		queryHandle.mFields.set(724, p1);
		com.torvatro.core.trio.ButtonType p2 = com.torvatro.core.trio.ButtonType.VIDEO_OVERLAY_IMAGE;
		queryHandle.mDescriptor.auditSetValue(721, p2);
		queryHandle.mFields.set(721, p2);
		com.torvatro.core.trio.PromotionalItemFilter arrayAppender = com.torvatro.core.trio.PromotionalItemFilter.create(com.torvatro.core.trio.PromotionalItemFilterQualifier.create(), com.torvatro.core.trio.StationIdPromotionalItemFilter.create(stationId));
		queryHandle.mDescriptor.auditGetValue(487, queryHandle.mHasCalled.exists(487), queryHandle.mFields.exists(487));
		((haxe.root.Array) (queryHandle.mFields.get(487))).push(arrayAppender);
		return queryHandle;
	}
	
	
	/**
	 * Looks up the reset-PIN app button in the PIN challenge area for a body. It sets no count,
	 * level of detail or filter.
	 */
	public static com.torvatro.core.trio.UiElementSearch createPinResetAppQuery(com.torvatro.core.trio.Id bodyId)
	{
		com.torvatro.core.trio.UiElementSearch resetPinQuery = com.torvatro.core.trio.UiElementSearch.create();
		resetPinQuery.mDescriptor.auditSetValue(64, bodyId);
		resetPinQuery.mFields.set(64, bodyId);
		com.torvatro.core.trio.ButtonType p = com.torvatro.core.trio.ButtonType.RESET_PIN_APP;
		resetPinQuery.mDescriptor.auditSetValue(721, p);
		resetPinQuery.mFields.set(721, p);
		com.torvatro.core.trio.UiDisplayArea p1 = com.torvatro.core.trio.UiDisplayArea.PIN_CHALLENGE;
		resetPinQuery.mDescriptor.auditSetValue(724, p1);
		resetPinQuery.mFields.set(724, p1);
		// Appends to the existing sort array in slot 661 instead of storing a new one, unlike most
		// single-area searches in this file.
		resetPinQuery.mDescriptor.auditGetValue(661, resetPinQuery.mHasCalled.exists(661), resetPinQuery.mFields.exists(661));
		((haxe.root.Array) (resetPinQuery.mFields.get(661))).push("displayRank");
		return resetPinQuery;
	}
	
	
	/**
	 * Builds a qualifier bound to one station at the current moment. The date slots and the
	 * time-of-day slots each get a single value, so the window they describe is one instant. The
	 * pause-ad searches share the result across several filters.
	 */
	public static com.torvatro.core.trio.PromotionalItemFilterQualifier createPromotionalItemFilterQualifier(com.torvatro.core.trio.Id stationId)
	{
		// Unlike the gold-star qualifiers, this date is used as returned, with no timezoneOffset
		// shift.
		haxe.root.Date nowDate = com.torvatro.core.ds.DateUtilities.getNowTime();
		// Lazily build the local calendar from the UTC one
		if (nowDate.calendar == null)
		{
			nowDate.calendar = new java.util.GregorianCalendar();
			nowDate.calendar.setTimeInMillis(nowDate.utcCalendar.getTimeInMillis());
		}
		com.torvatro.core.ds.Time timePartOfToday = new com.torvatro.core.ds.Time(nowDate.calendar.get(java.util.Calendar.HOUR_OF_DAY), nowDate.calendar.get(java.util.Calendar.MINUTE), nowDate.calendar.get(java.util.Calendar.SECOND));
		com.torvatro.core.trio.PromotionalItemFilterQualifier qualifier = com.torvatro.core.trio.PromotionalItemFilterQualifier.create();
		// stationId is pushed into list slot 188 with no null check.
		qualifier.mDescriptor.auditGetValue(188, qualifier.mHasCalled.exists(188), qualifier.mFields.exists(188));
		((haxe.root.Array) (qualifier.mFields.get(188))).push(stationId);
		// 1790 and 1789 get the same nowDate object, and 1792 and 1791 get the same Time. For
		// example, at 09:30:00 local time both time slots hold Time(9, 30, 0).
		qualifier.mDescriptor.auditSetValue(1790, nowDate);
		qualifier.mFields.set(1790, nowDate);
		qualifier.mDescriptor.auditSetValue(1789, nowDate);
		qualifier.mFields.set(1789, nowDate);
		qualifier.mDescriptor.auditSetValue(1792, timePartOfToday);
		qualifier.mFields.set(1792, timePartOfToday);
		qualifier.mDescriptor.auditSetValue(1791, timePartOfToday);
		qualifier.mFields.set(1791, timePartOfToday);
		return qualifier;
	}
	
	
	/**
	 * Single-area search with a sort on "displayRank". It checks that both arguments are present
	 * before building.
	 */
	public static com.torvatro.core.trio.UiElementSearch createQueryByUiDisplayArea(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.UiDisplayArea uiDisplayArea)
	{
		// On a null bodyId, Asserts.INTERNAL_fail receives the condition text, a message and a
		// DynamicObject naming this class, the source file, the method and a line number. The
		// search is built after the checks.
		if (bodyId == null)
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "bodyId != null", "no bodyId specified", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.UiElementSearchRequestBuilder", "UiElementSearchRequestBuilder.hx", "createQueryByUiDisplayArea"}, new java.lang.String[]{"lineNumber"}, new double[]{45.0}));
		}
		
		// The same report is made for a null display area, with its own message and line number.
		if (uiDisplayArea == null)
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "uiDisplayArea != null", "no uiDisplayArea specified", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.UiElementSearchRequestBuilder", "UiElementSearchRequestBuilder.hx", "createQueryByUiDisplayArea"}, new java.lang.String[]{"lineNumber"}, new double[]{46.0}));
		}
		
		com.torvatro.core.trio.UiElementSearch q = com.torvatro.core.trio.UiElementSearch.create();
		q.mDescriptor.auditSetValue(64, bodyId);
		q.mFields.set(64, bodyId);
		q.mDescriptor.auditSetValue(724, uiDisplayArea);
		q.mFields.set(724, uiDisplayArea);
		haxe.root.Array<java.lang.String> sortOrder = new haxe.root.Array<java.lang.String>(new java.lang.String[]{"displayRank"});
		q.mDescriptor.auditSetValue(661, sortOrder);
		q.mFields.set(661, sortOrder);
		return q;
	}
	
	
	/**
	 * Looks up the browse fly-out partner apps area for a body, sorted on "displayRank", with slot
	 * 361 set to true and no button type or device type.
	 */
	public static com.torvatro.core.trio.UiElementSearch createTiVoCentralBrowseFlyOutPartnerAppsSearch(com.torvatro.core.trio.Id bodyId)
	{
		com.torvatro.core.trio.UiElementSearch searchObject = com.torvatro.core.trio.UiElementSearch.create();
		searchObject.mDescriptor.auditSetValue(64, bodyId);
		searchObject.mFields.set(64, bodyId);
		com.torvatro.core.trio.UiDisplayArea p = com.torvatro.core.trio.UiDisplayArea.TIVO_CENTRAL_BROWSE_FLY_OUT_PARTNER_APPS;
		searchObject.mDescriptor.auditSetValue(724, p);
		searchObject.mFields.set(724, p);
		haxe.root.Array<java.lang.String> sortOrder = new haxe.root.Array<java.lang.String>(new java.lang.String[]{"displayRank"});
		searchObject.mDescriptor.auditSetValue(661, sortOrder);
		searchObject.mFields.set(661, sortOrder);
		searchObject.mDescriptor.auditSetValue(361, true);
		searchObject.mFields.set(361, true);
		return searchObject;
	}
	
	
	/**
	 * Left-pane apps search for the VOD walled-garden browse button. It sorts on "displayRank",
	 * sets slot 361 to true, and sets slot 267 from the host's streaming device type, like the
	 * tutorial video search.
	 */
	public static com.torvatro.core.trio.UiElementSearch createTiVoCentralLeftPaneAppsSearch(com.torvatro.core.trio.Id bodyId)
	{
		com.torvatro.core.trio.UiElementSearch searchObject = com.torvatro.core.trio.UiElementSearch.create();
		searchObject.mDescriptor.auditSetValue(64, bodyId);
		searchObject.mFields.set(64, bodyId);
		com.torvatro.core.trio.UiDisplayArea uiDisplayArea = com.torvatro.core.trio.UiDisplayArea.TIVO_CENTRAL_LEFT_PANE_APPS;
		searchObject.mDescriptor.auditSetValue(724, uiDisplayArea);
		searchObject.mFields.set(724, uiDisplayArea);
		com.torvatro.core.trio.ButtonType t = com.torvatro.core.trio.ButtonType.VOD_WALLED_GARDEN_BROWSE;
		searchObject.mDescriptor.auditSetValue(721, t);
		searchObject.mFields.set(721, t);
		haxe.root.Array<java.lang.String> sortOrder = new haxe.root.Array<java.lang.String>(new java.lang.String[]{"displayRank"});
		searchObject.mDescriptor.auditSetValue(661, sortOrder);
		searchObject.mFields.set(661, sortOrder);
		searchObject.mDescriptor.auditSetValue(361, true);
		searchObject.mFields.set(361, true);
		com.torvatro.core.trio.StreamingDeviceType deviceType = com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForHost();
		searchObject.mDescriptor.auditSetValue(267, deviceType);
		searchObject.mFields.set(267, deviceType);
		return searchObject;
	}
	
	
	/**
	 * General search with slot 657 set to 50, HIGH detail and slot 361 set to true. A null display
	 * area or button type leaves that slot as create() left it. createVodEscapeAppSearch relies on
	 * this by passing null for the button type.
	 */
	public static com.torvatro.core.trio.UiElementSearch createUiElementSearch(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.UiDisplayArea mUiDisplayArea, com.torvatro.core.trio.ButtonType mUiButtonType)
	{
		com.torvatro.core.trio.UiElementSearch q = com.torvatro.core.trio.UiElementSearch.create();
		q.mDescriptor.auditSetValue(64, bodyId);
		q.mFields.set(64, bodyId);
		q.mDescriptor.auditSetValue(657, 50);
		q.mFields.set(657, 50);
		com.torvatro.core.trio.LevelOfDetail p = com.torvatro.core.trio.LevelOfDetail.HIGH;
		q.mDescriptor.auditSetValue(411, p);
		q.mFields.set(411, p);
		q.mDescriptor.auditSetValue(361, true);
		q.mFields.set(361, true);
		if (mUiDisplayArea != null)
		{
			q.mDescriptor.auditSetValue(724, mUiDisplayArea);
			q.mFields.set(724, mUiDisplayArea);
		}
		
		if (mUiButtonType != null)
		{
			q.mDescriptor.auditSetValue(721, mUiButtonType);
			q.mFields.set(721, mUiButtonType);
		}
		
		return q;
	}
	
	
	public static com.torvatro.core.trio.UiElementSearch createUnboundAppSearch(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.UiDisplayArea displayArea)
	{
		com.torvatro.core.trio.UiElementSearch queryHandle = com.torvatro.core.trio.UiElementSearch.create();
		com.torvatro.core.trio.LevelOfDetail p = com.torvatro.core.trio.LevelOfDetail.HIGH;
		queryHandle.mDescriptor.auditSetValue(411, p);
		queryHandle.mFields.set(411, p);
		queryHandle.mDescriptor.auditSetValue(64, bodyId);
		queryHandle.mFields.set(64, bodyId);
		queryHandle.mDescriptor.auditSetValue(724, displayArea);
		queryHandle.mFields.set(724, displayArea);
		com.torvatro.core.trio.ButtonType p1 = com.torvatro.core.trio.ButtonType.ABCD_JUMP_TO_APP_UNBOUND_BRIDGE;
		queryHandle.mDescriptor.auditSetValue(721, p1);
		queryHandle.mFields.set(721, p1);
		return queryHandle;
	}
	
	
	/**
	 * Finds entitlement actions in the VOD find-actions area. Candidates are those not entitled
	 * but subscribable, plus items from any of the given partners, and the search uses the current
	 * time in slot 563. Both arguments are checked first.
	 */
	public static com.torvatro.core.trio.UiElementSearch createVodEscapeAppSearch(com.torvatro.core.trio.Id bodyId, haxe.root.Array<com.torvatro.core.trio.Id> partnerIds)
	{
		if (bodyId == null)
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "bodyId != null", "no bodyId specified", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.UiElementSearchRequestBuilder", "UiElementSearchRequestBuilder.hx", "createVodEscapeAppSearch"}, new java.lang.String[]{"lineNumber"}, new double[]{237.0}));
		}
		
		// Both null and empty lists fail this check, since length <= 0 covers zero.
		if ((partnerIds == null) || (partnerIds.length <= 0))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "partnerIds != null && partnerIds.length > 0", "no partnerIds specified", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.UiElementSearchRequestBuilder", "UiElementSearchRequestBuilder.hx", "createVodEscapeAppSearch"}, new java.lang.String[]{"lineNumber"}, new double[]{238.0}));
		}
		
		// Starts from createUiElementSearch, so the search inherits slot 657 set to 50, HIGH
		// detail and slot 361 set to true. The null button type leaves slot 721 unset.
		com.torvatro.core.trio.UiElementSearch q = com.torvatro.shared.query.UiElementSearchRequestBuilder.createUiElementSearch(bodyId, com.torvatro.core.trio.UiDisplayArea.VOD_FIND_ACTIONS_ENTITLEMENT_ACTION, null);
		// The entitlement filter goes first, then one partner filter per id. For example, two
		// partner ids give three filters in slot 487.
		com.torvatro.core.trio.PromotionalItemFilter arrayAppender = com.torvatro.shared.query.UiElementSearchRequestBuilder.createEntitlementFilter(com.torvatro.core.trio.Entitlement.NOT_ENTITLED_SUBSCRIBABLE);
		q.mDescriptor.auditGetValue(487, q.mHasCalled.exists(487), q.mFields.exists(487));
		((haxe.root.Array) (q.mFields.get(487))).push(arrayAppender);
		{
			int _g = 0;
			while (_g < partnerIds.length)
			{
				com.torvatro.core.trio.Id mPartnerId = partnerIds.__get(_g);
				 ++ _g;
				com.torvatro.core.trio.PromotionalItemFilter arrayAppender1 = com.torvatro.shared.query.UiElementSearchRequestBuilder.createPartnerIdFilter(mPartnerId);
				q.mDescriptor.auditGetValue(487, q.mHasCalled.exists(487), q.mFields.exists(487));
				((haxe.root.Array) (q.mFields.get(487))).push(arrayAppender1);
			}
			
		}
		
		// Only slot 563 gets the current time here; slot 560 is not set by this method.
		haxe.root.Date generatedSparkDate = com.torvatro.core.ds.DateUtilities.getNowTime();
		q.mDescriptor.auditSetValue(563, generatedSparkDate);
		q.mFields.set(563, generatedSparkDate);
		return q;
	}
	
	
	/**
	 * Builds a PAUSE-button search for VOD limited to count results at the current instant.
	 * Provider, pid-paid and offer filters are chosen from whichever arguments are non-null, and
	 * each is paired with one qualifier for getStationId("0").
	 */
	public static com.torvatro.core.trio.UiElementSearch createVodPauseAdSearch(com.torvatro.core.trio.Id bodyId, java.lang.String mProviderId, java.lang.String mPidFilter, java.lang.String mOfferId, int count)
	{
		haxe.root.Date nowDate = com.torvatro.core.ds.DateUtilities.getNowTime();
		com.torvatro.core.trio.UiElementSearch queryHandle = com.torvatro.core.trio.UiElementSearch.create();
		queryHandle.mDescriptor.auditSetValue(64, bodyId);
		queryHandle.mFields.set(64, bodyId);
		com.torvatro.core.trio.ButtonType p = com.torvatro.core.trio.ButtonType.PAUSE;
		queryHandle.mDescriptor.auditSetValue(721, p);
		queryHandle.mFields.set(721, p);
		queryHandle.mDescriptor.auditSetValue(657, count);
		queryHandle.mFields.set(657, count);
		queryHandle.mDescriptor.auditSetValue(560, nowDate);
		queryHandle.mFields.set(560, nowDate);
		queryHandle.mDescriptor.auditSetValue(563, nowDate);
		queryHandle.mFields.set(563, nowDate);
		// targets follows a fixed order: the pid-paid filter, then the provider filter, then the
		// offer filter.
		haxe.root.Array<com.torvatro.core.trio.PromotionalItemPrimaryFilter> targets = new haxe.root.Array<com.torvatro.core.trio.PromotionalItemPrimaryFilter>();
		// mPidFilter is only used alongside a provider. For example, provider "p" with pid "x" and
		// no offer gives two targets, while a null provider with pid "x" gives none from this
		// block.
		if (mProviderId != null)
		{
			if (mPidFilter != null)
			{
				targets.push(com.torvatro.core.trio.VodPidPaidPromotionalItemFilter.create(mPidFilter, mProviderId));
			}
			
			targets.push(com.torvatro.core.trio.VodProviderIdPromotionalItemFilter.create(mProviderId));
		}
		
		if (mOfferId != null)
		{
			targets.push(com.torvatro.core.trio.VodProviderOfferIdPromotionalItemFilter.create(mOfferId));
		}
		
		// One qualifier instance is shared by every target. When all three optional arguments are
		// null, the loop adds nothing and slot 487 stays as create() left it.
		com.torvatro.core.trio.PromotionalItemFilterQualifier qualifier = com.torvatro.shared.query.UiElementSearchRequestBuilder.createPromotionalItemFilterQualifier(com.torvatro.shared.util.MdoUtil.getStationId("0"));
		{
			int _g = 0;
			while (_g < targets.length)
			{
				com.torvatro.core.trio.PromotionalItemPrimaryFilter primaryFilter = targets.__get(_g);
				 ++ _g;
				com.torvatro.core.trio.PromotionalItemFilter arrayAppender = com.torvatro.core.trio.PromotionalItemFilter.create(qualifier, primaryFilter);
				queryHandle.mDescriptor.auditGetValue(487, queryHandle.mHasCalled.exists(487), queryHandle.mFields.exists(487));
				((haxe.root.Array) (queryHandle.mFields.get(487))).push(arrayAppender);
			}
			
		}
		
		return queryHandle;
	}
	
	
	public static com.torvatro.core.util.DebugEnv gDebugEnv;
}
