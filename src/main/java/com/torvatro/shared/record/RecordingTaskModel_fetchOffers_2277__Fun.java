/*
 * Runs when the fetch-offers query completes. It reads the response into the task model and
 * filters the offers. It then searches the offers for the recording whose Id matches mRecId and,
 * for a single-offer subscription, for the offer that the subscription names. Results go into
 * shared taskModel fields (mOfferList, mOfferListArray, mRecording, mReminder, mOffer). At the end
 * it reports the offer query to mQueryGroupTracker and cleans up mFetchOffersQuery.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.SingleOfferSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.util.Asserts;

import haxe.lang.DynamicObject;
import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class RecordingTaskModel_fetchOffers_2277__Fun extends Function
{
	public RecordingTaskModel_fetchOffers_2277__Fun(RecordingTaskModel taskModel)
	{
		super(0, 0);
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		try
		{
			// If get_response throws, the error is stored with Exceptions.setException and the
			// list is treated as absent, so the code still reaches the tracker and cleanup at the
			// end.
			taskModel.mOfferList = (OfferList) taskModel.mFetchOffersQuery.get_response();
		}
		catch (Throwable e)
		{
			Exceptions.setException(e);
			taskModel.mOfferList = null;
		}

		// When the list is null, mOfferListArray is not reset and keeps whatever value it held
		// before.
		if (taskModel.mOfferList != null)
		{
			// eliminate past offers, offers on channels that can't be recorded and offers that are already scheduled:
			taskModel.mOfferListArray = RecordUtil.getInstance().parseInvalidPastOffers(taskModel.mOfferList);
			// Each filter takes the previous filter's result, so past offers are gone before the
			// channel and scheduled checks run.
			taskModel.mOfferListArray = RecordUtil.getInstance().removeNotRecordableChannelsFromOffers(taskModel.mOfferListArray);
			taskModel.mOfferListArray = RecordUtil.getInstance().removeScheduledOffersFromOfferVector(taskModel.mOfferListArray);			
		}
		
		if (taskModel.mOfferListArray != null)
		{
			Array<Offer> offers = taskModel.mOfferListArray;
			boolean isRecordingFound = false;
			for (int i = 0; i < offers.length; i++)
			{
				Offer offer = offers.__get(i);
				
				// field 540 holds the offer's recordings
				offer.mDescriptor.auditGetValue(540, offer.mHasCalled.exists(540), offer.mFields.exists(540));
				if (offer.mFields.get(540) != null)
				{
					offer.mDescriptor.auditGetValue(540, offer.mHasCalled.exists(540), offer.mFields.exists(540));
					Array recordings = (Array) offer.mFields.get(540);
					for (int j = 0; j < recordings.length; j++)
					{
						Recording recording = (Recording) recordings.__get(j);
						// Field 199 is read as the recording's Id with no audit call, and a null
						// Id goes to the assert below.
						Id recordingId = (Id) recording.mFields.get(199);
						if (recordingId == null)
						{
							// If INTERNAL_fail returns, the inner loop moves on to the next
							// recording.
							Asserts.INTERNAL_fail(true, false, "recordingId != null",
									"When fetching offers, RecordingId is null",
									new DynamicObject(new String[]{"className", "fileName", "methodName"},
									new Object[]{"com.torvatro.shared.record.RecordingTaskModel",
									"RecordingTaskModel.hx", "fetchOffers"}, new String[]{"lineNumber"},
									new double[]{2308.0}));
						}
						else if (recordingId.isEqual(taskModel.mRecId))
						{
							taskModel.mRecording = recording;
							Object reminder = taskModel.mRecording.mFields.get(623);
							// A missing field 623 defaults to false before it is converted to
							// mReminder.
							if (reminder == null)
							{
								reminder = false;
							}
							taskModel.mReminder = haxe.lang.Runtime.toBool(reminder);

							// This runs only after mRecording has been assigned the matched
							// recording.
							taskModel.setPaddingValuesFromRecording();

							isRecordingFound = true;
							// This break leaves only the inner loop, and the flag checked below
							// stops the outer one, so the first matching recording wins.
							break;
						}
					}
				}
				
				if (isRecordingFound)
				{
					break;
				}
			}
	
			// See if we need to further constrain what is returned from a single-offer subscription:
			boolean isSingleOfferSubscription = false;
			if (taskModel.mSubscription != null)
			{
				Subscription subscription = taskModel.mSubscription;
				subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
				// instanceof is false for null, so a subscription without field 271 is not treated
				// as single-offer.
				isSingleOfferSubscription = subscription.mFields.get(271) instanceof SingleOfferSource;
			}
			if (isSingleOfferSubscription)
			{
				Subscription subscription = taskModel.mSubscription;
				subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
				SingleOfferSource source = (SingleOfferSource) subscription.mFields.get(271);
				source.mDescriptor.auditGetValue(135, source.mHasCalled.exists(135), source.mFields.exists(135));
				Id offerIdToGet = (Id) source.mFields.get(135);
				Array<Offer> offerList = taskModel.mOfferListArray;
				for (int i = 0; i < offerList.length; i++)
				{
					Offer offer = offerList.__get(i);
					offer.mDescriptor.auditGetValue(135, offer.mHasCalled.exists(135), offer.mFields.exists(135));
					// The first offer whose field 135 equals the source's Id becomes mOffer. If
					// none matches, mOffer keeps its previous value.
					if (((Id) offer.mFields.get(135)).isEqual(offerIdToGet))
					{
						taskModel.mOffer = offer;
						break;
					}
				}
			}
		}

		// Success means a filtered array exists, even an empty one. A list of zero offers still
		// counts as successful.
		boolean isEditQuerySuccessful = taskModel.mOfferListArray != null;
		taskModel.mQueryGroupTracker.markOfferQueryDone(isEditQuerySuccessful);
		taskModel.cleanupQuery(taskModel.mFetchOffersQuery);
		return null;
	}
	
	public RecordingTaskModel taskModel;
}
