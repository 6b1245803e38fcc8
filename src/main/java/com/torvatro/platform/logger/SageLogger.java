package com.torvatro.platform.logger;

/**
 * Log uploader settings. The app, the models and the body configuration tell it who is logging:
 * the application's package, version and branch, the partner, the body, whether this is a QE
 * test run and whether backhaul upload is enabled. Each setter keeps the latest value.
 */
public class SageLogger extends haxe.lang.HxObject
{
	public SageLogger(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public SageLogger()
	{
		com.torvatro.platform.logger.SageLogger.__hx_ctor_com_torvatro_platform_logger_SageLogger(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_logger_SageLogger(com.torvatro.platform.logger.SageLogger __hx_this)
	{
	}
	
	
	public static java.lang.String gAppPackageName;
	
	public static java.lang.String gAppVersionName;
	
	public static java.lang.String gAppBranchName;
	
	public static int gPartnerId;
	
	public static java.lang.String gBodyId;
	
	/**
	 * Kept as the string the caller gives ("true" from the watch-content logger).
	 */
	public static java.lang.String gIsQETesting;
	
	public static boolean gBackhaulEnabled;
	
	public static   void setAppPackageName(java.lang.String name)
	{
		com.torvatro.platform.logger.SageLogger.gAppPackageName = name;
	}
	
	
	public static   void setAppVersionName(java.lang.String name)
	{
		com.torvatro.platform.logger.SageLogger.gAppVersionName = name;
	}
	
	
	public static   void setAppBranchName(java.lang.String name)
	{
		com.torvatro.platform.logger.SageLogger.gAppBranchName = name;
	}
	
	
	public static   void setPartnerId(int partnerId)
	{
		com.torvatro.platform.logger.SageLogger.gPartnerId = partnerId;
	}
	
	
	public static   void setBodyId(java.lang.String bodyId)
	{
		com.torvatro.platform.logger.SageLogger.gBodyId = bodyId;
	}
	
	
	public static   void setIsQETesting(java.lang.String isQETesting)
	{
		com.torvatro.platform.logger.SageLogger.gIsQETesting = isQETesting;
	}
	
	
	public static   void setBackhaulEnabled(boolean enabled)
	{
		com.torvatro.platform.logger.SageLogger.gBackhaulEnabled = enabled;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.logger.SageLogger(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.logger.SageLogger();
	}
	
	
}
