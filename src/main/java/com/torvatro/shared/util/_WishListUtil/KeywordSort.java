/*
 * Pairs a ThemeOp with a keyword string so that lists of these pairs can be ordered by the op
 * alone. The static sort acts as a comparator that puts higher mapped numbers first. The
 * reflection hooks expose both fields by name to the Haxe runtime.
 */
package com.torvatro.shared.util._WishListUtil;

import com.torvatro.core.trio.ThemeOp;
import com.torvatro.core.trio.ThemeOpUtils;
import com.torvatro.core.trio.TrioHelpers;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Type;

public class KeywordSort extends HxObject
{
	public KeywordSort(EmptyObject empty)
	{
	}
	
	
	public KeywordSort()
	{
		KeywordSort.__hx_ctor_com_torvatro_shared_util__WishListUtil_KeywordSort(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util__WishListUtil_KeywordSort(KeywordSort me)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new KeywordSort(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new KeywordSort();
	}
	
	
	/**
	 * The only sort key; mKeyword is never compared.
	 */
	public ThemeOp mThemeOp;
	
	public String mKeyword;
	
	
	/**
	 * Subtracts a's gNumbers value from b's, so higher values come first. For example, with a at 4
	 * and b at 1 the result is -3, so a sorts before b. Equal values give 0 and leave the keywords
	 * unordered.
	 */
	public static int sort(KeywordSort a, KeywordSort b)
	{
		return (TrioHelpers.enumNumberFromIndex(Type.enumIndex(b.mThemeOp), ThemeOpUtils.gNumbers) - TrioHelpers.enumNumberFromIndex(Type.enumIndex(a.mThemeOp), ThemeOpUtils.gNumbers));
	}
	
	
	/**
	 * mThemeOp is cast directly and throws ClassCastException on a wrong type, while mKeyword is
	 * passed through Runtime.toString instead of being cast.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		{
			int hash = field.hashCode();
			switch (hash)
			{
				case 1302717533:
				{
					if (field.equals("mThemeOp"))
					{
						this.mThemeOp = ((ThemeOp) (value) );
						return value;
					}
					
					break;
				}
				
				
				case 1838010556:
				{
					if (field.equals("mKeyword"))
					{
						this.mKeyword = haxe.lang.Runtime.toString(value);
						return value;
					}
					
					break;
				}
				
				
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Returns a field only when equals confirms the hash match; other names are passed to super.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		{
			int hash = field.hashCode();
			switch (hash)
			{
				case 1302717533:
				{
					if (field.equals("mThemeOp"))
					{
						return this.mThemeOp;
					}
					
					break;
				}
				
				
				case 1838010556:
				{
					if (field.equals("mKeyword"))
					{
						return this.mKeyword;
					}
					
					break;
				}
				
				
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Pushes both names ahead of the inherited ones.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mThemeOp");
		baseArr.push("mKeyword");
		super.__hx_getFields(baseArr);
	}
	
	
}
