/*
 * Deferred action that turns a captured channel search request into a question-answer query and
 * stores it as the owner's mChannelSearchQuery. It wires the query's response and error signals to
 * owner methods looked up by name, then starts it.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ChannelSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class MobileGuideListModelImpl_startChannelSearch_949__Fun extends Function {
    public MobileGuideListModelImpl_startChannelSearch_949__Fun(ChannelSearch request, MobileGuideListModelImpl owner) {
        super(0, 0);
        this.request = request;
        this.owner = owner;
    }


    public ChannelSearch request;
    public MobileGuideListModelImpl owner;
    @Override
    public Object __hx_invoke0_o() {
        owner.mChannelSearchQuery = QueryPatterns.get_factory().createQuestionAnswer(this.request, MobileGuideListModelImpl.TAG, null, new QueryProperties(Boolean.valueOf(true), null, null));

        // Closure looks up handleChannelResponse and handleErrorResponse by name, so renaming
        // either on the owner breaks this only at run time.
        owner.mChannelSearchQuery.get_responseSignal()
                .add(new Closure(owner, "handleChannelResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"},new Object[] {"com.torvatro.uimodels.model.mobile.guide.MobileGuideListModelImpl", "MobileGuideListModelImpl.hx", "startChannelSearch"},new String[] {"lineNumber"},new double[]{953.0}));
        owner.mChannelSearchQuery.get_errorSignal()
                .add(new Closure(owner, "handleErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"},new Object[] {"com.torvatro.uimodels.model.mobile.guide.MobileGuideListModelImpl", "MobileGuideListModelImpl.hx", "startChannelSearch"},new String[] {"lineNumber"},new double[]{954.0}));
        // If shouldForceToRemoteMind() is true, the query starts with a header built from
        // owner.mDevice. Otherwise the header is null. Both are read when this runs.
        owner.mChannelSearchQuery.start(owner.shouldForceToRemoteMind() ? DeviceUtils.getChannelProgramsQueryHeader(owner.mDevice) : null, null);
        return null;
    }

}
