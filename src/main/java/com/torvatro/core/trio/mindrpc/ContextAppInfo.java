/*
 * A plain record of six nullable strings with no behavior of its own. Each field is null until
 * set. The dynamic accessors let Haxe-side code read and write the fields by name. Writes convert
 * through Runtime.toString, and names that are not matched fall through to HxObject.
 */
package com.torvatro.core.trio.mindrpc;

/**
 * What a context tells the service about the app in every message's headers: appName,
 * appVersion, appSessionId, srcBodyId, destBodyId and locale. The marshaller reads them, and
 * MrpcServiceManager writes them, by name.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContextAppInfo extends haxe.lang.HxObject implements com.torvatro.core.trio.mindrpc.IContextAppInfo
{
	// Leaves all six fields null.
	public ContextAppInfo()
	{
	}
	
	
	// Same effect as the no-argument constructor, since neither runs any initializer.
	public ContextAppInfo(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public java.lang.String appName;
	
	public java.lang.String appVersion;
	
	public java.lang.String appSessionId;
	
	public java.lang.String srcBodyId;
	
	public java.lang.String destBodyId;
	
	public java.lang.String locale;
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "appName":
			{
				return this.appName;
			}
			
			case "appVersion":
			{
				return this.appVersion;
			}
			
			case "appSessionId":
			{
				return this.appSessionId;
			}
			
			case "srcBodyId":
			{
				return this.srcBodyId;
			}
			
			case "destBodyId":
			{
				return this.destBodyId;
			}
			
			case "locale":
			{
				return this.locale;
			}
			
			default:
			{
				break;
			}
			
		}
		
		// Any name that is not one of the six falls through to HxObject.
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "appName":
			{
				// Stores the Runtime.toString form but returns value as passed, not the converted
				// string. Every branch below does the same.
				this.appName = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			case "appVersion":
			{
				this.appVersion = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			case "appSessionId":
			{
				this.appSessionId = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			case "srcBodyId":
			{
				this.srcBodyId = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			case "destBodyId":
			{
				this.destBodyId = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			case "locale":
			{
				this.locale = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			default:
			{
				break;
			}
			
		}
		
		// Names that are not matched are handed to HxObject, together with handleProperties.
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Pushes the names in reverse order of declaration, from locale to appName, and then
		// appends the base class names after them.
		baseArr.push("locale");
		baseArr.push("destBodyId");
		baseArr.push("srcBodyId");
		baseArr.push("appSessionId");
		baseArr.push("appVersion");
		baseArr.push("appName");
		super.__hx_getFields(baseArr);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		// Returns an instance with all fields null.
		return new com.torvatro.core.trio.mindrpc.ContextAppInfo(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// arr is ignored.
		return new com.torvatro.core.trio.mindrpc.ContextAppInfo();
	}
	
	
}
