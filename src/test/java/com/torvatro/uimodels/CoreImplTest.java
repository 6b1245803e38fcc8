/*
 * Builds the fixtures that the list-model and sign-in tests reuse: runtime values that switch on
 * just the flags given, a model shim loader with a working AES helper and a Wi-Fi network, a
 * platform shim loader that hands out TlsSocket objects of StandInService, and one remote
 * environment on 127.0.0.1. startCore wires these into a freshly built CoreImpl singleton through
 * init and then start, and runs the main looper until it is idle. tearDown clears the shim loader
 * and the singleton, so the next test builds its own core. The single test checks what init
 * installed and how the application is described.
 */
package com.torvatro.uimodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.shim.IPlatformShimLoader;
import com.torvatro.core.shim.IShimSocketFactory;
import com.torvatro.core.shim.IShimWorkerDelegate;
import com.torvatro.core.shim.ShimCore;
import com.torvatro.platform.appimpl.AppAndroidJava;
import com.torvatro.shared.StandInService;
import com.torvatro.shared.util.IRuntimeValues;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.RuntimeValueList;
import com.torvatro.shared.util.RuntimeValuesUpdater;
import com.torvatro.shim.IModelShimLoader;
import com.torvatro.shim.IShimFileStorageHelper;
import com.torvatro.shim.IShimIffPacketHelper;
import com.torvatro.shim.net.IShimScanner;
import com.torvatro.shim.IShimSecurityHelper;
import com.torvatro.shim.net.IShimSeaChangeTestServer;
import com.torvatro.shim.net.IShimSimpleWebServer;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.IShimThreadHelper;
import com.torvatro.shim.net.IShimUdpSocket;
import com.torvatro.shim.stream.ISideLoadingStatusMonitor;
import com.torvatro.shim.net.IShimNetworkHelper;
import com.torvatro.shim.stream.ShimStreamingConnectionType;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.setup.IRemoteMindEnvironments;
import com.torvatro.uimodels.model.setup.RemoteMindEnvironment;
import com.torvatro.uimodels.model.setup.RemoteMindEnvironmentImpl;
import com.torvatro.uimodels.utils.EncryptionUtils;
import com.torvatro.uimodels.utils.EncryptionUtilsInternalImpl;
import com.torvatro.uimodels.utils.RateAppDialogUtility;
import com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl;

import java.security.MessageDigest;
import java.util.EnumSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starting its core: CoreImpl.init with the shim loaders, runtime values and service
 * environments the application hands in, then start.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreImplTest
{
	/**
	 * Test code standing in for the Android runtime values (android.utils.RuntimeValuesImpl, which
	 * reads the app's resources): the flags given are on, every other flag is off.
	 */
	public static class TestRuntimeValues implements IRuntimeValues
	{
		/**
		 * Flags that onGetBool reports as true; membership is the only thing consulted, so a flag
		 * absent from the set reads false whatever default is passed.
		 */
		final Set<RuntimeValueEnum> on;
		
		/**
		 * Keeps the caller's set without copying it, so a later change to that set changes what
		 * onGetBool reports.
		 */
		public TestRuntimeValues(Set<RuntimeValueEnum> on) { this.on = on; }
		
		/**
		 * List queries and updater registration are ignored, so no list values or updates reach
		 * the core.
		 */
		@Override public void onGetList(RuntimeValueEnum rtvEnum, RuntimeValueList rtvList) { }
		
		@Override public void onRuntimeValuesUpdater(RuntimeValuesUpdater rtvUpdater) { }
		
		/**
		 * Every integer value reads as 0, whatever default is passed.
		 */
		@Override public int onGetInt(RuntimeValueEnum rtvEnum, int defaultValue, String keyName) { return 0; }
		
		@Override public String onGetString(RuntimeValueEnum rtvEnum, int defaultValue, String keyName) { return ""; }
		
		/**
		 * The test's asserts rely on this: REMOTE_CONNECTION_TO_MIND_ENABLED is in the set and
		 * gives true, while SAML_LOGIN_ENABLED is outside it and gives false.
		 */
		@Override public boolean onGetBool(RuntimeValueEnum rtvEnum, int defaultValue, String keyName) { return on.contains(rtvEnum); }
	}
	
	/** Test code standing in for util.ModelShimLoaderImpl: a phone on Wi-Fi with AES, no database, no scanner. */
	public static class TestModelShimLoader implements IModelShimLoader
	{
		/**
		 * Returning null here and in the other factory methods leaves those helpers absent; of the
		 * helpers, only the security and network ones are built.
		 */
		@Override public IShimIffPacketHelper createShimIffPacketHelper() { return null; }
		
		@Override public IShimSqLiteDataBaseHelper getDataBaseHelper() { return null; }
		
		@Override public IShimSecurityHelper getSecurityHelper()
		{
			// Builds a new stateless helper on each call, so separate instances behave alike.
			return new IShimSecurityHelper()
			{
				@Override public StreamErrorEnum setupSecurityHelper() { return null; }
				
				// Hex of String.hashCode, so equal inputs always hash alike; for example "a" has
				// hashCode 97 and gives "61".
				@Override public String getHash(String input) { return Integer.toHexString(input.hashCode()); }
				
				@Override public byte[] doAesEncrypt(byte[] strToEncrypt, byte[] keyBytes) { return aes(Cipher.ENCRYPT_MODE, strToEncrypt, keyBytes); }
				
				@Override public byte[] doAesDecrypt(byte[] encryptBytes, byte[] keyBytes) { return aes(Cipher.DECRYPT_MODE, encryptBytes, keyBytes); }
				
				// Strings pass through unchanged in both directions, so encrypting and then
				// decrypting returns the input, and peerId plays no part.
				@Override public String encrypt(String value) { return value; }
				
				@Override public String decrypt(String value, String peerId) { return value; }
				
				@Override public String getKeyVersion_Remove_with_MOBILE_10675() { return "1"; }
			};
		}
		
		/**
		 * Shared AES routine for both directions, with mode choosing encryption or decryption. The
		 * key is first hashed with SHA-256, so a key of any length yields the 32-byte key that
		 * AES-256 needs. The same key bytes therefore decrypt what they encrypted.
		 */
		static byte[] aes(int mode, byte[] data, byte[] key)
		{
			try
			{
				// ECB with PKCS5 padding pads the output to a multiple of 16 bytes: 5 input bytes
				// encrypt to 16, and 16 input bytes encrypt to 32.
				Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
				cipher.init(mode, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key), "AES"));
				return cipher.doFinal(data);
			}
			catch (Exception e)
			{
				// Checked crypto exceptions, such as bad padding on decrypt, are rethrown
				// unchecked so the interface methods need no throws clause.
				throw new RuntimeException(e);
			}
		}
		
		@Override public ISideLoadingStatusMonitor getSideloadStatusMonitor() { return null; }
		
		@Override public IShimScanner getNetworkScanner() { return null; }
		
		@Override public IShimNetworkHelper getNetworkHelper()
		{
			return new IShimNetworkHelper()
			{
				@Override public int getNetworkSignalStrength() { return 4; }
				
				@Override public boolean hasWiFi() { return true; }
				
				@Override public boolean isConnectedToInternet() { return true; }
				
				@Override public boolean isConnectedToCellularData() { return false; }
				
				@Override public String getLanIpAddress() { return "127.0.0.1"; }
				
				@Override public String getNetworkSpeed() { return ""; }
				
				@Override public ShimStreamingConnectionType getShimStreamingConnectionType() { return ShimStreamingConnectionType.WIFI; }
			};
		}
		
		@Override public IShimUdpSocket createUdpSocket() { return null; }
		
		@Override public IShimFileStorageHelper createFileStorageHelper() { return null; }
		
		@Override public IShimThreadHelper createShimThreadHelper() { return null; }
		
		@Override public IShimSeaChangeTestServer getSeaChangeServer() { return null; }
		
		@Override public String getSeaChangeUserAgent() { return ""; }
		
		@Override public IShimSimpleWebServer getShimSimpleWebServer() { return null; }
	}
	
	/** Test code standing in for util.PlatformShimLoaderImpl: no core worker, TLS sockets to the stand-in. */
	public static class TestPlatformShimLoader implements IPlatformShimLoader
	{
		/**
		 * The most recent socket the factory made; each creation replaces it, so earlier sockets
		 * are not kept.
		 */
		public StandInService.TlsSocket last;
		
		@Override public IShimWorkerDelegate getCoreWorker() { return null; }
		
		/**
		 * The lambda assigns last before returning the socket, so last is already set when the
		 * core receives it.
		 */
		@Override public IShimSocketFactory getSocketFactory() { return () -> last = new StandInService.TlsSocket(); }
	}
	
	/** Test code standing in for android.utils.RemoteMindEnvironmentsImpl: the stand-in service only. */
	public static class TestRemoteMinds implements IRemoteMindEnvironments
	{
		/**
		 * The current default; it starts as the environment built in the constructor and changes
		 * only through setDefaultRemoteMindEnvironment.
		 */
		RemoteMindEnvironment mDefault;
		
		/**
		 * One environment named standin on the loopback host at the given port; startCore passes
		 * StandInService.port().
		 */
		public TestRemoteMinds(int port) { mDefault = new RemoteMindEnvironmentImpl("standin", "127.0.0.1", port, null); }
		
		@Override public int getCount() { return 1; }
		
		@Override public RemoteMindEnvironment getDefaultRemoteMindEnvironment() { return mDefault; }
		
		/**
		 * Every index gives the current default, which matches the getCount of 1.
		 */
		@Override public RemoteMindEnvironment getRemoteMindEnvironmentAt(int index) { return mDefault; }
		
		@Override public boolean isIgnoreSAMLSslCertErrorForRemoteMindEnvironment(String installId) { return false; }
		
		@Override public void setDefaultRemoteMindEnvironment(RemoteMindEnvironment environment) { mDefault = environment; }
	}
	
	/** Starts the core as the application does (its application class also installs the rate-app and encryption helpers). */
	public static TestPlatformShimLoader startCore(Set<RuntimeValueEnum> flags) throws Exception
	{
		// The context and the two helper singletons are installed before getInstance, matching the
		// start-up of the application class.
		AppAndroidJava.setContext(RuntimeEnvironment.getApplication());
		RateAppDialogUtility.setRateAppDialogUtilityInstance(new RateAppDialogUtilityInternalImpl());
		EncryptionUtils.setEncryptionUtilsIntance(new EncryptionUtilsInternalImpl());
		// Clearing the singleton makes getInstance below build a new core instead of reusing one
		// left over from an earlier test.
		CoreImpl.TESTONLY_setCoreInstance(null);
		TestPlatformShimLoader platform = new TestPlatformShimLoader();
		Core core = CoreImpl.getInstance();
		// init takes the model loader, the platform loader (which is returned to the caller), the
		// base image URL, the runtime values and the remote environments; the test reads the URL
		// back through get_defaultBaseImageUrl.
		core.init(new TestModelShimLoader(), platform, "http://127.0.0.1/images", new TestRuntimeValues(flags), new TestRemoteMinds(StandInService.port()));
		core.start();
		// Idling Robolectric's main looper runs whatever init and start queued on it before the
		// caller continues.
		shadowOf(Looper.getMainLooper()).idle();
		return platform;
	}
	
	@After
	public void tearDown()
	{
		// Both statics outlive a test, so they are reset here; otherwise the next test would see
		// this test's loader and core.
		ShimCore.setPlatformShimLoader(null);
		CoreImpl.TESTONLY_setCoreInstance(null);
	}
	
	@Test
	public void initAndStartInstallWhatTheAppHandsInAndDescribeTheApp() throws Exception
	{
		// Only REMOTE_CONNECTION_TO_MIND_ENABLED is on, so the getBool checks below expect true
		// for it and false for SAML_LOGIN_ENABLED.
		TestPlatformShimLoader platform = startCore(EnumSet.of(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED));
		
		assertSame(platform, ShimCore.getPlatformShimLoader());
		assertTrue(RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null));
		assertFalse(RuntimeValues.getBool(RuntimeValueEnum.SAML_LOGIN_ENABLED, null, null));
		ApplicationInfo info = CoreImpl.getInstance().getApplicationModel().getApplicationInfo();
		assertNotNull(info);
		// The application id is expected to equal the package name of the Robolectric application.
		assertEquals(RuntimeEnvironment.getApplication().getPackageName(), info.getApplicationId());
		assertEquals("http://127.0.0.1/images", CoreImpl.getInstanceInternal().get_defaultBaseImageUrl());
	}
}
