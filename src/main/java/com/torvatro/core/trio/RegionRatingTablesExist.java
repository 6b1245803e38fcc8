// Trio enum RegionRatingTablesExist of the wire protocol; its wire names and numbers are in RegionRatingTablesExistUtils.
package com.torvatro.core.trio;

public enum RegionRatingTablesExist
{
	NO_RRTS
}
