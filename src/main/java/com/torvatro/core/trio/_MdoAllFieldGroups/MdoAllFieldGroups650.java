package com.torvatro.core.trio._MdoAllFieldGroups;

/**
 * The common base of the structs that share the MdoAllFieldGroups field groups (levelOfDetail …). It adds nothing to
 * TrioObject but the constructor that passes the struct number on.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MdoAllFieldGroups650 extends com.torvatro.core.trio.TrioObject
{
	public MdoAllFieldGroups650(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public MdoAllFieldGroups650(int typeNum)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.core.trio._MdoAllFieldGroups.MdoAllFieldGroups650.__hx_ctor_com_torvatro_core_trio__MdoAllFieldGroups_MdoAllFieldGroups650(this, typeNum);
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio__MdoAllFieldGroups_MdoAllFieldGroups650(com.torvatro.core.trio.TrioObject __hx_this, int typeNum)
	{
		com.torvatro.core.trio.TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, typeNum);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio._MdoAllFieldGroups.MdoAllFieldGroups650(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio._MdoAllFieldGroups.MdoAllFieldGroups650(haxe.lang.Runtime.toInt(arr.__get(0)));
	}
	
	
}
