/*
 * Represents a list struct registered as 653 whose elements are an Array of UserContent, kept in
 * mFields under key 1476. The get_elements override and get_userContent read that same entry, so
 * both return the same array object. Construction passes 653 up through MdoAllFieldGroups, while
 * the EmptyObject path forwards the marker and skips that step. The reflection overrides handle
 * userContent and elements and pass every other name, including the other registered field names,
 * to the superclass.
 */
package com.torvatro.core.trio;

import haxe.root.Array;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UserContentList extends MdoAllFieldGroups implements ITrioObjectList
{
	public static String STRUCT_NAME = "userContentList";
	public static int STRUCT_NUM = 653;
	
	// Fields.
	public static int FIELD_ANCHOR_INDEX_NUM = 1;
	public static int FIELD_ANCHOR_SUBSTITUTED_NUM = 2;
	public static int FIELD_CALL_ID_NUM = 8;
	public static int FIELD_IS_BOTTOM_NUM = 3;
	public static int FIELD_IS_TOP_NUM = 4;
	public static int FIELD_OVERSHOOT_NUM = 5;
	public static int FIELD_SNAPSHOT_VERSION_NUM = 7;
	public static int FIELD_USER_CONTENT_NUM = 6;
	
	// Declared after STRUCT_NAME and STRUCT_NUM, so both are set when this runs; the descriptor
	// names eight fields, but this class has accessors only for userContent.
	public static boolean initialized = TrioObjectRegistry.register(UserContentList.STRUCT_NAME, com.torvatro.core.trio.UserContentList.STRUCT_NUM, com.torvatro.core.trio.UserContentList.class, "P25anchorIndex A26anchorSubstituted T343callId A27isBottom A28isTop P29overshoot T321snapshotVersion p1476userContent");
	
	public UserContentList()
	{
		// This constructor does not call __hx_ctor_com_torvatro_core_trio_UserContentList, which
		// passes the same number.
		super(STRUCT_NUM);
	}
	
	
	// Takes no arguments and sets no fields.
	static public UserContentList create()
	{
		UserContentList me = new UserContentList();
		
		return me;
	}
	
	// Returns the same entry as get_userContent, typed as Object, so a change to the array made
	// through either view shows in both.
	@Override public  Object get_elements()
	{
		return (Array) this.mFields.get(1476);
	}
	
	public final Array<com.torvatro.core.trio.UserContent> get_userContent()
	{
		return (Array<com.torvatro.core.trio.UserContent>) this.mFields.get(1476);
	}
	public final Array<com.torvatro.core.trio.UserContent> set_userContent(Array<com.torvatro.core.trio.UserContent> v)
	{
		this.mFields.set(1476, v);
		return v;
	}
	
	// Clears through the descriptor instead of writing null.
	public final void clearUserContent()
	{
		this.mDescriptor.clearField(this, 1476);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new UserContentList(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	// Forwards the EmptyObject marker, so neither the MdoAllFieldGroups set-up nor the number 653
	// is applied.
	public UserContentList(haxe.lang.EmptyObject empty)
	{
		super(((haxe.lang.EmptyObject) (empty) ));
	}
	
	
	// arr is ignored; the no-argument constructor builds the result, so it is set up with 653.
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new UserContentList();
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_UserContentList(com.torvatro.core.trio.UserContentList __hx_this)
	{
		com.torvatro.core.trio.MdoAllFieldGroups.__hx_ctor_com_torvatro_core_trio_MdoAllFieldGroups(__hx_this, com.torvatro.core.trio.UserContentList.STRUCT_NUM);
	}
	
	
	// Only userContent is handled here; elements has no set case, so a write to it goes to the
	// superclass.
	@Override public  Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "userContent":
			{
				return this.set_userContent(((Array<com.torvatro.core.trio.UserContent>) (value) ));
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	// elements and userContent both yield the array at key 1476; the accessor names yield Closures
	// bound to this instance.
	@Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "set_userContent":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "set_userContent")) );
			}
			
			
			case "get_elements":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "get_elements")) );
			}
			
			
			case "elements":
			{
				return this.get_elements();
			}
			
			
			case "get_userContent":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "get_userContent")) );
			}
			
			
			case "clearUserContent":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "clearUserContent")) );
			}
			
			
			case "userContent":
			{
				return this.get_userContent();
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public  double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "elements":
			{
				return haxe.lang.Runtime.toDouble(this.get_elements());
			}
			
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}
			
		}
		
	}
	
	
	// clearUserContent has no result, so it breaks out of the switch and the method returns null.
	@Override public  Object __hx_invokeField(String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "set_userContent":
			{
				return this.set_userContent(((Array<com.torvatro.core.trio.UserContent>) (dynargs.__get(0)) ));
			}
			
			
			case "get_elements":
			{
				return this.get_elements();
			}
			
			
			case "get_userContent":
			{
				return this.get_userContent();
			}
			
			
			case "clearUserContent":
			{
				this.clearUserContent();
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	// elements is listed alongside userContent although both names refer to the same stored array.
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("userContent");
		baseArr.push("elements");
		super.__hx_getFields(baseArr);
	}
	
	
}
