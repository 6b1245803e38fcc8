/*
 * Base social share model. The Twitter handle and partner name come from runtime values, while the
 * share message and share URI only report an internal assertion failure and return null, so a
 * working model overrides them. getBaseUriForSocialShare builds the shared URI prefix from the
 * configured server base URL, a version segment, an optional locale segment taken from the
 * application locale, and an optional URL-encoded partner segment. The path constants are set in
 * the static block, which runs when the class is initialised. The remaining methods give the
 * runtime access to members by name.
 */
package com.torvatro.uimodels.model.contentmodel;

public class SocialShareModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.model.contentmodel.SocialShareModel{
	public    SocialShareModelImpl(){
		// The content type starts as UNKNOWN.
		com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SocialShareModelImpl(this);
	}
	public static   void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SocialShareModelImpl(com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl __hx_this){
		__hx_this.mSocialShareContentType = com.torvatro.uimodels.model.contentmodel.SocialShareContentType.UNKNOWN;
	}

	/**
	 * Builds an instance with no initialiser run, so the content type stays null instead of
	 * UNKNOWN.
	 */
	public static   java.lang.Object __hx_createEmpty(){
		return new com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	public   SocialShareModelImpl(haxe.lang.EmptyObject empty){
	}

	public static   java.lang.Object __hx_create(haxe.root.Array arr){
		// The argument array is ignored because the constructor takes no arguments.
		return new com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl();
	}

	@Override
	public   java.lang.String getTwitterHandle(){
		// Read from runtime values on every call; nothing is cached in this class.
		return com.torvatro.core.dependencyvalues.RuntimeValues.getString(com.torvatro.shared.util.RuntimeValueEnum.TWITTER_HANDLE_FOR_SHARE, null, null);
	}


	@Override
	public   java.lang.String getMessageForSocialShare(){
		// Unless a subclass overrides this method, it reports an assertion failure and returns
		// null.
		com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "child classes must implement getMessageForSocialShare() method completely", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl", "SocialShareModelImpl.hx", "getMessageForSocialShare"}, new java.lang.String[]{"lineNumber"}, new double[]{80.0}));
		return null;
	}


	@Override
	public   java.lang.String getShareUri(){
		// Unless a subclass overrides this method, it reports an assertion failure and returns
		// null.
		com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "child classes must implement getShareUri() method completely", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl", "SocialShareModelImpl.hx", "getShareUri"}, new java.lang.String[]{"lineNumber"}, new double[]{72.0}));
		return null;
	}


	public   java.lang.String getPartnerName(){
		// A null result leaves the partner segment out of the base URI.
		return com.torvatro.core.dependencyvalues.RuntimeValues.getString(com.torvatro.shared.util.RuntimeValueEnum.PARTNER_NAME_FOR_SHARE, null, null);
	}


	// Builds <server>v/<version>/[locale/<locale>/][partner/<partner>/]
	public   java.lang.String getBaseUriForSocialShare(){
		// The server value is used as is, so the version segment follows it directly. For example,
		// a server value of S/ gives S/v/v1/.
		java.lang.String baseUrl = com.torvatro.core.dependencyvalues.RuntimeValues.getString(com.torvatro.shared.util.RuntimeValueEnum.SOCIAL_SHARE_SERVER_BASE_URL, null, null) + com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.KEY_VERSION + com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.PATH_SEPARATOR + com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.CURRENT_SOCIAL_SHARE_VERSION + com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.PATH_SEPARATOR;
		java.lang.String language = "";
		{
			// The locale is looked up on each call through the CoreImpl singleton's application
			// info.
			com.torvatro.uimodels.ApplicationLanguage applicationLocale = com.torvatro.uimodels.CoreImpl.getInstance().getApplicationModel().getApplicationInfo().getApplicationLocale();
			// The tag text is inserted unchanged. For example, EN_US gives locale/en-US/ and ES_BO
			// gives locale/es-bo/, so a server value of S/ with EN_GB and no partner produces
			// S/v/v1/locale/en-GB/.
			switch (applicationLocale) {
				case EN_US:
				{
					language = "en-US";
				}
				break;
				case ES_US:
				{
					language = "es-US";
				}
				break;
				case EN_GB:
				{
					language = "en-GB";
				}
				break;
				case EN_CA:
				{
					language = "en-CA";
				}
				break;
				case FR_CA:
				{
					language = "fr-CA";
				}
				break;
				case ES_CO:
				{
					language = "es-CO";
				}
				break;
				case EN_CO:
				{
					language = "en-CO";
				}
				break;
				case ES_PA:
				{
					language = "es-PA";
				}
				break;
				case EN_PA:
				{
					language = "en-PA";
				}
				break;
				case ES_PR:
				{
					language = "es-PR";
				}
				break;
				case EN_PR:
				{
					language = "en-PR";
				}
				break;
				case ES_BO:
				{
					language = "es-bo";
				}
				break;
				case EN_BO:
				{
					language = "en-bo";
				}
				break;
				case ES_CR:
				{
					language = "es-cr";
				}
				break;
				case EN_CR:
				{
					language = "en-cr";
				}
				break;
				case ES_ES:
				{
					language = "es-es";
				}
				break;
				case EN_ES:
				{
					language = "en-es";
				}
				break;
				case ES_GT:
				{
					language = "es-gt";
				}
				break;
				case EN_GT:
				{
					language = "en-gt";
				}
				break;
				case ES_HN:
				{
					language = "es-hn";
				}
				break;
				case EN_HN:
				{
					language = "en-hn";
				}
				break;
				case ES_PY:
				{
					language = "es-py";
				}
				break;
				case EN_PY:
				{
					language = "en-py";
				}
				break;
				case SV_SE:
				{
					language = "sv-se";
				}
				break;
				case EN_SE:
				{
					language = "en-se";
				}
				break;
				case ES_SV:
				{
					language = "es-sv";
				}
				break;
				case EN_SV:
				{
					language = "en-sv";
				}
				break;
				case ES_CL:
				{
					language = "es-cl";
				}
				break;
				case EN_CL:
				{
					language = "en-cl";
				}
				break;
				default:
				{
					// Any locale not listed leaves language empty, and the check below then skips
					// the locale segment.
					language = "";
				}
				break;
			}
		}
		// Compares by value with the empty string, so only a mapped locale adds its segment.
		if (!haxe.lang.Runtime.valEq(language, "")) {
			baseUrl = baseUrl + com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.KEY_LOCALE + com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.PATH_SEPARATOR + language + com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.PATH_SEPARATOR;
		}
		// getPartnerName is called twice, once for this check and once for encoding, so the
		// runtime value is read twice. URL encoding keeps characters such as a slash in the name
		// from adding extra path segments.
		if (this.getPartnerName() != null) {
			baseUrl = baseUrl + com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.KEY_PARTNER_ID + com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.PATH_SEPARATOR + haxe.root.StringTools.urlEncode(this.getPartnerName()) + com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.PATH_SEPARATOR;
		}
		return baseUrl;
	}


	/**
	 * UNKNOWN after the public constructor and null after the empty one. It can also be set by
	 * name.
	 */
	public   com.torvatro.uimodels.model.contentmodel.SocialShareContentType mSocialShareContentType;


	@Override
	public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
		if (field.hashCode() == -531421106 && field.equals("mSocialShareContentType")) {
			this.mSocialShareContentType = ((com.torvatro.uimodels.model.contentmodel.SocialShareContentType) (value) );
			return value;
		}
		return super.__hx_setField(field, value, handleProperties);
	}


	@Override
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Switches on the name string itself. Method names return closures bound to this instance,
		// the field returns its value, and other names go to the superclass.
		switch (field) {
			case "getTwitterHandle":
			{
				return new haxe.lang.Closure(this, "getTwitterHandle");
			}
			
			case "getShareUri":
			{
				return new haxe.lang.Closure(this, "getShareUri");
			}
			
			case "getMessageForSocialShare":
			{
				return new haxe.lang.Closure(this, "getMessageForSocialShare");
			}
			
			case "getPartnerName":
			{
				return new haxe.lang.Closure(this, "getPartnerName");
			}
			
			case "getBaseUriForSocialShare":
			{
				return new haxe.lang.Closure(this, "getBaseUriForSocialShare");
			}
			
			case "mSocialShareContentType":
			{
				return this.mSocialShareContentType;
			}
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
	}


	@Override
	public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
		// Calls each of the five no-argument methods directly and ignores dynargs. Normal virtual
		// dispatch applies, so a subclass override is the one that runs.
		switch (field) {
			case "getTwitterHandle":
			{
				return this.getTwitterHandle();
			}
			
			case "getShareUri":
			{
				return this.getShareUri();
			}
			
			case "getMessageForSocialShare":
			{
				return this.getMessageForSocialShare();
			}
			
			case "getPartnerName":
			{
				return this.getPartnerName();
			}
			
			case "getBaseUriForSocialShare":
			{
				return this.getBaseUriForSocialShare();
			}
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
	}


	@Override
	public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
		baseArr.push("mSocialShareContentType");
		super.__hx_getFields(baseArr);
	}


	/**
	 * Set in the static block below, which the JVM runs during class initialisation before any
	 * static is read or any instance is created.
	 */
	public static  java.lang.String KEY_LOCALE;

	public static  java.lang.String KEY_PARTNER_ID;

	public static  java.lang.String CURRENT_SOCIAL_SHARE_VERSION;

	public static  java.lang.String PATH_SEPARATOR;

	public static  java.lang.String KEY_VERSION;

	public static  java.lang.String KEY_VIEW_COLLECTION;

	public static  java.lang.String KEY_VIEW_CONTENT;

	public static  java.lang.String KEY_VIEW_PERSON;

	public static  java.lang.String KEY_WATCH_CONTENT;

	public static  java.lang.Object __meta__;
	static {
		// KEY_VERSION, separator, version and separator combine to give the base path segment
		// v/v1/.
		com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.CURRENT_SOCIAL_SHARE_VERSION = "v1";
		com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.KEY_VERSION = "v";
		com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.KEY_PARTNER_ID = "partner";
		com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.KEY_LOCALE = "locale";
		com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.KEY_VIEW_CONTENT = "viewContent";
		com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.KEY_VIEW_COLLECTION = "viewCollection";
		com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.KEY_VIEW_PERSON = "viewPerson";
		com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.KEY_WATCH_CONTENT = "watchContent";
		com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.PATH_SEPARATOR = "/";
		// __meta__ records an inline marker for each of the nine constants, held in a nested
		// DynamicObject keyed by constant name.
		com.torvatro.uimodels.model.contentmodel.SocialShareModelImpl.__meta__ = new haxe.lang.DynamicObject(new java.lang.String[]{"statics"}, new java.lang.Object[]{new haxe.lang.DynamicObject(new java.lang.String[]{"CURRENT_SOCIAL_SHARE_VERSION", "KEY_LOCALE", "KEY_PARTNER_ID", "KEY_VERSION", "KEY_VIEW_COLLECTION", "KEY_VIEW_CONTENT", "KEY_VIEW_PERSON", "KEY_WATCH_CONTENT", "PATH_SEPARATOR"}, new java.lang.Object[]{new haxe.lang.DynamicObject(new java.lang.String[]{"inline"}, new java.lang.Object[]{null}, new java.lang.String[0], new double[0]), new haxe.lang.DynamicObject(new java.lang.String[]{"inline"}, new java.lang.Object[]{null}, new java.lang.String[0], new double[0]), new haxe.lang.DynamicObject(new java.lang.String[]{"inline"}, new java.lang.Object[]{null}, new java.lang.String[0], new double[0]), new haxe.lang.DynamicObject(new java.lang.String[]{"inline"}, new java.lang.Object[]{null}, new java.lang.String[0], new double[0]), new haxe.lang.DynamicObject(new java.lang.String[]{"inline"}, new java.lang.Object[]{null}, new java.lang.String[0], new double[0]), new haxe.lang.DynamicObject(new java.lang.String[]{"inline"}, new java.lang.Object[]{null}, new java.lang.String[0], new double[0]), new haxe.lang.DynamicObject(new java.lang.String[]{"inline"}, new java.lang.Object[]{null}, new java.lang.String[0], new double[0]), new haxe.lang.DynamicObject(new java.lang.String[]{"inline"}, new java.lang.Object[]{null}, new java.lang.String[0], new double[0]), new haxe.lang.DynamicObject(new java.lang.String[]{"inline"}, new java.lang.Object[]{null}, new java.lang.String[0], new double[0])}, new java.lang.String[0], new double[0])}, new java.lang.String[0], new double[0]);
	}


}
