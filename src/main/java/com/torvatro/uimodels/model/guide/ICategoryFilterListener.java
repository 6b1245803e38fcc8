/*
 * Listener told the current category filter and the current channel filter separately.
 */
package com.torvatro.uimodels.model.guide;

public interface ICategoryFilterListener
{
    void onCurrentCategoryFilter( GuideCategoryFilterType currentCategoryFilter );
    
    void onCurrentChannelFilter( GuideChannelFilterType currentChannelFilter );
    
}
