/*
 * Answers quick-menu shortcut search requests from three static shortcut lists that all instances
 * share: a list of every shortcut, a list of only key-assigned shortcuts, and a built-in fallback
 * list. onRequest sends a clone of the all or assigned list when both are cached and the assigned
 * one reaches every critical destination. Otherwise it sends the fallback while the user is signed
 * out, or relays a QuickMenuInstructionsGet to the remote service. onRemoteResponse rebuilds both
 * cached lists from a QuickMenuInstructions reply and turns Live TV destinations into Watch TV
 * ones. It then sends the fallback if a critical destination is still missing, and otherwise the
 * list picked by the flag that onRequest set on the same instance. The first instance constructed
 * builds the fallback list once.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LocalizableString;
import com.torvatro.core.trio.QuickMenuInstruction;
import com.torvatro.core.trio.QuickMenuInstructions;
import com.torvatro.core.trio.QuickMenuInstructionsGet;
import com.torvatro.core.trio.QuickMenuShortcut;
import com.torvatro.core.trio.QuickMenuShortcutKey;
import com.torvatro.core.trio.QuickMenuShortcutKeyUtils;
import com.torvatro.core.trio.QuickMenuShortcutList;
import com.torvatro.core.trio.QuickMenuShortcutSearch;
import com.torvatro.core.trio.ScreenDestination;
import com.torvatro.core.trio.ScreenDestinationUtils;
import com.torvatro.core.trio.ScreenUiNavigateAction;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.Core;
import com.torvatro.uimodels.model.ModelFactory;

import haxe.ds.EnumValueMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

/**
 * The instance holds only the per-request flag; the three shortcut lists are static, so one
 * handler's response refreshes the cache every other instance reads.
 */
public class QuickMenuShortcutSearchHandler extends BaseTrioInterceptHandler
{
	/**
	 * Used by __hx_createEmpty. It skips
	 * __hx_ctor_com_torvatro_shared_rpchandlers_QuickMenuShortcutSearchHandler, so
	 * mRequestOnlyHasKeyAssignment keeps its Java default and no fallback list is built.
	 */
	public QuickMenuShortcutSearchHandler(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	/**
	 * Normal construction path; unlike the EmptyObject constructor it runs the Haxe-style
	 * initializer below, so the fallback list is guaranteed to exist afterwards.
	 */
	public QuickMenuShortcutSearchHandler() {
		super(EmptyObject.EMPTY);
		// Without this call the flag stays at its Java default and gQMShortcutListResponseFallback
		// may remain null, which onRequest and onRemoteResponse would then dereference.
		__hx_ctor_com_torvatro_shared_rpchandlers_QuickMenuShortcutSearchHandler(this);
	}
	
	/**
	 * Shared initializer called by the no-argument constructor; it resets the flag, runs the base
	 * handler's initializer, then builds the static fallback list if no earlier instance has done
	 * so.
	 */
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_QuickMenuShortcutSearchHandler(com.torvatro.shared.rpchandlers.QuickMenuShortcutSearchHandler o)
	{
		o.mRequestOnlyHasKeyAssignment = false;
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(o);
		
		// The null check makes the fallback a one-time build, so NOTIFICATIONS_SHORTCUT_ENABLED is
		// read only at that moment; later changes to the runtime value do not rebuild the list.
		if (gQMShortcutListResponseFallback == null) {
			o.constructFallbackShortcuts();
		}
	}
	
	/**
	 * Reflection factory that returns an instance with no initialization done, as the
	 * constructor's own comment describes.
	 */
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.QuickMenuShortcutSearchHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	/**
	 * The argument array is ignored; this always builds a fully initialized handler through the
	 * no-argument constructor.
	 */
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.QuickMenuShortcutSearchHandler();
	}
	
	/**
	 * True when the current request asked only for key-assigned shortcuts (field 1819 of the
	 * request); onRemoteResponse reads it to choose the assigned or the all list.
	 */
	public boolean mRequestOnlyHasKeyAssignment;
	
	/**
	 * Haxe metadata object built in the static block: a "fields" entry that maps getCore to a
	 * test_overrideable tag with a null value.
	 */
	public static Object __meta__;
	public static String TAG = "QuickMenuShortcutSearchHandler";
	/**
	 * Cache of every shortcut from the last remote reply, with assigned shortcuts in key order
	 * followed by unassigned ones in reply order; null until the first reply arrives.
	 */
	public static QuickMenuShortcutList gQMShortcutListResponseAll = null;
	/**
	 * Cache of only the shortcuts that carried a key in the last remote reply;
	 * areCriticalShortcutsIncluded inspects this list, so it must be non-null before that check
	 * runs.
	 */
	public static QuickMenuShortcutList gQMShortcutListResponseAssigned = null;
	/**
	 * Built-in list sent when the user is signed out or when a reply lacks critical destinations;
	 * built once by constructFallbackShortcuts.
	 */
	public static QuickMenuShortcutList gQMShortcutListResponseFallback = null;
	
	static
	{
		haxe.lang.DynamicObject dynamicObject = new haxe.lang.DynamicObject(new String[]{"test_overrideable"}, new Object[]{null}, new String[]{}, new double[]{});
		haxe.lang.DynamicObject dynamicObject1 = new haxe.lang.DynamicObject(new String[]{"getCore"}, new Object[]{dynamicObject}, new String[]{}, new double[]{});
		__meta__ = new haxe.lang.DynamicObject(new String[]{"fields"}, new Object[]{dynamicObject1}, new String[]{}, new double[]{});
	}
	
	/**
	 * Dynamic field lookup: a method name returns a Closure bound to this instance, the flag
	 * returns its current value, and any other name falls through to the base handler.
	 */
	@Override()
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onRequest":
			case "replaceWatchVideoWithLiveTvShortcut":
			case "onRemoteResponse":
			case "getCore":
			case "areCriticalShortcutsIncluded":
			case "getBodyId":
			case "constructFallbackShortcuts":
			case "replaceLiveTvWithWatchVideoShortcut":
				return new Closure(this, field);
			case "mRequestOnlyHasKeyAssignment":
				return this.mRequestOnlyHasKeyAssignment;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	@Override()
	public void __hx_getFields(Array<String> baseArr)
	{
		// Adds this class's one instance field before the base class adds its own, so reflective
		// field listings include the flag.
		baseArr.push("mRequestOnlyHasKeyAssignment");
		super.__hx_getFields(baseArr);
	}
	
	/**
	 * Dynamic method dispatch: each method that takes arguments reads them from dynargs by
	 * position, void methods return null, and unknown names go to the base class.
	 */
	@Override()
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onRemoteResponse":
			case "onRequest":
				// Both overridden handler entry points go through the runtime's generic slow call
				// instead of a typed direct call.
				return Runtime.slowCallField(this, field, dynargs);
			case "replaceWatchVideoWithLiveTvShortcut":
				// Index 0 of dynargs must hold a QuickMenuShortcutList or null; any other type
				// fails the cast.
				this.replaceWatchVideoWithLiveTvShortcut((QuickMenuShortcutList) dynargs.__get(0));
				return null;
			case "getCore":
				return this.getCore();
			case "areCriticalShortcutsIncluded":
				return this.areCriticalShortcutsIncluded();
			case "getBodyId":
				return this.getBodyId();
			case "constructFallbackShortcuts":
				this.constructFallbackShortcuts();
				return null;
			case "replaceLiveTvWithWatchVideoShortcut":
				this.replaceLiveTvWithWatchVideoShortcut((QuickMenuShortcutList) dynargs.__get(0));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	@Override()
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Only the flag can be set dynamically on this class; every other field name is delegated
		// to the base class.
		if (!field.equals("mRequestOnlyHasKeyAssignment"))
		{
			return super.__hx_setField(field, value, handleProperties);
		}
		// Runtime.toBool converts the dynamic value, so a boxed Boolean or another runtime value
		// both work; the original value is what gets returned.
		this.mRequestOnlyHasKeyAssignment = Runtime.toBool(value);
		return value;
	}
		
	/**
	 * Answers from the cached shortcut lists when they are complete, otherwise
	 * relays the request to the service (or sends the fallback list when signed out).
	 * 
	 * @param requestObj
	 */
	@Override()
	public void onRequest(ITrioObject requestObj)
	{
		// The helper returns null when the incoming object is not a QuickMenuShortcutSearch; the
		// early return relies on it having already answered the caller in that case.
		QuickMenuShortcutSearch requestObject = this.getRequestOrSendError_com_torvatro_core_trio_QuickMenuShortcutSearch(requestObj, QuickMenuShortcutSearch.class);
		if (requestObject == null)
		{
			return;
		}
		// The flag is reset on every request so a key-only request does not carry over into a
		// later request that leaves field 1819 empty.
		this.mRequestOnlyHasKeyAssignment = false;
		// Marks field 1819 as read before the null test, following the pattern used for every
		// field access in this file: set mHasCalled, then audit, then read or write.
		requestObject.mHasCalled.set(1819, true);
		if ((requestObject.mFields.get(1819) == null ? false : true))
		{
			requestObject.mDescriptor.auditGetValue(1819, requestObject.mHasCalled.exists(1819), requestObject.mFields.exists(1819));
			// Only a present field 1819 changes the flag; an absent one leaves the request asking
			// for the full list.
			this.mRequestOnlyHasKeyAssignment = haxe.lang.Runtime.toBool(requestObject.mFields.get(1819));
		}
		
		// The order of the OR terms matters: the null checks short-circuit before
		// areCriticalShortcutsIncluded, which dereferences gQMShortcutListResponseAssigned; an
		// incomplete cache sends the request through the remote/fallback path.
		if ((((gQMShortcutListResponseAssigned == null) || (gQMShortcutListResponseAll == null)) || (!this.areCriticalShortcutsIncluded())))
		{			
			// getBodyId yields "-" when there is no current device, so the request still gets an
			// Id in that case.
			Id bodyId = new Id(Runtime.toString(this.getBodyId()));
			Date nowTime = DateUtilities.getNowTime();
			// When the local calendar has not been created, it is built from the UTC calendar's
			// millisecond value, so both views give the same instant.
			if (nowTime.calendar == null)
			{
				nowTime.calendar = new GregorianCalendar();
				nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
			}
			// Converts milliseconds to seconds; for example 5,250 ms becomes 5.25 here and the int
			// cast below turns it into the string "5".
			double timestamp = Runtime.toDouble(nowTime.calendar.getTimeInMillis()) / 1000;
			String timestampStr = Std.string((int)timestamp);
			
			// The request carries the body id, the whole-second timestamp string, the application
			// version name and a final true argument.
			QuickMenuInstructionsGet request = QuickMenuInstructionsGet.create(bodyId, timestampStr, ShimUtil.getApplicationVersionName(), true);
			StreamingDeviceType type = ShimUtil.getStreamingDeviceTypeForUi();
			// Field 404 of the request carries the streaming device type reported for the UI,
			// written with the same audit-then-set pairing used throughout this file.
			request.mDescriptor.auditSetValue(404, type);
			request.mFields.set(404, type);

			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "QuickMenuShortcutSearchHandler does not have valid cached shortcuts, so relaying request to middlemind"}));
			
			// While signed out, the handler answers at once from the fallback list and does not
			// contact the remote service.
			if (getCore().getApplicationModel().isUserSignedOut())
			{
				Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "Device is not connected. Interrupting request to middlemind"}));
				// A clone of the fallback is sent, not the static list object itself.
				this.mResponder.sendFinal(gQMShortcutListResponseFallback.clone());
			}
			else
			{
				// The caller gets its answer later from onRemoteResponse, which uses the flag set
				// above to pick the list.
				this.mResponder.relayRequest(request, null);
			}
			return;
		}
		
		// Reached only with both caches present and complete; the flag alone picks the list, and a
		// clone of the chosen cached list is sent.
		if ((false == this.mRequestOnlyHasKeyAssignment))
		{
			this.mResponder.sendFinal(gQMShortcutListResponseAll.clone());
		}
		else if ((this.mRequestOnlyHasKeyAssignment))
		{
			this.mResponder.sendFinal(gQMShortcutListResponseAssigned.clone());
		}
	}
	
	@Override()
	public void onRemoteResponse(ITrioObject responseObj, boolean isFinal)
	{
		// Both caches are replaced with new empty lists before the reply is checked, so a null,
		// wrong-typed or incomplete reply leaves empty caches rather than the old ones; the
		// critical check below then fails and the fallback is sent.
		gQMShortcutListResponseAll = QuickMenuShortcutList.create();
		gQMShortcutListResponseAssigned = QuickMenuShortcutList.create();		
		// Holds shortcuts without a key in reply order; they are appended to the all list after
		// the assigned ones.
		Array<QuickMenuShortcut> unassignedShortcuts = new Array<QuickMenuShortcut>();
		// If a shortcut is assigned to one of the available keys, place it into the correct slot. Otherwise, add it to unassigned
		QuickMenuShortcut[] assignedShortcuts = new QuickMenuShortcut[11];
		
		{
			// Only a QuickMenuInstructions reply is unpacked; the other branches just log, leaving
			// the caches empty.
			if ((responseObj instanceof QuickMenuInstructions))
			{
				QuickMenuInstructions responseObject = ((QuickMenuInstructions) (responseObj) );
				responseObject.mHasCalled.set(1804, true);
				
				// The double negation reduces to a null test on field 1804; a reply without an
				// instruction is logged and its shortcut list is never read.
				if ((!(!(responseObject.mFields.get(1804) == null) )))
				{
					Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "QuickMenuShortcutSearchHandler got a QuickMenuInstructions response with no quickMenuInstruction!"}));
				}
				else
				{
					responseObject.mDescriptor.auditGetValue(1804, responseObject.mHasCalled.exists(1804), responseObject.mFields.exists(1804));
					
					// The reply is nested three deep: field 1804 holds the instruction, its field
					// 1803 the shortcut list, and that list's field 1818 the shortcut array; the
					// code does no null checks below 1804.
					QuickMenuInstruction element1 = ((QuickMenuInstruction) (responseObject.mFields.get(1804)) );
					element1.mDescriptor.auditGetValue(1803, element1.mHasCalled.exists(1803), element1.mFields.exists(1803));
					
					QuickMenuShortcutList qmscl1 = ((QuickMenuShortcutList) (element1.mFields.get(1803)) );
					qmscl1.mDescriptor.auditGetValue(1818, qmscl1.mHasCalled.exists(1818), qmscl1.mFields.exists(1818));
					
					Array<QuickMenuShortcut> qmscl1Shortcuts = ((Array<QuickMenuShortcut>) (qmscl1.mFields.get(1818)) );
					
					// Walks the reply in order and sorts each shortcut into a key slot or the
					// unassigned array.
					int shortcutIndex = 0;
					while (shortcutIndex < qmscl1Shortcuts.length) {
						QuickMenuShortcut shortcut = qmscl1Shortcuts.__get(shortcutIndex);
						shortcutIndex++;
						shortcut.mHasCalled.set(1812, true);
						// Shortcuts without a key in field 1812 count as unassigned and reach
						// only the all list.
						if (shortcut.mFields.get(1812) != null) {
							shortcut.mDescriptor.auditGetValue(1812, shortcut.mHasCalled.exists(1812), shortcut.mFields.exists(1812));

							// Turns the key enum into its number through
							// QuickMenuShortcutKeyUtils.gNumbers and uses it as the array slot, so
							// key numbers must lie in 0–10; a larger number would raise an index
							// exception.
							int key = TrioHelpers.enumNumberFromIndex(Type.enumIndex((QuickMenuShortcutKey) shortcut.mFields.get(1812)), QuickMenuShortcutKeyUtils.gNumbers);
							// If two shortcuts share a key, the later one overwrites the earlier
							// in the slot and the earlier one is dropped from both lists.
							assignedShortcuts[key] = shortcut;
						} else {
							// Unassigned shortcuts keep their reply order; for a reply of [A key
							// 3, B no key, C key 1] the loops below give assigned [C, A] and all
							// [C, A, B].
							unassignedShortcuts.push(shortcut);
						}
					}	
					
					// Slot 0 is left out of the response lists
					for (int keyIndex = 1; keyIndex < assignedShortcuts.length; keyIndex++)
					{
						// Each shortcut found here is pushed into both the assigned and the all
						// list, so the two lists share these objects, and changing one changes the
						// other.
						QuickMenuShortcut shortcut = assignedShortcuts[keyIndex];
						// Empty slots are skipped, so only keys that actually appeared in the
						// reply produce entries, in ascending key order.
						if (shortcut == null) continue;
						
						// The code relies on QuickMenuShortcutList.create() giving field 1818 an
						// array ready for push.
						gQMShortcutListResponseAssigned.mDescriptor.auditGetValue(1818, gQMShortcutListResponseAssigned.mHasCalled.exists(1818), gQMShortcutListResponseAssigned.mFields.exists(1818));
						
						Array<QuickMenuShortcut> qmslShortcuts = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseAssigned.mFields.get(1818)) );
						qmslShortcuts.push(shortcut);
						
						gQMShortcutListResponseAll.mDescriptor.auditGetValue(1818, gQMShortcutListResponseAll.mHasCalled.exists(1818), gQMShortcutListResponseAll.mFields.exists(1818));
						Array<QuickMenuShortcut> qmslShortcuts2 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseAll.mFields.get(1818)) );
						qmslShortcuts2.push(shortcut);
					}
					
					gQMShortcutListResponseAll.mDescriptor.auditGetValue(1818, gQMShortcutListResponseAll.mHasCalled.exists(1818), gQMShortcutListResponseAll.mFields.exists(1818));
					Array<QuickMenuShortcut> allShortcuts = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseAll.mFields.get(1818)) );
					// Unassigned shortcuts go only into the all list and always after every
					// assigned one.
					for (int unassignedIndex = 0; unassignedIndex < unassignedShortcuts.length; unassignedIndex++)
					{
						allShortcuts.push(unassignedShortcuts.__get(unassignedIndex));
					}
					
					gQMShortcutListResponseAssigned.mDescriptor.auditGetValue(1818, gQMShortcutListResponseAssigned.mHasCalled.exists(1818), gQMShortcutListResponseAssigned.mFields.exists(1818));
					// A reply with no assigned shortcuts also empties the all list, so a reply
					// made only of unassigned shortcuts caches two empty lists and falls back
					// below.
					if (((Array<QuickMenuShortcut>) (gQMShortcutListResponseAssigned.mFields.get(1818))).length == 0) {
						Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "QuickMenuShortcutSearchHandler got an empty list of assigned quick menu shortcuts!"}));
						gQMShortcutListResponseAll = QuickMenuShortcutList.create();
					}
					
					// This runs before the critical check because that check looks for
					// FULL_SCREEN_VIDEO; a shortcut to LIVE_TV would otherwise count as missing
					// Watch TV.
					replaceLiveTvWithWatchVideoShortcut(gQMShortcutListResponseAssigned);
					// Shortcuts shared with the assigned list were already changed by the previous
					// call, so this pass changes only the unassigned ones.
					replaceLiveTvWithWatchVideoShortcut(gQMShortcutListResponseAll);
				}
			}
			else if (responseObj == null)
			{
				Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "QuickMenuShortcutSearchHandler expected a QuickMenuInstructions response, but got null response!"}));
			}
			else
			{
				// The log includes the unexpected type and its JSON form; the caches stay empty
				// and the fallback is sent below.
				Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, ("QuickMenuShortcutSearchHandler expected a QuickMenuInstructions response, but got type: " + responseObj.get_type() + " with json: " + responseObj.toJsonString( null ))}));
			}
		}
		
		// If we don't have the critical shortcuts, just send the fallback shortcuts.
		if ((false == this.areCriticalShortcutsIncluded()))
		{
			// The fallback is sent in every failure case above, since empty caches never pass the
			// critical check.
			this.mResponder.sendFinal(gQMShortcutListResponseFallback.clone());
			return;
		}
		
		// Send the keys requested. If none were requested, send them all.
		if ((this.mRequestOnlyHasKeyAssignment)) {
			// The flag comes from the onRequest call on this same instance that set up the
			// request.
			this.mResponder.sendFinal(gQMShortcutListResponseAssigned.clone());
		} else {
			this.mResponder.sendFinal(gQMShortcutListResponseAll.clone());
		}
	}
	
	/**
	 * Returns true only when the cached assigned list contains a ScreenUiNavigateAction for every
	 * required destination; it logs any that are missing. It reads gQMShortcutListResponseAssigned
	 * without a null check, so callers must make sure that list exists.
	 */
	public boolean areCriticalShortcutsIncluded()
	{
		// Maps each required destination to 0 (not seen) and flips it to 1 once a matching
		// shortcut is found.
		EnumValueMap<ScreenDestination, Integer> map;
		// With the notifications shortcut enabled, NOTIFICATIONS and MY_APPS are also required,
		// giving eight destinations with SEARCH instead of six.
		if (RuntimeValues.getBool(RuntimeValueEnum.NOTIFICATIONS_SHORTCUT_ENABLED, null, null)) {
			map = new EnumValueMap<>();
			map.set(ScreenDestination.NOTIFICATIONS, 0);
			map.set(ScreenDestination.MENU, 0);
			map.set(ScreenDestination.FULL_SCREEN_VIDEO, 0);
			map.set(ScreenDestination.MY_SHOWS, 0);
			map.set(ScreenDestination.WTWN, 0);
			map.set(ScreenDestination.GUIDE, 0);
			map.set(ScreenDestination.MY_APPS, 0);
		} else {
			map = new EnumValueMap<>();
			map.set(ScreenDestination.MENU, 0);
			map.set(ScreenDestination.FULL_SCREEN_VIDEO, 0);
			map.set(ScreenDestination.MY_SHOWS, 0);
			map.set(ScreenDestination.WTWN, 0);
			map.set(ScreenDestination.GUIDE, 0);
		}
		// SEARCH is required in both configurations.
		map.set(ScreenDestination.SEARCH, 0);
		
		// Only assigned shortcuts count; a required destination that exists only among unassigned
		// shortcuts still fails the check.
		QuickMenuShortcutList qmShortcutListResponse = gQMShortcutListResponseAssigned;
		
		qmShortcutListResponse.mDescriptor.auditGetValue(1818, qmShortcutListResponse.mHasCalled.exists(1818), qmShortcutListResponse.mFields.exists(1818));
		
		Array<QuickMenuShortcut> shortcuts = ((Array<QuickMenuShortcut>) (qmShortcutListResponse.mFields.get(1818)));
		int shortcutIndex = 0;
		while (shortcutIndex < shortcuts.length) {
			QuickMenuShortcut shortcut = shortcuts.__get(shortcutIndex);
			shortcutIndex++;
			// Shortcuts without an action in field 1813, or whose action is not a screen
			// navigation, are ignored.
			if (shortcut.mFields.get(1813) != null) {
				UiAction action = (UiAction) shortcut.mFields.get(1813);
				if (action != null && action instanceof ScreenUiNavigateAction) {
					ScreenUiNavigateAction screenAction = (ScreenUiNavigateAction) action;
					screenAction.mDescriptor.auditGetValue(1934, screenAction.mHasCalled.exists(1934), screenAction.mFields.exists(1934));
					// Destinations outside the required set are ignored, so extra shortcuts never
					// cause a failure.
					if ((map.exists((ScreenDestination) screenAction.mFields.get(1934)))) {
						screenAction.mDescriptor.auditGetValue(1934, screenAction.mHasCalled.exists(1934), screenAction.mFields.exists(1934));
						map.set((ScreenDestination) screenAction.mFields.get(1934), 1);
					}
				}
			}		
		}
		
		// Names of unmatched destinations are collected here, each followed by ", ".
		String missing = "";
		Object keyIterator = map.keys();
		while (Runtime.toBool(Runtime.callField(keyIterator, "hasNext", null))) {
			ScreenDestination dest = (ScreenDestination) (Runtime.callField(keyIterator, "next", null));
			// Any destination still at 0 was not matched by an assigned shortcut.
			if ((Runtime.eq(map.get(dest), 0))) {
				// Turns the enum index into its number through ScreenDestinationUtils.gNumbers and
				// that number into its name through gNumberToName.
				missing = missing + TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(dest), ScreenDestinationUtils.gNumbers), ScreenDestinationUtils.gNumberToName) + ", ";
			}
		}
		
		if ((false == haxe.lang.Runtime.valEq(missing, ""))) {
			// The substring drops the trailing ", "; with two missing names "X, Y, " is logged as
			// "(X, Y)".
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, ("QuickMenuShortcutSearchHandler did not get all critical shortcuts. We\'re missing: (" + Std.string(missing.substring(0, missing.length()-2)) + ")")}));
			return false;
		}
		
		return true;
	}
	
	/**
	 * Fills the static fallback list with fixed shortcuts, one per required destination of the
	 * current configuration, so it always passes the critical check for the flag value read here.
	 * Each shortcut gets field 1805, false in 1808, a key in 1812 and a screen navigation action
	 * in 1813.
	 */
	public void constructFallbackShortcuts()
	{
		// Replaces any previous fallback list, so a repeat call drops the old one instead of
		// adding to it.
		gQMShortcutListResponseFallback = QuickMenuShortcutList.create();

		// The same runtime value decides the required set in areCriticalShortcutsIncluded; here it
		// adds the Notifications and Apps & Games shortcuts and moves Search from key NUM_6 to
		// NUM_7.
		if (RuntimeValues.getBool(RuntimeValueEnum.NOTIFICATIONS_SHORTCUT_ENABLED, null, null)) {
			// Notifications
			QuickMenuShortcut notificationsShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.9")), "Notifications");
			notificationsShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.9.notifications");
			notificationsShortcut.mFields.set(1805, "tivo:qmsc.9.notifications");
			notificationsShortcut.mDescriptor.auditSetValue(1808, false);
			notificationsShortcut.mFields.set(1808, false);
			notificationsShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_9);
			notificationsShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_9);
			ScreenUiNavigateAction notificationsAction = ScreenUiNavigateAction.create(ScreenDestination.NOTIFICATIONS);
			notificationsShortcut.mDescriptor.auditSetValue(1813, notificationsAction);
			notificationsShortcut.mFields.set(1813, notificationsAction);

			// Menu
			QuickMenuShortcut menuShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.1")), "Menu");
			menuShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.1.menu");
			menuShortcut.mFields.set(1805, "tivo:qmsc.1.menu");
			menuShortcut.mDescriptor.auditSetValue(1808, false);
			menuShortcut.mFields.set(1808, false);
			menuShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_0);
			menuShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_0);
			ScreenUiNavigateAction menuAction = ScreenUiNavigateAction.create(ScreenDestination.MENU);
			menuShortcut.mDescriptor.auditSetValue(1813, menuAction);
			menuShortcut.mFields.set(1813, menuAction);

			// Live TV (built, but only Watch TV is added to the list)
			QuickMenuShortcut liveTvShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.2")), "Live TV");
			liveTvShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.2.livetv");
			liveTvShortcut.mFields.set(1805, "tivo:qmsc.2.livetv");
			liveTvShortcut.mDescriptor.auditSetValue(1808, false);
			liveTvShortcut.mFields.set(1808, false);
			liveTvShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_1);
			liveTvShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_1);
			ScreenUiNavigateAction liveTvAction = ScreenUiNavigateAction.create(ScreenDestination.LIVE_TV);
			liveTvShortcut.mDescriptor.auditSetValue(1813, liveTvAction);
			liveTvShortcut.mFields.set(1813, liveTvAction);

			// Watch Video
			QuickMenuShortcut watchTvShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.2")), "Watch TV");
			watchTvShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.2.watchvideo");
			watchTvShortcut.mFields.set(1805, "tivo:qmsc.2.watchvideo");
			watchTvShortcut.mDescriptor.auditSetValue(1808, false);
			watchTvShortcut.mFields.set(1808, false);
			watchTvShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_1);
			watchTvShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_1);
			ScreenUiNavigateAction watchTvAction = ScreenUiNavigateAction.create(ScreenDestination.FULL_SCREEN_VIDEO);
			watchTvShortcut.mDescriptor.auditSetValue(1813, watchTvAction);
			watchTvShortcut.mFields.set(1813, watchTvAction);

			// My Shows
			QuickMenuShortcut myShowsShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.3")), "My Shows");
			myShowsShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.3.myshows");
			myShowsShortcut.mFields.set(1805, "tivo:qmsc.3.myshows");
			myShowsShortcut.mDescriptor.auditSetValue(1808, false);
			myShowsShortcut.mFields.set(1808, false);
			myShowsShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_2);
			myShowsShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_2);
			ScreenUiNavigateAction myShowsAction = ScreenUiNavigateAction.create(ScreenDestination.MY_SHOWS);
			myShowsShortcut.mDescriptor.auditSetValue(1813, myShowsAction);
			myShowsShortcut.mFields.set(1813, myShowsAction);

			// What To Watch
			QuickMenuShortcut whatToWatchShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.4")), "What to Watch");
			whatToWatchShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.4.wtw");
			whatToWatchShortcut.mFields.set(1805, "tivo:qmsc.4.wtw");
			whatToWatchShortcut.mDescriptor.auditSetValue(1808, false);
			whatToWatchShortcut.mFields.set(1808, false);
			whatToWatchShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_3);
			whatToWatchShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_3);
			ScreenUiNavigateAction whatToWatchAction = ScreenUiNavigateAction.create(ScreenDestination.WTWN);
			whatToWatchShortcut.mDescriptor.auditSetValue(1813, whatToWatchAction);
			whatToWatchShortcut.mFields.set(1813, whatToWatchAction);

			// Guide
			QuickMenuShortcut guideShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.5")), "Guide");
			guideShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.5.guide");
			guideShortcut.mFields.set(1805, "tivo:qmsc.5.guide");
			guideShortcut.mDescriptor.auditSetValue(1808, false);
			guideShortcut.mFields.set(1808, false);
			guideShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_4);
			guideShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_4);
			ScreenUiNavigateAction guideAction = ScreenUiNavigateAction.create(ScreenDestination.GUIDE);
			guideShortcut.mDescriptor.auditSetValue(1813, guideAction);
			guideShortcut.mFields.set(1813, guideAction);

			// Apps & Games
			QuickMenuShortcut appsShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.6")), "Apps & Games");
			appsShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.6.apps");
			appsShortcut.mFields.set(1805, "tivo:qmsc.6.apps");
			appsShortcut.mDescriptor.auditSetValue(1808, false);
			appsShortcut.mFields.set(1808, false);
			appsShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_5);
			appsShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_5);
			ScreenUiNavigateAction appsAction = ScreenUiNavigateAction.create(ScreenDestination.MY_APPS);
			appsShortcut.mDescriptor.auditSetValue(1813, appsAction);
			appsShortcut.mFields.set(1813, appsAction);

			// Search
			QuickMenuShortcut searchShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.17")), "Search");
			searchShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.17.search");
			searchShortcut.mFields.set(1805, "tivo:qmsc.17.search");
			searchShortcut.mDescriptor.auditSetValue(1808, false);
			searchShortcut.mFields.set(1808, false);
			searchShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_7);
			searchShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_7);
			ScreenUiNavigateAction searchAction = ScreenUiNavigateAction.create(ScreenDestination.SEARCH);
			searchShortcut.mDescriptor.auditSetValue(1813, searchAction);
			searchShortcut.mFields.set(1813, searchAction);

			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			// List order here is Watch TV, My Shows, What to Watch, Guide, Apps & Games, Search,
			// Notifications, Menu: eight entries, and the Live TV shortcut built above is not
			// among them.
			qmslShortcuts.push(watchTvShortcut);
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts2 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			qmslShortcuts2.push(myShowsShortcut);
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts3 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			qmslShortcuts3.push(whatToWatchShortcut);
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts4 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			qmslShortcuts4.push(guideShortcut);
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts5 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			qmslShortcuts5.push(appsShortcut);
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts6 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			qmslShortcuts6.push(searchShortcut);
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts7 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			qmslShortcuts7.push(notificationsShortcut);
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts8 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			qmslShortcuts8.push(menuShortcut);
		} else {
			// Menu
			QuickMenuShortcut menuShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.1")), "Menu");
			menuShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.1.menu");
			menuShortcut.mFields.set(1805, "tivo:qmsc.1.menu");
			menuShortcut.mDescriptor.auditSetValue(1808, false);
			menuShortcut.mFields.set(1808, false);
			menuShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_0);
			menuShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_0);
			ScreenUiNavigateAction menuAction = ScreenUiNavigateAction.create(ScreenDestination.MENU);
			menuShortcut.mDescriptor.auditSetValue(1813, menuAction);
			menuShortcut.mFields.set(1813, menuAction);

			// Live TV (built, but only Watch TV is added to the list)
			QuickMenuShortcut liveTvShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.2")), "Live TV");
			liveTvShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.2.livetv");
			liveTvShortcut.mFields.set(1805, "tivo:qmsc.2.livetv");
			liveTvShortcut.mDescriptor.auditSetValue(1808, false);
			liveTvShortcut.mFields.set(1808, false);
			liveTvShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_1);
			liveTvShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_1);
			ScreenUiNavigateAction liveTvAction = ScreenUiNavigateAction.create(ScreenDestination.LIVE_TV);
			liveTvShortcut.mDescriptor.auditSetValue(1813, liveTvAction);
			liveTvShortcut.mFields.set(1813, liveTvAction);

			// Watch Video
			QuickMenuShortcut watchTvShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.2")), "Watch TV");
			watchTvShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.2.watchvideo");
			watchTvShortcut.mFields.set(1805, "tivo:qmsc.2.watchvideo");
			watchTvShortcut.mDescriptor.auditSetValue(1808, false);
			watchTvShortcut.mFields.set(1808, false);
			watchTvShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_1);
			watchTvShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_1);
			ScreenUiNavigateAction watchTvAction = ScreenUiNavigateAction.create(ScreenDestination.FULL_SCREEN_VIDEO);
			watchTvShortcut.mDescriptor.auditSetValue(1813, watchTvAction);
			watchTvShortcut.mFields.set(1813, watchTvAction);

			// My Shows
			QuickMenuShortcut myShowsShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.3")), "My Shows");
			myShowsShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.3.myshows");
			myShowsShortcut.mFields.set(1805, "tivo:qmsc.3.myshows");
			myShowsShortcut.mDescriptor.auditSetValue(1808, false);
			myShowsShortcut.mFields.set(1808, false);
			myShowsShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_2);
			myShowsShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_2);
			ScreenUiNavigateAction myShowsAction = ScreenUiNavigateAction.create(ScreenDestination.MY_SHOWS);
			myShowsShortcut.mDescriptor.auditSetValue(1813, myShowsAction);
			myShowsShortcut.mFields.set(1813, myShowsAction);

			// What To Watch
			QuickMenuShortcut whatToWatchShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.4")), "What to Watch");
			whatToWatchShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.4.wtw");
			whatToWatchShortcut.mFields.set(1805, "tivo:qmsc.4.wtw");
			whatToWatchShortcut.mDescriptor.auditSetValue(1808, false);
			whatToWatchShortcut.mFields.set(1808, false);
			whatToWatchShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_3);
			whatToWatchShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_3);
			ScreenUiNavigateAction whatToWatchAction = ScreenUiNavigateAction.create(ScreenDestination.WTWN);
			whatToWatchShortcut.mDescriptor.auditSetValue(1813, whatToWatchAction);
			whatToWatchShortcut.mFields.set(1813, whatToWatchAction);

			// Guide
			QuickMenuShortcut guideShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.5")), "Guide");
			guideShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.5.guide");
			guideShortcut.mFields.set(1805, "tivo:qmsc.5.guide");
			guideShortcut.mDescriptor.auditSetValue(1808, false);
			guideShortcut.mFields.set(1808, false);
			guideShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_4);
			guideShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_4);
			ScreenUiNavigateAction guideAction = ScreenUiNavigateAction.create(ScreenDestination.GUIDE);
			guideShortcut.mDescriptor.auditSetValue(1813, guideAction);
			guideShortcut.mFields.set(1813, guideAction);

			// Search
			QuickMenuShortcut searchShortcut = QuickMenuShortcut.create(new Id(Runtime.toString("tivo:qmsc.17")), "Search");
			searchShortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.17.search");
			searchShortcut.mFields.set(1805, "tivo:qmsc.17.search");
			searchShortcut.mDescriptor.auditSetValue(1808, false);
			searchShortcut.mFields.set(1808, false);
			searchShortcut.mDescriptor.auditSetValue(1812, QuickMenuShortcutKey.NUM_6);
			searchShortcut.mFields.set(1812, QuickMenuShortcutKey.NUM_6);
			ScreenUiNavigateAction searchAction = ScreenUiNavigateAction.create(ScreenDestination.SEARCH);
			searchShortcut.mDescriptor.auditSetValue(1813, searchAction);
			searchShortcut.mFields.set(1813, searchAction);

			// Without the notifications shortcut, the list is Watch TV, My Shows, What to Watch,
			// Guide, Search, Menu: six entries, again without Live TV.
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			qmslShortcuts.push(watchTvShortcut);
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts2 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			qmslShortcuts2.push(myShowsShortcut);
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts3 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			qmslShortcuts3.push(whatToWatchShortcut);
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts4 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			qmslShortcuts4.push(guideShortcut);
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts5 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			qmslShortcuts5.push(searchShortcut);
			gQMShortcutListResponseFallback.mDescriptor.auditGetValue(1818, gQMShortcutListResponseFallback.mHasCalled.exists(1818), gQMShortcutListResponseFallback.mFields.exists(1818));
			Array<QuickMenuShortcut> qmslShortcuts6 = ((Array<QuickMenuShortcut>) (gQMShortcutListResponseFallback.mFields.get(1818)) );
			// Menu goes last in both variants even though its key NUM_0 is lowest; the fallback
			// list keeps push order, not key order.
			qmslShortcuts6.push(menuShortcut);
		}
	}
	
	/**
	 * This function goes through a QuickMenuShorcutList and replaces a QuickMenuShortcut key
	 * that goes to "Live TV" with the "Watch TV" destination. The keybind is not touched.
	 * 
	 * @param list The list of QuickMenuShortcuts that could potentially need swapping
	 */
	public void replaceLiveTvWithWatchVideoShortcut(QuickMenuShortcutList list) {
		
		// A null list is accepted and left alone. Matching shortcuts are changed in place, so
		// every list holding the same shortcut objects sees the change.
		if (list == null) {
			return;
		}
		
		// The shortcut array in field 1818 must be present; only the list itself is null-checked.
		list.mDescriptor.auditGetValue(1818, list.mHasCalled.exists(1818), list.mFields.exists(1818));
		Array<QuickMenuShortcut> shortcuts = ((Array<QuickMenuShortcut>) (list.mFields.get(1818)) );
		
		int shortcutIndex = 0;
		// Each shortcut is tested on its own, so every Live TV entry is converted, not just the
		// first.
		while (shortcutIndex < shortcuts.length) {
			QuickMenuShortcut shortcut = shortcuts.__get(shortcutIndex);
			shortcutIndex++;
			shortcut.mHasCalled.set(1813, true);
			boolean containsShortcut = shortcut.mFields.get(1813) != null;
			boolean isLiveTvDestination = false;
			
			if (containsShortcut) {
				shortcut.mDescriptor.auditGetValue(1813, shortcut.mHasCalled.exists(1813), shortcut.mFields.exists(1813));
				// The instanceof test also excludes any action type other than a screen navigation
				// before the destination is read.
				isLiveTvDestination = shortcut.mFields.get(1813) instanceof ScreenUiNavigateAction;
				if (isLiveTvDestination) {
					shortcut.mDescriptor.auditGetValue(1813, shortcut.mHasCalled.exists(1813), shortcut.mFields.exists(1813));

					ScreenUiNavigateAction action = (ScreenUiNavigateAction) (shortcut.mFields.get(1813)) ;
					action.mDescriptor.auditGetValue(1934, action.mHasCalled.exists(1934), action.mFields.exists(1934));
					// The destination is compared by identity with the LIVE_TV enum value.
					isLiveTvDestination = action.mFields.get(1934) == ScreenDestination.LIVE_TV;
				}
			}
			
			boolean shouldChangeShortcut = containsShortcut && isLiveTvDestination;
			
			// Key field 1812 is left untouched; only the label in field 143, the action and field
			// 1805 change, so the shortcut keeps its key slot.
			if (shouldChangeShortcut) {
				// Change the shortcut properties so it becomes a "Watch TV" shortcut
				shortcut.mDescriptor.auditSetValue(143, "Watch TV");
				shortcut.mFields.set(143, "Watch TV");

				// A new action object is created, so the old LIVE_TV action is not changed and any
				// other holder of it is not affected.
				ScreenUiNavigateAction watchTvAction = ScreenUiNavigateAction.create(ScreenDestination.FULL_SCREEN_VIDEO);
				shortcut.mDescriptor.auditSetValue(1813, watchTvAction);
				shortcut.mFields.set(1813, watchTvAction);

				shortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.2.watchvideo");
				shortcut.mFields.set(1805, "tivo:qmsc.2.watchvideo");

				// Change the localizable string to indicate "Watch TV"
				shortcut.mHasCalled.set(1806, true);

				// The localized title is rewritten only when field 1806 exists and its field 13 is
				// already set; otherwise only the fields above change.
				boolean containsTitle = shortcut.mFields.get(1806) != null;
				boolean containsLiveTitleString = false;
				
				if (containsTitle) {
					shortcut.mDescriptor.auditGetValue(1806, shortcut.mHasCalled.exists(1806), shortcut.mFields.exists(1806));
					LocalizableString title = (LocalizableString) shortcut.mFields.get(1806);
					
					title.mHasCalled.set(13, true);
					containsLiveTitleString = (title.mFields.get(13) != null);
				}

				boolean shouldChangeTitle = containsTitle && containsLiveTitleString;

				if (shouldChangeTitle) {
					shortcut.mDescriptor.auditGetValue(1806, shortcut.mHasCalled.exists(1806), shortcut.mFields.exists(1806));
					LocalizableString title = (LocalizableString) shortcut.mFields.get(1806);
					
					title.mDescriptor.auditSetValue(13, "Watch TV");
					title.mFields.set(13, "Watch TV");
				}
				// The error is logged once for each converted shortcut, after both the action and
				// the title have been updated.
				Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, ("Expected 'Watch TV' shortcut but got 'Live TV'")}));
			}
		}
	}

	/**
	 * This function goes through a QuickMenuShorcutList and replaces a QuickMenuShortcut key
	 * that goes to "Watch TV" with the "Live TV" destination. The keybind is not touched.
	 * 
	 * @param list The list of QuickMenuShortcuts that could potentially need swapping
	 */
	public void replaceWatchVideoWithLiveTvShortcut(QuickMenuShortcutList list) {
		
		// Mirror of replaceLiveTvWithWatchVideoShortcut: same null handling, same in-place change
		// and same title rules, with the two destinations swapped.
		if (list == null) {
			return;
		}
		
		list.mDescriptor.auditGetValue(1818, list.mHasCalled.exists(1818), list.mFields.exists(1818));
		Array<QuickMenuShortcut> shortcuts = ((Array<QuickMenuShortcut>) (list.mFields.get(1818)) );
		
		int shortcutIndex = 0;
		while (shortcutIndex < shortcuts.length) {
			QuickMenuShortcut shortcut = shortcuts.__get(shortcutIndex);
			shortcutIndex++;
			shortcut.mHasCalled.set(1813, true);
			boolean containsShortcut = shortcut.mFields.get(1813) != null;
			boolean isWatchVideoDestination = false;
			
			if (containsShortcut) {
				shortcut.mDescriptor.auditGetValue(1813, shortcut.mHasCalled.exists(1813), shortcut.mFields.exists(1813));
				isWatchVideoDestination = shortcut.mFields.get(1813) instanceof ScreenUiNavigateAction;

				if (isWatchVideoDestination) {
					shortcut.mDescriptor.auditGetValue(1813, shortcut.mHasCalled.exists(1813), shortcut.mFields.exists(1813));

					ScreenUiNavigateAction action = (ScreenUiNavigateAction) (shortcut.mFields.get(1813)) ;
					action.mDescriptor.auditGetValue(1934, action.mHasCalled.exists(1934), action.mFields.exists(1934));
					// Only shortcuts whose destination is FULL_SCREEN_VIDEO match; every other
					// screen navigation passes unchanged.
					isWatchVideoDestination = action.mFields.get(1934) == ScreenDestination.FULL_SCREEN_VIDEO;
				}
			}
			
			// Both flags must hold; a missing action or a non-navigation action leaves the
			// shortcut as it is.
			boolean shouldChangeShortcut = containsShortcut && isWatchVideoDestination;
			
			if (shouldChangeShortcut) {
				// Change the shortcut properties so it becomes a "Live TV" shortcut
				shortcut.mDescriptor.auditSetValue(143, "Live TV");
				shortcut.mFields.set(143, "Live TV");
				
				// Key field 1812 again stays as it was; the shortcut is relabelled "Live TV" and
				// pointed at LIVE_TV with 1805 set to match.
				ScreenUiNavigateAction liveTvAction = ScreenUiNavigateAction.create(ScreenDestination.LIVE_TV);
				shortcut.mDescriptor.auditSetValue(1813, liveTvAction);
				shortcut.mFields.set(1813, liveTvAction);

				shortcut.mDescriptor.auditSetValue(1805, "tivo:qmsc.2.livetv");
				shortcut.mFields.set(1805, "tivo:qmsc.2.livetv");

				// Change the localizable string to indicate "Live TV"
				shortcut.mHasCalled.set(1806, true);

				boolean containsTitle = shortcut.mFields.get(1806) != null;
				boolean containsLiveTitleString = false;

				if (containsTitle) {
					shortcut.mDescriptor.auditGetValue(1806, shortcut.mHasCalled.exists(1806), shortcut.mFields.exists(1806));
					LocalizableString title = (LocalizableString) shortcut.mFields.get(1806);
					
					title.mHasCalled.set(13, true);
					containsLiveTitleString = (title.mFields.get(13) != null);
				}

				boolean shouldChangeTitle = containsTitle && containsLiveTitleString;

				if (shouldChangeTitle) {
					shortcut.mDescriptor.auditGetValue(1806, shortcut.mHasCalled.exists(1806), shortcut.mFields.exists(1806));
					LocalizableString title = (LocalizableString) shortcut.mFields.get(1806);
					title.mDescriptor.auditSetValue(13, "Live TV");
					title.mFields.set(13, "Live TV");
				}
				// One error line is logged for each shortcut changed.
				Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, ("Expected 'Live TV' shortcut but got 'Watch Video'")}));
			}
		}
	}

	/**
	 * Returns the model core from ModelFactory; onRequest uses its application model to tell
	 * whether the user is signed out.
	 */
	public Core getCore()
	{
		return ModelFactory.getCore();
	}

	/**
	 * Gives the current device's body id, or "-" when no device is current, so onRequest always
	 * has a string to build its Id from.
	 */
	public String getBodyId()
	{
		if ((!CurrentDevice.hasCurrentDevice()))
		{
			return "-";
		}
		return CurrentDevice.get().getBodyId();
	}
	
}
