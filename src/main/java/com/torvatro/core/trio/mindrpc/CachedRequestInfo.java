/*
 * Records what a cache entry for one request needs: the request's type id, a cache key, and the
 * response templates and image rulesets the request carried. getKey makes the key by serializing
 * the request to JSON and parsing it back. It sets empty template and ruleset arrays on that
 * parsed object, serializes it again, and appends the destination host when one is given. Requests
 * that differ only in templates or rulesets therefore share a key. The reflection hooks read and
 * write the four fields by name.
 */
package com.torvatro.core.trio.mindrpc;

public class CachedRequestInfo extends haxe.lang.HxObject
{
	public    CachedRequestInfo(com.torvatro.core.trio.ITrioObject request, java.lang.String destHost)
	{
		com.torvatro.core.trio.mindrpc.CachedRequestInfo.__hx_ctor_com_torvatro_core_trio_mindrpc_CachedRequestInfo(this, request, destHost);
	}
	
	
	public   CachedRequestInfo(haxe.lang.EmptyObject empty){
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_trio_mindrpc_CachedRequestInfo(com.torvatro.core.trio.mindrpc.CachedRequestInfo info, com.torvatro.core.trio.ITrioObject request, java.lang.String destHost)
	{
		info.mTypeId = request.get_typeId();
		// getKey applies its setters to the object parsed back from JSON, not to request, so the
		// templates read just below still come from the request.
		info.mKey = com.torvatro.core.trio.mindrpc.CachedRequestInfo.getKey(request, destHost);
		 // A request that does not implement ISearchFieldsCore leaves mTemplates null. mRulesets
		 // behaves the same way below.
		 com.torvatro.core.trio.ISearchFieldsCore ctx = ( (( request instanceof com.torvatro.core.trio.ISearchFieldsCore )) ? (( com.torvatro.core.trio.ISearchFieldsCore) (request) ) : (( com.torvatro.core.trio.ISearchFieldsCore) (((java.lang.Object) (null)) ) ));
		if (( ctx != null ))
		{
			info.mTemplates = ctx.get_responseTemplate();
		}
		
		 com.torvatro.core.trio.IImageRulesetFields iRuleSet = ( (( request instanceof com.torvatro.core.trio.IImageRulesetFields )) ? (( com.torvatro.core.trio.IImageRulesetFields) (request) ) : (( com.torvatro.core.trio.IImageRulesetFields) (((java.lang.Object) (null)) ) ));
		if (( iRuleSet != null ))
		{
			info.mRulesets = iRuleSet.get_imageRuleset();
		}
		
	}
	
	
	/**
	 * Builds the cache key from a copy of the request with its response templates and image rulesets emptied.
	 */
	public static  java.lang.String getKey(com.torvatro.core.trio.ITrioObject request, java.lang.String destHost)
	{
		 // The blanking setters below act on this parsed result, and request is never passed to
		 // them.
		 com.torvatro.core.trio.TrioObject clone = com.torvatro.core.trio.TrioObject.fromJsonString(request.toJsonString(null), null);
		// Setting empty arrays here makes requests that differ only in response templates
		// serialize identically.
		if (( clone instanceof com.torvatro.core.trio.ISearchFieldsCore ))
		{
			( (( com.torvatro.core.trio.ISearchFieldsCore )clone)).set_responseTemplate(new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>());
		}
		
		if (( clone instanceof com.torvatro.core.trio.IImageRulesetFields ))
		{
			( (( com.torvatro.core.trio.IImageRulesetFields )clone)).set_imageRuleset(new haxe.root.Array<com.torvatro.core.trio.ImageRuleset>());
		}
		
		 java.lang.String key = clone.toJsonString(null);
		// For example, host "h1" makes the key the JSON followed by "destHost=h1". An empty or
		// null host returns the bare JSON, so one request sent to two hosts gets two keys.
		if (( ! (com.torvatro.core.util.StringExtensions.isEmpty(destHost)) ))
		{
			return ( key + ( "destHost=" + destHost ) );
		}
		
		return key;
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.mindrpc.CachedRequestInfo(haxe.lang.EmptyObject.EMPTY);
	}
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The argument array must hold the request at index 0 and the host at index 1.
		return new com.torvatro.core.trio.mindrpc.CachedRequestInfo(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)));
	}
	
	
	public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Names not listed here go to the superclass lookup.
		switch (field)
		{
			case "mTemplates":
			{
				return this.mTemplates;
			}
			
			
			case "mKey":
			{
				return this.mKey;
			}
			
			
			case "mTypeId":
			{
				return this.mTypeId;
			}
			
			
			case "mRulesets":
			{
				return this.mRulesets;
			}
			
			
			default:
			{
				break;
			}
			
			
			}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	public   double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
	{
		// Only mTypeId is numeric, so only its hash is matched. The equals check guards against
		// another name sharing that hash.
		switch (field.hashCode())
		{
			case 473684162:
			{
				if (field.equals("mTypeId"))
				{
					return ((double) (this.mTypeId) );
				}
				
				break;
			}
			
			
			}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mRulesets");
		baseArr.push("mTemplates");
		baseArr.push("mKey");
		baseArr.push("mTypeId");
		super.__hx_getFields(baseArr);
	}
	
	
	public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mTemplates":
			{
				this.mTemplates = ((haxe.root.Array) (value) );
				return value;
			}
			
			
			case "mKey":
			{
				this.mKey = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "mTypeId":
			{
				// The value is converted with Runtime.toInt. The method returns the unconverted
				// value it was given.
				this.mTypeId = ((int) (haxe.lang.Runtime.toInt(value)) );
				return value;
			}
			
			
			case "mRulesets":
			{
				this.mRulesets = ((haxe.root.Array) (value) );
				return value;
			}
			
			
			default:
			{
				break;
			}
			
			
			}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	public   double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 473684162:
			{
				if (field.equals("mTypeId"))
				{
					// The int cast truncates toward zero, so 3.7 is stored as 3.
					this.mTypeId = ((int) (value) );
					return value;
				}
				
				break;
			}
			
			
			}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Copied from request.get_typeId() at construction.
	 */
	public  int mTypeId;
	
	public  java.lang.String mKey;
	
	/**
	 * Stays null unless the request implements IImageRulesetFields.
	 */
	public  haxe.root.Array<com.torvatro.core.trio.ImageRuleset> mRulesets;
	
	public  haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> mTemplates;
}
