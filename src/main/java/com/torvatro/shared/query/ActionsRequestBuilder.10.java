package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;

import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

/**
 * Static builders for search requests. Each scalar field write is an auditSetValue followed by
 * mFields.set with the same field number and value. Each list field is read through auditGetValue
 * and then appended to, so a push assumes the field already holds an array; a null there would
 * throw. Keep each audit call next to its write with matching numbers.
 */
public class ActionsRequestBuilder extends HxObject
{
	/**
	 * Builds a content search over one parent series. Results are sorted by season and episode, or
	 * by air year, and capped at 50.
	 */
	public static ContentSearch createSeasonCountContentSearch( Id objectId, Object groupBySeason, Id providerId, Id indexServerId, Object isSeriesObjectId, Id deviceId )
	{
		// Default isSeriesObjectId to true
		boolean _isSeriesObjectId = isSeriesObjectId != null ? haxe.lang.Runtime.toBool( isSeriesObjectId ) : true;
		
		// A null groupBySeason also defaults to true, which selects the season/episode sort below.
		boolean _groupBySeason = groupBySeason != null ? haxe.lang.Runtime.toBool( groupBySeason ) : true;
		
		ContentSearch contentSearch = ContentSearch.create();
		{
			var parentSeriesId = objectId;
			
			contentSearch.mDescriptor.auditGetValue( 219, contentSearch.mHasCalled.exists( 219 ), contentSearch.mFields.exists( 219 ) );
			((Array< Object >)( ( contentSearch.mFields.get( 219 ) ) )).push( parentSeriesId );
			contentSearch.mDescriptor.auditSetValue( 36, indexServerId );
			contentSearch.mFields.set( 36, indexServerId );
			contentSearch.mDescriptor.auditSetValue( 64, providerId );
			contentSearch.mFields.set( 64, providerId );
			contentSearch.mDescriptor.auditSetValue( 382, _isSeriesObjectId );
			contentSearch.mFields.set( 382, _isSeriesObjectId );
			contentSearch.mDescriptor.auditSetValue( 441, deviceId );
			contentSearch.mFields.set( 441, deviceId );
			// Taken once when the request is built, so a request sent later still carries the
			// build time.
			Date nowTime = DateUtilities.getNowTime();
			contentSearch.mDescriptor.auditSetValue( 560, nowTime );
			contentSearch.mFields.set( 560, nowTime );
			
			String sortField = "";
			contentSearch.mDescriptor.auditGetValue( 661, contentSearch.mHasCalled.exists( 661 ), contentSearch.mFields.exists( 661 ) );
			// This reference and the later re-reads of field 661 append to the one list, so the
			// pushes below decide its final order.
			var sortOrderFields =  ((Array< Object >)( ( contentSearch.mFields.get( 661 ) ) ));
			// Grouped: 661 becomes [seasonNumber, episodeNum, originalAirdate] and 660 gets
			// seasonNumber. Ungrouped: 661 becomes [originalAirYear, originalAirdate] and 660 gets
			// originalAirYear.
			if( _groupBySeason )
			{
				sortField = "seasonNumber";
				sortOrderFields.push( "seasonNumber" );
				contentSearch.mDescriptor.auditGetValue( 661, contentSearch.mHasCalled.exists( 661 ), contentSearch.mFields.exists( 661 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( contentSearch.mFields.get( 661 ) ) )).push( "episodeNum" );
			}
			else
			{
				sortField = "originalAirYear";
				sortOrderFields.push( sortField );
			}
			// Field 660 takes only the single sortField chosen above, not the whole field 661
			// list.
			contentSearch.mDescriptor.auditGetValue( 660, contentSearch.mHasCalled.exists( 660 ), contentSearch.mFields.exists( 660 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( contentSearch.mFields.get( 660 ) ) )).push( sortField );
			// Appended after the branch, so originalAirdate is always the last entry in field 661
			// in both modes.
			contentSearch.mDescriptor.auditGetValue( 661, contentSearch.mHasCalled.exists( 661 ), contentSearch.mFields.exists( 661 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( contentSearch.mFields.get( 661 ) ) )).push( "originalAirdate" );

			boolean autoIncludeConflicting = true;
			contentSearch.mDescriptor.auditSetValue( 737, autoIncludeConflicting );
			contentSearch.mFields.set( 737, autoIncludeConflicting );
			
			// Fixed at 50 with no paging field set here, so larger result sets are cut at this
			// count.
			int maxResults = 50;
			contentSearch.mDescriptor.auditSetValue( 657, maxResults );
			contentSearch.mFields.set( 657, maxResults );
		
			boolean includeOptOutProtected = true;
			contentSearch.mDescriptor.auditSetValue( 259, includeOptOutProtected );
			contentSearch.mFields.set( 259, includeOptOutProtected );
			
			boolean autoIncludeLimited = true;
			contentSearch.mDescriptor.auditSetValue( 1099, autoIncludeLimited );
			contentSearch.mFields.set( 1099, autoIncludeLimited );
		
			// With the flag off, neither field 384 nor 267 is touched. With it on, the host's
			// streaming device type is appended once per call.
			if( RuntimeValues.getBool( RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null ) )
			{
				contentSearch.mDescriptor.auditSetValue( 384, true );
				contentSearch.mFields.set( 384, true );
				StreamingDeviceType supportedVodEncodings2 = ShimUtil.getStreamingDeviceTypeForHost();
				contentSearch.mDescriptor.auditGetValue( 267, contentSearch.mHasCalled.exists( 267 ), contentSearch.mFields.exists( 267 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( contentSearch.mFields.get( 267 ) ) )).push( supportedVodEncodings2 );
			}
			
			// Passes the same resolved flag used for the sort, so a null argument means grouped
			// here too.
			addResponseTemplateForEpisodeGuideCount(contentSearch, _groupBySeason );
		}
		
		return contentSearch;
	}
	
	/**
	 * Subscribed-only subscription search at high detail, with only the recording options overlay
	 * template.
	 */
	public static SubscriptionSearch createSeasonPassQueryForCollection( Id ownerId, Id rootActionId )
	{
		var searchQuery = com.torvatro.core.trio.SubscriptionSearch.create( rootActionId );
		
		searchQuery.mDescriptor.auditSetValue( 219, ownerId );
		searchQuery.mFields.set( 219, ownerId );
		boolean subscribedToMode = true;
		searchQuery.mDescriptor.auditSetValue( 361, subscribedToMode );
		searchQuery.mFields.set( 361, subscribedToMode );
		com.torvatro.core.trio.LevelOfDetail responseDetailMode = com.torvatro.core.trio.LevelOfDetail.HIGH;
		searchQuery.mDescriptor.auditSetValue( 411, responseDetailMode );
		searchQuery.mFields.set( 411, responseDetailMode );
		com.torvatro.core.trio.ResponseTemplate templateForRecOrder = ResponseTemplateFactory.responseTemplateForRecordingOptionsOverlaySubscription();
		searchQuery.mDescriptor.auditGetValue( 662, searchQuery.mHasCalled.exists( 662 ), searchQuery.mFields.exists( 662 ) );
		(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 662 ) ) )).push( templateForRecOrder );
		
		return searchQuery;
	}
	
	/**
	 * Builds a subscription search with one seasonPassSource entry per object id and three
	 * response templates.
	 */
	public static SubscriptionSearch createSeasonPassQueryForCollectionAndObjectId( Id ownerId, Id rootActionId, Array< Id > objectIdList )
	{
		var searchQuery = com.torvatro.core.trio.SubscriptionSearch.create( ownerId );
		{
			var subscribedToMode = true;
			searchQuery.mDescriptor.auditSetValue( 361, subscribedToMode );
			searchQuery.mFields.set( 361, subscribedToMode );
			var keyMode = com.torvatro.core.trio.LevelOfDetail.HIGH;
			searchQuery.mDescriptor.auditSetValue( 411, keyMode );
			searchQuery.mFields.set( 411, keyMode );
			searchQuery.mDescriptor.auditSetValue( 219, rootActionId );
			searchQuery.mFields.set( 219, rootActionId );
			
			// A null or empty list adds no source entries, and the query is still returned with
			// its templates. Duplicate ids are not removed; each one adds its own entry.
			if ( null != objectIdList && objectIdList.length > 0 )
			{
				var iterator = objectIdList.iterator();
				while ( iterator.hasNext() )
				{
					var objId = iterator.next();
					{
						var seasonPassSource = new Dict( haxe.lang.Runtime.toString( "seasonPassSource" ) );
						// Each id is stored as its string form under the key "objectId".
						seasonPassSource.addString( "objectId", Std.string( objId ) );
						searchQuery.mDescriptor.auditGetValue( 2096, searchQuery.mHasCalled.exists( 2096 ), searchQuery.mFields.exists( 2096 ) );
						(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 2096 ) ) )).push( seasonPassSource );
					}
					
				}
				
			}
			// Appended in this order: subscription list, recording options overlay, season pass
			// source.
			var listQueryResp = ResponseTemplateFactory.resonseTemplateForSubscriptionList();
			searchQuery.mDescriptor.auditGetValue( 662, searchQuery.mHasCalled.exists( 662 ), searchQuery.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 662 ) ) )).push( listQueryResp );
			var recOptsResp = ResponseTemplateFactory.responseTemplateForRecordingOptionsOverlaySubscription();
			searchQuery.mDescriptor.auditGetValue( 662, searchQuery.mHasCalled.exists( 662 ), searchQuery.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 662 ) ) )).push( recOptsResp );
			var seasonPassSourceResp = ResponseTemplateFactory.responseTemplateForSeasonPassSource();
			searchQuery.mDescriptor.auditGetValue( 662, searchQuery.mHasCalled.exists( 662 ), searchQuery.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 662 ) ) )).push( seasonPassSourceResp );
		}
		return searchQuery;
	}
	
	/**
	 * Requires a non-null, non-empty list. The delegate handles null and empty lists itself, so
	 * this only asserts the precondition.
	 */
	public static SubscriptionSearch createSeasonPassQueryForObjectId( Id ownerId, Array< Id > objectIdList )
	{
		if( null == objectIdList || objectIdList.length <= 0 )
		{
			Asserts.INTERNAL_fail( false, false, "objectIdList != null && objectIdList.length > 0", null,
					new DynamicObject( new String[]{ "className", "fileName", "methodName" },
					new Object[]{ "com.torvatro.shared.query.ActionsRequestBuilder", "ActionsRequestBuilder.hx",
					"createSeasonPassQueryForObjectId" }, new String[]{ "lineNumber" }, new double[]{ 2453.0 } ) );
		}
		
		// rootActionId is passed as null, so field 219 is set to null.
		return createSeasonPassQueryForCollectionAndObjectId( ownerId, null, objectIdList );
	}
	
	/**
	 * Looks up one subscription by id with high detail. The string pushed to field 501 adds to
	 * that list rather than replacing it.
	 */
	public static SubscriptionSearch createSeasonPassQueryForSubscriptionId( Id subscriptionId, Id ownerId )
	{
		var searchQuery = com.torvatro.core.trio.SubscriptionSearch.create( ownerId );
		{
			searchQuery.mDescriptor.auditSetValue( 141, subscriptionId );
			searchQuery.mFields.set( 141, subscriptionId );
			var responseDetailMode = com.torvatro.core.trio.LevelOfDetail.HIGH;
			searchQuery.mDescriptor.auditSetValue( 411, responseDetailMode );
			searchQuery.mFields.set( 411, responseDetailMode );
			searchQuery.mDescriptor.auditGetValue( 501, searchQuery.mHasCalled.exists( 501 ), searchQuery.mFields.exists( 501 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 501 ) ) )).push( "categoryForCategoryId" );
		}
		return searchQuery;
	}
	
	/**
	 * Collection search for one root action id, with six response templates appended in a fixed
	 * order after the collection list.
	 */
	public static CollectionSearch createSeasonPassRequestForCollectionId( Id rootActionId, Id ownerId )
	{
		var searchRequest = com.torvatro.core.trio.CollectionSearch.create();
		{
			searchRequest.mDescriptor.auditSetValue( 64, ownerId );
			searchRequest.mFields.set( 64, ownerId );
			var includeKidsCategoryOnly = false;
			searchRequest.mDescriptor.auditSetValue( 1064, includeKidsCategoryOnly );
			searchRequest.mFields.set( 1064, includeKidsCategoryOnly );
			var responseDetailMode = com.torvatro.core.trio.LevelOfDetail.HIGH;
			searchRequest.mDescriptor.auditSetValue( 411, responseDetailMode );
			searchRequest.mFields.set( 411, responseDetailMode );
			searchRequest.mDescriptor.auditGetValue( 219, searchRequest.mHasCalled.exists( 219 ), searchRequest.mFields.exists( 219 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 219 ) ) )).push( rootActionId );

			var filterLegacy = true;
			searchRequest.mDescriptor.auditSetValue( 603, filterLegacy );
			searchRequest.mFields.set( 603, filterLegacy );
			searchRequest.mDescriptor.auditGetValue( 501, searchRequest.mHasCalled.exists( 501 ), searchRequest.mFields.exists( 501 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 501 ) ) )).push( "showCardForCollectionId" );
			var collectionListResponse = createResponseTemplateForCollectionList();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( collectionListResponse );
			// False is passed through to the collection template. Here it is not the on-demand
			// flag used in the series detail request.
			var includeState = false;
			var collectionResponse =  createResponseTemplateForCollection( includeState );
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( collectionResponse );
			var channelResponse = createResponseTemplateForChannel();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( channelResponse );
			var creditResponse = createResponseTemplateForCredit();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( creditResponse );
			var imageUrlResponse = createResponseTemplateForImageUrl();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( imageUrlResponse );
			var showCardResponse = createResponseTemplateForShowCard();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( showCardResponse );
			// Add response template for categories
			var categoryResponse = ActionsRequestBuilder.createResponseTemplateForCategoryId();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( categoryResponse );
		}
		return searchRequest;
	}
	
	/**
	 * Same base fields as the season pass collection request, plus offer group and offer
	 * templates, three field 501 entries, and an internal rating template.
	 */
	public static CollectionSearch createSeriesDetailRequest( Id rootActionId, Id ownerId )
	{
		var searchRequest = com.torvatro.core.trio.CollectionSearch.create();
		{
			searchRequest.mDescriptor.auditSetValue( 64, ownerId );
			searchRequest.mFields.set( 64, ownerId );
			var includeKidsCategoryOnly = false;
			searchRequest.mDescriptor.auditSetValue( 1064, includeKidsCategoryOnly );
			searchRequest.mFields.set( 1064, includeKidsCategoryOnly );
			var responseDetailMode = com.torvatro.core.trio.LevelOfDetail.HIGH;
			searchRequest.mDescriptor.auditSetValue( 411, responseDetailMode );
			searchRequest.mFields.set( 411, responseDetailMode );
			searchRequest.mDescriptor.auditGetValue( 219, searchRequest.mHasCalled.exists( 219 ), searchRequest.mFields.exists( 219 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 219 ) ) )).push( rootActionId );

			var filterLegacy = true;
			searchRequest.mDescriptor.auditSetValue( 603, filterLegacy );
			searchRequest.mFields.set( 603, filterLegacy );
			
			// Same conditional pair as in the content search: field 384 is set to true and the
			// host device type is appended, only when the flag is on.
			if( RuntimeValues.getBool( RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null ) )
			{
				searchRequest.mDescriptor.auditSetValue( 384, true );
				searchRequest.mFields.set( 384, true );
				StreamingDeviceType supportedVodEncodings2 = ShimUtil.getStreamingDeviceTypeForHost();
				searchRequest.mDescriptor.auditGetValue( 267, searchRequest.mHasCalled.exists( 267 ), searchRequest.mFields.exists( 267 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 267 ) ) )).push( supportedVodEncodings2 );
			}

			searchRequest.mDescriptor.auditGetValue( 501, searchRequest.mHasCalled.exists( 501 ), searchRequest.mFields.exists( 501 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 501 ) ) )).push( "broadcastOfferGroupForCollectionId" );

			searchRequest.mDescriptor.auditGetValue( 501, searchRequest.mHasCalled.exists( 501 ), searchRequest.mFields.exists( 501 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 501 ) ) )).push( "broadbandOfferGroupForCollectionId" );

			searchRequest.mDescriptor.auditGetValue( 501, searchRequest.mHasCalled.exists( 501 ), searchRequest.mFields.exists( 501 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 501 ) ) )).push( "showCardForCollectionId" );

			var collectionListResponse = createResponseTemplateForCollectionList();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( collectionListResponse );
			// True when on-demand search or Tupelo VOD is supported
			var includeOnDemand = RuntimeValues.getBool( RuntimeValueEnum.SEARCH_ON_DEMAND_ENABLED, null, null ) || RuntimeValues.getBool( RuntimeValueEnum.TUPELO_VOD_SUPPORTED, null, null );
			var collectionResponse =  createResponseTemplateForCollection( includeOnDemand );
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( collectionResponse );
			var offerGroupResponse = createResponseTemplateForOfferGroups();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( offerGroupResponse );
			var offerResponse = createResponseTemplateForOffer();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( offerResponse );
			var channelResponse = createResponseTemplateForChannel();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( channelResponse );
			var creditResponse = createResponseTemplateForCredit();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( creditResponse );
			var showCardResponse = createResponseTemplateForShowCard();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( showCardResponse );
			var imageUrlResponse = createResponseTemplateForImageUrl();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( imageUrlResponse );
			// Add response template for categories
			var categoryResponse = ActionsRequestBuilder.createResponseTemplateForCategoryId();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( categoryResponse );
			// Add response template for internal rating
			var internalResponse = ResponseTemplateFactory.responseTemplateForInternalRating();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( internalResponse );
		}
		return searchRequest;
	}
	
	/**
	 * Minimal collection search. It uses the factory collection list template plus one inline
	 * template with fixed values.
	 */
	public static CollectionSearch createSimpleCollectionSearch( Id collectionId, Id ownerId )
	{
		CollectionSearch searchRequest = com.torvatro.core.trio.CollectionSearch.create();
		{
			searchRequest.mDescriptor.auditGetValue( 219, searchRequest.mHasCalled.exists( 219 ), searchRequest.mFields.exists( 219 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 219 ) ) )).push( collectionId );
			searchRequest.mDescriptor.auditSetValue( 64, ownerId );
			searchRequest.mFields.set( 64, ownerId );
			com.torvatro.core.trio.ResponseTemplate simpleResponse =  com.torvatro.core.trio.ResponseTemplate.create();
			{
				// Field mask and collection type values for the simple response
				Integer fields = 313;
				simpleResponse.mDescriptor.auditSetValue( 1932, fields );
				simpleResponse.mFields.set( 1932, fields );
				// Field 1924 receives 5, 4, 24, 14 in that order, one push each.
				simpleResponse.mDescriptor.auditGetValue( 1924, simpleResponse.mHasCalled.exists( 1924 ), simpleResponse.mFields.exists( 1924 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( simpleResponse.mFields.get( 1924 ) ) )).push( 5 );
				simpleResponse.mDescriptor.auditGetValue( 1924, simpleResponse.mHasCalled.exists( 1924 ), simpleResponse.mFields.exists( 1924 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( simpleResponse.mFields.get( 1924 ) ) )).push( 4 );
				simpleResponse.mDescriptor.auditGetValue( 1924, simpleResponse.mHasCalled.exists( 1924 ), simpleResponse.mFields.exists( 1924 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( simpleResponse.mFields.get( 1924 ) ) )).push( 24 );
				simpleResponse.mDescriptor.auditGetValue( 1924, simpleResponse.mHasCalled.exists( 1924 ), simpleResponse.mFields.exists( 1924 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( simpleResponse.mFields.get( 1924 ) ) )).push( 14 );
				var includeState = false;
				simpleResponse.mDescriptor.auditSetValue( 1927, includeState );
				simpleResponse.mFields.set( 1927, includeState );
			}
			if( RuntimeValues.getBool( RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null ) )
			{
				searchRequest.mDescriptor.auditSetValue( 384, true );
				searchRequest.mFields.set( 384, true );
				StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost();
				searchRequest.mDescriptor.auditGetValue( 267, searchRequest.mHasCalled.exists( 267 ), searchRequest.mFields.exists( 267 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 267 ) ) )).push( streamingDeviceType );
			}
			// The factory collection list template goes first and the inline template second in
			// field 662.
			var collectionListResponse = ResponseTemplateFactory.responseTemplateForCollectionList();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( collectionListResponse );
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( simpleResponse );
		}
		return searchRequest;
	}
	
	/**
	 * Subscription search under one parent mix id, with a single mixSource entry.
	 */
	public static SubscriptionSearch createSubscriptionSearchByMixId( Id mixId, Id subscriptionId )
	{
		var searchQuery = com.torvatro.core.trio.SubscriptionSearch.create( subscriptionId );
		{
			var parentMixId = new Dict( haxe.lang.Runtime.toString( "mixSource" ) );
			// The mix id is stored as its string form under the key "parentMixId".
			parentMixId.addString( "parentMixId", Std.string( mixId ) );
			var subscribedMode = true;
			{
				searchQuery.mDescriptor.auditSetValue( 361, subscribedMode );
				searchQuery.mFields.set( 361, subscribedMode );
			}
			var responseDetailMode = com.torvatro.core.trio.LevelOfDetail.HIGH;
			{
				searchQuery.mDescriptor.auditSetValue( 411, responseDetailMode );
				searchQuery.mFields.set( 411, responseDetailMode );
			}
			searchQuery.mDescriptor.auditGetValue( 2096, searchQuery.mHasCalled.exists( 2096 ), searchQuery.mFields.exists( 2096 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 2096 ) ) )).push( parentMixId );
		}
		return searchQuery;
	}
}
