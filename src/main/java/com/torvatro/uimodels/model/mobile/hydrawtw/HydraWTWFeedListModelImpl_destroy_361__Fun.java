/*
 * Holds the body of HydraWTWFeedListModelImpl's destroy as a zero-argument Function bound to the
 * owner _g. It detaches and destroys the strips query, destroys each strip model, and then clears
 * the owner's references.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;

public class HydraWTWFeedListModelImpl_destroy_361__Fun extends Function
{
	@Override
	public Object __hx_invoke0_o()
	{
		if (_g.mStripsListSearchQuery != null)
		{
			// The response and error handlers added in start are removed before the query is
			// destroyed, so neither handler is called on a model that is being torn down.
			_g.mStripsListSearchQuery.get_responseSignal().remove(new Closure(_g, "handleStripsListSearchResponse"),
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModelImpl",
					"HydraWTWFeedListModelImpl.hx", "destroy"}, new String[]{"lineNumber"}, new double[]{365.0}));
			
			_g.mStripsListSearchQuery.get_errorSignal().remove(new Closure(_g, "handleErrorResponse"),
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModelImpl",
					"HydraWTWFeedListModelImpl.hx", "destroy"}, new String[]{"lineNumber"}, new double[]{366.0}));
			
			_g.mStripsListSearchQuery.destroy();
			// Clearing the query reference makes a repeated destroy skip this block.
			_g.mStripsListSearchQuery = null;
		}
		if (_g.mStripsList != null)
		{
			{
				Array strips = _g.mStripsList;
				int index = 0;
				while (index < strips.length)
				{
					HydraWTWStripModel strip = (HydraWTWStripModel) strips.__get(index);
					// The index moves forward before strip.destroy(), so the loop still advances
					// if destroy has side effects.
					++index;
					strip.destroy();
				}
			}
			_g.mStripsList = null;
		}
		// These references are cleared whether or not a query or strip list existed.
		_g.mOrderedStripsList = null;
		_g.mBodyId = null;
		_g.mEntryFeedItem = null;
		_g.mListener = null;
		_g.mItemSelectedListener = null;
		_g.mUiActionListener = null;
		_g.mFeedFilterModel = null;
		return null;
	}
	
	
	public HydraWTWFeedListModelImpl_destroy_361__Fun(HydraWTWFeedListModelImpl owner)
	{
		super(0, 0);
		_g = owner;
	}
	
	
	public HydraWTWFeedListModelImpl _g;
	
}
