// Stands in for the Haxe runtime class haxe.CallStack (outside code that no registry serves).
package haxe;

import haxe.root.Array;

/**
 * The Java stack of the current thread as Haxe stack items, innermost call first.
 */
public class CallStack extends haxe.lang.HxObject
{
	/**
	 * One FilePos(Method(class, method), file, line) per frame (a bare Method when neither file
	 * nor line is known), from the caller of callStack outwards.
	 */
	public static Array<StackItem> callStack()
	{
		Array<StackItem> stack = new Array<StackItem>(new StackItem[]{});
		StackTraceElement[] trace = Thread.currentThread().getStackTrace();
		// trace[0] is getStackTrace and trace[1] this method.
		for (int i = 2; i < trace.length; i++)
		{
			StackTraceElement el = trace[i];
			StackItem method = StackItem.Method(el.getClassName(), el.getMethodName());
			if (el.getFileName() != null || el.getLineNumber() >= 0)
			{
				stack.push(StackItem.FilePos(method, el.getFileName(), el.getLineNumber()));
			}
			else
			{
				stack.push(method);
			}
		}
		return stack;
	}

	/**
	 * "\nCalled from " and the item, for each item.
	 */
	public static String toString(Array<StackItem> stack)
	{
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < stack.length; i++)
		{
			b.append("\nCalled from ");
			itemToString(b, stack.__get(i));
		}
		return b.toString();
	}

	private static void itemToString(StringBuilder b, StackItem s)
	{
		Object[] p = s.params;
		switch (s.index)
		{
			case 0:
				b.append("a C function");
				break;
			case 1:
				b.append("module ").append(p[0]);
				break;
			case 2:
				if (p[0] != null)
				{
					itemToString(b, (StackItem) p[0]);
					b.append(" (");
				}
				b.append(p[1]).append(" line ").append(p[2]);
				if (p[0] != null)
				{
					b.append(")");
				}
				break;
			case 3:
				b.append(p[0]).append(".").append(p[1]);
				break;
			case 4:
				b.append("local function #").append(p[0]);
				break;
			default:
				break;
		}
	}
}
