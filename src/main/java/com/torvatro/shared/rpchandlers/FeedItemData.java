/*
 * Declares read and write access to a cached FeedItemResults value for featured apps.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.FeedItemResults;

import haxe.lang.IHxObject;

public interface FeedItemData extends IHxObject {
    FeedItemResults getFeaturedApps();

    void setFeaturedApps(FeedItemResults results);
}
