package com.torvatro.platform.networkimpl.http;

import com.torvatro.platform.network.SslHostCertificate;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Android side of com.torvatro.platform.network.http.SslHttpClientJava: the HTTP client whose
 * https connections present the client certificate that setSslHostCertificate names. The
 * certificates live with the app, which registers an SSLSocketFactory for each named host
 * certificate through setSocketFactory; DEFAULT, or a name nothing was registered for, uses the
 * system's factory.
 */
public class SslHttpClientAndroidJava extends HttpClientAndroidJava
{
	private static final ConcurrentHashMap<String, SSLSocketFactory> sFactories = new ConcurrentHashMap<String, SSLSocketFactory>();

	private volatile SSLSocketFactory mSocketFactory = null;

	public SslHttpClientAndroidJava()
	{
		super();
	}


	/**
	 * Registers the socket factory for a named host certificate (MIND, TRANSCODER, ...).
	 */
	public static void setSocketFactory(SslHostCertificate type, SSLSocketFactory factory)
	{
		sFactories.put(type.getTag(), factory);
	}


	/**
	 * The socket factory registered for a named host certificate, or null when none was (the
	 * platform's WebSocket takes its named certificates from here too).
	 */
	public static SSLSocketFactory getSocketFactory(SslHostCertificate type)
	{
		return (type == null) ? null : sFactories.get(type.getTag());
	}


	public void setSslHostCertificate(SslHostCertificate type)
	{
		this.mSocketFactory = (type == null) ? null : sFactories.get(type.getTag());
	}


	@Override protected HttpURLConnection openConnection(URL url) throws IOException
	{
		HttpURLConnection connection = super.openConnection(url);
		SSLSocketFactory factory = this.mSocketFactory;
		if (factory != null && connection instanceof HttpsURLConnection)
		{
			((HttpsURLConnection) connection).setSSLSocketFactory(factory);
		}

		return connection;
	}
}
