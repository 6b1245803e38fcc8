package com.torvatro.uimodels;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Maps locale tags ("en-US", "es-bo", "en_US") to ApplicationLanguage and back to a language name.
 * The enum names are the language and region codes in upper case, joined by '_'.
 */
public class ApplicationLanguageUtils extends HxObject
{
	public ApplicationLanguageUtils(EmptyObject empty)
	{
	}
	
	
	public ApplicationLanguageUtils()
	{
		ApplicationLanguageUtils.__hx_ctor_com_torvatro_uimodels_ApplicationLanguageUtils(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_ApplicationLanguageUtils(ApplicationLanguageUtils __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new ApplicationLanguageUtils(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new ApplicationLanguageUtils();
	}
	
	
	/**
	 * The language whose name is exactly the tag's language and region; UNSET for a null, empty or
	 * unknown tag.
	 */
	public static ApplicationLanguage localeStringToApplicationLanguage(String localeString)
	{
		if (localeString == null)
		{
			return ApplicationLanguage.UNSET;
		}
		
		String name = localeString.trim().replace('-', '_').toUpperCase(java.util.Locale.ROOT);
		for (ApplicationLanguage language : ApplicationLanguage.values())
		{
			if (language.name().equals(name))
			{
				return language;
			}
		}
		
		return ApplicationLanguage.UNSET;
	}
	
	
	/**
	 * The application language for the device locale: the exact language and region when the app
	 * has it, else the first language with the same language code (en -> EN_US, es -> ES_US,
	 * fr -> FR_CA, sv -> SV_SE), else EN_US.
	 */
	public static ApplicationLanguage deviceToApplicationLanguage(String deviceLocale)
	{
		ApplicationLanguage exact = ApplicationLanguageUtils.localeStringToApplicationLanguage(deviceLocale);
		if (exact != ApplicationLanguage.UNSET)
		{
			return exact;
		}
		
		if (deviceLocale != null)
		{
			String trimmed = deviceLocale.trim().replace('-', '_');
			int separator = trimmed.indexOf('_');
			String languageCode = ((separator < 0) ? trimmed : trimmed.substring(0, separator)).toUpperCase(java.util.Locale.ROOT) + "_";
			for (ApplicationLanguage language : ApplicationLanguage.values())
			{
				if (language.name().startsWith(languageCode))
				{
					return language;
				}
			}
		}
		
		return ApplicationLanguage.EN_US;
	}
	
	
	/**
	 * The English name of the language's language part ("English", "Spanish", "French",
	 * "Swedish"); null for null or UNSET.
	 */
	public static String fullLanguageName(ApplicationLanguage language)
	{
		if (language == null || language == ApplicationLanguage.UNSET)
		{
			return null;
		}
		
		String languageCode = language.name().substring(0, language.name().indexOf('_')).toLowerCase(java.util.Locale.ROOT);
		return new java.util.Locale(languageCode).getDisplayLanguage(java.util.Locale.ENGLISH);
	}
	
	
}
