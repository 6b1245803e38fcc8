// Trio enum CopyModelType of the wire protocol; its wire names and numbers are in CopyModelTypeUtils.
package com.torvatro.core.trio;

public enum CopyModelType
{
	COMMON_COPY_MODEL, INDIVIDUAL_COPY_MODEL
}
