/*
 * Holds one group's record: the expanded group, its group number and the index of its heading, all
 * set once by the constructor and then read directly or by field name. get_heading returns the
 * group object itself, so the group and its heading are one and the same object.
 */
package com.torvatro.core.queryminders;

/**
 * One group of a GroupedIdResolveMinder: the IdGroupExpanded it came from (which also serves as
 * the group's heading item), its number (from 1) and the index of its heading in the id list.
 */
public class GroupIdSet extends haxe.lang.HxObject
{
	/**
	 * Sets no fields, so mGroup stays null and both ints stay 0; __hx_createEmpty uses this to
	 * build a blank instance.
	 */
	public GroupIdSet(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public GroupIdSet(com.torvatro.core.trio.IdGroupExpanded group, int groupNumber, int index)
	{
		com.torvatro.core.queryminders.GroupIdSet.__hx_ctor_com_torvatro_core_queryminders_GroupIdSet(this, group, groupNumber, index);
	}
	
	
	/**
	 * Does the field setup for the three-argument constructor. It stores the values as given and
	 * checks none of them.
	 */
	public static   void __hx_ctor_com_torvatro_core_queryminders_GroupIdSet(com.torvatro.core.queryminders.GroupIdSet set, com.torvatro.core.trio.IdGroupExpanded group, int groupNumber, int index)
	{
		set.mGroup = group;
		set.mGroupNumber = groupNumber;
		set.mIndex = index;
	}
	
	
	public  com.torvatro.core.trio.IdGroupExpanded mGroup;
	
	public  int mGroupNumber;
	
	public  int mIndex;
	
	public   com.torvatro.core.trio.ITrioObject get_heading()
	{
		return this.mGroup;
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reads by name: field names give the stored values, "heading" runs the getter,
		// "get_heading" gives a bound callable, and any other name goes to the superclass.
		switch (field)
		{
			case "mGroup":
				return this.mGroup;
			case "mGroupNumber":
				return this.mGroupNumber;
			case "mIndex":
				return this.mIndex;
			case "heading":
				return this.get_heading();
			case "get_heading":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		if (field.equals("get_heading"))
		{
			return this.get_heading();
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Lists the three stored fields, but not "heading", before the superclass adds its own names.
	 */
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mIndex");
		baseArr.push("mGroupNumber");
		baseArr.push("mGroup");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.queryminders.GroupIdSet(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Rebuilds an instance from an argument array in constructor order: group, then group
		// number, then index.
		return new com.torvatro.core.queryminders.GroupIdSet(((com.torvatro.core.trio.IdGroupExpanded) (arr.__get(0)) ), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toInt(arr.__get(2)));
	}
	
	
}
