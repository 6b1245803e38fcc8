/*
 * Holds the latest partner startup message and whether it has been shown. onSignIn starts a
 * PartnerStartupMessageDownloader with this model as its listener. Its success callback parses the
 * JSON text and replaces all four fields together, while its error callback only logs. Both
 * callbacks drop the downloader reference, so onSignIn cancels only a download that is still
 * pending. The shown flag is set through setMessageShown and cleared only when a download brings
 * message text that differs from the previous text.
 */
package com.torvatro.uimodels.utils;

/**
 * The partner's startup message: on every sign-in it downloads the message (a JSON object with
 * "type", "title", "message" and "moreInfoUrl") through PartnerStartupMessageDownloader and keeps
 * it. The message is to be shown once: shouldShowMessage is true while a message with text is
 * held that has not been marked shown; a downloaded message with other text is shown again.
 */
public class PartnerStartupMessageModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.utils.PartnerStartupMessageModel, com.torvatro.uimodels.model.app.PartnerStartupMessageDownloaderListener
{
	public PartnerStartupMessageModelImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public PartnerStartupMessageModelImpl()
	{
		com.torvatro.uimodels.utils.PartnerStartupMessageModelImpl.__hx_ctor_com_torvatro_uimodels_utils_PartnerStartupMessageModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_PartnerStartupMessageModelImpl(com.torvatro.uimodels.utils.PartnerStartupMessageModelImpl __hx_this)
	{
		// Until the first successful download every field is null, so shouldShowMessage stays
		// false.
		__hx_this.mResponseType = null;
		__hx_this.mResponseTitle = null;
		__hx_this.mResponseMessage = null;
		__hx_this.mResponseMoreInfoUrl = null;
		__hx_this.mMessageShown = false;
		__hx_this.mDownloader = null;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.PartnerStartupMessageModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.PartnerStartupMessageModelImpl();
	}
	
	
	public static java.lang.String TAG = "PartnerStartupMessageModelImpl";
	
	public java.lang.String mResponseType;
	
	public java.lang.String mResponseTitle;
	
	public java.lang.String mResponseMessage;
	
	public java.lang.String mResponseMoreInfoUrl;
	
	public boolean mMessageShown;
	
	public com.torvatro.uimodels.model.app.PartnerStartupMessageDownloader mDownloader;
	
	
	/**
	 * Fetches the message again; a download still running is cancelled first.
	 */
	public void onSignIn()
	{
		// Only one downloader is held at a time; the old one is cancelled before the field is
		// overwritten.
		if (( this.mDownloader != null ))
		{
			this.mDownloader.cancel();
		}
		
		this.mDownloader = new com.torvatro.uimodels.model.app.PartnerStartupMessageDownloader(this);
		this.mDownloader.start();
	}
	
	
	@Override public void onPartnerMessageResponseReceived(java.lang.Object messageJsonObject)
	{
		// Cleared first, before any early return, so a later onSignIn finds nothing to cancel.
		this.mDownloader = null;
		java.lang.Object parsed = null;
		try 
		{
			// The argument is turned into text and parsed again, so whatever is passed, its string
			// form must be JSON; on a parse failure the previous message and shown flag are kept.
			parsed = new haxe.format.JsonParser(haxe.lang.Runtime.toString(messageJsonObject)).parseRec();
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.utils.PartnerStartupMessageModelImpl.TAG, ( "partner message is no JSON: " + haxe.root.Std.string(e) )}));
			return ;
		}
		
		// JSON that is not an object, such as a bare number or string, is dropped silently and the
		// old message kept.
		if ( ! ((parsed instanceof haxe.lang.IHxObject)) )
		{
			return ;
		}
		
		haxe.lang.IHxObject message = ((haxe.lang.IHxObject) (parsed) );
		// The old text is kept to detect a change: with "A" held and marked shown, a new "A" stays
		// shown while a new "B" clears the flag; changes to title, type or URL alone never clear
		// it.
		java.lang.String previousMessage = this.mResponseMessage;
		// A missing key sets its field to null, erasing the value from the previous download.
		this.mResponseType = com.torvatro.uimodels.utils.PartnerStartupMessageModelImpl.stringField(message, "type");
		this.mResponseTitle = com.torvatro.uimodels.utils.PartnerStartupMessageModelImpl.stringField(message, "title");
		this.mResponseMessage = com.torvatro.uimodels.utils.PartnerStartupMessageModelImpl.stringField(message, "message");
		this.mResponseMoreInfoUrl = com.torvatro.uimodels.utils.PartnerStartupMessageModelImpl.stringField(message, "moreInfoUrl");
		if ( ! (haxe.lang.Runtime.valEq(previousMessage, this.mResponseMessage)) )
		{
			this.mMessageShown = false;
		}
		
	}
	
	
	@Override public void onPartnerMessageResponseError(com.torvatro.platform.network.http.HttpClientError error)
	{
		// A failed download keeps the previous message and shown flag.
		this.mDownloader = null;
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.utils.PartnerStartupMessageModelImpl.TAG, ( "partner message download failed: " + haxe.root.Std.string(error) )}));
	}
	
	
	public static java.lang.String stringField(haxe.lang.IHxObject object, java.lang.String name)
	{
		java.lang.Object value = object.__hx_getField(name, false, false, false);
		// Missing fields give null; other values go through Std.string, so a number 5 becomes "5".
		return ( (( value == null )) ? (null) : (haxe.root.Std.string(value)) );
	}
	
	
	@Override public java.lang.String getResponseType()
	{
		return this.mResponseType;
	}
	
	
	@Override public java.lang.String getResponseTitle()
	{
		return this.mResponseTitle;
	}
	
	
	@Override public java.lang.String getResponseMessage()
	{
		return this.mResponseMessage;
	}
	
	
	@Override public java.lang.String getResponseMoreInfoUrl()
	{
		return this.mResponseMoreInfoUrl;
	}
	
	
	@Override public boolean shouldShowMessage()
	{
		// Null or empty text never shows, whatever the flag says.
		return ( ( ( this.mResponseMessage != null ) && ( this.mResponseMessage.length() > 0 ) ) && ! (this.mMessageShown) );
	}
	
	
	@Override public void setMessageShown()
	{
		// Stays true across sign-ins until a download brings different message text.
		this.mMessageShown = true;
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective access by name; the strings must match the method names.
		switch (field)
		{
			case "onSignIn":
				return new haxe.lang.Closure(this, "onSignIn");
			case "onPartnerMessageResponseReceived":
				return new haxe.lang.Closure(this, "onPartnerMessageResponseReceived");
			case "onPartnerMessageResponseError":
				return new haxe.lang.Closure(this, "onPartnerMessageResponseError");
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "onSignIn":
				this.onSignIn();
				return null;
			case "onPartnerMessageResponseReceived":
				this.onPartnerMessageResponseReceived(dynargs.__get(0));
				return null;
			case "onPartnerMessageResponseError":
				this.onPartnerMessageResponseError(((com.torvatro.platform.network.http.HttpClientError) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
