/*
 * Pairs a ThemeOp with a Credit so that lists of these pairs can be ordered by the op alone. The
 * static sort acts as a comparator that puts higher mapped numbers first. The reflection hooks
 * expose both fields by name to the Haxe runtime.
 */
package com.torvatro.shared.util._WishListUtil;

import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.ThemeOp;
import com.torvatro.core.trio.ThemeOpUtils;
import com.torvatro.core.trio.TrioHelpers;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Type;

public class CreditSort extends HxObject
{
	public CreditSort(EmptyObject empty)
	{
	}
	
	
	public CreditSort()
	{
		CreditSort.__hx_ctor_com_torvatro_shared_util__WishListUtil_CreditSort(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util__WishListUtil_CreditSort(CreditSort me)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new CreditSort(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new CreditSort();
	}
	
	
	/**
	 * The only field that decides order in sort; mCredit takes no part in it.
	 */
	public ThemeOp mThemeOp;
	
	public Credit mCredit;
	
	
	/**
	 * Maps each op's enum index through ThemeOpUtils.gNumbers and subtracts a's number from b's,
	 * which gives descending order. For example, with a at 2 and b at 5 the result is 3, so a
	 * sorts after b. Equal numbers return 0, with no tie-break on mCredit.
	 */
	public static int sort(CreditSort a, CreditSort b)
	{
		return (TrioHelpers.enumNumberFromIndex(Type.enumIndex(b.mThemeOp), ThemeOpUtils.gNumbers) - TrioHelpers.enumNumberFromIndex(Type.enumIndex(a.mThemeOp), ThemeOpUtils.gNumbers));
	}
	
	
	/**
	 * Both fields are assigned by plain cast, so a value of the wrong type throws
	 * ClassCastException. Names that do not pass both the hash and the equals check go to super.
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
				
				
				case -19803706:
				{
					if (field.equals("mCredit"))
					{
						this.mCredit = ((Credit) (value) );
						return value;
					}
					
					break;
				}
				
				
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Returns a field only after the hash match is confirmed by equals; all other names are
	 * delegated to super.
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
				
				
				case -19803706:
				{
					if (field.equals("mCredit"))
					{
						return this.mCredit;
					}
					
					break;
				}
				
				
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Adds both names before the inherited ones.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mThemeOp");
		baseArr.push("mCredit");
		super.__hx_getFields(baseArr);
	}
	
	
}
