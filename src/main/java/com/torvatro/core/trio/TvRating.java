// Trio enum TvRating of the wire protocol; its wire names and numbers are in TvRatingUtils.
package com.torvatro.core.trio;

public enum TvRating
{
	AO, NR, A, AI, AV_15, C, G, MA, MA_15, P, PG, PGR, R, X, Y, Y_7, _12, _13, _14, _16, _18, _7, _7I
}
