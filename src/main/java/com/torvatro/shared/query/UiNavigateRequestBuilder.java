/*
 * Builds UiNavigate requests from destinations, transitions, actions, known hosts, offers, mixes,
 * search text and display requests. Each request holds a uri under key 1369 and may hold a Dict of
 * parameters under key 762. Entry points such as playVideo, launch, search and
 * createFromUiTransition pick a route by destination type. They then hand off to
 * createFromTrioObject, createUiNavigateForWeb, createfromSprintfUri or the legacy playback
 * builder. Almost every parameter ends in addParameter, which either appends it to the uri through
 * UriUtil or adds it to the Dict, depending on the usingUriParameterMethod flag passed down the
 * calls. Fields are read and written through each object's mFields map, most reads preceded by an
 * mHasCalled mark or a descriptor audit call, and failures are logged under TAG and returned as
 * null.
 */
package com.torvatro.shared.query;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Behaviour lives in static members only; an instance carries no state of its own.
 */
public class UiNavigateRequestBuilder extends HxObject
{
	/**
	 * Takes the runtime's EmptyObject marker and skips the static initialiser, so __hx_createEmpty
	 * can allocate an instance without running construction code.
	 */
	public    UiNavigateRequestBuilder(EmptyObject empty)
	{
	}
	
	
	/**
	 * Regular construction delegates to the static initialiser below, which has nothing to set
	 * because the class declares no instance fields.
	 */
	public    UiNavigateRequestBuilder()
	{
		com.torvatro.shared.query.UiNavigateRequestBuilder.__hx_ctor_com_torvatro_shared_query_UiNavigateRequestBuilder(this);
	}
	
	
	/**
	 * Empty initialiser that serves as the target of the no-argument constructor; none of the
	 * static methods touch an instance.
	 */
	public static  void __hx_ctor_com_torvatro_shared_query_UiNavigateRequestBuilder(com.torvatro.shared.query.UiNavigateRequestBuilder builder)
	{
	}
	
	
	/**
	 * Creates an instance without running the initialiser, through the EmptyObject constructor.
	 */
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.shared.query.UiNavigateRequestBuilder(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored because the constructor takes no parameters.
	 */
	public static  Object __hx_create(Array arr)
	{
		return new com.torvatro.shared.query.UiNavigateRequestBuilder();
	}
	
	
	/**
	 * Attaches a ViewOnDemand record built from an Offer to uiNav under key 2344; playVideo calls
	 * it after any successful build. Anything that is not an Offer, or an Offer without an Id
	 * under key 135, leaves uiNav untouched. Keys 22 and 36 are copied from the offer onto the
	 * record only when present, so an offer holding just key 135 yields a record built from that
	 * Id alone.
	 */
	public static  void addLiveLoggingParams(com.torvatro.core.trio.ITrioObject obj, com.torvatro.core.trio.UiNavigate uiNav)
	{
		com.torvatro.core.trio.Offer offer = null;
		// A non-Offer object makes the cast throw ClassCastException, which the catch turns into
		// offer = null; a null obj casts without error and reaches the same early return.
		try
		{
			offer = ((com.torvatro.core.trio.Offer) (obj) );
		}
		catch (java.lang.Throwable e)
		{
			// The failed cast is recorded with the runtime before falling back to a null offer.
			haxe.lang.Exceptions.setException(e);
			java.lang.Object caught = e;
			if (caught instanceof haxe.lang.HaxeException)
			{
				caught = ((haxe.lang.HaxeException) (e) ).obj;
			}
			offer = null;
		}
		
		if (offer == null)
		{
			return ;
		}
		 ((haxe.ds.IntMap<Object>) offer.mHasCalled ).set(135, true);
		// Key 135 is marked as called before its presence is tested; without a value there no
		// record is built and uiNav keeps its current fields.
		if (!(offer.mFields.get(135) != null))
		{
			return ;
		}
		// The descriptor is told about the read, with the called mark and key existence, before
		// the value is taken out of mFields.
		offer.mDescriptor.auditGetValue(135, offer.mHasCalled.exists(135), offer.mFields.exists(135));
		com.torvatro.core.trio.Id offerId = ((com.torvatro.core.trio.Id) (offer.mFields.get(135)) );
		// ViewOnDemand.create receives the offer's Id; the optional keys are added to the record
		// afterwards.
		com.torvatro.core.trio.ViewOnDemand viewedOnDemand = com.torvatro.core.trio.ViewOnDemand.create(offerId);
		 ((haxe.ds.IntMap<Object>) offer.mHasCalled ).set(22, true);
		// Key 22 is copied only when present, with a descriptor audit on both the read from the
		// offer and the write to the record.
		if (offer.mFields.get(22) != null)
		{
			offer.mDescriptor.auditGetValue(22, offer.mHasCalled.exists(22), offer.mFields.exists(22));
			com.torvatro.core.trio.Id contentId = ((com.torvatro.core.trio.Id) (offer.mFields.get(22)) );
			viewedOnDemand.mDescriptor.auditSetValue(22, contentId);
			viewedOnDemand.mFields.set(22, contentId);
		}
		
		 ((haxe.ds.IntMap<Object>) offer.mHasCalled ).set(36, true);
		// Key 36 follows the same optional copy pattern as key 22, independently of whether key 22
		// was present.
		if (offer.mFields.get(36) != null)
		{
			offer.mDescriptor.auditGetValue(36, offer.mHasCalled.exists(36), offer.mFields.exists(36));
			com.torvatro.core.trio.Id collectionId = ((com.torvatro.core.trio.Id) (offer.mFields.get(36)) );
			viewedOnDemand.mDescriptor.auditSetValue(36, collectionId);
			viewedOnDemand.mFields.set(36, collectionId);
		}
		
		// The record is stored on uiNav only after both optional copies, so uiNav receives it with
		// every available key already set.
		uiNav.mDescriptor.auditSetValue(2344, viewedOnDemand);
		uiNav.mFields.set(2344, viewedOnDemand);
	}
	
	
	/**
	 * Adds one name/value pair to uiNav in one of two forms. In uri mode the string under key 1369
	 * is rebuilt by UriUtil.addParameter and written back, so the uri grows with each call.
	 * Otherwise the pair goes into the Dict under key 762, which is created empty the first time
	 * it is needed. The other builders use this method for all their name/value pairs, so both
	 * modes behave the same wherever a parameter comes from.
	 */
	public static  void addParameter(java.lang.String name, java.lang.String value, com.torvatro.core.trio.UiNavigate uiNav, boolean usingUriParameterMethod)
	{
		if (usingUriParameterMethod)
		{
			// The current uri is read, extended and stored back; a base 'x' with name 'a' and
			// value '1' is passed as UriUtil.addParameter('x', 'a', '1') and its result replaces
			// key 1369.
			uiNav.mDescriptor.auditGetValue(1369, uiNav.mHasCalled.exists(1369), uiNav.mFields.exists(1369));
			java.lang.String uri = com.torvatro.shared.util.UriUtil.addParameter(haxe.lang.Runtime.toString(uiNav.mFields.get(1369)), name, value);
			uiNav.mDescriptor.auditSetValue(1369, uri);
			uiNav.mFields.set(1369, uri);
		}
		else
		{
			 ((haxe.ds.IntMap<Object>) uiNav.mHasCalled ).set(762, true);
			// Creates the parameter Dict lazily, so the first Dict-mode call on a fresh UiNavigate
			// has somewhere to write; later calls reuse the same Dict.
			if (!(uiNav.mFields.get(762) != null))
			{
				com.torvatro.core.trio.Dict dict = new com.torvatro.core.trio.Dict(((java.lang.String) (null) ));
				uiNav.mDescriptor.auditSetValue(762, dict);
				uiNav.mFields.set(762, dict);
			}
			
			// At this point key 762 holds a Dict, either the one already there or the one just
			// stored.
			uiNav.mDescriptor.auditGetValue(762, uiNav.mHasCalled.exists(762), uiNav.mFields.exists(762));
			com.torvatro.core.trio.Dict params = ((com.torvatro.core.trio.Dict) (uiNav.mFields.get(762)) );
			params.addString(name, value);
		}
		
	}
	
	
	/**
	 * Copies every entry of uiDicts into uiNav through addParameter, in the order given by
	 * getSortedNames, so the appended parameters come out sorted by name. A null Dict adds
	 * nothing. Each value is fetched with getString and a null default, so a name without a string
	 * value is passed on as null.
	 */
	public static  void appendDict(com.torvatro.core.trio.UiNavigate uiNav, com.torvatro.core.trio.Dict uiDicts, boolean usingUriParameterMethod)
	{
		if (uiDicts != null)
		{
			Array names = uiDicts.getSortedNames();
			int index = 0;
			// The index is advanced before the lookup and the call, and each sorted name is
			// visited exactly once.
			while (index < names.length)
			{
				java.lang.String key = ((java.lang.String) (names.__get(index)) );
				
				index++;
				java.lang.String value = uiDicts.getString(key, null);
				com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter(key, value, uiNav, usingUriParameterMethod);
			}
			
		}
		
	}
	
	
	/**
	 * Prefers the unique name under key 1361. When it is non-empty and the integer under key 1359
	 * is zero or more, the uri becomes baseUuidPrefix followed by that name. Otherwise it falls
	 * back to key 1360 joined to baseURLPrefix, and when that is empty too it logs an error and
	 * returns null. For example, 1361 'abc' with 1359 = 0 gives baseUuidPrefix + 'abc', while the
	 * same item with 1359 = -1 uses key 1360 instead.
	 */
	public static  com.torvatro.core.trio.UiNavigate createFromHmeOrFlashKnownHost(com.torvatro.core.trio.KnownHostItem knownHostItem, java.lang.String baseURLPrefix, java.lang.String baseUuidPrefix)
	{
		knownHostItem.mDescriptor.auditGetValue(1361, knownHostItem.mHasCalled.exists(1361), knownHostItem.mFields.exists(1361));
		boolean hasUniqueId = com.torvatro.shared.query.UiNavigateRequestBuilder.hasField(haxe.lang.Runtime.toString(knownHostItem.mFields.get(1361)));
		if (hasUniqueId)
		{
			knownHostItem.mDescriptor.auditGetValue(1359, knownHostItem.mHasCalled.exists(1359), knownHostItem.mFields.exists(1359));
			// A negative value under key 1359 disqualifies the unique name even when that name is
			// present.
			hasUniqueId = haxe.lang.Runtime.toInt(knownHostItem.mFields.get(1359)) >= 0;
		}
		
		if (hasUniqueId)
		{
			knownHostItem.mDescriptor.auditGetValue(1361, knownHostItem.mHasCalled.exists(1361), knownHostItem.mFields.exists(1361));
			return com.torvatro.core.trio.UiNavigate.create(( baseUuidPrefix + haxe.lang.Runtime.toString(knownHostItem.mFields.get(1361)) ));
		}
		else
		{
			knownHostItem.mDescriptor.auditGetValue(1360, knownHostItem.mHasCalled.exists(1360), knownHostItem.mFields.exists(1360));
			// hasField treats both null and an empty string as missing, so either one leads to the
			// error log and the null result.
			if (!com.torvatro.shared.query.UiNavigateRequestBuilder.hasField(haxe.lang.Runtime.toString(knownHostItem.mFields.get(1360))))
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, "hme/flash: KnownHostItem is missing a platformName and uniqueName. Cannot build UiNavigate."}));
				return null;
			}
			
			knownHostItem.mDescriptor.auditGetValue(1360, knownHostItem.mHasCalled.exists(1360), knownHostItem.mFields.exists(1360));
			return com.torvatro.core.trio.UiNavigate.create(( baseURLPrefix + haxe.lang.Runtime.toString(knownHostItem.mFields.get(1360)) ));
		}
		
	}
	
	
	/**
	 * Builds a uiNav for baseURL and attaches a Dict holding 'name' from key 492 and 'url' from
	 * key 1360. Both keys must hold non-empty strings. If either is missing, an error is logged
	 * and null is returned, although the UiNavigate and Dict were already created.
	 */
	public static  com.torvatro.core.trio.UiNavigate createFromMusicOrPhotosKnownHost(com.torvatro.core.trio.KnownHostItem knownHostItem, java.lang.String baseURL)
	{
		com.torvatro.core.trio.UiNavigate uiNav = com.torvatro.core.trio.UiNavigate.create(baseURL);
		com.torvatro.core.trio.Dict uiDicts = new com.torvatro.core.trio.Dict(((java.lang.String) (null) ));
		knownHostItem.mDescriptor.auditGetValue(492, knownHostItem.mHasCalled.exists(492), knownHostItem.mFields.exists(492));
		// The flags called name and url are true when the matching field is missing; key 1360 is
		// checked only if key 492 passed.
		boolean name = !com.torvatro.shared.query.UiNavigateRequestBuilder.hasField(haxe.lang.Runtime.toString(knownHostItem.mFields.get(492)));
		boolean url = false;
		if (!name)
		{
			knownHostItem.mDescriptor.auditGetValue(1360, knownHostItem.mHasCalled.exists(1360), knownHostItem.mFields.exists(1360));
			url = !com.torvatro.shared.query.UiNavigateRequestBuilder.hasField(haxe.lang.Runtime.toString(knownHostItem.mFields.get(1360)));
		}
		
		if (name || url)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, "music/photos: KnownHostItem is missing a platformName and uniqueName. Cannot build UiNavigate."}));
			return null;
		}
		
		knownHostItem.mDescriptor.auditGetValue(492, knownHostItem.mHasCalled.exists(492), knownHostItem.mFields.exists(492));
		uiDicts.addString("name", haxe.lang.Runtime.toString(knownHostItem.mFields.get(492)));
		knownHostItem.mDescriptor.auditGetValue(1360, knownHostItem.mHasCalled.exists(1360), knownHostItem.mFields.exists(1360));
		uiDicts.addString("url", haxe.lang.Runtime.toString(knownHostItem.mFields.get(1360)));
		// The Dict is stored whole under key 762 rather than entry by entry through addParameter,
		// so its entries never reach the uri.
		uiNav.mDescriptor.auditSetValue(762, uiDicts);
		uiNav.mFields.set(762, uiDicts);
		return uiNav;
	}
	
	
	/**
	 * Wraps three values from the display request in a Dict on a uiNav for baseURL. 'requestId'
	 * comes from key 1425 and 'caModuleId' from key 910, both Long values turned into strings with
	 * Std.string; 'url' comes from key 45. Only a null request is rejected, and the three keys are
	 * read without a presence check.
	 */
	public static  com.torvatro.core.trio.UiNavigate createFromNpkOsdDisplayRequest(com.torvatro.core.trio.NpkOsdDisplayRequest mmiScreenDisplayRequest, java.lang.String baseURL)
	{
		if (mmiScreenDisplayRequest == null)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, "invalid mmiScreenDisplayRequest. cannot create UiNavigate."}));
			return null;
		}
		
		// The UiNavigate and Dict are created only after the null check, so a rejected request
		// allocates nothing.
		com.torvatro.core.trio.UiNavigate uiNav = com.torvatro.core.trio.UiNavigate.create(baseURL);
		com.torvatro.core.trio.Dict uiDicts = new com.torvatro.core.trio.Dict(((java.lang.String) (null) ));
		mmiScreenDisplayRequest.mDescriptor.auditGetValue(1425, mmiScreenDisplayRequest.mHasCalled.exists(1425), mmiScreenDisplayRequest.mFields.exists(1425));
		uiDicts.addString("requestId", haxe.root.Std.string(((com.torvatro.core.ds.Long) (mmiScreenDisplayRequest.mFields.get(1425)) )));
		mmiScreenDisplayRequest.mDescriptor.auditGetValue(910, mmiScreenDisplayRequest.mHasCalled.exists(910), mmiScreenDisplayRequest.mFields.exists(910));
		uiDicts.addString("caModuleId", haxe.root.Std.string(((com.torvatro.core.ds.Long) (mmiScreenDisplayRequest.mFields.get(910)) )));
		mmiScreenDisplayRequest.mDescriptor.auditGetValue(45, mmiScreenDisplayRequest.mHasCalled.exists(45), mmiScreenDisplayRequest.mFields.exists(45));
		uiDicts.addString("url", haxe.lang.Runtime.toString(mmiScreenDisplayRequest.mFields.get(45)));
		uiNav.mDescriptor.auditSetValue(762, uiDicts);
		uiNav.mFields.set(762, uiDicts);
		return uiNav;
	}
	
	
	/**
	 * Starts from the destination's uri under key 1369, then runs processFieldDefinition over the
	 * FieldDefinition arrays under keys 2324 and 2329, in that order, so parameters from the first
	 * array come before those of the second. trioObject supplies copied values and may be null. In
	 * that case only definitions without a copy source contribute, through their default value.
	 */
	public static  com.torvatro.core.trio.UiNavigate createFromTrioObject(com.torvatro.core.trio.UiDestinationInstance uiDestinationInstance, com.torvatro.core.trio.ITrioObject trioObject, java.lang.Object usingUriParameterMethod)
	{
		// The boxed flag lets callers pass null. Null becomes true and anything else goes through
		// Runtime.toBool, so launchVodMix and the non-legacy search path build in uri mode.
		boolean usingUriParameterMethod1 = haxe.lang.Runtime.eq(usingUriParameterMethod, null) ? true : haxe.lang.Runtime.toBool(usingUriParameterMethod);
		uiDestinationInstance.mDescriptor.auditGetValue(1369, uiDestinationInstance.mHasCalled.exists(1369), uiDestinationInstance.mFields.exists(1369));
		com.torvatro.core.trio.UiNavigate uiNav = com.torvatro.core.trio.UiNavigate.create(haxe.lang.Runtime.toString(uiDestinationInstance.mFields.get(1369)));
		uiDestinationInstance.mDescriptor.auditGetValue(2324, uiDestinationInstance.mHasCalled.exists(2324), uiDestinationInstance.mFields.exists(2324));
		// Both arrays are used without a null check, so the destination must hold an array under
		// key 2324 and under key 2329.
		Array asParams = ((Array) (uiDestinationInstance.mFields.get(2324)) );
		{
			int asIndex = 0;
			while (asIndex < asParams.length)
			{
				com.torvatro.core.trio.FieldDefinition fieldDef = ((com.torvatro.core.trio.FieldDefinition) (asParams.__get(asIndex)) );
				
				asIndex++;
				com.torvatro.shared.query.UiNavigateRequestBuilder.processFieldDefinition(fieldDef, trioObject, uiNav, usingUriParameterMethod1);
			}
			
		}
		
		uiDestinationInstance.mDescriptor.auditGetValue(2329, uiDestinationInstance.mHasCalled.exists(2329), uiDestinationInstance.mFields.exists(2329));
		Array qsParams = ((Array) (uiDestinationInstance.mFields.get(2329)) );
		{
			int qsIndex = 0;
			while (qsIndex < qsParams.length)
			{
				com.torvatro.core.trio.FieldDefinition fieldDef1 = ((com.torvatro.core.trio.FieldDefinition) (qsParams.__get(qsIndex)) );
				
				qsIndex++;
				com.torvatro.shared.query.UiNavigateRequestBuilder.processFieldDefinition(fieldDef1, trioObject, uiNav, usingUriParameterMethod1);
			}
			
		}
		
		return uiNav;
	}
	
	
	/**
	 * Builds from a destination with no trioObject, so field definitions contribute only their
	 * defaults. The caller's Dict is then appended in Dict mode whatever the destination type,
	 * e.g. a WEB destination gets its own parameters in the uri but the uiDicts entries under key
	 * 762. A null destination returns null.
	 */
	public static  com.torvatro.core.trio.UiNavigate createFromUiDestination(com.torvatro.core.trio.UiDestinationInstance uiDestinationInstance, com.torvatro.core.trio.Dict uiDicts)
	{
		if (uiDestinationInstance == null)
		{
			return null;
		}
		
		uiDestinationInstance.mDescriptor.auditGetValue(2325, uiDestinationInstance.mHasCalled.exists(2325), uiDestinationInstance.mFields.exists(2325));
		// CLASSICUI destinations keep their field-definition parameters in the Dict; every other
		// type writes them into the uri.
		boolean usingUriParameterMethod = ((com.torvatro.core.trio.UiDestinationType) (uiDestinationInstance.mFields.get(2325)) ) != com.torvatro.core.trio.UiDestinationType.CLASSICUI;
		com.torvatro.core.trio.UiNavigate uiNav = com.torvatro.shared.query.UiNavigateRequestBuilder.createFromTrioObject(uiDestinationInstance, null, usingUriParameterMethod);
		com.torvatro.shared.query.UiNavigateRequestBuilder.appendDict(uiNav, uiDicts, false);
		return uiNav;
	}
	
	
	/**
	 * Uses the action's uri under key 1369 and its Dict under key 762, then appends the caller's
	 * uiDicts in Dict mode. A null action returns null without logging.
	 */
	public static  com.torvatro.core.trio.UiNavigate createFromUiNavigateAction(com.torvatro.core.trio.UiNavigateAction uiNavigateAction, com.torvatro.core.trio.Dict uiDicts)
	{
		if (uiNavigateAction == null)
		{
			return null;
		}
		
		uiNavigateAction.mDescriptor.auditGetValue(1369, uiNavigateAction.mHasCalled.exists(1369), uiNavigateAction.mFields.exists(1369));
		// indexOf returns -1 only when CLASSIC_UI_PREFIX occurs nowhere in the uri, so a uri
		// holding the prefix at any position, not just the start, selects Dict mode.
		boolean usingUriParameterMethod = haxe.lang.StringExt.indexOf(haxe.lang.Runtime.toString(uiNavigateAction.mFields.get(1369)), com.torvatro.shared.util.UriConstants.CLASSIC_UI_PREFIX, null) == -1;
		uiNavigateAction.mDescriptor.auditGetValue(1369, uiNavigateAction.mHasCalled.exists(1369), uiNavigateAction.mFields.exists(1369));
		// Key 762 is read straight from mFields with no audit call; a missing Dict passes null,
		// and createUiNavigate then attaches no Dict.
		com.torvatro.core.trio.UiNavigate uiNav = com.torvatro.shared.query.UiNavigateRequestBuilder.createUiNavigate(haxe.lang.Runtime.toString(uiNavigateAction.mFields.get(1369)), uiNavigateAction.mFields.get(762) != null ? ((com.torvatro.core.trio.Dict) (uiNavigateAction.mFields.get(762)) ) : null, usingUriParameterMethod);
		com.torvatro.shared.query.UiNavigateRequestBuilder.appendDict(uiNav, uiDicts, false);
		return uiNav;
	}
	
	
	/**
	 * Checks that destination and transition both carry an Id under key 962 and that the two are
	 * equal, logging and returning null otherwise. A WEB destination is handed to
	 * createUiNavigateForWeb with the transition's Dict. Any other type is built by
	 * createFromTrioObject without a trioObject, then receives the transition's Dict entries and
	 * finally the caller's uiDicts. For example a CLASSICUI destination gets everything in Dict
	 * mode, while an HME destination gets the transition entries both in the uri and in the Dict.
	 */
	public static  com.torvatro.core.trio.UiNavigate createFromUiTransition(com.torvatro.core.trio.UiDestinationInstance uiDestinationInstance, com.torvatro.core.trio.UiTransition uiTransition, com.torvatro.core.trio.Dict uiDicts)
	{
		if (uiTransition == null || uiDestinationInstance == null)
		{
			return null;
		}
		
		 ((haxe.ds.IntMap<Object>) uiDestinationInstance.mHasCalled ).set(962, true);
		// Only the destination's key is marked and tested at first; the transition's Id is read
		// only when the destination has one.
		boolean missingDestinationId = (uiDestinationInstance.mFields.get(962) != null) ? false : true;
		boolean missingTransitionId;
		if (!(missingDestinationId))
		{
			uiTransition.mDescriptor.auditGetValue(962, uiTransition.mHasCalled.exists(962), uiTransition.mFields.exists(962));
			missingTransitionId = ((com.torvatro.core.trio.Id) (uiTransition.mFields.get(962)) ) == null;
		}
		else
		{
			missingTransitionId = false;
		}
		
		boolean missingId;
		if (missingDestinationId || missingTransitionId)
		{
			missingId = true;
		}
		else
		{
			missingId = false;
		}
		
		// This branch runs only when the destination's Id is present, so the outcome rests on
		// isEqual against the transition's Id.
		boolean idMismatch;
		if (!(missingId))
		{
			 ((haxe.ds.IntMap<Object>) uiDestinationInstance.mHasCalled ).set(962, true);
			boolean hasDestinationId = (uiDestinationInstance.mFields.get(962) != null) ? true : false;
			boolean idsDiffer;
			if (hasDestinationId)
			{
				uiTransition.mDescriptor.auditGetValue(962, uiTransition.mHasCalled.exists(962), uiTransition.mFields.exists(962));
				com.torvatro.core.trio.Id transitionId = ((com.torvatro.core.trio.Id) (uiTransition.mFields.get(962)) );
				uiDestinationInstance.mDescriptor.auditGetValue(962, uiDestinationInstance.mHasCalled.exists(962), uiDestinationInstance.mFields.exists(962));
				idsDiffer = !((com.torvatro.core.trio.Id) (uiDestinationInstance.mFields.get(962)) ).isEqual(transitionId);
			}
			else
			{
				idsDiffer = false;
			}
			
			if (hasDestinationId && idsDiffer)
			{
				idMismatch = true;
			}
			else
			{
				idMismatch = false;
			}
		}
		else
		{
			idMismatch = false;
		}
		
		// A missing Id on either side and a mismatch share one log message and one null result.
		if (missingId || idMismatch)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, "UiNavigateRequestBuilder: invalid uiDestinationId"}));
			return null;
		}
		
		uiDestinationInstance.mDescriptor.auditGetValue(2325, uiDestinationInstance.mHasCalled.exists(2325), uiDestinationInstance.mFields.exists(2325));
		// WEB destinations skip createFromTrioObject and the later Dict appends; their only
		// parameters are the transition's entries as filtered by createUiNavigateForWeb.
		if (( ((com.torvatro.core.trio.UiDestinationType) (uiDestinationInstance.mFields.get(2325)) ) == com.torvatro.core.trio.UiDestinationType.WEB ))
		{
			return com.torvatro.shared.query.UiNavigateRequestBuilder.createUiNavigateForWeb(uiDestinationInstance, uiTransition.mFields.get(762) != null ? ((com.torvatro.core.trio.Dict) (uiTransition.mFields.get(762)) ) : null);
		}
		
		uiDestinationInstance.mDescriptor.auditGetValue(2325, uiDestinationInstance.mHasCalled.exists(2325), uiDestinationInstance.mFields.exists(2325));
		// Uri mode applies to every non-WEB type except CLASSICUI.
		boolean usingUriParameterMethod = ( ((com.torvatro.core.trio.UiDestinationType) (uiDestinationInstance.mFields.get(2325)) ) != com.torvatro.core.trio.UiDestinationType.CLASSICUI );
		com.torvatro.core.trio.UiNavigate uiNav = com.torvatro.shared.query.UiNavigateRequestBuilder.createFromTrioObject(uiDestinationInstance, null, usingUriParameterMethod);
		com.torvatro.core.trio.Dict transitionDicts;
		if (uiTransition.mFields.get(762) != null)
		{
			transitionDicts = ((com.torvatro.core.trio.Dict) (uiTransition.mFields.get(762)) );
		}
		else
		{
			transitionDicts = null;
		}
		
		// The transition's entries follow the destination's own parameters and use the
		// destination's mode; a null transition Dict adds nothing.
		com.torvatro.shared.query.UiNavigateRequestBuilder.appendDict(uiNav, transitionDicts, usingUriParameterMethod);
		if (usingUriParameterMethod)
		{
			// The transition's values are also kept as dictionary entries.
			com.torvatro.core.trio.Dict transitionDicts1;
			if (uiTransition.mFields.get(762) != null)
			{
				transitionDicts1 = ((com.torvatro.core.trio.Dict) (uiTransition.mFields.get(762)) );
			}
			else
			{
				transitionDicts1 = null;
			}
			
			com.torvatro.shared.query.UiNavigateRequestBuilder.appendDict(uiNav, transitionDicts1, false);
		}
		
		// The caller's entries come last and always in Dict mode, after any transition entries.
		if (uiDicts != null)
		{
			com.torvatro.shared.query.UiNavigateRequestBuilder.appendDict(uiNav, uiDicts, false);
		}
		
		return uiNav;
	}
	
	
	/**
	 * Builds a playback uiNav on the destination's uri from an Offer, choosing one of three
	 * parameter sets, all appended to the uri. A VOD offer (key 551 equal to VOD) gets
	 * jumpto=pidpaid plus pid and paid from its first VodTransport. An offer whose partner id
	 * string equals one fixed value gets a web video set from the asset of its first CdsTransport.
	 * Any other offer gets jumpto=ASIN with asin taken from key 354. Each missing input is logged
	 * and makes the result null, starting with a null partner id from PartnerIdUtil.
	 */
	public static  com.torvatro.core.trio.UiNavigate createPlayVideoFromLegacyDestination(com.torvatro.core.trio.UiDestinationInstance uiDestinationInstance, com.torvatro.core.trio.Offer offer)
	{
		com.torvatro.core.trio.Id partnerId = com.torvatro.shared.util.PartnerIdUtil.getVideoProviderPartnerId(offer);
		if (partnerId != null)
		{
			uiDestinationInstance.mDescriptor.auditGetValue(1369, uiDestinationInstance.mHasCalled.exists(1369), uiDestinationInstance.mFields.exists(1369));
			com.torvatro.core.trio.UiNavigate uiNav = com.torvatro.core.trio.UiNavigate.create(haxe.lang.Runtime.toString(uiDestinationInstance.mFields.get(1369)));
			// The partner Id is compared as a string, through Std.string, against the fixed value
			// further down.
			java.lang.String partnerIdString = haxe.root.Std.string(partnerId);
			// Key 551 is marked and then tested; the transport type is read only when present, so
			// an offer without one counts as not VOD.
			offer.mHasCalled.set(551, true);
			boolean isVodOffer = false;
			boolean hasTransportType;
			if (offer.mFields.get(551) != null)
			{
				hasTransportType = true;
			}
			else
			{
				hasTransportType = false;
			}
			
			boolean isVodType;
			if (hasTransportType)
			{
				offer.mDescriptor.auditGetValue(551, offer.mHasCalled.exists(551), offer.mFields.exists(551));
				isVodType = ( ((com.torvatro.core.trio.OfferTransportType) (offer.mFields.get(551)) ) == com.torvatro.core.trio.OfferTransportType.VOD );
			}
			else
			{
				isVodType = false;
			}
			
			if (hasTransportType && isVodType)
			{
				isVodOffer = true;
			}
			// VOD takes precedence: the partner id comparison is evaluated only when the offer is
			// not VOD.
			if ((isVodOffer ? isVodOffer : haxe.lang.Runtime.valEq(partnerIdString, "tivo:pt.3929") ))
			{
				if (isVodOffer)
				{
					offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
					Array transports = ((Array) (offer.mFields.get(550)) );
					com.torvatro.core.trio.VodTransport vodTransport = null;
					// An empty transport array leaves vodTransport null. A first transport of
					// another class makes the cast throw, which is caught and also yields null, so
					// both cases reach the error below.
					if (transports.length > 0)
					{
						try
						{
							offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
							vodTransport = ((com.torvatro.core.trio.VodTransport) (((com.torvatro.core.trio.Transport) (((Array) (offer.mFields.get(550)) ).__get(0)) )) );
						}
						catch (java.lang.Throwable e)
						{
							haxe.lang.Exceptions.setException(e);
							java.lang.Object caught = e;
							if (caught instanceof haxe.lang.HaxeException)
							{
								caught = ((haxe.lang.HaxeException) (e) ).obj;
							}
							vodTransport = null;
						}
						
					}
					
					if (vodTransport == null)
					{
						haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, ( "vod offer is missing transport object." + "" )}));
						return null;
					}
					
					vodTransport.mDescriptor.auditGetValue(40, vodTransport.mHasCalled.exists(40), vodTransport.mFields.exists(40));
					java.lang.String contentId = haxe.lang.Runtime.toString(vodTransport.mFields.get(40));
					vodTransport.mDescriptor.auditGetValue(49, vodTransport.mHasCalled.exists(49), vodTransport.mFields.exists(49));
					java.lang.String partnerContentId = haxe.lang.Runtime.toString(vodTransport.mFields.get(49));
					// Both strings must be non-null before any parameter is added; otherwise the
					// partly built uiNav is dropped and null returned.
					if (contentId == null || partnerContentId == null)
					{
						haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, ( "vod offer is missing vodTransport's providerId or assetId." + "" )}));
						return null;
					}
					
					// The parameters go in the order jumpto, pid, paid, and passing true forces
					// uri mode whatever flag the caller of playVideo chose.
					com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter("jumpto", "pidpaid", uiNav, true);
					com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter("pid", contentId, uiNav, true);
					com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter("paid", partnerContentId, uiNav, true);
				}
				else
				{
					offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
					Array transports1 = ((Array) (offer.mFields.get(550)) );
					com.torvatro.core.trio.CdsTransport cdsTransport = null;
					// The first transport must be a CdsTransport; an empty array or a failed cast
					// both leave cdsTransport null, which ends as the missing-url error.
					if (transports1.length > 0)
					{
						try
						{
							offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
							cdsTransport = ((com.torvatro.core.trio.CdsTransport) (((com.torvatro.core.trio.Transport) (((Array) (offer.mFields.get(550)) ).__get(0)) )) );
						}
						catch (java.lang.Throwable e)
						{
							haxe.lang.Exceptions.setException(e);
							java.lang.Object caught = e;
							if (caught instanceof haxe.lang.HaxeException)
							{
								caught = ((haxe.lang.HaxeException) (e) ).obj;
							}
							cdsTransport = null;
						}
						
					}
					
					java.lang.String url = null;
					if (cdsTransport != null)
					{
						cdsTransport.mHasCalled.set(350, true);
						if (cdsTransport.mFields.get(350) != null)
						{
							cdsTransport.mDescriptor.auditGetValue(350, cdsTransport.mHasCalled.exists(350), cdsTransport.mFields.exists(350));
							// The asset's key 45 is read directly from its mFields, with no mark
							// or audit, and a missing value stays null rather than becoming a
							// string.
							Object o = ((com.torvatro.core.trio.Asset) (cdsTransport.mFields.get(350)) ).mFields.get(45);
							url = (o != null) ? haxe.lang.Runtime.toString(o) : null;
						}
						else
						{
							url = null;
						}
						
					}
					else
					{
						url = null;
					}
					
					if (url != null)
					{
						// Warn when any of title, subtitle, description or duration is absent.
						offer.mHasCalled.set(143, true);
						// Each later check runs only while nothing is missing yet, so the first
						// absent key stops further marks.
						boolean missingDetail = offer.mFields.get(143) == null;
						if (!missingDetail)
						{
							offer.mHasCalled.set(142, true);
							missingDetail = offer.mFields.get(142) == null;
						}
						
						if (!missingDetail)
						{
							offer.mHasCalled.set(134, true);
							missingDetail = offer.mFields.get(134) == null;
						}
						
						if (!missingDetail)
						{
							offer.mHasCalled.set(25, true);
							missingDetail = offer.mFields.get(25) == null;
						}
						
						// The warning does not stop the build; the parameters below are still
						// added with fallback values.
						if (missingDetail)
						{
							haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, ( "web video offer is missing title, subtitle, description or duration." + "" )}));
						}
						
						// The order is uri, title, subtitle, description, duration. Absent text
						// fields become empty strings and an absent duration becomes '0' through
						// Integer.valueOf(0).
						com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter("uri", url, uiNav, true);
						Object title1 = offer.mFields.get(143);
						java.lang.String titleValue;
						if (title1 != null)
						{
							titleValue = haxe.lang.Runtime.toString(title1);
						}
						else
						{
							titleValue = "";
						}
						
						com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter("title", titleValue, uiNav, true);
						Object subtitle1 = offer.mFields.get(142);
						java.lang.String subtitleValue;
						if (subtitle1 != null)
						{
							subtitleValue = haxe.lang.Runtime.toString(subtitle1);
						}
						else
						{
							subtitleValue = "";
						}
						
						com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter("subtitle", subtitleValue, uiNav, true);
						Object description1 = offer.mFields.get(134);
						java.lang.String descriptionValue;
						if (description1 != null)
						{
							descriptionValue = haxe.lang.Runtime.toString(description1);
						}
						else
						{
							descriptionValue = "";
						}
						
						com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter("description", descriptionValue, uiNav, true);
						Object duration1 = offer.mFields.get(25);
						// Std.string renders whatever object key 25 holds, e.g. an Integer 90
						// becomes '90'.
						java.lang.String durationValue = haxe.root.Std.string(duration1 == null ? Integer.valueOf(0) : duration1);
						com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter("duration", durationValue, uiNav, true);
					}
					else
					{
						haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, ( "web video offer is missing url." + "" )}));
						return null;
					}
					
				}
				
			}
			else
			{
				// Key 354 is read without a mark or audit. A missing value logs an error and
				// returns null; otherwise jumpto=ASIN and asin are appended in that order.
				Object partnerOfferId = offer.mFields.get(354);
				java.lang.String partnerOfferIdValue;
				if (partnerOfferId != null)
				{
					partnerOfferIdValue = haxe.lang.Runtime.toString(partnerOfferId);
				}
				else
				{
					partnerOfferIdValue = null;
				}
				
				java.lang.String id = partnerOfferIdValue;
				if (id == null)
				{
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, ( "web video partnerOfferId is missing from offer." + "" )}));
					return null;
				}
				
				com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter("jumpto", "ASIN", uiNav, true);
				com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter("asin", haxe.root.Std.string(id), uiNav, true);
			}
			
			// Only the three success paths reach this return; every failure inside them has
			// already returned null.
			return uiNav;
		}
		else
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, "partner video offer is missing partnerId."}));
			return null;
		}
		
	}
	
	
	/**
	 * Creates a UiNavigate for partialURL and, when uiDicts is given, stores that Dict under key
	 * 762 as it is. In uri mode each entry is also appended to the uri in sorted-name order, so
	 * the values appear in both places; in Dict mode the stored Dict is the only copy. A null Dict
	 * yields a bare UiNavigate.
	 */
	public static  com.torvatro.core.trio.UiNavigate createUiNavigate(java.lang.String partialURL, com.torvatro.core.trio.Dict uiDicts, boolean usingUriParameterMethod)
	{
		com.torvatro.core.trio.UiNavigate uiNav = com.torvatro.core.trio.UiNavigate.create(partialURL);
		if (uiDicts != null)
		{
			uiNav.mDescriptor.auditSetValue(762, uiDicts);
			uiNav.mFields.set(762, uiDicts);
			// addParameter with true touches only key 1369, so appending to the uri leaves the
			// stored Dict as it was.
			if (usingUriParameterMethod)
			{
				Array names = uiDicts.getSortedNames();
				int index = 0;
				while (index < names.length)
				{
					java.lang.String key = ((java.lang.String) (names.__get(index)) );
					
					index++;
					java.lang.String value = uiDicts.getString(key, null);
					com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter(key, value, uiNav, true);
				}
				
			}
			
		}
		
		return uiNav;
	}
	
	
	/**
	 * Targets TV_GUIDE and stores uiDicts under key 762 unconditionally, so a null argument is
	 * stored as null rather than skipped.
	 */
	public static  com.torvatro.core.trio.UiNavigate createUiNavigateForGuide(com.torvatro.core.trio.Dict uiDicts)
	{
		com.torvatro.core.trio.UiNavigate uiNav = com.torvatro.core.trio.UiNavigate.create(com.torvatro.shared.util.UriConstants.TV_GUIDE);
		uiNav.mDescriptor.auditSetValue(762, uiDicts);
		uiNav.mFields.set(762, uiDicts);
		return uiNav;
	}
	
	
	/**
	 * Joins HME_UUID_PREFIX and tsn, adding '?category=' and the category only when it is
	 * non-empty; the category is inserted as given, without encoding. For example, tsn 'X' and
	 * category 'news' give HME_UUID_PREFIX + 'X?category=news', and an empty category gives
	 * HME_UUID_PREFIX + 'X'.
	 */
	public static  com.torvatro.core.trio.UiNavigate createUiNavigateForJumpChannel(java.lang.String tsn, java.lang.String category)
	{
		java.lang.String baseUri = ( com.torvatro.shared.util.UriConstants.HME_UUID_PREFIX + tsn );
		java.lang.String categoryParam;
		if (category.length() == 0)
		{
			categoryParam = "";
		}
		else
		{
			categoryParam = ( "?category=" + category );
		}
		
		return com.torvatro.core.trio.UiNavigate.create(( baseUri + categoryParam ));
	}
	
	
	/**
	 * Builds a WEB request from the destination's uri under key 1369 and the given Dict, which is
	 * stored under key 762 and also copied into the uri. When the destination's definitions under
	 * key 2329 number at least as many as the Dict's names, only names that a definition lists are
	 * copied, in the definitions' order. Otherwise every Dict entry is copied in sorted order.
	 * Without a Dict the bare uri is returned.
	 */
	public static  com.torvatro.core.trio.UiNavigate createUiNavigateForWeb(com.torvatro.core.trio.UiDestinationInstance uiDestinationInstance, com.torvatro.core.trio.Dict uiDicts)
	{
		uiDestinationInstance.mDescriptor.auditGetValue(1369, uiDestinationInstance.mHasCalled.exists(1369), uiDestinationInstance.mFields.exists(1369));
		com.torvatro.core.trio.UiNavigate uiNav = com.torvatro.core.trio.UiNavigate.create(haxe.lang.Runtime.toString(uiDestinationInstance.mFields.get(1369)));
		if (uiDicts != null)
		{
			uiNav.mDescriptor.auditSetValue(762, uiDicts);
			uiNav.mFields.set(762, uiDicts);
			Array names = uiDicts.getSortedNames();
			uiDestinationInstance.mDescriptor.auditGetValue(2329, uiDestinationInstance.mHasCalled.exists(2329), uiDestinationInstance.mFields.exists(2329));
			// Example: two definitions and three Dict names take the else branch and copy all
			// three; three definitions and two names filter by definition.
			if (((Array) (uiDestinationInstance.mFields.get(2329)) ).length >= names.length)
			{
				uiDestinationInstance.mDescriptor.auditGetValue(2329, uiDestinationInstance.mHasCalled.exists(2329), uiDestinationInstance.mFields.exists(2329));
				{
					Array qsParam = ((Array) (uiDestinationInstance.mFields.get(2329)) );
					{
						int paramIndex = 0;
						while (paramIndex < qsParam.length)
						{
							com.torvatro.core.trio.FieldDefinition param = ((com.torvatro.core.trio.FieldDefinition) (qsParam.__get(paramIndex)) );
							
							paramIndex++;
							param.mDescriptor.auditGetValue(178, param.mHasCalled.exists(178), param.mFields.exists(178));
							// A definition named launchByUUID goes through
							// UriUtil.addFlingoParameter instead of addParameter, and only if the
							// Dict has at least one value under that name.
							if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(param.mFields.get(178)), "launchByUUID"))
							{
								param.mDescriptor.auditGetValue(178, param.mHasCalled.exists(178), param.mFields.exists(178));
								if (uiDicts.countValues(haxe.lang.Runtime.toString(param.mFields.get(178))) >= 1)
								{
									uiNav.mDescriptor.auditGetValue(1369, uiNav.mHasCalled.exists(1369), uiNav.mFields.exists(1369));
									java.lang.String url = haxe.lang.Runtime.toString(uiNav.mFields.get(1369));
									param.mDescriptor.auditGetValue(178, param.mHasCalled.exists(178), param.mFields.exists(178));
									java.lang.String flingoParam = haxe.lang.Runtime.toString(param.mFields.get(178));
									param.mDescriptor.auditGetValue(178, param.mHasCalled.exists(178), param.mFields.exists(178));
									url = com.torvatro.shared.util.UriUtil.addFlingoParameter(url, flingoParam, uiDicts.getString(haxe.lang.Runtime.toString(param.mFields.get(178)), null));
									uiNav.mDescriptor.auditSetValue(1369, url);
									uiNav.mFields.set(1369, url);
								}
								
							}
							else
							{
								param.mDescriptor.auditGetValue(178, param.mHasCalled.exists(178), param.mFields.exists(178));
								// A count of at least one means the Dict holds the name; a
								// definition with no matching entry adds nothing.
								if (uiDicts.countValues(haxe.lang.Runtime.toString(param.mFields.get(178))) >= 1)
								{
									param.mDescriptor.auditGetValue(178, param.mHasCalled.exists(178), param.mFields.exists(178));
									java.lang.String key = haxe.lang.Runtime.toString(param.mFields.get(178));
									param.mDescriptor.auditGetValue(178, param.mHasCalled.exists(178), param.mFields.exists(178));
									com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter(key, uiDicts.getString(haxe.lang.Runtime.toString(param.mFields.get(178)), null), uiNav, true);
								}
								
							}
							
						}
						
					}
					
				}
				
			}
			else
			{
				{
					int nameIndex = 0;
					// In this branch a launchByUUID entry is added as an ordinary parameter.
					while (nameIndex < names.length)
					{
						java.lang.String key2 = ((java.lang.String) (names.__get(nameIndex)) );
						
						nameIndex++;
						java.lang.String value = uiDicts.getString(key2, null);
						com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter(key2, value, uiNav, true);
					}
					
				}
				
			}
			
		}
		
		return uiNav;
	}
	
	
	/**
	 * Fills placeholders in the template string under key 2330 of the destination and returns a
	 * UiNavigate for the result, or null when the template is absent or empty. Values come from
	 * the Offer, when trioObject is one, and from the asset of the offer's first transport. That
	 * asset is used only if the transport is an IpVodTransport or a PartnerStreamTransport. Each
	 * pass of the loop takes the leftmost placeholder, splits it into object, field and optional
	 * bracketed parameter, and replaces it once.
	 */
	public static  com.torvatro.core.trio.UiNavigate createfromSprintfUri(com.torvatro.core.trio.UiDestinationInstance uiDestinationInstance, com.torvatro.core.trio.ITrioObject trioObject)
	{
		com.torvatro.core.trio.Offer offer = null;
		try
		{
			offer = ((com.torvatro.core.trio.Offer) (trioObject) );
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Exceptions.setException(e);
			java.lang.Object caught = e;
			if (caught instanceof haxe.lang.HaxeException)
			{
				caught = ((haxe.lang.HaxeException) (e) ).obj;
			}
			offer = null;
		}
		
		com.torvatro.core.trio.Asset assetObject = null;
		boolean hasTransports;
		if (offer != null)
		{
			offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
			// An Offer's transport array under key 550 is read without a null check; an empty
			// array leaves assetObject null.
			hasTransports = ((Array) (offer.mFields.get(550)) ).length > 0;
		}
		else
		{
			hasTransports = false;
		}
		
		if (hasTransports && offer != null)
		{
			offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
			com.torvatro.core.trio.Asset asset = null;
			// Only the first transport is inspected; a transport of any other class leaves the
			// asset null.
			if (( ((Array) (offer.mFields.get(550)) ).__get(0) instanceof com.torvatro.core.trio.IpVodTransport ))
			{
				offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
				com.torvatro.core.trio.IpVodTransport ipVodTransport = ((com.torvatro.core.trio.IpVodTransport) (((com.torvatro.core.trio.Transport) (((Array) (offer.mFields.get(550)) ).__get(0)) )) );
				ipVodTransport.mHasCalled.set(350, true);
				com.torvatro.core.trio.Asset transportAsset;
				if (ipVodTransport.mFields.get(350) != null)
				{
					ipVodTransport.mDescriptor.auditGetValue(350, ipVodTransport.mHasCalled.exists(350), ipVodTransport.mFields.exists(350));
					transportAsset = ((com.torvatro.core.trio.Asset) (ipVodTransport.mFields.get(350)) );
				}
				else
				{
					transportAsset = null;
				}
				
				asset = transportAsset;
			}
			else
			{
				offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
				if (( ((Array) (offer.mFields.get(550)) ).__get(0) instanceof com.torvatro.core.trio.PartnerStreamTransport ))
				{
					offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
					com.torvatro.core.trio.PartnerStreamTransport partnerStreamTransport = ((com.torvatro.core.trio.PartnerStreamTransport) (((com.torvatro.core.trio.Transport) (((Array) (offer.mFields.get(550)) ).__get(0)) )) );
					partnerStreamTransport.mHasCalled.set(350, true);
					com.torvatro.core.trio.Asset transportAsset1;
					if (partnerStreamTransport.mFields.get(350) != null)
					{
						partnerStreamTransport.mDescriptor.auditGetValue(350, partnerStreamTransport.mHasCalled.exists(350), partnerStreamTransport.mFields.exists(350));
						transportAsset1 = ((com.torvatro.core.trio.Asset) (partnerStreamTransport.mFields.get(350)) );
					}
					else
					{
						transportAsset1 = null;
					}
					
					asset = transportAsset1;
				}
				
			}
			
			assetObject = asset;
		}
		
		// Key 2330 is marked, and the string must be both non-null and non-empty before
		// substitution starts.
		uiDestinationInstance.mHasCalled.set(2330, true);
		boolean hasSprintfUri;
		if (uiDestinationInstance.mFields.get(2330) != null)
		{
			uiDestinationInstance.mDescriptor.auditGetValue(2330, uiDestinationInstance.mHasCalled.exists(2330), uiDestinationInstance.mFields.exists(2330));
			hasSprintfUri = haxe.lang.Runtime.toString(uiDestinationInstance.mFields.get(2330)) != null;
		}
		else
		{
			hasSprintfUri = false;
		}
		
		boolean isNotEmpty;
		if (hasSprintfUri)
		{
			uiDestinationInstance.mDescriptor.auditGetValue(2330, uiDestinationInstance.mHasCalled.exists(2330), uiDestinationInstance.mFields.exists(2330));
			isNotEmpty = !haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(uiDestinationInstance.mFields.get(2330)), "");
		}
		else
		{
			isNotEmpty = false;
		}
		
		if (hasSprintfUri && isNotEmpty)
		{
			uiDestinationInstance.mDescriptor.auditGetValue(2330, uiDestinationInstance.mHasCalled.exists(2330), uiDestinationInstance.mFields.exists(2330));
			java.lang.String uri = haxe.lang.Runtime.toString(uiDestinationInstance.mFields.get(2330));
			// Placeholders look like %{object.field} or %{object.field[param]}.
			haxe.root.EReg reg = new haxe.root.EReg("%\\{\\S+?\\}+", "");
			// The helper patterns take a placeholder apart: reg1 splits on '.', reg2 on '[', reg3
			// on ']', reg4 on '}', reg5 on ':', and reg6 strips the leading '%{'. None has the g
			// flag, so each split and replace acts on the first match only.
			haxe.root.EReg reg1 = new haxe.root.EReg("\\.", "");
			haxe.root.EReg reg2 = new haxe.root.EReg("\\[", "");
			haxe.root.EReg reg3 = new haxe.root.EReg("\\]", "");
			haxe.root.EReg reg4 = new haxe.root.EReg("\\}", "");
			haxe.root.EReg reg5 = new haxe.root.EReg("\\:", "");
			haxe.root.EReg reg6 = new haxe.root.EReg("%\\{", "");
			java.lang.String paramName = null;
			// Trace for '%{asset.url}': splitting at the first '.' gives '%{asset' and 'url}', and
			// reg6 turns the first into 'asset'. With no '[' present, '}' and then ':' are cut
			// off, so the field is 'url'. For '%{asset.sprintfUriParams[id]}' the '[' split gives
			// field 'sprintfUriParams' and paramName 'id'.
			while (reg.match(uri))
			{
				// The snapshot lets the loop see a pass that replaced nothing and stop; without it
				// a placeholder that cannot be filled would be matched again forever.
				java.lang.String unfilledUri = uri;
				{
					Array<java.lang.String> match = reg1.split(reg.matched(0));
					{
						java.lang.String objectName = reg6.replace(match.__get(0), "");
						Array fieldInfo = reg2.split(match.__get(1));
						java.lang.String fieldName = ((java.lang.String) (fieldInfo.__get(0)) );
						if (fieldInfo.length > 1)
						{
							paramName = ((java.lang.String) (reg3.split(((java.lang.String) (fieldInfo.__get(1)) )).__get(0)) );
						}
						else
						{
							fieldName = ((java.lang.String) (reg5.split(((java.lang.String) (reg4.split(fieldName).__get(0)) )).__get(0)) );
						}
						
						// Only asset.sprintfUriParams, asset.url and offer.partnerOfferId are
						// substituted. An asset placeholder with no asset, or an offer placeholder
						// when trioObject is not an Offer, makes the whole method return null.
						// A placeholder that nothing fills ends the search; it and any after it stay
						// in the uri as they are.
						if ((haxe.lang.Runtime.valEq(objectName, "asset") && haxe.lang.Runtime.valEq(fieldName, "sprintfUriParams")))
						{
							if (assetObject == null)
							{
								return null;
							}
							
							{
								assetObject.mDescriptor.auditGetValue(43, assetObject.mHasCalled.exists(43), assetObject.mFields.exists(43));
								// Each KeyValuePair whose key 413 equals paramName replaces the
								// leftmost placeholder with the first string of its value array
								// under key 13. A second matching pair would fill the next
								// placeholder, since the first one is already gone.
								Array sprintfParamsArray = ((Array) (assetObject.mFields.get(43)) );
								{
									int paramIndex = 0;
									while (paramIndex < sprintfParamsArray.length)
									{
										com.torvatro.core.trio.KeyValuePair sprintfParam = ((com.torvatro.core.trio.KeyValuePair) (sprintfParamsArray.__get(paramIndex)) );
										
										paramIndex++;
										sprintfParam.mDescriptor.auditGetValue(413, sprintfParam.mHasCalled.exists(413), sprintfParam.mFields.exists(413));
										if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(sprintfParam.mFields.get(413)), paramName))
										{
											sprintfParam.mDescriptor.auditGetValue(13, sprintfParam.mHasCalled.exists(13), sprintfParam.mFields.exists(13));
											uri = reg.replace(uri, ((java.lang.String) (((Array) (sprintfParam.mFields.get(13)) ).__get(0)) ));
										}
										
									}
									
								}
								
							}
							
						}
						else
						{
							if ((haxe.lang.Runtime.valEq(objectName, "asset") && haxe.lang.Runtime.valEq(fieldName, "url")))
							{
								if (assetObject == null)
								{
									return null;
								}
								
								// The url placeholder is filled only when key 45 holds a value;
								// otherwise the uri is unchanged and the loop stops.
								assetObject.mHasCalled.set(45, true);
								if (assetObject.mFields.get(45) != null)
								{
									uri = reg.replace(uri, assetObject.mFields.get(45) != null ? haxe.lang.Runtime.toString(assetObject.mFields.get(45)) : ((java.lang.String) (null) ));
								}
								
							}
							else
							{
								if (haxe.lang.Runtime.valEq(objectName, "offer"))
								{
									if (haxe.lang.Runtime.valEq(fieldName, "partnerOfferId"))
									{
										if (offer == null)
										{
											return null;
										}
										
										// offer.partnerOfferId follows the same rule with key 354;
										// other offer fields fill nothing.
										offer.mHasCalled.set(354, true);
										if (offer.mFields.get(354) != null)
										{
											uri = reg.replace(uri, offer.mFields.get(354) != null ? haxe.lang.Runtime.toString(offer.mFields.get(354)) : ((java.lang.String) (null) ));
										}
										
									}
									
								}
								
							}
							
						}
						
					}
					
				}
				
				// The loop stops at the first pass that changed nothing, leaving that placeholder
				// and any later ones in the uri.
				if (haxe.lang.Runtime.valEq(uri, unfilledUri))
				{
					break;
				}
				
			}
			
			// The UiNavigate is returned even when placeholders remain unfilled.
			return com.torvatro.core.trio.UiNavigate.create(uri);
		}
		else
		{
			return null;
		}
		
	}
	
	
	/**
	 * Resolves a copy-source path for processFieldDefinition. Five paths are known:
	 * Offer.partnerOfferId, Offer.offerId, Collection.title, Mix.mixId and Mix.entryPoint. Each
	 * returns a string only when trioObject has the matching type and, except for Mix.mixId, the
	 * field is present. A known path with the wrong type or a missing field returns null quietly,
	 * while an unknown path also logs an error.
	 */
	public static  java.lang.String getValueFromObject(java.lang.String propertyPath, com.torvatro.core.trio.ITrioObject trioObject)
	{
		if (haxe.lang.Runtime.valEq(propertyPath, "Offer.partnerOfferId"))
		{
			if (( trioObject instanceof com.torvatro.core.trio.Offer ))
			{
				com.torvatro.core.trio.Offer value = ((com.torvatro.core.trio.Offer) (trioObject) );
				value.mHasCalled.set(354, true);
				if (value.mFields.get(354) != null)
				{
					value.mDescriptor.auditGetValue(354, value.mHasCalled.exists(354), value.mFields.exists(354));
					return haxe.lang.Runtime.toString(value.mFields.get(354));
				}
				
			}
			
		}
		else
		{
			if (haxe.lang.Runtime.valEq(propertyPath, "Offer.offerId"))
			{
				if (( trioObject instanceof com.torvatro.core.trio.Offer ))
				{
					com.torvatro.core.trio.Offer value1 = ((com.torvatro.core.trio.Offer) (trioObject) );
					value1.mHasCalled.set(135, true);
					if (value1.mFields.get(135) != null)
					{
						value1.mDescriptor.auditGetValue(135, value1.mHasCalled.exists(135), value1.mFields.exists(135));
						// The Id is turned into its string form with Std.string.
						return haxe.root.Std.string(((com.torvatro.core.trio.Id) (value1.mFields.get(135)) ));
					}
					
				}
				
			}
			else
			{
				if (haxe.lang.Runtime.valEq(propertyPath, "Collection.title"))
				{
					if (( trioObject instanceof com.torvatro.core.trio.ICollectionFields ))
					{
						com.torvatro.core.trio.ICollectionFields value2 = ((com.torvatro.core.trio.ICollectionFields) (trioObject) );
						if (value2.hasTitle())
						{
							// Collection.title is read through the ICollectionFields interface,
							// with hasTitle guarding the read, rather than through a numeric key.
							return value2.get_title();
						}
						
					}
					
				}
				else
				{
					if (haxe.lang.Runtime.valEq(propertyPath, "Mix.mixId"))
					{
						if (( trioObject instanceof com.torvatro.core.trio.Mix ))
						{
							com.torvatro.core.trio.Mix value3 = ((com.torvatro.core.trio.Mix) (trioObject) );
							value3.mDescriptor.auditGetValue(458, value3.mHasCalled.exists(458), value3.mFields.exists(458));
							// mixId is read with no presence check, unlike the other paths.
							return haxe.root.Std.string(((com.torvatro.core.trio.Id) (value3.mFields.get(458)) ));
						}
						
					}
					else
					{
						if (haxe.lang.Runtime.valEq(propertyPath, "Mix.entryPoint"))
						{
							if (( trioObject instanceof com.torvatro.core.trio.Mix ))
							{
								com.torvatro.core.trio.Mix value4 = ((com.torvatro.core.trio.Mix) (trioObject) );
								value4.mHasCalled.set(447, true);
								if (value4.mFields.get(447) != null)
								{
									value4.mDescriptor.auditGetValue(447, value4.mHasCalled.exists(447), value4.mFields.exists(447));
									return haxe.root.Std.string(haxe.lang.Runtime.toString(value4.mFields.get(447)));
								}
								
							}
							
						}
						else
						{
							// Only unknown paths are logged, and the message carries the path.
							haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, ( "Unsupported copyFrom value: " + propertyPath )}));
						}
						
					}
					
				}
				
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Returns true only for a non-null, non-empty string: null and '' give false, while ' ' gives
	 * true.
	 */
	public static  boolean hasField(java.lang.String fieldValue)
	{
		return fieldValue != null && !haxe.lang.Runtime.valEq(fieldValue, "");
	}
	
	
	/**
	 * Only HME counts as legacy. FLASH and WEB return false silently. Any other type, CLASSICUI
	 * included, logs an error and also returns false, so callers fall through to the non-legacy
	 * builders.
	 */
	public static  boolean isLegacyDestination(com.torvatro.core.trio.UiDestinationInstance uiDestinationInstance)
	{
		uiDestinationInstance.mDescriptor.auditGetValue(2325, uiDestinationInstance.mHasCalled.exists(2325), uiDestinationInstance.mFields.exists(2325));
		switch (((com.torvatro.core.trio.UiDestinationType) (uiDestinationInstance.mFields.get(2325)) ))
		{
			case HME :
			{
				return true;
			}
			
			
			case FLASH :
			{
				return false;
			}
			
			
			case WEB :
			{
				return false;
			}
			
			
			default:
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, ( "Could not determine destination type from uri" + "" )}));
				return false;
			}
			
		}
		
	}
	
	
	/**
	 * Plain launch through createFromTrioObject with no trioObject. A null flag means uri mode,
	 * and a null destination returns null.
	 */
	public static  com.torvatro.core.trio.UiNavigate launch(com.torvatro.core.trio.UiDestinationInstance uiDestinationInstance, java.lang.Object usingUriParameterMethod)
	{
		boolean usingUriParameterMethod1 = haxe.lang.Runtime.eq(usingUriParameterMethod, null) ? true : haxe.lang.Runtime.toBool(usingUriParameterMethod);
		if (uiDestinationInstance == null)
		{
			return null;
		}
		
		return com.torvatro.shared.query.UiNavigateRequestBuilder.createFromTrioObject(uiDestinationInstance, null, usingUriParameterMethod1);
	}
	
	
	/**
	 * Dispatches on the service name under key 178 of the first KnownHostService in the item's key
	 * 500 array. The flash and hme names go to createFromHmeOrFlashKnownHost with their own
	 * prefixes; the music and photos names go to createFromMusicOrPhotosKnownHost with MUSIC or
	 * PHOTOS. A null item or an empty service list is logged and returns null, while any other
	 * service name returns null without a log entry. Services after the first are not examined.
	 */
	public static  com.torvatro.core.trio.UiNavigate launchFromKnownHostItem(com.torvatro.core.trio.KnownHostItem knownHostItem)
	{
		boolean missingItem = knownHostItem == null;
		boolean missingServices;
		if (!(missingItem))
		{
			knownHostItem.mDescriptor.auditGetValue(500, knownHostItem.mHasCalled.exists(500), knownHostItem.mFields.exists(500));
			missingServices = ((Array) (knownHostItem.mFields.get(500)) ).length == 0;
		}
		else
		{
			missingServices = false;
		}
		
		if (missingItem || missingServices)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, "invalid KnownHostItem. cannot create UiNavigate."}));
			return null;
		}
		
		knownHostItem.mDescriptor.auditGetValue(500, knownHostItem.mHasCalled.exists(500), knownHostItem.mFields.exists(500));
		// The emptiness check above ensures index 0 exists.
		com.torvatro.core.trio.KnownHostService tivoServices = ((com.torvatro.core.trio.KnownHostService) (((Array) (knownHostItem.mFields.get(500)) ).__get(0)) );
		tivoServices.mDescriptor.auditGetValue(178, tivoServices.mHasCalled.exists(178), tivoServices.mFields.exists(178));
		java.lang.String serviceName = haxe.lang.Runtime.toString(tivoServices.mFields.get(178));
		if (haxe.lang.Runtime.valEq(serviceName, "_tivo-flash._tcp"))
		{
			return com.torvatro.shared.query.UiNavigateRequestBuilder.createFromHmeOrFlashKnownHost(knownHostItem, com.torvatro.shared.util.UriConstants.FLASH_PREFIX, com.torvatro.shared.util.UriConstants.FLASH_UUID_PREFIX);
		}
		else
		{
			if (haxe.lang.Runtime.valEq(serviceName, "_tivo-hme._tcp"))
			{
				return com.torvatro.shared.query.UiNavigateRequestBuilder.createFromHmeOrFlashKnownHost(knownHostItem, com.torvatro.shared.util.UriConstants.HME_URL_PREFIX, com.torvatro.shared.util.UriConstants.HME_UUID_PREFIX);
			}
			else
			{
				if (haxe.lang.Runtime.valEq(serviceName, "_tivo-music._tcp"))
				{
					return com.torvatro.shared.query.UiNavigateRequestBuilder.createFromMusicOrPhotosKnownHost(knownHostItem, com.torvatro.shared.util.UriConstants.MUSIC);
				}
				else
				{
					if (haxe.lang.Runtime.valEq(serviceName, "_tivo-photos._tcp"))
					{
						return com.torvatro.shared.query.UiNavigateRequestBuilder.createFromMusicOrPhotosKnownHost(knownHostItem, com.torvatro.shared.util.UriConstants.PHOTOS);
					}
					
				}
				
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Needs both a destination and a mix. The Mix is the trioObject, so definitions copying
	 * Mix.mixId or Mix.entryPoint get its values, and passing null as the flag selects uri mode.
	 */
	public static  com.torvatro.core.trio.UiNavigate launchVodMix(com.torvatro.core.trio.UiDestinationInstance uiDestinationInstance, com.torvatro.core.trio.Mix vodMix)
	{
		if (uiDestinationInstance == null || vodMix == null)
		{
			return null;
		}
		
		return com.torvatro.shared.query.UiNavigateRequestBuilder.createFromTrioObject(uiDestinationInstance, vodMix, null);
	}
	
	
	/**
	 * Chooses among three builders. createfromSprintfUri is used when the destination is WEB and
	 * has a non-null value under key 2330. createPlayVideoFromLegacyDestination is used when
	 * isLegacyDestination reports HME, and createFromTrioObject with the offer is used otherwise.
	 * Any non-null result then gets addLiveLoggingParams. The flag, with null meaning true,
	 * reaches only the last builder; the other two fix their own form.
	 */
	public static  com.torvatro.core.trio.UiNavigate playVideo(com.torvatro.core.trio.UiDestinationInstance uiDestinationInstance, com.torvatro.core.trio.Offer offer, java.lang.Object usingUriParameterMethod)
	{
		boolean usingUriParameterMethod1 = haxe.lang.Runtime.eq(usingUriParameterMethod, null) ? true : haxe.lang.Runtime.toBool(usingUriParameterMethod);
		if (uiDestinationInstance == null || offer == null)
		{
			return null;
		}
		
		com.torvatro.core.trio.UiNavigate uiNav = null;
		uiDestinationInstance.mDescriptor.auditGetValue(2325, uiDestinationInstance.mHasCalled.exists(2325), uiDestinationInstance.mFields.exists(2325));
		boolean isWeb = ( ((com.torvatro.core.trio.UiDestinationType) (uiDestinationInstance.mFields.get(2325)) ) == com.torvatro.core.trio.UiDestinationType.WEB );
		boolean useSprintfUri = false;
		boolean hasSprintfUri;
		if (isWeb)
		{
			uiDestinationInstance.mHasCalled.set(2330, true);
			boolean hasSprintfField;
			if (uiDestinationInstance.mFields.get(2330) != null)
			{
				hasSprintfField = true;
			}
			else
			{
				hasSprintfField = false;
			}
			
			if (hasSprintfField)
			{
				uiDestinationInstance.mDescriptor.auditGetValue(2330, uiDestinationInstance.mHasCalled.exists(2330), uiDestinationInstance.mFields.exists(2330));
				// Only non-null is required here. An empty template still routes to
				// createfromSprintfUri, which returns null for it, so playVideo returns null
				// without trying another builder.
				hasSprintfUri = haxe.lang.Runtime.toString(uiDestinationInstance.mFields.get(2330)) != null;
			}
			else
			{
				hasSprintfUri = false;
			}
			
		}
		else
		{
			hasSprintfUri = false;
		}
		
		if (isWeb && hasSprintfUri)
		{
			useSprintfUri = true;
		}
		
		if (useSprintfUri)
		{
			uiNav = com.torvatro.shared.query.UiNavigateRequestBuilder.createfromSprintfUri(uiDestinationInstance, offer);
		}
		else
		{
			if (com.torvatro.shared.query.UiNavigateRequestBuilder.isLegacyDestination(uiDestinationInstance))
			{
				uiNav = com.torvatro.shared.query.UiNavigateRequestBuilder.createPlayVideoFromLegacyDestination(uiDestinationInstance, offer);
			}
			else
			{
				uiNav = com.torvatro.shared.query.UiNavigateRequestBuilder.createFromTrioObject(uiDestinationInstance, offer, usingUriParameterMethod1);
			}
			
		}
		
		// Live logging data is attached only on success, so a null from any builder passes
		// straight through.
		if (uiNav != null)
		{
			com.torvatro.shared.query.UiNavigateRequestBuilder.addLiveLoggingParams(offer, uiNav);
		}
		
		return uiNav;
	}
	
	
	/**
	 * Computes one parameter value from a FieldDefinition and adds it to uiNav. The value comes
	 * from the copy source under key 1237 through getValueFromObject, or from the default under
	 * key 1238. The name under key 178 decides whether the value goes through addFlingoParameter
	 * (launchByUUID) or addParameter. When no value results, nothing is added.
	 */
	public static  void processFieldDefinition(com.torvatro.core.trio.FieldDefinition fieldDef, com.torvatro.core.trio.ITrioObject trioObject, com.torvatro.core.trio.UiNavigate uiNav, java.lang.Object usingUriParameterMethod)
	{
		boolean usingUriParameterMethod1 = haxe.lang.Runtime.eq(usingUriParameterMethod, null) ? true : haxe.lang.Runtime.toBool(usingUriParameterMethod);
		java.lang.String value = null;
		// Logs the chosen mode at INFO on every call, so once for each field definition processed.
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.shared.query.UiNavigateRequestBuilder.TAG, ( "usingUriParameterMethod is " + haxe.root.Std.string(usingUriParameterMethod1) )}));
		boolean useDefaultValue = false;
		fieldDef.mHasCalled.set(1237, true);
		boolean onlyDefaultValue;
		// Cases: no copy source but a default gives the default, and neither gives nothing. A copy
		// source with a non-null trioObject tries the object, then the default. A copy source with
		// a null trioObject gives nothing, since the default is consulted only after a failed
		// copy.
		if (fieldDef.mFields.get(1237) == null)
		{
			fieldDef.mHasCalled.set(1238, true);
			onlyDefaultValue = fieldDef.mFields.get(1238) != null;
		}
		else
		{
			onlyDefaultValue = false;
		}
		
		if (!(onlyDefaultValue))
		{
			fieldDef.mHasCalled.set(1237, true);
			boolean hasCopyFrom = (fieldDef.mFields.get(1237) != null) ? true : false;
			if (hasCopyFrom && trioObject != null)
			{
				fieldDef.mDescriptor.auditGetValue(1237, fieldDef.mHasCalled.exists(1237), fieldDef.mFields.exists(1237));
				// A null here covers unknown paths, mismatched object types and absent fields
				// alike.
				value = com.torvatro.shared.query.UiNavigateRequestBuilder.getValueFromObject(haxe.lang.Runtime.toString(fieldDef.mFields.get(1237)), trioObject);
				if (value == null)
				{
					// Fall back to the default value when the object has none.
					fieldDef.mHasCalled.set(1238, true);
					boolean hasDefaultValue = (fieldDef.mFields.get(1238) != null) ? true : false;
					if (hasDefaultValue)
					{
						useDefaultValue = true;
					}
					
				}
				
			}
			
		}
		else
		{
			useDefaultValue = true;
		}
		
		if (useDefaultValue)
		{
			fieldDef.mDescriptor.auditGetValue(1238, fieldDef.mHasCalled.exists(1238), fieldDef.mFields.exists(1238));
			value = haxe.lang.Runtime.toString(fieldDef.mFields.get(1238));
		}
		
		if (value != null)
		{
			fieldDef.mDescriptor.auditGetValue(178, fieldDef.mHasCalled.exists(178), fieldDef.mFields.exists(178));
			// launchByUUID rewrites the uri with UriUtil.addFlingoParameter even in Dict mode;
			// every other name follows the usingUriParameterMethod flag.
			if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(fieldDef.mFields.get(178)), "launchByUUID"))
			{
				uiNav.mDescriptor.auditGetValue(1369, uiNav.mHasCalled.exists(1369), uiNav.mFields.exists(1369));
				java.lang.String value1 = haxe.lang.Runtime.toString(uiNav.mFields.get(1369));
				fieldDef.mDescriptor.auditGetValue(178, fieldDef.mHasCalled.exists(178), fieldDef.mFields.exists(178));
				java.lang.String uri = com.torvatro.shared.util.UriUtil.addFlingoParameter(value1, haxe.lang.Runtime.toString(fieldDef.mFields.get(178)), value);
				uiNav.mDescriptor.auditSetValue(1369, uri);
				uiNav.mFields.set(1369, uri);
			}
			else
			{
				fieldDef.mDescriptor.auditGetValue(178, fieldDef.mHasCalled.exists(178), fieldDef.mFields.exists(178));
				java.lang.String name = haxe.lang.Runtime.toString(fieldDef.mFields.get(178));
				com.torvatro.shared.query.UiNavigateRequestBuilder.addParameter(name, value, uiNav, usingUriParameterMethod1);
			}
			
		}
		
	}
	
	
	/**
	 * Accepts only a UiNavigateRequestBuilderHelper reference with a non-null destination;
	 * anything else returns null. The query, with null treated as '', is placed under key 143 of a
	 * new Collection that non-legacy destinations receive as trioObject. An HME destination
	 * instead gets '?jumpto=search&query=' plus the URL-encoded query appended to its uri. Either
	 * way, the encoded forms of '?', ',' and ':' are then removed from the whole uri.
	 */
	public static  com.torvatro.core.trio.UiNavigate search(com.torvatro.shared.common.UiDestinationInstanceRef uiDestinationRef, java.lang.String queryData)
	{
		if (uiDestinationRef != null && ( uiDestinationRef instanceof com.torvatro.shared.query.UiNavigateRequestBuilderHelper ))
		{
			com.torvatro.core.trio.UiDestinationInstance uiDestinationInstance = ((com.torvatro.shared.query.UiNavigateRequestBuilderHelper) (uiDestinationRef) ).getUiDestinationInstance();
			if (uiDestinationInstance == null)
			{
				return null;
			}
			
			java.lang.String query = queryData != null ? queryData : "";
			queryData = query;
			com.torvatro.core.trio.Collection collection = com.torvatro.core.trio.Collection.create();
			collection.mDescriptor.auditSetValue(143, queryData);
			collection.mFields.set(143, queryData);
			com.torvatro.core.trio.UiNavigate result = null;
			if (com.torvatro.shared.query.UiNavigateRequestBuilder.isLegacyDestination(uiDestinationInstance))
			{
				uiDestinationInstance.mDescriptor.auditGetValue(1369, uiDestinationInstance.mHasCalled.exists(1369), uiDestinationInstance.mFields.exists(1369));
				com.torvatro.core.trio.UiNavigate uiNav = com.torvatro.core.trio.UiNavigate.create(haxe.lang.Runtime.toString(uiDestinationInstance.mFields.get(1369)));
				uiNav.mDescriptor.auditGetValue(1369, uiNav.mHasCalled.exists(1369), uiNav.mFields.exists(1369));
				java.lang.String url = haxe.lang.Runtime.toString(uiNav.mFields.get(1369));
				// The '?' is appended unconditionally, whatever the uri already contains.
				java.lang.String searchParams = ( "?jumpto=search&query=" + haxe.root.StringTools.urlEncode(queryData) );
				url = ( url + searchParams );
				uiNav.mDescriptor.auditSetValue(1369, url);
				uiNav.mFields.set(1369, url);
				result = uiNav;
			}
			else
			{
				// A null flag selects uri mode in createFromTrioObject.
				result = com.torvatro.shared.query.UiNavigateRequestBuilder.createFromTrioObject(uiDestinationInstance, collection, null);
			}
			
			// Strip encoded '?', ',' and ':' from the resulting uri.
			result.mDescriptor.auditGetValue(1369, result.mHasCalled.exists(1369), result.mFields.exists(1369));
			// For the query 'what?' urlEncode yields 'what%3F', and this pass leaves 'what'. The
			// replacements run over the whole uri, so matching sequences in the base part are
			// removed too.
			java.lang.String s = haxe.root.StringTools.replace(haxe.lang.Runtime.toString(result.mFields.get(1369)), "%3F", "");
			result.mDescriptor.auditSetValue(1369, s);
			result.mFields.set(1369, s);
			result.mDescriptor.auditGetValue(1369, result.mHasCalled.exists(1369), result.mFields.exists(1369));
			java.lang.String s1 = haxe.root.StringTools.replace(haxe.lang.Runtime.toString(result.mFields.get(1369)), "%2C", "");
			result.mDescriptor.auditSetValue(1369, s1);
			result.mFields.set(1369, s1);
			result.mDescriptor.auditGetValue(1369, result.mHasCalled.exists(1369), result.mFields.exists(1369));
			java.lang.String s2 = haxe.root.StringTools.replace(haxe.lang.Runtime.toString(result.mFields.get(1369)), "%3A", "");
			result.mDescriptor.auditSetValue(1369, s2);
			result.mFields.set(1369, s2);
			return result;
		}
		else
		{
			return null;
		}
		
	}
	
	
	/**
	 * Tag passed with every log call in this class.
	 */
	public static   java.lang.String TAG = "UiNavigateRequestBuilder";
	
	/**
	 * Equal to the flash service name that launchFromKnownHostItem compares against; the three
	 * constants below likewise equal the hme, music and photos names.
	 */
	public static   java.lang.String testonly_TEST_FLASH_SERVICE_NAME = "_tivo-flash._tcp";
	
	public static   java.lang.String testonly_TEST_HME_SERVICE_NAME = "_tivo-hme._tcp";
	
	public static   java.lang.String testonly_TEST_MUSIC_SERVICE_NAME = "_tivo-music._tcp";
	
	public static   java.lang.String testonly_TEST_PHOTOS_SERVICE_NAME = "_tivo-photos._tcp";
	
	
}
