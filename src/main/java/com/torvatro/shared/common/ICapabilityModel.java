/*
 * Answers what the device can do through fixed capability flags, observable diskless and Ndvr
 * values, and per-requirement visibility and enablement queries, all behind a ready flag and
 * signal.
 */
package com.torvatro.shared.common;

public interface ICapabilityModel extends haxe.lang.IHxObject
{
	public  boolean get_isReady();
	public  com.torvatro.core.pf.signals.ISignal get_readySignal();
	public  boolean get_canPauseLiveTv();
	public  boolean get_isLiveTvDataAvailable();
	public  boolean get_isAutoRecordWishlistEnabled();
	public  java.lang.String get_checkPlatform();
	public  boolean isHomeScreenShortcutAvailable();
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> get_isDiskless();
	/**
	 * The only setter here; it replaces the platform string read by get_checkPlatform.
	 */
	public  java.lang.String set_checkPlatform(java.lang.String value);
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> get_isNdvr();
	/**
	 * Visibility and enabler queries each come as a Bindable for observation and as a boolean for
	 * a one-time check, keyed by the same requirement value.
	 */
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> getVisibilityBindable(com.torvatro.shared.common.VisibilityRequirement requirement);
	public  boolean isVisible(com.torvatro.shared.common.VisibilityRequirement requirement);
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> getEnablerBindable(com.torvatro.shared.common.EnablerRequirement requirement);
	public  boolean isEnabled(com.torvatro.shared.common.EnablerRequirement requirement);
	
}
