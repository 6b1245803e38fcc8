/*
 * Keeps the info screen's data in step with what the current device is playing. The constructor
 * subscribes to the device's global WHATS_ON monitoring query, and each update runs through
 * handleMonitoringQueryResponse. That method takes the first WhatsOn entry and, when its recording
 * or offer id differs from the last one, starts a search through QueryPatterns. The search's
 * signals call back handleResponse or handleErrorResponse by method name; handleResponse builds an
 * ExploreModel from the first result and tells the IInfoModelListener it is ready. mQuery,
 * mRecordingId and mLiveOfferId carry state between these steps, and destroy cancels the search
 * and unsubscribes.
 */
package com.torvatro.uimodels.model.info;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.WhatsOn;
import com.torvatro.core.trio.WhatsOnList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The InfoScreen data model, use this to populate/control the view.
 * @note This DataModel does not access any view component directly.
 */
public class InfoModelImpl extends HxObject implements IParentalControlResponseListener,
    MonitoringQueryModelListener,
    InfoModel
{
	/**
	 * Runs the shared constructor body below; the EmptyObject constructor skips it.
	 */
	public InfoModelImpl(IInfoModelListener listener) {
		__hx_ctor_com_torvatro_uimodels_model_info_InfoModelImpl(this, listener);
	}
	
	/**
	 * Leaves every field null and registers with nothing, so an instance built this way has no
	 * device until its fields are set by name.
	 */
	public InfoModelImpl(EmptyObject empty) { }
	
	/**
	 * Creates an instance without running the constructor body, so no device lookup or listener
	 * registration happens.
	 */
	public static Object __hx_createEmpty() { return new InfoModelImpl(EmptyObject.EMPTY); }
	
	/**
	 * Builds an instance from an argument array whose first element is taken as the listener.
	 */
	public static Object __hx_create(Array arr) {
		return new InfoModelImpl( ((IInfoModelListener) (arr.__get(0)) ) );
		
	}

	/**
	 * Stores the listener and the current device, subscribes to WHATS_ON updates, and hooks
	 * parental control responses when device-level settings are shown.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_info_InfoModelImpl(InfoModelImpl impl, IInfoModelListener listener)
	{
		impl.TAG = "InfoModelImpl";
		impl.mListener = listener;
		// mDevice is assigned only here and through __hx_setField, so this instance keeps
		// following the device that was current at construction.
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		impl.mDevice = device;
		// Subscribing before the check below means every later update also arrives, through
		// updateWithMonitoringQueryResponse.
		impl.mDevice.getGlobalMonitoringQueryModel().addMonitorQueryListener(MonitoringQueryType.WHATS_ON, impl);
		// A response already present is handled at once, so a search can start inside the
		// constructor when the listener passed in is not null; with a null listener no search
		// starts until a later update.
		if (impl.mDevice.getGlobalMonitoringQueryModel().getResponse(MonitoringQueryType.WHATS_ON) != null)
		{
			impl.handleMonitoringQueryResponse();
		}

		// destroy repeats this same check to decide whether to remove the listener again.
		if (ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings())
		{
			ModelFactory.createParentalControlsSettingsModel().addResponseListener(impl);
		}

	}

	
	/**
	 * Sets the listener for the InfoModel instance.
	 * This APIs takes in a IInfoModelListener which will get notified once the Model got data
	 * or an Error occurred when doing a Model operation.
	 * Calling setListener will overwrite the previous listener.
	 */
	@Override
	public void setListener(IInfoModelListener _listener)
	{
		// Replacing the listener does not restart a search; the new listener hears only of later
		// results.
		this.mListener = _listener;
	}
	
	
	/**
	 * Removes any existing listener set to this InfoModel instance.
	 */
	@Override
	public void removeListener()
	{
		// With no listener, handleMonitoringQueryResponse starts no new recording or offer search
		// and results reach no one.
		this.mListener = null;
	}
	
	
	/**
	 * Destroys the InfoModel instance, removing the existing listener.
	 */
	@Override
	public void destroy()
	{
		// The listener is cleared first so no callback during teardown reaches the view.
		this.mListener = null;
		// An in-flight search is destroyed and dropped; after a completed search mQuery is already
		// null.
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}

		// Unsubscribes from WHATS_ON; this needs mDevice, which the EmptyObject constructor leaves
		// null.
		this.mDevice.getGlobalMonitoringQueryModel().removeMonitorQueryListener(MonitoringQueryType.WHATS_ON, this);
		if (ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings())
		{
			ModelFactory.createParentalControlsSettingsModel().removeResponseListener(this);
		}

	}
	
	
	/**
	 * Starts a question-answer query for the given offer on the current device. It overwrites
	 * mQuery without destroying it, so callers must clear any running query first, as
	 * handleMonitoringQueryResponse does.
	 */
	public void doOfferSearch(Id offerId)
	{
		// The body id is read from the device manager at call time, converted to a string, and
		// wrapped in a new Id.
		OfferSearch offerSearch = CommonRequestBuilder.createOfferSearchForInfoScreen(new Id(haxe.lang.Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId())), offerId);
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(offerSearch, this.TAG, null, new QueryProperties(true, null, null));
		// The closure names its target by string, so renaming handleResponse or
		// handleErrorResponse needs these strings changed too; the DynamicObject carries caller
		// position details.
		this.mQuery.get_responseSignal().add(new Closure(this, "handleResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.info.InfoModelImpl", "InfoModelImpl.hx", "doOfferSearch"}, new String[]{"lineNumber"}, new double[]{71}));
		this.mQuery.get_errorSignal().add(new Closure(this, "handleErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.info.InfoModelImpl", "InfoModelImpl.hx", "doOfferSearch"}, new String[]{"lineNumber"}, new double[]{72}));
		// Attaching both handlers before start lets a response emitted during start still reach
		// them.
		this.mQuery.start(null, null);
	}
	
	
	/**
	 * Same flow as doOfferSearch but with a recording search for the given id; mQuery must
	 * likewise be cleared before calling.
	 */
	public void doRecordingSearch(Id recordingId)
	{
		RecordingSearch recordingSearch = CommonRequestBuilder.createRecordingSearchForInfoScreen(new Id(haxe.lang.Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId())), recordingId);
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(recordingSearch, this.TAG, null, new QueryProperties(true, null, null));
		this.mQuery.get_responseSignal().add(new Closure(this, "handleResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.info.InfoModelImpl", "InfoModelImpl.hx", "doRecordingSearch"}, new String[]{"lineNumber"}, new double[]{81}));
		this.mQuery.get_errorSignal().add(new Closure(this, "handleErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.info.InfoModelImpl", "InfoModelImpl.hx", "doRecordingSearch"}, new String[]{"lineNumber"}, new double[]{82}));
		this.mQuery.start(null, null);
	}
	
	
	/**
	 * Creates a new ExploreModel populated with given parameters.
	 */
	public ExploreModel createExploreModel(Id bodyId, Id recordingId, Id offerId, Id showingId, CollectionType collectionType, String entityType, int ccid)
	{
		// Only the first seven arguments come from the caller; every remaining ExploreModelImpl
		// parameter is passed as null.
		return new ExploreModelImpl(bodyId, recordingId, offerId, showingId, collectionType, entityType, ccid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}
	
	
	/**
	 * Return the ExploreModel for the Info screen   
	 */
	@Override
	public ExploreModel getExploreModel()
	{
		// Null before the first successful search and while a new one runs, since
		// handleMonitoringQueryResponse clears it when starting a search.
		return this.mExploreModel;
	}
	
	
	/**
	 * Builds the ExploreModel from the first offer or recording of the search response.
	 */
	public void handleResponse()
	{
		// The response type picks the branch: an OfferList comes from doOfferSearch, a
		// RecordingList from doRecordingSearch, and anything else is logged and reported as an
		// error.
		if (this.mQuery.get_response() instanceof OfferList)
		{
			OfferList offerList = ((OfferList) (this.mQuery.get_response()) );
			// Each read of a list or item field is preceded by auditGetValue, given whether the
			// field was marked accessed and whether it is present.
			offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
			// An empty result list falls through with no listener call; only mQuery is cleared at
			// the end.
			if (((Array<Offer>) (offerList.mFields.get(1262)) ).length > 0)
			{
				offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
				Offer offer = ((Offer) (((Array<Offer>) (offerList.mFields.get(1262)) ).__get(0)) );
				// Fields 22, 219, 220 and 143 must all be non-null; each is marked accessed in
				// mHasCalled before its check, and the chain stops at the first null.
				boolean hasRequiredFields = false;
				if (offer != null)
				{
					offer.mHasCalled.set(22, true);
					if (offer.mFields.get(22) != null)
					{
						offer.mHasCalled.set(219, true);
						if (offer.mFields.get(219) != null)
						{
							offer.mHasCalled.set(220, true);
							if (offer.mFields.get(220) != null)
							{
								offer.mHasCalled.set(143, true);
								if (offer.mFields.get(143) != null)
								{
									hasRequiredFields = true;
								}

							}

						}

					}

				}

				// If any required field is missing, no ExploreModel is built and the listener is
				// not notified.
				if (hasRequiredFields)
				{
					offer.mDescriptor.auditGetValue(219, offer.mHasCalled.exists(219), offer.mFields.exists(219));
					Id bodyId = ((Id) (offer.mFields.get(219)) );
					offer.mDescriptor.auditGetValue(22, offer.mHasCalled.exists(22), offer.mFields.exists(22));
					Id offerId = ((Id) (offer.mFields.get(22)) );
					offer.mDescriptor.auditGetValue(220, offer.mHasCalled.exists(220), offer.mFields.exists(220));
					CollectionType collectionType = ((CollectionType) (offer.mFields.get(220)) );
					offer.mDescriptor.auditGetValue(143, offer.mHasCalled.exists(143), offer.mFields.exists(143));
					// The entity type is converted with the runtime's toString rather than cast.
					String entityType = haxe.lang.Runtime.toString(offer.mFields.get(143));
					// Field 255 is optional: when it is null ccid stays 0, otherwise it is
					// converted with toInt.
					int ccid = 0;
					offer.mHasCalled.set(255, true);
					if (offer.mFields.get(255) != null)
					{
						offer.mDescriptor.auditGetValue(255, offer.mHasCalled.exists(255), offer.mFields.exists(255));
						ccid = haxe.lang.Runtime.toInt(offer.mFields.get(255));
					}

					// Passes mLiveOfferId, the offer id that started this search, along with the
					// values read from the offer.
					this.mExploreModel = this.createExploreModel(bodyId, offerId, this.mLiveOfferId, null, collectionType, entityType, ccid);
					if (this.mListener != null)
					{
						this.mListener.onInfoModelReady();
					}

				}

			}

		}
		else
		if (this.mQuery.get_response() instanceof RecordingList)
		{
			// Mirrors the offer branch on the first recording of the list, with the same required
			// and optional fields.
			RecordingList rList = ((RecordingList) (this.mQuery.get_response()) );
			rList.mDescriptor.auditGetValue(125, rList.mHasCalled.exists(125), rList.mFields.exists(125));
			if (((Array<Recording>) (rList.mFields.get(125)) ).length > 0)
			{
				rList.mDescriptor.auditGetValue(125, rList.mHasCalled.exists(125), rList.mFields.exists(125));
				Recording recording = ((Recording) (((Array<Recording>) (rList.mFields.get(125)) ).__get(0)) );
				boolean hasRequiredFields = false;
				if (recording != null)
				{
					recording.mHasCalled.set(22, true);
					if (recording.mFields.get(22) != null)
					{
						recording.mHasCalled.set(219, true);
						if (recording.mFields.get(219) != null)
						{
							recording.mHasCalled.set(220, true);
							if (recording.mFields.get(220) != null)
							{
								recording.mHasCalled.set(143, true);
								if (recording.mFields.get(143) != null)
								{
									hasRequiredFields = true;
								}

							}

						}

					}

				}

				if (hasRequiredFields)
				{
					recording.mDescriptor.auditGetValue(219, recording.mHasCalled.exists(219), recording.mFields.exists(219));
					Id bodyId = ((Id) (recording.mFields.get(219)) );
					recording.mDescriptor.auditGetValue(22, recording.mHasCalled.exists(22), recording.mFields.exists(22));
					Id offerId = ((Id) (recording.mFields.get(22)) );
					recording.mDescriptor.auditGetValue(220, recording.mHasCalled.exists(220), recording.mFields.exists(220));
					CollectionType collectionType = ((CollectionType) (recording.mFields.get(220)) );
					recording.mDescriptor.auditGetValue(143, recording.mHasCalled.exists(143), recording.mFields.exists(143));
					String entityType = haxe.lang.Runtime.toString(recording.mFields.get(143));
					int ccid = 0;
					recording.mHasCalled.set(255, true);
					if (recording.mFields.get(255) != null)
					{
						recording.mDescriptor.auditGetValue(255, recording.mHasCalled.exists(255), recording.mFields.exists(255));
						ccid = haxe.lang.Runtime.toInt(recording.mFields.get(255));
					}

					// Passes mRecordingId, the id that started this search, and a null in the slot
					// the offer branch fills with mLiveOfferId.
					this.mExploreModel = this.createExploreModel(bodyId, offerId, null, this.mRecordingId, collectionType, entityType, ccid);
					// Unlike the offer branch, this also checks that an ExploreModel was produced
					// before notifying.
					if (this.mListener != null && this.mExploreModel != null)
					{
						this.mListener.onInfoModelReady();
					}

				}

			}

		}
		else
		{
			// Logged through a call on the Logger instance that looks up its log method by name.
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, this.TAG, "Got an unexpected response for InfoSearch!"}));
			if (this.mListener != null)
			{
				this.mListener.onInfoModelError();
			}

		}

		// Clearing mQuery marks the search as finished, so the next WHATS_ON update keeps
		// mRecordingId and mLiveOfferId and skips a search for the same id.
		this.mQuery = null;
	}
	
	
	/**
	 * Implement `com.torvatro.shared.util.MonitoringQueryModelListener`.
	 */
	@Override
	public void updateWithMonitoringQueryResponse(MonitoringQueryType type)
	{
		// The query type argument is ignored; this instance subscribes only to WHATS_ON.
		this.handleMonitoringQueryResponse();
	}
	
	
	/**
	 * Reacts to the current WhatsOn response of the global monitoring query.
	 * 
	 * 1. Any running query is cancelled.
	 * 
	 * 2. If the first WhatsOn has a recording that differs from the current one
	 *    and a listener is set, a recording search is done.
	 * 
	 * 3. Otherwise, if it has an offer that differs from the current live offer
	 *    and a listener is set, an offer search is done.
	 * 
	 * 4. Without recording and offer the listener is told that no info is
	 *    available; without any WhatsOn it gets an error.
	 */
	public void handleMonitoringQueryResponse()
	{
		// Reads the latest WHATS_ON response from the device's global monitoring query; it may be
		// null before any answer.
		WhatsOnList list = ((WhatsOnList) (this.mDevice.getGlobalMonitoringQueryModel().getResponse(MonitoringQueryType.WHATS_ON)) );
		boolean hasWhatsOnList = list != null;
		boolean hasWhatsOn = false;
		if (hasWhatsOnList)
		{
			list.mDescriptor.auditGetValue(2416, list.mHasCalled.exists(2416), list.mFields.exists(2416));
			hasWhatsOn = ((Array<WhatsOn>) (list.mFields.get(2416)) ).length > 0;
		}

		// A missing list and an empty WhatsOn array both lead to the error branch at the end.
		if (hasWhatsOnList && hasWhatsOn)
		{

			// A running search is dropped and both ids cleared, so an update repeating the same id
			// restarts the search. Example: a search for recording R is running and R arrives
			// again; mRecordingId becomes null, R differs from it, and a new search for R starts.
			// Had that search already finished, mQuery would be null, mRecordingId would still be
			// R, and nothing would happen.
			if (this.mQuery != null)
			{
				this.mQuery.destroy();
				this.mQuery = null;
				this.mLiveOfferId = null;
				this.mRecordingId = null;
			}

			list.mDescriptor.auditGetValue(2416, list.mHasCalled.exists(2416), list.mFields.exists(2416));
			// Only the first WhatsOn entry is used.
			WhatsOn whatsOn = ((WhatsOn) (((Array<WhatsOn>) (list.mFields.get(2416)) ).__get(0)) );
			whatsOn.mHasCalled.set(199, true);
			// A recording takes precedence: when field 199 is present the offer field is never
			// examined, even if the recording search is skipped.
			if (whatsOn.mFields.get(199) != null)
			{
				whatsOn.mDescriptor.auditGetValue(199, whatsOn.mHasCalled.exists(199), whatsOn.mFields.exists(199));
				Id recordingId = ((Id) (whatsOn.mFields.get(199)) );

				// No search starts when the id matches the current one or no listener is set; the
				// method then ends without any callback.
				if (!recordingId.isEqual(this.mRecordingId) && this.mListener != null)
				{
					// The old ExploreModel is cleared so getExploreModel returns null until the
					// new search answers.
					this.mExploreModel = null;
					whatsOn.mDescriptor.auditGetValue(199, whatsOn.mHasCalled.exists(199), whatsOn.mFields.exists(199));
					this.mRecordingId = ((Id) (whatsOn.mFields.get(199)) );
					// Only one of mRecordingId and mLiveOfferId is kept, matching the kind of
					// search started.
					this.mLiveOfferId = null;
					this.doRecordingSearch(this.mRecordingId);
					// Returning right after starting the search leaves the next callback to
					// handleResponse or handleErrorResponse.
					return;
				}

			}
			else
			{
				whatsOn.mHasCalled.set(135, true);
				if (whatsOn.mFields.get(135) != null)
				{
					whatsOn.mDescriptor.auditGetValue(135, whatsOn.mHasCalled.exists(135), whatsOn.mFields.exists(135));
					Id offerId = ((Id) (whatsOn.mFields.get(135)) );

					// Same rule as for recordings: both a new offer id and a set listener are
					// needed to start a search.
					if (!offerId.isEqual(this.mLiveOfferId) && this.mListener != null)
					{
						this.mExploreModel = null;
						whatsOn.mDescriptor.auditGetValue(135, whatsOn.mHasCalled.exists(135), whatsOn.mFields.exists(135));
						this.mLiveOfferId = ((Id) (whatsOn.mFields.get(135)) );
						this.mRecordingId = null;
						this.doOfferSearch(this.mLiveOfferId);
						return;
					}

				}
				else
				{
					// With neither a recording nor an offer both ids are cleared, so the next
					// entry carrying either one starts a search.
					this.mLiveOfferId = null;
					this.mRecordingId = null;
					if (this.mListener != null)
					{
						this.mListener.onInfoNotAvailable();
					}

				}

			}

		}
		else
		{
			// With no WhatsOn data both ids are cleared and the listener hears an error, even when
			// no search has run.
			this.mLiveOfferId = null;
			this.mRecordingId = null;
			if (this.mListener != null)
			{
				this.mListener.onInfoModelError();
			}

		}

	}
	
	
	/**
	 * Notifies the listener again when the parental control lock has changed.
	 */
	@Override
	public void onParentalControlResponse(ParentalControlsSettingsResponse response)
	{
		// Any other response value is ignored; on a lock change the listener is told ready again
		// even if mExploreModel is still null.
		if (this.mListener != null && response == ParentalControlsSettingsResponse.PC_LOCK_CHANGED)
		{
			this.mListener.onInfoModelReady();
		}

	}
	
	
	/**
	 * Called when a query errors.
	 */
	public void handleErrorResponse()
	{
		// Covers errors from either search; mQuery is set to null without destroy, and the id
		// stays stored, so the same id is not searched again on a later update unless a running
		// query was dropped first.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, this.TAG, "Got an error response for handleErrorResponse. "}));
		if (this.mListener != null)
		{
			this.mListener.onInfoModelError();
		}

		this.mQuery = null;
	}
	
	
	/**
	 * Looks up a member by name: fields return their value, methods return a Closure bound to this
	 * instance, and unknown names go to the superclass.
	 */
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "handleMonitoringQueryResponse":
			{
				return new Closure(this, "handleMonitoringQueryResponse");
			}
			
			case "updateWithMonitoringQueryResponse":
			{
				return new Closure(this, "updateWithMonitoringQueryResponse");
			}
			
			case "handleErrorResponse":
			{
				return new Closure(this, "handleErrorResponse");
			}
			
			case "mQuery":
			{
				return this.mQuery;
			}
			
			case "setListener":
			{
				return new Closure(this, "setListener");
			}
			
			case "doRecordingSearch":
			{
				return new Closure(this, "doRecordingSearch");
			}
			
			case "mWhatsOn":
			{
				return this.mWhatsOn;
			}
			
			case "getExploreModel":
			{
				return new Closure(this, "getExploreModel");
			}
			
			case "removeListener":
			{
				return new Closure(this, "removeListener");
			}
			
			case "mRecordingId":
			{
				return this.mRecordingId;
			}
			
			case "doOfferSearch":
			{
				return new Closure(this, "doOfferSearch");
			}
			
			case "mDevice":
			{
				return this.mDevice;
			}
			
			case "TAG":
			{
				return this.TAG;
			}
			
			case "createExploreModel":
			{
				return new Closure(this, "createExploreModel");
			}
			
			case "mLiveOfferId":
			{
				return this.mLiveOfferId;
			}
			
			case "onParentalControlResponse":
			{
				return new Closure(this, "onParentalControlResponse");
			}
			
			case "handleResponse":
			{
				return new Closure(this, "handleResponse");
			}
			
			case "mExploreModel":
			{
				return this.mExploreModel;
			}
			
			case "destroy":
			{
				return new Closure(this, "destroy");
			}
			
			case "mListener":
			{
				return this.mListener;
			}
			
			default:
			break;
			
		}

		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Assigns a field by name with a cast to its declared type; TAG is converted to a string
	 * instead, and unknown names go to the superclass.
	 */
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mQuery":
			{
				this.mQuery = ((IQueryQuestionAnswer) (value) );
				return value;
			}
			
			case "mWhatsOn":
			{
				this.mWhatsOn = ((WhatsOn) (value) );
				return value;
			}
			
			case "mRecordingId":
			{
				this.mRecordingId = ((Id) (value) );
				return value;
			}
			
			case "mDevice":
			{
				this.mDevice = ((DeviceInternal) (value) );
				return value;
			}
			
			case "TAG":
			{
				this.TAG = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			case "mLiveOfferId":
			{
				this.mLiveOfferId = ((Id) (value) );
				return value;
			}
			
			case "mExploreModel":
			{
				this.mExploreModel = ((ExploreModel) (value) );
				return value;
			}
			
			case "mListener":
			{
				this.mListener = ((IInfoModelListener) (value) );
				return value;
			}
			
			default:
			break;
			
		}

		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Adds the names of the eight instance fields before the superclass adds its own.
	 */
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mDevice");
		baseArr.push("mQuery");
		baseArr.push("mListener");
		baseArr.push("mExploreModel");
		baseArr.push("mWhatsOn");
		baseArr.push("mRecordingId");
		baseArr.push("mLiveOfferId");
		baseArr.push("TAG");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Calls a method by name with arguments taken from dynargs in declaration order;
	 * getExploreModel and createExploreModel return their result, the others return null after the
	 * switch.
	 */
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "handleMonitoringQueryResponse":
			{
				this.handleMonitoringQueryResponse();
			}
			break;
			
			case "updateWithMonitoringQueryResponse":
			{
				this.updateWithMonitoringQueryResponse(((MonitoringQueryType) (dynargs.__get(0)) ));
			}
			break;
			
			case "handleErrorResponse":
			{
				this.handleErrorResponse();
			}
			break;
			
			case "setListener":
			{
				this.setListener(((IInfoModelListener) (dynargs.__get(0)) ));
			}
			break;
			
			case "doRecordingSearch":
			{
				this.doRecordingSearch(((Id) (dynargs.__get(0)) ));
			}
			break;
			
			case "getExploreModel":
			{
				return this.getExploreModel();
			}
			
			case "removeListener":
			{
				this.removeListener();
			}
			break;
			
			case "doOfferSearch":
			{
				this.doOfferSearch(((Id) (dynargs.__get(0)) ));
			}
			break;
			
			case "createExploreModel":
			{
				// Arguments 5 and 6 go through the runtime's toString and toInt rather than casts.
				return this.createExploreModel(((Id) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ), ((Id) (dynargs.__get(2)) ), ((Id) (dynargs.__get(3)) ), ((CollectionType) (dynargs.__get(4)) ), haxe.lang.Runtime.toString(dynargs.__get(5)), haxe.lang.Runtime.toInt(dynargs.__get(6)));
			}
			
			case "onParentalControlResponse":
			{
				this.onParentalControlResponse(((ParentalControlsSettingsResponse) (dynargs.__get(0)) ));
			}
			break;
			
			case "handleResponse":
			{
				this.handleResponse();
			}
			break;
			
			case "destroy":
			{
				this.destroy();
			}
			break;
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}

		return null;
	}
	
	
	/**
	 * Receives the ready, error and not-available callbacks; when null, results reach no one and
	 * no new search starts.
	 */
	public IInfoModelListener mListener;
	
	/**
	 * Built by handleResponse from the first search result; null until then.
	 */
	public ExploreModel mExploreModel;
	
	public WhatsOn mWhatsOn;
	
	/**
	 * Id of the recording whose search was last started; cleared when an offer search starts or
	 * the WhatsOn data lacks it.
	 */
	public Id mRecordingId;
	
	/**
	 * Id of the offer whose search was last started; at most one of this and mRecordingId is set
	 * once a search starts.
	 */
	public Id mLiveOfferId;
	
	/**
	 * Set when a search starts and reset to null by handleResponse, handleErrorResponse or
	 * destroy.
	 */
	public IQueryQuestionAnswer mQuery;
	
	/**
	 * Device captured in the constructor; its global monitoring query supplies the WHATS_ON data.
	 */
	public DeviceInternal mDevice;
	
	/**
	 * Used as the log tag and passed as the query tag; set to the class name in the constructor.
	 */
	public String TAG;
}
