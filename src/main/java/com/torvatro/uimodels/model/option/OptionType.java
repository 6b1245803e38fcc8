/*
 * Names which kind of value an option carries, one of four constants.
 */
package com.torvatro.uimodels.model.option;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum OptionType
{
	INT_VALUE,
	FLOAT_VALUE,
	LABLE_VALUE,
	OBJECT
}
