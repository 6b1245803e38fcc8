/*
 * Static helpers shared by the query builders: they create a response template from a scope and
 * object ids, prefix an order-by string to reverse it, and append notes or response templates to
 * an existing request. The append helpers change the request's own lists in place and never
 * replace them, so repeated calls add up. A null request goes to Asserts.INTERNAL_fail and nothing
 * is appended. The class also holds the public note strings and the inverse order-by prefix.
 */
package com.torvatro.shared.query;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class QueryUtil extends HxObject
{
	public QueryUtil()
	{
		com.torvatro.shared.query.QueryUtil.__hx_ctor_com_torvatro_shared_query_QueryUtil(this);
	}

	public QueryUtil(EmptyObject empty)
	{
	}

	public static Object __hx_createEmpty()
	{
		return new com.torvatro.shared.query.QueryUtil(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.shared.query.QueryUtil();
	}

	public static void __hx_ctor_com_torvatro_shared_query_QueryUtil(QueryUtil util)
	{
	}

	/**
	 * Sets the scope first, then walks objectIds in order, converts each id with Runtime.toInt and
	 * appends it to the list under key 1924. A null array gives a template that holds only the
	 * scope. Example: ids [3, 0, -2, 7] leave 3 and 7 in the list, in that order. Duplicates are
	 * not filtered.
	 */
	public static com.torvatro.core.trio.ResponseTemplate createResponseTemplate(int responseScope, Array<Object> objectIds)
	{
		com.torvatro.core.trio.ResponseTemplate tmpl = com.torvatro.core.trio.ResponseTemplate.create();
		Object i = Integer.valueOf(responseScope);
		tmpl.mDescriptor.auditSetValue(1932, i);
		tmpl.mFields.set(1932, i);
		{
			if (objectIds != null)
				{
				int index = 0;
				while (( index < objectIds.length ))
				{
					int objectId = haxe.lang.Runtime.toInt(objectIds.__get(index));
					++index;
					// Only positive ids are added to the template
					if (objectId > 0)
					{
						// The list is read from mFields after auditGetValue and pushed to
						// directly, so entries land in the template's own list.
						tmpl.mDescriptor.auditGetValue(1924, tmpl.mHasCalled.exists(1924), tmpl.mFields.exists(1924));
						((Array) tmpl.mFields.get(1924) ).push(Integer.valueOf(objectId));
					}

				}

			}

		}

		return tmpl;
	}

	/**
	 * Puts INVERSE_ORDER_BY_PREFIX in front of the argument and does not check for a prefix
	 * already there. Example: "title" gives "-title", and calling again on "-title" gives
	 * "--title". A null argument follows Java string concatenation and gives "-null".
	 */
	public static String inverseOrderBy(String orderByString)
	{
		return ( com.torvatro.shared.query.QueryUtil.INVERSE_ORDER_BY_PREFIX + orderByString );
	}

	/**
	 * Appends each non-empty note from notesToAdd to the request's note list, keeping their order
	 * and skipping null or empty strings. A null notesToAdd does nothing.
	 */
	public static void pushNote(com.torvatro.core.trio.INoteFields request, Array<String> notesToAdd)
	{
		if (request == null)
			{
			// The failure call passes the call site's class, file and method names as a dynamic
			// object, and nothing is pushed on this path.
			com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "request != null", "pushNote requires a request object.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.QueryUtil", "QueryUtil.hx", "pushNote"}, new String[]{"lineNumber"}, new double[]{219.0}));
		}
		else
		{
			{
				int index = 0;
				if (notesToAdd != null)
					{
					while (( index < notesToAdd.length ))
					{
						String note = notesToAdd.__get(index);
						++index;
						if (( ( note != null ) && ( note.length() > 0 ) ))
						{
							((Array) request.get_note()).push(note);
						}

					}

				}

			}

		}

	}

	/**
	 * Works like pushNote but for response templates: null entries are skipped, the rest are
	 * appended in order, and a null array does nothing. Duplicates and templates already on the
	 * request are appended again.
	 */
	public static void pushResponseTemplate(com.torvatro.core.trio.ISearchFieldsCore request, Array<com.torvatro.core.trio.ResponseTemplate> responseTemplatesToAdd)
	{
		if (request == null)
			{
			com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "request != null", "pushResponseTemplate requires a request object.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.QueryUtil", "QueryUtil.hx", "pushResponseTemplate"}, new String[]{"lineNumber"}, new double[]{191.0}));
		}
		else
		{
			{
				int index = 0;
				if (responseTemplatesToAdd != null)
					{
					while (( index < responseTemplatesToAdd.length ))
					{
						com.torvatro.core.trio.ResponseTemplate responseTemplate = responseTemplatesToAdd.__get(index);
						++index;
						if (responseTemplate != null)
						{
							request.get_responseTemplate().push(responseTemplate);
						}

					}

				}

			}

		}

	}

	/**
	 * These note strings and the prefix below are public static and not final, so any code can
	 * reassign them; code that reads them at call time, such as inverseOrderBy, then sees the new
	 * value.
	 */
	public static String NOTE_ASSET_FOR_ASSET_ID = "assetForAssetId";

	public static String NOTE_ASSET_FOR_PREVIEW_ASSET_ID = "assetForPreviewAssetId";

	public static String NOTE_AVAILABLE_CONTENT_SUMMARY_FOR_PERSON_ID = "availableContentSummaryForPersonId";

	public static String NOTE_BODY_THUMBS_FOR_MIX_ID = "bodyThumbsForMixId";

	public static String NOTE_BROADBAND_ACCESS_INFO_OFFER_GROUP_FOR_PRIMARY_OBJECT_ID = "broadbandAccessInfoOfferGroupForPrimaryObjectId";

	public static String NOTE_BROADBAND_OFFER_GROUP_FOR_COLLECTION_ID = "broadbandOfferGroupForCollectionId";

	public static String NOTE_BROADBAND_OFFER_GROUP_FOR_CONTENT_ID = "broadbandOfferGroupForContentId";

	public static String NOTE_BROADCAST_OFFER_GROUP_FOR_COLLECTION_ID = "broadcastOfferGroupForCollectionId";

	public static String NOTE_BROADCAST_OFFER_GROUP_FOR_CONTENT_ID = "broadcastOfferGroupForContentId";

	public static String NOTE_CATEGORY_FOR_CATEGORY_ID = "categoryForCategoryId";

	public static String NOTE_CDS_OFFER_FOR_COLLECTION_ID = "cdsOfferForCollectionId";

	public static String NOTE_CHILD_CATEGORY_FOR_CATEGORY_ID = "childCategoryForCategoryId";

	public static String NOTE_CHILD_MIX_FOR_MIX_ID = "childMixForMixId";

	public static String NOTE_CHILD_MIX_OFFER_SUMMARY_FOR_MIX_ID = "childMixOfferSummaryForMixId";

	public static String NOTE_COLLECTION_FOR_COLLECTION_ID = "collectionForCollectionId";

	public static String NOTE_CONTENT_FOR_CONTENT_ID = "contentForContentId";

	public static String NOTE_CONTENT_SUMMARY_FOR_PERSON_ID = "contentSummaryForPersonId";

	public static String NOTE_MIX_APPLICATION_INFO_FOR_COLLECTION_ID = "mixApplicationInfoForCollectionId";

	public static String NOTE_MIX_APPLICATION_INFO_FOR_CONTENT_ID = "mixApplicationInfoForContentId";

	public static String NOTE_MIX_FOR_PARENT_MIX_ID = "mixForParentMixId";

	public static String NOTE_MIX_FOR_SUBSCRIBABLE_MIX_ID = "mixForSubscribableMixId";

	public static String NOTE_MOST_RECENT_DOWNLOAD_FOR_OFFER_ID = "mostRecentDownloadForOfferId";

	public static String NOTE_MULTI_ROOM_BODY_FOR_BODY_ID = "multiRoomBodyForBodyId";

	public static String NOTE_NOTE_CONTAINER = "noteContainer";

	public static String NOTE_OFFER_FOR_OFFER_ID = "offerForOfferId";

	public static String NOTE_PACKAGE_FOR_PACKAGE_ID = "packageForPackageId";

	public static String NOTE_PARENT_MIX_FOR_MIX_ID = "parentMixForMixId";

	public static String NOTE_PARTNER_INFO_FOR_PARTNER_ID = "partnerInfoForPartnerId";

	public static String NOTE_PERSON_NOTE_CONTAINER = "personNoteContainer";

	public static String NOTE_PREVIEW_OFFER_FOR_OFFER_ID = "previewOfferForOfferId";

	public static String NOTE_RECORDING_FOR_CONTENT_ID = "recordingForContentId";

	public static String NOTE_RECORDING_FOR_OFFER_ID = "recordingForOfferId";

	public static String NOTE_ROLE_FOR_PERSON_ID = "roleForPersonId";

	public static String NOTE_SEARCH_REQUEST_SUMMARY_FOR_SEARCH_REQUEST_ID = "searchRequestSummaryForSearchRequestId";

	public static String NOTE_SHOW_CARD_FOR_COLLECTION_ID = "showCardForCollectionId";

	public static String NOTE_SUBSCRIBABLE_MIX_FOR_MIX_ID = "subscribableMixForMixId";

	public static String NOTE_SUBSCRIPTION_FOR_COLLECTION_ID_AND_CHANNEL = "subscriptionForCollectionIdAndChannel";

	public static String NOTE_SUBSCRIPTION_FOR_OFFER_ID = "subscriptionForOfferId";

	public static String NOTE_UIDESTINATIONINSTANCE_FOR_UIDESTINATIONINSTANCE_ID = "uiDestinationInstanceForUiDestinationInstanceId";

	public static String NOTE_UIDESTINATIONINSTANCE_FOR_UIDESTINATION_ID = "uiDestinationInstanceForUiDestinationId";

	public static String NOTE_UITRANSTION_FOR_UITRANSITION_ID = "uiTransitionForUiTransitionId";

	/**
	 * The prefix that inverseOrderBy puts before an order-by string.
	 */
	public static String INVERSE_ORDER_BY_PREFIX = "-";

}
