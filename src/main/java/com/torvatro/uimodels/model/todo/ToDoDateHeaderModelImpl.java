/*
 * Holds a date read from field index 1300 of an IdGroupExpanded response, converted from seconds
 * to milliseconds by the Haxe constructor body. It exposes the date through getDate and an
 * indented debug toString. The __hx_ overrides open mDate and both methods to Haxe dynamic access:
 * boxed and double reads, writes, invocation and field listing.
 */
package com.torvatro.uimodels.model.todo;

import com.torvatro.core.trio.IdGroupExpanded;
import com.torvatro.core.util.DebugStringUtil;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.StringBuf;

@SuppressWarnings({"unchecked", "rawtypes"})
public  class ToDoDateHeaderModelImpl extends HxObject implements ToDoDateHeaderModel
{
    // Delegates to the static constructor body so that __hx_create and subclasses share the same
    // initialisation.
    @SuppressWarnings(value={"unchecked"})
    public    ToDoDateHeaderModelImpl(IdGroupExpanded response) {
        {
            ToDoDateHeaderModelImpl.__hx_ctor_com_torvatro_uimodels_model_todo_ToDoDateHeaderModelImpl(this, response);
        }
        
    }
    
    
    // Leaves mDate at its default of 0.0; __hx_createEmpty uses this constructor.
    public    ToDoDateHeaderModelImpl(EmptyObject empty) {
    }
    
    
    public static Object __hx_createEmpty() {
        return new ToDoDateHeaderModelImpl(EmptyObject.EMPTY);
    }
    
    
    // Takes the response from the first element of the argument array and runs the full
    // constructor.
    public static Object __hx_create(Array arr) {
        return new ToDoDateHeaderModelImpl(((IdGroupExpanded) (arr.__get(0)) ));
    }
    
    
    // Matches on field.hashCode() and then confirms with equals. Methods come back as bound
    // Closures and mDate comes back boxed; other names go to the superclass.
    @Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field.hashCode()) {
            case -75605980:
            {
                if (field.equals("getDate")) {
                    return new Closure(this, "getDate");
                }
                break;
            }
            
            
            case -1776922004:
            {
                if (field.equals("toString")) {
                    return new Closure(this, "toString");
                }
                break;
            }
            
            
            case 102786491:
            {
                if (field.equals("mDate")) {
                    return this.mDate;
                }
                break;
            }
            
            
        }
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    // Double-typed read path that returns mDate without boxing.
    @Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
        switch (field.hashCode()) {
            case 102786491:
            {
                if (field.equals("mDate")) {
                    return this.mDate;
                }
                break;
            }
            
            
        }
        
        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }
    
    
    @Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field.hashCode()) {
            case 102786491:
            {
                if (field.equals("mDate")) {
                    this.mDate = ((double) (haxe.lang.Runtime.toDouble(value)) );
                    return value;
                }
                break;
            }
            
            
        }
        
        return super.__hx_setField(field, value, handleProperties);
    }
    
    
    // Double-typed write path that stores the value directly, with no conversion.
    @Override public double __hx_setField_f(String field, double value, boolean handleProperties) {
        switch (field.hashCode()) {
            case 102786491:
            {
                if (field.equals("mDate")) {
                    this.mDate = value;
                    return value;
                }
                break;
            }
            
            
        }
        
        return super.__hx_setField_f(field, value, handleProperties);
    }
    
    
    @Override public Object __hx_invokeField(String field, Array dynargs) {
        switch (field.hashCode()) {
            case -75605980:
            {
                if (field.equals("getDate")) {
                    return this.getDate();
                }
                break;
            }
            
            
            case -1776922004:
            {
                if (field.equals("toString")) {
                    return this.toString();
                }
                break;
            }
            
            
        }
        
        return super.__hx_invokeField(field, dynargs);
    }
    
    
    // Adds mDate ahead of the superclass fields so that field listing includes it.
    @Override public void __hx_getFields(Array<String> baseArr) {
        baseArr.push("mDate");
        super.__hx_getFields(baseArr);
    }
    
    
    // A null response leaves mDate at 0.0. Otherwise the access to index 1300 is reported to the
    // descriptor with its two exists checks. The stored string is then parsed as an integer and
    // scaled, so "86400" becomes 86400000.0.
    public static void __hx_ctor_com_torvatro_uimodels_model_todo_ToDoDateHeaderModelImpl(ToDoDateHeaderModelImpl impl, IdGroupExpanded response) {
        if (( response != null )) {
            int index = 1300;
            response.mDescriptor.auditGetValue(index, response.mHasCalled.exists(index), response.mFields.exists(index));
            // The field holds seconds; the model keeps milliseconds
            impl.mDate = ( haxe.lang.Runtime.toDouble(Std.parseInt(haxe.lang.Runtime.toString(response.mFields.get(index)))) * 1000.0 );
        }
        
    }
    
    
    // Milliseconds; toString passes it to Date.fromTime.
    public  double mDate;
    
    @Override public  double getDate() {
        return this.mDate;
    }
    
    
    // Each indentRight is matched by an indentLeft, so the shared indent level is the same on
    // return. The date line sits one level deeper than the class name and field names and is
    // printed as a UTC string.
    @Override public  String toString() {
        StringBuf buf = new StringBuf();
        DebugStringUtil.indentRight();
        DebugStringUtil.addStringWithIndent(buf, "ToDoDateHeaderModelImpl");
        DebugStringUtil.addFieldNames(buf, ToDoDateHeaderModel.class, null);
        DebugStringUtil.indentRight();
        DebugStringUtil.addStringWithIndent(buf, (("Date = " + Date.fromTime(this.getDate()).toUtcString()) + ""));
        DebugStringUtil.indentLeft();
        DebugStringUtil.indentLeft();
        return buf.toString();
    }
    
    
}
