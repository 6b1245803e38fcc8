package com.torvatro.shared.util;

import com.torvatro.core.trio.AvailableContentSummaryForPerson;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentSummaryForPerson;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.FolderType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.RecordingFolderItem;
import com.torvatro.core.trio.Role;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.Transport;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiDeviceType;
import com.torvatro.core.trio.UiDeviceTypeUtils;
import com.torvatro.core.trio.UiLaunchInfo;
import com.torvatro.core.trio.UiLaunchPoint;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.core.trio.UiLaunchTypeUtils;
import com.torvatro.core.util.Asserts;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Lambda;
import haxe.root.Type;

// Static helpers for Trio data objects such as subscriptions, content summaries
// and My Shows items.
public class MdoUtil extends HxObject
{
    public static int compareSubscriptionsByChannel(java.lang.Object a, java.lang.Object b)
    {
        Subscription aSubscription;

        if (a instanceof Subscription)
        {
            aSubscription = (Subscription) a;
        }
        else
        {
            aSubscription = null;
        }

        Subscription bSubscription;

        if (b instanceof Subscription)
        {
            bSubscription = (Subscription) b;
        }
        else
        {
            bSubscription = null;
        }

        // Anything that is not a Subscription compares equal to every other value. The same holds
        // for subscriptions without a season pass source, so such entries keep no defined order.
        if ((aSubscription == null || bSubscription == null))
        {
            return 0;
        }

        // Only season pass sources carry a channel that can be compared.
        SeasonPassSource sourceA = null;
        // The field is marked as read before the presence check, as every optional read in this
        // file does. The audit call that follows sees that mark.
        aSubscription.mHasCalled.set(271, Boolean.valueOf(true));

        if (aSubscription.mFields.get(271) != null)
        {
            aSubscription.mDescriptor.auditGetValue(271, aSubscription.mHasCalled.exists(271), aSubscription.mFields.exists(271));

            if ((IdSetSource) aSubscription.mFields.get(271) instanceof SeasonPassSource)
            {
                aSubscription.mDescriptor.auditGetValue(271, aSubscription.mHasCalled.exists(271), aSubscription.mFields.exists(271));
                sourceA = (SeasonPassSource) aSubscription.mFields.get(271);
            }
        }

        SeasonPassSource sourceB = null;
        bSubscription.mHasCalled.set(271, Boolean.valueOf(true));

        if (bSubscription.mFields.get(271) != null)
        {
            bSubscription.mDescriptor.auditGetValue(271, bSubscription.mHasCalled.exists(271), bSubscription.mFields.exists(271));

            if ((IdSetSource) bSubscription.mFields.get(271) instanceof SeasonPassSource)
            {
                bSubscription.mDescriptor.auditGetValue(271, bSubscription.mHasCalled.exists(271), bSubscription.mFields.exists(271));
                sourceB = (SeasonPassSource) bSubscription.mFields.get(271);
            }
        }

        // Both subscriptions need a season pass source before their channels are compared. The
        // channels may still be null when passed to compareChannels.
        if ((sourceA == null || sourceB == null))
        {
            return 0;
        }

        java.lang.Object channelAValue = sourceA.mFields.get(116);
        Channel channelA = (channelAValue == null) ? null : (Channel) channelAValue;
        java.lang.Object channelBValue = sourceB.mFields.get(116);
        Channel channelB = (channelBValue == null) ? null : (Channel) channelBValue;

        return MdoUtil.compareChannels(channelA, channelB);
    }

    public static ProgramType computeProgramType(CollectionType type, SportEventType sportEventType, java.lang.Object isEpisode)
    {
        // A null episode flag counts as false, so a series without the flag maps to SHOW.
        boolean isEpisodeAsBool = (isEpisode == null) ? false : Runtime.toBool(isEpisode);

        // A sport event type takes precedence over the collection type. A game series, for
        // example, is reported as GAME, not EPISODE.
        if (sportEventType != null)
        {
            switch (sportEventType)
            {
                case GAME:
                {
                    return ProgramType.GAME;
                }

                case MATCH:
                {
                    return ProgramType.MATCH;
                }

                case RACE:
                {
                    return ProgramType.RACE;
                }

                case EVENT:
                {
                    return ProgramType.EVENT;
                }
            }
        }

        if (type != null)
        {
            switch (type)
            {
                case SERIES:
                {
                    return (isEpisodeAsBool) ? ProgramType.EPISODE : ProgramType.SHOW;
                }

                case MOVIE:
                {
                    return ProgramType.MOVIE;
                }

                // SONG falls through to PLAYLIST, so both map to ProgramType.SONG.
                case SONG:
                {
                }
                case PLAYLIST:
                {
                    return ProgramType.SONG;
                }

                case SPECIAL:
                {
                    return ProgramType.SPECIAL;
                }

                case WEB_VIDEO:
                {
                    return ProgramType.WEB_VIDEO;
                }
            }
        }

        // This covers a null collection type and any type not listed above.
        return ProgramType.SHOW;
    }

    public static boolean containsCast(ICollectionFields fields)
    {
        if (fields == null)
        {
            return false;
        }

        // Any credit in one of these on-screen roles counts as cast. A null fields object counts
        // as having none.
        Array credits = MdoUtil.filterCreditsByRole(fields.get_credit(), new Array<Role>(new Role[] {Role.ACTOR, Role.CONTESTANT, Role.JUDGE, Role.VOICE, Role.HOST, Role.NARRATOR, Role.GUEST_STAR, Role.GUEST_ARTIST, Role.MUSICAL_GUEST}), null);

        return (((credits != null) && (credits.length > 0))) ? true : false;
    }

    public static boolean containsCrew(ICollectionFields fields)
    {
        if (fields == null)
        {
            return false;
        }

        // Only writer, director, producer and executive producer credits count as crew.
        Array credits = MdoUtil.filterCreditsByRole(fields.get_credit(), new Array<Role>(new Role[] {Role.WRITER, Role.DIRECTOR, Role.PRODUCER, Role.EXECUTIVE_PRODUCER}), null);

        return (((credits != null) && (credits.length > 0))) ? true : false;
    }

    public static boolean contentItemHasAdult(Array<EpisodeGuide1Content> content)
    {
        if (content == null)
        {
            return false;
        }

        {
            int contentIndex = 0;

            while (contentIndex < content.length)
            {
                EpisodeGuide1Content contentItem = content.__get(contentIndex);
                contentIndex = (contentIndex + 1);
                contentItem.mDescriptor.auditGetValue(1189, contentItem.mHasCalled.exists(1189), contentItem.mFields.exists(1189));

                // Content items without My Shows items are skipped. The search stops at the first
                // item marked IS_ADULT.
                if ((Array) contentItem.mFields.get(1189) == null)
                {
                    continue;
                }
                else
                {
                    contentItem.mDescriptor.auditGetValue(1189, contentItem.mHasCalled.exists(1189), contentItem.mFields.exists(1189));
                    Array msis = (Array) contentItem.mFields.get(1189);

                    {
                        int msiIndex = 0;

                        while (msiIndex < msis.length)
                        {
                            MyShowsItem msi = (MyShowsItem) msis.__get(msiIndex);
                            msiIndex = (msiIndex + 1);

                            if (MdoUtil.msiHasAttribute(msi, MyShowsItemAttribute.IS_ADULT))
                            {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    public static void convertRecordingsAndStreamingToStreamingOnlyOnePass(Subscription sub)
    {
        boolean hasSource = false;

        if (sub != null)
        {
            sub.mHasCalled.set(271, Boolean.valueOf(true));
            hasSource = sub.mFields.get(271) != null;
        }

        if (sub != null && hasSource)
        {
            sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));

            if ((IdSetSource) sub.mFields.get(271) instanceof SeasonPassSource)
            {
                sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                SeasonPassSource source = (SeasonPassSource) sub.mFields.get(271);
                source.mHasCalled.set(1948, Boolean.valueOf(true));
                boolean hasConsumption = source.mFields.get(1948) != null;
                boolean consumesAll = false;

                if (hasConsumption)
                {
                    source.mDescriptor.auditGetValue(1948, source.mHasCalled.exists(1948), source.mFields.exists(1948));
                    ConsumptionSource consumptionRule = (ConsumptionSource) source.mFields.get(1948);
                    consumesAll = ConsumptionSource.ALL == consumptionRule;
                }

                // Only a consumption rule of ALL is rewritten, to ON_DEMAND. Any other rule, a
                // missing rule, or a non season pass source leaves the subscription untouched.
                if (hasConsumption && consumesAll)
                {
                    // The old value is cleared and its read mark dropped before the new value is
                    // set. The field then holds ON_DEMAND alone.
                    source.mDescriptor.clearField(source, 1948);
                    source.mHasCalled.remove(1948);
                    ConsumptionSource onDemand = ConsumptionSource.ON_DEMAND;
                    source.mDescriptor.auditSetValue(1948, onDemand);
                    source.mFields.set(1948, onDemand);

                    // Need to detect and remove channel if set also.
                    source.mHasCalled.set(116, Boolean.valueOf(true));

                    if (source.mFields.get(116) != null)
                    {
                        source.mDescriptor.clearField(source, 116);
                        source.mHasCalled.remove(116);
                    }

                    // These two subscription fields are dropped together with the channel whenever
                    // the rule is rewritten.
                    sub.mDescriptor.clearField(sub, 2087);
                    sub.mHasCalled.remove(2087);
                    sub.mDescriptor.clearField(sub, 2088);
                    sub.mHasCalled.remove(2088);
                }
            }
        }
    }

    public static Collection createCollectionForAvailableContentSummary(AvailableContentSummaryForPerson summary)
    {
        // A null summary gives a null Collection. The id is copied even when it is null, while the
        // collection type is copied only when present.
        Collection col = ((summary != null)) ? Collection.create() : null;

        if (summary != null)
        {
            summary.mDescriptor.auditGetValue(219, summary.mHasCalled.exists(219), summary.mFields.exists(219));
            Id id = (Id) summary.mFields.get(219);

            col.mDescriptor.auditSetValue(219, id);
            col.mFields.set(219, id);
            summary.mHasCalled.set(220, Boolean.valueOf(true));

            if (summary.mFields.get(220) != null)
            {
                summary.mDescriptor.auditGetValue(220, summary.mHasCalled.exists(220), summary.mFields.exists(220));
                CollectionType type = (CollectionType) summary.mFields.get(220);

                col.mDescriptor.auditSetValue(220, type);
                col.mFields.set(220, type);
            }
        }

        return col;
    }

    public static Collection createCollectionForContentSummary(ContentSummaryForPerson summary)
    {
        // A null summary gives a null Collection. The id is copied even when it is null, while the
        // collection type is copied only when present.
        Collection col = ((summary != null)) ? Collection.create() : null;

        if (summary != null)
        {
            summary.mDescriptor.auditGetValue(219, summary.mHasCalled.exists(219), summary.mFields.exists(219));
            Id id = (Id) summary.mFields.get(219);

            col.mDescriptor.auditSetValue(219, id);
            col.mFields.set(219, id);
            summary.mHasCalled.set(220, Boolean.valueOf(true));

            if (summary.mFields.get(220) != null)
            {
                summary.mDescriptor.auditGetValue(220, summary.mHasCalled.exists(220), summary.mFields.exists(220));
                CollectionType type = (CollectionType) summary.mFields.get(220);

                col.mDescriptor.auditSetValue(220, type);
                col.mFields.set(220, type);
            }
        }

        return col;
    }

    public static Content createContentForContentSummary(ContentSummaryForPerson summary)
    {
        // A null summary gives null. The type is copied only when present, while both ids are
        // copied even when null.
        Content content = ((summary != null)) ? Content.create() : null;

        if (summary != null)
        {
            summary.mHasCalled.set(220, Boolean.valueOf(true));

            if (summary.mFields.get(220) != null)
            {
                summary.mDescriptor.auditGetValue(220, summary.mHasCalled.exists(220), summary.mFields.exists(220));
                CollectionType type = (CollectionType) summary.mFields.get(220);

                content.mDescriptor.auditSetValue(220, type);
                content.mFields.set(220, type);
            }

            summary.mDescriptor.auditGetValue(219, summary.mHasCalled.exists(219), summary.mFields.exists(219));
            Id colId = (Id) summary.mFields.get(219);

            content.mDescriptor.auditSetValue(219, colId);
            content.mFields.set(219, colId);
            summary.mDescriptor.auditGetValue(22, summary.mHasCalled.exists(22), summary.mFields.exists(22));
            Id epId = (Id) summary.mFields.get(22);

            content.mDescriptor.auditSetValue(22, epId);
            content.mFields.set(22, epId);
        }

        return content;
    }

    /**
     * The item must not be null. The failed assertion is raised before any field is read.
     */
    public static RecordingFolderItem createRfiFromMsi(MyShowsItem msi)
    {
        Id uiControlId = null;

        if (msi == null)
        {
            Asserts.INTERNAL_fail(false, false, "msi != null", "createRfiFromMsi requires an actual MyShowsItem", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new java.lang.Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "createRfiFromMsi"}, new String[] {"lineNumber"}, new double[] {5972.0}));
        }

        msi.mDescriptor.auditGetValue(489, msi.mHasCalled.exists(489), msi.mFields.exists(489));
        String type = MdoUtil.getIdTypeIdentifier((Id) msi.mFields.get(489));

        // Other id types keep this empty parent id. Only "rc" ids are carried over, into the ui
        // control field.
        Id parentidObtained = new Id(Runtime.toString(""));

        if ((Runtime.valEq(type, "cl") || Runtime.valEq(type, "te")))
        {
            msi.mDescriptor.auditGetValue(489, msi.mHasCalled.exists(489), msi.mFields.exists(489));
            Id msiId = (Id) msi.mFields.get(489);
            // For "cl" and "te" ids the parent folder id keeps everything after the first eight
            // characters of the id string and puts "tivo:rf." in front. For example, "tivo:cl.123"
            // becomes "tivo:rf.123". The input is assumed to start with an eight-character prefix
            // of that shape.
            parentidObtained = new Id(Runtime.toString(("tivo:rf." + StringExt.substr(msiId.toString(), 8, null))));
        }
        else if (Runtime.valEq(type, "rc"))
        {
            msi.mDescriptor.auditGetValue(489, msi.mHasCalled.exists(489), msi.mFields.exists(489));
            uiControlId = (Id) msi.mFields.get(489);
        }

        msi.mDescriptor.auditGetValue(64, msi.mHasCalled.exists(64), msi.mFields.exists(64));
        Id collectionId = (Id) msi.mFields.get(64);
        msi.mDescriptor.auditGetValue(143, msi.mHasCalled.exists(143), msi.mFields.exists(143));
        String title = Runtime.toString(msi.mFields.get(143));
        RecordingFolderItem rfi = RecordingFolderItem.create(collectionId, parentidObtained, title);

        // The ui control field is always written, holding null unless the id type is "rc". The
        // following field is written as null on every call.
        rfi.mDescriptor.auditSetValue(633, uiControlId);
        rfi.mFields.set(633, uiControlId);
        rfi.mDescriptor.auditSetValue(641, null);
        rfi.mFields.set(641, null);
        msi.mHasCalled.set(22, Boolean.valueOf(true));

        // Keys and collection type are copied only when the item has them, so absent fields stay
        // absent on the folder item.
        if (msi.mFields.get(22) != null)
        {
            msi.mDescriptor.auditGetValue(22, msi.mHasCalled.exists(22), msi.mFields.exists(22));
            Id msiKey2 = (Id) msi.mFields.get(22);

            rfi.mDescriptor.auditSetValue(22, msiKey2);
            rfi.mFields.set(22, msiKey2);
        }

        msi.mHasCalled.set(219, Boolean.valueOf(true));

        if (msi.mFields.get(219) != null)
        {
            msi.mDescriptor.auditGetValue(219, msi.mHasCalled.exists(219), msi.mFields.exists(219));
            Id msiKey3 = (Id) msi.mFields.get(219);

            rfi.mDescriptor.auditSetValue(219, msiKey3);
            rfi.mFields.set(219, msiKey3);
        }

        msi.mHasCalled.set(220, Boolean.valueOf(true));

        if (msi.mFields.get(220) != null)
        {
            msi.mDescriptor.auditGetValue(220, msi.mHasCalled.exists(220), msi.mFields.exists(220));
            CollectionType collectionType = (CollectionType) msi.mFields.get(220);

            rfi.mDescriptor.auditSetValue(220, collectionType);
            rfi.mFields.set(220, collectionType);
        }

        FolderType ft = MdoUtil.getFolderType(msi);

        rfi.mDescriptor.auditSetValue(637, ft);
        rfi.mFields.set(637, ft);
        rfi.mHasCalled.set(637, Boolean.valueOf(true));

        // The episode and season numbers are copied only when getFolderType produced a folder type
        // for this item.
        if (rfi.mFields.get(637) != null)
        {
            msi.mDescriptor.auditGetValue(657, msi.mHasCalled.exists(657), msi.mFields.exists(657));
            Integer tivoEpisodeNumber = Runtime.toInt(msi.mFields.get(657));

            rfi.mDescriptor.auditSetValue(635, tivoEpisodeNumber);
            rfi.mFields.set(635, tivoEpisodeNumber);
            msi.mDescriptor.auditGetValue(1515, msi.mHasCalled.exists(1515), msi.mFields.exists(1515));
            Integer tivoSeasonNumber = Runtime.toInt(msi.mFields.get(1515));

            rfi.mDescriptor.auditSetValue(638, tivoSeasonNumber);
            rfi.mFields.set(638, tivoSeasonNumber);
        }

        msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));

        if ((Array) msi.mFields.get(1035) != null)
        {
            msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
            Array msiAttributes = (Array) msi.mFields.get(1035);

            {
                int attributeIndex = 0;

                while (attributeIndex < msiAttributes.length)
                {
                    MyShowsItemAttribute msiAttr = (MyShowsItemAttribute) msiAttributes.__get(attributeIndex);
                    attributeIndex = (attributeIndex + 1);

                    // The first IS_ADULT attribute sets the adult flag and ends the scan. Items
                    // without it leave the flag unset rather than false.
                    if (msiAttr == MyShowsItemAttribute.IS_ADULT)
                    {
                        Boolean isAdult = Boolean.valueOf(true);

                        rfi.mDescriptor.auditSetValue(289, isAdult);
                        rfi.mFields.set(289, isAdult);

                        return rfi;
                    }
                }
            }
        }

        return rfi;
    }

    public static Dict createUiLaunchInfoParams(UiLaunchInfo launchInfo)
    {
        Dict params = new Dict(Runtime.toString(null));

        if (launchInfo != null)
        {
            launchInfo.mDescriptor.auditGetValue(2341, launchInfo.mHasCalled.exists(2341), launchInfo.mFields.exists(2341));
            // The request carries the numeric wire value of each enum, not its index. Each index
            // is looked up in the matching gNumbers table and turned into a decimal string.
            params.addString("launchPoint", ("" + TrioHelpers.enumNumberFromIndex(Type.enumIndex((UiLaunchPoint) launchInfo.mFields.get(2341)), UiLaunchPointUtils.gNumbers)));
            launchInfo.mDescriptor.auditGetValue(267, launchInfo.mHasCalled.exists(267), launchInfo.mFields.exists(267));
            params.addString("deviceType", ("" + TrioHelpers.enumNumberFromIndex(Type.enumIndex((UiDeviceType) launchInfo.mFields.get(267)), UiDeviceTypeUtils.gNumbers)));
            params.addString("launchType", ("" + TrioHelpers.enumNumberFromIndex(0, UiLaunchTypeUtils.gNumbers)));
        }
        else
        {
            // With no launch info, fixed enum indexes are sent in its place. launchType is index 0
            // on both paths.
            params.addString("launchPoint", ("" + TrioHelpers.enumNumberFromIndex(1, UiLaunchPointUtils.gNumbers)));
            params.addString("deviceType", ("" + TrioHelpers.enumNumberFromIndex(3, UiDeviceTypeUtils.gNumbers)));
            params.addString("launchType", ("" + TrioHelpers.enumNumberFromIndex(0, UiLaunchTypeUtils.gNumbers)));
        }

        return params;
    }

    public static String createWishListCategoryString(Array<Category> categories)
    {
        String ret = "";
        int categoryCount = 0;

        if (categories != null)
        {
            {
                int categoryIndex = 0;

                while (categoryIndex < categories.length)
                {
                    Category category = categories.__get(categoryIndex);
                    categoryIndex = (categoryIndex + 1);
                    String joinString = ((categoryCount > 0)) ? ": " : "";
                    categoryCount++;
                    category.mDescriptor.auditGetValue(791, category.mHasCalled.exists(791), category.mFields.exists(791));

                    // The name field is read without a presence check and converted with
                    // Runtime.toString.
                    ret = (ret + joinString + Runtime.toString(category.mFields.get(791)));
                }
            }
        }

        // A null or empty list returns null, never "". Names are joined in list order with ": ",
        // so ["Drama", "Crime"] gives "Drama: Crime".
        return ((categoryCount <= 0)) ? null : ret;
    }

    public static PpvTransport extractPpvTransport(Array<Transport> optionValues)
    {
        // The predicate is shared through a cached instance.
        MdoUtil_extractPpvTransport_2404__Fun predicate;

        // The predicate object is created on the first call and reused afterwards.
        if (MdoUtil_extractPpvTransport_2404__Fun.__hx_current != null)
        {
            predicate = MdoUtil_extractPpvTransport_2404__Fun.__hx_current;
        }
        else
        {
            predicate = new MdoUtil_extractPpvTransport_2404__Fun();
            MdoUtil_extractPpvTransport_2404__Fun.__hx_current = predicate;
        }

        // This returns the first transport the predicate accepts, or null when none matches. The
        // result is cast to PpvTransport.
        PpvTransport valid = (PpvTransport) (Transport) Lambda.find(optionValues, predicate);

        return valid;
    }
}
