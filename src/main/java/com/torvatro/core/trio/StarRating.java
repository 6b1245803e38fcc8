// Trio enum StarRating of the wire protocol; its wire names and numbers are in StarRatingUtils.
package com.torvatro.core.trio;

public enum StarRating
{
	
}
