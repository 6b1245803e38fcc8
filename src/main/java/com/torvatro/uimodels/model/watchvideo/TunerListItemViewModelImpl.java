/*
 * Extends the content view model for one offer with the id of the tuner it plays on and four
 * remote owner strings: name, image URL, product name and friendly name. The strings start null
 * and change only through their setters, and the getters return them as stored.
 * logTunerPanelItemSelected writes an INFO line tagged with TAG and the tuner id, and
 * __hx_getField exposes the fields by name.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Offer;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The content view of the offer on one tuner, with the tuner's index and the remote owner's
 * details that TunerListItemViewModelInternal sets.
 */
public class TunerListItemViewModelImpl extends VideoContentViewModelImpl implements TunerListItemViewModelInternal
{
	/**
	 * Leaves fields unset; __hx_createEmpty uses it.
	 */
	public TunerListItemViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public TunerListItemViewModelImpl(Offer offer, int tunerId)
	{
		super(EmptyObject.EMPTY);
		TunerListItemViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_TunerListItemViewModelImpl(this, offer, tunerId);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_TunerListItemViewModelImpl(TunerListItemViewModelImpl __hx_this, Offer offer, int tunerId)
	{
		// Parent setup with the offer runs before mTunerId is set.
		VideoContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoContentViewModelImpl(__hx_this, offer);
		__hx_this.mTunerId = tunerId;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new TunerListItemViewModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Expects the offer first and the tuner id second, the reverse of the order of
		// TunerListItemModelImpl's constructor arguments.
		return new TunerListItemViewModelImpl(((Offer) (arr.__get(0)) ), haxe.lang.Runtime.toInt(arr.__get(1)));
	}
	
	
	/**
	 * Log tag used by logTunerPanelItemSelected.
	 */
	public static String TAG = "TunerListItemViewModelImpl";
	
	public int mTunerId;
	
	/**
	 * Null until setRemoteOwnerName is called; the same holds for the three fields below and their
	 * setters.
	 */
	public String mRemoteOwnerName;
	
	public String mRemoteOwnerImageUrl;
	
	public String mRemoteOwnerProductName;
	
	public String mRemoteOwnerFriendlyName;
	
	@Override
	public int getTunerId()
	{
		return this.mTunerId;
	}
	
	
	@Override
	public String getRemoteOwnerName()
	{
		return this.mRemoteOwnerName;
	}
	
	
	@Override
	public String getRemoteOwnerImageUrl()
	{
		return this.mRemoteOwnerImageUrl;
	}
	
	
	@Override
	public String getRemoteOwnerProductName()
	{
		return this.mRemoteOwnerProductName;
	}
	
	
	@Override
	public String getRemoteOwnerFriendlyName()
	{
		return this.mRemoteOwnerFriendlyName;
	}
	
	
	@Override
	public void setRemoteOwnerName(String name)
	{
		this.mRemoteOwnerName = name;
	}
	
	
	@Override
	public void setRemoteOwnerImageUrl(String url)
	{
		this.mRemoteOwnerImageUrl = url;
	}
	
	
	@Override
	public void setRemoteOwnerProductName(String productName)
	{
		this.mRemoteOwnerProductName = productName;
	}
	
	
	@Override
	public void setRemoteOwnerFriendlyName(String friendlyName)
	{
		this.mRemoteOwnerFriendlyName = friendlyName;
	}
	
	
	@Override
	public void logTunerPanelItemSelected()
	{
		// Example: tuner 2 logs "tuner panel item selected: tuner 2".
		Macros.feedLogger(LogLevel.INFO, TAG, "tuner panel item selected: tuner " + this.mTunerId);
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Answers only the five fields; method names and all other names go to
		// VideoContentViewModelImpl.
		switch (field)
		{
			case "mTunerId":
				return this.mTunerId;
			case "mRemoteOwnerName":
				return this.mRemoteOwnerName;
			case "mRemoteOwnerImageUrl":
				return this.mRemoteOwnerImageUrl;
			case "mRemoteOwnerProductName":
				return this.mRemoteOwnerProductName;
			case "mRemoteOwnerFriendlyName":
				return this.mRemoteOwnerFriendlyName;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
}
