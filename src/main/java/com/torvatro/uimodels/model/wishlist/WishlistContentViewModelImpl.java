/*
 * Builds the screen model for one wishlist: its title, the list of actions a user can take on it,
 * its upcoming list, its explore model and its editor. The static constructor helper sorts the
 * seed into a WishlistState and keeps mWishlist and mSubscription from it. mWishlistState then
 * decides which actions addWishlistActions offers. Later events move the state and rebuild the
 * action list from scratch: processResponse after the sequencer loads, onTrioUpdated after an
 * edit, and actionPassed after an action completes. mWishlist is always updated in place with
 * WishListUtil.copyWishList, so the actions, editor and preview built from it keep using the same
 * object.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.WishListUtil;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionListModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.model.contentmodel.DeleteWishlistActionImpl;
import com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer;
import com.torvatro.uimodels.model.contentmodel.ModifyWishlistActionImpl;
import com.torvatro.uimodels.model.contentmodel.RenameWishlistActionImpl;
import com.torvatro.uimodels.model.contentmodel.StoreWishlistActionImpl;
import com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl;
import com.torvatro.uimodels.model.contentmodel.SubscriptionContentSequencer;
import com.torvatro.uimodels.model.contentmodel.SubscriptionContentSequencerInternal;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import com.torvatro.uimodels.model.upcoming.WishListUpcomingListModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Creates the upcoming list and the action list for a specific wishlist
 */
public class WishlistContentViewModelImpl extends AbstractContentViewModelImpl implements WishlistContentViewModelInternal {

	/**
	 * Typed handle to the sequencer made in createContentSequencer; destroy sets it back to null.
	 */
	public SubscriptionContentSequencerInternal mSubContentSequencer;
	/**
	 * Wishlist being shown or edited, or null when the seed was a Person or a subscription whose
	 * idSetSource was not wishlist fields; the copies in onTrioUpdated and
	 * processDetailSubscription write into this object rather than replacing it.
	 */
	public IWishlistFields mWishlist;
	/**
	 * Set once by the constructor helper; actionPassed moves it to WISHLIST_CREATED and
	 * onTrioUpdated moves WISHLIST_CREATED to WISHLIST_EDITED, and each change is followed by a
	 * rebuild of the actions.
	 */
	public WishlistState mWishlistState;

	/**
	 * The superclass gets the empty marker; all real setup, including the base initializer, runs
	 * in the static helper that follows.
	 */
	public WishlistContentViewModelImpl(final ITrioObject seed, final IModelChangeListener listener) {
		super((haxe.lang.EmptyObject.EMPTY));
		__hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistContentViewModelImpl(this, seed, listener);
	}

	/**
	 * Runs once an action has finished. Per the assertion text, any type not listed here is a
	 * misuse.
	 */
	@Override
	public void actionPassed(final ActionType actionType) {
		switch (actionType) {
			case EDIT_WISHLIST:
			case SAVE_WISHLIST:
			case CREATE_WISHLIST:
				// A create, save or edit means the wishlist now exists, so the rebuild below swaps
				// the create/edit or save actions for delete and rename.
				mWishlistState = WishlistState.WISHLIST_CREATED;
				addActionItems(null);
				break;
			case MODIFY_WISHLIST:
				super.actionPassed(actionType);
				break;
			case DELETE_WISHLIST:
			case CANCEL_WISHLIST:
				// The change listener is optional; deletion is still reported through
				// notifyModelDeleted even when it is null.
				if (mModelChangeListener != null) {
					mModelChangeListener.onModelChanged();
				}
				notifyModelDeleted();
				break;
			case RENAME_WISHLIST:
				// Reads the title from mWishlist, the same object handed to the rename action, and
				// uses an empty title when none is set.
				mTitleModel.setTitle(mWishlist.getTitleOrDefault(""));
				notifyModelChange();
				break;
			default:
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "ActionPostExecute for an action that should not be supported : " + Std.string(actionType), new haxe.lang.DynamicObject(new String[] {
						"className", "fileName", "methodName"}, new java.lang.Object[] { "com.torvatro.uimodels.model.wishlist.WishlistContentViewModelImpl", "WishlistContentViewModelImpl.hx",
						"actionPassed" }, new String[] { "lineNumber" }, new double[] { 384.0 }));
				break;
		}
	}

	/**
	 * The collection argument is ignored. A fresh ActionListModelImpl on each call drops the
	 * actions of the previous state before the current ones are added.
	 */
	@Override
	public void addActionItems(final ICollectionFields collection) {
		mActionListModel = new ActionListModelImpl();
		addWishlistActions();
		addUnHideAdultContentAction();
	}

	/**
	 * With a subscription that has a collection id, the change is applied to that subscription;
	 * otherwise the wishlist object is stored. Example: an edited wishlist with no subscription
	 * gets StoreWishlistActionImpl for both SAVE_WISHLIST and EDIT_WISHLIST.
	 */
	public void addSaveChangesAction(final ActionType type) {
		if (isAutoRecord()) {
			mActionListModel.addAction(type, new ModifyWishlistActionImpl(type, true, this, mWishlist, mSubscription, mScheduleFlowListener, null, null));
		}else {
			mActionListModel.addAction(type, new StoreWishlistActionImpl(type, true, this, (ITrioObject) (mWishlist), mScheduleFlowListener));
		}
	}

	/**
	 * Adds the actions for the current mWishlistState, then the modify actions tied to
	 * mSubscription. Those modify actions are added for every state, including the default branch.
	 */
	@Override
	public void addWishlistActions() {
		switch (mWishlistState) {
			case WISHLIST_READY_FOR_CREATION:

				// add the create wishlist action
				mActionListModel.addActionIfNotExists(ActionType.CREATE_WISHLIST, new SubscribeActionImpl(ActionType.CREATE_WISHLIST, true, this, mSeed, mScheduleFlowListener, null, null,
						null, null, null));

				// A Person seed has no wishlist yet, so it only gets the create action.
				if (mWishlist != null) {
					mActionListModel.addAction(ActionType.EDIT_WISHLIST, new StoreWishlistActionImpl(ActionType.EDIT_WISHLIST, true, this, (ITrioObject) (mWishlist), mScheduleFlowListener));
				}
				break;
			case WISHLIST_CREATED:
				// A subscription seed whose idSetSource was not wishlist fields reaches this state
				// with a null wishlist and gets no delete or rename.
				if (mWishlist != null) {
					// add delete and rename actions
					mActionListModel.addAction(ActionType.DELETE_WISHLIST, new DeleteWishlistActionImpl(ActionType.DELETE_WISHLIST, true, this, (ITrioObject) (mWishlist),
							mScheduleFlowListener));

					mActionListModel.addAction(ActionType.RENAME_WISHLIST, new RenameWishlistActionImpl(ActionType.RENAME_WISHLIST, true, this, (ITrioObject) (mWishlist),
							mScheduleFlowListener));
				}
				break;
			case WISHLIST_EDITED:
				// Both entries resolve to the same kind of action through isAutoRecord, one under
				// each type.
				addSaveChangesAction(ActionType.SAVE_WISHLIST);
				addSaveChangesAction(ActionType.EDIT_WISHLIST);
				break;
			default:
				// no type specific actions
				break;
		}
		// Runs after the state-specific actions, so those appear first in the list.
		addWishListModifyActions(mSubscription);
	}

	@Override
	public ProgramType computeProgramType() {
		return ProgramType.SHOW;
	}

	/**
	 * Only a wishlist that already has an id can list upcoming items. An unsaved wishlist, or a
	 * null one, yields null.
	 */
	@Override
	public UpcomingListModel createCollectionUpcomingListModel() {
		if ((mWishlist != null) && (mWishlist.hasWishlistId())) {
			return createWishListUpcomingListModel();
		}
		return null;
	}

	/**
	 * Keeps the typed reference as well as returning it.
	 */
	@Override
	public ICommonContentSequencer createContentSequencer(final ITrioObject seed) {
		mSubContentSequencer = new SubscriptionContentSequencer(seed);
		return mSubContentSequencer;
	}

	/**
	 * Callers must make sure the wishlist has an id, since get_wishlistId is read without a check;
	 * createCollectionUpcomingListModel does so.
	 */
	public UpcomingListModel createWishListUpcomingListModel() {
		return new WishListUpcomingListModelImpl(mWishlist.get_wishlistId(), mScheduleFlowListener);
	}

	/**
	 * No null check here; getWishlistEditor does it before calling.
	 */
	public WishlistEditor createWishlistEditor(final IWishlistEditorListener listener) {
		return new WishlistEditorImpl(listener, this, mWishlist);
	}

	@Override
	public WishlistPreviewModel createWishlistPreviewModel() {
		return (mWishlist != null) ? new WishlistPreviewModelImpl(mWishlist) : null;
	}

	/**
	 * Base teardown runs first, then this class drops its own references.
	 */
	@Override
	public void destroy() {
		super.destroy();
		mWishlist = null;
		mSubContentSequencer = null;
	}

	@Override
	public ContentImageModel getContentImageModel(final int width, final int height) {
		return ContentImageFactory.createImageInfoForWishList(width, height);
	}

	@Override
	public ContentViewModelType getContentViewModelType() {
		return ContentViewModelType.WISHLIST;
	}

	/**
	 * Built on the first call and cached in mExploreModel, so later changes to the subscription or
	 * wishlist do not reach it. The collection id and the wishlist id are each passed as null when
	 * absent.
	 */
	@Override
	public ExploreModel getExploreModel() {
		if (mExploreModel == null) {
			Id wishlistId = null;

			// field 141 of the subscription holds its collection id
			Id collectionId = null;
			if (mSubscription != null) {
				// Records that field 141 was accessed before its value is read.
				mSubscription.mHasCalled.set(141, true);
				if (mSubscription.mFields.get(141) != null) {
					collectionId = (Id) (mSubscription.mFields.get(141));
				}
			}

			// A wishlist id is passed only when one is present; a new, unsaved wishlist
			// contributes null.
			if (mWishlist != null && mWishlist.hasWishlistId()) {
				wishlistId = mWishlist.getWishlistIdOrDefault(null);
			}
			mExploreModel = new ExploreModelImpl(new Id(""), null, null, null, null, null, -1, false, null, null, -1, -1, false, false, null, false, false, collectionId, wishlistId,
					null, null, null, null, null, null);
			// Nothing is preselected in the explore model this class builds.
			mExploreModel.setDefaultSelectionEnabled(false);
		}
		return mExploreModel;
	}

	@Override
	public WishlistEditor getWishlistEditor(final IWishlistEditorListener listener) {
		return (mWishlist != null) ? createWishlistEditor(listener) : null;
	}

	/**
	 * True only when a subscription exists and its field 141 is non-null. Example: a Person seed
	 * has no subscription, so this returns false and saves go through StoreWishlistActionImpl.
	 */
	@Override
	public boolean isAutoRecord() {
		boolean hasSubscription = false;
		boolean hasCollectionId = false;
		if (mSubscription != null) {
			hasSubscription = true;
		}
		if (hasSubscription) {
			// Reached only with a non-null subscription; the access is recorded before field 141
			// is tested.
			mSubscription.mHasCalled.set(141, true);
			hasCollectionId = mSubscription.mFields.get(141) != null;
		}
		return (hasSubscription && (hasCollectionId));
	}

	/**
	 * Called with the edited wishlist fields. The assertion expects an IWishlistFields; the cast
	 * below relies on it.
	 */
	@Override
	public void onTrioUpdated(final ITrioObject trioObject) {
		if ((!(trioObject instanceof IWishlistFields))) {
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "Std.is(trioObject, IWishlistFields)", "TrioObject should not be null", new haxe.lang.DynamicObject(new String[] {
					"className", "fileName", "methodName"}, new java.lang.Object[] { "com.torvatro.uimodels.model.wishlist.WishlistContentViewModelImpl", "WishlistContentViewModelImpl.hx",
					"onTrioUpdated" }, new String[] { "lineNumber" }, new double[] { 135.0 }));
		}

		// Copies into the existing object, so holders of mWishlist such as the actions see the new
		// values.
		WishListUtil.copyWishList(((IWishlistFields) (trioObject)), mWishlist);

		setTitle(trioObject);

		// Only an existing wishlist becomes edited. One still waiting to be created stays
		// WISHLIST_READY_FOR_CREATION and keeps its create action.
		if (mWishlistState == WishlistState.WISHLIST_CREATED) {
			mWishlistState = WishlistState.WISHLIST_EDITED;
		}
		addActionItems(null);
	}

	/**
	 * Replaces mSubscription, even with null; a null argument then returns early and leaves
	 * mWishlist and the title as they were.
	 */
	public void processDetailSubscription(final Subscription detailSubscription) {
		mSubscription = detailSubscription;
		if (mSubscription == null) {
			return;
		}
		// field 271 of the subscription holds its idSetSource
		mSubscription.mHasCalled.set(271, true);
		// A subscription without an idSetSource is rejected and nothing is copied.
		if (mSubscription.mFields.get(271) == null) {
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "Expected non-null idSetSource in subscription.", new haxe.lang.DynamicObject(new String[] { "className",
					"fileName", "methodName"}, new java.lang.Object[] { "com.torvatro.uimodels.model.wishlist.WishlistContentViewModelImpl", "WishlistContentViewModelImpl.hx",
					"processDetailSubscription" }, new String[] { "lineNumber" }, new double[] { 184.0 }));
			return;
		}
		// Each read of field 271 is preceded by an auditGetValue call that passes whether the
		// field was marked read and whether it holds a value.
		mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
		// Only a WishListSource can feed this model. Its fields are copied into mWishlist and its
		// title is shown.
		if (((IdSetSource) (mSubscription.mFields.get(271))) instanceof WishListSource) {
			mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
			WishListSource wls = ((WishListSource) ((IdSetSource) (mSubscription.mFields.get(271))));
			WishListUtil.copyWishList(wls, mWishlist);
			setTitle(wls);
		}else {
			// Any other source kind is reported through the assertion, with its string form in the
			// message.
			mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "WishlistContentViewModelImpl does not support subscriptions with idSetSource of " + Std.string((IdSetSource) (mSubscription.mFields.get(271))), new haxe.lang.DynamicObject(new String[] {"className", "fileName", "methodName"}, new java.lang.Object[] { "com.torvatro.uimodels.model.wishlist.WishlistContentViewModelImpl", "WishlistContentViewModelImpl.hx", "processDetailSubscription" }, new String[] { "lineNumber" }, new double[] { 196.0 }));
		}
	}

	/**
	 * The subscription is processed first so that isAutoRecord and mWishlist are current when the
	 * actions are rebuilt.
	 */
	@Override
	public void processResponse() {
		processDetailSubscription(((SubscriptionContentSequencerInternal) (mContentSequencer)).get_detailSubscription());
		addActionItems(null);
	}

	/**
	 * Uses the object's own title when it is wishlist fields with a title set. Otherwise it uses
	 * the subscription's field 143, or an empty string. Example: a wishlist with no title and
	 * field 143 null shows "".
	 */
	public void setTitle(final ITrioObject object) {
		String title;
		if ((object instanceof IWishlistFields) && ((IWishlistFields) (object)).hasTitle()) {
			IWishlistFields wl = ((IWishlistFields) (object));
			title = wl.get_title();
		}else {
			// field 143 of the subscription holds its title
			mSubscription.mHasCalled.set(143, true);
			// Reached only in the fallback; it reads mSubscription directly, as the lines above
			// do.
			if (mSubscription.mFields.get(143) != null) {
				mSubscription.mDescriptor.auditGetValue(143, mSubscription.mHasCalled.exists(143), mSubscription.mFields.exists(143));
				title = haxe.lang.Runtime.toString(mSubscription.mFields.get(143));
			}else {
				title = "";
			}
		}
		// The title always ends up in mTitleModel, empty or not.
		mTitleModel.setTitle(title);
	}

	/**
	 * Rebuilds the actions, then starts the base loading only for an existing wishlist. Any other
	 * state reports itself started right away and skips the base start.
	 */
	@Override
	public void start() {
		addActionItems(null);
		if (mWishlistState == WishlistState.WISHLIST_CREATED) {
			super.start();
		}else {
			notifyModelStarted(true);
		}
	}

	/**
	 * Marks createWishListUpcomingListModel and createWishlistEditor as test_overridable, with no
	 * value attached.
	 */
	public static Object __meta__;
	public static String TAG = "WishlistContentViewModelImpl";
	static {
		WishlistContentViewModelImpl.__meta__ = new haxe.lang.DynamicObject(new String[] { "fields"}, new Object[] { new haxe.lang.DynamicObject(new String[] {
				"createWishListUpcomingListModel", "createWishlistEditor"}, new Object[] { new haxe.lang.DynamicObject(new String[] { "test_overridable" }, new Object[] { null }, new String[0],
				new double[0]), new haxe.lang.DynamicObject(new String[] { "test_overridable" }, new Object[] { null }, new String[0], new double[0]) }, new String[0], new double[0])
		}, new String[0], new double[0]);
	}
	/**
	 * Leaves every field unset; __hx_createEmpty uses it.
	 */
	public WishlistContentViewModelImpl(EmptyObject empty) {
		super((haxe.lang.EmptyObject.EMPTY));
	}
	/**
	 * Builds an instance from an argument array, with the seed at index 0 and the listener at
	 * index 1.
	 */
	public static Object __hx_create(Array arr)  {
		return new WishlistContentViewModelImpl(((ITrioObject) (arr.__get(0))), ((IModelChangeListener) (arr.__get(1))));
	}
	public static Object __hx_createEmpty()  {
		return new WishlistContentViewModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	/**
	 * A null seed fails the assertion and returns before the base initializer, leaving the
	 * instance uninitialised. Otherwise the seed type sets the state: a subscription always gives
	 * WISHLIST_CREATED; wishlist fields give WISHLIST_CREATED with an id and
	 * WISHLIST_READY_FOR_CREATION without one; a Person gives WISHLIST_READY_FOR_CREATION; any
	 * other seed fails the assertion and leaves the state unset.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistContentViewModelImpl(WishlistContentViewModelImpl instance, ITrioObject seed, IModelChangeListener listener)  {
		if (seed == null) {
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "WishlistContentViewModelImpl cannot be constructed with a null seed!", new haxe.lang.DynamicObject(new String[] { "className", "fileName", "methodName"}, new java.lang.Object[] { "com.torvatro.uimodels.model.wishlist.WishlistContentViewModelImpl", "WishlistContentViewModelImpl.hx", "new" }, new String[] { "lineNumber" }, new double[] { 45.0 }));
			return;
		}
		// Must run before mSeed is read further down.
		AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(instance, seed, listener,null);
		instance.mDescription = "Creates the upcoming list and the action list for a specific wishlist";
		if (seed instanceof Subscription) {
			instance.mSubscription = ((Subscription) (seed));
			// field 271 of the subscription holds its idSetSource
			instance.mSubscription.mDescriptor.auditGetValue(271, instance.mSubscription.mHasCalled.exists(271), instance.mSubscription.mFields.exists(271));
			// Checked again before the cast, so a source that is not wishlist fields leaves
			// mWishlist null if execution continues past this assertion.
			if (!(((IdSetSource) (instance.mSubscription.mFields.get(271))) instanceof IWishlistFields)) {
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "Std.is(mSubscription.idSetSource, IWishlistFields)", "WishlistContentViewModelImpl doesn't support this seed!", new haxe.lang.DynamicObject(new String[] { "className", "fileName", "methodName"}, new java.lang.Object[] { "com.torvatro.uimodels.model.wishlist.WishlistContentViewModelImpl", "WishlistContentViewModelImpl.hx", "new" }, new String[] { "lineNumber" }, new double[] { 56.0 }));
			}
			instance.mSubscription.mDescriptor.auditGetValue(271, instance.mSubscription.mHasCalled.exists(271), instance.mSubscription.mFields.exists(271));
			if (((IdSetSource) (instance.mSubscription.mFields.get(271))) instanceof IWishlistFields) {
				instance.mSubscription.mDescriptor.auditGetValue(271, instance.mSubscription.mHasCalled.exists(271), instance.mSubscription.mFields.exists(271));
				instance.mWishlist = ((IWishlistFields) ((IdSetSource) (instance.mSubscription.mFields.get(271))));
			}
			instance.mWishlistState = WishlistState.WISHLIST_CREATED;
		}else {
			if (seed instanceof IWishlistFields) {
				instance.mWishlist = ((IWishlistFields) (seed));
				if (instance.mWishlist.hasWishlistId()) {
					instance.mWishlistState = WishlistState.WISHLIST_CREATED;
				}else {
					instance.mWishlistState = WishlistState.WISHLIST_READY_FOR_CREATION;
				}
			}else {
				// Reads mSeed, which is read only after the base initializer above has run; a
				// Person seed leaves mWishlist null.
				if (instance.mSeed instanceof Person) {
					instance.mWishlistState = WishlistState.WISHLIST_READY_FOR_CREATION;
				}else {
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "WishlistContentViewModelImpl doesn't support this seed!", new haxe.lang.DynamicObject(new String[] { "className", "fileName", "methodName"}, new java.lang.Object[] { "com.torvatro.uimodels.model.wishlist.WishlistContentViewModelImpl", "WishlistContentViewModelImpl.hx", "new" }, new String[] { "lineNumber" }, new double[] { 83.0 }));
				}
			}
		}
		// Actions exist from construction on, and start rebuilds them later.
		instance.addActionItems(null);
	}
	/**
	 * Lookup by name: method names give a Closure bound to this instance, the three own fields
	 * give their current values, and any other name is passed to the superclass.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)  {
		switch (field) {
			case "addActionItems":  {
				return new Closure(this, "addActionItems");
			}
			case "addSaveChangesAction":  {
				return new Closure(this, "addSaveChangesAction");
			}

			case "actionPassed":  {
				return new Closure(this, "actionPassed");
			}
			case "addWishlistActions":  {
				return new Closure(this, "addWishlistActions");
			}
			case "computeProgramType":  {
				return new Closure(this, "computeProgramType");
			}
			case "createCollectionUpcomingListModel":  {
				return new Closure(this, "createCollectionUpcomingListModel");
			}
			case "mWishlist":  {
				return mWishlist;
			}
			case "getWishlistEditor":  {
				return new Closure(this, "getWishlistEditor");
			}
			case "getContentViewModelType":  {
				return new Closure(this, "getContentViewModelType");
			}
			case "isAutoRecord":  {
				return new Closure(this, "isAutoRecord");
			}
			case "createWishlistEditor":  {
				return new Closure(this, "createWishlistEditor");
			}
			case "createWishListUpcomingListModel":  {
				return new Closure(this, "createWishListUpcomingListModel");
			}
			case "createContentSequencer":  {
				return new Closure(this, "createContentSequencer");
			}
			case "onTrioUpdated":  {
				return new Closure(this, "onTrioUpdated");
			}
			case "processResponse":  {
				return new Closure(this, "processResponse");
			}
			case "getContentImageModel":  {
				return new Closure(this, "getContentImageModel");
			}
			case "mSubContentSequencer":  {
				return mSubContentSequencer;
			}
			case "mWishlistState":  {
				return mWishlistState;
			}
			case "getExploreModel":  {
				return new Closure(this, "getExploreModel");
			}
			case "createWishlistPreviewModel":  {
				return new Closure(this, "createWishlistPreviewModel");
			}
			case "start":  {
				return new Closure(this, "start");
			}
			case "destroy":  {
				return new Closure(this, "destroy");
			}
			case "processDetailSubscription":  {
				return new Closure(this, "processDetailSubscription");
			}
			case "setTitle":  {
				return new Closure(this, "setTitle");
			}
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	/**
	 * Adds this class's three fields ahead of the ones the superclass appends.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)  {
		baseArr.push("mSubContentSequencer");
		baseArr.push("mWishlist");
		baseArr.push("mWishlistState");
		super.__hx_getFields(baseArr);
	}
	/**
	 * Dispatches a call by name. The switch uses the name's String hashCode and equals confirms
	 * the match, because different names can share a hash. Some methods are called directly with
	 * arguments cast from dynargs, others go through Runtime.slowCallField; a name that does not
	 * match goes to the superclass.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)  {
		switch (field.hashCode()) {
			case 109757538:  {
				if (field.equals("start")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case 1404705350:  {
				if (field.equals("actionPassed")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case 1518722199:  {
				if (field.equals("addWishlistActions")) {
					// Void methods end with break, so the call returns null at the end.
					this.addWishlistActions();
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
				break;
			}
			case 1405084438:  {
				if (field.equals("setTitle")) {
					this.setTitle(( (ITrioObject) (dynargs.__get(0)) ));
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
				break;
			}
			case -332380468:  {
				if (field.equals("getExploreModel")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case -1357092728:  {
				if (field.equals("getWishlistEditor")) {
					return this.getWishlistEditor(( (IWishlistEditorListener) (dynargs.__get(0)) ));
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case 1751396974:  {
				if (field.equals("createWishListUpcomingListModel")) {
					return this.createWishListUpcomingListModel();
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case -723194437:  {
				if (field.equals("addSaveChangesAction")) {
					this.addSaveChangesAction(( (ActionType) (dynargs.__get(0)) ));
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
				break;
			}
			case 1745679274:  {
				if (field.equals("isAutoRecord")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case -519384716:  {
				if (field.equals("createContentSequencer")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case 1197872945:  {
				if (field.equals("getContentImageModel")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case 1557372922:  {
				if (field.equals("destroy")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case 1322039248:  {
				if (field.equals("processResponse")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case -115944101:  {
				if (field.equals("getContentViewModelType")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case -2110383159:  {
				if (field.equals("addActionItems")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case 1336141607:  {
				if (field.equals("computeProgramType")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case 1987005890:  {
				if (field.equals("createWishlistPreviewModel")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case 1645055445:  {
				if (field.equals("createCollectionUpcomingListModel")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case -1932043112:  {
				if (field.equals("onTrioUpdated")) {
					this.onTrioUpdated(( (ITrioObject) (dynargs.__get(0)) ));
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
				break;
			}
			case 1976934318:  {
				if (field.equals("createWishlistEditor")) {
					return this.createWishlistEditor(( (IWishlistEditorListener) (dynargs.__get(0)) ));
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			case 1443008733:  {
				if (field.equals("processDetailSubscription")) {
					this.processDetailSubscription(( (Subscription) (dynargs.__get(0)) ));
					
				} else {
					return super.__hx_invokeField(field, dynargs);
				}
				
				break;
			}
			default:  {
				return super.__hx_invokeField(field, dynargs);
			}
		}
		// Result for the directly called void methods: addWishlistActions, setTitle,
		// addSaveChangesAction, onTrioUpdated and processDetailSubscription.
		return null;
	}
	/**
	 * Assigns one of the three own fields by name, with a cast to its declared type, so a value of
	 * the wrong type throws ClassCastException. Returns the value that was given; other names go
	 * to the superclass.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)  {
		switch (field) {
			case "mSubContentSequencer":  {
				this.mSubContentSequencer = ((SubscriptionContentSequencerInternal) (value));
				return value;
			}
			case "mWishlist":  {
				this.mWishlist = ((IWishlistFields) (value));
				return value;
			}
			case "mWishlistState":  {
				this.mWishlistState = ((WishlistState) (value));
				return value;
			}
		}
		return super.__hx_setField(field, value, handleProperties);
	}
}
