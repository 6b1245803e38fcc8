// Trio enum VodOtherRating of the wire protocol; its wire names and numbers are in VodOtherRatingUtils.
package com.torvatro.core.trio;

public enum VodOtherRating
{
	NR, NR_ADULT, UNRATED, X, XX, XXX
}
