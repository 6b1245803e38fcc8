/*
 * Keeps the actions in two parallel arrays, mKeys and mItems, where index i of each belongs to the
 * same action, so every add, replace and remove must change both at the same position. Each change
 * reports the new row count through onListItemDataReady. Because the list registers itself as each
 * action's listener, onModelStarted and onModelError from an action go on to this list's own
 * listener, and onModelReady re-reports every row. The __hx_ methods let Haxe dynamic code read
 * and call members by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.ListItemModelInternal;
import com.torvatro.uimodels.model.ListModelBaseImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Static list of the actions offered on a content item, at most one per ActionType, in the order
 * they were added. Each action is wrapped in an ActionListItemModelImpl row. The list listens to
 * its actions (IModelListener) and passes their events on to its own listener.
 */
public class ActionListModelImpl extends ListModelBaseImpl implements ActionListModelInternal
{
	/**
	 * Builds an instance without running the field setup, so mKeys and mItems stay null;
	 * __hx_createEmpty uses this path, and getCount is written to return 0 in that state.
	 */
	public ActionListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public ActionListModelImpl()
	{
		super(EmptyObject.EMPTY);
		// The real setup lives in the static constructor function so that a subclass can chain to
		// it after its own super(EmptyObject.EMPTY) call.
		ActionListModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionListModelImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionListModelImpl(ActionListModelImpl __hx_this)
	{
		// The base list setup runs before the two arrays are created; both start empty, so a new
		// list has a count of 0.
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mKeys = new Array<ActionType>(new ActionType[]{});
		__hx_this.mItems = new Array<ActionListItemModelImpl>(new ActionListItemModelImpl[]{});
	}

	public static Object __hx_createEmpty()
	{
		return new ActionListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ActionListModelImpl();
	}

	/**
	 * Holds the keys parallel to mItems, at most one entry per ActionType because addAction
	 * replaces an existing key in place.
	 */
	public Array<ActionType> mKeys;

	public Array<ActionListItemModelImpl> mItems;

	/**
	 * Linear search that compares keys by reference and returns the first match or -1; for
	 * example, keys [SHARE, UPCOMING] and key UPCOMING give 1, while key GET_APP gives -1.
	 */
	public int indexOfKey(ActionType key)
	{
		int i = 0;
		while (i < this.mKeys.length)
		{
			if (this.mKeys.__get(i) == key)
			{
				return i;
			}
			i++;
		}
		return -1;
	}

	/**
	 * Adds the action under key; an action already stored under key is replaced in its place.
	 */
	@Override
	public void addAction(ActionType key, Action item)
	{
		// A null action is ignored: nothing is stored and no change is reported.
		if (item == null)
		{
			return;
		}
		// Only an ActionInternal can be told the key it is filed under; other Action types are
		// stored without it.
		if (item instanceof ActionInternal)
		{
			((ActionInternal) (item) ).setActionKey(key);
		}
		// Makes this list the action's listener, which is how the action's ready, started and
		// error events reach the onModel methods below.
		item.setListener(this);
		int index = this.indexOfKey(key);
		if (index >= 0)
		{
			// A replacement keeps the old position and key, and wraps the new action in a fresh
			// row.
			this.mItems.__set(index, new ActionListItemModelImpl(item));
		}
		else
		{
			this.mKeys.push(key);
			this.mItems.push(new ActionListItemModelImpl(item));
		}
		// The count is reported even after a replacement, when it has not changed; replacing one
		// of three actions still reports 3.
		this.onListItemDataReady(this.mItems.length);
	}

	/**
	 * Like addAction, but an action already stored under key stays.
	 */
	@Override
	public void addActionIfNotExists(ActionType key, Action item)
	{
		// If the key is absent but item is null, addAction returns without storing anything.
		if (!this.existsAction(key))
		{
			this.addAction(key, item);
		}
	}

	@Override
	public boolean removeAction(ActionType key)
	{
		int index = this.indexOfKey(key);
		if (index < 0)
		{
			return false;
		}
		// Splicing both arrays at the same index keeps them aligned; every later entry moves down
		// one place.
		this.mKeys.splice(index, 1);
		this.mItems.splice(index, 1);
		this.onListItemDataReady(this.mItems.length);
		return true;
	}

	@Override
	public void clearAllAction()
	{
		// Fresh empty arrays replace the old ones, and the change is reported as a count of 0.
		this.mKeys = new Array<ActionType>(new ActionType[]{});
		this.mItems = new Array<ActionListItemModelImpl>(new ActionListItemModelImpl[]{});
		this.onListItemDataReady(0);
	}

	@Override
	public boolean existsAction(ActionType type)
	{
		return this.indexOfKey(type) >= 0;
	}

	@Override
	public Action getAction(ActionType key)
	{
		int index = this.indexOfKey(key);
		// Returns the action held by the row, not the ActionListItemModelImpl wrapper, or null if
		// the key is absent.
		return index < 0 ? null : this.mItems.__get(index).mAction;
	}

	@Override
	public Action getActionListItemModel(int position)
	{
		// Any position outside 0 to count minus 1 gives null rather than an exception.
		if (position < 0 || position >= this.mItems.length)
		{
			return null;
		}
		return this.mItems.__get(position).mAction;
	}

	@Override
	public int getCount()
	{
		// Guards the null arrays left by the EmptyObject constructor.
		return this.mItems == null ? 0 : this.mItems.length;
	}

	@Override
	public ListItemModelInternal getItem(int index, boolean wantsPlaceholder)
	{
		// wantsPlaceholder is ignored; every row is already held in memory, so the stored row or
		// null is returned.
		if (index < 0 || index >= this.getCount())
		{
			return null;
		}
		return this.mItems.__get(index);
	}

	@Override
	public WatchFromAction getWatchFromAction()
	{
		// Each typed getter below looks up one ActionType and casts the result; a missing key
		// gives null, but an action of another class stored under that key throws
		// ClassCastException.
		return (WatchFromAction) (this.getAction(ActionType.WATCH_FROM_PROVIDER));
	}

	@Override
	public UpcomingAction getUpcomingAction()
	{
		return (UpcomingAction) (this.getAction(ActionType.UPCOMING));
	}

	@Override
	public WatchFromAction getWatchFromProviderOnDeviceAction()
	{
		return (WatchFromAction) (this.getAction(ActionType.WATCH_FROM_PROVIDER_ON_DEVICE));
	}

	@Override
	public GetAppAction getGetAppAction()
	{
		return (GetAppAction) (this.getAction(ActionType.GET_APP));
	}

	@Override
	public WatchOnAppAction getWatchOnAppAction()
	{
		return (WatchOnAppAction) (this.getAction(ActionType.WATCH_ON_APP));
	}

	@Override
	public WatchFromAction getCDNVodOnDeviceAction()
	{
		return (WatchFromAction) (this.getAction(ActionType.WATCH_CDN_VOD_ON_DEVICE));
	}

	@Override
	public WatchFromAction getCDNVodWatchPreviewOnDeviceAction()
	{
		return (WatchFromAction) (this.getAction(ActionType.WATCH_PREVIEW_ON_DEVICE));
	}

	@Override
	public WatchFromAction getCDNVodWatchPreviewOnTvAction()
	{
		return (WatchFromAction) (this.getAction(ActionType.WATCH_PREVIEW_ON_TV));
	}

	@Override
	public WatchOnDeviceAction getCDNLinearOnDeviceAction()
	{
		return (WatchOnDeviceAction) (this.getAction(ActionType.WATCH_CDN_LINEAR_ON_DEVICE));
	}

	@Override
	public WatchOnDeviceAction getRecordAndWatchOnDeviceAction()
	{
		return (WatchOnDeviceAction) (this.getAction(ActionType.RECORD_AND_WATCH_ON_DEVICE));
	}

	@Override
	public WatchOnDeviceAction getWatchOnDeviceAction()
	{
		return (WatchOnDeviceAction) (this.getAction(ActionType.WATCH_ON_DEVICE));
	}

	@Override
	public WatchOnDeviceAction getWatchRecordingOnDeviceAction()
	{
		return (WatchOnDeviceAction) (this.getAction(ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE));
	}

	@Override
	public WatchOnDeviceAction getWatchIPTVOnDeviceAction()
	{
		return (WatchOnDeviceAction) (this.getAction(ActionType.WATCH_IP_TV_ON_DEVICE));
	}

	@Override
	public WatchOnDeviceAction getWatchLinearOnDeviceAction()
	{
		return (WatchOnDeviceAction) (this.getAction(ActionType.WATCH_LINEAR_ON_DEVICE));
	}

	@Override
	public ShareAction getShareAction()
	{
		return (ShareAction) (this.getAction(ActionType.SHARE));
	}

	@Override
	public SubscribeToChannelAction getSubscribeToChannelAction()
	{
		return (SubscribeToChannelAction) (this.getAction(ActionType.SUBSCRIBE));
	}

	@Override
	public DirectTuneAction getDirectTuneAction()
	{
		return (DirectTuneAction) (this.getAction(ActionType.DIRECT_TUNE));
	}

	/**
	 * The actions are held here, not searched: starting reports them at once.
	 */
	@Override
	public void start()
	{
		// The started notice goes out first, then onModelReady reports rows 0 to count at once.
		this.notifyStarted(false);
		this.onModelReady();
	}

	/**
	 * An action that became ready may have changed its state: the rows are reported again.
	 */
	@Override
	public void onModelReady()
	{
		// Without a listener, the event is dropped.
		if (this.mListener != null)
		{
			this.mListener.onItemsReady(0, this.getCount());
		}
	}

	@Override
	public void onModelStarted(boolean justBecomingReady)
	{
		if (this.mListener != null)
		{
			this.mListener.onModelStarted(justBecomingReady);
		}
	}

	@Override
	public void onModelError(ModelError error)
	{
		if (this.mListener != null)
		{
			this.mListener.onModelError(error);
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Fields come back by value, and the named methods come back as Closures bound to this
		// list; any other name is passed on to the base class.
		switch (field)
		{
			case "mKeys": return this.mKeys;
			case "mItems": return this.mItems;
			case "addAction":
			case "addActionIfNotExists":
			case "removeAction":
			case "clearAllAction":
			case "existsAction":
			case "getAction":
			case "getActionListItemModel":
			case "onModelReady":
			case "onModelStarted":
			case "onModelError":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// Arguments are taken from dynargs by position and cast; void methods return null to
			// the dynamic caller.
			case "addAction": this.addAction(((ActionType) (dynargs.__get(0)) ), ((Action) (dynargs.__get(1)) )); return null;
			case "addActionIfNotExists": this.addActionIfNotExists(((ActionType) (dynargs.__get(0)) ), ((Action) (dynargs.__get(1)) )); return null;
			case "removeAction": return this.removeAction(((ActionType) (dynargs.__get(0)) ));
			case "clearAllAction": this.clearAllAction(); return null;
			case "existsAction": return this.existsAction(((ActionType) (dynargs.__get(0)) ));
			case "getAction": return this.getAction(((ActionType) (dynargs.__get(0)) ));
			// Runtime.toInt turns the dynamic number argument into the int position.
			case "getActionListItemModel": return this.getActionListItemModel(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "onModelReady": this.onModelReady(); return null;
			case "onModelStarted": this.onModelStarted(haxe.lang.Runtime.toBool(dynargs.__get(0))); return null;
			case "onModelError": this.onModelError(((ModelError) (dynargs.__get(0)) )); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// This class's field names are added before those of the base class.
		baseArr.push("mKeys");
		baseArr.push("mItems");
		super.__hx_getFields(baseArr);
	}

}
