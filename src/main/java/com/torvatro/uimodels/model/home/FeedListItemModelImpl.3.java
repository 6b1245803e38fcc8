package com.torvatro.uimodels.model.home;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ContentFeedItemDetails;
import com.torvatro.core.trio.EventLog;
import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferFeedItemDetails;
import com.torvatro.core.trio.RecordingFeedItemDetails;
import com.torvatro.core.trio.SeekType;
import com.torvatro.core.trio.TeamDetailUiAction;
import com.torvatro.core.trio.UiAction;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionPostExecute;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;
import haxe.root.Array;

public class FeedListItemModelImpl extends ListItemModel implements InfoCardModelProvider, FeedListItemModel {
    // Reflective dispatch: routes a field name and its argument array to the matching
    // feed item member, falling back to the superclass for names it does not handle.
    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        // Java fixes String.hashCode by its language definition, so each case label is stable and
        // must equal the hash of the method name it guards. Renaming a method, or adding one,
        // means computing the new hash and placing it here. A null field throws
        // NullPointerException at this call, before any dispatch.
        int __temp_hash = field.hashCode();
        // The labels are in ascending numeric order. Switching on the int first avoids a long
        // chain of string comparisons; each case body then confirms the exact name, because two
        // different strings can share a hash.
        switch (__temp_hash) {
            case -2124246551:
            {
                // The hash match alone does not prove the name, so the full string comparison is
                // required. Without it, any other name with the same hash would be sent to this
                // method.
                if (field.equals("getAdDetails")) {
                    return this.getAdDetails();
                } 
                // A name whose hash matched but whose text did not falls out of the switch here
                // and reaches the superclass call at the end. It is not treated as an error at
                // this level.
                break;
            }
            
            
            case -2109764211:
            {
                if (field.equals("getFeedItemPos")) {
                    return this.getFeedItemPos();
                } 
                break;
            }
            
            
            case -2049623157:
            {
                if (field.equals("createChildListModel")) {
                    // Arguments are read by position, index 0 through 3, in the order the method
                    // declares them. A reference cast throws ClassCastException if the caller
                    // passed an object of another type, while the string argument is converted
                    // through the runtime rather than cast.
                    return this.createChildListModel(haxe.lang.Runtime.toString(dynargs.__get(0)), ((FeedContentType) (dynargs.__get(1))), ((Array) (dynargs.__get(2))), haxe.lang.Runtime.toString(dynargs.__get(3)));
                } 
                break;
            }
            
            
            case -2042571467:
            {
                if (field.equals("getInfoCardModel")) {
                    return this.getInfoCardModel();
                } 
                break;
            }
            
            
            case -2033685859:
            {
                if (field.equals("onSubscribeError")) {
                    // Methods that return nothing are still called through this Object-returning
                    // dispatcher.
                    this.onSubscribeError();
                    // Returning null gives every void call the same shape as the value-returning
                    // calls.
                    return null;
                } 
                break;
            }
            
            
            case -2011659895:
            {
                if (field.equals("getChannelItemModel")) {
                    return this.getChannelItemModel();
                } 
                break;
            }
            
            
            case -1966818559:
            {
                if (field.equals("get_collectionType")) {
                    return this.get_collectionType();
                } 
                break;
            }
            
            
            case -1929395484:
            {
                if (field.equals("isMovieFeed")) {
                    return this.isMovieFeed();
                } 
                break;
            }
            
            
            case -1819960706:
            {
                if (field.equals("handleAction")) {
                    // One argument is expected, at index 0, and it is cast straight to UiAction.
                    this.handleAction(((UiAction) (dynargs.__get(0))));
                    return null;
                } 
                break;
            }
            
            
            case -1810322134:
            {
                if (field.equals("createWatchOnTvActionImpl")) {
                    // Five arguments in a fixed order. Indexes 1 and 4 go through toBool, so the
                    // caller may pass any value that the runtime can turn into a boolean. Indexes
                    // 0, 2 and 3 are plain casts.
                    return this.createWatchOnTvActionImpl(((ActionType) (dynargs.__get(0))), haxe.lang.Runtime.toBool(dynargs.__get(1)), ((ActionPostExecute) (dynargs.__get(2))), ((ITrioObject) (dynargs.__get(3))), haxe.lang.Runtime.toBool(dynargs.__get(4)));
                } 
                break;
            }
            
            
            case -1774232715:
            {
                if (field.equals("hideItem")) {
                    this.hideItem();
                    return null;
                } 
                break;
            }
            
            
            case -1737589151:
            {
                if (field.equals("setModelError")) {
                    this.setModelError(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    return null;
                } 
                break;
            }
            
            
            case -1706126295:
            {
                if (field.equals("createLimitedContentViewModel")) {
                    return this.createLimitedContentViewModel(((ITrioObject) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case -1661298221:
            {
                if (field.equals("onUnsubscribeResponse")) {
                    this.onUnsubscribeResponse();
                    return null;
                } 
                break;
            }
            
            
            // Two hash labels share one body. This works only because the condition below tests
            // the hash and the names explicitly.
            case -1655314581:
            // This label shares the body above; the combined test below decides which name is
            // accepted.
            case 1557372922:
            {
                // && binds tighter than ||, so this reads as (hash is -1655314581 and name is
                // getSelectableItemUniqueId) or (name is destroy). The destroy test does not look
                // at the hash. A field equal to "destroy" still reaches only one label, because
                // its hash is fixed.
                if (__temp_hash == -1655314581 && field.equals("getSelectableItemUniqueId") || field.equals("destroy")) {
                    // These two names are not called directly. They go through the runtime's
                    // generic field-call path, and the argument array is passed on unconverted.
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                } 
                break;
            }
            
            
            case -1583574082:
            {
                if (field.equals("isExpandable")) {
                    return this.isExpandable();
                } 
                break;
            }
            
            
            case -1556776243:
            {
                if (field.equals("createExploreActionImpl")) {
                    // Index 0 is cast to FeedItem, index 1 is converted to a boolean, and index 2
                    // is cast to ActionPostExecute.
                    return this.createExploreActionImpl(((FeedItem) (dynargs.__get(0))), haxe.lang.Runtime.toBool(dynargs.__get(1)), ((ActionPostExecute) (dynargs.__get(2))));
                } 
                break;
            }
            
            
            case -1440029580:
            {
                if (field.equals("launchAndroidApplication")) {
                    this.launchAndroidApplication(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
                    return null;
                } 
                break;
            }
            
            
            case -1213169106:
            {
                if (field.equals("isNetflixDeepLink")) {
                    return this.isNetflixDeepLink();
                } 
                break;
            }
            
            
            case -1188605084:
            {
                if (field.equals("getStationDetails")) {
                    return this.getStationDetails();
                } 
                break;
            }
            
            
            case -1114074851:
            {
                if (field.equals("setSelected")) {
                    this.setSelected(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                    return null;
                } 
                break;
            }
            
            
            case -1108376138:
            {
                if (field.equals("onUnsubscribeError")) {
                    this.onUnsubscribeError();
                    return null;
                } 
                break;
            }
            
            
            case -1096919075:
            {
                if (field.equals("createContent")) {
                    // The argument shape is Id, Id, Array, String. Both Id positions have the same
                    // type, so swapping them at a call site would not be caught by a cast.
                    return this.createContent(((Id) (dynargs.__get(0))), ((Id) (dynargs.__get(1))), ((Array) (dynargs.__get(2))), haxe.lang.Runtime.toString(dynargs.__get(3)));
                } 
                break;
            }
            
            
            case -1082621026:
            {
                if (field.equals("getPersonModel")) {
                    return this.getPersonModel();
                } 
                break;
            }
            
            
            case -995491801:
            {
                if (field.equals("createContentViewModel")) {
                    return this.createContentViewModel(((ContentDetailLevel) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case -849038458:
            {
                if (field.equals("unsubscribeOnePass")) {
                    this.unsubscribeOnePass();
                    return null;
                } 
                break;
            }
            
            
            case -731664987:
            {
                if (field.equals("setSubscribeOrUnsubscribeOnepassListener")) {
                    // A single listener argument is cast to the internal subscribe/unsubscribe
                    // listener type. Passing any other listener type fails at the cast.
                    this.setSubscribeOrUnsubscribeOnepassListener(((ISubscribeOrUnsubscribeOnePassInternalListener) (dynargs.__get(0))));
                    return null;
                } 
                break;
            }
            
            
            case -685952649:
            {
                if (field.equals("getPersonDetails")) {
                    return this.getPersonDetails();
                } 
                break;
            }
            
            
            case -651657774:
            {
                if (field.equals("getExpandedViewCaption")) {
                    return this.getExpandedViewCaption();
                } 
                break;
            }
            
            
            case -615474193:
            {
                if (field.equals("getTeamDetails")) {
                    return this.getTeamDetails();
                } 
                break;
            }
            
            
            case -551030793:
            {
                if (field.equals("expectedFTUXOnepassFeedName")) {
                    return this.expectedFTUXOnepassFeedName();
                } 
                break;
            }
            
            
            case -525147460:
            {
                if (field.equals("getOfferDetails")) {
                    return this.getOfferDetails();
                } 
                break;
            }
            
            
            case -508770624:
            {
                if (field.equals("createOffer")) {
                    // The order here is Id, Array, String, Id. This differs from createContent and
                    // createCollection, where the two Ids come first, so the positions must not be
                    // copied between them.
                    return this.createOffer(((Id) (dynargs.__get(0))), ((Array) (dynargs.__get(1))), haxe.lang.Runtime.toString(dynargs.__get(2)), ((Id) (dynargs.__get(3))));
                } 
                break;
            }
            
            
            case -507667891:
            {
                if (field.equals("onItemSelected")) {
                    this.onItemSelected();
                    return null;
                } 
                break;
            }
            
            
            case -506477268:
            {
                if (field.equals("createQuery")) {
                    return this.createQuery(((EventLog) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case -466063363:
            {
                if (field.equals("getVoiceTrickPlaySeekType")) {
                    return this.getVoiceTrickPlaySeekType(((SeekType) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case -418265075:
            {
                if (field.equals("createWatchOnTvLocalActionImpl")) {
                    return this.createWatchOnTvLocalActionImpl(((ActionType) (dynargs.__get(0))), ((ITrioObject) (dynargs.__get(1))), ((IWatchOnTvFlowListener) (dynargs.__get(2))), haxe.lang.Runtime.toString(dynargs.__get(3)));
                } 
                break;
            }
            
            
            case -383060439:
            {
                if (field.equals("isExpandableToScreenDestination")) {
                    return this.isExpandableToScreenDestination();
                } 
                break;
            }
            
            
            case -345151806:
            {
                if (field.equals("getFeedItemId")) {
                    return this.getFeedItemId();
                } 
                break;
            }
            
            
            case -286632690:
            {
                if (field.equals("getCollectionDetails")) {
                    return this.getCollectionDetails();
                } 
                break;
            }
            
            
            case -267171565:
            {
                if (field.equals("createProgramContentViewModel")) {
                    // The third argument is passed as read, with no cast or conversion, so the
                    // parameter at that position must accept any object.
                    return this.createProgramContentViewModel(((ITrioObject) (dynargs.__get(0))), ((IModelChangeListener) (dynargs.__get(1))), dynargs.__get(2));
                } 
                break;
            }
            
            
            case -159667358:
            {
                if (field.equals("createOfferDetails")) {
                    return this.createOfferDetails(((OfferFeedItemDetails) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case -59899691:
            {
                if (field.equals("getContentViewModelFromUiAction")) {
                    return this.getContentViewModelFromUiAction(((UiAction) (dynargs.__get(0))), ((FeedItemDetails) (dynargs.__get(1))), ((ContentDetailLevel) (dynargs.__get(2))));
                } 
                break;
            }
            
            
            case 84222138:
            {
                if (field.equals("createCollection")) {
                    // This has the same argument shape as createContent: Id, Id, Array, String.
                    return this.createCollection(((Id) (dynargs.__get(0))), ((Id) (dynargs.__get(1))), ((Array) (dynargs.__get(2))), haxe.lang.Runtime.toString(dynargs.__get(3)));
                } 
                break;
            }
            
            
            case 136444328:
            {
                if (field.equals("destroyUiDestinationQuery")) {
                    this.destroyUiDestinationQuery();
                    return null;
                } 
                break;
            }
            
            
            case 152497175:
            {
                if (field.equals("isExpandableToFeed")) {
                    return this.isExpandableToFeed();
                } 
                break;
            }
            
            
            case 199640588:
            {
                if (field.equals("setActionListener")) {
                    // A single argument at index 0 is cast to IUiActionListener.
                    this.setActionListener(((IUiActionListener) (dynargs.__get(0))));
                    return null;
                } 
                break;
            }
            
            
            case 239002257:
            {
                if (field.equals("getUiActionParamsForAppLaunch")) {
                    return this.getUiActionParamsForAppLaunch();
                } 
                break;
            }
            
            
            case 246596634:
            {
                if (field.equals("setSubscriptionId")) {
                    this.setSubscriptionId(((Id) (dynargs.__get(0))));
                    return null;
                } 
                break;
            }
            
            
            case 272334433:
            {
                if (field.equals("createMyShowsItem")) {
                    // The last argument, index 3, is a CollectionType. The first three follow the
                    // Id, Array, String pattern used by the other create methods.
                    return this.createMyShowsItem(((Id) (dynargs.__get(0))), ((Array) (dynargs.__get(1))), haxe.lang.Runtime.toString(dynargs.__get(2)), ((CollectionType) (dynargs.__get(3))));
                } 
                break;
            }
            
            
            case 274201770:
            {
                if (field.equals("getShortReason")) {
                    return this.getShortReason();
                } 
                break;
            }
            
            
            case 305276631:
            {
                if (field.equals("getFeedUiActionFeedContentType")) {
                    return this.getFeedUiActionFeedContentType();
                } 
                break;
            }
            
            
            case 331544632:
            {
                if (field.equals("destroySubscribeQuery")) {
                    this.destroySubscribeQuery();
                    return null;
                } 
                break;
            }
            
            
            case 398301669:
            {
                if (field.equals("isSelected")) {
                    return this.isSelected();
                } 
                break;
            }
            
            
            case 449495221:
            {
                if (field.equals("getChannelDetails")) {
                    return this.getChannelDetails();
                } 
                break;
            }
            
            
            case 456774284:
            {
                if (field.equals("getFallbackImageUrl")) {
                    // Both integers go through toInt, so values that the runtime can turn into
                    // integers are accepted, not only Java Integers. Index 0 is passed first and
                    // index 1 second.
                    return this.getFallbackImageUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
                } 
                break;
            }
            
            
            case 472099259:
            {
                if (field.equals("getCategoryLabelByIndex")) {
                    return this.getCategoryLabelByIndex(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                } 
                break;
            }
            
            
            case 505548495:
            {
                if (field.equals("getChildFeedName")) {
                    return this.getChildFeedName();
                } 
                break;
            }
            
            
            case 528368613:
            {
                if (field.equals("createCollectionContentViewModel")) {
                    // This matches createProgramContentViewModel except that index 0 is cast to
                    // Collection, not ITrioObject. The third argument is again passed through
                    // unconverted.
                    return this.createCollectionContentViewModel(((Collection) (dynargs.__get(0))), ((IModelChangeListener) (dynargs.__get(1))), dynargs.__get(2));
                } 
                break;
            }
            
            
            case 549656356:
            {
                if (field.equals("canPlay")) {
                    return this.canPlay();
                } 
                break;
            }
            
            
            case 598350784:
            {
                if (field.equals("createMix")) {
                    // Six arguments in total. Indexes 0 through 3 are all Id, so a mix-up among
                    // them would pass every cast and only show in behaviour.
                    return this.createMix(((Id) (dynargs.__get(0))), ((Id) (dynargs.__get(1))), ((Id) (dynargs.__get(2))), ((Id) (dynargs.__get(3))), ((Array) (dynargs.__get(4))), haxe.lang.Runtime.toString(dynargs.__get(5)));
                } 
                break;
            }
            
            
            case 648505160:
            {
                if (field.equals("createImageInfoFromFeedItem")) {
                    // Index 0 is a FeedItem, indexes 1 and 2 go through toInt, and indexes 3 and 4
                    // go through toBool. The order must match the method's parameter list exactly.
                    return this.createImageInfoFromFeedItem(((FeedItem) (dynargs.__get(0))), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toInt(dynargs.__get(2)), haxe.lang.Runtime.toBool(dynargs.__get(3)), haxe.lang.Runtime.toBool(dynargs.__get(4)));
                } 
                break;
            }
            
            
            case 656626795:
            {
                if (field.equals("onItemExpanded")) {
                    this.onItemExpanded();
                    return null;
                } 
                break;
            }
            
            
            case 660017061:
            {
                if (field.equals("createContentDetails")) {
                    return this.createContentDetails(((ContentFeedItemDetails) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case 845445566:
            {
                if (field.equals("getChildExpandedActionFeedName")) {
                    return this.getChildExpandedActionFeedName();
                } 
                break;
            }
            
            
            case 850893797:
            {
                if (field.equals("setFeedItemFindCallId")) {
                    this.setFeedItemFindCallId(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    return null;
                } 
                break;
            }
            
            
            case 897490852:
            {
                if (field.equals("getCategoryIds")) {
                    return this.getCategoryIds(((FeedItemDetails) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case 1002856847:
            {
                if (field.equals("logFeedItemActionEvent")) {
                    this.logFeedItemActionEvent();
                    return null;
                } 
                break;
            }
            
            
            case 1040621411:
            {
                if (field.equals("getChildModel")) {
                    return this.getChildModel();
                } 
                break;
            }
            
            
            case 1186749454:
            {
                if (field.equals("getSubscriptionId")) {
                    return this.getSubscriptionId();
                } 
                break;
            }
            
            
            case 1197872945:
            {
                if (field.equals("getContentImageModel")) {
                    // Two integers followed by two booleans, each converted through the runtime,
                    // not cast.
                    return this.getContentImageModel(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)), haxe.lang.Runtime.toBool(dynargs.__get(3)));
                } 
                break;
            }
            
            
            case 1218289546:
            {
                if (field.equals("getImageUrl")) {
                    // Two integers and one boolean. This is one argument fewer than
                    // getContentImageModel, so the array length the caller builds must match this
                    // method.
                    return this.getImageUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)));
                } 
                break;
            }
            
            
            case 1304098541:
            {
                if (field.equals("subscribeOnePass")) {
                    this.subscribeOnePass();
                    return null;
                } 
                break;
            }
            
            
            case 1369209209:
            {
                if (field.equals("createTeam")) {
                    return this.createTeam(((TeamDetailUiAction) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case 1426013911:
            {
                if (field.equals("isDisplayed")) {
                    return this.isDisplayed();
                } 
                break;
            }
            
            
            case 1440473130:
            {
                if (field.equals("inSelectionMode")) {
                    return this.inSelectionMode();
                } 
                break;
            }
            
            
            case 1449431432:
            {
                if (field.equals("logItemSelectedEvent")) {
                    this.logItemSelectedEvent();
                    return null;
                } 
                break;
            }
            
            
            case 1490950189:
            {
                if (field.equals("createRecordingDetails")) {
                    return this.createRecordingDetails(((RecordingFeedItemDetails) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case 1536561799:
            {
                if (field.equals("getRecordingDetails")) {
                    return this.getRecordingDetails();
                } 
                break;
            }
            
            
            case 1618606949:
            {
                if (field.equals("isAndroidAppFeedName")) {
                    return this.isAndroidAppFeedName(haxe.lang.Runtime.toString(dynargs.__get(0)));
                } 
                break;
            }
            
            
            case 1620957311:
            {
                if (field.equals("getContentDetails")) {
                    return this.getContentDetails();
                } 
                break;
            }
            
            
            case 1626733966:
            {
                if (field.equals("getFeedDetails")) {
                    return this.getFeedDetails();
                } 
                break;
            }
            
            
            case 1641119452:
            {
                if (field.equals("logAppLaunchEvnet")) {
                    // All three arguments are strings converted through the runtime. Because they
                    // share a type, reordering them would not be detected here.
                    this.logAppLaunchEvnet(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
                    return null;
                } 
                break;
            }
            
            
            case 1693948648:
            {
                if (field.equals("createWatchFromProviderItemModel")) {
                    // Index 0 is cast to Offer and index 2 to AbstractContentViewModelImpl.
                    // Indexes 1 and 3 are converted to booleans.
                    return this.createWatchFromProviderItemModel(((Offer) (dynargs.__get(0))), haxe.lang.Runtime.toBool(dynargs.__get(1)), ((AbstractContentViewModelImpl) (dynargs.__get(2))), haxe.lang.Runtime.toBool(dynargs.__get(3)));
                } 
                break;
            }
            
            
            case 1714018037:
            {
                if (field.equals("displayItem")) {
                    // Two integers come first, then a FeedDisplayReason at index 2, cast directly.
                    this.displayItem(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), ((FeedDisplayReason) (dynargs.__get(2))));
                    return null;
                } 
                break;
            }
            
            
            case 1831876492:
            {
                if (field.equals("onSubscribeResponse")) {
                    this.onSubscribeResponse();
                    return null;
                } 
                break;
            }
            
            
            case 1885803199:
            {
                if (field.equals("getFeedName")) {
                    return this.getFeedName();
                } 
                break;
            }
            
            
            case 1914776671:
            {
                if (field.equals("getFeedDetailType")) {
                    return this.getFeedDetailType();
                } 
                break;
            }
            
            
            case 1923515708:
            {
                if (field.equals("getCategoryLabelsCount")) {
                    return this.getCategoryLabelsCount();
                } 
                break;
            }
            
            
            case 1966196898:
            {
                if (field.equals("getTitle")) {
                    return this.getTitle();
                } 
                break;
            }
            
            
            case 2012465297:
            {
                if (field.equals("destroyUnsubscribeQuery")) {
                    this.destroyUnsubscribeQuery();
                    return null;
                } 
                break;
            }
            
            
            // A hash that matches no label lands here and falls through to the superclass call
            // below.
            default:
            {
                break;
            }
            
        }
        
        // Names not handled above go to the superclass
        return super.__hx_invokeField(field, dynargs);
    }
    
}
