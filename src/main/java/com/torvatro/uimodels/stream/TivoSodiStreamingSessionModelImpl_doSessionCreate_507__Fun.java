/*
 * Fills in and sends the session create request. It stamps the request with the device type and
 * with the current IP address from the partner business rules. It then builds a remote
 * question-answer query, wires its response and error signals to two listeners, and starts it with
 * the model's query header. The query is stored on the model before the listeners are attached,
 * because both listeners read mCreateSessionQuery from the model when they fire.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.IpAddress;
import com.torvatro.core.trio.SessionCreate;
import com.torvatro.core.trio.SessionDeviceType;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class TivoSodiStreamingSessionModelImpl_doSessionCreate_507__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_doSessionCreate_507__Fun(final SessionCreate sessionCreateRequest, final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.sessionCreateRequest = sessionCreateRequest;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		final SessionDeviceType type = ShimUtil.geSessionDeviceType();
		// Each value goes through the descriptor's audit setter and then into the field map; the
		// two steps are kept paired for every field written.
		this.sessionCreateRequest.mDescriptor.auditSetValue(267, type);
		this.sessionCreateRequest.mFields.set(267, type);
		// The address string from the business rules is wrapped into an IpAddress object before it
		// is stored.
		final IpAddress address = IpAddress.create(PartnerBusinessRulesModelImpl.getInstance().getCurrentIpAddress());
		this.sessionCreateRequest.mDescriptor.auditSetValue(667, address);
		this.sessionCreateRequest.mFields.set(667, address);
		// The third argument is null here, so no quiesce activity level is given, whereas the
		// keepalive query passes BACKGROUND.
		this.model.mCreateSessionQuery = QueryPatterns.get_factory().createQuestionAnswer(this.sessionCreateRequest, TivoSodiStreamingSessionModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		// The second argument to add is a position info object naming the source class, file and
		// method of the listener.
		this.model.mCreateSessionQuery.get_responseSignal().add(new TivoSodiStreamingSessionModelImpl_doSessionCreate_513__Fun(this.model), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl", "TivoSodiStreamingSessionModelImpl.hx", "doSessionCreate"}, new String[]{"lineNumber"}, new double[]{513.0}));
		this.model.mCreateSessionQuery.get_errorSignal().add(new TivoSodiStreamingSessionModelImpl_doSessionCreate_514__Fun(this.model), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl", "TivoSodiStreamingSessionModelImpl.hx", "doSessionCreate"}, new String[]{"lineNumber"}, new double[]{514.0}));
		// Started last, so that both listeners are registered before the query runs.
		this.model.mCreateSessionQuery.start(this.model.getQueryHeader(), null);
		return null;
	}

	public SessionCreate sessionCreateRequest;

	public TivoSodiStreamingSessionModelImpl model;
}
