/*
 * Static helpers that assemble wishlist-related request objects from the core trio layer. Each
 * method creates one request and then fills its fields by numeric key. Every field write is first
 * reported to the object's mDescriptor through auditSetValue and then stored in mFields. The store
 * and subscribe builders copy the same eight criteria from an IWishlistFields under the same keys
 * (327, 755, 284, 756, 241, 754, 265, 753), so a change to one key list has to be made in both
 * methods.
 */
package com.torvatro.shared.query;

import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.ThemeOp;
import com.torvatro.core.trio.UiNavigate;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.trio.WishlistSearch;
import com.torvatro.core.trio.WishlistStore;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.UriConstants;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings({"unchecked","rawtypes"})
public class WishlistRequestBuilder extends HxObject
{
	public WishlistRequestBuilder()
	{
		__hx_ctor_com_torvatro_shared_query_WishlistRequestBuilder(this);
	}
	
	
	// Skips the init hook entirely; __hx_createEmpty uses it to get an instance without running
	// construction logic.
	public WishlistRequestBuilder(EmptyObject empty)
	{
	}
	
	
	public static Object __hx_create(Array args)
	{
		return new WishlistRequestBuilder();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new WishlistRequestBuilder(EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_query_WishlistRequestBuilder(WishlistRequestBuilder builder)
	{
	}
	
	
	// Turns a flat list laid out as [name0, value0, name1, value1, ...] into a Dict, and returns a
	// navigation to the wishlist URI that carries that Dict under key 762. A null list gives a
	// navigation with an empty Dict. A pair whose name or value is null is dropped, so
	// ["a","1","b",null] adds only a=1.
	public static   UiNavigate buildWishlistRequest(Array<String> paramNameValuePairs)
	{
		Dict wishlistDict = new Dict(haxe.lang.Runtime.toString(null));
		if (paramNameValuePairs != null)
		{
			{
				int _g = 0;
				while (_g < paramNameValuePairs.length)
				{
					int i = _g++;
					// Entries come as name/value pairs, so only even indices start a pair
					if (i % 2 == 0)
					{
						String paramName = paramNameValuePairs.__get(i);
						String paramValue = paramNameValuePairs.__get(( i + 1 ));
						if (( paramName != null ) && ( paramValue != null ))
						{
							wishlistDict.addString(paramName, paramValue);
						}
					}
				}
			}
		}
		// The Dict is attached only after the navigation exists, because create receives just the
		// URI.
		UiNavigate r = UiNavigate.create(UriConstants.WISHLIST);
		r.mDescriptor.auditSetValue(762, wishlistDict);
		r.mFields.set(762, wishlistDict);
		return r;
	}
	
	
	// Returns a search for one body id, with "categoryForCategoryId" appended to the list held
	// under key 501. The read of 501 is audited before the push. Create must already leave a list
	// under 501, since the push has no fallback.
	public static   WishlistSearch createWishListSearch(Id bodyId)
	{
		WishlistSearch r = WishlistSearch.create(bodyId);
		r.mDescriptor.auditGetValue(501, r.mHasCalled.exists(501), r.mFields.exists(501));
		( (Array) (r.mFields.get(501)) ).push("categoryForCategoryId");
		return r;
	}
	
	
	// Builds a store request from the wishlist's fields. The wishlist id is written only when
	// present, so a wishlist without one is sent without key 758. The eight criteria are copied as
	// the getters return them, null or not. The title and a true flag under 757 are written
	// together, and only for a wishlist that has an id and whose title MdoUtil reports as user
	// named.
	public static   WishlistStore createWishListStore(Id bodyId, IWishlistFields isaWishlistMdo)
	{
		WishlistStore r = WishlistStore.create(bodyId);
		if (isaWishlistMdo.hasWishlistId())
		{
			Id wishlistId = isaWishlistMdo.get_wishlistId();
			r.mDescriptor.auditSetValue(758, wishlistId);
			r.mFields.set(758, wishlistId);
		}
		Array<String> keyword = isaWishlistMdo.get_keyword();
		r.mDescriptor.auditSetValue(327, keyword);
		r.mFields.set(327, keyword);
		Array<ThemeOp> keywordOp = isaWishlistMdo.get_keywordOp();
		r.mDescriptor.auditSetValue(755, keywordOp);
		r.mFields.set(755, keywordOp);
		Array<String> titleKeyword = isaWishlistMdo.get_titleKeyword();
		r.mDescriptor.auditSetValue(284, titleKeyword);
		r.mFields.set(284, titleKeyword);
		Array<ThemeOp> titleKeywordOp = isaWishlistMdo.get_titleKeywordOp();
		r.mDescriptor.auditSetValue(756, titleKeywordOp);
		r.mFields.set(756, titleKeywordOp);
		Array<Credit> credit = isaWishlistMdo.get_credit();
		r.mDescriptor.auditSetValue(241, credit);
		r.mFields.set(241, credit);
		Array<ThemeOp> creditOp = isaWishlistMdo.get_creditOp();
		r.mDescriptor.auditSetValue(754, creditOp);
		r.mFields.set(754, creditOp);
		Array<Id> categoryId = isaWishlistMdo.get_categoryId();
		r.mDescriptor.auditSetValue(265, categoryId);
		r.mFields.set(265, categoryId);
		Array<ThemeOp> categoryOp = isaWishlistMdo.get_categoryOp();
		r.mDescriptor.auditSetValue(753, categoryOp);
		r.mFields.set(753, categoryOp);
		if (isaWishlistMdo.hasWishlistId() && MdoUtil.hasTitleBeenUserNamed(isaWishlistMdo))
		{
			String title = isaWishlistMdo.get_title();
			r.mDescriptor.auditSetValue(143, title);
			r.mFields.set(143, title);
			Boolean titleIsUserNamed = true;
			r.mDescriptor.auditSetValue(757, titleIsUserNamed);
			r.mFields.set(757, titleIsUserNamed);
		}
		return r;
	}
	
	
	// Builds a subscription whose source is a WishListSource carrying the same eight criteria as
	// createWishListStore, but no wishlist id or title. The criteria are written to the source
	// before Subscribe.create receives it. The remaining parameters are stored on the Subscribe
	// itself.
	public static   Subscribe createWishListSubscribe(Id bodyId, IWishlistFields isaWishlistMdo, ShowStatus showStatus, int recordingQuota, int futureScanDays, int pastScanDays, boolean addAllRecordings)
	{
		WishListSource source = WishListSource.create();
		Array<String> keyword = isaWishlistMdo.get_keyword();
		source.mDescriptor.auditSetValue(327, keyword);
		source.mFields.set(327, keyword);
		Array<ThemeOp> keywordOp = isaWishlistMdo.get_keywordOp();
		source.mDescriptor.auditSetValue(755, keywordOp);
		source.mFields.set(755, keywordOp);
		Array<String> titleKeyword = isaWishlistMdo.get_titleKeyword();
		source.mDescriptor.auditSetValue(284, titleKeyword);
		source.mFields.set(284, titleKeyword);
		Array<ThemeOp> titleKeywordOp = isaWishlistMdo.get_titleKeywordOp();
		source.mDescriptor.auditSetValue(756, titleKeywordOp);
		source.mFields.set(756, titleKeywordOp);
		Array<Credit> credit = isaWishlistMdo.get_credit();
		source.mDescriptor.auditSetValue(241, credit);
		source.mFields.set(241, credit);
		Array<ThemeOp> creditOp = isaWishlistMdo.get_creditOp();
		source.mDescriptor.auditSetValue(754, creditOp);
		source.mFields.set(754, creditOp);
		Array<Id> categoryId = isaWishlistMdo.get_categoryId();
		source.mDescriptor.auditSetValue(265, categoryId);
		source.mFields.set(265, categoryId);
		Array<ThemeOp> categoryOp = isaWishlistMdo.get_categoryOp();
		source.mDescriptor.auditSetValue(753, categoryOp);
		source.mFields.set(753, categoryOp);
		// From here on, fields go on the subscription, not the source, and key 1883 is always set
		// to true.
		Subscribe r = Subscribe.create(bodyId, source);
		Boolean flag1883 = true;
		r.mDescriptor.auditSetValue(1883, flag1883);
		r.mFields.set(1883, flag1883);
		r.mDescriptor.auditSetValue(693, showStatus);
		r.mFields.set(693, showStatus);
		// The int parameters are boxed to Integer before storing; for example, a recordingQuota of
		// 5 is stored as Integer 5 under key 683.
		Integer quota = recordingQuota;
		r.mDescriptor.auditSetValue(683, quota);
		r.mFields.set(683, quota);
		Integer futureDays = futureScanDays;
		r.mDescriptor.auditSetValue(230, futureDays);
		r.mFields.set(230, futureDays);
		Integer pastDays = pastScanDays;
		r.mDescriptor.auditSetValue(224, pastDays);
		r.mFields.set(224, pastDays);
		Boolean addAll = addAllRecordings;
		r.mDescriptor.auditSetValue(613, addAll);
		r.mFields.set(613, addAll);
		return r;
	}
	
	
}
