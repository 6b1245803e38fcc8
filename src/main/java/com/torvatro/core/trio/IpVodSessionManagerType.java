// Trio enum IpVodSessionManagerType of the wire protocol; its wire names and numbers are in IpVodSessionManagerTypeUtils.
package com.torvatro.core.trio;

public enum IpVodSessionManagerType
{
	CUBIWARE, ADRENALIN_TRAXIS_5J, TRIO_SODI, TRIO_SODI_DIRECT, TRIO_SODI_CUBI_AUTH
}
