package com.torvatro.uimodels.stream.setup;

/**
 * Step of the streaming setup that the setup screen shows.
 */
public enum TranscoderSetupStep
{
	NONE, STREAM_LINK_STEP, STREAM_ACTIVATION_STEP, CHECK_SOFTWARE_VERSION_STEP, OUT_OF_HOME_SETUP_STEP

}
