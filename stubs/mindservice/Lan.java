// Stand-in for the user's recorders on the home network (local mode). The bodies that data.json's
// "homeNetwork" lists play the box at consecutive addresses from the one given with --lan, on
// the ports that the app's discovery fixes: 443, where the scan (net/IPScanner) opens TLS and reads
// the box's TSN from the certificate's CN, and the local mind port 1413, where the scan checks that
// the box answers and the app then talks MRPC/2, signing in with the box's media access key (the
// "mak" of its account). The scan trusts only a certificate whose issuer holds one of the names of
// its trust list (IPScanner.IpScanTrustManager); each box's certificate is made here, self-signed
// under the first of those names, read from that list, with keytool.
package mindservice;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

@SuppressWarnings("unchecked")
final class Lan {
	/** IPScanner.TIVO_VIDEOS_PORT: the port the scan reads the certificate on. */
	static final int PROBE_PORT = 443;
	/** DeviceUtils.TIVO_LOCALMIND_PORT: the box's own MRPC service. */
	static final int LOCAL_MIND_PORT = 1413;

	/** Starts each body of "homeNetwork" at first, first + 1, …; mind is the TLS context of the MRPC service. */
	static void start(Service service, Map<String, Object> data, String first, SSLContext mind) throws Exception {
		byte[] address = InetAddress.getByName(first).getAddress();
		Path dir = Files.createTempDirectory("mindservice-lan");
		for (Object bodyId : (List<Object>) data.getOrDefault("homeNetwork", List.of())) {
			InetAddress at = InetAddress.getByAddress(address.clone());
			String tsn = String.valueOf(bodyId).replace("tsn:", "");
			SSLServerSocket probe = (SSLServerSocket) probeContext(dir, tsn).getServerSocketFactory().createServerSocket(PROBE_PORT, 50, at);
			SSLServerSocket local = (SSLServerSocket) mind.getServerSocketFactory().createServerSocket(LOCAL_MIND_PORT, 50, at);
			local.setWantClientAuth(true);
			Thread m = new Thread(() -> { try { Main.accept(local, service, String.valueOf(bodyId)); } catch (IOException e) { e.printStackTrace(); } }, "mindservice-box-" + tsn);
			m.setDaemon(true);
			m.start();
			Thread t = new Thread(() -> handshakes(probe), "mindservice-probe-" + tsn);
			t.setDaemon(true);
			t.start();
			System.out.println("mindservice box " + bodyId + " on the home network at " + at.getHostAddress() + " (ports " + PROBE_PORT + ", " + LOCAL_MIND_PORT + ")");
			address[3]++;
		}
	}

	/**
	 * The scan only reads the certificate: each connection ends after the handshake. A connection of
	 * its own thread, since the scan's plain reachability check holds one open meanwhile.
	 */
	private static void handshakes(SSLServerSocket probe) {
		while (true) {
			try {
				Socket s = probe.accept();
				Thread t = new Thread(() -> {
					try (Socket c = s) {
						((SSLSocket) c).startHandshake();
					} catch (IOException e) {
						// the scan closed first
					}
				}, "mindservice-probe-" + s.getPort());
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	/** A TLS context whose key is the box's certificate: CN is the TSN, issuer and subject the name the scan trusts. */
	private static SSLContext probeContext(Path dir, String tsn) throws Exception {
		Class<?> trust = Class.forName("com.torvatro.net.IPScanner$IpScanTrustManager");
		Constructor<?> c = trust.getDeclaredConstructor();
		c.setAccessible(true);
		Field names = trust.getDeclaredField("mServerDNNames");
		names.setAccessible(true);
		String issuer = ((String[]) names.get(c.newInstance()))[0];
		Path store = dir.resolve(tsn + ".p12");
		String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
		Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "box", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
				"-dname", issuer + tsn, "-keystore", store.toString(), "-storetype", "PKCS12",
				"-storepass", Main.KEYSTORE_PASSWORD, "-keypass", Main.KEYSTORE_PASSWORD).inheritIO().start();
		if (p.waitFor() != 0) {
			throw new IOException("keytool could not make the certificate of " + tsn);
		}
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(store.toFile())) {
			ks.load(in, Main.KEYSTORE_PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, Main.KEYSTORE_PASSWORD.toCharArray());
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		return ctx;
	}
}
