/*
 * Zero-argument callback that runs a content item's primary action for a feed item. It captures
 * the content view model and the owning FeedListItemModelImpl. When invoked, it either starts
 * playback through the view model's LIVE_TV action or hands the view model to the item's action
 * listener to show content details. Two checks report through Asserts.INTERNAL_fail when the live
 * TV path lacks its action or a suitable listener.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.util.Asserts;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class FeedListItemModelImpl_handleAction_1797__Fun extends Function {
    public  FeedListItemModelImpl_handleAction_1797__Fun(ContentViewModel cvm, FeedListItemModelImpl impl){
        // With arity 0, the runtime dispatches calls to __hx_invoke0_o.
        super( 0,0);
        this.cvm=cvm;
        this.impl=impl;
    }
    public ContentViewModel cvm;
    public FeedListItemModelImpl impl;
    @Override
    public  Object __hx_invoke0_o() {
        // Live TV counts only if an offer exists and, for a sports event, no recording is in
        // progress. For example, a sports event with an in-progress recording goes to content
        // details instead.
        boolean hasLiveTvOffer = (cvm.hasLiveTvOffer()) && (!impl.mIsSportsEvent || !cvm.hasInProgressRecording());
        if(impl.canPlay() && hasLiveTvOffer) {
            if (!cvm.getActionListModel().existsAction(ActionType.LIVE_TV)) {
                Asserts.INTERNAL_fail(false, false, "cvm.getActionListModel().existsAction(ActionType.LIVE_TV)", "CVM has live tv offer, but no action to execute - something goes wrong", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl", "FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"}, new double[]{1805.0}));
            }
            // The cast below needs the listener to implement IWatchOnTvFlowListener.
            if (!(impl.mActionListener instanceof IWatchOnTvFlowListener)) {
                Asserts.INTERNAL_fail(false, false, "Std.is(mActionListener, IWatchOnTvFlowListener)", "ActionListener need to implement IWatchOnTvFlowListener", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl", "FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"}, new double[]{1807.0}));
            }
            // The flow listener is set on the view model before the action executes, so the action
            // can report to it.
            cvm.setWatchOnTvFlowListener(((IWatchOnTvFlowListener) (impl.mActionListener) ));
            cvm.getActionListModel().getAction(ActionType.LIVE_TV).executeAction();
        } 
        else {
            // Also reached whenever canPlay is false, whatever the offers.
            impl.mActionListener.onShowContentDetails(cvm);
        }
        // The result carries no information; the effects happen through the view model and
        // listener.
        return null;
    }
    
}
