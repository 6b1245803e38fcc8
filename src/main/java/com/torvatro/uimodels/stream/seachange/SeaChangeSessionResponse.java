/*
 * Models a session reply that carries a state element, a playlist, an id and an XML namespace, and
 * picks a streaming URL out of it. The no-argument constructor stamps xmlns with XMLNS, while the
 * EmptyObject constructor leaves every field null. getStreamingUrl calls hasStreamingURL first, so
 * its reads of the playlist only run once the needed parts are known to be present. With
 * isNowPlaying true the URL is the channel's value; otherwise it is the value of the first asset.
 * The __hx_ methods get, set and invoke members by name and pass unknown names to the superclass.
 */
package com.torvatro.uimodels.stream.seachange;

public class SeaChangeSessionResponse extends haxe.lang.HxObject
{
	
	/**
	 * Builds a bare instance with no fields set, not even xmlns; __hx_createEmpty uses this path.
	 */
	public SeaChangeSessionResponse(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public SeaChangeSessionResponse()
	{
		com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse.__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeSessionResponse(this);
	}
	
	
	/**
	 * Shared initializer for the no-argument constructor; its only job is to give xmlns the fixed
	 * namespace.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeSessionResponse(com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse response)
	{
		{
			response.xmlns = com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse.XMLNS;
		}
		
	}
	
	
	public  cereal.SimpleElement state;
	
	public  com.torvatro.uimodels.stream.seachange.SeaChangePlaylist playlist;
	
	public  java.lang.String xmlns;
	
	public  java.lang.String id;
	
	public static  java.lang.String XMLNS = "urn:eventis:traxisweb:1.0";
	
	/**
	 * Updates the existing element in place when there is one, so the same SimpleElement instance
	 * is kept across calls; a new one is made only on first use.
	 */
	public   void setState(java.lang.String p)
	{
		if (( this.state == null )) 
		{
			this.state = new cereal.SimpleElement(p);
		}
		 else 
		{
			this.state.value = p;
		}
		
	}
	
	
	/**
	 * Reads through the state element, so state must already have been assigned by setState or a
	 * by-name field set.
	 */
	public   java.lang.String getState()
	{
		return this.state.value;
	}
	
	
	/**
	 * Starts from true and clears it when a required part is missing. For example, with
	 * isNowPlaying false and an empty asset array, the length check yields false.
	 */
	public   boolean hasStreamingURL(boolean isNowPlaying)
	{
		boolean retVal = true;
		if (isNowPlaying) 
		{
			if (( ( ( this.playlist == null ) || ( this.playlist.getChannel() == null ) ) )) 
			{
				retVal = false;
			}
			
		}
		 else 
		{
			// The checks short-circuit in order, so length and element 0 are only read once assets
			// is known to be non-null.
			if (( ( ( ( this.playlist == null ) || ( this.playlist.getAssets() == null ) ) || ( this.playlist.getAssets().length <= 0 ) ) || ( this.playlist.getAssets().__get(0) == null ) )) 
			{
				retVal = false;
			}
			
		}
		
		return retVal;
	}
	
	
	/**
	 * Returns null whenever hasStreamingURL reports false, so callers get null rather than an
	 * exception.
	 */
	public   java.lang.String getStreamingUrl(boolean isNowPlaying)
	{
		java.lang.String streamingURL = null;
		if (this.hasStreamingURL(isNowPlaying)) 
		{
			if (isNowPlaying) 
			{
				streamingURL = this.playlist.getChannel().value;
			}
			 else 
			{
				streamingURL = ((com.torvatro.uimodels.stream.seachange.SeaChangeAsset) (this.playlist.getAssets().__get(0)) ).value;
			}
			
		}
		
		return streamingURL;
	}
	
	
	/**
	 * Returns null when the playlist or its assets are missing, or when index is not below the
	 * asset count.
	 */
	public   com.torvatro.uimodels.stream.seachange.SeaChangeAsset getAsset(int index)
	{
		com.torvatro.uimodels.stream.seachange.SeaChangeAsset asset = null;
		if (((( this.playlist != null ) && ( this.playlist.getAssets() != null )) && ( this.playlist.getAssets().length > index ) )) 
		{
			asset = ((com.torvatro.uimodels.stream.seachange.SeaChangeAsset) (this.playlist.getAssets().__get(index)) );
		}
		
		return asset;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Ignores arr; the object is built through the no-argument constructor, so xmlns is set.
	 */
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse();
	}
	
	
	public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field) {
			case "xmlns":{
				this.xmlns = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "playlist":{
				this.playlist = ((com.torvatro.uimodels.stream.seachange.SeaChangePlaylist) (value) );
				return value;
			}
			
			
			case "state":{
				this.state = ((cereal.SimpleElement) (value) );
				return value;
			}
			
			
			case "id":{
				this.id = haxe.lang.Runtime.toString(value);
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
			case "hasStreamingURL":{
				return new haxe.lang.Closure(this, "hasStreamingURL");
			}
			
			
			case "getAsset":{
				return new haxe.lang.Closure(this, "getAsset");
			}
			
			
			case "state":{
				return this.state;
			}
			
			
			case "getState":{
				return new haxe.lang.Closure(this, "getState");
			}
			
			
			case "playlist":{
				return this.playlist;
			}
			
			
			case "getStreamingUrl":{
				return new haxe.lang.Closure(this, "getStreamingUrl");
			}
			
			
			case "xmlns":{
				return this.xmlns;
			}
			
			
			case "setState":{
				return new haxe.lang.Closure(this, "setState");
			}
			
			
			case "id":{
				return this.id;
			}
			
			
			default:{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field) {
			case "hasStreamingURL":{
				return this.hasStreamingURL(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			}
			
			
			case "getAsset":{
				return this.getAsset(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ));
			}
			
			
			case "getState":{
				return this.getState();
			}
			
			
			case "getStreamingUrl":{
				return this.getStreamingUrl(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			}
			
			
			// Breaks out instead of returning, so a setState call made by name yields the null at
			// the end.
			case "setState":{
				this.setState(haxe.lang.Runtime.toString(dynargs.__get(0)));
				break;
			}
			
			
			default:{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Adds the four data fields ahead of whatever the superclass reports.
	 */
	public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("state");
		baseArr.push("playlist");
		baseArr.push("xmlns");
		baseArr.push("id");
		super.__hx_getFields(baseArr);
	}
	
	
}
