// Stands in for the Haxe runtime class haxe._Int64.Int64_Impl_ (the Int64 abstract's static
// implementation; outside code that no registry serves).
package haxe._Int64;

/**
 * Static side of Int64 (a Java long here).
 */
public class Int64_Impl_ extends haxe.lang.HxObject
{
	/**
	 * Reads a signed decimal integer; anything else is refused.
	 */
	public static long parseString(String sParam)
	{
		try
		{
			return Long.parseLong(sParam.trim());
		}
		catch (NumberFormatException e)
		{
			throw haxe.lang.HaxeException.wrap("NumberFormatError: " + sParam);
		}
	}
}
