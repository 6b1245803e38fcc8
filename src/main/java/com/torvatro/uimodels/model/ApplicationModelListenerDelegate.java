/*
 * Adapts three optional Haxe Function values to the IApplicationModelListener callbacks.
 * onBackground, onForeground and onExit each invoke their stored function with no arguments, or do
 * nothing when it is null. The class also serves the Haxe runtime's reflection: it builds
 * instances from an argument array, reads and writes the three function fields by name, and
 * exposes the callbacks as closures and dispatches them by name. Names it does not handle are
 * passed on to HxObject.
 */
package com.torvatro.uimodels.model;

import com.torvatro.uimodels.IApplicationModelListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * This is a utility class that implements the IApplicationModelListener interface.
 */
public class ApplicationModelListenerDelegate extends HxObject implements IApplicationModelListener
{
    /**
     * Leaves all three functions null, so every event is a no-op until the fields are assigned,
     * for example through __hx_setField. __hx_createEmpty uses this constructor.
     */
    public ApplicationModelListenerDelegate(EmptyObject empty){}
    
    /**
     * Constructor
     */
    public  ApplicationModelListenerDelegate(Function backgroundFunc, Function foregroundFunc, Function exitFunc)
    {
        {
            // Any of the three may be null, because each event method checks its function before
            // calling it.
            this.mBackgroundFunc = backgroundFunc;
            this.mForegroundFunc = foregroundFunc;
            this.mExitFunc = exitFunc;
        }
    }
    
    // A function to invoke on onBackground event
    public  Function mBackgroundFunc;
    
    // A function to invoke on onForeground event
    public  Function mForegroundFunc;
    
    // A function to invoke on onExit event
    public  Function mExitFunc;
    
    /**
     * Signals that the current application moved to the background
     */
    public  void onBackground()
    {
        if (this.mBackgroundFunc != null)
        {
            // The value returned by the invocation is discarded, and the event method itself
            // returns nothing.
            this.mBackgroundFunc.__hx_invoke0_o();
        }
    }
    
    /**
     * Signals that the current application moved to the foreground
     */
    public  void onForeground()
    {
        if (this.mForegroundFunc != null)
        {
            this.mForegroundFunc.__hx_invoke0_o();
        }
    }
    
    /**
     * Signals that the current application has quit.
     */
    public  void onExit()
    {
        if (this.mExitFunc != null)
        {
            this.mExitFunc.__hx_invoke0_o();
        }
    }
    
    
    /**
     * Reads elements 0, 1 and 2 as the background, foreground and exit functions, in that order.
     * Each is cast to Function, so an element of another type throws ClassCastException.
     */
    public static  Object __hx_create(Array arr)
    {
        return new ApplicationModelListenerDelegate(((Function) arr.__get(0) ), ((Function) arr.__get(1) ), ((Function) arr.__get(2) ));
    }
    
    public static  Object __hx_createEmpty()
    {
        return new ApplicationModelListenerDelegate(((EmptyObject) (EmptyObject.EMPTY) ));
    }
    
    /**
     * Assigns the same three fields as the constructor, but on an instance that already exists.
     */
    public static  void __hx_ctor_com_torvatro_uimodels_model_ApplicationModelListenerDelegate(ApplicationModelListenerDelegate delegate, Function backgroundFunc, Function foregroundFunc, Function exitFunc)
    {
        delegate.mBackgroundFunc = backgroundFunc;
        delegate.mForegroundFunc = foregroundFunc;
        delegate.mExitFunc = exitFunc;
    }
    
    
    @Override
    public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Matches field.hashCode() first, then confirms with equals. A different name that happens
        // to share a hash breaks out of the switch and is looked up by the superclass.
        switch (field.hashCode())
        {
            case 2008396909:
            {
                if (field.equals("onBackground"))
                {
                    // Method names return a new Closure bound to this object, so two reads of the
                    // same name give distinct objects.
                    return new Closure(this, "onBackground");
                }
                break;
            }
            
            
            case -1502529393:
            {
                if (field.equals("mExitFunc"))
                {
                    // Field names return the stored Function as it is, which may be null.
                    return this.mExitFunc;
                }
                break;
            }
            
            
            case -1013369955:
            {
                if (field.equals("onExit"))
                {
                    return new Closure(this, "onExit");
                }
                break;
            }
            
            
            case 1030080642:
            {
                if (field.equals("onForeground"))
                {
                    return new Closure(this, "onForeground");
                }
                break;
            }
            
            
            case 1539485407:
            {
                if (field.equals("mBackgroundFunc"))
                {
                    return this.mBackgroundFunc;
                }
                break;
            }
            
            
            case -462376844:
            {
                if (field.equals("mForegroundFunc"))
                {
                    return this.mForegroundFunc;
                }
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        
        // Reached for any name other than the three callbacks and the three fields.
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    @Override
    public  void __hx_getFields(Array<String> baseArr)
    {
        // The three field names go in first, and super then adds the base class's fields after
        // them.
        baseArr.push("mExitFunc");
        baseArr.push("mForegroundFunc");
        baseArr.push("mBackgroundFunc");
        {
            super.__hx_getFields(baseArr);
        }
        
    }
    
    
    @Override
    public  Object __hx_invokeField(String field, Array dynargs)
    {
        // Unlike the getter and setter, a case whose equals check fails has no break and falls
        // through into the cases below it. With no later match it reaches default and is handed to
        // super.
        switch (field.hashCode())
        {
            case 2008396909:
            {
                if (field.equals("onBackground"))
                {
                    this.onBackground();
                    break;
                }
                
                
            }
            
            case -1013369955:
            {
                if (field.equals("onExit"))
                {
                    this.onExit();
                    break;
                }
                
                
            }
            
            case 1030080642:
            {
                if (field.equals("onForeground"))
                {
                    this.onForeground();
                    break;
                }
                
                
            }
            
            default:
            {
                // Unknown names, and hash matches whose name did not match, are invoked by the
                // superclass and its result is returned.
                return super.__hx_invokeField(field, dynargs);
            }
            
        }
        
        // Reached only after one of the three callbacks ran. They return nothing, so the result is
        // null, and dynargs is ignored.
        return null;
    }
    
    
    @Override
    public  Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case -1502529393:
            {
                if (field.equals("mExitFunc"))
                {
                    // A value that is not a Function throws ClassCastException. The assigned value
                    // is what gets returned.
                    return this.mExitFunc = ((Function) value );
                }
                break;
            }
            
            
            case 1539485407:
            {
                if (field.equals("mBackgroundFunc"))
                {
                    return this.mBackgroundFunc = ((Function) value );
                }
                break;
            }
            
            
            case -462376844:
            {
                if (field.equals("mForegroundFunc"))
                {
                    return this.mForegroundFunc = ((Function) value );
                }
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        
        // Names other than the three function fields are set by the superclass.
        return super.__hx_setField(field, value, handleProperties);
    }
    
    
}
