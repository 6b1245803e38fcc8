package com.torvatro.android.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.android.screens.devicepc.DevicePCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.Host;

/**
 * Parental controls from Settings: the app turns them on with the default PIN (9999) at the first
 * start, so the row opens a PIN challenge; a wrong PIN is refused and the right one opens the
 * parental controls screen. There the PIN unlocks them, a rating limit is set from the rating
 * system of stubs/mindservice/data.json, the PIN is changed (current PIN, new PIN, confirmation; a
 * mismatched confirmation is refused),
 * and they are locked and turned off with the new PIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class ParentalControlsJobTest
{
	static void enter(Host host, String pin) throws Exception
	{
		for (char c : pin.toCharArray()) host.tap(String.valueOf(c));
	}

	/** Taps the key of the PIN pad twice at once, as a quick finger does, before the app runs on. */
	static void tapTwice(String key)
	{
		java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
		int i = shown.size() - 1;
		while (!shown.get(i).isShowing()) i--;
		View v = view(shown.get(i).getWindow().getDecorView(), key);
		while (!v.isClickable()) v = (View) v.getParent();
		v.performClick();
		v.performClick();
	}

	private static View view(View v, String text)
	{
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				View w = view(((ViewGroup) v).getChildAt(i), text);
				if (w != null) return w;
			}
		return null;
	}

	private static Spinner spinner(View v)
	{
		if (v instanceof Spinner) return (Spinner) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				Spinner s = spinner(((ViewGroup) v).getChildAt(i));
				if (s != null) return s;
			}
		return null;
	}

	@Test
	public void pinChallengeRatingLimitPinLockAndOff() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("Settings");
		host.scrollTo("Parental Controls");
		assertTrue(host.texts().toString(), host.texts().contains("On, locked"));

		host.tap("Parental Controls");
		assertTrue(host.texts().toString(), host.texts().contains("Enter your current PIN."));

		enter(host, "1111");
		assertTrue(host.texts().toString(), host.texts().contains("Incorrect PIN. Please try again."));
		assertTrue(host.activity() instanceof SettingsActivity);
		// a quick second tap on the last digit sends the PIN once, and its answer leaves no spinner
		enter(host, "111");
		tapTwice("1");
		host.settle(3);
		assertTrue(host.texts().toString(), host.texts().contains("Incorrect PIN. Please try again."));

		enter(host, "9999");
		assertTrue(host.activity() instanceof DevicePCActivity);

		// unlock for a while with the PIN: the rating limits open
		host.tap("Lock");
		enter(host, "9999");
		host.tap("Set Rating Limits");
		host.waitFor("Highest allowed: Movies", 10);
		host.tap("Highest allowed: Movies");
		// a configuration change (the language, the font size) re-creates the screen; its rating screens stay
		host.activity().recreate();
		host.settle(1);
		// the re-created screen still stands above Settings
		org.robolectric.Shadows.shadowOf(host.activity()).setIsTaskRoot(false);
		// the movie ratings of data.json, lowest first, after "Allow all" and "Block all"
		Spinner ratings = spinner(host.activity().getWindow().getDecorView());
		int pg = -1;
		for (int i = 0; i < ratings.getCount(); i++) if ("PG".equals(String.valueOf(ratings.getItemAtPosition(i)))) pg = i;
		assertTrue(pg >= 0);
		ratings.setSelection(pg);
		host.settle(3);
		assertEquals(host.texts().toString(), "PG", host.texts().get(host.texts().indexOf("Highest allowed: Movies") + 1));
		host.back();
		host.back();
		// PG is the highest allowed movie rating now; TV and the unrated ones are untouched
		assertTrue(host.texts().toString(), host.texts().contains("PG, Allow all, Allow all, Allow all"));

		// change the PIN: a confirmation that differs is refused, a matching one is taken
		host.tap("Change PIN");
		enter(host, "9999");
		enter(host, "1234");
		enter(host, "1243");
		assertTrue(host.texts().toString(), host.texts().contains("The PINs did not match. Enter a new PIN."));
		enter(host, "1234");
		enter(host, "1234");
		TextView whisper = ShadowToast.getLatestToast().getView().findViewById(R.id.messageView);
		assertEquals("PIN changed", whisper.getText().toString());

		// lock needs no PIN; turning them off takes the new one
		host.tap("Lock");
		host.tap("Parental Controls");
		enter(host, "9999");
		assertTrue(host.texts().toString(), host.texts().contains("Incorrect PIN. Please try again."));
		enter(host, "1234");
		host.back();
		host.scrollTo("Parental Controls");
		assertTrue(host.texts().toString(), host.texts().contains("Off"));
	}

	@Test
	public void helpLinkOpensTheHelpPage() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("Settings");
		host.scrollTo("Parental Controls");
		host.tap("Parental Controls");
		enter(host, "9999");
		host.tap("Parental controls apply to this device only.");
		assertTrue(host.webPage(), host.webPage().startsWith(host.activity().getString(R.string.DEVICE_PC_HELP_URL)));
	}
}
