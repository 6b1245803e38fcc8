package com.torvatro.android.widget;

/**
 * Callbacks from the video player's top controls and info panel; each boolean argument carries the
 * visibility or play state reported by the control.
 */
public interface IVideoPlayerTopControlsListener {
    /**
     * User touched one of the top controls.
     *
     * @param controlId id of the control
     */
    public void onTopControlTouch(int controlId);

    /**
     * User requested showing / hiding info panel.
     *
     * @param isInfoVisible
     */
    public void onInfoToggled(boolean isInfoVisible);

    /**
     * User requested showing / hiding channel list
     *
     * @param isChannelListnVisible
     */
    public void onChannelListToggled(boolean isChannelListnVisible);

    /**
     * Play/pause pressed
     *
     * @param isPlaying
     */
    public void onPlayPause(boolean isPlaying);

    /**
     * CatchUp
     */
    public void onCatchUp();

    /**
     * User touched the info panel upper rim.
     */
    public void onInfoPanelTouch();

    /**
     * The Watch-On-TV "Done" button was pressed.
     */
    public void onDoneButtonClick();

    /**
     * User touched the interactivity disable action click
     */
    void onWatchOnTvDisableActionClick();
}
