/*
 * Holds one text track's id, language and optional closed-caption service. It is built either
 * directly or from a platform text service description through fromITextServiceInfo. That factory
 * converts the platform language through AudioTrackUtils and maps the platform caption enum onto
 * the model's own enum. The service is left null for non-caption tracks. The __hx_ methods expose
 * the three fields and three getters by string name for untyped callers.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.platform.video.IClosedCaptionServiceInfo;
import com.torvatro.platform.video.ITextServiceInfo;
import com.torvatro.platform.video.VideoClosedCaptioningService;
import com.torvatro.uimodels.stream.AudioTrackLanguage;
import com.torvatro.uimodels.stream.AudioTrackUtils;
import com.torvatro.uimodels.stream.TextTrackClosedCaptioningService;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class TextTrackModelImpl extends HxObject implements TextTrackModel
{
	/**
	 * Field setup lives in the static routine so that this constructor and __hx_create go through
	 * the same steps.
	 */
	public TextTrackModelImpl(int id, AudioTrackLanguage language, TextTrackClosedCaptioningService ccService) {
		__hx_ctor_com_torvatro_uimodels_model_watchvideo_TextTrackModelImpl(this, id, language, ccService);
	}
	
	
	/**
	 * Leaves mId at 0 and both references null; __hx_createEmpty uses this, and the fields can be
	 * filled afterwards through __hx_setField.
	 */
	public TextTrackModelImpl(EmptyObject empty) {
	}
	
	
	/**
	 * Arguments are positional: 0 is the id, passed through Runtime.toInt, 1 the language, 2 the
	 * caption service; a wrong type at 1 or 2 throws ClassCastException.
	 */
	public static Object __hx_create(Array array) {
		return new TextTrackModelImpl(haxe.lang.Runtime.toInt(array.__get(0)), (AudioTrackLanguage) array.__get(1), (TextTrackClosedCaptioningService) array.__get(2));
	}
	
	
	public static Object __hx_createEmpty() {
		return new TextTrackModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_TextTrackModelImpl(TextTrackModelImpl impl, int id, AudioTrackLanguage language, TextTrackClosedCaptioningService ccService) {
		impl.mId = id;
		impl.mLanguage = language;
		impl.mClosedCaptionService = ccService;
	}
	
	
	/**
	 * Null input gives null rather than an empty track; any other input yields a model whose id
	 * and language come from the info.
	 */
	public static TextTrackModelImpl fromITextServiceInfo(ITextServiceInfo serviceInfo) {
		TextTrackClosedCaptioningService ccService = null;
		
		if (serviceInfo == null) {
			return null;
		}
		
		AudioTrackLanguage language = AudioTrackUtils.getAudioTrackLanguageFromAudioLanguage(serviceInfo.get_language());
		
		// Plain text services skip this block and reach the final return with a null caption
		// service.
		if (serviceInfo instanceof IClosedCaptionServiceInfo) {
			IClosedCaptionServiceInfo ccServiceInfo = (IClosedCaptionServiceInfo) serviceInfo;
			VideoClosedCaptioningService captioningService = ccServiceInfo.get_closedCaptionService();
			
			// A caption info that reports no service keeps ccService null, because switching on a
			// null enum would throw NullPointerException.
			if (captioningService != null) {
				// Each platform constant maps to the same-named model constant, so DIGITAL_DTVCC_3
				// becomes DIGITAL_DTVCC_3; a constant not listed falls to default and leaves
				// ccService null.
				switch (captioningService) {
					case ANALOG_CC_1:
					ccService = TextTrackClosedCaptioningService.ANALOG_CC_1;
					break;
					
					case ANALOG_CC_2:
					ccService = TextTrackClosedCaptioningService.ANALOG_CC_2;
					break;
					
					case ANALOG_CC_3:
					ccService = TextTrackClosedCaptioningService.ANALOG_CC_3;
					break;
					
					case ANALOG_CC_4:
					ccService = TextTrackClosedCaptioningService.ANALOG_CC_4;
					break;
					
					case ANALOG_TEXT_1:
					ccService = TextTrackClosedCaptioningService.ANALOG_TEXT_1;
					break;
					
					case ANALOG_TEXT_2:
					ccService = TextTrackClosedCaptioningService.ANALOG_TEXT_2;
					break;
					
					case ANALOG_TEXT_3:
					ccService = TextTrackClosedCaptioningService.ANALOG_TEXT_3;
					break;
					
					case ANALOG_TEXT_4:
					ccService = TextTrackClosedCaptioningService.ANALOG_TEXT_4;
					break;
					
					case ANALOG_XDS:
					ccService = TextTrackClosedCaptioningService.ANALOG_XDS;
					break;
					
					case DIGITAL_DTVCC_1:
					ccService = TextTrackClosedCaptioningService.DIGITAL_DTVCC_1;
					break;
					
					case DIGITAL_DTVCC_2:
					ccService = TextTrackClosedCaptioningService.DIGITAL_DTVCC_2;
					break;
					
					case DIGITAL_DTVCC_3:
					ccService = TextTrackClosedCaptioningService.DIGITAL_DTVCC_3;
					break;
					
					case DIGITAL_DTVCC_4:
					ccService = TextTrackClosedCaptioningService.DIGITAL_DTVCC_4;
					break;
					
					case DIGITAL_DTVCC_5:
					ccService = TextTrackClosedCaptioningService.DIGITAL_DTVCC_5;
					break;
					
					case DIGITAL_DTVCC_6:
					ccService = TextTrackClosedCaptioningService.DIGITAL_DTVCC_6;
					break;
					
					case UNKNOWN:
					ccService = TextTrackClosedCaptioningService.UNKNOWN;
					break;
					
					default:
					break;
					
				}
			}
			
			return new TextTrackModelImpl(ccServiceInfo.get_id(), language, ccService);
		}
		
		return new TextTrackModelImpl(serviceInfo.get_id(), language, null);
	}
	
	
	/**
	 * Field names return stored values, while method names return a Closure bound to this for a
	 * later call; other names go to HxObject.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "mClosedCaptionService":
			return this.mClosedCaptionService;
			
			case "mLanguage":
			return this.mLanguage;
			
			case "getClosedCaptionService":
			return new Closure(this, "getClosedCaptionService");
			
			case "mId":
			return this.mId;
			
			case "getId":
			return new Closure(this, "getId");
			
			case "getLanguage":
			return new Closure(this, "getLanguage");
			
			default:
			break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Numeric read path: only mId answers here, as its int widened to double.
	 */
	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
		if (field.equals("mId")) {
			return this.mId;
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mClosedCaptionService");
		baseArr.push("mLanguage");
		baseArr.push("mId");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * dynargs is ignored because all three getters take no arguments.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "getLanguage":
			return this.getLanguage();
			
			case "getId":
			return this.getId();
			
			case "getClosedCaptionService":
			return this.getClosedCaptionService();
			
			default:
			break;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Returns the value passed in, not the stored one, so for mId the caller gets back the
	 * original even though Runtime.toInt converted what was stored.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mId":
			this.mId = haxe.lang.Runtime.toInt(value);
			return value;
			
			case "mLanguage":
			this.mLanguage = (AudioTrackLanguage) value;
			return value;
			
			case "mClosedCaptionService":
			this.mClosedCaptionService = (TextTrackClosedCaptioningService) value;
			return value;
			
			default:
			break;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * The cast truncates toward zero: 3.9 stores 3 and -3.9 stores -3, yet the untruncated value
	 * is returned.
	 */
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties) {
		if (field.equals("mId")) {
			this.mId = (int) value;
			return value;
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Null for tracks made from a non-caption info, or from a caption info whose service was null
	 * or unmapped.
	 */
	public TextTrackClosedCaptioningService getClosedCaptionService() {
		return this.mClosedCaptionService;
	}
	
	
	public int getId() {
		return this.mId;
	}
	
	
	public AudioTrackLanguage getLanguage() {
		return this.mLanguage;
	}
	
	
	public TextTrackClosedCaptioningService mClosedCaptionService;
	
	public int mId;
	
	public AudioTrackLanguage mLanguage;
	
}
