package com.torvatro.core.trio;

/**
 * The table of every trio structure: each struct class registers itself from its static
 * initializer ("public static boolean initialized = TrioObjectRegistry.register(...)"), giving its
 * wire name, its struct number, its class and its type signature. get(num), getByName(name) and
 * getByClass(cls) answer the TrioObjectDescriptor that TrioObject keeps in mDescriptor.
 *
 * Type signature: the fields of the struct separated by single spaces, each written as
 *     <type char><field number><field name>[:<TypeName>][@<schema version>]
 * e.g. ".16bodyId P562count o565groupBy G564format:Format@12".
 * The field number is the key of the field in TrioObject.mFields. The type char is
 *     (char) (35 + baseType + 28 * k)
 * with k = 0 for a required field, 1 for an optional field, 2 for an array (haxe.root.Array of
 * baseType values). baseType is one of:
 *     0  ANY     untyped value, kept as it comes (a JSON object with a "type" becomes a struct)
 *     2  BOOL    Boolean
 *     3  FLOAT   Double
 *     4  LONG    64-bit integer, a com.torvatro.core.ds.Long (its digits); on the wire a number
 *     7  DATE    haxe.root.Date; on the wire "YYYY-MM-DD HH:MM:SS" in UTC
 *     8  ENUM    a trio enum: the Java enum com.torvatro.core.trio.<TypeName> (its numbers and names
 *                in <TypeName>Utils.gNumbers / gNumberToName / gNameToNumber), or, when only
 *                <TypeName>Utils exists, the enum number as an Integer; on the wire its name
 *     11..16 ID  com.torvatro.core.trio.Id; on the wire its string. The codes name the kind of
 *                object the id points at (11 a body, 12 the struct's own or another object,
 *                13 a collection or group, 14 an object of any type); all are read and written alike
 *     17 INT     Integer
 *     20 STRING  String
 *     21 STRUCT  a nested trio struct (ITrioObject); on the wire an object with its own "type"
 * So '+' is a required enum (35+8), 'G' an optional enum (35+8+28), '.' a required body id, 'K' an
 * optional id, 'P' an optional int, 'A' an optional bool, 'o' an array of strings, 'p' an array of
 * structs. ":TypeName" is only written for an ENUM field whose enum is not named like the field with
 * its first letter in upper case (thumbsType -> ThumbsType needs none). "@<schema version>" gives the
 * first schema version that has the field (0 when left out): checkFieldVersion answers from it and
 * serialize(obj, version) leaves out the fields newer than the version. Reading JSON, a value whose
 * shape does not fit its code (a number under a STRUCT field, say) is kept as the JSON gives it.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TrioObjectRegistry extends haxe.lang.HxObject
{
	public static final int BASE_ANY = 0;
	
	public static final int BASE_BOOL = 2;
	
	public static final int BASE_FLOAT = 3;
	
	public static final int BASE_LONG = 4;
	
	public static final int BASE_DATE = 7;
	
	public static final int BASE_ENUM = 8;
	
	public static final int BASE_ID_FIRST = 11;
	
	public static final int BASE_ID_LAST = 16;
	
	public static final int BASE_INT = 17;
	
	public static final int BASE_STRING = 20;
	
	public static final int BASE_STRUCT = 21;
	
	public static final int KIND_REQUIRED = 0;
	
	public static final int KIND_OPTIONAL = 1;
	
	public static final int KIND_ARRAY = 2;
	
	public static java.util.HashMap<java.lang.Integer, com.torvatro.core.trio.TrioObjectDescriptor> gByNum = new java.util.HashMap<java.lang.Integer, com.torvatro.core.trio.TrioObjectDescriptor>();
	
	public static java.util.HashMap<java.lang.String, com.torvatro.core.trio.TrioObjectDescriptor> gByName = new java.util.HashMap<java.lang.String, com.torvatro.core.trio.TrioObjectDescriptor>();
	
	public static java.util.HashMap<java.lang.Class, com.torvatro.core.trio.TrioObjectDescriptor> gByClass = new java.util.HashMap<java.lang.Class, com.torvatro.core.trio.TrioObjectDescriptor>();
	
	/**
	 * Registers one struct; always true, so that the result can initialise the class's static
	 * "initialized" flag. Registering the same number again replaces the earlier entry.
	 */
	public static synchronized boolean register(java.lang.String structName, int structNum, java.lang.Class cls, java.lang.String typeSignature)
	{
		com.torvatro.core.trio.TrioObjectDescriptor descriptor = new com.torvatro.core.trio.TrioObjectDescriptor(structName, structNum, cls);
		com.torvatro.core.trio.TrioObjectRegistry.parseSignature(descriptor, typeSignature);
		com.torvatro.core.trio.TrioObjectRegistry.gByNum.put(structNum, descriptor);
		com.torvatro.core.trio.TrioObjectRegistry.gByName.put(structName, descriptor);
		com.torvatro.core.trio.TrioObjectRegistry.gByClass.put(cls, descriptor);
		return true;
	}
	
	
	public static void parseSignature(com.torvatro.core.trio.TrioObjectDescriptor descriptor, java.lang.String typeSignature)
	{
		if (typeSignature == null)
		{
			return ;
		}
		
		int i = 0;
		int len = typeSignature.length();
		while (i < len)
		{
			char c = typeSignature.charAt(i);
			if (c == ' ')
			{
				i++;
				continue;
			}
			
			int code = c - 35;
			int j = i + 1;
			int num = 0;
			while (j < len && typeSignature.charAt(j) >= '0' && typeSignature.charAt(j) <= '9')
			{
				num = num * 10 + ( typeSignature.charAt(j) - '0' );
				j++;
			}
			
			int end = typeSignature.indexOf(' ', j);
			if (end < 0)
			{
				end = len;
			}
			
			java.lang.String name = typeSignature.substring(j, end);
			java.lang.String typeName = null;
			int version = 0;
			int at = name.indexOf('@');
			if (at >= 0)
			{
				version = java.lang.Integer.parseInt(name.substring(at + 1));
				name = name.substring(0, at);
			}
			
			int colon = name.indexOf(':');
			if (colon >= 0)
			{
				typeName = name.substring(colon + 1);
				name = name.substring(0, colon);
			}
			
			descriptor.addField(num, name, code % 28, code / 28, typeName, version);
			i = end;
		}
		
	}
	
	
	/**
	 * The descriptor for a wire type that no class registered: struct number 0, class TrioObject,
	 * fields added as they are read (see TrioObject.readStruct). Found again by getByName only.
	 */
	public static synchronized com.torvatro.core.trio.TrioObjectDescriptor registerUnknown(java.lang.String structName)
	{
		com.torvatro.core.trio.TrioObjectDescriptor descriptor = com.torvatro.core.trio.TrioObjectRegistry.gByName.get(structName);
		if (descriptor == null)
		{
			descriptor = new com.torvatro.core.trio.TrioObjectDescriptor(structName, 0, com.torvatro.core.trio.TrioObject.class);
			com.torvatro.core.trio.TrioObjectRegistry.gByName.put(structName, descriptor);
		}
		
		return descriptor;
	}
	
	
	/**
	 * The descriptor of struct number key, or null if no class registered it.
	 */
	public static synchronized com.torvatro.core.trio.TrioObjectDescriptor get(int key)
	{
		return com.torvatro.core.trio.TrioObjectRegistry.gByNum.get(key);
	}
	
	
	/**
	 * The descriptor of the struct whose wire name ("type") is name, or null.
	 */
	public static synchronized com.torvatro.core.trio.TrioObjectDescriptor getByName(java.lang.String name)
	{
		return com.torvatro.core.trio.TrioObjectRegistry.gByName.get(name);
	}
	
	
	/**
	 * The descriptor registered for cls or, failing that, for the nearest registered superclass.
	 */
	public static synchronized com.torvatro.core.trio.TrioObjectDescriptor getByClass(java.lang.Class cls)
	{
		java.lang.Class c = cls;
		while (c != null)
		{
			com.torvatro.core.trio.TrioObjectDescriptor descriptor = com.torvatro.core.trio.TrioObjectRegistry.gByClass.get(c);
			if (descriptor != null)
			{
				return descriptor;
			}
			
			c = c.getSuperclass();
		}
		
		return null;
	}
	
	
	public TrioObjectRegistry(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public TrioObjectRegistry()
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.TrioObjectRegistry(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.TrioObjectRegistry();
	}
	
	
}
