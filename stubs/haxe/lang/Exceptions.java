// Stands in for the Haxe runtime class haxe.lang.Exceptions (outside code that no registry serves).
package haxe.lang;

/**
 * Remembers, per thread, the exception a catch block last caught (for CallStack.exceptionStack).
 */
public class Exceptions
{
	private static final ThreadLocal<Throwable> exception = new ThreadLocal<Throwable>();
	
	public static Throwable getException()
	{
		return exception.get();
	}
	
	
	public static void setException(Throwable e)
	{
		exception.set(e);
	}
	
	
}
