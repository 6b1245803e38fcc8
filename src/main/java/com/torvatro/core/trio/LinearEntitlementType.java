// Trio enum LinearEntitlementType of the wire protocol; its wire names and numbers are in LinearEntitlementTypeUtils.
package com.torvatro.core.trio;

public enum LinearEntitlementType
{
	ALLOW_NPVR_RECORDING, ALLOW_RECORD_IN_PAST
}
