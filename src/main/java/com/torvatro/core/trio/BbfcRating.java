// Trio enum BbfcRating of the wire protocol; its wire names and numbers are in BbfcRatingUtils.
package com.torvatro.core.trio;

public enum BbfcRating
{
	G, PG, R_18, U, UC, _12, _12A, _15, _18
}
