/*
 * Result of a parental-control check. It reports a flag per violation type and an overall
 * violates(). It also carries program details: rating, price, rental and running duration, title,
 * VOD or audio status, adult flags, and channel number and call sign.
 */
package com.torvatro.uimodels.model.parentalcontrol;

public interface ParentalControlViolationDetails extends haxe.lang.IHxObject
{
    public boolean getViolationByType(com.torvatro.uimodels.model.parentalcontrol.ParentalControlViolationType type);
    public boolean getIsMultipleShowsEvaluated();
    public java.lang.String getPriceCode_REMOVE_WHEN_IPTV_12715_IS_RESOLVED();
    public int getPrice();
    public int getRentalDuration();
    public java.lang.String getRating();
    public int getDuration();
    public boolean violates();
    public boolean isVod();
    public java.lang.String getTitle();
    public boolean isAdultChannel();
    public boolean isAudioProgram();
    public boolean isAdult();
    public java.lang.String getChannelNumber();
    public java.lang.String getChannelCallSign();
}
