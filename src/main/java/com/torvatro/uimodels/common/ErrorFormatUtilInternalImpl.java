package com.torvatro.uimodels.common;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.stream.StreamingErrorCodes;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Installed into ErrorFormatUtil by BootstrapFactories. Each getter answers the error's name,
 * followed by the server code when it is other than NO_ERROR_CODE_AVAILABLE.
 */
public class ErrorFormatUtilInternalImpl extends HxObject implements ErrorFormatUtilInternal
{
	public    ErrorFormatUtilInternalImpl()
	{
		ErrorFormatUtilInternalImpl.__hx_ctor_com_torvatro_uimodels_common_ErrorFormatUtilInternalImpl(this);
	}
	
	
	public    ErrorFormatUtilInternalImpl(EmptyObject empty)
	{
	}
	
	
	public static  Object __hx_create(Array arr)
	{
		return new ErrorFormatUtilInternalImpl();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new ErrorFormatUtilInternalImpl(EmptyObject.EMPTY);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_common_ErrorFormatUtilInternalImpl(ErrorFormatUtilInternalImpl __hx_this)
	{
	}
	
	
	/**
	 * The error code that the callers show after the dialog's "Error code:" label (the dialog's
	 * title and message come from the resources): the error's name, followed by the server code
	 * when there is one.
	 */
	@Override public  String getStreamingErrorMessage(StreamErrorEnum errorCode, int params)
	{
		return this.getStreamingErrorMessageForAnalytics(errorCode, params);
	}
	
	
	@Override public  String getSideLoadingErrorMessage(StreamErrorEnum errorCode, int params)
	{
		return this.getStreamingErrorMessageForAnalytics(errorCode, params);
	}
	
	
	/**
	 * Not localized: the error's name, followed by the server code when there is one.
	 */
	@Override public  String getStreamingErrorMessageForAnalytics(StreamErrorEnum errorCode, int params)
	{
		String name = ( (( errorCode == null )) ? (StreamErrorEnum.UNKNOWN_ERROR.name()) : (errorCode.name()) );
		if (( params == StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE ))
		{
			return name;
		}
		
		return ( ( name + ":" ) + params );
	}
	
	
	@Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getSideLoadingErrorMessage":
			case "getStreamingErrorMessage":
			case "getStreamingErrorMessageForAnalytics":
			{
				return new Closure(this, field);
			}
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public  Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getSideLoadingErrorMessage":
			{
				return this.getSideLoadingErrorMessage(((StreamErrorEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			}
			
			case "getStreamingErrorMessage":
			{
				return this.getStreamingErrorMessage(((StreamErrorEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			}
			
			case "getStreamingErrorMessageForAnalytics":
			{
				return this.getStreamingErrorMessageForAnalytics(((StreamErrorEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			}
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
}
