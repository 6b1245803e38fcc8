package com.torvatro.core.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.StringBuf;
import haxe.root.Type;

/**
 * Debug string utility class to help diving into complicated object structures to get debug string representation of an object.
 */
public class DebugStringUtil extends HxObject
{
    /** keep track of the current string indent depth. */
    public static int gCurrentDebugIndent = -1;

    public DebugStringUtil()
    {
        __hx_ctor_com_torvatro_core_util_DebugStringUtil(this);
    }

    public DebugStringUtil(EmptyObject empty)
    {
    }

    public static Object __hx_create(Array args)
    {
        return new DebugStringUtil();
    }

    public static Object __hx_createEmpty()
    {
        return new DebugStringUtil(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_util_DebugStringUtil(DebugStringUtil util)
    {
    }

    /**
	 * Increment the indent depth.
	 */
    public static void indentRight()
    {
        // The depth starts at -1, so the first indentRight brings it to 0 and top-level lines get
        // no indent.
        gCurrentDebugIndent++;
    }

    /**
	 * Decrement the indent depth.
	 */
    public static void indentLeft()
    {
        gCurrentDebugIndent--;
    }

    /**
	 * Add a string to the debug string buffer with an appropriate number of space characters to indicate the current indent depth.
	 * @param buf The string buffer object to add the string to.
	 * @param s The string you want to add to buf.
	 */
    public static void addStringWithIndent(StringBuf buf, String s)
    {
        // indent.
        int iIndex = 0;
        // Four spaces per level, so depth 2 gives 8 spaces. A depth of 0 or below adds none,
        // including after unbalanced indentLeft calls. The depth is static and shared by all
        // callers.
        while (iIndex < gCurrentDebugIndent)
        {
            ++iIndex;
            buf.add("    ");
        }

        // add the string and a new line character.
        buf.add(s);
        buf.add("\n");
    }

    /**
	 * Add the count of instance fields found in the specified class to the debug string buffer.
	 * @param buf The string buffer object to add the string to.
	 * @param c The class to inspect
	 * @param ignoreCodeLength Count added to the number of fields; null counts as 0
	 */
    public static void addFieldNames(StringBuf buf, Object c, Object ignoreCodeLength)
    {
        // Type.getInstanceFields lists methods as well as variables. For example, 5 names with
        // ignoreCodeLength 2 print "FunctionCount = 7".
        int extraCount = haxe.lang.Runtime.eq(ignoreCodeLength, null) ? 0 : haxe.lang.Runtime.toInt(ignoreCodeLength);
        Array<String> fieldNames = Type.getInstanceFields((Class) c);
        int functionCount = fieldNames.length + extraCount;
        addStringWithIndent(buf, "FunctionCount = " + functionCount);
    }
}
