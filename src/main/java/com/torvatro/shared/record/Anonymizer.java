/*
 * Maps strings to sequential numeric labels, keeping one table per instance so a repeated input
 * gets the same label again. anonymize reads and grows mMap and mCount. The __hx_ methods expose
 * those two fields and the method by name to the Haxe runtime's dynamic access. They match a name
 * by its hashCode first and then by equals, and pass unknown names to the superclass.
 */
package com.torvatro.shared.record;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

@SuppressWarnings({"unchecked","rawtypes"})
public class Anonymizer extends HxObject
{
	public Anonymizer()
	{
		__hx_ctor_com_torvatro_shared_record_Anonymizer(this);
	}
	
	
	// Leaves mMap null and mCount 0, so anonymize needs mMap set first, for instance through
	// __hx_setField.
	public Anonymizer(EmptyObject empty)
	{
	}
	
	
	public static Object __hx_create(Array args)
	{
		return new Anonymizer();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new Anonymizer(EmptyObject.EMPTY);
	}
	
	
	// Numbering starts at 0 with an empty table.
	public static void __hx_ctor_com_torvatro_shared_record_Anonymizer(Anonymizer anonymizer)
	{
		anonymizer.mMap = new StringMap<java.lang.String>();
		anonymizer.mCount = 0;
	}
	
	
	public StringMap<String> mMap;
	// Next label to hand out; after normal construction it equals the number of distinct non-null
	// inputs seen.
	public int mCount;
	// Replaces each distinct string with a stable sequential number
	public   String anonymize(String orig)
	{
		// Null gets a fixed marker and is not counted, so a literal "(null)" input still receives
		// its own number.
		if (( orig == null ))
		{
			return "(null)";
		}
		 if (this.mMap.exists(orig))
		{
			return this.mMap.get(orig);
		}
		// Post-increment hands out the current value: inputs "x", "y", "x" yield "0", "1", "0".
		int count = this.mCount++ ;
		String r = Std.string(count);
		this.mMap.set(orig, r);
		return r;
	}
	
	
	@Override public   Object __hx_invokeField(String field, Array dynargs)
	{
		// Switching on hashCode picks the candidate name cheaply, and equals rejects other names
		// that share that hash.
		switch (field.hashCode())
		{
			case -2095817100:
			{
				if (field.equals("anonymize"))
				{
					return this.anonymize(haxe.lang.Runtime.toString(dynargs.__get(0)));
				}
				break;
			}
			
			
			default:
			{
				
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override public   Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -2095817100:
			{
				if (field.equals("anonymize"))
				{
					return new Closure(this, "anonymize");
				}
				break;
			}
			
			
			case 3324335:
			{
				if (field.equals("mMap"))
				{
					return this.mMap;
				}
				break;
			}
			
			
			case -1109091166:
			{
				if (field.equals("mCount"))
				{
					return this.mCount;
				}
				break;
			}
			
			
			default:
			{
				
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	// Numeric read path that returns mCount as a double.
	@Override public   double __hx_getField_f(String field, boolean throwErrors, boolean isCheck)
	{
		switch (field.hashCode())
		{
			case -1109091166:
			{
				if (field.equals("mCount"))
				{
					return ((double) (this.mCount) );
				}
				break;
			}
			
			
			default:
			{
				
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, isCheck);
	}
	
	
	@Override public   Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1109091166:
			{
				if (field.equals("mCount"))
				{
					// The dynamic value is converted with Runtime.toInt, but the unconverted value
					// is what gets returned.
					this.mCount = haxe.lang.Runtime.toInt(value);
					return value;
				}
				break;
			}
			
			
			case 3324335:
			{
				if (field.equals("mMap"))
				{
					return this.mMap = ((StringMap)(StringMap) value );
				}
				break;
			}
			
			
			default:
			{
				
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public   double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1109091166:
			{
				if (field.equals("mCount"))
				{
					// The cast truncates toward zero, so 2.9 stores 2 while 2.9 is returned.
					this.mCount = ((int) (value) );
					return value;
				}
				break;
			}
			
			
			default:
			{
				
			}
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	// This class's field names are added before the superclass adds its own.
	@Override public   void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mCount");
		baseArr.push("mMap");
		super.__hx_getFields(baseArr);
	}
	
	
}
