/*
 * Getter and setter pairs for consumption source, HD preference and cost filter. Each setter takes
 * and returns a value of the same type.
 */
package com.torvatro.shared.util;

import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.CostFilter;
import com.torvatro.core.trio.HdPreference;

import haxe.lang.IHxObject;

@SuppressWarnings("unchecked")
public interface IOnePassRecordingData extends IHxObject
{
	public   ConsumptionSource get_consumptionSource();
	
	public   HdPreference get_hdPreference();
	
	public   CostFilter get_costFilter();
	
	public   ConsumptionSource set_consumptionSource(ConsumptionSource value);
	
	public   HdPreference set_hdPreference(HdPreference value);
	
	public   CostFilter set_costFilter(CostFilter value);
	
}
