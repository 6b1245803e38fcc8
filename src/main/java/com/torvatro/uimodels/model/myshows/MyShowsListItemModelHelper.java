/*
 * Static helper that chooses the content view model for a My Shows item from the Id in its field
 * 489. Cloud recording ids give a CloudRecordingContentViewModelImpl, and any other id gives a
 * RecordingContentViewModelImpl.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class MyShowsListItemModelHelper extends HxObject {
	/**
	 * The empty-marker constructor and the no-argument initializer both do nothing; the class
	 * holds no state.
	 */
	public MyShowsListItemModelHelper(EmptyObject __hx_empty) {
	}
	
	
	public MyShowsListItemModelHelper() {
		__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsListItemModelHelper(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsListItemModelHelper(MyShowsListItemModelHelper __hx_this) {
	}
	
	
	public static Object __hx_createEmpty() {
		return new MyShowsListItemModelHelper(((EmptyObject) (EmptyObject.EMPTY)));
	}
	
	
	public static Object __hx_create(Array arr) {
		return new MyShowsListItemModelHelper();
	}
	
	
	public static ContentViewModel createContentViewModel(MyShowsItem program) {
		// The audit call comes before the field read, as with the other field reads shown here.
		program.mDescriptor.auditGetValue(489, program.mHasCalled.exists(489), program.mFields.exists(489));
		if (MdoUtil.isCloudRecordingId(((Id) program.mFields.get(489)))) {
			return new CloudRecordingContentViewModelImpl(program, null);
		}
		 else {
			return new RecordingContentViewModelImpl(program, null);
		}
		
	}
	
	
}
