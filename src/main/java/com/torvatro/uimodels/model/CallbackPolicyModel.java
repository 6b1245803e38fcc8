/*
 * A model whose listeners are registered per CallbackPolicyType. Callers can check whether a time
 * is valid for a policy, read its next refresh time, or force an update. They can also register or
 * remove a custom callback at a Date with a millisecond granularity.
 */
package com.torvatro.uimodels.model;

import com.torvatro.shared.util.CallbackPolicyType;

import haxe.lang.IHxObject;
import haxe.root.Date;

public interface CallbackPolicyModel extends IModel, IHxObject
{
    void signalWhenReady(IModelListener listener);
    
    void addCallbackPolicyListener(IRefreshableModelListener listener, CallbackPolicyType policyType);
    
    void removeCallbackPolicyListener(IRefreshableModelListener listener, CallbackPolicyType policyType);
    
    boolean isThisTimeValid(CallbackPolicyType policyType, double currentTime);
    
    int getNextRefreshTime(CallbackPolicyType policyType);
    
    void triggerPolicyUpdate(CallbackPolicyType policyType);
    
    void addCustomizedCallback(CallbackPolicyType policyType, Date nextTime, int granularityMs);
    
    void removeCustomizedCallback(CallbackPolicyType policyType);
    
}
