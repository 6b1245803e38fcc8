package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingUpdate;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.TrioNamespace;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Static request builders. Every search built here comes from a fresh create() call, so callers
 * can add fields to the result without affecting later requests.
 */
public class ActionsRequestBuilder extends HxObject
{
	// Trio objects keep their fields in mFields keyed by descriptor field id; every access is audited first.
	static public OfferSearch createOfferSearchByCollectionId( Id collectionId, Id partnerCollectionId )
	{
		// Builds an offer search for one collection id. It mirrors createOfferSearchByContentId
		// except that the id goes into list field 219 instead of 22, so changes to flags or
		// templates belong in both.
		OfferSearch offersSearch = OfferSearch.create( );
		offersSearch.mDescriptor.auditGetValue( 219, offersSearch.mHasCalled.exists( 219 ), offersSearch.mFields.exists( 219 ) );
		((Array) (Array) offersSearch.mFields.get( 219 )).push( collectionId );
		offersSearch.mDescriptor.auditSetValue( 64, partnerCollectionId );
		offersSearch.mFields.set( 64, partnerCollectionId );
		TrioNamespace namespace = TrioNamespace.TRIOSERVER;
		offersSearch.mDescriptor.auditSetValue( 282, namespace );
		offersSearch.mFields.set( 282, namespace );
		LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
		offersSearch.mDescriptor.auditSetValue( 411, levelOfDetail );
		offersSearch.mFields.set( 411, levelOfDetail );
		Integer count = 15;
		offersSearch.mDescriptor.auditSetValue( 657, count );
		offersSearch.mFields.set( 657, count );
		// Flags are read through RuntimeValues on every call, so a changed flag affects only
		// searches built afterwards.
		if ( RuntimeValues.getBool( RuntimeValueEnum.ENABLE_DEVICE_TYPE_AND_TRANSPORT_TYPE_FILTERING, null, null ) )
		{
			StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost( );
			offersSearch.mDescriptor.auditGetValue( 267, offersSearch.mHasCalled.exists( 267 ), offersSearch.mFields.exists( 267 ) );
			((Array) (Array) offersSearch.mFields.get( 267 )).push( streamingDeviceType );
			// This check is nested inside the device-type check, so the transport filter is never
			// sent without the device-type entry in 267.
			if ( RuntimeValues.getBool( RuntimeValueEnum.INCLUDE_TRANSPORT_ENCODING_TYPE_IN_VOD, null, null ) )
			{
				// copy() gives this search its own array, so later edits to this request's 551
				// list leave the shared TRANSPORT_TYPE_FILTER unchanged.
				Array<OfferTransportType> offerTransportType = TRANSPORT_TYPE_FILTER.copy( );
				offersSearch.mDescriptor.auditSetValue( 551, offerTransportType );
				offersSearch.mFields.set( 551, offerTransportType );
			}
		}
		// The two names go into 501 in this order. The list belongs to the search just created, so
		// nothing accumulates across calls.
		offersSearch.mDescriptor.auditGetValue( 501, offersSearch.mHasCalled.exists( 501 ), offersSearch.mFields.exists( 501 ) );
		((Array) (Array) offersSearch.mFields.get( 501 )).push( "assetForAssetId" );
		offersSearch.mDescriptor.auditGetValue( 501, offersSearch.mHasCalled.exists( 501 ), offersSearch.mFields.exists( 501 ) );
		((Array) (Array) offersSearch.mFields.get( 501 )).push( "packageForPackageId" );
		ResponseTemplate offersInMyShows = ResponseTemplateFactory.responseTemplateForOffersInMyShowsGroup( );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 43 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 110 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 44 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 37 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( count );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 41 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 62 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 63 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 2 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 132 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 131 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 157 );
		// Templates land in 662 in push order: offer list, the my-shows group, stream transport,
		// asset, key-value pair, VOD asset and package, with the optional VOD meta template last.
		ResponseTemplate offerListTemplate = createResponseTemplateForOfferList( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( offerListTemplate );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( offersInMyShows );
		ResponseTemplate streamTransportTemplate = createPartnerStreamTransportResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( streamTransportTemplate );
		ResponseTemplate assetTemplate = createAssetResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( assetTemplate );
		ResponseTemplate keyValuePairTemplate = createKeyValuePairResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( keyValuePairTemplate );
		ResponseTemplate vodAssetTemplate = createVodAssetResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( vodAssetTemplate );
		ResponseTemplate packageTemplate = ResponseTemplateFactory.responseTemplateForPackage( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( packageTemplate );
		// The extra template is appended only under this flag, after the package template. Its
		// 1924 list holds the single entry 2.
		if ( RuntimeValues.getBool( RuntimeValueEnum.TUPELO_VOD_SUPPORTED, null, null ) )
		{
			ResponseTemplate vodAssetMetaSearch = ResponseTemplate.create( );
			Integer typeId = 2474;
			vodAssetMetaSearch.mDescriptor.auditSetValue( 1932, typeId );
			vodAssetMetaSearch.mFields.set( 1932, typeId );
			vodAssetMetaSearch.mDescriptor.auditGetValue( 1924, vodAssetMetaSearch.mHasCalled.exists( 1924 ), vodAssetMetaSearch.mFields.exists( 1924 ) );
			((Array) (Array) vodAssetMetaSearch.mFields.get( 1924 )).push( 2 );
			offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
			((Array) (Array) offersSearch.mFields.get( 662 )).push( vodAssetMetaSearch );
		}
		return offersSearch;
	}


	/**
	 * Same request as createOfferSearchByCollectionId, but keyed by content id in list field 22.
	 */
	static public OfferSearch createOfferSearchByContentId( Id contentId, Id partnerContentId )
	{
		OfferSearch offersSearch = OfferSearch.create( );
		offersSearch.mDescriptor.auditGetValue( 22, offersSearch.mHasCalled.exists( 22 ), offersSearch.mFields.exists( 22 ) );
		((Array) (Array) offersSearch.mFields.get( 22 )).push( contentId );
		offersSearch.mDescriptor.auditSetValue( 64, partnerContentId );
		offersSearch.mFields.set( 64, partnerContentId );
		TrioNamespace namespace = TrioNamespace.TRIOSERVER;
		offersSearch.mDescriptor.auditSetValue( 282, namespace );
		offersSearch.mFields.set( 282, namespace );
		LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
		offersSearch.mDescriptor.auditSetValue( 411, levelOfDetail );
		offersSearch.mFields.set( 411, levelOfDetail );
		Integer count = 15;
		offersSearch.mDescriptor.auditSetValue( 657, count );
		offersSearch.mFields.set( 657, count );
		if ( RuntimeValues.getBool( RuntimeValueEnum.ENABLE_DEVICE_TYPE_AND_TRANSPORT_TYPE_FILTERING, null, null ) )
		{
			StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost( );
			offersSearch.mDescriptor.auditGetValue( 267, offersSearch.mHasCalled.exists( 267 ), offersSearch.mFields.exists( 267 ) );
			((Array) (Array) offersSearch.mFields.get( 267 )).push( streamingDeviceType );
			if ( RuntimeValues.getBool( RuntimeValueEnum.INCLUDE_TRANSPORT_ENCODING_TYPE_IN_VOD, null, null ) )
			{
				Array<OfferTransportType> offerTransportType = TRANSPORT_TYPE_FILTER.copy( );
				offersSearch.mDescriptor.auditSetValue( 551, offerTransportType );
				offersSearch.mFields.set( 551, offerTransportType );
			}
		}
		offersSearch.mDescriptor.auditGetValue( 501, offersSearch.mHasCalled.exists( 501 ), offersSearch.mFields.exists( 501 ) );
		((Array) (Array) offersSearch.mFields.get( 501 )).push( "assetForAssetId" );
		offersSearch.mDescriptor.auditGetValue( 501, offersSearch.mHasCalled.exists( 501 ), offersSearch.mFields.exists( 501 ) );
		((Array) (Array) offersSearch.mFields.get( 501 )).push( "packageForPackageId" );
		ResponseTemplate offersInMyShows = ResponseTemplateFactory.responseTemplateForOffersInMyShowsGroup( );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 43 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 110 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 44 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 37 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( count );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 41 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 62 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 63 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 2 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 132 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 131 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) (Array) offersInMyShows.mFields.get( 1924 )).push( 157 );
		ResponseTemplate offerListTemplate = createResponseTemplateForOfferList( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( offerListTemplate );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( offersInMyShows );
		ResponseTemplate streamTransportTemplate = createPartnerStreamTransportResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( streamTransportTemplate );
		ResponseTemplate assetTemplate = createAssetResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( assetTemplate );
		ResponseTemplate keyValuePairTemplate = createKeyValuePairResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( keyValuePairTemplate );
		ResponseTemplate vodAssetTemplate = createVodAssetResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( vodAssetTemplate );
		ResponseTemplate packageTemplate = ResponseTemplateFactory.responseTemplateForPackage( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) (Array) offersSearch.mFields.get( 662 )).push( packageTemplate );
		if ( RuntimeValues.getBool( RuntimeValueEnum.TUPELO_VOD_SUPPORTED, null, null ) )
		{
			ResponseTemplate vodAssetMetaSearch = ResponseTemplate.create( );
			Integer typeId = 2474;
			vodAssetMetaSearch.mDescriptor.auditSetValue( 1932, typeId );
			vodAssetMetaSearch.mFields.set( 1932, typeId );
			vodAssetMetaSearch.mDescriptor.auditGetValue( 1924, vodAssetMetaSearch.mHasCalled.exists( 1924 ), vodAssetMetaSearch.mFields.exists( 1924 ) );
			((Array) (Array) vodAssetMetaSearch.mFields.get( 1924 )).push( 2 );
			offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
			((Array) (Array) offersSearch.mFields.get( 662 )).push( vodAssetMetaSearch );
		}
		return offersSearch;
	}


	/**
	 * Builds the episode lookup for one partner title. episodeNum is routed by partner kind, and a
	 * null isOfficialPartner counts as official, so callers that pass nothing get the official
	 * path.
	 */
	static public ContentSearch createPartnerEpisodeContentSearch( Id partnerContentId, Id contentId, Id seriesId, int episodeNum, Object isOfficialPartner, Id partnerSeasonId )
	{
		// A missing flag counts as an official partner
		boolean isOfficialPartnerBool = haxe.lang.Runtime.eq( isOfficialPartner, null ) ? true : haxe.lang.Runtime.toBool( isOfficialPartner );
		// One boxed true is shared by every boolean field set below. Nothing here mutates it.
		Boolean trueValue = true;
		ContentSearch episodeSearch = ContentSearch.create( );
		episodeSearch.mDescriptor.auditGetValue( 219, episodeSearch.mHasCalled.exists( 219 ), episodeSearch.mFields.exists( 219 ) );
		((Array) (Array) episodeSearch.mFields.get( 219 )).push( partnerContentId );
		episodeSearch.mDescriptor.auditSetValue( 36, seriesId );
		episodeSearch.mFields.set( 36, seriesId );
		episodeSearch.mDescriptor.auditSetValue( 441, partnerSeasonId );
		episodeSearch.mFields.set( 441, partnerSeasonId );
		episodeSearch.mDescriptor.auditSetValue( 64, contentId );
		episodeSearch.mFields.set( 64, contentId );
		LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
		episodeSearch.mDescriptor.auditSetValue( 411, levelOfDetail );
		episodeSearch.mFields.set( 411, levelOfDetail );
		episodeSearch.mDescriptor.auditSetValue( 386, trueValue );
		episodeSearch.mFields.set( 386, trueValue );
		// The clock is read once, while the search is built. A search that is held and sent later
		// still carries this build time.
		Date currentTime = DateUtilities.getNowTime( );
		episodeSearch.mDescriptor.auditSetValue( 560, currentTime );
		episodeSearch.mFields.set( 560, currentTime );
		// Field 384 and the device-type entry in 267 are added only under this flag. 385 and every
		// field after it are set either way.
		if ( RuntimeValues.getBool( RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null ) )
		{
			episodeSearch.mDescriptor.auditSetValue( 384, trueValue );
			episodeSearch.mFields.set( 384, trueValue );
			StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost( );
			episodeSearch.mDescriptor.auditGetValue( 267, episodeSearch.mHasCalled.exists( 267 ), episodeSearch.mFields.exists( 267 ) );
			((Array) (Array) episodeSearch.mFields.get( 267 )).push( streamingDeviceType );
		}
		episodeSearch.mDescriptor.auditSetValue( 385, trueValue );
		episodeSearch.mFields.set( 385, trueValue );
		Boolean falseValue = false;
		episodeSearch.mDescriptor.auditSetValue( 382, falseValue );
		episodeSearch.mFields.set( 382, falseValue );
		episodeSearch.mDescriptor.auditSetValue( 259, trueValue );
		episodeSearch.mFields.set( 259, trueValue );
		// Built with zero and an empty image-type list, and pushed as the only entry of 401.
		ImageRuleset imageRuleset = ImageRuleSetBuilder.buildMultiImageTypeRuleset( 0, new Array<ImageType>( new ImageType[]{} ), null, null );
		episodeSearch.mDescriptor.auditGetValue( 401, episodeSearch.mHasCalled.exists( 401 ), episodeSearch.mFields.exists( 401 ) );
		((Array) (Array) episodeSearch.mFields.get( 401 )).push( imageRuleset );
		episodeSearch.mDescriptor.auditSetValue( 1099, trueValue );
		episodeSearch.mFields.set( 1099, trueValue );
		episodeSearch.mDescriptor.auditSetValue( 603, trueValue );
		episodeSearch.mFields.set( 603, trueValue );
		episodeSearch.mDescriptor.auditSetValue( 737, trueValue );
		episodeSearch.mFields.set( 737, trueValue );
		// The two names go into 501 in this order on the new search.
		episodeSearch.mDescriptor.auditGetValue( 501, episodeSearch.mHasCalled.exists( 501 ), episodeSearch.mFields.exists( 501 ) );
		((Array) (Array) episodeSearch.mFields.get( 501 )).push( "broadbandOfferGroupForContentId" );
		episodeSearch.mDescriptor.auditGetValue( 501, episodeSearch.mHasCalled.exists( 501 ), episodeSearch.mFields.exists( 501 ) );
		((Array) (Array) episodeSearch.mFields.get( 501 )).push( "assetForAssetId" );
		// Official partners send episodeNum in 292 exactly as given, zero and negatives included,
		// and also ask for "episodeNum" in 661.
		if ( isOfficialPartnerBool )
		{
			Integer episodeNumValue = episodeNum;
			episodeSearch.mDescriptor.auditSetValue( 292, episodeNumValue );
			episodeSearch.mFields.set( 292, episodeNumValue );
			episodeSearch.mDescriptor.auditGetValue( 661, episodeSearch.mHasCalled.exists( 661 ), episodeSearch.mFields.exists( 661 ) );
			((Array) (Array) episodeSearch.mFields.get( 661 )).push( "episodeNum" );
		}
		else
		{
			// For other partners only a positive number goes to 1085, and 292 stays unset. Zero or
			// below is sent as 0 in 292: episodeNum 5 gives 1085 = 5, while episodeNum -1 gives
			// 292 = 0.
			if ( episodeNum > 0 )
			{
				Integer episodeIndex = episodeNum;
				episodeSearch.mDescriptor.auditSetValue( 1085, episodeIndex );
				episodeSearch.mFields.set( 1085, episodeIndex );
			}
			else
			{
				Integer episodeNumValue = 0;
				episodeSearch.mDescriptor.auditSetValue( 292, episodeNumValue );
				episodeSearch.mFields.set( 292, episodeNumValue );
			}
		}
		// Pushed after the branch, so 661 ends up as ["episodeNum", "originalAirdate"] for
		// official partners and just ["originalAirdate"] otherwise.
		episodeSearch.mDescriptor.auditGetValue( 661, episodeSearch.mHasCalled.exists( 661 ), episodeSearch.mFields.exists( 661 ) );
		((Array) (Array) episodeSearch.mFields.get( 661 )).push( "originalAirdate" );
		// This runs before the transport, asset and key-value templates are pushed, so anything it
		// adds to 662 comes ahead of them.
		addPartnerEpisodeGuideResponseTemplate( episodeSearch );
		ResponseTemplate streamTransportTemplate = createPartnerStreamTransportResponseTemplate( );
		episodeSearch.mDescriptor.auditGetValue( 662, episodeSearch.mHasCalled.exists( 662 ), episodeSearch.mFields.exists( 662 ) );
		((Array) (Array) episodeSearch.mFields.get( 662 )).push( streamTransportTemplate );
		ResponseTemplate assetTemplate = createAssetResponseTemplate( );
		episodeSearch.mDescriptor.auditGetValue( 662, episodeSearch.mHasCalled.exists( 662 ), episodeSearch.mFields.exists( 662 ) );
		((Array) (Array) episodeSearch.mFields.get( 662 )).push( assetTemplate );
		ResponseTemplate keyValuePairTemplate = createKeyValuePairResponseTemplate( );
		episodeSearch.mDescriptor.auditGetValue( 662, episodeSearch.mHasCalled.exists( 662 ), episodeSearch.mFields.exists( 662 ) );
		((Array) (Array) episodeSearch.mFields.get( 662 )).push( keyValuePairTemplate );
		return episodeSearch;
	}


	/**
	 * Each call returns a new template, and every search above calls it once for its own 662 list.
	 */
	static public ResponseTemplate createPartnerStreamTransportResponseTemplate( )
	{
		// A new children array is made on each call, so templates returned here never share a
		// list.
		Array<Object> children = new Array<Object>( new Object[]{1, 2} );
		return QueryUtil.createResponseTemplate( 1366, children );
	}


	/**
	 * Fixes the state to CONTENT_DELETED and leaves building the update to
	 * createRecordingUpdateForState.
	 */
	static public RecordingUpdate createPermanentlyDeleteRecordingRequest( Recording recording )
	{
		return createRecordingUpdateForState( recording, RecordingBodyState.CONTENT_DELETED );
	}
}
