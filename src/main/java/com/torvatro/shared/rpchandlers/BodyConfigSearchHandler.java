/*
 * Answers a body-config search request in one of two ways. When mIsNotServerRequest is set, which
 * the no-argument constructor does, onRequest makes sure the request carries a body id and
 * forwards it as a remote query. handleRemoteResponse then takes the first returned config, fills
 * in local defaults and features, and replies through mResponder. Otherwise onRequest builds one
 * config locally from the responder's schema version, the app version and the current clock, and
 * replies at once. mRemoteQuery carries the query from onRequest to the callback, and doDestroy
 * unsubscribes and destroys it.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.trio.BodyCapabilities;
import com.torvatro.core.trio.BodyConfig;
import com.torvatro.core.trio.BodyConfigList;
import com.torvatro.core.trio.BodyConfigSearch;
import com.torvatro.core.trio.BodyFeature;
import com.torvatro.core.trio.BodyState;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.SchemaConfigConstants;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.RpcHeaderStrings;
import com.torvatro.core.trio.mindrpc.SupportedOperationConsumer;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.app.AppAndroidJava;
import com.torvatro.shared.util.MindVersionCheck;

import haxe.CallStack;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Lambda;

/**
 * Handles one request: onRequest starts the work, and in the forwarding mode handleRemoteResponse
 * finishes it when the remote query fires either signal.
 */
public class BodyConfigSearchHandler extends BaseTrioInterceptHandler implements TrioTwoWayInterceptHandler, SupportedOperationConsumer
{
    public static String CN = "BodyConfigSearchHandler";

    public static String defaultBodyId = "-";

    public static DebugEnv gDebugEnv;

    /**
     * Picks the path in onRequest: true forwards the search remotely, false answers locally. It
     * starts true through the constructor helper and can be changed with setIsNotServerRequest.
     */
    public boolean mIsNotServerRequest;

    /**
     * Set by onRequest in the forwarding mode, read by handleRemoteResponse, and destroyed and
     * nulled by doDestroy.
     */
    public IQueryPattern mRemoteQuery;

    /**
     * Read by handleRemoteResponse as the source of a fallback body id when the remote list holds
     * no configs; onRequest does not assign it.
     */
    public BodyConfigSearch mRequest;

    /**
     * Returned as the operation list placed in a locally built config when the request asks for
     * it.
     */
    public Array<String> mSupportedOperations;

    /**
     * Full construction: the base is built empty, then the helper sets the default mode and runs
     * base initialisation.
     */
    public BodyConfigSearchHandler()
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_BodyConfigSearchHandler(this);
    }


    /**
     * Skips all initialisation, so mIsNotServerRequest stays false; used by __hx_createEmpty for
     * the runtime to fill fields reflectively.
     */
    public BodyConfigSearchHandler(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }


    public static Object __hx_create(Array arr)
    {
        return new BodyConfigSearchHandler();
    }


    public static Object __hx_createEmpty()
    {
        return new BodyConfigSearchHandler(EmptyObject.EMPTY);
    }


    /**
     * Sets the forwarding mode before calling the base initialiser, so a handler built this way
     * forwards unless told otherwise.
     */
    public static void __hx_ctor_com_torvatro_shared_rpchandlers_BodyConfigSearchHandler(BodyConfigSearchHandler handler)
    {
        handler.mIsNotServerRequest = true;
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
    }


    /**
     * Reflective setter for the runtime: it writes fields by name, routes supportedOperations
     * through its setter and passes unknown names to the base class.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "mIsNotServerRequest":
                this.mIsNotServerRequest = haxe.lang.Runtime.toBool(value);
                return value;

            case "mSupportedOperations":
                this.mSupportedOperations = (Array) value;
                return value;

            case "mRequest":
                this.mRequest = (BodyConfigSearch) value;
                return value;

            case "mRemoteQuery":
                this.mRemoteQuery = (IQueryPattern) value;
                return value;

            case "supportedOperations":
                this.set_supportedOperations((Array) value);
                return value;

            default:
                return super.__hx_setField(field, value, handleProperties);
        }
    }


    /**
     * Reflective getter: property and field names return values, method names return a Closure
     * bound to this handler, and anything else goes to the base class.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "supportedOperations":
                return this.get_supportedOperations();

            case "mRequest":
                return this.mRequest;

            case "mRemoteQuery":
                return this.mRemoteQuery;

            case "mSupportedOperations":
                return this.mSupportedOperations;

            case "mIsNotServerRequest":
                return this.mIsNotServerRequest;

            case "set_supportedOperations":
                return new Closure(this, "set_supportedOperations");

            case "get_supportedOperations":
                return new Closure(this, "get_supportedOperations");

            case "onRequest":
                return new Closure(this, "onRequest");

            case "setIsNotServerRequest":
                return new Closure(this, "setIsNotServerRequest");

            case "handleRemoteResponse":
                return new Closure(this, "handleRemoteResponse");

            case "addToBodyFeaturesIfNotPresent":
                return new Closure(this, "addToBodyFeaturesIfNotPresent");

            case "doDestroy":
                return new Closure(this, "doDestroy");

            case "getAppSoftwareVersion":
                return new Closure(this, "getAppSoftwareVersion");

            case "getRemoteQuery":
                return new Closure(this, "getRemoteQuery");

            default:
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
        }
    }


    @Override
    public void __hx_getFields(Array<String> baseArr)
    {
        baseArr.push("supportedOperations");
        baseArr.push("mSupportedOperations");
        baseArr.push("mIsNotServerRequest");
        baseArr.push("mRequest");
        baseArr.push("mRemoteQuery");
        super.__hx_getFields(baseArr);
    }


    /**
     * Reflective call dispatch: value-returning methods return their result, void methods break
     * out to return null, and doDestroy and onRequest go through the runtime's slower generic
     * call.
     */
    @Override
    public Object __hx_invokeField(String field, Array dynargs)
    {
        switch (field)
        {
            case "getAppSoftwareVersion":
                return this.getAppSoftwareVersion();

            case "get_supportedOperations":
                return this.get_supportedOperations();

            case "handleRemoteResponse":
                this.handleRemoteResponse();
                break;

            case "set_supportedOperations":
                return this.set_supportedOperations((Array) dynargs.__get(0));

            case "addToBodyFeaturesIfNotPresent":
                this.addToBodyFeaturesIfNotPresent((BodyFeature) dynargs.__get(0), (Array) dynargs.__get(1));
                break;

            case "setIsNotServerRequest":
                return this.setIsNotServerRequest(haxe.lang.Runtime.toBool(dynargs.__get(0)));

            case "getRemoteQuery":
                return this.getRemoteQuery((ITrioObject) dynargs.__get(0));

            case "doDestroy":
            case "onRequest":
                return haxe.lang.Runtime.slowCallField(this, field, dynargs);

            default:
                return super.__hx_invokeField(field, dynargs);
        }

        return null;
    }


    /**
     * Builds the remote query for the given content at foreground activity level with the standard
     * remote-query properties; onRequest starts it afterwards.
     */
    public IQueryPattern getRemoteQuery(ITrioObject content)
    {
        return this.createQuestionAnswer(content, QuiesceActivityLevel.FOREGROUND, QueryProperties.STANDARD_REMOTE_QUERY);
    }


    @Override
    public boolean setIsNotServerRequest(boolean value)
    {
        this.mIsNotServerRequest = value;
        return value;
    }


    @Override
    public Array<String> get_supportedOperations()
    {
        return this.mSupportedOperations;
    }


    @Override
    public Array<String> set_supportedOperations(Array<String> value)
    {
        this.mSupportedOperations = value;
        return this.mSupportedOperations;
    }


    /**
     * Runs once the remote query fires either its response or its error signal, since onRequest
     * subscribes this method to both. It ends by sending exactly one error or one final list.
     */
    public void handleRemoteResponse()
    {
        if (this.mRemoteQuery == null)
        {
            this.mResponder.sendError(ErrorCode.INTERNAL_ERROR, "remote query is null in callback." + CallStack.toString(CallStack.callStack()));
            return;
        }

        // Both subscriptions are dropped before anything else, so a later firing of either signal
        // does not run this callback a second time.
        this.mRemoteQuery.get_responseSignal().remove(new Closure(this, "handleRemoteResponse"),
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.shared.rpchandlers.BodyConfigSearchHandler", "BodyConfigSearchHandler.hx", "handleRemoteResponse"},
                        new String[]{"lineNumber"}, new double[]{181.0}));
        this.mRemoteQuery.get_errorSignal().remove(new Closure(this, "handleRemoteResponse"),
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.shared.rpchandlers.BodyConfigSearchHandler", "BodyConfigSearchHandler.hx", "handleRemoteResponse"},
                        new String[]{"lineNumber"}, new double[]{182.0}));
        ITrioObject response = this.mRemoteQuery.get_response();

        if (response == null)
        {
            this.mResponder.sendError(ErrorCode.INTERNAL_ERROR, "remote query has null response in callback." + CallStack.toString(CallStack.callStack()));
            return;
        }

        // An error reply is passed on with the error code held in field 955 of the error object.
        if (response instanceof TrioError)
        {
            TrioError error = (TrioError) response;
            error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
            this.mResponder.sendError((ErrorCode) error.mFields.get(955), "remote query responded with error on body config search" + CallStack.toString(CallStack.callStack()));
            return;
        }

        // A blank list is the fallback when the reply is some other object, so the rest of the
        // method always has a list to work on.
        BodyConfigList bcl = BodyConfigList.create();
        if (response instanceof BodyConfigList)
        {
            bcl = (BodyConfigList) response;
        }
        else
        {
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "BodyConfigSearchHandler", "Got unexpected response to bodyConfigSearch, creating blank one."}));
        }

        // Stays true when the list has no configs. For example, a reply with zero entries in field
        // 808 gives length 0, so needNewBody is true and a new config is built.
        boolean needNewBody = true;
        if (bcl != null)
        {
            bcl.mDescriptor.auditGetValue(808, bcl.mHasCalled.exists(808), bcl.mFields.exists(808));
            needNewBody = !(((Array) bcl.mFields.get(808)).length > 0);
        }
        BodyConfig bc;
        // The new config's id is taken from field 64 of mRequest when it holds one; otherwise it
        // falls back to the placeholder id.
        if (needNewBody)
        {
            Id id;
            if (this.mRequest != null)
            {
                id = new Id(haxe.lang.Runtime.toString("tsn:fakeBodyId"));
                Object tmpId = this.mRequest.mFields.get(64);
                if (tmpId != null)
                {
                    id = (Id) tmpId;
                }
            }
            else
            {
                id = new Id(haxe.lang.Runtime.toString("tsn:fakeBodyId"));
            }

            bc = BodyConfig.create(id);
        }
        else
        {
            // With one or more configs returned, only the first one, at index 0, is reshaped and
            // relayed.
            bcl.mDescriptor.auditGetValue(808, bcl.mHasCalled.exists(808), bcl.mFields.exists(808));
            bc = (BodyConfig) ((Array) bcl.mFields.get(808)).__get(0);
        }

        // drop the schema version from the relayed config
        bc.mDescriptor.clearField(bc, 82);
        bc.mHasCalled.remove(82);

        // make sure the config has a capabilities object
        bc.mHasCalled.set(71, Boolean.valueOf(true));
        if (bc.mFields.get(71) == null)
        {
            BodyCapabilities newCapabilities = BodyCapabilities.create();
            bc.mDescriptor.auditSetValue(71, newCapabilities);
            bc.mFields.set(71, newCapabilities);
        }

        bc.mDescriptor.auditGetValue(71, bc.mHasCalled.exists(71), bc.mFields.exists(71));
        BodyCapabilities bcf = (BodyCapabilities) bc.mFields.get(71);
        bcf.mDescriptor.auditGetValue(824, bcf.mHasCalled.exists(824), bcf.mFields.exists(824));
        Array features = (Array) bcf.mFields.get(824);
        // Each feature is appended only if absent, so repeated or already-present entries never
        // appear twice in the relayed list.
        this.addToBodyFeaturesIfNotPresent(BodyFeature.DISKLESS, features);
        this.addToBodyFeaturesIfNotPresent(BodyFeature.TUNERLESS, features);
        this.addToBodyFeaturesIfNotPresent(BodyFeature.HIDE_CLEAR_AND_DELETE, features);
        this.addToBodyFeaturesIfNotPresent(BodyFeature.SUPPORTS_HD_SETTINGS, features);
        this.addToBodyFeaturesIfNotPresent(BodyFeature.SUPPORTS_ONE_PASS, features);
        this.addToBodyFeaturesIfNotPresent(BodyFeature.SUPPORTS_STREAMING_ONLY_ONE_PASS, features);
        // HEADLESS is logged as an error and removed whenever the relayed capabilities carry it.
        if (haxe.lang.Runtime.toBool(Lambda.has(features, BodyFeature.HEADLESS)))
        {
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "BodyConfigSearchHandler", "It is incorrect to be receiving headless.  Removing it."}));
            features.remove(BodyFeature.HEADLESS);
        }

        // Field 75 is forced to false and field 5 to ACTIVE whatever the remote sent.
        Boolean flag = false;
        bc.mDescriptor.auditSetValue(75, flag);
        bc.mFields.set(75, flag);
        BodyState bodyState = BodyState.ACTIVE;
        bc.mDescriptor.auditSetValue(5, bodyState);
        bc.mFields.set(5, bodyState);

        // only fill in the time zone offset when the relayed config has none
        bc.mHasCalled.set(96, Boolean.valueOf(true));
        if (bc.mFields.get(96) == null)
        {
            // The offset comes from the local clock at the moment of the reply.
            Integer timeZoneOffsetMinutes = DateUtilities.getNowTime().timezoneOffset();
            bc.mDescriptor.auditSetValue(96, timeZoneOffsetMinutes);
            bc.mFields.set(96, timeZoneOffsetMinutes);
        }

        // A missing or empty software version is replaced by the app's own version, which
        // getAppSoftwareVersion supplies with a fallback string.
        Object swVersion = bc.mFields.get(98);
        if (StringExtensions.isEmpty(swVersion == null ? "" : haxe.lang.Runtime.toString(swVersion)))
        {
            String appSoftwareVersion = this.getAppSoftwareVersion();
            bc.mDescriptor.auditSetValue(98, appSoftwareVersion);
            bc.mFields.set(98, appSoftwareVersion);
        }

        // The list field is cleared and the reshaped config is then pushed, so the reply carries
        // this config in place of what the remote returned.
        bcl.mDescriptor.clearField(bcl, 808);
        bcl.mHasCalled.remove(808);
        bcl.mDescriptor.auditGetValue(808, bcl.mHasCalled.exists(808), bcl.mFields.exists(808));
        ((Array) bcl.mFields.get(808)).push(bc);

        this.mResponder.sendFinal(bcl);
    }


    /**
     * Linear membership test via Lambda.has, then a push onto the same array object, so the
     * caller's capabilities see the change directly.
     */
    public void addToBodyFeaturesIfNotPresent(BodyFeature feature, Array<BodyFeature> features)
    {
        if (!haxe.lang.Runtime.toBool(Lambda.has(features, feature)))
        {
            features.push(feature);
        }
    }


    /**
     * Removes both signal subscriptions before destroying the query and nulls the field, so a
     * second doDestroy call does nothing.
     */
    @Override
    public void doDestroy()
    {
        if (this.mRemoteQuery != null)
        {
            this.mRemoteQuery.get_errorSignal().remove(new Closure(this, "handleRemoteResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                            new Object[]{"com.torvatro.shared.rpchandlers.BodyConfigSearchHandler", "BodyConfigSearchHandler.hx", "doDestroy"},
                            new String[]{"lineNumber"}, new double[]{287.0}));
            this.mRemoteQuery.get_responseSignal().remove(new Closure(this, "handleRemoteResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                            new Object[]{"com.torvatro.shared.rpchandlers.BodyConfigSearchHandler", "BodyConfigSearchHandler.hx", "doDestroy"},
                            new String[]{"lineNumber"}, new double[]{288.0}));
            this.mRemoteQuery.destroy();
            this.mRemoteQuery = null;
        }
    }


    /**
     * Uses the platform's app version; when that is empty it logs an error and returns a fixed
     * placeholder string, so callers never get an empty value.
     */
    public String getAppSoftwareVersion()
    {
        String swVer = AppAndroidJava.getAppIdVersion();
        if (StringExtensions.isEmpty(swVer))
        {
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "BodyConfigSearchHandler", "No swVersion available from relayed bodyConfig or platform, setting fake version"}));
            swVer = "fakeVersionString-0.0.1";
        }

        return swVer;
    }


    @Override
    public void onRequest(ITrioObject content)
    {
        // A null result means the helper could not produce a BodyConfigSearch; the method returns
        // without sending anything further.
        BodyConfigSearch request = this.getRequestOrSendError_com_torvatro_core_trio_BodyConfigSearch(content, BodyConfigSearch.class);
        if (request == null)
        {
            return;
        }

        if (this.mIsNotServerRequest)
        {
            // In the forwarding path, field 662 is cleared from the request before it is sent on.
            request.mDescriptor.clearField(request, 662);
            request.mHasCalled.remove(662);

            // The body id counts as missing when field 64 is null or its text equals "-".
            request.mHasCalled.set(64, Boolean.valueOf(true));
            boolean missingBodyId = request.mFields.get(64) == null;
            if (!missingBodyId)
            {
                request.mDescriptor.auditGetValue(64, request.mHasCalled.exists(64), request.mFields.exists(64));
                missingBodyId = haxe.lang.Runtime.valEq(((Id) request.mFields.get(64)).toString(), "-");
            }
            if (missingBodyId)
            {
                // no body id, use the incoming body id
                String bodyId = this.mResponder.getRequestBodyId();
                if (!StringExtensions.isEmpty(bodyId))
                {
                    Id newBodyId = new Id(haxe.lang.Runtime.toString(bodyId));
                    request.mDescriptor.auditSetValue(64, newBodyId);
                    request.mFields.set(64, newBodyId);
                }
            }

            // Re-checks after the fill-in. For example, a request with id "-" and an empty
            // responder body id is still missing here and gets BAD_ARGUMENT; with a responder id
            // of "X" it passes and is forwarded.
            request.mHasCalled.set(64, Boolean.valueOf(true));
            missingBodyId = request.mFields.get(64) == null;
            if (!missingBodyId)
            {
                request.mDescriptor.auditGetValue(64, request.mHasCalled.exists(64), request.mFields.exists(64));
                missingBodyId = haxe.lang.Runtime.valEq(((Id) request.mFields.get(64)).toString(), "-");
            }
            if (missingBodyId)
            {
                this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Must have a bodyId at this point.");
                return;
            }

            // The query is stored first and both signals are wired to handleRemoteResponse before
            // start, so an immediate answer still reaches the callback.
            this.mRemoteQuery = this.getRemoteQuery(request);
            this.mRemoteQuery.get_responseSignal().add(new Closure(this, "handleRemoteResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                            new Object[]{"com.torvatro.shared.rpchandlers.BodyConfigSearchHandler", "BodyConfigSearchHandler.hx", "onRequest"},
                            new String[]{"lineNumber"}, new double[]{93.0}));
            this.mRemoteQuery.get_errorSignal().add(new Closure(this, "handleRemoteResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                            new Object[]{"com.torvatro.shared.rpchandlers.BodyConfigSearchHandler", "BodyConfigSearchHandler.hx", "onRequest"},
                            new String[]{"lineNumber"}, new double[]{94.0}));
            // The headers send the query to MIDDLEMIND, mark it so it is not routed back through
            // an interceptor, and carry the request's body id, or "-" if field 64 is null.
            QueryHeaders queryHeaders = new QueryHeaders(haxe.lang.Runtime.toString(null));
            queryHeaders.get_queryHeadersDict().set(RpcHeaderStrings.X_DESTINATION_BODY_ID, RpcHeaderStrings.MIDDLEMIND);
            queryHeaders.get_queryHeadersDict().set(RpcHeaderStrings.X_FORCE_DONT_ROUTE_INTERCEPTOR, "true");
            Id dashId = new Id(haxe.lang.Runtime.toString("-"));
            Object origBodyId = request.mFields.get(64);
            queryHeaders.setBodyId((origBodyId != null ? (Id) origBodyId : dashId).toString());
            this.mRemoteQuery.start(queryHeaders, null);
        }
        else
        {
            // Local path: one config is built here, under the request's body id or "-", and sent
            // as a single-entry list.
            BodyConfigList bcl = BodyConfigList.create();
            Id dashId = new Id(haxe.lang.Runtime.toString("-"));
            Object bcb = request.mFields.get(64);
            BodyConfig bc = BodyConfig.create(bcb != null ? (Id) bcb : dashId);

            // A positive schema version from the responder is used, otherwise the default. For
            // example, 0 from the responder selects SchemaConfigConstants' default.
            Integer smv = (this.mResponder.getSchemaVersion() > 0) ? this.mResponder.getSchemaVersion() : SchemaConfigConstants.getDefaultSchemaMindVersion();
            bc.mDescriptor.auditSetValue(82, smv);
            bc.mFields.set(82, smv);
            String appSoftwareVersion = this.getAppSoftwareVersion();
            bc.mDescriptor.auditSetValue(98, appSoftwareVersion);
            bc.mFields.set(98, appSoftwareVersion);
            Object includeSupportedOps = request.mFields.get(837);
            // Field 837 of the request is treated as false when absent; only a true value adds the
            // supported operations in field 101.
            if (haxe.lang.Runtime.toBool(includeSupportedOps == null ? Boolean.valueOf(false) : includeSupportedOps))
            {
                Array<String> ops = this.get_supportedOperations();
                bc.mDescriptor.auditSetValue(101, ops);
                bc.mFields.set(101, ops);
            }

            // Offset and daylight-saving flag are each read from a separate call to the current
            // time.
            Integer timeZoneOffsetMinutes = DateUtilities.getNowTime().timezoneOffset();
            bc.mDescriptor.auditSetValue(96, timeZoneOffsetMinutes);
            bc.mFields.set(96, timeZoneOffsetMinutes);
            Boolean isDst = DateUtilities.getNowTime().isDST();
            bc.mDescriptor.auditSetValue(89, isDst);
            bc.mFields.set(89, isDst);
            bcl.mDescriptor.auditGetValue(808, bcl.mHasCalled.exists(808), bcl.mFields.exists(808));
            ((Array) bcl.mFields.get(808)).push(bc);
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "BodyConfigSearchHandler", "MindVersionCheck.getVersion = " + MindVersionCheck.getVersion(null, null)}));
            this.mResponder.sendFinal(bcl);
        }
    }
}
