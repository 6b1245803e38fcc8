// Trio enum SpainTvRating of the wire protocol; its wire names and numbers are in SpainTvRatingUtils.
package com.torvatro.core.trio;

public enum SpainTvRating
{
	A, AI, X, _12, _13, _16, _18, _7, _7I
}
