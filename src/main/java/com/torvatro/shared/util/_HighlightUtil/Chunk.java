/*
 * Plain record of two int fields and a boolean flag with no logic of its own, read and written
 * either directly or by string name through the Haxe runtime reflection hooks. Each hook matches
 * the name against the three fields and passes any unmatched name on to HxObject.
 */
package com.torvatro.shared.util._HighlightUtil;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class Chunk extends HxObject
{
	/**
	 * Does no setup; __hx_createEmpty uses it with the EmptyObject marker to get an instance
	 * without running the constructor body.
	 */
	public Chunk(EmptyObject empty)
	{
	}
	
	
	public Chunk()
	{
		// Delegates to the static constructor body, which is empty, so the fields keep the Java
		// defaults of 0, 0 and false.
		Chunk.__hx_ctor_com_torvatro_shared_util__HighlightUtil_Chunk(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util__HighlightUtil_Chunk(Chunk me)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new Chunk(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The arr argument is ignored because the constructor takes no arguments.
	 */
	public static Object __hx_create(Array arr)
	{
		return new Chunk();
	}
	
	
	public int mStartIndex;
	
	public boolean mIsWord;
	
	public int mLength;
	
	/**
	 * Switches on the name's hashCode and then confirms with equals, so a different name that only
	 * shares a hash falls through to super. Values are coerced with Runtime.toInt or toBool, and
	 * the value passed in is returned, not the coerced one.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		{
			int hash = field.hashCode();
			switch (hash)
			{
				case 2100615645:
				{
					if (field.equals("mStartIndex"))
					{
						this.mStartIndex = ((int) (haxe.lang.Runtime.toInt(value) ));
						return value;
					}
					
					break;
				}
				
				
				case 152488481:
				{
					if (field.equals("mIsWord"))
					{
						this.mIsWord = ((boolean) (haxe.lang.Runtime.toBool(value)) );
						return value;
					}
					
					break;
				}
				
				
				case 226124211:
				{
					if (field.equals("mLength"))
					{
						this.mLength = ((int) (haxe.lang.Runtime.toInt(value)) );
						return value;
					}
					
					break;
				}
				
				
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Numeric path matching only the two int fields, so mIsWord is left to super. The cast
	 * truncates toward zero: a value of 3.9 stores 3, but 3.9 is returned.
	 */
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		{
			int hash = field.hashCode();
			switch (hash)
			{
				case 2100615645:
				{
					if (field.equals("mStartIndex"))
					{
						this.mStartIndex = ((int) (value) );
						return value;
					}
					
					break;
				}
				
				
				case 226124211:
				{
					if (field.equals("mLength"))
					{
						this.mLength = ((int) (value) );
						return value;
					}
					
					break;
				}
				
				
			}
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Returns the ints and the boolean boxed as Object, and hands unknown names to super with
	 * throwErrors and isCheck unchanged.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		{
			int hash = field.hashCode();
			switch (hash)
			{
				case 2100615645:
				{
					if (field.equals("mStartIndex"))
					{
						return this.mStartIndex;
					}
					
					break;
				}
				
				
				case 152488481:
				{
					if (field.equals("mIsWord"))
					{
						return this.mIsWord;
					}
					
					break;
				}
				
				
				case 226124211:
				{
					if (field.equals("mLength"))
					{
						return this.mLength;
					}
					
					break;
				}
				
				
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Widens the int fields to double; mIsWord has no numeric read here and goes to super.
	 */
	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		{
			int hash = field.hashCode();
			switch (hash)
			{
				case 2100615645:
				{
					if (field.equals("mStartIndex"))
					{
						return ((double) (this.mStartIndex) );
					}
					
					break;
				}
				
				
				case 226124211:
				{
					if (field.equals("mLength"))
					{
						return ((double) (this.mLength) );
					}
					
					break;
				}
				
				
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	/**
	 * Appends this class's three names before super adds the inherited ones.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mLength");
		baseArr.push("mStartIndex");
		baseArr.push("mIsWord");
		super.__hx_getFields(baseArr);
	}
	
	
}
