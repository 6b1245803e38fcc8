package com.torvatro.android.screens.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torvatro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import host.Host;

/**
 * The start of the app as a user meets it: the launcher opens the sign-in screen; the accounts are
 * those of the TV service stand-in (stubs/mindservice/data.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class StartJobTest
{
	private static void signIn(Host host, String user, String password) throws Exception
	{
		host.type("editTextUsername", user);
		host.type("editTextPassword", password);
		host.tap("checkBoxTermsOfUse");
		host.tap("buttonSignIn");
	}

	@Test
	public void theUserSignsInFromTheLauncherReachesWhatToWatchAndSignsOut() throws Exception
	{
		Host host = new Host();
		assertTrue(host.activity().getClass().getName(), host.activity() instanceof SplashActivity_);
		assertTrue(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.SIGN_IN)));

		signIn(host, "viewer@example.com", "tv-secret-1");
		for (int i = 0; i < 30 && !host.texts().contains("Start"); i++) host.settle(0.5);
		assertEquals("com.torvatro.android.screens.hydrawtw.HydraWTWActivity", host.activity().getClass().getName());
		// The system kills the app with the first-run tour showing and builds the screen again: the tour
		// (shown once) is gone and What to Watch shows.
		host.restore();
		assertFalse(host.texts().toString(), host.texts().contains("Start"));
		// A feed of the account's What to Watch, named as in data.json.
		assertTrue(host.texts().toString(), host.texts().contains("Popular Series"));

		host.menu("Settings");
		host.scrollTo("Sign out");
		host.tap("Sign out");
		host.tap("negativeButton");
		assertTrue(host.activity().getClass().getName(), host.activity() instanceof SplashActivity_);
		assertTrue(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.SIGN_IN)));
	}

	@Test
	public void withoutTheTermsOrWithAWrongPasswordTheSignInScreenStaysAndSaysWhy() throws Exception
	{
		Host host = new Host();
		Activity a = host.activity();

		// Without the terms of use agreed, nothing is sent.
		host.type("editTextUsername", "viewer@example.com");
		host.type("editTextPassword", "tv-secret-1");
		host.tap("buttonSignIn");
		assertTrue(host.activity() instanceof SplashActivity_);
		assertTrue(host.texts().toString(), host.texts().contains(
				a.getString(R.string.LOGIN_TERMS_OF_USE_MSG, a.getString(R.string.app_name))));

		// The service refuses the wrong password: the form stays, says so and empties the password.
		host.type("editTextPassword", "not-the-password");
		host.tap("checkBoxTermsOfUse");
		host.tap("buttonSignIn");
		assertTrue(host.activity() instanceof SplashActivity_);
		assertTrue(host.texts().toString(), host.texts().contains(a.getString(R.string.LOGIN_EMAIL_ADDRESS_OR_PASSWORD_WAS_INVALID)));
		assertTrue(host.texts().toString(), host.texts().contains("[" + a.getString(R.string.login_password_hint) + "]"));
	}

	@Test
	public void withoutANetworkTheAppSaysSoAndTriesAgainWhenItIsBack() throws Exception
	{
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).clearAllNetworks();
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		Host host = new Host();
		assertTrue(host.activity().getClass().getName(), host.activity() instanceof NoNetworkActivity_);
		assertTrue(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.LOGIN_NETWORK_ERROR)));

		// Still none: the screen stays.
		host.tap(host.activity().getString(R.string.TRY_AGAIN));
		assertTrue(host.activity() instanceof NoNetworkActivity_);

		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		host.tap(host.activity().getString(R.string.TRY_AGAIN));
		assertTrue(host.activity().getClass().getName(), host.activity() instanceof SplashActivity_);
		assertTrue(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.SIGN_IN)));
	}
}
