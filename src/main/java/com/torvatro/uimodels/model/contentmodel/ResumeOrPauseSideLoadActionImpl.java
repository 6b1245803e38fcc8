/*
 * Runs a resume or pause request for one sideload, picked by the action type given at construction
 * and aimed at the sideload with the stored id. A resume first tells the flow listener that a
 * state change is in progress. It then asks the sideloading manager from ModelFactory to resume,
 * passing this object as the resume listener, and when the manager calls onResumeDone the flow
 * listener hears that the change is done. A pause goes straight to the manager and calls no
 * listener. The remaining methods let the Haxe runtime read, write and call fields and methods by
 * name.
 */
package com.torvatro.uimodels.model.contentmodel;

public class ResumeOrPauseSideLoadActionImpl extends com.torvatro.uimodels.model.contentmodel.ActionImpl implements com.torvatro.uimodels.model.stream.sideload.ISideLoadingResumeListener{
	/**
	 * Passes the EMPTY marker up so that ActionImpl skips its own setup, then runs the static
	 * initialiser below, which sets up this class and ActionImpl in one place.
	 */
	public    ResumeOrPauseSideLoadActionImpl(com.torvatro.uimodels.model.contentmodel.ActionType actionType, int uniqueId, com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener sideloadingListener, com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener contentViewModelChangeListener){
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.model.contentmodel.ResumeOrPauseSideLoadActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ResumeOrPauseSideLoadActionImpl(this, actionType, uniqueId, sideloadingListener, contentViewModelChangeListener);
	}
	/**
	 * The three fields are assigned before ActionImpl's initialiser runs. That initialiser
	 * receives the action type, an enabled flag fixed to true, and null for its last two
	 * arguments.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ResumeOrPauseSideLoadActionImpl(com.torvatro.uimodels.model.contentmodel.ResumeOrPauseSideLoadActionImpl __hx_this, com.torvatro.uimodels.model.contentmodel.ActionType actionType, int uniqueId, com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener sideloadingListener, com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener contentViewModelChangeListener){
		__hx_this.mUniqueId = uniqueId;
		__hx_this.mContentViewModelChangeListener = contentViewModelChangeListener;
		__hx_this.mSideloadingListener = sideloadingListener;
		com.torvatro.uimodels.model.contentmodel.ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, true, null, null);
	}

	/**
	 * Builds an instance with no initialiser run, so the id stays 0 and both listeners stay null
	 * until they are set by name.
	 */
	public static   java.lang.Object __hx_createEmpty(){
		return new com.torvatro.uimodels.model.contentmodel.ResumeOrPauseSideLoadActionImpl(haxe.lang.EmptyObject.EMPTY);
	}
	public   ResumeOrPauseSideLoadActionImpl(haxe.lang.EmptyObject empty){
		super(haxe.lang.EmptyObject.EMPTY);
	}

	@SuppressWarnings("unchecked")
	public static   java.lang.Object __hx_create(haxe.root.Array arr){
		return new com.torvatro.uimodels.model.contentmodel.ResumeOrPauseSideLoadActionImpl(((com.torvatro.uimodels.model.contentmodel.ActionType) (arr.__get(0)) ), ((int) (haxe.lang.Runtime.toInt(arr.__get(1))) ), ((com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener) (arr.__get(2)) ), ((com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener) (arr.__get(3)) ));
	}

	@Override
	public   void executeAction(){
		// Only RESUME_DOWNLOAD and PAUSE_DOWNLOAD do work. Any other type reaches the default
		// branch.
		switch (this.getActionType()) {
			case RESUME_DOWNLOAD:
			{
				// The flow listener is told about the change before the manager is called, so it
				// sees the in-progress state before any completion callback. A resume needs a
				// non-null flow listener, because this call has no null check.
				this.mSideloadingListener.onStateChangeInProgress(com.torvatro.uimodels.model.stream.sideload.SideLoadActionFlowType.RESUME_SIDELOAD);
				// Passing this registers the action as the resume callback, which is how
				// onResumeDone below gets called.
				com.torvatro.uimodels.model.ModelFactory.getSideLoadingManager().resumeSideLoading(this.mUniqueId, this);
			}
			break;
			case PAUSE_DOWNLOAD:
			{
				// A pause sends only the id. It registers no callback and notifies no listener.
				com.torvatro.uimodels.model.ModelFactory.getSideLoadingManager().pauseSideLoading(this.mUniqueId);
			}
			break;
			default:
			{
				// Reports an internal assertion failure with the action type's string form and the
				// class, file and method as context. Nothing is executed.
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "ResumeOrPauseSideLoadActionImpl unsupporte   d action " + haxe.root.Std.string(this.getActionType()), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.ResumeOrPauseSideLoadActionImpl", "ResumeOrPauseSideLoadActionImpl.hx", "executeAction"}, new java.lang.String[]{"lineNumber"}, new double[]{41.0}));
			}
			break;
		}
	}


	@Override
	public   void onResumeDone(){
		if (this.mSideloadingListener != null) {
			this.mSideloadingListener.onSideLoadStateChangeDone();
		}
	}


	/**
	 * Id of the sideload this action targets. It is passed unchanged to both manager calls.
	 */
	public  int mUniqueId;

	public  com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener mContentViewModelChangeListener;

	public  com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener mSideloadingListener;


	@Override
	public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case -1398536660:
			{
				if (field.equals("mSideloadingListener")) {
					this.mSideloadingListener = ((com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener) (value) );
					return value;
				}
				break;
			}
			
			case 326143065:
			{
				if (field.equals("mUniqueId")) {
					this.mUniqueId = ((int) (haxe.lang.Runtime.toInt(value)) );
					return value;
				}
				break;
			}
			
			case 1799359548:
			{
				if (field.equals("mContentViewModelChangeListener")) {
					this.mContentViewModelChangeListener = ((com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener) (value) );
					return value;
				}
				break;
			}
			
			default:
			{
				break;
			}
			
		}
		return super.__hx_setField(field, value, handleProperties);
	}


	@Override
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case 340866571:
			{
				if (field.equals("executeAction")) {
					return new haxe.lang.Closure(this, "executeAction");
				}
				break;
			}
			
			case -1511923570:
			{
				if (field.equals("onResumeDone")) {
					return new haxe.lang.Closure(this, "onResumeDone");
				}
				break;
			}
			
			case -1398536660:
			{
				if (field.equals("mSideloadingListener")) {
					return this.mSideloadingListener;
				}
				break;
			}
			
			case 326143065:
			{
				if (field.equals("mUniqueId")) {
					return this.mUniqueId;
				}
				break;
			}
			
			case 1799359548:
			{
				if (field.equals("mContentViewModelChangeListener")) {
					return this.mContentViewModelChangeListener;
				}
				break;
			}
			
			default:
			{
				break;
			}
			
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	@Override
	public  double __hx_setField_f(java.lang.String field, double value, boolean handleProperties) {
		if (field.hashCode() == 326143065 && field.equals("mUniqueId")) {
			this.mUniqueId = ((int) (value) );
			return value;
		}
		return super.__hx_setField_f(field, value, handleProperties);
	}


	@Override
	public  double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties) {
		if (field.hashCode() == 326143065 && field.equals("mUniqueId")) {
			return ((double) (this.mUniqueId) );
		}
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}


	@Override
	public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
		switch (field.hashCode()) {
			case 340866571:
			{
				if (field.equals("executeAction")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				break;
			}
			
			case -1511923570:
			{
				if (field.equals("onResumeDone")) {
					this.onResumeDone();
					return null;
				}
				break;
			}
			
			default:
			{
				break;
			}
			
		}
		return super.__hx_invokeField(field, dynargs);
	}


	@Override
	public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
		baseArr.push("mSideloadingListener");
		baseArr.push("mContentViewModelChangeListener");
		baseArr.push("mUniqueId");
		super.__hx_getFields(baseArr);
	}


}
