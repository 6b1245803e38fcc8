/*
 * Internal model contract adding destroy and startChannelListQuery to IHxObject.
 */
package com.torvatro.uimodels.common;

public interface FeatureAvailabilityModelInternal extends haxe.lang.IHxObject {
	void destroy();

	void startChannelListQuery();
}
