package com.torvatro.core.trio;

/**
 * What the registry knows of one trio struct: its wire name (type), its struct number (typeId), its
 * class and its fields, each with its mFields key, name, base type, kind and enum type name (see the
 * signature scheme in TrioObjectRegistry). Every instance of the struct points at it (mDescriptor);
 * the generated accessors call its audit methods around their mFields reads and writes.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TrioObjectDescriptor extends haxe.lang.HxObject
{
	public TrioObjectDescriptor(java.lang.String type, int typeId, java.lang.Class cls)
	{
		this.type = type;
		this.typeId = typeId;
		this.cls = cls;
		this.fieldNums = new int[0];
		this.fieldNames = new java.lang.String[0];
		this.fieldBases = new int[0];
		this.fieldKinds = new int[0];
		this.fieldTypeNames = new java.lang.String[0];
		this.fieldVersions = new int[0];
		this.mNumToIndex = new java.util.HashMap<java.lang.Integer, java.lang.Integer>();
		this.mNameToIndex = new java.util.HashMap<java.lang.String, java.lang.Integer>();
	}
	
	
	public java.lang.String type;
	
	public int typeId;
	
	public java.lang.Class cls;
	
	public int[] fieldNums;
	
	public java.lang.String[] fieldNames;
	
	public int[] fieldBases;
	
	public int[] fieldKinds;
	
	public java.lang.String[] fieldTypeNames;
	
	public int[] fieldVersions;
	
	public java.util.HashMap<java.lang.Integer, java.lang.Integer> mNumToIndex;
	
	public java.util.HashMap<java.lang.String, java.lang.Integer> mNameToIndex;
	
	public static java.lang.String TAG = "TrioObjectDescriptor";
	
	public synchronized void addField(int num, java.lang.String name, int base, int kind, java.lang.String typeName, int version)
	{
		int n = this.fieldNums.length;
		this.fieldNums = java.util.Arrays.copyOf(this.fieldNums, n + 1);
		this.fieldNames = java.util.Arrays.copyOf(this.fieldNames, n + 1);
		this.fieldBases = java.util.Arrays.copyOf(this.fieldBases, n + 1);
		this.fieldKinds = java.util.Arrays.copyOf(this.fieldKinds, n + 1);
		this.fieldTypeNames = java.util.Arrays.copyOf(this.fieldTypeNames, n + 1);
		this.fieldVersions = java.util.Arrays.copyOf(this.fieldVersions, n + 1);
		this.fieldVersions[n] = version;
		this.fieldNums[n] = num;
		this.fieldNames[n] = name;
		this.fieldBases[n] = base;
		this.fieldKinds[n] = kind;
		this.fieldTypeNames[n] = typeName;
		this.mNumToIndex.put(num, n);
		this.mNameToIndex.put(name, n);
	}
	
	
	/**
	 * Adds an untyped optional field called name to the descriptor of an unregistered wire type
	 * (numbered 1, 2, … in the order met) and answers its index.
	 */
	public synchronized int addDynamicField(java.lang.String name)
	{
		int index = this.indexOfName(name);
		if (( index < 0 ))
		{
			index = this.fieldNums.length;
			this.addField(( index + 1 ), name, com.torvatro.core.trio.TrioObjectRegistry.BASE_ANY, com.torvatro.core.trio.TrioObjectRegistry.KIND_OPTIONAL, null, 0);
		}
		
		return index;
	}
	
	
	/**
	 * Index of field number num in the field arrays, or -1.
	 */
	public int indexOfNum(int num)
	{
		java.lang.Integer index = this.mNumToIndex.get(num);
		return ( (( index == null )) ? (-1) : (index.intValue()) );
	}
	
	
	/**
	 * Index of the field called name in the field arrays, or -1.
	 */
	public int indexOfName(java.lang.String name)
	{
		java.lang.Integer index = this.mNameToIndex.get(name);
		return ( (( index == null )) ? (-1) : (index.intValue()) );
	}
	
	
	/**
	 * The enum type of the field at index: the name given in the signature, else the field name
	 * with its first letter in upper case.
	 */
	public java.lang.String enumTypeName(int index)
	{
		java.lang.String typeName = this.fieldTypeNames[index];
		if (typeName != null)
		{
			return typeName;
		}
		
		java.lang.String name = this.fieldNames[index];
		return ( java.lang.Character.toUpperCase(name.charAt(0)) + name.substring(1) );
	}
	
	
	/**
	 * Checked before a generated getter reads field num: the struct must have the field, and a
	 * required field that is absent is reported unless the caller checked its presence first
	 * (hasCalled, recorded in mHasCalled).
	 */
	public void auditGetValue(int num, boolean hasCalled, boolean exists)
	{
		int index = this.indexOfNum(num);
		if (index < 0)
		{
			this.report("read of field " + num + " that " + this.type + " does not have");
			return ;
		}
		
		if (( ( ! (exists) && ! (hasCalled) ) && ( this.fieldKinds[index] == com.torvatro.core.trio.TrioObjectRegistry.KIND_REQUIRED ) ))
		{
			this.report("read of required field " + this.fieldNames[index] + " absent from this " + this.type);
		}
		
	}
	
	
	/**
	 * Checked before a generated setter writes value into field num: the struct must have the
	 * field, an array field takes an Array, a struct field a trio object and an id field an Id.
	 */
	public void auditSetValue(int num, java.lang.Object value)
	{
		int index = this.indexOfNum(num);
		if (index < 0)
		{
			this.report("write of field " + num + " that " + this.type + " does not have");
			return ;
		}
		
		if (value == null)
		{
			return ;
		}
		
		int base = this.fieldBases[index];
		boolean fits = true;
		if (( this.fieldKinds[index] == com.torvatro.core.trio.TrioObjectRegistry.KIND_ARRAY ))
		{
			fits = ( value instanceof haxe.root.Array );
		}
		else
		{
			if (( ( base >= com.torvatro.core.trio.TrioObjectRegistry.BASE_ID_FIRST ) && ( base <= com.torvatro.core.trio.TrioObjectRegistry.BASE_ID_LAST ) ))
			{
				fits = ( value instanceof com.torvatro.core.trio.Id );
			}
			else
			{
				if (( base == com.torvatro.core.trio.TrioObjectRegistry.BASE_DATE ))
				{
					fits = ( value instanceof haxe.root.Date );
				}
				
			}
			
		}
		
		if ( ! (fits) )
		{
			this.report("write of a " + value.getClass().getName() + " into field " + this.fieldNames[index] + " of " + this.type);
		}
		
	}
	
	
	/**
	 * Removes field num from obj. The caller drops the field's mHasCalled mark itself when it
	 * wants to.
	 */
	public void clearField(com.torvatro.core.trio.TrioObject obj, int num)
	{
		obj.mFields.remove(num);
	}
	
	
	public void report(java.lang.String message)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.core.trio.TrioObjectDescriptor.TAG, message}));
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "type":
			{
				return this.type;
			}
			
			case "typeId":
			{
				return this.typeId;
			}
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
}
