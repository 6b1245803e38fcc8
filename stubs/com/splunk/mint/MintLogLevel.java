// Stands in for com.splunk.mint.MintLogLevel of the Splunk MINT crash-reporting SDK (outside code that no registry serves).
package com.splunk.mint;

/**
 * Severity of a logged MINT event.
 */
public enum MintLogLevel
{
	Info, Warning, Error
}
