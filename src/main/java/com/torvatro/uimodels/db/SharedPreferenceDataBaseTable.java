/*
 * Stores named preference values of three kinds (string, int and bool) in one SQLite table, plus
 * arbitrary objects that are serialized to text and kept as string properties. Every operation is
 * a static method that takes the database helper and builds a "<nameColumn> =?" selection whose
 * only bound argument is the property name. It then runs query, insert, update or delete on this
 * table in the database named by DataBaseNames.TIVO_MOBILE_DB. Each kind has its own name and
 * value columns, so one name can hold a string, an int and a bool at once without clashing.
 * Writers query first and then update or insert, which keeps one row per name and kind; readers
 * take the first returned row or fall back to a default.
 */
package com.torvatro.uimodels.db;

import com.torvatro.core.util.Asserts;

import haxe.Serializer;
import haxe.Unserializer;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HxObject;
import haxe.root.Array;

public class SharedPreferenceDataBaseTable extends HxObject
{
	/**
	 * Does no initialization; __hx_createEmpty uses it with EmptyObject.EMPTY.
	 */
	public SharedPreferenceDataBaseTable(EmptyObject empty)
	{
	}
	
	
	public SharedPreferenceDataBaseTable()
	{
		__hx_ctor_com_torvatro_uimodels_db_SharedPreferenceDataBaseTable(this);
	}
	
	
	/**
	 * Has no body because the class keeps no instance state; all its data lives in static fields
	 * and in the table itself.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_db_SharedPreferenceDataBaseTable(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable __hx_this)
	{
	}
	
	
	/**
	 * Builds a normally constructed instance; the argument array is not read.
	 */
	public static   Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.db.SharedPreferenceDataBaseTable();
	}
	
	
	/**
	 * Builds an instance through the constructor that skips the static constructor body.
	 */
	public static   Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.db.SharedPreferenceDataBaseTable(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Writes propValue under propName, replacing the value of an existing string property with
	 * that name or adding a new row. Nothing happens when propName or dataBaseHelper is null;
	 * propValue itself is not checked and is handed to putString as it is.
	 */
	public static   void putStringProperty(java.lang.String propName, java.lang.String propValue, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dataBaseHelper)
	{
		if (propName != null && dataBaseHelper != null)
		{
			if (! (dataBaseHelper != null))
			{
				Asserts.INTERNAL_fail(false, false, "dataBaseHelper != null", "passed in a null dataBaseHelper!", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.db.SharedPreferenceDataBaseTable", "SharedPreferenceDataBaseTable.hx", "putStringProperty"}, new java.lang.String[]{"lineNumber"}, new double[]{67.0}));
			}
			
			boolean propertyExists = false;
			// With the static values this becomes "stringPropertyName =?", and the placeholder is
			// bound to propName in both the query and the update, so the name is never spliced
			// into the SQL text.
			java.lang.String selection = ( com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_NAME + com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.SQL_EQUALS );
			com.torvatro.uimodels.db.DbColumnSetImpl tColumns = new com.torvatro.uimodels.db.DbColumnSetImpl();
			tColumns.addIntTypeColumnToMap(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_VALUE);
			com.torvatro.uimodels.db.HaxeContentValuesSetImpl outSet = new com.torvatro.uimodels.db.HaxeContentValuesSetImpl();
			// outSet receives one entry per matching row; here only its size is used, as an
			// existence check.
			dataBaseHelper.query(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, false, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, tColumns, selection, new Array<>(new java.lang.String[]{propName}), null, null, null, null, outSet);
			// Querying before writing is what keeps one row per name: a plain insert would add a
			// second row, and the getters only ever read the first row returned.
			if (outSet.size() > 0)
			{
				propertyExists = true;
			}
			
			// The row carries only this kind's name and value columns; the int and bool columns
			// are not set by this write.
			com.torvatro.shim.db.HaxeContentValues cv = com.torvatro.shim.db.HaxeContentValuesImpl.createHaxeContentValues();
			cv.putString(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_NAME, propName);
			cv.putString(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_VALUE, propValue);
			if (propertyExists)
			{
				// The update reuses the same selection and argument, so every row with this string
				// name receives the new value.
				dataBaseHelper.update(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, cv, selection, new Array<>(new java.lang.String[]{propName}));
			}
			else
			{
				dataBaseHelper.insert(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, cv);
			}
			
		}
		
	}
	
	
	/**
	 * Follows the same query-then-update-or-insert flow as putStringProperty, on the int name and
	 * value columns. For example, putIntProperty("volume", 7, helper) updates an existing int
	 * "volume" row or inserts one, and leaves any string or bool "volume" untouched.
	 */
	public static   void putIntProperty(java.lang.String propName, int propValue, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dataBaseHelper)
	{
		if (propName != null && dataBaseHelper != null)
		{
			if (! (dataBaseHelper != null))
			{
				Asserts.INTERNAL_fail(false, false, "dataBaseHelper != null", "passed in a null dataBaseHelper!", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.db.SharedPreferenceDataBaseTable", "SharedPreferenceDataBaseTable.hx", "putIntProperty"}, new java.lang.String[]{"lineNumber"}, new double[]{128.0}));
			}
			
			boolean propertyExists = false;
			// Resolves to "intPropertyName =?".
			java.lang.String selection = ( com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_NAME + com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.SQL_EQUALS );
			com.torvatro.uimodels.db.DbColumnSetImpl tColumns = new com.torvatro.uimodels.db.DbColumnSetImpl();
			tColumns.addIntTypeColumnToMap(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_VALUE);
			com.torvatro.uimodels.db.HaxeContentValuesSetImpl outSet = new com.torvatro.uimodels.db.HaxeContentValuesSetImpl();
			dataBaseHelper.query(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, false, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, tColumns, selection, new Array<>(new java.lang.String[]{propName}), null, null, null, null, outSet);
			if (outSet.size() > 0)
			{
				propertyExists = true;
			}
			
			com.torvatro.shim.db.HaxeContentValues cv = com.torvatro.shim.db.HaxeContentValuesImpl.createHaxeContentValues();
			cv.putString(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_NAME, propName);
			cv.putInt(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_VALUE, propValue);
			if (propertyExists)
			{
				dataBaseHelper.update(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, cv, selection, new Array<>(new java.lang.String[]{propName}));
			}
			else
			{
				dataBaseHelper.insert(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, cv);
			}
			
		}
		
	}
	
	
	/**
	 * Stores a boolean as an integer in the bool value column, with the same flow as
	 * putStringProperty and the same no-op on a null name or helper.
	 */
	public static   void putBoolProperty(java.lang.String propName, boolean propValue, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dataBaseHelper)
	{
		if (propName != null && dataBaseHelper != null)
		{
			if (! (dataBaseHelper != null))
			{
				Asserts.INTERNAL_fail(false, false, "dataBaseHelper != null", "passed in a null dataBaseHelper!", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.db.SharedPreferenceDataBaseTable", "SharedPreferenceDataBaseTable.hx", "putBoolProperty"}, new java.lang.String[]{"lineNumber"}, new double[]{190.0}));
			}
			
			boolean propertyExists = false;
			java.lang.String selection = ( com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_NAME + com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.SQL_EQUALS );
			com.torvatro.uimodels.db.DbColumnSetImpl tColumns = new com.torvatro.uimodels.db.DbColumnSetImpl();
			tColumns.addIntTypeColumnToMap(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_VALUE);
			com.torvatro.uimodels.db.HaxeContentValuesSetImpl outSet = new com.torvatro.uimodels.db.HaxeContentValuesSetImpl();
			dataBaseHelper.query(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, false, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, tColumns, selection, new Array<>(new java.lang.String[]{propName}), null, null, null, null, outSet);
			if (outSet.size() > 0)
			{
				propertyExists = true;
			}
			
			com.torvatro.shim.db.HaxeContentValues cv = com.torvatro.shim.db.HaxeContentValuesImpl.createHaxeContentValues();
			cv.putString(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_NAME, propName);
			// true is stored as 1 and false as 0; getBoolProperty reads only a 1 back as true.
			cv.putInt(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_VALUE, ( propValue?1:0 ));
			if (propertyExists)
			{
				dataBaseHelper.update(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, cv, selection, new Array<>(new java.lang.String[]{propName}));
			}
			else
			{
				dataBaseHelper.insert(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, cv);
			}
			
		}
		
	}
	
	
	/**
	 * Returns the value column of the first string row whose name equals propName. It returns
	 * defaultValue when propName or dataBaseHelper is null or when no row matches.
	 */
	public static   java.lang.String getStringProperty(java.lang.String propName, java.lang.String defaultValue, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dataBaseHelper)
	{
		if (propName != null && dataBaseHelper != null)
		{
			if (! (dataBaseHelper != null))
			{
				Asserts.INTERNAL_fail(false, false, "dataBaseHelper != null", "passed in a null dataBaseHelper!", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.db.SharedPreferenceDataBaseTable", "SharedPreferenceDataBaseTable.hx", "getStringProperty"}, new java.lang.String[]{"lineNumber"}, new double[]{254.0}));
			}
			
			java.lang.String selection = ( com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_NAME + com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.SQL_EQUALS );
			com.torvatro.uimodels.db.DbColumnSetImpl tColumns = new com.torvatro.uimodels.db.DbColumnSetImpl();
			// Only the value column is requested, since the name is already fixed by the
			// selection.
			tColumns.addStringTypeColumnToMap(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_VALUE);
			com.torvatro.uimodels.db.HaxeContentValuesSetImpl outSet = new com.torvatro.uimodels.db.HaxeContentValuesSetImpl();
			dataBaseHelper.query(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, false, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, tColumns, selection, new Array<>(new java.lang.String[]{propName}), null, null, null, null, outSet);
			if (outSet.size() > 0)
			{
				// shift removes and returns the first row; because the put methods keep one row
				// per name, that row is the only match.
				com.torvatro.shim.db.HaxeContentValues firstInSet = outSet.shift();
				return firstInSet.getString(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_VALUE);
			}
			
		}
		
		return defaultValue;
	}
	
	
	/**
	 * Int counterpart of getStringProperty: it returns the first matching int row's value, or
	 * defaultValue when the name or helper is null or nothing matches.
	 */
	public static   int getIntProperty(java.lang.String propName, int defaultValue, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dataBaseHelper)
	{
		if (propName != null && dataBaseHelper != null)
		{
			if (! (dataBaseHelper != null))
			{
				Asserts.INTERNAL_fail(false, false, "dataBaseHelper != null", "passed in a null dataBaseHelper!", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.db.SharedPreferenceDataBaseTable", "SharedPreferenceDataBaseTable.hx", "getIntProperty"}, new java.lang.String[]{"lineNumber"}, new double[]{292.0}));
			}
			
			java.lang.String selection = ( com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_NAME + com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.SQL_EQUALS );
			com.torvatro.uimodels.db.DbColumnSetImpl tColumns = new com.torvatro.uimodels.db.DbColumnSetImpl();
			tColumns.addIntTypeColumnToMap(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_VALUE);
			com.torvatro.uimodels.db.HaxeContentValuesSetImpl outSet = new com.torvatro.uimodels.db.HaxeContentValuesSetImpl();
			dataBaseHelper.query(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, false, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, tColumns, selection, new Array<>(new java.lang.String[]{propName}), null, null, null, null, outSet);
			if (outSet.size() > 0)
			{
				com.torvatro.shim.db.HaxeContentValues firstInSet = outSet.shift();
				return firstInSet.getInt(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_VALUE);
			}
			
		}
		
		return defaultValue;
	}
	
	
	/**
	 * Reuses defaultValue as the result variable. It is overwritten only when a row is found, so
	 * otherwise the parameter comes back unchanged.
	 */
	public static   boolean getBoolProperty(java.lang.String propName, boolean defaultValue, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dataBaseHelper)
	{
		if (propName != null && dataBaseHelper != null)
		{
			if (! (dataBaseHelper != null))
			{
				Asserts.INTERNAL_fail(false, false, "dataBaseHelper != null", "passed in a null dataBaseHelper!", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.db.SharedPreferenceDataBaseTable", "SharedPreferenceDataBaseTable.hx", "getBoolProperty"}, new java.lang.String[]{"lineNumber"}, new double[]{330.0}));
			}
			
			java.lang.String selection = ( com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_NAME + com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.SQL_EQUALS );
			com.torvatro.uimodels.db.DbColumnSetImpl tColumns = new com.torvatro.uimodels.db.DbColumnSetImpl();
			tColumns.addIntTypeColumnToMap(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_VALUE);
			com.torvatro.uimodels.db.HaxeContentValuesSetImpl outSet = new com.torvatro.uimodels.db.HaxeContentValuesSetImpl();
			dataBaseHelper.query(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, false, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, tColumns, selection, new Array<>(new java.lang.String[]{propName}), null, null, null, null, outSet);
			if (outSet.size() > 0)
			{
				com.torvatro.shim.db.HaxeContentValues firstInSet = outSet.shift();
				// Only a stored 1 reads as true; 0 or any other integer reads as false. For
				// example, a stored 2 gives false even when defaultValue is true.
				defaultValue = ( firstInSet.getInt(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_VALUE) == 1 );
			}
			
		}
		
		return defaultValue;
	}
	
	
	/**
	 * Reports whether at least one string row has this name, and returns false for a null name or
	 * helper. The stored value is not inspected; only the row count matters.
	 */
	public static   boolean hasStringProperty(java.lang.String propName, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dataBaseHelper)
	{
		boolean result = false;
		if (propName != null && dataBaseHelper != null)
		{
			if (! (dataBaseHelper != null))
			{
				Asserts.INTERNAL_fail(false, false, "dataBaseHelper != null", "passed in a null dataBaseHelper!", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.db.SharedPreferenceDataBaseTable", "SharedPreferenceDataBaseTable.hx", "hasStringProperty"}, new java.lang.String[]{"lineNumber"}, new double[]{367.0}));
			}
			
			java.lang.String selection = ( com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_NAME + com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.SQL_EQUALS );
			com.torvatro.uimodels.db.DbColumnSetImpl tColumns = new com.torvatro.uimodels.db.DbColumnSetImpl();
			tColumns.addStringTypeColumnToMap(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_VALUE);
			com.torvatro.uimodels.db.HaxeContentValuesSetImpl outSet = new com.torvatro.uimodels.db.HaxeContentValuesSetImpl();
			dataBaseHelper.query(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, false, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, tColumns, selection, new Array<>(new java.lang.String[]{propName}), null, null, null, null, outSet);
			if (outSet.size() > 0)
			{
				result = true;
			}
			
		}
		
		return result;
	}
	
	
	/**
	 * Runs the same existence test against the int name column, so a string or bool property with
	 * the same name does not count.
	 */
	public static   boolean hasIntProperty(java.lang.String propName, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dataBaseHelper)
	{
		boolean result = false;
		if (propName != null && dataBaseHelper != null)
		{
			if (! (dataBaseHelper != null))
			{
				Asserts.INTERNAL_fail(false, false, "dataBaseHelper != null", "passed in a null dataBaseHelper!", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.db.SharedPreferenceDataBaseTable", "SharedPreferenceDataBaseTable.hx", "hasIntProperty"}, new java.lang.String[]{"lineNumber"}, new double[]{399.0}));
			}
			
			java.lang.String selection = ( com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_NAME + com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.SQL_EQUALS );
			com.torvatro.uimodels.db.DbColumnSetImpl tColumns = new com.torvatro.uimodels.db.DbColumnSetImpl();
			tColumns.addIntTypeColumnToMap(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_VALUE);
			com.torvatro.uimodels.db.HaxeContentValuesSetImpl outSet = new com.torvatro.uimodels.db.HaxeContentValuesSetImpl();
			dataBaseHelper.query(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, false, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, tColumns, selection, new Array<>(new java.lang.String[]{propName}), null, null, null, null, outSet);
			if (outSet.size() > 0)
			{
				result = true;
			}
			
		}
		
		return result;
	}
	
	
	/**
	 * Runs the same existence test against the bool name column.
	 */
	public static   boolean hasBoolProperty(java.lang.String propName, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dataBaseHelper)
	{
		boolean result = false;
		if (propName != null && dataBaseHelper != null)
		{
			if (! (dataBaseHelper != null))
			{
				Asserts.INTERNAL_fail(false, false, "dataBaseHelper != null", "passed in a null dataBaseHelper!", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.db.SharedPreferenceDataBaseTable", "SharedPreferenceDataBaseTable.hx", "hasBoolProperty"}, new java.lang.String[]{"lineNumber"}, new double[]{431.0}));
			}
			
			java.lang.String selection = ( com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_NAME + com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.SQL_EQUALS );
			com.torvatro.uimodels.db.DbColumnSetImpl tColumns = new com.torvatro.uimodels.db.DbColumnSetImpl();
			tColumns.addIntTypeColumnToMap(com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_VALUE);
			com.torvatro.uimodels.db.HaxeContentValuesSetImpl outSet = new com.torvatro.uimodels.db.HaxeContentValuesSetImpl();
			dataBaseHelper.query(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, false, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, tColumns, selection, new Array<>(new java.lang.String[]{propName}), null, null, null, null, outSet);
			if (outSet.size() > 0)
			{
				result = true;
			}
			
		}
		
		return result;
	}
	
	
	/**
	 * Deletes every row of the given kind whose name equals propName; rows of other kinds with the
	 * same name stay. It does nothing for a null name or helper, but a null propType reaches the
	 * switch and throws NullPointerException, as any Java switch on a null enum does.
	 */
	public static   void removeProperty(java.lang.String propName, com.torvatro.uimodels.db.SharedPreferencePropertyType propType, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dataBaseHelper)
	{
		if (propName != null && dataBaseHelper != null)
		{
			if (! (dataBaseHelper != null))
			{
				Asserts.INTERNAL_fail(false, false, "dataBaseHelper != null", "passed in a null dataBaseHelper!", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.db.SharedPreferenceDataBaseTable", "SharedPreferenceDataBaseTable.hx", "removeProperty"}, new java.lang.String[]{"lineNumber"}, new double[]{524.0}));
			}
			
			java.lang.String propertySelectString = null;
			switch (propType)
			{
				// OBJECT_TYPE maps to the string columns because putObjectProperty stores objects
				// as serialized text through putStringProperty.
				case OBJECT_TYPE : 
				{
					propertySelectString = com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_NAME;
					break;
				}
				
				
				case INT_TYPE : 
				{
					propertySelectString = com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_NAME;
					break;
				}
				
				
				case BOOL_TYPE : 
				{
					propertySelectString = com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_NAME;
					break;
				}
				
				
				// Any other type leaves propertySelectString null, which the assertion below
				// reports.
				default : 
				{
					break;
				}
				
			}
			
			if (! (propertySelectString != null))
			{
				Asserts.INTERNAL_fail(false, false, "propertySelectionString != null", "null property type", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.db.SharedPreferenceDataBaseTable", "SharedPreferenceDataBaseTable.hx", "removeProperty"}, new java.lang.String[]{"lineNumber"}, new double[]{538.0}));
			}
			
			java.lang.String selection = ( propertySelectString + com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.SQL_EQUALS );
			// The delete reuses the "<nameColumn> =?" form with propName bound to the placeholder.
			// For example, INT_TYPE with "volume" selects intPropertyName =? with the argument
			// "volume".
			dataBaseHelper.delete(com.torvatro.uimodels.db.DataBaseNames.TIVO_MOBILE_DB, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID, selection, new Array<>(new java.lang.String[]{propName}));
		}
		
	}
	
	
	/**
	 * Builds the CREATE TABLE IF NOT EXISTS statement from TABLE_ALL_COLS: the int and bool value
	 * columns get INT, and every other column gets VARCHAR. With the static values the result is
	 * CREATE TABLE IF NOT EXISTS sharedPreferenceData(stringPropertyName VARCHAR,
	 * stringPropertyValue VARCHAR, intPropertyName VARCHAR, intPropertyValue INT, boolPropertyName
	 * VARCHAR, boolPropertyValue INT);
	 */
	public static   java.lang.String getCreateString()
	{
		java.lang.String create = ( ( ( "CREATE TABLE IF NOT EXISTS " + com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID ) + "(" ) );
		{
			java.lang.String tColumn = null;
			// Walks the column array by index, reading its length once before the loop starts.
			for (int _g_current = 0, _g_array = com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ALL_COLS.length; _g_current < _g_array; )
			{
				tColumn = ((java.lang.String) (((Array) com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ALL_COLS).__get(_g_current++)) );
				create += ( tColumn + " " );
				// valEq compares the column strings by value rather than by reference.
				if (haxe.lang.Runtime.valEq(tColumn, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_VALUE) || haxe.lang.Runtime.valEq(tColumn, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_VALUE))
				{
					create += "INT";
				}
				else
				{
					create += "VARCHAR";
				}
				
				// The comma is left out only after BOOL_PROPERTY_VALUE, so that column must stay
				// last in TABLE_ALL_COLS. Moving it would leave a trailing comma before the
				// closing parenthesis, or two columns with no comma between them.
				if (! haxe.lang.Runtime.valEq(tColumn, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_VALUE))
				{
					create += ", ";
				}
				
			}
			
		}
		
		create += ");";
		return create;
	}
	
	
	/**
	 * Reads the text stored under propName and turns it back into an object with the Haxe
	 * Unserializer. An empty stored string is treated like a missing one and also yields
	 * defaultValue.
	 */
	public static   java.lang.Object getObjectProperty(java.lang.String propName, java.lang.Object defaultValue, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dataBaseHelper)
	{
		java.lang.Object result = defaultValue;
		// No default text is passed, so when no row exists nothing is unserialized and
		// defaultValue is returned as it is.
		java.lang.String objAsString = com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.getStringProperty(propName, null, dataBaseHelper);
		if (objAsString != null && objAsString.length() != 0)
		{
			try
			{
				result = Unserializer.run(objAsString);
			}
			catch (java.lang.Throwable __hx_e_){
				// any failure to unserialize yields null
				Exceptions.setException(__hx_e_);
				return null;
			}
			
		}
		
		return result;
	}
	
	
	/**
	 * Serializes propValue with the Haxe Serializer and stores the text as a string property. It
	 * therefore shares the string columns: hasStringProperty sees it, getStringProperty returns
	 * the raw text, and removeProperty with OBJECT_TYPE deletes it. A null propValue writes
	 * nothing and leaves any stored value in place.
	 */
	public static   void putObjectProperty(java.lang.String propName, java.lang.Object propValue, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dataBaseHelper)
	{
		if (propValue != null)
		{
			java.lang.String objAsString = null;
			{
				objAsString = Serializer.run(propValue);
			}
			
			com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.putStringProperty(propName, objAsString, dataBaseHelper);
		}
		
	}
	
	
	/**
	 * Each kind has a name column and a value column; all of them are assigned in the static
	 * initializer.
	 */
	public static   java.lang.String STRING_PROPERTY_VALUE;
	
	public static   java.lang.String STRING_PROPERTY_NAME;
	
	/**
	 * Table name used by every query here; SqlDataBaseCreator also uses it as the key for this
	 * table's CREATE statement.
	 */
	public static   java.lang.String TABLE_ID;
	
	/**
	 * Appended to a name column to form the selection; its single placeholder is bound to the
	 * property name.
	 */
	public static   java.lang.String SQL_EQUALS;
	
	/**
	 * Defines the table's columns in the order that getCreateString writes them.
	 */
	public static   Array<java.lang.String> TABLE_ALL_COLS;
	
	public static   java.lang.String INT_PROPERTY_VALUE;
	
	public static   java.lang.String INT_PROPERTY_NAME;
	
	public static   java.lang.String BOOL_PROPERTY_VALUE;
	
	public static   java.lang.String BOOL_PROPERTY_NAME;
	
	/**
	 * Statement that drops this table if it is present.
	 */
	public static   java.lang.String ON_DROP_STATEMENT;
	
	static
	{
		com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_VALUE = "stringPropertyValue";
		com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_NAME = "stringPropertyName";
		com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ID = "sharedPreferenceData";
		com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.SQL_EQUALS = " =?";
		com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_VALUE = "intPropertyValue";
		com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_NAME = "intPropertyName";
		com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_VALUE = "boolPropertyValue";
		com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_NAME = "boolPropertyName";
		com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.ON_DROP_STATEMENT = "DROP TABLE IF EXISTS sharedPreferenceData";
		// built last, from the column names set above
		com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.TABLE_ALL_COLS = new Array<>(new java.lang.String[]{com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_NAME, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.STRING_PROPERTY_VALUE, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_NAME, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.INT_PROPERTY_VALUE, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_NAME, com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.BOOL_PROPERTY_VALUE});
	}
	
	
}
