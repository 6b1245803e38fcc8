/*
 * Builds an ActionImpl with the action type, enabled flag and post-execute action, and passes null
 * as the base constructor's last argument. It then stores the content id, collection id and
 * collection type given to it. Dynamic lookups of these three field names are answered here, and
 * every other name goes to ActionImpl.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Id;

import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * The "actions on TV" entry of a content item (ACTIONS_ON_TV): it holds the content, collection
 * and collection type the TV-side actions are about, and is enabled while the device is local.
 * Executing it runs its executable action (ActionImpl).
 */
public class ActionsOnTvActionImpl extends ActionImpl
{
	public ActionsOnTvActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public ActionsOnTvActionImpl(ActionType actionType, boolean isEnabled, ActionPostExecute postExecute, Id contentId, Id collectionId, CollectionType collectionType)
	{
		super(EmptyObject.EMPTY);
		ActionsOnTvActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionsOnTvActionImpl(this, actionType, isEnabled, postExecute, contentId, collectionId, collectionType);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionsOnTvActionImpl(ActionsOnTvActionImpl __hx_this, ActionType actionType, boolean isEnabled, ActionPostExecute postExecute, Id contentId, Id collectionId, CollectionType collectionType)
	{
		// The base constructor runs before the three fields are set, so anything ActionImpl does
		// during construction sees them still null.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, isEnabled, postExecute, null);
		__hx_this.mContentId = contentId;
		__hx_this.mCollectionId = collectionId;
		__hx_this.mCollectionType = collectionType;
	}

	public static Object __hx_createEmpty()
	{
		return new ActionsOnTvActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// The six dynamic arguments are unpacked by position in constructor order, with the
		// enabled flag converted by Runtime.toBool.
		return new ActionsOnTvActionImpl(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((Id) (arr.__get(3)) ), ((Id) (arr.__get(4)) ), ((CollectionType) (arr.__get(5)) ));
	}

	/**
	 * Kept exactly as passed in; a null here is stored as null.
	 */
	public Id mContentId;

	public Id mCollectionId;

	public CollectionType mCollectionType;

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mContentId": return this.mContentId;
			case "mCollectionId": return this.mCollectionId;
			case "mCollectionType": return this.mCollectionType;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

}
