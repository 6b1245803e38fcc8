/*
 * Two-argument comparator that orders RatingType objects by a rank read from their mFields map. It
 * returns -1.0, 1.0 or 0.0 as a double. A missing rank counts as Integer.MAX_VALUE, so for ranks
 * 2, null and 5 the order becomes 2, 5, null.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.Function;

public class ParentalControlsRatingTypeListModelImpl_addRatingTypesToListInDisplayRankOrder_233__Fun extends Function
{
    public ParentalControlsRatingTypeListModelImpl_addRatingTypesToListInDisplayRankOrder_233__Fun ( ) {
        super(2, 1);
    }
    
    
    @Override public double __hx_invoke2_f ( double first, java.lang.Object firstObject, double second, java.lang.Object secondObject ) {
        // Each argument arrives as a double and Object pair. An Object of Runtime.undefined means
        // the value is in the double slot, which is boxed and cast to RatingType.
        com.torvatro.core.trio.RatingType secondType = ( (( secondObject == haxe.lang.Runtime.undefined )) ? (( ((com.torvatro.core.trio.RatingType) ((java.lang.Object) (java.lang.Double.valueOf(second)))) )) : (( ((com.torvatro.core.trio.RatingType) (secondObject) )) ) );
        com.torvatro.core.trio.RatingType firstType = ( (( firstObject == haxe.lang.Runtime.undefined )) ? (( ((com.torvatro.core.trio.RatingType) ((java.lang.Object) (java.lang.Double.valueOf(first)))) )) : (( ((com.torvatro.core.trio.RatingType) (firstObject) )) ) );
        // Rating types without a value in field 58 sort last.
        java.lang.Object firstRank = firstType.mFields.get(58);
        if (firstRank == null)
        {
            // Example: ranks 3 and null compare as 3 against MAX_VALUE, giving -1.0. Two null
            // ranks compare as MAX_VALUE against MAX_VALUE, giving 0.0, so they tie.
            firstRank = java.lang.Integer.valueOf(java.lang.Integer.MAX_VALUE);
        }
        
        java.lang.Object secondRank = secondType.mFields.get(58);
        if (secondRank == null)
        {
            secondRank = java.lang.Integer.valueOf(java.lang.Integer.MAX_VALUE);
        }
        
        // The comparison is evaluated again rather than cached, and its sign is reduced to -1.0,
        // 1.0 or 0.0 instead of returning the raw difference.
        if (haxe.lang.Runtime.compare(firstRank, secondRank) < 0)
        {
            return -1.0;
        }
        
        if (haxe.lang.Runtime.compare(firstRank, secondRank) > 0)
        {
            return 1.0;
        }
        
        return 0.0;
    }
    
    
    public static com.torvatro.uimodels.model.parentalcontrol.ParentalControlsRatingTypeListModelImpl_addRatingTypesToListInDisplayRankOrder_233__Fun __hx_current;
    
}
