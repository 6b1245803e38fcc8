/*
 * Two-argument comparator that orders offer item models by display program start time and returns
 * -1.0, 1.0 or 0.0 as a double. Each argument is taken from its object slot. The matching double
 * slot is used only when the object slot holds the runtime's undefined marker.
 */
package com.torvatro.uimodels.model.mobile.guide;

import haxe.lang.Function;

public class MobileGuideListItemModelImpl_onAddData_152__Fun extends Function {
    public MobileGuideListItemModelImpl_onAddData_152__Fun() {
        super(2, 1);
    }


    public static MobileGuideListItemModelImpl_onAddData_152__Fun __hx_current;

    @Override
    public double __hx_invoke2_f(double double_a, Object a1,
                                   double double_b, Object b) {
        MobileGuideOfferListItemModelImpl b1;
        if( ( b == haxe.lang.Runtime.undefined ) ) {
            b1 = ( (MobileGuideOfferListItemModelImpl) ( (Object) ( double_b ) ) );
        }
        else {
            b1 = ( (MobileGuideOfferListItemModelImpl) ( b ) );
        }
        MobileGuideOfferListItemModelImpl a;
        if( ( a1 == haxe.lang.Runtime.undefined ) ) {
            a = ( (MobileGuideOfferListItemModelImpl) ( (Object) ( double_a ) ) );
        }
        else {
            a = ( (MobileGuideOfferListItemModelImpl) ( a1 ) );
        }
        // Example: starts 100 and 200 give -1.0, so a sorts first, and equal starts give 0.0. A
        // NaN start fails both comparisons and also gives 0.0.
        if((a.getDisplayProgramStartTime() < b1.getDisplayProgramStartTime())) {
            return -1.0;
        } else if((a.getDisplayProgramStartTime() > b1.getDisplayProgramStartTime())) {
            return 1.0;
        } else {
            return 0.0;
        }
    }


}
