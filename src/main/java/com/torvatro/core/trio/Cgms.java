// Trio enum Cgms of the wire protocol; its wire names and numbers are in CgmsUtils.
package com.torvatro.core.trio;

public enum Cgms
{
	COPY_NEVER, COPY_NO_MORE, COPY_ONCE
}
