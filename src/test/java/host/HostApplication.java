package host;

import com.torvatro.android.TivoApplication;
import com.torvatro.android.utils.MindConfiguration;
import com.torvatro.shared.StandInService;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The host's device state: the app as installed, with what its debug settings store: the custom TV
 * service (MindConfiguration.CUSTOM_WAN_SERVER_ID and the selected environment) pointing at the service
 * stand-in on this machine, and "Enable SAML sign-in" off, so that the user name and password form
 * signs in (the SAML identity provider's web page is a sign-in service that can't run here). -Dmind=HOST:PORT names another; otherwise the stand-in is started here
 * with stubs/mindservice/data.json.
 * -Dlan puts the phone on the home Wi-Fi with the stand-in's boxes (data.json's homeNetwork, see
 * stubs/mindservice/Lan.java): its Wi-Fi address is the one before the first box's, so that the
 * app's scan of its subnet reaches them. -Dlan=ADDRESS names the first box of a stand-in started
 * with --lan ADDRESS (with -Dmind); otherwise the stand-in started here plays them.
 * -DliveTv turns on the debug settings' "Live TV streaming session" switch (LOCAL_MIND_SESSION_PREF_KEY),
 * under which a long press on a Guide channel streams it live from the DVR's own HLS serving.
 */
public class HostApplication extends TivoApplication
{
	@Override
	public void onCreate()
	{
		String mind = System.getProperty("mind");
		String lan = System.getProperty("lan");
		try
		{
			if (lan != null && !lan.matches("[0-9.]+")) lan = StandInService.lanAddress();
			if (mind == null || mind.isEmpty()) mind = "127.0.0.1:" + StandInService.port();
			if (lan != null) joinHomeWifi(lan);
		}
		catch (Exception e)
		{
			throw new IllegalStateException("the TV service stand-in did not start", e);
		}
		getSharedPreferences("PersistentStore", MODE_PRIVATE).edit()
			.putString(MindConfiguration.CUSTOM_WAN_SERVER_ID, mind)
			.putString("remoteMindEnviroment", MindConfiguration.CUSTOM_WAN_SERVER_ID)
			.commit();
		if (System.getProperty("liveTv") != null)
			getSharedPreferences("PersistentStore", MODE_PRIVATE).edit().putString(com.torvatro.uimodels.utils.SharedPrefConstants.LOCAL_MIND_SESSION_PREF_KEY, "true").commit();
		// A device has its ANDROID_ID (the downloads' device-locked key is made from it).
		android.provider.Settings.Secure.putString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a8f0c0de5eed0001");
		androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).edit()
			.putBoolean(getString(com.torvatro.android.R.string.ENABLE_SAML_LOGIN_PREF_KEY), false)
			.commit();
		// a phone with mobile data: its network is the cellular one, and Settings offers "Stream over cellular"
		org.robolectric.Shadows.shadowOf(getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, true);
		super.onCreate();
	}

	/** Wi-Fi connected, at the address before the first box's. */
	private void joinHomeWifi(String firstBox) throws Exception
	{
		byte[] phone = java.net.InetAddress.getByName(firstBox).getAddress();
		phone[3]--;
		android.net.ConnectivityManager cm = getSystemService(android.net.ConnectivityManager.class);
		android.net.NetworkInfo wifi = ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
			android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
		shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setActiveNetworkInfo(wifi);
		android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(java.net.InetAddress.getByAddress(phone));
		shadowOf(info).setSSID("home");
		shadowOf(getSystemService(android.net.wifi.WifiManager.class)).setConnectionInfo(info);
	}
}
