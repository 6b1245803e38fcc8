package com.torvatro.shared.common;

/**
 * A feature whose visibility an ICapabilityModel answers for.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum VisibilityRequirement
{
	WISHLIST
}
