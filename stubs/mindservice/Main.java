// Stand-in for the TV service that the app talks to (the user's recorder or the cloud service,
// reached over MRPC/2 on TLS). Start: java -cp <classes> mindservice.Main --port N --data stubs/mindservice/data.json
// Options: --port (0 = any free port), --data (the data file), --keystore (default: server.p12 beside the data file),
// --lan ADDRESS (the boxes of the data's "homeNetwork" also play the recorder on the home network from that address, see Lan.java).
// It prints "mindservice listening on 127.0.0.1:<port>" once it accepts connections.
package mindservice;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManagerFactory;

public final class Main {
	static final String KEYSTORE_PASSWORD = "mindservice";

	/** The listening socket and the open connections, which stop() closes. */
	private static volatile SSLServerSocket gServer;
	private static final Set<Socket> gConnections = ConcurrentHashMap.newKeySet();

	/** Stops the service as a host that goes away: no more connections, the open ones closed. */
	public static void stop() throws IOException {
		gServer.close();
		for (Socket s : gConnections) {
			s.close();
		}
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		int port = 0;
		String data = "stubs/mindservice/data.json";
		String keystore = null;
		String lan = null;
		for (int i = 0; i + 1 < args.length; i += 2) {
			switch (args[i]) {
				case "--port": port = Integer.parseInt(args[i + 1]); break;
				case "--data": data = args[i + 1]; break;
				case "--keystore": keystore = args[i + 1]; break;
				case "--lan": lan = args[i + 1]; break;
				default: throw new IllegalArgumentException("unknown option " + args[i]);
			}
		}
		Path dataPath = Paths.get(data);
		if (keystore == null) {
			Path dir = dataPath.toAbsolutePath().getParent();
			keystore = dir.resolve("server.p12").toString();
		}
		Object parsed = Json.parse(new String(Files.readAllBytes(dataPath), StandardCharsets.UTF_8));
		Service service = new Service(parsed);

		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(keystore)) {
			ks.load(in, KEYSTORE_PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
		// Client certificates are checked against the project's root CA, the last certificate of
		// the server's own chain.
		Certificate[] chain = ks.getCertificateChain("server");
		KeyStore trust = KeyStore.getInstance("PKCS12");
		trust.load(null, null);
		trust.setCertificateEntry("ca", chain[chain.length - 1]);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(trust);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

		if (lan != null) {
			Lan.start(service, (Map<String, Object>) parsed, lan, ctx);
		}
		service.streaming = new Streaming(service.data, ctx);
		SSLServerSocket server = (SSLServerSocket) ctx.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		// The app presents its client certificate; a plain test client without one is let in too.
		server.setWantClientAuth(true);
		gServer = server;
		System.out.println("mindservice listening on 127.0.0.1:" + server.getLocalPort());
		System.out.flush();
		accept(server, service, null);
	}

	/** Serves each connection on its own thread; box is the body whose own service this is (null: the online service). */
	static void accept(SSLServerSocket server, Service service, String box) throws IOException {
		while (true) {
			Socket s;
			try {
				s = server.accept();
			} catch (SocketException e) {
				if (server.isClosed()) {
					return;
				}
				throw e;
			}
			gConnections.add(s);
			Thread t = new Thread(() -> serve(s, service, box), "mindservice-" + s.getPort());
			t.setDaemon(true);
			t.start();
		}
	}

	private static void serve(Socket socket, Service service, String box) {
		Service.Connection conn = new Service.Connection();
		conn.box = box;
		try (Socket s = socket) {
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			while (true) {
				String preamble = readLine(in);
				if (preamble == null) {
					return;
				}
				if (preamble.isEmpty()) {
					continue;
				}
				String[] parts = preamble.split(" ");
				if (parts.length != 3 || !parts[0].equals("MRPC/2")) {
					throw new IOException("not an MRPC/2 message: " + preamble);
				}
				byte[] headerBytes = readFully(in, Integer.parseInt(parts[1]));
				byte[] bodyBytes = readFully(in, Integer.parseInt(parts[2]));
				Map<String, String> headers = new LinkedHashMap<>();
				for (String line : new String(headerBytes, StandardCharsets.UTF_8).split("\r\n")) {
					int colon = line.indexOf(':');
					if (colon > 0) {
						headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
					}
				}
				// Only requests get an answer; cancels and request updates have nothing to answer.
				if (!"request".equals(headers.get("Type"))) {
					continue;
				}
				String body = new String(bodyBytes, StandardCharsets.UTF_8);
				Object answer;
				try {
					answer = service.handle(conn, headers, body.isEmpty() ? new LinkedHashMap<String, Object>() : Json.parse(body));
				} catch (RuntimeException e) {
					answer = Service.error("internalError", String.valueOf(e));
				}
				// an answer that comes later (an alert the data sends after a delay) is written when it is ready
				if (answer instanceof java.util.concurrent.CompletableFuture) {
					((java.util.concurrent.CompletableFuture<Object>) answer).thenAccept(later -> {
						try {
							write(out, headers, Json.write(later));
						} catch (IOException e) {
							System.err.println("mindservice: connection closed: " + e.getMessage());
						}
					});
					continue;
				}
				write(out, headers, Json.write(answer));
			}
		} catch (IOException e) {
			System.err.println("mindservice: connection closed: " + e.getMessage());
		} finally {
			gConnections.remove(socket);
		}
	}

	private static void write(OutputStream out, Map<String, String> request, String body) throws IOException {
		StringBuilder h = new StringBuilder();
		h.append("Type: response\r\n");
		h.append("RpcId: ").append(request.get("RpcId")).append("\r\n");
		if (request.get("SchemaVersion") != null) {
			h.append("SchemaVersion: ").append(request.get("SchemaVersion")).append("\r\n");
		}
		h.append("IsFinal: true\r\n");
		h.append("Content-Type: application/json\r\n");
		h.append("\r\n");
		byte[] hb = h.toString().getBytes(StandardCharsets.UTF_8);
		byte[] bb = body.getBytes(StandardCharsets.UTF_8);
		ByteArrayOutputStream msg = new ByteArrayOutputStream();
		msg.write(("MRPC/2 " + hb.length + " " + bb.length + "\r\n").getBytes(StandardCharsets.UTF_8));
		msg.write(hb);
		msg.write(bb);
		synchronized (out) {
			out.write(msg.toByteArray());
			out.flush();
		}
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		while (true) {
			int c = in.read();
			if (c < 0) {
				return b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
			}
			if (c == '\n') {
				String line = b.toString(StandardCharsets.UTF_8);
				return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
			}
			b.write(c);
		}
	}

	private static byte[] readFully(InputStream in, int n) throws IOException {
		byte[] buf = new byte[n];
		int off = 0;
		while (off < n) {
			int r = in.read(buf, off, n - off);
			if (r < 0) {
				throw new EOFException("message cut short");
			}
			off += r;
		}
		return buf;
	}
}
