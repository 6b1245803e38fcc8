/*
 * Exposes the application's activation switches as read-only booleans, one per feature, plus
 * readiness and change signals. get_isReady and the ready signal tell whether the switches can be
 * read, and the changed signal announces later updates. refreshOnDemandQuery and
 * refreshIntervalQuery ask for new values.
 */
package com.torvatro.shared.common;

public interface IApplicationActivationModel extends haxe.lang.IHxObject
{
	public  com.torvatro.core.pf.signals.ISignal get_changedSignal();
	public  com.torvatro.core.pf.signals.ISignal get_readySignal();
	public  boolean get_isReady();
	public  boolean get_isTiVoToGoEnabled();
	/**
	 * Polarity is mixed. By name, the isDisable... switches read true when a feature is off, while
	 * the ...Enabled ones read true when it is on.
	 */
	public  boolean get_isDisableStreamInHome();
	public  boolean get_isDisableStreamOutOfHome();
	public  boolean get_isDisableLowPower();
	public  boolean get_isUsbVideoEnabled();
	public  boolean get_isUsbMusicPhotosEnabled();
	public  boolean get_isDlnaVideoEnabled();
	public  boolean get_isDlnaMusicPhotosEnabled();
	public  boolean get_isMusicPhotosEnabled();
	public  boolean get_isMRVEnabled();
	public  boolean get_isMRSEnabled();
	public  boolean get_isPPVPurchaseAllowed();
	public  boolean get_isHmeEnabled();
	public  boolean get_isAutoExtendEnabled();
	public  boolean get_isLiveTvClientEnabled();
	public  boolean get_isDisableSideLoadInHome();
	public  boolean get_isDisableSideLoadOutOfHome();
	public  boolean get_isClientVodEnabled();
	public  boolean get_isWatsonEnabled();
	public  boolean get_isAppDevEnabled();
	public  boolean get_isCallerIdEnabled();
	public  boolean get_isDisablePremiumStreamInHome();
	public  boolean get_isDisablePremiumStreamOutOfHome();
	public  boolean get_isDisablePremiumSideLoadInHome();
	public  boolean get_isDisablePremiumSideLoadOutOfHome();
	public  boolean get_isWhatToWatchNowEnabled();
	public  boolean get_isCloudMirroringEnabled();
	public  boolean get_isCloudMirroringUiOptionsEnabled();
	public  void refreshOnDemandQuery();
	/**
	 * The value parameter is an untyped Object, so the signature does not fix what it carries.
	 */
	public  void refreshIntervalQuery(java.lang.Object value);
	
}
