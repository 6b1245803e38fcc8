// Stands in for the Haxe runtime class haxe.Log (outside code that no registry serves).
package haxe;

import haxe.lang.Runtime;

/**
 * Log.trace(v, posInfos) prints "File.hx:line: v" (and any customParams) to standard output.
 */
public class Log extends haxe.lang.HxObject
{
	public static haxe.lang.Function trace = new haxe.lang.Function(2, 0)
	{
		@Override public Object __hx_invoke2_o(double __fn_float1, Object __fn_dyn1, double __fn_float2, Object __fn_dyn2)
		{
			Object v = (__fn_dyn1 == Runtime.undefined) ? ((Object) __fn_float1) : __fn_dyn1;
			Object infos = (__fn_dyn2 == Runtime.undefined) ? ((Object) __fn_float2) : __fn_dyn2;
			StringBuilder s = new StringBuilder();
			if (infos != null)
			{
				s.append(Runtime.toString(Runtime.getField(infos, "fileName", false))).append(':').append(Runtime.toInt(Runtime.getField(infos, "lineNumber", false))).append(": ");
			}
			s.append(haxe.root.Std.string(v));
			Object custom = (infos == null) ? null : Runtime.getField(infos, "customParams", false);
			if (custom instanceof haxe.root.Array)
			{
				haxe.root.Array a = (haxe.root.Array) custom;
				for (int i = 0; i < a.length; i++)
				{
					s.append(',').append(haxe.root.Std.string(a.__get(i)));
				}
			}
			System.out.println(s.toString());
			return null;
		}
	};
}
