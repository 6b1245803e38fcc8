/*
 * Turns an OnDemandVideoProfileSearch into an OnDemandVideoProfileInstructionsGet relay request,
 * then reduces the reply to the video profiles that list this device's streaming type. onRequest
 * builds the outgoing request from the current time in seconds, the application version name and
 * the request body id. onRemoteResponse filters the returned profiles into a new VideoProfileList.
 * A TrioError reply is forwarded unchanged, while a null or unknown reply becomes an
 * EXTERNAL_ERROR.
 */
package com.torvatro.shared.rpchandlers;

public  class OnDemandVideoProfileSearchHandler extends BaseTrioInterceptHandler
{
	public OnDemandVideoProfileSearchHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public OnDemandVideoProfileSearchHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.shared.rpchandlers.OnDemandVideoProfileSearchHandler.__hx_ctor_com_torvatro_shared_rpchandlers_OnDemandVideoProfileSearchHandler(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_shared_rpchandlers_OnDemandVideoProfileSearchHandler(com.torvatro.shared.rpchandlers.OnDemandVideoProfileSearchHandler __hx_this)
	{
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
	}
	
	
	public static  int MILLISECONDS_IN_SECOND;
	
	/**
	 * isFinal is not consulted; every accepted reply leads to exactly one sendFinal or sendError.
	 */
	@Override public   void onRemoteResponse(com.torvatro.core.trio.ITrioObject body, boolean isFinal)
	{
		if ( (body == null) )
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.EXTERNAL_ERROR, "Null response from mind.");
			return;
		}
		
		if (( body instanceof com.torvatro.core.trio.OnDemandVideoProfileInstructions ))
		{
			// The device type is read once per reply and compared with each profile's list of
			// supported devices.
			com.torvatro.core.trio.StreamingDeviceType deviceSettings = com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi();
			com.torvatro.core.trio.OnDemandVideoProfileInstructions response = ((com.torvatro.core.trio.OnDemandVideoProfileInstructions) (body) );
			com.torvatro.core.trio.VideoProfileList profileList = com.torvatro.core.trio.VideoProfileList.create();
			haxe.root.Array<com.torvatro.core.trio.VideoProfile> filteredProfiles = new haxe.root.Array<com.torvatro.core.trio.VideoProfile>(new com.torvatro.core.trio.VideoProfile[]{});
			boolean isInclude = false;
			int i = 0;
			{
				{
					int field = 1666;
					// The field is marked as read directly, without the audit call, and only its
					// null state is checked here.
					response.mHasCalled.set(field, true);
					if ( ! ( ( response.mFields.get(field) == null ) ) )
					{
						isInclude = true;
					}
					
				}
				
			}
			
			// When field 1666 is null, no profiles are examined and the reply carries an empty
			// list, not an error.
			if ( isInclude )
			{
				{
					int field = 1666;
					boolean isset = response.mHasCalled.exists(field), isGetter = response.mFields.exists(field);
					response.mDescriptor.auditGetValue(field, isset, isGetter);
					
					com.torvatro.core.trio.VideoProfileConfiguration configuration = ((com.torvatro.core.trio.VideoProfileConfiguration) (response.mFields.get(field)) );
					{
						int field1 = 2369;
						boolean isset1 = configuration.mHasCalled.exists(field1), isGetter1 = configuration.mFields.exists(field1);
						configuration.mDescriptor.auditGetValue(field1, isset1, isGetter1);
						
						haxe.root.Array<com.torvatro.core.trio.VideoProfile> profiles = ((haxe.root.Array<com.torvatro.core.trio.VideoProfile>) (configuration.mFields.get(field1)) );
						int index = 0;
						while (( index < profiles.length ))
						{
							com.torvatro.core.trio.VideoProfile videoProfile = ((com.torvatro.core.trio.VideoProfile) (profiles.__get(index)) );
							index++;
							{
								// Keep only profiles that support this device's streaming type
								int field2 = 267;
								boolean isset2 = videoProfile.mHasCalled.exists(field2), isGetter2 = videoProfile.mFields.exists(field2);
								videoProfile.mDescriptor.auditGetValue(field2, isset2, isGetter2);
								
								haxe.root.Array supportDevices = ((haxe.root.Array) (videoProfile.mFields.get(field2)) );
								
								// indexOf returns -1 when the device type is missing; e.g. with
								// device X, a profile supporting [X, Y] is kept and one supporting
								// [Y] is dropped.
								i = supportDevices.indexOf(deviceSettings, null);
								if ( ! ( ( i == -1 ) ) )
								{
									// Kept profiles stay in their original order.
									filteredProfiles.push(videoProfile);
								}
								
							}
							
						}
						
						
					}
					
				}
				
			}
			
			{
				int field = 2369;
				// The audit of the write is recorded before the filtered array is stored in field
				// 2369 of the new list.
				profileList.mDescriptor.auditSetValue(field, filteredProfiles);
				
				profileList.mFields.set(field, filteredProfiles);
			}
			
			// The caller gets a new VideoProfileList, never the original instructions object.
			this.mResponder.sendFinal(profileList);
		}
		 else
		if (( body instanceof com.torvatro.core.trio.TrioError ))
		{
			// Remote errors are passed through as final responses, unchanged.
			this.mResponder.sendFinal(body);
		}
		 else
		{
			// The body's JSON is logged before the error is sent, so the unexpected payload can be
			// inspected.
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "OnDemandVideoProfileSearchHandler", ( "Unknown response object from the mind : " + body.toJsonString(null) )}));
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.EXTERNAL_ERROR, "Unknown response object from the mind.");
		}
		
	}
	
	
	@Override public   void onRequest(com.torvatro.core.trio.ITrioObject request)
	{
		// Apart from this presence check, the parsed request's fields are not read; the outgoing
		// request is built from other sources.
		com.torvatro.core.trio.OnDemandVideoProfileSearch onDemandAssetAuthorizeParams = this.getRequestOrSendError_com_torvatro_core_trio_OnDemandVideoProfileSearch(request, com.torvatro.core.trio.OnDemandVideoProfileSearch.class);
		if ( ( onDemandAssetAuthorizeParams == null ) )
		{
			return;
		}
		
		haxe.root.Date nowTime = com.torvatro.core.ds.DateUtilities.getNowTime();
		// The local calendar is created lazily from the UTC calendar's instant when it is missing,
		// so getTimeInMillis below has a value to read.
		if ( ( nowTime.calendar == null ) )
		{
			nowTime.calendar = new java.util.GregorianCalendar();
			nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
		}
		
		// Request time in whole seconds
		java.lang.String requestTime = haxe.root.Std.string(((int) ( haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis()) / 1000.0 )));
		// The application version name is sent as the partner id.
		java.lang.String partnerId = com.torvatro.shim.net.ShimUtil.getApplicationVersionName();
		java.lang.String bodyId = this.mResponder.getRequestBodyId();
		// An empty body id is replaced with "-", so the Id is never built from an empty string.
		if ( com.torvatro.core.util.StringExtensions.isEmpty(bodyId) )
		{
			bodyId = "-";
		}
		
		// The final argument is the literal false; the seconds string, e.g. "1" for 1500 ms after
		// dividing by 1000.0 and truncating, is sent as requestTime.
		com.torvatro.core.trio.OnDemandVideoProfileInstructionsGet instructionsGet = com.torvatro.core.trio.OnDemandVideoProfileInstructionsGet.create(new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(bodyId)), requestTime, partnerId, false);
		this.mResponder.relayRequest(instructionsGet, null);
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -756518298:
			{
				if (field.equals("onRemoteResponse"))
				{
					return new haxe.lang.Closure(this, "onRemoteResponse");
				}
				
				break;
			}
			
			
			case -1862995024:
			{
				if (field.equals("onRequest"))
				{
					return new haxe.lang.Closure(this, "onRequest");
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.OnDemandVideoProfileSearchHandler();
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.OnDemandVideoProfileSearchHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	static
	{
		// Sets the constant to 1000 when the class loads.
		com.torvatro.shared.rpchandlers.OnDemandVideoProfileSearchHandler.MILLISECONDS_IN_SECOND = 1000;
	}
	
}
