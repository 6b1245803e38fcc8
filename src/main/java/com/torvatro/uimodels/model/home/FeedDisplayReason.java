/*
 * Enum of the three ways a feed item can come to be displayed. Each constant holds its ordinal,
 * and getTag maps that ordinal back to its name.
 */
package com.torvatro.uimodels.model.home;

public class FeedDisplayReason extends haxe.lang.Enum {
    public static final String[] __hx_constructs = new String[]{
            "DEFAULT",
            "RETURN",
            "SCROLL",
    };
    public static final FeedDisplayReason DEFAULT = new FeedDisplayReason(0);
    public static final FeedDisplayReason RETURN = new FeedDisplayReason(1);
    public static final FeedDisplayReason SCROLL = new FeedDisplayReason(2);

    public FeedDisplayReason(int index) {
        super(index);
    }

    public String getTag() {
        // The index must be 0 to 2. Each constant's index matches its position in __hx_constructs.
        return __hx_constructs[index];
    }

}
