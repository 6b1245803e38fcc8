/*
 * Collects the headers one query adds to its request, in a name-to-value map that callers may also
 * edit directly. The feature area is held twice: in mFeatureArea, which get_queryFeatureArea
 * returns, and as an entry in the map, and nothing keeps the two in step afterwards. The version
 * and body-id setters each write one header name taken from RpcHeaderStrings. The map is what
 * QueryPatternBaseImpl.dispatchRequest copies when the query is sent.
 */
package com.torvatro.core.querypatterns;

import com.torvatro.core.trio.mindrpc.RpcHeaderStrings;

/**
 * The extra MRPC headers of one query, kept as header name to value. The feature area given at
 * construction travels as the "FeatureArea" entry, which the marshaller merges into the
 * ApplicationFeatureArea header; a null feature area adds no entry.
 */
public class QueryHeaders extends haxe.lang.HxObject implements com.torvatro.core.querypatterns.IQueryHeaders
{
	/**
	 * Leaves mHeaders null, so an instance from __hx_createEmpty needs the field set before any
	 * setter is called.
	 */
	public QueryHeaders(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public QueryHeaders(java.lang.String featureArea)
	{
		com.torvatro.core.querypatterns.QueryHeaders.__hx_ctor_com_torvatro_core_querypatterns_QueryHeaders(this, featureArea);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_querypatterns_QueryHeaders(com.torvatro.core.querypatterns.QueryHeaders headers, java.lang.String featureArea)
	{
		// The map is built before the feature area is checked, so the entry has somewhere to go.
		headers.mHeaders = new haxe.ds.StringMap<java.lang.String>();
		headers.mFeatureArea = featureArea;
		if (featureArea != null)
		{
			headers.mHeaders.set(com.torvatro.core.querypatterns.QueryHeaders.FEATURE_AREA, featureArea);
		}
		
	}
	
	
	public static  java.lang.String FEATURE_AREA = "FeatureArea";
	
	public  haxe.ds.StringMap<java.lang.String> mHeaders;
	
	public  java.lang.String mFeatureArea;
	
	/**
	 * Asks the service to answer with its own (highest) major version.
	 */
	public   void useServiceVersion()
	{
		// The value is the string "true"; a second call rewrites the same entry.
		this.mHeaders.set(RpcHeaderStrings.USE_SERVICE_VERSION, "true");
	}
	
	
	/**
	 * A positive version is sent as SchemaVersion; 0 or less takes the header out again, so the
	 * highest version is used.
	 */
	public   void setMindVersion(int version)
	{
		if (version > 0)
		{
			// Example: 3 is sent as "3"; a later setMindVersion(0) removes it, and a later 3 adds
			// it back.
			this.mHeaders.set(RpcHeaderStrings.SCHEMA_VERSION, ( "" + version ));
		}
		else
		{
			this.mHeaders.remove(RpcHeaderStrings.SCHEMA_VERSION);
		}
		
	}
	
	
	public   java.lang.String get_queryFeatureArea()
	{
		return this.mFeatureArea;
	}
	
	
	/**
	 * The live map: entries set on it go out with the query.
	 */
	public   haxe.ds.StringMap<java.lang.String> get_queryHeadersDict()
	{
		// Removing the FeatureArea entry here does not change get_queryFeatureArea. Edits after a
		// request is dispatched miss that request, because dispatchRequest copies the entries at
		// that moment.
		return this.mHeaders;
	}
	
	
	public   void setBodyId(java.lang.String bodyId)
	{
		// Overwrites any earlier body id, so the last call wins; the same holds for the fallback
		// id.
		this.mHeaders.set(RpcHeaderStrings.BODY_ID, bodyId);
	}
	
	
	public   void setFallbackBodyId(java.lang.String fallbackBodyId)
	{
		this.mHeaders.set(RpcHeaderStrings.FALLBACK_BODY_ID, fallbackBodyId);
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mHeaders":
				return this.mHeaders;
			case "mFeatureArea":
				return this.mFeatureArea;
			// Property names read through the getters, and field names read the fields directly.
			case "queryFeatureArea":
				return this.get_queryFeatureArea();
			case "queryHeadersDict":
				return this.get_queryHeadersDict();
			case "useServiceVersion":
			case "setMindVersion":
			case "get_queryFeatureArea":
			case "get_queryHeadersDict":
			case "setBodyId":
			case "setFallbackBodyId":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mHeaders":
				// Replacing the map this way changes what the query sends, but mFeatureArea keeps
				// its old value.
				this.mHeaders = ((haxe.ds.StringMap<java.lang.String>) (value) );
				return value;
			case "mFeatureArea":
				this.mFeatureArea = haxe.lang.Runtime.toString(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "useServiceVersion":
				this.useServiceVersion();
				return null;
			case "setMindVersion":
				this.setMindVersion(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				return null;
			case "get_queryFeatureArea":
				return this.get_queryFeatureArea();
			case "get_queryHeadersDict":
				return this.get_queryHeadersDict();
			case "setBodyId":
				this.setBodyId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "setFallbackBodyId":
				this.setFallbackBodyId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mFeatureArea");
		baseArr.push("mHeaders");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.querypatterns.QueryHeaders(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The one constructor argument is the feature area.
		return new com.torvatro.core.querypatterns.QueryHeaders(haxe.lang.Runtime.toString(arr.__get(0)));
	}
	
	
}
