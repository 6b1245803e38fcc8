/*
 * Carries out a channel change requested from the UI. executeAction writes the new flag values
 * straight onto the held Channel, collects the matching UpdateTemplate numbers, and packs the
 * channel and templates into a ChannelUpdate that it starts as a remote query. The query's
 * response signal calls updateSuccessfully and its error signal calls updateFailed; each reports
 * the action type to the optional mPostExecuteAction. The __hx_ methods expose the two fields and
 * three methods to name-based creation, lookup, invocation and assignment.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelUpdate;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.UpdateTemplate;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.MindVersionCheck;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class UpdateChannelActionImpl extends ActionImpl{
	public static String TAG = "UpdateChannelAction";
	public Channel mChannel;
	/**
	 * Sets both the value written into the channel and the direction of the change for each
	 * ADD/REMOVE pair; executeAction never checks which member of a pair mActionType is.
	 */
	public boolean mEnableActionField;
	
	/**
	 * All setup happens in the static helper below; the EmptyObject constructor skips it and
	 * leaves fields at their defaults, for use by __hx_createEmpty.
	 */
	public UpdateChannelActionImpl(ActionType type,boolean isOffering,ActionPostExecute postExecuteAction,Channel channel,boolean enabled) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_UpdateChannelActionImpl(this, type, isOffering, postExecuteAction, channel, enabled);
	}

	public UpdateChannelActionImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}

	/**
	 * Argument order in dynargs matches the constructor: type, isOffering, post-execute action,
	 * channel, enabled. The two booleans are coerced with Runtime.toBool.
	 */
	public static Object __hx_create(Array dynargs) {
		return new UpdateChannelActionImpl((ActionType) dynargs.__get(0),
				haxe.lang.Runtime.toBool(dynargs.__get(1)), (ActionPostExecute) dynargs.__get(2),
				(Channel) dynargs.__get(3), haxe.lang.Runtime.toBool(dynargs.__get(4)));
	}

	public static Object __hx_createEmpty() {
		return new UpdateChannelActionImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_UpdateChannelActionImpl(UpdateChannelActionImpl self,
			ActionType type, boolean isOffering, ActionPostExecute postExecuteAction, Channel channel, boolean enabled) {
		// Initializes the ActionImpl part first, passing null as its last argument, and only then
		// stores this class's two fields.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(self, type, isOffering, postExecuteAction, null);
		self.mChannel = channel;
		self.mEnableActionField = enabled;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Method names resolve to Closures bound to this instance; any name not handled here falls
		// through to ActionImpl.
		switch (field) {
			case "updateSuccessfully":
				return new Closure(this, "updateSuccessfully");
			case "updateFailed":
				return new Closure(this, "updateFailed");
			case "mChannel":
				return mChannel;
			case "executeAction":
				return new Closure(this, "executeAction");
			case "mEnableActionField":
				return mEnableActionField;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mEnableActionField");
		baseArr.push("mChannel");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			// executeAction goes through the runtime's reflective slow call, while the two
			// callbacks are invoked directly and yield null.
			case "executeAction":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "updateFailed":
				updateFailed();
				return null;
			case "updateSuccessfully":
				updateSuccessfully();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mEnableActionField":
				// Incoming values are dynamic, so the flag is coerced and the channel is cast.
				mEnableActionField = haxe.lang.Runtime.toBool(value);
				return value;
			case "mChannel":
				mChannel = (Channel) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public void executeAction()
	{
		ChannelUpdate channelUpdate = ChannelUpdate.create();
		Array<UpdateTemplate> updates = new Array<>(new UpdateTemplate[0]);
		String bodyIdForUi = haxe.lang.Runtime.toString(CurrentDevice.get().getBodyId());
		Id id = new Id(bodyIdForUi);
		// bodyId is only set when the mind version supports it
		if (channelUpdate.checkFieldVersion(64, MindVersionCheck.getVersion(null, null))) {
			channelUpdate.mDescriptor.auditSetValue(64, id);
			channelUpdate.mFields.set(64, id);
		}

		switch(mActionType) {
			case ADD_CHANNEL_FAVORITE:
			case REMOVE_CHANNEL_FAVORITE:
			{
				Boolean isFavorite = mEnableActionField;
				// Every field write in this method goes to the descriptor audit first and then
				// into the field map.
				mChannel.mDescriptor.auditSetValue(168, isFavorite);
				mChannel.mFields.set(168, isFavorite);
				updates.push(UpdateTemplate.create(16));
				// A missing field 174 counts as true, so no extra change follows. For example,
				// enabling with 174 false gives templates [16, 19], while enabling with 174 null
				// or true gives just [16].
				Object isIgnored = mChannel.mFields.get(174);
				boolean removeFromIgnoreAsWell = mEnableActionField
						&& !haxe.lang.Runtime.toBool(isIgnored == null ? Boolean.valueOf(true) : isIgnored);
				if (mEnableActionField && removeFromIgnoreAsWell) {
					// Adding a favorite on a channel whose flag 174 is off also turns that flag on
					// and adds its template to the update.
					Boolean ignored = true;
					mChannel.mDescriptor.auditSetValue(174, ignored);
					mChannel.mFields.set(174, ignored);
					updates.push(UpdateTemplate.create(19));
				}
				break;
			}
			case ADD_CHANNEL_BLOCKED:
			case REMOVE_CHANNEL_BLOCKED:
			{
				Boolean isAdult = mEnableActionField;
				// Only field 164 and template 29 change; no other flag is touched.
				mChannel.mDescriptor.auditSetValue(164, isAdult);
				mChannel.mFields.set(164, isAdult);
				updates.push(UpdateTemplate.create(29));
				break;
			}
			case ADD_CHANNEL_RECEIVED:
			case REMOVE_CHANNEL_RECEIVED:
			{
				Boolean isIgnored = mEnableActionField;
				mChannel.mDescriptor.auditSetValue(174, isIgnored);
				mChannel.mFields.set(174, isIgnored);
				updates.push(UpdateTemplate.create(19));
				Boolean notFavorite = false;
				Object isFavorite = mChannel.mFields.get(168);
				// Only a disabling action can cascade, and a missing field 168 counts as false.
				// For example, disabling with 168 null gives [19], and disabling with 168 true
				// gives [19, 16].
				boolean removeFromFavoritesAsWell = !mEnableActionField
						&& haxe.lang.Runtime.toBool(isFavorite == null ? notFavorite : isFavorite);
				if(removeFromFavoritesAsWell){
					// Turning flag 174 off on a favorite channel also removes the favorite
					// and adds its template to the update.
					mChannel.mDescriptor.auditSetValue(168, notFavorite);
					mChannel.mFields.set(168, notFavorite);
					updates.push(UpdateTemplate.create(16));
				}
				break;
			}
			default:
			{
				// An action type outside the six handled values reports an internal assertion. If
				// that call returns, execution continues and sends the update with an empty
				// template list.
				DynamicObject info = new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.contentmodel.UpdateChannelActionImpl", "UpdateChannelActionImpl.hx", "executeAction"},
						new String[]{"lineNumber"}, new double[]{77.0});
				Asserts.INTERNAL_fail(false, false, "false", "Unhandled Action Type for Update Channel Action!", info);
				break;
			}
		}
		
		// The channel, now carrying the values written above, is appended to the list in field
		// 116; the cast assumes that list is present.
		channelUpdate.mDescriptor.auditGetValue(116, channelUpdate.mHasCalled.exists(116), channelUpdate.mFields.exists(116));
		((Array) channelUpdate.mFields.get(116)).push(mChannel);
		channelUpdate.mDescriptor.auditSetValue(809, updates);
		channelUpdate.mFields.set(809, updates);
		ChannelUpdate data = channelUpdate;
		com.torvatro.core.pf.quiesce.QuiesceActivityLevel activityLevel = null;
		QueryProperties queryProperties = QueryProperties.STANDARD_REMOTE_QUERY;
		// Wraps the update in a standard remote query with no quiesce activity level, passing TAG
		// alongside.
		IQueryQuestionAnswer modelQuestionAnswer = QueryPatterns.get_factory().createQuestionAnswer(data, TAG, activityLevel, queryProperties);
		Closure onSuccessHandler = new Closure(this, "updateSuccessfully");
		DynamicObject info = new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.contentmodel.UpdateChannelActionImpl", "UpdateChannelActionImpl.hx", "executeAction"},
				new String[]{"lineNumber"}, new double[]{85.0});
		// Both handlers are attached before start() is called.
		ISignal responseSignal = modelQuestionAnswer.get_responseSignal();
		responseSignal.add(onSuccessHandler, info);
		Closure onErrorHandler = new Closure(this, "updateFailed");
		DynamicObject info2 = new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.contentmodel.UpdateChannelActionImpl", "UpdateChannelActionImpl.hx", "executeAction"},
				new String[]{"lineNumber"}, new double[]{86.0});
		ISignal errorSignal = modelQuestionAnswer.get_errorSignal();
		errorSignal.add(onErrorHandler, info2);
		// Sends the query; the outcome comes back later through one of the two signals.
		modelQuestionAnswer.start(null, null);
	}

	/**
	 * Error-signal handler: reports failure for this action's type, or does nothing when no
	 * post-execute action was supplied.
	 */
	public void updateFailed()
	{
		if(mPostExecuteAction != null){
			mPostExecuteAction.actionFailed(getActionType());
		}
	}

	/**
	 * Response-signal handler: reports success for this action's type, or does nothing when
	 * mPostExecuteAction is null.
	 */
	public void updateSuccessfully()
	{
		if(mPostExecuteAction != null){
			mPostExecuteAction.actionPassed(getActionType());
		}
	}
}
