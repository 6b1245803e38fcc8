/*
 * Holds one int database value and exposes it through the DbItemModel getter and through Haxe
 * reflection. The Java constructor passes EmptyObject.EMPTY to DbBaseItem, then the static ctor
 * helper initialises the base with INT_VALUE and stores the value. Reflective reads and writes
 * match names by hash code and then by exact comparison. They handle mIntValue and the two getters
 * here, and pass every other name to DbBaseItem. The numeric paths widen the int to double on read
 * and truncate on write.
 */
package com.torvatro.shim.db;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class DbItemInt extends DbBaseItem implements DbItemModel
{
     
    
    public DbItemInt(int intValue)
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shim_db_DbItemInt(this, intValue);
    }
    
    
    /**
     * Bare instance for reflective creation: mIntValue stays 0 and the DbBaseItem ctor helper is
     * not run.
     */
    public DbItemInt(EmptyObject e)
    {
        super(EmptyObject.EMPTY);
    }
    
    public static void __hx_ctor_com_torvatro_shim_db_DbItemInt(com.torvatro.shim.db.DbItemInt me, int s)
    {
        // The option type is read before mIntValue is set, which works because getOptionType
        // returns a constant.
        DbBaseItem.__hx_ctor_com_torvatro_shim_db_DbBaseItem(me, me.getOptionType());
        me.mIntValue = s;
    }
    
    public static Object __hx_createEmpty()
    {
        return new DbItemInt( EmptyObject.EMPTY );
    }
    
    public static Object __hx_create(Array arr)
    {
        // The first array element is converted with Runtime.toInt before construction.
        return new DbItemInt(((int) (haxe.lang.Runtime.toInt(arr.__get(0)))) );
    }
    

    @Override
    public int getIntValue()
    {
             return this.mIntValue;
    }
    
    
    @Override
    public DbItemType getOptionType()
    {
             return DbItemType.INT_VALUE;
    }
    
    public int mIntValue;
    
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Case labels are the hash codes of the compared names, and equals guards against
        // collisions.
        switch (field.hashCode())
        {
            case -1661017032:
            {
                if (field.equals("getIntValue"))
                {
                    return new Closure(this, "getIntValue");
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
            
            
            case 1176653391:
            {
                if (field.equals("mIntValue"))
                {
                    // The int is returned boxed as an Integer through the Object result.
                    return this.mIntValue;
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        // Any name not matched above goes to DbBaseItem.
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case 1176653391:
            {
                if (field.equals("mIntValue"))
                {
                    // The value is widened to double for the numeric path, and every int fits
                    // without loss.
                    return ((double) (this.mIntValue));
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }
    
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case 1176653391:
            {
                if (field.equals("mIntValue"))
                {
                    // Non-int values are coerced by Runtime.toInt, and the original value object
                    // is returned.
                    this.mIntValue = (haxe.lang.Runtime.toInt(value));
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
    public double __hx_setField_f(String field, double value, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case 1176653391:
            {
                if (field.equals("mIntValue"))
                {
                    // The cast truncates toward zero, so 2.9 stores 2 and -2.9 stores -2.
                    this.mIntValue = (int) value;
                    return value;
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        return super.__hx_setField_f(field, value, handleProperties);
    }
    
    @Override
    public void __hx_getFields(Array<String> baseArr)
    {
        // Own field first, then the base class appends its names.
        baseArr.push("mIntValue");
        super.__hx_getFields(baseArr);
    }
    
}
