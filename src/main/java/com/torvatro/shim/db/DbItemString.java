/*
 * Holds one string database value, exposed through getStringValue and Haxe reflection.
 * Construction passes EmptyObject.EMPTY to DbBaseItem, then the static helper initialises the base
 * with STRING_VALUE and stores the string. Only the object-based get and set are overridden, so
 * the base class answers numeric-path field access.
 */
package com.torvatro.shim.db;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class DbItemString extends DbBaseItem implements DbItemModel
{
    /**
     * Bare instance for reflective creation: mStringValue stays null and the DbBaseItem ctor
     * helper is not run.
     */
    public DbItemString(EmptyObject e)
    {
        super(EmptyObject.EMPTY);
    }
    
    public DbItemString(String stringValue)
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shim_db_DbItemString(this, stringValue);
    }
    
    public static void __hx_ctor_com_torvatro_shim_db_DbItemString(com.torvatro.shim.db.DbItemString me, String s)
    {
        // getOptionType only returns a constant, so it can run before mStringValue is assigned.
        DbBaseItem.__hx_ctor_com_torvatro_shim_db_DbBaseItem(me, me.getOptionType());
        me.mStringValue = s;
    }
    
    public static Object __hx_createEmpty()
    {
        return new DbItemString( EmptyObject.EMPTY );
    }
    
    public static Object __hx_create(Array arr)
    {
        // The first array element is converted with Runtime.toString before construction.
        return new DbItemString(haxe.lang.Runtime.toString(arr.__get(0)) );
    }
    
    @Override
    public String getStringValue()
    {
             return this.mStringValue;
    }
    
    @Override
    public DbItemType getOptionType()
    {
             return DbItemType.STRING_VALUE;
    }
    
    public String mStringValue;
    
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Cases are keyed by the hash code of each name and confirmed with equals, since distinct
        // names can share a hash.
        switch (field.hashCode())
        {
            case 2135485098:
            {
                if (field.equals("getStringValue"))
                {
                    return new Closure(this, "getStringValue");
                }
                
                break;
            }
            
            
            case 1075839301:
            {
                if (field.equals("getOptionType"))
                {
                    return new Closure(this, "getOptionType");
                }
                
                break;
            }
            
            
            case 1333769523:
            {
                if (field.equals("mStringValue"))
                {
                    return this.mStringValue;
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        // Unmatched names go to DbBaseItem.
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case 1333769523:
            {
                if (field.equals("mStringValue"))
                {
                    this.mStringValue = haxe.lang.Runtime.toString(value);
                    // Returns the argument as passed, not the converted string.
                    return value;
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        return super.__hx_setField(field, value, handleProperties);
    }
    
    
    @Override
    public void __hx_getFields(Array<String> baseArr)
    {
        // Own field first, then the base appends its names.
        baseArr.push("mStringValue");
        super.__hx_getFields(baseArr);
    }
    
}
