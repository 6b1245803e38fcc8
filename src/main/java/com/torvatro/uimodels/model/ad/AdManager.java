/*
 * Interface for an object that pre-caches ads and hands out the ad models for several placements,
 * plus the guide ad mapper.
 */
package com.torvatro.uimodels.model.ad;

import haxe.lang.IHxObject;

public interface AdManager extends IHxObject {
        void preCache();

        public AdModel getGuideBannerAdModel();

        public AdModel getWTWAdModel();

        public AdModel getPausePointAdModel();

        public PreRollAdModel getPreRollAdModel();

        public AdMapper getGuideAdMapper();
    }
