/*
 * Selects a host certificate for SSL: six parameterless cases at indices 0 to 5, each a single
 * shared instance, and X509 at index 6, which carries caller-supplied certificate and private key
 * data.
 */
package com.torvatro.platform.network;

public  class SslHostCertificate extends haxe.lang.ParamEnum
{
	public    SslHostCertificate(int index, java.lang.Object[] p)
	{
		super(index, p);
	}
	
	
	/**
	 * Both arrays are placed in the parameter array by reference; certificate is nested one level
	 * deeper than privateKey, an array of arrays against a flat array.
	 */
	public static  com.torvatro.platform.network.SslHostCertificate X509(haxe.root.Array<haxe.root.Array<java.lang.Object>> certificate, haxe.root.Array<java.lang.Object> privateKey)
	{
		return new com.torvatro.platform.network.SslHostCertificate(6, new java.lang.Object[]{certificate, privateKey});
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return __hx_constructs[index];
	}
	
	
	public static final com.torvatro.platform.network.SslHostCertificate DEFAULT = new com.torvatro.platform.network.SslHostCertificate(0, null);
	
	public static final com.torvatro.platform.network.SslHostCertificate TRANSCODER = new com.torvatro.platform.network.SslHostCertificate(1, null);
	
	public static final com.torvatro.platform.network.SslHostCertificate MIND = new com.torvatro.platform.network.SslHostCertificate(2, null);
	
	public static final com.torvatro.platform.network.SslHostCertificate CUBIWARE = new com.torvatro.platform.network.SslHostCertificate(3, null);
	
	public static final com.torvatro.platform.network.SslHostCertificate SODI = new com.torvatro.platform.network.SslHostCertificate(4, null);
	
	public static final com.torvatro.platform.network.SslHostCertificate SEACHANGE = new com.torvatro.platform.network.SslHostCertificate(5, null);
	
	/**
	 * The seventh name, X509, matches the only case built per call.
	 */
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"DEFAULT", "TRANSCODER", "MIND", "CUBIWARE", "SODI", "SEACHANGE", "X509"};
	
	
}
