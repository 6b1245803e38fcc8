package com.torvatro.shared.util;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.SingleOfferSource;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.SportsEventInfo;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.TeamSportsEventInfo;
import com.torvatro.core.trio.WatchLiveShow;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class RecordingMdoUtil  extends HxObject {
	
	/**
	 * Returns the first subscription whose id-set source is a SingleOfferSource with field 22
	 * equal to contentId. Returns null if contentId or subList is null, or the list is empty.
	 */
	public    static  Subscription getMatchingSingleExplicitSubscriptionByContentId(Id contentId, SubscriptionList subList) {
		boolean isValidParams0 = contentId != null;
		boolean isValidParams1 = isValidParams0;
		if (isValidParams1)
		{
			isValidParams1 = subList != null;
			boolean isValidParams = isValidParams1;
			if (isValidParams1)
			{
				subList.mDescriptor.auditGetValue(128, subList.mHasCalled.exists(128), subList.mFields.exists(128));
				boolean size = ( ((Array) (Array) subList.mFields.get(128)) ).length > 0;
				boolean isValidParams2 = size;
				isValidParams = isValidParams2;
			}
			
			isValidParams1 = isValidParams;
		}
		
		boolean isValidParams3 = isValidParams1;
		if (isValidParams3)
		{
			subList.mDescriptor.auditGetValue(128, subList.mHasCalled.exists(128), subList.mFields.exists(128));
			Array subscriptions = ( (Array) (Array) subList.mFields.get(128) );
			{
				int _g = 0;
				while (_g < subscriptions.length){
					
					Subscription lv_subscription = ((Subscription) (subscriptions.__get(_g)) );
					_g++;
					// Field 271 is marked as queried here because the null check below reads
					// mFields directly instead of going through auditGetValue.
					lv_subscription.mHasCalled.set(271, Boolean.valueOf(true));
					boolean isValid = lv_subscription.mFields.get(271) != null;
					boolean result = false;
					if (isValid)
					{
						lv_subscription.mDescriptor.auditGetValue(271, lv_subscription.mHasCalled.exists(271), lv_subscription.mFields.exists(271));
						// Subscriptions with any other IdSetSource subtype are skipped, not
						// matched.
						result = ((IdSetSource) (IdSetSource) lv_subscription.mFields.get(271)) instanceof SingleOfferSource;
					}
					
					boolean boolValue = false;
					boolValue = (isValid && result);
					if (boolValue)
					{
						lv_subscription.mDescriptor.auditGetValue(271, lv_subscription.mHasCalled.exists(271), lv_subscription.mFields.exists(271));
						SingleOfferSource filteredValueObject4 = ((SingleOfferSource) (SingleOfferSource) ((IdSetSource) (IdSetSource) lv_subscription.mFields.get(271)));
						filteredValueObject4.mDescriptor.auditGetValue(22, filteredValueObject4.mHasCalled.exists(22), filteredValueObject4.mFields.exists(22));
						boolean isEqual = ( (Id) (Id) filteredValueObject4.mFields.get(22) ).isEqual(contentId);
						if (isEqual)
						{
							return lv_subscription;
						}
						
					}
					
				}
				
			}
			
		} else {
			return null;
		}
		
		return null;
	}
	
	/**
	 * Same search as the content-id variant, but compares field 135 of the SingleOfferSource with
	 * offerId. Null or empty input gives null.
	 */
	public    static  Subscription getMatchingSingleExplicitSubscriptionByOfferId(Id offerId, SubscriptionList subList) {
		boolean isValidParams0 = offerId != null;
		boolean isValidParams1 = isValidParams0;
		if (isValidParams1)
		{
			isValidParams1 = subList != null;
			boolean isValidParams = isValidParams1;
			if (isValidParams1)
			{
				subList.mDescriptor.auditGetValue(128, subList.mHasCalled.exists(128), subList.mFields.exists(128));
				boolean size = ( ((Array) (Array) subList.mFields.get(128)) ).length > 0;
				isValidParams = size;
			}
			
			isValidParams1 = isValidParams;
		}
		
		if (isValidParams1)
		{
			subList.mDescriptor.auditGetValue(128, subList.mHasCalled.exists(128), subList.mFields.exists(128));
			Array subscriptions = ( (Array) (Array) subList.mFields.get(128) );
			{
				int _g = 0;
				while (_g < subscriptions.length){
					
					Subscription lv_subscription = ((Subscription) (subscriptions.__get(_g)) );
					_g++;
					lv_subscription.mHasCalled.set(271, Boolean.valueOf(true));
					boolean isValid = lv_subscription.mFields.get(271) != null;
					boolean result = false;
					if (isValid)
					{
						lv_subscription.mDescriptor.auditGetValue(271, lv_subscription.mHasCalled.exists(271), lv_subscription.mFields.exists(271));
						result = ((IdSetSource) (IdSetSource) lv_subscription.mFields.get(271)) instanceof SingleOfferSource;
					}
					
					boolean boolValue = (isValid && result);
					if (boolValue)
					{
						lv_subscription.mDescriptor.auditGetValue(271, lv_subscription.mHasCalled.exists(271), lv_subscription.mFields.exists(271));
						SingleOfferSource singleOfferSource = ((SingleOfferSource) (SingleOfferSource) ((IdSetSource) (IdSetSource) lv_subscription.mFields.get(271)));
						singleOfferSource.mDescriptor.auditGetValue(135, singleOfferSource.mHasCalled.exists(135), singleOfferSource.mFields.exists(135));
						boolean isEqual = ( (Id) (Id) singleOfferSource.mFields.get(135) ).isEqual(offerId);
						if (isEqual)
						{
							return lv_subscription;
						}
						
					}
					
				}
				
			}
			
		}
		
		return null;
	}
	
	/**
	 * Works for Recording and CloudRecording only. Any other object falls through with 0 / 1 and
	 * yields 0.
	 */
	public    static  int getPercentWatchedOrZero(ITrioObject recordingOrCloudRecording) {
		double actualTime = (double) (0);
		// Starting at 1 keeps the division below off zero when no duration is found.
		int duration = 1;
		if (recordingOrCloudRecording instanceof Recording)
		{
			Recording recording = ((Recording) (recordingOrCloudRecording) );
			Object expr = recording.mFields.get(294);
			Object temp1 = ( (expr == null) ? ((Number) 0) : ((Object) (expr)) );
			actualTime = Runtime.toDouble(temp1);
			Object expr4 = recording.mFields.get(25);
			Object temp2 = ( (expr4 == null) ? ((Number) 1) : ((Object) (expr4)) );
			duration = Runtime.toInt(temp2);
			// When no progress time is stored, field 632 above 20 counts as fully watched and
			// short-circuits to 100.
			if (actualTime == 0)
			{
				Object field = recording.mFields.get(632);
				Object boolValue = ( (field == null) ? ((Number) 0) : ((Object) (field)) );
				int finished = Runtime.toInt(boolValue);
				if (finished > 20)
				{
					return 100;
				}
				
			}
			
		} else if (recordingOrCloudRecording instanceof CloudRecording) {
			CloudRecording cloudRecording = ((CloudRecording) (recordingOrCloudRecording) );
			int expr = RecordingMdoUtil.getRealDurationFromCloudRecording(cloudRecording);
			// A zero real duration becomes 1, so a cloud recording never divides by zero.
			int truthyTest = ( (expr != 0) ? expr : 1 );
			duration = truthyTest;
			Object expr6 = cloudRecording.mFields.get(228);
			// A missing field 228 is parsed as "0:0:0", giving 0.
			Object temp3 = ( (expr6 == null) ? "0:0:0" : ((Object) (expr6)) );
			actualTime = MdoUtil.parseNpt(Runtime.toString(temp3));
		}
		
		// The ratio is divided by 10 and truncated toward zero, and the result is not clamped. For
		// example, 1800000 / 3600 = 500, and 500 / 10 gives 50.
		double expr7 = ( actualTime / duration );
		double temp = ( expr7 / 10 );
		double expr8 = temp;
		int percentWatched = ((int) (expr8) );
		return percentWatched;
	}
	
	// Returns the first non-null recording of the list.
	public    static  Recording getPrioritizedRecording(Array<Recording> recordings) {
		if (recordings == null)
		{
			return null;
		}
		
		{
			int _g1 = 0;
			int _g = recordings.length;
			while (_g1 < _g){
				
				Recording lv_recording = recordings.__get(_g1);
				_g1++;
				if (lv_recording != null)
				{
					return lv_recording;
				}
				
			}
			
		}
		
		return null;
	}
	
	/**
	 * Returns SHOW for unrecognised types and for a Mix that holds none of fields 353, 425 or 424.
	 */
	public    static  ProgramType getProgramType(ITrioObject trioObject) {
		ProgramType programType = ProgramType.SHOW;
		// A missing field 245 counts as an episode, in every branch.
		Boolean defaultValue = true;
		SportEventType sportEventType = null;
		if (trioObject instanceof Offer)
		{
			Offer offer = ((Offer) (trioObject) );
			Object expr = offer.mFields.get(245);
			boolean isEpisode = Runtime.toBool( (expr == null) ? defaultValue : expr );
			Object expr1 = offer.mFields.get(220);
			CollectionType collectionType = ( (expr1 == null) ? null : ((CollectionType) (CollectionType) expr1) );
			Object expr2 = offer.mFields.get(312);
			SportsEventInfo sportsEventInfo = ( (expr2 == null) ? null : ((SportsEventInfo) (SportsEventInfo) expr2) );
			// Only team sports info contributes a SportEventType. Other SportsEventInfo subtypes
			// leave it null.
			if (sportsEventInfo != null && sportsEventInfo instanceof TeamSportsEventInfo)
			{
				TeamSportsEventInfo teamInfo = ((TeamSportsEventInfo) (TeamSportsEventInfo) sportsEventInfo);
				teamInfo.mDescriptor.auditGetValue(261, teamInfo.mHasCalled.exists(261), teamInfo.mFields.exists(261));
				sportEventType = ((SportEventType) (SportEventType) teamInfo.mFields.get(261));
			}
			
			return MdoUtil.computeProgramType(collectionType, sportEventType, isEpisode);
		}
		
		if (trioObject instanceof WatchLiveShow)
		{
			WatchLiveShow show = ((WatchLiveShow) (trioObject) );
			Object expr = show.mFields.get(245);
			boolean isEpisode = Runtime.toBool( (expr == null) ? defaultValue : expr );
			show.mDescriptor.auditGetValue(220, show.mHasCalled.exists(220), show.mFields.exists(220));
			// Live shows never pass a sport event type.
			return MdoUtil.computeProgramType(((CollectionType) (CollectionType) show.mFields.get(220)), null, isEpisode);
		}
		
		if (trioObject instanceof Content)
		{
			Content content = ((Content) (trioObject) );
			Object expr = content.mFields.get(245);
			boolean isEpisode = Runtime.toBool( (expr == null) ? defaultValue : expr );
			Object expr1 = content.mFields.get(220);
			CollectionType collectionType = ( (expr1 == null) ? null : ((CollectionType) (CollectionType) expr1) );
			Object expr2 = content.mFields.get(312);
			SportsEventInfo sportsEventInfo = ( (expr2 == null) ? null : ((SportsEventInfo) (SportsEventInfo) expr2) );
			if (sportsEventInfo != null && sportsEventInfo instanceof TeamSportsEventInfo)
			{
				TeamSportsEventInfo teamInfo = ((TeamSportsEventInfo) (TeamSportsEventInfo) sportsEventInfo);
				teamInfo.mDescriptor.auditGetValue(261, teamInfo.mHasCalled.exists(261), teamInfo.mFields.exists(261));
				sportEventType = ((SportEventType) (SportEventType) teamInfo.mFields.get(261));
			}
			
			return MdoUtil.computeProgramType(collectionType, sportEventType, isEpisode);
		}
		
		if (trioObject instanceof Recording)
		{
			Recording recording = ((Recording) (trioObject) );
			Object expr = recording.mFields.get(245);
			boolean isEpisode = Runtime.toBool( (expr == null) ? defaultValue : expr );
			Object expr1 = recording.mFields.get(220);
			CollectionType collectionType = ( (expr1 == null) ? null : ((CollectionType) (CollectionType) expr1) );
			Object expr2 = recording.mFields.get(312);
			SportsEventInfo sportsEventInfo = ( (expr2 == null) ? null : ((SportsEventInfo) (SportsEventInfo) expr2) );
			if (sportsEventInfo != null && sportsEventInfo instanceof TeamSportsEventInfo)
			{
				TeamSportsEventInfo teamInfo = ((TeamSportsEventInfo) (TeamSportsEventInfo) sportsEventInfo);
				teamInfo.mDescriptor.auditGetValue(261, teamInfo.mHasCalled.exists(261), teamInfo.mFields.exists(261));
				sportEventType = ((SportEventType) (SportEventType) teamInfo.mFields.get(261));
			}
			
			return MdoUtil.computeProgramType(collectionType, sportEventType, isEpisode);
		}
		
		if (trioObject instanceof Mix)
		{
			Mix mix = ((Mix) (trioObject) );
			// Fields are checked in the order 353 (Offer), 425 (Content), 424 (Collection). The
			// first one present decides, by recursing on that object.
			mix.mHasCalled.set(353, defaultValue);
			if (mix.mFields.get(353) != null)
			{
				mix.mDescriptor.auditGetValue(353, mix.mHasCalled.exists(353), mix.mFields.exists(353));
				return RecordingMdoUtil.getProgramType(((Offer) (Offer) mix.mFields.get(353)));
			}
			
			mix.mHasCalled.set(425, defaultValue);
			if (mix.mFields.get(425) != null)
			{
				mix.mDescriptor.auditGetValue(425, mix.mHasCalled.exists(425), mix.mFields.exists(425));
				return RecordingMdoUtil.getProgramType(((Content) (Content) mix.mFields.get(425)));
			}
			
			mix.mHasCalled.set(424, defaultValue);
			if (mix.mFields.get(424) != null)
			{
				mix.mDescriptor.auditGetValue(424, mix.mHasCalled.exists(424), mix.mFields.exists(424));
				return RecordingMdoUtil.getProgramType(((Collection) (Collection) mix.mFields.get(424)));
			}
			
		} else if (trioObject instanceof Collection) {
			Object expr = ((Collection) (trioObject) ).mFields.get(220);
			// Collections pass null for both the sport event type and the episode flag.
			return MdoUtil.computeProgramType(( (expr == null) ? null : ((CollectionType) (CollectionType) expr) ), null, null);
		}
		
		return programType;
	}
	
	/**
	 * Sums field 223 with the two paddings. A missing padding counts as 0, so 3600 + 60 + 120
	 * gives 3780. A null cloudRecording gives 0.
	 */
	public    static  int getRealDurationFromCloudRecording(CloudRecording cloudRecording) {
		Integer zero = 0;
		if (cloudRecording != null)
		{
			cloudRecording.mDescriptor.auditGetValue(223, cloudRecording.mHasCalled.exists(223), cloudRecording.mFields.exists(223));
			int duration = Runtime.toInt(cloudRecording.mFields.get(223));
			Object expr = cloudRecording.mFields.get(230);
			Object startPadding = ( (expr == null) ? zero : expr );
			Object sum = Runtime.plus(duration, startPadding);
			Object expr1 = cloudRecording.mFields.get(224);
			Object endPadding = ( (expr1 == null) ? zero : expr1 );
			return Runtime.toInt(Runtime.plus(Runtime.toInt(sum), endPadding));
		}
		
		return 0;
	}
	
	/**
	 * Returns the first non-null recording whose field 199 is present and equal to recordingId. A
	 * null list, or no match, gives null.
	 */
	public    static  Recording getRecordingByRecordingId(Id recordingId, Array<Recording> recordings) {
		if (recordings == null)
		{
			return null;
		}
		
		{
			int _g1 = 0;
			int _g = recordings.length;
			while (_g1 < _g){
				
				Recording lv_recording = recordings.__get(_g1);
				_g1++;
				boolean isValid0 = lv_recording != null;
				boolean isValid = isValid0;
				if (isValid0)
				{
					lv_recording.mHasCalled.set(199, Boolean.valueOf(true));
					// Recordings without field 199 are skipped, not compared.
					boolean isValid2 = lv_recording.mFields.get(199) != null;
					boolean recordingIdsAreEqual = false;
					if (isValid2)
					{
						lv_recording.mDescriptor.auditGetValue(199, lv_recording.mHasCalled.exists(199), lv_recording.mFields.exists(199));
						boolean isEqual = ( (Id) (Id) lv_recording.mFields.get(199) ).isEqual(recordingId);
						recordingIdsAreEqual = isEqual;
					}
					
					boolean boolValue = false;
					boolValue = (isValid && recordingIdsAreEqual);
					if (boolValue)
					{
						return lv_recording;
					}
					
				}
				
			}
			
		}
		
		return null;
	}
	
}
