/*
 * The constructor wraps bodyId in an Id and calls start() at once, so a query is already running
 * when construction returns. start() keeps the query handle in
 * mVoiceGaCloud2CloudConfigInstructionGetQuery. The response handler reads the answer from that
 * handle and stores or clears mVoiceGaCloud2CloudConfigInstructions. The two getters only read
 * that field, so they reflect the latest finished query. The signal handlers are Closures that
 * name a method; __hx_getField and __hx_invokeField map those names to the real methods.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.VoiceGaC2CConfigInstructions;
import com.torvatro.core.trio.VoiceGaC2CConfigInstructionsGet;
import com.torvatro.core.trio.VoiceGaC2CConfiguration;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.CallbackPolicyType;
import com.torvatro.shared.util.Macros;
import com.torvatro.shim.net.ShimUtil;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Fetches the Google Assistant cloud-to-cloud configuration of one body
 * (voiceGaC2CConfigInstructionsGet) when created and again on each
 * VOICE_GA_C2C_CONFIG_INSTRUCTIONS_GET callback policy refresh, and answers from the last
 * instructions received: the device model id, and the navigation screen name of each screen id
 * of the configurations. Before any answer, or after an error, both answers are null.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VoiceGoogleAssistantCloud2CloudConfigModelImpl extends HxObject implements VoiceGoogleAssistantCloud2CloudConfigModel
{
	// Bare constructor used by __hx_createEmpty: it sets no field and starts no query.
	public VoiceGoogleAssistantCloud2CloudConfigModelImpl(EmptyObject empty)
	{
	}

	public VoiceGoogleAssistantCloud2CloudConfigModelImpl(String bodyId)
	{
		VoiceGoogleAssistantCloud2CloudConfigModelImpl.__hx_ctor_com_torvatro_uimodels_model_voice_VoiceGoogleAssistantCloud2CloudConfigModelImpl(this, bodyId);
	}

	// mBodyId is set before start() because start() builds the request from it.
	public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoiceGoogleAssistantCloud2CloudConfigModelImpl(VoiceGoogleAssistantCloud2CloudConfigModelImpl __hx_this, String bodyId)
	{
		__hx_this.mBodyId = new Id(haxe.lang.Runtime.toString(bodyId));
		__hx_this.start();
	}

	public static Object __hx_createEmpty()
	{
		return new VoiceGoogleAssistantCloud2CloudConfigModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Rebuilds the model from an argument array whose first element is the body id, converted
		// to a string.
		return new VoiceGoogleAssistantCloud2CloudConfigModelImpl(haxe.lang.Runtime.toString(arr.__get(0)));
	}

	public static String TAG = "VoiceGoogleAssistantCloud2CloudConfigModelImpl";

	public Id mBodyId;
	// Handle of the latest query; the response handler returns early while this is null.
	public IQueryQuestionAnswer mVoiceGaCloud2CloudConfigInstructionGetQuery;
	public VoiceGaC2CConfigInstructions mVoiceGaCloud2CloudConfigInstructions;

	/**
	 * Asks for the instructions; a query still running is dropped first.
	 */
	public void start()
	{
		if (this.mVoiceGaCloud2CloudConfigInstructionGetQuery != null)
		{
			// The old handle is dropped before the new one is made, so the handler always reads
			// the response from the current query.
			this.mVoiceGaCloud2CloudConfigInstructionGetQuery.destroy();
			this.mVoiceGaCloud2CloudConfigInstructionGetQuery = null;
		}

		VoiceGaC2CConfigInstructionsGet request = VoiceGaC2CConfigInstructionsGet.create(this.mBodyId);
		// The streaming device type is read once and used for both the audit call and the stored
		// field, so the two cannot differ.
		StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForUi();
		request.mDescriptor.auditSetValue(267, streamingDeviceType);
		request.mFields.set(267, streamingDeviceType);
		this.mVoiceGaCloud2CloudConfigInstructionGetQuery = QueryPatterns.get_factory().createQuestionAnswer(request, TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		// One handler for both signals: it keeps the response only when it is instructions.
		this.mVoiceGaCloud2CloudConfigInstructionGetQuery.get_responseSignal().add(new Closure(this, "handleVoiceGaC2CConfigInstructionsGetQueryResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.voice.VoiceGoogleAssistantCloud2CloudConfigModelImpl", "VoiceGoogleAssistantCloud2CloudConfigModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{70.0}));
		this.mVoiceGaCloud2CloudConfigInstructionGetQuery.get_errorSignal().add(new Closure(this, "handleVoiceGaC2CConfigInstructionsGetQueryResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.voice.VoiceGoogleAssistantCloud2CloudConfigModelImpl", "VoiceGoogleAssistantCloud2CloudConfigModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{71.0}));
		// The handlers are attached before the query starts, so they are in place when an answer
		// arrives.
		this.mVoiceGaCloud2CloudConfigInstructionGetQuery.start(null, null);
	}

	public void handleVoiceGaC2CConfigInstructionsGetQueryResponse()
	{
		// A signal that arrives after the handle was cleared changes nothing.
		if (this.mVoiceGaCloud2CloudConfigInstructionGetQuery == null)
		{
			return;
		}

		// The response is read from the handle rather than passed in, so the same method serves
		// both the response signal and the error signal.
		Object response = this.mVoiceGaCloud2CloudConfigInstructionGetQuery.get_response();
		// Any other response, null or an error object included, clears the stored instructions, so
		// a failed refresh also drops the previous answer.
		if (response instanceof VoiceGaC2CConfigInstructions)
		{
			this.mVoiceGaCloud2CloudConfigInstructions = (VoiceGaC2CConfigInstructions) response;
			Macros.feedLogger(LogLevel.INFO, TAG, "VoiceGaC2CConfigInstructions received");
		}
		else
		{
			this.mVoiceGaCloud2CloudConfigInstructions = null;
			Macros.feedLogger(LogLevel.ERROR, TAG, "VoiceGaC2CConfigInstructionsGet failed: " + haxe.root.Std.string(response));
		}
	}

	/**
	 * Teardown is posted to the core thread; it also forgets the instructions.
	 */
	public void destroyVoiceGaC2CConfigInstructionGetQuery()
	{
		CoreThread.transferToCoreThread(new VoiceGoogleAssistantCloud2CloudConfigModelImpl_destroyVoiceGaC2CConfigInstructionGetQuery_117__Fun(this));
	}

	@Override
	public String getNavigationScreenNameForScreenId(String screenId)
	{
		// Without instructions or a screenId the answer is null and no scan is done.
		if (this.mVoiceGaCloud2CloudConfigInstructions == null || screenId == null)
		{
			return null;
		}

		Array<VoiceGaC2CConfiguration> configurations = (Array<VoiceGaC2CConfiguration>) this.mVoiceGaCloud2CloudConfigInstructions.mFields.get(9491);
		// A missing configurations array also gives null.
		if (configurations == null)
		{
			return null;
		}

		// This is a linear scan in which the first match wins. Example: configurations A and B
		// both carry "home" in the compared field, with "Home" and "Other" in the returned field;
		// screenId "home" returns "Home". No match gives null.
		int i = 0;
		while (i < configurations.length)
		{
			VoiceGaC2CConfiguration configuration = configurations.__get(i++);
			configuration.mDescriptor.auditGetValue(9492, configuration.mHasCalled.exists(9492), configuration.mFields.exists(9492));
			// valEq compares the two strings by value, so equal text matches even when the objects
			// differ.
			if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(configuration.mFields.get(9492)), screenId))
			{
				configuration.mDescriptor.auditGetValue(9493, configuration.mHasCalled.exists(9493), configuration.mFields.exists(9493));
				return haxe.lang.Runtime.toString(configuration.mFields.get(9493));
			}
		}

		return null;
	}

	@Override
	public String getVoiceCloud2CloudDeviceModelId()
	{
		if (this.mVoiceGaCloud2CloudConfigInstructions == null)
		{
			return null;
		}

		// A missing field gives null rather than a string form of null.
		Object deviceModelId = this.mVoiceGaCloud2CloudConfigInstructions.mFields.get(9490);
		return (deviceModelId == null) ? null : haxe.lang.Runtime.toString(deviceModelId);
	}

	/**
	 * Only VOICE_GA_C2C_CONFIG_INSTRUCTIONS_GET asks again; the answer tells whether it did.
	 */
	@Override
	public boolean periodicRefresh(CallbackPolicyType callBackPolicyType)
	{
		if (callBackPolicyType == CallbackPolicyType.VOICE_GA_C2C_CONFIG_INSTRUCTIONS_GET)
		{
			this.start();
			return true;
		}

		return false;
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// This is by-name write access for the three fields; any other name goes to HxObject.
		switch (field)
		{
			case "mBodyId":
				this.mBodyId = (Id) value;
				return value;
			case "mVoiceGaCloud2CloudConfigInstructionGetQuery":
				this.mVoiceGaCloud2CloudConfigInstructionGetQuery = (IQueryQuestionAnswer) value;
				return value;
			case "mVoiceGaCloud2CloudConfigInstructions":
				this.mVoiceGaCloud2CloudConfigInstructions = (VoiceGaC2CConfigInstructions) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// A field name returns the field's value, and a method name returns a Closure bound to
		// this instance; any other name goes to the superclass.
		switch (field)
		{
			case "mBodyId":
				return this.mBodyId;
			case "mVoiceGaCloud2CloudConfigInstructionGetQuery":
				return this.mVoiceGaCloud2CloudConfigInstructionGetQuery;
			case "mVoiceGaCloud2CloudConfigInstructions":
				return this.mVoiceGaCloud2CloudConfigInstructions;
			case "start":
			case "handleVoiceGaC2CConfigInstructionsGetQueryResponse":
			case "destroyVoiceGaC2CConfigInstructionGetQuery":
			case "getNavigationScreenNameForScreenId":
			case "getVoiceCloud2CloudDeviceModelId":
			case "periodicRefresh":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Calls a method by name. getNavigationScreenNameForScreenId converts its first argument
		// to a string, and periodicRefresh casts its first argument to CallbackPolicyType.
		switch (field)
		{
			case "start":
				this.start();
				return null;
			case "handleVoiceGaC2CConfigInstructionsGetQueryResponse":
				this.handleVoiceGaC2CConfigInstructionsGetQueryResponse();
				return null;
			case "destroyVoiceGaC2CConfigInstructionGetQuery":
				this.destroyVoiceGaC2CConfigInstructionGetQuery();
				return null;
			case "getNavigationScreenNameForScreenId":
				return this.getNavigationScreenNameForScreenId(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "getVoiceCloud2CloudDeviceModelId":
				return this.getVoiceCloud2CloudDeviceModelId();
			case "periodicRefresh":
				return this.periodicRefresh((CallbackPolicyType) dynargs.__get(0));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// The three field names of this class are added first, and then the superclass adds its
		// own.
		baseArr.push("mVoiceGaCloud2CloudConfigInstructions");
		baseArr.push("mVoiceGaCloud2CloudConfigInstructionGetQuery");
		baseArr.push("mBodyId");
		super.__hx_getFields(baseArr);
	}
}
