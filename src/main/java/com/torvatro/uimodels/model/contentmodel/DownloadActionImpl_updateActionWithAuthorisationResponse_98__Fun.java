/*
 * Applies an authorisation response or error to a download action. The disabled reason is
 * recomputed only when three things hold: the action is enabled, session authorisation is switched
 * on in the stream configuration, and the recording's DRM carries a CGMS field (1156). That
 * recomputation uses locality, whether the CGMS value marks premium content, and the response. If
 * the reason is then NONE and a device is set, the transcoder setup check for the device's body id
 * may set a new reason. The enabled flag always ends equal to reason == NONE.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Cgms;
import com.torvatro.core.trio.CgmsUtils;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.stream.DrmUtils;
import com.torvatro.uimodels.stream.TranscoderDownloadUtils;
import com.torvatro.uimodels.utils.DeviceUtils;
import com.torvatro.uimodels.utils.TivoStreamConfiguration;

import haxe.lang.Function;
import haxe.root.Type;

public class DownloadActionImpl_updateActionWithAuthorisationResponse_98__Fun extends Function
{
	public DownloadActionImpl_updateActionWithAuthorisationResponse_98__Fun( Object response, Object errorResponse, DownloadActionImpl _g )
	{
		super(0, 0);
		this.response = response;
		this.errorResponse = errorResponse;
		this._g = _g;
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		{
			boolean isDeviceBasicAuthorise;
			{
				// A disabled action skips the session-authorise check, so mDisabledReason keeps
				// its earlier value going into the transcoder step.
				if (this._g.mEnabled) 
				{
					isDeviceBasicAuthorise = TivoStreamConfiguration.getInstance().isTivoStreamSessionAuthorizeEnabled();
				}
				else
				{
					isDeviceBasicAuthorise = false;
				}
				
			}
			
			boolean tivoStreamSessionAuthorizeStatus;
			{
				if (isDeviceBasicAuthorise) 
				{
					Recording recording = this._g.mRecordingToDownload;
					recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
					Drm drm = (Drm) recording.mFields.get(520);
					// Marks field 1156 as read on the DRM without calling the audit, unlike the
					// reads below.
					drm.mHasCalled.set(1156, Boolean.valueOf(true));
					// True only when a CGMS value is present; its content is examined later.
					tivoStreamSessionAuthorizeStatus = ( ( drm.mFields.get(1156) != null ) ? true : false );
				}
				else
				{
					tivoStreamSessionAuthorizeStatus = false;
				}
				
			}
			
			boolean isNeededToCheckTiVoStreamSessionAuthorise = ( isDeviceBasicAuthorise && tivoStreamSessionAuthorizeStatus );
			if (isNeededToCheckTiVoStreamSessionAuthorise) 
			{
				boolean local = DeviceUtils.isLocal();
				boolean isContentPremium_im;
				{
					Recording recording = this._g.mRecordingToDownload;
					recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
					Drm drm = (Drm) recording.mFields.get(520);
					drm.mDescriptor.auditGetValue(1156, drm.mHasCalled.exists(1156), drm.mFields.exists(1156));
					Cgms cgms = (Cgms) drm.mFields.get(1156);
					// The CGMS enum's index is mapped to its number through gNumbers, then to its
					// name through gNumberToName, which is the form the premium test takes.
					isContentPremium_im = DrmUtils.isContentPremiumForDownload(TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(cgms), CgmsUtils.gNumbers), CgmsUtils.gNumberToName));
				}
				
				this._g.mDisabledReason = TranscoderDownloadUtils.isDownLoadDisabledByTiVoStreamSessionAuthorise(local, isContentPremium_im, this.response, this.errorResponse);
			}
			
			// Also reached when the session check was skipped, so any earlier reason other than
			// NONE blocks this step.
			if (( this._g.mDisabledReason == StreamErrorEnum.NONE )) 
			{
				if (( this._g.mDevice != null )) 
				{
					boolean isPrems = DrmUtils.isPremiumRecordingForDownLoad(this._g.mRecordingToDownload);
					this._g.mDisabledReason = TranscoderDownloadUtils.isDownloadDisabledByTranscoderSetup(this._g.mDevice.getBodyId(), isPrems);
				}
				
			}
			
			{
				DownloadActionImpl _gthis = this._g;
				_gthis.setEnabled(_gthis.mDisabledReason == StreamErrorEnum.NONE);
			}
			
		}
		
		return null;
	}
	
	
	public Object response;
	public Object errorResponse;
	public DownloadActionImpl _g;

}
