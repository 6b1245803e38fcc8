// Trio enum ProvisioningInfoType of the wire protocol; its wire names and numbers are in ProvisioningInfoTypeUtils.
package com.torvatro.core.trio;

public enum ProvisioningInfoType
{
	IP_LINEAR_CONFIGURATION_LIST, IP_VOD_CONFIGURATION_LIST, NPVR_CONFIGURATION_LIST, SETTINGS_CONTAINER_LIST
}
