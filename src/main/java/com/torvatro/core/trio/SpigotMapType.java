// Trio enum SpigotMapType of the wire protocol; its wire names and numbers are in SpigotMapTypeUtils.
package com.torvatro.core.trio;

public enum SpigotMapType
{
	SPIGOT_MAP_T_I_V_O_P_V_R
}
