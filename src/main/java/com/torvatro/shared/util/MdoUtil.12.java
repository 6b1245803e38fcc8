package com.torvatro.shared.util;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.RatingType;
import com.torvatro.core.trio.RatingValue;

import java.util.GregorianCalendar;

/**
 * Static helpers over trio objects, whose fields are read by numeric id from mFields. Each read
 * sets or checks mHasCalled and calls auditGetValue before the value is taken.
 */
public class MdoUtil extends haxe.lang.HxObject
{
	
    /**
     * Returns license expiry minus now, in milliseconds. For example, a license one hour ahead
     * gives 3,600,000, and an expired license gives a negative value. Returns -1 when the offer
     * has no field 512.
     */
    public static double getLicenseExpirationDiffFromNowForVodOffer(com.torvatro.core.trio.Offer vodOffer)
    {
        // Setting the called flag before auditGetValue makes the audit receive true for the called
        // argument.
        vodOffer.mHasCalled.set(512, true);
        boolean hasExpirationTime = (vodOffer.mFields.get(512) != null);
        if (hasExpirationTime)
        {
            haxe.root.Date nowDate = com.torvatro.core.ds.DateUtilities.getNowTime();
            // the local calendar is created lazily from the UTC one
            if (nowDate.calendar == null)
            {
                nowDate.calendar = new GregorianCalendar();
                nowDate.calendar.setTimeInMillis(nowDate.utcCalendar.getTimeInMillis());
            }
            
            double now = haxe.lang.Runtime.toDouble(nowDate.calendar.getTimeInMillis());
            vodOffer.mDescriptor.auditGetValue(512, vodOffer.mHasCalled.exists(512), vodOffer.mFields.exists(512));
            haxe.root.Date licenseDate = (haxe.root.Date) vodOffer.mFields.get(512);
            if (licenseDate.calendar == null)
            {
                licenseDate.calendar = new GregorianCalendar();
                licenseDate.calendar.setTimeInMillis(licenseDate.utcCalendar.getTimeInMillis());
            }
            
            double license = haxe.lang.Runtime.toDouble(licenseDate.calendar.getTimeInMillis());
            return license - now;
        }
        
        return -1;
    }
    
    
    public static int getListSize(com.torvatro.core.trio.ITrioObjectList objectList)
    {
        // A null list counts as 0. A null predicate counts every element.
        return (int) (objectList != null ? haxe.root.Lambda.count(objectList.get_elements(), null) : 0);
    }
    
    
    /**
     * Returns the first offer in array order that is in progress at the given time. Returns null
     * for a null or empty list, or when none is in progress.
     */
    public static com.torvatro.core.trio.Offer getLiveOffer(haxe.root.Array<com.torvatro.core.trio.Offer> vlist, java.lang.Object timeIn)
    {
        // A null timeIn is treated as 0.
        int time = ((java.lang.Object) (timeIn) == ((java.lang.Object) (null))) ? 0 : ((int) haxe.lang.Runtime.toInt(timeIn));
        if (vlist != null)
        {
            if (vlist.length > 0)
            {
                {
                    int index = 0;
                    while ((index < vlist.length))
                    {
                        com.torvatro.core.trio.Offer offer = vlist.__get(index);
                        ++index;
                        if (com.torvatro.shared.util.MdoUtil.isOfferInProgress(offer, time))
                        {
                            return offer;
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        return null;
    }
    
    
    /**
     * vlist must not be null. Returns null when no offer is rented with a positive rental time and
     * none has field 512.
     */
    public static com.torvatro.core.trio.Offer getLongestExpirationVodOffer(haxe.root.Array<com.torvatro.core.trio.Offer> vlist)
    {
        com.torvatro.core.trio.Offer bestEntitledVodOffer = null;
        com.torvatro.core.trio.Offer bestNonEntitledVodOffer = null;
        double entitlementExpirationDiffFromNow = (double) (- 1);
        haxe.root.Date licenseExpiration = null;
        double vodDiffFromNow = (double) (- 1);
        double vodExpirationTimeMillis = (double) (- 1);
        double bestVodExpirationTimeMillis = (double) (- 1);
        {
            int index = 0;
            while ((index < vlist.length))
            {
                com.torvatro.core.trio.Offer offer = vlist.__get(index);
                ++index;
                entitlementExpirationDiffFromNow = com.torvatro.shared.util.TransportUtil.getRentalExpirationTime(offer);
                // A rented offer with a positive rental time always beats any non-rented offer,
                // whatever the license dates. A rented offer whose rental time is not positive
                // falls through and is judged by its license date instead.
                if (entitlementExpirationDiffFromNow > 0 && com.torvatro.shared.util.EntitlementUtil.isRented(offer, null))
                {
                    if (entitlementExpirationDiffFromNow > vodDiffFromNow)
                    {
                        bestEntitledVodOffer = offer;
                        vodDiffFromNow = entitlementExpirationDiffFromNow;
                    }
                    
                    continue;
                }
                
                // Once a rented offer has been found, license dates of later offers are no longer
                // read, since they can no longer win.
                if (bestEntitledVodOffer == null)
                {
                    offer.mHasCalled.set(512, true);
                    if (offer.mFields.get(512) != null)
                    {
                        offer.mDescriptor.auditGetValue(512, offer.mHasCalled.exists(512), offer.mFields.exists(512));
                        licenseExpiration = (haxe.root.Date) offer.mFields.get(512);
                        if (licenseExpiration.calendar == null)
                        {
                            licenseExpiration.calendar = new GregorianCalendar();
                            licenseExpiration.calendar.setTimeInMillis(licenseExpiration.utcCalendar.getTimeInMillis());
                        }
                        
                        vodExpirationTimeMillis = haxe.lang.Runtime.toDouble(licenseExpiration.calendar.getTimeInMillis());
                        // Strict comparison keeps the earliest offer on ties. Non-rented offers
                        // are ranked by absolute license time rather than by difference from now,
                        // which gives the same order.
                        if (vodExpirationTimeMillis > bestVodExpirationTimeMillis)
                        {
                            bestNonEntitledVodOffer = offer;
                            bestVodExpirationTimeMillis = vodExpirationTimeMillis;
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        if (bestEntitledVodOffer != null)
        {
            return bestEntitledVodOffer;
        }
        
        return bestNonEntitledVodOffer;
    }
    
    
    public static com.torvatro.core.trio.RecordingStatusType getMsiRecordingStatus(com.torvatro.core.trio.MyShowsItem msi)
    {
        boolean isDownload = false;
        boolean isInProgress = false;
        // the last matching attribute in the list decides the status
        com.torvatro.core.trio.RecordingStatusType status = null;

        {
            msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
            // Field 1035 must be present: a null attribute list throws on length.
            int index = 0; haxe.root.Array<com.torvatro.core.trio.MyShowsItemAttribute> attributes = (haxe.root.Array<com.torvatro.core.trio.MyShowsItemAttribute>) msi.mFields.get(1035);
            while ((index < attributes.length))
            {
                com.torvatro.core.trio.MyShowsItemAttribute attribute = attributes.__get(index);
                ++index;


                if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.IN_PROGRESS)
                {
                    isInProgress = true;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.DOWNLOAD)
                {
                    isDownload = true;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.COPY_PROTECTED_EXPIRED)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.COPY_PROTECTED_EXPIRED ;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.COPY_PROTECTED_EXPIRES_SOON)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.COPY_PROTECTED_EXPIRES_SOON ;
                }
                else if (attribute== com.torvatro.core.trio.MyShowsItemAttribute.SUGGESTION)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.SUGGESTION ;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.EXPIRES_SOON)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.EXPIRES_SOON ;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.EXPIRED)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.EXPIRED;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.RECENTLY_DELETED)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.DELETED ;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.KEEP_FOREVER)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.KEEP_FOREVER ;
                }
                
            }
            
        }
        
        // IN_PROGRESS overrides every other status regardless of its position in the list. It
        // becomes IN_PROGRESS_DOWNLOAD when DOWNLOAD also appears anywhere. With no recognised
        // attribute the result is null.
        if (isInProgress)
        {
            if (isDownload)
            {
                status =  com.torvatro.core.trio.RecordingStatusType.IN_PROGRESS_DOWNLOAD;
            }
            else
            {
                status =  com.torvatro.core.trio.RecordingStatusType.IN_PROGRESS_RECORDING;
            }
            
        }
        
        return status;
    }
    
    
    public static java.lang.String getName(com.torvatro.core.trio.INameFields object, java.lang.Object laFormat)
    {
        // A null laFormat counts as true.
        boolean format = ((java.lang.Object) (laFormat) == ((java.lang.Object) (null))) ? true : haxe.lang.Runtime.toBool(laFormat);
        java.lang.String name = "";
        if (object == null)
        {
            // A null object gives an empty string, not null.
            return "";
        }
        
        // With format on, a full name is returned as is, even over first, middle and last.
        if (object.hasFullName() && format)
        {
            return object.get_fullName();
        }
        
        if (object.hasFirst())
        {
            if ( ! haxe.lang.Runtime.valEq(object.get_first(), ""))
            {
                name = object.get_first();
            }
            
        }
        
        // The middle name is used only when formatting. For example, Ann, B and Lee give "Ann B
        // Lee" with format on and "Ann Lee" with it off.
        if (format && object.hasMiddle())
        {
            if ( ! haxe.lang.Runtime.valEq(object.get_middle(), ""))
            {
                // A space is added only between non-empty parts, so missing or empty parts never
                // leave doubled or leading spaces.
                if ( ! haxe.lang.Runtime.valEq(name, ""))
                {
                    name = ((java.lang.String) (name) ) + ((java.lang.String) (" ") );
                }
                
                name = ((java.lang.String) (name) ) + ((java.lang.String) (object.get_middle()) );
            }
            
        }
        
        if (object.hasLast())
        {
            if ( ! haxe.lang.Runtime.valEq(object.get_last(), ""))
            {
                if ( ! haxe.lang.Runtime.valEq(name, ""))
                {
                    name = ((java.lang.String) (name) ) + ((java.lang.String) (" ") );
                }
                
                name = ((java.lang.String) (name) ) + ((java.lang.String) (object.get_last()) );
            }
            
        }
        
        return name;
    }
    
    
    /**
     * Returns null when the offer is null or lacks a start time or a duration. Duration is only
     * looked up once a start time is known.
     */
    public static haxe.root.Date getOfferEndTime(com.torvatro.core.trio.Offer offer)
    {
        boolean hasStartTime = false;
        boolean hasDuration = false;
        if (offer != null)
        {
            offer.mHasCalled.set(229, true);
            hasStartTime = offer.mFields.get(229) != null;
            if (hasStartTime)
            {
                offer.mHasCalled.set(25, true);
                hasDuration = offer.mFields.get(25) != null;
            }
            
        }
        
        if (offer != null && hasStartTime && hasDuration)
        {
            offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
            haxe.root.Date startDate = (haxe.root.Date) offer.mFields.get(229);
            if (startDate.calendar == null)
            {
                startDate.calendar = new GregorianCalendar();
                startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
            }
            
            double startTime = haxe.lang.Runtime.toDouble(startDate.calendar.getTimeInMillis());
            offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
            int duration = haxe.lang.Runtime.toInt(offer.mFields.get(25));
            // Duration is in seconds. For example, a start of 1,000,000 ms and a duration of 1800
            // give an end of 2,800,000 ms. The product duration * 1000 is computed in int before
            // widening, so durations above 2,147,483 seconds wrap.
            return haxe.root.Date.fromTime(startTime + (double) (duration * 1000));
        }
        
        return null;
    }

    public static com.torvatro.core.trio.Offer getOfferFromOfferGroup(com.torvatro.core.trio.OfferGroup offerGroup)
    {
        // A null group, or one without field 958, gives null.
        if (offerGroup == null)
        {
            return null;
        }
        
        offerGroup.mHasCalled.set(958, true);
        boolean hasOffer = offerGroup.mFields.get(958) != null;
        if (hasOffer)
        {
            offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
            return (com.torvatro.core.trio.Offer) offerGroup.mFields.get(958);
        }
        
        return null;
    }
    
    
    /**
     * mm must not be null. Fields 480 and 353 are read without the called flag or audit. Returns
     * null if the mix, its offer or the offer's id is missing.
     */
    public static com.torvatro.core.trio.Id getOfferIdFromMixMapping(com.torvatro.core.trio.MixMapping mm)
    {
        com.torvatro.core.trio.Mix mix = (com.torvatro.core.trio.Mix) mm.mFields.get(480);
        if (mix != null)
        {
            com.torvatro.core.trio.Offer mixOffer = (com.torvatro.core.trio.Offer) mix.mFields.get(353);

            boolean hasOffer = mixOffer != null;
            boolean hasOfferId = false;
            if (hasOffer)
            {
                mixOffer.mHasCalled.set(135, true);
                hasOfferId = mixOffer.mFields.get(135) != null;
            }
            
            if (hasOffer && hasOfferId)
            {
                mixOffer.mDescriptor.auditGetValue(135, mixOffer.mHasCalled.exists(135), mixOffer.mFields.exists(135));
                return (com.torvatro.core.trio.Id) mixOffer.mFields.get(135);
            }
        }
        
        return null;
    }
    
    
    /**
     * Returns a new array holding at most one offer per distinct field 532 id, in the order each
     * id was first seen. If profiles is empty, the result is empty.
     */
    public static haxe.root.Array<com.torvatro.core.trio.Offer> getOffersByVideoProfiles(haxe.root.Array<com.torvatro.core.trio.Offer> offers, haxe.root.Array<com.torvatro.core.trio.VideoProfile> profiles)
    {
        haxe.root.Array<com.torvatro.core.trio.Offer> matchingOffersDeduped = new haxe.root.Array<com.torvatro.core.trio.Offer>();
        haxe.root.Array<java.lang.String> offerIds = new haxe.root.Array<java.lang.String>();
        // offerIds and dedupedCollection are parallel arrays: the group at index i holds every
        // offer whose field 532 id string equals offerIds[i]. For example, offers A(id1), B(id2),
        // C(id1) give groups [A, C] and [B], in first-seen order.
        haxe.root.Array<haxe.root.Array<com.torvatro.core.trio.Offer>> dedupedCollection = new haxe.root.Array<haxe.root.Array<com.torvatro.core.trio.Offer>>();
        com.torvatro.core.trio.Offer offer;
        {
            int offerIndex = 0;
            while ((offerIndex < offers.length))
            {
                offer = offers.__get(offerIndex);
                ++offerIndex;
                offer.mHasCalled.set(532, true);
                // Offers without field 532 belong to no group, so they never appear in the result.
                if (offer.mFields.get(532) != null)
                {
                    offer.mDescriptor.auditGetValue(532, offer.mHasCalled.exists(532), offer.mFields.exists(532));
                    int offerIdFound = offerIds.indexOf(((Id) offer.mFields.get(532)).toString(), null);
                    if (offerIdFound != - 1)
                    {
                        dedupedCollection.__get(offerIdFound).push(offer);
                    }
                    else
                    {
                        offer.mDescriptor.auditGetValue(532, offer.mHasCalled.exists(532), offer.mFields.exists(532));
                        offerIds.push(((Id) offer.mFields.get(532)).toString());
                        dedupedCollection.push(new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[]{offer}));
                    }
                    
                }
                
            }
            
        }
        
        {
            int groupIndex = 0;
            while ((groupIndex < dedupedCollection.length))
            {
                haxe.root.Array<com.torvatro.core.trio.Offer> dupedOffers = dedupedCollection.__get(groupIndex);
                ++groupIndex;
                {
                    boolean foundVideoProfileMatch = false;
                    {
                        int profileIndex = 0;
                        // Profiles are the outer loop, so profile order sets priority. The first
                        // profile that any offer in the group satisfies decides which offer is
                        // kept, and the offer's position in the group only breaks ties within that
                        // profile.
                        while ((profileIndex < profiles.length))
                        {
                            com.torvatro.core.trio.VideoProfile profile = profiles.__get(profileIndex);
                            ++profileIndex;
                            if (foundVideoProfileMatch)
                            {
                                break;
                            }
                            
                            {
                                int dupedIndex = 0;
                                // Each duplicate group contributes at most one offer. Once
                                // foundVideoProfileMatch is set, this loop and the profile loop
                                // both stop.
                                while ((foundVideoProfileMatch == false && dupedIndex < dupedOffers.length))
                                {
                                    com.torvatro.core.trio.Offer dupedOffer = dupedOffers.__get(dupedIndex);
                                    ++dupedIndex;
                                    com.torvatro.core.trio.Asset dupedAsset = (com.torvatro.core.trio.Asset) dupedOffer.mFields.get(350);
                                    if (dupedAsset == null)
                                    {
                                        // When field 350 is absent, the asset is taken from the
                                        // first transport. An offer that still has no asset is
                                        // skipped.
                                        dupedAsset = com.torvatro.shared.util.MdoUtil.getAssetFromFirstTransport(dupedOffer);
                                    }
                                    
                                    if (dupedAsset == null)
                                    {
                                        continue;
                                    }
                                    
                                    // This rewrites the asset's DRM type in place, from TIVO to
                                    // VERIMATRIX, for IP_VOD offers. It changes the caller's
                                    // objects, and it has to happen before the DRM comparison
                                    // below, or those assets would never match a VERIMATRIX
                                    // profile.
                                    boolean should_be_verimatrix_drm = ((com.torvatro.core.trio.OfferTransportType) dupedOffer.mFields.get(551) == com.torvatro.core.trio.OfferTransportType.IP_VOD && (com.torvatro.core.trio.DrmType) dupedAsset.mFields.get(24) == com.torvatro.core.trio.DrmType.TIVO);
                                    if (should_be_verimatrix_drm)
                                    {
                                        com.torvatro.core.trio.DrmType verimatrix = com.torvatro.core.trio.DrmType.VERIMATRIX;
                                        dupedAsset.mDescriptor.auditSetValue(24, verimatrix);
                                        dupedAsset.mFields.set(24, verimatrix);
                                    }
                                    
                                    profile.mDescriptor.auditGetValue(24, profile.mHasCalled.exists(24), profile.mFields.exists(24));
                                    // Only the first element of each profile list is compared.
                                    // Later entries in the profile's DRM, encoding, transport
                                    // encoding, resolution and transport type lists are ignored.
                                    boolean matchVideoProfileDrmType = (((haxe.root.Array<com.torvatro.core.trio.DrmType>) profile.mFields.get(24)).__get(0) == (com.torvatro.core.trio.DrmType) dupedAsset.mFields.get(24));
                                    if (! matchVideoProfileDrmType)
                                    {
                                        continue;
                                    }
                                    
                                    profile.mDescriptor.auditGetValue(26, profile.mHasCalled.exists(26), profile.mFields.exists(26));
                                    boolean matchVideoProfileEncoding = ((haxe.root.Array<com.torvatro.core.trio.EncodingType>) profile.mFields.get(26)).__get(0) == (com.torvatro.core.trio.EncodingType) dupedAsset.mFields.get(26);
                                    if (! matchVideoProfileEncoding)
                                    {
                                        continue;
                                    }
                                    
                                    profile.mDescriptor.auditGetValue(44, profile.mHasCalled.exists(44), profile.mFields.exists(44));
                                    boolean matchTransportEncoding = ((haxe.root.Array<com.torvatro.core.trio.TransportEncodingType>) profile.mFields.get(44)).__get(0) == (com.torvatro.core.trio.TransportEncodingType) dupedAsset.mFields.get(44);
                                    if (! matchTransportEncoding)
                                    {
                                        continue;
                                    }
                                    
                                    profile.mDescriptor.auditGetValue(48, profile.mHasCalled.exists(48), profile.mFields.exists(48));
                                    // Resolution and transport type come from the offer, while DRM
                                    // and the two encodings come from the asset.
                                    boolean matchResolution = ((haxe.root.Array<com.torvatro.core.trio.VideoResolution>) profile.mFields.get(48)).__get(0) == (com.torvatro.core.trio.VideoResolution) dupedOffer.mFields.get(48);
                                    if (! matchResolution)
                                    {
                                        continue;
                                    }
                                    
                                    profile.mDescriptor.auditGetValue(551, profile.mHasCalled.exists(551), profile.mFields.exists(551));
                                    boolean matchTransportType = ((haxe.root.Array<com.torvatro.core.trio.OfferTransportType>) profile.mFields.get(551)).__get(0) == (com.torvatro.core.trio.OfferTransportType) dupedOffer.mFields.get(551);
                                    if (! matchTransportType)
                                    {
                                        continue;
                                    }
                                    
                                    foundVideoProfileMatch = true;
                                    matchingOffersDeduped.push(dupedOffer);
                                }
                                
                            }
                            
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        return matchingOffersDeduped;
    }
    
    
    public static haxe.root.Array<com.torvatro.core.trio.Offer> getOffersByVideoProfilesForVodOnly(haxe.root.Array<com.torvatro.core.trio.Offer> offers, haxe.root.Array<com.torvatro.core.trio.VideoProfile> profiles)
    {
        // An empty input returns the same array instance. Every other path returns a new array.
        if (offers.length == 0)
        {
            return offers;
        }
        
        haxe.ds.StringMap<haxe.root.Array<com.torvatro.core.trio.Offer>> vodOffersByPartnerId = new haxe.ds.StringMap<haxe.root.Array<com.torvatro.core.trio.Offer>>();
        haxe.root.Array<com.torvatro.core.trio.Offer> matchingVodOffers = new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[0]);
        haxe.root.Array<com.torvatro.core.trio.Offer> nonVodOffers = new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[0]);
        haxe.root.Array<java.lang.String> partnerIds = new haxe.root.Array<java.lang.String>(new java.lang.String[0]);
        com.torvatro.core.trio.Offer offer;

        {
            int offerIndex = 0;
            while ((offerIndex < offers.length))
            {
                offer = offers.__get(offerIndex);
                ++offerIndex;

                if (com.torvatro.shared.util.MdoUtil.isVod(offer))
                {
                    java.lang.String partnerId = com.torvatro.shared.util.PartnerIdUtil.getBrandingPartnerId(offer).toString();
                    if (((haxe.root.Array<com.torvatro.core.trio.Offer>) vodOffersByPartnerId.get(partnerId)) == null)
                    {
                        partnerIds.push(partnerId);

                        vodOffersByPartnerId.set(partnerId, new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[]{offer}));
                    }
                    else
                    {
                        ((haxe.root.Array<com.torvatro.core.trio.Offer>) vodOffersByPartnerId.get(partnerId)).push(offer);
                    }
                    
                }
                else
                {
                    nonVodOffers.push(offer);
                }
                
            }
            
        }
        
        {
            int partnerIndex = 0;
            while ((partnerIndex < partnerIds.length))
            {
                java.lang.String partnerId1 = partnerIds.__get(partnerIndex);
                ++partnerIndex;
                // Deduplication and profile matching run per branding partner, so offers sharing a
                // field 532 id under different partners are kept separately.
                matchingVodOffers = matchingVodOffers.concat(MdoUtil.getOffersByVideoProfiles(vodOffersByPartnerId.get(partnerId1), profiles));
            }
            
        }
        
        // Non-VOD offers bypass profile matching and are appended unchanged after all matching VOD
        // offers, in their original order.
        matchingVodOffers = matchingVodOffers.concat(nonVodOffers);

        return matchingVodOffers;
    }
    
    
    public static haxe.root.Array<com.torvatro.core.trio.Offer> getOffersFromOfferGroup(haxe.root.Array<com.torvatro.core.trio.OfferGroup> ogs)
    {
        haxe.root.Array<com.torvatro.core.trio.Offer> v = new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[0]);
        // A null or empty input gives a new empty array. Groups must themselves be non-null, and
        // groups without field 958 are skipped.
        if (ogs != null && ogs.length > 0)
        {

            int length = ogs.length;

            boolean hasOffer = false;
            {
                int index = 0;
                while ((index < length))
                {
                    int i = index++;
                    com.torvatro.core.trio.OfferGroup group = ogs.__get(i);
                    group.mHasCalled.set(958, true);
                    hasOffer = group.mFields.get(958) != null;
                    if (hasOffer)
                    {
                        group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));
                        v.push((com.torvatro.core.trio.Offer) group.mFields.get(958));
                    }
                    
                }
                
            }
            
        }
        
        return v;
    }


    
    
    public static haxe.root.Array<com.torvatro.core.trio.Offer> getOffersFromOfferGroupList(com.torvatro.core.trio.OfferGroupList ogl)
    {
        haxe.root.Array<com.torvatro.core.trio.Offer> v = new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[0]);
        // A null list gives an empty array.
        if (ogl != null)
        {
            ogl.mDescriptor.auditGetValue(1642, ogl.mHasCalled.exists(1642), ogl.mFields.exists(1642));
            // A null field 1642 is handled by getOffersFromOfferGroup and gives an empty array.
            v = com.torvatro.shared.util.MdoUtil.getOffersFromOfferGroup((haxe.root.Array<com.torvatro.core.trio.OfferGroup>) ogl.mFields.get(1642));
        }
        
        return v;
    }
    
    public static java.lang.String getProducersListInOrder(haxe.root.Array<com.torvatro.core.trio.Credit> credits)
    {
        haxe.root.Array<com.torvatro.core.trio.Credit> producers = com.torvatro.shared.util.MdoUtil.filterCreditsByRole(credits, new haxe.root.Array<com.torvatro.core.trio.Role>(new com.torvatro.core.trio.Role[]{com.torvatro.core.trio.Role.PRODUCER}), null);
        return com.torvatro.shared.util.MdoUtil.buildCreditsList(producers, null);
    }
    
    /**
	 * Given an InternalRating and an array of RatingValues,
	 * return the InternalRating if one of the values has its id, or null.
	 */
    public static InternalRating getRatingForInternalRating( InternalRating rating , haxe.root.Array<RatingValue> ratings )
    {
        boolean hasRatings = ratings != null;
        boolean hasRating = hasRatings && rating != null;
        boolean hasRatingId = false;
        if (hasRating)
        {
            rating.mHasCalled.set(1330, true);
            // Returns null unless the rating has field 1330. Matching itself compares field 1329
            // on both sides, and every RatingValue must have field 1329 set.
            hasRatingId = rating.mFields.get(1330) != null;
        }
        
        if (hasRatings && hasRating && hasRatingId)
        {
            int i = 0;
            InternalRating returnedRating = null;
            while ((i < ratings.length))
            {
                RatingValue rating_ = ratings.__get(i++);
                rating.mDescriptor.auditGetValue(1329, rating.mHasCalled.exists(1329), rating.mFields.exists(1329));
                Id ratingId = (Id) rating.mFields.get(1329);
                rating_.mDescriptor.auditGetValue(1329, rating_.mHasCalled.exists(1329), rating_.mFields.exists(1329));
                if ( ((Id) rating_.mFields.get(1329)).isEqual( ratingId ))
                {
                    // This is the InternalRating that was passed in, not the matching RatingValue.
                    returnedRating = rating;
                    break;
                }
                
            }
            
            return returnedRating;
        }
        
        return null;
    }
    
	/**
	 * Given an haxe Array of InternalRatings and a ratingsArray,
	 * find a matching InternalRating and return it, or return null.
	 */
    public static InternalRating getRatingForInternalRatingArray( haxe.root.Array<InternalRating> internalRatings , haxe.root.Array<RatingValue> ratings )
    {
        boolean hasRatings = ratings != null;
        boolean hasInternalRatings = internalRatings != null;
        if ( hasRatings &&  hasInternalRatings )
        {
            int i = 0;
            // Array order decides: the first internal rating that matches any value is returned.
            // Null entries yield null from the single lookup and are passed over.
            while ( i < internalRatings.length )
            {
            	InternalRating internalRating = internalRatings.__get(i);
            	++i;
            	InternalRating foundRating = MdoUtil.getRatingForInternalRating( internalRating , ratings );
            	if ( foundRating != null )
            	{
            		return foundRating;
            	}
            }
        }
        return null;
    }
    
    /**
	 * Given an InternalRating and an array of RatingTypes,
	 * return the matching RatingType or null.
	 */
    public static RatingType getRatingTypeForInternalRating( InternalRating rating , haxe.root.Array<RatingType> ratingTypes )
    {
        boolean hasRatingTypes = ratingTypes != null;
        boolean hasRating = hasRatingTypes && rating != null;
        
        if (hasRatingTypes && hasRating)
        {
            int i = 0;
            RatingType returnedRatingType = null;
            while ((i < ratingTypes.length))
            {
                RatingType ratingType = ratingTypes.__get(i);
                ++i;
                rating.mDescriptor.auditGetValue(1329, rating.mHasCalled.exists(1329), rating.mFields.exists(1329));
                Id ratingTypeId = (Id) rating.mFields.get(1329);
                ratingType.mDescriptor.auditGetValue(1329, ratingType.mHasCalled.exists(1329), ratingType.mFields.exists(1329));
                // Every RatingType must have field 1329 set. Unlike the RatingValue lookup, field
                // 1330 is not required here.
                if ( ((Id) ratingType.mFields.get(1329)).isEqual( ratingTypeId ))
                {
                    returnedRatingType = ratingType;
                    break;
                }
                
            }
            
            return returnedRatingType;
        }
        
        return null;
    }
    
	/**
	 * Given an haxe Array of InternalRatings and an array of RatingTypes
	 * find a matching InternalRating.ratingId to a RatingType.ratingId,
	 * and return the matched RatingType or return null.
	 */
    public static RatingType getRatingTypeForInternalRatingArray( haxe.root.Array<InternalRating> internalRatings , haxe.root.Array<RatingType> ratingTypes )
    {
        boolean hasInternalRatings = internalRatings != null;
        boolean hasRatingTypes = ratingTypes != null;
        if ( hasInternalRatings &&  hasRatingTypes )
        {
            int i = 0;
            // Internal rating order takes priority over ratingTypes order. The first internal
            // rating with any matching type decides the result.
            while ( i < internalRatings.length )
            {
            	InternalRating internalRating = internalRatings.__get(i);
            	++i;
            	RatingType foundRatingType = MdoUtil.getRatingTypeForInternalRating( internalRating , ratingTypes );
            	if ( foundRatingType != null )
            	{
            		return foundRatingType;
            	}
            }
        }
        return null;
    }
    

    
}
