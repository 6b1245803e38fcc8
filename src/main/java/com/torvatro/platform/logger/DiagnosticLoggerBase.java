/*
 * Turns the runtime call stack into a flat string map that describes one frame. parseStackItem
 * reads a single StackItem by its constructor index and writes keys such as Class, Method, File
 * and Line, recursing into nested items. getStackInfo walks the current stack from the top, parses
 * each frame into a fresh map, and returns the first frame that belongs to neither the logging
 * classes nor the runtime.
 */
package com.torvatro.platform.logger;

public class DiagnosticLoggerBase extends haxe.lang.HxObject
{
	public DiagnosticLoggerBase(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public DiagnosticLoggerBase()
	{
		com.torvatro.platform.logger.DiagnosticLoggerBase.__hx_ctor_com_torvatro_platform_logger_DiagnosticLoggerBase(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_logger_DiagnosticLoggerBase(com.torvatro.platform.logger.DiagnosticLoggerBase __hx_this)
	{
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.logger.DiagnosticLoggerBase(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.logger.DiagnosticLoggerBase();
	}
	
	
	/**
	 * Fills infoMap according to the StackItem constructor index, in the library's enum order: C
	 * function, module, file position, method, local function. Keys already present are
	 * overwritten, and only the non-positional kinds set the Other key.
	 */
	public static   void parseStackItem(haxe.ds.StringMap<java.lang.String> infoMap, haxe.StackItem stackItem)
	{
		{
			int index = stackItem.index;
			
			switch (index)
			{
				case 0:
				{
					infoMap.set("Other", "a C function");
					break;
				}
				
				
				case 1:
				{
					java.lang.String name = haxe.lang.Runtime.toString(stackItem.params[0]);
					infoMap.set("Other", ( "module " + name ));
					break;
				}
				
				
				case 2:
				{
					{
						// A file position carries the enclosing item, the file and the line. The
						// enclosing item is parsed first, so its Class and Method land in the same
						// map before File and Line are added.
						int line = ((int) (haxe.lang.Runtime.toInt(stackItem.params[2])) );
						java.lang.String file = haxe.lang.Runtime.toString(stackItem.params[1]);
						haxe.StackItem s = ((haxe.StackItem) (stackItem.params[0]) );
						if ( ! (( s == null )) )
						{
							com.torvatro.platform.logger.DiagnosticLoggerBase.parseStackItem(infoMap, s);
						}
						
						java.lang.String fileName = null;
						if ( ! (( file == null )) )
						{
							// Keeps only the base name, so "src/app/Main.hx" gives "Main.hx". A
							// path with no slash is used whole, and a null file stores a null
							// File.
							int idx = file.lastIndexOf("/");
							if ( ( idx == -1 ) )
							{
								fileName = file;
							}
							else
							{
								fileName = file.substring(( idx + 1 ));
							}
							
						}
						
						infoMap.set("File", fileName);
						infoMap.set("Line", haxe.root.Std.string(line));
					}
					
					break;
				}
				
				
				case 3:
				{
					{
						java.lang.String fullClassName = haxe.lang.Runtime.toString(stackItem.params[0]);
						java.lang.String methodName = haxe.lang.Runtime.toString(stackItem.params[1]);
						java.lang.String className = null;
						java.lang.String namespace = null;
						if ( ! (( fullClassName == null )) )
						{
							// Splits at the last dot, so "a.b.Foo" gives class "Foo" and namespace
							// "a.b". With no dot the namespace is the empty string, and a null
							// name leaves both null.
							int idx = fullClassName.lastIndexOf(".");
							if ( ( idx == -1 ) )
							{
								className = fullClassName;
							}
							else
							{
								className = fullClassName.substring(( idx + 1 ));
							}
							
							namespace = ( ( idx == -1 ) ? "" : fullClassName.substring(0, idx) );
						}
						
						infoMap.set("Class", className);
						infoMap.set("Namespace", namespace);
						infoMap.set("Method", methodName);
					}
					
					break;
				}
				
				
				case 4:
				{
					{
						java.lang.Object v = stackItem.params[0];
						infoMap.set("Other", ( "local function #" + haxe.lang.Runtime.toString(v) ));
					}
					
					break;
				}
				
				
			}
			
		}
		
	}
	
	
	public static   haxe.ds.StringMap<java.lang.String> getStackInfo()
	{
		haxe.ds.StringMap<java.lang.String> info = null;
		// Frames are checked from index 0 upward, so the earliest match wins.
		haxe.root.Array<haxe.StackItem> callStack = haxe.CallStack.callStack();
		{
			int i = 0;
			while (( i < callStack.length ))
			{
				haxe.StackItem stackItem = callStack.__get(i);
				++ i;
				// A new map is made for each frame, so keys from a rejected frame never leak into
				// the returned one.
				info = new haxe.ds.StringMap<java.lang.String>();
				com.torvatro.platform.logger.DiagnosticLoggerBase.parseStackItem(info, stackItem);
				java.lang.String klass = haxe.lang.Runtime.toString(info.get("Class"));
				java.lang.String namespace = haxe.lang.Runtime.toString(info.get("Namespace"));
				// the first frame outside the logging code is the caller
				if ( ( ( ( ( haxe.lang.StringExt.indexOf(klass, "DiagnosticLogger", null) == -1 ) && ( haxe.lang.StringExt.indexOf(klass, "PlatformLogger", null) == -1 ) ) && ( haxe.lang.StringExt.indexOf(namespace, "haxe.lang", null) != 0 ) ) && ( haxe.lang.StringExt.indexOf(klass, "CallStack", null) == -1 )) )
				{
					return info;
				}
				
			}
			
		}
		
		// No frame passed the filter, so callers get an empty map and read null for every key.
		return new haxe.ds.StringMap<java.lang.String>();
	}
	
	
	
	
}
