/*
 * Maps public font-name keys to bundled asset font files and hands out Typeface objects for them.
 * getFont is the cached path. On its first call with a non-null name it loads all six fonts into
 * static fields through the individual getters, then matches the requested name case-insensitively
 * and falls back to Typeface.DEFAULT when nothing matches. The individual getters create a fresh
 * Typeface from assets on every call and neither read nor fill that cache.
 */
package com.torvatro.android.utils;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * A collection of methods for creating and accessing fonts.
 */
public class TivoFontLibrary {

    public static final String LIGHT_FONT = "light-font";
    private static final String LIGHT_FONT_FILE = "fonts/Roboto-Light.ttf";
    public static final String REGULAR_FONT = "regular-font";
    private static final String REGULAR_FONT_FILE = "fonts/Roboto-Regular.ttf";
    public static final String MEDIUM_FONT = "medium-font";
    private static final String MEDIUM_FONT_FILE = "fonts/Roboto-Medium.ttf";
    public static final String SOURCE_SANS_PRO_REGULAR_FONT = "source_sans_pro_regular-font";
    private static final String SOURCE_SANS_PRO_REGULAR_FONT_FILE = "fonts/SourceSansPro-Regular.ttf";
    public static final String SOURCE_SANS_PRO_LIGHT_FONT = "source_sans_pro_light-font";
    private static final String SOURCE_SANS_PRO_LIGHT_FONT_FILE = "fonts/SourceSansPro-Light.ttf";
    public static final String SOURCE_SANS_PRO_SEMIBOLD_FONT = "source_sans_pro_semibold-font";
    private static final String SOURCE_SANS_PRO_SEMIBOLD_FONT_FILE = "fonts/SourceSansPro-SemiBold.ttf";

    /**
     * Maps each public key constant to its asset path. It is filled once in the static block below
     * and only read afterwards, by the individual getters.
     */
    private static final Map<String, String> FONT_MAP = new HashMap<String, String>();
    static {
        FONT_MAP.put(LIGHT_FONT, LIGHT_FONT_FILE);
        FONT_MAP.put(REGULAR_FONT, REGULAR_FONT_FILE);
        FONT_MAP.put(MEDIUM_FONT, MEDIUM_FONT_FILE);
        FONT_MAP.put(SOURCE_SANS_PRO_REGULAR_FONT, SOURCE_SANS_PRO_REGULAR_FONT_FILE);
        FONT_MAP.put(SOURCE_SANS_PRO_LIGHT_FONT, SOURCE_SANS_PRO_LIGHT_FONT_FILE);
        FONT_MAP.put(SOURCE_SANS_PRO_SEMIBOLD_FONT, SOURCE_SANS_PRO_SEMIBOLD_FONT_FILE);
    }

    // Not instantiable
    private TivoFontLibrary() {

    }

    /**
     * Cache read only by getFont, with gThinFont holding the light font. The fields are static, so
     * they are shared by every caller and kept for the life of the process.
     */
    private static Typeface gThinFont = null;
    private static Typeface gRegularFont = null;
    private static Typeface gMediumFont = null;
    private static Typeface gSourceSansProRegularFont = null;
    private static Typeface gSourceSansProLightFont = null;
    private static Typeface gSourceSansProSemiBoldFont = null;

    /**
     * Loads only the fonts that are still null, so once all six are set, later getFont calls do no
     * asset work. The Resources passed on the first call decide which assets are read.
     */
    private static void initializeFonts(Resources res) {
        if (gThinFont == null) {
            gThinFont = getLightFont(res);
        }
        if (gRegularFont == null) {
            gRegularFont = getRegularFont(res);
        }
        if (gMediumFont == null) {
            gMediumFont = getMediumFont(res);
        }
        if (gSourceSansProRegularFont == null) {
            gSourceSansProRegularFont = getSourceSansProRegularFont(res);
        }
        if (gSourceSansProLightFont == null) {
            gSourceSansProLightFont = getSourceSansProLightFont(res);
        }
        if (gSourceSansProSemiBoldFont == null) {
            gSourceSansProSemiBoldFont = getSourceSansProSemiBoldFont(res);
        }
    }

    /**
     * getFont takes in the font name and returns the matching typeface,
     * or the default typeface.
     *
     * @param fontName The font name specifying the font to use.
     * @param typefaceOfFont Not used.
     * @return Typeface The appropriate font.
     */
    public static Typeface getFont(String fontName, int typefaceOfFont, Resources res) {
        // A null name returns the default before any font is loaded from assets.
        if (fontName == null) {
            return Typeface.DEFAULT;
        }
        Typeface tf = null;

        initializeFonts(res);

        // Example: "Medium-Font" equals MEDIUM_FONT ignoring case and yields the cached medium
        // font. An unknown name such as "bold-font" matches no branch, leaves tf null and ends in
        // Typeface.DEFAULT.
        if (fontName.equalsIgnoreCase(TivoFontLibrary.REGULAR_FONT)) {
            tf = gRegularFont;
        } else if (fontName.equalsIgnoreCase(TivoFontLibrary.LIGHT_FONT)) {
            tf = gThinFont;
        } else if (fontName.equalsIgnoreCase(TivoFontLibrary.MEDIUM_FONT)) {
            tf = gMediumFont;
        } else if (fontName.equalsIgnoreCase(TivoFontLibrary.SOURCE_SANS_PRO_REGULAR_FONT)) {
            tf = gSourceSansProRegularFont;
        } else if (fontName.equalsIgnoreCase(TivoFontLibrary.SOURCE_SANS_PRO_LIGHT_FONT)) {
            tf = gSourceSansProLightFont;
        } else if (fontName.equalsIgnoreCase(TivoFontLibrary.SOURCE_SANS_PRO_SEMIBOLD_FONT)) {
            tf = gSourceSansProSemiBoldFont;
        }

        return (tf == null) ? Typeface.DEFAULT : tf;
    }

    /**
     * @return A lightweight font
     */
    public static Typeface getLightFont(Resources res) {

        // Each getter reads its asset path from FONT_MAP, so moving a font file means changing
        // only its _FILE constant. A path with no matching asset makes createFromAsset throw.
        return Typeface.createFromAsset(res.getAssets(), FONT_MAP.get(LIGHT_FONT));
    }

    /**
     * @return A regular font
     */
    public static Typeface getRegularFont(Resources res) {

        return Typeface.createFromAsset(res.getAssets(), FONT_MAP.get(REGULAR_FONT));
    }

    /**
     * @return A medium font
     */
    public static Typeface getMediumFont(Resources res) {

        return Typeface.createFromAsset(res.getAssets(), FONT_MAP.get(MEDIUM_FONT));
    }

    /**
     * @return A regular font
     */
    public static Typeface getSourceSansProRegularFont(Resources res) {

        return Typeface.createFromAsset(res.getAssets(), FONT_MAP.get(SOURCE_SANS_PRO_REGULAR_FONT));
    }

    /**
     * @return A light font
     */
    public static Typeface getSourceSansProLightFont(Resources res) {

        return Typeface.createFromAsset(res.getAssets(), FONT_MAP.get(SOURCE_SANS_PRO_LIGHT_FONT));
    }

    /**
     * @return A semi bold font
     */
    public static Typeface getSourceSansProSemiBoldFont(Resources res) {

        return Typeface.createFromAsset(res.getAssets(), FONT_MAP.get(SOURCE_SANS_PRO_SEMIBOLD_FONT));
    }
}
