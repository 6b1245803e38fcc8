/*
 * A zero-argument callable that builds an authenticated context: it creates a platform RPC socket
 * carrying the owner's domain token expiration time, secures it when remote connections are
 * enabled, makes a JSON marshaller, has the owner's context manager create a context from the
 * captured settings, stores that as the owner's current context and then readies it for the
 * captured body id. The owner's SSL fields are read only when invoked, not at construction.
 */
package com.torvatro.uimodels.net;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.BodyAuthenticate;
import com.torvatro.core.trio.mindrpc.ContextManagerImpl;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.trio.mindrpc.ITrioObjectMarshaller;
import com.torvatro.core.trio.mindrpc.MarshalFactory;
import com.torvatro.core.trio.mindrpc.MindRpcConfig;
import com.torvatro.core.trio.mindrpc.PlatformRpcSocket;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.RuntimeValueEnum;

import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class MrpcServiceManager_createMmaContextWith_558__Fun extends Function {
    /**
     * Only stores the captured values; no socket or context exists until __hx_invoke0_o runs.
     */
    public  MrpcServiceManager_createMmaContextWith_558__Fun(MindRpcConfig mindRpcConfig, IContextListener listener, String bodyId, int bodyAuthenticateSchemaVersion, BodyAuthenticate bodyAuthenticateRequest, MrpcServiceManager owner, double queryHandlingDelayTimer, boolean lookupMindVersionIfNotInAuthenticate) { 
		super(0, 0);
		this.mindRpcConfig = mindRpcConfig;
		this.listener = listener;
		this.bodyId = bodyId;
		this.bodyAuthenticateSchemaVersion = bodyAuthenticateSchemaVersion;
		this.bodyAuthenticateRequest = bodyAuthenticateRequest;
		this.owner = owner;
		this.queryHandlingDelayTimer = queryHandlingDelayTimer;
		this.lookupMindVersionIfNotInAuthenticate = lookupMindVersionIfNotInAuthenticate;
	}
	
	
    @Override public Object __hx_invoke0_o() { 
		boolean bRemoteConnection = (RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null));
		PlatformRpcSocket socket = new PlatformRpcSocket(Double.valueOf(this.owner.getDomainTokenExpirationTime()));
		if (bRemoteConnection) {
			// The cert path needs cert, key and at least two additional certs whose first two are
			// non-null; any gap falls to the deprecated secure mode.
			if (((this.owner.mMmaContextSslCert != null && this.owner.mMmaContextSslKey != null) && this.owner.mMmaContextSslAdditionalCerts != null) && this.owner.mMmaContextSslAdditionalCerts.length >= 2 && this.owner.mMmaContextSslAdditionalCerts.__get(0) != null && this.owner.mMmaContextSslAdditionalCerts.__get(1) != null) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel._DEBUG, "MrpcServiceManager", ("MrpcServiceManager: Use " + Std.string(this.owner.mMmaContextSslCertId) + " for env: " + this.mindRpcConfig.get_Host() + ":" + this.mindRpcConfig.get_JsonPort())}));
				((PlatformRpcSocket) (socket) ).setSecure(this.owner.mMmaContextSslCert, this.owner.mMmaContextSslKey, this.owner.mMmaContextSslAdditionalCerts);
			} else {
				// With no usable cert, the device-cert sign-in flag turns this into a reported
				// internal assertion failure naming the host and port.
				if ((RuntimeValues.getBool(RuntimeValueEnum.SOFT_CLIENT_USE_DEVICE_CERT_FOR_DEVICE_SIGN_IN, null, null))) {
					Asserts.INTERNAL_fail(false, false, "!RuntimeValues.getBool(RuntimeValueEnum.SOFT_CLIENT_USE_DEVICE_CERT_FOR_DEVICE_SIGN_IN)", ("No device or partner cert for env=" + this.mindRpcConfig.get_Host() + ":" + this.mindRpcConfig.get_JsonPort()), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.net.MrpcServiceManager", "MrpcServiceManager.hx", "createMmaContextWith"}, new String[]{"lineNumber"}, new double[]{585.0}));
				}
				((PlatformRpcSocket) (socket) ).setSecureDEPRECATED();
			}
		}
		ITrioObjectMarshaller marshaller = MarshalFactory.createMarshaller("json", 2);
		// The last argument is the token expiration time only when an authentication request was
		// captured, otherwise -1.0; the query cache is capped by the owner's static
		// mMaxQueryCacheSize.
		this.owner.set_currentContext_new((( ContextManagerImpl ) (this.owner.get_contextManager()) ).makeNewContext(this.listener, this.mindRpcConfig, socket, marshaller, MrpcServiceManager.mMaxQueryCacheSize, this.bodyAuthenticateRequest, this.bodyAuthenticateSchemaVersion, Double.valueOf(this.queryHandlingDelayTimer), Boolean.valueOf(this.lookupMindVersionIfNotInAuthenticate), Boolean.valueOf(false), (this.bodyAuthenticateRequest != null? Double.valueOf(this.owner.getDomainTokenExpirationTime()) : (Object) (Double.valueOf(-1.0)))));
		// Runs after set_currentContext_new, so the new context is already current when the body
		// is readied.
		this.owner.makeContextBodyReady(this.bodyId);
		return null;
	}
	
	
    public MindRpcConfig mindRpcConfig;

    public IContextListener listener;

    public String bodyId;

    public int bodyAuthenticateSchemaVersion;

    public BodyAuthenticate bodyAuthenticateRequest;

    /**
     * Read at invocation for SSL material, token time and context manager, and receives the new
     * context.
     */
    public MrpcServiceManager owner;

    public double queryHandlingDelayTimer;

    public boolean lookupMindVersionIfNotInAuthenticate;

}
