// Trio enum CopyProtectionPermission of the wire protocol; its wire names and numbers are in CopyProtectionPermissionUtils.
package com.torvatro.core.trio;

public enum CopyProtectionPermission
{
	IP_RECORDABLE
}
