/*
 * Teardown callback for a PersonModelImpl. If a query exists, it destroys it and drops it, then
 * clears both listener fields and resets mModelListeners.
 */
package com.torvatro.uimodels.model.person;

import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.Function;
import haxe.root.Array;

public class PersonModelImpl_destroy_135__Fun extends Function
{
	public PersonModelImpl_destroy_135__Fun(PersonModelImpl model)
	{
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		// clean up the query object we are using
		if (this.model.mQuery != null)
		{
			this.model.mQuery.destroy();
			this.model.mQuery = null;
		}
		this.model.mListener = null;
		this.model.mPersonModelChangeListener = null;
		// A new empty array replaces the list rather than clearing it, so any holder of the old
		// array keeps its contents.
		this.model.mModelListeners = new Array<IModelListener>(new IModelListener[]{});
		return null;
	}

	public PersonModelImpl model;
}
