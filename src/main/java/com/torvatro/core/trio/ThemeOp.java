// Trio enum ThemeOp of the wire protocol; its wire names and numbers are in ThemeOpUtils.
package com.torvatro.core.trio;

public enum ThemeOp
{
	NOT, OPTIONAL, REQUIRED
}
