package com.torvatro.uimodels.model.playnext;

import com.torvatro.uimodels.model.contentmodel.ActionDetailModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The shows watched one after the other through Play Next in this viewing, oldest first. It is
 * shared by the whole app; starting to watch something else clears it.
 */
public class PlayNextHistory extends HxObject
{
	public PlayNextHistory(EmptyObject empty)
	{
	}

	public PlayNextHistory()
	{
		PlayNextHistory.__hx_ctor_com_torvatro_uimodels_model_playnext_PlayNextHistory(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_playnext_PlayNextHistory(PlayNextHistory history)
	{
		history.mItems = new Array<ActionDetailModel>();
	}

	public static Object __hx_createEmpty()
	{
		return new PlayNextHistory(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new PlayNextHistory();
	}

	public static PlayNextHistory gInstance;

	public static PlayNextHistory get()
	{
		if (PlayNextHistory.gInstance == null)
		{
			PlayNextHistory.gInstance = new PlayNextHistory();
		}

		return PlayNextHistory.gInstance;
	}

	public Array<ActionDetailModel> mItems;

	public int getCount()
	{
		return this.mItems.length;
	}

	public ActionDetailModel getItem(int which)
	{
		return ( (which < 0 || which >= this.mItems.length) ? null : this.mItems.__get(which) );
	}

	public void add(ActionDetailModel item)
	{
		this.mItems.push(item);
	}

	public void clear()
	{
		this.mItems = new Array<ActionDetailModel>();
	}
}
