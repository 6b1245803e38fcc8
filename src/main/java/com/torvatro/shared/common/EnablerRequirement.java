package com.torvatro.shared.common;

/**
 * A feature whose enablement an ICapabilityModel answers for. No caller asks for one yet.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum EnablerRequirement
{

}
