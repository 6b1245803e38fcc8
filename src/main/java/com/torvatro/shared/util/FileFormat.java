package com.torvatro.shared.util;

/**
 * The text formats Properties.loadFromFile reads (the same as its loadFromJSON, loadFromProperties and loadFromXML).
 */
public enum FileFormat
{
	JSON,
	PROPERTIES,
	XML
}
