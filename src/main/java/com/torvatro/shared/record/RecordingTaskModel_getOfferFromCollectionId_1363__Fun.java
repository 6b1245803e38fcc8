/*
 * Runs when the offer search by collection Id succeeds. It stores the response and drops past
 * offers. If any offers remain, it takes the first as mOffer and starts createRecording; otherwise
 * it reports false to onSubscribeDone.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.OfferList;

import haxe.lang.Function;

@SuppressWarnings("rawtypes")
public class RecordingTaskModel_getOfferFromCollectionId_1363__Fun extends Function
{
	public RecordingTaskModel_getOfferFromCollectionId_1363__Fun(Function onSubscribeDone, RecordingTaskModel taskModel)
	{
		super(0, 0);
		this.onSubscribeDone = onSubscribeDone;
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		taskModel.mOfferList = (OfferList) taskModel.mOfferSearchQuery.get_response();
		taskModel.mOfferListArray = RecordUtil.getInstance().parseInvalidPastOffers(taskModel.mOfferList);
		
		if (taskModel.mOfferListArray.length > 0)
		{
			taskModel.mOffer = taskModel.mOfferListArray.__get(0);			
			// createRecording receives onSubscribeDone, so this branch does not call it directly.
			taskModel.createRecording(onSubscribeDone, false, null);
		}
		else
		{
			onSubscribeDone.__hx_invoke1_o(0, false);
		}
		return null;
	}
	
	public Function onSubscribeDone;
	public RecordingTaskModel taskModel;
}
