/*
 * Channel feed item view adding a channel number, returned as text.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.IHxObject;

public interface FeedItemChannelDetails extends IHxObject, FeedItemBaseDetails {

    String getChannelNumber();

}
