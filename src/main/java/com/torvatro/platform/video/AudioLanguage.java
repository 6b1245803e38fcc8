/*
 * Audio-language enumeration built on haxe.lang.ParamEnum, where each value is identified by an
 * int index plus an optional parameter array. The 37 parameterless values, indices 0 to 36, are
 * each created once in the static block and shared, so they can be compared by identity. NAMED is
 * the only value that carries data, a free-text language name, and it builds a new object on each
 * call at index 37. getTag turns an index back into its name through __hx_constructs, so the index
 * given to each value and the position of its name in that array must stay in step when values are
 * added or reordered.
 */
package com.torvatro.platform.video;

public class AudioLanguage extends haxe.lang.ParamEnum
{
	public static final AudioLanguage ENGLISH;
	public static final AudioLanguage SPANISH;
	public static final AudioLanguage FRENCH;
	public static final AudioLanguage FRENCH_2;
	public static final AudioLanguage GERMAN;
	public static final AudioLanguage ITALIAN;
	public static final AudioLanguage JAPANESE;
	public static final AudioLanguage KOREAN;
	public static final AudioLanguage CHINESE;
	public static final AudioLanguage CHINESE_MANDARIN;
	public static final AudioLanguage CHINESE_CANTONESE;
	public static final AudioLanguage MAORI;
	public static final AudioLanguage HINDI;
	public static final AudioLanguage WELSH;
	public static final AudioLanguage NARRATIVE;
	public static final AudioLanguage BASQUE;
	public static final AudioLanguage CATALAN;
	public static final AudioLanguage GALICIAN;
	public static final AudioLanguage MAJORCAN;
	public static final AudioLanguage ORIGINAL_VERSION;
	public static final AudioLanguage PORTUGUESE;
	public static final AudioLanguage VALENCIAN;
	public static final AudioLanguage SWEDISH;
	public static final AudioLanguage ARABIC;
	public static final AudioLanguage RUSSIAN;
	public static final AudioLanguage NORWEGIAN;
	public static final AudioLanguage FINNISH;
	public static final AudioLanguage DANISH;
	public static final AudioLanguage VALENCIAN_ONO;
	public static final AudioLanguage GAELIC;
	public static final AudioLanguage GERMAN2;
	public static final AudioLanguage TURKISH;
	public static final AudioLanguage POLISH;
	public static final AudioLanguage PERSIAN;
	public static final AudioLanguage URDU;
	public static final AudioLanguage ESTONIAN;
	public static final AudioLanguage MULTIPLE;
	/**
	 * Each call returns a distinct object at index 37 holding the name, so two NAMED values with
	 * the same name are separate instances, unlike the shared constants.
	 */
	public static com.torvatro.platform.video.AudioLanguage NAMED(java.lang.String name)
	{
		// Index 37 is the position of "NAMED" in __hx_constructs, the entry after "MULTIPLE" at
		// 36; getTag on the result therefore returns "NAMED".
		return new com.torvatro.platform.video.AudioLanguage(37, new java.lang.Object[]{name});
	}
	
	
	/**
	 * A null _hx_params marks a parameterless value, as every constant in the static block uses;
	 * NAMED passes a one-element array.
	 */
	public AudioLanguage(int _hx_index, java.lang.Object[] _hx_params)
	{
		super(_hx_index, _hx_params);
	}
	
	
	/**
	 * Position here is the value's index. For example, GERMAN is built with index 4 and
	 * __hx_constructs[4] is "GERMAN".
	 */
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"ENGLISH", "SPANISH", "FRENCH", "FRENCH_2", "GERMAN", "ITALIAN", "JAPANESE", "KOREAN", "CHINESE", "CHINESE_MANDARIN", "CHINESE_CANTONESE", "MAORI", "HINDI", "WELSH", "NARRATIVE", "BASQUE", "CATALAN", "GALICIAN", "MAJORCAN", "ORIGINAL_VERSION", "PORTUGUESE", "VALENCIAN", "SWEDISH", "ARABIC", "RUSSIAN", "NORWEGIAN", "FINNISH", "DANISH", "VALENCIAN_ONO", "GAELIC", "GERMAN2", "TURKISH", "POLISH", "PERSIAN", "URDU", "ESTONIAN", "MULTIPLE", "NAMED"};
	
	static
	{
		// Runs once when the class loads and fixes each constant's index; these numbers must match
		// the array order above.
		ENGLISH = new com.torvatro.platform.video.AudioLanguage(0, null);
		SPANISH = new com.torvatro.platform.video.AudioLanguage(1, null);
		FRENCH = new com.torvatro.platform.video.AudioLanguage(2, null);
		FRENCH_2 = new com.torvatro.platform.video.AudioLanguage(3, null);
		GERMAN = new com.torvatro.platform.video.AudioLanguage(4, null);
		ITALIAN = new com.torvatro.platform.video.AudioLanguage(5, null);
		JAPANESE = new com.torvatro.platform.video.AudioLanguage(6, null);
		KOREAN = new com.torvatro.platform.video.AudioLanguage(7, null);
		CHINESE = new com.torvatro.platform.video.AudioLanguage(8, null);
		CHINESE_MANDARIN = new com.torvatro.platform.video.AudioLanguage(9, null);
		CHINESE_CANTONESE = new com.torvatro.platform.video.AudioLanguage(10, null);
		MAORI = new com.torvatro.platform.video.AudioLanguage(11, null);
		HINDI = new com.torvatro.platform.video.AudioLanguage(12, null);
		WELSH = new com.torvatro.platform.video.AudioLanguage(13, null);
		NARRATIVE = new com.torvatro.platform.video.AudioLanguage(14, null);
		BASQUE = new com.torvatro.platform.video.AudioLanguage(15, null);
		CATALAN = new com.torvatro.platform.video.AudioLanguage(16, null);
		GALICIAN = new com.torvatro.platform.video.AudioLanguage(17, null);
		MAJORCAN = new com.torvatro.platform.video.AudioLanguage(18, null);
		ORIGINAL_VERSION = new com.torvatro.platform.video.AudioLanguage(19, null);
		PORTUGUESE = new com.torvatro.platform.video.AudioLanguage(20, null);
		VALENCIAN = new com.torvatro.platform.video.AudioLanguage(21, null);
		SWEDISH = new com.torvatro.platform.video.AudioLanguage(22, null);
		ARABIC = new com.torvatro.platform.video.AudioLanguage(23, null);
		RUSSIAN = new com.torvatro.platform.video.AudioLanguage(24, null);
		NORWEGIAN = new com.torvatro.platform.video.AudioLanguage(25, null);
		FINNISH = new com.torvatro.platform.video.AudioLanguage(26, null);
		DANISH = new com.torvatro.platform.video.AudioLanguage(27, null);
		VALENCIAN_ONO = new com.torvatro.platform.video.AudioLanguage(28, null);
		GAELIC = new com.torvatro.platform.video.AudioLanguage(29, null);
		GERMAN2 = new com.torvatro.platform.video.AudioLanguage(30, null);
		TURKISH = new com.torvatro.platform.video.AudioLanguage(31, null);
		POLISH = new com.torvatro.platform.video.AudioLanguage(32, null);
		PERSIAN = new com.torvatro.platform.video.AudioLanguage(33, null);
		URDU = new com.torvatro.platform.video.AudioLanguage(34, null);
		ESTONIAN = new com.torvatro.platform.video.AudioLanguage(35, null);
		MULTIPLE = new com.torvatro.platform.video.AudioLanguage(36, null);
	}
	
	
	@Override
	public java.lang.String getTag()
	{
		// Maps the stored index to its name. An index outside 0 to 37 would throw
		// ArrayIndexOutOfBoundsException.
		return com.torvatro.platform.video.AudioLanguage.__hx_constructs[this.index];
	}
	
	
}
