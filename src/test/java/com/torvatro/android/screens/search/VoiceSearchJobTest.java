package com.torvatro.android.screens.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.torvatro.android.R;

import host.Host;

/**
 * Voice search as a user runs it: sign in, Search, the microphone; the host's speech recognizer
 * hears the words, and the shows come from the TV service stand-in's naturalLanguageFeedItemFind
 * (stubs/mindservice/data.json, the feed items whose text holds the words).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class VoiceSearchJobTest
{
	@Test
	public void spokenWordsFindShowsAndSilenceSaysSo() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.tap("Search");
		assertEquals(SearchActivity_.class, host.activity().getClass());
		// The search home's microphone shows, since the box (data.json: maxMindVersion 32,
		// supportsVoiceControl) supports voice control (DeviceInfoImpl.isVoiceControlSupported).
		host.tap("voiceButton");
		String listening = host.activity().getString(R.string.VOICE_SEARCH_LISTENING);
		assertTrue(host.texts().toString(), host.texts().contains(listening));

		// silence: the recognizer times out and the screen says so
		host.say("");
		String error = host.activity().getString(R.string.VOICE_SEARCH_ERROR);
		assertTrue(host.texts().toString(), host.texts().contains(error));

		host.tap("voiceButton");
		host.say("harbor lights");
		host.waitFor("Harbor Lights", 10);
		List<String> texts = host.texts();
		// feed items tivo:fi.4002 and tivo:fi.4132 hold "Harbor Lights"; no other show does
		assertTrue(texts.toString(), texts.contains("harbor lights"));
		assertTrue(texts.toString(), texts.contains("Harbor Lights"));
		assertFalse(texts.toString(), texts.contains("Robot Garden"));
		assertFalse(texts.toString(), texts.contains(error));
	}
}
