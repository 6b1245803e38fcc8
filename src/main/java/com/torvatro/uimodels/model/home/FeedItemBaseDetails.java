/*
 * Common root of the feed item detail views; each one exposes a title.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.IHxObject;

public interface FeedItemBaseDetails extends IHxObject {
    String getTitle();

}
