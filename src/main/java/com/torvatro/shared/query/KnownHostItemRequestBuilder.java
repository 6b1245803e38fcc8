/*
 * Builds KnownHostItemSearch queries that filter known host items by a service-type pattern, with
 * an optional genre pattern and an optional secondary service pattern. Each public builder picks
 * constants and delegates to buildRequest. The two multi-room builders then set extra boolean
 * fields, add "multiRoomBodyForBodyId" to the list held in field 501, and attach three response
 * templates. The class holds no instance state, and its constructors do nothing.
 */
package com.torvatro.shared.query;

import com.torvatro.core.trio.KnownHostItemSearch;
import com.torvatro.core.trio.ResponseTemplate;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class KnownHostItemRequestBuilder extends HxObject
{
	public KnownHostItemRequestBuilder()
	{
		KnownHostItemRequestBuilder.__hx_ctor_com_torvatro_shared_query_KnownHostItemRequestBuilder(this);
	}


	public KnownHostItemRequestBuilder(EmptyObject empty)
	{
	}


	public static Object __hx_create(Array arguments)
	{
		return new KnownHostItemRequestBuilder();
	}


	public static Object __hx_createEmpty()
	{
		return new KnownHostItemRequestBuilder(EmptyObject.EMPTY);
	}


	public static void __hx_ctor_com_torvatro_shared_query_KnownHostItemRequestBuilder(KnownHostItemRequestBuilder __hx_this)
	{
	}


	/**
	 * Each no-argument builder below only chooses constants for buildRequest, and a null argument
	 * leaves the matching field unwritten.
	 */
	public static KnownHostItemSearch buildDlnaRequest()
	{
		return KnownHostItemRequestBuilder.buildRequest(KnownHostItemRequestBuilder.SERVICE_REGEX_DLNA, null, null);
	}


	public static KnownHostItemSearch buildHmeRequest()
	{
		return KnownHostItemRequestBuilder.buildRequest(KnownHostItemRequestBuilder.SERVICE_REGEX_SHOWCASE, null, null);
	}


	public static KnownHostItemSearch buildMRSDeviceRequest()
	{
		KnownHostItemSearch search = KnownHostItemRequestBuilder.buildRequest(KnownHostItemRequestBuilder.MRS_SERVICE, null, null);
		
		{
			// Field 1364 is set after buildRequest returns, so it adds to the service filter
			// instead of being reset by it.
			KnownHostItemSearch target = search;
			Boolean value = true;
			target.mDescriptor.auditSetValue(1364, value);
			target.mFields.set(1364, value);
		}
		
		
		// Ask for the multi-room body of each known host item
		search.mDescriptor.auditGetValue(501, search.mHasCalled.exists(501), search.mFields.exists(501));
		((Array) search.mFields.get(501) ).push("multiRoomBodyForBodyId");
		
		// The three templates are pushed in one call: the item, the multi-room body inside it, and
		// the list. They match the "multiRoomBodyForBodyId" entry pushed onto field 501 just
		// above, which must already hold an Array for the push to work.
		QueryUtil.pushResponseTemplate(search, new Array<ResponseTemplate>(new ResponseTemplate[]{ResponseTemplateFactory.responseTemplateForKnownHostItem(), ResponseTemplateFactory.responseTemplateForMultiRoomBodyInKnownHostItem(), ResponseTemplateFactory.responseTemplateForKnownHostItemList()}));
		
		return search;
	}


	public static KnownHostItemSearch buildMRVDeviceRequest()
	{
		// MRV_SERVICE is the primary filter and MRS_SERVICE fills the secondary slot, field 1368,
		// so this search names both services. It also sets field 1366 on top of the 1364 flag that
		// the MRS builder uses.
		KnownHostItemSearch search = KnownHostItemRequestBuilder.buildRequest(KnownHostItemRequestBuilder.MRV_SERVICE, null, KnownHostItemRequestBuilder.MRS_SERVICE);
		
		{
			KnownHostItemSearch target = search;
			Boolean value = true;
			target.mDescriptor.auditSetValue(1366, value);
			target.mFields.set(1366, value);
		}
		
		{
			KnownHostItemSearch target = search;
			Boolean value = true;
			target.mDescriptor.auditSetValue(1364, value);
			target.mFields.set(1364, value);
		}
		
		
		// Ask for the multi-room body of each known host item
		search.mDescriptor.auditGetValue(501, search.mHasCalled.exists(501), search.mFields.exists(501));
		((Array) search.mFields.get(501) ).push("multiRoomBodyForBodyId");
		
		QueryUtil.pushResponseTemplate(search, new Array<ResponseTemplate>(new ResponseTemplate[]{ResponseTemplateFactory.responseTemplateForKnownHostItem(), ResponseTemplateFactory.responseTemplateForMultiRoomBodyInKnownHostItem(), ResponseTemplateFactory.responseTemplateForKnownHostItemList()}));
		
		return search;
	}


	public static KnownHostItemSearch buildMusicHmeRequest()
	{
		return KnownHostItemRequestBuilder.buildRequest(KnownHostItemRequestBuilder.SERVICE_REGEX_MUSIC_HME, KnownHostItemRequestBuilder.GENRE_REGEX_MUSIC_HME, null);
	}


	public static KnownHostItemSearch buildMusicNonHmeRequest()
	{
		return KnownHostItemRequestBuilder.buildRequest(KnownHostItemRequestBuilder.SERVICE_REGEX_MUSIC_NON_HME, null, null);
	}


	public static KnownHostItemSearch buildNonHmeRequest()
	{
		// This passes the same arguments as buildMusicNonHmeRequest, so both return equivalent
		// searches.
		return KnownHostItemRequestBuilder.buildRequest(KnownHostItemRequestBuilder.SERVICE_REGEX_MUSIC_NON_HME, null, null);
	}


	public static KnownHostItemSearch buildRequest(String serviceRegex, String genreRegex, String secondaryServiceRegex)
	{
		// The search starts fresh, with field 1367 set to ".*" and field 659 cleared to null, and
		// then only non-null arguments overwrite fields. For example, buildRequest(null,
		// "music|photos", null) ends with 1367 = ".*" and 1365 = "music|photos", and field 1368 is
		// never written.
		KnownHostItemSearch search = KnownHostItemSearch.create();
		{
			KnownHostItemSearch target = search;
			String value = ".*";
			// Every write in this class pairs auditSetValue on the descriptor with set on mFields,
			// always in that order.
			target.mDescriptor.auditSetValue(1367, value);
			target.mFields.set(1367, value);
		}
		
		{
			KnownHostItemSearch target = search;
			String value = null;
			target.mDescriptor.auditSetValue(659, value);
			target.mFields.set(659, value);
		}
		
		if (( serviceRegex != null )){
			{
				KnownHostItemSearch target = search;
				String value = serviceRegex;
				target.mDescriptor.auditSetValue(1367, value);
				target.mFields.set(1367, value);
			}
			
		}
		
		
		if (( genreRegex != null )){
			{
				KnownHostItemSearch target = search;
				String value = genreRegex;
				target.mDescriptor.auditSetValue(1365, value);
				target.mFields.set(1365, value);
			}
			
		}
		
		
		if (( secondaryServiceRegex != null )){
			{
				KnownHostItemSearch target = search;
				String value = secondaryServiceRegex;
				target.mDescriptor.auditSetValue(1368, value);
				target.mFields.set(1368, value);
			}
			
		}
		
		
		return search;
	}


	public static KnownHostItemSearch buildShowcaseRequest()
	{
		// SERVICE_REGEX_SHOWCASE holds the same string as SERVICE_REGEX_MUSIC_HME, so this search
		// differs from the music-HME one only in its genre pattern.
		return KnownHostItemRequestBuilder.buildRequest(KnownHostItemRequestBuilder.SERVICE_REGEX_SHOWCASE, KnownHostItemRequestBuilder.GENRE_REGEX_SHOWCASE, null);
	}


	public static KnownHostItemSearch buildUsbRequest()
	{
		return KnownHostItemRequestBuilder.buildRequest(KnownHostItemRequestBuilder.SERVICE_REGEX_USB, null, null);
	}


	/**
	 * These service strings are passed as serviceRegex or secondaryServiceRegex. MRV_SERVICE and
	 * MRS_SERVICE are shared by the two multi-room builders.
	 */
	public static String SERVICE_REGEX_DLNA = "_tivo-DLNA._tcp";

	public static String MRV_SERVICE = "_tivo-videos._tcp";

	public static String MRS_SERVICE = "_tivo-videostream._tcp";

	public static String SERVICE_REGEX_MUSIC_HME = "_tivo-(hme|flash)._tcp";

	/**
	 * Genre patterns go to field 1365, and only the music-HME and showcase builders use them.
	 */
	public static String GENRE_REGEX_MUSIC_HME = "music|photos";

	public static String SERVICE_REGEX_MUSIC_NON_HME = "_tivo-(music|photos)._tcp";

	public static String SERVICE_REGEX_SHOWCASE = "_tivo-(hme|flash)._tcp";

	public static String GENRE_REGEX_SHOWCASE = "([^(video|music|photos)])|(^$)";

	public static String SERVICE_REGEX_USB = "_tivo-USB._tcp";

}
