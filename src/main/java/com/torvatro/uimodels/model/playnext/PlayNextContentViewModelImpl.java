/*
 * Builds a view model for a single play-next item from either an episode-guide entry or an offer,
 * and decides which watch actions it can offer. The constructor fills titles, flags, resolution
 * and offer data from the seed, then builds the action list. start() replaces any previous
 * play-next sequencer, subscribes to it, and each modified update repopulates fields and offers,
 * rebuilds the actions and runs validateAndNotify. validateAndNotify reports ready only if at
 * least one of the three watch action types in gWatchActions is present, and reports an error
 * otherwise. stop() and destroy() release the sequencer, and the rest of the class routes
 * reflective field access by name.
 */
package com.torvatro.uimodels.model.playnext;

public class PlayNextContentViewModelImpl extends com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl
{
    /**
     * Passes the empty marker so the base class skips its own setup, then runs the static
     * initializer below, which does the real work in one place for both construction paths.
     */
    public PlayNextContentViewModelImpl(com.torvatro.core.trio.ITrioObject itrioObject, com.torvatro.core.trio.ICollectionFields _currentCollectionFields, com.torvatro.uimodels.model.playnext.PlayNextArguments _arguments)
    {
        super(haxe.lang.EmptyObject.EMPTY);
        com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_playnext_PlayNextContentViewModelImpl(this, itrioObject, _currentCollectionFields, _arguments);
    }
    
    
    /**
     * Runs the base setup with the seed and null for the other two base arguments, then stores the
     * collection fields, the seed and the arguments. It fills the model according to the seed
     * type. An EpisodeGuide1Content seed fills from guide fields, and that call builds the action
     * list itself. An Offer seed fills resolution and new-flag data from the offer, computes free
     * status and builds the action list. Any other seed type leaves those fields unset and builds
     * no action list here.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_playnext_PlayNextContentViewModelImpl(com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl impl, com.torvatro.core.trio.ITrioObject itrioObject, com.torvatro.core.trio.ICollectionFields _currentCollectionFields, com.torvatro.uimodels.model.playnext.PlayNextArguments _arguments)
    {
        com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(impl, itrioObject, null, null);
        impl.mCurrentCollectionFields = _currentCollectionFields;
        impl.mSeed = itrioObject;
        impl.mPlayNextArguments = _arguments;
        if (impl.mSeed instanceof com.torvatro.core.trio.EpisodeGuide1Content)
        {
            impl.populateWithEpisodeGuideContent(((com.torvatro.core.trio.EpisodeGuide1Content) (impl.mSeed) ));
        }
        else if (impl.mSeed instanceof com.torvatro.core.trio.Offer)
        {
            impl.populateWithCollectionFields(((com.torvatro.core.trio.Offer) (impl.mSeed) ));
            // Passing null keeps any earlier offer list. In walled-garden mode the offer seed
            // becomes the only offer, and mIsFree is recomputed either way.
            impl.populateWithBroadbandOffers(null);
            // Must follow the two populate calls, because the actions are derived from the flags
            // and offers they set.
            impl.createActionListAndAddActionItems();
        }
        
    }
    
    
    /**
     * Owned by this model: created in start(), and destroyed and cleared by stop() or by the next
     * start(), so at most one sequencer is subscribed at a time.
     */
    public com.torvatro.uimodels.model.playnext.PlayNextContentSequencerInternal mPlayNextSequencer;
    
    /**
     * Supplies the collection id passed to the sequencer in start(), so it must be non-null before
     * start() is called.
     */
    public com.torvatro.core.trio.ICollectionFields mCurrentCollectionFields;
    
    /**
     * Milliseconds since the epoch, recorded in start(); the ready and error logs subtract it to
     * report how long loading took.
     */
    public double mModelStartTimestamp;
    
    /**
     * Set only from the episode-guide seed, from the field keyed 22; it stays null for an offer
     * seed.
     */
    public com.torvatro.core.trio.Id mContentId;
    
    /**
     * Built lazily by getGetFromModel and cached until destroy().
     */
    public com.torvatro.uimodels.model.contentmodel.GetFromModelImpl mGetFromModel;
    
    @Override
    public void start()
    {
        // An already-ready model needs no new sequencer: validation is scheduled through the
        // runtime callback instead of run inline, and start returns at once.
        if (this.mIsReady)
        {
            com.torvatro.platform.runtime.RuntimeJava.callBack(new haxe.lang.Closure(this, "validateAndNotify"), null);
            return ;
        }
        
        {
            // Logs under the class name with its package stripped: the text after the last dot is
            // kept, so a.b.PlayNextContentViewModelImpl gives PlayNextContentViewModelImpl.
            java.lang.String className = haxe.root.Type.getClassName(haxe.root.Type.getClass(this));
            java.lang.String str = haxe.lang.StringExt.substr(className, (haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1), null);
            com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, str, "STARTED");
        }
        
        haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
        // The date is filled lazily: when no local calendar exists yet, one is built from the UTC
        // calendar's milliseconds before it is read.
        if (now.calendar == null)
        {
            now.calendar = new java.util.GregorianCalendar();
            now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
        }
        
        this.mModelStartTimestamp = ((double) (now.calendar.getTimeInMillis()) );
        this.notifyModelStarted(this.mIsReady);
        // Tears down any earlier sequencer so that a repeated start() does not leave two
        // sequencers both calling update.
        if (this.mPlayNextSequencer != null)
        {
            this.mPlayNextSequencer.destroy();
            this.mPlayNextSequencer = null;
        }
        
        this.mPlayNextSequencer = this.createPlayNextSequencer(this.mSeed, this.mCurrentCollectionFields.getCollectionIdOrDefault(null));
        // Update results reach onUpdate through update; the extra object passed here only records
        // the call site for the signal.
        this.mPlayNextSequencer.get_signal().add(new haxe.lang.Closure(this, "update"), ( new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl", "PlayNextContentViewModelImpl.hx", "start"}, new java.lang.String[]{"lineNumber"}, new double[]{272.0}) ));
        this.mPlayNextSequencer.get_errorSignal().add(new haxe.lang.Closure(this, "notifyModelError"), ( new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl", "PlayNextContentViewModelImpl.hx", "start"}, new java.lang.String[]{"lineNumber"}, new double[]{273.0}) ));
        // Both signals are wired before start, so an update or error that fires at once is not
        // lost.
        this.mPlayNextSequencer.start(new haxe.lang.Closure(this, "update"));
    }
    
    
    @Override
    public boolean onUpdate(boolean modified)
    {
        // An unmodified update changes nothing and sends no notification. A modified one rebuilds
        // the model in the same order as the constructor: fields, then offers, then actions, then
        // validation.
        if (modified)
        {
            this.populateWithCollectionFields(this.mPlayNextSequencer.get_collectionFields());
            // The offers are read from the sequencer by field name ("broadbandOffers") rather than
            // through the interface. A null result keeps the current offer list, as
            // populateWithBroadbandOffers shows.
            this.populateWithBroadbandOffers(((haxe.root.Array) (haxe.lang.Runtime.getField(this.mPlayNextSequencer, "broadbandOffers", true)) ));
            this.createActionListAndAddActionItems();
            this.validateAndNotify();
        }
        
        return modified;
    }
    
    
    /**
     * Factory hook, marked test_overridable in __meta__, so a subclass can supply a different
     * sequencer. start() is its only caller here.
     */
    public com.torvatro.uimodels.model.playnext.PlayNextContentSequencerInternal createPlayNextSequencer(com.torvatro.core.trio.ITrioObject inSeed, com.torvatro.core.trio.Id collectionId)
    {
        return new com.torvatro.uimodels.model.playnext.PlayNextContentSequencer(inSeed, collectionId);
    }
    
    
    /**
     * Decides which offers back the model. In walled-garden mode with an offer seed, the list is
     * replaced by that seed alone and the argument is ignored. Otherwise a non-null argument
     * replaces the list and null keeps the previous one. mIsFree is then recomputed from whatever
     * list is current.
     */
    public void populateWithBroadbandOffers(haxe.root.Array<com.torvatro.core.trio.Offer> offers)
    {
        if (this.mPlayNextArguments.isWalledGarden && (this.mSeed instanceof com.torvatro.core.trio.Offer))
        {
            offers = new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[]{((com.torvatro.core.trio.Offer) (this.mSeed) )});
            this.mAvailableBroadbandOffers = offers;
        }
        else if (offers != null)
        {
            this.mAvailableBroadbandOffers = offers;
        }
        
        this.mIsFree = com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl.hasFreeOffers(this.mSeed, this.mAvailableBroadbandOffers);
    }
    
    
    /**
     * Returns true when an episode-guide seed has at least one MyShowsItem in its field keyed
     * 1189. Otherwise it scans the offers in order and returns true at the first one whose
     * purchase type priority is 0. Example: offers with priorities 2, 0 and 1 return true at the
     * second offer. An empty list with a non-guide seed returns false.
     */
    public static boolean hasFreeOffers(com.torvatro.core.trio.ITrioObject seed, haxe.root.Array<com.torvatro.core.trio.Offer> offers)
    {
        if (seed instanceof com.torvatro.core.trio.EpisodeGuide1Content)
        {
            com.torvatro.core.trio.EpisodeGuide1Content episodeGuideContent = ((com.torvatro.core.trio.EpisodeGuide1Content) (seed) );
            {
                // Each guarded field read is paired with an audit of that read, given whether the
                // field was marked as called and whether it exists. The same pattern repeats
                // throughout this class.
                episodeGuideContent.mDescriptor.auditGetValue(1189, episodeGuideContent.mHasCalled.exists(1189), episodeGuideContent.mFields.exists(1189));
                haxe.root.Array<com.torvatro.core.trio.MyShowsItem> myShowsItems = ((haxe.root.Array<com.torvatro.core.trio.MyShowsItem>) (((haxe.root.Array) (episodeGuideContent.mFields.get(1189)) )) );
                if (myShowsItems.length > 0)
                {
                    return true;
                }
                
            }
            
        }
        
        {
            int offerIndex = 0;
            while (( offerIndex < offers.length ))
            {
                com.torvatro.core.trio.Offer offer = offers.__get(offerIndex);
                 ++ offerIndex;
                // Purchase type priority 0 marks a free offer
                if (com.torvatro.shared.util.MdoUtil.findPurchaseTypePriority(offer) == 0)
                {
                    return true;
                }
                
            }
            
        }
        
        return false;
    }
    
    
    /**
     * Returns null because this model gets its data from the play-next sequencer made in start(),
     * not from the base content sequencer.
     */
    @Override
    public com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer createContentSequencer(com.torvatro.core.trio.ITrioObject inSeed)
    {
        return null;
    }
    
    
    @Override
    public void createActionListAndAddActionItems()
    {
        // Replaces any earlier action list wholesale rather than editing it, so actions from a
        // previous update never linger.
        this.mActionListModel = new com.torvatro.uimodels.model.contentmodel.ActionListModelImpl();
        this.addActionItems(null);
    }
    
    
    /**
     * The sdtData argument is ignored. The only action added or updated here is watch-now, and it
     * is given the first MyShowsItem of an episode-guide seed, or null when the seed is not a
     * guide or its list is empty.
     */
    @Override
    public void addActionItems(com.torvatro.core.trio.ICollectionFields sdtData)
    {
        com.torvatro.core.trio.EpisodeGuide1Content seGC = null;
        if (this.mSeed instanceof com.torvatro.core.trio.EpisodeGuide1Content)
        {
            seGC = ((com.torvatro.core.trio.EpisodeGuide1Content) (this.mSeed) );
        }
        
        boolean hasValidSeasonGuide = false;
        // hasValidSeasonGuide ends up equal to hasValidSeasonGuide1: true only for a guide seed
        // whose item list is non-empty, which also guarantees that reading element 0 below has an
        // item.
        boolean hasValidSeasonGuide1 = seGC != null;
        if (hasValidSeasonGuide1)
        {
            seGC.mDescriptor.auditGetValue(1189, seGC.mHasCalled.exists(1189), seGC.mFields.exists(1189));
            haxe.root.Array<com.torvatro.core.trio.MyShowsItem> myShowsItems = ((haxe.root.Array<com.torvatro.core.trio.MyShowsItem>) (((haxe.root.Array) (seGC.mFields.get(1189)) )) );
            hasValidSeasonGuide1 = myShowsItems.length > 0;
        }
        
        if (hasValidSeasonGuide1)
        {
            hasValidSeasonGuide = true;
        }
        
        com.torvatro.core.trio.MyShowsItem playableItem = null;
        if (hasValidSeasonGuide)
        {
            seGC.mDescriptor.auditGetValue(1189, seGC.mHasCalled.exists(1189), seGC.mFields.exists(1189));
            haxe.root.Array<com.torvatro.core.trio.MyShowsItem> myShowsItems = ((haxe.root.Array<com.torvatro.core.trio.MyShowsItem>) (((haxe.root.Array) (seGC.mFields.get(1189)) )) );
            playableItem = ((com.torvatro.core.trio.MyShowsItem) (myShowsItems.__get(0)) );
        }
        
        this.addOrUpdateWatchNowAction(null, playableItem, null, null);
    }
    
    
    /**
     * Stores the fields and runs the base update, then reads type-specific data. Recording is
     * tested first, then Offer, then Content, so the first type that matches decides which fields
     * are read. A value that matches none of these gets only the base update.
     */
    public void populateWithCollectionFields(com.torvatro.core.trio.ICollectionFields _collectionFields)
    {
        this.mCollectionFields = _collectionFields;
        this.updateModelWithCollectionFields(this.mCollectionFields);
        if ((this.mCollectionFields instanceof com.torvatro.core.trio.Recording))
        {
            com.torvatro.core.trio.Recording recording = ((com.torvatro.core.trio.Recording) (this.mCollectionFields) );
            {
                // The field is marked as called before the null test, so the read is recorded even
                // when the value is absent. Channel data is set only when the value is present.
                recording.mHasCalled.set(116, true);
                if ((recording.mFields.get(116) != null))
                {
                    {
                        recording.mDescriptor.auditGetValue(116, recording.mHasCalled.exists(116), recording.mFields.exists(116));
                        com.torvatro.core.trio.Channel channel = ((com.torvatro.core.trio.Channel) (recording.mFields.get(116)) );
                        this.setChannelDataFromChannel(channel);
                    }
                    
                }
                
                recording.mHasCalled.set(48, true);
                if ((recording.mFields.get(48) != null))
                {
                    {
                        recording.mDescriptor.auditGetValue(48, recording.mHasCalled.exists(48), recording.mFields.exists(48));
                        com.torvatro.core.trio.VideoResolution videoResolution = ((com.torvatro.core.trio.VideoResolution) (recording.mFields.get(48)) );
                        // Resolution is converted to a resolution type only when the field exists,
                        // so an absent field leaves the previous mResolutionType in place.
                        this.mResolutionType = com.torvatro.shared.util.MdoUtil.getResolutionTypeFromVideoResolution(videoResolution);
                    }
                    
                }
                
                {
                    // The start time is read without an audit or a called mark; a missing value
                    // sets mStartTime to null rather than leaving the old time.
                    java.lang.Object startTime = ((recording.mFields.get(229) == null)) ? (null) : (recording.mFields.get(229));
                    this.mStartTime = ((haxe.root.Date) (startTime) );
                }
                
                // Newness depends on the DVR GMT offset, so it must be set before this runs for
                // the result to use the right offset.
                this.mIsNew = com.torvatro.shared.util.RecordingMdoUtil.isRecordingNew(((com.torvatro.core.trio.Recording) (this.mCollectionFields) ), this.mDvrGmtOffset);
            }
            
        }
        else if ((this.mCollectionFields instanceof com.torvatro.core.trio.Offer))
        {
            com.torvatro.core.trio.Offer offer = ((com.torvatro.core.trio.Offer) (this.mCollectionFields) );
            {
                offer.mHasCalled.set(48, true);
                if ((offer.mFields.get(48) != null))
                {
                    {
                        offer.mDescriptor.auditGetValue(48, offer.mHasCalled.exists(48), offer.mFields.exists(48));
                        com.torvatro.core.trio.VideoResolution vr = ((com.torvatro.core.trio.VideoResolution) (offer.mFields.get(48)) );
                        this.mResolutionType = com.torvatro.shared.util.MdoUtil.getResolutionTypeFromVideoResolution(vr);
                    }
                    
                }
                
                // Broadcast offers use their own newness rule, again relative to mDvrGmtOffset.
                this.mIsNew = com.torvatro.shared.util.MdoUtil.isBroadcastOfferNew(((com.torvatro.core.trio.Offer) (this.mCollectionFields) ), this.mDvrGmtOffset);
            }
            
        }
        else if ((this.mCollectionFields instanceof com.torvatro.core.trio.Content))
        {
            // For content, the resolution comes from the field keyed 1045 rather than 48, as used
            // by recordings and offers.
            com.torvatro.core.trio.Content content = ((com.torvatro.core.trio.Content) (this.mCollectionFields) );
            {
                content.mHasCalled.set(1045, true);
                if ((content.mFields.get(1045) != null))
                {
                    {
                        content.mDescriptor.auditGetValue(1045, content.mHasCalled.exists(1045), content.mFields.exists(1045));
                        com.torvatro.core.trio.VideoResolution vr1 = ((com.torvatro.core.trio.VideoResolution) (content.mFields.get(1045)) );
                        this.mResolutionType = com.torvatro.shared.util.MdoUtil.getResolutionTypeFromVideoResolution(vr1);
                    }
                    
                }
                
                this.mIsNew = com.torvatro.shared.util.MdoUtil.isContentNew(((com.torvatro.core.trio.Content) (_collectionFields) ), this.mDvrGmtOffset);
            }
            
        }
        
    }
    
    
    /**
     * Fills identity, titles, flags and season or year data from the guide entry, then, if the
     * guide lists a MyShowsItem, recording details from the first one. It ends by building the
     * action list, so the constructor does not build it again on this path.
     */
    public void populateWithEpisodeGuideContent(com.torvatro.core.trio.EpisodeGuide1Content seGC)
    {
        {
            seGC.mDescriptor.auditGetValue(22, seGC.mHasCalled.exists(22), seGC.mFields.exists(22));
            this.mContentId = ((com.torvatro.core.trio.Id) (seGC.mFields.get(22)) );
        }
        
        {
            seGC.mDescriptor.auditGetValue(143, seGC.mHasCalled.exists(143), seGC.mFields.exists(143));
            // The title is read twice: once for mTitle and once for the title model, so both hold
            // the same text.
            this.mTitle = haxe.lang.Runtime.toString(seGC.mFields.get(143));
            {
                seGC.mDescriptor.auditGetValue(143, seGC.mHasCalled.exists(143), seGC.mFields.exists(143));
                java.lang.String title = haxe.lang.Runtime.toString(seGC.mFields.get(143));
                this.mTitleModel.setTitle(title);
            }
            
        }
        
        {
            // A missing new flag counts as false; the same default applies to the HD flag below.
            java.lang.Object isNew = ((seGC.mFields.get(508) == null)) ? (false) : (seGC.mFields.get(508));
            this.mIsNew = haxe.lang.Runtime.toBool(isNew);
        }
        
        {
            java.lang.Object isHd = ((seGC.mFields.get(507) == null)) ? (false) : (seGC.mFields.get(507));
            this.mIsHd = haxe.lang.Runtime.toBool(isHd);
        }
        
        {
            // The subtitle is also read twice, for mSubTitle and for the title model. A missing
            // value becomes null in both instead of the text "null".
            java.lang.Object subtitle = seGC.mFields.get(316);
            this.mSubTitle = ((subtitle == null)) ? (null) : (haxe.lang.Runtime.toString(subtitle));
        }
        
        {
            java.lang.Object subtitle = seGC.mFields.get(316);
            java.lang.String subtitleText = ((subtitle == null)) ? (null) : (haxe.lang.Runtime.toString(subtitle));
            this.mTitleModel.setSubtitle(subtitleText);
        }
        
        // Every guide seed is treated as a series episode, whatever the attributes set later.
        this.mIsSeriesEpisode = true;
        // Values below 1900 are season numbers, otherwise the field holds a year
        java.lang.Object seasonOrYear = seGC.mFields.get(318);
        // A missing value defaults to 1900, which falls in the year branch. Example: 3 gives
        // SEASON with season 3 and reads the episode number. 2014 or a missing value gives YEAR,
        // and season and episode are left as they were.
        int year = haxe.lang.Runtime.toInt(((seasonOrYear == null)) ? (java.lang.Integer.valueOf(1900)) : (seasonOrYear));
        if (year < 1900)
        {
            this.mEpisodeGuideType = com.torvatro.core.trio.EpisodeGuideType.SEASON;
            this.mSeasonNumber = year;
            java.lang.Object episode = seGC.mFields.get(288);
            // A missing episode number is stored as -1.
            int episodeNumber = haxe.lang.Runtime.toInt(((episode == null)) ? (java.lang.Integer.valueOf(-1)) : (episode));
            this.mEpisodeNumber = episodeNumber;
        }
        else
        {
            this.mEpisodeGuideType = com.torvatro.core.trio.EpisodeGuideType.YEAR;
        }
        
        {
            seGC.mDescriptor.auditGetValue(1189, seGC.mHasCalled.exists(1189), seGC.mFields.exists(1189));
            haxe.root.Array<com.torvatro.core.trio.MyShowsItem> myShowsItems = ((haxe.root.Array<com.torvatro.core.trio.MyShowsItem>) (((haxe.root.Array) (seGC.mFields.get(1189)) )) );
            // An empty list skips all MyShowsItem data, leaving ad-skip, recording status, channel
            // logo, start time and attributes at their earlier values.
            if (myShowsItems.length > 0)
            {
                {
                    seGC.mDescriptor.auditGetValue(1189, seGC.mHasCalled.exists(1189), seGC.mFields.exists(1189));
                    haxe.root.Array<com.torvatro.core.trio.MyShowsItem> items = ((haxe.root.Array<com.torvatro.core.trio.MyShowsItem>) (((haxe.root.Array) (seGC.mFields.get(1189)) )) );
                    com.torvatro.core.trio.MyShowsItem msi = ((com.torvatro.core.trio.MyShowsItem) (items.__get(0)) );
                    // Ad-skip is on only when the stored value compares greater than 0; a missing
                    // value counts as 0, so it is off.
                    java.lang.Object adSkip = ((msi.mFields.get(1517) == null)) ? (0) : (msi.mFields.get(1517));
                    this.mIsAdSkip = haxe.lang.Runtime.compare(adSkip, 0) > 0;
                    this.mRecordingStatus = com.torvatro.shared.util.RecordingMdoUtil.getStatusIndicator(msi, null, null, null, null, null);
                    // A missing logo index is stored as -1.
                    java.lang.Object channelLogoIndex = ((msi.mFields.get(1518) == null)) ? (java.lang.Integer.valueOf(-1)) : (msi.mFields.get(1518));
                    this.mChannelLogoIndex = haxe.lang.Runtime.toInt(channelLogoIndex);
                    msi.mDescriptor.auditGetValue(229, msi.mHasCalled.exists(229), msi.mFields.exists(229));
                    // The start time is read with an audit but without a null test, so a missing
                    // value leaves mStartTime null.
                    this.mStartTime = ((haxe.root.Date) (msi.mFields.get(229)) );
                    msi.mHasCalled.set(1513, true);
                    if ((msi.mFields.get(1513) != null))
                    {
                        msi.mDescriptor.auditGetValue(1513, msi.mHasCalled.exists(1513), msi.mFields.exists(1513));
                        haxe.root.Date firstAired = ((haxe.root.Date) (msi.mFields.get(1513)) );
                        // The first-aired date is applied only when present, so an absent value
                        // leaves the earlier date in place.
                        this.setFirstAiredDate(firstAired, true);
                    }
                    
                    msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
                    haxe.root.Array<com.torvatro.core.trio.MyShowsItemAttribute> attributes = ((haxe.root.Array<com.torvatro.core.trio.MyShowsItemAttribute>) (((haxe.root.Array) (msi.mFields.get(1035)) )) );
                    int attributeIndex = 0;
                    // Attributes can only turn flags on, never off. An IS_HD attribute sets mIsHd
                    // even when the guide's own HD flag was false, and attributes not listed below
                    // are ignored.
                    while (( attributeIndex < attributes.length ))
                    {
                        com.torvatro.core.trio.MyShowsItemAttribute attribute = attributes.__get(attributeIndex);
                         ++ attributeIndex;
                        switch (attribute)
                        {
                            case IS_ADULT:
                            {
                                this.mIsAdult = true;
                                break;
                            }
                            
                            
                            case IS_HD:
                            {
                                this.mIsHd = true;
                                break;
                            }
                            
                            
                            case MOVIE:
                            {
                                this.mIsMovie = true;
                                java.lang.Object movieYear = msi.mFields.get(255);
                                // The movie year is read from the field keyed 255 with no null
                                // guard before it is converted to an int.
                                this.mTitleModel.setMovieYear(haxe.lang.Runtime.toInt(movieYear));
                                break;
                            }
                            
                            
                            case TEAM:
                            {
                                this.mIsSportsEvent = true;
                                break;
                            }
                            
                            
                            case TV_SERIES:
                            {
                                this.mIsSeries = true;
                                break;
                            }
                            
                            
                            default:
                            {
                                break;
                            }
                            
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        // Building the actions last means the watch-now action sees the MyShowsItem data read
        // above.
        this.createActionListAndAddActionItems();
    }
    
    
    @Override
    public com.torvatro.uimodels.model.contentmodel.GetFromModel getGetFromModel(com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel providerListModel)
    {
        // Built only once, and only when at least one offer exists. With no offers it returns null
        // and tries again on the next call. Once built, later calls return the cached model, even
        // if they pass a different providerListModel.
        if (this.mGetFromModel == null && this.mAvailableBroadbandOffers.length > 0)
        {
            this.mGetFromModel = new com.torvatro.uimodels.model.contentmodel.GetFromModelImpl(this.mAvailableBroadbandOffers, this, true, providerListModel, true, true);
            // The feature area is the launch point at index 5 of UiLaunchPointUtils.gNumbers,
            // turned into its name through gNumberToName.
            this.mGetFromModel.setApplicationFeatureArea(com.torvatro.core.trio.TrioHelpers.enumNameFromNumber(com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(5, com.torvatro.core.trio.UiLaunchPointUtils.gNumbers), com.torvatro.core.trio.UiLaunchPointUtils.gNumberToName));
        }
        
        return this.mGetFromModel;
    }
    
    
    @Override
    public com.torvatro.uimodels.model.contentmodel.ActionListModel getActionListModel()
    {
        // Runs on every call, so local watch-on-TV actions in a newly rebuilt list are adjusted
        // before they are returned.
        if (this.mActionListModel != null)
        {
            // Local watch-on-TV actions started from here keep the play-next history
            int count = this.mActionListModel.getCount();
            for (int actionIndex = 0; actionIndex < count; actionIndex++)
            {
                com.torvatro.uimodels.model.contentmodel.Action action = this.mActionListModel.getActionListItemModel(actionIndex);
                if (action instanceof com.torvatro.uimodels.model.watchvideo.WatchOnTvLocalActionImpl)
                {
                    ((com.torvatro.uimodels.model.watchvideo.WatchOnTvLocalActionImpl) (action) ).shouldClearPlayNextHistory = false;
                }
                
            }
            
        }
        
        return super.getActionListModel();
    }
    
    
    @Override
    public com.torvatro.shared.common.AllRatings getRating()
    {
        // An MPAA rating is used only when the CHECK_MPAA_RATING runtime value is true. Otherwise
        // the TV rating is used, then UNKNOWN. Example: with an MPAA rating set, the check off and
        // no TV rating, the result is UNKNOWN.
        if ((this.mMpaaRating != null) && com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.CHECK_MPAA_RATING, null, null))
        {
            return com.torvatro.shared.common.AllRatingsUtils.mpaaToAll(this.mMpaaRating);
        }
        
        if (this.mTvRating != null)
        {
            return com.torvatro.shared.common.AllRatingsUtils.tvToAll(this.mTvRating);
        }
        
        return com.torvatro.shared.common.AllRatings.UNKNOWN;
    }
    
    
    @Override
    public void stop()
    {
        // Safe to call repeatedly: the null test makes a second stop do nothing, which destroy
        // relies on.
        if (this.mPlayNextSequencer != null)
        {
            this.mPlayNextSequencer.destroy();
            this.mPlayNextSequencer = null;
        }
        
    }
    
    
    @Override
    public void destroy()
    {
        {
            java.lang.String className = haxe.root.Type.getClassName(haxe.root.Type.getClass(this));
            java.lang.String str = haxe.lang.StringExt.substr(className, (haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1), null);
            com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, str, "DESTROYED");
        }
        
        // The listener and the GetFromModel are released before stop() and the base destroy, so
        // later callbacks find no listener to call.
        this.mWatchOnTvFlowListener = null;
        if (this.mGetFromModel != null)
        {
            this.mGetFromModel.destroy();
            this.mGetFromModel = null;
        }
        
        this.stop();
        super.destroy();
    }
    
    
    @Override
    public void setListener(com.torvatro.uimodels.model.IModelListener listener)
    {
        // A null listener resets the listener list to empty and clears the set flag here without
        // calling the base class; any other value goes through the base setListener.
        if (listener == null)
        {
            this.mModelListeners = new haxe.root.Array<com.torvatro.uimodels.model.IModelListener>(new com.torvatro.uimodels.model.IModelListener[]{});
            this.mIsListenerSet = false;
        }
        else
        {
            super.setListener(listener);
        }
        
    }
    
    
    @Override
    public void notifyModelReady()
    {
        {
            haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
            if (now.calendar == null)
            {
                now.calendar = new java.util.GregorianCalendar();
                now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
            }
            
            // Elapsed seconds since start(). The log rounds them to two decimals: 1.2345 s times
            // 100 is 123.45, which rounds to 123, then dividing by 100 gives 1.23.
            double took = ((((double) (now.calendar.getTimeInMillis()) ) - this.mModelStartTimestamp) / 1000.0);
            {
                java.lang.String className = haxe.root.Type.getClassName(haxe.root.Type.getClass(this));
                java.lang.String str = haxe.lang.StringExt.substr(className, (haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1), null);
                com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, str, (("READY. Took: " + haxe.lang.Runtime.toString(( ( ((int) (java.lang.Math.round(( took * java.lang.Math.pow(10.0, 2.0) ))) ) / java.lang.Math.pow(10.0, 2.0) ))) + " Seq:") + haxe.root.Std.string(this.mPlayNextSequencer)) + " Model: " + haxe.root.Std.string(this));
            }
            
        }
        
        super.notifyModelReady();
    }
    
    
    @Override
    public void notifyModelError(com.torvatro.shared.common.ModelError ex)
    {
        {
            haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
            if (now.calendar == null)
            {
                now.calendar = new java.util.GregorianCalendar();
                now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
            }
            
            double took = ((((double) (now.calendar.getTimeInMillis()) ) - this.mModelStartTimestamp) / 1000.0);
            {
                // ex may be null, as validateAndNotify passes; the error code is then logged as
                // null.
                java.lang.Object errorCode = ((ex == null)) ? (null) : (ex.getErrorCode());
                java.lang.String className = haxe.root.Type.getClassName(haxe.root.Type.getClass(this));
                java.lang.String str = haxe.lang.StringExt.substr(className, (haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1), null);
                com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, str, (((("ERROR. Took: " + haxe.lang.Runtime.toString(( ( ((int) (java.lang.Math.round(( took * java.lang.Math.pow(10.0, 2.0) ))) ) / java.lang.Math.pow(10.0, 2.0) ))) + " Seq:") + haxe.root.Std.string(this.mPlayNextSequencer)) + " Error: ") + haxe.root.Std.string(errorCode)));
            }
            
        }
        
        // Logging happens before the base notification, so the timing is recorded even if a
        // listener's handler throws.
        super.notifyModelError(ex);
    }
    
    
    @Override
    public java.lang.String toString()
    {
        // Lists, in gWatchActions order, each watch action in the current list. Provider actions
        // get their providers' short names appended between bars: a provider action with providers
        // a and b becomes WATCH_FROM_PROVIDER|a|b|. It reads mActionListModel without a null test,
        // so it expects the action list to have been built.
        haxe.root.Array<java.lang.String> actionsInList = new haxe.root.Array<java.lang.String>(new java.lang.String[]{});
        {
            int actionTypeIndex = 0;
            haxe.root.Array<com.torvatro.uimodels.model.contentmodel.ActionType> watchActions = com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl.gWatchActions;
            while (( actionTypeIndex < watchActions.length ))
            {
                com.torvatro.uimodels.model.contentmodel.ActionType actionType = watchActions.__get(actionTypeIndex);
                 ++ actionTypeIndex;
                if (this.mActionListModel.existsAction(actionType))
                {
                    java.lang.String action = haxe.root.Std.string(actionType);
                    com.torvatro.uimodels.model.contentmodel.WatchFromAction watchFromAction = null;
                    // Only the two provider action types have provider lists, so
                    // WATCH_FROM_MYSHOWS is printed as its bare name.
                    if (actionType == com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_PROVIDER)
                    {
                        watchFromAction = this.mActionListModel.getWatchFromAction();
                    }
                    else if (actionType == com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_PROVIDER_ON_DEVICE)
                    {
                        watchFromAction = this.mActionListModel.getWatchFromProviderOnDeviceAction();
                    }
                    
                    if (watchFromAction != null)
                    {
                        haxe.root.StringBuf shortNames = new haxe.root.StringBuf();
                        shortNames.add("|");
                        {
                            int shortIndex = 0;
                            int providerCount = watchFromAction.getProviderListCount();
                            while (( shortIndex < providerCount ))
                            {
                                java.lang.String shortName = watchFromAction.getProviderVodAppShortNameAt(shortIndex);
                                shortIndex++;
                                java.lang.String shortNameEntry = ((("" + haxe.lang.Runtime.toString(shortName)) + "|"));
                                shortNames.add(shortNameEntry);
                            }
                            
                        }
                        
                        java.lang.String actionWithProviders = ((("" + haxe.lang.Runtime.toString(action)) + shortNames.toString()));
                        action = actionWithProviders;
                    }
                    
                    actionsInList.push(action);
                }
                
            }
            
        }
        
        return ("Actions: " + haxe.root.Std.string(actionsInList));
    }
    
    
    public void validateAndNotify()
    {
        // Checks each action type in gWatchActions against the action list and reports ready if
        // any exists. Example: a list with only WATCH_FROM_PROVIDER is ready; a list with no watch
        // action reports an error with a null ModelError.
        if (haxe.lang.Runtime.toBool(haxe.root.Lambda.exists(com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl.gWatchActions, new haxe.lang.Closure(this.mActionListModel, "existsAction"))))
        {
            this.notifyModelReady();
        }
        else
        {
            com.torvatro.shared.common.ModelError error = null;
            this.notifyModelError(error);
        }
        
    }
    
    
    /**
     * Builds an instance without running the initializer; reflective creation through
     * __hx_createEmpty uses it, and the model stays unfilled.
     */
    public PlayNextContentViewModelImpl(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }
    
    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl(haxe.lang.EmptyObject.EMPTY);
    }
    
    /**
     * Reflective construction: the array must hold the seed, the collection fields and the
     * play-next arguments, in that order.
     */
    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), ((com.torvatro.core.trio.ICollectionFields) (arr.__get(1)) ), ((com.torvatro.uimodels.model.playnext.PlayNextArguments) (arr.__get(2)) ));
    }
    
    
    /**
     * Resolves a member by name. Methods come back as closures bound to this instance, fields come
     * back as their current values, and any other name is passed to the base class.
     */
    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "addActionItems":
            {
                return new haxe.lang.Closure(this, "addActionItems");
            }
            
            
            case "toString":
            {
                return new haxe.lang.Closure(this, "toString");
            }
            
            
            case "mGetFromModel":
            {
                return this.mGetFromModel;
            }
            
            
            case "validateAndNotify":
            {
                return new haxe.lang.Closure(this, "validateAndNotify");
            }
            
            
            case "createPlayNextSequencer":
            {
                return new haxe.lang.Closure(this, "createPlayNextSequencer");
            }
            
            
            case "populateWithBroadbandOffers":
            {
                return new haxe.lang.Closure(this, "populateWithBroadbandOffers");
            }
            
            
            case "setListener":
            {
                return new haxe.lang.Closure(this, "setListener");
            }
            
            
            case "mModelStartTimestamp":
            {
                return this.mModelStartTimestamp;
            }
            
            
            case "createContentSequencer":
            {
                return new haxe.lang.Closure(this, "createContentSequencer");
            }
            
            
            case "populateWithCollectionFields":
            {
                return new haxe.lang.Closure(this, "populateWithCollectionFields");
            }
            
            
            case "stop":
            {
                return new haxe.lang.Closure(this, "stop");
            }
            
            
            case "populateWithEpisodeGuideContent":
            {
                return new haxe.lang.Closure(this, "populateWithEpisodeGuideContent");
            }
            
            
            case "start":
            {
                return new haxe.lang.Closure(this, "start");
            }
            
            
            case "createActionListAndAddActionItems":
            {
                return new haxe.lang.Closure(this, "createActionListAndAddActionItems");
            }
            
            
            case "getRating":
            {
                return new haxe.lang.Closure(this, "getRating");
            }
            
            
            case "getActionListModel":
            {
                return new haxe.lang.Closure(this, "getActionListModel");
            }
            
            
            case "mPlayNextSequencer":
            {
                return this.mPlayNextSequencer;
            }
            
            
            case "destroy":
            {
                return new haxe.lang.Closure(this, "destroy");
            }
            
            
            case "onUpdate":
            {
                return new haxe.lang.Closure(this, "onUpdate");
            }
            
            
            case "mContentId":
            {
                return this.mContentId;
            }
            
            
            case "getGetFromModel":
            {
                return new haxe.lang.Closure(this, "getGetFromModel");
            }
            
            
            case "mCurrentCollectionFields":
            {
                return this.mCurrentCollectionFields;
            }
            
            
            case "notifyModelError":
            {
                return new haxe.lang.Closure(this, "notifyModelError");
            }
            
            
            case "notifyModelReady":
            {
                return new haxe.lang.Closure(this, "notifyModelReady");
            }
            
            
            default:
            {
                break;
            }
            
        }
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    /**
     * The double-typed lookup, used when the caller wants a double; only mModelStartTimestamp is
     * handled here.
     */
    @Override
    public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
    {
        switch (field)
        {
            case "mModelStartTimestamp":
            {
                return this.mModelStartTimestamp;
            }
            
            
            default:
            {
                break;
            }
            
        }
        
        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }
    
    
    /**
     * Sets a field by name, casting the value to the field's type. Unknown names go to the base
     * class, and the value passed in is returned unchanged.
     */
    @Override
    public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "mPlayNextSequencer":
            {
                this.mPlayNextSequencer = ((com.torvatro.uimodels.model.playnext.PlayNextContentSequencerInternal) (value) );
                return value;
            }
            
            
            case "mGetFromModel":
            {
                this.mGetFromModel = ((com.torvatro.uimodels.model.contentmodel.GetFromModelImpl) (value) );
                return value;
            }
            
            
            case "mModelStartTimestamp":
            {
                // The untyped value is converted to double, so any value the runtime can convert
                // is accepted.
                this.mModelStartTimestamp = haxe.lang.Runtime.toDouble(value);
                return value;
            }
            
            
            case "mContentId":
            {
                this.mContentId = ((com.torvatro.core.trio.Id) (value) );
                return value;
            }
            
            
            case "mCurrentCollectionFields":
            {
                this.mCurrentCollectionFields = ((com.torvatro.core.trio.ICollectionFields) (value) );
                return value;
            }
            
            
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
        switch (field)
        {
            case "mModelStartTimestamp":
            {
                this.mModelStartTimestamp = value;
                return value;
            }
            
            
            default:
            {
                break;
            }
            
        }
        
        return super.__hx_setField_f(field, value, handleProperties);
    }
    
    
    @Override
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
    {
        // The methods listed first are routed through the runtime's slow call path. The others are
        // called directly with arguments cast from dynargs, and the void ones return null after
        // the switch.
        switch (field)
        {
            case "getRating":
            case "createContentSequencer":
            case "notifyModelError":
            case "notifyModelReady":
            case "addActionItems":
            case "createActionListAndAddActionItems":
            case "getActionListModel":
            case "setListener":
            case "destroy":
            case "stop":
            case "onUpdate":
            case "start":
            case "getGetFromModel":
            {
                return haxe.lang.Runtime.slowCallField(this, field, dynargs);
            }
            
            case "toString":
            {
                return this.toString();
            }
            
            case "validateAndNotify":
            {
                this.validateAndNotify();
                break;
            }
            
            case "createPlayNextSequencer":
            {
                return this.createPlayNextSequencer(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((com.torvatro.core.trio.Id) (dynargs.__get(1)) ));
            }
            
            case "populateWithBroadbandOffers":
            {
                this.populateWithBroadbandOffers(((haxe.root.Array<com.torvatro.core.trio.Offer>) (((haxe.root.Array) (dynargs.__get(0)) )) ));
                break;
            }
            
            case "populateWithCollectionFields":
            {
                this.populateWithCollectionFields(((com.torvatro.core.trio.ICollectionFields) (dynargs.__get(0)) ));
                break;
            }
            
            case "populateWithEpisodeGuideContent":
            {
                this.populateWithEpisodeGuideContent(((com.torvatro.core.trio.EpisodeGuide1Content) (dynargs.__get(0)) ));
                break;
            }
            
            default:
            {
                return super.__hx_invokeField(field, dynargs);
            }
            
        }
        
        return null;
    }
    
    
    @Override
    public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
    {
        // Adds this class's five field names before the base class adds its own.
        baseArr.push("mModelStartTimestamp");
        baseArr.push("mPlayNextSequencer");
        baseArr.push("mGetFromModel");
        baseArr.push("mCurrentCollectionFields");
        baseArr.push("mContentId");
        super.__hx_getFields(baseArr);
    }
    
    
    /**
     * The three watch action types that count as a playable result, both in validateAndNotify and
     * in toString.
     */
    public static haxe.root.Array<com.torvatro.uimodels.model.contentmodel.ActionType> gWatchActions;
    
    public static com.torvatro.core.util.DebugEnv gDebugEnv;
    
    public static java.lang.String CN;
    
    public static java.lang.Object __meta__;
    static
    {
        com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl.CN = "PlayNextContentViewModel";
        com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl.gDebugEnv = null;
        // The order here sets the order in which toString lists actions.
        com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl.gWatchActions = new haxe.root.Array<com.torvatro.uimodels.model.contentmodel.ActionType>(new com.torvatro.uimodels.model.contentmodel.ActionType[]{com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_MYSHOWS, com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_PROVIDER, com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_PROVIDER_ON_DEVICE});
        // Marks createPlayNextSequencer as test_overridable in the class metadata.
        com.torvatro.uimodels.model.playnext.PlayNextContentViewModelImpl.__meta__ = ( new haxe.lang.DynamicObject(new java.lang.String[]{"fields"}, new java.lang.Object[]{( new haxe.lang.DynamicObject(new java.lang.String[]{"createPlayNextSequencer"}, new java.lang.Object[]{( new haxe.lang.DynamicObject(new java.lang.String[]{"test_overridable"}, new java.lang.Object[]{null}, new java.lang.String[]{}, new double[]{}) )}, new java.lang.String[]{}, new double[]{}) )}, new java.lang.String[]{}, new double[]{}) );
    }
}
