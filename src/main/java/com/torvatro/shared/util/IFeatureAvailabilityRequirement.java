/*
 * A requirement with an integer value that checks itself against a given IFeatureAvailability.
 */
package com.torvatro.shared.util;

import haxe.lang.IHxObject;

@SuppressWarnings("unchecked")
public interface IFeatureAvailabilityRequirement extends IHxObject
{
	public   int get_value();
	
	public   boolean checkFeatureRequirement(IFeatureAvailability current);
	
}
