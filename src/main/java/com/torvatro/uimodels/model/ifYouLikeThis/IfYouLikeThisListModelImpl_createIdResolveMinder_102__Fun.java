/*
 * A two-argument callback that createIdResolveMinder passes to the minder factory as its id-ready
 * handler. Each argument is taken from its object slot, or boxed from its numeric slot when the
 * object is undefined, and then cast to ITrioObject. The call then returns true.
 */
package com.torvatro.uimodels.model.ifYouLikeThis;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Function;

public class IfYouLikeThisListModelImpl_createIdResolveMinder_102__Fun extends Function
{
	public IfYouLikeThisListModelImpl_createIdResolveMinder_102__Fun()
	{
		super(2, 0);
	}
	
	
	@Override public Object __hx_invoke2_o(double firstNumber, Object firstArg, double secondNumber, Object secondArg)
	{
		ITrioObject second;
		ITrioObject first;
		
		if (( secondArg == haxe.lang.Runtime.undefined ))
		{
			second = ((ITrioObject) (( (Object) Double.valueOf(secondNumber) )) );
		}
		else
		{
			second = ((ITrioObject) (secondArg) );
		}
		
		if (( firstArg == haxe.lang.Runtime.undefined ))
		{
			first = ((ITrioObject) (( (Object) Double.valueOf(firstNumber) )) );
		}
		else
		{
			first = ((ITrioObject) (firstArg) );
		}
		
		return true;
	}
	
	
	public static IfYouLikeThisListModelImpl_createIdResolveMinder_102__Fun __hx_current;
	
}
