/*
 * Decides whether a streaming URL is played inside the app or handed to an external app, and for
 * external URLs splits it into its parts. The constructor stores the URL, classifies it with
 * isExternalPlaybackUrl, and only then calls parseExternalUrl; that order matters because both
 * read mStreamingUrl. An external URL has the form custom-URL|package|app-name. After parsing, the
 * getters return the stored results. The EmptyObject constructor leaves every field unset and does
 * no parsing.
 */
package com.torvatro.uimodels.stream.seachange;

public class SeaChangeUrlParams extends haxe.lang.HxObject
{
	
	public SeaChangeUrlParams(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public SeaChangeUrlParams(java.lang.String streamingUrl)
	{
		com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams.__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeUrlParams(this, streamingUrl);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeUrlParams(com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams urlParams, java.lang.String streamingUrl)
	{
		{
			urlParams.mStreamingUrl = streamingUrl;
			urlParams.mIsExternalApp = urlParams.isExternalPlaybackUrl();
			if (urlParams.mIsExternalApp) 
			{
				urlParams.parseExternalUrl();
			}
			
		}
		
	}
	
	
	public static  java.lang.String TAG = "SeaChangeUrlParams";
	
	/**
	 * Split on as a literal string, not as a pattern.
	 */
	public static  java.lang.String DELIMITER_ON_URL = "|";
	
	/**
	 * Indices into the split pieces, and the exact piece count needed before the package and
	 * application names are read.
	 */
	public static  int CUSTOM_URL_LOCATION = 0;
	
	public static  int PACKAGE_NAME_LOCATION = 1;
	
	public static  int APPLICATION_NAME_LOCATION = 2;
	
	public static  int URL_PARAM_LENGTH = 3;
	
	public static  haxe.root.EReg FORMAT_FOR_INTERNAL_PLAYBACK = new haxe.root.EReg("HTTPS*://[^|]*$", "");
	
	public  java.lang.String mStreamingUrl;
	
	public  boolean mIsExternalApp;
	
	public  java.lang.String mImplicitIntent;
	
	public  java.lang.String mAppId;
	
	public  java.lang.String mAppName;
	
	/**
	 * A null or empty URL counts as internal and returns false; any other URL is external when the
	 * internal-playback pattern finds no match.
	 */
	public   boolean isExternalPlaybackUrl()
	{
		if ((( ( this.mStreamingUrl != null ) && ( this.mStreamingUrl.length() > 0 ) ) && ( !com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams.FORMAT_FOR_INTERNAL_PLAYBACK.match(this.mStreamingUrl.toUpperCase()) ) )) 
		{
			return true;
		}
		
		return false;
	}
	
	
	public   void parseExternalUrl()
	{
		haxe.root.Array params = haxe.lang.StringExt.split(this.mStreamingUrl, com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams.DELIMITER_ON_URL);
		this.mImplicitIntent = ((java.lang.String) (params.__get(com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams.CUSTOM_URL_LOCATION)) );
		if (( params.length == com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams.URL_PARAM_LENGTH )) 
		{
			this.mAppId = ((java.lang.String) (params.__get(com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams.PACKAGE_NAME_LOCATION)) );
			this.mAppName = ((java.lang.String) (params.__get(com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams.APPLICATION_NAME_LOCATION)) );
		}
		
	}
	
	
	public   boolean isExternalApp()
	{
		return this.mIsExternalApp;
	}
	
	
	public   java.lang.String getImplicitIntent()
	{
		return this.mImplicitIntent;
	}
	
	
	public   java.lang.String getAppId()
	{
		return this.mAppId;
	}
	
	
	public   java.lang.String getAppName()
	{
		return this.mAppName;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Treats arr[0] as the streaming URL and runs the full constructor, so classification and
	 * parsing happen.
	 */
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams(haxe.lang.Runtime.toString(arr.__get(0)));
	}
	
	
	public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field) {
			case "mAppId":{
				this.mAppId = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "mAppName":{
				this.mAppName = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			// Setting the URL by name does not recompute mIsExternalApp or the parsed parts.
			case "mStreamingUrl":{
				this.mStreamingUrl = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "mIsExternalApp":{
				this.mIsExternalApp = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "mImplicitIntent":{
				this.mImplicitIntent = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			default:{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field) {
			case "mAppId":{
				return this.mAppId;
			}
			
			
			case "mAppName":{
				return this.mAppName;
			}
			
			
			case "isExternalPlaybackUrl":{
				return new haxe.lang.Closure(this, "isExternalPlaybackUrl");
			}
			
			
			case "getImplicitIntent":{
				return new haxe.lang.Closure(this, "getImplicitIntent");
			}
			
			
			case "getAppId":{
				return new haxe.lang.Closure(this, "getAppId");
			}
			
			
			case "parseExternalUrl":{
				return new haxe.lang.Closure(this, "parseExternalUrl");
			}
			
			
			case "mStreamingUrl":{
				return this.mStreamingUrl;
			}
			
			
			case "mIsExternalApp":{
				return this.mIsExternalApp;
			}
			
			
			case "mImplicitIntent":{
				return this.mImplicitIntent;
			}
			
			
			case "getAppName":{
				return new haxe.lang.Closure(this, "getAppName");
			}
			
			
			case "isExternalApp":{
				return new haxe.lang.Closure(this, "isExternalApp");
			}
			
			
			default:{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field) {
			case "getImplicitIntent":{
				return this.getImplicitIntent();
			}
			
			
			case "parseExternalUrl":{
				this.parseExternalUrl();
				break;
			}
			
			
			case "isExternalApp":{
				return this.isExternalApp();
			}
			
			
			case "isExternalPlaybackUrl":{
				return this.isExternalPlaybackUrl();
			}
			
			
			case "getAppId":{
				return this.getAppId();
			}
			
			
			case "getAppName":{
				return this.getAppName();
			}
			
			
			default:{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mIsExternalApp");
		baseArr.push("mAppName");
		baseArr.push("mAppId");
		baseArr.push("mImplicitIntent");
		baseArr.push("mStreamingUrl");
		super.__hx_getFields(baseArr);
	}
	
	
}
