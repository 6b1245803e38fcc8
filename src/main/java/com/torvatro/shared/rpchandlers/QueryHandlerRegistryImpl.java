/*
 * Keeps an integer-keyed table that maps request type ids to handler classes, and answers lookups
 * against it for incoming RPC requests. Construction fills the table through
 * registerQueryHandlers, where a boolean and two settings decide which groups of handlers go in,
 * each one through register. hasHandlerForRequest only tests whether a request's type id is
 * present. getHandlerForRequest builds a new handler instance on each call and wraps it for the
 * given protocol version. getListOfSupportedOperations instantiates every registered class to
 * report the type names of inbound handlers, and the __hx_ methods expose the same members to the
 * Haxe runtime's reflective field access.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.TrioObjectRegistry;
import com.torvatro.core.trio.mindrpc.QueryHandlerRegistry;
import com.torvatro.core.trio.mindrpc.RpcHandler;
import com.torvatro.core.trio.mindrpc.SupportedOperationProvider;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.rpchandlers.eas.EamSessionRegisterHandler;
import com.torvatro.shared.rpchandlers.endusermessages.EndUserMessageEventRegisterHandler;
import com.torvatro.shared.rpchandlers.endusermessages.EndUserMessageRemoveHandler;
import com.torvatro.shared.rpchandlers.endusermessages.EndUserMessageSearchHandler;
import com.torvatro.shared.rpchandlers.parentalcontrols.CheckParentalControlsLockRequestHandler;
import com.torvatro.shared.rpchandlers.parentalcontrols.CheckParentalControlsPinRequestHandler;
import com.torvatro.shared.rpchandlers.parentalcontrols.CheckPurchaseControlPinRequestHandler;
import com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsDisableHandler;
import com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsEnableHandler;
import com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsPinUpdateHandler;
import com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsVodOfferViolationCheckHandler;
import com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsGetHandler;
import com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsStoreHandler;
import com.torvatro.shared.rpchandlers.parentalcontrols.SetPurchaseControlPinRequestHandler;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.ModelFactory;

import haxe.ds.IntMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Implements both the lookup interface and the supported-operation listing over one shared
 * mRegistry; apart from the table, the only state is gDebugEnv, which this class only clears and
 * exposes by name.
 */
public class QueryHandlerRegistryImpl extends HxObject implements SupportedOperationProvider, QueryHandlerRegistry
{
	/**
	 * Haxe runtime metadata, built once in the static block below; it tags
	 * shouldShowDeviceLevelParentalControlSettings with test_overridable, which carries a null
	 * value.
	 */
	public static Object __meta__;

	public DebugEnv gDebugEnv;
	/**
	 * Keys are request type ids as returned by ITrioObject.get_typeId, and values are handler
	 * classes instantiated with no arguments when needed. The field is null until
	 * registerQueryHandlers runs or a test installs a map.
	 */
	public IntMap<Class> mRegistry;

	/**
	 * Nests three objects: a test_overridable entry, keyed under the method's field name, wrapped
	 * under "fields", which is the per-field shape Haxe metadata uses.
	 */
	static
	{
		DynamicObject testOverridable = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
				new String[0], new double[0]);
		DynamicObject fieldMeta = new DynamicObject(new String[]{"shouldShowDeviceLevelParentalControlSettings"},
				new Object[]{testOverridable}, new String[0], new double[0]);
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldMeta}, new String[0], new double[0]);
	}

	/**
	 * Reflective empty construction leaves mRegistry null and registers nothing, so the null
	 * assertions in the lookups apply until a map is set.
	 */
	public QueryHandlerRegistryImpl(EmptyObject empty)
	{
	}

	public QueryHandlerRegistryImpl(boolean registerParentalControls)
	{
		__hx_ctor_com_torvatro_shared_rpchandlers_QueryHandlerRegistryImpl(this, registerParentalControls);
	}

	/**
	 * Haxe reflective factory; the first argument is read as the registerParentalControls flag.
	 */
	public static Object __hx_create(Array args)
	{
		return new QueryHandlerRegistryImpl(haxe.lang.Runtime.toBool(args.__get(0)));
	}

	public static Object __hx_createEmpty()
	{
		return new QueryHandlerRegistryImpl(EmptyObject.EMPTY);
	}

	/**
	 * Shared constructor body; it clears gDebugEnv and then builds the table, so each instance
	 * made through the flag constructor starts with a freshly filled registry.
	 */
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_QueryHandlerRegistryImpl(QueryHandlerRegistryImpl self,
			boolean registerParentalControls)
	{
		self.gDebugEnv = null;
		self.registerQueryHandlers(registerParentalControls);
	}

	// Builds the source position info passed to failed assertions
	private static DynamicObject posInfo(String methodName, double lineNumber)
	{
		return new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.shared.rpchandlers.QueryHandlerRegistryImpl", "QueryHandlerRegistryImpl.hx",
				methodName}, new String[]{"lineNumber"}, new double[]{lineNumber});
	}

	// Note: only for tests
	public void TESTONLY_setRegistry(IntMap<Class> newRegistry)
	{
		// Replaces the table reference itself, so later register and lookup calls act on the
		// passed map, and a later registerQueryHandlers call discards it again.
		mRegistry = newRegistry;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Method names yield a Closure bound to this instance, data fields yield their current
		// value, and any other name goes to HxObject.
		switch (field)
		{
			case "TESTONLY_setRegistry":
				return new Closure(this, "TESTONLY_setRegistry");
			case "gDebugEnv":
				return gDebugEnv;
			case "register":
				return new Closure(this, "register");
			case "mRegistry":
				return mRegistry;
			case "getListOfSupportedOperations":
				return new Closure(this, "getListOfSupportedOperations");
			case "hasHandlerForRequest":
				return new Closure(this, "hasHandlerForRequest");
			case "shouldShowDeviceLevelParentalControlSettings":
				return new Closure(this, "shouldShowDeviceLevelParentalControlSettings");
			case "getHandlerForRequest":
				return new Closure(this, "getHandlerForRequest");
			case "registerQueryHandlers":
				return new Closure(this, "registerQueryHandlers");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> fields)
	{
		// Lists only the two data fields; methods are reachable through __hx_getField but are not
		// enumerated here.
		fields.push("gDebugEnv");
		fields.push("mRegistry");
		super.__hx_getFields(fields);
	}

	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		// Untyped arguments are converted with Runtime.toInt, toBool and toString before the typed
		// method is called; void methods answer null to the caller.
		switch (field)
		{
			case "TESTONLY_setRegistry":
				TESTONLY_setRegistry((IntMap) args.__get(0));
				return null;
			case "register":
				register(haxe.lang.Runtime.toInt(args.__get(0)), (Class) args.__get(1));
				return null;
			case "getListOfSupportedOperations":
				return getListOfSupportedOperations();
			case "hasHandlerForRequest":
				return hasHandlerForRequest((ITrioObject) args.__get(0));
			case "shouldShowDeviceLevelParentalControlSettings":
				return shouldShowDeviceLevelParentalControlSettings();
			case "getHandlerForRequest":
				return getHandlerForRequest((ITrioObject) args.__get(0), haxe.lang.Runtime.toString(args.__get(1)));
			case "registerQueryHandlers":
				registerQueryHandlers(haxe.lang.Runtime.toBool(args.__get(0)));
				return null;
			default:
				return super.__hx_invokeField(field, args);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			// Only these two fields can be written by name; because of the casts, a value of
			// another type fails with ClassCastException at assignment.
			case "mRegistry":
				mRegistry = (IntMap) value;
				return value;
			case "gDebugEnv":
				gDebugEnv = (DebugEnv) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	// QueryHandlerRegistry interface
	@Override
	public RpcHandler getHandlerForRequest(ITrioObject request, String mindrpcVersion)
	{
		if (mRegistry == null)
		{
			Asserts.INTERNAL_fail(false, false, "mRegistry != null", null, posInfo("getHandlerForRequest", 129.0));
		}
		if (request == null)
		{
			Asserts.INTERNAL_fail(false, false, "request != null", null, posInfo("getHandlerForRequest", 130.0));
		}

		// The type id is the registry key, the same number that register takes as operationId.
		int operationId = request.get_typeId();

		Class cls = mRegistry.get(operationId);
		if (cls != null)
		{
			try
			{
				// A new handler object is created on every call from an empty argument array, so
				// handler instances are never shared between requests.
				Object instance = Type.createInstance(cls, new Array<>(new Object[0]));
				// Only TrioInterceptHandler instances are wrapped, and the wrapper also receives
				// the caller's mindrpcVersion.
				if (instance instanceof TrioInterceptHandler)
				{
					return new RpcHandlerImpl((TrioInterceptHandler) instance, mindrpcVersion);
				}
				// Reached when the registered class produces an object of another type; the
				// mismatch is reported through Asserts.
				Asserts.INTERNAL_fail(false, false, "false", null, posInfo("getHandlerForRequest", 148.0));
			}
			catch (Throwable ex)
			{
				// Failures from instantiation, the type check or the assertion land here. A
				// HaxeException is unwrapped to its obj payload, so the report shows the thrown
				// value rather than the wrapper.
				Object error = ex;
				Exceptions.setException(ex);
				Asserts.INTERNAL_fail(false, false, "false",
						Std.string(error instanceof HaxeException ? ((HaxeException) error).obj : error),
						posInfo("getHandlerForRequest", 153.0));
			}
		}

		// An unregistered type id gives null, which matches hasHandlerForRequest returning false
		// for the same request.
		return null;
	}

	@Override
	public Array<String> getListOfSupportedOperations()
	{
		// The result follows whatever order the IntMap key iterator yields, not the order of
		// registration.
		Array<String> retVal = new Array<>(new String[0]);

		//iterate over the keys
		Object keyIt = mRegistry.keys();
		// The key iterator is untyped, so hasNext and next are called by name through the runtime.
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keyIt, "hasNext", null)))
		{
			int key = haxe.lang.Runtime.toInt(haxe.lang.Runtime.callField(keyIt, "next", null));
			Class val = mRegistry.get(key);

			// Each registered class is instantiated only for this type test, so its construction
			// runs once per key on every call; classes that are not InboundInterceptHandler are
			// left out.
			if (Type.createInstance(val, new Array<>(new Object[0])) instanceof InboundInterceptHandler)
			{
				// Pushes the type name that TrioObjectRegistry holds for the key, not the numeric
				// id.
				retVal.push(TrioObjectRegistry.get(key).type);
			}
		}
		return retVal;
	}

	@Override
	public boolean hasHandlerForRequest(ITrioObject request)
	{
		if (mRegistry == null)
		{
			Asserts.INTERNAL_fail(false, false, "mRegistry != null", null, posInfo("hasHandlerForRequest", 119.0));
		}
		if (request == null)
		{
			Asserts.INTERNAL_fail(false, false, "request != null", null, posInfo("hasHandlerForRequest", 120.0));
		}

		int operationId = request.get_typeId();

		Class cls = mRegistry.get(operationId);

		// Tests presence only and builds no instance, so a class that would fail in
		// getHandlerForRequest still reports true here.
		return cls != null;
	}

	/**
		Maps an operation id to the handler class that serves it.
	**/
	public void register(int operationId, Class handlerClass)
	{
		// Zero is rejected as an id, and the class and the table must both be present before the
		// write.
		if (operationId == 0)
		{
			Asserts.INTERNAL_fail(false, false, "operationId != 0", null, posInfo("register", 169.0));
		}
		if (handlerClass == null)
		{
			Asserts.INTERNAL_fail(false, false, "handlerClass != null", null, posInfo("register", 170.0));
		}
		if (mRegistry == null)
		{
			Asserts.INTERNAL_fail(false, false, "mRegistry != null", null, posInfo("register", 171.0));
		}

		// IntMap.set replaces any earlier entry, so when one id is registered twice the later
		// class wins.
		mRegistry.set(operationId, handlerClass);
	}

	public void registerQueryHandlers(boolean registerParentalControls)
	{
		// Each call starts a new map, so running it again drops every earlier entry, including a
		// map installed through TESTONLY_setRegistry.
		mRegistry = new IntMap<>();
		// These three ids are registered in every configuration.
		register(3626, EventLogHandler.class);
		register(2248, RatingSystemDataGetHandler.class);
		register(2044, InstructionsUpdateEventRegisterHandler.class);
		// The parental-control group goes in when the flag is set or when the global settings
		// model asks for device-level parental settings, so it can be present even when the flag
		// is false.
		if (registerParentalControls || shouldShowDeviceLevelParentalControlSettings())
		{
			register(304, CheckParentalControlsLockRequestHandler.class);
			register(306, CheckParentalControlsPinRequestHandler.class);
			register(308, CheckPurchaseControlPinRequestHandler.class);
			register(2428, ParentalControlsDisableHandler.class);
			register(2429, ParentalControlsEnableHandler.class);
			register(2430, ParentalControlsPinUpdateHandler.class);
			register(1836, ParentalControlsVodOfferViolationCheckHandler.class);
			register(2245, ParentalSettingsGetHandler.class);
			register(2246, ParentalSettingsStoreHandler.class);
			register(509, SetPurchaseControlPinRequestHandler.class);
		}

		// The same flag selects the full handler set. When it is false, only the runtime value
		// below decides whether id 246 gets the mobile body config handler, and since the branches
		// exclude each other, 246 never holds both classes. Example: with the flag false, the
		// setting true and the settings model false, the table holds the three common ids plus 246
		// mapped to MobileBodyConfigSearchHandler.
		if (registerParentalControls)
		{
			register(1825, AdminTaskExecuteHandler.class);
			register(2335, AlternateAudioSettingsGetHandler.class);
			register(2336, AlternateAudioSettingsSetHandler.class);
			register(2171, ApplicationActivationSearchHandler.class);
			register(2338, AudioOutputSettingsGetHandler.class);
			register(2339, AudioOutputSettingsSetHandler.class);
			register(4567, BackdoorSettingsGetHandler.class);
			register(246, BodyConfigSearchHandler.class);
			register(2597, ChannelListStateEventRegisterHandler.class);
			register(302, DevTestChannelSearchHandler.class);
			register(2344, ClosedCaptionSettingsGetHandler.class);
			register(2345, ClosedCaptionSettingsSetHandler.class);
			register(4198, CloudRecordingSearchHandler.class);
			register(4266, CustomUiInfoSearchHandler.class);
			register(2485, DefaultHostBodyRemoveHandler.class);
			register(5723, DeviceBindingStatusEventRegisterHandler.class);
			register(5743, DeviceClearEventRegisterHandler.class);
			register(4453, EamSessionRegisterHandler.class);
			register(1678, EndUserMessageEventRegisterHandler.class);
			register(1680, EndUserMessageRemoveHandler.class);
			register(1681, EndUserMessageSearchHandler.class);
			register(3372, EpisodeGuide1ContentSearchHandler.class);
			register(3484, FeedItemFindHandler.class);
			register(4954, LinearViewableContentSearchHandler.class);
			register(1586, LocalApplicationDataRemoveHandler.class);
			register(1502, LocalApplicationDataSearchHandler.class);
			register(1503, LocalApplicationDataStoreHandler.class);
			register(3700, MediaAccessKeyGetHandler.class);
			register(2332, NetworkedResourceStateEventRegisterHandler.class);
			register(5122, NotificationSendHandler.class);
			register(4773, OnDemandVideoProfileSearchHandler.class);
			register(428, OfferSearchHandler.class);
			register(3470, QuickMenuShortcutSearchHandler.class);
			register(2494, RecordingEventSearchHandler.class);
			register(472, RecordingSearchHandler.class);
			register(2180, RegionRatingTableExistRequestHandler.class);
			register(503, ServiceStateEventRegisterHandler.class);
			register(511, SettingsGetHandler.class);
			register(512, SettingsStoreHandler.class);
			register(2723, SpigotMapSearchHandler.class);
			register(2828, StandbySettingsGetHandler.class);
			register(4039, SystemInformationGetHandler.class);
			register(4616, TextToSpeechResetHandler.class);
			register(4757, TtsSettingsGetHandler.class);
			register(634, TunerConflictEventRegisterHandler.class);
			register(639, TunerSearchNoTunersHandler.class);
			register(1877, TunerStateEventRegisterHandler.class);
			register(4106, TuningDiagnosticInfoGetHandler.class);
			register(2467, UiCacheUpdateMessageRemoveHandler.class);
			register(2468, UiCacheUpdateMessageSearchHandler.class);
			register(1448, UiNavigateHandler.class);
			register(5834, UiNavigateEventRegisterHandler.class);
			register(2167, UiNavigationResetHandler.class);
			register(3892, VideoProviderAccountGetHandler.class);
			register(1613, WhatsOnSearchHandler.class);
		}
		else if (RuntimeValues.getBool(
				RuntimeValueEnum.ENABLE_BODY_CONFIG_SEARCH_CAPABILTIES_CACHE_REMOVE_UPON_CLIENTCORE_654_COMPLETED,
				null, null))
		{
			register(246, MobileBodyConfigSearchHandler.class);
		}
	}

	/*
	 * Determines if the device-level parental controls settings
	 * container should be shown on the Settings>Parental Controls menu.
	 */
	public boolean shouldShowDeviceLevelParentalControlSettings()
	{
		// Reads the global settings model afresh on each call, so the result follows any change in
		// that model between constructions.
		return ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings();
	}
}
