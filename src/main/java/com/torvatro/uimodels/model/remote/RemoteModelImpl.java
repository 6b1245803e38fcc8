package com.torvatro.uimodels.model.remote;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Sends remote-control key presses to the current box as keyEventSend requests and reports a
 * failed send to its listener.
 */
public class RemoteModelImpl extends HxObject implements RemoteModel
{
	public RemoteModelImpl(EmptyObject empty)
	{
	}
	
	
	public RemoteModelImpl(RemoteModelListener listener)
	{
		com.torvatro.uimodels.model.remote.RemoteModelImpl.__hx_ctor_com_torvatro_uimodels_model_remote_RemoteModelImpl(this, listener);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_remote_RemoteModelImpl(com.torvatro.uimodels.model.remote.RemoteModelImpl __hx_this, RemoteModelListener listener)
	{
		__hx_this.mListener = listener;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.remote.RemoteModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.remote.RemoteModelImpl(((RemoteModelListener) (arr.__get(0)) ));
	}
	
	
	public static String TAG = "RemoteModelImpl";
	
	public RemoteModelListener mListener;
	
	public IQueryQuestionAnswer mQuery;
	
	/**
	 * The request is built and sent on the core thread; the key name and its value go into the
	 * keyEventSend request as given.
	 */
	@Override
	public void sendRemoteKey(String buttonId, int keyCode)
	{
		CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.remote.RemoteModelImpl_sendRemoteKey_42__Fun(keyCode, buttonId, this));
	}
	
	
	/**
	 * No caller in the tree reads this image, and nothing in the tree names where a channel's
	 * VOD button image comes from, so there is no URL to give.
	 */
	@Override
	public String getVodButtonImageUrl(int channelId)
	{
		return null;
	}
	
	
	public void handleKeyEventResponse()
	{
		Macros.feedLogger(LogLevel.INFO, com.torvatro.uimodels.model.remote.RemoteModelImpl.TAG, "keyEventSend done");
		this.destroyQuery();
	}
	
	
	public void handleErrorResponse()
	{
		Macros.feedLogger(LogLevel.ERROR, com.torvatro.uimodels.model.remote.RemoteModelImpl.TAG, "keyEventSend failed");
		this.destroyQuery();
		if (this.mListener != null)
		{
			this.mListener.onError();
		}
	}
	
	
	public void destroyQuery()
	{
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "sendRemoteKey":
			{
				this.sendRemoteKey(haxe.lang.Runtime.toString(dynargs.__get(0)), ((int) (haxe.lang.Runtime.toInt(dynargs.__get(1))) ));
				break;
			}
			
			
			case "getVodButtonImageUrl":
			{
				return this.getVodButtonImageUrl(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ));
			}
			
			
			case "handleKeyEventResponse":
			{
				this.handleKeyEventResponse();
				break;
			}
			
			
			case "handleErrorResponse":
			{
				this.handleErrorResponse();
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
}
