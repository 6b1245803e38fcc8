package com.torvatro.uimodels.db;

/**
 * Which column of the preference table a property is kept in, for removeProperty: objects (stored as text), ints or booleans.
 */
public enum SharedPreferencePropertyType
{
	OBJECT_TYPE, INT_TYPE, BOOL_TYPE

}
