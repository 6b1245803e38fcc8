/*
 * Declares the model behind a wishlist recording task. It inherits every subscription accessor
 * from ISubscriptionData and adds the command, the conflict flag, the resulting subscription and
 * wishlist. It also has a family of init methods that seed the task from a subscription, wishlist
 * fields, a keyword, a category, or a person's name or record. Its remote steps (search, cancel,
 * create or subscribe, and modify) take a Haxe Function to call when they finish instead of
 * returning a result.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.Wishlist;

import haxe.lang.Function;
import haxe.lang.IHxObject;

public interface IWishListRecordTaskModel extends IHxObject, ISubscriptionData {
	public abstract RecordingCommand get_command();

	public abstract boolean get_ignoreConflicts();

	public abstract boolean set_ignoreConflicts(boolean value);

	public abstract Subscription get_subscription();

	public abstract Wishlist get_wishlist();

	public abstract void initWithSubscription(Subscription subscription, IWishlistFields keywordFields);

	public abstract void initWithWishlist(IWishlistFields keywordFields);

	public abstract void initWithTitleAndMainCategory(String wishlistKeyword, Id mainCategoryId, Id categoryId);

	public abstract void initWithKeyword(String wishlistKeyword);

	public abstract void initWithDirectorName(String firstName, String middleName, String lastName);

	public abstract void initWithPersonName(String firstName, String middleName, String lastName);

	public abstract void initWithActorName(String firstName, String middleName, String lastName);

	public abstract void initWithPerson(Person person);

	public abstract com.torvatro.core.ds.Long get_objectIdAndType();

	public abstract String get_wishlistSearchString();

	public abstract void executeIdSequenceSubscriptionSearch(Function onQueryDone);

	public abstract void cancelWishlist(Function onDone);

	public abstract void createOrSubscribeToWishlist(Function onDone);

	public abstract void modifyWishlistRecordingOptions(Function onDone);

	/**
	 * Declared with no callback, unlike the remote steps above.
	 */
	public abstract void destroy();

}
