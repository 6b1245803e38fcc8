/*
 * Compares two RatingValue objects by an integer order field and returns -1, 1 or 0, so that
 * ArraySort orders each rating type's values ascending. For example, orders 3 and 1 give 1, which
 * places the second value first.
 */
package com.torvatro.shared.rpchandlers;

@SuppressWarnings("unchecked")
public class RatingSystemDataGetHandler_onRemoteResponse_135__Fun extends haxe.lang.Function
{
	/**
	 * Cached instance that RatingSystemDataGetHandler reuses instead of creating a comparator for
	 * every sort.
	 */
	public static RatingSystemDataGetHandler_onRemoteResponse_135__Fun __hx_current;
	
	public RatingSystemDataGetHandler_onRemoteResponse_135__Fun()
	{
		super(2, 1);
	}
	
	
	@Override public  double __hx_invoke2_f(double __fn_float1, java.lang.Object firstObj, double __fn_float2, java.lang.Object secondObj)
	{
		// If an argument arrives as the runtime's undefined marker, its value is taken from the
		// matching double parameter instead, then cast to RatingValue.
		com.torvatro.core.trio.RatingValue second = (  ( (secondObj == haxe.lang.Runtime.undefined) ? ((com.torvatro.core.trio.RatingValue) ((java.lang.Object) java.lang.Double.valueOf(__fn_float2)) ) : ((com.torvatro.core.trio.RatingValue) (secondObj) ) ) );
		com.torvatro.core.trio.RatingValue first = (  ( (firstObj == haxe.lang.Runtime.undefined) ? ((com.torvatro.core.trio.RatingValue) ((java.lang.Object) java.lang.Double.valueOf(__fn_float1)) ) : ((com.torvatro.core.trio.RatingValue) (firstObj) ) ) );
		
		first.mDescriptor.auditGetValue(1834, first.mHasCalled.exists(1834), first.mFields.exists(1834));
		int firstOrder = haxe.lang.Runtime.toInt(first.mFields.get(1834));
		
		second.mDescriptor.auditGetValue(1834, second.mHasCalled.exists(1834), second.mFields.exists(1834));
		int secondOrder = haxe.lang.Runtime.toInt(second.mFields.get(1834));
		
		if (( firstOrder < secondOrder ))
		{
			return -1.;
		}
		else
		{
			if (( firstOrder > secondOrder ))
			{
				return 1.;
			}
			else
			{
				return 0.;
			}
			
		}
		
		
		
	}
	
	
}
