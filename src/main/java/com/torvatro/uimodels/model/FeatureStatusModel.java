/*
 * Adds five boolean feature-support queries to the IModel lifecycle, so callers get both through
 * one type.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface FeatureStatusModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.IModel
{
	public abstract boolean isClientSocuSupported();
	public abstract boolean isIpPpvSupported();
	public abstract boolean isPurchasePinSupported();
	public abstract boolean isUdfBasedPgdSupported();
	public abstract boolean isVoiceControlSupported();
}
