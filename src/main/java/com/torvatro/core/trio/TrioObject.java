package com.torvatro.core.trio;

/**
 * Base of every trio struct. A struct's fields live in mFields, keyed by the field numbers of its
 * type signature (see TrioObjectRegistry); mHasCalled marks the fields whose presence a caller
 * checked; mDescriptor is the struct's registry entry, found from the struct number given to
 * __hx_ctor_com_torvatro_core_trio_TrioObject or, for an instance built through its EmptyObject
 * constructor, from its class.
 *
 * Access by name is answered here for every struct from its descriptor, so a generated struct
 * need not repeat it: __hx_getField and __hx_setField read and write a field by its name,
 * __hx_getFields lists the field names, and __hx_getField / __hx_invokeField also serve the
 * accessors get_x, set_x, hasX, clearX and getXOrDefault of each field x, besides this class's
 * own methods. A struct only overrides them where it has members of other names.
 *
 * JSON: a struct is {"type": "<wire name>", "<field name>": value, …}, fields in signature order,
 * absent and null fields left out; nested structs carry their own "type", ids are their string,
 * enums their wire name, dates "YYYY-MM-DD HH:MM:SS" in UTC. serialize / toJsonString write it,
 * fromJsonString reads it.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TrioObject extends haxe.lang.HxObject implements com.torvatro.core.trio.ITrioObject
{
	public TrioObject(haxe.lang.EmptyObject empty)
	{
		this.mFields = new haxe.ds.IntMap<java.lang.Object>();
		this.mHasCalled = new haxe.ds.IntMap<java.lang.Object>();
		this.mDescriptor = com.torvatro.core.trio.TrioObjectRegistry.getByClass(this.getClass());
	}
	
	
	public TrioObject(int typeNum)
	{
		this(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.core.trio.TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(this, typeNum);
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_TrioObject(com.torvatro.core.trio.TrioObject __hx_this, int typeNum)
	{
		com.torvatro.core.trio.TrioObjectDescriptor descriptor = com.torvatro.core.trio.TrioObjectRegistry.get(typeNum);
		if (( descriptor != null ))
		{
			__hx_this.mDescriptor = descriptor;
		}
		
		// an array field always holds an array: callers push into those of a struct they just made
		int i = 0;
		while (( ( __hx_this.mDescriptor != null ) && ( i < __hx_this.mDescriptor.fieldNums.length ) ))
		{
			if (( __hx_this.mDescriptor.fieldKinds[i] == com.torvatro.core.trio.TrioObjectRegistry.KIND_ARRAY ))
			{
				__hx_this.mFields.set(__hx_this.mDescriptor.fieldNums[i], new haxe.root.Array());
			}
			
			i++;
		}
		
	}
	
	
	public haxe.ds.IntMap<java.lang.Object> mFields;
	
	public haxe.ds.IntMap<java.lang.Object> mHasCalled;
	
	public com.torvatro.core.trio.TrioObjectDescriptor mDescriptor;
	
	/**
	 * The wire name of the struct ("userContentSearch").
	 */
	@Override public java.lang.String get_type()
	{
		return ( (( this.mDescriptor == null )) ? (null) : (this.mDescriptor.type) );
	}
	
	
	/**
	 * The struct number (655 for userContentSearch); it keys the in-app request handlers.
	 */
	@Override public int get_typeId()
	{
		return ( (( this.mDescriptor == null )) ? (0) : (this.mDescriptor.typeId) );
	}
	
	
	/**
	 * Whether the struct has field fieldNum in schema version schemaVersion (the field's "@version"
	 * in the signature, 0 when none is given).
	 */
	@Override public boolean checkFieldVersion(int fieldNum, int schemaVersion)
	{
		int index = this.mDescriptor.indexOfNum(fieldNum);
		return ( ( index >= 0 ) && ( this.mDescriptor.fieldVersions[index] <= schemaVersion ) );
	}
	
	
	/**
	 * The struct as JSON; space, when not null, indents nested levels with it.
	 */
	@Override public java.lang.String toJsonString(java.lang.Object space)
	{
		java.lang.StringBuilder buf = new java.lang.StringBuilder();
		com.torvatro.core.trio.TrioObject.writeStruct(buf, this, -1, haxe.lang.Runtime.toString(space), "");
		return buf.toString();
	}
	
	
	/**
	 * A copy of the struct: nested structs and arrays are copied, ids, dates and enums shared.
	 */
	@Override public com.torvatro.core.trio.ITrioObject clone()
	{
		com.torvatro.core.trio.TrioObject copy = com.torvatro.core.trio.TrioObject.createStruct(this.mDescriptor);
		java.lang.Object keys = this.mFields.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null)))
		{
			int key = haxe.lang.Runtime.toInt(haxe.lang.Runtime.callField(keys, "next", null));
			copy.mFields.set(key, com.torvatro.core.trio.TrioObject.copyValue(this.mFields.get(key)));
		}
		
		return copy;
	}
	
	
	@Override public java.lang.String toString()
	{
		return this.toJsonString(null);
	}
	
	
	public static java.lang.Object copyValue(java.lang.Object value)
	{
		if (( value instanceof com.torvatro.core.trio.TrioObject ))
		{
			return ((com.torvatro.core.trio.TrioObject) (value) ).clone();
		}
		
		if (( value instanceof haxe.root.Array ))
		{
			haxe.root.Array array = ((haxe.root.Array) (value) );
			haxe.root.Array copy = new haxe.root.Array();
			int i = 0;
			while (( i < array.length ))
			{
				copy.push(com.torvatro.core.trio.TrioObject.copyValue(array.__get(i)));
				i++;
			}
			
			return copy;
		}
		
		return value;
	}
	
	
	/**
	 * A new, empty instance of the struct of descriptor (a plain TrioObject for a type that no
	 * class registered).
	 */
	public static com.torvatro.core.trio.TrioObject createStruct(com.torvatro.core.trio.TrioObjectDescriptor descriptor)
	{
		com.torvatro.core.trio.TrioObject obj = null;
		if (( descriptor.cls != com.torvatro.core.trio.TrioObject.class ))
		{
			obj = ((com.torvatro.core.trio.TrioObject) (haxe.root.Type.createInstance(descriptor.cls, new haxe.root.Array())) );
		}
		else
		{
			obj = new com.torvatro.core.trio.TrioObject(haxe.lang.EmptyObject.EMPTY);
		}
		
		obj.mDescriptor = descriptor;
		return obj;
	}
	
	
	/**
	 * The JSON text of obj for schema version schemaVersion: fields newer than the version are left
	 * out (-1 keeps all). null for a null obj.
	 */
	public static java.lang.String serialize(com.torvatro.core.trio.ITrioObject obj, int schemaVersion)
	{
		if (( obj == null ))
		{
			return null;
		}
		
		java.lang.StringBuilder buf = new java.lang.StringBuilder();
		com.torvatro.core.trio.TrioObject.writeStruct(buf, ((com.torvatro.core.trio.TrioObject) (obj) ), schemaVersion, null, "");
		return buf.toString();
	}
	
	
	/**
	 * Reads a struct from its JSON text; the object's "type" picks the struct. A text that is not
	 * an object with a "type" gives null; malformed JSON throws.
	 */
	public static com.torvatro.core.trio.TrioObject fromJsonString(java.lang.String json, java.lang.Object schemaVersion)
	{
		if (( json == null ))
		{
			return null;
		}
		
		java.lang.Object parsed = new haxe.format.JsonParser(json).parseRec();
		java.lang.Object value = com.torvatro.core.trio.TrioObject.readValue(parsed, com.torvatro.core.trio.TrioObjectRegistry.BASE_STRUCT, null);
		return ( (( value instanceof com.torvatro.core.trio.TrioObject )) ? (((com.torvatro.core.trio.TrioObject) (value) )) : (null) );
	}
	
	
	/**
	 * The struct for a parsed JSON object with a "type"; a type that no class registered is read
	 * into a plain TrioObject whose fields are numbered in the order they come.
	 */
	public static com.torvatro.core.trio.TrioObject readStruct(haxe.lang.IHxObject json, java.lang.String type)
	{
		com.torvatro.core.trio.TrioObjectDescriptor descriptor = com.torvatro.core.trio.TrioObjectRegistry.getByName(type);
		if (( ( descriptor == null ) && ( type.length() > 0 ) ))
		{
			// a struct class registers itself when it is first used: load the class the wire name
			// names ("offerList" OfferList, "error" TrioError) for a struct the app has not used yet
			haxe.root.Type.resolveClass(( "com.torvatro.core.trio." + ( (type.equals(com.torvatro.core.trio.TrioError.STRUCT_NAME)) ? ("TrioError") : (( java.lang.Character.toUpperCase(type.charAt(0)) + type.substring(1) )) ) ));
			descriptor = com.torvatro.core.trio.TrioObjectRegistry.getByName(type);
		}
		
		if (( descriptor == null ))
		{
			descriptor = com.torvatro.core.trio.TrioObjectRegistry.registerUnknown(type);
		}
		
		com.torvatro.core.trio.TrioObject obj = com.torvatro.core.trio.TrioObject.createStruct(descriptor);
		haxe.root.Array<java.lang.String> names = new haxe.root.Array<java.lang.String>();
		json.__hx_getFields(names);
		int i = 0;
		while (( i < names.length ))
		{
			java.lang.String name = names.__get(i);
			i++;
			if (haxe.lang.Runtime.valEq(name, "type"))
			{
				continue;
			}
			
			int index = descriptor.indexOfName(name);
			if (( index < 0 ))
			{
				if (( descriptor.cls != com.torvatro.core.trio.TrioObject.class ))
				{
					continue;
				}
				
				index = descriptor.addDynamicField(name);
			}
			
			java.lang.Object wire = json.__hx_getField(name, false, false, false);
			int base = descriptor.fieldBases[index];
			java.lang.String typeName = ( (( base == com.torvatro.core.trio.TrioObjectRegistry.BASE_ENUM )) ? (descriptor.enumTypeName(index)) : (null) );
			java.lang.Object value = null;
			if (( ( descriptor.fieldKinds[index] == com.torvatro.core.trio.TrioObjectRegistry.KIND_ARRAY ) && ( wire instanceof haxe.root.Array ) ))
			{
				haxe.root.Array wires = ((haxe.root.Array) (wire) );
				haxe.root.Array values = new haxe.root.Array();
				int j = 0;
				while (( j < wires.length ))
				{
					java.lang.Object element = com.torvatro.core.trio.TrioObject.readValue(wires.__get(j), base, typeName);
					if (( ( element != null ) || ( wires.__get(j) == null ) ))
					{
						values.push(element);
					}
					
					j++;
				}
				
				value = values;
			}
			else if (( ( base == com.torvatro.core.trio.TrioObjectRegistry.BASE_ANY ) && ( wire instanceof java.lang.String ) && haxe.lang.Runtime.valEq(name, "channelNumber") ))
			{
				// A channel number comes as its string ("major" or "major-minor"); its readers take a ChannelNumber.
				value = com.torvatro.core.trio.ChannelNumber.parse(((java.lang.String) (wire) ));
			}
			else
			{
				value = com.torvatro.core.trio.TrioObject.readValue(wire, base, typeName);
			}
			
			if (( value != null ))
			{
				obj.mFields.set(descriptor.fieldNums[index], value);
			}
			
		}
		
		return obj;
	}
	
	
	/**
	 * One parsed JSON value as a field of base type base holds it.
	 */
	public static java.lang.Object readValue(java.lang.Object wire, int base, java.lang.String enumTypeName)
	{
		if (( wire == null ))
		{
			return null;
		}
		
		if (( wire instanceof haxe.root.Array ))
		{
			haxe.root.Array wires = ((haxe.root.Array) (wire) );
			haxe.root.Array values = new haxe.root.Array();
			int j = 0;
			while (( j < wires.length ))
			{
				values.push(com.torvatro.core.trio.TrioObject.readValue(wires.__get(j), base, enumTypeName));
				j++;
			}
			
			return values;
		}
		
		if (( wire instanceof haxe.lang.DynamicObject ))
		{
			java.lang.Object type = ((haxe.lang.DynamicObject) (wire) ).__hx_getField("type", false, false, false);
			if (( type instanceof java.lang.String ))
			{
				return com.torvatro.core.trio.TrioObject.readStruct(((haxe.lang.IHxObject) (wire) ), ((java.lang.String) (type) ));
			}
			
			return wire;
		}
		
		if (( ( base >= com.torvatro.core.trio.TrioObjectRegistry.BASE_ID_FIRST ) && ( base <= com.torvatro.core.trio.TrioObjectRegistry.BASE_ID_LAST ) ))
		{
			return new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(wire));
		}
		
		switch (base)
		{
			case com.torvatro.core.trio.TrioObjectRegistry.BASE_ENUM:
			{
				java.lang.Object value = com.torvatro.core.trio.TrioHelpers.enumValueFor(wire, enumTypeName);
				if (( value == null ))
				{
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.core.trio.TrioObject.TAG, ( ( ( "unknown " + enumTypeName ) + " value " ) + haxe.root.Std.string(wire) )}));
				}
				
				return value;
			}
			
			case com.torvatro.core.trio.TrioObjectRegistry.BASE_DATE:
			{
				if (( wire instanceof java.lang.String ))
				{
					return haxe.root.Date.fromString(((java.lang.String) (wire) ), true);
				}
				
				return wire;
			}
			
			case com.torvatro.core.trio.TrioObjectRegistry.BASE_LONG:
			{
				if (( wire instanceof java.lang.Number ))
				{
					return new com.torvatro.core.ds.Long(java.lang.Long.toString(((java.lang.Number) (wire) ).longValue()));
				}
				
				if (( wire instanceof java.lang.String ))
				{
					return new com.torvatro.core.ds.Long(((java.lang.String) (wire) ));
				}
				
				return wire;
			}
			
			case com.torvatro.core.trio.TrioObjectRegistry.BASE_INT:
			{
				if (( wire instanceof java.lang.Number ))
				{
					return ((java.lang.Number) (wire) ).intValue();
				}
				
				return wire;
			}
			
			case com.torvatro.core.trio.TrioObjectRegistry.BASE_FLOAT:
			{
				if (( wire instanceof java.lang.Number ))
				{
					return ((java.lang.Number) (wire) ).doubleValue();
				}
				
				return wire;
			}
			
			default:
			{
				return wire;
			}
			
		}
		
	}
	
	
	public static void writeStruct(java.lang.StringBuilder buf, com.torvatro.core.trio.TrioObject obj, int schemaVersion, java.lang.String space, java.lang.String indent)
	{
		com.torvatro.core.trio.TrioObjectDescriptor descriptor = obj.mDescriptor;
		java.lang.String inner = ( (( space == null )) ? (indent) : (( indent + space )) );
		buf.append('{');
		com.torvatro.core.trio.TrioObject.writeName(buf, "type", space, inner);
		com.torvatro.core.trio.TrioObject.writeString(buf, descriptor.type);
		int i = 0;
		while (( i < descriptor.fieldNums.length ))
		{
			java.lang.Object value = obj.mFields.get(descriptor.fieldNums[i]);
			// an empty array is left out like an absent field (array fields always hold one)
			if (( ( ( value != null ) && ! (( ( value instanceof haxe.root.Array ) && ( ((haxe.root.Array) (value) ).length == 0 ) )) ) && ( ( schemaVersion < 0 ) || ( descriptor.fieldVersions[i] <= schemaVersion ) ) ))
			{
				buf.append(',');
				com.torvatro.core.trio.TrioObject.writeName(buf, descriptor.fieldNames[i], space, inner);
				java.lang.String typeName = ( (( descriptor.fieldBases[i] == com.torvatro.core.trio.TrioObjectRegistry.BASE_ENUM )) ? (descriptor.enumTypeName(i)) : (null) );
				com.torvatro.core.trio.TrioObject.writeValue(buf, value, typeName, schemaVersion, space, inner);
			}
			
			i++;
		}
		
		if (( space != null ))
		{
			buf.append('\n').append(indent);
		}
		
		buf.append('}');
	}
	
	
	public static void writeName(java.lang.StringBuilder buf, java.lang.String name, java.lang.String space, java.lang.String indent)
	{
		if (( space != null ))
		{
			buf.append('\n').append(indent);
		}
		
		com.torvatro.core.trio.TrioObject.writeString(buf, name);
		buf.append(( (( space == null )) ? (":") : (": ") ));
	}
	
	
	public static void writeValue(java.lang.StringBuilder buf, java.lang.Object value, java.lang.String enumTypeName, int schemaVersion, java.lang.String space, java.lang.String indent)
	{
		if (( value == null ))
		{
			buf.append("null");
		}
		else
		{
			if (( value instanceof com.torvatro.core.trio.TrioObject ))
			{
				com.torvatro.core.trio.TrioObject.writeStruct(buf, ((com.torvatro.core.trio.TrioObject) (value) ), schemaVersion, space, indent);
			}
			else
			{
				if (( value instanceof haxe.root.Array ))
				{
					haxe.root.Array array = ((haxe.root.Array) (value) );
					java.lang.String inner = ( (( space == null )) ? (indent) : (( indent + space )) );
					buf.append('[');
					int i = 0;
					while (( i < array.length ))
					{
						if (( i > 0 ))
						{
							buf.append(',');
						}
						
						if (( space != null ))
						{
							buf.append('\n').append(inner);
						}
						
						com.torvatro.core.trio.TrioObject.writeValue(buf, array.__get(i), enumTypeName, schemaVersion, space, inner);
						i++;
					}
					
					if (( ( space != null ) && ( array.length > 0 ) ))
					{
						buf.append('\n').append(indent);
					}
					
					buf.append(']');
				}
				else
				{
					if (( value instanceof java.lang.String ))
					{
						com.torvatro.core.trio.TrioObject.writeString(buf, ((java.lang.String) (value) ));
					}
					else
					{
						if (( value instanceof java.lang.Boolean ))
						{
							buf.append(value.toString());
						}
						else
						{
							if (( ( value instanceof java.lang.Enum ) || ( ( enumTypeName != null ) && ( value instanceof java.lang.Number ) ) ))
							{
								java.lang.String name = com.torvatro.core.trio.TrioHelpers.enumNameFor(value, enumTypeName);
								if (( name == null ))
								{
									com.torvatro.core.trio.TrioObject.writeString(buf, haxe.root.Std.string(value));
								}
								else
								{
									com.torvatro.core.trio.TrioObject.writeString(buf, name);
								}
								
							}
							else
							{
								if (( value instanceof java.lang.Number ))
								{
									double d = ((java.lang.Number) (value) ).doubleValue();
									if (( ( d == java.lang.Math.rint(d) ) && ( java.lang.Math.abs(d) < 9.007199254740992E15 ) ))
									{
										buf.append(((java.lang.Number) (value) ).longValue());
									}
									else
									{
										buf.append(d);
									}
									
								}
								else
								{
									if (( value instanceof haxe.root.Date ))
									{
										com.torvatro.core.trio.TrioObject.writeString(buf, ((haxe.root.Date) (value) ).toUtcString());
									}
									else
									{
										if (( value instanceof com.torvatro.core.trio.Id ))
										{
											com.torvatro.core.trio.TrioObject.writeString(buf, value.toString());
										}
										else if (( value instanceof com.torvatro.core.ds.Long ))
										{
											buf.append(value.toString());
										}
										else
										{
											if (( value instanceof haxe.lang.IHxObject ))
											{
												com.torvatro.core.trio.TrioObject.writeObject(buf, ((haxe.lang.IHxObject) (value) ), schemaVersion, space, indent);
											}
											else
											{
												com.torvatro.core.trio.TrioObject.writeString(buf, haxe.root.Std.string(value));
											}
											
										}
										
									}
									
								}
								
							}
							
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * An untyped object (a parsed JSON object, a StringMap) by its fields.
	 */
	public static void writeObject(java.lang.StringBuilder buf, haxe.lang.IHxObject value, int schemaVersion, java.lang.String space, java.lang.String indent)
	{
		java.lang.String inner = ( (( space == null )) ? (indent) : (( indent + space )) );
		buf.append('{');
		int count = 0;
		if (( value instanceof haxe.ds.StringMap ))
		{
			haxe.ds.StringMap map = ((haxe.ds.StringMap) (value) );
			java.lang.Object keys = map.keys();
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null)))
			{
				java.lang.String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keys, "next", null));
				if (( count++ > 0 ))
				{
					buf.append(',');
				}
				
				com.torvatro.core.trio.TrioObject.writeName(buf, key, space, inner);
				com.torvatro.core.trio.TrioObject.writeValue(buf, map.get(key), null, schemaVersion, space, inner);
			}
			
		}
		else
		{
			haxe.root.Array<java.lang.String> names = new haxe.root.Array<java.lang.String>();
			value.__hx_getFields(names);
			int i = 0;
			while (( i < names.length ))
			{
				java.lang.String name = names.__get(i);
				i++;
				if (( count++ > 0 ))
				{
					buf.append(',');
				}
				
				com.torvatro.core.trio.TrioObject.writeName(buf, name, space, inner);
				com.torvatro.core.trio.TrioObject.writeValue(buf, value.__hx_getField(name, false, false, false), null, schemaVersion, space, inner);
			}
			
		}
		
		if (( ( space != null ) && ( count > 0 ) ))
		{
			buf.append('\n').append(indent);
		}
		
		buf.append('}');
	}
	
	
	public static void writeString(java.lang.StringBuilder buf, java.lang.String s)
	{
		buf.append('"');
		int i = 0;
		while (( i < s.length() ))
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '"':
				{
					buf.append("\\\"");
					break;
				}
				
				case '\\':
				{
					buf.append("\\\\");
					break;
				}
				
				case '\n':
				{
					buf.append("\\n");
					break;
				}
				
				case '\r':
				{
					buf.append("\\r");
					break;
				}
				
				case '\t':
				{
					buf.append("\\t");
					break;
				}
				
				default:
				{
					if (( c < ' ' ))
					{
						buf.append(java.lang.String.format("\\u%04x", ((int) (c) )));
					}
					else
					{
						buf.append(c);
					}
					
					break;
				}
				
			}
			
			i++;
		}
		
		buf.append('"');
	}
	
	
	/**
	 * The field that an accessor name (get_x, set_x, hasX, clearX, getXOrDefault) works on, as
	 * its index in the descriptor, or -1.
	 */
	public int accessorFieldIndex(java.lang.String name)
	{
		java.lang.String field = null;
		if (name.startsWith("get_") || name.startsWith("set_"))
		{
			field = name.substring(4);
		}
		else
		{
			if (( name.startsWith("get") && name.endsWith("OrDefault") && ( name.length() > 12 ) ))
			{
				field = name.substring(3, ( name.length() - 9 ));
			}
			else
			{
				if (( name.startsWith("has") && ( name.length() > 3 ) ))
				{
					field = name.substring(3);
				}
				else
				{
					if (( name.startsWith("clear") && ( name.length() > 5 ) ))
					{
						field = name.substring(5);
					}
					
				}
				
			}
			
			if (( field != null ))
			{
				field = ( java.lang.Character.toLowerCase(field.charAt(0)) + field.substring(1) );
			}
			
		}
		
		return ( (( ( field == null ) || ( this.mDescriptor == null ) )) ? (-1) : (this.mDescriptor.indexOfName(field)) );
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		int index = ( (( this.mDescriptor == null )) ? (-1) : (this.mDescriptor.indexOfName(field)) );
		if (( index >= 0 ))
		{
			return this.mFields.get(this.mDescriptor.fieldNums[index]);
		}
		
		switch (field)
		{
			case "type":
			{
				return this.get_type();
			}
			
			case "typeId":
			{
				return this.get_typeId();
			}
			
			case "mFields":
			{
				return this.mFields;
			}
			
			case "mHasCalled":
			{
				return this.mHasCalled;
			}
			
			case "mDescriptor":
			{
				return this.mDescriptor;
			}
			
			case "get_type":
			case "get_typeId":
			case "toJsonString":
			case "clone":
			case "checkFieldVersion":
			case "toString":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			default:
			{
				break;
			}
			
		}
		
		if (( this.accessorFieldIndex(field) >= 0 ))
		{
			return new haxe.lang.Closure(this, field);
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		int index = ( (( this.mDescriptor == null )) ? (-1) : (this.mDescriptor.indexOfName(field)) );
		if (( index >= 0 ))
		{
			this.mFields.set(this.mDescriptor.fieldNums[index], value);
			return value;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		if (( this.mDescriptor != null ))
		{
			int i = 0;
			while (( i < this.mDescriptor.fieldNames.length ))
			{
				java.lang.String name = this.mDescriptor.fieldNames[i];
				if (( baseArr.indexOf(name, null) < 0 ))
				{
					baseArr.push(name);
				}
				
				i++;
			}
			
		}
		
		super.__hx_getFields(baseArr);
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "get_type":
			{
				return this.get_type();
			}
			
			case "get_typeId":
			{
				return this.get_typeId();
			}
			
			case "toJsonString":
			{
				return this.toJsonString(( (( dynargs.length > 0 )) ? (dynargs.__get(0)) : (null) ));
			}
			
			case "clone":
			{
				return this.clone();
			}
			
			case "checkFieldVersion":
			{
				return this.checkFieldVersion(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			}
			
			case "toString":
			{
				return this.toString();
			}
			
			default:
			{
				break;
			}
			
		}
		
		int index = this.accessorFieldIndex(field);
		if (( index >= 0 ))
		{
			int num = this.mDescriptor.fieldNums[index];
			if (field.startsWith("get_"))
			{
				return this.mFields.get(num);
			}
			
			if (field.startsWith("set_"))
			{
				java.lang.Object value = dynargs.__get(0);
				this.mFields.set(num, value);
				return value;
			}
			
			if (field.startsWith("has"))
			{
				this.mHasCalled.set(num, true);
				return ( this.mFields.get(num) != null );
			}
			
			if (field.startsWith("clear"))
			{
				this.mDescriptor.clearField(this, num);
				return null;
			}
			
			java.lang.Object value = this.mFields.get(num);
			return ( (( value != null )) ? (value) : (dynargs.__get(0)) );
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	public static java.lang.String TAG = "TrioObject";
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.TrioObject(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.TrioObject(haxe.lang.Runtime.toInt(arr.__get(0)));
	}
	
	
}
