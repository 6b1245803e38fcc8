/*
 * Adapts the current device's VideoPartnersModel to the UI interface. Each query looks up the
 * delegate again through CoreImpl, turns string ids into Id objects, and answers null, false or 0
 * when no device or delegate exists. start attaches to the delegate's ready and error signals and
 * tells listeners at once whether the data is complete; stop detaches.
 * findUnfilteredSortedPartners fills a cache that getUnfilteredSortedPartner indexes, so a search
 * must come before the lookups. A separate app-scoped timer re-arms itself to refresh the
 * delegate.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.trio.Id;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.UiDestinationInstanceRef;
import com.torvatro.shared.common.UiPartnerInfoModel;
import com.torvatro.shared.common.UiVideoPartnersModel;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The video partners of the current device as the UI layer (shared.common) sees them: partner ids
 * are strings here and are looked up in the device's VideoPartnersModel
 * (DeviceInternal.getVideoPartnersForUiDelegate). Its listeners hear when that model is ready or
 * fails while this model is started.
 */
public class UiVideoPartnersModelImpl extends HxObject implements UiVideoPartnersModel
{
	/**
	 * Empty-object constructor used by __hx_createEmpty; it sets no fields, so mListeners and
	 * mUnfilteredSortedPartners stay null until set.
	 */
	public UiVideoPartnersModelImpl(EmptyObject empty)
	{
	}


	public UiVideoPartnersModelImpl()
	{
		UiVideoPartnersModelImpl.__hx_ctor_com_torvatro_uimodels_model_partners_UiVideoPartnersModelImpl(this);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_partners_UiVideoPartnersModelImpl(UiVideoPartnersModelImpl __hx_this)
	{
		// The cache starts as an empty array, so getUnfilteredSortedPartner returns null before
		// any search instead of failing.
		__hx_this.mListeners = new Array<IModelListener>();
		__hx_this.mUnfilteredSortedPartners = new Array<VideoPartnerInfoModelInternal>();
		__hx_this.mStarted = null;
		__hx_this.mRefreshTimer = null;
	}


	public static Object __hx_createEmpty()
	{
		return new UiVideoPartnersModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// The model takes no constructor arguments, so arr is not read.
		return new UiVideoPartnersModelImpl();
	}


	public static String TAG = "UiVideoPartnersModelImpl";

	public Array<IModelListener> mListeners;

	/**
	 * The result of the last findUnfilteredSortedPartners, read by getUnfilteredSortedPartner.
	 */
	public Array<VideoPartnerInfoModelInternal> mUnfilteredSortedPartners;

	/**
	 * The partners model whose signals this model follows between start and stop.
	 */
	public VideoPartnersModel mStarted;

	/**
	 * The running refresh timer, or null when the interval is 0 or less.
	 */
	public ITimer mRefreshTimer;

	public VideoPartnersModel getDelegate()
	{
		// Resolved on every call rather than kept, so a change of current device is picked up by
		// the next query.
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		return ( device == null ) ? null : device.getVideoPartnersForUiDelegate();
	}


	public static Id toId(String partnerId)
	{
		// Null stays null, so callers can pass partner ids straight through.
		return ( partnerId == null ) ? null : new Id(partnerId);
	}


	@Override public void addListener(IModelListener listener)
	{
		// Null and already-registered listeners are ignored, so adding the same listener twice
		// still notifies it once.
		if (( listener != null ) && ( this.mListeners.indexOf(listener, null) < 0 ))
		{
			this.mListeners.push(listener);
		}

	}


	@Override public void removeListener(IModelListener listener)
	{
		this.mListeners.remove(listener);
	}


	@Override public void setListener(IModelListener listener)
	{
		// Works like addListener: listeners added earlier stay registered and are not replaced.
		this.addListener(listener);
	}


	/**
	 * Follows the partners model's ready and error signals; a model already complete is reported
	 * ready at once.
	 */
	@Override public void start()
	{
		// Detaches from any previous delegate first, so a restart does not leave the old handlers
		// attached.
		this.stop();
		VideoPartnersModel partners = this.getDelegate();
		if (( partners == null ))
		{
			// With no current device or partners model nothing is attached and listeners hear
			// nothing, not even onModelStarted.
			return ;
		}

		this.mStarted = partners;
		// The handlers are Closures over method names, dispatched back through __hx_invokeField.
		partners.get_readySignal().add(new Closure(this, "onPartnersReady"), null);
		partners.get_errorSignal().add(new Closure(this, "onPartnersError"), null);
		for (int i = 0; i < this.mListeners.length; i++)
		{
			// Each listener learns whether the data is already complete; with a complete delegate
			// a listener gets onModelStarted(true) and then, just below, onModelReady.
			this.mListeners.__get(i).onModelStarted(partners.get_complete());
		}

		if (partners.get_complete())
		{
			// Reports readiness directly for data that was complete before the handlers were
			// attached.
			this.onPartnersReady();
		}

	}


	@Override public void stop()
	{
		if (( this.mStarted != null ))
		{
			// Removes the handlers added in start, then clears mStarted so a second stop does
			// nothing.
			this.mStarted.get_readySignal().remove(new Closure(this, "onPartnersReady"), null);
			this.mStarted.get_errorSignal().remove(new Closure(this, "onPartnersError"), null);
			this.mStarted = null;
		}

	}


	@Override public void destroy()
	{
		this.stop();
		// An interval of 0 destroys any refresh timer and starts none.
		this.setRefreshInterval(0);
		// Drops every listener by putting a new empty array in place.
		this.mListeners = new Array<IModelListener>();
	}


	public void onPartnersReady()
	{
		// Iterates a copy, so a listener that adds or removes listeners during onModelReady does
		// not shift the loop.
		Array<IModelListener> listeners = this.mListeners.copy();
		for (int i = 0; i < listeners.length; i++)
		{
			listeners.__get(i).onModelReady();
		}

	}


	public void onPartnersError(ModelError error)
	{
		Array<IModelListener> listeners = this.mListeners.copy();
		for (int i = 0; i < listeners.length; i++)
		{
			listeners.__get(i).onModelError(error);
		}

	}


	@Override public VodBrowseModel getVodBrowseModel()
	{
		VideoPartnersModel partners = this.getDelegate();
		return ( partners == null ) ? null : partners.getVodBrowseModel();
	}


	@Override public boolean getIsValid()
	{
		VideoPartnersModel partners = this.getDelegate();
		// Valid only when a delegate exists and it is not flagged invalid.
		return ( partners != null ) &&  ! partners.get_isInvalid() ;
	}


	@Override public String getConsolidatedBrandingPartner()
	{
		VideoPartnersModel partners = this.getDelegate();
		Id id = ( partners == null ) ? null : partners.getConsolidatedBrandingPartner();
		// The branding partner Id is turned back into its string form for the UI.
		return ( id == null ) ? null : id.toString();
	}


	/**
	 * Whether the MSO partner issues the contract.
	 */
	@Override public boolean isMsoContractIssuer()
	{
		VideoPartnersModel partners = this.getDelegate();
		VideoPartnerInfoModelInternal mso = ( partners == null ) ? null : partners.getMsoPartnerInfoModel();
		return ( mso != null ) && mso.isMsoContractIssuer();
	}


	@Override public boolean isBreakawayAvailable()
	{
		VideoPartnersModel partners = this.getDelegate();
		return ( partners != null ) && partners.isBreakawayAvailable();
	}


	@Override public String getUriForPartnerId(String partnerId)
	{
		VideoPartnersModel partners = this.getDelegate();
		// A missing delegate or a null id gives null without calling the delegate.
		return ( ( partners == null ) || ( partnerId == null ) ) ? null : partners.getUriForPartnerId(toId(partnerId));
	}


	@Override public UiDestinationInstanceRef getDestinationForPartnerId(String partnerId)
	{
		VideoPartnersModel partners = this.getDelegate();
		return ( ( partners == null ) || ( partnerId == null ) ) ? null : partners.getDestinationForPartnerId(toId(partnerId));
	}


	@Override public boolean hasUiDestinationInstance(String partnerId)
	{
		// True exactly when getDestinationForPartnerId finds a destination, so it shares that
		// method's null rules.
		return ( this.getDestinationForPartnerId(partnerId) != null );
	}


	@Override public UiPartnerInfoModel getInfoForPartnerId(String partnerId, boolean showResInfo)
	{
		VideoPartnersModel partners = this.getDelegate();
		return ( ( partners == null ) || ( partnerId == null ) ) ? null : partners.getInfoForPartnerId(toId(partnerId), showResInfo);
	}


	/**
	 * Keeps the sorted partners of the screen (partner names the screen; null for all partners)
	 * for getUnfilteredSortedPartner and returns their count.
	 */
	@Override public int findUnfilteredSortedPartners(String partner)
	{
		VideoPartnersModel partners = this.getDelegate();
		Array<VideoPartnerInfoModelInternal> found = ( partners == null ) ? null : partners.getUnfilteredSortedPartners(partner);
		// A null result is stored as an empty array, so the count is 0 and later index lookups
		// return null. Each call replaces the cache, so indexes taken from an earlier search no
		// longer apply.
		this.mUnfilteredSortedPartners = ( found == null ) ? new Array<VideoPartnerInfoModelInternal>() : found;
		return this.mUnfilteredSortedPartners.length;
	}


	@Override public UiPartnerInfoModel getUnfilteredSortedPartner(int i)
	{
		// Out-of-range indexes give null, including every index after a search that found nothing.
		return ( ( i < 0 ) || ( i >= this.mUnfilteredSortedPartners.length ) ) ? null : this.mUnfilteredSortedPartners.__get(i);
	}


	@Override public UiPartnerInfoModel getMsoPartnerInfoModel()
	{
		VideoPartnersModel partners = this.getDelegate();
		return ( partners == null ) ? null : partners.getMsoPartnerInfoModel();
	}


	/**
	 * Refreshes the partners model every given number of seconds; 0 or less stops it.
	 */
	@Override public void setRefreshInterval(int seconds)
	{
		if (( this.mRefreshTimer != null ))
		{
			// Any existing timer is destroyed first, so each model runs at most one refresh timer.
			TimerManager.get().destroyTimer(this.mRefreshTimer);
			this.mRefreshTimer = null;
		}

		// Stored even when 0 or negative, so onRefreshTimer re-arms with the same value.
		this.mRefreshIntervalSeconds = seconds;
		if (( seconds > 0 ))
		{
			// Seconds become milliseconds; for example 30 gives 30000.0.
			this.mRefreshTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this, "onRefreshTimer"), false, "UiVideoPartnersRefreshTimer", seconds * 1000.0, null);
		}

	}


	public int mRefreshIntervalSeconds;

	public void onRefreshTimer(ITimer timer)
	{
		VideoPartnersModel partners = this.getDelegate();
		if (( partners != null ))
		{
			// A missing delegate skips the refresh, but the timer is still re-armed below.
			partners.refresh(null);
		}

		// Going through setRefreshInterval destroys the timer that just fired and starts a new one
		// with the stored interval, so refreshes repeat, for example every 30 seconds for an
		// interval of 30.
		this.setRefreshInterval(this.mRefreshIntervalSeconds);
	}


	/**
	 * A partner is available in the settings while the user has not turned it off.
	 */
	@Override public boolean isPartnerAvailableInSettings(UiPartnerInfoModel partnerInfo)
	{
		// Partner info that is not a VideoPartnerInfoModelInternal counts as not available.
		return ( partnerInfo instanceof VideoPartnerInfoModelInternal ) &&  ! ((VideoPartnerInfoModelInternal) (partnerInfo) ).get_isUserExcluded() ;
	}


	@Override public void updateExcludedPartnersList(String partner, boolean showPartner)
	{
		VideoPartnersModel partners = this.getDelegate();
		if (( ( partners != null ) && ( partner != null ) ))
		{
			// The delegate takes an exclude flag, the inverse of showPartner: showing a partner
			// passes false.
			partners.updateExcludedPartnersList(toId(partner), ! showPartner );
		}

	}


	@Override public boolean isSortHintEnabled()
	{
		VideoPartnersModel partners = this.getDelegate();
		return ( partners != null ) && partners.isSortHintEnabled();
	}


	/**
	 * The logo of the partner with that display name, at that size. No grey-masked logo exists in
	 * the partner info, so addGrayMask picks no other image.
	 */
	@Override public String getPartnerImageUrl(String displayName, int width, int height, boolean addGrayMask)
	{
		VideoPartnersModel partners = this.getDelegate();
		// Searches every partner (a null screen) rather than the cache from
		// findUnfilteredSortedPartners, so mUnfilteredSortedPartners is left as it was.
		Array<VideoPartnerInfoModelInternal> all = ( partners == null ) ? null : partners.getUnfilteredSortedPartners(null);
		for (int i = 0; ( all != null ) && ( i < all.length ); i++)
		{
			VideoPartnerInfoModelInternal partner = all.__get(i);
			// The first exact, case-sensitive display-name match wins; a null displayName matches
			// nothing, and the method returns null.
			if (( ( displayName != null ) && displayName.equals(partner.getDisplayName()) ))
			{
				return partner.getImageUri(width, height);
			}

		}

		return null;
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListeners": return this.mListeners;
			case "mUnfilteredSortedPartners": return this.mUnfilteredSortedPartners;
			case "mStarted": return this.mStarted;
			case "mRefreshTimer": return this.mRefreshTimer;
			// The int is boxed for the dynamic lookup.
			case "mRefreshIntervalSeconds": return this.mRefreshIntervalSeconds;
			case "onPartnersReady":
			case "onPartnersError":
			case "onRefreshTimer":
			case "start":
			case "stop":
			case "destroy":
				// Callable methods asked for by name come back as Closures bound to this model.
				return new Closure(this, field);
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onPartnersReady": this.onPartnersReady(); return null;
			// Signal and timer callbacks arrive here with their single argument as the first
			// element of dynargs.
			case "onPartnersError": this.onPartnersError(((ModelError) (dynargs.__get(0)) )); return null;
			case "onRefreshTimer": this.onRefreshTimer(((ITimer) (dynargs.__get(0)) )); return null;
			case "start": this.start(); return null;
			case "stop": this.stop(); return null;
			case "destroy": this.destroy(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Lists the five data fields that __hx_getField answers; the method names are not
		// included.
		baseArr.push("mListeners");
		baseArr.push("mUnfilteredSortedPartners");
		baseArr.push("mStarted");
		baseArr.push("mRefreshTimer");
		baseArr.push("mRefreshIntervalSeconds");
		super.__hx_getFields(baseArr);
	}

}
