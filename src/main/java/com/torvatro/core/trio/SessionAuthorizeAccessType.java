// Trio enum SessionAuthorizeAccessType of the wire protocol; its wire names and numbers are in SessionAuthorizeAccessTypeUtils.
package com.torvatro.core.trio;

public enum SessionAuthorizeAccessType
{
	SODI_SERVER_S_S_L
}
