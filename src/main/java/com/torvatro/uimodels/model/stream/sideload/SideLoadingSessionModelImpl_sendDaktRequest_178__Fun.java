/*
 * A one-argument callback that turns a failed transcoder HTTP request into a side-loading error on
 * its owner session model. It reads its argument as a TranscoderHttpRequestError and chooses an
 * error code from it. The variant with index 2 is reported as timeout code 9 when its status
 * parameter is 408 or its client error is TIMEOUT. Every other case, including a null error, is
 * logged at INFO and reported as DAKT_ERROR. Each path reports STREAMING_SETUP_REQUIRED through
 * owner.sendError, and the callback returns null.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.network.http.HttpClientError;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError;

import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

@SuppressWarnings({"unchecked", "rawtypes"})
public  class SideLoadingSessionModelImpl_sendDaktRequest_178__Fun extends Function
{
    public SideLoadingSessionModelImpl_sendDaktRequest_178__Fun(SideLoadingSessionModelImpl  owner) {
        // Declares a one-argument function, so the Haxe runtime routes calls to __hx_invoke1_o
        // below.
        super(1,0);
        this.owner = owner;
    }
    
    // Session model that receives every error this callback reports; it is set once by the
    // constructor.
    public SideLoadingSessionModelImpl owner;
    
    @Override public Object __hx_invoke1_o(double numericArg, Object val) {
        // When the caller passes the argument as a raw number, val is Runtime.undefined and the
        // value is boxed from numericArg before the cast; otherwise val itself is cast.
        TranscoderHttpRequestError  e = ((val == haxe.lang.Runtime.undefined) ? ((TranscoderHttpRequestError) (java.lang.Object) Double.valueOf(numericArg) ) : ((TranscoderHttpRequestError) val ));
        {
            // A null error has no variant to inspect, so it gets the same log-and-DAKT_ERROR
            // handling as unrecognised variants.
            if (( e == null )) {
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, SideLoadingSessionModelImpl.TAG, ((SideLoadingSessionModelImpl.TAG + " sendDaktRequest, default case - ") + Std.string(e ) )}));
                this.owner.sendError(StreamErrorEnum.STREAMING_SETUP_REQUIRED, SideLoadingErrorCodes.DAKT_ERROR, (("Dakt returned err=" + Std.string(e )) + "") );
            }
            else {
                int index = e.index;
                // Variant index 2 is read as carrying an HTTP status in params[0] and an
                // HttpClientError in params[1]; every other index goes to the default branch at
                // the end.
                if (( index == 2 )) {
                    // An HTTP 408 status means the request timed out
                    if (( haxe.lang.Runtime.toInt(e.params[0]) == 408 )) {
                        // Code 9 is also used for the TIMEOUT client error below, so a server 408
                        // and a client-side timeout reach the listener as the same code.
                        this.owner.sendError(StreamErrorEnum.STREAMING_SETUP_REQUIRED, 9, (("Dakt request timeout err=" + Std.string(e )) + "") );
                    }
                    else {
                        HttpClientError  clientError = ((HttpClientError) e.params[1] );
                        // A status other than 408 is classified by the client-side error: TIMEOUT
                        // becomes code 9, and any other value becomes DAKT_ERROR.
                        switch (clientError) {
                            case TIMEOUT:
                            {
                                this.owner.sendError(StreamErrorEnum.STREAMING_SETUP_REQUIRED, 9, (("Dakt request timeout err=" + Std.string(e )) + "") );
                                break;
                            }
                            
                            
                            default:
                            {
                                // Logging comes before reporting, so the full error text is in the
                                // log even though only the code and message go to sendError.
                                haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, SideLoadingSessionModelImpl.TAG, ((SideLoadingSessionModelImpl.TAG + " sendDaktRequest, default case - ") + Std.string(e ) )}));
                                this.owner.sendError(StreamErrorEnum.STREAMING_SETUP_REQUIRED, SideLoadingErrorCodes.DAKT_ERROR, (("Dakt returned err=" + Std.string(e )) + "") );
                            }
                            
                        }
                        
                    }
                    
                }
                else {
                    haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, SideLoadingSessionModelImpl.TAG, ((SideLoadingSessionModelImpl.TAG + " sendDaktRequest, default case - ") + Std.string(e ) )}));
                    this.owner.sendError(StreamErrorEnum.STREAMING_SETUP_REQUIRED, SideLoadingErrorCodes.DAKT_ERROR, (("Dakt returned err=" + Std.string(e )) + "") );
                }
                
            }
            
        }
        // Every branch above has already reported through owner.sendError, so the callback yields
        // no value.
        return null;
    }
    
}
