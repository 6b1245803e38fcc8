/*
 * Five-case result value whose indexes 0 to 4 line up with the names in __hx_constructs. The two
 * cases without data are shared constants, and the three cases with data are built fresh by
 * factory methods that keep their strings in params.
 */
package com.torvatro.shared.util._SoftwareUpgradeManagerImpl;

import haxe.lang.ParamEnum;

public class Result extends ParamEnum
{
	public static final String[] __hx_constructs = new String[]{"FAILED", "FIRST_RETRY_STARTED", "UP_TO_DATE", "OPTIONAL_UPDATE_AVAILABLE", "FORCED_UPDATE_REQUIRED"};
	
	public static final Result FIRST_RETRY_STARTED = new Result(1, null);
	
	public static final Result UP_TO_DATE = new Result(2, null);
	
	
	public Result(int index, Object[] params)
	{
		super(index, params);
	}
	
	
	public static Result FAILED(String errMsg)
	{
		return new Result(0, new Object[]{errMsg});
	}
	
	
	public static Result FORCED_UPDATE_REQUIRED(String version)
	{
		return new Result(4, new Object[]{version});
	}
	
	
	public static Result OPTIONAL_UPDATE_AVAILABLE(String optionalUpdate, String version)
	{
		return new Result(3, new Object[]{optionalUpdate, version});
	}
	
	
	@Override public String getTag()
	{
		// Looks up the name by index, so an instance built with index 3 yields
		// OPTIONAL_UPDATE_AVAILABLE.
		return __hx_constructs[this.index];
	}
	
	
}
