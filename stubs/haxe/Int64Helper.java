// Stands in for the Haxe runtime class haxe.Int64Helper (outside code that no registry serves).
package haxe;

/**
 * Conversions to Int64 (a Java long here).
 */
public class Int64Helper extends haxe.lang.HxObject
{
	/**
	 * The integer part of f, truncated toward zero; NaN and infinities are refused.
	 */
	public static long fromFloat(double f)
	{
		if (Double.isNaN(f) || Double.isInfinite(f))
		{
			throw haxe.lang.HaxeException.wrap("Number is NaN or Infinite");
		}
		return (long) f;
	}
}
