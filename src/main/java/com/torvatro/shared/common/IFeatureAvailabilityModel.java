/*
 * Reports which features can be used, given connection and default-host availability, through a
 * ready flag and three change signals. getBindableForRequirement gives an observable value per
 * requirement, and updateBindables asks the model to refresh those values.
 */
package com.torvatro.shared.common;

public interface IFeatureAvailabilityModel extends haxe.lang.IHxObject
{
	public  com.torvatro.core.pf.signals.ISignal get_readySignal();
	public  com.torvatro.core.pf.signals.ISignal get_featureAvailabilityChangeSignal();
	public  com.torvatro.core.pf.signals.ISignal get_defaultHostAvailabilityChangeSignal();
	public  boolean get_isDisconnected();
	public  boolean get_isReady();
	public  boolean get_isServiceEnabled();
	public  com.torvatro.core.trio.MindAvailability get_defaultHostAvailability();
	public  com.torvatro.shared.util.IFeatureAvailability get_featureAvailability();
	public  com.torvatro.core.trio.MindAvailability get_mindAvailability();
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> getBindableForRequirement(com.torvatro.uimodels.common.FeatureAvailabilityRequirementEnum requirement);
	public  void updateBindables();
	
}
