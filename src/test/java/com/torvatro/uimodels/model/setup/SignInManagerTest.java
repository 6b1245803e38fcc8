/*
 * Each test starts a fresh core with remote connection and body-config capability search switched
 * on, and registers one TestKit.SignInListener. tearDown clears everything afterwards, including
 * the current MRPC context. The tests sign in with the right or a wrong password and wait, pumping
 * StandInService, until the listener records success or failure. One test also drives the
 * app-global-data search into its error path.
 */
package com.torvatro.uimodels.model.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torvatro.core.shim.ShimCore;
import com.torvatro.core.trio.mindrpc.ContextManagerImpl;
import com.torvatro.shared.StandInService;
import com.torvatro.shared.TestKit;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.CoreImplTest;
import com.torvatro.uimodels.common.AppGlobalDataModelImpl;
import com.torvatro.uimodels.common.DeviceGlobalData;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;

import java.util.EnumSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-in manager of the app signing in with a user name and password to the TV service
 * stand-in, over the MRPC context on TLS.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInManagerTest
{
	private ISignInManager mManager;
	
	private TestKit.SignInListener mListener;
	
	@Before
	public void setUp() throws Exception
	{
		CoreImplTest.startCore(EnumSet.of(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, RuntimeValueEnum.USE_BODY_CONFIG_SEARCH_FOR_CAPABILITIES));
		mManager = ModelFactory.getSignInManager();
		mListener = new TestKit.SignInListener();
		mManager.addSignInListener(mListener);
	}
	
	@After
	public void tearDown()
	{
		mManager.removeSignInListener(mListener);
		ContextManagerImpl.get().setCurrentContext(null);
		ShimCore.setPlatformShimLoader(null);
		CoreImpl.TESTONLY_setCoreInstance(null);
	}
	
	@Test
	public void theRightPasswordSignsInToTheService() throws Exception
	{
		mManager.serverSignIn("viewer@example.com", "tv-secret-1");
		StandInService.pump(() -> mListener.succeeded != null || mListener.failed != null);
		
		// On failure, the assert message carries the response code and the developer log message.
		assertNull(mListener.failed == null ? null : String.valueOf(mListener.failed.getResponseCode()) + ": " + mListener.failed.getDeveloperLogMessage(), mListener.failed);
		assertEquals(SignInResponseCode.SUCCESS, mListener.succeeded.getResponseCode());
		assertEquals("viewer@example.com", mManager.getUserName());
		// After the callback, the manager no longer reports a sign-in in progress.
		assertTrue(!mManager.isInMiddleOfSignIn());
	}
	
	@Test
	public void aFailedAppGlobalDataSearchStillLetsTheStartupGoOn() throws Exception
	{
		mManager.serverSignIn("viewer@example.com", "tv-secret-1");
		StandInService.pump(() -> mListener.succeeded != null || mListener.failed != null);
		// Both casts assume that the current device and its global data are the internal
		// implementations the core built.
		DeviceGlobalData data = (DeviceGlobalData) ((DeviceInternal) CurrentDevice.get()).getDeviceGlobalData();
		// A one-element array, because the anonymous function can only capture effectively final
		// locals but still has to count its calls.
		final int[] continued = {0};
		data.startAppGlobalDataSearch(new haxe.lang.Function(0, 0)
		{
			@Override public Object __hx_invoke0_o()
			{
				continued[0]++;
				return null;
			}
		});
		((AppGlobalDataModelImpl) data.mAppGlobalDataModel).onSearchError();
		// onSearchError was called directly to force the failure; exactly one run of the
		// continuation shows the start-up goes on once, neither skipped nor repeated.
		assertEquals(1, continued[0]);
	}
	
	@Test
	public void aWrongPasswordEndsInACredentialsFailure() throws Exception
	{
		mManager.serverSignIn("viewer@example.com", "not-the-password");
		StandInService.pump(() -> mListener.succeeded != null || mListener.failed != null);
		
		assertNull(mListener.succeeded);
		assertNotNull(mListener.failed);
		// A wrong password gives CREDENTIALS_FAILED and no success callback.
		assertEquals(SignInResponseCode.CREDENTIALS_FAILED, mListener.failed.getResponseCode());
	}
}
