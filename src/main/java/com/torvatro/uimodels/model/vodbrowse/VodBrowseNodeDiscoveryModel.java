package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

/**
 * Model that determines if there are any accessible nodes for VOD browse.  It must be
 * started by calling <code>start()</code>.  See
 * <code>VodBrowseNodeDiscoveryModelImpl</code> for more.
 */
public interface VodBrowseNodeDiscoveryModel extends IHxObject, IModel
{

}
