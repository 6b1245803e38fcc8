/*
 * Holds one cached response together with its request key, the response templates and image
 * rulesets it was produced with, and an expiration value, all given to the constructor. isMatch
 * decides whether a new request's templates and rulesets equal the stored ones, element by element
 * and in order. The other methods let the HxObject runtime read and write the fields by name, with
 * separate double paths for mExpiration.
 */
package com.torvatro.core.trio.mindrpc._JsonContextImpl;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.mindrpc.JsonContextImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class CachedResponseInfo extends HxObject
{
	public CachedResponseInfo(EmptyObject empty) 
	{
	}
	
	
	public CachedResponseInfo(JsonContextImpl context, double requestId, String requestKey, ITrioObject response, Array<ResponseTemplate> templates, Array<ImageRuleset> imageRulesets, double expiration) 
	{
		CachedResponseInfo.__hx_ctor_com_torvatro_core_trio_mindrpc__JsonContextImpl_CachedResponseInfo(this, context, requestId, requestKey, response, templates, imageRulesets, expiration);
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc__JsonContextImpl_CachedResponseInfo(CachedResponseInfo me, JsonContextImpl context, double requestId, String requestKey, ITrioObject response, Array<ResponseTemplate> templates, Array<ImageRuleset> imageRulesets, double expiration) 
	{
		// The arrays are stored by reference, so later changes made to them elsewhere change what
		// isMatch compares against.
		me.mContext = context;
		me.mRequestKey = requestKey;
		me.mResponse = response;
		me.mTemplates = templates;
		me.mRulesets = imageRulesets;
		me.mExpiration = expiration;
	}
	
	
	public static Object __hx_createEmpty() 
	{
		return new CachedResponseInfo(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr) 
	{
		return new CachedResponseInfo(((JsonContextImpl) (arr.__get(0)) ), haxe.lang.Runtime.toDouble(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), ((ITrioObject) (arr.__get(3)) ), ((Array<ResponseTemplate>) (arr.__get(4)) ), ((Array<ImageRuleset>) (arr.__get(5)) ), haxe.lang.Runtime.toDouble(arr.__get(6)));
	}
	
	
	public  JsonContextImpl mContext;
	
	/**
	 * As a double, this field can also be read and written through the _f accessors, which avoid
	 * boxing.
	 */
	public  double mExpiration;
	
	public  Array<ImageRuleset> mRulesets;
	
	public  Array<ResponseTemplate> mTemplates;
	
	public  ITrioObject mResponse;
	
	public  String mRequestKey;
	
	/**
	 * Returns true only when both the templates and the rulesets agree. Two nulls agree, and a
	 * null never agrees with a non-null. Two arrays agree when their lengths are equal and each
	 * pair at the same index is equal under equals. Order matters, so stored [a, b] against [b, a]
	 * fails at index 0; an empty array and null do not agree, while two empty arrays do.
	 */
	public  boolean isMatch (Array<ResponseTemplate> templates, Array<ImageRuleset> rulesets) 
	{
		// Any template mismatch returns at once, so the rulesets are checked only after the
		// templates agree.
		if (this.mTemplates == null) 
		{
			if (templates != null) 
			{
				return false;
			}
			
		}
		 else if (templates == null) 
		{
			return false;
		}
		 else if (this.mTemplates.length != templates.length) 
		{
			return false;
		}
		 else 
		{
			{
				int next = 0;
				int count = this.mTemplates.length;
				while (( next < count )) 
				{
					int i = next++;
					if (!this.mTemplates.__get(i).equals(templates.__get(i))) 
					{
						return false;
					}
					
				}
				
			}
			
		}
		
		if (this.mRulesets == null) 
		{
			if (rulesets != null) 
			{
				return false;
			}
			
		}
		 else if (rulesets == null) 
		{
			return false;
		}
		 else if (this.mRulesets.length != rulesets.length) 
		{
			return false;
		}
		 else 
		{
			{
				int next = 0;
				int count = this.mRulesets.length;
				while (( next < count )) 
				{
					int i = next++;
					if (!this.mRulesets.__get(i).equals(rulesets.__get(i))) 
					{
						return false;
					}
					
				}
				
			}
			
		}
		
		return true;
	}
	
	
	@Override public  double __hx_setField_f (java.lang.String field, double value, boolean throwErrors) 
	{
		// Matches by hash and then by equals; any other name, or a hash collision, goes to the
		// superclass.
		switch (field.hashCode()) 
		{
			case -1438170372:
			{
				if (field.equals("mExpiration")) 
				{
					this.mExpiration = value;
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_setField_f(field, value, throwErrors);
			}
			
		}
		
		return super.__hx_setField_f(field, value, throwErrors);
	}
	
	
	@Override public  java.lang.Object __hx_setField (java.lang.String field, java.lang.Object value, boolean throwErrors) 
	{
		// This switches on the string itself, so no separate equals check is needed.
		switch (field) 
		{
			case "mResponse":
			{
				this.mResponse = ((ITrioObject) (value) );
				return value;
			}
			
			
			case "mExpiration":
			{
				this.mExpiration = haxe.lang.Runtime.toDouble(value);
				return value;
			}
			
			
			case "mRulesets":
			{
				this.mRulesets = ((Array<ImageRuleset>) (value) );
				return value;
			}
			
			
			case "mContext":
			{
				this.mContext = ((JsonContextImpl) (value) );
				return value;
			}
			
			
			case "mTemplates":
			{
				this.mTemplates = ((Array<ResponseTemplate>) (value) );
				return value;
			}
			
			
			case "mRequestKey":
			{
				this.mRequestKey = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, throwErrors);
			}
			
		}
		
	}
	
	
	@Override public  double __hx_getField_f (java.lang.String field, boolean throwErrors, boolean isCheck) 
	{
		switch (field.hashCode()) 
		{
			case -1438170372:
			{
				if (field.equals("mExpiration")) 
				{
					return this.mExpiration;
				}
				
				break;
			}
			
			
			// Unknown names leave the switch and reach the superclass call below.
			default:
			{
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, isCheck);
	}
	
	
	@Override public  java.lang.Object __hx_getField (java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) 
	{
		switch (field) 
		{
			case "mResponse":
			{
				return this.mResponse;
			}
			
			
			case "isMatch":
			{
				// isMatch is returned as a Closure bound to this object, not invoked.
				return new Closure(this, field);
			}
			
			
			case "mExpiration":
			{
				// The double is boxed on this untyped path.
				return this.mExpiration;
			}
			
			
			case "mRulesets":
			{
				return this.mRulesets;
			}
			
			
			case "mTemplates":
			{
				return this.mTemplates;
			}
			
			
			case "mRequestKey":
			{
				return this.mRequestKey;
			}
			
			
			case "mContext":
			{
				return this.mContext;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public  java.lang.Object __hx_invokeField (java.lang.String field, haxe.root.Array dynargs) 
	{
		switch (field) 
		{
			case "isMatch":
			{
				// Both arguments are cast directly to their array types, and the boolean result is
				// boxed.
				return this.isMatch(((Array<ResponseTemplate>) (dynargs.__get(0)) ), ((Array<ImageRuleset>) (dynargs.__get(1)) ));
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	@Override public  void __hx_getFields (haxe.root.Array<java.lang.String>  baseArr) 
	{
		{
			// This class's field names are appended before the superclass adds its own.
			baseArr.push("mExpiration");
			baseArr.push("mRulesets");
			baseArr.push("mTemplates");
			baseArr.push("mResponse");
			baseArr.push("mRequestKey");
			baseArr.push("mContext");
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
}
