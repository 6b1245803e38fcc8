/*
 * Offers two ways to build the list base class. The int constructor runs the MdoAllFieldGroups650
 * set-up step with the given type number. The EmptyObject constructor and __hx_createEmpty skip
 * that step entirely.
 */
package com.torvatro.core.trio;

import com.torvatro.core.trio._MdoAllFieldGroups.MdoAllFieldGroups650;

/**
 * Passes a caller-supplied type number to the MdoAllFieldGroups650 base, as UserContentList does with 653.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MdoAllFieldGroups extends MdoAllFieldGroups650
{
	public MdoAllFieldGroups(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public MdoAllFieldGroups(int typeNum)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.core.trio.MdoAllFieldGroups.__hx_ctor_com_torvatro_core_trio_MdoAllFieldGroups(this, typeNum);
	}
	
	
	// All construction work is handed to MdoAllFieldGroups650's static initializer.
	public static void __hx_ctor_com_torvatro_core_trio_MdoAllFieldGroups(com.torvatro.core.trio.MdoAllFieldGroups __hx_this, int typeNum)
	{
		MdoAllFieldGroups650.__hx_ctor_com_torvatro_core_trio__MdoAllFieldGroups_MdoAllFieldGroups650(__hx_this, typeNum);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new MdoAllFieldGroups(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	// Unlike the struct classes, this reflective factory needs one argument: element 0 of arr,
	// converted with Runtime.toInt, becomes the type number.
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new MdoAllFieldGroups(haxe.lang.Runtime.toInt(arr.__get(0)));
	}
	
	
}
