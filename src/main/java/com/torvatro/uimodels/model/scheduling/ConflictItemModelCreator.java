/*
 * Factory that turns one ConflictIntermediateItem into a ConflictItem by wrapping it in a new
 * ConflictItemImpl. The Haxe runtime can build it through __hx_create, which ignores its argument
 * array, or through __hx_createEmpty. It can also look up or call createConflictItem by name, and
 * every other name goes to the superclass.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ConflictItemModelCreator extends HxObject implements IConflictItemModelCreator
{
    public ConflictItemModelCreator() 
    {
        __hx_ctor_com_torvatro_uimodels_model_scheduling_ConflictItemModelCreator(this);
    }

    public ConflictItemModelCreator(EmptyObject empty)
    {
    }

    public static Object __hx_create(Array args)
    {
        return new ConflictItemModelCreator();
    }

    public static Object __hx_createEmpty()
    {
        return new ConflictItemModelCreator(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_ConflictItemModelCreator(ConflictItemModelCreator self)
    {
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        if (!field.equals("createConflictItem"))
        {
            return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
        }
        return new Closure(this, "createConflictItem");
    }

    @Override
    public Object __hx_invokeField(String field, Array args)
    {
        if (!field.equals("createConflictItem"))
        {
            return super.__hx_invokeField(field, args);
        }
        // The first argument is cast to ConflictIntermediateItem, so any other type there raises a
        // ClassCastException.
        return createConflictItem((ConflictIntermediateItem) args.__get(0));
    }
	
	@Override
	public ConflictItem createConflictItem(ConflictIntermediateItem intermediateItem)
	{
		// Each call yields a new object, even for the same intermediate item.
		return new ConflictItemImpl(intermediateItem);
	}
	
}
