/*
 * Every input model is optional in the constructor, but one passed as null never counts as ready,
 * so with any input missing the capability model never becomes ready. The path runs from each
 * input's ready signal to onInputReady, then areInputsReady, then updateBindables, then
 * readySignal. The plain getters (canPauseLiveTv, isLiveTvDataAvailable and the rest) read the
 * inputs live on each call, unlike the bindables, which hold values until updateBindables runs.
 * Visibility and enabler bindables are made only when first asked for, and only those are
 * refreshed afterwards.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.pf.signals.Bindable;
import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.Signal;
import com.torvatro.shared.common.EnablerRequirement;
import com.torvatro.shared.common.FeatureAvailabilityRequirement;
import com.torvatro.shared.common.IApplicationActivationModel;
import com.torvatro.shared.common.IBodyConfigModel;
import com.torvatro.shared.common.ICapabilityModel;
import com.torvatro.shared.common.IFeatureAvailabilityModel;
import com.torvatro.shared.common.IHardwareCapsModel;
import com.torvatro.shared.common.ILocalMindHostModel;
import com.torvatro.shared.common.VisibilityRequirement;
import com.torvatro.shared.util.ISpigotModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * What the device can do, combined from the spigot (service feature switches), hardware caps,
 * body config, feature availability, application activation and local mind host models. It is
 * ready once all six are ready. With the bindable watcher on, every change of an input model
 * re-evaluates the bindables (diskless, nDVR, visibility and enabler); with it off they keep the
 * values they had when the model became ready.
 */
public class CapabilityModel extends HxObject implements ICapabilityModel
{
	public CapabilityModel(EmptyObject empty)
	{
	}
	
	
	public CapabilityModel(ISpigotModel spigotModel, IHardwareCapsModel hwCapsModel, IBodyConfigModel bodyConfigModel, IFeatureAvailabilityModel featureAvailabilityModel, IApplicationActivationModel applicationActivationModel, ILocalMindHostModel localMindHostModel, boolean startBindableWatcher, boolean allowGaVoiceOnUnmanagedDevices, boolean isRvuModel)
	{
		CapabilityModel.__hx_ctor_com_torvatro_uimodels_common_CapabilityModel(this, spigotModel, hwCapsModel, bodyConfigModel, featureAvailabilityModel, applicationActivationModel, localMindHostModel, startBindableWatcher, allowGaVoiceOnUnmanagedDevices, isRvuModel);
	}
	
	
	/**
	 * The inputs are stored before any subscription, because the handlers read them.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_common_CapabilityModel(CapabilityModel __hx_this, ISpigotModel spigotModel, IHardwareCapsModel hwCapsModel, IBodyConfigModel bodyConfigModel, IFeatureAvailabilityModel featureAvailabilityModel, IApplicationActivationModel applicationActivationModel, ILocalMindHostModel localMindHostModel, boolean startBindableWatcher, boolean allowGaVoiceOnUnmanagedDevices, boolean isRvuModel)
	{
		__hx_this.mSpigotModel = spigotModel;
		__hx_this.mHwCapsModel = hwCapsModel;
		__hx_this.mBodyConfigModel = bodyConfigModel;
		__hx_this.mFeatureAvailabilityModel = featureAvailabilityModel;
		__hx_this.mApplicationActivationModel = applicationActivationModel;
		__hx_this.mLocalMindHostModel = localMindHostModel;
		__hx_this.mStartBindableWatcher = startBindableWatcher;
		__hx_this.mAllowGaVoiceOnUnmanagedDevices = allowGaVoiceOnUnmanagedDevices;
		__hx_this.mIsRvuModel = isRvuModel;
		__hx_this.mIsReady = false;
		__hx_this.mCheckPlatform = null;
		__hx_this.mReadySignal = new Signal(null, null);
		// Both bindables read false until the model becomes ready.
		__hx_this.mIsDiskless = new Bindable<java.lang.Object>(false, null, null);
		__hx_this.mIsNdvr = new Bindable<java.lang.Object>(false, null, null);
		__hx_this.mVisibilityBindables = new haxe.ds.EnumValueMap<VisibilityRequirement, Bindable<java.lang.Object>>();
		__hx_this.mEnablerBindables = new haxe.ds.EnumValueMap<EnablerRequirement, Bindable<java.lang.Object>>();
		// One closure serves all six ready signals; onInputReady checks every input anyway.
		haxe.lang.Closure onInputReady = new haxe.lang.Closure(__hx_this, "onInputReady");
		// A null model gets no subscription, through addToSignal.
		__hx_this.addToSignal(( (( spigotModel == null )) ? (null) : (spigotModel.get_readySignal()) ), onInputReady);
		__hx_this.addToSignal(( (( hwCapsModel == null )) ? (null) : (hwCapsModel.get_readySignal()) ), onInputReady);
		__hx_this.addToSignal(( (( bodyConfigModel == null )) ? (null) : (bodyConfigModel.get_readySignal()) ), onInputReady);
		__hx_this.addToSignal(( (( featureAvailabilityModel == null )) ? (null) : (featureAvailabilityModel.get_readySignal()) ), onInputReady);
		__hx_this.addToSignal(( (( applicationActivationModel == null )) ? (null) : (applicationActivationModel.get_readySignal()) ), onInputReady);
		__hx_this.addToSignal(( (( localMindHostModel == null )) ? (null) : (localMindHostModel.get_readySignal()) ), onInputReady);
		// Without the watcher, no change signal is subscribed, so only becoming ready sets the
		// bindables.
		if (startBindableWatcher)
		{
			haxe.lang.Closure onInputChanged = new haxe.lang.Closure(__hx_this, "onInputChanged");
			__hx_this.addToSignal(( (( spigotModel == null )) ? (null) : (spigotModel.get_changedSignal()) ), onInputChanged);
			__hx_this.addToSignal(( (( hwCapsModel == null )) ? (null) : (hwCapsModel.get_changedSignal()) ), onInputChanged);
			__hx_this.addToSignal(( (( bodyConfigModel == null )) ? (null) : (bodyConfigModel.get_changedSignal()) ), onInputChanged);
			// Feature availability reports changes on its own signal rather than changedSignal.
			__hx_this.addToSignal(( (( featureAvailabilityModel == null )) ? (null) : (featureAvailabilityModel.get_featureAvailabilityChangeSignal()) ), onInputChanged);
			__hx_this.addToSignal(( (( applicationActivationModel == null )) ? (null) : (applicationActivationModel.get_changedSignal()) ), onInputChanged);
			__hx_this.addToSignal(( (( localMindHostModel == null )) ? (null) : (localMindHostModel.get_changedSignal()) ), onInputChanged);
		}
		
		// Covers inputs that were already ready before they were subscribed to. If all six already
		// are, the model becomes ready and fires readySignal inside the constructor, before any
		// caller can listen, so callers should check get_isReady first.
		__hx_this.onInputReady();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new CapabilityModel(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		// The argument array follows the constructor's parameter order.
		return new CapabilityModel(((ISpigotModel) (arr.__get(0)) ), ((IHardwareCapsModel) (arr.__get(1)) ), ((IBodyConfigModel) (arr.__get(2)) ), ((IFeatureAvailabilityModel) (arr.__get(3)) ), ((IApplicationActivationModel) (arr.__get(4)) ), ((ILocalMindHostModel) (arr.__get(5)) ), haxe.lang.Runtime.toBool(arr.__get(6)), haxe.lang.Runtime.toBool(arr.__get(7)), haxe.lang.Runtime.toBool(arr.__get(8)));
	}
	
	
	public ISpigotModel mSpigotModel;
	
	public IHardwareCapsModel mHwCapsModel;
	
	public IBodyConfigModel mBodyConfigModel;
	
	public IFeatureAvailabilityModel mFeatureAvailabilityModel;
	
	public IApplicationActivationModel mApplicationActivationModel;
	
	public ILocalMindHostModel mLocalMindHostModel;
	
	public boolean mStartBindableWatcher;
	
	public boolean mAllowGaVoiceOnUnmanagedDevices;
	
	public boolean mIsRvuModel;
	
	public boolean mIsReady;
	
	/**
	 * Set and read only through checkPlatform; nothing else here uses it.
	 */
	public java.lang.String mCheckPlatform;
	
	public Signal mReadySignal;
	
	public Bindable<java.lang.Object> mIsDiskless;
	
	public Bindable<java.lang.Object> mIsNdvr;
	
	public haxe.ds.EnumValueMap<VisibilityRequirement, Bindable<java.lang.Object>> mVisibilityBindables;
	
	public haxe.ds.EnumValueMap<EnablerRequirement, Bindable<java.lang.Object>> mEnablerBindables;
	
	public void addToSignal(ISignal signal, haxe.lang.Closure listener)
	{
		if (( signal != null ))
		{
			signal.add(listener, null);
		}
		
	}
	
	
	public boolean areInputsReady()
	{
		// True only when all six inputs are non-null and ready.
		return ( ( ( this.mSpigotModel != null ) && this.mSpigotModel.get_isReady() ) && ( ( this.mHwCapsModel != null ) && this.mHwCapsModel.get_isReady() ) && ( ( this.mBodyConfigModel != null ) && this.mBodyConfigModel.get_isReady() ) && ( ( this.mFeatureAvailabilityModel != null ) && this.mFeatureAvailabilityModel.get_isReady() ) && ( ( this.mApplicationActivationModel != null ) && this.mApplicationActivationModel.get_isReady() ) && ( ( this.mLocalMindHostModel != null ) && this.mLocalMindHostModel.get_isReady() ) );
	}
	
	
	public void onInputReady()
	{
		// Once ready, later ready signals do nothing, so readySignal fires at most once.
		if (( !(this.mIsReady) && this.areInputsReady() ))
		{
			this.mIsReady = true;
			// The bindables are filled before dispatch, so readySignal listeners read final
			// values.
			this.updateBindables();
			this.mReadySignal.dispatch();
		}
		
	}
	
	
	public void onInputChanged()
	{
		// Changes before the model is ready are ignored; the ready path computes everything then.
		if (this.mIsReady)
		{
			this.updateBindables();
		}
		
	}
	
	
	public void updateBindables()
	{
		this.mIsDiskless.set_value(this.computeIsDiskless());
		this.mIsNdvr.set_value(( ( this.mBodyConfigModel != null ) && this.mBodyConfigModel.get_isNdvr() ));
		VisibilityRequirement[] visibilities = VisibilityRequirement.values();
		int i = 0;
		while (( i < visibilities.length ))
		{
			VisibilityRequirement requirement = visibilities[i];
			++ i;
			// Only bindables already handed out are refreshed; the others are computed when first
			// asked for.
			if (this.mVisibilityBindables.exists(requirement))
			{
				this.mVisibilityBindables.get(requirement).set_value(this.isVisible(requirement));
			}
			
		}
		
		EnablerRequirement[] enablers = EnablerRequirement.values();
		i = 0;
		while (( i < enablers.length ))
		{
			EnablerRequirement requirement1 = enablers[i];
			++ i;
			if (this.mEnablerBindables.exists(requirement1))
			{
				this.mEnablerBindables.get(requirement1).set_value(this.isEnabled(requirement1));
			}
			
		}
		
	}
	
	
	/**
	 * A device that cannot record on its own hardware keeps its recordings elsewhere.
	 */
	public boolean computeIsDiskless()
	{
		// Without hardware caps the device counts as not diskless.
		return ( ( this.mHwCapsModel != null ) && !(this.mHwCapsModel.get_canRecord()) );
	}
	
	
	public boolean get_isReady()
	{
		return this.mIsReady;
	}
	
	
	public ISignal get_readySignal()
	{
		return this.mReadySignal;
	}
	
	
	/**
	 * Pausing live TV buffers it on the device, so it needs recording hardware and trick play.
	 */
	public boolean get_canPauseLiveTv()
	{
		return ( ( ( this.mHwCapsModel != null ) && this.mHwCapsModel.get_canRecord() ) && ( ( this.mSpigotModel != null ) && this.mSpigotModel.get_trickPlayAllowedFeature() ) );
	}
	
	
	public boolean get_isLiveTvDataAvailable()
	{
		// False when there is no feature availability model or it has no data yet.
		return ( ( ( this.mFeatureAvailabilityModel != null ) && ( this.mFeatureAvailabilityModel.get_featureAvailability() != null ) ) && FeatureAvailabilityRequirement.REQUIRE_HOST_AND_CHANNEL_LIST.checkFeatureRequirement(this.mFeatureAvailabilityModel.get_featureAvailability()) );
	}
	
	
	public boolean get_isAutoRecordWishlistEnabled()
	{
		return ( ( this.mSpigotModel != null ) && this.mSpigotModel.get_autoRecordWishlistFeature() );
	}
	
	
	public java.lang.String get_checkPlatform()
	{
		return this.mCheckPlatform;
	}
	
	
	public java.lang.String set_checkPlatform(java.lang.String value)
	{
		this.mCheckPlatform = value;
		return value;
	}
	
	
	public boolean isHomeScreenShortcutAvailable()
	{
		return ( ( this.mSpigotModel != null ) && this.mSpigotModel.get_tivoCentralShortcutsFeature() );
	}
	
	
	public Bindable<java.lang.Object> get_isDiskless()
	{
		return this.mIsDiskless;
	}
	
	
	public Bindable<java.lang.Object> get_isNdvr()
	{
		return this.mIsNdvr;
	}
	
	
	/**
	 * Created on first request with the value the inputs give at that moment, then the same
	 * instance is returned each time. One asked for before readiness is corrected when
	 * updateBindables runs at ready.
	 */
	public Bindable<java.lang.Object> getVisibilityBindable(VisibilityRequirement requirement)
	{
		if (!(this.mVisibilityBindables.exists(requirement)))
		{
			this.mVisibilityBindables.set(requirement, new Bindable<java.lang.Object>(this.isVisible(requirement), null, null));
		}
		
		return this.mVisibilityBindables.get(requirement);
	}
	
	
	/**
	 * WISHLIST: the service offers wishlists and the device records, on its disk or in the cloud.
	 */
	public boolean isVisible(VisibilityRequirement requirement)
	{
		// Only WISHLIST is handled; every other requirement returns false. Example: wishlist
		// feature on, no recording hardware, nDVR body: canRecord is true, so the result is true.
		switch (requirement)
		{
			case WISHLIST:
			{
				boolean canRecord = ( ( ( this.mHwCapsModel != null ) && this.mHwCapsModel.get_canRecord() ) || ( ( this.mBodyConfigModel != null ) && this.mBodyConfigModel.get_isNdvr() ) );
				return ( ( ( this.mSpigotModel != null ) && this.mSpigotModel.get_wishlistFeature() ) && canRecord );
			}
			
		}
		
		return false;
	}
	
	
	/**
	 * Created lazily and cached the same way as the visibility bindables.
	 */
	public Bindable<java.lang.Object> getEnablerBindable(EnablerRequirement requirement)
	{
		if (!(this.mEnablerBindables.exists(requirement)))
		{
			this.mEnablerBindables.set(requirement, new Bindable<java.lang.Object>(this.isEnabled(requirement), null, null));
		}
		
		return this.mEnablerBindables.get(requirement);
	}
	
	
	/**
	 * No enabler requirement is defined yet, so none is met.
	 */
	public boolean isEnabled(EnablerRequirement requirement)
	{
		return false;
	}
	
	
	/**
	 * Property names return getter values, listed methods return bound closures, and other names
	 * go to HxObject.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "isReady":
				return this.get_isReady();
			case "readySignal":
				return this.get_readySignal();
			case "canPauseLiveTv":
				return this.get_canPauseLiveTv();
			case "isLiveTvDataAvailable":
				return this.get_isLiveTvDataAvailable();
			case "isAutoRecordWishlistEnabled":
				return this.get_isAutoRecordWishlistEnabled();
			case "checkPlatform":
				return this.get_checkPlatform();
			case "isDiskless":
				return this.get_isDiskless();
			case "isNdvr":
				return this.get_isNdvr();
			case "mIsReady":
				return this.mIsReady;
			case "mCheckPlatform":
				return this.mCheckPlatform;
			case "onInputReady":
			case "onInputChanged":
			case "updateBindables":
			case "isHomeScreenShortcutAvailable":
			case "getVisibilityBindable":
			case "isVisible":
			case "getEnablerBindable":
			case "isEnabled":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "onInputReady":
				this.onInputReady();
				return null;
			case "onInputChanged":
				this.onInputChanged();
				return null;
			case "updateBindables":
				this.updateBindables();
				return null;
			case "isHomeScreenShortcutAvailable":
				return this.isHomeScreenShortcutAvailable();
			case "getVisibilityBindable":
				return this.getVisibilityBindable(((VisibilityRequirement) (dynargs.__get(0)) ));
			case "isVisible":
				return this.isVisible(((VisibilityRequirement) (dynargs.__get(0)) ));
			case "getEnablerBindable":
				return this.getEnablerBindable(((EnablerRequirement) (dynargs.__get(0)) ));
			case "isEnabled":
				return this.isEnabled(((EnablerRequirement) (dynargs.__get(0)) ));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	/**
	 * Both names write the same field, converted with haxe.lang.Runtime.toString.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "checkPlatform":
			case "mCheckPlatform":
				this.mCheckPlatform = haxe.lang.Runtime.toString(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	/**
	 * Lists the two fields the field switch exposes under their m-prefixed names.
	 */
	@Override public void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mCheckPlatform");
		baseArr.push("mIsReady");
		super.__hx_getFields(baseArr);
	}
	
	
}
