/*
 * Drives a one-step pay-per-view rental. executeAction only hands this object to the impulse-PPV
 * listener as the prompt, and the UI then answers through commit or cancel on the same object.
 * commit starts an OfferPurchaseModelImpl whose delegate calls back, through closures named by
 * string, into onPurchaseDone or onPurchaseFailed. Both outcomes destroy the purchase model first,
 * then tell the listener, then the post-execute callback. The listener may be null or replaced at
 * any time, so each notification checks it first.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.payperview.IPayPerViewPurchasePromptModel;
import com.torvatro.uimodels.model.payperview.OfferPurchaseModelImpl;
import com.torvatro.uimodels.stream.IpStreamingUtil;
import com.torvatro.uimodels.stream.StreamingType;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Rents a pay-per-view showing (RENT_THIS_SHOW). Executing it hands a purchase prompt (this
 * action) to the impulse-PPV listener; commit buys the offer (offerPurchase), cancel drops it. The
 * listener hears the purchase start, and its success or failure.
 */
public class RentThisShowActionImpl extends ActionImpl implements RentThisShowAction, IPayPerViewPurchasePromptModel
{
	/**
	 * Empty constructor used by __hx_createEmpty; the fields declared here stay null, so the
	 * action has no offer and no listener until they are set.
	 */
	public RentThisShowActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public RentThisShowActionImpl(ActionType actionType, ContentViewModelInternal contentViewModel, Id contentId, Offer offer, IImpulsePpvActionListener impulsePpvActionListener, ActionPostExecute postExecute)
	{
		super(EmptyObject.EMPTY);
		// Initialization lives in the static __hx_ctor_ method so that this constructor and
		// reflective creation share one body.
		RentThisShowActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_RentThisShowActionImpl(this, actionType, contentViewModel, contentId, offer, impulsePpvActionListener, postExecute);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RentThisShowActionImpl(RentThisShowActionImpl __hx_this, ActionType actionType, ContentViewModelInternal contentViewModel, Id contentId, Offer offer, IImpulsePpvActionListener impulsePpvActionListener, ActionPostExecute postExecute)
	{
		// ActionImpl's third argument receives whether an offer was given, so a null offer passes
		// false; the rental's own fields are stored only after the base initialization has run.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, offer != null, postExecute, null);
		__hx_this.mContentViewModel = contentViewModel;
		__hx_this.mContentId = contentId;
		__hx_this.mPpvOffer = offer;
		__hx_this.mImpulsePpvActionListener = impulsePpvActionListener;
	}

	public static Object __hx_createEmpty()
	{
		return new RentThisShowActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Builds the action from a positional array in constructor order: action type, content
		// view model, content id, offer, listener, post-execute; each entry is cast, so a wrong
		// type throws ClassCastException.
		return new RentThisShowActionImpl(((ActionType) (arr.__get(0)) ), ((ContentViewModelInternal) (arr.__get(1)) ), ((Id) (arr.__get(2)) ), ((Offer) (arr.__get(3)) ), ((IImpulsePpvActionListener) (arr.__get(4)) ), ((ActionPostExecute) (arr.__get(5)) ));
	}

	public ContentViewModelInternal mContentViewModel;

	public Id mContentId;

	public Offer mPpvOffer;

	public IImpulsePpvActionListener mImpulsePpvActionListener;

	/**
	 * The purchase in flight: created by commit, destroyed and nulled by destroyPurchaseModel once
	 * it succeeds or fails, and null before the first commit.
	 */
	public OfferPurchaseModelImpl mPurchaseModel;

	@Override
	public void setImpulsePpvActionListener(IImpulsePpvActionListener impulsePpvActionListener)
	{
		this.mImpulsePpvActionListener = impulsePpvActionListener;
	}

	@Override
	public void executeAction()
	{
		// With no listener set, executing does nothing at all.
		if (this.mImpulsePpvActionListener != null)
		{
			this.mImpulsePpvActionListener.onPurchasePrompt(this);
		}
	}

	/**
	 * The user confirmed the rental: the offer is bought.
	 */
	@Override
	public void commit()
	{
		if (this.mImpulsePpvActionListener != null)
		{
			// The listener hears that the purchase started before the purchase model is even
			// built.
			this.mImpulsePpvActionListener.onPurchaseInitiated();
		}
		if (this.mPurchaseModel != null)
		{
			// A repeated commit destroys the earlier model before the field is overwritten two
			// lines down.
			this.mPurchaseModel.destroy();
		}
		// The live-log query id is passed on only when the content view model also implements
		// LiveLogEventDataInternal; otherwise the purchase gets null.
		String liveLogQueryId = ( this.mContentViewModel instanceof LiveLogEventDataInternal ) ? ((LiveLogEventDataInternal) (this.mContentViewModel)).getLiveLogQueryId() : null;
		// The second argument is field 135 of the offer read as an Id, or null when there is no
		// offer; the offer itself is passed as is, even when null.
		this.mPurchaseModel = new OfferPurchaseModelImpl(this.mPpvOffer, ( this.mPpvOffer == null ) ? null : (Id) this.mPpvOffer.mFields.get(135), liveLogQueryId);
		// The delegate's first slot is null; the other two are closures that reach onPurchaseDone
		// and onPurchaseFailed by name through __hx_invokeField, so renaming those methods without
		// changing these strings breaks the callbacks.
		this.mPurchaseModel.setListener(new ModelListenerDelegate(null, new Closure(this, "onPurchaseDone"), new Closure(this, "onPurchaseFailed")));
		// The listener is attached before start so that a result reported early still reaches this
		// action.
		this.mPurchaseModel.start();
	}

	@Override
	public void cancel()
	{
		if (this.mImpulsePpvActionListener != null)
		{
			this.mImpulsePpvActionListener.onCancel();
		}
	}

	/**
	 * The offer's streaming restrictions rule out this location.
	 */
	@Override
	public boolean isLocationRestricted()
	{
		// False without an offer; otherwise the offer's VOD streaming restrictions are checked for
		// VOD streaming at the current location, and any result other than StreamErrorEnum.NONE
		// counts as restricted.
		return this.mPpvOffer != null && IpStreamingUtil.checkStreamingRestrictedByLocation(IpStreamingUtil.getOfferVodStreamingRestrictions(this.mPpvOffer), StreamingType.VOD) != StreamErrorEnum.NONE;
	}

	/**
	 * The offer's streaming restrictions rule out this kind of device.
	 */
	@Override
	public boolean isDeviceRestricted()
	{
		// Same pattern as the location check, but against the device type that ShimUtil reports
		// for the UI.
		return this.mPpvOffer != null && IpStreamingUtil.checkStreamingRestrictedByDeviceType(IpStreamingUtil.getOfferVodStreamingRestrictions(this.mPpvOffer), ShimUtil.getStreamingDeviceTypeForUi()) != StreamErrorEnum.NONE;
	}

	/**
	 * Reached through the success closure set in commit. The model is released first, then the
	 * listener hears success, then the post-execute callback gets actionPassed with this action's
	 * type.
	 */
	public void onPurchaseDone()
	{
		this.destroyPurchaseModel();
		if (this.mImpulsePpvActionListener != null)
		{
			this.mImpulsePpvActionListener.onPurchaseDone();
		}
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionPassed(this.getActionType());
		}
	}

	/**
	 * Failure counterpart of onPurchaseDone, in the same order; the error goes to the listener and
	 * actionFailed to the post-execute callback. A dynamic call without arguments passes a null
	 * error.
	 */
	public void onPurchaseFailed(ModelError error)
	{
		this.destroyPurchaseModel();
		if (this.mImpulsePpvActionListener != null)
		{
			this.mImpulsePpvActionListener.onPurchaseFailed(error);
		}
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionFailed(this.getActionType());
		}
	}

	/**
	 * Destroys and clears the purchase model; calling it again, or before any commit, does
	 * nothing.
	 */
	public void destroyPurchaseModel()
	{
		if (this.mPurchaseModel != null)
		{
			this.mPurchaseModel.destroy();
			this.mPurchaseModel = null;
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective read by name: fields return their values, listed method names return a bound
		// Closure, and every other name goes to ActionImpl.
		switch (field)
		{
			case "mContentViewModel": return this.mContentViewModel;
			case "mContentId": return this.mContentId;
			case "mPpvOffer": return this.mPpvOffer;
			case "mImpulsePpvActionListener": return this.mImpulsePpvActionListener;
			case "mPurchaseModel": return this.mPurchaseModel;
			case "setImpulsePpvActionListener":
			case "commit":
			case "cancel":
			case "isLocationRestricted":
			case "isDeviceRestricted":
			case "onPurchaseDone":
			case "onPurchaseFailed":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Reflective call by name: void methods return null, the two restriction checks return a
		// boxed Boolean, and unlisted names such as executeAction go to ActionImpl.
		switch (field)
		{
			case "setImpulsePpvActionListener": this.setImpulsePpvActionListener(((IImpulsePpvActionListener) (dynargs.__get(0)) )); return null;
			case "commit": this.commit(); return null;
			case "cancel": this.cancel(); return null;
			case "isLocationRestricted": return this.isLocationRestricted();
			case "isDeviceRestricted": return this.isDeviceRestricted();
			case "onPurchaseDone": this.onPurchaseDone(); return null;
			case "onPurchaseFailed": this.onPurchaseFailed(dynargs.length > 0 ? ((ModelError) (dynargs.__get(0)) ) : null); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
