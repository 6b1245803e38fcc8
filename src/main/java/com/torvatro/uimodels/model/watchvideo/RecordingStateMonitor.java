/*
 * Watches one recording, given by a recording id and a body id, and reports its RecordingBodyState
 * to a callback. start builds a RecordingSearch for that id pair with a response template, opens a
 * background listen query, and wires both the error signal and the response signal to onResponse.
 * onResponse scans the returned RecordingList for the entry whose ids both match. It invokes the
 * callback with that entry's state, or with null when nothing matches or the response is not a
 * list. mQueryListen is shared by start, onResponse and destroy: start must come before any
 * response, and destroy clears the field so start can open a new query.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryListen;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.mindrpc.RpcHeaderStrings;
import com.torvatro.core.util.DebugEnv;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

public class RecordingStateMonitor extends DeviceDataAccessor {
    /**
     * Stores both ids as given. No query is opened until start is called.
     */
    public RecordingStateMonitor(Id __hx_recordingId, Id __hx_recordingBodyId) {
        com.torvatro.uimodels.model.watchvideo.RecordingStateMonitor.__hx_ctor_com_torvatro_uimodels_model_watchvideo_RecordingStateMonitor(this, __hx_recordingId, __hx_recordingBodyId);
    }

    /**
     * Bare instance with no ids, built for reflective creation.
     */
    public RecordingStateMonitor(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_RecordingStateMonitor(RecordingStateMonitor __hx_this, Id __hx_recordingId, Id __hx_recordingBodyId) {
        __hx_this.mRecordingId = __hx_recordingId;
        __hx_this.mRecordingBodyId = __hx_recordingBodyId;
    }

    public void start() {
        // Keeps at most one open listen per monitor. A repeated start is a no-op until destroy
        // nulls the field.
        if (this.mQueryListen != null) {
            return;
        }


        // bodyId comes from the inherited accessor and decides below whether a destination header
        // is needed.
        Id bodyId = this.getBodyId();
        RecordingSearch search = RecordingSearch.create();
        Id recordingId = this.mRecordingId;
        // Each write calls auditSetValue and then sets the raw map under the same key: 199 takes
        // the recording id, 64 the body id and 411 the level of detail.
        search.mDescriptor.auditSetValue(199, recordingId);
        search.mFields.set(199, recordingId);
        Id recordingBodyId = this.mRecordingBodyId;
        search.mDescriptor.auditSetValue(64, recordingBodyId);
        search.mFields.set(64, recordingBodyId);
        LevelOfDetail levelOfDetail = LevelOfDetail.LOW;
        search.mDescriptor.auditSetValue(411, levelOfDetail);
        search.mFields.set(411, levelOfDetail);
        ResponseTemplate template = ResponseTemplate.create();
        // The lists under template key 1924 and search key 662 are read, not created, so they must
        // already exist on freshly created objects for these pushes to work.
        Integer templateFieldName = 463;
        template.mDescriptor.auditSetValue(1932, templateFieldName);
        template.mFields.set(1932, templateFieldName);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) (template.mFields.get(1924))).push(64);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) (template.mFields.get(1924))).push(85);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) (template.mFields.get(1924))).push(9);
        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) (search.mFields.get(662))).push(template);

        // Let's try to limit the monitoring to the record's container if we found one.
        QueryHeaders headers;
        // No header is sent when either id is null or both are equal. For example, a monitored
        // body B and an accessor body A give a header X_DESTINATION_BODY_ID set to B's text.
        if (((this.mRecordingBodyId == null) || (bodyId == null) || this.mRecordingBodyId.isEqual(bodyId))) {
            headers = null;
        } else {
            headers = new QueryHeaders(
                haxe.lang.Runtime.toString(((Object) (null))));
            headers.get_queryHeadersDict().set(RpcHeaderStrings.X_DESTINATION_BODY_ID, this.mRecordingBodyId.toString());
        }

        // Opens the listen at BACKGROUND quiesce level under the name RecordingStateMonitor. The
        // DynamicObject carries the class and method of the call site.
        this.mQueryListen = QueryPatterns.get_factory().createListen(search, "RecordingStateMonitor", QuiesceActivityLevel.BACKGROUND, null,
                new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.RecordingStateMonitor", "RecordingStateMonitor.hx", "start"}, new String[]{"lineNumber"}, new double[]{69.0}));
        // Errors and responses both go to onResponse, which reads get_response(). After an error
        // that value may not be a RecordingList, and the callback then gets null.
        this.mQueryListen.get_errorSignal().add(new Closure(this, "onResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.RecordingStateMonitor", "RecordingStateMonitor.hx", "start"}, new String[]{"lineNumber"}, new double[]{70.0}));
        this.mQueryListen.get_responseSignal().add(new Closure(this, "onResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.RecordingStateMonitor", "RecordingStateMonitor.hx", "start"}, new String[]{"lineNumber"}, new double[]{71.0}));
        // Both handlers are attached before start, so a reply delivered on start already has a
        // receiver.
        this.mQueryListen.start(headers, null);
    }

    /**
     * Requires mQueryListen to be set; if it runs after destroy, the get_response call throws
     * NullPointerException.
     */
    public void onResponse() {
        ITrioObject response = this.mQueryListen.get_response();
        // Any other response type, null included, leaves the reported state null.
        RecordingList recordingList = response instanceof RecordingList ? (RecordingList) response : null;

        RecordingBodyState recordingBodyState = null;
        if (recordingList != null) {
            recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
            Array recordings = ((Array) (recordingList.mFields.get(125)));
            for (int i = 0; i < recordings.length; i++) {
                Recording recording = (Recording) recordings.__get(i);
                // Marks key 199 as called directly, without auditGetValue, before the null test.
                recording.mHasCalled.set(199, Boolean.valueOf(true));
                boolean hasRecordingId = recording.mFields.get(199) != null;
                boolean recordingIdMatches = false;
                if (hasRecordingId) {
                    recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
                    // isEqual against the monitored recording id decides the first match.
                    recordingIdMatches = ((Id) (recording.mFields.get(199))).isEqual(this.mRecordingId);
                }
                // A recording without id matches when no id was requested either
                boolean bothIdsMissing = false;
                if (!recordingIdMatches) {
                    recording.mHasCalled.set(199, Boolean.valueOf(true));
                    bothIdsMissing = recording.mFields.get(199) == null && this.mRecordingId == null;
                }
                // Example: with monitored id R and entries [X, R], X is skipped and R goes on to
                // the body check.
                if (!recordingIdMatches && !bothIdsMissing) {
                    continue;
                }
                recording.mDescriptor.auditGetValue(64, recording.mHasCalled.exists(64), recording.mFields.exists(64));
                // The body id must match as well. An entry with the right recording id but another
                // body is skipped, and the scan continues.
                if (!((Id) (recording.mFields.get(64))).isEqual(this.mRecordingBodyId)) {
                    continue;
                }
                // Reads the state without an audit call. A matching entry with no state still ends
                // the scan with null, so later entries are not examined.
                Object state = recording.mFields.get(5);
                if (state != null) {
                    recordingBodyState = (RecordingBodyState) state;
                }
                break;
            }
        }

        // The state goes in the object slot and the numeric slot gets 0.0. With no callback set,
        // the result is discarded.
        if (this.callback != null) {
            this.callback.__hx_invoke1_o(0.0, recordingBodyState);
        } else {
            new DynamicObject(new String[]{}, new Object[]{}, new String[]{}, new double[]{});
        }
    }

    /**
     * Safe to repeat: a second call finds null and does nothing, and it allows start to run again.
     */
    public void destroy() {
        if (this.mQueryListen != null) {
            this.mQueryListen.destroy();
            this.mQueryListen = null;
        }
    }

    /**
     * Fixed at construction unless replaced by name through __hx_setField. A change only affects
     * later start and onResponse calls.
     */
    public Id mRecordingId;

    public Id mRecordingBodyId;

    /**
     * Non-null exactly while a listen is open; start, onResponse and destroy all depend on it.
     */
    public IQueryListen mQueryListen;

    public static String TAG = "RecordingStateMonitor";

    public static DebugEnv gDebugEnv;

    /**
     * Receives the RecordingBodyState, or null, after each response or error. It may be left null.
     */
    public Function callback;

    @Override
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
        // Each of these methods returns nothing, so a matched name breaks to the null returned at
        // the end.
        switch (field.hashCode()) {
            case -1865337024: {
                if (field.equals("onResponse")) {
                    this.onResponse();
                    break;
                } else {
                    return super.__hx_invokeField(field, dynargs);
                }

            }

            case 109757538: {
                if (field.equals("start")) {
                    this.start();
                    break;
                } else {
                    return super.__hx_invokeField(field, dynargs);
                }

            }

            case 1557372922: {
                if (field.equals("destroy")) {
                    this.destroy();
                    break;
                } else {
                    return super.__hx_invokeField(field, dynargs);
                }

            }

            default: {
                return super.__hx_invokeField(field, dynargs);
            }

        }

        return null;
    }

    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // A switch on the string itself matches exact names, so unknown names reach the superclass
        // directly.
        switch (field) {
            case "onResponse": {
                return ((haxe.lang.Closure) (new haxe.lang.Closure(this, "onResponse")));
            }

            case "callback": {
                return this.callback;
            }

            case "mRecordingId": {
                return this.mRecordingId;
            }

            case "start": {
                return ((haxe.lang.Closure) (new haxe.lang.Closure(this, "start")));
            }

            case "mQueryListen": {
                return this.mQueryListen;
            }

            case "destroy": {
                return ((haxe.lang.Closure) (new haxe.lang.Closure(this, "destroy")));
            }

            case "mRecordingBodyId": {
                return this.mRecordingBodyId;
            }

            default: {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }

        }
    }

    @Override
    public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object newValue, boolean throwErrors) {
        // Fields are replaced by cast, and a value of the wrong type throws ClassCastException.
        switch (field) {
            case "callback": {
                return (this.callback = ((Function) (newValue)));
            }

            case "mRecordingId": {
                return (this.mRecordingId = ((Id) (newValue)));
            }

            case "mQueryListen": {
                return (this.mQueryListen = ((IQueryListen) (newValue)));
            }

            case "mRecordingBodyId": {
                return (this.mRecordingBodyId = ((Id) (newValue)));
            }

            default: {
                return super.__hx_setField(field, newValue, throwErrors);
            }

        }
    }

    @Override
    public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
        // Lists own fields first, then appends the superclass names.
        baseArr.push("callback");
        baseArr.push("mQueryListen");
        baseArr.push("mRecordingBodyId");
        baseArr.push("mRecordingId");
        super.__hx_getFields(baseArr);
    }

    public static java.lang.Object __hx_create(haxe.root.Array arr) {
        // Expects the recording id at index 0 and the body id at index 1.
        return new RecordingStateMonitor(((Id) (arr.__get(0))), ((Id) (arr.__get(1))));
    }

    public static java.lang.Object __hx_createEmpty() {
        return new RecordingStateMonitor(EmptyObject.EMPTY);
    }

}
