/*
 * Holds one error as a ModelErrorCode plus a debug string and a production string, and builds such
 * errors from a TrioError, from a bare trio ErrorCode, or from a PpvPurchaseStatus. The TrioError
 * path reads the error's fields by numeric key. It maps the code to a ModelErrorCode, builds a
 * parenthesized debug text from the code and a cause or error message, and takes the production
 * text from the ErrorCodeUtils number and name tables. The three fields are filled by the
 * constructor but stay public, and the Haxe runtime hooks at the end also read and write them by
 * name.
 */
package com.torvatro.shared.common;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Std;
import haxe.root.Type;

public class ModelErrorImpl extends HxObject implements com.torvatro.shared.common.ModelError
{
	/**
	 * Argument order is code, debug text, production text; __hx_create and every factory below
	 * rely on this order.
	 */
	public ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode errorCode, String debugMsg, String productionMsg) 
	{
		__hx_ctor_com_torvatro_shared_common_ModelErrorImpl(this, errorCode, debugMsg, productionMsg);
	}

	/**
	 * Leaves all three fields null; __hx_createEmpty uses it so the runtime can fill the fields
	 * later through __hx_setField.
	 */
	public ModelErrorImpl(EmptyObject empty) 
	{
	}

    public static void __hx_ctor_com_torvatro_shared_common_ModelErrorImpl(com.torvatro.shared.common.ModelErrorImpl me, com.torvatro.shared.common.ModelErrorCode errorCode, String debugMsg, String productionMsg) {
        me.mErrorCode = errorCode;
        me.mDebugErrorString = debugMsg;
        me.mProductionErrorString = productionMsg;
    }

    /**
     * Rebuilds an instance from a runtime array laid out like the main constructor: element 0 is
     * cast to ModelErrorCode, and elements 1 and 2 are turned into strings with Runtime.toString.
     */
    public static Object __hx_create(haxe.root.Array arr) {
        return new com.torvatro.shared.common.ModelErrorImpl(((com.torvatro.shared.common.ModelErrorCode) arr.__get(0) ), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)));
    }

    public static Object __hx_createEmpty() {
        return new com.torvatro.shared.common.ModelErrorImpl(EmptyObject.EMPTY);
    }

    @Override
    public String getProductionMessage() {
        return this.mProductionErrorString;
    }

    @Override
    public String getDebugMessage() {
        return this.mDebugErrorString;
    }

    @Override
    public com.torvatro.shared.common.ModelErrorCode getErrorCode() {
        return this.mErrorCode;
    }

    /**
     * This field and the two below are public and also writable through __hx_setField, so a getter
     * returns whatever was last stored, not only the constructor values.
     */
    public String mProductionErrorString;

    public String mDebugErrorString;

    public com.torvatro.shared.common.ModelErrorCode mErrorCode;

    /**
     * Returns null for a null TrioError; otherwise the result is never null.
     */
    public static com.torvatro.shared.common.ModelError create( com.torvatro.core.trio.TrioError trioError) {
        com.torvatro.shared.common.ModelError ret = null;
        if(haxe.lang.Runtime.valEq(null,trioError)) {
            return ret;
        }
        else {
            // Each read of the value under key 955 is preceded by auditGetValue with the key,
            // whether mHasCalled holds it, and whether mFields holds it. The same pairing is
            // repeated before the second read below, so keep it when adding reads.
            trioError.mDescriptor.auditGetValue(((int) (955) ), trioError.mHasCalled.exists(((int) (955) )), trioError.mFields.exists(((int) (955) )));
            com.torvatro.core.trio.ErrorCode errorCode = ((com.torvatro.core.trio.ErrorCode) (trioError.mFields.get(955)) );
            // Order matters only for the reads: the model code, then the debug text, then the
            // production text are all derived from the same stored ErrorCode. For example, a
            // stored BAD_ARGUMENT yields ModelErrorCode.BAD_ARGUMENT and the table name for that
            // code.
            com.torvatro.shared.common.ModelErrorCode me = com.torvatro.shared.common.ModelErrorImpl.getModelErrorCodeFrom(errorCode);
            String debugMessage = com.torvatro.shared.common.ModelErrorImpl.createDebugMessageFrom(trioError);
            trioError.mDescriptor.auditGetValue(((int) (955) ), trioError.mHasCalled.exists(((int) (955) )), trioError.mFields.exists(((int) (955) )));
            String productionMessage = com.torvatro.shared.common.ModelErrorImpl.createProductionMessageFrom(((com.torvatro.core.trio.ErrorCode) (trioError.mFields.get(955)) ));
            ret = ((com.torvatro.shared.common.ModelError) (new com.torvatro.shared.common.ModelErrorImpl(me,debugMessage,productionMessage)) );
            return ret;
        }
    }

    /**
     * Expects a non-null TrioError; create only calls it after its own null check. The result is
     * "(" + Std.string(code) + ": " + text + ")". The text is taken from the cause when the cause
     * is a MiddlemindErrorCause, and from the error itself otherwise. For a code rendering as E
     * and text T this gives "(E: T)".
     */
    public static String createDebugMessageFrom( com.torvatro.core.trio.TrioError trioError) {
        String causeMessage = "";
        // Key 1197 is marked in mHasCalled before its presence test; unlike the other reads, this
        // test goes straight to mFields without auditGetValue.
        trioError.mHasCalled.set(((int) (1197) ), true);
        boolean hasCause = (trioError.mFields.get(1197) != null);
        // A missing cause counts as not Middlemind, so the cast is reached only when the value
        // under key 1197 is non-null.
        boolean causeIsMiddlemind = ((hasCause) ? ((((com.torvatro.core.trio.ErrorCause) (trioError.mFields.get(1197)) ) instanceof com.torvatro.core.trio.MiddlemindErrorCause)) : (false) );
        if(causeIsMiddlemind) {
            trioError.mDescriptor.auditGetValue(((int) (1197) ), trioError.mHasCalled.exists(((int) (1197) )), trioError.mFields.exists(((int) (1197) )));
            com.torvatro.core.trio.MiddlemindErrorCause cause = ((com.torvatro.core.trio.MiddlemindErrorCause) (((com.torvatro.core.trio.ErrorCause) (trioError.mFields.get(1197)) )) );
            cause.mDescriptor.auditGetValue(((int) (956) ), cause.mHasCalled.exists(((int) (956) )), cause.mFields.exists(((int) (956) )));
            causeMessage = (": " + haxe.lang.Runtime.toString(cause.mFields.get(956)));
        }
        // After the Middlemind branch the text always starts with ": ", so this fallback runs only
        // when there was no Middlemind cause.
        if(( causeMessage.length() <= 0 )) {
            trioError.mDescriptor.auditGetValue(((int) (956) ), trioError.mHasCalled.exists(((int) (956) )), trioError.mFields.exists(((int) (956) )));
            causeMessage = (": " + haxe.lang.Runtime.toString(trioError.mFields.get(956)));
        }
        trioError.mDescriptor.auditGetValue(((int) (955) ), trioError.mHasCalled.exists(((int) (955) )), trioError.mFields.exists(((int) (955) )));
        String ret = (("(" + Std.string(((com.torvatro.core.trio.ErrorCode) (trioError.mFields.get(955)) ))) + causeMessage);
        ret = (ret + ")");
        return ret;
    }

    /**
     * Each of the 17 listed trio codes maps to the ModelErrorCode of the same name. A null code,
     * and any trio code not listed, becomes INTERNAL_ERROR, so a new trio code needs its own case
     * here to keep its meaning.
     */
    public static com.torvatro.shared.common.ModelErrorCode getModelErrorCodeFrom( com.torvatro.core.trio.ErrorCode errorCode) {
        com.torvatro.shared.common.ModelErrorCode ret = com.torvatro.shared.common.ModelErrorCode.INTERNAL_ERROR;
        if(haxe.lang.Runtime.valEq(null,errorCode)) {
            return ret;
        }
        {
            switch (errorCode) {
                case AUTHENTICATION_EXPIRED:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.AUTHENTICATION_EXPIRED;
                    break;
                }
                case AUTHENTICATION_FAILED:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.AUTHENTICATION_FAILED;
                    break;
                }
                case BAD_ARGUMENT:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.BAD_ARGUMENT;
                    break;
                }
                case BODY_NOT_CONNECTED:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.BODY_NOT_CONNECTED;
                    break;
                }
                case EXTERNAL_ERROR:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.EXTERNAL_ERROR;
                    break;
                }
                case FEATURE_NOT_ENABLED:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.FEATURE_NOT_ENABLED;
                    break;
                }
                case HOST_UNAVAILABLE:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.HOST_UNAVAILABLE;
                    break;
                }
                case MIDDLEMIND_ERROR:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.MIDDLEMIND_ERROR;
                    break;
                }
                case MIND_UNAVAILABLE:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.MIND_UNAVAILABLE;
                    break;
                }
                case NOT_ALLOWED:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.NOT_ALLOWED;
                    break;
                }
                case NOT_AUTHORIZED:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.NOT_AUTHORIZED;
                    break;
                }
                case OBJECT_NOT_FOUND:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.OBJECT_NOT_FOUND;
                    break;
                }
                case PURCHASE_ERROR:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.PURCHASE_ERROR;
                    break;
                }
                case RESOURCE_UNAVAILABLE:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.RESOURCE_UNAVAILABLE;
                    break;
                }
                case SESSION_TOKEN_EXPIRED:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.SESSION_TOKEN_EXPIRED;
                    break;
                }
                case USERNAME_PASSWORD_ERROR:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.USERNAME_PASSWORD_ERROR;
                    break;
                }
                case VOD_ERROR:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.VOD_ERROR;
                    break;
                }
                // Also reached by trio codes added later without a case above.
                default:
                {
                    ret = com.torvatro.shared.common.ModelErrorCode.INTERNAL_ERROR;
                }

            }

        }

        return ret;
    }

    /**
     * Returns MIND_ERROR_CODE_MISSING ("-1") for a null code. Otherwise it returns the name that
     * ErrorCodeUtils gives for the code's number.
     */
    public static String createProductionMessageFrom( com.torvatro.core.trio.ErrorCode errorCode) {
        String ret = com.torvatro.shared.common.ModelErrorImpl.MIND_ERROR_CODE_MISSING;
        if(haxe.lang.Runtime.valEq(null,errorCode)) {
            return ret;
        }
        {
            // Type.enumIndex is the constructor's position in ErrorCode's declaration order, so
            // the result depends on that order matching the gNumbers table.
            int index = Type.enumIndex(errorCode);
            // Maps the enum index to its wire number, then the number to its name
            ret = "" + com.torvatro.core.trio.TrioHelpers.enumNameFromNumber(com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(index, com.torvatro.core.trio.ErrorCodeUtils.gNumbers), com.torvatro.core.trio.ErrorCodeUtils.gNumberToName);
        }

        return ret;
    }

    /**
     * Used as the production text when no trio error code is available.
     */
    public static String MIND_ERROR_CODE_MISSING = "-1";

    /**
     * Does not check errorCode itself, because both helpers handle null. A null code gives
     * INTERNAL_ERROR with production text "-1", while debugMessage is stored as passed.
     */
    public static com.torvatro.shared.common.ModelError createWithTrioErrorCode( com.torvatro.core.trio.ErrorCode errorCode, String debugMessage) {
        com.torvatro.shared.common.ModelError ret = null;
        com.torvatro.shared.common.ModelErrorCode me = com.torvatro.shared.common.ModelErrorImpl.getModelErrorCodeFrom(errorCode);
        String productionMessage = com.torvatro.shared.common.ModelErrorImpl.createProductionMessageFrom(errorCode);
        ret = ((com.torvatro.shared.common.ModelError) (new com.torvatro.shared.common.ModelErrorImpl(me,debugMessage,productionMessage)) );
        return ret;
    }

    /**
     * Maps each known purchase status to a fixed code, debug text and production string.
     * ARGUMENT_ERROR, BILLING_SYSTEM_ERROR and PRICE_MISMATCH share one result, and INTERNAL_ERROR
     * and NOT_AUTHORIZED share the production string "V500".
     */
    public static com.torvatro.shared.common.ModelError createWithIpPpvPurchaseStatus( com.torvatro.core.trio.PpvPurchaseStatus status) {
        com.torvatro.shared.common.ModelError modelErrorImpl = null;
        {
            switch (status) {
                case ARGUMENT_ERROR:
                case BILLING_SYSTEM_ERROR:
                case PRICE_MISMATCH:
                {
                    modelErrorImpl = ((com.torvatro.shared.common.ModelError) (new com.torvatro.shared.common.ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.BAD_ARGUMENT,"ipPpv purchase billing error","V501")) );
                    break;
                }
                case NOT_AVAILABLE:
                {
                    modelErrorImpl = ((com.torvatro.shared.common.ModelError) (new com.torvatro.shared.common.ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.RESOURCE_UNAVAILABLE,"ipPpv show not avaiable","V503")) );
                    break;
                }
                case DISABLED_P_P_V:
                {
                    modelErrorImpl = ((com.torvatro.shared.common.ModelError) (new com.torvatro.shared.common.ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.FEATURE_NOT_ENABLED,"ipPpv disabled error","V502")) );
                    break;
                }
                case INTERNAL_ERROR:
                {
                    modelErrorImpl = ((com.torvatro.shared.common.ModelError) (new com.torvatro.shared.common.ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.INTERNAL_ERROR,"ipPpv purchase general error","V500")) );
                    break;
                }
                case NOT_AUTHORIZED:
                {
                    modelErrorImpl = ((com.torvatro.shared.common.ModelError) (new com.torvatro.shared.common.ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.NOT_AUTHORIZED,"ipPpv purchase argument error","V500")) );
                    break;
                }
                case MAX_CREDIT_LIMIT_REACHED:
                {
                    modelErrorImpl = ((com.torvatro.shared.common.ModelError) (new com.torvatro.shared.common.ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.PURCHASE_ERROR,"ipPpv purchase error","V504")) );
                    break;
                }
                // Any other status yields null, so callers must handle a null result.
                default:
                {
                    modelErrorImpl = null;
                }

            }

        }

        return modelErrorImpl;
    }

    /**
     * Looks up a member by name. The String.hashCode of the name picks a case, and equals guards
     * against a different name with the same hash. Data fields return their values, the three
     * getters return a Closure bound to this, and unknown names go to the superclass.
     */
    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        {
            int __temp_hash1 = ((java.lang.String) (field) ).hashCode();
            switch (__temp_hash1) {
                case 1713058419:
                {
                    if (field.equals("mDebugErrorString")) {
                        return this.mDebugErrorString;
                    }
                    break;
                }
                case 1864801368:
                {
                    if (field.equals("getProductionMessage")) {
                        return new haxe.lang.Closure(this, "getProductionMessage");
                    }
                    break;
                }
                case -1636534445:
                {
                    if (field.equals("mProductionErrorString")) {
                        return this.mProductionErrorString;
                    }
                    break;
                }
                case -810393430:
                {
                    if (field.equals("getDebugMessage")) {
                        return new haxe.lang.Closure(this, "getDebugMessage");
                    }
                    break;
                }
                case 319431007:
                {
                    if (field.equals("getErrorCode")) {
                        return new haxe.lang.Closure(this, "getErrorCode");
                    }
                    break;
                }
                case -1907099096:
                {
                    if (field.equals("mErrorCode")) {
                        return this.mErrorCode;
                    }
                    break;
                }
            }

        }

        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Only the three data fields can be set here; the getters cannot. The strings are converted
     * with Runtime.toString, and a value that is not a ModelErrorCode makes the mErrorCode cast
     * throw ClassCastException. The stored value is also the return value.
     */
    @Override
    public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean throwErrors) {
        {
            int __temp_hash1 = ((java.lang.String) (field) ).hashCode();
            switch (__temp_hash1) {
                case -1636534445:
                {
                    if (field.equals("mProductionErrorString")) {
                        this.mProductionErrorString = haxe.lang.Runtime.toString(value);
                        return value;
                    }
                    break;
                }
                case -1907099096:
                {
                    if (field.equals("mErrorCode")) {
                        this.mErrorCode = ((com.torvatro.shared.common.ModelErrorCode) (value) );
                        return value;
                    }
                    break;
                }
                case 1713058419:
                {
                    if (field.equals("mDebugErrorString")) {
                        this.mDebugErrorString = haxe.lang.Runtime.toString(value);
                        return value;
                    }
                    break;
                }
            }

        }

        return super.__hx_setField(field, value, throwErrors);
    }

    /**
     * dynargs is not read because the three getters take no arguments; other names are passed to
     * the superclass.
     */
    @Override
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
        {
            int __temp_hash1 = ((java.lang.String) (field) ).hashCode();
            switch (__temp_hash1) {
                case 1864801368:
                {
                    if (field.equals("getProductionMessage")) {
                        return this.getProductionMessage();
                    }
                    break;
                }
                case 319431007:
                {
                    if (field.equals("getErrorCode")) {
                        return this.getErrorCode();
                    }
                    break;
                }
                case -810393430:
                {
                    if (field.equals("getDebugMessage")) {
                        return this.getDebugMessage();
                    }
                    break;
                }
            }

        }

        return super.__hx_invokeField(field, dynargs);
    }

    /**
     * Lists this class's own data fields before the superclass adds its fields. A new field must
     * be added here and in the get and set switches.
     */
    @Override
    public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
        baseArr.push("mProductionErrorString");
        baseArr.push("mDebugErrorString");
        baseArr.push("mErrorCode");
        super.__hx_getFields(baseArr);
    }

}
