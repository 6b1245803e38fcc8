/*
 * Builds a content view model for a feed item. The constructor hands off to a static initializer,
 * which first runs the base initialization. Then, only when the item's details under key 1214 are
 * ad details, it copies their title into the title model and their description into mDescription,
 * and sets mIsReady. Dynamic lookup by name resolves three of this class's methods to closures and
 * sends every other name to the parent. start reports the model ready at once.
 */
package com.torvatro.uimodels.model.contentmodel;

public class FeedContentViewModelImpl extends AbstractContentViewModelImpl
{
	/**
	 * Create FeedContentViewModelImpl
	 * 
	 * @param fi   FeedItem to use
	 */
	public  FeedContentViewModelImpl(com.torvatro.core.trio.FeedItem fi) {
		// The base class is built with the empty marker, and the real setup then runs in the
		// static initializer below, which receives the item.
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.model.contentmodel.FeedContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_FeedContentViewModelImpl(this,fi);
	}
	
	
	/**
	 * Used by __hx_createEmpty: it skips all item-based setup, so fields keep their defaults until
	 * set some other way.
	 */
	public  FeedContentViewModelImpl(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_createEmpty() {
		return new com.torvatro.uimodels.model.contentmodel.FeedContentViewModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Expects the feed item at index 0 of the argument array; a value of another type fails the
	 * cast.
	 */
	public static  Object __hx_create(haxe.root.Array arr) {
		return new com.torvatro.uimodels.model.contentmodel.FeedContentViewModelImpl(( (com.torvatro.core.trio.FeedItem) (arr.__get(0)) ));
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_contentmodel_FeedContentViewModelImpl(com.torvatro.uimodels.model.contentmodel.FeedContentViewModelImpl __hx_this, com.torvatro.core.trio.FeedItem fi) {
		com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(__hx_this, fi, null, null);
		{
			// Records the read of key 1214 on the item's descriptor before the value is fetched,
			// passing whether the key was read before and whether it is present in the fields map.
			fi.mDescriptor.auditGetValue(1214, fi.mHasCalled.exists(1214), fi.mFields.exists(1214));
			{
				com.torvatro.core.trio.FeedItemDetails details = ( (com.torvatro.core.trio.FeedItemDetails) (fi.mFields.get(1214)) );
				// instanceof is false for null, so an item with no details under this key gets no
				// title, no description and no ready flag here.
				if (( details instanceof com.torvatro.core.trio.AdFeedItemDetails )) {
					 {
						// Each read of the key is audited, so the same value is audited again and
						// re-fetched before the cast.
						fi.mDescriptor.auditGetValue(1214, fi.mHasCalled.exists(1214), fi.mFields.exists(1214));
						com.torvatro.core.trio.AdFeedItemDetails adDetails = ( (com.torvatro.core.trio.AdFeedItemDetails) (( (com.torvatro.core.trio.FeedItemDetails) (fi.mFields.get(1214)) )) );
						java.lang.Object o = adDetails.mFields.get(20);
						// A missing title becomes the empty string rather than null; any other
						// value goes through the runtime's toString.
						java.lang.String title = ( ( o == null ) ? ("") : (haxe.lang.Runtime.toString(o)) );
						__hx_this.mTitleModel.setTitle(title);
						java.lang.Object o1 = adDetails.mFields.get(134);
						__hx_this.mDescription = ( ( o1 == null ) ? ("") : (haxe.lang.Runtime.toString(o1)) );
						__hx_this.mIsReady = true;
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Matches by String hash and then confirms with equals, since distinct names can share a hash.
	 * A name that hits a case but fails equals breaks out and reaches the parent lookup, just as
	 * the default branch does.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case 927291446:
			{
				if (field.equals("getRecordingAvailability")) {
					return new haxe.lang.Closure(this, "getRecordingAvailability");
				}
				
				break;
			}
			
			
			case 109757538:
			{
				if (field.equals("start")) {
					return new haxe.lang.Closure(this, "start");
				}
				
				break;
			}
			
			
			case 1218289546:
			{
				if (field.equals("getImageUrl")) {
					return new haxe.lang.Closure(this, "getImageUrl");
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * getImageUrl
	 * 
	 * @param width    Width of image
	 * @param height   height of image
	 * @param iut   type of image (cover art, etc)
	 * @return URL of image
	 */
	@Override public  java.lang.String getImageUrl(int width, int height, com.torvatro.shared.util.ImageUrlType iut) {
		// Combines the requested size and image type with this model's mSeed and mDevice; the last
		// argument is passed as null.
		return com.torvatro.uimodels.utils.ImageUtils.buildContentImageUrl(width, height, iut, this.mSeed, this.mDevice, null);
	}
	
	
	/**
	 * getRecordingAvailability
	 * 
	 * recording is never available for promotions
	 * @return RecordingAvailability
	 */
	@Override public  com.torvatro.shared.common.RecordingAvailability getRecordingAvailability() {
		return com.torvatro.shared.common.RecordingAvailability.RECORDING_NOT_AVAILABLE_FOR_PROMOTION;
	}
	
	
	/**
	 * start  start model
	 */
	@Override public  void start() {
		// No data is fetched here; listeners are told the model is ready as soon as start is
		// called.
		this.notifyModelReady();
	}
	
	
}
