/*
 * Holds one source icon: its type, plus either a channel logo index and call sign or a partner
 * info model, and turns them into an icon URL or a display name. The regular constructor fixes the
 * type, and the setters then fill in whatever source data that type needs. getIconUrl picks
 * channel or partner data by type, so a partner-based item needs setPartnerInfoModel before its
 * URL or display name is asked for. The __hx_ methods expose the same fields and methods by name
 * through the haxe.lang dynamic access path.
 */
package com.torvatro.uimodels.model.contentmodel;

public class SourceIconItemModelImpl extends haxe.lang.HxObject    implements com.torvatro.uimodels.model.contentmodel.SourceIconItemModel {
    /**
     * Builds an instance with no initialization for __hx_createEmpty. The fields keep Java
     * defaults, so mChannelLogoIndex is 0 here rather than the -1 that the regular constructor
     * sets.
     */
    public SourceIconItemModelImpl(haxe.lang.EmptyObject empty) {
    }


    /**
     * Delegates to the static constructor body, so direct construction and __hx_create both run
     * the same initialization.
     */
    public SourceIconItemModelImpl(com.torvatro.uimodels.model.contentmodel.SourceIconType sourceIconType) {
        com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SourceIconItemModelImpl(this, sourceIconType);
    }


    /**
     * Sets the defaults before the type. Logo index -1 means no logo has been set, and getIconUrl
     * returns an empty string for it. The call sign starts as an empty string rather than null. A
     * null type is reported through Asserts.INTERNAL_fail before the type is stored.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SourceIconItemModelImpl(com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl impl, com.torvatro.uimodels.model.contentmodel.SourceIconType sourceIconType) {
        impl.mChannelLogoIndex = -1;
        impl.mChannelCallSign = "";
        if ((sourceIconType == null)) {
            com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "sourceIconType != null", "SourceIconType cannot be null.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl", "SourceIconItemModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{35.0}));
        }

        impl.mSourceIconType = sourceIconType;
    }


    public static java.lang.Object __hx_createEmpty() {
        return new com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl(haxe.lang.EmptyObject.EMPTY);
    }


    /**
     * Element 0 of the argument array must be a SourceIconType; a value of another type fails the
     * cast.
     */
    public static java.lang.Object __hx_create(haxe.root.Array arr) {
        return new com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl(((com.torvatro.uimodels.model.contentmodel.SourceIconType) (arr.__get(0)) ));
    }


    /**
     * Partner-based items (BROADBAND_ICON, STARTOVER_CATCHUP_ICON) need this, because getIconUrl
     * and getDisplayName read the partner model for them. A null model is reported before it is
     * stored.
     */
    public void setPartnerInfoModel(com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal model) {
        if ((model == null)) {
            com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "model != null", "VideoPartnerInfoModel can't be null.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl", "SourceIconItemModelImpl.hx", "setPartnerInfoModel"}, new String[]{"lineNumber"}, new double[]{51.0}));
        }

        this.mVideoPartnerInfoModel = model;
    }


    /**
     * getIconUrl treats any value other than -1 as a real logo index; -1 keeps the item in its
     * no-logo state.
     */
    public void setChannelLogoIndex(int logoIndex) {
        this.mChannelLogoIndex = logoIndex;
    }


    /**
     * Replaces the empty-string default. getIconUrl does not use it; only getChannelCallSign
     * returns it.
     */
    public void setChannelCallSign(java.lang.String callSign) {
        this.mChannelCallSign = callSign;
    }


    public com.torvatro.uimodels.model.contentmodel.SourceIconType getIconType() {
        return this.mSourceIconType;
    }


    /**
     * Resolves the URL from the icon type. Channel-based types build it from the logo index and
     * the current device's logo base URL, and partner-based types ask the partner model. Any other
     * type is reported, then answered with an empty string if that report returns.
     */
    public java.lang.String getIconUrl(int width, int height) {
        // Both sizes must be above zero; a zero or negative size is reported through
        // Asserts.INTERNAL_fail.
        if (((width <= 0) || (height <= 0))) {
            com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "width > 0 && height > 0", "Width and Height must be greater than zero in order to get a proper Icon Url.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl", "SourceIconItemModelImpl.hx", "getIconUrl"}, new String[]{"lineNumber"}, new double[]{72.0}));
        }

        // Channel based icons use the channel logo, partner based icons use the partner logo
        if (((this.mSourceIconType != com.torvatro.uimodels.model.contentmodel.SourceIconType.RECORDING_ICON) && (this.mSourceIconType != com.torvatro.uimodels.model.contentmodel.SourceIconType.BROADCAST_ICON))) {
            // Reaching here means the type is neither channel-based nor one of the two
            // partner-based types, for example LIVE_TV_ICON or ON_TV_ICON.
            if (((this.mSourceIconType != com.torvatro.uimodels.model.contentmodel.SourceIconType.BROADBAND_ICON) && (this.mSourceIconType != com.torvatro.uimodels.model.contentmodel.SourceIconType.STARTOVER_CATCHUP_ICON))) {
                com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "An attempt to call for an icon url was made with a Source Icon Type other than a CHANNEL_ICON or a PARTNER_ICON.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl", "SourceIconItemModelImpl.hx", "getIconUrl"}, new String[]{"lineNumber"}, new double[]{105.0}));
                return "";
            }

            // Partner-based items need setPartnerInfoModel called first; the null case is reported
            // before the model is used.
            if ((this.mVideoPartnerInfoModel == null)) {
                com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "mVideoPartnerInfoModel != null", "We can't get a Partner Source Icon with a null VideoPartnerInfoModel.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl", "SourceIconItemModelImpl.hx", "getIconUrl"}, new String[]{"lineNumber"}, new double[]{98.0}));
            }

            // Passes the requested size straight to the partner model, with null as the third
            // argument.
            return this.mVideoPartnerInfoModel.getSourceLogoUrl(width, height, null);
        }

        // -1 is the constructor default. A channel item that got only a call sign, such as a
        // broadcast channel with no logo index, therefore has no URL and returns an empty string.
        if ((this.mChannelLogoIndex == -1)) {
            return "";
        }

        // Example: logo index 42 at 120 by 90 calls getChannelLogoUrl(baseUrl, 42, 120, 90). The
        // base URL is read from the current device on every call and is not kept in the item.
        return com.torvatro.uimodels.utils.ImageUtils.getChannelLogoUrl(com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getChannelLogoBaseUrl(), this.mChannelLogoIndex, width, height);
    }


    /**
     * Only partner-based items carry a partner model, so channel-based and TV items reach the null
     * report here.
     */
    public java.lang.String getDisplayName() {
        if ((this.mVideoPartnerInfoModel == null)) {
            com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "mVideoPartnerInfoModel != null", "We can't get a Partner Display Name with a null VideoPartnerInfoModel.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl", "SourceIconItemModelImpl.hx", "getDisplayName"}, new String[]{"lineNumber"}, new double[]{114.0}));
        }

        return this.mVideoPartnerInfoModel.get_displayName();
    }


    public java.lang.String getChannelCallSign() {
        return this.mChannelCallSign;
    }


    /**
     * Numeric fast path for setting a field by name. The double is cast to int, which truncates
     * toward zero, so 3.9 stores 3. Other names go to the parent.
     */
    public double __hx_setField_f(java.lang.String field, double value, boolean handleProperties) {
        switch (field) {
	case "mChannelLogoIndex":
                this.mChannelLogoIndex = ((int) (value) );
                return value;


            default:{
                return super.__hx_setField_f(field, value, handleProperties);
            }
        }
    }


    /**
     * Sets a field by name from an untyped value. The call sign and logo index are converted
     * through haxe.lang.Runtime, the type and partner model are cast, and the value passed in is
     * returned. Unknown names go to the parent.
     */
    public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
        switch (field) {
	case "mChannelCallSign":
                this.mChannelCallSign = haxe.lang.Runtime.toString(value);
                return value;
            case "mChannelLogoIndex":
                this.mChannelLogoIndex = haxe.lang.Runtime.toInt(value);
                return value;
            case "mSourceIconType":
                this.mSourceIconType = ((com.torvatro.uimodels.model.contentmodel.SourceIconType) (value) );
                return value;
            case "mVideoPartnerInfoModel":
                this.mVideoPartnerInfoModel = ((com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal) (value) );
                return value;


            default:{
                return super.__hx_setField(field, value, handleProperties);
            }
        }
    }


    /**
     * Method names give a Closure bound to this instance, and field names give the current value,
     * with the logo index boxed. Unknown names go to the parent.
     */
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
	case "getChannelCallSign":
                return new haxe.lang.Closure(this, "getChannelCallSign");
            case "getDisplayName":
                return new haxe.lang.Closure(this, "getDisplayName");
            case "getIconType":
                return new haxe.lang.Closure(this, "getIconType");
            case "getIconUrl":
                return new haxe.lang.Closure(this, "getIconUrl");
            case "mChannelCallSign":
                return this.mChannelCallSign;
            case "mChannelLogoIndex":
                return this.mChannelLogoIndex;
            case "mSourceIconType":
                return this.mSourceIconType;
            case "mVideoPartnerInfoModel":
                return this.mVideoPartnerInfoModel;
            case "setChannelCallSign":
                return new haxe.lang.Closure(this, "setChannelCallSign");
            case "setChannelLogoIndex":
                return new haxe.lang.Closure(this, "setChannelLogoIndex");
            case "setPartnerInfoModel":
                return new haxe.lang.Closure(this, "setPartnerInfoModel");


            default:{
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
        }
    }


    /**
     * Reads the logo index as a double, for example -1.0 when unset.
     */
    public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties) {
        switch (field) {
	case "mChannelLogoIndex":
                return ((double) (this.mChannelLogoIndex) );


            default:{
                return super.__hx_getField_f(field, throwErrors, handleProperties);
            }
        }
    }


    /**
     * Calls a method by name, converting or casting the arguments by position. Getters return
     * their value, while setters break out and return null.
     */
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
        switch (field) {
	case "getChannelCallSign":
                return this.getChannelCallSign();
            case "getDisplayName":
                return this.getDisplayName();
            case "getIconType":
                return this.getIconType();
            case "getIconUrl":
                return this.getIconUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
            case "setChannelCallSign":
                this.setChannelCallSign(haxe.lang.Runtime.toString(dynargs.__get(0)));
                break;
            case "setChannelLogoIndex":
                this.setChannelLogoIndex(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                break;
            case "setPartnerInfoModel":
                this.setPartnerInfoModel(((com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal) (dynargs.__get(0)) ));
                break;


            default:{
                return super.__hx_invokeField(field, dynargs);
            }
        }
        return null;
    }


    /**
     * Appends this class's four instance field names, then lets the parent add its own.
     */
    public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
        baseArr.push("mVideoPartnerInfoModel");
        baseArr.push("mChannelLogoIndex");
        baseArr.push("mChannelCallSign");
        baseArr.push("mSourceIconType");
        super.__hx_getFields(baseArr);
    }


    /**
     * Empty string by default; getIconUrl never reads it.
     */
    public java.lang.String mChannelCallSign;
    /**
     * -1 means no logo index, and getIconUrl checks for it.
     */
    public int mChannelLogoIndex;
    /**
     * Set in the constructor; the only other way to change it is __hx_setField.
     */
    public com.torvatro.uimodels.model.contentmodel.SourceIconType mSourceIconType;
    /**
     * Null unless setPartnerInfoModel is called; only partner-based icon types need it.
     */
    public com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal mVideoPartnerInfoModel;
}
