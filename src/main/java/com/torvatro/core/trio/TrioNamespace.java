// Trio enum TrioNamespace of the wire protocol; its wire names and numbers are in TrioNamespaceUtils.
package com.torvatro.core.trio;

public enum TrioNamespace
{
	TRIOSERVER
}
