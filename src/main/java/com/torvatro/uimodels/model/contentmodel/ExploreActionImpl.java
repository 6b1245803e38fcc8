/*
 * Turns a feed item's attached UI action into a screen request when the explore action runs. The
 * constructor stores the FeedItem, and disables the action if that item's UiAction is a
 * NoOpUiAction. setActionListener must be called before executeAction. executeAction builds a
 * collection, program or walled-garden content view model, or a What To Watch model, and hands it
 * to the listener. After that it logs the selection with the current screen name and the item's
 * title and id. The __hx_ methods expose the two fields and two methods by string name for the
 * haxe runtime's dynamic access.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.trio.AdFeedItemDetails;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionDetailUiAction;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentDetailUiAction;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MindObjectType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixScreenType;
import com.torvatro.core.trio.NoOpUiAction;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.UiNavigateAction;
import com.torvatro.core.trio.WalledGardenBrowseUiAction;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.UriConstants;
import com.torvatro.shared.util.UriUtil;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.home.IUiActionListener;
import com.torvatro.uimodels.model.whattowatch.WhatToWatchModelImpl;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class ExploreActionImpl extends ActionImpl
{

	/**
	 * Item whose UiAction and details drive executeAction; when it is null, executeAction falls
	 * back to ActionImpl's own executeAction.
	 */
	public FeedItem mFeedItem;
	/**
	 * Receiver for the built view models; it is set through setActionListener, and executeAction
	 * asserts it is non-null whenever mFeedItem is set.
	 */
	public IUiActionListener mActionListener;

	/**
	 * Constructor for ExploreActionImpl.
	 */
	public ExploreActionImpl(FeedItem feedItem, boolean enabled, ActionPostExecute postExecutor)
	{
		// The base is built with EMPTY, and the fields are filled in by the static __hx_ctor call
		// that follows, which first runs ActionImpl's own __hx_ctor.
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_ExploreActionImpl(this, feedItem, enabled, postExecutor);
	}

	/**
	 * Runs no __hx_ctor, so mFeedItem and mActionListener stay null; __hx_createEmpty uses this
	 * constructor.
	 */
	public ExploreActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array array)
	{
		// Expects the args in constructor order: feed item, enabled flag (converted with
		// Runtime.toBool), then post-executor.
		return new ExploreActionImpl((FeedItem) array.__get(0), haxe.lang.Runtime.toBool(array.__get(1)), (ActionPostExecute) array.__get(2));
	}

	public static Object __hx_createEmpty()
	{
		return new ExploreActionImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ExploreActionImpl(ExploreActionImpl self, FeedItem feedItem, boolean enabled, ActionPostExecute postExecutor)
	{
		// Fixes the type to EXPLORE and passes null for ActionImpl's last parameter, then stores
		// the item.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(self, ActionType.EXPLORE, enabled, postExecutor, null);
		self.mFeedItem = feedItem;

		// If feed item is NoOp, then disable
		if (self.mFeedItem != null)
		{
			final FeedItem item = self.mFeedItem;
			// Every audited read of an item field follows this pattern: auditGetValue on the
			// descriptor with the key and whether that key is in mHasCalled and mFields, then the
			// raw mFields.get.
			item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
			final UiAction uiAction = (UiAction) item.mFields.get(369);
			// A NoOp action overrides the caller's enabled flag; any other action type, or a null
			// one, leaves the flag as given.
			if (uiAction instanceof NoOpUiAction)
			{
				self.mEnabled = false;
			}
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Names not handled here fall through to ActionImpl's lookup; methods are returned as
		// Closure objects bound to this.
		switch (field)
		{
			case "setActionListener":
				return new Closure(this, "setActionListener");
			case "executeAction":
				return new Closure(this, "executeAction");
			case "mFeedItem":
				return mFeedItem;
			case "mActionListener":
				return mActionListener;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> fields)
	{
		fields.push("mActionListener");
		fields.push("mFeedItem");
		super.__hx_getFields(fields);
	}

	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		switch (field)
		{
			case "setActionListener":
				setActionListener((IUiActionListener) args.__get(0));
				return null;
			case "executeAction":
				return haxe.lang.Runtime.slowCallField(this, field, args);
			default:
				return super.__hx_invokeField(field, args);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mActionListener":
				mActionListener = (IUiActionListener) value;
				return value;
			case "mFeedItem":
				mFeedItem = (FeedItem) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	@Override
	public void executeAction()
	{
		// With no feed item there is nothing to explore, so the base behaviour in the else branch
		// runs instead.
		if (mFeedItem != null)
		{
			if (mActionListener == null)
			{
				Asserts.INTERNAL_fail(false, false, "mActionListener != null", "ActionListener is null on executeAction()",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
								new Object[]{"com.torvatro.uimodels.model.contentmodel.ExploreActionImpl", "ExploreActionImpl.hx", "executeAction"},
								new String[]{"lineNumber"}, new double[]{64.0}));
			}

			// Firstly create AbstractContentViewModel
			AbstractContentViewModelImpl showViewModel = null;
			// Stays empty unless the details are ad details; the value is copied into key 143 of
			// the built collection or content, or passed into the Mix.
			String parentTitle = "";

			mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
			final FeedItemDetails feedItemDetails = (FeedItemDetails) mFeedItem.mFields.get(1214);
			if (feedItemDetails instanceof AdFeedItemDetails)
			{
				final AdFeedItemDetails itemDetails = (AdFeedItemDetails) feedItemDetails;
				// A null value under key 20 becomes an empty title rather than a string form of
				// null.
				final Object collectionTitle = itemDetails.mFields.get(20);
				parentTitle = (collectionTitle != null ? haxe.lang.Runtime.toString(collectionTitle) : "");
			}

			mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
			final UiAction uiAction = (UiAction) mFeedItem.mFields.get(369);
			// At most one branch runs, chosen by UiAction type; a type none of them matches, such
			// as NoOpUiAction, reaches the selection logging without any listener call.
			if (uiAction instanceof CollectionDetailUiAction)
			{
				final CollectionDetailUiAction collectionAction = (CollectionDetailUiAction) uiAction;
				// Copies the action's id (219) and type (220) and the parent title (143) into a
				// new Collection; each write pairs auditSetValue with mFields.set.
				final Collection collection = Collection.create();

				collectionAction.mDescriptor.auditGetValue(219, collectionAction.mHasCalled.exists(219), collectionAction.mFields.exists(219));
				final Id collectionId = (Id) collectionAction.mFields.get(219);
				collection.mDescriptor.auditSetValue(219, collectionId);
				collection.mFields.set(219, collectionId);

				collectionAction.mDescriptor.auditGetValue(220, collectionAction.mHasCalled.exists(220), collectionAction.mFields.exists(220));
				final CollectionType collectionType = (CollectionType) collectionAction.mFields.get(220);
				collection.mDescriptor.auditSetValue(220, collectionType);
				collection.mFields.set(220, collectionType);

				collection.mDescriptor.auditSetValue(143, parentTitle);
				collection.mFields.set(143, parentTitle);

				// The three trailing constructor arguments are passed as null.
				showViewModel = new CollectionContentViewModelImpl(collection, null, null, null);

				mActionListener.onShowContentDetails(showViewModel);
			}
			else if (uiAction instanceof ContentDetailUiAction)
			{
				final ContentDetailUiAction contentAction = (ContentDetailUiAction) uiAction;
				// Same copying as the collection branch, but the new Content gets both a content
				// id (22) and a collection id (219).
				final Content content = Content.create();

				contentAction.mDescriptor.auditGetValue(22, contentAction.mHasCalled.exists(22), contentAction.mFields.exists(22));
				final Id contentId = (Id) contentAction.mFields.get(22);
				content.mDescriptor.auditSetValue(22, contentId);
				content.mFields.set(22, contentId);

				contentAction.mDescriptor.auditGetValue(219, contentAction.mHasCalled.exists(219), contentAction.mFields.exists(219));
				final Id collectionId = (Id) contentAction.mFields.get(219);
				content.mDescriptor.auditSetValue(219, collectionId);
				content.mFields.set(219, collectionId);

				content.mDescriptor.auditSetValue(143, parentTitle);
				content.mFields.set(143, parentTitle);

				showViewModel = new ProgramContentViewModelImpl(content, null, null, null, null, null);

				mActionListener.onShowContentDetails(showViewModel);
			}
			else if (uiAction instanceof WalledGardenBrowseUiAction)
			{
				final WalledGardenBrowseUiAction walledGardenAction = (WalledGardenBrowseUiAction) uiAction;
				// The Id under key 36 and parentTitle go straight into Mix.create; the
				// walled-garden reads skip auditGetValue and read mFields directly.
				final Mix mix = Mix.create(true, null, null, (Id) walledGardenAction.mFields.get(36), false, false, parentTitle);
				final Id collectionId = (Id) walledGardenAction.mFields.get(219);
				final Id contentId = (Id) walledGardenAction.mFields.get(22);

				MixScreenType viewType;
				// collectionId wins when both ids are set; for example, with a collection id and a
				// content id both present, the result is an episode-guide mix of object type
				// COLLECTION, and the content id is not copied.
				if ( collectionId != null )
				{
					mix.mDescriptor.auditSetValue(219, collectionId);
					mix.mFields.set(219, collectionId);
					final MindObjectType objectType = MindObjectType.COLLECTION;
					mix.mDescriptor.auditSetValue(457, objectType);
					mix.mFields.set(457, objectType);

					viewType = MixScreenType.WALLED_GARDEN_EPISODE_GUIDE;
				}
				else if ( contentId != null )
				{
					mix.mDescriptor.auditSetValue(22, contentId);
					mix.mFields.set(22, contentId);
					final MindObjectType objectType = MindObjectType.CONTENT;
					mix.mDescriptor.auditSetValue(457, objectType);
					mix.mFields.set(457, objectType);

					viewType = MixScreenType.WALLED_GARDEN_CONTENT;
				}
				else
				{
					// Neither id is set: the method warns and returns, which also skips the
					// selection logging at its end.
					haxe.lang.Runtime.callField(Logger.get(), "log",
							new Array(new Object[]{LogLevel.WARNING, "ExploreActionImpl", "FeedItem : WalledGardenBrowseUiAction: must be set collectionId or contentId"}));
					return;
				}
				// The screen type chosen above is stored under key 471 before the mix is wrapped.
				mix.mDescriptor.auditSetValue(471, viewType);
				mix.mFields.set(471, viewType);

				showViewModel = new WalledGardenContentViewModelImpl(mix, null, null, null);

				mActionListener.onShowContentDetails(showViewModel);
			}
			else if (uiAction instanceof UiNavigateAction)
			{
				// Explore What To Watch
				final UiNavigateAction navigateAction = (UiNavigateAction) uiAction;
				navigateAction.mDescriptor.auditGetValue(1369, navigateAction.mHasCalled.exists(1369), navigateAction.mFields.exists(1369));
				final String uri = haxe.lang.Runtime.toString(navigateAction.mFields.get(1369));

				final StringMap<String> uriParseResults = new StringMap<String>();
				// UriUtil.parse returns the base URI and fills uriParseResults with the parameters
				// read below.
				final String baseUri = UriUtil.parse(uri, uriParseResults);

				// Only an HDUI_PREFIX URI whose screenName parameter equals whattowatchnow opens
				// What To Watch; a missing screenName fails this test.
				if (baseUri.startsWith(UriConstants.HDUI_PREFIX) && haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(uriParseResults.get("screenName")), "whattowatchnow"))
				{
					final String rootFeedName;
					// A category parameter names the root feed directly: category=movies gives
					// root feed movies. Without it, the runtime value
					// WHAT_TO_WATCH_TWO_ROOT_FEED_NAME is used.
					if (uriParseResults.exists("category"))
					{
						rootFeedName = haxe.lang.Runtime.toString(uriParseResults.get("category"));
					}
					else
					{
						rootFeedName = RuntimeValues.getString(RuntimeValueEnum.WHAT_TO_WATCH_TWO_ROOT_FEED_NAME, null, null);
					}

					// The nav feed name always comes from runtime values, whatever the URI holds.
					final String navFeedName = RuntimeValues.getString(RuntimeValueEnum.WHAT_TO_WATCH_TWO_NAV_FEED_NAME, null, null);
					final WhatToWatchModelImpl model = new WhatToWatchModelImpl(rootFeedName, navFeedName);

					mActionListener.onShowWTWFeed(model);

				}
				else
				{
					// Any other URI is only reported through Asserts, with the base URI in the
					// message; no listener call is made.
					Asserts.INTERNAL_fail(true, false, "false", "Unsupported uri is passed to ExploreAction : " + baseUri,
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
									new Object[]{"com.torvatro.uimodels.model.contentmodel.ExploreActionImpl", "ExploreActionImpl.hx", "executeAction"},
									new String[]{"lineNumber"}, new double[]{147.0}));
				}
			}

			// Runs after any branch that did not return: logs the selection with the current
			// screen name, the item's title (367) and id (368), and fixed 0 and null arguments.
			final String currentScreenName = ModelFactory.getScreenTransitionModel().getCurrentScreenName();
			mFeedItem.mDescriptor.auditGetValue(367, mFeedItem.mHasCalled.exists(367), mFeedItem.mFields.exists(367));
			final String title = haxe.lang.Runtime.toString(mFeedItem.mFields.get(367));
			mFeedItem.mDescriptor.auditGetValue(368, mFeedItem.mHasCalled.exists(368), mFeedItem.mFields.exists(368));
			final Id feedItemId = (Id) mFeedItem.mFields.get(368);
			ArmLog.get().logFeedSelection(currentScreenName, title.toString(), feedItemId.toString(), 0, null);
		}
		else
		{
			super.executeAction();
		}
	}

	public void setActionListener(IUiActionListener listener)
	{
		// Replaces any earlier listener; executeAction reads the field at call time.
		mActionListener = listener;
	}
}
