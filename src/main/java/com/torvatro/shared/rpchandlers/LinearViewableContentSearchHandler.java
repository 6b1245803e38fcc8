/*
 * Answers a linear viewable-content search by running a live offer search for the request's
 * collection and reshaping the offers it returns. onRequest requires a collectionId, builds an
 * OfferSearch with createLiveOfferSearch, stores the query in mQuery and starts it.
 * onOfferSearchResponse is attached to both the response and error signals, so it handles either
 * outcome. doDestroy detaches the listeners through destroyQuery, which also clears mQuery so a
 * repeat call does nothing.
 */
package com.torvatro.shared.rpchandlers;

public class LinearViewableContentSearchHandler extends BaseTrioInterceptHandler
{
    public LinearViewableContentSearchHandler()
    {
        super(haxe.lang.EmptyObject.EMPTY);
        com.torvatro.shared.rpchandlers.LinearViewableContentSearchHandler.__hx_ctor_com_torvatro_shared_rpchandlers_LinearViewableContentSearchHandler(this);
    }


    public LinearViewableContentSearchHandler(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }


    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.shared.rpchandlers.LinearViewableContentSearchHandler(haxe.lang.EmptyObject.EMPTY);
    }


    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.shared.rpchandlers.LinearViewableContentSearchHandler();
    }


    public static void __hx_ctor_com_torvatro_shared_rpchandlers_LinearViewableContentSearchHandler(com.torvatro.shared.rpchandlers.LinearViewableContentSearchHandler handler)
    {
        com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
    }


    /**
     * Query started by onRequest, read by onOfferSearchResponse, and reset to null by
     * destroyQuery.
     */
    public com.torvatro.core.querypatterns.IQueryQuestionAnswer mQuery;

    /**
     * Builds an OfferSearch from the request. It copies the id in field 64, adds the collection id
     * from field 219 to the offer search's list when present, and stamps fields 563 and 560 with
     * the current time. It then pushes three names, startTime, seasonNumber and episodeNum, onto
     * the list in field 661.
     */
    public com.torvatro.core.trio.OfferSearch createLiveOfferSearch(com.torvatro.core.trio.LinearViewableContentSearch search)
    {
        com.torvatro.core.trio.OfferSearch offerSearch = com.torvatro.core.trio.OfferSearch.create();
        search.mDescriptor.auditGetValue(64,search.mHasCalled.exists(64),search.mFields.exists(64));
        com.torvatro.core.trio.Id id = ((com.torvatro.core.trio.Id) (search.mFields.get(64)) );
        offerSearch.mDescriptor.auditSetValue(64,id);
        offerSearch.mFields.set(64,id);
        // Field 219 is marked as accessed before it is read without an audit call, so the null
        // test does not go through auditGetValue.
        search.mHasCalled.set(219,true);
        if (( search.mFields.get(219) != null )) {
            search.mDescriptor.auditGetValue(219,search.mHasCalled.exists(219),search.mFields.exists(219));
            com.torvatro.core.trio.Id collectionId = ((com.torvatro.core.trio.Id) (search.mFields.get(219)) );
            offerSearch.mDescriptor.auditGetValue(219,offerSearch.mHasCalled.exists(219),offerSearch.mFields.exists(219));
            ((haxe.root.Array<com.torvatro.core.trio.Id>) ((haxe.root.Array) (offerSearch.mFields.get(219)) ) ).push(collectionId);
        }
        haxe.root.Date nowTime = com.torvatro.core.ds.DateUtilities.getNowTime();
        offerSearch.mDescriptor.auditSetValue(563,nowTime);
        offerSearch.mFields.set(563,nowTime);
        // getNowTime is called a second time, so fields 563 and 560 may hold slightly different
        // instants.
        haxe.root.Date secondNowTime = com.torvatro.core.ds.DateUtilities.getNowTime();
        offerSearch.mDescriptor.auditSetValue(560,secondNowTime);
        offerSearch.mFields.set(560,secondNowTime);
        offerSearch.mDescriptor.auditGetValue(661,offerSearch.mHasCalled.exists(661),offerSearch.mFields.exists(661));
        ((haxe.root.Array<java.lang.String>) ((haxe.root.Array) (offerSearch.mFields.get(661)) ) ).push("startTime");
        offerSearch.mDescriptor.auditGetValue(661,offerSearch.mHasCalled.exists(661),offerSearch.mFields.exists(661));
        ((haxe.root.Array<java.lang.String>) ((haxe.root.Array) (offerSearch.mFields.get(661)) ) ).push("seasonNumber");
        offerSearch.mDescriptor.auditGetValue(661,offerSearch.mHasCalled.exists(661),offerSearch.mFields.exists(661));
        ((haxe.root.Array<java.lang.String>) ((haxe.root.Array) (offerSearch.mFields.get(661)) ) ).push("episodeNum");
        return offerSearch;
    }


    /**
     * Three outcomes are possible. An OfferList goes out as-is, or as an IdSequence when the
     * responder expects one. A TrioError is sent as a final reply. Anything else becomes
     * INTERNAL_ERROR.
     */
    public void onOfferSearchResponse()
    {
        com.torvatro.core.trio.TrioObject obj;
        if (com.torvatro.core.trio.OfferList.class.isInstance(this.mQuery.get_response())) {
            com.torvatro.core.trio.OfferList offers = ((com.torvatro.core.trio.OfferList) (this.mQuery.get_response()) );
            // A responder that is not an id sequence receives the raw OfferList with sendFinal and
            // the method returns early.
            if (!(this.mResponder.isIdSequence())) {
                this.mResponder.sendFinal(offers);
                return;
            }
            // Fields 10 and 11 seed the IdSequence flags, defaulting to true and false when unset.
            // For example, an OfferList with only field 11 set to true yields create(true, true).
            java.lang.Object firstFlagObj = ((offers.mFields.get(10) != null) ? offers.mFields.get(10) : true);
            java.lang.Object secondFlagObj = ((offers.mFields.get(11) != null) ? offers.mFields.get(11) : false);
            com.torvatro.core.trio.IdSequence sequence = com.torvatro.core.trio.IdSequence.create(haxe.lang.Runtime.toBool(firstFlagObj), haxe.lang.Runtime.toBool(secondFlagObj));
            offers.mDescriptor.auditGetValue(1262,offers.mHasCalled.exists(1262),offers.mFields.exists(1262));
            // An empty offer list skips the loop, so field 1302 is never set and the sequence is
            // sent with its defaults.
            if (( ((haxe.root.Array) ((haxe.root.Array) (offers.mFields.get(1262)) ) ).length > 0 )) {
                haxe.root.Array<com.torvatro.core.trio.ITrioObject> linearContent = new haxe.root.Array<com.torvatro.core.trio.ITrioObject>(new com.torvatro.core.trio.ITrioObject[]{});
                offers.mDescriptor.auditGetValue(1262,offers.mHasCalled.exists(1262),offers.mFields.exists(1262));
                haxe.root.Array offerArray = ((haxe.root.Array) (offers.mFields.get(1262)) );
                int index = 0;
                // Each offer is wrapped as a LIVE_OFFER content entry, and the offer's field 644
                // value is pushed onto the sequence's field 644 list. Both lists therefore stay
                // index-aligned: for 3 offers, there are 3 content entries and 3 values in the
                // same order.
                while ((index < offerArray.length)) {
                    com.torvatro.core.trio.Offer offer = ((com.torvatro.core.trio.Offer) (offerArray.__get(index)) );
                    index = (index + 1);
                    com.torvatro.core.trio.LinearViewableContent liveOfferContent = com.torvatro.core.trio.LinearViewableContent.create(com.torvatro.core.trio.LinearViewableContentType.LIVE_OFFER);
                    liveOfferContent.mDescriptor.auditSetValue(1386,offer);
                    liveOfferContent.mFields.set(1386,offer);
                    linearContent.push(liveOfferContent);
                    java.lang.Object rawValue = offer.mFields.get(644);
                    // A missing field 644 pushes null, which keeps the alignment instead of
                    // shifting later entries.
                    com.torvatro.core.ds.Long longValue = ((( rawValue == null )) ? null : ((com.torvatro.core.ds.Long) (rawValue) ));
                    sequence.mDescriptor.auditGetValue(644,sequence.mHasCalled.exists(644),sequence.mFields.exists(644));
                    ((haxe.root.Array<com.torvatro.core.ds.Long>) ((haxe.root.Array) (sequence.mFields.get(644)) ) ).push(longValue);
                }

                sequence.mDescriptor.auditSetValue(1302,linearContent);
                sequence.mFields.set(1302,linearContent);
            }

            obj = sequence;
        }
        else if (com.torvatro.core.trio.TrioError.class.isInstance(this.mQuery.get_response())) {
            // Because this method is also the error listener, a TrioError response arrives here
            // and is sent as a final reply rather than through sendError.
            obj = ((com.torvatro.core.trio.TrioError) (this.mQuery.get_response()) );
        }
        else {
            this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.INTERNAL_ERROR, "Unexpected response");
            return;
        }

        this.mResponder.sendFinal(obj);
    }


    @Override
    public void onRequest(com.torvatro.core.trio.ITrioObject request)
    {
        com.torvatro.core.trio.LinearViewableContentSearch search = this.getRequestOrSendError_com_torvatro_core_trio_LinearViewableContentSearch(request, com.torvatro.core.trio.LinearViewableContentSearch.class);
        if (( search == null )) {
            return;
        }
        // Marks field 219 as accessed before its null check; createLiveOfferSearch marks it again
        // and relies on this check having passed.
        search.mHasCalled.set(219,true);
        if (( search.mFields.get(219) == null )) {
            this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "API requires collectionId in the request.");
            return;
        }

        com.torvatro.core.trio.OfferSearch offerSearch = this.createLiveOfferSearch(search);
        com.torvatro.core.querypatterns.IQueryQuestionAnswer question = this.createQuestionAnswer(offerSearch, com.torvatro.core.pf.quiesce.QuiesceActivityLevel.FOREGROUND, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
        this.mQuery = question;
        // The same handler is registered on both the response and error signals, and both before
        // start is called.
        this.mQuery.get_responseSignal().add(((java.lang.Object) (new haxe.lang.Closure(this, "onOfferSearchResponse")) ),(new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.rpchandlers.LinearViewableContentSearchHandler", "LinearViewableContentSearchHandler.hx", "onRequest"}, new java.lang.String[]{"lineNumber"}, new double[]{58.0}) ));
        this.mQuery.get_errorSignal().add(((java.lang.Object) (new haxe.lang.Closure(this, "onOfferSearchResponse")) ),(new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.rpchandlers.LinearViewableContentSearchHandler", "LinearViewableContentSearchHandler.hx", "onRequest"}, new java.lang.String[]{"lineNumber"}, new double[]{59.0}) ));
        this.mQuery.start(null, null);
    }


    /**
     * Detaches both registrations of onOfferSearchResponse, destroys the query and nulls mQuery.
     * The null guard therefore makes a second call a no-op.
     */
    public void destroyQuery()
    {
        if (( this.mQuery != null )) {
            this.mQuery.get_responseSignal().remove(((java.lang.Object) (new haxe.lang.Closure(this, "onOfferSearchResponse")) ),(new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.rpchandlers.LinearViewableContentSearchHandler", "LinearViewableContentSearchHandler.hx", "destroyQuery"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (131) )}) ));
            this.mQuery.get_errorSignal().remove(((java.lang.Object) (new haxe.lang.Closure(this, "onOfferSearchResponse")) ),(new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.rpchandlers.LinearViewableContentSearchHandler", "LinearViewableContentSearchHandler.hx", "destroyQuery"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (132) )}) ));
            this.mQuery.destroy();
            this.mQuery = null;
        }
    }


    @Override
    public void doDestroy()
    {
        this.destroyQuery();
    }


    /**
     * Reflection setter: the switch key is the name's hashCode, and equals confirms the match.
     * Only mQuery is handled here; other names go to the parent.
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
            case -206953988:
            {
                if (field.equals("createLiveOfferSearch")) {
                    return new haxe.lang.Closure(this, "createLiveOfferSearch");
                }

                break;
            }

            case -1327532818:
            {
                if (field.equals("destroyQuery")) {
                    return new haxe.lang.Closure(this, "destroyQuery");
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

            case 503816998:
            {
                if (field.equals("onOfferSearchResponse")) {
                    return new haxe.lang.Closure(this, "onOfferSearchResponse");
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

            case -1327532818:
            {
                if (field.equals("destroyQuery")) {
                    this.destroyQuery();
                    return null;
                }

                break;
            }

            // createLiveOfferSearch takes its single argument from dynargs index 0, cast to
            // LinearViewableContentSearch. The void methods return null.
            case -206953988:
            {
                if (field.equals("createLiveOfferSearch")) {
                    return this.createLiveOfferSearch(((com.torvatro.core.trio.LinearViewableContentSearch) (dynargs.__get(0)) ));
                }

                break;
            }

            case 503816998:
            {
                if (field.equals("onOfferSearchResponse")) {
                    this.onOfferSearchResponse();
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
