/*
 * Answers the single question of whether stream and download sessions must be authorized first,
 * through one shared instance that holds no state of its own. getInstance creates that instance on
 * its first call and returns the same one on every later call. isTivoStreamSessionAuthorizeEnabled
 * reads the runtime value again each time it is called, so a changed value takes effect without
 * creating a new instance. Dynamic access by name exposes only that one method, as a closure or
 * through a direct call.
 */
package com.torvatro.uimodels.utils;

/**
 * The partner's TiVo stream client configuration as the streaming and download checks see it:
 * whether a stream or download session must first be authorized (TiVo stream session authorize),
 * which the partner turns on with the runtime value TIVO_STREAM_CLIENT_CONFIGURATION_ENABLED.
 */
public class TivoStreamConfiguration extends haxe.lang.HxObject
{
	public TivoStreamConfiguration(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public TivoStreamConfiguration()
	{
		com.torvatro.uimodels.utils.TivoStreamConfiguration.__hx_ctor_com_torvatro_uimodels_utils_TivoStreamConfiguration(this);
	}
	
	
	/**
	 * There is nothing to set up, because the answer lives in runtime values rather than in
	 * fields.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_utils_TivoStreamConfiguration(com.torvatro.uimodels.utils.TivoStreamConfiguration __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.TivoStreamConfiguration(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.TivoStreamConfiguration();
	}
	
	
	public static com.torvatro.uimodels.utils.TivoStreamConfiguration gInstance;
	
	
	/**
	 * Creation is lazy, happening on the first call, with no locking around it.
	 */
	public static com.torvatro.uimodels.utils.TivoStreamConfiguration getInstance()
	{
		if (( com.torvatro.uimodels.utils.TivoStreamConfiguration.gInstance == null ))
		{
			com.torvatro.uimodels.utils.TivoStreamConfiguration.gInstance = new com.torvatro.uimodels.utils.TivoStreamConfiguration();
		}
		
		return com.torvatro.uimodels.utils.TivoStreamConfiguration.gInstance;
	}
	
	
	public boolean isTivoStreamSessionAuthorizeEnabled()
	{
		// No value is cached: each call passes the key to RuntimeValues.getBool again.
		return com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.TIVO_STREAM_CLIENT_CONFIGURATION_ENABLED, null, null);
	}
	
	
	/**
	 * The method name returns a closure bound to this instance; every other name goes to the
	 * superclass.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "isTivoStreamSessionAuthorizeEnabled":
				return new haxe.lang.Closure(this, "isTivoStreamSessionAuthorizeEnabled");
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	/**
	 * Calling the method by name returns its boolean result, boxed as an Object.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "isTivoStreamSessionAuthorizeEnabled":
				return this.isTivoStreamSessionAuthorizeEnabled();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
