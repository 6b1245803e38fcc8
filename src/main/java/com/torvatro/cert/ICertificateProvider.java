/*
 * Declares an empty interface that requires no methods from implementers.
 */
package com.torvatro.cert;

public interface ICertificateProvider 
{
	
}
