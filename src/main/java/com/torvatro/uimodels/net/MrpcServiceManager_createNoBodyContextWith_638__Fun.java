/*
 * A zero-argument callable that creates a context with no body authentication: it builds a socket
 * with no token expiration, secures it when remote connections are enabled, and stores the context
 * made by the owner's context manager as the owner's current context. Unlike the authenticated
 * path, certificates come from the shared certificate manager rather than from fields on the
 * owner.
 */
package com.torvatro.uimodels.net;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.mindrpc.ContextManagerImpl;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.trio.mindrpc.ITrioObjectMarshaller;
import com.torvatro.core.trio.mindrpc.MarshalFactory;
import com.torvatro.core.trio.mindrpc.MindRpcConfig;
import com.torvatro.core.trio.mindrpc.PlatformRpcSocket;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.shared.util.CertificateManager;
import com.torvatro.shared.util.CertificateManagerImpl;
import com.torvatro.shared.util.RuntimeValueEnum;

import haxe.lang.Function;
import haxe.root.Array;

public class MrpcServiceManager_createNoBodyContextWith_638__Fun extends Function {
    public  MrpcServiceManager_createNoBodyContextWith_638__Fun(MindRpcConfig mindRpcConfig, IContextListener listener, MrpcServiceManager owner) { 
		super(0, 0);
		this.mindRpcConfig = mindRpcConfig;
		this.listener = listener;
		this.owner = owner;
	}
	
	
    @Override public Object __hx_invoke0_o() { 
		boolean bRemoteConnection = (RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null));
		PlatformRpcSocket socket = new PlatformRpcSocket((java.lang.Object) (null));
		if (bRemoteConnection) {
			CertificateManager certificateManager = CertificateManagerImpl.get();
			Array<java.lang.Object> partnerCert = certificateManager.getCertificate(CertificateIdentifier.MindPartner);
			Array<java.lang.Object> partnerKey = certificateManager.getPrivateKey(CertificateIdentifier.MindPartner);
			// Two trusted roots are fetched by fixed identifiers; either may be null, which the
			// check below catches.
			Array trustedRoots = new Array<Array>(new Array[]{certificateManager.getCertificate(CertificateIdentifier.TiVo), certificateManager.getCertificate(CertificateIdentifier.Mind)});
			// All four pieces must be present for the full secure setup; missing any one falls
			// back to the deprecated secure mode.
			if (((partnerCert != null && partnerKey != null) && trustedRoots.__get(0) != null) && trustedRoots.__get(1) != null) {
				((PlatformRpcSocket) (socket) ).setSecure(partnerCert, partnerKey, trustedRoots);
			} else {
				((PlatformRpcSocket) (socket) ).setSecureDEPRECATED();
			}
		}
		ITrioObjectMarshaller marshaller = MarshalFactory.createMarshaller("json", 2);
		// Every optional makeNewContext argument is null here: no cache size, authentication
		// request, delay timer or token expiration.
		this.owner.set_currentContext_new((( ContextManagerImpl ) (this.owner.get_contextManager()) ).makeNewContext(this.listener, this.mindRpcConfig, socket, marshaller, null, null, null, null, null, null, null));
		return null;
	}
	
	
    public MindRpcConfig mindRpcConfig;

    public IContextListener listener;

    public MrpcServiceManager owner;

}
