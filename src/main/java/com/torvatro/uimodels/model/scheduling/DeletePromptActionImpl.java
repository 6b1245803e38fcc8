/*
 * Represents one choice on a delete prompt: it pairs a DeletePromptActionType with a callback and,
 * on execute, passes that type to the callback. Callers build it with both values, or get an empty
 * instance from __hx_createEmpty for the runtime to fill. The __hx_ methods expose the two fields
 * and the execute, getActionType and toString methods by name. toString produces an indented debug
 * dump using DebugStringUtil's shared indent level.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.util.DebugStringUtil;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.StringBuf;

public class DeletePromptActionImpl extends HxObject implements DeletePromptAction
{
    public DeletePromptActionImpl(EmptyObject empty)
    {
    }

    public DeletePromptActionImpl(Function onExecuteFunc, DeletePromptActionType actionType) 
    {
        __hx_ctor_com_torvatro_uimodels_model_scheduling_DeletePromptActionImpl(this, onExecuteFunc, actionType);
    }

   /**
    * Called with the action type as its only argument whenever execute runs.
    */
   public Function mOnExecuteFunc;
   public DeletePromptActionType mActionType;

    public static Object __hx_create(Array args)
    {
        // Expects args[0] as the callback and args[1] as the action type; both are plain casts, so
        // wrong types fail with a ClassCastException.
        return new DeletePromptActionImpl((Function) args.__get(0), (DeletePromptActionType) args.__get(1));
    }

    public static Object __hx_createEmpty()
    {
        return new DeletePromptActionImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_DeletePromptActionImpl(DeletePromptActionImpl self,
            Function onExecuteFunc, DeletePromptActionType actionType)
    {
        self.mOnExecuteFunc = onExecuteFunc;
        self.mActionType = actionType;
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "toString":
                return new Closure(this, "toString");
            case "execute":
                return new Closure(this, "execute");
            case "mActionType":
                return mActionType;
            case "mOnExecuteFunc":
                return mOnExecuteFunc;
            case "getActionType":
                return new Closure(this, "getActionType");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> fields)
    {
        fields.push("mOnExecuteFunc");
        fields.push("mActionType");
        super.__hx_getFields(fields);
    }

    @Override
    public Object __hx_invokeField(String field, Array args)
    {
        switch (field)
        {
            case "getActionType":
                return getActionType();
            case "execute":
                execute();
                return null;
            case "toString":
                // Routes the dynamic toString call to the debug dump below.
                return toString();
            default:
                break;
        }
        return super.__hx_invokeField(field, args);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "mOnExecuteFunc":
                mOnExecuteFunc = (Function) value;
                return value;
            case "mActionType":
                mActionType = (DeletePromptActionType) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    /* INTERFACE com.torvatro.uimodels.model.scheduling.DeletePromptAction */
    
    @Override
    public void execute()
    {
        // The 0.0 fills the numeric slot of the one-argument call; a null callback raises a
        // NullPointerException.
        mOnExecuteFunc.__hx_invoke1_o(0.0, mActionType);
    }
		
	@Override
	public DeletePromptActionType getActionType()
	{
        return mActionType;
	}
    
   @Override
   public String toString() {
      // This outer indentRight pairs with the indentLeft before the return, and the inner pair
      // around the action-type line nests it one level deeper, so the shared indent level ends
      // where it started.
      DebugStringUtil.indentRight();
      StringBuf s = new StringBuf();

      DebugStringUtil.addStringWithIndent(s, "DeletePromptActionImpl");
      DebugStringUtil.addFieldNames(s, DeletePromptAction.class, null);
      DebugStringUtil.indentRight();
      DebugStringUtil.addStringWithIndent(s, "getActionType " + Std.string(getActionType()));
      DebugStringUtil.indentLeft();

      DebugStringUtil.indentLeft();
      return s.toString();

   }
}
