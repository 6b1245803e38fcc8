/*
 * Pairs a byte array with an int length and exposes both to the Haxe runtime. Besides the normal
 * constructor it can be created empty or from an argument array, and both fields can be read and
 * written by name through the dynamic-field hooks below.
 */
package com.torvatro.shim.net;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public  class ReadData extends HxObject
{
	/**
	 * Leaves mBytes null and mLen 0; __hx_createEmpty relies on this so fields can be set
	 * afterward.
	 */
	public ReadData(EmptyObject empty)
	{
	}
	
	public static java.lang.Object __hx_createEmpty() {
		return new ReadData(EmptyObject.EMPTY);
	}
	
	
	public ReadData(byte[] bytes, int len)
	{
		__hx_ctor_com_torvatro_shim_net_ReadData(this, bytes, len);
	}
	
	/**
	 * Element 0 must be a byte array or the cast throws; element 1 is converted by Runtime.toInt.
	 */
	public static java.lang.Object __hx_create(Array s) {
		return new ReadData((byte[]) s.__get(0), haxe.lang.Runtime.toInt(s.__get(1)));
	}
	
	
	/**
	 * Stores the array reference as given and does not check len against its length.
	 */
	public static void __hx_ctor_com_torvatro_shim_net_ReadData(ReadData data, byte[] bytes, int len)
	{
		data.mBytes = bytes;
		data.mLen = len;
	}
	
	
	@Override
	public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// The hash only narrows the choice and equals confirms the name; any unmatched name falls
		// through to the superclass lookup.
		switch (field.hashCode())
		{
			case -1109718018:
			{
				if (field.equals("mBytes")) 
				{
					return this.mBytes;
				}
				
				break;
			}
			
			
			case 3323496:
			{
				if (field.equals("mLen")) 
				{
					// Boxed here, whereas __hx_getField_f returns mLen as a double.
					return ((java.lang.Object) (this.mLen) );
				}
				
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
	{
		// Only mLen is numeric, so mBytes is not matched here and goes to the superclass.
		switch (field.hashCode())
		{
			case 3323496:
			{
				if (field.equals("mLen")) 
				{
					return ((double) (this.mLen) );
				}
				
				break;
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mLen");
		baseArr.push("mBytes");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean throwErrors)
	{
		switch (field.hashCode())
		{
			case -1109718018:
			{
				if (field.equals("mBytes")) 
				{
					this.mBytes = ((byte[]) (value) );
					return value;
				}
				
				break;
			}
			
			
			case 3323496:
			{
				if (field.equals("mLen")) 
				{
					// The stored int is converted, but the original value object is what is
					// returned.
					this.mLen = haxe.lang.Runtime.toInt(value);
					return value;
				}
				
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, throwErrors);
	}
	
	
	@Override
	public double __hx_setField_f(java.lang.String field, double value, boolean throwErrors)
	{
		switch (field.hashCode())
		{
			case 3323496:
			{
				if (field.equals("mLen")) 
				{
					// The cast truncates toward zero, so 3.9 stores 3.
					this.mLen = ((int) (value) );
					return value;
				}
				
				break;
			}
			
		}
		
		return super.__hx_setField_f(field, value, throwErrors);
	}
	
	
	public byte[] mBytes;
	
	public int mLen;
	
}
