/*
 * Answers an instructions-update registration request by running a provisioning-info search for
 * the current device and turning the result into an InstructionsUpdateEvent. onRequest checks the
 * request type, builds the search, stores the query in mQuery, attaches the two handlers and
 * starts it. handleProvisioningInfoSearchResponse or handleProvisioningInfoSearchError then reads
 * mQuery's response and replies through mResponder. doDestroy detaches those handlers and destroys
 * the query. The __hx_ methods let the haxe runtime read, set and call members by name.
 */
package com.torvatro.shared.rpchandlers;

public class InstructionsUpdateEventRegisterHandler extends BaseTrioInterceptHandler
{
    /**
     * Full constructor: it calls the base with EMPTY, then runs the static initializer below,
     * which chains to the base class initializer.
     */
    public InstructionsUpdateEventRegisterHandler()
    {
        super(haxe.lang.EmptyObject.EMPTY);
        com.torvatro.shared.rpchandlers.InstructionsUpdateEventRegisterHandler.__hx_ctor_com_torvatro_shared_rpchandlers_InstructionsUpdateEventRegisterHandler(this);
    }


    /**
     * Bare constructor: it does not run the class initializer, so an instance made this way skips
     * the base class initialization chain.
     */
    public InstructionsUpdateEventRegisterHandler(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }


    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.shared.rpchandlers.InstructionsUpdateEventRegisterHandler(haxe.lang.EmptyObject.EMPTY);
    }


    /**
     * The arguments array is ignored, because the full constructor takes none.
     */
    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.shared.rpchandlers.InstructionsUpdateEventRegisterHandler();
    }


    public static void __hx_ctor_com_torvatro_shared_rpchandlers_InstructionsUpdateEventRegisterHandler(com.torvatro.shared.rpchandlers.InstructionsUpdateEventRegisterHandler handler)
    {
        com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
    }


    /**
     * Query started by onRequest. It is set only on the accepted-request path, and both handlers
     * read its response. doDestroy destroys it but leaves the reference in place.
     */
    public com.torvatro.core.querypatterns.IQueryQuestionAnswer mQuery;

    /**
     * Checks that the response is a non-empty ProvisioningInfoList whose first entry is a
     * SettingsContainerList. It then copies that container's settings into a new
     * SettingsInstructions and sends them wrapped in an InstructionsUpdateEvent. Any other shape
     * gets BAD_ARGUMENT.
     */
    public void handleProvisioningInfoSearchResponse()
    {
        if (com.torvatro.core.trio.ProvisioningInfoList.class.isInstance(this.mQuery.get_response()))
        {
            com.torvatro.core.trio.ProvisioningInfoList provisioningInfoListResponse = ((com.torvatro.core.trio.ProvisioningInfoList) (this.mQuery.get_response()) );
            // Each read of a trio field is preceded by auditGetValue for the same field id,
            // passing whether it has been marked accessed and whether it is set.
            provisioningInfoListResponse.mDescriptor.auditGetValue(1801,provisioningInfoListResponse.mHasCalled.exists(1801),provisioningInfoListResponse.mFields.exists(1801));
            // Emptiness is checked first, so element 0 is only fetched from a non-empty list.
            boolean hasInfo = (((haxe.root.Array) ((haxe.root.Array) (provisioningInfoListResponse.mFields.get(1801)) ) ).length > 0);
            boolean isSettingsContainerList;
            if (hasInfo) {
                provisioningInfoListResponse.mDescriptor.auditGetValue(1801,provisioningInfoListResponse.mHasCalled.exists(1801),provisioningInfoListResponse.mFields.exists(1801));
                // Only the first entry's type decides the outcome; entries after index 0 are never
                // inspected.
                isSettingsContainerList = (((com.torvatro.core.trio.ProvisioningInfo) (((haxe.root.Array) ((haxe.root.Array) (provisioningInfoListResponse.mFields.get(1801)) ) ).__get(0)) ) instanceof com.torvatro.core.trio.SettingsContainerList);
            }
            else {
                isSettingsContainerList = false;
            }
            boolean isExpected;
            // Since isSettingsContainerList is already false whenever hasInfo is false, isExpected
            // equals isSettingsContainerList.
            if (( (( isSettingsContainerList && hasInfo )) )) {
                isExpected = true;
            }
            else {
                isExpected = false;
            }
            if (!(( (isExpected) ))) {
                provisioningInfoListResponse.mDescriptor.auditGetValue(1801,provisioningInfoListResponse.mHasCalled.exists(1801),provisioningInfoListResponse.mFields.exists(1801));
                // The error text carries the string form of the whole info list, for example an
                // empty list when nothing matched.
                java.lang.String error = ( ("Unexpected provisioningInfo type in response " + haxe.root.Std.string(((haxe.root.Array) (provisioningInfoListResponse.mFields.get(1801)) ))) + "");
                this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, error);
            }
            else {
                provisioningInfoListResponse.mDescriptor.auditGetValue(1801,provisioningInfoListResponse.mHasCalled.exists(1801),provisioningInfoListResponse.mFields.exists(1801));
                com.torvatro.core.trio.SettingsContainerList settingsContainerList = ((com.torvatro.core.trio.SettingsContainerList) (((com.torvatro.core.trio.ProvisioningInfo) (((haxe.root.Array) ((haxe.root.Array) (provisioningInfoListResponse.mFields.get(1801)) ) ).__get(0)) ) ) );
                com.torvatro.core.trio.SettingsInstructions settingsInstructions = com.torvatro.core.trio.SettingsInstructions.create(new com.torvatro.core.trio.Dict(haxe.lang.Runtime.toString(null)));
                settingsContainerList.mDescriptor.auditGetValue(1983,settingsContainerList.mHasCalled.exists(1983),settingsContainerList.mFields.exists(1983));
                // The settings array from container field 1983 is stored as the same object in
                // instructions field 1274, with auditSetValue called before the set.
                haxe.root.Array settings = ((haxe.root.Array) (settingsContainerList.mFields.get(1983)) );
                settingsInstructions.mDescriptor.auditSetValue(1274,settings);
                settingsInstructions.mFields.set(1274,settings);
                // Both branches build the same event. A monitoring responder gets it through
                // sendIntermediate and any other through sendFinal.
                if (this.mResponder.isMonitoring()) {
                    com.torvatro.core.trio.InstructionsUpdateEvent updateEvent = com.torvatro.core.trio.InstructionsUpdateEvent.create(settingsInstructions);
                    this.mResponder.sendIntermediate(updateEvent);
                }
                else {
                    com.torvatro.core.trio.InstructionsUpdateEvent updateEvent = com.torvatro.core.trio.InstructionsUpdateEvent.create(settingsInstructions);
                    this.mResponder.sendFinal(updateEvent);
                }
            }
        }
        else {
            // A response of any other type is echoed back as JSON inside the BAD_ARGUMENT message.
            java.lang.String param = this.mQuery.get_response().toJsonString(null);
            java.lang.String error = ( ("Unexpected response " + param) + "");
            this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, error);
        }
    }


    /**
     * Forwards a TrioError response as an error reply, using the error code in field 955 and the
     * message in field 1198. If the response is not a TrioError, nothing is sent.
     */
    public void handleProvisioningInfoSearchError()
    {
        if (com.torvatro.core.trio.TrioError.class.isInstance(this.mQuery.get_response())) {
            com.torvatro.core.trio.TrioError trioError = ((com.torvatro.core.trio.TrioError) (this.mQuery.get_response()) );
            trioError.mDescriptor.auditGetValue(955,trioError.mHasCalled.exists(955),trioError.mFields.exists(955));
            com.torvatro.core.trio.ErrorCode errorCode = ((com.torvatro.core.trio.ErrorCode) (trioError.mFields.get(955)) );
            java.lang.Object rawMessage = trioError.mFields.get(1198);
            // A missing message becomes "", so the reply is sent with the code and an empty text
            // rather than with null.
            java.lang.String msg = ((( rawMessage == null )) ? "" : haxe.lang.Runtime.toString(rawMessage));
            this.mResponder.sendError(errorCode, msg);
        }
    }


    /**
     * Detaches the two listeners added in onRequest, then destroys the query. The null guard
     * covers requests that were rejected before any query was created.
     */
    @Override
    public void doDestroy()
    {
        if (( this.mQuery != null )) {
            this.mQuery.get_responseSignal().remove(((java.lang.Object) (new haxe.lang.Closure(this, "handleProvisioningInfoSearchResponse")) ),(new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.rpchandlers.InstructionsUpdateEventRegisterHandler", "InstructionsUpdateEventRegisterHandler.hx", "doDestroy"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (113) )}) ));
            this.mQuery.get_errorSignal().remove(((java.lang.Object) (new haxe.lang.Closure(this, "handleProvisioningInfoSearchError")) ),(new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.rpchandlers.InstructionsUpdateEventRegisterHandler", "InstructionsUpdateEventRegisterHandler.hx", "doDestroy"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (114) )}) ));
            this.mQuery.destroy();
        }
    }


    /**
     * Validates the request, then starts a background provisioning-info search for the current
     * body id. The reply comes later through the handlers attached here.
     */
    @Override
    public void onRequest(com.torvatro.core.trio.ITrioObject request)
    {
        com.torvatro.core.trio.InstructionsUpdateEventRegister instructionsUpdateRequest = this.getRequestOrSendError_com_torvatro_core_trio_InstructionsUpdateEventRegister(request, com.torvatro.core.trio.InstructionsUpdateEventRegister.class);
        // A null result from the request check ends handling here, before any search is built.
        if (( instructionsUpdateRequest == null )) {
            return;
        }
        com.torvatro.core.trio.Id bodyId = this.getBodyId();
        // The search is built before the request type is checked, so it is created even on the
        // rejection path.
        com.torvatro.core.trio.ProvisioningInfoSearch search = com.torvatro.core.trio.ProvisioningInfoSearch.create(bodyId, com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi());
        instructionsUpdateRequest.mDescriptor.auditGetValue(1327,instructionsUpdateRequest.mHasCalled.exists(1327),instructionsUpdateRequest.mFields.exists(1327));
        // Only SETTINGS_INSTRUCTIONS_GET is accepted; any other request type is rejected with
        // BAD_ARGUMENT naming the received type.
        if (( (((com.torvatro.core.trio.CallInstructionsRequestType) (instructionsUpdateRequest.mFields.get(1327)) ) != ((com.torvatro.core.trio.CallInstructionsRequestType) (com.torvatro.core.trio.CallInstructionsRequestType.SETTINGS_INSTRUCTIONS_GET) )) )) {
            instructionsUpdateRequest.mDescriptor.auditGetValue(1327,instructionsUpdateRequest.mHasCalled.exists(1327),instructionsUpdateRequest.mFields.exists(1327));
            java.lang.String param = haxe.root.Std.string(((com.torvatro.core.trio.CallInstructionsRequestType) (instructionsUpdateRequest.mFields.get(1327)) ));
            java.lang.String error = ( ("Unexpected callInstructionsRequestType " + param) + "");
            this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, error);
        }
        else {
            // Pushes SETTINGS_CONTAINER_LIST onto the search's info-type list in field 1802, which
            // is what the response handler then expects as its first entry.
            search.mDescriptor.auditGetValue(1802,search.mHasCalled.exists(1802),search.mFields.exists(1802));
            ((haxe.root.Array<com.torvatro.core.trio.ProvisioningInfoType>) ((haxe.root.Array) (search.mFields.get(1802)) ) ).push(com.torvatro.core.trio.ProvisioningInfoType.SETTINGS_CONTAINER_LIST);
            // The query runs at BACKGROUND quiesce level with the standard remote-query
            // properties.
            com.torvatro.core.querypatterns.IQueryQuestionAnswer question = this.createQuestionAnswer(search, com.torvatro.core.pf.quiesce.QuiesceActivityLevel.BACKGROUND, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
            this.mQuery = question;
            // Both listeners are attached before start is called. The position info passed with
            // each names this class and method.
            this.mQuery.get_responseSignal().add(((java.lang.Object) (new haxe.lang.Closure(this, "handleProvisioningInfoSearchResponse")) ),(new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.rpchandlers.InstructionsUpdateEventRegisterHandler", "InstructionsUpdateEventRegisterHandler.hx", "onRequest"}, new java.lang.String[]{"lineNumber"}, new double[]{67.0}) ));
            this.mQuery.get_errorSignal().add(((java.lang.Object) (new haxe.lang.Closure(this, "handleProvisioningInfoSearchError")) ),(new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.rpchandlers.InstructionsUpdateEventRegisterHandler", "InstructionsUpdateEventRegisterHandler.hx", "onRequest"}, new java.lang.String[]{"lineNumber"}, new double[]{68.0}) ));
            this.mQuery.start(null, null);
        }
    }


    /**
     * Returns an Id built from the current device's body id. When there is no current device, it
     * builds the Id from an empty string instead of failing.
     */
    public com.torvatro.core.trio.Id getBodyId()
    {
        if (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice()) {
            return new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(com.torvatro.shared.util.CurrentDevice.get().getBodyId()));
        }
        else {
            return new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(""));
        }
    }


    /**
     * Reflection setter: the switch key is the name's hashCode, and equals confirms the match.
     * Only mQuery is handled here; any other name, or a hash match whose name differs, goes to the
     * parent.
     */
    @Override
    public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        switch (field.hashCode()) {
            case -1095998373:
            {
                if (field.equals("mQuery")) {
                    this.mQuery = ((com.torvatro.core.querypatterns.IQueryQuestionAnswer) (value) );
                    return value;
                }

                break;
            }

            default:
            {
                return super.__hx_setField(field, value, handleProperties);
            }

        }

        return super.__hx_setField(field, value, handleProperties);
    }


    /**
     * Reflection getter: methods come back as Closures bound to this instance, and mQuery is
     * returned as its current value. Unmatched names fall through to the parent.
     */
    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field.hashCode()) {
            case 312313171:
            {
                if (field.equals("getBodyId")) {
                    return new haxe.lang.Closure(this, "getBodyId");
                }

                break;
            }

            case -1251342097:
            {
                if (field.equals("doDestroy")) {
                    return new haxe.lang.Closure(this, "doDestroy");
                }

                break;
            }

            case -1095998373:
            {
                if (field.equals("mQuery")) {
                    return this.mQuery;
                }

                break;
            }

            case -866918979:
            {
                if (field.equals("handleProvisioningInfoSearchError")) {
                    return new haxe.lang.Closure(this, "handleProvisioningInfoSearchError");
                }

                break;
            }

            case 1813672044:
            {
                if (field.equals("handleProvisioningInfoSearchResponse")) {
                    return new haxe.lang.Closure(this, "handleProvisioningInfoSearchResponse");
                }

                break;
            }

            case -1862995024:
            {
                if (field.equals("onRequest")) {
                    return new haxe.lang.Closure(this, "onRequest");
                }

                break;
            }

            default:
            {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }

        }

        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
    {
        switch (field.hashCode()) {
            case -1862995024:
            case -1251342097:
            {
                // Overridden methods are dispatched through the runtime
                if (field.equals("doDestroy") || field.equals("onRequest")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }

                break;
            }

            // The response and error handlers and getBodyId are called directly. The void handlers
            // return null to the runtime.
            case -866918979:
            {
                if (field.equals("handleProvisioningInfoSearchError")) {
                    this.handleProvisioningInfoSearchError();
                    return null;
                }

                break;
            }

            case 312313171:
            {
                if (field.equals("getBodyId")) {
                    return this.getBodyId();
                }

                break;
            }

            case 1813672044:
            {
                if (field.equals("handleProvisioningInfoSearchResponse")) {
                    this.handleProvisioningInfoSearchResponse();
                    return null;
                }

                break;
            }

            default:
            {
                return super.__hx_invokeField(field, dynargs);
            }

        }

        return super.__hx_invokeField(field, dynargs);
    }


    /**
     * Adds this class's only field name before the parent appends its own.
     */
    @Override
    public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
    {
        baseArr.push("mQuery");
        super.__hx_getFields(baseArr);
    }


}
