/*
 * Builds ImageRuleset objects, each holding ImageRule entries that pick images by type and size,
 * for browse screens and a preview pane. Most rule builders choose exact-match or best-match from
 * the height passed in. They store the numbers and image-type lists in the rule's keyed fields and
 * can attach a collection-type list; each build*Ruleset method wraps one such rule in a newly
 * named rule set. The browse* and imageRuleSetFor* methods cache their result in static fields on
 * the first call, so later calls return that same object and ignore new arguments.
 * imageRuleSetForPreviewPane chooses among the cached preview sets by a person flag or by
 * collection type.
 */
package com.torvatro.shared.query;

import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ImageRule;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Has no instance state: every builder is static, and the shared rule sets live in the static
 * fields at the end of the class.
 */
public class ImageRuleSetBuilder extends HxObject
{
	/**
	 * Forwards to the static ctor hook, which has an empty body, so an instance made this way
	 * carries nothing.
	 */
	public    ImageRuleSetBuilder()
	{
		ImageRuleSetBuilder.__hx_ctor_com_torvatro_shared_query_ImageRuleSetBuilder(this);
	}
	
	
	/**
	 * The EmptyObject constructor skips the ctor hook; __hx_createEmpty builds instances through
	 * it.
	 */
	public    ImageRuleSetBuilder(EmptyObject empty)
	{
	}
	
	
	/**
	 * Ignores arr and returns a new instance built through the no-argument constructor.
	 */
	public static   Object __hx_create(Array arr)
	{
		return new com.torvatro.shared.query.ImageRuleSetBuilder();
	}
	
	
	/**
	 * Builds an instance without running the ctor hook.
	 */
	public static   Object __hx_createEmpty()
	{
		return new com.torvatro.shared.query.ImageRuleSetBuilder(EmptyObject.EMPTY);
	}
	
	
	public static   void __hx_ctor_com_torvatro_shared_query_ImageRuleSetBuilder(com.torvatro.shared.query.ImageRuleSetBuilder __hx_this)
	{
	}
	
	
	/**
	 * Lazily builds a rule set named BrowseBestMatchByHeightAndWidth that holds one dimensioned
	 * rule with no collection filter. Only the first call's height and width are used: once the
	 * static field is set, calls with other sizes get the same object. If that first call passes
	 * height 0, the rule is exact-match with both dimension fields set to 1, whatever the width.
	 */
	public static   ImageRuleset browseBestMatchImageRuleSetByHeightAndWidth(int height, int width)
	{
		if (com.torvatro.shared.query.ImageRuleSetBuilder.mHeightWidthBestMatchForBrws == null)
		{
			com.torvatro.shared.query.ImageRuleSetBuilder.mHeightWidthBestMatchForBrws = ImageRuleset.create("BrowseBestMatchByHeightAndWidth");
			{
				// Before appending to the rule list under key 1314, auditGetValue is given whether
				// the key was already read and whether it exists. The list fetched from mFields is
				// then cast to a raw Array and the rule is appended, so the rules keep insertion
				// order.
				com.torvatro.shared.query.ImageRuleSetBuilder.mHeightWidthBestMatchForBrws.mDescriptor.auditGetValue(1314, com.torvatro.shared.query.ImageRuleSetBuilder.mHeightWidthBestMatchForBrws.mHasCalled.exists(1314), com.torvatro.shared.query.ImageRuleSetBuilder.mHeightWidthBestMatchForBrws.mFields.exists(1314));
				((haxe.root.Array) com.torvatro.shared.query.ImageRuleSetBuilder.mHeightWidthBestMatchForBrws.mFields.get(1314)).push(com.torvatro.shared.query.ImageRuleSetBuilder.buildDimensionedImageRule(height, width, null));
			}
		}
		
		return com.torvatro.shared.query.ImageRuleSetBuilder.mHeightWidthBestMatchForBrws;
	}
	
	
	/**
	 * Caches the result of buildDimensionedImageRuleset, named BrowseCollection, with no
	 * collection filter; arguments passed after the first call have no effect.
	 */
	public static   ImageRuleset browseCollectionImageRuleSet(int height, int width)
	{
		if (ImageRuleSetBuilder.mImageRuleSetForBrwsCollection == null)
		{
			ImageRuleSetBuilder.mImageRuleSetForBrwsCollection = com.torvatro.shared.query.ImageRuleSetBuilder.buildDimensionedImageRuleset(height, width, "BrowseCollection", null);
		}
		
		return ImageRuleSetBuilder.mImageRuleSetForBrwsCollection;
	}
	
	
	/**
	 * Builds, once, a set holding a single always-exact rule whose image types are MOVIE_POSTER
	 * and then GRID_ICON_MOVIE. A negative height or width is stored as 0 by
	 * buildDimensionedMultiImageTypeRule.
	 */
	public static   ImageRuleset browseLeafMoviePosterImageRuleSet(int height, int width)
	{
		if (com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafMoviePoster == null)
		{
			com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafMoviePoster = ImageRuleset.create("BrowseMoviePosterLeaf");
			// The order of these pushes becomes the order of the rule's type list under key 398.
			haxe.root.Array<ImageType> imageTypes = new haxe.root.Array<ImageType>();
			imageTypes.push(com.torvatro.core.trio.ImageType.MOVIE_POSTER);
			imageTypes.push(com.torvatro.core.trio.ImageType.GRID_ICON_MOVIE);
			{
				com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafMoviePoster.mDescriptor.auditGetValue(1314, com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafMoviePoster.mHasCalled.exists(1314), com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafMoviePoster.mFields.exists(1314));
				((haxe.root.Array) com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafMoviePoster.mFields.get(1314)).push(com.torvatro.shared.query.ImageRuleSetBuilder.buildDimensionedMultiImageTypeRule(height, width, imageTypes, null));
			}
		}
		
		return com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafMoviePoster;
	}
	
	
	/**
	 * Takes only a height, and the cached rule comes from buildMultiImageTypeRule. If the first
	 * call passes height 0, the result is an exact-match rule of 1 by 1, and the seven image types
	 * listed below are never attached to it.
	 */
	public static   ImageRuleset browseLeafPosterNonMovieImageRuleSet(int height)
	{
		if (com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafPosterNonMovie == null)
		{
			com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafPosterNonMovie = ImageRuleset.create("BrowseLeafPosterNonMovie");
			haxe.root.Array<ImageType> imageTypes = new haxe.root.Array<ImageType>();
			imageTypes.push(com.torvatro.core.trio.ImageType.GRID_ICON_MOVIE);
			imageTypes.push(com.torvatro.core.trio.ImageType.GRID_ICON_MIX);
			imageTypes.push(com.torvatro.core.trio.ImageType.MOVIE_POSTER);
			imageTypes.push(com.torvatro.core.trio.ImageType.GRID_ICON_TV_SHOW);
			imageTypes.push(com.torvatro.core.trio.ImageType.TV_SHOW_SERIES_LOGO);
			imageTypes.push(com.torvatro.core.trio.ImageType.SHOWCASE_BANNER);
			imageTypes.push(com.torvatro.core.trio.ImageType.PERSON);
			{
				com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafPosterNonMovie.mDescriptor.auditGetValue(1314, com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafPosterNonMovie.mHasCalled.exists(1314), com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafPosterNonMovie.mFields.exists(1314));
				((haxe.root.Array) com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafPosterNonMovie.mFields.get(1314)).push(com.torvatro.shared.query.ImageRuleSetBuilder.buildMultiImageTypeRule(height, imageTypes, null));
			}
		}
		
		return com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForBrwsLeafPosterNonMovie;
	}
	
	
	/**
	 * The cached set holds two rules in this order: a multi-type rule built from height for
	 * GRID_ICON_MIX and GRID_ICON_TV_SHOW, then a GRID_ICON_MOVIE rule from
	 * buildSingleImageTypeRule, whose only dimension argument here is width.
	 */
	public static   ImageRuleset browseThreeColumnImageRuleSet(int height, int width)
	{
		if (com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForThreeColumnBrws == null)
		{
			com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForThreeColumnBrws = ImageRuleset.create("BrowseThreeColumnImageRuleSet");
			haxe.root.Array<ImageType> imageTypes = new haxe.root.Array<ImageType>();
			imageTypes.push(com.torvatro.core.trio.ImageType.GRID_ICON_MIX);
			imageTypes.push(com.torvatro.core.trio.ImageType.GRID_ICON_TV_SHOW);
			{
				com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForThreeColumnBrws.mDescriptor.auditGetValue(1314, com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForThreeColumnBrws.mHasCalled.exists(1314), com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForThreeColumnBrws.mFields.exists(1314));
				((haxe.root.Array) com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForThreeColumnBrws.mFields.get(1314)).push(com.torvatro.shared.query.ImageRuleSetBuilder.buildMultiImageTypeRule(height, imageTypes, null));
			}
			{
				// This push comes after the first, so the rule list ends with the movie-icon rule.
				com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForThreeColumnBrws.mDescriptor.auditGetValue(1314, com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForThreeColumnBrws.mHasCalled.exists(1314), com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForThreeColumnBrws.mFields.exists(1314));
				((haxe.root.Array) com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForThreeColumnBrws.mFields.get(1314)).push(com.torvatro.shared.query.ImageRuleSetBuilder.buildSingleImageTypeRule(width, com.torvatro.core.trio.ImageType.GRID_ICON_MOVIE, null));
			}
		}
		
		return com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForThreeColumnBrws;
	}
	
	
	/**
	 * Height 0 selects exact-match and sets both fields 300 and 314 to 1, dropping width. Any
	 * other height, including a negative one, selects best-match and stores height in 300 and
	 * width in 314. Example: (270, 480) gives best-match 270/480, while (0, 480) gives exact-match
	 * 1/1. No image types are added.
	 */
	public static   ImageRule buildDimensionedImageRule(int height, int width, haxe.root.Array<CollectionType> collectionTypes)
	{
		ImageRule imageRule = null;
		if (height == 0)
		{
			imageRule = ImageRule.create(com.torvatro.core.trio.ImageRuleType.EXACT_MATCH_DIMENSION);
			Integer val = ((Integer) (1) );
			imageRule.mDescriptor.auditSetValue(300, val);
			imageRule.mFields.set(300, val);
			Integer val1 = ((Integer) (1) );
			imageRule.mDescriptor.auditSetValue(314, val1);
			imageRule.mFields.set(314, val1);
		}
		else
		{
			imageRule = ImageRule.create(com.torvatro.core.trio.ImageRuleType.BEST_MATCH_DIMENSION);
			Integer val2 = ((Integer) (height) );
			imageRule.mDescriptor.auditSetValue(300, val2);
			imageRule.mFields.set(300, val2);
			Integer val3 = ((Integer) (width) );
			imageRule.mDescriptor.auditSetValue(314, val3);
			imageRule.mFields.set(314, val3);
		}
		
		// A null list leaves key 220 unset rather than storing null.
		if (collectionTypes != null)
		{
			imageRule.mDescriptor.auditSetValue(220, collectionTypes);
			imageRule.mFields.set(220, collectionTypes);
		}
		
		return imageRule;
	}
	
	
	/**
	 * A null name falls back to IMAGERULENAME. Each call makes a fresh rule set that is not cached
	 * and holds exactly one rule from buildDimensionedImageRule.
	 */
	public static   ImageRuleset buildDimensionedImageRuleset(int height, int width, String name, haxe.root.Array<CollectionType> collectionTypes)
	{
		ImageRuleset imageRuleset = ImageRuleset.create(((name == null) ? com.torvatro.shared.query.ImageRuleSetBuilder.IMAGERULENAME : name));
		{
			imageRuleset.mDescriptor.auditGetValue(1314, imageRuleset.mHasCalled.exists(1314), imageRuleset.mFields.exists(1314));
			((haxe.root.Array) imageRuleset.mFields.get(1314)).push(com.torvatro.shared.query.ImageRuleSetBuilder.buildDimensionedImageRule(height, width, collectionTypes));
		}
		
		return imageRuleset;
	}
	
	
	/**
	 * Unlike the other rule builders, this one is always exact-match, even for nonzero sizes, and
	 * it clamps each negative dimension to 0: (-5, 320) stores 0 and 320. imageTypes must be
	 * non-null because its length is read unconditionally; an empty array adds no types.
	 */
	public static   ImageRule buildDimensionedMultiImageTypeRule(int height, int width, haxe.root.Array<ImageType> imageTypes, haxe.root.Array<CollectionType> collectionTypes)
	{
		ImageRule imageRule = ImageRule.create(com.torvatro.core.trio.ImageRuleType.EXACT_MATCH_DIMENSION);
		Integer val = ((Integer) (((height < 0) ? 0 : height)) );
		imageRule.mDescriptor.auditSetValue(300, val);
		imageRule.mFields.set(300, val);
		Integer val1 = ((Integer) (((width < 0) ? 0 : width)) );
		imageRule.mDescriptor.auditSetValue(314, val1);
		imageRule.mFields.set(314, val1);
		{
			int index = 0;
			// Appends each element of imageTypes to the list under key 398 in array order; a
			// duplicate type is appended again, not merged.
			while (index < imageTypes.length)
			{
				Object imageType = imageTypes.__get(index);
				++ index;
				{
					imageRule.mDescriptor.auditGetValue(398, imageRule.mHasCalled.exists(398), imageRule.mFields.exists(398));
					((haxe.root.Array) imageRule.mFields.get(398)).push(((com.torvatro.core.trio.ImageType) (imageType) ));
				}
				
			}
			
		}
		
		if (collectionTypes != null)
		{
			imageRule.mDescriptor.auditSetValue(220, collectionTypes);
			imageRule.mFields.set(220, collectionTypes);
		}
		
		return imageRule;
	}
	
	
	/**
	 * Uses the same height-0 split as buildDimensionedImageRule but takes no width. A nonzero
	 * height gives best-match with height in 300 and MOVIE_POSTER as the only image type, leaving
	 * 314 unset. Height 0 gives the exact 1 by 1 rule with no type.
	 */
	public static   ImageRule buildMoviePosterImageRule(int height, haxe.root.Array<CollectionType> collectionTypes)
	{
		ImageRule imageRule = null;
		if (height == 0)
		{
			imageRule = ImageRule.create(com.torvatro.core.trio.ImageRuleType.EXACT_MATCH_DIMENSION);
			Integer val = ((Integer) (1) );
			imageRule.mDescriptor.auditSetValue(300, val);
			imageRule.mFields.set(300, val);
			Integer val1 = ((Integer) (1) );
			imageRule.mDescriptor.auditSetValue(314, val1);
			imageRule.mFields.set(314, val1);
		}
		else
		{
			imageRule = ImageRule.create(com.torvatro.core.trio.ImageRuleType.BEST_MATCH_DIMENSION);
			Integer val2 = ((Integer) (height) );
			imageRule.mDescriptor.auditSetValue(300, val2);
			imageRule.mFields.set(300, val2);
			{
				imageRule.mDescriptor.auditGetValue(398, imageRule.mHasCalled.exists(398), imageRule.mFields.exists(398));
				((haxe.root.Array) imageRule.mFields.get(398)).push(com.torvatro.core.trio.ImageType.MOVIE_POSTER);
			}
			
		}
		
		if (collectionTypes != null)
		{
			imageRule.mDescriptor.auditSetValue(220, collectionTypes);
			imageRule.mFields.set(220, collectionTypes);
		}
		
		return imageRule;
	}
	
	
	/**
	 * Wrapper without caching: builds one rule set, named by name or by IMAGERULENAME when name is
	 * null, holding the single movie-poster rule.
	 */
	public static   ImageRuleset buildMoviePosterImageRuleset(int height, String name, haxe.root.Array<CollectionType> collectionTypes)
	{
		ImageRuleset imageRuleset = ImageRuleset.create(((name == null) ? com.torvatro.shared.query.ImageRuleSetBuilder.IMAGERULENAME : name));
		{
			imageRuleset.mDescriptor.auditGetValue(1314, imageRuleset.mHasCalled.exists(1314), imageRuleset.mFields.exists(1314));
			((haxe.root.Array) imageRuleset.mFields.get(1314)).push(com.torvatro.shared.query.ImageRuleSetBuilder.buildMoviePosterImageRule(height, collectionTypes));
		}
		
		return imageRuleset;
	}
	
	
	/**
	 * Height 0 gives the exact 1 by 1 rule and ignores imageTypes entirely, so a null imageTypes
	 * is tolerated only in that case. Any other height gives best-match with height in 300 and
	 * each listed type appended in order; width is never set.
	 */
	public static   ImageRule buildMultiImageTypeRule(int height, haxe.root.Array<ImageType> imageTypes, haxe.root.Array<CollectionType> collectionTypes)
	{
		ImageRule imageRule = null;
		if (height == 0)
		{
			imageRule = ImageRule.create(com.torvatro.core.trio.ImageRuleType.EXACT_MATCH_DIMENSION);
			Integer val = ((Integer) (1) );
			imageRule.mDescriptor.auditSetValue(300, val);
			imageRule.mFields.set(300, val);
			Integer val1 = ((Integer) (1) );
			imageRule.mDescriptor.auditSetValue(314, val1);
			imageRule.mFields.set(314, val1);
		}
		else
		{
			imageRule = ImageRule.create(com.torvatro.core.trio.ImageRuleType.BEST_MATCH_DIMENSION);
			Integer val2 = ((Integer) (height) );
			imageRule.mDescriptor.auditSetValue(300, val2);
			imageRule.mFields.set(300, val2);
			{
				int index = 0;
				while (index < imageTypes.length)
				{
					Object imageType = imageTypes.__get(index);
					++ index;
					{
						imageRule.mDescriptor.auditGetValue(398, imageRule.mHasCalled.exists(398), imageRule.mFields.exists(398));
						((haxe.root.Array) imageRule.mFields.get(398)).push(((com.torvatro.core.trio.ImageType) (imageType) ));
					}
					
				}
				
			}
			
		}
		
		if (collectionTypes != null)
		{
			imageRule.mDescriptor.auditSetValue(220, collectionTypes);
			imageRule.mFields.set(220, collectionTypes);
		}
		
		return imageRule;
	}
	
	
	/**
	 * Builds a fresh rule set on each call around one buildMultiImageTypeRule result, passing the
	 * collection list through to that rule.
	 */
	public static   ImageRuleset buildMultiImageTypeRuleset(int height, haxe.root.Array<ImageType> imageTypes, String name, haxe.root.Array<CollectionType> collectionTypes)
	{
		ImageRuleset imageRuleset = ImageRuleset.create(((name == null) ? com.torvatro.shared.query.ImageRuleSetBuilder.IMAGERULENAME : name));
		{
			imageRuleset.mDescriptor.auditGetValue(1314, imageRuleset.mHasCalled.exists(1314), imageRuleset.mFields.exists(1314));
			((haxe.root.Array) imageRuleset.mFields.get(1314)).push(com.torvatro.shared.query.ImageRuleSetBuilder.buildMultiImageTypeRule(height, imageTypes, collectionTypes));
		}
		
		return imageRuleset;
	}
	
	
	/**
	 * For a nonzero height, the type list gets SHOWCASE_BANNER first and TV_SHOW_SERIES_LOGO
	 * second. Height 0 again yields the exact 1 by 1 rule with no types.
	 */
	public static   ImageRule buildSeriesLogoOrShowcaseBannerImageRule(int height, haxe.root.Array<CollectionType> collectionTypes)
	{
		ImageRule imageRule = null;
		if (height == 0)
		{
			imageRule = ImageRule.create(com.torvatro.core.trio.ImageRuleType.EXACT_MATCH_DIMENSION);
			Integer val = ((Integer) (1) );
			imageRule.mDescriptor.auditSetValue(300, val);
			imageRule.mFields.set(300, val);
			Integer val1 = ((Integer) (1) );
			imageRule.mDescriptor.auditSetValue(314, val1);
			imageRule.mFields.set(314, val1);
		}
		else
		{
			imageRule = ImageRule.create(com.torvatro.core.trio.ImageRuleType.BEST_MATCH_DIMENSION);
			Integer val2 = ((Integer) (height) );
			imageRule.mDescriptor.auditSetValue(300, val2);
			imageRule.mFields.set(300, val2);
			{
				imageRule.mDescriptor.auditGetValue(398, imageRule.mHasCalled.exists(398), imageRule.mFields.exists(398));
				((haxe.root.Array) imageRule.mFields.get(398)).push(com.torvatro.core.trio.ImageType.SHOWCASE_BANNER);
			}
			
			{
				imageRule.mDescriptor.auditGetValue(398, imageRule.mHasCalled.exists(398), imageRule.mFields.exists(398));
				((haxe.root.Array) imageRule.mFields.get(398)).push(com.torvatro.core.trio.ImageType.TV_SHOW_SERIES_LOGO);
			}
			
		}
		
		if (collectionTypes != null)
		{
			imageRule.mDescriptor.auditSetValue(220, collectionTypes);
			imageRule.mFields.set(220, collectionTypes);
		}
		
		return imageRule;
	}
	
	
	/**
	 * Builds a fresh rule set holding one rule from buildSeriesLogoOrShowcaseBannerImageRule; a
	 * null name falls back to IMAGERULENAME.
	 */
	public static   ImageRuleset buildSeriesLogoOrShowcaseBannerImageRuleset(int height, String name, haxe.root.Array<CollectionType> collectionTypes)
	{
		ImageRuleset imageRuleset = ImageRuleset.create(((name == null) ? com.torvatro.shared.query.ImageRuleSetBuilder.IMAGERULENAME : name));
		{
			imageRuleset.mDescriptor.auditGetValue(1314, imageRuleset.mHasCalled.exists(1314), imageRuleset.mFields.exists(1314));
			((haxe.root.Array) imageRuleset.mFields.get(1314)).push(com.torvatro.shared.query.ImageRuleSetBuilder.buildSeriesLogoOrShowcaseBannerImageRule(height, collectionTypes));
		}
		
		return imageRuleset;
	}
	
	
	/**
	 * Single-type counterpart of buildMultiImageTypeRule: height 0 drops imageType, and any other
	 * height gives best-match at that height with imageType as the only listed type.
	 */
	public static   ImageRule buildSingleImageTypeRule(int height, com.torvatro.core.trio.ImageType imageType, haxe.root.Array<CollectionType> collectionTypes)
	{
		ImageRule imageRule = null;
		if (height == 0)
		{
			imageRule = ImageRule.create(com.torvatro.core.trio.ImageRuleType.EXACT_MATCH_DIMENSION);
			Integer val = ((Integer) (1) );
			imageRule.mDescriptor.auditSetValue(300, val);
			imageRule.mFields.set(300, val);
			Integer val1 = ((Integer) (1) );
			imageRule.mDescriptor.auditSetValue(314, val1);
			imageRule.mFields.set(314, val1);
		}
		else
		{
			imageRule = ImageRule.create(com.torvatro.core.trio.ImageRuleType.BEST_MATCH_DIMENSION);
			Integer val2 = ((Integer) (height) );
			imageRule.mDescriptor.auditSetValue(300, val2);
			imageRule.mFields.set(300, val2);
			{
				imageRule.mDescriptor.auditGetValue(398, imageRule.mHasCalled.exists(398), imageRule.mFields.exists(398));
				((haxe.root.Array) imageRule.mFields.get(398)).push(imageType);
			}
			
		}
		
		if (collectionTypes != null)
		{
			imageRule.mDescriptor.auditSetValue(220, collectionTypes);
			imageRule.mFields.set(220, collectionTypes);
		}
		
		return imageRule;
	}
	
	
	/**
	 * Builds a new rule set on each call around one buildSingleImageTypeRule result; a null name
	 * falls back to IMAGERULENAME.
	 */
	public static   ImageRuleset buildSingleImageTypeRuleset(int height, com.torvatro.core.trio.ImageType imageType, String name, haxe.root.Array<CollectionType> collectionTypes)
	{
		ImageRuleset ruleSet = ImageRuleset.create(((name == null) ? com.torvatro.shared.query.ImageRuleSetBuilder.IMAGERULENAME : name));
		{
			ruleSet.mDescriptor.auditGetValue(1314, ruleSet.mHasCalled.exists(1314), ruleSet.mFields.exists(1314));
			((haxe.root.Array) ruleSet.mFields.get(1314)).push(com.torvatro.shared.query.ImageRuleSetBuilder.buildSingleImageTypeRule(height, imageType, collectionTypes));
		}
		
		return ruleSet;
	}
	
	
	/**
	 * Never varies with a size argument. The rule is best-match from the start, and its 300 value
	 * and its types come only from previewPane_addImageTypesToImageRule; key 314 and the
	 * collection key are never set. Each call builds new objects, and caching is left to the
	 * imageRuleSetFor* callers.
	 */
	public static   ImageRuleset createImageRuleSetHelper(haxe.root.Array<ImageType> imagesInPriorityOrder)
	{
		ImageRuleset previewPaneImageRuleSet = ImageRuleset.create(com.torvatro.shared.query.ImageRuleSetBuilder.IMAGERULENAME);
		ImageRule imageRule = ImageRule.create(com.torvatro.core.trio.ImageRuleType.BEST_MATCH_DIMENSION);
		com.torvatro.shared.query.ImageRuleSetBuilder.previewPane_addImageTypesToImageRule(imageRule, imagesInPriorityOrder);
		{
			previewPaneImageRuleSet.mDescriptor.auditGetValue(1314, previewPaneImageRuleSet.mHasCalled.exists(1314), previewPaneImageRuleSet.mFields.exists(1314));
			((haxe.root.Array) previewPaneImageRuleSet.mFields.get(1314)).push(imageRule);
		}
		
		return previewPaneImageRuleSet;
	}
	
	
	/**
	 * Cached preview set whose only type is MOVIE_POSTER, so the helper gives it a 300 value of
	 * 200.
	 */
	public static   ImageRuleset imageRuleSetForMovie()
	{
		if (com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForMovie == null)
		{
			com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForMovie = com.torvatro.shared.query.ImageRuleSetBuilder.createImageRuleSetHelper(new haxe.root.Array<com.torvatro.core.trio.ImageType>(new com.torvatro.core.trio.ImageType[]{com.torvatro.core.trio.ImageType.MOVIE_POSTER}));
		}
		
		return com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForMovie;
	}
	
	
	/**
	 * Cached preview set for PERSON, which the helper also maps to 200.
	 */
	public static   ImageRuleset imageRuleSetForPerson()
	{
		if (com.torvatro.shared.query.ImageRuleSetBuilder.mImageRulesetForPerson == null)
		{
			com.torvatro.shared.query.ImageRuleSetBuilder.mImageRulesetForPerson = com.torvatro.shared.query.ImageRuleSetBuilder.createImageRuleSetHelper(new haxe.root.Array<com.torvatro.core.trio.ImageType>(new com.torvatro.core.trio.ImageType[]{com.torvatro.core.trio.ImageType.PERSON}));
		}
		
		return com.torvatro.shared.query.ImageRuleSetBuilder.mImageRulesetForPerson;
	}
	
	
	/**
	 * Checks in this order: a truthy isPerson wins over any collection type, then SONG, WEB_VIDEO,
	 * SERIES, SPECIAL or null, then MOVIE. A null isPerson counts as false, so (MOVIE, null)
	 * returns the movie set and (SONG, true) returns the person set.
	 */
	public static   ImageRuleset imageRuleSetForPreviewPane(com.torvatro.core.trio.CollectionType collectionType, Object isPerson)
	{
		ImageRuleset ruleset = null;
		// isPerson is a boxed dynamic value; the null test runs first, so Runtime.toBool is
		// applied only to a non-null value.
		if (( ! (haxe.lang.Runtime.eq(isPerson, null)) ? haxe.lang.Runtime.toBool(isPerson) : false ))
		{
			ruleset = com.torvatro.shared.query.ImageRuleSetBuilder.imageRuleSetForPerson();
		}
		else if (( (collectionType == com.torvatro.core.trio.CollectionType.SONG) ))
		{
			ruleset = com.torvatro.shared.query.ImageRuleSetBuilder.imageRuleSetForSongCollection();
		}
		else if (( (collectionType == com.torvatro.core.trio.CollectionType.WEB_VIDEO) ))
		{
			ruleset = com.torvatro.shared.query.ImageRuleSetBuilder.imageRuleSetForWebVideo();
		}
		else if (( ( ( (collectionType == com.torvatro.core.trio.CollectionType.SERIES) ) || ( (collectionType == com.torvatro.core.trio.CollectionType.SPECIAL) ) ) || ( (collectionType == null) ) ))
		{
			// A null collection type lands in this branch rather than the failure branch.
			ruleset = com.torvatro.shared.query.ImageRuleSetBuilder.imageRuleSetForSeriesOrSpecial();
		}
		else if (( (collectionType == com.torvatro.core.trio.CollectionType.MOVIE) ))
		{
			ruleset = com.torvatro.shared.query.ImageRuleSetBuilder.imageRuleSetForMovie();
		}
		else
		{
			{
				// Any other collection type is reported through Asserts.INTERNAL_fail with the
				// class and method as context. If that call returns, this method yields null, so
				// callers must handle a null rule set.
				Asserts.INTERNAL_fail(false, false, "false", "CollectionType is not recognized!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.ImageRuleSetBuilder", "ImageRuleSetBuilder.hx", "imageRuleSetForPreviewPane"}, new String[]{"lineNumber"}, new double[]{427.0}));
				ruleset = null;
			}
			
		}
		
		return ruleset;
	}
	
	
	/**
	 * In priority order, the types are episode still, showcase banner and series logo; all three
	 * map to 150 in the helper.
	 */
	public static   ImageRuleset imageRuleSetForSeriesOrSpecial()
	{
		if (com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForSeriesOrSpecial == null)
		{
			com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForSeriesOrSpecial = com.torvatro.shared.query.ImageRuleSetBuilder.createImageRuleSetHelper(new haxe.root.Array<com.torvatro.core.trio.ImageType>(new com.torvatro.core.trio.ImageType[]{com.torvatro.core.trio.ImageType.TV_SHOW_EPISODE_STILL, com.torvatro.core.trio.ImageType.SHOWCASE_BANNER, com.torvatro.core.trio.ImageType.TV_SHOW_SERIES_LOGO}));
		}
		
		return com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForSeriesOrSpecial;
	}
	
	
	/**
	 * MUSIC_VIDEO_STILL is the only type, so the 300 value becomes 150.
	 */
	public static   ImageRuleset imageRuleSetForSongCollection()
	{
		if (com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForSongCollection == null)
		{
			com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForSongCollection = com.torvatro.shared.query.ImageRuleSetBuilder.createImageRuleSetHelper(new haxe.root.Array<com.torvatro.core.trio.ImageType>(new com.torvatro.core.trio.ImageType[]{com.torvatro.core.trio.ImageType.MUSIC_VIDEO_STILL}));
		}
		
		return com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForSongCollection;
	}
	
	
	/**
	 * SHOWCASE_BANNER then BANNER; both map to 150.
	 */
	public static   ImageRuleset imageRuleSetForWebVideo()
	{
		if (com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForWebVideoCollection == null)
		{
			com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForWebVideoCollection = com.torvatro.shared.query.ImageRuleSetBuilder.createImageRuleSetHelper(new haxe.root.Array<com.torvatro.core.trio.ImageType>(new com.torvatro.core.trio.ImageType[]{com.torvatro.core.trio.ImageType.SHOWCASE_BANNER, com.torvatro.core.trio.ImageType.BANNER}));
		}
		
		return com.torvatro.shared.query.ImageRuleSetBuilder.mImageRuleSetForWebVideoCollection;
	}
	
	
	/**
	 * Changes imageRule in place: for each listed type it may overwrite key 300, then appends the
	 * type to the list under key 398, so the list follows the input order. Example: [PERSON,
	 * BANNER] sets 200, then 150, and lists both types. An empty array changes nothing and leaves
	 * key 300 unset.
	 */
	public static   void previewPane_addImageTypesToImageRule(ImageRule imageRule, haxe.root.Array<ImageType> imagesInPriorityOrder)
	{
		{
			int index = 0;
			while (index < imagesInPriorityOrder.length)
			{
				Object imgtyp = imagesInPriorityOrder.__get(index);
				++ index;
				{
					com.torvatro.core.trio.ImageType imageType = ((com.torvatro.core.trio.ImageType) (imgtyp) );
					// Each image type overrides the target height, so the last one listed decides it
					switch (imageType)
					{
						case BANNER:
						case SHOWCASE_BANNER:
						case TV_SHOW_EPISODE_STILL:
						case TV_SHOW_SERIES_LOGO:
						case MUSIC_VIDEO_STILL:
						{
							Integer val = ((Integer) (150) );
							imageRule.mDescriptor.auditSetValue(300, val);
							imageRule.mFields.set(300, val);
							
						}
						break;
						
						case PERSON:
						case MOVIE_POSTER:
						{
							Integer val1 = ((Integer) (200) );
							imageRule.mDescriptor.auditSetValue(300, val1);
							imageRule.mFields.set(300, val1);
							
						}
						break;
						
						// A type outside both groups keeps whatever value key 300 already had, but
						// it is still appended below.
						default:
						{
						}
						
						break;
					}
					
					{
						// Runs after the switch for every type, including the default case.
						imageRule.mDescriptor.auditGetValue(398, imageRule.mHasCalled.exists(398), imageRule.mFields.exists(398));
						((haxe.root.Array) imageRule.mFields.get(398)).push(((com.torvatro.core.trio.ImageType) (imgtyp) ));
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Holds the class name string, set in the static initializer.
	 */
	public static  String CN;
	
	/**
	 * Default rule set name, used whenever a build*Ruleset name is null and always by
	 * createImageRuleSetHelper.
	 */
	public static  String IMAGERULENAME;
	
	public static  DebugEnv gDebugEnv;
	
	/**
	 * This field and the ImageRuleset fields after it are lazy caches: each stays null until its
	 * accessor's first call, then is reused on every later call.
	 */
	public static  ImageRuleset mHeightWidthBestMatchForBrws;
	
	public static  ImageRuleset mImageRuleSetForBrwsCollection;
	
	public static  ImageRuleset mImageRuleSetForBrwsLeafMoviePoster;
	
	public static  ImageRuleset mImageRuleSetForBrwsLeafPosterNonMovie;
	
	public static  ImageRuleset mImageRuleSetForMovie;
	
	public static  ImageRuleset mImageRuleSetForSeriesOrSpecial;
	
	public static  ImageRuleset mImageRuleSetForSongCollection;
	
	public static  ImageRuleset mImageRuleSetForThreeColumnBrws;
	
	public static  ImageRuleset mImageRuleSetForWebVideoCollection;
	
	public static  ImageRuleset mImageRulesetForPerson;
	/**
	 * Assigns CN and IMAGERULENAME when the class is initialized, before any static method of this
	 * class runs, so the null-name fallback always yields a set name.
	 */
	static
	{
		ImageRuleSetBuilder.CN = "ImageRuleSetBuilder";
		ImageRuleSetBuilder.IMAGERULENAME = "EncoreImages";
	}
}
