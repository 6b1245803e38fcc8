// Stands in for the Haxe runtime class haxe.lang.Function (outside code that no registry serves).
package haxe.lang;

import haxe.root.Array;

/**
 * A Haxe function value. Each argument travels as a pair (double, Object): when the Object is
 * Runtime.undefined the value is the double. A subclass declares its arity and type (0: it
 * implements __hx_invokeN_o, 1: it implements __hx_invokeN_f) and overrides that one method; the
 * other forms and __hx_invokeDynamic end up there.
 */
public abstract class Function
{
	public Function(int arity, int type)
	{
		this.__fn_arity = arity;
		this.__fn_type = type;
	}
	
	
	protected final int __fn_arity;
	
	protected final int __fn_type;
	
	/**
	 * Calls the function with the arguments in an Array (null means none). Missing arguments are
	 * passed as null, extra ones are dropped.
	 */
	public Object __hx_invokeDynamic(Array dynArgs)
	{
		int len = (dynArgs == null) ? 0 : dynArgs.length;
		Object[] a = new Object[this.__fn_arity];
		for (int i = 0; i < a.length && i < len; i++)
		{
			a[i] = dynArgs.__get(i);
		}
		
		switch (this.__fn_arity)
		{
			case 0:
				return this.__hx_invoke0_o();
			case 1:
				return this.__hx_invoke1_o(0.0, a[0]);
			case 2:
				return this.__hx_invoke2_o(0.0, a[0], 0.0, a[1]);
			case 3:
				return this.__hx_invoke3_o(0.0, a[0], 0.0, a[1], 0.0, a[2]);
			case 4:
				return this.__hx_invoke4_o(0.0, a[0], 0.0, a[1], 0.0, a[2], 0.0, a[3]);
			case 5:
				return this.__hx_invoke5_o(0.0, a[0], 0.0, a[1], 0.0, a[2], 0.0, a[3], 0.0, a[4]);
			case 6:
				return this.__hx_invoke6_o(0.0, a[0], 0.0, a[1], 0.0, a[2], 0.0, a[3], 0.0, a[4], 0.0, a[5]);
			default:
				throw HaxeException.wrap("Function arity not supported: " + this.__fn_arity);
		}
		
	}
	
	
	private Array __fn_args(Object... args)
	{
		return new Array(args);
	}
	
	
	public Object __hx_invoke0_o()
	{
		if (this.__fn_arity == 0)
		{
			if (this.__fn_type == 1)
			{
				return this.__hx_invoke0_f();
			}
			
			throw HaxeException.wrap("Function of arity 0 does not implement its call");
		}
		
		return this.__hx_invokeDynamic(this.__fn_args());
	}
	
	
	public double __hx_invoke0_f()
	{
		return Runtime.toDouble(this.__hx_invoke0_o());
	}
	
	
	public Object __hx_invoke1_o(double __fn_float1, Object __fn_dyn1)
	{
		if (this.__fn_arity == 1)
		{
			if (this.__fn_type == 1)
			{
				return this.__hx_invoke1_f(__fn_float1, __fn_dyn1);
			}
			
			throw HaxeException.wrap("Function of arity 1 does not implement its call");
		}
		
		return this.__hx_invokeDynamic(this.__fn_args((__fn_dyn1 == Runtime.undefined) ? ((Object) __fn_float1) : __fn_dyn1));
	}
	
	
	public double __hx_invoke1_f(double __fn_float1, Object __fn_dyn1)
	{
		return Runtime.toDouble(this.__hx_invoke1_o(__fn_float1, __fn_dyn1));
	}
	
	
	public Object __hx_invoke2_o(double __fn_float1, Object __fn_dyn1, double __fn_float2, Object __fn_dyn2)
	{
		if (this.__fn_arity == 2)
		{
			if (this.__fn_type == 1)
			{
				return this.__hx_invoke2_f(__fn_float1, __fn_dyn1, __fn_float2, __fn_dyn2);
			}
			
			throw HaxeException.wrap("Function of arity 2 does not implement its call");
		}
		
		return this.__hx_invokeDynamic(this.__fn_args((__fn_dyn1 == Runtime.undefined) ? ((Object) __fn_float1) : __fn_dyn1, (__fn_dyn2 == Runtime.undefined) ? ((Object) __fn_float2) : __fn_dyn2));
	}
	
	
	public double __hx_invoke2_f(double __fn_float1, Object __fn_dyn1, double __fn_float2, Object __fn_dyn2)
	{
		return Runtime.toDouble(this.__hx_invoke2_o(__fn_float1, __fn_dyn1, __fn_float2, __fn_dyn2));
	}
	
	
	public Object __hx_invoke3_o(double __fn_float1, Object __fn_dyn1, double __fn_float2, Object __fn_dyn2, double __fn_float3, Object __fn_dyn3)
	{
		if (this.__fn_arity == 3)
		{
			if (this.__fn_type == 1)
			{
				return this.__hx_invoke3_f(__fn_float1, __fn_dyn1, __fn_float2, __fn_dyn2, __fn_float3, __fn_dyn3);
			}
			
			throw HaxeException.wrap("Function of arity 3 does not implement its call");
		}
		
		return this.__hx_invokeDynamic(this.__fn_args((__fn_dyn1 == Runtime.undefined) ? ((Object) __fn_float1) : __fn_dyn1, (__fn_dyn2 == Runtime.undefined) ? ((Object) __fn_float2) : __fn_dyn2, (__fn_dyn3 == Runtime.undefined) ? ((Object) __fn_float3) : __fn_dyn3));
	}
	
	
	public double __hx_invoke3_f(double __fn_float1, Object __fn_dyn1, double __fn_float2, Object __fn_dyn2, double __fn_float3, Object __fn_dyn3)
	{
		return Runtime.toDouble(this.__hx_invoke3_o(__fn_float1, __fn_dyn1, __fn_float2, __fn_dyn2, __fn_float3, __fn_dyn3));
	}
	
	
	public Object __hx_invoke4_o(double __fn_float1, Object __fn_dyn1, double __fn_float2, Object __fn_dyn2, double __fn_float3, Object __fn_dyn3, double __fn_float4, Object __fn_dyn4)
	{
		if (this.__fn_arity == 4)
		{
			if (this.__fn_type == 1)
			{
				return this.__hx_invoke4_f(__fn_float1, __fn_dyn1, __fn_float2, __fn_dyn2, __fn_float3, __fn_dyn3, __fn_float4, __fn_dyn4);
			}
			
			throw HaxeException.wrap("Function of arity 4 does not implement its call");
		}
		
		return this.__hx_invokeDynamic(this.__fn_args((__fn_dyn1 == Runtime.undefined) ? ((Object) __fn_float1) : __fn_dyn1, (__fn_dyn2 == Runtime.undefined) ? ((Object) __fn_float2) : __fn_dyn2, (__fn_dyn3 == Runtime.undefined) ? ((Object) __fn_float3) : __fn_dyn3, (__fn_dyn4 == Runtime.undefined) ? ((Object) __fn_float4) : __fn_dyn4));
	}
	
	
	public double __hx_invoke4_f(double __fn_float1, Object __fn_dyn1, double __fn_float2, Object __fn_dyn2, double __fn_float3, Object __fn_dyn3, double __fn_float4, Object __fn_dyn4)
	{
		return Runtime.toDouble(this.__hx_invoke4_o(__fn_float1, __fn_dyn1, __fn_float2, __fn_dyn2, __fn_float3, __fn_dyn3, __fn_float4, __fn_dyn4));
	}
	
	
	public Object __hx_invoke5_o(double __fn_float1, Object __fn_dyn1, double __fn_float2, Object __fn_dyn2, double __fn_float3, Object __fn_dyn3, double __fn_float4, Object __fn_dyn4, double __fn_float5, Object __fn_dyn5)
	{
		if (this.__fn_arity == 5)
		{
			if (this.__fn_type == 1)
			{
				return this.__hx_invoke5_f(__fn_float1, __fn_dyn1, __fn_float2, __fn_dyn2, __fn_float3, __fn_dyn3, __fn_float4, __fn_dyn4, __fn_float5, __fn_dyn5);
			}
			
			throw HaxeException.wrap("Function of arity 5 does not implement its call");
		}
		
		return this.__hx_invokeDynamic(this.__fn_args((__fn_dyn1 == Runtime.undefined) ? ((Object) __fn_float1) : __fn_dyn1, (__fn_dyn2 == Runtime.undefined) ? ((Object) __fn_float2) : __fn_dyn2, (__fn_dyn3 == Runtime.undefined) ? ((Object) __fn_float3) : __fn_dyn3, (__fn_dyn4 == Runtime.undefined) ? ((Object) __fn_float4) : __fn_dyn4, (__fn_dyn5 == Runtime.undefined) ? ((Object) __fn_float5) : __fn_dyn5));
	}
	
	
	public double __hx_invoke5_f(double __fn_float1, Object __fn_dyn1, double __fn_float2, Object __fn_dyn2, double __fn_float3, Object __fn_dyn3, double __fn_float4, Object __fn_dyn4, double __fn_float5, Object __fn_dyn5)
	{
		return Runtime.toDouble(this.__hx_invoke5_o(__fn_float1, __fn_dyn1, __fn_float2, __fn_dyn2, __fn_float3, __fn_dyn3, __fn_float4, __fn_dyn4, __fn_float5, __fn_dyn5));
	}
	
	
	public Object __hx_invoke6_o(double __fn_float1, Object __fn_dyn1, double __fn_float2, Object __fn_dyn2, double __fn_float3, Object __fn_dyn3, double __fn_float4, Object __fn_dyn4, double __fn_float5, Object __fn_dyn5, double __fn_float6, Object __fn_dyn6)
	{
		if (this.__fn_arity == 6)
		{
			if (this.__fn_type == 1)
			{
				return this.__hx_invoke6_f(__fn_float1, __fn_dyn1, __fn_float2, __fn_dyn2, __fn_float3, __fn_dyn3, __fn_float4, __fn_dyn4, __fn_float5, __fn_dyn5, __fn_float6, __fn_dyn6);
			}
			
			throw HaxeException.wrap("Function of arity 6 does not implement its call");
		}
		
		return this.__hx_invokeDynamic(this.__fn_args((__fn_dyn1 == Runtime.undefined) ? ((Object) __fn_float1) : __fn_dyn1, (__fn_dyn2 == Runtime.undefined) ? ((Object) __fn_float2) : __fn_dyn2, (__fn_dyn3 == Runtime.undefined) ? ((Object) __fn_float3) : __fn_dyn3, (__fn_dyn4 == Runtime.undefined) ? ((Object) __fn_float4) : __fn_dyn4, (__fn_dyn5 == Runtime.undefined) ? ((Object) __fn_float5) : __fn_dyn5, (__fn_dyn6 == Runtime.undefined) ? ((Object) __fn_float6) : __fn_dyn6));
	}
	
	
	public double __hx_invoke6_f(double __fn_float1, Object __fn_dyn1, double __fn_float2, Object __fn_dyn2, double __fn_float3, Object __fn_dyn3, double __fn_float4, Object __fn_dyn4, double __fn_float5, Object __fn_dyn5, double __fn_float6, Object __fn_dyn6)
	{
		return Runtime.toDouble(this.__hx_invoke6_o(__fn_float1, __fn_dyn1, __fn_float2, __fn_dyn2, __fn_float3, __fn_dyn3, __fn_float4, __fn_dyn4, __fn_float5, __fn_dyn5, __fn_float6, __fn_dyn6));
	}
	
	
}
