package com.torvatro.uimodels.model.home;

import com.torvatro.core.trio.FeedContentType;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The first-run OnePass picker: the shows of the FTUX OnePass feed (MdoUtil.FTUX_ONEPASS_FEED_NAME).
 * The user selects shows through the feed's selection delegate, which creates their OnePasses and
 * tells the feed listener when all are done (onOnePassesSubscribed).
 */
public class FtuxOnePassListModelImpl extends FeedListModelImpl
{
	public FtuxOnePassListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public FtuxOnePassListModelImpl(IListItemSelectionListener listener)
	{
		super(EmptyObject.EMPTY);
		FtuxOnePassListModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FtuxOnePassListModelImpl(this, listener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_home_FtuxOnePassListModelImpl(FtuxOnePassListModelImpl __hx_this, IListItemSelectionListener listener)
	{
		FeedListModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListModelImpl(__hx_this, MdoUtil.FTUX_ONEPASS_FEED_NAME, null, null, FeedContentType.FEED, null, null, null, null, null, null, null);
		__hx_this.mSelectionDelegate = new FeedListItemSelectionDelegate(__hx_this, listener);
	}

	public static Object __hx_createEmpty()
	{
		return new FtuxOnePassListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new FtuxOnePassListModelImpl(((IListItemSelectionListener) (arr.__get(0)) ));
	}
}
