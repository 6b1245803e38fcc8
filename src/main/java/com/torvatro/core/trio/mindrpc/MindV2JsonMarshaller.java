/*
 * Turns Mind RPC objects (requests, request updates, cancels and responses) into MRPC/2 wire text,
 * and turns received payloads back into objects, extending the V1 JSON marshaller, which still
 * parses the body. Sending goes from serialize to getSerializeHeaders, which fills a header map
 * from the app info, the device type and the object's own fields. serialize then sorts and writes
 * those headers, appends the feature-area header and prefixes a start line with the header and
 * body byte counts. Receiving goes from makeTrioWrapper, which wraps the payload, to deserialize,
 * which reads the rpc id and headers from the wrapper, lets the superclass parse the body and
 * wraps the result as a response or a server-sent request. The header map given to serialize is
 * filled in place and shared by these steps.
 */
package com.torvatro.core.trio.mindrpc;

import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.MindRpcCancel;
import com.torvatro.core.trio.MindRpcRequest;
import com.torvatro.core.trio.MindRpcRequestUpdate;
import com.torvatro.core.trio.MindRpcResponse;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.StreamingDeviceTypeUtils;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.app.AppAndroidJava;
import com.torvatro.platform.device.AndroidSetTopBoxModel;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.platform.device.DeviceType;
import com.torvatro.platform.device.PhoneType;
import com.torvatro.platform.device.SetTopBoxType;
import com.torvatro.platform.device.TabletType;

import haxe.ds.StringMap;
import haxe.io.Bytes;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.StringTools;
import haxe.root.Type;

/**
 * Inherits JSON body handling and dynamic field access from MindV1JsonMarshaller; only the MRPC/2
 * framing and header rules are defined here.
 */
public class MindV2JsonMarshaller extends MindV1JsonMarshaller
{
	/**
	 * The 'commandId' property of a TrioObject that is a request is a number
	 * which uniquely identifies the request.  All further communication
	 * about a given transaction must use this Id.
	 * Mind RPC protocol V2 sends this commandId value in a header called RpcId.
	 * This value is a decimal number.
	 */
	public static String RPCID_KEY = "RpcId";
	public static String NEWLINE = "\n";
	/**
	 * Ends the start line and each header line; two in a row close the header block.
	 */
	public static String CRLF = "\r\n";

	/**
	 * Runs the superclass's bare constructor first and then the static initializer chain, which
	 * calls MindV1JsonMarshaller's initializer.
	 */
	public MindV2JsonMarshaller()
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_core_trio_mindrpc_MindV2JsonMarshaller(this);
	}

	/**
	 * Create a response wrapper that is ready to deserialize the given payload
	 */
	@Override
	public ITrioResponseWrapper makeTrioWrapper(String payload)
	{
		// The wrapper holds the raw text; deserialize later reads its rpc id, header values and
		// format-validity flag from it.
		return new TrioResponseRpcV2Wrapper(payload);
	}

	/**
	 * Ensure a given object is suitable for sending on the wire, add the
	 * appropriate headers to the given set of headers, and format the object
	 * together with the headers as an MRPC/2 message.
	 */
	@Override
	public String serialize(ITrioObject object, StringMap<String> headers, IContextAppInfo appInfo, String featureArea, Object bodyId, Object schemaVersion)
	{
		// schemaVersion and bodyId arrive as nullable dynamic values; null means 0 and false
		// respectively. A positive schemaVersionValue lets getSerializeHeaders override the schema
		// version of a request that carries USE_SERVICE_VERSION.
		int schemaVersionValue;
		if (haxe.lang.Runtime.eq(schemaVersion, null))
		{
			schemaVersionValue = 0;
		}
		else
		{
			schemaVersionValue = haxe.lang.Runtime.toInt(schemaVersion);
		}

		boolean includeBodyId;
		if (haxe.lang.Runtime.eq(bodyId, null))
		{
			includeBodyId = false;
		}
		else
		{
			includeBodyId = haxe.lang.Runtime.toBool(bodyId);
		}

		// Execution continues past this report into getSerializeHeaders, which reads the appInfo
		// fields dynamically.
		if (appInfo == null)
		{
			Asserts.INTERNAL_fail(false, false, "appInfo != null", "MindV2JsonMarshaller.serialize: 'ContextAppInfo' is null!",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.core.trio.mindrpc.MindV2JsonMarshaller", "MindV2JsonMarshaller.hx", "serialize"},
					new String[]{"lineNumber"}, new double[]{59.0}));
		}

		StringMap<String> serializeHeaders;
		String body;
		// Each branch checks the object's kind, builds the header map and produces the body text;
		// the branches differ in which schema version the body is written with.
		if (object instanceof MindRpcRequest)
		{
			MindRpcRequest rpc = (MindRpcRequest) object;
			// field 1341 holds the request payload, field 421 the rpc id
			rpc.mDescriptor.auditGetValue(1341, rpc.mHasCalled.exists(1341), rpc.mFields.exists(1341));
			// The payload is checked twice: the first check reports a missing payload together
			// with the rpc id, and the second returns an empty string in case the report does not
			// halt the call, so no headers or start line are produced.
			if ((ITrioObject) rpc.mFields.get(1341) == null)
			{
				rpc.mDescriptor.auditGetValue(421, rpc.mHasCalled.exists(421), rpc.mFields.exists(421));
				Asserts.INTERNAL_fail(false, false, "rpc.request != null", "serialize got request as NULL id: " + haxe.lang.Runtime.toInt(rpc.mFields.get(421)),
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.core.trio.mindrpc.MindV2JsonMarshaller", "MindV2JsonMarshaller.hx", "serialize"},
						new String[]{"lineNumber"}, new double[]{70.0}));
			}

			rpc.mDescriptor.auditGetValue(1341, rpc.mHasCalled.exists(1341), rpc.mFields.exists(1341));
			if ((ITrioObject) rpc.mFields.get(1341) == null)
			{
				return "";
			}

			// Headers are built before the body because the body's schema version is read back
			// from the SCHEMA_VERSION header, which getSerializeHeaders may have taken from field
			// 1324, from USE_SERVICE_VERSION or from schemaVersionValue. E.g. a header value "31"
			// makes the body serialize with version 31.
			serializeHeaders = this.getSerializeHeaders(object, headers, appInfo, includeBodyId, schemaVersionValue);
			rpc.mDescriptor.auditGetValue(1341, rpc.mHasCalled.exists(1341), rpc.mFields.exists(1341));
			body = TrioObject.serialize((ITrioObject) rpc.mFields.get(1341),
					haxe.lang.Runtime.toInt(Std.parseInt(haxe.lang.Runtime.toString(serializeHeaders.get(RpcHeaderStrings.SCHEMA_VERSION)))));
			// A null body becomes an empty string, so its length in the start line is counted as
			// 0.
			if (body == null)
			{
				body = "";
			}
		}
		else
		{
			if (object instanceof MindRpcRequestUpdate)
			{
				MindRpcRequestUpdate rpc = (MindRpcRequestUpdate) object;
				rpc.mDescriptor.auditGetValue(1341, rpc.mHasCalled.exists(1341), rpc.mFields.exists(1341));
				if ((ITrioObject) rpc.mFields.get(1341) == null)
				{
					rpc.mDescriptor.auditGetValue(421, rpc.mHasCalled.exists(421), rpc.mFields.exists(421));
					Asserts.INTERNAL_fail(false, false, "rpc.request != null", "serialize got request update as NULL id: " + haxe.lang.Runtime.toInt(rpc.mFields.get(421)),
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.core.trio.mindrpc.MindV2JsonMarshaller", "MindV2JsonMarshaller.hx", "serialize"},
							new String[]{"lineNumber"}, new double[]{90.0}));
				}

				rpc.mDescriptor.auditGetValue(1341, rpc.mHasCalled.exists(1341), rpc.mFields.exists(1341));
				if ((ITrioObject) rpc.mFields.get(1341) == null)
				{
					return "";
				}

				serializeHeaders = this.getSerializeHeaders(object, headers, appInfo, includeBodyId, schemaVersionValue);
				rpc.mDescriptor.auditGetValue(1341, rpc.mHasCalled.exists(1341), rpc.mFields.exists(1341));
				// Request updates are serialized with -1 rather than a header-derived schema
				// version.
				body = TrioObject.serialize((ITrioObject) rpc.mFields.get(1341), -1);
				if (body == null)
				{
					body = "";
				}
			}
			else
			{
				// A cancel carries only headers; its body is empty, so the start line reports a
				// body length of 0.
				if (object instanceof MindRpcCancel)
				{
					serializeHeaders = this.getSerializeHeaders(object, headers, appInfo, includeBodyId, schemaVersionValue);
					body = "";
				}
				else
				{
					if (object instanceof MindRpcResponse)
					{
						MindRpcResponse rpc = (MindRpcResponse) object;
						serializeHeaders = this.getSerializeHeaders(object, headers, appInfo, includeBodyId, schemaVersionValue);
						// field 764 holds the response payload, field 1324 the schema version
						rpc.mDescriptor.auditGetValue(764, rpc.mHasCalled.exists(764), rpc.mFields.exists(764));
						ITrioObject response = (ITrioObject) rpc.mFields.get(764);
						rpc.mDescriptor.auditGetValue(1324, rpc.mHasCalled.exists(1324), rpc.mFields.exists(1324));
						// Responses write their body with the schema version stored in their own
						// field 1324, not with the header value.
						body = TrioObject.serialize(response, haxe.lang.Runtime.toInt(rpc.mFields.get(1324)));
						if (body == null)
						{
							body = "";
						}
					}
					else
					{
						// Any other object kind is reported and yields an empty string, so no
						// message is framed.
						Asserts.INTERNAL_fail(false, false, "false", "serialize got ITrioObject other than MindRpcCancel, MindRpcRequestUpdate or MindRpcRequest",
								new DynamicObject(new String[]{"className", "fileName", "methodName"},
								new Object[]{"com.torvatro.core.trio.mindrpc.MindV2JsonMarshaller", "MindV2JsonMarshaller.hx", "serialize"},
								new String[]{"lineNumber"}, new double[]{138.0}));
						return "";
					}

				}

			}

		}

		// Header names are copied out of the map's iterator into an array so they can be sorted;
		// the written order then depends on the comparator, not on the map's iteration order.
		Array<String> headerKeys = new Array<String>(new String[0]);
		Object headerIterator = serializeHeaders.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(headerIterator, "hasNext", null)))
		{
			headerKeys.push(haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(headerIterator, "next", null)));
		}

		// The comparator instance is created once and cached in its static __hx_current field, so
		// later calls reuse it.
		MindV2JsonMarshaller_serialize_153__Fun sortFun;
		if (MindV2JsonMarshaller_serialize_153__Fun.__hx_current != null)
		{
			sortFun = MindV2JsonMarshaller_serialize_153__Fun.__hx_current;
		}
		else
		{
			sortFun = new MindV2JsonMarshaller_serialize_153__Fun();
			MindV2JsonMarshaller_serialize_153__Fun.__hx_current = sortFun;
		}

		headerKeys.sort(sortFun);
		// The loop writes each header as "Name: value" plus CRLF, with the value passed through
		// getSanitizedHeaderValue. FeatureArea, USE_SERVICE_VERSION and
		// X_FORCE_DONT_ROUTE_INTERCEPTOR are never written here: the first is merged into the
		// application feature-area header below, and the other two remain only in the map.
		String headersString = "";
		boolean hasFeatureArea = false;
		{
			int _g = 0;
			while (_g < headerKeys.length)
			{
				String headerKey = headerKeys.__get(_g);
				++ _g;
				if (haxe.lang.Runtime.valEq(headerKey, "FeatureArea"))
				{
					hasFeatureArea = true;
				}
				else
				{
					if (!haxe.lang.Runtime.valEq(headerKey, RpcHeaderStrings.USE_SERVICE_VERSION) && !haxe.lang.Runtime.valEq(headerKey, RpcHeaderStrings.X_FORCE_DONT_ROUTE_INTERCEPTOR))
					{
						String line = headerKey + ": " + this.getSanitizedHeaderValue(haxe.lang.Runtime.toString(serializeHeaders.get(headerKey))) + MindV2JsonMarshaller.CRLF;
						headersString = headersString + line;
					}

				}

			}

		}

		// The feature area joins the featureArea argument and the FeatureArea header with a
		// hyphen: "guide" and "search" give "guide-search", only "search" gives "search", and both
		// missing or empty give "unknown".
		String featureArea1 = featureArea == null ? "" : featureArea;
		if (hasFeatureArea)
		{
			String fa = haxe.lang.Runtime.toString(serializeHeaders.get("FeatureArea"));
			if (fa != null && !haxe.lang.Runtime.valEq(fa, ""))
			{
				if (featureArea1.length() > 0)
				{
					featureArea1 += "-";
				}

				featureArea1 += fa;
			}

		}

		String rpcFeature = haxe.lang.Runtime.valEq(featureArea1, "") ? "unknown" : featureArea1;
		// The application feature-area header is always the last header line, and the extra CRLF
		// after it forms the blank line that ends the header block.
		headersString = headersString + RpcHeaderStrings.APPLICATION_FEATURE_AREA + ": " + rpcFeature + MindV2JsonMarshaller.CRLF + MindV2JsonMarshaller.CRLF;
		Bytes headerBytes = Bytes.ofString(headersString);
		Bytes bodyBytes = Bytes.ofString(body);
		// The start line is "MRPC/2 <header bytes> <body bytes>" plus CRLF. The lengths are byte
		// counts of the encoded strings, which can exceed the character counts for non-ASCII text.
		// The header count covers the header lines and the closing blank line but not the start
		// line. E.g. 40 bytes of header text and the body "{}" give "MRPC/2 40 2".
		String headersStringFinal = "MRPC/2 " + headerBytes.length + " " + bodyBytes.length + MindV2JsonMarshaller.CRLF + headersString;
		return headersStringFinal + body;
	}

	/**
	 * Generate the map of headers to include for a given full-formated ITrioObject.
	 */
	@Override
	public StringMap<String> getSerializeHeaders(ITrioObject object, StringMap<String> request, IContextAppInfo appInfo, Object bodyId, Object schemaVersion)
	{
		// Uses the same null defaults as serialize; here includeBodyId gates the body-id headers,
		// and schemaVersionValue matters only for requests that carry USE_SERVICE_VERSION.
		int schemaVersionValue;
		if (haxe.lang.Runtime.eq(schemaVersion, null))
		{
			schemaVersionValue = 0;
		}
		else
		{
			schemaVersionValue = haxe.lang.Runtime.toInt(schemaVersion);
		}

		boolean includeBodyId;
		if (haxe.lang.Runtime.eq(bodyId, null))
		{
			includeBodyId = false;
		}
		else
		{
			includeBodyId = haxe.lang.Runtime.toBool(bodyId);
		}

		// The caller's map is filled in place and returned; only a null map is replaced by a new
		// one, so headers the caller preset survive unless overwritten below.
		if (request == null)
		{
			request = new StringMap<String>();
		}

		// Whether RpcId was present is captured before any RpcId is written later in this method,
		// so X_DESTINATION_BODY_ID depends only on what the caller supplied.
		boolean haveRpcId = request.exists(MindV2JsonMarshaller.RPCID_KEY);
		// App name, version, session id and locale are each copied only when non-null and
		// non-empty.
		String appName = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(appInfo, "appName", true));
		if (appName != null && !haxe.lang.Runtime.valEq("", appName))
		{
			request.set(RpcHeaderStrings.APPLICATION_NAME, appName);
		}

		String appVersion = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(appInfo, "appVersion", true));
		if (appVersion != null && !haxe.lang.Runtime.valEq("", appVersion))
		{
			request.set(RpcHeaderStrings.APPLICATION_VERSION, appVersion);
		}

		String appSessionId = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(appInfo, "appSessionId", true));
		if (appSessionId != null && !haxe.lang.Runtime.valEq("", appSessionId))
		{
			request.set(RpcHeaderStrings.APPLICATION_SESSION_ID, appSessionId);
			String srcBodyId = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(appInfo, "srcBodyId", true));
			// The extended session id is srcBodyId, a colon, then the session id: "abc" and "s1"
			// give "abc:s1", and a null srcBodyId gives ":s1".
			String xappSessId = (srcBodyId != null ? srcBodyId : "") + ":" + appSessionId;
			request.set(RpcHeaderStrings.X_APPLICATION_SESSION_ID, xappSessId);
		}

		String deviceIsoCode = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(appInfo, "locale", true));
		if (deviceIsoCode != null && !haxe.lang.Runtime.valEq("", deviceIsoCode))
		{
			request.set(RpcHeaderStrings.LOCALE, deviceIsoCode);
		}

		if (includeBodyId)
		{
			String srcBodyId = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(appInfo, "srcBodyId", true));
			// BODY_ID is set only when the caller had not already supplied one.
			if (srcBodyId != null && haxe.lang.Runtime.toString(request.get(RpcHeaderStrings.BODY_ID)) == null)
			{
				request.set(RpcHeaderStrings.BODY_ID, srcBodyId);
			}

		}

		if (includeBodyId)
		{
			String destBodyId = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(appInfo, "destBodyId", true));
			// The destination body id is added only when the caller-supplied headers had no RpcId.
			if (destBodyId != null && !haveRpcId)
			{
				request.set(RpcHeaderStrings.X_DESTINATION_BODY_ID, destBodyId);
			}

		}

		// The device type is always set, overwriting any value the caller gave.
		String deviceType = this.getDeviceTypeHeader();
		request.set(RpcHeaderStrings.DEVICE_TYPE, deviceType);
		if (object instanceof MindRpcRequest)
		{
			MindRpcRequest rpc = (MindRpcRequest) object;
			// Requests keep a SCHEMA_VERSION the caller supplied; otherwise the object's field
			// 1324 is used.
			request.set(RpcHeaderStrings.TYPE, RpcHeaderStrings.TYPE_REQUEST);
			if (haxe.lang.Runtime.toString(request.get(RpcHeaderStrings.SCHEMA_VERSION)) == null)
			{
				rpc.mDescriptor.auditGetValue(1324, rpc.mHasCalled.exists(1324), rpc.mFields.exists(1324));
				String schemaVersionStr = Std.string(haxe.lang.Runtime.toInt(rpc.mFields.get(1324)));
				request.set(RpcHeaderStrings.SCHEMA_VERSION, schemaVersionStr);
			}

			// When present, USE_SERVICE_VERSION overrides SCHEMA_VERSION, using schemaVersionValue
			// if it is above 0 and the USE_SERVICE_VERSION value otherwise. E.g.
			// schemaVersionValue 0 with the header "27" gives "27", while schemaVersionValue 30
			// gives "30".
			String schemaVersionStr = haxe.lang.Runtime.toString(request.get(RpcHeaderStrings.USE_SERVICE_VERSION));
			if (schemaVersionStr != null)
			{
				String version = schemaVersionValue > 0 ? Std.string(Integer.valueOf(schemaVersionValue)) : schemaVersionStr;
				request.set(RpcHeaderStrings.SCHEMA_VERSION, version);
			}

			rpc.mDescriptor.auditGetValue(421, rpc.mHasCalled.exists(421), rpc.mFields.exists(421));
			String rpcIdStr = Std.string(Integer.valueOf(haxe.lang.Runtime.toInt(rpc.mFields.get(421))));
			request.set(MindV2JsonMarshaller.RPCID_KEY, rpcIdStr);
			// field 1457 tells whether multiple responses are requested
			rpc.mDescriptor.auditGetValue(1457, rpc.mHasCalled.exists(1457), rpc.mFields.exists(1457));
			String responseCount = haxe.lang.Runtime.toBool(rpc.mFields.get(1457)) ? RpcHeaderStrings.MULTIPLE_COUNT : RpcHeaderStrings.SINGLE_COUNT;
			request.set(RpcHeaderStrings.RESPONSE_COUNT, responseCount);
			rpc.mDescriptor.auditGetValue(1341, rpc.mHasCalled.exists(1341), rpc.mFields.exists(1341));
			if ((ITrioObject) rpc.mFields.get(1341) != null)
			{
				rpc.mDescriptor.auditGetValue(1341, rpc.mHasCalled.exists(1341), rpc.mFields.exists(1341));
				// REQUEST_TYPE is the payload's type name; without a payload it is left as the
				// caller gave it, or unset.
				String nsType = ((ITrioObject) rpc.mFields.get(1341)).get_type();
				request.set(RpcHeaderStrings.REQUEST_TYPE, nsType);
			}

			String contentType = RpcHeaderStrings.STD_CONTENT_TYPE;
			request.set(RpcHeaderStrings.CONTENT_TYPE, contentType);
		}
		else
		{
			if (object instanceof MindRpcRequestUpdate)
			{
				MindRpcRequestUpdate rpc = (MindRpcRequestUpdate) object;
				// Updates get the same RpcId, request-type and content-type headers as requests,
				// but no schema version and no response count.
				request.set(RpcHeaderStrings.TYPE, RpcHeaderStrings.TYPE_UPDATE);
				rpc.mDescriptor.auditGetValue(421, rpc.mHasCalled.exists(421), rpc.mFields.exists(421));
				String rpcIdStr = Std.string(Integer.valueOf(haxe.lang.Runtime.toInt(rpc.mFields.get(421))));
				request.set(MindV2JsonMarshaller.RPCID_KEY, rpcIdStr);
				rpc.mDescriptor.auditGetValue(1341, rpc.mHasCalled.exists(1341), rpc.mFields.exists(1341));
				if ((ITrioObject) rpc.mFields.get(1341) != null)
				{
					rpc.mDescriptor.auditGetValue(1341, rpc.mHasCalled.exists(1341), rpc.mFields.exists(1341));
					String nsType = ((ITrioObject) rpc.mFields.get(1341)).get_type();
					request.set(RpcHeaderStrings.REQUEST_TYPE, nsType);
				}

				String contentType = RpcHeaderStrings.STD_CONTENT_TYPE;
				request.set(RpcHeaderStrings.CONTENT_TYPE, contentType);
			}
			else
			{
				if (object instanceof MindRpcCancel)
				{
					MindRpcCancel rpc = (MindRpcCancel) object;
					// Cancels get only their type and RpcId on top of the common headers.
					request.set(RpcHeaderStrings.TYPE, RpcHeaderStrings.TYPE_CANCEL);
					rpc.mDescriptor.auditGetValue(421, rpc.mHasCalled.exists(421), rpc.mFields.exists(421));
					String rpcIdStr = Std.string(Integer.valueOf(haxe.lang.Runtime.toInt(rpc.mFields.get(421))));
					request.set(MindV2JsonMarshaller.RPCID_KEY, rpcIdStr);
				}
				else
				{
					if (object instanceof MindRpcResponse)
					{
						MindRpcResponse rpc = (MindRpcResponse) object;
						request.set(RpcHeaderStrings.TYPE, RpcHeaderStrings.TYPE_RESPONSE);
						rpc.mDescriptor.auditGetValue(421, rpc.mHasCalled.exists(421), rpc.mFields.exists(421));
						String rpcIdStr = Std.string(Integer.valueOf(haxe.lang.Runtime.toInt(rpc.mFields.get(421))));
						request.set(MindV2JsonMarshaller.RPCID_KEY, rpcIdStr);
						// The access flag for field 1324 is set directly before a plain read.
						// SCHEMA_VERSION is written only when the field holds a value; otherwise
						// any version the caller supplied stays.
						rpc.mHasCalled.set(1324, true);
						if (rpc.mFields.get(1324) != null)
						{
							rpc.mDescriptor.auditGetValue(1324, rpc.mHasCalled.exists(1324), rpc.mFields.exists(1324));
							String schemaVersionStr = Std.string(haxe.lang.Runtime.toInt(rpc.mFields.get(1324)));
							request.set(RpcHeaderStrings.SCHEMA_VERSION, schemaVersionStr);
						}

						String content = RpcHeaderStrings.STD_CONTENT_TYPE;
						request.set(RpcHeaderStrings.CONTENT_TYPE, content);
						// IS_FINAL defaults to "true" unless the caller already set it.
						if (!request.exists(RpcHeaderStrings.IS_FINAL))
						{
							request.set(RpcHeaderStrings.IS_FINAL, "true");
						}

					}
					else
					{
						// Unknown kinds are reported and return null instead of a map.
						Asserts.INTERNAL_fail(false, false, "false", "serialize got ITrioObject other than MindRpcCancel, MindRpcRequestUpdate or MindRpcRequest",
								new DynamicObject(new String[]{"className", "fileName", "methodName"},
								new Object[]{"com.torvatro.core.trio.mindrpc.MindV2JsonMarshaller", "MindV2JsonMarshaller.hx", "getSerializeHeaders"},
								new String[]{"lineNumber"}, new double[]{395.0}));
						return null;
					}

				}

			}

		}

		return request;
	}

	/**
	 * Parses the payload through the superclass and wraps the result in a
	 * MindRpcResponse, or in a MindRpcRequest when the server sent a request.
	 * Returns null when the format is invalid, the rpc id is missing or nothing
	 * could be parsed.
	 */
	@Override
	public ITrioObject deserialize(ITrioResponseWrapper trioWrapper, Object schemaVersion)
	{
		// Payloads with an invalid format or a negative rpc id are rejected before any body
		// parsing.
		int rpcid = this.getRpcId(trioWrapper);
		boolean formatValid = trioWrapper.get_isFormatValid();
		if (!formatValid || rpcid < 0)
		{
			return null;
		}

		String isFinalStr = trioWrapper.getHeaderValue(RpcHeaderStrings.IS_FINAL);
		// isFinal is false only when the IS_FINAL header is exactly "false"; a missing header or
		// any other value counts as final.
		boolean isFinal = isFinalStr == null || !haxe.lang.Runtime.valEq(isFinalStr, "false");
		ITrioObject parsed = super.deserialize(trioWrapper, schemaVersion);
		if (parsed == null)
		{
			return null;
		}

		ITrioObject returnValue = null;
		// Parsed errors are always wrapped as a final response, whatever IS_FINAL says and whether
		// or not the server sent a request.
		if (parsed instanceof TrioError)
		{
			returnValue = MindRpcResponse.create(true, parsed, rpcid);
		}
		else
		{
			if (this.isRequestFromServer(trioWrapper))
			{
				String schemaVersionStr = trioWrapper.getHeaderValue(RpcHeaderStrings.SCHEMA_VERSION);
				// The request's schema version comes from its SCHEMA_VERSION header when that is
				// non-empty (e.g. "12" gives 12), and from the caller's schemaVersion argument
				// otherwise.
				Object schemaVersion1 = !StringExtensions.isEmpty(schemaVersionStr) ? Std.parseInt(schemaVersionStr) : schemaVersion;
				String responseCountStr = trioWrapper.getHeaderValue(RpcHeaderStrings.RESPONSE_COUNT);
				// Multiple responses are requested only when RESPONSE_COUNT equals MULTIPLE_COUNT;
				// the value "none" additionally raises flag field 1458 below.
				boolean shouldRequestMultipleResponses = haxe.lang.Runtime.valEq(responseCountStr, RpcHeaderStrings.MULTIPLE_COUNT);
				MindRpcRequest rpc = (MindRpcRequest) MindRpcRequest.create(haxe.lang.Runtime.toInt(schemaVersion1), shouldRequestMultipleResponses, parsed, rpcid);
				if (haxe.lang.Runtime.valEq(responseCountStr, "none"))
				{
					// flag field 1458 is set when no response is expected
					Object flag = true;
					rpc.mDescriptor.auditSetValue(1458, flag);
					rpc.mFields.set(1458, flag);
				}

				returnValue = rpc;
			}
			else
			{
				MindRpcResponse rpc = (MindRpcResponse) MindRpcResponse.create(isFinal, parsed, rpcid);
				// When a cache-control header is present, it is copied into a Dict stored on the
				// response; without it, that field is left unset.
				String cacheControl = trioWrapper.getHeaderValue(RpcHeaderStrings.CACHE_CONTROL);
				if (cacheControl != null)
				{
					Dict info = new Dict((String) null);
					info.addString(RpcHeaderStrings.CACHE_CONTROL, cacheControl);
					Object value = info;
					// field 420 carries the cache-control info
					rpc.mDescriptor.auditSetValue(420, value);
					rpc.mFields.set(420, value);
				}

				returnValue = rpc;
			}

		}

		new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
		return returnValue;
	}

	/**
	 * Determines the value to use for the Device-Type header
	 */
	public String getDeviceTypeHeader()
	{
		// Starts at STB, so any unmatched device kind, sub-type or model falls back to it.
		StreamingDeviceType deviceType = StreamingDeviceType.STB;
		DeviceType deviceType1 = DeviceAndroidJava.getDeviceType();
		// The outer switch goes by the DeviceType's index and reads its first parameter as the
		// phone, tablet or set-top-box sub-type.
		switch (deviceType1.index)
		{
			case 0:
			{
				switch ((PhoneType) deviceType1.params[0])
				{
					case IPhone:
					{
						deviceType = StreamingDeviceType.I_PHONE;
						break;
					}


					case Android:
					{
						deviceType = StreamingDeviceType.ANDROID_PHONE;
						break;
					}


					default:
					{
						break;
					}

				}

				break;
			}


			case 1:
			{
				switch ((TabletType) deviceType1.params[0])
				{
					case Android:
					{
						deviceType = StreamingDeviceType.ANDROID_TABLET;
						break;
					}


					case IPad:
					{
						deviceType = StreamingDeviceType.I_PAD;
						break;
					}


					default:
					{
						break;
					}

				}

				break;
			}


			case 2:
			{
				SetTopBoxType setTopBoxType = (SetTopBoxType) deviceType1.params[0];
				switch (setTopBoxType.index)
				{
					case 0:
					{
						deviceType = StreamingDeviceType.STB;
						break;
					}


					case 1:
					{
						deviceType = StreamingDeviceType.APPLE_TV;
						break;
					}


					case 2:
					{
						// For Android set-top boxes the model decides: index 0 maps to FIRE_TV,
						// and index 1 maps to ANDROID_TV, or to MANAGED_ANDROID_TV when the app
						// has system-level permissions.
						AndroidSetTopBoxModel model = (AndroidSetTopBoxModel) setTopBoxType.params[0];
						switch (model.index)
						{
							case 0:
							{
								deviceType = StreamingDeviceType.FIRE_TV;
								break;
							}


							case 1:
							{
								deviceType = AppAndroidJava.hasSystemLevelPermissions() ? StreamingDeviceType.MANAGED_ANDROID_TV : StreamingDeviceType.ANDROID_TV;
								break;
							}


							default:
							{
								break;
							}

						}

						break;
					}


					default:
					{
						break;
					}

				}

				break;
			}


			case 3:
			{
				deviceType = StreamingDeviceType.ANDROID_TV_SONY;
				break;
			}


			case 4:
			{
				deviceType = StreamingDeviceType.WEB_PLAYER;
				break;
			}


			default:
			{
				break;
			}

		}

		// The chosen enum becomes header text through two table lookups: enum index to number via
		// gNumbers, then number to name via gNumberToName.
		return TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(deviceType), StreamingDeviceTypeUtils.gNumbers), StreamingDeviceTypeUtils.gNumberToName);
	}

	/**
	 * Convert the input value so it will be correctly decoded on the server side.
	 * Currently only handling spaces
	 */
	public String getSanitizedHeaderValue(String toSanitize)
	{
		// Only spaces are encoded, so "My App 2" becomes "My%20App%202"; null passes through
		// unchanged.
		if (toSanitize != null)
		{
			return StringTools.replace(toSanitize, " ", "%20");
		}
		else
		{
			return toSanitize;
		}

	}

	public boolean isEmptyDictionary(StringMap<String> dictionary)
	{
		// Reports whether the map has any key by asking its iterator for one element; the key
		// itself is read and discarded.
		Object keyIterator = dictionary.keys();
		if (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keyIterator, "hasNext", null)))
		{
			haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keyIterator, "next", null));
			return false;
		}

		return true;
	}

	/**
	 * In multi-response MRPCv2, you can receive requests from the server.
	 * Determines whether an incoming payload is such a server request.
	 */
	public boolean isRequestFromServer(ITrioResponseWrapper trioWrapper)
	{
		// The decision rests entirely on the wrapper's own flag.
		return trioWrapper.get_isRequestFromServer();
	}

	public static String CN = "MindV2JsonMarshaller";

	public static DebugEnv gDebugEnv;


	/**
	 * This class adds no state of its own, so its initializer only defers to
	 * MindV1JsonMarshaller's initializer.
	 */
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_MindV2JsonMarshaller(MindV2JsonMarshaller __hx_this)
	{
		MindV1JsonMarshaller.__hx_ctor_com_torvatro_core_trio_mindrpc_MindV1JsonMarshaller(__hx_this);
	}

	/**
	 * Dynamic construction ignores its argument array and runs the full constructor.
	 */
	public static Object __hx_create(Array arr)
	{
		return new MindV2JsonMarshaller();
	}

	public static Object __hx_createEmpty()
	{
		// Creates an instance through the EmptyObject constructor, which skips the initializer
		// chain.
		return new MindV2JsonMarshaller(EmptyObject.EMPTY);
	}

	public MindV2JsonMarshaller(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Method names declared here resolve to closures bound to this instance; all other names
		// fall through to the superclass.
		switch (field)
		{
			case "isEmptyDictionary":
			{
				return new Closure(this, "isEmptyDictionary");
			}


			case "getSanitizedHeaderValue":
			{
				return new Closure(this, "getSanitizedHeaderValue");
			}


			case "makeTrioWrapper":
			{
				return new Closure(this, "makeTrioWrapper");
			}


			case "serialize":
			{
				return new Closure(this, "serialize");
			}


			case "getDeviceTypeHeader":
			{
				return new Closure(this, "getDeviceTypeHeader");
			}


			case "getSerializeHeaders":
			{
				return new Closure(this, "getSerializeHeaders");
			}


			case "isRequestFromServer":
			{
				return new Closure(this, "isRequestFromServer");
			}


			case "deserialize":
			{
				return new Closure(this, "deserialize");
			}


			default:
			{
				break;
			}

		}

		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Single-argument and no-argument methods are called directly; the four multi-argument
		// overrides go through slowCallField, which dispatches by name at runtime.
		switch (field)
		{
			case "isEmptyDictionary":
			{
				return this.isEmptyDictionary((StringMap<String>) dynargs.__get(0));
			}


			case "getSanitizedHeaderValue":
			{
				return this.getSanitizedHeaderValue(haxe.lang.Runtime.toString(dynargs.__get(0)));
			}


			case "makeTrioWrapper":
			case "serialize":
			case "deserialize":
			case "getSerializeHeaders":
			{
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}


			case "getDeviceTypeHeader":
			{
				return this.getDeviceTypeHeader();
			}


			case "isRequestFromServer":
			{
				return this.isRequestFromServer((ITrioResponseWrapper) dynargs.__get(0));
			}


			default:
			{
				break;
			}

		}

		return super.__hx_invokeField(field, dynargs);
	}


}
