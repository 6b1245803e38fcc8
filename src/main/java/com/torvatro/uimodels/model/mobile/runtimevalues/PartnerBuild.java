/*
 * Enumerates nine partner builds by name, with no data or behaviour beyond the constants.
 */
package com.torvatro.uimodels.model.mobile.runtimevalues;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum PartnerBuild
{
	CABLECO,
	MILLICOM,
	TIVO,
	ARMSTRONG,
	CABLEONDA,
	COGECO,
	LLA,
	TDS,
	VIRGIN
}
