/*
 * View model for one My Shows program that overrides only two things: how episode-guide content is
 * sequenced and which view model type is reported. The view type, VOD flag and mix id set at
 * construction steer both overrides. VOD items get a walled-garden sequencer and the
 * WALLED_GARDEN_VOD type; other items get a program sequencer whose second flag depends on the
 * view type. Name-based field access covers mViewType and the two overridden methods, and passes
 * every other name to the superclass.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer;
import com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.WalledGardenContentSequencer;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class MyShowsLimitedContentViewModelImpl extends LimitedContentViewModelImpl {
	public MyShowsLimitedContentViewModelImpl(ITrioObject program, OnePassViewType viewType, Object isVod, Id mixId) {
		super(((EmptyObject) (EmptyObject.EMPTY)));
		// Super gets the EMPTY marker, so nothing is set up there; the static initializer runs the
		// parent initializer first and only then stores this class's fields.
		__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsLimitedContentViewModelImpl(this, program, viewType, isVod, mixId);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsLimitedContentViewModelImpl(MyShowsLimitedContentViewModelImpl __hx_this, ITrioObject program, OnePassViewType viewType, Object isVod, Id mixId) {
		// A null isVod means false; any other value goes through Runtime.toBool.
		boolean isVod1 = Runtime.eq(isVod, null) ? (false) : (Runtime.toBool(isVod));
		com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_LimitedContentViewModelImpl(__hx_this, program, null, null, null, null, null, null, null, null, null);
		__hx_this.mViewType = viewType;
		__hx_this.mIsVod = isVod1;
		__hx_this.mMixId = mixId;
	}
	
	
	public MyShowsLimitedContentViewModelImpl(EmptyObject __hx_empty) {
		super(((EmptyObject) (EmptyObject.EMPTY)));
	}
	
	
	public static Object __hx_createEmpty() {
		return new MyShowsLimitedContentViewModelImpl(((EmptyObject) (EmptyObject.EMPTY)));
	}
	
	
	/**
	 * Array positions 0 to 3 map to program, viewType, isVod and mixId, in that order.
	 */
	public static Object __hx_create(Array arr) {
		return new MyShowsLimitedContentViewModelImpl(((ITrioObject) (arr.__get(0))), ((OnePassViewType) (arr.__get(1))), ((Object) (arr.__get(2))), ((Id) (arr.__get(3))));
	}
	
	
	public OnePassViewType mViewType;
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		{
			// The hash only narrows the case: the equals check guards against hash collisions, and
			// any unmatched name falls through to the superclass.
			int __temp_hash339 = field.hashCode();
			switch (__temp_hash339) {
				case -519384716:
				{
					if (field.equals("createContentSequencer")) {
						return new Closure(this, "createContentSequencer");
					}
					
					break;
				}
				
				
				case -115944101:
				{
					if (field.equals("getContentViewModelType")) {
						return new Closure(this, "getContentViewModelType");
					}
					
					break;
				}
				
				
				case 1816464140:
				{
					if (field.equals("mViewType")) {
						return this.mViewType;
					}
					
					break;
				}
				
				
				default:
				{
					break;
				}
				
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		{
			int __temp_hash340 = field.hashCode();
			switch (__temp_hash340) {
				case 1816464140:
				{
					if (field.equals("mViewType")) {
						this.mViewType = ((OnePassViewType) (value));
						return value;
					}
					
					break;
				}
				
				
				default:
				{
					break;
				}
				
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mViewType");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public ICommonContentSequencer createContentSequencer(ITrioObject parentObject) {
		// Only EpisodeGuide1Content parents get a custom sequencer; any other parent uses the
		// inherited one.
		if (parentObject instanceof EpisodeGuide1Content) {
			if (this.mIsVod) {
				return new WalledGardenContentSequencer(parentObject, null, true, this.mMixId, null);
			}
			 else {
				// The second argument is false only for the RECORDINGS view type. For example,
				// RECORDINGS gives false, while any other type, or a null mViewType, gives true.
				return this.createProgramContentSequencer(parentObject, !(this.mViewType == OnePassViewType.RECORDINGS), false, true, false, false, null, null);
			}
			
		}
		
		return super.createContentSequencer(parentObject);
	}
	
	
	@Override
	public ContentViewModelType getContentViewModelType() {
		if (this.mIsVod) {
			return ContentViewModelType.WALLED_GARDEN_VOD;
		}
		
		return super.getContentViewModelType();
	}
	
	
}
