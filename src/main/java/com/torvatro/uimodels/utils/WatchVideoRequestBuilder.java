/*
 * Builds UiNavigate requests that start video playback, either from a UI destination paired with
 * an offer or from fixed recording, VOD and live-channel inputs. playVideo is the main entry
 * point. It reads the destination's type and fields to choose the HME path, the token-template
 * path or the field-definition path, and it attaches a ViewOnDemand record when the offer carries
 * the needed ids. The field-definition path runs processFieldDefinition on each definition, which
 * fills a query-parameter map through getValueFromOffer; createUiNavigate then appends that map to
 * the destination URI. The template path, formatSprintfUriForOffer, replaces %{object.field}
 * tokens, resolving nested fields through parseAndGetFieldForSprintfUri and
 * getFieldValueUsingReflection. The builder methods are static and share no state beyond the
 * static string constants at the end of the class.
 */
package com.torvatro.uimodels.utils;

import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.ChannelSourceTypeUtils;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.DrmType;
import com.torvatro.core.trio.DrmTypeUtils;
import com.torvatro.core.trio.FieldDefinition;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.KeyValuePair;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.Transport;
import com.torvatro.core.trio.TransportEncodingType;
import com.torvatro.core.trio.TransportEncodingTypeUtils;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.core.trio.UiDestinationType;
import com.torvatro.core.trio.UiDeviceTypeUtils;
import com.torvatro.core.trio.UiLaunchPoint;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.core.trio.UiLaunchTypeUtils;
import com.torvatro.core.trio.UiNavigate;
import com.torvatro.core.trio.ViewOnDemand;
import com.torvatro.core.trio.VodTransport;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.PartnerIdUtil;
import com.torvatro.shared.util.UriConstants;
import com.torvatro.shared.util.UriUtil;
import com.torvatro.shim.net.ShimUtil;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.EReg;
import haxe.root.Reflect;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Extends HxObject so the Haxe runtime can build instances through __hx_create and
 * __hx_createEmpty; the class holds no instance fields.
 */
public class WatchVideoRequestBuilder extends HxObject
{
	/**
	 * Each direct mFields read or write here is paired with the descriptor's auditGetValue or
	 * auditSetValue call, a pairing that the rest of the file keeps as well. When params is null,
	 * the navigation keeps the destination URI from field 1369 unchanged. When clientParams is
	 * null, field 762 is left unset.
	 */
	public static UiNavigate createUiNavigate( UiDestinationInstance destination , StringMap<String> params , Dict clientParams )
	{
		destination.mDescriptor.auditGetValue(1369 , destination.mHasCalled.exists(1369) , destination.mFields.exists(1369) );
		String uriAsString = haxe.lang.Runtime.toString(destination.mFields.get(1369));
		// The navigation is created from the bare URI first. If there are params, the extended URI
		// then overwrites field 1369 on it instead of a new navigation being created.
		UiNavigate navigation = UiNavigate.create(uriAsString);
		if ( ( params != null ) )
		{
			uriAsString = UriUtil.addParametersFromDictionary(uriAsString,params);
			navigation.mDescriptor.auditSetValue(1369 , uriAsString);
			navigation.mFields.set(1369 , uriAsString);
		}
		if ( ( clientParams != null ) )
		{
			navigation.mDescriptor.auditSetValue(762 , clientParams);
			navigation.mFields.set(762 , clientParams);
		}
		return navigation;
	}
	
	/**
	 * Definitions from field 2324 are processed before those from field 2329, and both write into
	 * the same map. StringMap.set overwrites, so a key defined in both lists ends up with the
	 * value from 2329. clientParams is always non-null here, so field 762 is set even when it
	 * stays empty, which happens whenever the partner check fails.
	 */
	public static UiNavigate createUiNavigateForFlashDestination( UiDestinationInstance destination , Offer offer , String launchPoint )
	{
		// Normalising null to empty lets the isEmpty test below choose the default launch point.
		if ( ( launchPoint == null ) )
		{
			launchPoint = "";
		}
		StringMap<String> params = new StringMap<String>();
		Dict clientParams = new Dict(( (String) null ));
		destination.mDescriptor.auditGetValue(2324 , destination.mHasCalled.exists(2324) , destination.mFields.exists(2324) );
		// The array is read without a null check, so fields 2324 and 2329 must be present on any
		// destination that reaches this path.
		Array< FieldDefinition > fieldDefinitions = ( (Array< FieldDefinition >) (destination.mFields.get(2324)) );
		{
			int index = 0;
			while ( ( index < fieldDefinitions.length ) )
			{
				FieldDefinition element = fieldDefinitions.__get(index);
				++ index;
				WatchVideoRequestBuilder.processFieldDefinition(element, offer, params);
			}
		}
		destination.mDescriptor.auditGetValue(2329 , destination.mHasCalled.exists(2329) , destination.mFields.exists(2329) );
		fieldDefinitions = ( (Array< FieldDefinition >) (destination.mFields.get(2329)) );
		{
			int index = 0;
			while ( ( index < fieldDefinitions.length ) )
			{
				FieldDefinition element = fieldDefinitions.__get(index);
				++ index;
				WatchVideoRequestBuilder.processFieldDefinition(element, offer, params);
			}
		}
		// The launch point goes through a round trip: name to number, number to index, index to
		// UiLaunchPoint, then back to index and number. The value stored is therefore the enum's
		// number as a string, not its name.
		if ( PartnerIdUtil.isNetflix(PartnerIdUtil.getVideoProviderPartnerId(offer)) )
		{
			// An empty launch point falls back to the launch point with enum index 2
			clientParams.addString(( "launchPoint" ), ( "" + ( ! StringExtensions.isEmpty(launchPoint) ? TrioHelpers.enumNumberFromIndex(Type.enumIndex(( (UiLaunchPoint) (Type.createEnumIndex(UiLaunchPoint.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(launchPoint, UiLaunchPointUtils.gNameToNumber, ( "com.torvatro.core.trio.UiLaunchPoint.fromString() - unknown string:" )), UiLaunchPointUtils.gNumbers, ( "com.torvatro.core.trio.UiLaunchPoint.fromString() - unknown index:" )), null)) )) , UiLaunchPointUtils.gNumbers) : TrioHelpers.enumNumberFromIndex(2 , UiLaunchPointUtils.gNumbers) ) ) );
			// The device type comes from ShimUtil and is turned from an enum index into its number
			// through gNumbers. The launch type is always the number of index 0.
			clientParams.addString(( "deviceType" ), ( "" + TrioHelpers.enumNumberFromIndex(Type.enumIndex(ShimUtil.getUiDeviceType()) , UiDeviceTypeUtils.gNumbers)) );
			clientParams.addString(( "launchType" ), ( "" + TrioHelpers.enumNumberFromIndex(0 , UiLaunchTypeUtils.gNumbers)) );
		}
		return WatchVideoRequestBuilder.createUiNavigate(destination, params, clientParams);
	}
	
	/**
	 * Builds an HME launch in one of two forms. A VOD offer yields jumpto=pidpaid with pid and
	 * paid taken from the first transport. Any other offer yields jumpto=ASIN from the partner
	 * offer id, and the PartnerIdUtil.isNetflix check adds client params as well. Each missing
	 * input is logged and ends in the shared null return at the bottom.
	 */
	public static UiNavigate createUiNavigateForHmeDestination( UiDestinationInstance destination , Offer offer )
	{
		Id partnerId = PartnerIdUtil.getVideoProviderPartnerId(offer);
		if ( ( partnerId == null ) )
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, WatchVideoRequestBuilder.TAG, "partner video offer is missing partnerId."}));
		}
		else
		{
			StringMap<String> params = new StringMap<String>();
			boolean isVodOffer = false;
			// If field 551 is absent, isVodOffer stays false and the offer goes to the
			// partner-offer-id branch.
			offer.mHasCalled.set(551, true);
			if ( ( offer.mFields.get(551) != null ) )
			{
				offer.mDescriptor.auditGetValue(551 , offer.mHasCalled.exists(551) , offer.mFields.exists(551) );
				isVodOffer = ( ( (OfferTransportType) (offer.mFields.get(551)) ) == OfferTransportType.VOD );
			}
			if ( isVodOffer )
			{
				VodTransport transport = null;
				{
					offer.mDescriptor.auditGetValue(550 , offer.mHasCalled.exists(550) , offer.mFields.exists(550) );
					Array< Transport > transports = ( (Array< Transport >) (offer.mFields.get(550)) );
					// The transports array is read without a null check, so a VOD offer must carry
					// field 550. An empty array leaves transport null and leads to the error log
					// below.
					if ( ( transports.length > 0 ) )
					{
						// A first transport that is not a VodTransport counts as missing
						try
						{
							offer.mDescriptor.auditGetValue(550 , offer.mHasCalled.exists(550) , offer.mFields.exists(550) );
							transport = ( (VodTransport) (( (Array< Transport >) (offer.mFields.get(550)) ).__get(0)) );
						}
						catch (Throwable e)
						{
							Exceptions.setException(e);
							transport = null;
						}
					}
				}
				if ( ( transport == null ) )
				{
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, WatchVideoRequestBuilder.TAG, "vod offer is missing transport object."}));
				}
				else
				{
					transport.mDescriptor.auditGetValue(40 , transport.mHasCalled.exists(40) , transport.mFields.exists(40) );
					String providerId = haxe.lang.Runtime.toString(transport.mFields.get(40));
					transport.mDescriptor.auditGetValue(49 , transport.mHasCalled.exists(49) , transport.mFields.exists(49) );
					String assetId = haxe.lang.Runtime.toString(transport.mFields.get(49));
					// Example: providerId "p1" and assetId "a9" give jumpto=pidpaid&pid=p1&paid=a9
					// appended to the destination URI, with no client params.
					if ( ( ( providerId != null ) && ( assetId != null ) ) )
					{
						params.set(( "jumpto" ) , ( "pidpaid" ));
						params.set(( "pid" ) , ( providerId ));
						params.set(( "paid" ) , ( assetId ));
						return WatchVideoRequestBuilder.createUiNavigate(destination, params, null);
					}
					else
					{
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, WatchVideoRequestBuilder.TAG, "vod offer is missing vodTransport's providerId or assetId."}));
					}
				}
			}
			else
			{
				// Field 354 is read directly here, without the audit call, and an absent value is
				// treated as null.
				String partnerOfferId = ( ( ( offer.mFields.get(354) == null ) ) ? (( ( String ) (null) )) : ( haxe.lang.Runtime.toString(offer.mFields.get(354)) ) );
				if ( ( partnerOfferId != null ) )
				{
					params.set(( "jumpto" ) , ( "ASIN" ));
					params.set(( "asin" ) , ( Std.string(partnerOfferId) ));
					Dict clientParams = null;
					if ( PartnerIdUtil.isNetflix(partnerId) )
					{
						clientParams = new Dict(( (String) null ));
						clientParams.addString(( "jumpto" ), ( "ASIN" ));
						clientParams.addString(( "type" ), ( "watch" ));
						// The URL value is NETFLIX_BASE_ASSET_URL with the partner offer id
						// appended unchanged, and the same id is repeated under asin.
						clientParams.addString(( "assertUrl" ), (( WatchVideoRequestBuilder.NETFLIX_BASE_ASSET_URL + partnerOfferId )));
						clientParams.addString(( "asin" ), ( partnerOfferId ));
					}
					return WatchVideoRequestBuilder.createUiNavigate(destination, params, clientParams);
				}
				else
				{
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, WatchVideoRequestBuilder.TAG, "web video partnerOfferId is missing from offer."}));
				}
			}
		}
		return null;
	}
	
	/**
	 * Only the formatted URI is used here. additionalParams is null and no client params are
	 * attached, and a failed format yields null rather than a navigation.
	 */
	public static UiNavigate createUiNavigateRequestFromSprintfUri( UiDestinationInstance destination , Offer offer )
	{
		String uri = WatchVideoRequestBuilder.formatSprintfUriForOffer(destination, offer, null);
		if ( ( uri != null ) )
		{
			return UiNavigate.create(uri);
		}
		return null;
	}
	
	/**
	 * Works on the template in destination field 2330. Each loop pass matches the first remaining
	 * token, resolves it, and replaces it through replaceTokenValuePattern, which has no "g" flag
	 * and so replaces only that first token. The loop ends when no token is left. Every branch
	 * must either replace the current token or return; otherwise the same token matches again and
	 * the loop never ends.
	 */
	public static String formatSprintfUriForOffer( UiDestinationInstance destination , Offer offer , StringMap<String> additionalParams )
	{
		String destinationUriWithTokenValuesSubstituted = null;
		// The asset may be null. It is only consulted for asset tokens, and each asset branch
		// handles null on its own.
		Asset asset = MdoUtil.getAssetFromFirstTransport(offer);
		// An absent or empty field 2330 skips all substitution, is logged, and returns null.
		if ( ( ! (( ( ( destination.mFields.get(2330) == null )) ? "" : ( haxe.lang.Runtime.toString(destination.mFields.get(2330)) ) ).equals(( "" )) ) ) )
		{
			{
				destination.mDescriptor.auditGetValue(2330 , destination.mHasCalled.exists(2330) , destination.mFields.exists(2330) );
				destinationUriWithTokenValuesSubstituted = haxe.lang.Runtime.toString(destination.mFields.get(2330));
			}
			// Tokens have the form %{objectName.fieldName} or %{objectName.fieldName[fieldValue]}
			EReg replaceTokenValuePattern = new EReg(( "%\\{\\S+?\\}+" ), ( "" ));
			// None of these patterns has the "g" flag, so split cuts only at the first match. For
			// example, "asset.a.b" splits into "asset" and "a.b".
			EReg splitObjectFromFieldNamePattern = new EReg(( "\\." ), ( "" ));
			EReg splitFieldNameFromFieldValuePattern = new EReg(( "\\[" ), ( "" ));
			EReg removeEndingBracketPattern = new EReg(( "\\]" ), ( "" ));
			EReg removeLeadingTokenPattern = new EReg(( "%\\{" ), ( "" ));
			EReg removeClosingTokenPattern = new EReg(( "\\}" ), ( "" ));
			String tokenMatch = null;
			boolean atLeastOneMatchFound = false;
			Array<String > fieldAndValueArray = null;
			String fieldValue = null;
			String fieldName = null;
			String objectName = null;
			while ( replaceTokenValuePattern.match(destinationUriWithTokenValuesSubstituted) )
			{
				// Trace for "%{offer.offerId}": the split on "." gives "%{offer" and "offerId}",
				// objectName becomes "offer", the split on "[" gives "offerId}", and removing "}"
				// gives fieldName "offerId". For "%{asset.sprintfUriParams[code]}", the pieces are
				// "sprintfUriParams" and "code]}"; "code]}" becomes "code]" and then fieldValue
				// "code".
				tokenMatch = replaceTokenValuePattern.matched(0);
				fieldAndValueArray = splitObjectFromFieldNamePattern.split(tokenMatch);
				objectName = removeLeadingTokenPattern.replace(( (String) (fieldAndValueArray.__get(0)) ), ( "" ));
				fieldAndValueArray = splitFieldNameFromFieldValuePattern.split(( (String) (fieldAndValueArray.__get(1)) ));
				fieldAndValueArray.__set(( fieldAndValueArray.length - 1 ), removeClosingTokenPattern.replace(( (String) (fieldAndValueArray.__get(( fieldAndValueArray.length - 1 ))) ), ( "" )));
				fieldName = ( (String) (fieldAndValueArray.__get(0)) );
				// Only a bracketed token assigns fieldValue. The bracket value is the lookup key
				// used by the sprintfUriParams and sourceType branches.
				if ( ( fieldAndValueArray.length > 1 ) )
				{
					fieldValue = removeEndingBracketPattern.split(( (String) (fieldAndValueArray.__get(1)) )).__get(0);
				}
				// Scans the key-value pairs in asset field 43 for a pair whose field 413 equals
				// the bracket key, and replaces the token with the first entry of that pair's
				// field 13 list. If no pair matches, the token is removed instead.
				if ( ( objectName.equals(( "asset" )) && fieldName.equals(( "sprintfUriParams" )) ) )
				{
					if ( ( asset != null ) )
					{
						{
							asset.mDescriptor.auditGetValue(43 , asset.mHasCalled.exists(43) , asset.mFields.exists(43) );
							Array<KeyValuePair > pairs = ( (Array< KeyValuePair >) (asset.mFields.get(43)) );
							{
								int index = 0;
								boolean foundSprintfUriParam = false;
								while ( ( index < pairs.length ) )
								{
									KeyValuePair pair = pairs.__get(index);
									++ index;
									{
										pair.mDescriptor.auditGetValue(413 , pair.mHasCalled.exists(413) , pair.mFields.exists(413) );
										if ( haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(pair.mFields.get(413)), fieldValue) )
										{
											pair.mDescriptor.auditGetValue(13 , pair.mHasCalled.exists(13) , pair.mFields.exists(13) );
											// Only element 0 of the pair's data list is used, and
											// the list is assumed to be non-empty.
											String data = ( (String) (((Array< String >) (pair.mFields.get(13)) ).__get(0)) );
											destinationUriWithTokenValuesSubstituted = replaceTokenValuePattern.replace(destinationUriWithTokenValuesSubstituted, data);
											foundSprintfUriParam = true;
											atLeastOneMatchFound = true;
										}
									}
								}
								if ( ! (foundSprintfUriParam) )
								{
									destinationUriWithTokenValuesSubstituted = replaceTokenValuePattern.replace(destinationUriWithTokenValuesSubstituted, ( "" ));
								}
							}
						}
					}
					else
					{
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, WatchVideoRequestBuilder.TAG, "launchUri: asset == null"}));
						destinationUriWithTokenValuesSubstituted = replaceTokenValuePattern.replace(destinationUriWithTokenValuesSubstituted, ( "" ));
					}
				}
				else if ( ( objectName.equals(( "clientParams" )) && fieldName.equals(( "sourceType" )) ) )
				{
					if ( ( additionalParams != null ) )
					{
						String insertValue = haxe.lang.Runtime.toString(additionalParams.get(fieldValue));
						if ( ( insertValue != null ) )
						{
							destinationUriWithTokenValuesSubstituted = replaceTokenValuePattern.replace(destinationUriWithTokenValuesSubstituted, insertValue);
							atLeastOneMatchFound = true;
						}
						else
						{
							destinationUriWithTokenValuesSubstituted = replaceTokenValuePattern.replace(destinationUriWithTokenValuesSubstituted, ( "" ));
						}
					}
					else
					{
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, WatchVideoRequestBuilder.TAG, "launchUri: additionalParams == null"}));
						destinationUriWithTokenValuesSubstituted = replaceTokenValuePattern.replace(destinationUriWithTokenValuesSubstituted, ( "" ));
					}
				}
				else
				{
					// Offer and asset tokens are resolved through the reflective field path. For
					// the offer, a failed lookup falls back to three fixed names compared
					// case-insensitively, and any other name aborts the whole URI with null. For
					// the asset, a failed lookup also aborts with null.
					String fieldValueRetrieved = null;
					if ( objectName.equals(( "offer" )) )
					{
						fieldValueRetrieved = WatchVideoRequestBuilder.parseAndGetFieldForSprintfUri(offer, fieldName);
						if ( ( fieldValueRetrieved == null ) )
						{
							if ( fieldName.toLowerCase().equals(( "partnerofferid" )) )
							{
								offer.mHasCalled.set(354, true);
								if ( ( offer.mFields.get(354) != null ) )
								{
									offer.mDescriptor.auditGetValue(354 , offer.mHasCalled.exists(354) , offer.mFields.exists(354) );
									fieldValueRetrieved = haxe.lang.Runtime.toString(offer.mFields.get(354));
								}
							}
							else if ( fieldName.toLowerCase().equals(( "offerid" )) )
							{
								offer.mHasCalled.set(135, true);
								if ( ( offer.mFields.get(135) != null ) )
								{
									offer.mDescriptor.auditGetValue(135 , offer.mHasCalled.exists(135) , offer.mFields.exists(135) );
									fieldValueRetrieved = Std.string(( (Id) (offer.mFields.get(135)) ));
								}
							}
							else if ( fieldName.toLowerCase().equals(( "title" )) )
							{
								offer.mHasCalled.set(143, true);
								if ( ( offer.mFields.get(143) != null ) )
								{
									offer.mDescriptor.auditGetValue(143 , offer.mHasCalled.exists(143) , offer.mFields.exists(143) );
									fieldValueRetrieved = haxe.lang.Runtime.toString(offer.mFields.get(143));
								}
							}
							else
							{
								haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, "launchUri: fieldValue is not parsed from offer"}));
								return null;
							}
						}
					}
					else if ( objectName.equals(( "asset" )) )
					{
						fieldValueRetrieved = WatchVideoRequestBuilder.parseAndGetFieldForSprintfUri(asset, fieldName);
						if ( ( fieldValueRetrieved == null ) )
						{
							haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, WatchVideoRequestBuilder.TAG, "launchUri: could not get field value asset"}));
							return null;
						}
					}
					else
					{
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.WARNING, "No match for objectName: " + objectName + ", and fieldName: " + fieldName}));
						destinationUriWithTokenValuesSubstituted = replaceTokenValuePattern.replace(destinationUriWithTokenValuesSubstituted, ( "" ));
						// The token has already been removed, so continue skips the match flag and
						// moves on to the next token.
						continue;
					}
					// Reaching this line means the token was resolved from the offer or the asset,
					// and atLeastOneMatchFound then allows the final result to be returned.
					destinationUriWithTokenValuesSubstituted = replaceTokenValuePattern.replace(destinationUriWithTokenValuesSubstituted, fieldValueRetrieved);
					atLeastOneMatchFound = true;
				}
			}
			// A URI without tokens is returned unchanged
			if ( ( tokenMatch == null || atLeastOneMatchFound ) )
			{
				return destinationUriWithTokenValuesSubstituted;
			}
			// Reached when tokens existed but none was substituted, for example a template whose
			// only token is a clientParams.sourceType token with null additionalParams. That token
			// is removed, the flag stays false, and null is returned.
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, WatchVideoRequestBuilder.TAG, "launchUri: no matches found, return null."}));
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, WatchVideoRequestBuilder.TAG, "launchUri: destination.hasSprintfUri(): false"}));
		}
		return null;
	}
	
	public static UiNavigate getCloudRecordingWatchNowRequest( String url , boolean isYouTube )
	{
		Dict param = new Dict(( (String) null ));
		param.addString(( "title" ), ( "uva" ));
		String uri = ( ( "ipasset://uva?" + "url=" + url ) );
		param.addString(( "uri" ), ( uri ));
		UiNavigate navigation = UiNavigate.create(WatchVideoRequestBuilder.RECORDING_WATCH_ON_TV_URI);
		navigation.mDescriptor.auditSetValue(762 , param);
		navigation.mFields.set(762 , param);
		return navigation;
	}
	
	/**
	 * Looks up a "has" method whose name is built by StringExtensions.toCamelCase from "has_" and
	 * the field name. If that method exists and returns false, the field counts as unset, is
	 * logged, and null is returned. If no such method exists, the property is read directly
	 * through Reflect.getProperty. A null model or an empty name also returns null.
	 */
	public static Object getFieldValueUsingReflection( Object underlyingModel , String fieldName )
	{
		Object hasFieldMethod = null;
		Object fieldValue = null;
		if ( ( ( underlyingModel != null ) && ! StringExtensions.isEmpty(fieldName) ) )
		{
			// Optional fields expose a hasXxx() method that tells whether they are set
			hasFieldMethod = Reflect.field(underlyingModel, StringExtensions.toCamelCase(( "has_" + fieldName )));
			if ( ( hasFieldMethod != null ) && ! haxe.lang.Runtime.toBool(Reflect.callMethod(underlyingModel, hasFieldMethod, new Array<Object>(new Object[0]))) )
			{
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, WatchVideoRequestBuilder.TAG, ( "launchUri: object has no optional field " + fieldName )}));
			}
			else
			{
				fieldValue = Reflect.getProperty(underlyingModel, fieldName);
			}
		}
		return fieldValue;
	}
	
	/**
	 * The single isResume flag sets both "resume" and "fDoNotRestartPlayback", and Std.string
	 * renders it as "true" or "false". remoteHostBodyId is added only when it is non-null.
	 */
	public static UiNavigate getRecordingWatchNowRequest( String recordingIdAsString , boolean isResume , String remoteHostBodyId )
	{
		Dict param = new Dict(( (String) null ));
		param.addString(( "recordingId" ), ( recordingIdAsString ));
		param.addString(( "fUseTrioId" ), ( "true" ));
		param.addString(( "fHideBannerOnEnter" ), ( "false" ));
		param.addString(( "resume" ), ( Std.string(isResume) ));
		param.addString(( "fDoNotRestartPlayback" ), ( Std.string(isResume) ));
		if ( ( remoteHostBodyId != null ) )
		{
			param.addString(( "remoteHostBodyId" ), ( remoteHostBodyId ));
		}
		UiNavigate navigation = UiNavigate.create(WatchVideoRequestBuilder.RECORDING_WATCH_ON_TV_URI);
		navigation.mDescriptor.auditSetValue(762 , param);
		navigation.mFields.set(762 , param);
		return navigation;
	}
	
	/**
	 * Matches the three source names exactly, so case counts. "Collection.title" also reads the
	 * offer's field 143. The method returns null when the matched field is absent, or, with a log
	 * entry, when the source name is unknown.
	 */
	public static String getValueFromOffer( String copyFrom , Offer offer )
	{
		if ( haxe.lang.Runtime.valEq(copyFrom, ( "Offer.partnerOfferId" )) )
		{
			offer.mHasCalled.set(354, true);
			if ( ( offer.mFields.get(354) != null ) )
			{
				offer.mDescriptor.auditGetValue(354 , offer.mHasCalled.exists(354) , offer.mFields.exists(354) );
				return haxe.lang.Runtime.toString(offer.mFields.get(354));
			}
		}
		else if ( haxe.lang.Runtime.valEq(copyFrom, ( "Offer.offerId" )) )
		{
			offer.mHasCalled.set(135, true);
			if ( ( offer.mFields.get(135) != null ) )
			{
				offer.mDescriptor.auditGetValue(135 , offer.mHasCalled.exists(135) , offer.mFields.exists(135) );
				return Std.string(( (Id) (offer.mFields.get(135)) ));
			}
		}
		else if ( haxe.lang.Runtime.valEq(copyFrom, ( "Collection.title" )) )
		{
			offer.mHasCalled.set(143, true);
			if ( ( offer.mFields.get(143) != null ) )
			{
				offer.mDescriptor.auditGetValue(143 , offer.mHasCalled.exists(143) , offer.mFields.exists(143) );
				return haxe.lang.Runtime.toString(offer.mFields.get(143));
			}
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, WatchVideoRequestBuilder.TAG, ( "Unsupported copyFrom value: " + copyFrom )}));
		}
		return null;
	}
	
	/**
	 * assetId, bodyId, resumePlay and the launch-point literal are always added. assetTitle is
	 * added only when it is non-empty. A preview adds assetType "preview" together with preview
	 * "true"; otherwise assetType is "feature". The enums are written as names through an
	 * index-to-number-to-name lookup, and each one is skipped when it is null.
	 */
	public static UiNavigate getVodWatchRequest( String assetId , String bodyId , String assetTitle , TransportEncodingType trasportEncodingType , DrmType drmType , boolean isPreview , boolean isPlayResume , Id partnerId )
	{
		Dict param = new Dict(( (String) null ));
		param.addString(( "assetId" ), ( assetId ));
		param.addString(( "bodyId" ), ( bodyId ));
		param.addString(( "resumePlay" ), ( Std.string(isPlayResume) ));
		param.addString(( "vodLauchPoint" ), ( "BreakawayVodBrowse" ));
		if ( ( assetTitle != null ) )
		{
			if ( ( assetTitle.length() > 0 ) )
			{
				param.addString(( "assetTitle" ), ( assetTitle ));
			}
		}
		if ( isPreview )
		{
			param.addString(( "assetType" ), ( "preview" ));
			param.addString(( "preview" ), ( Std.string(isPreview) ));
		}
		else
		{
			param.addString(( "assetType" ), ( "feature" ));
		}
		if ( ( trasportEncodingType != null ) )
		{
			param.addString(( "transportEncodingType" ), ( TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(trasportEncodingType) , TransportEncodingTypeUtils.gNumbers) , TransportEncodingTypeUtils.gNumberToName) ));
		}
		if ( ( drmType != null ) )
		{
			param.addString(( "drmType" ), ( TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(drmType) , DrmTypeUtils.gNumbers) , DrmTypeUtils.gNumberToName) ));
		}
		if ( ( partnerId != null ) )
		{
			param.addString(( "partnerId" ), ( partnerId.toString() ));
		}
		UiNavigate navigation = UiNavigate.create(UriConstants.WATCHVOD);
		navigation.mDescriptor.auditSetValue(762 , param);
		navigation.mFields.set(762 , param);
		return navigation;
	}
	
	/**
	 * initialChannel is added only when channel fields 185, 187 and 188 are all present. Otherwise
	 * an empty Dict is sent, and the guide URI opens without an initial channel.
	 */
	public static UiNavigate getWatchNowRequest( Channel channel )
	{
		Dict param = new Dict(( (String) null ));
		{
			boolean isComplete = false;
			{
				channel.mHasCalled.set(185, true);
				if ( ( channel.mFields.get(185) != null ) )
				{
					channel.mHasCalled.set(187, true);
					if ( ( channel.mFields.get(187) != null ) )
					{
						channel.mHasCalled.set(188, true);
						isComplete = ( channel.mFields.get(188) != null );
					}
				}
			}
			if ( isComplete )
			{
				// The nested Dict is built with the name "channelIdentifier" and is stored in the
				// outer param under the key "initialChannel".
				Dict channelIdentifiersArray = new Dict(( "channelIdentifier" ));
				{
					channel.mDescriptor.auditGetValue(185 , channel.mHasCalled.exists(185) , channel.mFields.exists(185) );
					channelIdentifiersArray.addString(( "channelNumber" ), ( Std.string(( (ChannelNumber) (channel.mFields.get(185)) )) ));
				}
				{
					channel.mDescriptor.auditGetValue(187 , channel.mHasCalled.exists(187) , channel.mFields.exists(187) );
					channelIdentifiersArray.addString(( "sourceType" ), ( TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(( (ChannelSourceType) (channel.mFields.get(187)) )) , ChannelSourceTypeUtils.gNumbers) , ChannelSourceTypeUtils.gNumberToName) ));
				}
				{
					channel.mDescriptor.auditGetValue(188 , channel.mHasCalled.exists(188) , channel.mFields.exists(188) );
					channelIdentifiersArray.addString(( "stationId" ), ( Std.string(( (Id) (channel.mFields.get(188)) )) ));
				}
				param.addDict(( "initialChannel" ), channelIdentifiersArray);
			}
		}
		UiNavigate navigation = UiNavigate.create(WatchVideoRequestBuilder.GUIDE_WATCH_ON_TV_URI);
		navigation.mDescriptor.auditSetValue(762 , param);
		navigation.mFields.set(762 , param);
		return navigation;
	}
	
	/**
	 * Example: the path "a.b:fmt" first loses everything from the first colon on, leaving "a.b",
	 * which splits on every "." because of the "g" flag into "a" and "b". Each step reads the next
	 * field from the previous value. An intermediate value that is null or fails Reflect.isObject
	 * stops the walk and returns null. A non-null value at the last segment is returned through
	 * Std.string.
	 */
	public static String parseAndGetFieldForSprintfUri( ITrioObject fieldParent , String pathToField )
	{
		Object nestedFieldValues = fieldParent;
		String fieldName = null;
		String pathToActualField = null;
		if ( ( ( fieldParent == null ) || StringExtensions.isEmpty(pathToField) ) )
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, WatchVideoRequestBuilder.TAG, "launchUri: object or object field is null"}));
		}
		else
		{
			// Drop any ":..." suffix, then walk the dot-separated field path
			EReg regex = new EReg(( "(:.*)$" ), ( "g" ));
			pathToActualField = regex.replace(pathToField, ( "" ));
			regex = new EReg(( "\\." ), ( "g" ));
			Array<String > parsedStringArray = regex.split(pathToActualField);
			{
				int i = 0;
				int length = parsedStringArray.length;
				while ( ( i < length ) )
				{
					if ( ( nestedFieldValues == null ) || ( parsedStringArray.__get(i) == null ) )
					{
						break;
					}
					fieldName = parsedStringArray.__get(i);
					nestedFieldValues = WatchVideoRequestBuilder.getFieldValueUsingReflection(nestedFieldValues, fieldName);
					// Only an object can be descended into, and only while segments remain. The
					// else branch returns only at the final segment.
					if ( ( Reflect.isObject(nestedFieldValues) && ( i < ( parsedStringArray.length - 1 ) ) ) )
					{
						i++;
						continue;
					}
					else if ( ( ( i == ( parsedStringArray.length - 1 ) ) && ( nestedFieldValues != null ) ) )
					{
						return Std.string(nestedFieldValues);
					}
					break;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns null when the destination or the offer is null. Field 2325 equal to HME selects the
	 * HME path. Otherwise, a present field 2330 selects the template path, and the
	 * field-definition path is used last. launchPoint is only passed on to the field-definition
	 * path.
	 */
	public static UiNavigate playVideo( UiDestinationInstance destination , Offer offer , String launchPoint )
	{
		if ( ( launchPoint == null ) )
		{
			launchPoint = "";
		}
		UiNavigate navigationRequest = null;
		ViewOnDemand mdoVodId = null;
		if ( ( ( destination == null ) || ( offer == null ) ) )
		{
			return null;
		}
		offer.mHasCalled.set(22, true);
		// The ViewOnDemand is built only when the offer has both field 22 and field 135. It is
		// keyed by field 135, takes field 22, and takes field 36 only when that field is present.
		if ( ( offer.mFields.get(22) != null ) )
		{
			offer.mHasCalled.set(135, true);
			if ( ( offer.mFields.get(135) != null ) )
			{
				{
					offer.mDescriptor.auditGetValue(135 , offer.mHasCalled.exists(135) , offer.mFields.exists(135) );
					mdoVodId = ViewOnDemand.create(( (Id) (offer.mFields.get(135)) ));
					{
						offer.mDescriptor.auditGetValue(22 , offer.mHasCalled.exists(22) , offer.mFields.exists(22) );
						Id value = ( (Id) (offer.mFields.get(22)) );
						mdoVodId.mDescriptor.auditSetValue(22 , value);
						mdoVodId.mFields.set(22 , value);
						offer.mHasCalled.set(36, true);
						if ( ( offer.mFields.get(36) != null ) )
						{
							offer.mDescriptor.auditGetValue(36 , offer.mHasCalled.exists(36) , offer.mFields.exists(36) );
							Id value1 = ( (Id) (offer.mFields.get(36)) );
							mdoVodId.mDescriptor.auditSetValue(36 , value1);
							mdoVodId.mFields.set(36 , value1);
						}
					}
				}
			}
		}
		{
			destination.mDescriptor.auditGetValue(2325 , destination.mHasCalled.exists(2325) , destination.mFields.exists(2325) );
			if ( ( ( (UiDestinationType) (destination.mFields.get(2325)) ) == UiDestinationType.HME ) )
			{
				navigationRequest = WatchVideoRequestBuilder.createUiNavigateForHmeDestination(destination, offer);
			}
			else
			{
				boolean useSprintfUri = false;
				destination.mHasCalled.set(2330, true);
				if ( ( destination.mFields.get(2330) != null ) )
				{
					destination.mDescriptor.auditGetValue(2330 , destination.mHasCalled.exists(2330) , destination.mFields.exists(2330) );
					// Any non-null field 2330 selects the template path, including an empty one.
					// formatSprintfUriForOffer then rejects the empty template and returns null.
					useSprintfUri = ( haxe.lang.Runtime.toString(destination.mFields.get(2330)) != null );
				}
				if ( useSprintfUri )
				{
					navigationRequest = WatchVideoRequestBuilder.createUiNavigateRequestFromSprintfUri(destination, offer);
				}
				else
				{
					navigationRequest = WatchVideoRequestBuilder.createUiNavigateForFlashDestination(destination, offer, launchPoint);
				}
			}
		}
		// The ViewOnDemand goes into field 2344 only when a navigation was actually built. A
		// failed path still returns null.
		if ( ( ( mdoVodId != null ) && ( navigationRequest != null ) ) )
		{
			navigationRequest.mDescriptor.auditSetValue(2344 , mdoVodId);
			navigationRequest.mFields.set(2344 , mdoVodId);
		}
		return navigationRequest;
	}
	
	public static void processFieldDefinition( FieldDefinition fieldDefinition , Offer offer , StringMap<String> params )
	{
		String key = null;
		String value = null;
		// A fixed value is used when there is no copy source; otherwise the value is copied from the offer, falling back to the fixed value
		fieldDefinition.mHasCalled.set(1237, true);
		boolean hasNoCopyFrom = ( fieldDefinition.mFields.get(1237) == null );
		boolean hasFixedValue = false;
		if ( hasNoCopyFrom )
		{
			fieldDefinition.mHasCalled.set(1238, true);
			hasFixedValue = ( fieldDefinition.mFields.get(1238) != null );
		}
		if ( ( hasNoCopyFrom && hasFixedValue ) )
		{
			fieldDefinition.mDescriptor.auditGetValue(1238 , fieldDefinition.mHasCalled.exists(1238) , fieldDefinition.mFields.exists(1238) );
			value = haxe.lang.Runtime.toString(fieldDefinition.mFields.get(1238));
		}
		else
		{
			fieldDefinition.mHasCalled.set(1237, true);
			// A null offer leaves value null, so nothing is written. Example: copyFrom
			// "Offer.offerId" on an offer without field 135 returns null from getValueFromOffer,
			// and field 1238 is used if it is present.
			if ( ( ( fieldDefinition.mFields.get(1237) != null ) && ( offer != null ) ) )
			{
				fieldDefinition.mDescriptor.auditGetValue(1237 , fieldDefinition.mHasCalled.exists(1237) , fieldDefinition.mFields.exists(1237) );
				String copyFrom = haxe.lang.Runtime.toString(fieldDefinition.mFields.get(1237));
				value = WatchVideoRequestBuilder.getValueFromOffer(copyFrom, offer);
				if ( ( value == null ) )
				{
					fieldDefinition.mHasCalled.set(1238, true);
					if ( ( fieldDefinition.mFields.get(1238) != null ) )
					{
						fieldDefinition.mDescriptor.auditGetValue(1238 , fieldDefinition.mHasCalled.exists(1238) , fieldDefinition.mFields.exists(1238) );
						value = haxe.lang.Runtime.toString(fieldDefinition.mFields.get(1238));
					}
				}
			}
		}
		if ( ( value != null ) )
		{
			fieldDefinition.mDescriptor.auditGetValue(178 , fieldDefinition.mHasCalled.exists(178) , fieldDefinition.mFields.exists(178) );
			// The key comes from field 178 and is read without a null check. A later definition
			// with the same key overwrites this entry in params.
			key = haxe.lang.Runtime.toString(fieldDefinition.mFields.get(178));
			params.set(key,value);
		}
	}
	
	/**
	 * Used as the log tag by most of the log calls in this class.
	 */
	public static String TAG = "WatchVideoRequestBuilder";
	/**
	 * The navigation target for getWatchNowRequest.
	 */
	public static String GUIDE_WATCH_ON_TV_URI = "x-tivo:classicui:livetv";
	public static String NETFLIX_BASE_ASSET_URL = "http://api.netflix.com/catalog/titles/";
	/**
	 * The navigation target shared by getRecordingWatchNowRequest and
	 * getCloudRecordingWatchNowRequest.
	 */
	public static String RECORDING_WATCH_ON_TV_URI = "x-tivo:classicui:playback";
	/**
	 * Delegates to the static constructor hook, which does nothing because the class has no
	 * instance state.
	 */
	public WatchVideoRequestBuilder()
	{
		WatchVideoRequestBuilder.__hx_ctor_com_torvatro_uimodels_utils_WatchVideoRequestBuilder(this);
	}
	
	/**
	 * Skips initialisation entirely. It is reached through __hx_createEmpty.
	 */
	public WatchVideoRequestBuilder( EmptyObject empty )
	{
	}
	
	/**
	 * The arguments array is ignored and a normally constructed instance is returned.
	 */
	public static Object __hx_create( Array arguments )
	{
		return new WatchVideoRequestBuilder();
	}
	
	public static Object __hx_createEmpty()
	{
		return new WatchVideoRequestBuilder(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_WatchVideoRequestBuilder( WatchVideoRequestBuilder builder )
	{
	}
}
