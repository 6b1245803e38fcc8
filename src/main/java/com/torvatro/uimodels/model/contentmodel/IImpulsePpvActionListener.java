package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.payperview.IPayPerViewPurchasePromptModel;

/**
 * The purpose of this interface is to provide a callback mechanism that gives hooks
 * to trigger further steps in the purchase flow.
 */
public interface IImpulsePpvActionListener
{
    /**
     * This callback is fired when it is determined that an action is a PPV Purchase
     * @param purchasePromptModel
     */
    void onPurchasePrompt( IPayPerViewPurchasePromptModel purchasePromptModel );
    /**
     * This callback is fired when the purchase prompt is canceled
     */
    void onCancel();
    /**
     * This callback is fired just prior to instantiating the PPV purchase flow
     */
    void onPurchaseInitiated();
    /**
     * This callback is fired when the purchase flow is complete.
     */
    void onPurchaseDone();
    /**
     * This callback is fired when a failure to process the purchase occurs.
     * @param modelError
     */
    void onPurchaseFailed(ModelError modelError);
}
