/*
 * Callback that takes one Offer argument, sets slot 116 in the offer's mHasCalled to true, and
 * returns true only when mFields has no value at 116.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.core.trio.Offer;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class RecordingOptionController_handleCommit_1641__Fun extends Function
{
    public RecordingOptionController_handleCommit_1641__Fun() {
        super(1, 0);
    }
    public Object __hx_invoke1_o(final double numberValue, Object dynamicValue) {
       // When the dynamic slot holds Runtime.undefined, the Offer was passed through the numeric
       // slot and is cast from there. Otherwise the dynamic slot holds it.
       Offer offerResult = dynamicValue == Runtime.undefined ?
        (Offer) ((Object) (numberValue)):
        (Offer) (dynamicValue);

        offerResult.mHasCalled.set(116, (true));
        // Returns the Boolean as an Object. It is true when mFields.get(116) is null and false
        // when a value is present.
        return !(null != ((Object) (offerResult.mFields.get(116))));
    }

    public static RecordingOptionController_handleCommit_1641__Fun __hx_current;

}
