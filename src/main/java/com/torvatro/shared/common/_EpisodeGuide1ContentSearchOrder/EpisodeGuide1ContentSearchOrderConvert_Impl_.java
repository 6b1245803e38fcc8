/*
 * Converts episode-guide search orders: it builds one from a OnePassSort and renders one as a
 * lowercase token, where a leading minus marks reverse order.
 */
package com.torvatro.shared.common._EpisodeGuide1ContentSearchOrder;

import com.torvatro.shared.common.EpisodeGuide1ContentSearchOrder;
import com.torvatro.uimodels.model.myshows.OnePassSort;

public final class EpisodeGuide1ContentSearchOrderConvert_Impl_ {
    public static EpisodeGuide1ContentSearchOrder _new(EpisodeGuide1ContentSearchOrder episodeguide1ContentSearchOrder) {
        return episodeguide1ContentSearchOrder;
    }

    /**
     * NEWEST maps to REVERSE_SEASON, so this method never yields REVERSE_DATE. A null sort, or any
     * sort not listed, gives null.
     */
    public static EpisodeGuide1ContentSearchOrder fromOnePassSort(OnePassSort onePassSort) {
        if (onePassSort == null) {
            return null;
        }
        switch (onePassSort) {
            case DATE:
                return EpisodeGuide1ContentSearchOrder.DATE;
            case NEWEST:
                return EpisodeGuide1ContentSearchOrder.REVERSE_SEASON;
            case SEASON:
                return EpisodeGuide1ContentSearchOrder.SEASON;
            default:
                return null;
        }
    }

    /**
     * For example, REVERSE_SEASON renders as "-seasonOrYear" and SEASON as "seasonOrYear". A null
     * or unlisted order gives null.
     */
    public static String toString(EpisodeGuide1ContentSearchOrder episodeguide1ContentSearchOrder) {
        if (episodeguide1ContentSearchOrder == null) {
            return null;
        }
        switch (episodeguide1ContentSearchOrder) {
            case DATE:
                return "date";
            case REVERSE_DATE:
                return "-date";
            case REVERSE_SEASON:
                return "-seasonOrYear";
            case SEASON:
                return "seasonOrYear";
            default:
                return null;
        }
    }
}
