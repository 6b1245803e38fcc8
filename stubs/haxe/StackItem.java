// Stands in for the Haxe runtime enum haxe.StackItem (outside code that no registry serves).
package haxe;

/**
 * One frame of a call stack. Constructors by index: 0 CFunction, 1 Module(m), 2 FilePos(s, file,
 * line), 3 Method(classname, method), 4 LocalFunction(v).
 */
public class StackItem extends haxe.lang.ParamEnum
{
	public StackItem(int index, Object[] params)
	{
		super(index, params);
	}

	@Override public String getTag()
	{
		return __hx_constructs[this.index];
	}

	public static final String[] __hx_constructs = new String[]{"CFunction", "Module", "FilePos", "Method", "LocalFunction"};

	public static StackItem FilePos(StackItem s, String file, int line)
	{
		return new StackItem(2, new Object[]{s, file, line});
	}

	public static StackItem Method(String classname, String method)
	{
		return new StackItem(3, new Object[]{classname, method});
	}
}
