// Stands in for the Haxe runtime class haxe.Timer (outside code that no registry serves).
package haxe;

/**
 * Only the clock is used here: stamp gives the current time in seconds.
 */
public class Timer extends haxe.lang.HxObject
{
	public static double stamp()
	{
		return System.currentTimeMillis() / 1000.0;
	}
}
