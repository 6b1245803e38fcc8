/*
 * Wraps a social share model in an action that runs through executeShareAction with a listener,
 * not through executeAction. Given a non-null listener, it records a share analytics event when
 * the model also provides analytics, and then hands the model to the listener to show share
 * options. Calling executeAction only reports an internal assertion failure. The rest gives the
 * runtime access to members by name.
 */
package com.torvatro.uimodels.model.contentmodel;

public class ShareActionImpl extends com.torvatro.uimodels.model.contentmodel.ActionImpl implements com.torvatro.uimodels.model.contentmodel.ShareAction{
	/**
	 * isEnabled is an Object so that it can be null, which the initialiser treats as enabled. For
	 * example, null gives true and false gives false.
	 */
	public    ShareActionImpl(com.torvatro.uimodels.model.contentmodel.ActionType actionType, java.lang.Object isEnabled, com.torvatro.uimodels.model.contentmodel.ActionPostExecute postExecute, com.torvatro.uimodels.model.contentmodel.SocialShareModel socialShareModel){
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.model.contentmodel.ShareActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ShareActionImpl(this, actionType, isEnabled, postExecute, socialShareModel);
	}
	/**
	 * Runs ActionImpl's initialiser with the post-execute callback and null as its last argument,
	 * and only then stores the share model.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ShareActionImpl(com.torvatro.uimodels.model.contentmodel.ShareActionImpl __hx_this, com.torvatro.uimodels.model.contentmodel.ActionType actionType, java.lang.Object isEnabled, com.torvatro.uimodels.model.contentmodel.ActionPostExecute postExecute, com.torvatro.uimodels.model.contentmodel.SocialShareModel socialShareModel){
		// A missing enabled flag means the action is enabled
		com.torvatro.uimodels.model.contentmodel.ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, haxe.lang.Runtime.eq(isEnabled, null) ? true : haxe.lang.Runtime.toBool(isEnabled), postExecute, null);
		__hx_this.mSocialShareModel = socialShareModel;
	}

	/**
	 * Builds an instance with no initialiser run, so mSocialShareModel stays null.
	 */
	public static   java.lang.Object __hx_createEmpty(){
		return new com.torvatro.uimodels.model.contentmodel.ShareActionImpl(haxe.lang.EmptyObject.EMPTY);
	}
	public   ShareActionImpl(haxe.lang.EmptyObject empty){
		super(haxe.lang.EmptyObject.EMPTY);
	}

	@SuppressWarnings("unchecked")
	public static   java.lang.Object __hx_create(haxe.root.Array arr){
		// Builds from a runtime argument array in constructor order. The enabled flag is passed
		// through as an Object, so null still counts as enabled.
		return new com.torvatro.uimodels.model.contentmodel.ShareActionImpl(((com.torvatro.uimodels.model.contentmodel.ActionType) (arr.__get(0)) ), ((java.lang.Object) (arr.__get(1)) ), ((com.torvatro.uimodels.model.contentmodel.ActionPostExecute) (arr.__get(2)) ), ((com.torvatro.uimodels.model.contentmodel.SocialShareModel) (arr.__get(3)) ));
	}

	@Override
	public   void executeAction(){
		com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "Must not call this method, use executeShareAction", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.ShareActionImpl", "ShareActionImpl.hx", "executeAction"}, new java.lang.String[]{"lineNumber"}, new double[]{25.0}));
	}


	@Override
	public   void executeShareAction(com.torvatro.uimodels.model.contentmodel.IShareActionSelectedListener shareActionSelectedListener){
		if (shareActionSelectedListener != null) {
			com.torvatro.uimodels.model.contentmodel.SocialShareModel socialShareModel = this.mSocialShareModel;
			// The analytics event fires only when the model also implements
			// ShareAnalyticsProvider, and it is recorded before the options are shown. A null
			// model fails the instanceof test, skips analytics and is still passed to the
			// listener.
			if (socialShareModel instanceof com.torvatro.uimodels.tracker.ShareAnalyticsProvider) {
				((com.torvatro.uimodels.tracker.ShareAnalyticsProvider) (socialShareModel) ).getShareAnalyticsModel().onShareAction();
			}
			shareActionSelectedListener.showShareOptions(this.mSocialShareModel);
		}
	}


	/**
	 * Share model given to the listener. It is null on an instance made by __hx_createEmpty.
	 */
	public  com.torvatro.uimodels.model.contentmodel.SocialShareModel mSocialShareModel;


	@Override
	public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
		if (field.hashCode() == 1666115684 && field.equals("mSocialShareModel")) {
			this.mSocialShareModel = ((com.torvatro.uimodels.model.contentmodel.SocialShareModel) (value) );
			return value;
		}
		return super.__hx_setField(field, value, handleProperties);
	}


	@Override
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case -1174340544:
			{
				if (field.equals("executeShareAction")) {
					return new haxe.lang.Closure(this, "executeShareAction");
				}
				break;
			}
			
			case 340866571:
			{
				if (field.equals("executeAction")) {
					return new haxe.lang.Closure(this, "executeAction");
				}
				break;
			}
			
			case 1666115684:
			{
				if (field.equals("mSocialShareModel")) {
					return this.mSocialShareModel;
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
	public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
		switch (field.hashCode()) {
			case -1174340544:
			{
				if (field.equals("executeShareAction")) {
					this.executeShareAction(((com.torvatro.uimodels.model.contentmodel.IShareActionSelectedListener) (dynargs.__get(0)) ));
					return null;
				}
				break;
			}
			
			case 340866571:
			{
				if (field.equals("executeAction")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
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
		baseArr.push("mSocialShareModel");
		super.__hx_getFields(baseArr);
	}


}
