/*
 * Contract for the parental control settings model. It covers response listener registration,
 * reads of PIN identifier, state, rating lists, unrated and adult flags, and the channel edit
 * model. It also covers actions that change settings, commit or abort them, and PIN-based lock,
 * unlock, on, off and change operations.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.channel.ChannelEditListModel;

import haxe.lang.IHxObject;

public interface ParentalControlSettingsModel extends IHxObject, IModel
{
    /**
     * In the implementation shown, registered listeners are appended to mResponseListeners, and
     * removeResponseListener takes them out of that list.
     */
    public void addResponseListener(IParentalControlResponseListener listener);

    public void removeResponseListener(IParentalControlResponseListener listener);

    public String getPinIdentifier();

    public ParentalControlState getState();

    public RatingValueListModel getHighestAllowedRatingList();

    public boolean isUnratedTvBlocked();

    public boolean isUnratedMovieBlocked();

    public ChannelEditListModel getChannelEditModel();

    public boolean getHideAdult();

    public ParentalControlsRatingTypeListModel getRatingTypeModelList();

    public void setHideAdult(boolean enable);

    /**
     * In the implementation shown, this builds a PIN challenge query. Its replies go to
     * onPinChallengeQueryResponse and its errors to onPinChallengeQueryError.
     */
    public void pinChallenge(String pin);

    public void blockUnratedMovie(boolean block);

    public void blockUnratedTv(boolean block);

    /**
     * In the implementation shown, committing runs through a settings store query whose success
     * goes to onSettingsStored.
     */
    public void commitChanges();

    public void abortChanges();

    public void changePin(String curPin, String newPin);

    public void lock();

    public void turnOn(String pin);

    public void turnOff(String pin);

    public void unlock(String pin);

}
