package com.torvatro.uimodels.model;

import com.torvatro.shared.util.DebugApFlagsChangeListener;
import com.torvatro.shared.util.IImageInfo;
import com.torvatro.uimodels.common.FeatureAvailabilityRequirementEnum;
import com.torvatro.uimodels.model.navigation.NavigationMenuItemType;

import haxe.lang.IHxObject;

/**
 * Capabilities and settings of a single device. Most methods are yes/no checks on what the device
 * supports or should show.
 */
public interface DeviceModel extends haxe.lang.IHxObject
	{
		boolean checkFeatureRequirements(FeatureAvailabilityRequirementEnum featureAvailabilityRequirementEnum);
		/**
		 * The offset is a double in milliseconds, so it can hold fractional values.
		 */
		double getDvrTimeOffsetMilliseconds();
		
		/**
		 * @return Returns the body ID associated with this device.
		 */
		String getBodyId();
	
	
		String getDestinationHostBodyId();
	
	
		/**
		 * @return Returns whether or not this device is in local mode.
		 */
		boolean isLocalMode();
		
	
		/**
		 * Determines whether or not this device has OOH (Out Of Home) TV Streaming
		 * enabled.
		 */
		boolean isOohStreamingEnabled();
		
	
		/**
		 * @return The version of Mind Server that this device reports for the given version type.
		 */
		int getMindVersion(MindVersionType mindVersionType);
		
	
		boolean isLocalMindHostRemote();
		
		/**
		 * Returns the UI message type for this device.
		 */
		UiMessageType getUiMessageType();
	
		
		
		/**
		* Determines whether UI would like to hide adult programming.
		*/
		boolean shouldHideAdult();
		
	
		/**
		 * Determines whether the device falls back to the default channel lineup in requests.
		 */
		boolean shouldFallbackToDefaultChannelLineupInRequests();
	
		/**
		* returns true if we should use the call to my shows folder delete
		*/
		boolean shouldUseMyShowsFolderDelete();
		
	
		/**
		 * @return Returns the current body device's provisioned country code.
		 */
		String getBodyProvisionedCountryCode();
	
		/**
		* Determines if the specific device should support a standalone diagnostic logger.
		*/
		boolean shouldSupportStandaloneDiagnosticLogger();
		
	
		/**
		 * Returns whether this device can record.
		 */
		boolean canRecord();		
		/**
		 * Kept separate from canRecord, so one can be true without the other.
		 */
		boolean canCreateOnePass();		
		
	
	
		/**
		 * Returns whether MRS lookup can be used. 
		 */
		boolean isMrsCapable();		
		boolean canGetSuggestions();	
		
	
		boolean isFeedItemFindSupported(); 
		
	
	
		/**
		 * To determine whether the device supports managing OnePasses.
		 */
		boolean supportsManagingOnePasses();		
		boolean showTabsInWatchOverlayDialog();
	
		boolean supportsRecordingHistory();
	
	
		/**
		 * Returns whether this device supports a to do list.
		 */
		boolean supportsToDoList();
	
		/**
		 * To determine whether the device supports manual recording
		 */
		boolean supportsManualRecording();		
		
	
		
		/**
		 * To determine whether the device supports the Remote Tivo TV App.
		 */
		boolean supportsRemoteTivoTvApp();		
		boolean supportsDeviceFilterInVodBrowse();
		
	
		/**
		* Returns whether the device is a Tivo Home Hub. Deprecated.
		*/
		boolean isTivoHH();
	
		boolean shouldAdjustStreamingResourcesOnConnection();
		
	
		boolean supportsTranscoding();
		
	
		boolean supportsIpLinearStreaming();
		
	
		boolean hasFinishedGuidedSetup();
	
		/*
		 * Returns whether the device has cloud My Shows.
		 */
		boolean hasCloudMyShows();
		
	
		/**
		 * Separate from hasCloudMyShows. DeviceListModelImpl filters only on hasCloudMyShows.
		 */
		boolean hasCloudScheduler();
		
	
		/*
		 * Returns whether the device has only cloud My Shows.
		 */
		boolean hasOnlyCloudMyShows();
		
	
		/*
		 * @param menuItemType The menu item type we want to display.
		 * @return Returns whether or not the given menu item should be displayed.
		 */
		boolean isMenuItemDisplayEnabled(NavigationMenuItemType menuItemType);
		
	
		/*
		 * @param menuItemType The menu item type we do or do not want to enable.
		 * @return Returns whether or not the given menu item should be enabled.
		 */
		boolean isMenuItemEnabled(NavigationMenuItemType menuItemType);
		
	
		/*
		 * Get the default first screen for the application.
		 */
		NavigationMenuItemType getDefaultFirstScreen();
		
	
		DebugApFlagsChangeListener getDebugApFlagsModelListener();
		
		IImageInfo getPrimaryBrandingImageInfo( int frameW,  int frameH);
	
		boolean supportsReorderFavoriteApps();
		
	
		boolean isSportsPassEnabled();
		
		/*
		 * Helper method to determine if we support edge based media content's HLS adaptive bitrate control
		 */
		boolean supportsServingHlsAdaptiveBitrateControl();

		boolean supportsModifyingVideoProviderList();
	
		String getAnalyticsMode();
		boolean isCommandAndControlSupported();
		String getFriendlyName();
		String getMsoVodButtonImageUrl(int vodMenuButtonWidth, int vodMenuButtonHeight);
	
	}


;
