package com.torvatro.shared.util;

public class RecordingMdoUtil extends haxe.lang.HxObject
{
	/**
	 * Builds a Recording from a cloud recording and the content fields it belongs to. Identity,
	 * start, duration, state and timing come from the cloud recording. Descriptive data comes from
	 * the content fields. Ratings prefer the cloud recording's locks/limits rating and fall back
	 * to the content fields.
	 */
	public static com.torvatro.core.trio.Recording getRecordingFromCloudRecording(com.torvatro.core.trio.CloudRecording recording, com.torvatro.core.trio.IContentFields contentFields)
	{
		recording.mDescriptor.auditGetValue(64, recording.mHasCalled.exists(64), recording.mFields.exists(64));
		// The new recording takes the id in field 64 of the cloud recording.
		com.torvatro.core.trio.Recording ret = com.torvatro.core.trio.Recording.create(((com.torvatro.core.trio.Id) (recording.mFields.get(64))));
		
		recording.mDescriptor.auditGetValue(217, recording.mHasCalled.exists(217), recording.mFields.exists(217));
		com.torvatro.core.trio.Id idField = ((com.torvatro.core.trio.Id) (recording.mFields.get(217)));
		ret.mDescriptor.auditSetValue(199, idField);
		ret.mFields.set(199, idField);
		
		recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
		haxe.root.Date dateField = ((haxe.root.Date) (recording.mFields.get(229)));
		ret.mDescriptor.auditSetValue(229, dateField);
		ret.mFields.set(229, dateField);
		
		java.lang.Integer intField = getRealDurationFromCloudRecording(recording);
		ret.mDescriptor.auditSetValue(25, intField);
		ret.mFields.set(25, intField);
		
		// The list fields are always copied over from the content fields.

		haxe.root.Array<com.torvatro.core.trio.Category> categoryArr = contentFields.get_category();
		ret.mDescriptor.auditSetValue(238, categoryArr);
		ret.mFields.set(238, categoryArr);
		
		haxe.root.Array<com.torvatro.core.trio.Credit> creditArr = contentFields.get_credit();
        ret.mDescriptor.auditSetValue(241, creditArr);
        ret.mFields.set(241, creditArr);
        
        haxe.root.Array<Object> episodeNumArr = contentFields.get_episodeNum();
        ret.mDescriptor.auditSetValue(299, episodeNumArr);
        ret.mFields.set(299, episodeNumArr);

        haxe.root.Array<com.torvatro.core.trio.TypedRating> ratingArr = contentFields.get_rating();
        ret.mDescriptor.auditSetValue(258, ratingArr);
        ret.mFields.set(258, ratingArr);

        haxe.root.Array<com.torvatro.core.trio.TvAdvisory> tvAdvisoryArr = contentFields.get_tvAdvisory();
        ret.mDescriptor.auditSetValue(313, tvAdvisoryArr);
        ret.mFields.set(313, tvAdvisoryArr);
        
        // Any cloud recording state other than in progress or captured maps to deleted.
		recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
		com.torvatro.core.trio.CloudRecordingState crs = ((com.torvatro.core.trio.CloudRecordingState) (recording.mFields.get(5)));
		com.torvatro.core.trio.RecordingBodyState rbs = null;
        // Switching on an enum throws NullPointerException when the value is null, so field 5 must
        // be present on the cloud recording.
        switch (crs){
            case IN_PROGRESS:
                rbs = com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS;
                break;

            case CAPTURED:
                rbs = com.torvatro.core.trio.RecordingBodyState.COMPLETE;
                break;

            default:
                rbs = com.torvatro.core.trio.RecordingBodyState.DELETED;
                break;
        }

		// The switch always assigns a state, so rbs is never null at this point.
		ret.mDescriptor.auditSetValue(5, rbs);    
        ret.mFields.set(5, rbs);
		
		// Duration, seriesId and channel are optional fields.  If they do not
		// exist on the cloud recording model, then nothing is set here on the recording.
		recording.mHasCalled.set(228, true);
        if (recording.mFields.get(228) != null) {
            recording.mDescriptor.auditGetValue(228, recording.mHasCalled.exists(228), recording.mFields.exists(228));
            java.lang.Integer nptDuration = ((int) (com.torvatro.shared.util.MdoUtil.parseNpt(haxe.lang.Runtime.toString(recording.mFields.get(228)))));
            ret.mDescriptor.auditSetValue(294, nptDuration);
        	ret.mFields.set(294, nptDuration);
        }
                
        recording.mHasCalled.set(226, true);
        if (recording.mFields.get(226) != null) {
            recording.mDescriptor.auditGetValue(226, recording.mHasCalled.exists(226), recording.mFields.exists(226));
            com.torvatro.core.trio.Id seriesId = ((com.torvatro.core.trio.Id) (recording.mFields.get(226)));
            ret.mDescriptor.auditSetValue(36, seriesId);
        	ret.mFields.set(36, seriesId);
        }
        
        recording.mHasCalled.set(116, true);
        if (recording.mFields.get(116) != null) {
            recording.mDescriptor.auditGetValue(116, recording.mHasCalled.exists(116), recording.mFields.exists(116));
            com.torvatro.core.trio.Channel channel = ((com.torvatro.core.trio.Channel) (recording.mFields.get(116)));
            ret.mDescriptor.auditSetValue(116, channel);
        	ret.mFields.set(116, channel);
        }

        // The original start is the start date moved back by the start padding, if there is one.
        recording.mHasCalled.set(230, true);
        haxe.root.Date subStart;
        if (recording.mFields.get(230) != null) {
            recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
			haxe.root.Date s = ((haxe.root.Date) (recording.mFields.get(229)));
			Object paddingStart = recording.mFields.get(230);
            // Padding is in seconds and is negated to move the start earlier. For example, 60
            // seconds of padding gives -60000 ms, so the original start is one minute before the
            // start date. A null padding counts as 0.
            double padding = -(haxe.lang.Runtime.toDouble(paddingStart == null ? java.lang.Integer.valueOf(0) : paddingStart) * 1000.0);
            
            // The millisecond time is read from calendar, which is built from utcCalendar on first
            // use. This fills in the calendar on the Date object held by the cloud recording
            // itself.
            if (s.calendar == null) {
            	s.calendar = new java.util.GregorianCalendar();
            	s.calendar.setTimeInMillis(s.utcCalendar.getTimeInMillis());
            }
            
            subStart = haxe.root.Date.fromTime(s.calendar.getTimeInMillis() + padding);
        } else {
            recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
            subStart = ((haxe.root.Date) (recording.mFields.get(229)));
        }

        // The same Date object is stored under both 629 and 607.
        ret.mDescriptor.auditSetValue(629, subStart);
        ret.mFields.set(629, subStart);

        ret.mDescriptor.auditSetValue(607, subStart);
        ret.mFields.set(607, subStart);

        // The encoding end is the start date plus the duration and the end padding, if there is one.
        recording.mHasCalled.set(224, true);
		if (recording.mFields.get(224) != null) {
            recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
			haxe.root.Date o = ((haxe.root.Date) (recording.mFields.get(229)));
            recording.mDescriptor.auditGetValue(223, recording.mHasCalled.exists(223), recording.mFields.exists(223));
			int duration = haxe.lang.Runtime.toInt(recording.mFields.get(223));
			Object paddingEnd = recording.mFields.get(224);
			Object p1 = paddingEnd == null ? java.lang.Integer.valueOf(0) : paddingEnd;
            // Duration and end padding are both in seconds and are added before converting to
            // milliseconds. For example, 1800 + 120 = 1920 seconds gives 1920000 ms past the start
            // date.
            double millis = haxe.lang.Runtime.toInt(haxe.lang.Runtime.plus(duration, p1)) * 1000.0; 
			
			if (o.calendar == null) {
            	o.calendar = new java.util.GregorianCalendar();
            	o.calendar.setTimeInMillis(o.utcCalendar.getTimeInMillis());
            }
            
            haxe.root.Date encodingEnd = haxe.root.Date.fromTime(o.calendar.getTimeInMillis() + millis);            
            ret.mDescriptor.auditSetValue(628, encodingEnd);
            ret.mFields.set(628, encodingEnd);
            
            Object paddingEndValue = recording.mFields.get(224);
            // The end padding is stored in seconds, unlike the millisecond offset used for the
            // encoding end.
            java.lang.Integer paddingEndSecs = haxe.lang.Runtime.toInt(paddingEndValue == null ? java.lang.Integer.valueOf(0) : paddingEndValue);
            ret.mDescriptor.auditSetValue(624, paddingEndSecs);
            ret.mFields.set(624, paddingEndSecs);
        } else {
            recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
            haxe.root.Date o = ((haxe.root.Date) (recording.mFields.get(229)));
            recording.mDescriptor.auditGetValue(223, recording.mHasCalled.exists(223), recording.mFields.exists(223));
			haxe.root.Date oad = o;
			
			double millis = haxe.lang.Runtime.toInt(recording.mFields.get(223)) * 1000.0;

			if (oad.calendar == null) {
            	oad.calendar = new java.util.GregorianCalendar();
            	oad.calendar.setTimeInMillis(oad.utcCalendar.getTimeInMillis());
            }
            
            haxe.root.Date encodingEnd = haxe.root.Date.fromTime(oad.calendar.getTimeInMillis() + millis);
			
            ret.mDescriptor.auditSetValue(628, encodingEnd);
            ret.mFields.set(628, encodingEnd);
        }
	
		// Each rating comes from the cloud recording's locks/limits rating when it has one,
		// otherwise from the content fields.
		recording.mHasCalled.set(225, true);
		// Each of the three ratings below runs the same check on its own. A locks/limits rating is
		// used only if field 225 exists and it carries that particular rating. Otherwise the
		// content fields are used.
		boolean hasLlrForInternal = recording.mFields.get(225) != null;
		boolean hasInternalRating = false;
		if (hasLlrForInternal) {
            recording.mDescriptor.auditGetValue(225, recording.mHasCalled.exists(225), recording.mFields.exists(225));
            com.torvatro.core.trio.LocksLimitsRating llr = ((com.torvatro.core.trio.LocksLimitsRating) (recording.mFields.get(225)));
            llr.mHasCalled.set(250, true);
            hasInternalRating = llr.mFields.get(250) != null;
		}
		if (hasLlrForInternal && hasInternalRating) {
            recording.mDescriptor.auditGetValue(225, recording.mHasCalled.exists(225), recording.mFields.exists(225));
            com.torvatro.core.trio.LocksLimitsRating llr = ((com.torvatro.core.trio.LocksLimitsRating) (recording.mFields.get(225)));
            llr.mDescriptor.auditGetValue(250, llr.mHasCalled.exists(250), llr.mFields.exists(250));
			com.torvatro.core.trio.InternalRating internalRatingObj = ((com.torvatro.core.trio.InternalRating) (llr.mFields.get(250)));
			// Field 250 holds an array, so the single locks/limits rating is wrapped in a
			// one-element array.
			haxe.root.Array<com.torvatro.core.trio.InternalRating> internalRatingArr = new haxe.root.Array<com.torvatro.core.trio.InternalRating>(new com.torvatro.core.trio.InternalRating[]{internalRatingObj});
            ret.mDescriptor.auditSetValue(250, internalRatingArr);
            ret.mFields.set(250, internalRatingArr);
        } else if(contentFields.get_internalRating() != null)  {
        	haxe.root.Array<com.torvatro.core.trio.InternalRating> internalRatingArr = contentFields.get_internalRating();
            ret.mDescriptor.auditSetValue(250, internalRatingArr);
            ret.mFields.set(250, internalRatingArr);
        }

		recording.mHasCalled.set(225, true);
		boolean hasLlrForMpaa = recording.mFields.get(225) != null;
		boolean hasMpaaRating = false;
		if (hasLlrForMpaa) {
            recording.mDescriptor.auditGetValue(225, recording.mHasCalled.exists(225), recording.mFields.exists(225));
            com.torvatro.core.trio.LocksLimitsRating llr = ((com.torvatro.core.trio.LocksLimitsRating) (recording.mFields.get(225)));
            llr.mHasCalled.set(306, true);
            hasMpaaRating = llr.mFields.get(306) != null;
		}
        com.torvatro.core.trio.MpaaRating mpaaRatingObj;
		if (hasLlrForMpaa && hasMpaaRating) {
            recording.mDescriptor.auditGetValue(225, recording.mHasCalled.exists(225), recording.mFields.exists(225));
            com.torvatro.core.trio.LocksLimitsRating llr = ((com.torvatro.core.trio.LocksLimitsRating) (recording.mFields.get(225)));
            llr.mDescriptor.auditGetValue(306, llr.mHasCalled.exists(306), llr.mFields.exists(306));
			mpaaRatingObj = ((com.torvatro.core.trio.MpaaRating) (llr.mFields.get(306)));
            ret.mDescriptor.auditSetValue(306, mpaaRatingObj);
            ret.mFields.set(306, mpaaRatingObj);
        } else if(contentFields.hasMpaaRating())  {
        	mpaaRatingObj = contentFields.get_mpaaRating();
            ret.mDescriptor.auditSetValue(306, mpaaRatingObj);
            ret.mFields.set(306, mpaaRatingObj);
        }

		recording.mHasCalled.set(225, true);
		boolean hasLlrForTv = recording.mFields.get(225) != null;
		boolean hasTvRating = false;
		if (hasLlrForTv) {
            recording.mDescriptor.auditGetValue(225, recording.mHasCalled.exists(225), recording.mFields.exists(225));
            com.torvatro.core.trio.LocksLimitsRating llr = ((com.torvatro.core.trio.LocksLimitsRating) (recording.mFields.get(225)));
            llr.mHasCalled.set(144, true);
            hasTvRating = llr.mFields.get(144) != null;
		}
        com.torvatro.core.trio.TvRating tvRatingObj;
		if (hasLlrForTv && hasTvRating) {
            recording.mDescriptor.auditGetValue(225, recording.mHasCalled.exists(225), recording.mFields.exists(225));
            com.torvatro.core.trio.LocksLimitsRating llr = ((com.torvatro.core.trio.LocksLimitsRating) (recording.mFields.get(225)));
            llr.mDescriptor.auditGetValue(144, llr.mHasCalled.exists(144), llr.mFields.exists(144));
			tvRatingObj = ((com.torvatro.core.trio.TvRating) (llr.mFields.get(144)));
            ret.mDescriptor.auditSetValue(144, tvRatingObj);
            ret.mFields.set(144, tvRatingObj);
        } else if(contentFields.hasTvRating())  {
        	tvRatingObj = contentFields.get_tvRating();
            ret.mDescriptor.auditSetValue(144, tvRatingObj);
            ret.mFields.set(144, tvRatingObj);
        }
		
		// The following are fields that optionally exist in the content fields.  If they
		// are not there, then the field(s) are not set on the Recording.
		
		if (contentFields.hasCollectionId())  {
		    com.torvatro.core.trio.Id colIdObj = contentFields.get_collectionId();
            ret.mDescriptor.auditSetValue(219, colIdObj);
        	ret.mFields.set(219, colIdObj);
		}
		
		if (contentFields.hasCollectionDescription())  {
		    String colDescObj = contentFields.get_collectionDescription();
            ret.mDescriptor.auditSetValue(295, colDescObj);
		    ret.mFields.set(295, colDescObj);
        }
        
		if (contentFields.hasCollectionTitle())  {
            String colTitleObj = contentFields.get_collectionTitle();
            ret.mDescriptor.auditSetValue(296, colTitleObj);
		    ret.mFields.set(296, colTitleObj);
        }
        
		if (contentFields.hasCollectionType())  {
		    com.torvatro.core.trio.CollectionType colTypeObj = contentFields.get_collectionType();
            ret.mDescriptor.auditSetValue(220, colTypeObj);
		    ret.mFields.set(220, colTypeObj);

            // The movie year is copied only when the collection type is MOVIE, even if the content
            // fields carry one for other types.
            if (contentFields.get_collectionType()==com.torvatro.core.trio.CollectionType.MOVIE) {
                if (contentFields.hasMovieYear()) {
                    java.lang.Integer movieYearObj = contentFields.get_movieYear();
                    ret.mDescriptor.auditSetValue(255, movieYearObj);
		            ret.mFields.set(255, movieYearObj);
                }
            }
        }
        
		if (contentFields.hasContentId())  {
			com.torvatro.core.trio.Id cIdObj = contentFields.get_contentId();
            ret.mDescriptor.auditSetValue(22, cIdObj);
		    ret.mFields.set(22, cIdObj);
        }

		if (contentFields.hasContentType())  {
            com.torvatro.core.trio.ContentType cIdObj = contentFields.get_contentType();
            ret.mDescriptor.auditSetValue(298, cIdObj);
		    ret.mFields.set(298, cIdObj);
        }
       
		if (contentFields.hasDescription())  {
            String tObj = contentFields.get_description();
            ret.mDescriptor.auditSetValue(134, tObj);
		    ret.mFields.set(134, tObj);
        }
       
		if (contentFields.hasEpisodic())  {
		    java.lang.Boolean ebObj = contentFields.get_episodic();
            ret.mDescriptor.auditSetValue(245, ebObj);
		    ret.mFields.set(245, ebObj);
        }
       
       // Field 29 is only read from Content and Offer objects.
       if (contentFields instanceof com.torvatro.core.trio.Content) {
           com.torvatro.core.trio.Content contentOcTmp = (com.torvatro.core.trio.Content)contentFields;
           contentOcTmp.mHasCalled.set(29, true);
           if (contentOcTmp.mFields.get(29) != null) {
               contentOcTmp.mDescriptor.auditGetValue(29, contentOcTmp.mHasCalled.exists(29), contentOcTmp.mFields.exists(29));
               // The stored value is converted with Runtime.toBool rather than cast directly.
               java.lang.Boolean ebObj = haxe.lang.Runtime.toBool(contentOcTmp.mFields.get(29));
               ret.mDescriptor.auditSetValue(29, ebObj);
                ret.mFields.set(29, ebObj);
           }
       } else if (contentFields instanceof com.torvatro.core.trio.Offer) {
           com.torvatro.core.trio.Offer contentOfTmp = (com.torvatro.core.trio.Offer)contentFields;
           contentOfTmp.mHasCalled.set(29, true);
           if (contentOfTmp.mFields.get(29) != null) {
               contentOfTmp.mDescriptor.auditGetValue(29, contentOfTmp.mHasCalled.exists(29), contentOfTmp.mFields.exists(29));
               java.lang.Boolean ebObj = haxe.lang.Runtime.toBool(contentOfTmp.mFields.get(29));
               // The Offer branch mirrors the Content branch above and writes the same field 29.
               ret.mDescriptor.auditSetValue(29, ebObj);
                ret.mFields.set(29, ebObj);
           }
       }
       
		if (contentFields.hasIsEpisode())  {
            java.lang.Boolean ebObj = contentFields.get_isEpisode();
            ret.mDescriptor.auditSetValue(303, ebObj);
			ret.mFields.set(303, ebObj);
        }

		if (contentFields.hasOriginalAirdate())  {
            haxe.root.Date ebObj = contentFields.get_originalAirdate();
            ret.mDescriptor.auditSetValue(307, ebObj);
			ret.mFields.set(307, ebObj);
        }

       if (contentFields.hasPartnerCollectionId())  {
            String ebObj = contentFields.get_partnerCollectionId();
            ret.mDescriptor.auditSetValue(256, ebObj);
		    ret.mFields.set(256, ebObj);
        }

       if (contentFields.hasPartnerContentId())  {
            String ebObj = contentFields.get_partnerContentId();
            ret.mDescriptor.auditSetValue(308, ebObj);
		    ret.mFields.set(308, ebObj);
        }

       if (contentFields.hasPartnerInfo())  {
            com.torvatro.core.trio.PartnerInfo ebObj = contentFields.get_partnerInfo();
            ret.mDescriptor.auditSetValue(37, ebObj);
		    ret.mFields.set(37, ebObj);
        }

       if (contentFields.hasSap())  {
		    java.lang.Boolean ebObj = contentFields.get_sap();
            ret.mDescriptor.auditSetValue(52, ebObj);
		    ret.mFields.set(52, ebObj);
        }

       if (contentFields.hasSeasonNumber())  {
		    java.lang.Integer ebObj = contentFields.get_seasonNumber();
            ret.mDescriptor.auditSetValue(292, ebObj);
		    ret.mFields.set(292, ebObj);
        }
        
       if (contentFields.hasSportsEventInfo()) {
		    com.torvatro.core.trio.SportsEventInfo ebObj = contentFields.get_sportsEventInfo();
            ret.mDescriptor.auditSetValue(312, ebObj);
		    ret.mFields.set(312, ebObj);
        }

       if (contentFields.hasStarRating())  {
		    com.torvatro.core.trio.StarRating ebObj = contentFields.get_starRating();
            ret.mDescriptor.auditSetValue(293, ebObj);
		    ret.mFields.set(293, ebObj);
        }

       if (contentFields.hasSubtitle())  {
            String ebObj = contentFields.get_subtitle();
            ret.mDescriptor.auditSetValue(142, ebObj);
		    ret.mFields.set(142, ebObj);
        }

       if (contentFields.hasTitle())  {
            String ebObj = contentFields.get_title();
            ret.mDescriptor.auditSetValue(143, ebObj);
		    ret.mFields.set(143, ebObj);
        }

       if (contentFields.hasUserContentForCollectionId())  {
		    com.torvatro.core.trio.UserContent ebObj = contentFields.get_userContentForCollectionId();
            ret.mDescriptor.auditSetValue(262, ebObj);
		    ret.mFields.set(262, ebObj);
        }
		return ret;
	}
}
