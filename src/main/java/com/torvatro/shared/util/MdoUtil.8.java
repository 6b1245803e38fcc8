package com.torvatro.shared.util;
import com.torvatro.core.errors.ArgumentError;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelIdentifier;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.ChannelSourceTypeUtils;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.ICloudRecordingFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferGroup;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.Role;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.util.Asserts;
import haxe.ds.IntMap;
import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Static helpers that read offers, channels, credits and categories out of trio objects by their
 * numeric field keys. Reads go through mDescriptor.auditGetValue; marking mHasCalled before a
 * presence test makes the following audited read count as checked first.
 */
public class MdoUtil  extends HxObject
{
	/**
	* Collects the offers of every Content in a ContentList into the given arrays.
	* Offers of the broadband offer groups (fields 235 and 234) go to availableBroadbandOffers, each offer id only once;
	* offers of the broadcast offer groups (fields 237 and 236) go to availableBroadcastOffers.
	*/
	@SuppressWarnings("unchecked")
	public static  void getBroadbandAndBroadcastOffersFromContentList (  ContentList contentList, Array<Offer> availableBroadbandOffers, Array<Offer> availableBroadcastOffers ) {
		// *** Perform Entry Asserts
		if( availableBroadbandOffers == null || availableBroadcastOffers == null ) {
			// This runs before the null check on contentList, so null destination arrays are
			// asserted on even when there is nothing to collect.
			Asserts.INTERNAL_fail(false, false, "availableBroadbandOffers != null && availableBroadcastOffers != null", "destination vectors cannot be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getBroadbandAndBroadcastOffersFromContentList"}, new String[]{"lineNumber"}, new double[]{817.0}));
		}
		
		// *** Start Method
		if( contentList == null ) {
			return;
		}
		// The contents field is audited before the length test and again before the read, so both
		// accesses are recorded.
		contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
		if( ((Array<Content>) contentList.mFields.get(1089)).length <= 0 ) {
			return;
		}
		contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
		Array<Content> contents = (Array<Content>) contentList.mFields.get(1089);
		int _g2 = 0;
		// For each Content the groups are read in a fixed order: 235, 237, 234, 236. Broadband
		// offers from 235 are therefore seen before those from 234 when the two are deduplicated.
		while (( _g2 < contents.length) ) {
			Content content = contents.__get(_g2);
			++_g2;
			{
				content.mDescriptor.auditGetValue(235, content.mHasCalled.exists(235), content.mFields.exists(235));
				Array<OfferGroup> offerGroups = (Array<OfferGroup>) content.mFields.get(235);
				int _g = 0;
				while (( _g < offerGroups.length )){
					OfferGroup offerGroup = offerGroups.__get(_g);
					++_g;
					// Marks 958 as queried so the audited read below sees it as checked. Groups
					// without an offer are skipped.
					offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
					if( offerGroup.mFields.get(958) != null ) {
						offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
						Offer newOffer = (Offer) offerGroup.mFields.get(958);
						// an offer is only added if no offer with the same offer id is in the list yet
						boolean offerFound = false;
						int k = 0;
						// The scan covers offers already in the array before this call, so
						// duplicates are also suppressed across calls. Each new offer costs one
						// pass over the whole list.
						while (( k < availableBroadbandOffers.length )) {
							Offer existingOffer = availableBroadbandOffers.__get(k);
							++k;
							existingOffer.mHasCalled.set(135, Boolean.valueOf(true));
							// Existing offers with no id never match, so they do not block a later
							// offer.
							if( existingOffer.mFields.get(135) == null ) {
								continue;
							}
							Object newOfferId = newOffer.mFields.get(135);
							existingOffer.mDescriptor.auditGetValue(135, existingOffer.mHasCalled.exists(135), existingOffer.mFields.exists(135));
							if( ((Id) existingOffer.mFields.get(135)).isEqual(newOfferId == null ? null : (Id) newOfferId) ) {
								offerFound = true;
								break;
							}
						}
						if( !offerFound ) {
							availableBroadbandOffers.push(newOffer);
						}
					}
				}
			}
			{
				content.mDescriptor.auditGetValue(237, content.mHasCalled.exists(237), content.mFields.exists(237));
				Array<OfferGroup> offerGroups = (Array<OfferGroup>) content.mFields.get(237);
				int _g = 0;
				while (( _g < offerGroups.length) ) {
					OfferGroup offerGroup = offerGroups.__get(_g);
					++_g;
					offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
					if( offerGroup.mFields.get(958) != null ) {
						offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
						// Broadcast offers are pushed without any duplicate check and may repeat.
						availableBroadcastOffers.push((Offer) offerGroup.mFields.get(958));
					}
				}
			}
			{
				content.mDescriptor.auditGetValue(234, content.mHasCalled.exists(234), content.mFields.exists(234));
				Array<OfferGroup> offerGroups = (Array<OfferGroup>) content.mFields.get(234);
				int _g = 0;
				while (( _g < offerGroups.length) ) {
					OfferGroup offerGroup = offerGroups.__get(_g);
					++_g;
					offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
					if( offerGroup.mFields.get(958) != null ) {
						offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
						Offer newOffer = (Offer) offerGroup.mFields.get(958);
						boolean offerFound = false;
						int k = 0;
						while (( k < availableBroadbandOffers.length )) {
							Offer existingOffer = availableBroadbandOffers.__get(k);
							++k;
							existingOffer.mHasCalled.set(135, Boolean.valueOf(true));
							if( existingOffer.mFields.get(135) == null ) {
								continue;
							}
							Object newOfferId = newOffer.mFields.get(135);
							existingOffer.mDescriptor.auditGetValue(135, existingOffer.mHasCalled.exists(135), existingOffer.mFields.exists(135));
							if( ((Id) existingOffer.mFields.get(135)).isEqual(newOfferId == null ? null : (Id) newOfferId) ) {
								offerFound = true;
								break;
							}
						}
						if( !offerFound ) {
							availableBroadbandOffers.push(newOffer);
						}
					}
				}
			}
			{
				content.mDescriptor.auditGetValue(236, content.mHasCalled.exists(236), content.mFields.exists(236));
				Array<OfferGroup> offerGroups = (Array<OfferGroup>) content.mFields.get(236);
				int _g = 0;
				while (( _g < offerGroups.length) ) {
					OfferGroup offerGroup = offerGroups.__get(_g);
					++_g;
					offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
					if( offerGroup.mFields.get(958) != null ) {
						offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
						availableBroadcastOffers.push((Offer) offerGroup.mFields.get(958));
					}
				}
			}
		}
	}
	
	
	/**
	 * Returns the offers of the broadband groups: field 234 for a Collection, 235 for a Content.
	 * Any other type, including null, gives an empty list because instanceof is false.
	 */
	@SuppressWarnings("unchecked")
	public static  Array<Offer> getBroadbandOfferList (  ITrioObject mdo ) {
		
		// *** Instance Variables
		Array<Offer> offerList;
		Array<OfferGroup> offerGroups;
		int groupsField;
		IntMap groupsFields;
		
		// *** Start Method
		offerList = new Array<Offer>(new Offer[]{});
		
		if( mdo instanceof Collection ) {
			Collection collection = (Collection) mdo;
			groupsField = 234;
			collection.mDescriptor.auditGetValue(234, collection.mHasCalled.exists(234), collection.mFields.exists(234));
			groupsFields = collection.mFields;
		}
		else if( mdo instanceof Content ) {
			Content content = (Content) mdo;
			groupsField = 235;
			content.mDescriptor.auditGetValue(235, content.mHasCalled.exists(235), content.mFields.exists(235));
			groupsFields = content.mFields;
		}
		else {
			return offerList;
		}
		offerGroups = (Array<OfferGroup>) groupsFields.get(groupsField);
		
		{
			int _g = 0;
			while (( _g < offerGroups.length )){
				OfferGroup offerGroup = offerGroups.__get(_g);
				++_g;
				offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
				if( offerGroup.mFields.get(958) != null ) {
					offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
					offerList.push((Offer) offerGroup.mFields.get(958));
				}
			}
		}
		return offerList;
	}
	
	
	/**
	 * Same as getBroadbandOfferList but for the broadcast groups: 236 for a Collection, 237 for a
	 * Content.
	 */
	@SuppressWarnings("unchecked")
	public static  Array<Offer> getBroadcastOfferList (  ITrioObject mdo ) {
		
		// *** Instance Variables
		Array<Offer> offerList;
		Array<OfferGroup> offerGroups;
		int groupsField;
		IntMap groupsFields;
		
		// *** Start Method
		offerList = new Array<Offer>(new Offer[]{});
		
		if( mdo instanceof Collection ) {
			Collection collection = (Collection) mdo;
			groupsField = 236;
			collection.mDescriptor.auditGetValue(236, collection.mHasCalled.exists(236), collection.mFields.exists(236));
			groupsFields = collection.mFields;
		}
		else if( mdo instanceof Content ) {
			Content content = (Content) mdo;
			groupsField = 237;
			content.mDescriptor.auditGetValue(237, content.mHasCalled.exists(237), content.mFields.exists(237));
			groupsFields = content.mFields;
		}
		else {
			return offerList;
		}
		offerGroups = (Array<OfferGroup>) groupsFields.get(groupsField);
		
		{
			int _g = 0;
			while (( _g < offerGroups.length )){
				OfferGroup offerGroup = offerGroups.__get(_g);
				++_g;
				offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
				if( offerGroup.mFields.get(958) != null ) {
					offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
					offerList.push((Offer) offerGroup.mFields.get(958));
				}
			}
		}
		return offerList;
	}
	
	
	/**
	 * This role set differs from getCastList's actor roles. It adds GUEST_ARTIST and leaves out
	 * ANCHOR.
	 */
	public static  Array<Credit> getCastCredits (  Array<Credit> credits ) {
		return com.torvatro.shared.util.MdoUtil.filterCreditsByRole(credits, new Array<Role>(new Role[]{ Role.ACTOR, Role.CONTESTANT, Role.JUDGE, Role.VOICE, Role.HOST, Role.NARRATOR, Role.GUEST_STAR, Role.GUEST_ARTIST, Role.MUSICAL_GUEST }), null);
	}
	
	
	/**
	* Returns the credits whose role is an artist role (artistsOnly) or an actor role, each person only once.
	* Actor roles: actor, anchor, contestant, guest star, host, judge, musical guest, narrator and voice
	* Artist roles: artist and guest artist
	* @param credits
	* @param artistsOnly
	*/
	public static  Array<Credit> getCastList (  Array<Credit> credits, boolean artistsOnly ) {
		
		// *** Instance Variables
		Credit c;
		Role role;
		Array<Role> roles;
		Array<Credit> personsFound;
		
		// *** Start Method
		personsFound = new Array<Credit>();
		
		// A null list gives an empty result, never null.
		if( credits == null ) {
			return personsFound;
		}
		
		if( artistsOnly ) {
			roles = new Array<Role>(new Role[]{ Role.ARTIST, Role.GUEST_ARTIST });
		}
		else {
			roles = new Array<Role>(new Role[]{ Role.ACTOR, Role.ANCHOR, Role.CONTESTANT, Role.GUEST_STAR, Role.HOST, Role.JUDGE, Role.MUSICAL_GUEST, Role.NARRATOR, Role.VOICE });
		}
		
		{
			int _g = 0;
			int length = credits.length;
			while (( _g < length )){
				c = credits.__get(_g);
				++_g;
				// Credits without a role are skipped.
				Object roleValue = c.mFields.get(338);
				role = roleValue == null ? null : (Role) roleValue;
				if( role != null ) {
					int _g1 = 0;
					int rolesLength = roles.length;
					while (( _g1 < rolesLength )){
						Role rr = roles.__get(_g1);
						++_g1;
						if( ( role == rr ) ) {
							if( !com.torvatro.shared.util.MdoUtil.findMatchingPersonInList(c, personsFound) ) {
								personsFound.push(c);
							}
							// Stop after the first matching role, so a credit is considered at
							// most once.
							break;
						}
					}
				}
			}
		}
		return personsFound;
	}
	
	
	/**
	* Joins the names of the categories with ", ", skipping dummy categories, duplicates and a few generic category names.
	*/
	public static  String getCategoryList (  Array<Category> categories ) {
		
		// *** Instance Variables
		Category cat;
		String catName;
		StringMap<String> duplicates;
		boolean firstOne;
		boolean isDummy;
		String str;
		
		// *** Start Method
		str = "";
		// Null or empty input gives "".
		if( ( categories != null ) && ( categories.length > 0 ) ) {
			categories = categories.copy();
			firstOne = true;
			duplicates = new StringMap<String>();
			{
				int _g1 = 0;
				int _g = categories.length;
				while (( _g1 < _g )){
					int i = _g1++;
					// Entries that are not a Category, including null entries, are skipped.
					if( categories.__get(i) instanceof Category ) {
						cat = categories.__get(i);
						cat.mHasCalled.set(936, Boolean.valueOf(true));
						isDummy = false;
						if( cat.mFields.get(936) != null ) {
							cat.mDescriptor.auditGetValue(936, cat.mHasCalled.exists(936), cat.mFields.exists(936));
							isDummy = haxe.lang.Runtime.toBool(cat.mFields.get(936));
						}
						// Dummy categories are skipped before they are recorded as seen.
						if( isDummy ) {
							continue;
						}
						cat.mDescriptor.auditGetValue(791, cat.mHasCalled.exists(791), cat.mFields.exists(791));
						catName = haxe.lang.Runtime.toString(cat.mFields.get(791));
						// The name is recorded as seen before the generic-name test, so repeated
						// generic names stay out too. For example, Drama, Movie, Comedy, Drama
						// gives "Drama, Comedy".
						if( ( haxe.lang.Runtime.toString(duplicates.get(catName)) == null ) ) {
							duplicates.set(catName, catName);
							if( haxe.lang.Runtime.valEq(catName, "Daytime") || haxe.lang.Runtime.valEq(catName, "HD") || haxe.lang.Runtime.valEq(catName, "Interests") || haxe.lang.Runtime.valEq(catName, "Talk Shows") || haxe.lang.Runtime.valEq(catName, "TV Show") || haxe.lang.Runtime.valEq(catName, "TV Shows") || haxe.lang.Runtime.valEq(catName, "Movie") || haxe.lang.Runtime.valEq(catName, "Movies") || haxe.lang.Runtime.valEq(catName, "Mystery and Suspense") || haxe.lang.Runtime.valEq(catName, "News and Business") || haxe.lang.Runtime.valEq(catName, "Sci-Fi and Fantasy") || haxe.lang.Runtime.valEq(catName, "Science and Nature") || haxe.lang.Runtime.valEq(catName, "TiVoCast") ) 
							{
								continue;
							}
							// The separator goes only between names that are kept, so there is no
							// leading or trailing ", ".
							if( firstOne ) {
								firstOne = false;
							}
							else {
								str = str+", ";
							}
							str = str+catName;
						}
					}
				}
			}
		}
		return str;
	}
	
	
	/**
	* 
	* @param categories : a list of Category mdo objects
	*/
	public static  Array<Id> getCatogoryIdsFromCategories (  Array<Category> categories ) {
		
		// *** Instance Variables
		Category category;
		Array<Id> categoryIds;
		
		// *** Start Method
		categoryIds = new Array<Id>();
		
		if( categories != null ) {
			int _g1 = 0;
			int _g = categories.length;
			while (( _g1 < _g )){
				int i = _g1++;
				category = categories.__get(i);
				category.mHasCalled.set(265, Boolean.valueOf(true));
				if( ( category.mFields.get(265) != null ) ) {
					Object id = categories.__get(i).mFields.get(265);
					categoryIds.push(id == null ? null : (Id) id);
				}
			}
		}
		return categoryIds;
	}
	
	
	/**
	* Get the associated channel from mdo object. 
	*
	* @param mdo - This should be one of Channel, Offer, or CloudRecording mdo
	*/
	public static  Channel getChannelFromMdo (  ITrioObject mdo ) {
		
		// *** Instance Variables
		IOfferFields offer;
		Channel channel;
		ICloudRecordingFields cloudRecording;
		
		// *** Start Method
		channel = null;
		
		// IOfferFields is tested first. A missing channel, or any other type including null, gives
		// null.
		if( mdo instanceof IOfferFields ) {
			offer = (IOfferFields) mdo;
			if( offer.hasChannel() ) {
				channel = offer.get_channel();
			}
		}
		else if( mdo instanceof Channel ) {
			channel = (Channel) mdo;
		}
		else if( mdo instanceof ICloudRecordingFields ) {
			cloudRecording = (ICloudRecordingFields) mdo;
			if( cloudRecording.hasChannel() ) {
				channel = cloudRecording.get_channel();
			}
		}
		
		return channel;
	}
	
	
	/**
	* @param channelId : a channel related id string
	* 
	* @return the part of the id after its last "."
	*/
	public static  String getChannelIdNumericPart (  String channelId ) {
		// With no "." in the string, lastIndexOf gives -1, so the whole string is returned. For
		// "a.b.123" the result is "123".
		return StringExt.substr(channelId, StringExt.lastIndexOf(channelId, ".", null) + 1, null);
	}
	
	
	/**
	* Get the ChannelIdentifier from offerId
	*
	* @see 	ChannelIdentifier 
	*/
	public static  ChannelIdentifier getChannelIdentifierByOfferId (  Id offerId ) {
		
		// *** Instance Variables
		Array<String> idStrings;
		ChannelIdentifier channelIdentifier;
		String type;
		
		// *** Start Method
		if( offerId == null ) {
			Asserts.INTERNAL_fail(false, false, "offerId != null", "OfferId can not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getChannelIdentifierByOfferId"}, new String[]{"lineNumber"}, new double[]{4263.0}));
		}
		
		// Parts by index: 1 is the type ("std" or "ctd"), 2 the station, 3 the channel number and
		// 4 the source type. At least five parts are required even though the "std" form reads
		// only up to index 2.
		idStrings = StringExt.split(Std.string(offerId), ".");
		
		if( idStrings.length <= 4 ) {
			Asserts.INTERNAL_fail(false, false, "idStrings.length > 4", "malformed offerId", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getChannelIdentifierByOfferId"}, new String[]{"lineNumber"}, new double[]{4267.0}));
		}
		type = (String) idStrings.__get(1);
		
		if( !haxe.lang.Runtime.valEq(type, "std") && !haxe.lang.Runtime.valEq(type, "ctd") ) {
			Asserts.INTERNAL_fail(false, false, "type == \"std\" || type == \"ctd\"", "Not expected type of offer id: (" + type + "). Only ctd/std for now.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getChannelIdentifierByOfferId"}, new String[]{"lineNumber"}, new double[]{4270.0}));
		}
		channelIdentifier = ChannelIdentifier.create();
		// Only the station id is set for "std". Channel number and source type are filled in only
		// for "ctd".
		Id stationId = com.torvatro.shared.util.MdoUtil.getStationId((String) idStrings.__get(2));
		channelIdentifier.mDescriptor.auditSetValue(188, stationId);
		channelIdentifier.mFields.set(188, stationId);
		
		if( haxe.lang.Runtime.valEq(type, "ctd") ) {
			ChannelNumber channelNumber = ChannelNumber.parse((String) idStrings.__get(3));
			channelIdentifier.mDescriptor.auditSetValue(185, channelNumber);
			channelIdentifier.mFields.set(185, channelNumber);
			try {
				// Converts the source type name to its enum number, then to its index, then to the
				// enum value. An unknown name surfaces here as an error.
				ChannelSourceType sourceType = (ChannelSourceType) Type.createEnumIndex(ChannelSourceType.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName((String) idStrings.__get(4), ChannelSourceTypeUtils.gNameToNumber, "com.torvatro.core.trio.ChannelSourceType.fromString() - unknown string:"), ChannelSourceTypeUtils.gNumbers, "com.torvatro.core.trio.ChannelSourceType.fromString() - unknown index:"), null);
				channelIdentifier.mDescriptor.auditSetValue(187, sourceType);
				channelIdentifier.mFields.set(187, sourceType);
			}
			catch( Throwable e ){
				Exceptions.setException(e);
				Object error;
				if( e instanceof HaxeException ) {
					error = ((HaxeException) e).obj;
				}
				else {
					error = e;
				}
				// only an ArgumentError from parsing the source type is handled here
				if( !( error instanceof ArgumentError ) ) {
					throw HaxeException.wrap(e);
				}
				Asserts.INTERNAL_fail(false, false, "false", "Invalid ChannelSourceType: " + Std.string((ArgumentError) error), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getChannelIdentifierByOfferId"}, new String[]{"lineNumber"}, new double[]{4290.0}));
				// After the assertion, the identifier still gets UNKNOWN as its source type, so
				// callers receive a complete value.
				ChannelSourceType sourceType = ChannelSourceType.UNKNOWN;
				channelIdentifier.mDescriptor.auditSetValue(187, sourceType);
				channelIdentifier.mFields.set(187, sourceType);
			}
		}
		return channelIdentifier;
	}
	
	
	/**
	 * Collects the channel of each offer in an OfferGroupList. Any other type, including null,
	 * gives an empty list. Groups with no offer, or whose offer has no channel, are skipped.
	 * Duplicate channels are kept.
	 */
	@SuppressWarnings("unchecked")
	public static  Array<Channel> getChannelsFromOfferGroup (  ITrioObject mdo ) {
		
		// *** Instance Variables
		Array<Channel> channels;
		OfferGroupList offerGroupList;
		Offer offer;
		
		// *** Start Method
		channels = new Array<Channel>(new Channel[]{});
		if( !( mdo instanceof OfferGroupList ) ) {
			return channels;
		}
		offerGroupList = (OfferGroupList) mdo;
		offerGroupList.mDescriptor.auditGetValue(1642, offerGroupList.mHasCalled.exists(1642), offerGroupList.mFields.exists(1642));
		Array<OfferGroup> _g1 = (Array<OfferGroup>) offerGroupList.mFields.get(1642);
		int _g = 0;
		while (( _g < _g1.length) ) {
			OfferGroup offerGroup = _g1.__get(_g);
			++_g;
			offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
			// Presence of the offer and of its channel is tested first. The audited reads below
			// happen only when both exist.
			boolean hasOffer = offerGroup.mFields.get(958) != null;
			boolean hasChannel = false;
			if( hasOffer ) {
				offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
				offer = (Offer) offerGroup.mFields.get(958);
				offer.mHasCalled.set(116, Boolean.valueOf(true));
				hasChannel = offer.mFields.get(116) != null;
			}
			if( hasOffer && hasChannel ) {
				offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
				offer = (Offer) offerGroup.mFields.get(958);
				offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
				channels.push((Channel) offer.mFields.get(116));
			}
		}
		return channels;
	}
	
}
