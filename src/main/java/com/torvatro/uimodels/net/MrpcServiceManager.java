/*
 * Manages the one current RPC context held by the shared context manager. It creates contexts from
 * XML text, from host parameters or from a ready MindRpcConfig, and edits the app info fields on
 * the current context: source and destination body ids, app name, version, session id and locale.
 * It also suspends, resumes and shuts down that context, clears its cache and forwards debug and
 * logging hooks. The MMA creation paths end in createMmaContextWith and the SAML paths end in
 * createNoBodyContextWith, and both hand the real work to the core thread. No context is stored on
 * this object: each accessor asks ContextManagerImpl.get() again. The object does own the SSL
 * credential fields, which setMmaContextSslCredentials fills and clearMmaContextSslCredentials
 * empties as a group.
 */
package com.torvatro.uimodels.net;

import com.torvatro.core.trio.BodyAuthenticate;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.Context;
import com.torvatro.core.trio.mindrpc.ContextManagerImpl;
import com.torvatro.core.trio.mindrpc.ContextManagerInternal;
import com.torvatro.core.trio.mindrpc.IContext;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.trio.mindrpc.MindRpcConfig;
import com.torvatro.core.trio.mindrpc.MindVersionType;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.shared.util.CertificateManager;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceModel;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * The instance in use is the one CoreImpl holds and getInstance returns. The __hx_* overrides map
 * member names to code, so Haxe dynamic access can read fields, call methods and set fields by
 * string.
 */
public class MrpcServiceManager extends HxObject
{
	/**
	 * Builds an instance without running the constructor body, so the app-version closure is not
	 * registered with ShimUtil; __hx_createEmpty uses this.
	 */
	public    MrpcServiceManager(EmptyObject empty)
	{
	}
	
	
	/**
	 * The normal constructor; it runs the static constructor body so that reflective creation and
	 * plain creation share the same setup.
	 */
	public    MrpcServiceManager()
	{
		MrpcServiceManager.__hx_ctor_com_torvatro_uimodels_net_MrpcServiceManager(this);
	}
	
	
	/**
	 * Hands ShimUtil a Closure bound to this instance that names getCurrentContextAppVersion, so
	 * shim networking code can read the current context's app version without a compile-time link
	 * to this class. Every full construction makes this call again with the new instance.
	 */
	public static  void __hx_ctor_com_torvatro_uimodels_net_MrpcServiceManager(MrpcServiceManager manager)
	{
		ShimUtil.setGetContextAppVersionFunc(new Closure(manager, "getCurrentContextAppVersion"));
	}
	
	
	/**
	 * The argument array is ignored, because the only full constructor takes no parameters.
	 */
	public static  Object __hx_create(Array args)
	{
		return new MrpcServiceManager();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new MrpcServiceManager(EmptyObject.EMPTY);
	}
	
	
	/**
	 * This does not create a manager. It returns the one held by the core instance, so calling new
	 * directly gives a separate object that the rest of the core does not see.
	 */
	public static  MrpcServiceManager getInstance()
	{
		return CoreImpl.getInstanceInternal().getMrpcServiceManager();
	}
	
	
	/**
	 * Sets a static flag that nothing in this class clears, so once set it stays true for every
	 * instance in the process.
	 */
	public static  void TESTONLY_setUseShimSocketController()
	{
		MrpcServiceManager.gUseShimSocketController_TESTONLY = true;
	}
	
	
	/**
	 * Resolves a member name for dynamic reads. A method name returns a new Closure bound to this
	 * on every call, and a data field returns its value. Any name not listed goes to the
	 * superclass, which decides what happens based on throwErrors and isCheck.
	 */
	@Override public  Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "get_contextManager": return new Closure(this, "get_contextManager");
			case "addCurrentContextQueryDropTypes": return new Closure(this, "addCurrentContextQueryDropTypes");
			case "getDomainTokenExpirationTime": return new Closure(this, "getDomainTokenExpirationTime");
			case "setCurrentContextAppName": return new Closure(this, "setCurrentContextAppName");
			case "clearMmaContextSslCredentials": return new Closure(this, "clearMmaContextSslCredentials");
			case "createDefaultMmaContextConfig": return new Closure(this, "createDefaultMmaContextConfig");
			case "checkIfMmaContextSslCredentialsSet": return new Closure(this, "checkIfMmaContextSslCredentialsSet");
			case "createMmaContextWith": return new Closure(this, "createMmaContextWith");
			case "createNoBodyContextWith": return new Closure(this, "createNoBodyContextWith");
			case "getCurrentContextAppVersion": return new Closure(this, "getCurrentContextAppVersion");
			case "removeCurrentContextQueryDropTypes": return new Closure(this, "removeCurrentContextQueryDropTypes");
			// Unlike currentContext and contextManager, this name ignores handleProperties and
			// always goes through the getter, so it reflects the shared manager's current context.
			case "currentContext_new": return this.get_currentContext_new();
			case "getCurrentContextSrcBodyId": return new Closure(this, "getCurrentContextSrcBodyId");
			case "endCurrentContextQueryFailures": return new Closure(this, "endCurrentContextQueryFailures");
			case "createSamlContextWithHostInfo": return new Closure(this, "createSamlContextWithHostInfo");
			// With handleProperties true, the shared manager's context is returned. With false,
			// the raw field is returned, and in this class only __hx_setField writes that field,
			// so the two results can differ.
			case "currentContext":
			{
				if (handleProperties)
				{
					return this.get_currentContext();
				}
				return this.currentContext;
			}
			case "shutdownContext": return new Closure(this, "shutdownContext");
			case "getCurrentContextHost": return new Closure(this, "getCurrentContextHost");
			case "getCurrentContextPort": return new Closure(this, "getCurrentContextPort");
			case "suspendActiveContexts": return new Closure(this, "suspendActiveContexts");
			case "setCurrentContextSrcBodyId": return new Closure(this, "setCurrentContextSrcBodyId");
			case "simulateCurrentContextIncomingRequest": return new Closure(this, "simulateCurrentContextIncomingRequest");
			case "mMmaContextSslCertId": return this.mMmaContextSslCertId;
			case "updateContextLocale": return new Closure(this, "updateContextLocale");
			case "hasCurrentContextLocalmindVersionBeenSet": return new Closure(this, "hasCurrentContextLocalmindVersionBeenSet");
			case "makeContextBodyReady": return new Closure(this, "makeContextBodyReady");
			case "getCurrentContextTimeoutErrorSignal": return new Closure(this, "getCurrentContextTimeoutErrorSignal");
			case "initContextAppInfo": return new Closure(this, "initContextAppInfo");
			// Follows the same rule as currentContext: the getter ignores the field and returns
			// ContextManagerImpl.get(), while the raw field holds only what __hx_setField stored.
			case "contextManager":
			{
				if (handleProperties)
				{
					return this.get_contextManager();
				}
				return this.contextManager;
			}
			case "resumeActiveContexts": return new Closure(this, "resumeActiveContexts");
			case "createDefaultSAMLContext": return new Closure(this, "createDefaultSAMLContext");
			case "setCurrentContextDestBodyId": return new Closure(this, "setCurrentContextDestBodyId");
			case "clearCurrentContextCacheForRequest": return new Closure(this, "clearCurrentContextCacheForRequest");
			case "get_currentContext_new": return new Closure(this, "get_currentContext_new");
			case "startCurrentContextQueryFailures": return new Closure(this, "startCurrentContextQueryFailures");
			case "createDefaultMmaContext": return new Closure(this, "createDefaultMmaContext");
			case "mMmaContextSslKey": return this.mMmaContextSslKey;
			case "setCurrentContextSessionId": return new Closure(this, "setCurrentContextSessionId");
			case "clearCurrentContextEntireCache": return new Closure(this, "clearCurrentContextEntireCache");
			case "mMmaContextSslCert": return this.mMmaContextSslCert;
			case "setMmaContextSslCredentials": return new Closure(this, "setMmaContextSslCredentials");
			case "get_currentContext": return new Closure(this, "get_currentContext");
			case "getCurrentContextSpecificMindVersion": return new Closure(this, "getCurrentContextSpecificMindVersion");
			case "createSAMLContextWithConfig": return new Closure(this, "createSAMLContextWithConfig");
			case "tagCurrentContextMonitoringQueryAudit": return new Closure(this, "tagCurrentContextMonitoringQueryAudit");
			case "suspendCurrentContext": return new Closure(this, "suspendCurrentContext");
			case "logCurrentContextRecentTraffic": return new Closure(this, "logCurrentContextRecentTraffic");
			case "createMmaContextWithHostInfo": return new Closure(this, "createMmaContextWithHostInfo");
			case "getCurrentContextDestBodyId": return new Closure(this, "getCurrentContextDestBodyId");
			case "mMmaContextSslAdditionalCerts": return this.mMmaContextSslAdditionalCerts;
			case "setCurrentContextAppVersion": return new Closure(this, "setCurrentContextAppVersion");
			case "setCurrentContextLocalmindVersion": return new Closure(this, "setCurrentContextLocalmindVersion");
			case "set_currentContext_new": return new Closure(this, "set_currentContext_new");
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
		}
	}
	
	
	/**
	 * Adds only the data fields to the list; method names are not included. The superclass then
	 * appends its own names after these.
	 */
	@Override public  void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mMmaContextSslAdditionalCerts");
		baseArr.push("mMmaContextSslKey");
		baseArr.push("mMmaContextSslCert");
		baseArr.push("mMmaContextSslCertId");
		baseArr.push("currentContext_new");
		baseArr.push("currentContext");
		baseArr.push("contextManager");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Calls a method by name with positional dynamic arguments. Strings, ints and booleans are
	 * converted with haxe.lang.Runtime, and other arguments are cast to the expected type. Methods
	 * declared void return null here. Unknown names go to the superclass.
	 */
	@Override public  Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "get_contextManager":
				return this.get_contextManager();
			case "addCurrentContextQueryDropTypes":
				this.addCurrentContextQueryDropTypes(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "getDomainTokenExpirationTime":
				return this.getDomainTokenExpirationTime();
			case "setCurrentContextAppName":
				this.setCurrentContextAppName(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "clearMmaContextSslCredentials":
				this.clearMmaContextSslCredentials();
				return null;
			case "createDefaultMmaContextConfig":
				// The last three arguments are passed as raw objects rather than converted, so a
				// missing or null cache size, timeout or tunnel flag reaches the method as null
				// and takes its default there.
				this.createDefaultMmaContextConfig((IContextListener) dynargs.__get(0), (MindRpcConfig) dynargs.__get(1), (BodyAuthenticate) dynargs.__get(2), haxe.lang.Runtime.toInt(dynargs.__get(3)), dynargs.__get(4), dynargs.__get(5), dynargs.__get(6));
				return null;
			case "checkIfMmaContextSslCredentialsSet":
				return this.checkIfMmaContextSslCredentialsSet((CertificateIdentifier) dynargs.__get(0));
			case "createMmaContextWith":
				// Position 4 is converted to a string for affinityHint. Positions 5 and 6 stay raw
				// so that null still means the timeout and tunnel flag were not supplied.
				this.createMmaContextWith((MindRpcConfig) dynargs.__get(0), (IContextListener) dynargs.__get(1), (BodyAuthenticate) dynargs.__get(2), haxe.lang.Runtime.toInt(dynargs.__get(3)), haxe.lang.Runtime.toString(dynargs.__get(4)), dynargs.__get(5), dynargs.__get(6));
				return null;
			case "createNoBodyContextWith":
				this.createNoBodyContextWith((MindRpcConfig) dynargs.__get(0), (IContextListener) dynargs.__get(1));
				return null;
			case "getCurrentContextAppVersion":
				return this.getCurrentContextAppVersion();
			case "removeCurrentContextQueryDropTypes":
				this.removeCurrentContextQueryDropTypes(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "getCurrentContextSrcBodyId":
				return this.getCurrentContextSrcBodyId();
			case "endCurrentContextQueryFailures":
				this.endCurrentContextQueryFailures();
				return null;
			case "createSamlContextWithHostInfo":
				this.createSamlContextWithHostInfo((IContextListener) dynargs.__get(0), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toInt(dynargs.__get(2)), haxe.lang.Runtime.toInt(dynargs.__get(3)));
				return null;
			case "shutdownContext":
				this.shutdownContext();
				return null;
			case "getCurrentContextHost":
				return this.getCurrentContextHost();
			case "getCurrentContextPort":
				return this.getCurrentContextPort();
			case "suspendActiveContexts":
				this.suspendActiveContexts();
				return null;
			case "setCurrentContextSrcBodyId":
				this.setCurrentContextSrcBodyId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "simulateCurrentContextIncomingRequest":
				this.simulateCurrentContextIncomingRequest(haxe.lang.Runtime.toString(dynargs.__get(0)), (Function) dynargs.__get(1));
				return null;
			case "updateContextLocale":
				this.updateContextLocale((DeviceModel) dynargs.__get(0));
				return null;
			case "hasCurrentContextLocalmindVersionBeenSet":
				return this.hasCurrentContextLocalmindVersionBeenSet();
			case "makeContextBodyReady":
				this.makeContextBodyReady(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "getCurrentContextTimeoutErrorSignal":
				return this.getCurrentContextTimeoutErrorSignal();
			case "initContextAppInfo":
				this.initContextAppInfo((IContext) dynargs.__get(0));
				return null;
			case "resumeActiveContexts":
				this.resumeActiveContexts();
				return null;
			case "createDefaultSAMLContext":
				// Position 3 stays a raw object, so null reaches createDefaultSAMLContext and is
				// turned into the -1 "use the config's port" value.
				this.createDefaultSAMLContext((IContextListener) dynargs.__get(0), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)), dynargs.__get(3));
				return null;
			case "setCurrentContextDestBodyId":
				this.setCurrentContextDestBodyId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "clearCurrentContextCacheForRequest":
				this.clearCurrentContextCacheForRequest((ITrioObject) dynargs.__get(0), (StringMap) dynargs.__get(1), (QueryProperties) dynargs.__get(2));
				return null;
			case "get_currentContext_new":
				return this.get_currentContext_new();
			case "startCurrentContextQueryFailures":
				this.startCurrentContextQueryFailures();
				return null;
			case "createDefaultMmaContext":
				this.createDefaultMmaContext((IContextListener) dynargs.__get(0), haxe.lang.Runtime.toString(dynargs.__get(1)), (BodyAuthenticate) dynargs.__get(2), haxe.lang.Runtime.toInt(dynargs.__get(3)), dynargs.__get(4), dynargs.__get(5), dynargs.__get(6));
				return null;
			case "setCurrentContextSessionId":
				this.setCurrentContextSessionId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "clearCurrentContextEntireCache":
				this.clearCurrentContextEntireCache();
				return null;
			case "setMmaContextSslCredentials":
				// Returns a boxed boolean telling the caller whether the credentials are usable.
				// It is true when the feature flag is off, when the id is already loaded, or when
				// loading succeeded.
				return this.setMmaContextSslCredentials((CertificateIdentifier) dynargs.__get(0));
			case "get_currentContext":
				return this.get_currentContext();
			case "getCurrentContextSpecificMindVersion":
				return this.getCurrentContextSpecificMindVersion((MindVersionType) dynargs.__get(0));
			case "createSAMLContextWithConfig":
				this.createSAMLContextWithConfig((IContextListener) dynargs.__get(0), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)), dynargs.__get(3));
				return null;
			case "tagCurrentContextMonitoringQueryAudit":
				this.tagCurrentContextMonitoringQueryAudit(haxe.lang.Runtime.toBool(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
				return null;
			case "suspendCurrentContext":
				this.suspendCurrentContext();
				return null;
			case "logCurrentContextRecentTraffic":
				return this.logCurrentContextRecentTraffic();
			case "createMmaContextWithHostInfo":
				// Nine positional arguments in exactly the order of the method's parameters; only
				// timeoutMS, the last one, stays raw so that null can mean "no timeout given".
				this.createMmaContextWithHostInfo((IContextListener) dynargs.__get(0), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toInt(dynargs.__get(2)), haxe.lang.Runtime.toString(dynargs.__get(3)), haxe.lang.Runtime.toInt(dynargs.__get(4)), haxe.lang.Runtime.toInt(dynargs.__get(5)), (BodyAuthenticate) dynargs.__get(6), haxe.lang.Runtime.toInt(dynargs.__get(7)), dynargs.__get(8));
				return null;
			case "getCurrentContextDestBodyId":
				return this.getCurrentContextDestBodyId();
			case "setCurrentContextAppVersion":
				this.setCurrentContextAppVersion(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "setCurrentContextLocalmindVersion":
				return this.setCurrentContextLocalmindVersion(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "set_currentContext_new":
				// Returns what the manager reports as current after the set, not the argument
				// itself.
				return this.set_currentContext_new((Context) dynargs.__get(0));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	/**
	 * Writes a member by name. currentContext_new goes through its setter and changes the shared
	 * manager's current context. Every other case just overwrites the field on this object. In
	 * every case the original value is returned, not a getter's result.
	 */
	@Override public  Object __hx_setField(java.lang.String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "currentContext_new":
			{
				this.set_currentContext_new((Context) value);
				return value;
			}
			case "currentContext":
			{
				// Only this object's field changes; the context the manager treats as current is
				// untouched.
				this.currentContext = (IContext) value;
				return value;
			}
			case "mMmaContextSslCertId":
			{
				this.mMmaContextSslCertId = (CertificateIdentifier) value;
				return value;
			}
			case "contextManager":
			{
				this.contextManager = (ContextManagerInternal) value;
				return value;
			}
			case "mMmaContextSslKey":
			{
				this.mMmaContextSslKey = (Array<Object>) value;
				return value;
			}
			case "mMmaContextSslCert":
			{
				this.mMmaContextSslCert = (Array<Object>) value;
				return value;
			}
			case "mMmaContextSslAdditionalCerts":
			{
				this.mMmaContextSslAdditionalCerts = (Array<Array<Object>>) value;
				return value;
			}
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
		}
	}
	
	
	/**
	 * Always returns the process-wide manager from ContextManagerImpl.get(), cast to the internal
	 * interface, whatever the contextManager field holds.
	 */
	public  ContextManagerInternal get_contextManager()
	{
		return ((ContextManagerInternal) (ContextManagerImpl.get()) );
	}
	
	
	/**
	 * Compares the stored credential id with certId using Haxe enum equality.
	 * setMmaContextSslCredentials uses a true result to skip loading the same certificates again.
	 */
	public  boolean checkIfMmaContextSslCredentialsSet(com.torvatro.shared.util.CertificateIdentifier certId)
	{
		return haxe.lang.Runtime.toBool(Type.enumEq(this.mMmaContextSslCertId, certId));
	}
	
	
	/**
	 * Every current-context accessor in this class goes through here, so each call reads the
	 * shared manager again. The result is null before any context exists and after
	 * shutdownContext.
	 */
	public  Context get_currentContext_new()
	{
		return ((ContextManagerInternal) (this.get_contextManager()) ).get_currentContext_new();
	}
	
	
	public  com.torvatro.core.trio.mindrpc.IContext get_currentContext()
	{
		return ((ContextManagerInternal) (this.get_contextManager()) ).get_currentContext();
	}
	
	
	/**
	 * Records the source body id on an existing context. It is a no-op when there is no context or
	 * when srcBodyId is null, so unlike setCurrentContextSrcBodyId it never overwrites a stored id
	 * with null.
	 */
	public  void makeContextBodyReady(java.lang.String srcBodyId)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - makeContextBodyReady"}));
		// This method must run on the core thread; a call from any other thread is reported
		// through Asserts.INTERNAL_fail before any context state is touched.
		if ( ! (com.torvatro.core.util.CoreThread.isInCoreThread()) )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()", "MrpcServiceManager.makeContextBodyReady() running outside of Core thread!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.net.MrpcServiceManager", "MrpcServiceManager.hx", "makeContextBodyReady"}, new String[]{"lineNumber"}, new double[]{709.0}));
		}
		if (this.get_currentContext_new() != null)
		{
			if (srcBodyId != null)
			{
				// The app info object is written by field name through the Haxe runtime, so the
				// key "srcBodyId" must match the name the context code reads.
				com.torvatro.core.trio.mindrpc.IContextAppInfo appInfo = this.get_currentContext_new().getContextAppInfo();
				if (srcBodyId != null)
				{
					haxe.lang.Runtime.setField(appInfo, "srcBodyId", srcBodyId);
				}
			}
		}
	}
	
	
	/**
	 * With no context this returns an empty string, whereas getCurrentContextDestBodyId returns
	 * null in the same case, so callers must handle both forms of "absent".
	 */
	public  java.lang.String getCurrentContextSrcBodyId()
	{
		if (this.get_currentContext_new() != null)
		{
			// Reads by field name with throwErrors set to true, so a failed lookup on the app info
			// object is left to the runtime to report.
			return haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.get_currentContext_new().getContextAppInfo(), "srcBodyId", true));
		}
		return "";
	}
	
	
	/**
	 * Does nothing without a context; the value is not kept for a context created later, so it
	 * must be set again after creation.
	 */
	public  void setCurrentContextDestBodyId(java.lang.String destBodyId)
	{
		if (this.get_currentContext_new() != null)
		{
			haxe.lang.Runtime.setField(this.get_currentContext_new().getContextAppInfo(), "destBodyId", destBodyId);
		}
	}
	
	
	/**
	 * Returns null, not "", when no context exists.
	 */
	public  java.lang.String getCurrentContextDestBodyId()
	{
		if (this.get_currentContext_new() != null)
		{
			return haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.get_currentContext_new().getContextAppInfo(), "destBodyId", true));
		}
		return null;
	}
	
	
	/**
	 * Writes srcBodyId as given, null included, unlike makeContextBodyReady.
	 */
	public  void setCurrentContextSrcBodyId(java.lang.String srcBodyId)
	{
		if (this.get_currentContext_new() != null)
		{
			haxe.lang.Runtime.setField(this.get_currentContext_new().getContextAppInfo(), "srcBodyId", srcBodyId);
		}
	}
	
	
	/**
	 * This is the method the ShimUtil closure registered in the constructor calls. It gives ""
	 * when no context exists.
	 */
	public  java.lang.String getCurrentContextAppVersion()
	{
		if (this.get_currentContext_new() != null)
		{
			return haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.get_currentContext_new().getContextAppInfo(), "appVersion", true));
		}
		return "";
	}
	
	
	public  void setCurrentContextAppVersion(java.lang.String appVersion)
	{
		if (this.get_currentContext_new() != null)
		{
			haxe.lang.Runtime.setField(this.get_currentContext_new().getContextAppInfo(), "appVersion", appVersion);
		}
	}
	
	
	/**
	 * Like the other setters here, it is silently dropped when no context is current;
	 * initContextAppInfo sets appName on a freshly created context instead.
	 */
	public  void setCurrentContextAppName(java.lang.String appName)
	{
		if (this.get_currentContext_new() != null)
		{
			haxe.lang.Runtime.setField(this.get_currentContext_new().getContextAppInfo(), "appName", appName);
		}
	}
	
	
	/**
	 * Stores the value under the key "appSessionId" in the app info object.
	 */
	public  void setCurrentContextSessionId(java.lang.String appSessionId)
	{
		if (this.get_currentContext_new() != null)
		{
			haxe.lang.Runtime.setField(this.get_currentContext_new().getContextAppInfo(), "appSessionId", appSessionId);
		}
	}
	
	
	/**
	 * The null check runs on the calling thread before the hand-off, and the locale work itself
	 * runs later on the core thread. Without a context nothing is queued.
	 */
	public  void updateContextLocale(com.torvatro.uimodels.model.DeviceModel theDeviceModel)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - updateContextLocale"}));
		if (this.get_currentContext_new() == null)
		{
			return ;
		}
		// The queued function object captures the device model and this manager; what it writes is
		// decided inside that class.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new MrpcServiceManager_updateContextLocale_732__Fun(theDeviceModel, this));
	}
	
	
	/**
	 * Returns false when no context exists, so "no context" and "version not set" look the same to
	 * callers.
	 */
	public  boolean hasCurrentContextLocalmindVersionBeenSet()
	{
		if (this.get_currentContext_new() != null)
		{
			return this.get_currentContext_new().hasLocalmindVersionBeenSet();
		}
		return false;
	}
	
	
	/**
	 * Fills appName, appVersion and locale on the given context from the application model, then
	 * returns. The context must be non-null, because its app info is read directly. The locale is
	 * mapped to a tag string; for example FR_CA gives "fr-CA".
	 */
	public  void initContextAppInfo(com.torvatro.core.trio.mindrpc.IContext context)
	{
		com.torvatro.uimodels.ApplicationInfo theApplicationInfo = com.torvatro.uimodels.CoreImpl.getInstance().getApplicationModel().getApplicationInfo();
		com.torvatro.core.trio.mindrpc.IContextAppInfo appInfo = context.getContextAppInfo();
		haxe.lang.Runtime.setField(appInfo, "appName", theApplicationInfo.getApplicationId());
		haxe.lang.Runtime.setField(appInfo, "appVersion", theApplicationInfo.getApplicationVersionString());
		com.torvatro.uimodels.ApplicationLanguage locale = theApplicationInfo.getApplicationLocale();
		java.lang.String localeCode;
		 // Java throws a NullPointerException when a switch is given a null enum, so the
		 // application locale must be set before this runs.
		 switch ( locale )
		{
			case EN_US: 
			{
				localeCode = "en-US";
				break;
			}
			
			
			case ES_US: 
			{
				localeCode = "es-US";
				break;
			}
			
			
			case EN_GB: 
			{
				localeCode = "en-GB";
				break;
			}
			
			
			case EN_CA: 
			{
				localeCode = "en-CA";
				break;
			}
			
			
			case FR_CA: 
			{
				localeCode = "fr-CA";
				break;
			}
			
			
			case ES_CO: 
			{
				localeCode = "es-CO";
				break;
			}
			
			
			case EN_CO: 
			{
				localeCode = "en-CO";
				break;
			}
			
			
			case ES_PA: 
			{
				localeCode = "es-PA";
				break;
			}
			
			
			case EN_PA: 
			{
				localeCode = "en-PA";
				break;
			}
			
			
			case ES_PR: 
			{
				localeCode = "es-PR";
				break;
			}
			
			
			case EN_PR: 
			{
				localeCode = "en-PR";
				break;
			}
			
			
			// From this case on, the tags use a lowercase region, for example ES_BO gives "es-bo",
			// whereas the cases above use an uppercase region, for example EN_US gives "en-US".
			// The strings are stored exactly as written.
			case ES_BO: 
			{
				localeCode = "es-bo";
				break;
			}
			
			
			case EN_BO: 
			{
				localeCode = "en-bo";
				break;
			}
			
			
			case ES_CR: 
			{
				localeCode = "es-cr";
				break;
			}
			
			
			case EN_CR: 
			{
				localeCode = "en-cr";
				break;
			}
			
			
			case ES_ES: 
			{
				localeCode = "es-es";
				break;
			}
			
			
			case EN_ES: 
			{
				localeCode = "en-es";
				break;
			}
			
			
			case ES_GT: 
			{
				localeCode = "es-gt";
				break;
			}
			
			
			case EN_GT: 
			{
				localeCode = "en-gt";
				break;
			}
			
			
			case ES_HN: 
			{
				localeCode = "es-hn";
				break;
			}
			
			
			case EN_HN: 
			{
				localeCode = "en-hn";
				break;
			}
			
			
			case ES_PY: 
			{
				localeCode = "es-py";
				break;
			}
			
			
			case EN_PY: 
			{
				localeCode = "en-py";
				break;
			}
			
			
			case SV_SE: 
			{
				localeCode = "sv-se";
				break;
			}
			
			
			case EN_SE: 
			{
				localeCode = "en-se";
				break;
			}
			
			
			case ES_SV: 
			{
				localeCode = "es-sv";
				break;
			}
			
			
			case EN_SV: 
			{
				localeCode = "en-sv";
				break;
			}
			
			
			case ES_CL: 
			{
				localeCode = "es-cl";
				break;
			}
			
			
			case EN_CL: 
			{
				localeCode = "en-cl";
				break;
			}
			
			
			// Any language without a case here still gets a locale field, set to the empty string,
			// so the key is written in every case.
			default:
			{
				localeCode = "";
				break;
			}
			
			
		}
		
		haxe.lang.Runtime.setField(appInfo, "locale", localeCode);
	}
	
	
	/**
	 * Must run on the core thread. It ends the current context only by setting the manager's
	 * current context to null; whatever happens to the old context is left to setCurrentContext.
	 */
	public  void shutdownContext()
	{
		if ( ! (com.torvatro.core.util.CoreThread.isInCoreThread()) )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()", "MrpcServiceManager.shutdownMmaContext() running outside of Core thread!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.net.MrpcServiceManager", "MrpcServiceManager.hx", "shutdownContext"}, new String[]{"lineNumber"}, new double[]{801.0}));
		}
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - shutdownContext"}));
		// After this, every current-context accessor in this class takes its "no context" branch
		// until a create method runs again.
		this.set_currentContext_new(null);
	}
	
	
	/**
	 * Only the single current context is suspended; the core-thread check and the null check
	 * happen inside suspendCurrentContext.
	 */
	public  void suspendActiveContexts()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - suspendActiveContexts"}));
		this.suspendCurrentContext();
	}
	
	
	/**
	 * Logs first, then checks the core thread, then resumes the current context if one exists. It
	 * pairs with suspendActiveContexts.
	 */
	public  void resumeActiveContexts()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - resumeActiveContexts"}));
		if ( ! (com.torvatro.core.util.CoreThread.isInCoreThread()) )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()", "MrpcServiceManager.resumeActiveContexts() running outside of Core thread!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.net.MrpcServiceManager", "MrpcServiceManager.hx", "resumeActiveContexts"}, new String[]{"lineNumber"}, new double[]{837.0}));
		}
		if (this.get_currentContext_new() != null)
		{
			this.get_currentContext_new().resume();
		}
	}
	
	
	/**
	 * Core-thread-only counterpart of resumeActiveContexts; with no current context it only logs.
	 */
	public  void suspendCurrentContext()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - suspendCurrentContext"}));
		if ( ! (com.torvatro.core.util.CoreThread.isInCoreThread()) )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()", "MrpcServiceManager.suspendCurrentContext() running outside of Core thread!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.net.MrpcServiceManager", "MrpcServiceManager.hx", "suspendCurrentContext"}, new String[]{"lineNumber"}, new double[]{813.0}));
		}
		if (this.get_currentContext_new() != null)
		{
			this.get_currentContext_new().suspend();
		}
	}
	
	
	/**
	 * Returns null without a context, so callers must check for null before subscribing to the
	 * signal.
	 */
	public  com.torvatro.core.pf.signals.ISignal getCurrentContextTimeoutErrorSignal()
	{
		if (this.get_currentContext_new() != null)
		{
			return this.get_currentContext_new().get_timeOutErrorSignal();
		}
		return null;
	}
	
	
	/**
	 * Reads the host from the current context's config, or returns "" when there is none.
	 */
	public  java.lang.String getCurrentContextHost()
	{
		if (this.get_currentContext_new() != null)
		{
			return this.get_currentContext_new().get_config().get_Host();
		}
		return "";
	}
	
	
	/**
	 * Returns the JSON port from the config; 0 means no context, not a real port.
	 */
	public  int getCurrentContextPort()
	{
		if (this.get_currentContext_new() != null)
		{
			return this.get_currentContext_new().get_config().get_JsonPort();
		}
		return 0;
	}
	
	
	/**
	 * The debug hooks act only when the current context is a DebugContext. An instanceof test on
	 * null is false, so with no context this call, like the three below it, does nothing and
	 * reports nothing.
	 */
	public  void startCurrentContextQueryFailures()
	{
		if (this.get_currentContext_new() instanceof com.torvatro.core.trio.mindrpc.DebugContext) 
		{
			((com.torvatro.core.trio.mindrpc.DebugContext) (this.get_currentContext_new()) ).startQueryFailures();
		}
	}
	
	
	public  void endCurrentContextQueryFailures()
	{
		if (this.get_currentContext_new() instanceof com.torvatro.core.trio.mindrpc.DebugContext) 
		{
			((com.torvatro.core.trio.mindrpc.DebugContext) (this.get_currentContext_new()) ).endQueryFailures();
		}
	}
	
	
	/**
	 * The dropTypes string is passed on unparsed; its format is defined by DebugContext.
	 */
	public  void addCurrentContextQueryDropTypes(java.lang.String dropTypes)
	{
		if (this.get_currentContext_new() instanceof com.torvatro.core.trio.mindrpc.DebugContext) 
		{
			((com.torvatro.core.trio.mindrpc.DebugContext) (this.get_currentContext_new()) ).addQueryDropTypes(dropTypes);
		}
	}
	
	
	public  void removeCurrentContextQueryDropTypes(java.lang.String dropTypes)
	{
		if (this.get_currentContext_new() instanceof com.torvatro.core.trio.mindrpc.DebugContext) 
		{
			((com.torvatro.core.trio.mindrpc.DebugContext) (this.get_currentContext_new()) ).removeQueryDropTypes(dropTypes);
		}
	}
	
	
	/**
	 * Drops every cached response of the current context. With no context it logs a warning that
	 * includes the call stack, so the caller that asked too early can be found.
	 */
	public  void clearCurrentContextEntireCache()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - clearCurrentContextEntireCache"}));
		if (this.get_currentContext_new() != null)
		{
			this.get_currentContext_new().clearEntireCache();
		}
		else
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, "MrpcServiceManager", "MrpcServiceManager clearCurrentContextEntireCache(): null context. Call stack: " + haxe.CallStack.toString(haxe.CallStack.callStack())}));
		}
	}
	
	
	/**
	 * Clears only the cache entries that match the sample request, its bind paths and its query
	 * properties. With no context it logs the same kind of warning, with the call stack, as
	 * clearCurrentContextEntireCache.
	 */
	public  void clearCurrentContextCacheForRequest(ITrioObject sampleRequest, haxe.ds.StringMap<java.lang.String> bindPaths, QueryProperties queryProperties)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - clearCurrentContextCacheForRequest"}));
		if (this.get_currentContext_new() != null)
		{
			this.get_currentContext_new().clearCacheForRequest(sampleRequest, bindPaths, queryProperties);
		}
		else
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, "MrpcServiceManager", "MrpcServiceManager clearCurrentContextCacheForRequest(): null context. Call stack: " + haxe.CallStack.toString(haxe.CallStack.callStack())}));
		}
	}
	
	
	/**
	 * Returns 0 when no context exists, so a 0 cannot be told apart from a context that reports
	 * version 0.
	 */
	public  int getCurrentContextSpecificMindVersion(MindVersionType feature)
	{
		if (this.get_currentContext_new() != null)
		{
			return this.get_currentContext_new().getSpecificMindVersion(feature);
		}
		return 0;
	}
	
	
	/**
	 * Returns the context's own result, or 0 when there is no context to store the version in.
	 */
	public  int setCurrentContextLocalmindVersion(int versionId)
	{
		if (this.get_currentContext_new() != null)
		{
			return this.get_currentContext_new().setLocalmindVersion(versionId);
		}
		return 0;
	}
	
	
	/**
	 * Returns -1.0 unless the runtime flag is on. When it is on, it reads the float stored under
	 * "DomainTokenExpirationKey" in shared preferences, again defaulting to -1.0 when nothing is
	 * stored. For example, flag on and no stored value gives -1.0; flag on and a stored value
	 * gives that value, which is logged.
	 */
	public  double getDomainTokenExpirationTime()
	{
		double domainTokenExpirationTime = - 1.0;
		
		if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ENABLE_CLOSE_SOCKET_ON_DOMAIN_TOKEN_EXPIRE_REMOVE_IN_JIRA_IPTV_4105, null, null))
		{
			domainTokenExpirationTime = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getFloat("DomainTokenExpirationKey", - 1.0);
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager getDomainTokenExpirationTime:" + haxe.lang.Runtime.toString(domainTokenExpirationTime)}));
		}
		return domainTokenExpirationTime;
	}
	
	
	/**
	 * Acts only when the current context is a ContextLogger; otherwise, and also with no context,
	 * the call does nothing.
	 */
	public  void tagCurrentContextMonitoringQueryAudit(boolean enable, java.lang.String audit)
	{
		if (this.get_currentContext_new() instanceof com.torvatro.core.trio.mindrpc.ContextLogger) 
		{
			((com.torvatro.core.trio.mindrpc.ContextLogger) (this.get_currentContext_new()) ).tagMonitoringQueryAudit(enable, audit);
		}
	}
	
	
	/**
	 * Returns the logger's traffic text. When the current context is not a ContextLogger, or there
	 * is none, it logs a warning and returns the marker "[unknown]".
	 */
	public  java.lang.String logCurrentContextRecentTraffic()
	{
		if (this.get_currentContext_new() instanceof com.torvatro.core.trio.mindrpc.ContextLogger) 
		{
			return ((com.torvatro.core.trio.mindrpc.ContextLogger) (this.get_currentContext_new()) ).logRecentTraffic();
		}
		else
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, "MrpcServiceManager", "Unknown context for recent traffic"}));
			return "[unknown]";
		}
	}
	
	
	/**
	 * The response function is handed to the DebugContext unchanged; with a non-debug context or
	 * no context it is never called.
	 */
	public  void simulateCurrentContextIncomingRequest(java.lang.String requestType, haxe.lang.Function responseFn)
	{
		if (this.get_currentContext_new() instanceof com.torvatro.core.trio.mindrpc.DebugContext) 
		{
			((com.torvatro.core.trio.mindrpc.DebugContext) (this.get_currentContext_new()) ).simulateIncomingRequest(requestType, responseFn);
		}
	}
	
	
	/**
	 * Creates the MMA context on the core thread. A null isTunneled becomes false and a null
	 * timeoutMS becomes 0.0, and then every value is captured in a function object that is queued.
	 * This returns before the context exists, so its result must come through the listener or the
	 * manager, not from this call.
	 */
	public  void createMmaContextWith(MindRpcConfig rpcConfig, IContextListener contextListener, BodyAuthenticate bodyAuthenticate, int requestBatchSize, java.lang.String affinityHint, java.lang.Object timeoutMS, java.lang.Object isTunneled)
	{
		boolean isTun = (isTunneled == null) ? false : haxe.lang.Runtime.toBool(isTunneled);
		double timeout = (timeoutMS == null) ? 0.0 : haxe.lang.Runtime.toDouble(timeoutMS);
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - createMmaContextWith"}));
		// The function object's constructor takes the values in a different order from this
		// method's parameters (the affinity hint comes third), so keep the two in step when
		// editing.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new MrpcServiceManager_createMmaContextWith_558__Fun(rpcConfig, contextListener, affinityHint, requestBatchSize, bodyAuthenticate, this, timeout, isTun));
	}
	
	
	/**
	 * The SAML paths end here. Creation is queued to the core thread with only the config and
	 * listener; there is no body authentication, batch size or timeout.
	 */
	public  void createNoBodyContextWith(MindRpcConfig rpcConfig, IContextListener contextListener)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - createNoBodyContextWith"}));
		com.torvatro.core.util.CoreThread.transferToCoreThread(new MrpcServiceManager_createNoBodyContextWith_638__Fun(rpcConfig, contextListener, this));
	}
	
	
	/**
	 * Requires the manager from ContextManagerImpl.get() to be a ContextManagerImpl, because the
	 * cast is unchecked. It returns the manager's current context after the set, which
	 * shutdownContext uses with null.
	 */
	public  Context set_currentContext_new(Context value)
	{
		((ContextManagerImpl) (this.get_contextManager()) ).setCurrentContext(value);
		return this.get_currentContext_new();
	}
	
	
	/**
	 * A null jsonPort becomes -1, which means "use the port from the config"; an explicit -1 has
	 * the same effect. A null config or listener is logged as an error and aborts before any XML
	 * is parsed.
	 */
	public  void createSAMLContextWithConfig(IContextListener contextListener, java.lang.String config, java.lang.String host, java.lang.Object jsonPort)
	{
		int jPort = (jsonPort == null) ? - 1 : haxe.lang.Runtime.toInt(jsonPort);
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - createSAMLContextWithConfig"}));
		if (config == null)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "MrpcServiceManager", "MrpcServiceManager: Config XML is not defined. Abort SAMLContext creation"}));
			return ;
		}
		if (contextListener == null)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "MrpcServiceManager", "MrpcServiceManager: listener is not defined. Abort SAMLContext creation"}));
			return ;
		}
		// The XML text is turned into a MindRpcConfig. An explicit host and port then replace the
		// parsed values: for example host null and jsonPort null keep both the parsed host and the
		// parsed port.
		com.torvatro.core.trio.mindrpc.MindRpcConfig rpcConfig = com.torvatro.core.trio.mindrpc.MindRpcConfig.createFrom(haxe.xml.Parser.parse(config, null));
		java.lang.String hostName = (host == null) ? rpcConfig.get_Host() : host;
		if (jPort == - 1)
		{
			jPort = rpcConfig.get_JsonPort();
		}
		// The values are written straight onto the config fields, so the config passed on always
		// carries the resolved host and port.
		rpcConfig.Host = hostName;
		rpcConfig.JsonPort = jPort;
		this.createNoBodyContextWith(rpcConfig, contextListener);
	}
	
	
	/**
	 * Maps a null port to -1 before delegating; the callee would give null the same meaning, so
	 * both routes use the config's port.
	 */
	public  void createDefaultSAMLContext(IContextListener contextListener, java.lang.String config, java.lang.String host, java.lang.Object jPort)
	{
		this.createSAMLContextWithConfig(contextListener, config, host, (( jPort == null )) ? (( (java.lang.Object)(- 1) )) : (( jPort )));
	}
	
	
	/**
	 * Builds the config from explicit parameters plus the class's protocol and request timeout
	 * constants. appSessionId goes into the config and is also passed as the affinity hint. The
	 * tunnel flag is passed as null, so createMmaContextWith makes it false.
	 */
	public  void createMmaContextWithHostInfo(IContextListener contextListener, java.lang.String host, int jsonPort, java.lang.String appSessionId, int sslPort, int caInfoVersion, BodyAuthenticate bodyAuthenticate, int requestBatchSize, java.lang.Object timeoutMS)
	{
		double timeout = (timeoutMS == null) ? 0.0 : haxe.lang.Runtime.toDouble(timeoutMS);
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - createMmaContextWithHostInfo"}));
		MindRpcConfig rpc = com.torvatro.core.trio.mindrpc.MindRpcConfig.createFromParams(host, jsonPort, appSessionId, sslPort, caInfoVersion, MrpcServiceManager.MIND_RPC_PROTOCAL, MrpcServiceManager.REQUEST_TIME_OUT);
		this.createMmaContextWith(rpc, contextListener, bodyAuthenticate, requestBatchSize, appSessionId, timeout, null);
	}
	
	
	/**
	 * Starts from a ready MindRpcConfig. A null cache size becomes 0, a null timeout 0.0 and a
	 * null tunnel flag false. A null config is logged as an error and nothing is queued.
	 */
	public  void createDefaultMmaContextConfig(IContextListener contextListener, MindRpcConfig config, BodyAuthenticate bodyAuthenticate, int requestBatchSize, java.lang.Object cacheSize, java.lang.Object timeoutMS, java.lang.Object isTunneled)
	{
		boolean isTun = (isTunneled == null) ? false : haxe.lang.Runtime.toBool(isTunneled);
		double timeout = (timeoutMS == null) ? 0.0 : haxe.lang.Runtime.toDouble(timeoutMS);
		int size = (cacheSize == null) ? 0 : haxe.lang.Runtime.toInt(cacheSize);
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - createDefaultMmaContextConfig"}));
		if (config == null)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "MrpcServiceManager", "MrpcServiceManager : MindRpcConfig is not defined. Abort MmaContext creation"}));
			return ;
		}
		// The cache size is static and shared by all instances. It is written only after the
		// config check passes and before creation is queued, so each successful call replaces the
		// previous value.
		MrpcServiceManager.mMaxQueryCacheSize = size;
		this.createMmaContextWith(config, contextListener, bodyAuthenticate, requestBatchSize, null, timeout, isTun);
	}
	
	
	/**
	 * Same flow as createDefaultMmaContextConfig, but the config arrives as XML text that is
	 * parsed here. A null config is reported only as a warning, and the entry is logged at debug
	 * level rather than info.
	 */
	public  void createDefaultMmaContext(IContextListener contextListener, java.lang.String config, BodyAuthenticate bodyAuthenticate, int requestBatchSize, java.lang.Object cacheSize, java.lang.Object timeoutMS, java.lang.Object isTunneled)
	{
		boolean isTun = (isTunneled == null) ? false : haxe.lang.Runtime.toBool(isTunneled);
		double timeout = (timeoutMS == null) ? 0.0 : haxe.lang.Runtime.toDouble(timeoutMS);
		int size = (cacheSize == null) ? 0 : haxe.lang.Runtime.toInt(cacheSize);
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel._DEBUG, "MrpcServiceManager", "MrpcServiceManager - createDefaultMmaContext"}));
		if (config == null)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, "MrpcServiceManager", "MrpcServiceManager : No Config XML is defined. Abort MmaContext creation"}));
			return ;
		}
		// The XML is parsed only after the null check; the cache size is stored after parsing, so
		// it is written only once a config exists.
		MindRpcConfig rpc = com.torvatro.core.trio.mindrpc.MindRpcConfig.createFrom(haxe.xml.Parser.parse(config, null));
		MrpcServiceManager.mMaxQueryCacheSize = size;
		this.createMmaContextWith(rpc, contextListener, bodyAuthenticate, requestBatchSize, null, timeout, isTun);
	}
	
	
	/**
	 * Clears all four credential fields together, so checkIfMmaContextSslCredentialsSet cannot
	 * match an id whose certificate or key is gone.
	 */
	public  void clearMmaContextSslCredentials()
	{
		this.mMmaContextSslCertId = null;
		this.mMmaContextSslCert = null;
		this.mMmaContextSslKey = null;
		this.mMmaContextSslAdditionalCerts = null;
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel._DEBUG, "MrpcServiceManager", "MrpcServiceManager cleared MMA context SSL credentials"}));
	}
	
	
	/**
	 * Loads the client certificate, its private key and two extra certificates for certId. If the
	 * runtime flag is off it returns true without loading anything, and if certId is already
	 * loaded it returns true without reloading. The four fields are stored only when every piece
	 * is non-null. Otherwise it logs an error, clears all stored credentials (even those of a
	 * different id) and returns false; for example, a missing private key wipes the old set.
	 */
	public  boolean setMmaContextSslCredentials(com.torvatro.shared.util.CertificateIdentifier certId)
	{
		boolean success = false;
		if ( ! (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SOFT_CLIENT_USE_DEVICE_CERT_FOR_DEVICE_SIGN_IN, null, null)) )
		{
			return true;
		}
		else if (this.checkIfMmaContextSslCredentialsSet(certId))
		{
			return true;
		}
		CertificateManager certMan = com.torvatro.shared.util.CertificateManagerImpl.get();
		Array<Object> cert = certMan.getCertificate(certId);
		Array<Object> privateKey = certMan.getPrivateKey(certId);
		// The extra certificates are fetched for two fixed identifiers, and their order here is
		// the order stored in mMmaContextSslAdditionalCerts.
		Array<Array<Object>> additionalCerts = new Array<Array<Object>>(new Array[]{certMan.getCertificate(com.torvatro.shared.util.CertificateIdentifier.TiVo), certMan.getCertificate(com.torvatro.shared.util.CertificateIdentifier.Mind)});
		if ((((cert != null) && (privateKey != null)) && (additionalCerts.length >= 2)) && (additionalCerts.__get(0) != null) && (additionalCerts.__get(1) != null))
		{
			this.mMmaContextSslCertId = certId;
			this.mMmaContextSslCert = cert;
			this.mMmaContextSslKey = privateKey;
			this.mMmaContextSslAdditionalCerts = additionalCerts;
			success = true;
		}
		else
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "MrpcServiceManager", "MrpcServiceManager couldn't set certificates for " + Std.string(certId)}));
		}
		// Failure clears the fields, so a partial set is never left behind after a failed load.
		if ( ! (success) )
		{
			this.clearMmaContextSslCredentials();
		}
		return success;
	}
	
	
	/**
	 * Builds a SAML config from parameters with no session id. sslPort is given both in the slot
	 * that createMmaContextWithHostInfo fills with sslPort and in the slot it fills with
	 * caInfoVersion. The config then goes to createNoBodyContextWith.
	 */
	public  void createSamlContextWithHostInfo(IContextListener contextListener, java.lang.String host, int jsonPort, int sslPort)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "MrpcServiceManager", "MrpcServiceManager - createSamlContextWithHostInfo"}));
		MindRpcConfig rpc = com.torvatro.core.trio.mindrpc.MindRpcConfig.createFromParams(host, jsonPort, null, sslPort, sslPort, MrpcServiceManager.MIND_RPC_PROTOCAL, MrpcServiceManager.REQUEST_TIME_OUT);
		this.createNoBodyContextWith(rpc, contextListener);
	}
	
	
	public static com.torvatro.core.util.DebugEnv gDebugEnv = null;
	/**
	 * Set only by TESTONLY_setUseShimSocketController; no method of this class reads it.
	 */
	public static boolean gUseShimSocketController_TESTONLY = false;
	/**
	 * Static and shared across instances. It stays at Java's default 0 until a default MMA create
	 * call stores a cache size.
	 */
	public static int mMaxQueryCacheSize;
	/**
	 * Passed as the request timeout argument to MindRpcConfig.createFromParams by both host-info
	 * creators.
	 */
	public static int REQUEST_TIME_OUT = 20000;
	/**
	 * Passed as the protocol argument to MindRpcConfig.createFromParams by both host-info
	 * creators.
	 */
	public static int MIND_RPC_PROTOCAL = 2;
	public static java.lang.String DISCONNECTED_CONTEXT_KEY = "disconnected_context";
	public static java.lang.String TAG = "MrpcServiceManager";
	/**
	 * Reached only through __hx_setField and raw dynamic reads; get_contextManager ignores this
	 * field.
	 */
	public ContextManagerInternal contextManager;
	/**
	 * Like contextManager, only __hx_setField writes this field; the real current context lives in
	 * the shared manager.
	 */
	public IContext currentContext;
	/**
	 * Identifies which certificate set the three fields below hold; it is null when no set is
	 * loaded.
	 */
	public CertificateIdentifier mMmaContextSslCertId;
	/**
	 * The client certificate as returned by the CertificateManager for mMmaContextSslCertId. It is
	 * set and cleared together with the key.
	 */
	public Array<Object> mMmaContextSslCert;
	/**
	 * The private key matching mMmaContextSslCert, stored only when the certificate and both extra
	 * certificates were also found.
	 */
	public Array<Object> mMmaContextSslKey;
	/** Additional certs (the TiVo and Mind certificates) */
	public Array<Array<Object>> mMmaContextSslAdditionalCerts;
	
}
