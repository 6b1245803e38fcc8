// Trio enum MpaaRating of the wire protocol; its wire names and numbers are in MpaaRatingUtils.
package com.torvatro.core.trio;

public enum MpaaRating
{
	AO, NC_17, NR, BBFC_G, BBFC_PG, BBFC_UC, G, PG, PG_13, R, R_18, U, _12, _12A, _15, _18
}
