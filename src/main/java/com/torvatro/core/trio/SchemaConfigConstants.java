// Schema constants of the wire protocol: the mind (schema) version these trio classes speak when the service names none.
package com.torvatro.core.trio;

public class SchemaConfigConstants
{
	public static int DEFAULT_SCHEMA_MIND_VERSION = 39;
	public static int getDefaultSchemaMindVersion() { return SchemaConfigConstants.DEFAULT_SCHEMA_MIND_VERSION; }
}
