/*
 * Contract for the app-wide data model: it exposes six base URLs, resets its state, takes
 * body-config and feature-availability updates, and keeps a set of model listeners.
 */
package com.torvatro.uimodels.common;

import com.torvatro.shared.common.IBodyConfigModel;
import com.torvatro.shared.util.IFeatureAvailability;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.IHxObject;

public interface AppGlobalDataModel extends IHxObject, IModel {
   String getImageBaseUrl();

   String getInternalBaseUrl();

   String getInternalVodBaseUrl();

   String getExternalBaseUrl();

   String getChannelLogoBaseUrl();

   String getExternalVodBaseUrl();

   void resetState();

   void onBodyConfig(IBodyConfigModel bodyConfigModel);

   void onFeatureAvailabilityUpdated(IFeatureAvailability featureAvailability);

   void addListener(IModelListener listener);

   void removeListener(IModelListener listener);
}
