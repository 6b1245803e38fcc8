/*
 * Ad banner model with an image URL sized to the request, a way to attach an action listener, and
 * hooks that log impressions and highlights, on top of content-provider and action-list roles.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.uimodels.model.contentmodel.ActionListProvider;
import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;
import com.torvatro.uimodels.model.home.IUiActionListener;

import haxe.lang.IHxObject;

public interface AdBannerModel extends IHxObject, IContentProviderModel, ActionListProvider  {
    String getImageUrl(int width, int height);
    void setActionListener(IUiActionListener actionListener);
    void logItemImpression();
    void logItemHighlighted();
}
