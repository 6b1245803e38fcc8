package com.torvatro.uimodels.model.infocard;

import com.torvatro.shared.common.AllRatings;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.common.TimeDuration;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.person.PersonRole;

import haxe.lang.IHxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * All Content Info Card model derived classes should implement this class. Defines all the API for the content info
 * card model
 */
public interface ContentInfoCardModel extends IHxObject, InfoCardModel
{
  // Something like "Drama, thriller"  or ""
  String getCategoriesLabels();

  /**
   * Height comes before width in this signature.
   */
  ContentImageModel getContentImageModel( int height, int width );

  /**
   * View model of the content behind this card.
   */
  ContentViewModel getContentViewModel();

  // Returns the credits for the content for the specified roles.
  Array<String> getCredits( PersonRole contentCreditRole );

  // Content Description string
  String getDescription();

  // Describes the duration of the program. can be none.
  TimeDuration getDuration();

  // Returns the episode number in season. Returns 0 if the episode number is not set or if this is not a tv episode
  int getEpisodeNumber();

  // first air date
  Date getFirstAiredDate();

  // Returns any textual rating e.g. PG-13, TV-MA
  String getInternalRating();

  // Returns 0 if year is not set (typically movies only)
  int getMovieYear();

  // Returns the rating for the program. can be null (if no rated)
  AllRatings getRating();

  // Returns the season number for a tv episode. Returns 0 if the season number is not set.
  int getSeasonNumber();

  // Returns 0 if the rating is not set
  double getStarRating();

  // returns title sub title - e.g. Episode number details
  String getSubTitle();

  /**
   * Main title. Episode details are returned by getSubTitle.
   */
  String getTitle();
}
