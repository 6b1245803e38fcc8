package com.torvatro.core.util;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Static gateway for assertion failures: dispatches them through a replaceable dispatch
 * function, which by default forwards them to the registered assert callbacks.
 */
public class AssertionFailedEventDispatcher extends HxObject
{
	public static AssertSignal mAssertSignal;
	/**
	 * The closure names myDispatch by string, so renaming that method breaks both the default
	 * dispatch and TESTONLY_restoreDefaultDispatchFunction.
	 */
	public static Function gDispatch = new Closure(AssertionFailedEventDispatcher.class, "myDispatch");

    public AssertionFailedEventDispatcher()
    {
        __hx_ctor_com_torvatro_core_util_AssertionFailedEventDispatcher(this);
    }

    public AssertionFailedEventDispatcher(EmptyObject empty)
    {
    }

    public static Object __hx_create(Array args)
    {
        return new AssertionFailedEventDispatcher();
    }

    public static Object __hx_createEmpty()
    {
        return new AssertionFailedEventDispatcher(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_util_AssertionFailedEventDispatcher(AssertionFailedEventDispatcher dispatcher)
    {
    }

    /**
     * Created on first use, so registrations and dispatches made before any other call all share
     * this one instance.
     */
    public static AssertSignal getSignalInstance()
    {
        if (mAssertSignal == null)
        {
            mAssertSignal = new AssertSignal();
        }
        return mAssertSignal;
    }

	public static Function set_TESTONLY_dispatchFunction(Function f)
	{
		gDispatch = f;
		return f;
	}

	public static void TESTONLY_restoreDefaultDispatchFunction()
	{
		set_TESTONLY_dispatchFunction(new Closure(AssertionFailedEventDispatcher.class, "myDispatch"));
	}

	/** passes the assertion to the current dispatch function **/
	public static void dispatch(String message, String details)
	{
		// Goes through gDispatch, which tests may swap. With the default, an assertion with no
		// registered callbacks has no effect.
		gDispatch.__hx_invoke2_o(0.0, message, 0.0, details);
	}

    /**
	 * Default dispatch function: signals the registered callbacks with the assertion event.
	 */
    public static void myDispatch(String message, String details)
    {
        AssertionFailedEvent e = new AssertionFailedEvent(message, details);
        getSignalInstance().dispatch(e);
    }

	/**
	 * Add a function that's called to signal, e.g. assertfailure
	 *
	 * @param		   callback    the callback notifying the calling class of the assert condition.
	 */
    public static void setAssertCallback(Function callback)
    {
        // A null callback is dropped by AssertSignal.add.
        AssertSignal b = getSignalInstance();
        b.add(callback);
    }

    /**
	 * Remove a function
	 *
	 * @param		   callback    the callback being removed
	 */
    public static void removeAssertCallback(Function callback)
    {
        getSignalInstance().remove(callback);
    }
}
