/*
 * Static helpers that convert between ints and quality levels and give rough download size rates
 * per quality level. The per-hour figures are constants in bytes, where only BASIC differs between
 * tablets and phones. The per-second rate is that same figure divided by 3600.
 */
package com.torvatro.uimodels.model.stream.sideload;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Type;

public class SideLoadingOptionQualityLevelsUtils extends HxObject
{
	public SideLoadingOptionQualityLevelsUtils()
	{
		__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingOptionQualityLevelsUtils(this);
	}
	
	
	/**
	 * Skips the init routine entirely; __hx_createEmpty uses this path.
	 */
	public SideLoadingOptionQualityLevelsUtils(EmptyObject empty)
	{
	}
	
	
	/**
	 * The argument array is ignored, because the normal constructor takes no values.
	 */
	public static Object __hx_create(Array array)
	{
		return new com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevelsUtils();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevelsUtils(EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingOptionQualityLevelsUtils(com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevelsUtils utils)
	{
	}
	
	
	/**
	 * Maps 0, 1 and 2 to BASIC, MEDIUM and BEST; any other value, including a negative one, keeps
	 * the BASIC default, so fromNum(7) returns BASIC.
	 */
	public static  com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevel fromNum(int num)
	{
		com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevel qualityLevel = com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevel.BASIC;
		switch (num)
		{
			case 0:
			{
				qualityLevel = com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevel.BASIC;
				break;
			}
			
			
			case 1:
			{
				qualityLevel = com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevel.MEDIUM;
				break;
			}
			
			
			case 2:
			{
				qualityLevel = com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevel.BEST;
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return qualityLevel;
	}
	
	
	/**
	 * Returns estimated bytes per hour, and only BASIC checks the device type: a phone gets 4.3E08
	 * and a tablet 4.4E08. A null level throws NullPointerException at the switch, and any enum
	 * value without a case returns 0.
	 */
	public static  double getEstimatedBytePerHour(com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevel level)
	{
		boolean isTablet = com.torvatro.shim.net.ShimUtil.isTabletDevice();
		double dtebh = 0;
		switch (level)
		{
			case BASIC:
			{
				dtebh = ( isTablet ? com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevelsUtils.SIDELOAD_EST_BYTES_PER_HOUR_BASIC_TABLET : com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevelsUtils.SIDELOAD_EST_BYTES_PER_HOUR_BASIC_PHONE );
				break;
			}
			
			
			case MEDIUM:
			{
				dtebh = com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevelsUtils.SIDELOAD_EST_BYTES_PER_HOUR_MEDIUM;
				break;
			}
			
			
			case BEST:
			{
				dtebh = com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevelsUtils.SIDELOAD_EST_BYTES_PER_HOUR_BEST;
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return dtebh;
	}
	
	
	/**
	 * Uses the same table as getEstimatedBytePerHour and divides by CONVERT_HOUR_TO_SEC; MEDIUM
	 * gives 6.5E08 / 3600 ≈ 180555.6 bytes per second, and BEST about 316666.7.
	 */
	public static  double getEstimatedPerSec(com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevel level)
	{
		boolean isTablet = com.torvatro.shim.net.ShimUtil.isTabletDevice();
		double dtebh = 0;
		switch (level)
		{
			case BASIC:
			{
				dtebh = ( isTablet ? com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevelsUtils.SIDELOAD_EST_BYTES_PER_HOUR_BASIC_TABLET : com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevelsUtils.SIDELOAD_EST_BYTES_PER_HOUR_BASIC_PHONE );
				break;
			}
			
			
			case MEDIUM:
			{
				dtebh = com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevelsUtils.SIDELOAD_EST_BYTES_PER_HOUR_MEDIUM;
				break;
			}
			
			
			case BEST:
			{
				dtebh = com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevelsUtils.SIDELOAD_EST_BYTES_PER_HOUR_BEST;
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return dtebh / com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevelsUtils.CONVERT_HOUR_TO_SEC;
	}
	
	
	/**
	 * Returns the enum's declaration index, so it round-trips with fromNum only if the enum
	 * declares BASIC, MEDIUM and BEST first, in that order.
	 */
	public static  int toNumber(com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevel dq)
	{
		return Type.enumIndex(dq);
	}
	
	
	/**
	 * These rates are public, static and not final, so changing one at runtime changes the results
	 * of both estimate methods.
	 */
	public static double SIDELOAD_EST_BYTES_PER_HOUR_BASIC_PHONE = 4.3E08;
	
	public static double SIDELOAD_EST_BYTES_PER_HOUR_BASIC_TABLET = 4.4E08;
	
	public static double SIDELOAD_EST_BYTES_PER_HOUR_MEDIUM = 6.5E08;
	
	public static double SIDELOAD_EST_BYTES_PER_HOUR_BEST = 1.14E09;
	
	/**
	 * Divisor that turns the per-hour figures into per-second ones.
	 */
	public static double CONVERT_HOUR_TO_SEC = 3600.0;
	
	
}
