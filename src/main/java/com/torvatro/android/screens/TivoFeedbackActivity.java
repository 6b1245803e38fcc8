/*
 * Reuses the HockeyApp feedback screen unchanged; its final override just forwards the location
 * flag to the base setup.
 */
package com.torvatro.android.screens;

import net.hockeyapp.android.FeedbackActivity;

public class TivoFeedbackActivity extends FeedbackActivity {
	@Override
	protected final void configureFeedbackView(boolean location) {
		super.configureFeedbackView(location);
	}
}
