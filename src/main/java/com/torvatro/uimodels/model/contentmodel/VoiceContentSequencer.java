/*
 * Builds and tracks the remote queries for a content detail view whose linear offer ids, on-demand
 * offers and recording ids were handed in up front. The constructor stores the three arrays before
 * running the parent initializer, because that call reads hasOnDemandOffersFromTvs,
 * hasLinearOffersFromTvs and hasRecordingsFromTvs to choose its flags. fireQueries then adds one
 * query for each non-empty list and keeps each returned query index in a field.
 * get_availableBroadbandOffers and validateError use the on-demand index to find that query's
 * response. The __hx_ methods expose the same fields and methods by name for dynamic access
 * through the haxe runtime.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.shared.common.IActionsError;

import haxe.root.Array;

public class VoiceContentSequencer extends ProgramContentSequencer implements ICommonContentSequencer
{
	/**
	 * The parent is built through its empty-marker constructor, then the static initializer below
	 * assigns the fields and runs the parent initializer on this instance.
	 */
	public VoiceContentSequencer(ITrioObject object, Array<Id> linearOffersId, Array<Offer> onDemandOffers, Array<Id> recordingsId)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
		VoiceContentSequencer.__hx_ctor_com_torvatro_uimodels_model_contentmodel_VoiceContentSequencer(this, object, linearOffersId, onDemandOffers, recordingsId);
	}
	
	/**
	 * The arrays must be set before the parent initializer runs, since its flag arguments are
	 * computed from them. The on-demand flag comes first and the linear flag second; the argument
	 * after the constant false is true only when there are no recording ids, so a null or an empty
	 * recordings array both pass true.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_VoiceContentSequencer(VoiceContentSequencer __hx_this, ITrioObject object, Array<Id> linearOffersId, Array<Offer> onDemandOffers, Array<Id> recordingsId)
	{
		__hx_this.mLinearOffersId = linearOffersId;
		__hx_this.mOnDemandOffers = onDemandOffers;
		__hx_this.mRecordingsId = recordingsId;
		com.torvatro.uimodels.model.contentmodel.ProgramContentSequencer.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ProgramContentSequencer(__hx_this, object, __hx_this.hasOnDemandOffersFromTvs(), __hx_this.hasLinearOffersFromTvs(), false, ( ! (__hx_this.hasRecordingsFromTvs()) ), null, null, null);
	}
	
	
	/**
	 * Linear offer ids; when non-empty, fireQueries searches them and keeps the query index in the
	 * inherited upcoming-offers index.
	 */
	public Array<Id> mLinearOffersId;
	
	/**
	 * Full offer objects, but only their ids, pulled out by the shared mapper function, are sent
	 * in the search.
	 */
	public Array<Offer> mOnDemandOffers;
	
	/**
	 * Recording ids searched when non-empty; null and an empty array both mean no recording query
	 * is added.
	 */
	public Array<Id> mRecordingsId;
	
	/**
	 * Index of the on-demand offer search; -1 after initializeQueryIndexes and replaced by
	 * fireQueries only when on-demand offers exist.
	 */
	public int mOnDemandDetailsIndex;
	
	@Override
	public void fireQueries()
	{
		// The parent's queries are added first, then up to three more, each keeping the index
		// returned by addQuery so its response can be found later.
		super.fireQueries();
		if (this.hasRecordingsFromTvs())
		{
			// The recording search index goes into the inherited field that the parent uses for
			// the recording query.
			this.mRecordingQueryForContentIndex = this.addQuery(com.torvatro.uimodels.utils.CommonRequestBuilder.createRecordingSearchByRecordingIds(this.mRecordingsId, this.mBodyId), null, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
		}
		
		if (this.hasOnDemandOffersFromTvs())
		{
			// the offer-to-id mapping function is created once and shared
			VoiceContentSequencer_fireQueries_69__Fun offerIdMapper;
			if (VoiceContentSequencer_fireQueries_69__Fun.__hx_current != null)
			{
				offerIdMapper = VoiceContentSequencer_fireQueries_69__Fun.__hx_current;
			}
			else
			{
				offerIdMapper = new VoiceContentSequencer_fireQueries_69__Fun();
				VoiceContentSequencer_fireQueries_69__Fun.__hx_current = offerIdMapper;
			}
			
			// Offers become ids through Lambda.map and then a plain array through Lambda.array; of
			// the three searches here, only this one uses the one-day cacheable property.
			this.mOnDemandDetailsIndex = this.addQuery(com.torvatro.uimodels.utils.CommonRequestBuilder.createOfferSearchByOfferIds(haxe.root.Lambda.array(haxe.root.Lambda.map(this.mOnDemandOffers, offerIdMapper)), this.mBodyId), null, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_ONE_DAY_CACHEABLE_QUERY);
		}
		
		if (this.hasLinearOffersFromTvs())
		{
			// The linear search is stored in the inherited upcoming-offers index rather than a
			// field of its own.
			this.mUpcomingOffersIndex = this.addQuery(com.torvatro.uimodels.utils.CommonRequestBuilder.createOfferSearchByOfferIds(this.mLinearOffersId, this.mBodyId), null, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
		}
		
	}
	
	
	@Override
	public com.torvatro.core.trio.OnDemandAvailabilityList get_onDemandAvailabilityForContentResponse()
	{
		// With supplied on-demand offers the availability response is reported as null; otherwise
		// the parent's value is returned.
		if (this.hasOnDemandOffersFromTvs())
		{
			return null;
		}
		
		return super.get_onDemandAvailabilityForContentResponse();
	}
	
	
	public OfferList get_availableBroadbandOffers()
	{
		// Any result that is not an OfferList, null included, gives null, so callers must check
		// for null before reading offers.
		com.torvatro.core.trio.ITrioObject trioObj = this.getResult(( this.mOnDemandDetailsIndex ));
		return ( (( ((trioObj)  instanceof  OfferList ) )) ? (( (OfferList) trioObj )) : (( (( (com.torvatro.core.trio.OfferList) (null) )) )) );
	}
	
	
	@Override
	public int getUpcomingOfferCountFromResponse()
	{
		// Always reports zero upcoming offers, whatever the response holds.
		return 0;
	}
	
	
	public boolean hasRecordingsFromTvs()
	{
		// True only for a non-null array holding at least one id; the two checks below follow the
		// same null-or-empty rule.
		return this.mRecordingsId != null && this.mRecordingsId.length > 0;
	}
	
	
	public boolean hasOnDemandOffersFromTvs()
	{
		return this.mOnDemandOffers != null && this.mOnDemandOffers.length > 0;
	}
	
	
	public boolean hasLinearOffersFromTvs()
	{
		return this.mLinearOffersId != null && this.mLinearOffersId.length > 0;
	}
	
	
	@Override
	public void initializeQueryIndexes()
	{
		super.initializeQueryIndexes();
		// Set after the parent reset, so the on-demand index reads -1 until fireQueries assigns a
		// real query index.
		this.mOnDemandDetailsIndex = -1;
	}
	
	
	@Override
	public IActionsError validateError(int queryResultIndex)
	{
		// For the on-demand search, the response is stored with addResult and null, meaning no
		// error, is returned; every other index goes through the parent's check.
		if (queryResultIndex == this.mOnDemandDetailsIndex)
		{
			this.addResult(this.getQueryResult(( queryResultIndex )), null);
			return null;
		}
		else
		{
			return super.validateError(( queryResultIndex ));
		}
		
	}
	
	
	@Override
	public Object __hx_setField(java.lang.String field, Object value, boolean handleProperties)
	{
		// Names are matched on String.hashCode first and then confirmed with equals, since
		// different names can share a hash; unknown names fall through to the parent.
		switch (field.hashCode())
		{
			case -296226329:
			if (field.equals("mOnDemandDetailsIndex"))
			{
				// The value arrives boxed and is converted with Runtime.toInt.
				this.mOnDemandDetailsIndex = ( (int) (haxe.lang.Runtime.toInt(value)) );
				return value;
			}
			
			break;
			
			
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
	public double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		// Only the int field has a double path here, and the cast narrows it, so 3.9 becomes 3 and
		// -1.0 becomes -1.
		switch (field.hashCode())
		{
			case -296226329:
			if (field.equals("mOnDemandDetailsIndex"))
			{
				this.mOnDemandDetailsIndex = ( (int) (value) );
				return value;
			}
			
			break;
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	@Override
	public Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// property read of the broadband offers goes through its getter
		if (field.equals("availableBroadbandOffers"))
		{
			return this.get_availableBroadbandOffers();
		}
		
		// Fields return their current values, while method names return a Closure bound to this
		// instance that can be invoked later.
		switch (field.hashCode())
		{
			case -1064048527:
			if (field.equals("hasLinearOffersFromTvs"))
			{
				return new haxe.lang.Closure(this, "hasLinearOffersFromTvs");
			}
			
			break;
			
			
			case -296226329:
			if (field.equals("mOnDemandDetailsIndex"))
			{
				return this.mOnDemandDetailsIndex;
			}
			
			break;
			
			
			case 715047530:
			if (field.equals("mRecordingsId"))
			{
				return this.mRecordingsId;
			}
			
			break;
			
			
			case 299053136:
			if (field.equals("fireQueries"))
			{
				return new haxe.lang.Closure(this, "fireQueries");
			}
			
			break;
			
			
			case 1146220863:
			if (field.equals("get_onDemandAvailabilityForContentResponse"))
			{
				return new haxe.lang.Closure(this, "get_onDemandAvailabilityForContentResponse");
			}
			
			break;
			
			
			case 1124978416:
			if (field.equals("getUpcomingOfferCountFromResponse"))
			{
				return new haxe.lang.Closure(this, "getUpcomingOfferCountFromResponse");
			}
			
			break;
			
			
			case 1175746830:
			if (field.equals("mOnDemandOffers"))
			{
				return this.mOnDemandOffers;
			}
			
			break;
			
			
			case 2085423404:
			if (field.equals("hasOnDemandOffersFromTvs"))
			{
				return new haxe.lang.Closure(this, "hasOnDemandOffersFromTvs");
			}
			
			break;
			
			
			case -1896866104:
			if (field.equals("initializeQueryIndexes"))
			{
				return new haxe.lang.Closure(this, "initializeQueryIndexes");
			}
			
			break;
			
			
			case -854915438:
			if (field.equals("validateError"))
			{
				return new haxe.lang.Closure(this, "validateError");
			}
			
			break;
			
			
			case -312566034:
			if (field.equals("get_availableBroadbandOffers"))
			{
				return new haxe.lang.Closure(this, "get_availableBroadbandOffers");
			}
			
			break;
			
			
			case -1662371548:
			if (field.equals("mLinearOffersId"))
			{
				return this.mLinearOffersId;
			}
			
			break;
			
			
			case -1419392085:
			if (field.equals("hasRecordingsFromTvs"))
			{
				return new haxe.lang.Closure(this, "hasRecordingsFromTvs");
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
	public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean isCheck)
	{
		switch (field.hashCode())
		{
			case -296226329:
			if (field.equals("mOnDemandDetailsIndex"))
			{
				// The index is widened to double, so -1 comes back as -1.0.
				return ( (double) (this.mOnDemandDetailsIndex) );
			}
			
			break;
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, isCheck);
	}
	
	
	@Override
	public Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field.hashCode())
		{
			case -312566034:
			if (field.equals("get_availableBroadbandOffers"))
			{
				return this.get_availableBroadbandOffers();
			}
			
			break;
			
			
			case -1064048527:
			if (field.equals("hasLinearOffersFromTvs"))
			{
				return this.hasLinearOffersFromTvs();
			}
			
			break;
			
			
			case 299053136:
			case -854915438:
			case 1146220863:
			case 1124978416:
			case -1896866104:
			// These overridden methods are not called directly; they go through
			// Runtime.slowCallField with the argument array.
			if (field.equals("get_onDemandAvailabilityForContentResponse") || field.equals("getUpcomingOfferCountFromResponse") || field.equals("validateError") || field.equals("fireQueries") || field.equals("initializeQueryIndexes"))
			{
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			break;
			
			
			case -1419392085:
			if (field.equals("hasRecordingsFromTvs"))
			{
				return this.hasRecordingsFromTvs();
			}
			
			break;
			
			
			case 2085423404:
			if (field.equals("hasOnDemandOffersFromTvs"))
			{
				return this.hasOnDemandOffersFromTvs();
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
		// This class's names, including the availableBroadbandOffers property, are pushed before
		// the parent appends its own.
		baseArr.push("mOnDemandDetailsIndex");
		baseArr.push("mRecordingsId");
		baseArr.push("mOnDemandOffers");
		baseArr.push("mLinearOffersId");
		baseArr.push("availableBroadbandOffers");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	public static Object __hx_createEmpty()
	{
		// No setup runs, so this class's arrays stay null and the index stays 0 until fields are
		// set by name.
		return new VoiceContentSequencer(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Arguments are read in constructor order: object, linear ids, on-demand offers, recording
		// ids.
		return new VoiceContentSequencer(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), ((Array<Id>) arr.__get(1) ), ((Array<Offer>) arr.__get(2) ), ((Array<Id>) arr.__get(3) ));
	}
	
	
	public  VoiceContentSequencer(haxe.lang.EmptyObject empty)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
}
