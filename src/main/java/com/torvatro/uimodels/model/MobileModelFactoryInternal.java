/*
 * Declares the operations a mobile model factory offers its callers, each returning a model,
 * manager or runtime-values object for a mobile screen or service. The interface extends
 * IHxObject, so implementations also take part in the Haxe runtime object protocol. Methods
 * beginning with create take the listeners or filter choices that the returned model is built
 * with, while most get methods take no arguments.
 */
package com.torvatro.uimodels.model;

import com.torvatro.shared.util.IRuntimeValues;
import com.torvatro.uimodels.model.diskmeter.DiskMeterModel;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import com.torvatro.uimodels.model.info.IInfoModelListener;
import com.torvatro.uimodels.model.info.InfoModel;
import com.torvatro.uimodels.model.manage.ManageModel;
import com.torvatro.uimodels.model.mobile.guide.ChannelFilterModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWItemSelectedListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedFilterModel;
import com.torvatro.uimodels.model.mobile.runtimevalues.MobilePlatform;
import com.torvatro.uimodels.model.mobile.runtimevalues.PartnerBuild;
import com.torvatro.uimodels.model.mobile.settings.MobileSettingsModel;
import com.torvatro.uimodels.model.navigation.NavigationViewModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingManager;

import haxe.lang.IHxObject;

public interface MobileModelFactoryInternal extends IHxObject
{
   InfoModel createInfoModel(IInfoModelListener listener);
   NavigationViewModel createNavigationViewModel();
   /**
    * The guide list model receives its channel filter type when it is created, and nothing in this
    * interface changes it afterwards.
    */
   MobileGuideListModel createMobileGuideModel(GuideChannelFilterType filterType);
   ChannelFilterModel createChannelFilterModel();
   ManageModel createManageModel();
   MobileSettingsModel getSettingsModel();
   SideLoadingManager getSideLoadingManager();
   IModel getWakeOnLanModel();
   HydraWTWFeedFilterModel createHydraWTWFeedSettingsModel(String first, String second);
   HydraWTWModel createHydraWhatToWatchModel(IHydraWTWListener listener, IHydraWTWItemSelectedListener selectedListener);
   DiskMeterModel getMobileDeviceDiskMeterModel();
   /**
    * Unlike the other get methods, this one takes inputs: a partner build, a platform and an
    * existing IRuntimeValues, and it returns an IRuntimeValues built from them.
    */
   IRuntimeValues getMobileRuntimeValues(PartnerBuild partnerBuild, MobilePlatform platform, IRuntimeValues runtimeValues);
}
