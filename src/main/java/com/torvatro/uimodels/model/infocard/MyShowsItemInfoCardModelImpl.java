package com.torvatro.uimodels.model.infocard;

import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModelImpl;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The info card of a My Shows item that has no content view model (a folder, say): a content
 * card whose actions and adult flag are the item's own. Everything it shows is already in the
 * item, so it is ready at once and a listener hears onInfoCardModelReady when it is added.
 */
public class MyShowsItemInfoCardModelImpl extends HxObject implements InfoCardModel
{
	public MyShowsItemInfoCardModelImpl(EmptyObject empty)
	{
	}
	
	
	public MyShowsItemInfoCardModelImpl(MyShowsListItemModelImpl listItem)
	{
		MyShowsItemInfoCardModelImpl.__hx_ctor_com_torvatro_uimodels_model_infocard_MyShowsItemInfoCardModelImpl(this, listItem);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_infocard_MyShowsItemInfoCardModelImpl(MyShowsItemInfoCardModelImpl __hx_this, MyShowsListItemModelImpl listItem)
	{
		__hx_this.mListItem = listItem;
		__hx_this.mListeners = new Array<IInfoCardModelListener>(new IInfoCardModelListener[]{});
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new MyShowsItemInfoCardModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		return new MyShowsItemInfoCardModelImpl(((MyShowsListItemModelImpl) (arr.__get(0)) ));
	}
	
	
	public MyShowsListItemModelImpl mListItem;
	
	public Array<IInfoCardModelListener> mListeners;
	
	@Override public void addListener(IInfoCardModelListener listener)
	{
		if (( ( listener == null ) || ( this.mListeners.indexOf(listener, null) != -1 ) ))
		{
			return ;
		}
		
		this.mListeners.push(listener);
		listener.onInfoCardModelReady();
	}
	
	
	@Override public void removeListener(IInfoCardModelListener listener)
	{
		this.mListeners.remove(listener);
	}
	
	
	@Override public void destroy()
	{
		this.mListeners = new Array<IInfoCardModelListener>(new IInfoCardModelListener[]{});
		this.mListItem = null;
	}
	
	
	@Override public ActionListModel getActionListModel()
	{
		return ( (( this.mListItem == null )) ? (null) : (this.mListItem.getActionListModel()) );
	}
	
	
	@Override public InfoCardType getInfoCardType()
	{
		return InfoCardType.CONTENT;
	}
	
	
	@Override public boolean isAdult()
	{
		return ( ( this.mListItem != null ) && this.mListItem.isAdult() );
	}
	
	
}
