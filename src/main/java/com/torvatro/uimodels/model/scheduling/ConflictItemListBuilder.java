/*
 * Builds the flat, sectioned lists of conflict items that a scheduling conflict screen shows, from
 * ConflictStats or SubscriptionConflictStats records. Each public list method calls appendSection
 * once per section, in a fixed order, and all calls share one output array. appendSection sorts a
 * copy of that section's offers chronologically, then has populateItem fill one ConflictItemImpl
 * per offer; only the first item of a section gets the header type. populateItem pulls titles,
 * times, clipping flags and channel text through getTitle, getBestClippingCandidate and the
 * channel formatters. The __hx_ methods expose the same members for access by name through the
 * haxe runtime.
 */
package com.torvatro.uimodels.model.scheduling;

/**
 * Instances keep only the item creator, so one builder can serve any number of list builds, each
 * of which writes into its own new array.
 */
public class ConflictItemListBuilder extends haxe.lang.HxObject  implements com.torvatro.uimodels.model.scheduling.IConflictItemListBuilder
{
	/**
	 * Normal construction; the field assignment lives in the static helper so both this path and
	 * __hx_create go through the same code.
	 */
	public    ConflictItemListBuilder(com.torvatro.uimodels.model.scheduling.IConflictItemModelCreator itemCreator)
	{
		com.torvatro.uimodels.model.scheduling.ConflictItemListBuilder.__hx_ctor_com_torvatro_uimodels_model_scheduling_ConflictItemListBuilder(this, itemCreator);
	}
	
	
	/**
	 * Leaves mItemCreator null; used by __hx_createEmpty when fields are to be filled in later,
	 * for example through __hx_setField.
	 */
	public    ConflictItemListBuilder(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Shared constructor body that stores the creator on the given instance; a null creator is
	 * stored without any check.
	 */
	public static  void __hx_ctor_com_torvatro_uimodels_model_scheduling_ConflictItemListBuilder(com.torvatro.uimodels.model.scheduling.ConflictItemListBuilder __hx_this, com.torvatro.uimodels.model.scheduling.IConflictItemModelCreator itemCreator)
	{
		__hx_this.mItemCreator = itemCreator;
	}
	
	
	/**
	 * Builds an instance without running the real constructor body, so every field keeps its
	 * default value.
	 */
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.ConflictItemListBuilder(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Builds an instance from an argument array whose element 0 must be an
	 * IConflictItemModelCreator; further elements are ignored.
	 */
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.scheduling.ConflictItemListBuilder(((com.torvatro.uimodels.model.scheduling.IConflictItemModelCreator) (arr.__get(0)) ));
	}
	
	
	/**
	 * Appends one section to output: a header-bearing first item followed by one item per offer in
	 * time order. Items are added after whatever output already holds, so calling this several
	 * times on one array stacks sections in call order. An empty infos array adds nothing and
	 * writes no header, so an empty section leaves no trace in the list. The same
	 * conflictIntermediateItem is passed to every item and to populateItem, so its flags apply to
	 * the whole section.
	 */
	public  void appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType type, haxe.root.Array<com.torvatro.shared.record.ConflictOfferInfo> infos, com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem conflictIntermediateItem, haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> output)
	{
		{
			// Each of the three blocks checks one argument for null and reports a failure through
			// Asserts.INTERNAL_fail with the checked expression, a message and the caller's
			// location; what happens after that report is decided by Asserts.
			boolean condition = false;
			if (( infos != null )) 
			{
				condition = true;
			}
			
			if (( ! (condition) )) 
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "infos != null", "infos vector shouldn\'t be null", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.scheduling.ConflictItemListBuilder", "ConflictItemListBuilder.hx", "appendSection"}, new String[]{"lineNumber"}, new double[]{292.0}));
			}
			
		}
		
		{
			boolean condition1 = false;
			if (( conflictIntermediateItem != null )) 
			{
				condition1 = true;
			}
			
			if (( ! (condition1) )) 
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "conflictIntermediateItem != null", "conflictIntermediateItem shouldn\'t be null", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.scheduling.ConflictItemListBuilder", "ConflictItemListBuilder.hx", "appendSection"}, new String[]{"lineNumber"}, new double[]{293.0}));
			}
			
		}
		
		{
			boolean condition2 = false;
			if (( output != null )) 
			{
				condition2 = true;
			}
			
			if (( ! (condition2) )) 
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "output != null", "output vector shouldn\'t be null", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.scheduling.ConflictItemListBuilder", "ConflictItemListBuilder.hx", "appendSection"}, new String[]{"lineNumber"}, new double[]{294.0}));
			}
			
		}
		
		// Sections with no offers are skipped here, before any logging or sorting takes place.
		if (( infos.length > 0 )) 
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, ConflictItemListBuilder.TAG, ("Adding data for :: " + haxe.root.Std.string(type))}));
			// Sorting a copy keeps the caller's array, which may be a stats record's own list, in
			// its original order.
			haxe.root.Array<com.torvatro.shared.record.ConflictOfferInfo> infoClone = infos.copy();
			// compareChronological orders the offers; with offers starting at 20:00, 18:00 and
			// 19:00 the items come out 18:00, 19:00, 20:00, and the 18:00 item carries the header.
			infoClone.sort(new haxe.lang.Closure(com.torvatro.shared.record.ConflictOfferInfo.class, "compareChronological"));
			// Only the first item of a section carries the section header
			boolean firstInType = true;
			{
				int index = 0;
				haxe.root.Array<com.torvatro.shared.record.ConflictOfferInfo> sorted = infoClone;
				while (( index < sorted.length )) 
				{
					com.torvatro.shared.record.ConflictOfferInfo info = sorted.__get(index);
					index++;
					// Each offer gets its own item, so duplicate offers in infos produce duplicate
					// rows.
					com.torvatro.uimodels.model.scheduling.ConflictItemImpl item =  new com.torvatro.uimodels.model.scheduling.ConflictItemImpl(conflictIntermediateItem);
					this.populateItem(item, conflictIntermediateItem, info);
					// The header is set after populateItem, so nothing populateItem sets can
					// replace it.
					if (firstInType) 
					{
						item.setHeaderType(type);
						firstInType = false;
					}
					
					// The item is pushed only after it is fully filled in, so output never holds a
					// half-built entry.
					output.push(item);
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, ConflictItemListBuilder.TAG, item.toString()}));
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Chooses which winning offer to name as the reason an offer is clipped. A winner labelled
	 * WILL_RECORD_REQUESTED wins at once, and the first one in list order is returned. Without
	 * one, both of info's scheduled times must be set, and among winners that also have both times
	 * the one overlapping info the least is returned. Example with info 10:00–11:00: winner A
	 * 10:30–12:00 overlaps 30 minutes, winner B 09:00–10:10 overlaps 10 minutes, so B is returned.
	 * Returns null when info lacks a time or no winner has both times.
	 */
	public static  com.torvatro.shared.record.ConflictOfferInfo getBestClippingCandidate(com.torvatro.shared.record.ConflictOfferInfo info)
	{
		// An explicitly requested winner is always preferred
		{
			haxe.root.Array<com.torvatro.shared.record.ConflictOfferInfo> winners = info.get_winningOffers();
			int index = 0;
			// This scan ignores the times, so a requested winner is returned even when info has no
			// scheduled start or end.
			while (( index < winners.length )) 
			{
				com.torvatro.shared.record.ConflictOfferInfo inn = ((com.torvatro.shared.record.ConflictOfferInfo) (winners.__get(index)) );
				index++;
				if (( inn.get_label() == com.torvatro.shared.record.ConflictOfferLabel.WILL_RECORD_REQUESTED )) 
				{
					return inn;
				}
				
			}
			
		}
		
		haxe.root.Date startTime = info.get_scheduledStartTime();
		if (( ( startTime != null ) && ( info.get_scheduledEndTime() != null ) )) 
		{
			// Otherwise pick the winner with the smallest time overlap
			double bestOverlap = java.lang.Double.POSITIVE_INFINITY;
			com.torvatro.shared.record.ConflictOfferInfo bestMatch = ((com.torvatro.shared.record.ConflictOfferInfo) (null) );
			{
				haxe.root.Array<com.torvatro.shared.record.ConflictOfferInfo> winners1 = info.get_winningOffers();
				int index1 = 0;
				while (( index1 < winners1.length )) 
				{
					com.torvatro.shared.record.ConflictOfferInfo winner = ((com.torvatro.shared.record.ConflictOfferInfo) (winners1.__get(index1)) );
					index1++;
					// Winners missing either time are skipped entirely and can never be returned
					// by the overlap search.
					if (( ( winner.get_scheduledStartTime() != null ) && ( winner.get_scheduledEndTime() != null ) )) 
					{
						double overlap = ((double) (0) );
						haxe.root.Date infoStart = info.get_scheduledStartTime();
						// The millisecond value is read from the local calendar field; when that
						// field has not been created yet it is built from utcCalendar's instant
						// and kept on the shared Date object.
						if (( infoStart.calendar == null )) 
						{
							infoStart.calendar = new java.util.GregorianCalendar();
							infoStart.calendar.setTimeInMillis(infoStart.utcCalendar.getTimeInMillis());
						}
						
						double infoStartMs = haxe.lang.Runtime.toDouble(infoStart.calendar.getTimeInMillis());
						haxe.root.Date winnerStart = winner.get_scheduledStartTime();
						if (( winnerStart.calendar == null )) 
						{
							winnerStart.calendar = new java.util.GregorianCalendar();
							winnerStart.calendar.setTimeInMillis(winnerStart.utcCalendar.getTimeInMillis());
						}
						
						// The overlap window runs from the later of the two starts to the earlier
						// of the two ends, all in epoch milliseconds held as doubles.
						double overlapStart = java.lang.Math.max(infoStartMs, haxe.lang.Runtime.toDouble(java.lang.Long.valueOf(winnerStart.calendar.getTimeInMillis())));
						haxe.root.Date infoEnd = info.get_scheduledEndTime();
						if (( infoEnd.calendar == null )) 
						{
							infoEnd.calendar = new java.util.GregorianCalendar();
							infoEnd.calendar.setTimeInMillis(infoEnd.utcCalendar.getTimeInMillis());
						}
						
						double infoEndMs = haxe.lang.Runtime.toDouble(infoEnd.calendar.getTimeInMillis());
						haxe.root.Date winnerEnd = winner.get_scheduledEndTime();
						if (( winnerEnd.calendar == null )) 
						{
							winnerEnd.calendar = new java.util.GregorianCalendar();
							winnerEnd.calendar.setTimeInMillis(winnerEnd.utcCalendar.getTimeInMillis());
						}
						
						double overlapEnd = java.lang.Math.min(infoEndMs, haxe.lang.Runtime.toDouble(java.lang.Long.valueOf(winnerEnd.calendar.getTimeInMillis())));
						// A window whose end is not after its start means the two do not overlap,
						// so overlap stays 0; such a winner beats any winner that does overlap.
						if (( overlapEnd > overlapStart )) 
						{
							overlap = overlapEnd - overlapStart;
						}
						
						// The strict comparison keeps the earlier winner on ties, so with two
						// equal overlaps the one listed first is returned.
						if (( ( bestMatch == null ) || ( overlap < bestOverlap ) )) 
						{
							bestOverlap = overlap;
							bestMatch = winner;
						}
						
					}
					
				}
				
			}
			
			return bestMatch;
		}
		
		return ((com.torvatro.shared.record.ConflictOfferInfo) (null) );
	}
	
	
	/**
	 * Copies one offer into a list item. Title, start time, resolution and the adult and
	 * pay-per-view flags are always set. Channel number and call sign are set only when the
	 * section has a channel. With clipping on, the start and end clip flags, the clipped type, the
	 * end time and, when an explanation is wanted, the best clipping winner's title and times are
	 * set. Without clipping, an explanation uses the first winning offer and gives only its title
	 * and start time. Every start and end Date read here must be non-null.
	 */
	public  void populateItem(com.torvatro.uimodels.model.scheduling.ConflictItemImpl item, com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem conflictIntermediateItem, com.torvatro.shared.record.ConflictOfferInfo info)
	{
		// Unquoted is false here, so the offer's own title is shown plain while winning-offer
		// titles further down are quoted.
		item.setTitle(this.getTitle(info,conflictIntermediateItem.hasEpisodeTitle(),false));
		haxe.root.Date startTime = info.get_scheduledStartTime();
		// Fills the local calendar from utcCalendar when it is missing so the millisecond read
		// works; this also changes the offer's Date object.
		if (( startTime.calendar == null )) 
		{
			startTime.calendar = new java.util.GregorianCalendar();
			startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
		}
		
		item.setStartTime(haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis()));
		// The clip flags are kept false for sections without clipping even when the offer itself
		// is marked clipped.
		item.mStartClipping = ( conflictIntermediateItem.isClipping() && info.get_startClipped() );
		item.mEndClipping = ( conflictIntermediateItem.isClipping() && info.get_endClipped() );
		item.setVideoResolution(info.get_videoResolution());
		item.setAdult(info.get_isAdult());
		item.setPpv(info.get_isPpv());
		// With no channel, number and call sign stay at the item's own defaults rather than
		// becoming empty strings.
		if (conflictIntermediateItem.hasChannel()) 
		{
			item.setChannelNumber(this.formatChannelNumber(info));
			item.setCallSign(this.formatChannelCallSign(info));
		}
		
		if (conflictIntermediateItem.isClipping()) 
		{
			// The checks go from most to least specific; an offer clipped at neither end gets no
			// clipped type at all.
			if (( info.get_startClipped() && info.get_endClipped() )) 
			{
				item.setClippedType(com.torvatro.uimodels.model.scheduling.ConflictClippedType.START_AND_END);
			}
			else
			{
				if (info.get_startClipped()) 
				{
					item.setClippedType(com.torvatro.uimodels.model.scheduling.ConflictClippedType.START);
				}
				else
				{
					if (info.get_endClipped()) 
					{
						item.setClippedType(com.torvatro.uimodels.model.scheduling.ConflictClippedType.END);
					}
					
				}
				
			}
			
			// End time is set only in clipping sections, where it shows how much of the offer
			// survives.
			haxe.root.Date endTime = info.get_scheduledEndTime();
			if (( endTime.calendar == null )) 
			{
				endTime.calendar = new java.util.GregorianCalendar();
				endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
			}
			
			item.setEndTime(haxe.lang.Runtime.toDouble(endTime.calendar.getTimeInMillis()));
			if (conflictIntermediateItem.hasExplanation()) 
			{
				// The winner may be null, in which case no winning-offer fields are set and the
				// item shows no explanation.
				com.torvatro.shared.record.ConflictOfferInfo winnerInfo = com.torvatro.uimodels.model.scheduling.ConflictItemListBuilder.getBestClippingCandidate(info);
				if (( winnerInfo != null )) 
				{
					item.setWinningOfferTitle(this.getTitle(winnerInfo,conflictIntermediateItem.hasEpisodeTitle(),true));
					haxe.root.Date winnerStart = winnerInfo.get_scheduledStartTime();
					if (( winnerStart.calendar == null )) 
					{
						winnerStart.calendar = new java.util.GregorianCalendar();
						winnerStart.calendar.setTimeInMillis(winnerStart.utcCalendar.getTimeInMillis());
					}
					
					item.setWinningOfferStartTime(haxe.lang.Runtime.toDouble(winnerStart.calendar.getTimeInMillis()));
					haxe.root.Date winnerEnd = winnerInfo.get_scheduledEndTime();
					if (( winnerEnd.calendar == null )) 
					{
						winnerEnd.calendar = new java.util.GregorianCalendar();
						winnerEnd.calendar.setTimeInMillis(winnerEnd.utcCalendar.getTimeInMillis());
					}
					
					item.setWinningOfferEndTime(haxe.lang.Runtime.toDouble(winnerEnd.calendar.getTimeInMillis()));
				}
				
			}
			
		}
		else
		{
			// Here the first winning offer is used as is, with no requested-label or overlap
			// choice, and only its start time is copied.
			if (conflictIntermediateItem.hasExplanation()) 
			{
				com.torvatro.shared.record.ConflictOfferInfo winnerInfo1 = ((com.torvatro.shared.record.ConflictOfferInfo) (info.get_winningOffers().__get(0)) );
				item.setWinningOfferTitle(this.getTitle(winnerInfo1,conflictIntermediateItem.hasEpisodeTitle(),true));
				haxe.root.Date winnerStart1 = winnerInfo1.get_scheduledStartTime();
				if (( winnerStart1.calendar == null )) 
				{
					winnerStart1.calendar = new java.util.GregorianCalendar();
					winnerStart1.calendar.setTimeInMillis(winnerStart1.utcCalendar.getTimeInMillis());
				}
				
				item.setWinningOfferStartTime(haxe.lang.Runtime.toDouble(winnerStart1.calendar.getTimeInMillis()));
			}
			
		}
		
	}
	
	
	/**
	 * Returns the offer's title text. Field 142 is used when isQuotableSubTitle agrees; otherwise
	 * field 143 is used, and null is returned when it is unset. Quotes are added through
	 * StringUtils.addQuotes only on the field 142 path. Both flag arguments are boxed so that
	 * callers by name can leave them null.
	 */
	public  String getTitle(com.torvatro.shared.record.ConflictOfferInfo info, java.lang.Object hasEpisodeTitle, java.lang.Object quoted)
	{
		// A null quoted counts as true, so callers by name that omit it get the quoted form.
		boolean quoted1 = ( (( haxe.lang.Runtime.eq(quoted, null) )) ? ( true ) : (haxe.lang.Runtime.toBool(quoted)) );
		if (this.isQuotableSubTitle(info,hasEpisodeTitle)) 
		{
			com.torvatro.core.trio.Offer offer = info.get_offer();
			if (quoted1) 
			{
				// auditGetValue is told whether field 142 was read before and whether it exists,
				// before the value is actually read.
				offer.mDescriptor.auditGetValue(142, offer.mHasCalled.exists(142), offer.mFields.exists(142));
				return com.torvatro.core.util.StringUtils.addQuotes(haxe.lang.Runtime.toString(offer.mFields.get(142)));
			}
			
			offer.mDescriptor.auditGetValue(142, offer.mHasCalled.exists(142), offer.mFields.exists(142));
			return haxe.lang.Runtime.toString(offer.mFields.get(142));
		}
		else
		{
			// This fallback reads field 143 straight from mFields, without marking or auditing the
			// read.
			java.lang.Object ret = info.get_offer().mFields.get(143);
			if (( ret != null )) 
			{
				return haxe.lang.Runtime.toString(ret);
			}
			
			return null;
		}
		
	}
	
	
	/**
	 * True only when hasEpisodeTitle is true, the offer is a subscription member and its field 142
	 * is set; every other combination gives false. A null hasEpisodeTitle counts as false, so
	 * field 142 is then neither marked nor read.
	 */
	public  boolean isQuotableSubTitle(com.torvatro.shared.record.ConflictOfferInfo info, java.lang.Object hasEpisodeTitle)
	{
		boolean hasEpisodeTitle1 = ( (( haxe.lang.Runtime.eq(hasEpisodeTitle, null) )) ? ( false ) : (haxe.lang.Runtime.toBool(hasEpisodeTitle)) );
		boolean isSubMember = false;
		boolean hasSubTitle = false;
		if (( hasEpisodeTitle1 && info.get_isSubscriptionMember() )) 
		{
			isSubMember = true;
			com.torvatro.core.trio.Offer offer = info.get_offer();
			// The field is marked as read before its value is checked, so the mark stays even when
			// the value turns out to be null.
			offer.mHasCalled.set(142, true);
			if (( offer.mFields.get(142) != null )) 
			{
				hasSubTitle = true;
			}
			
		}
		
		// isSubMember can only be true when hasEpisodeTitle1 is true, so this test reduces to the
		// result of the check above.
		if (( hasEpisodeTitle1 && isSubMember )) 
		{
			if (hasSubTitle) 
			{
				return true;
			}
			
			return false;
		}
		
		return false;
	}
	
	
	/**
	 * Sections appear in the order will record, will not record for tuner, will not record for
	 * disk, will be clipped, will stop recording. Empty sections vanish, so the list may start
	 * with any of them or be empty.
	 */
	public  haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> explicitConflictsNormalList(com.torvatro.shared.record.ConflictStats stats)
	{
		haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> ret =  new haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem>();
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_RECORD, stats.get_willRecord(), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WILL_RECORD, false, true, false, false), ret);
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_NOT_RECORD, stats.get_willNotRecordTuner(), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WONT_RECORD, false, true, false, false), ret);
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_NOT_RECORD_DISK, stats.get_willNotRecordDisk(), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WONT_RECORD, false, true, false, false), ret);
		// Only this section's descriptor differs in its final flag, and it uses the won't-record
		// icon even though its offers are being clipped.
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_BE_CLIPPED, stats.get_willBeClipped(), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WONT_RECORD, false, true, false, true), ret);
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_STOP_RECORDING, stats.get_willStopRecording(), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_NONE, false, true, false, false), ret);
		return ret;
	}
	
	
	/**
	 * Same shape as the normal list, but reads the inverse lists from stats and builds only two
	 * sections.
	 */
	public  haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> explicitConflictsInverseList(com.torvatro.shared.record.ConflictStats stats)
	{
		haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> ret =  new haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem>();
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_RECORD, stats.get_inverseWillRecord(), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WILL_RECORD, false, true, false, false), ret);
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_NOT_RECORD, stats.get_inverseWillNotRecord(), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WONT_RECORD, false, true, false, false), ret);
		return ret;
	}
	
	
	/**
	 * Builds the keep-until list; a list with no items is logged as a warning together with the
	 * subscription conflicts.
	 */
	public  haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> keepUntilConflictsNormalList(com.torvatro.shared.record.ConflictStats stats)
	{
		haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> ret =  new haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem>();
		// Tuner and disk refusals are merged into one section, and since appendSection then sorts
		// the merged copy by time, items from the two sources are interleaved.
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_NOT_RECORD, stats.get_willNotRecordTuner().concat(stats.get_willNotRecordDisk()), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WONT_RECORD, false, false, false, false), ret);
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_BE_CLIPPED, stats.get_willBeClipped(), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_NONE, false, true, true, true), ret);
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_STOP_RECORDING, stats.get_willStopRecording(), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WONT_RECORD, false, false, false, false), ret);
		// Logging happens only after all three sections are tried, so one non-empty section is
		// enough to skip it.
		if (( ret.length == 0 )) 
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, ConflictItemListBuilder.TAG, "keepUntilConflictsNormalList: No conflicts to display!"}));
			com.torvatro.shared.record.ConflictLogger.logSubscriptionConflicts(stats.get_subscriptionConflicts());
		}
		
		return ret;
	}
	
	
	/**
	 * Returns a new empty array on each call, so callers may add to it freely.
	 */
	public  haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> seasonPassConflictsDontGet()
	{
		return  new haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem>();
	}
	
	
	/**
	 * Builds the season pass list for showing conflicts as shown; the will-record members take
	 * part only in the warning check and never become items. Four sections follow, each joining
	 * the other offers with the member offers.
	 */
	public  haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> seasonPassConflictsGetAsShown(com.torvatro.shared.record.SubscriptionConflictStats stats)
	{
		{
			// Counts offers that will still record or be clipped; a count of 0 is only logged, and
			// the list is built anyway.
			int i = ( stats.get_willRecordMember().length + stats.get_willClipMember().length );
			if (( i == 0 )) 
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, ConflictItemListBuilder.TAG, "Should usually have at least 1 offer that will record or will be clipped!"}));
				com.torvatro.shared.record.ConflictLogger.logSubscriptionConflicts(stats.get_subscriptionConflicts());
			}
			
		}
		
		haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> ret =  new haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem>();
		// The other offers come first in the joined array, but the chronological sort in
		// appendSection decides the final order.
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_NOT_RECORD, stats.get_willNotRecordNonDiskOther().concat(stats.get_willNotRecordNonDiskMember()), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WONT_RECORD, true, false, true, false), ret);
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_NOT_RECORD_DISK, stats.get_willNotRecordDiskOther().concat(stats.get_willNotRecordDiskMember()), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WONT_RECORD, true, false, false, false), ret);
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_BE_CLIPPED, stats.get_willClipOther().concat(stats.get_willClipMember()), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_NONE, true, true, true, true), ret);
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_STOP_RECORDING, stats.get_willStopRecordingOther().concat(stats.get_willStopRecordingMember()), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WONT_RECORD, true, false, false, false), ret);
		return ret;
	}
	
	
	/**
	 * Same four sections and sources as seasonPassConflictsGetAsShown, but without the warning
	 * check and with different descriptor flags on the refusal sections.
	 */
	public  haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> seasonPassConflictsGetAll(com.torvatro.shared.record.SubscriptionConflictStats stats)
	{
		haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> ret =  new haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem>();
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_NOT_RECORD, stats.get_willNotRecordNonDiskOther().concat(stats.get_willNotRecordNonDiskMember()), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WONT_RECORD, true, true, false, false), ret);
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_NOT_RECORD_DISK, stats.get_willNotRecordDiskOther().concat(stats.get_willNotRecordDiskMember()), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WONT_RECORD, true, true, false, false), ret);
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_BE_CLIPPED, stats.get_willClipOther().concat(stats.get_willClipMember()), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_NONE, true, true, true, true), ret);
		this.appendSection(com.torvatro.uimodels.model.scheduling.ConflictListType.WILL_STOP_RECORDING, stats.get_willStopRecordingOther().concat(stats.get_willStopRecordingMember()), new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType.ICON_WONT_RECORD, true, true, false, false), ret);
		return ret;
	}
	
	
	/**
	 * Returns the channel number as text, or an empty string when the offer has no channel, the
	 * channel has no number, or the number's text is "null". Each step re-reads the offer and
	 * channel and audits the read again before using the value.
	 */
	public  String formatChannelNumber(com.torvatro.shared.record.ConflictOfferInfo info)
	{
		// Field 116 is the offer's channel, field 185 the channel's number
		com.torvatro.core.trio.Offer offer = info.get_offer();
		// The read is marked before the null check, so the mark stays even when the offer has no
		// channel.
		offer.mHasCalled.set(116, true);
		if (( ! (( offer.mFields.get(116) == null )) )) 
		{
			offer = info.get_offer();
			offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
			com.torvatro.core.trio.Channel thischannel = ((com.torvatro.core.trio.Channel) (offer.mFields.get(116)) );
			thischannel.mHasCalled.set(185, true);
			if (( ! (( thischannel.mFields.get(185) == null )) )) 
			{
				offer = info.get_offer();
				offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
				thischannel = ((com.torvatro.core.trio.Channel) (offer.mFields.get(116)) );
				thischannel.mDescriptor.auditGetValue(185, thischannel.mHasCalled.exists(185), thischannel.mFields.exists(185));
				if (( ! (( ((com.torvatro.core.trio.ChannelNumber) (thischannel.mFields.get(185)) ) == null )) )) 
				{
					offer = info.get_offer();
					offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
					thischannel = ((com.torvatro.core.trio.Channel) (offer.mFields.get(116)) );
					thischannel.mDescriptor.auditGetValue(185, thischannel.mHasCalled.exists(185), thischannel.mFields.exists(185));
					// Std.string of the number is compared with the literal text "null", so a
					// number whose string form is that word is also treated as missing.
					if (( ! (haxe.lang.Runtime.valEq(haxe.root.Std.string(((com.torvatro.core.trio.ChannelNumber) (thischannel.mFields.get(185)) )), "null")) )) 
					{
						offer = info.get_offer();
						offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
						thischannel = ((com.torvatro.core.trio.Channel) (offer.mFields.get(116)) );
						thischannel.mDescriptor.auditGetValue(185, thischannel.mHasCalled.exists(185), thischannel.mFields.exists(185));
						return haxe.root.Std.string(((com.torvatro.core.trio.ChannelNumber) (thischannel.mFields.get(185)) ));
					}
					
				}
				
			}
			
		}
		
		return "";
	}
	
	
	/**
	 * Returns the channel's call sign, or an empty string when the offer has no channel, the
	 * channel's text is "null", or field 153 is unset.
	 */
	public  String formatChannelCallSign(com.torvatro.shared.record.ConflictOfferInfo info)
	{
		// Field 116 is the offer's channel, field 153 the channel's call sign
		com.torvatro.core.trio.Offer offer = info.get_offer();
		// Both tests read field 116 straight from mFields; the audit below runs only once the
		// channel is known to be present.
		if (( ( ! (( offer.mFields.get(116) == null )) ) && ( ! (haxe.lang.Runtime.valEq(haxe.root.Std.string(((com.torvatro.core.trio.Channel) (offer.mFields.get(116)) )), "null")) ) )) 
		{
			offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
			com.torvatro.core.trio.Channel channel = ((com.torvatro.core.trio.Channel) (offer.mFields.get(116)) );
			java.lang.Object ret = channel.mFields.get(153);
			if (( ret != null )) 
			{
				return haxe.lang.Runtime.toString(ret);
			}
			
		}
		
		return "";
	}
	
	
	/**
	 * Gives tests access to the static candidate choice; it adds no behavior of its own.
	 */
	public static  com.torvatro.shared.record.ConflictOfferInfo TESTONLY_testGetBestClippingCandidate(com.torvatro.shared.record.ConflictOfferInfo info)
	{
		return com.torvatro.uimodels.model.scheduling.ConflictItemListBuilder.getBestClippingCandidate(info);
	}
	
	
	/**
	 * Sets a field by name. Only mItemCreator is handled here, with an unchecked cast; every other
	 * name goes to the superclass.
	 */
	public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// The switch uses the string's hashCode, and equals then confirms the name, since
		// different strings can share a hash.
		switch (field.hashCode()) {
			case -947346708:
			{
				if (field.equals("mItemCreator")) {
					this.mItemCreator = ((com.torvatro.uimodels.model.scheduling.IConflictItemModelCreator) (value) );
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
		// Reached when the hash matched but the name did not, so the superclass still gets the
		// request.
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Reads a member by name: mItemCreator gives its value, each method name gives a new Closure
	 * bound to this instance, and anything else goes to the superclass.
	 */
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field) {
			case "mItemCreator":
			{
				return this.mItemCreator;
			}
			
			
			// A new Closure is made on each lookup, so two lookups of the same method return
			// distinct objects.
			case "explicitConflictsInverseList":
			{
				return (new haxe.lang.Closure(this, "explicitConflictsInverseList"));
			}
			
			
			case "seasonPassConflictsGetAsShown":
			{
				return (new haxe.lang.Closure(this, "seasonPassConflictsGetAsShown"));
			}
			
			
			case "seasonPassConflictsDontGet":
			{
				return (new haxe.lang.Closure(this, "seasonPassConflictsDontGet"));
			}
			
			
			case "formatChannelNumber":
			{
				return (new haxe.lang.Closure(this, "formatChannelNumber"));
			}
			
			
			case "explicitConflictsNormalList":
			{
				return (new haxe.lang.Closure(this, "explicitConflictsNormalList"));
			}
			
			
			case "keepUntilConflictsNormalList":
			{
				return (new haxe.lang.Closure(this, "keepUntilConflictsNormalList"));
			}
			
			
			case "populateItem":
			{
				return (new haxe.lang.Closure(this, "populateItem"));
			}
			
			
			case "isQuotableSubTitle":
			{
				return (new haxe.lang.Closure(this, "isQuotableSubTitle"));
			}
			
			
			case "seasonPassConflictsGetAll":
			{
				return (new haxe.lang.Closure(this, "seasonPassConflictsGetAll"));
			}
			
			
			case "formatChannelCallSign":
			{
				return (new haxe.lang.Closure(this, "formatChannelCallSign"));
			}
			
			
			case "appendSection":
			{
				return (new haxe.lang.Closure(this, "appendSection"));
			}
			
			
			case "getTitle":
			{
				return (new haxe.lang.Closure(this, "getTitle"));
			}
			
			
			// Static members such as getBestClippingCandidate and TAG are not listed here, so they
			// resolve through the superclass.
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Calls a method by name, casting each element of dynargs to the declared parameter type;
	 * unknown names go to the superclass.
	 */
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field) {
			case "explicitConflictsInverseList":
			{
				return this.explicitConflictsInverseList(((com.torvatro.shared.record.ConflictStats) (dynargs.__get(0)) ));
			}
			
			
			case "seasonPassConflictsGetAsShown":
			{
				return this.seasonPassConflictsGetAsShown(((com.torvatro.shared.record.SubscriptionConflictStats) (dynargs.__get(0)) ));
			}
			
			
			case "seasonPassConflictsDontGet":
			{
				return this.seasonPassConflictsDontGet();
			}
			
			
			case "formatChannelNumber":
			{
				return this.formatChannelNumber(((com.torvatro.shared.record.ConflictOfferInfo) (dynargs.__get(0)) ));
			}
			
			
			case "explicitConflictsNormalList":
			{
				return this.explicitConflictsNormalList(((com.torvatro.shared.record.ConflictStats) (dynargs.__get(0)) ));
			}
			
			
			case "keepUntilConflictsNormalList":
			{
				return this.keepUntilConflictsNormalList(((com.torvatro.shared.record.ConflictStats) (dynargs.__get(0)) ));
			}
			
			
			// populateItem and appendSection return nothing, so null is returned for them to
			// satisfy the Object result.
			case "populateItem":
			{
				this.populateItem(((com.torvatro.uimodels.model.scheduling.ConflictItemImpl) (dynargs.__get(0)) ), ((com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem) (dynargs.__get(1)) ), ((com.torvatro.shared.record.ConflictOfferInfo) (dynargs.__get(2)) ));
				return null;
			}
			
			
			// The boxed flags are passed on unchanged, so null or missing flags get the defaults
			// applied inside the method.
			case "isQuotableSubTitle":
			{
				return this.isQuotableSubTitle(((com.torvatro.shared.record.ConflictOfferInfo) (dynargs.__get(0)) ), dynargs.__get(1));
			}
			
			
			case "seasonPassConflictsGetAll":
			{
				return this.seasonPassConflictsGetAll(((com.torvatro.shared.record.SubscriptionConflictStats) (dynargs.__get(0)) ));
			}
			
			
			case "formatChannelCallSign":
			{
				return this.formatChannelCallSign(((com.torvatro.shared.record.ConflictOfferInfo) (dynargs.__get(0)) ));
			}
			
			
			case "appendSection":
			{
				this.appendSection(((com.torvatro.uimodels.model.scheduling.ConflictListType) (dynargs.__get(0)) ), ((haxe.root.Array<com.torvatro.shared.record.ConflictOfferInfo>) (dynargs.__get(1)) ), ((com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem) (dynargs.__get(2)) ), ((haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem>) (dynargs.__get(3)) ));
				return null;
			}
			
			
			case "getTitle":
			{
				return this.getTitle(((com.torvatro.shared.record.ConflictOfferInfo) (dynargs.__get(0)) ), dynargs.__get(1), dynargs.__get(2));
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Adds this class's one instance field name before the superclass adds its own.
	 */
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mItemCreator");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	/**
	 * Tag passed to every Logger call in this class.
	 */
	public static  java.lang.String TAG = "ConflictItemListBuilder";
	
	/**
	 * Set by the constructor, and readable and writable by name through __hx_getField and
	 * __hx_setField.
	 */
	public  com.torvatro.uimodels.model.scheduling.IConflictItemModelCreator mItemCreator;
	
}
