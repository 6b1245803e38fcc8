/*
 * Converts core feed-item and UI-action models into the UI-layer HydraWTW types.
 * getFeedItemDetails and getUiAction each test the runtime subclass of their argument, copy chosen
 * entries out of that object's mFields map into a newly built result, and return null for a null
 * argument or a subclass they do not handle. getFeedItemDetails calls getFeedItemTypeForCollection
 * to derive a feed item type from a CollectionType. getExpandedActionType maps a UiAction to a
 * launch action type. Most reads pass the key through mDescriptor.auditGetValue before
 * mFields.get; an optional entry is first flagged in mHasCalled and null-checked, so the audit
 * runs only when a value is present.
 */
package com.torvatro.shared.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Has only static helpers and declares no instance fields, so creating an instance carries no
 * state.
 */
public class WhatToWatchUtils extends HxObject
{
	/**
	 * Runs the static init routine below, which has an empty body, so construction does nothing
	 * beyond the superclass.
	 */
	public WhatToWatchUtils()
	{
		__hx_ctor_com_torvatro_shared_util_WhatToWatchUtils(this);
	}
	
	
	/**
	 * Skips the init routine entirely; __hx_createEmpty uses this path.
	 */
	public WhatToWatchUtils(EmptyObject empty)
	{
	}
	
	
	/**
	 * Ignores the argument array and builds through the no-argument constructor.
	 */
	public static   java.lang.Object __hx_create(Array arguments)
	{
		return new com.torvatro.shared.util.WhatToWatchUtils();
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.WhatToWatchUtils(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Empty body: the class has no fields to set up.
	 */
	public static   void __hx_ctor_com_torvatro_shared_util_WhatToWatchUtils(com.torvatro.shared.util.WhatToWatchUtils __hx_this)
	{
	}
	
	
	/**
	 * A FeedUiAction always gives LAUNCH_GRID_GALLERY. A ScreenUiNavigateAction is mapped by its
	 * destination. Any other action, or null, gives null because instanceof is false for null.
	 */
	public static   com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWUiActionType getExpandedActionType(com.torvatro.core.trio.UiAction uiAction)
	{
		if (( uiAction instanceof com.torvatro.core.trio.FeedUiAction ))
		{
			return com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWUiActionType.LAUNCH_GRID_GALLERY;
		}
		else if (( uiAction instanceof com.torvatro.core.trio.ScreenUiNavigateAction ))
		{
			com.torvatro.core.trio.ScreenUiNavigateAction screenUiAction = ((com.torvatro.core.trio.ScreenUiNavigateAction) (uiAction) );
			
			// Audits key 1934 before reading it, passing whether the key was flagged in mHasCalled
			// and whether mFields holds it.
			screenUiAction.mDescriptor.auditGetValue(1934, screenUiAction.mHasCalled.exists(1934), screenUiAction.mFields.exists(1934));
			
			com.torvatro.core.trio.ScreenDestination screenDestination = ((com.torvatro.core.trio.ScreenDestination) (screenUiAction.mFields.get(1934)) );
			
			com.torvatro.core.trio.ScreenDestination destinationToCheck = screenDestination;
			
			// The entry under key 1934 must be non-null, because a Java switch on a null enum
			// throws NullPointerException instead of reaching default.
			switch (destinationToCheck)
			{
				case GUIDE:
				{
					return com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWUiActionType.LAUNCH_GUIDE;
				}
				
				
				case MY_SHOWS:
				{
					return com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWUiActionType.LAUNCH_MYSHOWS;
				}
				
				
				// Destinations other than GUIDE and MY_SHOWS have no launch action type, so
				// callers must handle null here as well.
				default:
				{
					return null;
				}
				
			}
			
			
		}
		else
		{
			return null;
		}
	}
	
	
	/**
	 * Dispatches over five FeedItemDetails subclasses. Each branch fills only the fields that
	 * subclass carries and leaves the others on the new object as constructed. A null argument or
	 * an unlisted subclass returns null, and the object built above is discarded.
	 */
	public static   HydraWTWFeedItemDetails getFeedItemDetails(com.torvatro.core.trio.FeedItemDetails feedItemDetails)
	{
		// Built before the type test so that every branch fills the same instance.
		HydraWTWFeedItemDetails newFeedItemDetails = new HydraWTWFeedItemDetails();
		
		com.torvatro.core.trio.FeedItemDetails detailsToCheck = feedItemDetails;
		
		if (( detailsToCheck instanceof com.torvatro.core.trio.ContentFeedItemDetails ))
		{
			com.torvatro.core.trio.ContentFeedItemDetails contentFeedItemDetails = ((com.torvatro.core.trio.ContentFeedItemDetails) (feedItemDetails) );
			
			if (contentFeedItemDetails != null)
			{
				{
					// Keys 143 and 238 are read unconditionally: the audit runs first and the raw
					// value is then assigned, so a missing entry yields whatever Runtime.toString
					// and the cast produce for null.
					contentFeedItemDetails.mDescriptor.auditGetValue(143, contentFeedItemDetails.mHasCalled.exists(143), contentFeedItemDetails.mFields.exists(143));
					
					newFeedItemDetails.title = haxe.lang.Runtime.toString(contentFeedItemDetails.mFields.get(143));
					contentFeedItemDetails.mDescriptor.auditGetValue(238, contentFeedItemDetails.mHasCalled.exists(238), contentFeedItemDetails.mFields.exists(238));
					
					newFeedItemDetails.category = ((haxe.root.Array) (contentFeedItemDetails.mFields.get(238)) );
					// Flags key 142 in mHasCalled before the null test, so the audit inside the
					// branch sees exists(142) as true.
					contentFeedItemDetails.mHasCalled.set(142, true);
					
					if (( contentFeedItemDetails.mFields.get(142) != null ))
					{
						{
							contentFeedItemDetails.mDescriptor.auditGetValue(142, contentFeedItemDetails.mHasCalled.exists(142), contentFeedItemDetails.mFields.exists(142));
							
							newFeedItemDetails.subtitle = haxe.lang.Runtime.toString(contentFeedItemDetails.mFields.get(142));
						}
						
						
					}
					
					
					// The collection type is optional. feedItemType is set only together with it,
					// so an item with no entry under key 220 keeps the feedItemType it was
					// constructed with.
					contentFeedItemDetails.mHasCalled.set(220, true);
					
					if (( contentFeedItemDetails.mFields.get(220) != null ))
					{
						{
							contentFeedItemDetails.mDescriptor.auditGetValue(220, contentFeedItemDetails.mHasCalled.exists(220), contentFeedItemDetails.mFields.exists(220));
							
							newFeedItemDetails.collectionType = ((com.torvatro.core.trio.CollectionType) (contentFeedItemDetails.mFields.get(220)) );
							newFeedItemDetails.feedItemType = com.torvatro.shared.util.WhatToWatchUtils.getFeedItemTypeForCollection(newFeedItemDetails.collectionType);
						}
						
						
					}
					
					
					// Episode and season are copied only when present, through Runtime.toInt and
					// without an audit call. An absent entry leaves the field as constructed.
					contentFeedItemDetails.mHasCalled.set(288, true);
					
					if (( contentFeedItemDetails.mFields.get(288) != null ))
					{
						{
							java.lang.Object tmp = contentFeedItemDetails.mFields.get(288);
							
							newFeedItemDetails.episodeNumber = haxe.lang.Runtime.toInt(( (( tmp == null )) ? ((java.lang.Object) (-1) ) : tmp ));
						}
						
						
					}
					
					
					contentFeedItemDetails.mHasCalled.set(292, true);
					
					if (( contentFeedItemDetails.mFields.get(292) != null ))
					{
						{
							java.lang.Object tmp1 = contentFeedItemDetails.mFields.get(292);
							
							newFeedItemDetails.seasonNumber = haxe.lang.Runtime.toInt(( (( tmp1 == null )) ? ((java.lang.Object) (0) ) : tmp1 ));
						}
						
						
					}
					
					
					return newFeedItemDetails;
				}
				
				
			}
			else
			{
				return null;
			}
			
		}
		else if (( detailsToCheck instanceof com.torvatro.core.trio.CollectionFeedItemDetails ))
		{
			// Like the content branch but with no subtitle, episode or season: only title,
			// category and the optional collection type with its derived feedItemType.
			com.torvatro.core.trio.CollectionFeedItemDetails collectionFeedItemDetails = ((com.torvatro.core.trio.CollectionFeedItemDetails) (feedItemDetails) );
			
			if (collectionFeedItemDetails != null)
			{
				{
					collectionFeedItemDetails.mDescriptor.auditGetValue(143, collectionFeedItemDetails.mHasCalled.exists(143), collectionFeedItemDetails.mFields.exists(143));
					
					newFeedItemDetails.title = haxe.lang.Runtime.toString(collectionFeedItemDetails.mFields.get(143));
					collectionFeedItemDetails.mDescriptor.auditGetValue(238, collectionFeedItemDetails.mHasCalled.exists(238), collectionFeedItemDetails.mFields.exists(238));
					
					newFeedItemDetails.category = ((haxe.root.Array) (collectionFeedItemDetails.mFields.get(238)) );
					collectionFeedItemDetails.mHasCalled.set(220, true);
					
					if (( collectionFeedItemDetails.mFields.get(220) != null ))
					{
						{
							collectionFeedItemDetails.mDescriptor.auditGetValue(220, collectionFeedItemDetails.mHasCalled.exists(220), collectionFeedItemDetails.mFields.exists(220));
							
							newFeedItemDetails.collectionType = ((com.torvatro.core.trio.CollectionType) (collectionFeedItemDetails.mFields.get(220)) );
							newFeedItemDetails.feedItemType = com.torvatro.shared.util.WhatToWatchUtils.getFeedItemTypeForCollection(newFeedItemDetails.collectionType);
						}
						
						
					}
					
					
					return newFeedItemDetails;
				}
				
				
			}
			else
			{
				return null;
			}
			
		}
		else if (( detailsToCheck instanceof com.torvatro.core.trio.FeedFeedItemDetails ))
		{
			// Carries no title. It copies two optional captions under keys 20 and 1212 and the
			// related-captions array under key 1213.
			com.torvatro.core.trio.FeedFeedItemDetails feedFeedItemDetails = ((com.torvatro.core.trio.FeedFeedItemDetails) (feedItemDetails) );
			
			if (feedFeedItemDetails != null)
			{
				{
					feedFeedItemDetails.mHasCalled.set(20, true);
					
					if (( feedFeedItemDetails.mFields.get(20) != null ))
					{
						{
							feedFeedItemDetails.mDescriptor.auditGetValue(20, feedFeedItemDetails.mHasCalled.exists(20), feedFeedItemDetails.mFields.exists(20));
							
							newFeedItemDetails.caption = haxe.lang.Runtime.toString(feedFeedItemDetails.mFields.get(20));
						}
						
						
					}
					
					
					feedFeedItemDetails.mHasCalled.set(1212, true);
					
					if (( feedFeedItemDetails.mFields.get(1212) != null ))
					{
						{
							feedFeedItemDetails.mDescriptor.auditGetValue(1212, feedFeedItemDetails.mHasCalled.exists(1212), feedFeedItemDetails.mFields.exists(1212));
							
							newFeedItemDetails.expandedViewCaption = haxe.lang.Runtime.toString(feedFeedItemDetails.mFields.get(1212));
						}
						
						
					}
					
					
					// Key 1213 is read unconditionally, so relatedCaptions is assigned even when
					// mFields has no such entry.
					feedFeedItemDetails.mDescriptor.auditGetValue(1213, feedFeedItemDetails.mHasCalled.exists(1213), feedFeedItemDetails.mFields.exists(1213));
					
					newFeedItemDetails.relatedCaptions = ((haxe.root.Array) (feedFeedItemDetails.mFields.get(1213)) );
					return newFeedItemDetails;
				}
				
				
			}
			else
			{
				return null;
			}
			
		}
		else if (( detailsToCheck instanceof com.torvatro.core.trio.OfferFeedItemDetails ))
		{
			// Offer details combine the content fields with an optional caption. Reads run in this
			// order: title, subtitle, collection type, category, episode, season, caption.
			com.torvatro.core.trio.OfferFeedItemDetails offerFeedItemDetails = ((com.torvatro.core.trio.OfferFeedItemDetails) (feedItemDetails) );
			
			if (offerFeedItemDetails != null)
			{
				{
					// Title is required, as in the content branch, and is audited and read without
					// a null test.
					offerFeedItemDetails.mDescriptor.auditGetValue(143, offerFeedItemDetails.mHasCalled.exists(143), offerFeedItemDetails.mFields.exists(143));
					
					newFeedItemDetails.title = haxe.lang.Runtime.toString(offerFeedItemDetails.mFields.get(143));
					offerFeedItemDetails.mHasCalled.set(142, true);
					
					if (( offerFeedItemDetails.mFields.get(142) != null ))
					{
						{
							offerFeedItemDetails.mDescriptor.auditGetValue(142, offerFeedItemDetails.mHasCalled.exists(142), offerFeedItemDetails.mFields.exists(142));
							
							newFeedItemDetails.subtitle = haxe.lang.Runtime.toString(offerFeedItemDetails.mFields.get(142));
						}
						
						
					}
					
					
					offerFeedItemDetails.mHasCalled.set(220, true);
					
					if (( offerFeedItemDetails.mFields.get(220) != null ))
					{
						{
							offerFeedItemDetails.mDescriptor.auditGetValue(220, offerFeedItemDetails.mHasCalled.exists(220), offerFeedItemDetails.mFields.exists(220));
							
							newFeedItemDetails.collectionType = ((com.torvatro.core.trio.CollectionType) (offerFeedItemDetails.mFields.get(220)) );
							newFeedItemDetails.feedItemType = com.torvatro.shared.util.WhatToWatchUtils.getFeedItemTypeForCollection(newFeedItemDetails.collectionType);
						}
						
						
					}
					
					
					// Category is read after the collection type here, unlike the content branch,
					// but each read touches its own key, so the order changes no result.
					offerFeedItemDetails.mDescriptor.auditGetValue(238, offerFeedItemDetails.mHasCalled.exists(238), offerFeedItemDetails.mFields.exists(238));
					
					newFeedItemDetails.category = ((haxe.root.Array) (offerFeedItemDetails.mFields.get(238)) );
					offerFeedItemDetails.mHasCalled.set(288, true);
					
					if (( offerFeedItemDetails.mFields.get(288) != null ))
					{
						{
							java.lang.Object tmp2 = offerFeedItemDetails.mFields.get(288);
							
							newFeedItemDetails.episodeNumber = haxe.lang.Runtime.toInt(( (( tmp2 == null )) ? ((java.lang.Object) (-1) ) : tmp2 ));
						}
						
						
					}
					
					
					offerFeedItemDetails.mHasCalled.set(292, true);
					
					if (( offerFeedItemDetails.mFields.get(292) != null ))
					{
						{
							java.lang.Object tmp3 = offerFeedItemDetails.mFields.get(292);
							
							newFeedItemDetails.seasonNumber = haxe.lang.Runtime.toInt(( (( tmp3 == null )) ? ((java.lang.Object) (0) ) : tmp3 ));
						}
						
						
					}
					
					
					// Caption under key 20 is the last optional read and is flagged before its
					// null test, as the others are.
					offerFeedItemDetails.mHasCalled.set(20, true);
					
					if (( offerFeedItemDetails.mFields.get(20) != null ))
					{
						{
							offerFeedItemDetails.mDescriptor.auditGetValue(20, offerFeedItemDetails.mHasCalled.exists(20), offerFeedItemDetails.mFields.exists(20));
							
							newFeedItemDetails.caption = haxe.lang.Runtime.toString(offerFeedItemDetails.mFields.get(20));
						}
						
						
					}
					
					
					return newFeedItemDetails;
				}
				
				
			}
			else
			{
				return null;
			}
			
		}
		else if (( detailsToCheck instanceof com.torvatro.core.trio.LinearProviderFeedItemDetails ))
		{
			// The single entry under key 20 fills both caption and title, so a linear provider
			// item with no such entry ends with neither set.
			com.torvatro.core.trio.LinearProviderFeedItemDetails linearProviderFeedItemDetails = ((com.torvatro.core.trio.LinearProviderFeedItemDetails) (feedItemDetails) );
			
			if (linearProviderFeedItemDetails != null)
			{
				{
					linearProviderFeedItemDetails.mHasCalled.set(20, true);
					
					if (( linearProviderFeedItemDetails.mFields.get(20) != null ))
					{
						{
							linearProviderFeedItemDetails.mDescriptor.auditGetValue(20, linearProviderFeedItemDetails.mHasCalled.exists(20), linearProviderFeedItemDetails.mFields.exists(20));
							
							newFeedItemDetails.caption = haxe.lang.Runtime.toString(linearProviderFeedItemDetails.mFields.get(20));
							// Audits key 20 a second time because the same entry is read again for
							// the title.
							linearProviderFeedItemDetails.mDescriptor.auditGetValue(20, linearProviderFeedItemDetails.mHasCalled.exists(20), linearProviderFeedItemDetails.mFields.exists(20));
							
							newFeedItemDetails.title = haxe.lang.Runtime.toString(linearProviderFeedItemDetails.mFields.get(20));
						}
						
						
					}
					
					
					// Set outside the null test, so every non-null linear provider item is typed
					// LIVE_APP whatever else it holds.
					newFeedItemDetails.feedItemType = com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType.LIVE_APP;
					return newFeedItemDetails;
				}
				
				
			}
			else
			{
				return null;
			}
			
		}
		else
		{
			// Reached for null input as well, since every instanceof test above is false for null.
			return null;
		}
		
	}
	
	
	/**
	 * Null and every type except MOVIE give SERIES. For example, MOVIE gives MOVIE, null gives
	 * SERIES through the else branch, and any other enum constant gives SERIES through default.
	 */
	public static   com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType getFeedItemTypeForCollection(com.torvatro.core.trio.CollectionType collectionType)
	{
		// Starts at SERIES so the result is never null. Both later branches reassign it, so this
		// default only states the fallback.
		com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType feedItemType = com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType.SERIES;
		
		
		if (( collectionType != null ))
		{
			com.torvatro.core.trio.CollectionType typeToCheck = null;
			
			typeToCheck = ((com.torvatro.core.trio.CollectionType) (collectionType) );
			{
				com.torvatro.core.trio.CollectionType switchType = typeToCheck;
				
				
				// The outer null test above keeps this switch from throwing NullPointerException
				// on a null enum.
				switch (switchType)
				{
					case MOVIE:
					{
						feedItemType = com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType.MOVIE;
					}
					break;
					
					
					default:
					{
						feedItemType = com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType.SERIES;
					}
					
				}
				
				
			}
			
			
		}
		else
		{
			feedItemType = com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType.SERIES;
		}
		
		
		return feedItemType;
	}
	
	
	/**
	 * Builds a HydraWTWUiAction from four action subclasses, each copying different identifiers.
	 * Null or any other subclass returns null. A FeedUiAction yields a feed name, related names
	 * and an optional expanded action, which callers can pass to getExpandedActionType.
	 */
	public static   HydraWTWUiAction getUiAction(com.torvatro.core.trio.UiAction action)
	{
		// Created before dispatch. Unlike getFeedItemDetails, the branches fall through to one
		// shared return at the end.
		HydraWTWUiAction hwtwUiAction = new HydraWTWUiAction();
		
		com.torvatro.core.trio.UiAction actionToCheck = action;
		
		if (( actionToCheck instanceof com.torvatro.core.trio.ContentDetailUiAction ))
		{
			com.torvatro.core.trio.ContentDetailUiAction contentDetailUiAction = ((com.torvatro.core.trio.ContentDetailUiAction) (action) );
			
			if (contentDetailUiAction == null)
			{
				return null;
			}
			
			// Both content id (key 22) and collection id (key 219) are read unconditionally after
			// an audit each.
			contentDetailUiAction.mDescriptor.auditGetValue(22, contentDetailUiAction.mHasCalled.exists(22), contentDetailUiAction.mFields.exists(22));
			
			hwtwUiAction.contentId = ((com.torvatro.core.trio.Id) (contentDetailUiAction.mFields.get(22)) );
			contentDetailUiAction.mDescriptor.auditGetValue(219, contentDetailUiAction.mHasCalled.exists(219), contentDetailUiAction.mFields.exists(219));
			
			hwtwUiAction.collectionId = ((com.torvatro.core.trio.Id) (contentDetailUiAction.mFields.get(219)) );
		}
		else if (( actionToCheck instanceof com.torvatro.core.trio.CollectionDetailUiAction ))
		{
			// Only the collection id is copied, and contentId is left as constructed.
			com.torvatro.core.trio.CollectionDetailUiAction collectionDetailUiAction = ((com.torvatro.core.trio.CollectionDetailUiAction) (action) );
			
			if (collectionDetailUiAction == null)
			{
				return null;
			}
			
			collectionDetailUiAction.mDescriptor.auditGetValue(219, collectionDetailUiAction.mHasCalled.exists(219), collectionDetailUiAction.mFields.exists(219));
			
			hwtwUiAction.collectionId = ((com.torvatro.core.trio.Id) (collectionDetailUiAction.mFields.get(219)) );
		}
		else if (( actionToCheck instanceof com.torvatro.core.trio.FeedUiAction ))
		{
			com.torvatro.core.trio.FeedUiAction feedUiAction = ((com.torvatro.core.trio.FeedUiAction) (action) );
			
			if (feedUiAction != null)
			{
				{
					// The feed name under key 367 and the related names under key 1234 are read
					// unconditionally. Only the expanded action under key 1232 is optional.
					feedUiAction.mDescriptor.auditGetValue(367, feedUiAction.mHasCalled.exists(367), feedUiAction.mFields.exists(367));
					
					hwtwUiAction.feedName = haxe.lang.Runtime.toString(feedUiAction.mFields.get(367));
					feedUiAction.mDescriptor.auditGetValue(1234, feedUiAction.mHasCalled.exists(1234), feedUiAction.mFields.exists(1234));
					
					hwtwUiAction.relatedFeedNames = ((haxe.root.Array) (feedUiAction.mFields.get(1234)) );
					// Flags key 1232 before the null test, so the audit inside the branch sees it
					// as called.
					feedUiAction.mHasCalled.set(1232, true);
					
					if (( feedUiAction.mFields.get(1232) != null ))
					{
						{
							feedUiAction.mDescriptor.auditGetValue(1232, feedUiAction.mHasCalled.exists(1232), feedUiAction.mFields.exists(1232));
							
							hwtwUiAction.expandedUiAction = ((com.torvatro.core.trio.UiAction) (feedUiAction.mFields.get(1232)) );
						}
						
						
					}
					
					
				}
				
				
			}
			else
			{
				return null;
			}
			
		}
		else if (( actionToCheck instanceof com.torvatro.core.trio.PartnerAppUiNavigateAction ))
		{
			// Unlike the other branches there is no else-return here, but instanceof already
			// guarantees a non-null action, so the result always carries the id from key 1697.
			com.torvatro.core.trio.PartnerAppUiNavigateAction partnerAppUiNavigateAction = ((com.torvatro.core.trio.PartnerAppUiNavigateAction) (action) );
			
			if (partnerAppUiNavigateAction != null)
			{
				{
					// Stores the id under key 1697 in contentId, the same field that the
					// content-detail branch fills from key 22.
					partnerAppUiNavigateAction.mDescriptor.auditGetValue(1697, partnerAppUiNavigateAction.mHasCalled.exists(1697), partnerAppUiNavigateAction.mFields.exists(1697));
					
					hwtwUiAction.contentId = ((com.torvatro.core.trio.Id) (partnerAppUiNavigateAction.mFields.get(1697)) );
				}
				
				
			}
			
		}
		else
		{
			// Reached for null input too, because instanceof is false for null.
			return null;
		}
		
		// Shared exit for the four handled subclasses. Only the fields set by the matching branch
		// are filled.
		return hwtwUiAction;
	}
	
	
}
