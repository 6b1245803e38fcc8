/*
 * Model contract whose one added operation registers the listener for marquee messages.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface MarqueeModel extends IHxObject, IModel {
    void setMarqueeMessageListener(IMarqueeMessageListener pMsgListener);
}
