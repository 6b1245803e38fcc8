/*
 * Intercepts EpisodeGuide1ContentSearch requests and answers some of them locally instead of
 * relaying. When a current device exists, cannot record, and the request's field 364 equals
 * EpisodeGuideViewType.RECORDINGS, it builds its own final response. The response's shape depends
 * on whether the responder expects an id sequence. Every other valid request is relayed, and the
 * relayed result is sent as final.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.EpisodeGuide1ContentSearch;
import com.torvatro.core.trio.EpisodeGuideViewType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IdSequence;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.shared.util.CurrentDevice;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class EpisodeGuide1ContentSearchHandler extends BaseTrioInterceptHandler {
    public EpisodeGuide1ContentSearchHandler() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_EpisodeGuide1ContentSearchHandler(this);
    }

    public EpisodeGuide1ContentSearchHandler(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array args) {
        return new EpisodeGuide1ContentSearchHandler();
    }

    public static Object __hx_createEmpty() {
        return new EpisodeGuide1ContentSearchHandler(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_shared_rpchandlers_EpisodeGuide1ContentSearchHandler(EpisodeGuide1ContentSearchHandler handler) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        if (!field.equals("onRequest")) {
            return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
        }
        return new Closure(this, "onRequest");
    }

    @Override
    public void onRequest(ITrioObject request) {
        EpisodeGuide1ContentSearch search = getRequestOrSendError_com_torvatro_core_trio_EpisodeGuide1ContentSearch(request,
                EpisodeGuide1ContentSearch.class);
        if (search == null) {
            return;
        }
        // When there is no current device both flags stay false, so the check below falls through
        // to relaying without touching CurrentDevice.get().
        boolean hasCurrentDevice = CurrentDevice.hasCurrentDevice();
        boolean deviceDoesNotSupportRecordings;
        boolean isRecordingsView;
        if (hasCurrentDevice) {
            deviceDoesNotSupportRecordings = !CurrentDevice.get().canRecord();
            if (deviceDoesNotSupportRecordings) {
                // Field 364 is read only for devices that cannot record; auditGetValue receives
                // whether the field was read before and whether it is set, then the value is
                // compared with RECORDINGS by identity.
                search.mDescriptor.auditGetValue(364, search.mHasCalled.exists(364), search.mFields.exists(364));
                isRecordingsView = (EpisodeGuideViewType) search.mFields.get(364) == EpisodeGuideViewType.RECORDINGS;
            } else {
                isRecordingsView = false;
            }
        } else {
            isRecordingsView = false;
            deviceDoesNotSupportRecordings = false;
        }
        // A device that cannot record gets an empty result for the recordings view
        if (hasCurrentDevice && deviceDoesNotSupportRecordings && isRecordingsView) {
            TrioObject response;
            // Id-sequence responders get IdSequence.create(true, true); the others get a new
            // EpisodeGuide1ContentList with fields 10 and 11 both set to true, each write going
            // through auditSetValue before mFields.set.
            if (mResponder.isIdSequence()) {
                response = IdSequence.create(true, true);
            } else {
                EpisodeGuide1ContentList list = EpisodeGuide1ContentList.create();
                response = list;
                Boolean isBottom = true;
                list.mDescriptor.auditSetValue(11, isBottom);
                list.mFields.set(11, isBottom);
                Boolean isTop = true;
                list.mDescriptor.auditSetValue(10, isTop);
                list.mFields.set(10, isTop);
            }
            mResponder.sendFinal(response);
        } else {
            // Either branch sends exactly one final reply for the request.
            mResponder.relayRequestAndSendFinal(request);
        }
    }
}
