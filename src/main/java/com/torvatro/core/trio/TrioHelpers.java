package com.torvatro.core.trio;

/**
 * Number/name/index conversions of the trio enums, and equality of trio values.
 *
 * A trio enum X is the Java enum com.torvatro.core.trio.X (its constants in index order) and the
 * class com.torvatro.core.trio.XUtils holding
 *     public static haxe.root.Array<java.lang.Object> gNumbers;          index -> wire number (Integer)
 *     public static haxe.ds.IntMap<java.lang.String> gNumberToName;     wire number -> wire name
 *     public static haxe.ds.StringMap<java.lang.Object> gNameToNumber;  wire name -> wire number
 * gNameToNumber and gNumberToName are filled by initializeEnumMap from "number;name;number;name…"
 * (see AdLaunchSourceUtils). An enum that has only XUtils (no X) is held as its number.
 * enumNameOf, enumNameFor and enumValueFor serve TrioObject's JSON reading and writing.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TrioHelpers extends haxe.lang.HxObject
{
	public static java.lang.String TAG = "TrioHelpers";
	
	/**
	 * Fills numberToName from "n;name;n;name…" and answers the reverse map, name -> number.
	 */
	public static haxe.ds.StringMap<java.lang.Object> initializeEnumMap(java.lang.String pairs, haxe.ds.IntMap<java.lang.String> numberToName)
	{
		haxe.ds.StringMap<java.lang.Object> nameToNumber = new haxe.ds.StringMap<java.lang.Object>();
		java.lang.String[] parts = pairs.split(";");
		int i = 0;
		while (( ( i + 1 ) < parts.length ))
		{
			int number = java.lang.Integer.parseInt(parts[i]);
			java.lang.String name = parts[( i + 1 )];
			numberToName.set(number, name);
			nameToNumber.set(name, number);
			i += 2;
		}
		
		return nameToNumber;
	}
	
	
	/**
	 * The wire number of the name, or null for an unknown name.
	 */
	public static java.lang.Object enumNumberFromName(java.lang.String name, haxe.ds.StringMap<java.lang.Object> nameToNumber)
	{
		if (( ( name == null ) || ( nameToNumber == null ) ))
		{
			return null;
		}
		
		return nameToNumber.get(name);
	}
	
	
	/**
	 * The wire number of the name; an unknown name fails with errorMessage + name.
	 */
	public static int enumNumberFromName(java.lang.String name, haxe.ds.StringMap<java.lang.Object> nameToNumber, java.lang.String errorMessage)
	{
		java.lang.Object number = com.torvatro.core.trio.TrioHelpers.enumNumberFromName(name, nameToNumber);
		if (( number == null ))
		{
			throw haxe.lang.HaxeException.wrap(( errorMessage + name ));
		}
		
		return haxe.lang.Runtime.toInt(number);
	}
	
	
	/**
	 * The wire name of the number, or null for an unknown number.
	 */
	public static java.lang.String enumNameFromNumber(int number, haxe.ds.IntMap<java.lang.String> numberToName)
	{
		if (( numberToName == null ))
		{
			return null;
		}
		
		return numberToName.get(number);
	}
	
	
	/**
	 * The wire number of the constant at index.
	 */
	public static int enumNumberFromIndex(int index, haxe.root.Array numbers)
	{
		return haxe.lang.Runtime.toInt(numbers.__get(index));
	}
	
	
	/**
	 * The index of the constant whose wire number is number, or -1.
	 */
	public static int enumIndexFromNumber(int number, haxe.root.Array numbers)
	{
		int i = 0;
		while (( i < numbers.length ))
		{
			if (( haxe.lang.Runtime.toInt(numbers.__get(i)) == number ))
			{
				return i;
			}
			
			i++;
		}
		
		return -1;
	}
	
	
	/**
	 * The index of the constant whose wire number is number; an unknown number fails with
	 * errorMessage + number.
	 */
	public static int enumIndexFromNumber(int number, haxe.root.Array numbers, java.lang.String errorMessage)
	{
		int index = com.torvatro.core.trio.TrioHelpers.enumIndexFromNumber(number, numbers);
		if (( index < 0 ))
		{
			throw haxe.lang.HaxeException.wrap(( errorMessage + number ));
		}
		
		return index;
	}
	
	
	/**
	 * Whether two trio values are equal: structs of the same type with equal fields, arrays
	 * element by element, ids by their string, enums and other values as Haxe == does.
	 */
	public static boolean trioObjectsEqual(java.lang.Object a, java.lang.Object b)
	{
		if (( a == b ))
		{
			return true;
		}
		
		if (( ( a == null ) || ( b == null ) ))
		{
			return false;
		}
		
		if (( a instanceof com.torvatro.core.trio.TrioObject ))
		{
			if ( ! (( b instanceof com.torvatro.core.trio.TrioObject )) )
			{
				return false;
			}
			
			com.torvatro.core.trio.TrioObject ta = ((com.torvatro.core.trio.TrioObject) (a) );
			com.torvatro.core.trio.TrioObject tb = ((com.torvatro.core.trio.TrioObject) (b) );
			if ( ! (haxe.lang.Runtime.valEq(ta.get_type(), tb.get_type())) )
			{
				return false;
			}
			
			java.lang.Object keys = ta.mFields.keys();
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null)))
			{
				int key = haxe.lang.Runtime.toInt(haxe.lang.Runtime.callField(keys, "next", null));
				if ( ! (com.torvatro.core.trio.TrioHelpers.trioObjectsEqual(ta.mFields.get(key), tb.mFields.get(key))) )
				{
					return false;
				}
				
			}
			
			keys = tb.mFields.keys();
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null)))
			{
				int key = haxe.lang.Runtime.toInt(haxe.lang.Runtime.callField(keys, "next", null));
				if (( ( ta.mFields.get(key) == null ) && ( tb.mFields.get(key) != null ) ))
				{
					return false;
				}
				
			}
			
			return true;
		}
		
		if (( a instanceof haxe.root.Array ))
		{
			if ( ! (( b instanceof haxe.root.Array )) )
			{
				return false;
			}
			
			haxe.root.Array aa = ((haxe.root.Array) (a) );
			haxe.root.Array ab = ((haxe.root.Array) (b) );
			if (( aa.length != ab.length ))
			{
				return false;
			}
			
			int i = 0;
			while (( i < aa.length ))
			{
				if ( ! (com.torvatro.core.trio.TrioHelpers.trioObjectsEqual(aa.__get(i), ab.__get(i))) )
				{
					return false;
				}
				
				i++;
			}
			
			return true;
		}
		
		if (( a instanceof com.torvatro.core.trio.Id ))
		{
			return ( ( b instanceof com.torvatro.core.trio.Id ) && ((com.torvatro.core.trio.Id) (a) ).isEqual(((com.torvatro.core.trio.Id) (b) )) );
		}
		
		if (( a instanceof haxe.root.Date ))
		{
			return ( ( b instanceof haxe.root.Date ) && ( ((haxe.root.Date) (a) ).getTime() == ((haxe.root.Date) (b) ).getTime() ) );
		}
		
		return haxe.lang.Runtime.eq(a, b);
	}
	
	
	// enum class name -> its Utils tables {gNumbers, gNumberToName, gNameToNumber}, or an empty
	// array when the name has no Utils class
	public static java.util.HashMap<java.lang.String, java.lang.Object[]> gEnumTables = new java.util.HashMap<java.lang.String, java.lang.Object[]>();
	
	/**
	 * The tables of the trio enum typeName ({gNumbers, gNumberToName, gNameToNumber, enum class});
	 * null when com.torvatro.core.trio.<typeName>Utils does not exist. gNumbers and the enum class
	 * are null for an enum held as its number.
	 */
	public static synchronized java.lang.Object[] enumTables(java.lang.String typeName)
	{
		java.lang.Object[] tables = com.torvatro.core.trio.TrioHelpers.gEnumTables.get(typeName);
		if (( tables == null ))
		{
			tables = new java.lang.Object[0];
			java.lang.Class utils = haxe.root.Type.resolveClass(( ( "com.torvatro.core.trio." + typeName ) + "Utils" ));
			if (( utils != null ))
			{
				tables = new java.lang.Object[]{com.torvatro.core.trio.TrioHelpers.staticField(utils, "gNumbers"), com.torvatro.core.trio.TrioHelpers.staticField(utils, "gNumberToName"), com.torvatro.core.trio.TrioHelpers.staticField(utils, "gNameToNumber"), null};
				java.lang.Class enumClass = haxe.root.Type.resolveClass(( "com.torvatro.core.trio." + typeName ));
				if (( ( enumClass != null ) && enumClass.isEnum() ))
				{
					tables[3] = enumClass;
				}
				
			}
			
			com.torvatro.core.trio.TrioHelpers.gEnumTables.put(typeName, tables);
		}
		
		return ( (( tables.length == 0 )) ? (null) : (tables) );
	}
	
	
	public static java.lang.Object staticField(java.lang.Class cls, java.lang.String name)
	{
		try 
		{
			return cls.getField(name).get(null);
		}
		catch (java.lang.Exception e)
		{
			return null;
		}
		
	}
	
	
	/**
	 * The wire name of a trio enum constant, or null when its enum has no tables.
	 */
	public static java.lang.String enumNameOf(java.lang.Enum value)
	{
		java.lang.Object[] tables = com.torvatro.core.trio.TrioHelpers.enumTables(value.getDeclaringClass().getSimpleName());
		if (( ( tables == null ) || ( tables[0] == null ) ))
		{
			return null;
		}
		
		return com.torvatro.core.trio.TrioHelpers.enumNameFromNumber(com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(value.ordinal(), ((haxe.root.Array) (tables[0]) )), ((haxe.ds.IntMap<java.lang.String>) (tables[1]) ));
	}
	
	
	/**
	 * The wire name of the value held in an enum field of type typeName: a constant, or a number
	 * of an enum held as its number. null when it can't be named.
	 */
	public static java.lang.String enumNameFor(java.lang.Object value, java.lang.String typeName)
	{
		if (( value instanceof java.lang.Enum ))
		{
			return com.torvatro.core.trio.TrioHelpers.enumNameOf(((java.lang.Enum) (value) ));
		}
		
		java.lang.Object[] tables = com.torvatro.core.trio.TrioHelpers.enumTables(typeName);
		if (( ( tables == null ) || ! (( value instanceof java.lang.Number )) ))
		{
			return null;
		}
		
		return com.torvatro.core.trio.TrioHelpers.enumNameFromNumber(haxe.lang.Runtime.toInt(value), ((haxe.ds.IntMap<java.lang.String>) (tables[1]) ));
	}
	
	
	/**
	 * The value an enum field of type typeName holds for the wire name (or number) wire: the
	 * constant, or the number when the enum has no Java enum; null when the name is unknown.
	 */
	public static java.lang.Object enumValueFor(java.lang.Object wire, java.lang.String typeName)
	{
		java.lang.Object[] tables = com.torvatro.core.trio.TrioHelpers.enumTables(typeName);
		if (( tables == null ))
		{
			return null;
		}
		
		java.lang.Object number = ( (( wire instanceof java.lang.String )) ? (com.torvatro.core.trio.TrioHelpers.enumNumberFromName(((java.lang.String) (wire) ), ((haxe.ds.StringMap<java.lang.Object>) (tables[2]) ))) : (wire) );
		if (( ( number == null ) || ! (( number instanceof java.lang.Number )) ))
		{
			return null;
		}
		
		if (( ( tables[3] == null ) || ( tables[0] == null ) ))
		{
			return haxe.lang.Runtime.toInt(number);
		}
		
		int index = com.torvatro.core.trio.TrioHelpers.enumIndexFromNumber(haxe.lang.Runtime.toInt(number), ((haxe.root.Array) (tables[0]) ));
		if (( index < 0 ))
		{
			return null;
		}
		
		return ((java.lang.Class) (tables[3]) ).getEnumConstants()[index];
	}
	
	
	public TrioHelpers(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public TrioHelpers()
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.TrioHelpers(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.TrioHelpers();
	}
	
	
}
