/*
 * Runs a client WebSocket connection over TLS with three threads in play. A daemon connect thread
 * opens the socket, performs the HTTP upgrade and then loops reading frames. A single-thread
 * executor, mWriter, carries every frame write, so frames never interleave on the stream. The core
 * thread is where report delivers events. mClosed is the shared stop flag, and mOpen, set after
 * the upgrade, gates every write.
 */
package com.torvatro.platform.network;

/**
 * A WebSocket client (RFC 6455) over TLS, for a server that pushes answers (the Cubiware push
 * server). connect opens the socket off the core thread, makes the opening handshake and then
 * reads frames; the listener gets OPEN, MESSAGE(Text or Binary) and CLOSED(reason) on the core
 * thread (RuntimeJava.callBack). send and close write on the socket's own writer thread. After
 * close() the listener hears nothing more. The host certificate is a named one (its factory is the
 * one registered with SslHttpClientAndroidJava; DEFAULT or an unregistered name uses the system's)
 * or X509: a client certificate chain and its private key (DER bytes, one per Array element).
 */
public class SslWebSocket extends haxe.lang.HxObject
{
	public SslWebSocket()
	{
		com.torvatro.platform.network.SslWebSocket.__hx_ctor_com_torvatro_platform_network_SslWebSocket(this);
	}
	
	
	public SslWebSocket(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_platform_network_SslWebSocket(com.torvatro.platform.network.SslWebSocket __hx_this)
	{
		__hx_this.mListener = null;
		__hx_this.mHostCertificate = com.torvatro.platform.network.SslHostCertificate.DEFAULT;
		__hx_this.mSocket = null;
		__hx_this.mClosed = false;
		__hx_this.mCloseSent = false;
		// One writer per object, stopped by close() or by report and never restarted, so each
		// object carries at most one connection.
		__hx_this.mWriter = java.util.concurrent.Executors.newSingleThreadExecutor();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.network.SslWebSocket(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.network.SslWebSocket();
	}
	
	
	public static final java.lang.String TAG = "SslWebSocket";
	
	/**
	 * Fixed GUID from RFC 6455. The server appends it to the client key before hashing, and
	 * handshake repeats the same computation to check the answer.
	 */
	public static final java.lang.String ACCEPT_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
	
	/**
	 * Applies to the TCP connect only. No read timeout is set, so the TLS handshake and frame
	 * reads block until data arrives or the socket closes.
	 */
	public static final int CONNECT_TIMEOUT_MS = 30000;
	
	public haxe.lang.Function mListener;
	
	public com.torvatro.platform.network.SslHostCertificate mHostCertificate;
	
	public volatile javax.net.ssl.SSLSocket mSocket;
	
	public volatile boolean mClosed;
	
	/**
	 * Set only after a successful upgrade. Until then writeFrame sends nothing.
	 */
	private volatile boolean mOpen;
	
	/**
	 * Touched only from tasks on the writer thread. It ensures at most one close frame, whether
	 * the close starts on this side or the server's.
	 */
	public boolean mCloseSent;
	
	public java.util.concurrent.ExecutorService mWriter;
	
	public void setHostCertificate(com.torvatro.platform.network.SslHostCertificate certificate)
	{
		this.mHostCertificate = ( (( certificate == null )) ? (com.torvatro.platform.network.SslHostCertificate.DEFAULT) : (certificate) );
	}
	
	
	/**
	 * The client certificate (DER), its private key (PKCS#8 or PKCS#1 RSA, DER) and, when not
	 * null, the certificates that follow it in its chain.
	 */
	public void setHostCertificateAndPrivateKey(haxe.root.Array<java.lang.Object> certificate, haxe.root.Array<java.lang.Object> privateKey, haxe.root.Array<haxe.root.Array<java.lang.Object>> chain)
	{
		// The client's own certificate goes first. KeyStore.setKeyEntry needs the leaf at index 0,
		// and socketFactory takes the key algorithm from element 0.
		haxe.root.Array<haxe.root.Array<java.lang.Object>> certificates = new haxe.root.Array<haxe.root.Array<java.lang.Object>>();
		certificates.push(certificate);
		if (( chain != null ))
		{
			int i = 0;
			while (( i < chain.length ))
			{
				certificates.push(chain.__get(i));
				i++;
			}
			
		}
		
		this.setHostCertificate(com.torvatro.platform.network.SslHostCertificate.X509(certificates, privateKey));
	}
	
	
	/**
	 * The function receives one WebSocketEvent per call.
	 */
	public void setListener(haxe.lang.Function listener)
	{
		this.mListener = listener;
	}
	
	
	/**
	 * Opens wss://host:port/ with the query ("?a=b" or "") as the request target, offering
	 * subProtocol (a String) when it is not null.
	 */
	public void connect(final java.lang.String host, final int port, final java.lang.String query, final java.lang.Object subProtocol)
	{
		final com.torvatro.platform.network.SslWebSocket self = this;
		// Captured now, so a later setHostCertificate cannot change the certificate used by this
		// attempt.
		final com.torvatro.platform.network.SslHostCertificate certificate = this.mHostCertificate;
		java.lang.Thread thread = new java.lang.Thread(new java.lang.Runnable()
		{
			@Override public void run()
			{
				self.runConnection(host, port, query, subProtocol, certificate);
			}
			
		}, "SslWebSocket " + host + ":" + port);
		thread.setDaemon(true);
		thread.start();
	}
	
	
	/**
	 * Sends a text or binary message in one frame. Ignored before the socket is open or after
	 * close.
	 */
	public void send(com.torvatro.platform.network.Message message)
	{
		if (( message == null ))
		{
			return ;
		}
		
		final int opcode;
		final byte[] payload;
		// Index 0 carries a string, sent in UTF-8 as a text frame (opcode 1). Any other index
		// carries haxe.io.Bytes, sent as a binary frame (opcode 2).
		if (( message.index == 0 ))
		{
			opcode = 1;
			payload = haxe.lang.Runtime.toString(message.params[0]).getBytes(java.nio.charset.StandardCharsets.UTF_8);
		}
		else
		{
			opcode = 2;
			payload = ((haxe.io.Bytes) (message.params[0]) ).getData();
		}
		
		final com.torvatro.platform.network.SslWebSocket self = this;
		// Once the writer has stopped, execute returns false and the message is dropped without
		// notice.
		this.execute(new java.lang.Runnable()
		{
			@Override public void run()
			{
				self.writeFrame(opcode, payload);
			}
			
		});
	}
	
	
	/**
	 * Sends a close frame (status 1000) when the socket is open, then closes the socket.
	 */
	public void close()
	{
		// A second call returns here, so the close frame and the shutdown happen only once.
		if (this.mClosed)
		{
			return ;
		}
		
		this.mClosed = true;
		final com.torvatro.platform.network.SslWebSocket self = this;
		// Queued behind any pending sends, so they go out before the close frame. If the server's
		// close was already answered, mCloseSent skips a second one.
		this.execute(new java.lang.Runnable()
		{
			@Override public void run()
			{
				self.sendCloseFrame(1000);
				self.closeSocket();
			}
			
		});
		// shutdown still runs the task queued above but refuses new ones, so later sends and ping
		// answers are dropped.
		this.mWriter.shutdown();
	}
	
	
	/**
	 * Queues the runnable on the writer thread; false once close() has stopped that thread.
	 */
	public boolean execute(java.lang.Runnable runnable)
	{
		try
		{
			this.mWriter.execute(runnable);
			return true;
		}
		catch (java.util.concurrent.RejectedExecutionException closed)
		{
			return false;
		}
		
	}
	
	
	public void runConnection(java.lang.String host, int port, java.lang.String query, java.lang.Object subProtocol, com.torvatro.platform.network.SslHostCertificate certificate)
	{
		javax.net.ssl.SSLSocket socket = null;
		java.io.InputStream in;
		try
		{
			// Created unconnected, so it can be stored and reached by closeSocket before the
			// blocking connect.
			socket = (javax.net.ssl.SSLSocket) com.torvatro.platform.network.SslWebSocket.socketFactory(certificate).createSocket();
			synchronized (this)
			{
				// A close() already made is seen here, and the new socket is closed before any
				// connect.
				if (this.mClosed)
				{
					socket.close();
					return ;
				}
				
				this.mSocket = socket;
			}
			
			socket.connect(new java.net.InetSocketAddress(host, port), com.torvatro.platform.network.SslWebSocket.CONNECT_TIMEOUT_MS);
			socket.startHandshake();
			// startHandshake checks the certificate chain but not the host name. The name is
			// checked here with the platform's default HTTPS verifier before any data is sent.
			if (! (javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier().verify(host, socket.getSession())))
			{
				throw new javax.net.ssl.SSLPeerUnverifiedException(( "certificate does not match host " + host ));
			}
			
			in = new java.io.BufferedInputStream(socket.getInputStream());
			this.handshake(socket, in, host, port, query, subProtocol);
			// From here writeFrame may send. Send tasks that ran earlier did nothing.
			this.mOpen = true;
		}
		catch (java.lang.Exception e)
		{
			// Any failure up to here, including a refused upgrade, closes the socket and reports
			// CLOSED with the cause. OPEN is not reported in that case.
			this.closeSocket();
			this.report(com.torvatro.platform.network.WebSocketEvent.CLOSED("connect failed: " + e.getMessage()));
			return ;
		}
		
		this.report(com.torvatro.platform.network.WebSocketEvent.OPEN);
		java.lang.String reason;
		try
		{
			// Blocks this thread until the server closes, the stream ends or a read fails.
			// Messages reach the listener meanwhile.
			reason = this.readFrames(in);
		}
		catch (java.lang.Exception e)
		{
			reason = ( "connection lost: " + e.getMessage() );
		}
		
		// Closed after what the writer still has queued (the answer to a close frame).
		final com.torvatro.platform.network.SslWebSocket self = this;
		// If the writer was already shut down, execute returns false and the socket is closed on
		// this thread instead.
		if (! (this.execute(new java.lang.Runnable()
		{
			@Override public void run()
			{
				self.closeSocket();
			}
			
		})))
		{
			this.closeSocket();
		}
		
		this.report(com.torvatro.platform.network.WebSocketEvent.CLOSED(reason));
	}
	
	
	/**
	 * Sends the upgrade request and checks the server's 101 answer and its accept key.
	 */
	public void handshake(javax.net.ssl.SSLSocket socket, java.io.InputStream in, java.lang.String host, int port, java.lang.String query, java.lang.Object subProtocol) throws java.io.IOException, java.security.NoSuchAlgorithmException
	{
		// A fresh random 16-byte nonce, base64 encoded, as RFC 6455 asks. The server must hash it
		// back to prove it handled the upgrade.
		byte[] nonce = new byte[16];
		new java.security.SecureRandom().nextBytes(nonce);
		java.lang.String key = java.util.Base64.getEncoder().encodeToString(nonce);
		java.lang.String target = ( (( query == null )) ? ("") : (query) );
		// A null or empty query gives "/", and "?a=b" becomes "/?a=b", so the request line always
		// has a path.
		if (! (target.startsWith("/")))
		{
			target = ( "/" + target );
		}
		
		java.lang.StringBuilder request = new java.lang.StringBuilder();
		request.append("GET ").append(target).append(" HTTP/1.1\r\n");
		// Port 443 is left out of Host. Any other is written, so port 8443 gives "Host:
		// <host>:8443".
		request.append("Host: ").append(host).append(( (( port == 443 )) ? ("") : (( ":" + port )) )).append("\r\n");
		request.append("Upgrade: websocket\r\n");
		request.append("Connection: Upgrade\r\n");
		request.append("Sec-WebSocket-Key: ").append(key).append("\r\n");
		request.append("Sec-WebSocket-Version: 13\r\n");
		if (( subProtocol != null ))
		{
			request.append("Sec-WebSocket-Protocol: ").append(haxe.lang.Runtime.toString(subProtocol)).append("\r\n");
		}
		
		request.append("\r\n");
		java.io.OutputStream out = socket.getOutputStream();
		out.write(request.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII));
		out.flush();
		java.lang.String status = com.torvatro.platform.network.SslWebSocket.readLine(in);
		// Passes only a 101 status line on HTTP/1.0 or 1.1, with any reason text. A null status
		// means the stream ended before any answer.
		if (( ( status == null ) || ! (status.matches("HTTP/1\\.[01] 101( .*)?")) ))
		{
			throw new java.io.IOException(( "handshake refused: " + status ));
		}
		
		java.lang.String accept = null;
		java.lang.String line = com.torvatro.platform.network.SslWebSocket.readLine(in);
		// Headers are read up to the blank line, which leaves in at the first frame. A repeated
		// Sec-WebSocket-Accept keeps the last value.
		while (( ( line != null ) && ( line.length() > 0 ) ))
		{
			int colon = line.indexOf(':');
			// colon > 0 skips lines with no name. The name match ignores case and surrounding
			// spaces.
			if (( ( colon > 0 ) && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Accept") ))
			{
				accept = line.substring(( colon + 1 )).trim();
			}
			
			line = com.torvatro.platform.network.SslWebSocket.readLine(in);
		}
		
		byte[] digest = java.security.MessageDigest.getInstance("SHA-1").digest(( key + com.torvatro.platform.network.SslWebSocket.ACCEPT_GUID ).getBytes(java.nio.charset.StandardCharsets.US_ASCII));
		// A missing header leaves accept null, which equals never matches, so the upgrade fails.
		if (! (java.util.Base64.getEncoder().encodeToString(digest).equals(accept)))
		{
			throw new java.io.IOException("handshake: wrong Sec-WebSocket-Accept");
		}
		
	}
	
	
	/**
	 * Reads frames until the connection closes; returns the reason of the close. Text and binary
	 * messages (with their continuation frames) go to the listener; a ping is answered.
	 */
	public java.lang.String readFrames(java.io.InputStream in) throws java.io.IOException
	{
		// Gathers the payloads of one fragmented message until a frame with FIN set.
		java.io.ByteArrayOutputStream message = new java.io.ByteArrayOutputStream();
		int messageOpcode = 0;
		while (true)
		{
			// The first byte holds FIN and the opcode; the second holds the mask bit and a 7-bit
			// length. End of stream at a frame boundary counts as a normal close; inside a frame,
			// readFully throws instead.
			int b0 = in.read();
			int b1 = in.read();
			if (( ( b0 < 0 ) || ( b1 < 0 ) ))
			{
				return "connection closed by the server";
			}
			
			boolean fin = ( ( b0 & 0x80 ) != 0 );
			int opcode = ( b0 & 0x0F );
			long length = ( b1 & 0x7F );
			// 126 and 127 announce a 16-bit or 64-bit big-endian length that follows. Bytes 0x01
			// 0x00 after 126 give 256.
			if (( length == 126 ))
			{
				length = com.torvatro.platform.network.SslWebSocket.readNumber(in, 2);
			}
			else if (( length == 127 ))
			{
				length = com.torvatro.platform.network.SslWebSocket.readNumber(in, 8);
			}
			
			byte[] mask = null;
			if (( ( b1 & 0x80 ) != 0 ))
			{
				mask = com.torvatro.platform.network.SslWebSocket.readFully(in, 4);
			}
			
			// A 64-bit length with its top bit set reads as negative. Such lengths, and any above
			// Integer.MAX_VALUE, are refused before the buffer is allocated.
			if (( ( length < 0 ) || ( length > java.lang.Integer.MAX_VALUE ) ))
			{
				throw new java.io.IOException(( "frame too long: " + length ));
			}
			
			byte[] payload = com.torvatro.platform.network.SslWebSocket.readFully(in, ((int) (length) ));
			// A masked frame is unmasked by XOR with its 4-byte key, which repeats every four
			// bytes (i & 3).
			if (( mask != null ))
			{
				int i = 0;
				while (( i < payload.length ))
				{
					payload[i] = ((byte) (( payload[i] ^ mask[( i & 3 )] )) );
					i++;
				}
				
			}
			
			switch (opcode)
			{
				case 0:
				case 1:
				case 2:
				{
					// A continuation frame (opcode 0) appends to the current message. A new text
					// or binary frame resets the message and sets its type.
					if (( opcode != 0 ))
					{
						messageOpcode = opcode;
						message.reset();
					}
					
					message.write(payload, 0, payload.length);
					if (fin)
					{
						byte[] data = message.toByteArray();
						message.reset();
						// Opcode 1 gives a UTF-8 string. Anything else, including continuations
						// with no opening frame, is delivered as binary.
						com.torvatro.platform.network.Message received = ( (( messageOpcode == 1 )) ? (com.torvatro.platform.network.Message.Text(new java.lang.String(data, java.nio.charset.StandardCharsets.UTF_8))) : (com.torvatro.platform.network.Message.Binary(haxe.io.Bytes.ofData(data))) );
						this.report(com.torvatro.platform.network.WebSocketEvent.MESSAGE(received));
					}
					
					break;
				}
				
				case 8:
				{
					// The status is the first two payload bytes, big-endian, or 1005 when there
					// are fewer. Payload 03 E8 gives 1000, and trailing text "bye" gives the
					// reason "1000 bye".
					int code = ( (( payload.length >= 2 )) ? (( ( ( payload[0] & 0xFF ) << 8 ) | ( payload[1] & 0xFF ) )) : (1005) );
					java.lang.String text = ( (( payload.length > 2 )) ? (new java.lang.String(payload, 2, ( payload.length - 2 ), java.nio.charset.StandardCharsets.UTF_8)) : ("") );
					final com.torvatro.platform.network.SslWebSocket self = this;
					// The close reply goes through the writer, so it follows any frame still
					// queued. mCloseSent skips it if this side already closed.
					this.execute(new java.lang.Runnable()
					{
						@Override public void run()
						{
							self.sendCloseFrame(1000);
						}
						
					});
					return ( (( text.length() > 0 )) ? (( code + " " + text )) : (java.lang.String.valueOf(code)) );
				}
				
				case 9:
				{
					// A ping is answered with a pong (opcode 10) carrying the same payload.
					final byte[] pong = payload;
					final com.torvatro.platform.network.SslWebSocket self = this;
					this.execute(new java.lang.Runnable()
					{
						@Override public void run()
						{
							self.writeFrame(10, pong);
						}
						
					});
					break;
				}
				
				// Pongs and unknown opcodes are read in full and ignored.
				default:
				{
					break;
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Writes one final frame, masked as a client must (runs on the writer thread).
	 */
	public void writeFrame(int opcode, byte[] payload)
	{
		javax.net.ssl.SSLSocket socket = this.mSocket;
		// Writes before the upgrade has finished, or after the socket closed, are dropped without
		// an error.
		if (( ( socket == null ) || ! (this.mOpen) || ! (socket.isConnected()) || socket.isClosed() ))
		{
			return ;
		}
		
		try
		{
			java.io.ByteArrayOutputStream frame = new java.io.ByteArrayOutputStream();
			frame.write(( 0x80 | opcode ));
			int length = payload.length;
			// The length takes 7 bits below 126, 16 bits after marker 126 below 65536, and 64 bits
			// after 127 otherwise; 0x80 marks the frame as masked. A 300-byte payload gives 0xFE
			// 0x01 0x2C.
			if (( length < 126 ))
			{
				frame.write(( 0x80 | length ));
			}
			else if (( length < 65536 ))
			{
				frame.write(( 0x80 | 126 ));
				frame.write(( length >>> 8 ));
				frame.write(length);
			}
			else
			{
				frame.write(( 0x80 | 127 ));
				int shift = 56;
				while (( shift >= 0 ))
				{
					// Eight bytes, high byte first. The top four are zero because length is an
					// int.
					frame.write(((int) (( ((long) (length) ) >>> shift )) ));
					shift -= 8;
				}
				
			}
			
			byte[] mask = new byte[4];
			// A new random mask for each frame. The payload is XORed with it in the same four-byte
			// cycle the reader uses.
			new java.security.SecureRandom().nextBytes(mask);
			frame.write(mask, 0, 4);
			int i = 0;
			while (( i < length ))
			{
				frame.write(( payload[i] ^ mask[( i & 3 )] ));
				i++;
			}
			
			java.io.OutputStream out = socket.getOutputStream();
			out.write(frame.toByteArray());
			out.flush();
		}
		catch (java.io.IOException e)
		{
			// Closing the socket makes the blocked read fail, so the read loop ends and reports
			// the connection lost.
			this.closeSocket();
		}
		
	}
	
	
	public void sendCloseFrame(int code)
	{
		if (this.mCloseSent)
		{
			return ;
		}
		
		// Marked before writing, so a write that was dropped or failed still counts as sent.
		this.mCloseSent = true;
		// The code goes as two big-endian bytes, so 1000 gives 0x03 0xE8.
		this.writeFrame(8, new byte[]{((byte) (( code >>> 8 )) ), ((byte) (code) )});
	}
	
	
	public void closeSocket()
	{
		// mSocket is left set, so a second call only closes an already closed socket, which
		// Socket.close permits.
		javax.net.ssl.SSLSocket socket = this.mSocket;
		if (( socket != null ))
		{
			try
			{
				socket.close();
			}
			catch (java.io.IOException ignored)
			{
			}
			
		}
		
	}
	
	
	/**
	 * Hands the event to the listener on the core thread, unless close() was called.
	 */
	public void report(final com.torvatro.platform.network.WebSocketEvent event)
	{
		final com.torvatro.platform.network.SslWebSocket self = this;
		com.torvatro.platform.runtime.RuntimeJava.callBack(new haxe.lang.Function(0, 0)
		{
			@Override public java.lang.Object __hx_invoke0_o()
			{
				haxe.lang.Function listener = self.mListener;
				// mClosed is read when the task runs on the core thread, not when it was queued,
				// so events queued before close() are dropped too.
				if (( ! (self.mClosed) && ( listener != null ) ))
				{
					listener.__hx_invoke1_o(0.0, event);
				}
				
				// Index 2 ends delivery for this object: mClosed is set and the writer takes no
				// new work.
				if (( event.index == 2 ))
				{
					self.mClosed = true;
					self.mWriter.shutdown();
				}
				
				return null;
			}
			
		}, null);
	}
	
	
	public static javax.net.ssl.SSLSocketFactory socketFactory(com.torvatro.platform.network.SslHostCertificate certificate) throws java.security.GeneralSecurityException, java.io.IOException
	{
		// Index 6 carries a DER chain (params[0]) and key (params[1]). They are loaded into an
		// in-memory KeyStore so that TLS presents them as the client certificate.
		if (( certificate.index == 6 ))
		{
			haxe.root.Array<haxe.root.Array<java.lang.Object>> chainBytes = ((haxe.root.Array<haxe.root.Array<java.lang.Object>>) (certificate.params[0]) );
			haxe.root.Array<java.lang.Object> keyBytes = ((haxe.root.Array<java.lang.Object>) (certificate.params[1]) );
			java.security.cert.CertificateFactory certificateFactory = java.security.cert.CertificateFactory.getInstance("X.509");
			java.security.cert.Certificate[] chain = new java.security.cert.Certificate[chainBytes.length];
			int i = 0;
			while (( i < chainBytes.length ))
			{
				chain[i] = certificateFactory.generateCertificate(new java.io.ByteArrayInputStream(com.torvatro.platform.network.SslWebSocket.toBytes(chainBytes.__get(i))));
				i++;
			}
			
			// The key's algorithm comes from the first certificate's public key, such as "RSA" or
			// "EC".
			java.security.PrivateKey key = com.torvatro.platform.network.SslWebSocket.privateKey(com.torvatro.platform.network.SslWebSocket.toBytes(keyBytes), chain[0].getPublicKey().getAlgorithm());
			// Empty password, because the KeyStore exists only in memory and
			// KeyManagerFactory.init must get the password the key was stored with.
			char[] password = new char[0];
			java.security.KeyStore keyStore = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType());
			keyStore.load(null, null);
			keyStore.setKeyEntry("client", key, password, chain);
			javax.net.ssl.KeyManagerFactory keyManagerFactory = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
			keyManagerFactory.init(keyStore, password);
			javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
			// Null trust managers make TLS check the server against the default trust store.
			context.init(keyManagerFactory.getKeyManagers(), null, null);
			return context.getSocketFactory();
		}
		
		javax.net.ssl.SSLSocketFactory registered = com.torvatro.platform.networkimpl.http.SslHttpClientAndroidJava.getSocketFactory(certificate);
		return ( (( registered != null )) ? (registered) : ((javax.net.ssl.SSLSocketFactory) (javax.net.ssl.SSLSocketFactory.getDefault())) );
	}
	
	
	/**
	 * A PKCS#8 key, or a PKCS#1 RSA key, which is wrapped into PKCS#8 first.
	 */
	public static java.security.PrivateKey privateKey(byte[] der, java.lang.String algorithm) throws java.security.GeneralSecurityException
	{
		java.security.KeyFactory keyFactory = java.security.KeyFactory.getInstance(algorithm);
		try
		{
			// PKCS#8 is tried first. For RSA a failure falls through to the wrapping below; other
			// algorithms rethrow it.
			return keyFactory.generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(der));
		}
		catch (java.security.spec.InvalidKeySpecException notPkcs8)
		{
			if (! ("RSA".equals(algorithm)))
			{
				throw notPkcs8;
			}
			
		}
		
		byte[] algorithmId = new byte[]{0x30, 0x0D, 0x06, 0x09, 0x2A, ((byte) (0x86) ), 0x48, ((byte) (0x86) ), ((byte) (0xF7) ), 0x0D, 0x01, 0x01, 0x01, 0x05, 0x00};
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		// PrivateKeyInfo body: INTEGER version 0, the algorithmId bytes, then the PKCS#1 key
		// inside an OCTET STRING (0x04). The whole is wrapped in a SEQUENCE (0x30).
		body.write(0x02);
		body.write(0x01);
		body.write(0x00);
		body.write(algorithmId, 0, algorithmId.length);
		body.write(0x04);
		com.torvatro.platform.network.SslWebSocket.writeDerLength(body, der.length);
		body.write(der, 0, der.length);
		java.io.ByteArrayOutputStream wrapped = new java.io.ByteArrayOutputStream();
		wrapped.write(0x30);
		com.torvatro.platform.network.SslWebSocket.writeDerLength(wrapped, body.size());
		byte[] bodyBytes = body.toByteArray();
		wrapped.write(bodyBytes, 0, bodyBytes.length);
		return keyFactory.generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(wrapped.toByteArray()));
	}
	
	
	public static void writeDerLength(java.io.ByteArrayOutputStream out, int length)
	{
		// DER length: short form below 128. Otherwise 0x80 plus the byte count, then the length
		// big-endian, so 300 gives 0x82 0x01 0x2C and 127 gives 0x7F.
		if (( length < 128 ))
		{
			out.write(length);
			return ;
		}
		
		int count = ( (( length < 256 )) ? (1) : (( (( length < 65536 )) ? (2) : (( (( length < 16777216 )) ? (3) : (4) )) )) );
		out.write(( 0x80 | count ));
		int shift = ( ( count - 1 ) * 8 );
		while (( shift >= 0 ))
		{
			out.write(( length >>> shift ));
			shift -= 8;
		}
		
	}
	
	
	public static byte[] toBytes(haxe.root.Array<java.lang.Object> values)
	{
		byte[] bytes = new byte[values.length];
		int i = 0;
		while (( i < values.length ))
		{
			// Casting to byte keeps the low eight bits, so 200 and -56 give the same byte.
			bytes[i] = ((byte) (haxe.lang.Runtime.toInt(values.__get(i))) );
			i++;
		}
		
		return bytes;
	}
	
	
	public static java.lang.String readLine(java.io.InputStream in) throws java.io.IOException
	{
		java.io.ByteArrayOutputStream line = new java.io.ByteArrayOutputStream();
		// Returns null only when the stream ends before the first byte. A line cut short by end of
		// stream is returned as read.
		int c = in.read();
		if (( c < 0 ))
		{
			return null;
		}
		
		while (( ( c >= 0 ) && ( c != '\n' ) ))
		{
			// CR is dropped anywhere in the line, so both CRLF and a bare LF end a line.
			if (( c != '\r' ))
			{
				line.write(c);
			}
			
			c = in.read();
		}
		
		// ISO-8859-1 maps each byte to one char, so header bytes are never rejected.
		return new java.lang.String(line.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1);
	}
	
	
	public static long readNumber(java.io.InputStream in, int count) throws java.io.IOException
	{
		byte[] bytes = com.torvatro.platform.network.SslWebSocket.readFully(in, count);
		long value = 0;
		int i = 0;
		while (( i < count ))
		{
			// Big-endian: bytes 0x01 0x2C with a count of 2 give 300.
			value = ( ( value << 8 ) | ( bytes[i] & 0xFF ) );
			i++;
		}
		
		return value;
	}
	
	
	public static byte[] readFully(java.io.InputStream in, int count) throws java.io.IOException
	{
		byte[] bytes = new byte[count];
		int read = 0;
		while (( read < count ))
		{
			// read may return fewer bytes than asked, so this loops. A count of 0 returns an empty
			// array at once.
			int n = in.read(bytes, read, ( count - read ));
			if (( n < 0 ))
			{
				throw new java.io.EOFException("connection closed inside a frame");
			}
			
			read += n;
		}
		
		return bytes;
	}
	
	
	/**
	 * Dynamic reads expose the listener and certificate fields and bind the public methods as
	 * closures. Other names go to HxObject.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "mHostCertificate":
				return this.mHostCertificate;
			case "setHostCertificate":
			case "setHostCertificateAndPrivateKey":
			case "setListener":
			case "connect":
			case "send":
			case "close":
				return new haxe.lang.Closure(this, field);
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Converts the untyped arguments in dynargs, in order, to each method's parameters. connect
	 * gets subProtocol unconverted.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "setHostCertificate":
				this.setHostCertificate(((com.torvatro.platform.network.SslHostCertificate) (dynargs.__get(0)) ));
				return null;
			case "setHostCertificateAndPrivateKey":
				this.setHostCertificateAndPrivateKey(((haxe.root.Array<java.lang.Object>) (dynargs.__get(0)) ), ((haxe.root.Array<java.lang.Object>) (dynargs.__get(1)) ), ((haxe.root.Array<haxe.root.Array<java.lang.Object>>) (dynargs.__get(2)) ));
				return null;
			case "setListener":
				this.setListener(((haxe.lang.Function) (dynargs.__get(0)) ));
				return null;
			case "connect":
				this.connect(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)), dynargs.__get(3));
				return null;
			case "send":
				this.send(((com.torvatro.platform.network.Message) (dynargs.__get(0)) ));
				return null;
			case "close":
				this.close();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
