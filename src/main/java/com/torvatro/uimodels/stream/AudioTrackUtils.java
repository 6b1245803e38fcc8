/*
 * Translates between audio language and format representations for stream audio tracks, using five
 * lookup tables that a static initializer fills once when the class loads. Language codes such as
 * "en-US" or "fre" are matched against the ordered gLangCodeMap table to yield an AudioLanguage,
 * and getISO6391StringFromTextLanguage walks the same table back to a two-letter code.
 * AudioLanguage, Language, dialect strings and three-letter codes are each turned into an
 * AudioTrackLanguage, either through a switch or through the keyed maps. All methods are static
 * and only read the tables, so callers need no instance and no setup call.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.trio.AudioStream;
import com.torvatro.core.trio.AudioStreamFormat;
import com.torvatro.core.trio.Language;
import com.torvatro.platform.video.AudioLanguage;
import com.torvatro.platform.video.AudioStreamType;

import haxe.ds.EnumValueMap;
import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class AudioTrackUtils extends HxObject
{
	/**
	 * Maps each of four AudioStreamFormat values to its AudioStreamType; any other format has no
	 * entry.
	 */
	public static EnumValueMap<AudioStreamFormat, AudioStreamType>gFormatMap;
	/**
	 * Language to AudioTrackLanguage for the Language constants registered in the static block;
	 * read by getAudioTrackLanguageForLanguage and by the stream fallback.
	 */
	public static EnumValueMap<Language, AudioTrackLanguage>gLangMap;
	/**
	 * Keys are lowercase words such as "mandarin"; getAudioTrackLanguageFromAudioStream consults
	 * this map first, so these values win over the general Language mapping.
	 */
	public static StringMap<AudioTrackLanguage>gDialectMap;
	/**
	 * Keyed by exact lowercase three-letter strings; no case folding is done on lookup.
	 */
	public static StringMap<AudioTrackLanguage>gLang3Map;
	/**
	 * Ordered list of dynamic records with iso639_1, iso639_2 and lang fields; lookups scan it
	 * from the start and stop at the first match, so entry order decides ties such as the two "fr"
	 * rows or the "nn" and "nb" rows for NORWEGIAN.
	 */
	public static Array<Object> gLangCodeMap;

/**
 * Builds an instance without running the constructor body; reached through __hx_createEmpty.
 */
public AudioTrackUtils(EmptyObject empty)
{
}


public AudioTrackUtils()
{
	__hx_ctor_com_torvatro_uimodels_stream_AudioTrackUtils(this);
}


public static void __hx_ctor_com_torvatro_uimodels_stream_AudioTrackUtils(com.torvatro.uimodels.stream.AudioTrackUtils __hx_this)
{
}




/**
 * Tries a two-letter match, then a three-letter match, and otherwise wraps the raw code in NAMED.
 * Only the prefix before a dash is compared, so "pt-BR" takes the two-letter path and yields
 * PORTUGUESE, and "FRE" is lowercased to "fre" and found in the three-letter pass as FRENCH. A
 * code like "english" has length 7 and no dash, so neither pass runs and NAMED("english") is
 * returned. languageCode must be non-null because length() is read first.
 */
public static AudioLanguage getAudioLanguageFromLanguageCode(String languageCode)
	{
		// An empty code becomes NAMED("N/A"), the value that
		// getAudioTrackLanguageFromAudioLanguage turns into null.
		if ( languageCode.length() == 0 )
			return AudioLanguage.NAMED("N/A");
		
		// indexOf returns -1 when there is no dash, so for plain codes only the length tests can
		// select a branch.
		int indexOfDash = languageCode.indexOf("-");
		
		// check for matching ISO 639-1 (alpha-2) code
		if ( languageCode.length() == 2 || indexOfDash == 2 )
		{
			// Comparing only the lowercased first two characters lets "EN", "en" and "en-GB" all
			// match the "en" row.
			String code639_1 = languageCode.substring(0, 2).toLowerCase();
			
			// A miss here falls through, but the three-letter test below cannot pass for a
			// two-letter code or one with a dash at position 2, so such a code ends as NAMED.
			for (int i = 0; i < gLangCodeMap.length; i++ )
			{
				Object entry = gLangCodeMap.__get(i);
				
				if ( Runtime.valEq(Runtime.toString(Runtime.getField(entry, "iso639_1", true)), code639_1) )
					return (AudioLanguage) Runtime.getField(entry, "lang", true);
			}
		}
		
		// check for matching ISO 639-2 (alpha-3) code
		if ( languageCode.length() == 3 || indexOfDash == 3 )
		{
			// The three-letter rows include both "fra" and "fre" for FRENCH, so either form
			// resolves.
			String code639_2 = languageCode.substring(0, 3).toLowerCase();

			for (int i = 0; i < gLangCodeMap.length; i++ )
			{
				Object entry = gLangCodeMap.__get(i);
				
				if ( Runtime.valEq(Runtime.toString(Runtime.getField(entry, "iso639_2", true)), code639_2) )
					return (AudioLanguage) Runtime.getField(entry, "lang", true);
			}
		}
		
		// Unmatched input is kept verbatim, original case and region suffix included.
		return AudioLanguage.NAMED(languageCode);
	}
/**
 * Returns null for any format other than AAC, AC_3, EAC_3 and MP_1_L_2.
 */
public static AudioStreamType getAudioStreamType(AudioStreamFormat format)
	{
		return gFormatMap.get(format);
	}
/**
 * Exact key lookup: "ger" gives GERMAN but "deu" or "ENG" returns null, unlike the case-folding
 * table scan in getAudioLanguageFromLanguageCode.
 */
public static AudioTrackLanguage getAudioTrackLanguageForLangcode(String langCode)
	{
		return gLang3Map.get(langCode);
	}
/**
 * Returns null for a Language with no entry in gLangMap.
 */
public static AudioTrackLanguage getAudioTrackLanguageForLanguage(Language language)
	{
		return gLangMap.get(language);
	}
/**
 * Maps by the constructor index of AudioLanguage rather than by constant, so the case numbers must
 * stay aligned with AudioLanguage's constructor order. A null argument or an index with no case
 * returns null.
 */
public static AudioTrackLanguage getAudioTrackLanguageFromAudioLanguage(AudioLanguage language)
	{
		AudioTrackLanguage trackLang = null;
		
		if (language != null)
		{
			switch (language.index)
			{			
				case 0:
					trackLang = AudioTrackLanguage.ENGLISH;
					break;
					
				case 1:
					trackLang = AudioTrackLanguage.SPANISH;
					break;
					
				case 2:
					trackLang = AudioTrackLanguage.FRENCH;
					break;
					
				case 3:
					trackLang = AudioTrackLanguage.FRENCH_2;
					break;
					
				case 4:
					trackLang = AudioTrackLanguage.GERMAN;
					break;
					
				case 5:
					trackLang = AudioTrackLanguage.ITALIAN;
					break;
					
				case 6:
					trackLang = AudioTrackLanguage.JAPANESE;
					break;
					
				case 7:
					trackLang = AudioTrackLanguage.KOREAN;
					break;
					
				case 8:
					trackLang = AudioTrackLanguage.CHINESE;
					break;
					
				case 9:
					trackLang = AudioTrackLanguage.CHINESE_MANDARIN;
					break;
					
				case 10:
					trackLang = AudioTrackLanguage.CHINESE_CANTONESE;
					break;
					
				case 11:
					trackLang = AudioTrackLanguage.MAORI;
					break;
					
				case 12:
					trackLang = AudioTrackLanguage.HINDI;
					break;
					
				case 13:
					trackLang = AudioTrackLanguage.WELSH;
					break;
					
				case 14:
					trackLang = AudioTrackLanguage.NARRATIVE;
					break;
					
				case 15:
					trackLang = AudioTrackLanguage.BASQUE;
					break;
					
				case 16:
					trackLang = AudioTrackLanguage.CATALAN;
					break;
					
				case 17:
					trackLang = AudioTrackLanguage.GALICIAN;
					break;
					
				case 18:
					trackLang = AudioTrackLanguage.MAJORCAN;
					break;
					
				case 19:
					trackLang = AudioTrackLanguage.ORIGINAL_VERSION;
					break;
					
				case 20:
					trackLang = AudioTrackLanguage.PORTUGUESE;
					break;
					
				case 21:
					trackLang = AudioTrackLanguage.VALENCIAN;
					break;
					
				case 22:
					trackLang = AudioTrackLanguage.SWEDISH;
					break;
					
				case 23:
					trackLang = AudioTrackLanguage.ARABIC;
					break;
					
				case 24:
					trackLang = AudioTrackLanguage.RUSSIAN;
					break;		
					
				case 25:
					trackLang = AudioTrackLanguage.NORWEGIAN;
					break;		
					
				case 26:
					trackLang = AudioTrackLanguage.FINNISH;
					break;					
					
				case 27:
					trackLang = AudioTrackLanguage.DANISH;
					break;
										
				case 28:
					trackLang = AudioTrackLanguage.VALENCIAN_ONO;
					break;	
					
				case 29:
					trackLang = AudioTrackLanguage.GAELIC;
					break;	
													
				case 30:
					trackLang = AudioTrackLanguage.GERMAN2;
					break;	
					
				case 31:
					trackLang = AudioTrackLanguage.TURKISH;
					break;	
					
				case 32:
					trackLang = AudioTrackLanguage.POLISH;
					break;	
					
				case 33:
					trackLang = AudioTrackLanguage.PERSIAN;
					break;
					
				case 34:
					trackLang = AudioTrackLanguage.URDU;
					break;
					
				case 35:
					trackLang = AudioTrackLanguage.ESTONIAN;
					break;

				case 36:
					trackLang = AudioTrackLanguage.MULTIPLE;
					break;
					
				case 37: // named language; "N/A" maps to no track language
					// The hash comparison is only a quick pre-check and equals decides; any other
					// name, such as "xyz" passed through getAudioLanguageFromLanguageCode, becomes
					// UNKNOWN.
					if ( !(Runtime.toString(language.params[0]).hashCode() == 76480 && Runtime.toString(language.params[0]).equals("N/A")) )
					{
						trackLang = AudioTrackLanguage.UNKNOWN;
					}
					break;								
			}
		}
		
		// Stays null for a null language, an unhandled index or NAMED("N/A").
		return trackLang;
	}
/**
 * Prefers the string in field 792, mapped through gDialectMap, and falls back to the Language in
 * field 417, mapped through gLangMap; returns null when neither yields a value. A stream whose
 * field 792 holds "mandarin" gets CHINESE_MANDARIN even if field 417 would give CHINESE, while an
 * unlisted string there is ignored and field 417 decides. audioStream must be non-null.
 */
public static AudioTrackLanguage getAudioTrackLanguageFromAudioStream(AudioStream audioStream)
	{
		// Each field is flagged as requested before its value is checked, so the flag is set even
		// when the field is absent.
		audioStream.mHasCalled.set(792, true);
		
		if ( audioStream.mFields.get(792) != null )
		{
			// The audit records the read along with whether the field was flagged and present; it
			// runs only when a value exists.
			audioStream.mDescriptor.auditGetValue(792, audioStream.mHasCalled.exists(792), audioStream.mFields.exists(792));
			AudioTrackLanguage lang = gDialectMap.get(Runtime.toString(audioStream.mFields.get(792)));
			
			// A string with no gDialectMap entry falls through to the Language lookup instead of
			// returning null.
			if ( lang != null )
				return lang;
		}
		
		audioStream.mHasCalled.set(417, true);
		
		if ( audioStream.mFields.get(417) != null )
		{
			audioStream.mDescriptor.auditGetValue(417, audioStream.mHasCalled.exists(417), audioStream.mFields.exists(417));
			// The stored value is cast to Language; a Language missing from gLangMap returns null
			// here without any further attempt.
			return AudioTrackUtils.getAudioTrackLanguageForLanguage( (audioStream.mFields.get(417) == null) ? ((Language) (null)) : ((Language) (audioStream.mFields.get(417))) );
		}
		
		return null;
	}
/**
 * Scans gLangCodeMap in order and returns the iso639_1 of the first row whose lang is the same
 * object as the argument: NORWEGIAN yields "nn" because that row precedes "nb", and MULTIPLE
 * yields "--". The table holds no NAMED values, so a NAMED argument, like any unlisted value,
 * returns the empty string.
 */
public static String getISO6391StringFromTextLanguage(AudioLanguage textLanguage)
	{
		for (int i = 0; i < gLangCodeMap.length; i++ )
		{
			Object entry = gLangCodeMap.__get(i);
			
			// Reference comparison, not equals.
			if ( (AudioLanguage) Runtime.getField(entry, "lang", true) == textLanguage )
				return Runtime.toString(Runtime.getField(entry, "iso639_1", true));
		}
		
		return "";
	}



public static Object __hx_createEmpty()
{
	return new com.torvatro.uimodels.stream.AudioTrackUtils(EmptyObject.EMPTY);
}


/**
 * The argument array is ignored; a normally constructed instance is returned.
 */
public static Object __hx_create(Array arr)
{
	return new com.torvatro.uimodels.stream.AudioTrackUtils();
}


/**
 * Runs once on class load, before any static method can read the tables, so lookups never see a
 * null map. The tables are filled independently, so a language must be added to each table it
 * should resolve through.
 */
static
{
	AudioTrackUtils.gFormatMap = new EnumValueMap<AudioStreamFormat, AudioStreamType>();
	AudioTrackUtils.gFormatMap.set(AudioStreamFormat.AAC, AudioStreamType.AUDIO_AAC);
	AudioTrackUtils.gFormatMap.set(AudioStreamFormat.AC_3, AudioStreamType.AUDIO_AC3);
	AudioTrackUtils.gFormatMap.set(AudioStreamFormat.EAC_3, AudioStreamType.AUDIO_EAC3);
	AudioTrackUtils.gFormatMap.set(AudioStreamFormat.MP_1_L_2, AudioStreamType.AUDIO_MPEG1);
	AudioTrackUtils.gLangMap = new EnumValueMap<Language, AudioTrackLanguage>();
	AudioTrackUtils.gLangMap.set(Language.AR, AudioTrackLanguage.ARABIC);
	AudioTrackUtils.gLangMap.set(Language.CA, AudioTrackLanguage.CATALAN);
	AudioTrackUtils.gLangMap.set(Language.CY, AudioTrackLanguage.WELSH);
	AudioTrackUtils.gLangMap.set(Language.DA, AudioTrackLanguage.DANISH);
	AudioTrackUtils.gLangMap.set(Language.DE, AudioTrackLanguage.GERMAN);
	AudioTrackUtils.gLangMap.set(Language.EN, AudioTrackLanguage.ENGLISH);
	AudioTrackUtils.gLangMap.set(Language.ES, AudioTrackLanguage.SPANISH);
	AudioTrackUtils.gLangMap.set(Language.EU, AudioTrackLanguage.BASQUE);
	AudioTrackUtils.gLangMap.set(Language.FA, AudioTrackLanguage.PERSIAN);
	AudioTrackUtils.gLangMap.set(Language.FI, AudioTrackLanguage.FINNISH);
	AudioTrackUtils.gLangMap.set(Language.FR, AudioTrackLanguage.FRENCH);
	AudioTrackUtils.gLangMap.set(Language.GD, AudioTrackLanguage.GAELIC);
	AudioTrackUtils.gLangMap.set(Language.GL, AudioTrackLanguage.GALICIAN);
	AudioTrackUtils.gLangMap.set(Language.HI, AudioTrackLanguage.HINDI);
	AudioTrackUtils.gLangMap.set(Language.IT, AudioTrackLanguage.ITALIAN);
	AudioTrackUtils.gLangMap.set(Language.JA, AudioTrackLanguage.JAPANESE);
	AudioTrackUtils.gLangMap.set(Language.KO, AudioTrackLanguage.KOREAN);
	AudioTrackUtils.gLangMap.set(Language.MI, AudioTrackLanguage.MAORI);
	AudioTrackUtils.gLangMap.set(Language.NO, AudioTrackLanguage.NORWEGIAN);
	AudioTrackUtils.gLangMap.set(Language.PO, AudioTrackLanguage.POLISH);
	AudioTrackUtils.gLangMap.set(Language.PT, AudioTrackLanguage.PORTUGUESE);
	AudioTrackUtils.gLangMap.set(Language.RU, AudioTrackLanguage.RUSSIAN);
	AudioTrackUtils.gLangMap.set(Language.SV, AudioTrackLanguage.SWEDISH);
	AudioTrackUtils.gLangMap.set(Language.TR, AudioTrackLanguage.TURKISH);
	AudioTrackUtils.gLangMap.set(Language.UR, AudioTrackLanguage.URDU);
	AudioTrackUtils.gLangMap.set(Language.ZH, AudioTrackLanguage.CHINESE);
	AudioTrackUtils.gDialectMap = new StringMap<AudioTrackLanguage>();
	AudioTrackUtils.gDialectMap.set("narrative", AudioTrackLanguage.NARRATIVE);
	AudioTrackUtils.gDialectMap.set("original", AudioTrackLanguage.ORIGINAL_VERSION);
	AudioTrackUtils.gDialectMap.set("mandarin", AudioTrackLanguage.CHINESE_MANDARIN);
	AudioTrackUtils.gDialectMap.set("cantonese", AudioTrackLanguage.CHINESE_CANTONESE);
	AudioTrackUtils.gDialectMap.set("valencian", AudioTrackLanguage.VALENCIAN);
	AudioTrackUtils.gDialectMap.set("majorcan", AudioTrackLanguage.MAJORCAN);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map = new StringMap<AudioTrackLanguage>();
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("ara", AudioTrackLanguage.ARABIC);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("cat", AudioTrackLanguage.CATALAN);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("wel", AudioTrackLanguage.WELSH);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("dan", AudioTrackLanguage.DANISH);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("ger", AudioTrackLanguage.GERMAN);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("eng", AudioTrackLanguage.ENGLISH);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("spa", AudioTrackLanguage.SPANISH);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("baq", AudioTrackLanguage.BASQUE);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("per", AudioTrackLanguage.PERSIAN);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("fin", AudioTrackLanguage.FINNISH);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("fre", AudioTrackLanguage.FRENCH);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("gla", AudioTrackLanguage.GAELIC);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("glg", AudioTrackLanguage.GALICIAN);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("hin", AudioTrackLanguage.HINDI);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("ita", AudioTrackLanguage.ITALIAN);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("jpn", AudioTrackLanguage.JAPANESE);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("kor", AudioTrackLanguage.KOREAN);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("mao", AudioTrackLanguage.MAORI);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("nor", AudioTrackLanguage.NORWEGIAN);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("pol", AudioTrackLanguage.POLISH);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("por", AudioTrackLanguage.PORTUGUESE);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("rus", AudioTrackLanguage.RUSSIAN);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("swe", AudioTrackLanguage.SWEDISH);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("tur", AudioTrackLanguage.TURKISH);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("urd", AudioTrackLanguage.URDU);
	com.torvatro.uimodels.stream.AudioTrackUtils.gLang3Map.set("chi", AudioTrackLanguage.CHINESE);
	// Row order matters: both getAudioLanguageFromLanguageCode and
	// getISO6391StringFromTextLanguage return on the first matching row.
	com.torvatro.uimodels.stream.AudioTrackUtils.gLangCodeMap = new Array<Object>(new Object[]{new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"en", "eng", AudioLanguage.ENGLISH}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"es", "spa", AudioLanguage.SPANISH}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"fr", "fra", AudioLanguage.FRENCH}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"fr", "fre", AudioLanguage.FRENCH}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"de", "deu", AudioLanguage.GERMAN}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"it", "ita", AudioLanguage.ITALIAN}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"ja", "jpn", AudioLanguage.JAPANESE}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"ko", "kor", AudioLanguage.KOREAN}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"zh", "zho", AudioLanguage.CHINESE}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"mi", "mri", AudioLanguage.MAORI}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"hi", "hin", AudioLanguage.HINDI}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"cy", "cym", AudioLanguage.WELSH}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"eu", "eus", AudioLanguage.BASQUE}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"ca", "cat", AudioLanguage.CATALAN}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"gl", "glg", AudioLanguage.GALICIAN}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"pt", "por", AudioLanguage.PORTUGUESE}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"sv", "swe", AudioLanguage.SWEDISH}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"ar", "ara", AudioLanguage.ARABIC}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"ru", "rus", AudioLanguage.RUSSIAN}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"nn", "nor", AudioLanguage.NORWEGIAN}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"nb", "nob", AudioLanguage.NORWEGIAN}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"fi", "fin", AudioLanguage.FINNISH}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"da", "dan", AudioLanguage.DANISH}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"gd", "gla", AudioLanguage.GAELIC}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"tr", "tur", AudioLanguage.TURKISH}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"pl", "pol", AudioLanguage.POLISH}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"fa", "fas", AudioLanguage.PERSIAN}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"ur", "urd", AudioLanguage.URDU}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"et", "est", AudioLanguage.ESTONIAN}, new String[]{}, new double[]{}), new DynamicObject(new String[]{"iso639_1", "iso639_2", "lang"},new Object[]{"--", "mul", AudioLanguage.MULTIPLE}, new String[]{}, new double[]{})});
}
}
