/*
 * Checks on the core thread whether a VOD node group answer comes back, and turns the outcome into
 * a single model callback. start() queues the query work. The result handler accepts any of three
 * node group types as success and treats anything else as not found. The error handler maps a
 * TrioError through ModelErrorImpl.create and any other value to an internal error. Both handlers
 * read the response before releaseQuery drops the query, and both notify nobody once destroy() has
 * cleared the listener.
 */
package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.ServiceGroupIdNodeGroup;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TsidListNodeGroup;
import com.torvatro.core.trio.TsidNodeGroup;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Finds out whether the VOD browse nodes (the node group of the VOD provider) can be reached from
 * here, before an on-demand offer is offered to the user: start asks for the node group
 * (NodeDiscoveryRequestBuilder); a node group in the answer makes the model ready, anything else
 * (no node group, or a query error) is a model error. The offer is the one the check is made for.
 */
public class VodBrowseNodeDiscoveryModelImpl extends HxObject implements VodBrowseNodeDiscoveryModel
{
	public VodBrowseNodeDiscoveryModelImpl(EmptyObject empty)
	{
	}

	public VodBrowseNodeDiscoveryModelImpl(Offer offer)
	{
		VodBrowseNodeDiscoveryModelImpl.__hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseNodeDiscoveryModelImpl(this, offer);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseNodeDiscoveryModelImpl(VodBrowseNodeDiscoveryModelImpl __hx_this, Offer offer)
	{
		__hx_this.mOffer = offer;
		__hx_this.mNodeDiscovery = null;
		__hx_this.mListener = null;
	}

	public static Object __hx_createEmpty()
	{
		return new VodBrowseNodeDiscoveryModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new VodBrowseNodeDiscoveryModelImpl(((Offer) (arr.__get(0)) ));
	}

	public static String TAG = "VodBrowseNodeDiscoveryModelImpl";

	public Offer mOffer;

	public IQueryQuestionAnswer mNodeDiscovery;

	public IModelListener mListener;

	@Override public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}

	@Override public void start()
	{
		// The query work is queued on the core thread rather than run in the caller's thread.
		CoreThread.transferToCoreThread(new VodBrowseNodeDiscoveryModelImpl_start_70__Fun(this));
	}

	public void onNodeDiscoveryResult()
	{
		// The answer is read first because releaseQuery nulls mNodeDiscovery; reading it
		// afterwards would always yield null.
		ITrioObject response = ( ( this.mNodeDiscovery == null ) ? null : this.mNodeDiscovery.get_response() );
		this.releaseQuery();
		// After destroy() the listener is null, so a late answer only frees the query.
		if (( this.mListener == null ))
		{
			return ;
		}

		// Any of the three node group types counts as reachable; a different object or a null
		// answer is reported as OBJECT_NOT_FOUND, with its string form in the message.
		if (( ( response instanceof TsidNodeGroup ) || ( ( response instanceof TsidListNodeGroup ) || ( response instanceof ServiceGroupIdNodeGroup ) ) ))
		{
			this.mListener.onModelReady();
		}
		else
		{
			this.mListener.onModelError(new ModelErrorImpl(ModelErrorCode.OBJECT_NOT_FOUND, ( "No VOD browse node group: " + haxe.root.Std.string(response) ), null));
		}

	}

	public void onNodeDiscoveryError()
	{
		ITrioObject response = ( ( this.mNodeDiscovery == null ) ? null : this.mNodeDiscovery.get_response() );
		this.releaseQuery();
		// Logged at INFO whether or not a listener is still attached.
		Macros.feedLogger(LogLevel.INFO, VodBrowseNodeDiscoveryModelImpl.TAG, ( "Node discovery error: " + haxe.root.Std.string(response) ));
		if (( this.mListener != null ))
		{
			// A TrioError keeps its own details via ModelErrorImpl.create; any other answer, null
			// included, becomes a generic INTERNAL_ERROR.
			this.mListener.onModelError(( ( response instanceof TrioError ) ? ModelErrorImpl.create(((TrioError) (response) )) : new ModelErrorImpl(ModelErrorCode.INTERNAL_ERROR, "Node discovery failed", null) ));
		}

	}

	public void releaseQuery()
	{
		// Does nothing once the query is gone, so the result, error and stop paths can each call
		// it in any order.
		if (( this.mNodeDiscovery != null ))
		{
			this.mNodeDiscovery.destroy();
			this.mNodeDiscovery = null;
		}

	}

	@Override public void stop()
	{
		// The anonymous Function captures this as me, so the release can run later on the core
		// thread.
		final VodBrowseNodeDiscoveryModelImpl me = this;
		CoreThread.transferToCoreThread(new haxe.lang.Function(0, 0)
		{
			@Override public Object __hx_invoke0_o()
			{
				me.releaseQuery();
				return null;
			}
		});
	}

	@Override public void destroy()
	{
		// The listener is cleared before the release is queued, so an answer handled in between
		// reaches no listener.
		this.mListener = null;
		this.stop();
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mOffer":
				return this.mOffer;
			case "mNodeDiscovery":
				return this.mNodeDiscovery;
			case "mListener":
				return this.mListener;
			case "setListener":
			case "start":
			case "stop":
			case "destroy":
			case "onNodeDiscoveryResult":
			case "onNodeDiscoveryError":
			case "releaseQuery":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	/**
	 * Methods invoked by name; setListener takes its listener from dynargs[0], and the others take
	 * no arguments.
	 */
	@Override public Object __hx_invokeField(String field, Array<Object> dynargs)
	{
		switch (field)
		{
			case "setListener":
				this.setListener(((IModelListener) (dynargs.__get(0)) ));
				return null;
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			case "onNodeDiscoveryResult":
				this.onNodeDiscoveryResult();
				return null;
			case "onNodeDiscoveryError":
				this.onNodeDiscoveryError();
				return null;
			case "releaseQuery":
				this.releaseQuery();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

}
