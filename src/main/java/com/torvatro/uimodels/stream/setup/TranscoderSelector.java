/*
 * Chooses a transcoder device for the current DVR and reports why no transcoder can be used.
 * selectBestTranscoder tries candidates in a fixed order and returns the first one that passes
 * runCompatibilityChecks. Those checks combine the HLS capability flags (in-home or away,
 * streaming or download, premium or not) with the DVR's out-of-home flags and a per-transcoder
 * out-of-home preference kept in the shared-preference database. Shared-preference keys form the
 * state this class shares. onSetupSuccesful and onStreamingSessionCreated write
 * "lastConfiguredTranscoder", "lastConfiguredDVRBodyIDForXCoderSetup" and
 * "<dvrBodyId>lastPairedTranscoder", and the getters read those keys back during selection.
 * updateOOHPrefs marks the out-of-home preferences stale and asks each known transcoder for fresh
 * out-of-home info.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderSelector extends haxe.lang.HxObject
{
	/**
	 * Empty-object constructor used by __hx_createEmpty; it runs no initialisation.
	 */
	public    TranscoderSelector(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    TranscoderSelector()
	{
		com.torvatro.uimodels.stream.setup.TranscoderSelector.__hx_ctor_com_torvatro_uimodels_stream_setup_TranscoderSelector(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_stream_setup_TranscoderSelector(com.torvatro.uimodels.stream.setup.TranscoderSelector __temp_me94)
	{
	}
	
	
	/**
	 * Returns null when there is no current DVR, or when autoselection is off and neither
	 * remembered transcoder passes. Otherwise it tries candidates in this order: last configured
	 * (only for the DVR it was configured with), last paired for this DVR, then, with
	 * autoselection on, the transcoder sharing the DVR's body id, last configured again,
	 * Silverstreak account transcoders, and finally every account transcoder.
	 */
	public static   com.torvatro.shared.util.Device selectBestTranscoder(boolean isStreaming, boolean isPremium)
	{
		{
			// Raises an assertion failure when called from the background service; selection must
			// run in the foreground application.
			boolean expr = ! (com.torvatro.uimodels.CoreImpl.getInstance().getApplicationModel().isRunningInBackgroundService());
			boolean expr1 = expr;
			if (( ! ((expr1)) ))
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "!CoreImpl.getInstance().getApplicationModel().isRunningInBackgroundService()", "running in background service, selectBestTranscoder should not be used in background service!!!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.setup.TranscoderSelector", "TranscoderSelector.hx", "selectBestTranscoder"}, new java.lang.String[]{"lineNumber"}, new double[]{91.0}));
			}
			
		}
		
		com.torvatro.uimodels.model.DeviceManagerNetScan deviceManagerInternal = ((com.torvatro.uimodels.model.DeviceManagerNetScan) (com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal()) );
		com.torvatro.uimodels.model.DeviceInternal currentDvr = deviceManagerInternal.getCurrentDeviceInternal();
		// Without a current DVR there is nothing to check compatibility against, so the method
		// logs and returns null.
		if (( currentDvr == null ))
		{
			com.torvatro.core.util.ILogger logger = com.torvatro.core.util.Logger.get();
			haxe.root.Array<java.lang.Object> object = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "TranscoderSelector", "currentDvr is null. return null"});
			haxe.lang.Runtime.callField(logger, "log", object);
			return null;
		}
		
		
		// The last configured transcoder is tried first only when the stored setup DVR body id
		// equals the current DVR's body id by value.
		if (haxe.lang.Runtime.valEq(com.torvatro.uimodels.stream.setup.TranscoderSelector.getLastConfiguredDVRBodyIdForXCoderSetup(), currentDvr.getBodyId()))
		{
			com.torvatro.shared.util.Device lastConfiguredTranscoder = com.torvatro.uimodels.stream.setup.TranscoderSelector.getLastConfiguredTranscoder(deviceManagerInternal);
			if (( ( lastConfiguredTranscoder != null ) && com.torvatro.uimodels.stream.setup.TranscoderSelector.runCompatibilityChecks(currentDvr, lastConfiguredTranscoder, isStreaming, isPremium) ))
			{
				return lastConfiguredTranscoder;
			}
			
		}
		
		
		{
			// Next comes the transcoder last paired with this particular DVR, stored under a key
			// made from the DVR's body id.
			com.torvatro.shared.util.Device lastUsedTranscoder = com.torvatro.uimodels.stream.setup.TranscoderSelector.getLastPairedTranscoder(deviceManagerInternal);
			if (( ( lastUsedTranscoder != null ) && com.torvatro.uimodels.stream.setup.TranscoderSelector.runCompatibilityChecks(currentDvr, lastUsedTranscoder, isStreaming, isPremium) ))
			{
				return lastUsedTranscoder;
			}
			
		}
		
		// With autoselection disabled, the search stops after the two remembered transcoders.
		if (! (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.TRANSCODER_AUTOSELECTION_ENABLED, null, null)))
		{
			com.torvatro.core.util.ILogger logger = com.torvatro.core.util.Logger.get();
			haxe.root.Array<java.lang.Object> object = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "TranscoderSelector", "failed to select best transcoder. return null"});
			haxe.lang.Runtime.callField(logger, "log", object);
			return null;
		}
		
		// Looks for a transcoder whose body id equals the DVR's. In runCompatibilityChecks such a
		// match counts as selected for the DVR, which skips the remote-recordings capability
		// requirement.
		com.torvatro.shared.util.Device transcoderByOutputAddress = deviceManagerInternal.getTranscoderByBodyId(currentDvr.getBodyId());
		if (( ( transcoderByOutputAddress != null ) && com.torvatro.uimodels.stream.setup.TranscoderSelector.runCompatibilityChecks(currentDvr, transcoderByOutputAddress, isStreaming, isPremium) ))
		{
			return transcoderByOutputAddress;
		}
		
		// The last configured transcoder is checked again here without the DVR match, so when
		// autoselection is on a transcoder set up with a different DVR can still be chosen.
		com.torvatro.shared.util.Device lastConfiguredTranscoder1 = com.torvatro.uimodels.stream.setup.TranscoderSelector.getLastConfiguredTranscoder(deviceManagerInternal);
		if (( ( lastConfiguredTranscoder1 != null ) && com.torvatro.uimodels.stream.setup.TranscoderSelector.runCompatibilityChecks(currentDvr, lastConfiguredTranscoder1, isStreaming, isPremium) ))
		{
			return lastConfiguredTranscoder1;
		}
		
		// First account pass, limited to Silverstreak devices; the variable is reused to hold its
		// result.
		transcoderByOutputAddress = com.torvatro.uimodels.stream.setup.TranscoderSelector.findCompatibleTranscoderFromAccount(currentDvr, deviceManagerInternal, true, isStreaming, isPremium);
		if (( transcoderByOutputAddress != null ))
		{
			return transcoderByOutputAddress;
		}
		
		// Second pass over all account transcoders, which also rechecks the Silverstreak ones; it
		// returns null if none pass.
		return com.torvatro.uimodels.stream.setup.TranscoderSelector.findCompatibleTranscoderFromAccount(currentDvr, deviceManagerInternal, false, isStreaming, isPremium);
	}
	
	
	/**
	 * Splits the account's transcoders into local and remote groups, orders them so the current
	 * device's side comes first, and returns the first one that passes runCompatibilityChecks, or
	 * null.
	 */
	public static   com.torvatro.shared.util.Device findCompatibleTranscoderFromAccount(com.torvatro.uimodels.model.DeviceInternal currentDvr, com.torvatro.uimodels.model.DeviceManagerNetScan deviceManager, boolean silverstreakOnly, boolean isStreaming, boolean isPremium)
	{
		haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> localTranscoders = new haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal>(new com.torvatro.uimodels.model.DeviceInternal[]{});
		haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> remoteAccessible = new haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal>(new com.torvatro.uimodels.model.DeviceInternal[]{});
		haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> logicalStreamingTranscoders = new haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal>(new com.torvatro.uimodels.model.DeviceInternal[]{});
		{
			haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> accountTranscoders = deviceManager.getTranscoderListFromBodyAuthDeviceList();
			haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> transcoderList = accountTranscoders;
			{
				int index = 0;
				int count = transcoderList.length;
				{
					while (( index < count ))
					{
						// The index is advanced before use, so i is the position of the element
						// being handled.
						index = ( index + 1 );
						int i = ( index - 1 );
						com.torvatro.uimodels.model.DeviceInternal transcoder = ((com.torvatro.uimodels.model.DeviceInternal) (transcoderList.__get(i)) );
						// With silverstreakOnly set, the Tsn derived from each body id decides
						// whether the device is skipped.
						if (( silverstreakOnly && ! (com.torvatro.uimodels.utils.DeviceTypeUtils.isSilverStreak(com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnFromBodyId(transcoder.getBodyId()))) ))
						{
							continue;
						}
						
						// Partitioning keeps account order within each group.
						if (transcoder.isLocalMode())
						{
							localTranscoders.push(transcoder);
						}
						else
						{
							remoteAccessible.push(transcoder);
						}
						
					}
					
				}
				
			}
			
		}
		
		// Prefer transcoders on the same side (local/remote) as the current DVR
		logicalStreamingTranscoders = ( deviceManager.getCurrentDeviceInternal().isLocalMode() ? localTranscoders.concat(remoteAccessible) : remoteAccessible.concat(localTranscoders) );
		{
			// Locality is read from the device manager's current device, which in
			// selectBestTranscoder is the same source as currentDvr. Example: with a local DVR and
			// account order R1, L1, R2, L2, the scan order is L1, L2, R1, R2.
			haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> orderedTranscoders = logicalStreamingTranscoders;
			haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> transcoderList = orderedTranscoders;
			{
				int index = 0;
				int count = transcoderList.length;
				{
					while (( index < count ))
					{
						index = ( index + 1 );
						int i = ( index - 1 );
						com.torvatro.uimodels.model.DeviceInternal transcoder = ((com.torvatro.uimodels.model.DeviceInternal) (transcoderList.__get(i)) );
						if (com.torvatro.uimodels.stream.setup.TranscoderSelector.runCompatibilityChecks(currentDvr, transcoder, isStreaming, isPremium))
						{
							return transcoder;
						}
						
					}
					
				}
				
			}
			
		}
		
		// An empty account list, or one where no device passes, gives null.
		return null;
	}
	
	
	/**
	 * Runs the full selection in non-premium mode and reports the chosen transcoder's stored
	 * out-of-home preference; it returns false when nothing is selected.
	 */
	public static   boolean bestTranscoderHasOOhPref(boolean isStreaming)
	{
		com.torvatro.shared.util.Device bestTranscoder = com.torvatro.uimodels.stream.setup.TranscoderSelector.selectBestTranscoder(isStreaming, false);
		return ( bestTranscoder != null ? com.torvatro.uimodels.stream.setup.TranscoderSelector.isTranscoderSetupForOOH(bestTranscoder.getBodyId()) : false );
	}
	
	
	/**
	 * Counts every transcoder on the account, compatible or not.
	 */
	public static   boolean isAnyTranscoderAvailableInAccount(com.torvatro.uimodels.model.DeviceManagerNetScan deviceManager)
	{
		haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> transcoders = deviceManager.getTranscoderListFromBodyAuthDeviceList();
		return ( transcoders.length > 0 ? true : false );
	}
	
	
	/**
	 * The item must be a DeviceInternal because of the cast. A capability error means false; a
	 * remote DVR with out-of-home streaming or sideload disabled for the requested mode means
	 * false; otherwise a local DVR means true, and a remote DVR defers to the transcoder's
	 * out-of-home preference.
	 */
	public static   boolean runCompatibilityChecks(com.torvatro.uimodels.model.DeviceInternal currentDvr, com.torvatro.shared.util.Device item, boolean isStreaming, boolean isPremium)
	{
		com.torvatro.uimodels.model.DeviceInternal transcoderInternal = ((com.torvatro.uimodels.model.DeviceInternal) (item) );
		// The transcoder's own isLocalMode is passed as the same-location flag. Selected-for-DVR
		// is true only when the transcoder's body id equals the DVR's.
		boolean hasCompatibilityError = ( com.torvatro.uimodels.stream.setup.TranscoderSelector.getTranscoderCompatibilityError(transcoderInternal.getBodyId(), transcoderInternal, transcoderInternal.isLocalMode(), isPremium, isStreaming, haxe.lang.Runtime.valEq(currentDvr.getBodyId(), transcoderInternal.getBodyId())) != com.torvatro.shim.stream.StreamErrorEnum.NONE );
		if (hasCompatibilityError)
		{
			return false;
		}
		
		// Out-of-home restrictions depend on whether the current DVR is reached locally
		if (( ! (currentDvr.isLocalMode()) && ( ( isStreaming ? currentDvr.isTranscoderStreamingDisabled(com.torvatro.shared.util.TranscoderStreamingType.OOH_STREAMING) : false ) || ( ! (isStreaming) ? currentDvr.isTranscoderStreamingDisabled(com.torvatro.shared.util.TranscoderStreamingType.OOH_SIDELOAD) : false ) ) ))
		{
			return false;
		}
		else
		{
			// Example: a remote DVR streaming with OOH_STREAMING enabled and a capable transcoder
			// returns the stored preference, which is false until something has stored true.
			return ( currentDvr.isLocalMode() ? true : com.torvatro.uimodels.stream.setup.TranscoderSelector.isTranscoderSetupForOOH(transcoderInternal.getBodyId()) );
		}
		
	}
	
	
	/**
	 * Reads a boolean from the shared-preference database table under the key derived from the
	 * body id; a missing entry counts as false.
	 */
	public static   boolean isTranscoderSetupForOOH(java.lang.String bodyId)
	{
		java.lang.String oohEnabledKey = com.torvatro.uimodels.utils.SharedPreferenceUtils.getOohEnabledKey(bodyId);
		return com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.getBoolProperty(oohEnabledKey, false, com.torvatro.uimodels.CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
	}
	
	
	/**
	 * Records the pairing under "<dvrBodyId>lastPairedTranscoder"; getLastPairedTranscoder later
	 * builds the same key from the current device's body id.
	 */
	public static   void onStreamingSessionCreated(java.lang.String transcoderBodyId, java.lang.String currentDvrBodyId)
	{
		com.torvatro.uimodels.common.ISharedPreferencesEditor sharedPreferences = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
		sharedPreferences.putString(( currentDvrBodyId + "lastPairedTranscoder" ), transcoderBodyId, false);
		sharedPreferences.commit();
	}
	
	
	/**
	 * Writes the last configured transcoder, the per-DVR pairing and the setup DVR body id, and
	 * commits them before any follow-up work. This is the only place that sets the DVR body id
	 * which selectBestTranscoder compares on its first step.
	 */
	public static   void onSetupSuccesful(java.lang.String transcoderBodyId, java.lang.String currentDvrBodyId, boolean onsiteSetup)
	{
		com.torvatro.uimodels.common.ISharedPreferencesEditor sharedPreferences = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
		sharedPreferences.putString("lastConfiguredTranscoder", transcoderBodyId, false);
		sharedPreferences.putString(( currentDvrBodyId + "lastPairedTranscoder" ), transcoderBodyId, false);
		sharedPreferences.putString("lastConfiguredDVRBodyIDForXCoderSetup", currentDvrBodyId, false);
		sharedPreferences.commit();
		// The body id and onsiteSetup value are captured into a callback that is transferred to
		// the core thread after the commit above.
		java.lang.String transcoder_bodyId_in_onSetupSuccesful_39__Fun = transcoderBodyId;
		boolean onsiteSetup_in_onSetupSuccesful_39__Fun = onsiteSetup;
		com.torvatro.core.util.CoreThread.transferToCoreThread(new TranscoderSelector_onSetupSuccesful_39__Fun(((boolean) (onsiteSetup_in_onSetupSuccesful_39__Fun) ), ((java.lang.String) (transcoder_bodyId_in_onSetupSuccesful_39__Fun) )));
		// Marks in the diagnostic logger's global data that a stream setup has been performed.
		com.torvatro.platform.logger.DiagnosticLoggerJava.setGlobalData("streamSetupPerformed", "true");
	}
	
	
	/**
	 * Checks only that the key is stored, not that the device manager still knows the transcoder.
	 */
	public static   boolean isLastConfiguredTranscoderPresent()
	{
		return ! (( com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString("lastConfiguredTranscoder", null) == null ));
	}
	
	
	public static   com.torvatro.shared.util.Device getLastConfiguredTranscoder(com.torvatro.uimodels.model.DeviceManagerNetScan deviceManager)
	{
		java.lang.String lastTranscoderBodyId = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString("lastConfiguredTranscoder", null);
		// Resolves the stored body id through the device manager, so the result depends on that
		// manager's current transcoder list.
		return deviceManager.getTranscoderByBodyId(lastTranscoderBodyId);
	}
	
	
	public static   java.lang.String getLastConfiguredDVRBodyIdForXCoderSetup()
	{
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString("lastConfiguredDVRBodyIDForXCoderSetup", null);
	}
	
	
	public static   com.torvatro.shared.util.Device getLastPairedTranscoder(com.torvatro.uimodels.model.DeviceManagerNetScan deviceManager)
	{
		// The key must match the one the writers built from currentDvrBodyId, so this relies on
		// the current device's body id being the same DVR.
		java.lang.String lastTranscoderBodyId = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString(( deviceManager.getCurrentDeviceBodyId() + "lastPairedTranscoder" ), null);
		return deviceManager.getTranscoderByBodyId(lastTranscoderBodyId);
	}
	
	
	public static   boolean isGlideStatusNeedsUpdate()
	{
		// Defaults to true when the flag was never stored; updateOOHPrefs also sets it to true.
		boolean oohPrefsUpdate = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getBool("oohPrefsUpdateRequired", true);
		return oohPrefsUpdate;
	}
	
	
	/**
	 * Returns NONE when the account has transcoders and selection succeeds, and
	 * NO_TRANSCODER_AVAILABLE when the account has none. Otherwise the reason is taken from the
	 * last configured transcoder, or STREAMING_SETUP_REQUIRED when there is none. This runs the
	 * full selection, including the background-service assertion.
	 */
	public static   com.torvatro.shim.stream.StreamErrorEnum getDisabledReason(com.torvatro.uimodels.model.DeviceManagerNetScan deviceManager, java.lang.String bodyId, boolean isStreaming, boolean isPremium)
	{
		com.torvatro.shim.stream.StreamErrorEnum disabledReason = com.torvatro.shim.stream.StreamErrorEnum.NONE;
		if (com.torvatro.uimodels.stream.setup.TranscoderSelector.isAnyTranscoderAvailableInAccount(deviceManager))
		{
			if (com.torvatro.uimodels.stream.setup.TranscoderSelector.selectBestTranscoder(isStreaming, isPremium) == null)
			{
				com.torvatro.uimodels.model.DeviceInternal lastConfiguredTranscoder = null;
				lastConfiguredTranscoder = ((com.torvatro.uimodels.model.DeviceInternal) (com.torvatro.uimodels.stream.setup.TranscoderSelector.getLastConfiguredTranscoder(deviceManager)) );
				// Selected-for-DVR is true here when the given bodyId equals the last configured
				// transcoder's body id.
				disabledReason = ( lastConfiguredTranscoder == null ? com.torvatro.shim.stream.StreamErrorEnum.ACTION_DISABLE_REASON_STREAMING_SETUP_REQUIRED : com.torvatro.uimodels.stream.setup.TranscoderSelector.getTranscoderDisabledReason(lastConfiguredTranscoder.getBodyId(), lastConfiguredTranscoder, lastConfiguredTranscoder.isLocalMode(), isPremium, isStreaming, haxe.lang.Runtime.valEq(bodyId, lastConfiguredTranscoder.getBodyId())) );
			}
			
		}
		else
		{
			disabledReason = com.torvatro.shim.stream.StreamErrorEnum.NO_TRANSCODER_AVAILABLE;
		}
		
		return disabledReason;
	}
	
	
	/**
	 * Adds an out-of-home setup check on top of the capability check. Example: a remote, fully
	 * capable transcoder whose stored preference is false yields
	 * TRANSCODER_NOT_SETUP_FOR_OOH_STREAMING, for downloads as well as streaming.
	 */
	public static   com.torvatro.shim.stream.StreamErrorEnum getTranscoderDisabledReason(java.lang.String transcoderBodyId, com.torvatro.uimodels.model.DeviceInternal transcoderInternal, boolean isLocalMode, boolean isPremium, boolean isStreaming, boolean transcoderSelectedByUserForDvr)
	{
		com.torvatro.shim.stream.StreamErrorEnum transcoderCompatibilityError = com.torvatro.uimodels.stream.setup.TranscoderSelector.getTranscoderCompatibilityError(transcoderBodyId, transcoderInternal, isLocalMode, isPremium, isStreaming, transcoderSelectedByUserForDvr);
		if (( ( ( transcoderCompatibilityError == com.torvatro.shim.stream.StreamErrorEnum.NONE ) && ! (isLocalMode) ) && ! (com.torvatro.uimodels.stream.setup.TranscoderSelector.isTranscoderSetupForOOH(transcoderBodyId)) ))
		{
			transcoderCompatibilityError = com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_NOT_SETUP_FOR_OOH_STREAMING;
		}
		
		return transcoderCompatibilityError;
	}
	
	
	/**
	 * For devices that report HLS capabilities, either selected-for-DVR or remote-recording
	 * transcoding support is required, and then one of four helpers is chosen by location and by
	 * streaming or download. For devices without those capabilities, NONE is returned unless
	 * DeviceUtils limits the internal transcoder to its DVR and it was not selected for this DVR.
	 */
	public static   com.torvatro.shim.stream.StreamErrorEnum getTranscoderCompatibilityError(java.lang.String transcoderBodyId, com.torvatro.uimodels.model.DeviceInternal transcoderInternal, boolean isSameLocation, boolean isPremium, boolean isStreaming, boolean transcoderSelectedByUserForDvr)
	{
		com.torvatro.shim.stream.StreamErrorEnum returnVal = com.torvatro.shim.stream.StreamErrorEnum.NONE;
		if (transcoderInternal.hasBodyHlsCapabilities())
		{
			if (( transcoderSelectedByUserForDvr || transcoderInternal.isBodyHlsCapabilitiesSupported(com.torvatro.core.trio.BodyHlsServingCapabilities.SUPPORTS_TRANSCODING_REMOTE_RECORDINGS, null) ))
			{
				if (isSameLocation)
				{
					returnVal = ( isStreaming ? com.torvatro.uimodels.stream.setup.TranscoderSelector.getTranscoderCompatibilityErrorForLocalStreaming(transcoderInternal, isPremium) : com.torvatro.uimodels.stream.setup.TranscoderSelector.getTranscoderCompatibilityErrorForLocalDownload(transcoderInternal, isPremium) );
				}
				else
				{
					returnVal = ( ! (isSameLocation) ? ( isStreaming ? com.torvatro.uimodels.stream.setup.TranscoderSelector.getTranscoderCompatibilityErrorForAwayStreaming(transcoderInternal, isPremium) : com.torvatro.uimodels.stream.setup.TranscoderSelector.getTranscoderCompatibilityErrorForAwayDownload(transcoderInternal, isPremium) ) : com.torvatro.shim.stream.StreamErrorEnum.NONE );
				}
				
			}
			else
			{
				returnVal = com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_IS_NOT_COMPATIBLE_WITH_SELECTED_DVR;
			}
			
		}
		else
		{
			returnVal = ( ( transcoderSelectedByUserForDvr || ! (com.torvatro.uimodels.utils.DeviceUtils.isInternalTranscoderLimitedToDvr(transcoderBodyId)) ) ? com.torvatro.shim.stream.StreamErrorEnum.NONE : com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_IS_NOT_COMPATIBLE_WITH_SELECTED_DVR );
		}
		
		return returnVal;
	}
	
	
	/**
	 * Premium requests need the premium flag and other requests need the plain flag; a premium
	 * request never falls back to the plain flag. Example: premium with only the plain in-home
	 * streams flag yields TRANSCODER_PREMIUM_STREAMING_IH_NOT_ALLOWED.
	 */
	public static   com.torvatro.shim.stream.StreamErrorEnum getTranscoderCompatibilityErrorForLocalStreaming(com.torvatro.uimodels.model.DeviceInternal transcoderInternal, boolean isPremium)
	{
		if (( isPremium && ! (transcoderInternal.isBodyHlsCapabilitiesSupported(com.torvatro.core.trio.BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_IN_HOME_PREMIUM_STREAMS, null)) ))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_PREMIUM_STREAMING_IH_NOT_ALLOWED;
		}
		else if (( ! (isPremium) && ! (transcoderInternal.isBodyHlsCapabilitiesSupported(com.torvatro.core.trio.BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_IN_HOME_STREAMS, null)) ))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_STREAMING_IH_NOT_ALLOWED;
		}
		
		return com.torvatro.shim.stream.StreamErrorEnum.NONE;
	}
	
	
	/**
	 * Same rule as the streaming helper, applied to the in-home download flags.
	 */
	public static   com.torvatro.shim.stream.StreamErrorEnum getTranscoderCompatibilityErrorForLocalDownload(com.torvatro.uimodels.model.DeviceInternal transcoderInternal, boolean isPremium)
	{
		if (( isPremium && ! (transcoderInternal.isBodyHlsCapabilitiesSupported(com.torvatro.core.trio.BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_IN_HOME_PREMIUM_DOWNLOADS, null)) ))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_PREMIUM_DOWNLOAD_IH_NOT_ALLOWED;
		}
		else if (( ! (isPremium) && ! (transcoderInternal.isBodyHlsCapabilitiesSupported(com.torvatro.core.trio.BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_IN_HOME_DOWNLOADS, null)) ))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_DOWNLOAD_IH_NOT_ALLOWED;
		}
		
		return com.torvatro.shim.stream.StreamErrorEnum.NONE;
	}
	
	
	/**
	 * Same premium and plain split, applied to the out-of-home stream flags.
	 */
	public static   com.torvatro.shim.stream.StreamErrorEnum getTranscoderCompatibilityErrorForAwayStreaming(com.torvatro.uimodels.model.DeviceInternal transcoderInternal, boolean isPremium)
	{
		if (( isPremium && ! (transcoderInternal.isBodyHlsCapabilitiesSupported(com.torvatro.core.trio.BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_OUT_OF_HOME_PREMIUM_STREAMS, null)) ))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_PREMIUM_STREAMING_OOH_NOT_ALLOWED;
		}
		else if (( ! (isPremium) && ! (transcoderInternal.isBodyHlsCapabilitiesSupported(com.torvatro.core.trio.BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_OUT_OF_HOME_STREAMS, null)) ))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_STREAMING_OOH_NOT_ALLOWED;
		}
		
		return com.torvatro.shim.stream.StreamErrorEnum.NONE;
	}
	
	
	/**
	 * Same premium and plain split, applied to the out-of-home download flags.
	 */
	public static   com.torvatro.shim.stream.StreamErrorEnum getTranscoderCompatibilityErrorForAwayDownload(com.torvatro.uimodels.model.DeviceInternal transcoderInternal, boolean isPremium)
	{
		if (( isPremium && ! (transcoderInternal.isBodyHlsCapabilitiesSupported(com.torvatro.core.trio.BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_OUT_OF_HOME_PREMIUM_DOWNLOADS, null)) ))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_PREMIUM_DOWNLOAD_OOH_NOT_ALLOWED;
		}
		else if (( ! (isPremium) && ! (transcoderInternal.isBodyHlsCapabilitiesSupported(com.torvatro.core.trio.BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_OUT_OF_HOME_DOWNLOADS, null)) ))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_DOWNLOAD_OOH_NOT_ALLOWED;
		}
		
		return com.torvatro.shim.stream.StreamErrorEnum.NONE;
	}
	
	
	// Marks OOH prefs as stale and re-requests out-of-home info from every known transcoder
	public   void updateOOHPrefs()
	{
		com.torvatro.uimodels.common.ISharedPreferencesEditor sharedPreferences = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
		// The stale flag is committed before any request starts, so isGlideStatusNeedsUpdate
		// reports true while replies are pending.
		sharedPreferences.putBool("oohPrefsUpdateRequired", true);
		sharedPreferences.commit();
		com.torvatro.uimodels.model.DeviceManagerNetScan deviceManagerInternal = ((com.torvatro.uimodels.model.DeviceManagerNetScan) (com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal()) );
		haxe.root.Array<TranscoderDevice> transcoderDevices = new haxe.root.Array<TranscoderDevice>(new TranscoderDevice[]{});
		// A null or empty device-manager list produces no requests; this list comes from
		// getTranscoderList, not the account list.
		if (( ( deviceManagerInternal.getTranscoderList() != null ) && ( deviceManagerInternal.getTranscoderList().length > 0 ) ))
		{
			haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> transcoderList = deviceManagerInternal.getTranscoderList();
			int index = 0;
			while (( index < transcoderList.length ))
			{
				com.torvatro.uimodels.model.DeviceInternal transcoder = ((com.torvatro.uimodels.model.DeviceInternal) (transcoderList.__get(index)) );
				index = ( index + 1 );
				transcoderDevices.push(new TranscoderDevice(transcoder));
			}
			
		}
		
		if (( transcoderDevices.length > 0 ))
		{
			int index = 0;
			while (( index < transcoderDevices.length ))
			{
				TranscoderDevice transcoderDevice = ((TranscoderDevice) (transcoderDevices.__get(index)) );
				index = ( index + 1 );
				// Each request gets a success callback bound to its own TranscoderDevice.
				Promise promise = transcoderDevice.requestOutOfHomeInfo().then(new TranscoderSelector_updateOOHPrefs_271__Fun(transcoderDevice));
				TranscoderSelector_updateOOHPrefs_282__Fun onError;
				// One error handler is created lazily, cached in the static __hx_current and
				// shared by all promises, because it holds no per-device state.
				if (( TranscoderSelector_updateOOHPrefs_282__Fun.__hx_current != null ))
				{
					onError = TranscoderSelector_updateOOHPrefs_282__Fun.__hx_current;
				}
				else
				{
					onError = new TranscoderSelector_updateOOHPrefs_282__Fun();
					TranscoderSelector_updateOOHPrefs_282__Fun.__hx_current = onError;
				}
				
				promise.errorThen(onError);
			}
			
		}
		
	}
	
	
	/**
	 * Reflective field lookup; the hash comparison is a cheap pre-filter before equals. Only
	 * updateOOHPrefs resolves here, as a Closure bound to this instance, and any other name goes
	 * to the superclass.
	 */
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		if (( ( field.hashCode() == 285614321 ) && field.equals("updateOOHPrefs") ))
		{
			return new haxe.lang.Closure(this, "updateOOHPrefs");
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Reflective call of updateOOHPrefs; dynargs is ignored and null is returned because the
	 * method is void.
	 */
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		if (( ( field.hashCode() == 285614321 ) && field.equals("updateOOHPrefs") ))
		{
			this.updateOOHPrefs();
			return null;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Used by Haxe runtime reflection to create an instance without running the constructor body.
	 */
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.setup.TranscoderSelector(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Reflective creation; the argument array is ignored.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.setup.TranscoderSelector();
	}
	
	
}
