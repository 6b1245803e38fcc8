/*
 * Content detail view model for content whose linear offer ids, on-demand offers and recording ids
 * are supplied as lists. It keeps those lists and passes them to the VoiceContentSequencer that
 * createContentSequencer builds and stores. Once responses arrive, processOfferResponses takes the
 * on-demand search result as the available broadband offers, and createContentUpcomingListModel
 * builds the upcoming list from the linear search. Subscription offers made from content get the
 * detail collection id when they lack one. Each instance is marked as a recommendation, and the
 * __hx_ methods expose fields and methods by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import com.torvatro.uimodels.model.voice.VoiceOfferListModelImpl;

import haxe.root.Array;

public class VoiceContentViewModelImpl extends ProgramContentViewModelImpl
{
	public VoiceContentViewModelImpl(ITrioObject object, Array<Id> linearOffersId, Array<Offer> onDemandOffers, Array<Id> recordingsId, com.torvatro.uimodels.model.IModelChangeListener contentListUpdateListener)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
		VoiceContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_VoiceContentViewModelImpl(this, object, linearOffersId, onDemandOffers, recordingsId, contentListUpdateListener);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_VoiceContentViewModelImpl(VoiceContentViewModelImpl __hx_this, ITrioObject object, Array<Id> linearOffersId, Array<Offer> onDemandOffers, Array<Id> recordingsId, com.torvatro.uimodels.model.IModelChangeListener contentListUpdateListener)
	{
		// The lists are assigned before the parent initializer runs, so any overridden method it
		// reaches already sees them.
		__hx_this.mLinearOffersId = linearOffersId;
		__hx_this.mOnDemandOffers = onDemandOffers;
		__hx_this.mRecordingsId = recordingsId;
		com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ProgramContentViewModelImpl(__hx_this, object, contentListUpdateListener, null, null, null, null);
		// Set after the parent initializer, so the flag ends true whatever the parent stored.
		__hx_this.mIsRecommendation = true;
	}
	
	
	public static String CN = "VoiceContentViewModelImpl";
	
	public static com.torvatro.core.util.DebugEnv gDebugEnv;
	
	public Array<Id> mLinearOffersId;
	
	public Array<Offer> mOnDemandOffers;
	
	public Array<Id> mRecordingsId;
	
	@Override
	public void addActionItems(com.torvatro.core.trio.ICollectionFields builder)
	{
		super.addActionItems(builder);
		// After the parent's items, an upcoming action is added from
		// createContentUpcomingListModel, which chooses between the voice list and the parent's
		// list.
		this.addUpcomingAction(this.createContentUpcomingListModel());
	}
	
	
	@Override
	public com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer createContentSequencer(com.torvatro.core.trio.ITrioObject launchBody)
	{
		// Kept in mProgramContentSequencer so get_voiceContentSequencer and
		// createContentUpcomingListModel read this same instance; launchBody becomes the
		// sequencer's object.
		this.mProgramContentSequencer = new com.torvatro.uimodels.model.contentmodel.VoiceContentSequencer(launchBody, this.mLinearOffersId, this.mOnDemandOffers, this.mRecordingsId);
		return this.mProgramContentSequencer;
	}
	
	
	@Override
	public UpcomingListModel createContentUpcomingListModel()
	{
		// Both conditions must hold: with linear ids but no upcoming response yet, or with no ids
		// at all, the parent builds the list instead.
		if (this.hasLinearOffersFromTvs() && this.mProgramContentSequencer.get_upcomingOffers() != null)
		{
			OfferList upcomingOffersList = this.mProgramContentSequencer.get_upcomingOffers();
			// the offers are kept in trio field 1262 of the list
			upcomingOffersList.mDescriptor.auditGetValue(1262, upcomingOffersList.mHasCalled.exists(1262), upcomingOffersList.mFields.exists(1262));
			Array upcomingOffers = ((Array) upcomingOffersList.mFields.get(1262) );
			// The raw offers array from the list is wrapped directly in the voice offer list
			// model.
			return new VoiceOfferListModelImpl(upcomingOffers);
		}
		
		return super.createContentUpcomingListModel();
	}
	
	
	@Override
	public Offer createSubscriptionOfferFromContent(Content content)
	{
		Offer offer = super.createSubscriptionOfferFromContent(content);
		// trio field 219 is filled from the collection id when it is not set yet
		offer.mHasCalled.set(219, Boolean.valueOf(true));
		boolean needsCollectionId = ( offer.mFields.get(219) == null );
		// All three conditions must hold: the field was empty, the detail collection fields exist,
		// and they carry a collection id; otherwise the parent's offer is returned unchanged.
		if (needsCollectionId && this.mContentSequencer.get_detailCollectionFields() != null && this.mContentSequencer.get_detailCollectionFields().hasCollectionId())
		{
			Id collectionId = this.mContentSequencer.get_detailCollectionFields().get_collectionId();
			offer.mDescriptor.auditSetValue(219, collectionId);
			offer.mFields.set(219, collectionId);
		}
		
		return offer;
	}
	
	
	public VoiceContentSequencer get_voiceContentSequencer()
	{
		// Returns the sequencer made by createContentSequencer; a null sequencer gives null, and a
		// sequencer of another class would throw ClassCastException.
		return ((VoiceContentSequencer) this.mProgramContentSequencer );
	}
	
	
	public boolean hasLinearOffersFromTvs()
	{
		// Same null-or-empty rule as the sequencer's check, written with != 0 instead of > 0.
		return this.mLinearOffersId != null && this.mLinearOffersId.length != 0;
	}
	
	
	@Override
	public void processOfferResponses()
	{
		super.processOfferResponses();
		// Runs after the parent, and mAvailableBroadbandOffers is replaced only when on-demand
		// offers were given and the sequencer holds an OfferList result; otherwise whatever the
		// parent left stays.
		if (( (this.mOnDemandOffers != null) && (this.mOnDemandOffers.length > 0) ) && this.get_voiceContentSequencer().get_availableBroadbandOffers() != null)
		{
			OfferList offersList = this.get_voiceContentSequencer().get_availableBroadbandOffers();
			// The offers sit in trio field 1262 of the list, the same field the upcoming list is
			// read from.
			offersList.mDescriptor.auditGetValue(1262, offersList.mHasCalled.exists(1262), offersList.mFields.exists(1262));
			this.mAvailableBroadbandOffers = ((Array) offersList.mFields.get(1262) );
		}
		
	}
	
	
	@Override
	public Object __hx_setField(java.lang.String field, Object value, boolean handleProperties)
	{
		// Same hash-then-equals matching as the sequencer; unmatched names go to the parent.
		switch (field.hashCode())
		{
			case 715047530:
			if (field.equals("mRecordingsId"))
			{
				this.mRecordingsId = ((Array<Id>) value );
				return value;
			}
			
			break;
			
			
			case 1175746830:
			if (field.equals("mOnDemandOffers"))
			{
				this.mOnDemandOffers = ((Array<Offer>) value );
				return value;
			}
			
			break;
			
			
			case -1662371548:
			if (field.equals("mLinearOffersId"))
			{
				this.mLinearOffersId = ((Array<Id>) value );
				return value;
			}
			
			break;
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override
	public Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// property read of the sequencer goes through its getter
		if (field.equals("voiceContentSequencer"))
		{
			return this.get_voiceContentSequencer();
		}
		
		// Fields return their values, while method names return a Closure bound to this instance.
		switch (field.hashCode())
		{
			case 715047530:
			if (field.equals("mRecordingsId"))
			{
				return this.mRecordingsId;
			}
			
			break;
			
			
			case 1175746830:
			if (field.equals("mOnDemandOffers"))
			{
				return this.mOnDemandOffers;
			}
			
			break;
			
			
			case -1662371548:
			if (field.equals("mLinearOffersId"))
			{
				return this.mLinearOffersId;
			}
			
			break;
			
			
			case -2110383159:
			if (field.equals("addActionItems"))
			{
				return new haxe.lang.Closure(this, "addActionItems");
			}
			
			break;
			
			
			case -1252139611:
			if (field.equals("processOfferResponses"))
			{
				return new haxe.lang.Closure(this, "processOfferResponses");
			}
			
			break;
			
			
			case 1028703180:
			if (field.equals("createSubscriptionOfferFromContent"))
			{
				return new haxe.lang.Closure(this, "createSubscriptionOfferFromContent");
			}
			
			break;
			
			
			case -1613565567:
			if (field.equals("get_voiceContentSequencer"))
			{
				return new haxe.lang.Closure(this, "get_voiceContentSequencer");
			}
			
			break;
			
			
			case -519384716:
			if (field.equals("createContentSequencer"))
			{
				return new haxe.lang.Closure(this, "createContentSequencer");
			}
			
			break;
			
			
			case 622534930:
			if (field.equals("createContentUpcomingListModel"))
			{
				return new haxe.lang.Closure(this, "createContentUpcomingListModel");
			}
			
			break;
			
			
			case -1064048527:
			if (field.equals("hasLinearOffersFromTvs"))
			{
				return new haxe.lang.Closure(this, "hasLinearOffersFromTvs");
			}
			
			break;
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field.hashCode())
		{
			case -2110383159:
			case -1252139611:
			case 1028703180:
			case -519384716:
			case 622534930:
			// Overridden methods go through Runtime.slowCallField, while the two no-argument
			// methods below are called directly.
			if (field.equals("createSubscriptionOfferFromContent") || field.equals("processOfferResponses") || field.equals("addActionItems") || field.equals("createContentUpcomingListModel") || field.equals("createContentSequencer"))
			{
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			break;
			
			
			case -1613565567:
			if (field.equals("get_voiceContentSequencer"))
			{
				return this.get_voiceContentSequencer();
			}
			
			break;
			
			
			case -1064048527:
			if (field.equals("hasLinearOffersFromTvs"))
			{
				return this.hasLinearOffersFromTvs();
			}
			
			break;
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override
	public void __hx_getFields(Array<java.lang.String> baseArr)
	{
		// The voiceContentSequencer property is listed too; __hx_getField serves it through its
		// getter.
		baseArr.push("mRecordingsId");
		baseArr.push("mOnDemandOffers");
		baseArr.push("mLinearOffersId");
		baseArr.push("voiceContentSequencer");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	public static Object __hx_createEmpty()
	{
		// Builds an instance with no setup, leaving this class's three arrays null.
		return new VoiceContentViewModelImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Arguments are read in constructor order: object, linear ids, on-demand offers, recording
		// ids, listener.
		return new VoiceContentViewModelImpl(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), ((Array<Id>) arr.__get(1) ), ((Array<Offer>) arr.__get(2) ), ((Array<Id>) arr.__get(3) ), ((com.torvatro.uimodels.model.IModelChangeListener) (arr.__get(4)) ));
	}
	
	
	public  VoiceContentViewModelImpl(haxe.lang.EmptyObject empty)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
}
