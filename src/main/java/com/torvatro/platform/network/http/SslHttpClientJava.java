/*
 * An HTTP client that swaps in an SSL implementation class by overriding initHttpClient, and adds
 * setSslHostCertificate, forwarded by reflection like the inherited cancel and execute. It shares
 * the parent's static mock flag, so mock mode makes this forward a no-op too. Its dynamic invoke
 * and get methods add the new member names and hand the rest to the parent.
 */
package com.torvatro.platform.network.http;

public  class SslHttpClientJava extends com.torvatro.platform.network.http.HttpClientJava
{
	public    SslHttpClientJava()
	{
		// The parent's EmptyObject constructor skips its own init, so the helper call below
		// initializes exactly once.
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.platform.network.http.SslHttpClientJava.__hx_ctor_com_torvatro_platform_network_http_SslHttpClientJava(this);
	}
	
	
	/**
	 * Leaves mHttpClient null; __hx_createEmpty uses it.
	 */
	public    SslHttpClientJava(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_network_http_SslHttpClientJava(com.torvatro.platform.network.http.SslHttpClientJava __hx_this)
	{
		// The parent helper calls initHttpClient, which dispatches to the override here and builds
		// the SSL implementation.
		com.torvatro.platform.network.http.HttpClientJava.__hx_ctor_com_torvatro_platform_network_http_HttpClientJava(__hx_this);
	}
	
	
	public static   com.torvatro.platform.network.http.SslHttpClientJava create()
	{
		return new com.torvatro.platform.network.http.SslHttpClientJava();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.platform.network.http.SslHttpClientJava(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.network.http.SslHttpClientJava();
	}
	
	
	public    void setSslCertificateAuthorityChain(haxe.root.Array<haxe.root.Array<java.lang.Object>> chain)
	{
	}
	
	
	public    void setSslHostCertificate(com.torvatro.platform.network.SslHostCertificate type)
	{
		if (com.torvatro.platform.network.http.HttpClientJava.mockEnabled)
		{
			return;
		}
		
		
		// Passes the certificate choice unchanged to a member of the same name on the
		// implementation.
		haxe.root.Reflect.callMethod(this.mHttpClient, haxe.lang.Runtime.getField(this.mHttpClient, "setSslHostCertificate", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{type}));
	}
	
	
	@Override public    void initHttpClient()
	{
		if (com.torvatro.platform.network.http.HttpClientJava.mockEnabled)
		{
			return;
		}
		
		
		this.mHttpClient = haxe.root.Type.createInstance(haxe.root.Type.resolveClass("com.torvatro.platform.networkimpl.http.SslHttpClientAndroidJava"), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{}));
	}
	
	
	/**
	 * The two setters are called directly and return null; initHttpClient goes through
	 * Runtime.slowCallField; all other names, including cancel and execute, go to the parent's
	 * version.
	 */
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case -1154188405:
			{
				if (field.equals("setSslCertificateAuthorityChain"))
				{
					this.setSslCertificateAuthorityChain(((haxe.root.Array<haxe.root.Array<java.lang.Object>>) (dynargs.__get(0)) ));
					return null;
				}
				
				
				break;
			}
			
			
			case 200072997:
			{
				if (field.equals("setSslHostCertificate"))
				{
					this.setSslHostCertificate(((com.torvatro.platform.network.SslHostCertificate) (dynargs.__get(0)) ));
					return null;
				}
				
				
				break;
			}
			
			
			case 1386647459:
			{
				if (field.equals("initHttpClient"))
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				
				break;
			}
			
			
		}
		
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Returns closures for the two setters and initHttpClient; mHttpClient, cancel and execute are
	 * resolved by the parent.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1154188405:
			{
				if (field.equals("setSslCertificateAuthorityChain"))
				{
					return new haxe.lang.Closure(this, "setSslCertificateAuthorityChain");
				}
				
				break;
			}
			
			
			case 200072997:
			{
				if (field.equals("setSslHostCertificate"))
				{
					return new haxe.lang.Closure(this, "setSslHostCertificate");
				}
				
				break;
			}
			
			
			case 1386647459:
			{
				if (field.equals("initHttpClient"))
				{
					return new haxe.lang.Closure(this, "initHttpClient");
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
}
