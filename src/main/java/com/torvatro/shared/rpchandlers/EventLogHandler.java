/*
 * Forwards each LiveEvent carried by an EventLog request to the live log service in array order,
 * then replies with a final Success. A monitored request is refused with BAD_ARGUMENT before any
 * event is forwarded. A request that fails the type check stops right away.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.EventLog;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.LiveEvent;
import com.torvatro.core.trio.Success;
import com.torvatro.shared.logger.LiveLogServiceFactory;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class EventLogHandler extends BaseTrioInterceptHandler {
    public EventLogHandler() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_EventLogHandler(this);
    }

    public EventLogHandler(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array args) {
        return new EventLogHandler();
    }

    public static Object __hx_createEmpty() {
        return new EventLogHandler(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_shared_rpchandlers_EventLogHandler(EventLogHandler handler) {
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
        EventLog eventLog = getRequestOrSendError_com_torvatro_core_trio_EventLog(request, EventLog.class);
        if (eventLog == null) {
            return;
        }
        // Checked before the events are read, so a monitored request forwards nothing to the log
        // service.
        if (mResponder.isMonitoring()) {
            mResponder.sendError(ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
            return;
        }
        int index = 0;
        // Field 1201 is read as the array of LiveEvent; auditGetValue is first told whether it was
        // read before and whether it is set.
        eventLog.mDescriptor.auditGetValue(1201, eventLog.mHasCalled.exists(1201), eventLog.mFields.exists(1201));
        Array liveEvents = (Array) eventLog.mFields.get(1201);
        // Example: three events lead to three sendEvent calls and one Success; an empty array
        // forwards nothing but still gets Success.
        while (index < liveEvents.length) {
            LiveEvent event = (LiveEvent) liveEvents.__get(index);
            index++;
            // The service is fetched from the factory on every iteration rather than once before
            // the loop.
            LiveLogServiceFactory.getLiveLogService().sendEvent(event);
        }
        mResponder.sendFinal(Success.create());
    }
}
