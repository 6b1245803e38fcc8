// Trio enum CanadaRating of the wire protocol; its wire names and numbers are in CanadaRatingUtils.
package com.torvatro.core.trio;

public enum CanadaRating
{
	ADULT, C, C_8, G, PG, _14, _18
}
