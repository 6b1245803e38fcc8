// Trio struct "recording" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Holds one recording's metadata as numbered slots in the inherited mFields map. Every accessor
 * reads or writes one fixed key, and each key matches a number in the descriptor below, for
 * example 143 for title and 229 for startTime. Three accessor shapes recur. get_x returns the slot
 * cast to its type. hasX tests the slot for null. getXOrDefault returns the caller's value when
 * the slot is null.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Recording extends TrioObject implements IRecordingFields, IOfferFields, IContentFields, ICollectionFields
{
	public static String STRUCT_NAME = "recording";
	public static int STRUCT_NUM = 7666;
	// The descriptor is a single space-separated string. Each entry holds a field number followed
	// by its name, and some entries end in a colon and a type name, as in
	// "5state:RecordingBodyState". A new accessor must use the number listed here for its field.
	// This line must stay after STRUCT_NUM, because that plain static int is still 0 until its own
	// initializer has run.
	public static boolean initialized = TrioObjectRegistry.register("recording", STRUCT_NUM, Recording.class, "F606actualEndTime F607actualStartTime A289adult P25duration A609autoExtend F6154availableEndTime .16bodyId ?6143broadbandOfferGroupForCollectionId ?6144broadbandOfferGroupForContentId G133cancellationReason p238category ?6155cc T116channel p612clipMetadatas S295colDesc S296colTitle S6145collectionDescription L165collectionId S6146collectionTitle G220collectionType p1838conflicts K22contentId G298contentType p241credit /6057defaultId G616deletionPolicy S134description T520drm F627dstDate P624endPadding F625entDate G942entitlement G244episodeGuideType [299episodeNum S142episodeTitle A245episodic F620expireTimeAvailable S256field256 A52field52 G622field622:RecordingQualityLevel ?632field632 ?623forceBuffer ?6156hasAudioDescription L219hasCollectionId P626hasOffset ?6157hasSignLanguage ?6158hdtv K64householdId p250internalRating A6140isAdult A6159isCatchup A303isEpisode A6160isStartover ?6161isThreeD P294lengthWatched p258locksLimitsRating ?6147movieRuntime P255movieYear G306mpaaRating K135offerId F307originalAirdate A29overshoot S6148partnerCollectionId S49partnerContentId K36partnerId T37partnerInfo ?354partnerOfferId S308profile p2412rating K199recordingId ?542repeat A6149sap F628scheduledEndTime F629scheduledStartTime G6162screenFormat P292season P318seasonNumber G261sportEventType T6150sportsEventInfo G293starRating F229startTime G5state:RecordingBodyState p631subscriptionIdentifiers S316subtitle S143title ?6163transport G551transportType:OfferTransportType T312tsei c313tvAdvisory G144tvRating T262userContentForCollectionId G48videoResolution");
	// Full construction: super receives the EmptyObject marker, then the static __hx_ctor passes
	// STRUCT_NUM to the TrioObject constructor.
	public Recording() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Recording(this); }
	// Skips the __hx_ctor step, so the TrioObject constructor is not given STRUCT_NUM.
	// __hx_createEmpty builds its instances through this path.
	public Recording(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Recording(Recording __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes only defaultId, under key 6057. It uses the full constructor, so the struct number is
	// passed to TrioObject before the field is set.
	public static Recording create(Id defaultId) { Recording me = new Recording(); me.mFields.set(6057, (Object) defaultId); return me; }
	public static Object __hx_createEmpty() { return new Recording(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored, and the result is the same as new Recording().
	public static Object __hx_create(haxe.root.Array arr) { return new Recording(); }
	// Returns def whenever key 6154 holds null. Otherwise it returns the stored Date object
	// itself.
	public final haxe.root.Date getAvailableEndTimeOrDefault(haxe.root.Date def) { Object v = this.mFields.get(6154); return v != null ? (haxe.root.Date) v : def; }
	// Returns null when key 6154 is empty. Callers that need a fallback use the OrDefault form
	// above.
	public final haxe.root.Date get_availableEndTime() { return (haxe.root.Date) this.mFields.get(6154); }
	public final boolean hasAvailableEndTime() { return this.mFields.get(6154) != null; }
	// bodyId comes back uncast as Object, so the caller chooses the type.
	public final Object get_bodyId() { return this.mFields.get(16); }
	// When key 6143 is empty, this returns a fresh empty Array that is never stored. Elements
	// added to that array do not reach the record.
	public final haxe.root.Array<OfferGroup> get_broadbandOfferGroupForCollectionId() { Object v = this.mFields.get(6143); return v != null ? (haxe.root.Array<OfferGroup>) v : new haxe.root.Array<OfferGroup>(); }
	// Works like the collection-id variant above, for key 6144, including the unstored empty Array
	// when the slot is null.
	public final haxe.root.Array<OfferGroup> get_broadbandOfferGroupForContentId() { Object v = this.mFields.get(6144); return v != null ? (haxe.root.Array<OfferGroup>) v : new haxe.root.Array<OfferGroup>(); }
	// Clearing goes through mDescriptor.clearField, whereas set_category below writes mFields
	// directly.
	public final void clearCategory() { this.mDescriptor.clearField(this, 238); }
	public final haxe.root.Array<Category> get_category() { return (haxe.root.Array<Category>) this.mFields.get(238); }
	// Stores v under key 238 and returns the same v, so the call can be used as an expression.
	public final haxe.root.Array<Category> set_category(haxe.root.Array<Category> v) { this.mFields.set(238, (Object) v); return v; }
	// cc, hasAudioDescription, hdtv, isAdult, isThreeD, movieRuntime, recordingId and repeat all
	// return the raw Object with no toBool or cast, so the caller must convert the result.
	public final Object getCcOrDefault(Object def) { Object v = this.mFields.get(6155); return v != null ? v : def; }
	// Returns def when key 116 is empty. A value of another class stored there would raise
	// ClassCastException at the cast.
	public final Channel getChannelOrDefault(Channel def) { Object v = this.mFields.get(116); return v != null ? (Channel) v : def; }
	public final Channel get_channel() { return (Channel) this.mFields.get(116); }
	public final boolean hasChannel() { return this.mFields.get(116) != null; }
	// The slot is passed through haxe.lang.Runtime.toString instead of a cast. The same holds for
	// every String getter in this class.
	public final String get_collectionDescription() { return haxe.lang.Runtime.toString(this.mFields.get(6145)); }
	public final boolean hasCollectionDescription() { return this.mFields.get(6145) != null; }
	// collectionId uses key 165, the same key that RecentActivityItemStore.create writes for its
	// collectionId.
	public final Id getCollectionIdOrDefault(Id def) { Object v = this.mFields.get(165); return v != null ? (Id) v : def; }
	public final Id get_collectionId() { return (Id) this.mFields.get(165); }
	public final boolean hasCollectionId() { return this.mFields.get(165) != null; }
	public final String get_collectionTitle() { return haxe.lang.Runtime.toString(this.mFields.get(6146)); }
	public final boolean hasCollectionTitle() { return this.mFields.get(6146) != null; }
	public final CollectionType getCollectionTypeOrDefault(CollectionType def) { Object v = this.mFields.get(220); return v != null ? (CollectionType) v : def; }
	public final CollectionType get_collectionType() { return (CollectionType) this.mFields.get(220); }
	public final boolean hasCollectionType() { return this.mFields.get(220) != null; }
	// contentId uses key 22, which RecordingEvent and RecentActivityItemStore also use for
	// contentId.
	public final Id getContentIdOrDefault(Id def) { Object v = this.mFields.get(22); return v != null ? (Id) v : def; }
	public final Id get_contentId() { return (Id) this.mFields.get(22); }
	public final boolean hasContentId() { return this.mFields.get(22) != null; }
	public final ContentType get_contentType() { return (ContentType) this.mFields.get(298); }
	public final boolean hasContentType() { return this.mFields.get(298) != null; }
	public final void clearCredit() { this.mDescriptor.clearField(this, 241); }
	public final haxe.root.Array<Credit> get_credit() { return (haxe.root.Array<Credit>) this.mFields.get(241); }
	public final haxe.root.Array<Credit> set_credit(haxe.root.Array<Credit> v) { this.mFields.set(241, (Object) v); return v; }
	// The conversion happens only when the slot is non-null, so an empty description yields def
	// unchanged.
	public final String getDescriptionOrDefault(String def) { Object v = this.mFields.get(134); return v != null ? haxe.lang.Runtime.toString(v) : def; }
	public final String get_description() { return haxe.lang.Runtime.toString(this.mFields.get(134)); }
	public final boolean hasDescription() { return this.mFields.get(134) != null; }
	public final Object get_entitlement() { return this.mFields.get(942); }
	public final boolean hasEntitlement() { return this.mFields.get(942) != null; }
	public final EpisodeGuideType getEpisodeGuideTypeOrDefault(EpisodeGuideType def) { Object v = this.mFields.get(244); return v != null ? (EpisodeGuideType) v : def; }
	public final EpisodeGuideType get_episodeGuideType() { return (EpisodeGuideType) this.mFields.get(244); }
	public final boolean hasEpisodeGuideType() { return this.mFields.get(244) != null; }
	// Returns the episodeNum Array with untyped elements, cast without a default, so it is null
	// when key 299 is empty.
	public final haxe.root.Array<Object> get_episodeNum() { return (haxe.root.Array<Object>) this.mFields.get(299); }
	// Presence decides first: an empty key 245 returns def, and a stored value goes through
	// Runtime.toBool. For example, a stored true gives true even when def is false.
	public final boolean getEpisodicOrDefault(boolean def) { Object v = this.mFields.get(245); return v != null ? haxe.lang.Runtime.toBool(v) : def; }
	// A primitive boolean cannot express absence, so an empty slot is indistinguishable from a
	// stored value here. Check hasEpisodic first, or use the OrDefault form.
	public final boolean get_episodic() { return haxe.lang.Runtime.toBool(this.mFields.get(245)); }
	public final boolean hasEpisodic() { return this.mFields.get(245) != null; }
	public final Object getHasAudioDescriptionOrDefault(Object def) { Object v = this.mFields.get(6156); return v != null ? v : def; }
	public final Object getHasSignLanguageOrDefault(Object def) { Object v = this.mFields.get(6157); return v != null ? v : def; }
	public final Object getHdtvOrDefault(Object def) { Object v = this.mFields.get(6158); return v != null ? v : def; }
	public final haxe.root.Array<InternalRating> get_internalRating() { return (haxe.root.Array<InternalRating>) this.mFields.get(250); }
	public final Object getIsAdultOrDefault(Object def) { Object v = this.mFields.get(6140); return v != null ? v : def; }
	public final boolean getIsCatchupOrDefault(boolean def) { Object v = this.mFields.get(6159); return v != null ? haxe.lang.Runtime.toBool(v) : def; }
	public final boolean getIsEpisodeOrDefault(boolean def) { Object v = this.mFields.get(303); return v != null ? haxe.lang.Runtime.toBool(v) : def; }
	public final boolean get_isEpisode() { return haxe.lang.Runtime.toBool(this.mFields.get(303)); }
	public final boolean hasIsEpisode() { return this.mFields.get(303) != null; }
	public final boolean getIsStartoverOrDefault(boolean def) { Object v = this.mFields.get(6160); return v != null ? haxe.lang.Runtime.toBool(v) : def; }
	public final Object getIsThreeDOrDefault(Object def) { Object v = this.mFields.get(6161); return v != null ? v : def; }
	public final Object getMovieRuntimeOrDefault(Object def) { Object v = this.mFields.get(6147); return v != null ? v : def; }
	// Example: with nothing stored, getMovieYearOrDefault(0) returns 0; with 1999 stored, it
	// returns 1999 through Runtime.toInt.
	public final int getMovieYearOrDefault(int def) { Object v = this.mFields.get(255); return v != null ? haxe.lang.Runtime.toInt(v) : def; }
	// Like get_episodic, the int result cannot show that key 255 is empty, so pair it with
	// hasMovieYear.
	public final int get_movieYear() { return haxe.lang.Runtime.toInt(this.mFields.get(255)); }
	public final boolean hasMovieYear() { return this.mFields.get(255) != null; }
	public final MpaaRating getMpaaRatingOrDefault(MpaaRating def) { Object v = this.mFields.get(306); return v != null ? (MpaaRating) v : def; }
	public final MpaaRating get_mpaaRating() { return (MpaaRating) this.mFields.get(306); }
	public final boolean hasMpaaRating() { return this.mFields.get(306) != null; }
	// offerId, key 135, has only this OrDefault reader in this class.
	public final Id getOfferIdOrDefault(Id def) { Object v = this.mFields.get(135); return v != null ? (Id) v : def; }
	public final haxe.root.Date getOriginalAirdateOrDefault(haxe.root.Date def) { Object v = this.mFields.get(307); return v != null ? (haxe.root.Date) v : def; }
	public final haxe.root.Date get_originalAirdate() { return (haxe.root.Date) this.mFields.get(307); }
	public final boolean hasOriginalAirdate() { return this.mFields.get(307) != null; }
	public final String get_partnerCollectionId() { return haxe.lang.Runtime.toString(this.mFields.get(6148)); }
	public final boolean hasPartnerCollectionId() { return this.mFields.get(6148) != null; }
	public final String getPartnerContentIdOrDefault(String def) { Object v = this.mFields.get(49); return v != null ? haxe.lang.Runtime.toString(v) : def; }
	public final String get_partnerContentId() { return haxe.lang.Runtime.toString(this.mFields.get(49)); }
	public final boolean hasPartnerContentId() { return this.mFields.get(49) != null; }
	public final PartnerInfo get_partnerInfo() { return (PartnerInfo) this.mFields.get(37); }
	public final boolean hasPartnerInfo() { return this.mFields.get(37) != null; }
	public final Object get_partnerOfferId() { return this.mFields.get(354); }
	public final boolean hasPartnerOfferId() { return this.mFields.get(354) != null; }
	// The rating Array at key 2412 is cast without a fallback, so it is null when the slot is
	// empty. get_category, get_credit, get_internalRating and get_tvAdvisory behave the same way.
	public final haxe.root.Array<TypedRating> get_rating() { return (haxe.root.Array<TypedRating>) this.mFields.get(2412); }
	public final Object getRecordingIdOrDefault(Object def) { Object v = this.mFields.get(199); return v != null ? v : def; }
	public final Object getRepeatOrDefault(Object def) { Object v = this.mFields.get(542); return v != null ? v : def; }
	// sap has no OrDefault form, so call hasSap to tell an empty key 6149 apart from a stored
	// value.
	public final boolean get_sap() { return haxe.lang.Runtime.toBool(this.mFields.get(6149)); }
	public final boolean hasSap() { return this.mFields.get(6149) != null; }
	public final ScreenFormat get_screenFormat() { return (ScreenFormat) this.mFields.get(6162); }
	public final boolean hasScreenFormat() { return this.mFields.get(6162) != null; }
	public final int getSeasonNumberOrDefault(int def) { Object v = this.mFields.get(318); return v != null ? haxe.lang.Runtime.toInt(v) : def; }
	// The int result hides absence of key 318, so check hasSeasonNumber or use
	// getSeasonNumberOrDefault.
	public final int get_seasonNumber() { return haxe.lang.Runtime.toInt(this.mFields.get(318)); }
	public final boolean hasSeasonNumber() { return this.mFields.get(318) != null; }
	public final SportEventType getSportEventTypeOrDefault(SportEventType def) { Object v = this.mFields.get(261); return v != null ? (SportEventType) v : def; }
	public final SportEventType get_sportEventType() { return (SportEventType) this.mFields.get(261); }
	public final boolean hasSportEventType() { return this.mFields.get(261) != null; }
	public final SportsEventInfo getSportsEventInfoOrDefault(SportsEventInfo def) { Object v = this.mFields.get(6150); return v != null ? (SportsEventInfo) v : def; }
	public final SportsEventInfo get_sportsEventInfo() { return (SportsEventInfo) this.mFields.get(6150); }
	public final boolean hasSportsEventInfo() { return this.mFields.get(6150) != null; }
	public final StarRating getStarRatingOrDefault(StarRating def) { Object v = this.mFields.get(293); return v != null ? (StarRating) v : def; }
	public final StarRating get_starRating() { return (StarRating) this.mFields.get(293); }
	public final boolean hasStarRating() { return this.mFields.get(293) != null; }
	// startTime has no OrDefault form, and get_startTime returns null when key 229 is empty.
	public final haxe.root.Date get_startTime() { return (haxe.root.Date) this.mFields.get(229); }
	public final boolean hasStartTime() { return this.mFields.get(229) != null; }
	// Only the presence of state, key 5, is exposed here. The descriptor gives its type as
	// RecordingBodyState.
	public final boolean hasState() { return this.mFields.get(5) != null; }
	public final String getSubtitleOrDefault(String def) { Object v = this.mFields.get(316); return v != null ? haxe.lang.Runtime.toString(v) : def; }
	public final String get_subtitle() { return haxe.lang.Runtime.toString(this.mFields.get(316)); }
	public final boolean hasSubtitle() { return this.mFields.get(316) != null; }
	// An empty key 143 returns def. A stored title goes through Runtime.toString.
	public final String getTitleOrDefault(String def) { Object v = this.mFields.get(143); return v != null ? haxe.lang.Runtime.toString(v) : def; }
	public final String get_title() { return haxe.lang.Runtime.toString(this.mFields.get(143)); }
	public final boolean hasTitle() { return this.mFields.get(143) != null; }
	// transport, key 6163, comes back as a raw Object and has no matching has method.
	public final Object get_transport() { return this.mFields.get(6163); }
	public final OfferTransportType getTransportTypeOrDefault(OfferTransportType def) { Object v = this.mFields.get(551); return v != null ? (OfferTransportType) v : def; }
	public final OfferTransportType get_transportType() { return (OfferTransportType) this.mFields.get(551); }
	public final boolean hasTransportType() { return this.mFields.get(551) != null; }
	public final haxe.root.Array<TvAdvisory> get_tvAdvisory() { return (haxe.root.Array<TvAdvisory>) this.mFields.get(313); }
	public final TvRating getTvRatingOrDefault(TvRating def) { Object v = this.mFields.get(144); return v != null ? (TvRating) v : def; }
	public final TvRating get_tvRating() { return (TvRating) this.mFields.get(144); }
	public final boolean hasTvRating() { return this.mFields.get(144) != null; }
	public final UserContent getUserContentForCollectionIdOrDefault(UserContent def) { Object v = this.mFields.get(262); return v != null ? (UserContent) v : def; }
	public final UserContent get_userContentForCollectionId() { return (UserContent) this.mFields.get(262); }
	public final boolean hasUserContentForCollectionId() { return this.mFields.get(262) != null; }
	// videoResolution, key 48, has an OrDefault reader and a presence test but no plain get_
	// method.
	public final VideoResolution getVideoResolutionOrDefault(VideoResolution def) { Object v = this.mFields.get(48); return v != null ? (VideoResolution) v : def; }
	public final boolean hasVideoResolution() { return this.mFields.get(48) != null; }
}
