// Stands in for the Haxe runtime class haxe.lang.HaxeException (outside code that no registry serves).
package haxe.lang;

/**
 * Carries a thrown Haxe value that is not itself a Java exception; obj is that value.
 */
public class HaxeException extends RuntimeException
{
	public HaxeException(Object obj, String msg, Throwable cause)
	{
		super(msg, cause);
		if (obj instanceof HaxeException)
		{
			obj = ((HaxeException) obj).obj;
		}
		
		this.obj = obj;
	}
	
	
	public Object obj;
	
	public Object getObject()
	{
		return this.obj;
	}
	
	
	@Override public String getMessage()
	{
		String msg = super.getMessage();
		return (msg != null) ? msg : haxe.root.Std.string(this.obj);
	}
	
	
	@Override public String toString()
	{
		return "haxe.lang.HaxeException: " + this.getMessage();
	}
	
	
	/**
	 * What "throw obj" throws: a RuntimeException as it is, any other value (a checked
	 * exception too) inside a HaxeException.
	 */
	public static RuntimeException wrap(Object obj)
	{
		if (obj instanceof RuntimeException)
		{
			return (RuntimeException) obj;
		}
		
		if (obj instanceof Throwable)
		{
			return new HaxeException(obj, null, (Throwable) obj);
		}
		
		return new HaxeException(obj, null, null);
	}
	
	
}
