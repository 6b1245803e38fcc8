/*
 * Model interface reporting whether it is ready and whether an upsell app action exists.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface UpsellApplicationModel extends IHxObject, IModel
{
    boolean isReady();
    
    boolean hasUpsellAppAction();
    
}
