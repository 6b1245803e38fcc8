/*
 * Teardown callback bound to a VodBrowseModelImpl: it destroys the mix-search and
 * UI-element-search queries where present and nulls each field, so a repeated call finds nothing
 * to destroy.
 */
package com.torvatro.uimodels.model.vodbrowse;

import haxe.lang.Function;

public class VodBrowseModelImpl_destroy_266__Fun extends Function
{
	public VodBrowseModelImpl_destroy_266__Fun(VodBrowseModelImpl me)
	{
		super(0, 0);
		this._g = me;
	}
	
	@Override
	public Object __hx_invoke0_o() {
		if (_g.mMixSearchQuery != null)
		{
			_g.mMixSearchQuery.destroy();
			_g.mMixSearchQuery = null;
		}

		if (_g.mUiElementSearchQuery != null)
		{
			_g.mUiElementSearchQuery.destroy();
			_g.mUiElementSearchQuery = null;
		}
		
		return null;
	}
	
	public VodBrowseModelImpl _g;
}
