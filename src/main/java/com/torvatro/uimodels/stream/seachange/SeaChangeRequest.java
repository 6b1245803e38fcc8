/*
 * Wraps one HTTP request to the SeaChange service and also acts as the listener for its response,
 * gathering the outcome for a SeaChangeRequestsHandlingListener. Construction adds User-Agent and
 * Content-Type headers to the given request. Through the listener methods the request first
 * receives a status in onHttpResponseStart. It then receives body chunks in onHttpResponseBytes or
 * onHttpResponseErrorBytes, and each kind is collected in its own StringBuf and inflated by the
 * XML serializer once endOfMessage arrives. onHttpResponseError records a transport failure
 * instead. Each of these end paths calls requestHandled(this), and the listener then reads the
 * result through getResponse, isErrorResponse, getErrorResponse and getNetworkErrorCode.
 */
package com.torvatro.uimodels.stream.seachange;

public class SeaChangeRequest extends haxe.lang.HxObject implements com.torvatro.platform.network.http.IHttpClientListener
{
    /**
     * Sets nothing and adds no headers; every field keeps its Java default until it is assigned by
     * name.
     */
    public SeaChangeRequest(haxe.lang.EmptyObject empty)
    {
    }
    
    
    /**
     * httpRequest must not be null, because headers are added to it during construction. listener
     * may be null for the two body paths, which check for it, but not for onHttpResponseError.
     */
    public SeaChangeRequest(com.torvatro.uimodels.stream.seachange.SeaChangeRequestType requestType, com.torvatro.platform.network.http.HttpRequest httpRequest, com.torvatro.uimodels.stream.seachange.SeaChangeRequestsHandlingListener listener)
    {
        // Delegates to the static initializer, which holds all setup for this path.
        com.torvatro.uimodels.stream.seachange.SeaChangeRequest.__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeRequest(this, requestType, httpRequest, listener);
    }
    
    
    public static void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeRequest(com.torvatro.uimodels.stream.seachange.SeaChangeRequest request, com.torvatro.uimodels.stream.seachange.SeaChangeRequestType requestType, com.torvatro.platform.network.http.HttpRequest httpRequest, com.torvatro.uimodels.stream.seachange.SeaChangeRequestsHandlingListener listener)
    {
        // Starts false; only onHttpResponseErrorBytes and onHttpResponseError set it to true.
        request.mIsErrorResponse = false;
        request.mHttpCode = 0;
        request.mHttpRequest = httpRequest;
        // The user agent comes from the shim loader on the CoreImpl singleton, so CoreImpl must be
        // able to supply one before any request is built.
        request.mHttpRequest.addHeader("User-Agent", com.torvatro.uimodels.CoreImpl.getInstance().get_shimLoader().getSeaChangeUserAgent());
        request.mHttpRequest.addHeader("Content-Type", com.torvatro.uimodels.stream.seachange.SeaChangeRequest.SEACHANGE_CONTENT_TYPE);
        request.mListener = listener;
        request.mRequestType = requestType;
        // The serializer comes from getInstance, and this one object inflates both success and
        // error bodies.
        request.mXmlSerialiser = com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer.getInstance();
    }
    
    
    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.uimodels.stream.seachange.SeaChangeRequest(haxe.lang.EmptyObject.EMPTY);
    }
    
    
    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        // Takes the three constructor arguments by position: request type, HTTP request, then
        // listener.
        return new com.torvatro.uimodels.stream.seachange.SeaChangeRequest(((com.torvatro.uimodels.stream.seachange.SeaChangeRequestType) (arr.__get(0))), ((com.torvatro.platform.network.http.HttpRequest) (arr.__get(1))), ((com.torvatro.uimodels.stream.seachange.SeaChangeRequestsHandlingListener) (arr.__get(2))));
    }
    
    
    public com.torvatro.platform.network.http.HttpRequest mHttpRequest;
    
    /**
     * Set only on the success path, and only when both a body string and a listener were present.
     */
    public com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse mSessionResponse;
    
    public boolean mIsErrorResponse;
    
    /**
     * Left null when no listener was set or the error body string was null.
     */
    public com.torvatro.uimodels.stream.seachange.SeaChangeSessionErrorResponse mSessionErrorResponse;
    
    /**
     * Set only by onHttpResponseError, so it stays null when the server answered with an error
     * body.
     */
    public com.torvatro.platform.network.http.HttpClientError mErrorCode;
    
    public com.torvatro.uimodels.stream.seachange.SeaChangeRequestType mRequestType;
    
    public com.torvatro.uimodels.stream.seachange.SeaChangeRequestsHandlingListener mListener;
    
    public com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer mXmlSerialiser;
    
    /**
     * Stays 0 until onHttpResponseStart is called, so a transport error that happens before a status
     * arrives leaves it at 0.
     */
    public int mHttpCode;
    
    /**
     * Created on the first success chunk and cleared at end of message, so each message is
     * collected from empty.
     */
    public haxe.root.StringBuf mResponseBuf;
    
    public haxe.root.StringBuf mErrorResponseBuf;
    
    public com.torvatro.platform.network.http.HttpRequest getHttpRequest()
    {
        return this.mHttpRequest;
    }
    
    
    public com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse getResponse()
    {
        return this.mSessionResponse;
    }
    
    
    public boolean isErrorResponse()
    {
        return this.mIsErrorResponse;
    }
    
    
    public com.torvatro.uimodels.stream.seachange.SeaChangeSessionErrorResponse getErrorResponse()
    {
        return this.mSessionErrorResponse;
    }
    
    
    public com.torvatro.platform.network.http.HttpClientError getNetworkErrorCode()
    {
        return this.mErrorCode;
    }
    
    
    public com.torvatro.uimodels.stream.seachange.SeaChangeRequestType getType()
    {
        return this.mRequestType;
    }
    
    
    @Override public void onHttpResponseStart(int status)
    {
        // Kept so the end-of-body log lines can show it; nothing here uses it to choose a path,
        // because the body method that gets called decides between success and error.
        this.mHttpCode = status;
        // Logger.log is reached by name through Runtime.callField, with level, tag and message
        // passed as one argument array.
        haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG + " onHttpResponseStart " + status}));
    }
    
    
    // The body arrives in chunks; it is parsed once the last chunk is in.
    @Override public void onHttpResponseBytes(byte[] bytes, int bytesWritten, boolean endOfMessage)
    {
        haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG + " onHttpResponseBytes" + bytesWritten + " endOfData: " + haxe.root.Std.string(java.lang.Boolean.valueOf(endOfMessage)) + " bytes: " + haxe.root.Std.string(bytes)}));
        // Lazy creation means the first chunk of each message allocates the buffer, since the end
        // step sets it back to null.
        if ((this.mResponseBuf == null))
        {
            this.mResponseBuf = new haxe.root.StringBuf();
        }
        
        // Each chunk is decoded on its own from offset 0 to bytesWritten. For example,
        // bytesWritten 5 in a 1024-byte array adds only the first five bytes. A call with 0 adds
        // nothing, but an endOfMessage flag on it still runs the end step.
        if ((bytesWritten > 0))
        {
            this.mResponseBuf.add(haxe.io.Bytes.ofData(bytes).getString(0, bytesWritten));
        }
        
        if (endOfMessage)
        {
            java.lang.String responseStr = this.mResponseBuf.toString();
            // The buffer is cleared before parsing, so a later message starts empty even if
            // inflate throws.
            this.mResponseBuf = null;
            haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG + " HTTP Status " + this.mHttpCode + " " + responseStr}));
            // Without a listener no one would read the result, so the body is only logged and
            // mSessionResponse stays null.
            if (((responseStr == null) || (this.mListener == null)))
            {
                haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG + " Response is null or nobody listens"}));
            }
            else
            {
                // inflate's result is cast, so a body that does not inflate to a
                // SeaChangeSessionResponse throws ClassCastException before the listener is
                // called.
                this.mSessionResponse = ((com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse) (this.mXmlSerialiser.inflate(responseStr)));
                // Called only after mSessionResponse is set, so the listener can call getResponse
                // from inside the callback.
                this.mListener.requestHandled(this);
            }
            
        }
        
    }
    
    
    /**
     * Does nothing, so any chunks already in either buffer stay there.
     */
    public void onRetrying()
    {
    }
    
    
    @Override public void onHttpResponseErrorBytes(byte[] bytes, int bytesWritten, boolean endOfMessage)
    {
        haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG + " onHttpResponseErrorBytes count: " + bytesWritten + " endOfData: " + haxe.root.Std.string(java.lang.Boolean.valueOf(endOfMessage)) + " bytes: " + haxe.root.Std.string(bytes)}));
        // The error body has its own buffer, so success chunks and error chunks never mix.
        if ((this.mErrorResponseBuf == null))
        {
            this.mErrorResponseBuf = new haxe.root.StringBuf();
        }
        
        if ((bytesWritten > 0))
        {
            // Decoded chunk by chunk, the same way as the success body.
            this.mErrorResponseBuf.add(haxe.io.Bytes.ofData(bytes).getString(0, bytesWritten));
        }
        
        if (endOfMessage)
        {
            java.lang.String responseStr = this.mErrorResponseBuf.toString();
            this.mErrorResponseBuf = null;
            // mHttpCode is the status stored by onHttpResponseStart, or 0 if no status arrived.
            haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG + " HTTP Error Status " + this.mHttpCode + " \u201c" + responseStr}));
            // Unlike the success path, a null body string does not stop delivery here; only a
            // missing listener does.
            if ((this.mListener == null))
            {
                haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG + " Error: nobody listens"}));
            }
            else
            {
                if ((responseStr != null))
                {
                    // The inflated error body is cast to SeaChangeSessionErrorResponse; an error
                    // body of another shape throws at this cast.
                    this.mSessionErrorResponse = ((com.torvatro.uimodels.stream.seachange.SeaChangeSessionErrorResponse) (this.mXmlSerialiser.inflate(responseStr)));
                }
                
                // Set before requestHandled so the listener sees the error state, while mErrorCode
                // stays null, which tells this case apart from a transport error.
                this.mIsErrorResponse = true;
                this.mListener.requestHandled(this);
            }
            
        }
        
    }
    
    
    @Override public void onHttpResponseError(com.torvatro.platform.network.http.HttpClientError error)
    {
        // mSessionErrorResponse is not touched, so for a transport error only the flag and
        // mErrorCode describe the failure.
        this.mIsErrorResponse = true;
        this.mErrorCode = error;
        haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG, com.torvatro.uimodels.stream.seachange.SeaChangeRequest.TAG + " onHttpResponseError " + haxe.root.Std.string(error)}));
        // The listener is told at once; no body step follows on this path.
        this.mListener.requestHandled(this);
    }
    
    
    public static java.lang.String TAG = "SeaChangeRequest";
    
    /**
     * Sent as the Content-Type header on every request built through the full constructor.
     */
    public static java.lang.String SEACHANGE_CONTENT_TYPE = "text/xml";
    
    /**
     * Setter for float-typed values. A matching hash case is then confirmed with equals, because
     * different strings can share a hash code.
     */
    @Override public  double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case 487018018:
            {
                if (field.equals("mHttpCode")) 
                {
                    // The cast truncates toward zero, so 200.7 becomes 200.
                    this.mHttpCode = ((int) (value));
                    return value;
                }
                
                break;
            }
        
        }
        
        // Any other name, or a hash match whose equals check fails, goes to the superclass.
        return super.__hx_setField_f(field, value, handleProperties);
    }
    
    
    @Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "mSessionResponse":
            {
                this.mSessionResponse = ((com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse) (value));
                return value;
            }
            
            
            case "mHttpCode":
            {
                // Runtime.toInt converts the boxed value, so a number of any boxed type can be
                // stored.
                this.mHttpCode = haxe.lang.Runtime.toInt(value);
                return value;
            }
            
            
            case "mErrorCode":
            {
                this.mErrorCode = ((com.torvatro.platform.network.http.HttpClientError) (value));
                return value;
            }
            
            
            case "mRequestType":
            {
                this.mRequestType = ((com.torvatro.uimodels.stream.seachange.SeaChangeRequestType) (value));
                return value;
            }
            
            
            case "mListener":
            {
                this.mListener = ((com.torvatro.uimodels.stream.seachange.SeaChangeRequestsHandlingListener) (value));
                return value;
            }
            
            
            case "mXmlSerialiser":
            {
                this.mXmlSerialiser = ((com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer) (value));
                return value;
            }
            
            
            case "mHttpRequest":
            {
                this.mHttpRequest = ((com.torvatro.platform.network.http.HttpRequest) (value));
                return value;
            }
            
            
            case "mErrorResponseBuf":
            {
                this.mErrorResponseBuf = ((haxe.root.StringBuf) (value));
                return value;
            }
            
            
            case "mResponseBuf":
            {
                this.mResponseBuf = ((haxe.root.StringBuf) (value));
                return value;
            }
            
            
            case "mIsErrorResponse":
            {
                // Runtime.toBool converts the boxed value before it is stored.
                this.mIsErrorResponse = haxe.lang.Runtime.toBool(value);
                return value;
            }
            
            
            case "mSessionErrorResponse":
            {
                this.mSessionErrorResponse = ((com.torvatro.uimodels.stream.seachange.SeaChangeSessionErrorResponse) (value));
                return value;
            }
            
            
            default:
            {
                return super.__hx_setField(field, value, handleProperties);
            }
        
        }
    }
    
    
    /**
     * Method names return a Closure bound to this request, and field names return the stored
     * value, with mHttpCode and mIsErrorResponse boxed.
     */
    @Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "mSessionResponse":
            {
                return this.mSessionResponse;
            }
            
            
            case "getNetworkErrorCode":
            {
                return new haxe.lang.Closure(this, "getNetworkErrorCode");
            }
            
            
            case "onRetrying":
            {
                return new haxe.lang.Closure(this, "onRetrying");
            }
            
            
            case "mErrorCode":
            {
                return this.mErrorCode;
            }
            
            
            case "onHttpResponseBytes":
            {
                return new haxe.lang.Closure(this, "onHttpResponseBytes");
            }
            
            
            case "mXmlSerialiser":
            {
                return this.mXmlSerialiser;
            }
            
            
            case "onHttpResponseError":
            {
                return new haxe.lang.Closure(this, "onHttpResponseError");
            }
            
            
            case "mSessionErrorResponse":
            {
                return this.mSessionErrorResponse;
            }
            
            
            case "mRequestType":
            {
                return this.mRequestType;
            }
            
            
            case "onHttpResponseStart":
            {
                return new haxe.lang.Closure(this, "onHttpResponseStart");
            }
            
            
            case "getType":
            {
                return new haxe.lang.Closure(this, "getType");
            }
            
            
            case "mIsErrorResponse":
            {
                return this.mIsErrorResponse;
            }
            
            
            case "mResponseBuf":
            {
                return this.mResponseBuf;
            }
            
            
            case "mHttpCode":
            {
                return this.mHttpCode;
            }
            
            
            case "mHttpRequest":
            {
                return this.mHttpRequest;
            }
            
            
            case "isErrorResponse":
            {
                return new haxe.lang.Closure(this, "isErrorResponse");
            }
            
            
            case "onHttpResponseErrorBytes":
            {
                return new haxe.lang.Closure(this, "onHttpResponseErrorBytes");
            }
            
            
            case "getHttpRequest":
            {
                return new haxe.lang.Closure(this, "getHttpRequest");
            }
            
            
            case "mErrorResponseBuf":
            {
                return this.mErrorResponseBuf;
            }
            
            
            case "getResponse":
            {
                return new haxe.lang.Closure(this, "getResponse");
            }
            
            
            case "getErrorResponse":
            {
                return new haxe.lang.Closure(this, "getErrorResponse");
            }
            
            
            case "mListener":
            {
                return this.mListener;
            }
            
            
            default:
            {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
        
        }
    }
    
    
    /**
     * Float-typed read; only mHttpCode is served here, widened to double, and every other name
     * goes to the superclass.
     */
    @Override public  double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean isCheck)
    {
        switch (field.hashCode())
        {
            case 487018018:
            {
                if (field.equals("mHttpCode")) 
                {
                    return ((double) (this.mHttpCode));
                }
                
                break;
            }
        
        }
        
        return super.__hx_getField_f(field, throwErrors, isCheck);
    }
    
    
    @Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynamicArgs)
    {
        switch (field)
        {
            case "getNetworkErrorCode":
            {
                return this.getNetworkErrorCode();
            }
            
            
            case "onRetrying":
            {
                this.onRetrying();
                return null;
            }
            
            
            case "onHttpResponseBytes":
            {
                // Arguments are read by position and converted: the bytes are cast, the count goes
                // through toInt and the end flag through toBool.
                this.onHttpResponseBytes(((byte[]) (dynamicArgs.__get(0))), haxe.lang.Runtime.toInt(dynamicArgs.__get(1)), haxe.lang.Runtime.toBool(dynamicArgs.__get(2)));
                return null;
            }
            
            
            case "onHttpResponseError":
            {
                this.onHttpResponseError(((com.torvatro.platform.network.http.HttpClientError) (dynamicArgs.__get(0))));
                return null;
            }
            
            
            case "getType":
            {
                return this.getType();
            }
            
            
            case "onHttpResponseStart":
            {
                this.onHttpResponseStart(haxe.lang.Runtime.toInt(dynamicArgs.__get(0)));
                return null;
            }
            
            
            case "isErrorResponse":
            {
                return this.isErrorResponse();
            }
            
            
            case "onHttpResponseErrorBytes":
            {
                this.onHttpResponseErrorBytes(((byte[]) (dynamicArgs.__get(0))), haxe.lang.Runtime.toInt(dynamicArgs.__get(1)), haxe.lang.Runtime.toBool(dynamicArgs.__get(2)));
                return null;
            }
            
            
            case "getHttpRequest":
            {
                return this.getHttpRequest();
            }
            
            
            case "getResponse":
            {
                return this.getResponse();
            }
            
            
            case "getErrorResponse":
            {
                return this.getErrorResponse();
            }
            
            
            default:
            {
                return super.__hx_invokeField(field, dynamicArgs);
            }
        
        }
    }
    
    
    /**
     * Lists all eleven instance fields; the static TAG and SEACHANGE_CONTENT_TYPE are left out
     * before the superclass adds its own names.
     */
    @Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
    {
        baseArr.push("mErrorCode");
        baseArr.push("mSessionErrorResponse");
        baseArr.push("mSessionResponse");
        baseArr.push("mIsErrorResponse");
        baseArr.push("mRequestType");
        baseArr.push("mXmlSerialiser");
        baseArr.push("mHttpRequest");
        baseArr.push("mErrorResponseBuf");
        baseArr.push("mResponseBuf");
        baseArr.push("mHttpCode");
        baseArr.push("mListener");
        super.__hx_getFields(baseArr);
    }
    
    
}
