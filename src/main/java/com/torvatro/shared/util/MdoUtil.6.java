package com.torvatro.shared.util;

import java.util.GregorianCalendar;

public class MdoUtil extends haxe.lang.HxObject {

    /**
     * Converts a ContentGroupList to an array of EpisodeGroups
     */
    public static com.torvatro.shared.util.EpisodeGroup fillEpisodeGroupBySeason(com.torvatro.core.trio.ContentGroupList pList, haxe.root.Array<com.torvatro.shared.util.EpisodeGroup> pArr) {

        // Only the first group without a positive field 292 becomes this unknown group, and later
        // ones are ignored. It is returned to the caller and never pushed to pArr.
        com.torvatro.shared.util.EpisodeGroup unknownEpisodeGroup = null;

        // A null list leaves pArr untouched and returns null. Results are appended, so pArr is not
        // cleared first. Field 1088 must hold a list.
        if (pList != null) {
            pList.mDescriptor.auditGetValue(1088, pList.mHasCalled.exists(1088), pList.mFields.exists(1088));

            haxe.root.Array<com.torvatro.core.trio.ContentGroup> groups = ((haxe.root.Array<com.torvatro.core.trio.ContentGroup>) (pList.mFields.get(1088)));
            {
                int groupIdx = 0;

                while (groupIdx < groups.length) {
                    com.torvatro.core.trio.ContentGroup group = groups.__get(groupIdx);

                    groupIdx++;
                    group.mHasCalled.set(958, true);

                    // Groups without a content in field 958 add nothing and cannot become the
                    // unknown group.
                    if ((group.mFields.get(958) != null)) {
                        group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));

                        com.torvatro.core.trio.Content c = ((com.torvatro.core.trio.Content) (group.mFields.get(958)));
                        c.mHasCalled.set(292, true);

                        boolean isValidSeason = (c.mFields.get(292) != null);
                        boolean isSeasonMoreThanZero = false;
                        if (isValidSeason) {
                            group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));

                            c = ((com.torvatro.core.trio.Content) (group.mFields.get(958)));
                            c.mDescriptor.auditGetValue(292, c.mHasCalled.exists(292), c.mFields.exists(292));
                            // A field 292 that is present but zero or negative counts as unknown,
                            // the same as a missing one.
                            isSeasonMoreThanZero = (((int) (haxe.lang.Runtime.toInt(c.mFields.get(292))) ) > 0);
                        }

                        if ((isValidSeason && isSeasonMoreThanZero)) {
                            group.mDescriptor.auditGetValue(657, group.mHasCalled.exists(657), group.mFields.exists(657));

                            int season = ((int) (haxe.lang.Runtime.toInt(group.mFields.get(657))) );
                            group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));

                            c = ((com.torvatro.core.trio.Content) (group.mFields.get(958)));
                            c.mDescriptor.auditGetValue(292, c.mHasCalled.exists(292), c.mFields.exists(292));

                            int count = ((int) (haxe.lang.Runtime.toInt(c.mFields.get(292))) );
                            // Field 657 = 3 and field 292 = 10 give EpisodeGroup(3, 10, 0, false).
                            // Groups are added in field 1088 order.
                            pArr.push(new com.torvatro.shared.util.EpisodeGroup(season, count, 0, false));
                        } else if ((unknownEpisodeGroup == null)) {
                            group.mDescriptor.auditGetValue(657, group.mHasCalled.exists(657), group.mFields.exists(657));

                            int season = ((int) (haxe.lang.Runtime.toInt(group.mFields.get(657))) );
                            // The unknown group keeps its season number, has 0 for both numeric
                            // arguments and has the flag set.
                            unknownEpisodeGroup = new com.torvatro.shared.util.EpisodeGroup(season, 0, 0, true);
                        }

                    }

                }

            }

        }

        return unknownEpisodeGroup;
    }


    /**
     * Converts a ContentGroupList to an array of EpisodeGroups
     */
    public static com.torvatro.shared.util.EpisodeGroup fillEpisodeGroupByYear(com.torvatro.core.trio.ContentGroupList pList, haxe.root.Array<com.torvatro.shared.util.EpisodeGroup> pArr) {

        // Same rules as fillEpisodeGroupBySeason, but keyed on field 1085 of the content. The
        // first argument still comes from field 657.
        com.torvatro.shared.util.EpisodeGroup unknownEpisodeGroup = null;

        if (pList != null) {
            pList.mDescriptor.auditGetValue(1088, pList.mHasCalled.exists(1088), pList.mFields.exists(1088));

            haxe.root.Array<com.torvatro.core.trio.ContentGroup> groups = ((haxe.root.Array<com.torvatro.core.trio.ContentGroup>) (pList.mFields.get(1088)));
            {
                int groupIdx = 0;

                while (groupIdx < groups.length) {
                    com.torvatro.core.trio.ContentGroup group = groups.__get(groupIdx);

                    groupIdx++;
                    group.mHasCalled.set(958, true);

                    if ((group.mFields.get(958) != null)) {
                        group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));

                        com.torvatro.core.trio.Content c = ((com.torvatro.core.trio.Content) (group.mFields.get(958)));
                        c.mHasCalled.set(1085, true);

                        boolean isYear = (c.mFields.get(1085) != null);
                        boolean isYearMoreThanZero = false;
                        if (isYear) {
                            group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));

                            c = ((com.torvatro.core.trio.Content) (group.mFields.get(958)));
                            c.mDescriptor.auditGetValue(1085, c.mHasCalled.exists(1085), c.mFields.exists(1085));
                            isYearMoreThanZero = (((int) (haxe.lang.Runtime.toInt(c.mFields.get(1085))) ) > 0);
                        }

                        if ((isYear && isYearMoreThanZero)) {
                            group.mDescriptor.auditGetValue(657, group.mHasCalled.exists(657), group.mFields.exists(657));

                            int season = ((int) (haxe.lang.Runtime.toInt(group.mFields.get(657))) );
                            group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));

                            c = ((com.torvatro.core.trio.Content) (group.mFields.get(958)));
                            c.mDescriptor.auditGetValue(1085, c.mHasCalled.exists(1085), c.mFields.exists(1085));

                            int year = ((int) (haxe.lang.Runtime.toInt(c.mFields.get(1085))) );
                            // The second argument is always 0 here, and the field 1085 value goes
                            // in the third. Field 657 = 2 and field 1085 = 7 give EpisodeGroup(2,
                            // 0, 7, false).
                            pArr.push(new com.torvatro.shared.util.EpisodeGroup(season, 0, year, false));
                        } else if ((unknownEpisodeGroup == null)) {
                            group.mDescriptor.auditGetValue(657, group.mHasCalled.exists(657), group.mFields.exists(657));

                            int season = ((int) (haxe.lang.Runtime.toInt(group.mFields.get(657))) );
                            unknownEpisodeGroup = new com.torvatro.shared.util.EpisodeGroup(season, 0, 0, true);
                        }

                    }

                }

            }

        }

        return unknownEpisodeGroup;
    }


    /**
     * Matching credits are appended to pCurrentReturnCredits when one is given, so the caller's
     * array is changed in place. Returns null when either of the first two inputs is null or no
     * credits end up collected.
     */
    public static haxe.root.Array<com.torvatro.core.trio.Credit> filterCreditsByRole(haxe.root.Array<com.torvatro.core.trio.Credit> pCurrentCredits, haxe.root.Array<com.torvatro.core.trio.Role> pRoles, haxe.root.Array<com.torvatro.core.trio.Credit> pCurrentReturnCredits) {

        if (((pCurrentCredits != null) && (pRoles != null))) {
            haxe.root.Array<com.torvatro.core.trio.Credit> returnCredits = pCurrentReturnCredits;
            if ((returnCredits == null)) {
                returnCredits = new haxe.root.Array<com.torvatro.core.trio.Credit>(new com.torvatro.core.trio.Credit[]{});
            }


            // Roles form the outer loop, so results are grouped in pRoles order, and a role listed
            // twice adds its credits twice. Roles are compared with ==.
            for (int idx = 0, roleCount = pRoles.length; idx < roleCount; ++idx) {
                for (int idy = 0, creditCount = pCurrentCredits.length; idy < creditCount; ++idy) {
                    {
                        Object roleValue = pCurrentCredits.__get(idy).mFields.get(338);
                        com.torvatro.core.trio.Role role = ((roleValue == null) ? ((com.torvatro.core.trio.Role) (null) ) : ((com.torvatro.core.trio.Role) (roleValue)) );
                        if ((pRoles.__get(idx) == role)) {
                            returnCredits.push(pCurrentCredits.__get(idy));
                        }

                    }

                }

            }


            // A non-empty array passed in is returned even if nothing new matched.
            if (((returnCredits == null) || (returnCredits.length <= 0))) {
                return null;
            }

            return returnCredits;
        } else {
            return null;
        }

    }


    /**
     * Always returns a new array, which is empty when either argument is null. Offer order is
     * kept, and matching uses the branding partner id.
     */
    public static haxe.root.Array<com.torvatro.core.trio.Offer> filterOfferListByProvider(com.torvatro.core.trio.Id pProviderId, haxe.root.Array<com.torvatro.core.trio.Offer> pOfferList) {

        haxe.root.Array<com.torvatro.core.trio.Offer> offersForProvider = new haxe.root.Array<com.torvatro.core.trio.Offer>();
        if (((pOfferList != null) && (pProviderId != null))) {
            {
                int offerIdx = 0;

                while (offerIdx < pOfferList.length) {
                    com.torvatro.core.trio.Offer offer = pOfferList.__get(offerIdx);

                    offerIdx++;
                    if (pProviderId.isEqual(com.torvatro.shared.util.PartnerIdUtil.getBrandingPartnerId(offer))) {
                        offersForProvider.push(offer);
                    }

                }

            }

        }

        return offersForProvider;
    }


    /**
     * Same as filterOfferListByProvider, but matching on the video provider partner id.
     */
    public static haxe.root.Array<com.torvatro.core.trio.Offer> filterOfferListByVideoProvider(com.torvatro.core.trio.Id pProviderId, haxe.root.Array<com.torvatro.core.trio.Offer> pOfferList) {

        haxe.root.Array<com.torvatro.core.trio.Offer> offersForProvider = new haxe.root.Array<com.torvatro.core.trio.Offer>();
        if (((pOfferList != null) && (pProviderId != null))) {
            {
                int offerIdx = 0;

                while (offerIdx < pOfferList.length) {
                    com.torvatro.core.trio.Offer offer = pOfferList.__get(offerIdx);

                    offerIdx++;
                    if (pProviderId.isEqual(com.torvatro.shared.util.PartnerIdUtil.getVideoProviderPartnerId(offer))) {
                        offersForProvider.push(offer);
                    }

                }

            }

        }

        return offersForProvider;
    }


    /**
     * pList must be non-null. An availability is kept when its device type (field 267) is the
     * primary type, ANY or the secondary type. Order is kept.
     */
    public static haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability> filterOnDemandAvailabilityAgainstDeviceType(haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability> pList, com.torvatro.core.trio.StreamingDeviceType pPrimaryDeviceType, com.torvatro.core.trio.StreamingDeviceType pSecondaryDeviceType) {

        haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability> onDemandFiltered = new haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability>(new com.torvatro.core.trio.OnDemandAvailability[]{});
        haxe.root.Array<com.torvatro.core.trio.StreamingDeviceType> fullListOfTypes = new haxe.root.Array<com.torvatro.core.trio.StreamingDeviceType>();
        fullListOfTypes.push(pPrimaryDeviceType);
        fullListOfTypes.push(com.torvatro.core.trio.StreamingDeviceType.ANY);
        // The secondary type is added only when it is set and differs from the primary, so the
        // list never holds the primary twice.
        if (((pSecondaryDeviceType != null) && pSecondaryDeviceType != pPrimaryDeviceType)) {
            fullListOfTypes.push(pSecondaryDeviceType);
        }

        for (int idx = 0, count = pList.length; idx < count; ++idx) {
            {
                com.torvatro.core.trio.OnDemandAvailability onDemand = pList.__get(idx);
                onDemand.mDescriptor.auditGetValue(267, onDemand.mHasCalled.exists(267), onDemand.mFields.exists(267));

                if (haxe.lang.Runtime.toBool(haxe.root.Lambda.has(fullListOfTypes, ((com.torvatro.core.trio.StreamingDeviceType) (onDemand.mFields.get(267)) )))) {
                    onDemandFiltered.push(onDemand);
                }

            }

        }


        return onDemandFiltered;
    }


    /**
     * Returns a filtered OnDemandAvailabilityList based on offer windows that contain the current time
     * 
     * @param pList The list of OnDemandAvailability objects to filter
     * @return OnDemandAvailabilityList The filtered list, with only available offer windows
     */
    public static com.torvatro.core.trio.OnDemandAvailabilityList filterOnDemandAvailabilityListAgainstCurrentTime(com.torvatro.core.trio.OnDemandAvailabilityList pList) {

        // Below version 35 nothing is filtered and the same list object comes back, not a copy, so
        // callers must not assume they own the result.
        if ((com.torvatro.shared.util.MindVersionCheck.getVersion(null, null) < 35)) {
            return pList;
        }

        com.torvatro.core.trio.OnDemandAvailabilityList onDemandFiltered = com.torvatro.core.trio.OnDemandAvailabilityList.create();
        haxe.root.Date today = com.torvatro.core.ds.DateUtilities.getNowTime();
        // A Date's local calendar may be unset. It is built from the UTC calendar's millis before
        // getTimeInMillis is read, and every Date below is handled the same way.
        if (today.calendar == null) {
            today.calendar = new GregorianCalendar();
            today.calendar.setTimeInMillis(today.utcCalendar.getTimeInMillis());
        }

        double todayMs = ((double) (haxe.lang.Runtime.toDouble(today.calendar.getTimeInMillis())) );
        com.torvatro.core.trio.OnDemandAvailabilityList pList2 = pList;
        // Field 317 of pList is read without a null check, so pList must be non-null once the
        // version is 35 or higher.
        pList2.mDescriptor.auditGetValue(317, pList2.mHasCalled.exists(317), pList2.mFields.exists(317));

        haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability> availList = ((haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability>) (pList2.mFields.get(317)));
        {
            int availIdx = 0;

            while (availIdx < availList.length) {
                com.torvatro.core.trio.OnDemandAvailability avail = availList.__get(availIdx);

                availIdx++;
                avail.mDescriptor.auditGetValue(267, avail.mHasCalled.exists(267), avail.mFields.exists(267));

                com.torvatro.core.trio.OnDemandAvailability filteredAvail = com.torvatro.core.trio.OnDemandAvailability.create(((com.torvatro.core.trio.StreamingDeviceType) (avail.mFields.get(267)) ));
                avail.mDescriptor.auditGetValue(1659, avail.mHasCalled.exists(1659), avail.mFields.exists(1659));

                // An availability with no offer details is kept as the original object. Every
                // other one is replaced by a new copy that starts with only its device type (field
                // 267) and collects the details that pass.
                if (( ((haxe.root.Array<com.torvatro.core.trio.OnDemandOfferDetails>) (avail.mFields.get(1659)) ).length == 0)) {
                    onDemandFiltered.mDescriptor.auditGetValue(317, onDemandFiltered.mHasCalled.exists(317), onDemandFiltered.mFields.exists(317));

                    ((haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability>) (onDemandFiltered.mFields.get(317)) ).push(avail);
                } else {
                    avail.mDescriptor.auditGetValue(1659, avail.mHasCalled.exists(1659), avail.mFields.exists(1659));
                    haxe.root.Array<com.torvatro.core.trio.OnDemandOfferDetails> detailsListTemp = ((haxe.root.Array<com.torvatro.core.trio.OnDemandOfferDetails>) (avail.mFields.get(1659)) );
                    {
                        int detailsIdx = 0;

                        while (detailsIdx < detailsListTemp.length) {
                            com.torvatro.core.trio.OnDemandOfferDetails details = detailsListTemp.__get(detailsIdx);

                            detailsIdx++;
                            // Null entries in the detail list are skipped.
                            if ((details != null)) {
                                // The null test below reads mFields directly, so the field is
                                // first marked in mHasCalled. Reads that use the value go through
                                // auditGetValue instead.
                                details.mHasCalled.set(513, true);

                                if ((details.mFields.get(513) != null)) {
                                    details.mHasCalled.set(512, true);

                                    boolean tempResult2 = false;
                                    boolean tempResult3 = false;
                                    if ((details.mFields.get(512) != null)) {
                                        details.mDescriptor.auditGetValue(513, details.mHasCalled.exists(513), details.mFields.exists(513));

                                        tempResult2 = true;
                                        haxe.root.Date oWStart = ((haxe.root.Date) (details.mFields.get(513)) );
                                        if (oWStart.calendar == null) {
                                            oWStart.calendar = new GregorianCalendar();
                                            oWStart.calendar.setTimeInMillis(oWStart.utcCalendar.getTimeInMillis());
                                        }

                                        double oWStartInMilliseconds = ((double) (haxe.lang.Runtime.toDouble(oWStart.calendar.getTimeInMillis())) );
                                        // A detail is kept only when both window ends (fields 513
                                        // and 512) are set and start <= now <= end, inclusive at
                                        // both ends. With start 1000 ms and end 5000 ms, now 3000
                                        // or 5000 keeps it and now 5001 drops it.
                                        if ((oWStartInMilliseconds <= todayMs)) {
                                            details.mDescriptor.auditGetValue(512, details.mHasCalled.exists(512), details.mFields.exists(512));

                                            haxe.root.Date oWEnd = ((haxe.root.Date) (details.mFields.get(512)) );
                                            if (oWEnd.calendar == null) {
                                                oWEnd.calendar = new GregorianCalendar();
                                                oWEnd.calendar.setTimeInMillis(oWEnd.utcCalendar.getTimeInMillis());
                                            }

                                            double oWEndInMilliseconds = ((double) (haxe.lang.Runtime.toDouble(oWEnd.calendar.getTimeInMillis())) );
                                            if ((oWEndInMilliseconds >= todayMs)) {
                                                tempResult3 = true;
                                            }

                                        }

                                    }

                                    if ((tempResult2 && tempResult3)) {
                                        details.mHasCalled.set(438, true);

                                        if ((details.mFields.get(438) != null)) {
                                            boolean tempResult4 = false;
                                            filteredAvail.mDescriptor.auditGetValue(438, filteredAvail.mHasCalled.exists(438), filteredAvail.mFields.exists(438));
                                            if ((filteredAvail.mFields.get(438) != null)) {
                                                boolean result1;
                                                {
                                                    filteredAvail.mDescriptor.auditGetValue(438, filteredAvail.mHasCalled.exists(438), filteredAvail.mFields.exists(438));
                                                    haxe.root.Array<com.torvatro.core.trio.Id> idList = ((haxe.root.Array<com.torvatro.core.trio.Id>) (filteredAvail.mFields.get(438)) );
                                                    details.mDescriptor.auditGetValue(438, details.mHasCalled.exists(438), details.mFields.exists(438));

                                                    // Ids are compared with isEqual rather than by
                                                    // reference, so an id already on the copy is not
                                                    // added a second time.
                                                    boolean idAlreadyPresent = haxe.lang.Runtime.toBool(haxe.root.Lambda.exists(idList, new haxe.lang.Closure(((com.torvatro.core.trio.Id) (details.mFields.get(438)) ), "isEqual")));

                                                    result1 = !(idAlreadyPresent);
                                                }

                                                tempResult4 = result1;
                                            }

                                            if (((filteredAvail.mFields.get(438) != null) && tempResult4)) {
                                                details.mDescriptor.auditGetValue(438, details.mHasCalled.exists(438), details.mFields.exists(438));
                                                com.torvatro.core.trio.Id id = ((com.torvatro.core.trio.Id) (details.mFields.get(438)) );
                                                filteredAvail.mDescriptor.auditGetValue(438, filteredAvail.mHasCalled.exists(438), filteredAvail.mFields.exists(438));

                                                ((haxe.root.Array<com.torvatro.core.trio.Id>) (filteredAvail.mFields.get(438)) ).push(id);
                                            }

                                        }

                                        details.mHasCalled.set(47, true);

                                        if ((details.mFields.get(47) != null)) {
                                            boolean tempResult5 = false;
                                            filteredAvail.mHasCalled.set(1044, true);
                                            if ((filteredAvail.mFields.get(1044) == null)) {
                                                tempResult5 = true;
                                            } else {
                                                boolean compareValues = false;
                                                boolean isHigherQuality;
                                                {
                                                    details.mDescriptor.auditGetValue(47, details.mHasCalled.exists(47), details.mFields.exists(47));
                                                    // Qualities are ranked by their number from
                                                    // gNumbers, not by enum index. The comparison is
                                                    // strict, so on a tie the value from the earlier
                                                    // detail stays.
                                                    int detailsQuality = com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex((com.torvatro.core.trio.VideoQuality) (details.mFields.get(47))), com.torvatro.core.trio.VideoQualityUtils.gNumbers);
                                                    filteredAvail.mDescriptor.auditGetValue(1044, filteredAvail.mHasCalled.exists(1044), filteredAvail.mFields.exists(1044));
                                                    isHigherQuality = (detailsQuality > com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex((com.torvatro.core.trio.VideoQuality) (filteredAvail.mFields.get(1044))), com.torvatro.core.trio.VideoQualityUtils.gNumbers));
                                                }

                                                compareValues = isHigherQuality;
                                                if (compareValues) {
                                                    tempResult5 = true;
                                                }

                                            }

                                            if ((filteredAvail.mFields.get(1044) == null || tempResult5)) {
                                                com.torvatro.core.trio.OnDemandAvailability filteredAvail2 = filteredAvail;
                                                {
                                                    details.mDescriptor.auditGetValue(47, details.mHasCalled.exists(47), details.mFields.exists(47));
                                                    com.torvatro.core.trio.VideoQuality quality = ((com.torvatro.core.trio.VideoQuality) (details.mFields.get(47)) );
                                                    filteredAvail2.mDescriptor.auditSetValue(1044, quality);
                                                    filteredAvail2.mFields.set(1044, quality);
                                                }

                                            }

                                        }

                                        details.mHasCalled.set(48, true);

                                        if ((details.mFields.get(48) != null)) {
                                            boolean tempResult6 = false;
                                            filteredAvail.mHasCalled.set(1045, true);
                                            if ((filteredAvail.mFields.get(1045) == null)) {
                                                tempResult6 = true;
                                            } else {
                                                boolean compareResolutions = false;
                                                boolean isHigherResolution;
                                                {
                                                    details.mDescriptor.auditGetValue(48, details.mHasCalled.exists(48), details.mFields.exists(48));
                                                    // Same rule as for quality: the highest number from
                                                    // gNumbers wins, and a tie keeps the earlier detail.
                                                    int detailsResolution = com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex((com.torvatro.core.trio.VideoResolution) (details.mFields.get(48))), com.torvatro.core.trio.VideoResolutionUtils.gNumbers);
                                                    filteredAvail.mDescriptor.auditGetValue(1045, filteredAvail.mHasCalled.exists(1045), filteredAvail.mFields.exists(1045));
                                                    isHigherResolution = (detailsResolution > com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex((com.torvatro.core.trio.VideoResolution) (filteredAvail.mFields.get(1045))), com.torvatro.core.trio.VideoResolutionUtils.gNumbers));
                                                }

                                                compareResolutions = isHigherResolution;
                                                if (compareResolutions) {
                                                    tempResult6 = true;
                                                }

                                            }

                                            if ((filteredAvail.mFields.get(1045) == null || tempResult6)) {
                                                com.torvatro.core.trio.OnDemandAvailability filteredAvail2 = filteredAvail;
                                                {
                                                    details.mDescriptor.auditGetValue(48, details.mHasCalled.exists(48), details.mFields.exists(48));
                                                    com.torvatro.core.trio.VideoResolution resolution = ((com.torvatro.core.trio.VideoResolution) (details.mFields.get(48)) );
                                                    filteredAvail2.mDescriptor.auditSetValue(1045, resolution);
                                                    filteredAvail2.mFields.set(1045, resolution);
                                                }

                                            }

                                        }

                                        // Field 1657 on the copy ends up holding the latest window
                                        // end among the kept details. With ends of 4000 ms and
                                        // 6000 ms it holds 6000 ms. Equal ends keep the first one.
                                        boolean tempResult7 = false;
                                        filteredAvail.mHasCalled.set(1657, true);
                                        if ((filteredAvail.mFields.get(1657) == null)) {
                                            tempResult7 = true;
                                        } else {
                                            details.mDescriptor.auditGetValue(512, details.mHasCalled.exists(512), details.mFields.exists(512));

                                            haxe.root.Date oWEnd = ((haxe.root.Date) (details.mFields.get(512)) );
                                            if (oWEnd.calendar == null) {
                                                oWEnd.calendar = new GregorianCalendar();
                                                oWEnd.calendar.setTimeInMillis(oWEnd.utcCalendar.getTimeInMillis());
                                            }

                                            double oWEndInMilliseconds = ((double) (haxe.lang.Runtime.toDouble(oWEnd.calendar.getTimeInMillis())) );
                                            filteredAvail.mDescriptor.auditGetValue(1657, filteredAvail.mHasCalled.exists(1657), filteredAvail.mFields.exists(1657));

                                            haxe.root.Date filteredOWEnd = ((haxe.root.Date) (filteredAvail.mFields.get(1657)) );
                                            if (filteredOWEnd.calendar == null) {
                                                filteredOWEnd.calendar = new GregorianCalendar();
                                                filteredOWEnd.calendar.setTimeInMillis(filteredOWEnd.utcCalendar.getTimeInMillis());
                                            }

                                            double filteredOWEndInMilliseconds = ((double) (haxe.lang.Runtime.toDouble(filteredOWEnd.calendar.getTimeInMillis())) );
                                            if ((oWEndInMilliseconds > filteredOWEndInMilliseconds)) {
                                                tempResult7 = true;
                                            }

                                        }

                                        if ((filteredAvail.mFields.get(1657) == null || tempResult7)) {
                                            com.torvatro.core.trio.OnDemandAvailability filteredAvail2 = filteredAvail;
                                            {
                                                details.mDescriptor.auditGetValue(512, details.mHasCalled.exists(512), details.mFields.exists(512));
                                                haxe.root.Date oWEnd = ((haxe.root.Date) (details.mFields.get(512)) );

                                                filteredAvail2.mDescriptor.auditSetValue(1657, oWEnd);
                                                filteredAvail2.mFields.set(1657, oWEnd);
                                            }

                                        }

                                        filteredAvail.mDescriptor.auditGetValue(1659, filteredAvail.mHasCalled.exists(1659), filteredAvail.mFields.exists(1659));

                                        ((haxe.root.Array<com.torvatro.core.trio.OnDemandOfferDetails>) (filteredAvail.mFields.get(1659)) ).push(details);
                                    }

                                }

                            }

                        }

                    }

                    // The copy is added even when none of its details passed. An availability
                    // therefore never drops out of the result; it only ends up with an empty
                    // detail list and unset fields 1044, 1045 and 1657.
                    onDemandFiltered.mDescriptor.auditGetValue(317, onDemandFiltered.mHasCalled.exists(317), onDemandFiltered.mFields.exists(317));

                    ((haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability>) (onDemandFiltered.mFields.get(317)) ).push(filteredAvail);
                }

            }

        }

        return onDemandFiltered;
    }


}
