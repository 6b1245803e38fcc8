/*
 * Runs a wishlist action's execute step as a zero-argument function bound to one
 * ModifyWishlistActionImpl. It checks that the action's mMdo is a Subscription. It then builds a
 * wish-list record task model from a modify or new options command and the device's recording
 * settings, seeds it with the subscription and mWishlist, and continues the action according to
 * its action type. Results go only into the action's fields, and the call always returns null.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Subscription;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.record.IRecordingSettingsModel;
import com.torvatro.shared.record.RecordingCommand;

import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Std;

public class ModifyWishlistActionImpl_executeAction_41__Fun extends Function
{
	public ModifyWishlistActionImpl_executeAction_41__Fun(ModifyWishlistActionImpl action)
	{
		super(0, 0);
		this.action = action;
	}


	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		IRecordingSettingsModel settings = action.mDevice.getRecordingSettingsModel();
		{
			// instanceof is also false for null, so a missing mdo ends in the failing assertion of
			// the else branch.
			if ((( (action.mMdo instanceof Subscription) )) )
			{
				Subscription mdo = ((Subscription) (action.mMdo) );
				mdo.mHasCalled.set(141, Boolean.valueOf(true) );
				// A non-null value in slot 141 marks an existing subscription, so the modify
				// command is chosen; otherwise the new-options command is used.
				boolean existing = ( ((mdo.mFields.get(141) != null)) ? (true) : (false) );
				RecordingCommand command = existing ? RecordingCommand.MODIFY_WISHLIST_OPTIONS : RecordingCommand.NEW_WISHLIST_OPTIONS;
				// The same task model is stored in both fields, so later steps that read
				// mTaskModel see this wishlist model.
				action.mTaskModel = action.mWishListRecordTaskModel = action.createWishListRecordTaskModel(command, settings);
				action.mWishListRecordTaskModel.initWithSubscription(mdo, action.mWishlist);
				// Each supported type resumes the action at a different stage; any other type
				// fails an assertion.
				switch (action.getActionType()){
					case MODIFY_WISHLIST:
					{
						action.onPrepQueriesDone(true);
						break;
					}
					
					case SAVE_WISHLIST:
					{
						action.onOptionsDone(true);
						break;
					}
					
					case EDIT_WISHLIST:
					{
						action.scheduleIt();
						break;
					}
					
					default:
					{
						Asserts.INTERNAL_fail(false, false, "false", "ModifyWishlistActionImpl unsupported action " + Std.string(action.getActionType()), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.ModifyWishlistActionImpl", "ModifyWishlistActionImpl.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{88.0}));
						break;
					}
					
				}
				
			}
			else
			{
				Asserts.INTERNAL_fail(false, false, "subscription != null", "cannot execute MODIFY_WISHLIST action without a subscription mdo.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.ModifyWishlistActionImpl", "ModifyWishlistActionImpl.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{54.0}));
			}
			
		}
		
		return null;
	}
	
	
	public  ModifyWishlistActionImpl action;
}
