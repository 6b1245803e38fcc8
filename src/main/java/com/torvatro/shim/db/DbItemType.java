package com.torvatro.shim.db;

/**
 * Which value a DbItemModel holds, and so which column type it reads or writes. The database
 * helpers switch on it.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum DbItemType
{
	INT_VALUE,
	STRING_VALUE,
	FLOAT_VALUE
}
