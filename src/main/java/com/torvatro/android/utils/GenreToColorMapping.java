package com.torvatro.android.utils;

import android.content.Context;

import com.torvatro.android.R;

import java.util.Locale;

/**
 * The placeholder that stands in for a show's artwork when none loads: a colour of the show's
 * genre (its category label, e.g. "Comedy" or "Sports"), or the plain default artwork of a movie or
 * a show when the genre is none of the known ones.
 */
public class GenreToColorMapping {

    private static final String[] GENRE_KEYWORDS = {
            "action", "adventure", "comedy", "documentary", "drama", "horror", "thriller", "kids", "children",
            "animation", "family", "music", "news", "reality", "romance", "science fiction", "sci-fi", "fantasy",
            "sports"
    };

    private static final int[] GENRE_DRAWABLES = {
            R.drawable.genre_color_action, R.drawable.genre_color_action, R.drawable.genre_color_comedy,
            R.drawable.genre_color_documentary, R.drawable.genre_color_drama, R.drawable.genre_color_horror,
            R.drawable.genre_color_horror, R.drawable.genre_color_kids, R.drawable.genre_color_kids,
            R.drawable.genre_color_kids, R.drawable.genre_color_kids, R.drawable.genre_color_music,
            R.drawable.genre_color_news, R.drawable.genre_color_reality, R.drawable.genre_color_romance,
            R.drawable.genre_color_scifi, R.drawable.genre_color_scifi, R.drawable.genre_color_scifi,
            R.drawable.genre_color_sports
    };

    /**
     * @param categoryLabel the show's genre label; null or unknown gives the default artwork
     * @param isMovie picks the movie (2x3) rather than the show (16x9) default artwork
     * @return a drawable resource id
     */
    public static int getColorDrawableIdBasedOnGenre(Context context, String categoryLabel, boolean isMovie) {
        if (categoryLabel != null) {
            String label = categoryLabel.toLowerCase(Locale.ROOT);
            for (int i = 0; i < GENRE_KEYWORDS.length; i++) {
                if (label.contains(GENRE_KEYWORDS[i])) {
                    return GENRE_DRAWABLES[i];
                }
            }
        }
        return isMovie ? R.drawable.ic_default_2x3_movie_6 : R.drawable.ic_default_16x9_tv_6;
    }
}
