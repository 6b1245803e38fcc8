package com.torvatro.shared.util;

public class MdoUtil extends haxe.lang.HxObject
{
    public static   haxe.lang.Function gFindBestImageUrl;
	
	static
	{
		// categoryImageUrlFromCollection calls findBestImageUrl through this closure, which binds
		// the method by its name, so renaming that method breaks the call at run time rather than
		// at compile time.
		MdoUtil.gFindBestImageUrl = new haxe.lang.Closure(MdoUtil.class, "findBestImageUrl");
	}
	
	
	/**
	* Given an image url template that needs the image type, size, and dir for computing the actual image
	* url return the URL constructed. Used in applying DIG v1 recipe for building image urls.
	*/
	public static   java.lang.String buildImageUrlFromIdForDIGv1 (java.lang.String baseImageUrl, com.torvatro.core.trio.Id id, com.torvatro.shared.util.ObjectType objectType, com.torvatro.shared.util.ImageUrlType imageUrlType, int width, int height, java.lang.Object usePng)
	{
		
		java.lang.String resultUrl = baseImageUrl;
		
		// A null usePng means JPEG, the same as false.
		boolean hasUsePng = ( !( ( haxe.lang.Runtime.eq(usePng, (null)) ) ) );
		
		boolean isPNG = ( ( hasUsePng ) ? ( haxe.lang.Runtime.toBool(usePng) ) : ( false ) );
		
		// The URL keeps the id stripped once; the sub-directories come from the id stripped twice.
		java.lang.String strId = com.torvatro.shared.util.MdoUtil.stripPrefixFromId(id);
		java.lang.String strippedId = com.torvatro.shared.util.MdoUtil.stripPrefixFromId(strId);
		
		
		java.lang.String subDir = null;
		{
			// The two directory levels come from a 6-character key. A shorter id is left-padded
			// with zeros and a longer one keeps its last 6 characters. For example, "1234" gives
			// "001234" and so "001/234", while "12345678" gives "345678" and so "345/678".
			int desiredLength = 6;
			int currentLength = strippedId.length();
			if ( currentLength < desiredLength )
			{
				int i = ( desiredLength - currentLength );
				java.lang.String s = "";
				while ( ( ( ( i > 0 ) ) ) )
				{
					i--;
					{
						s = ( s + "0" );
					}
				}
				
				subDir = ( s + strippedId );
			}
			else
			{
				if ( currentLength > desiredLength )
				{
					subDir = haxe.lang.StringExt.substr(strippedId, ( currentLength - desiredLength ), desiredLength);
				}
				else
				{
					subDir = strippedId;
				}
			}
			
		}
		
		// This cannot fire as long as the padding and truncation above stay in step with
		// desiredLength and the two 3-character substrings below.
		if ( subDir.length() != 6 )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "subDir.length == 6", "MdoUtil - Should have a 6-digit string now", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromIdForDIGv1"}, new java.lang.String[]{"lineNumber"}, new double[]{3312}));
		}
		
		java.lang.String s = "";
		// Only checks the last character, so a base that already ends in "/" is not given a second
		// one.
		java.lang.String s1 = haxe.lang.Runtime.toString(( s + haxe.lang.StringExt.charAt(baseImageUrl, ( baseImageUrl.length() - 1 ))));
		if ( ! (haxe.lang.Runtime.valEq(s1, "/")) )
		{
			resultUrl = ( baseImageUrl + "/" );
		}
		
		// The path segment comes from the enum's string form, so renaming an ObjectType or
		// ImageUrlType constant changes every URL built here.
		resultUrl = ( resultUrl + com.torvatro.core.util.StringExtensions.toCamelCase(haxe.root.Std.string(objectType).toLowerCase()) );
		// The result is base/type/aaa/bbb/strId/imageType_WxH, where aaa and bbb are the two
		// halves of subDir. For example, a 300x200 request ends in "_300x200" before the
		// extension.
		resultUrl = ( resultUrl + "/" + haxe.lang.StringExt.substr(subDir, 0, 3) + "/" + haxe.lang.StringExt.substr(subDir, 3, 3) + "/" + strId + "/" + com.torvatro.core.util.StringExtensions.toCamelCase(haxe.root.Std.string(imageUrlType).toLowerCase()) + "_" + width + "x" + height );
		
		if ( isPNG )
		{
			resultUrl = ( resultUrl + ".png" );
		}
		else
		{
			resultUrl = ( resultUrl + ".jpg" );
		}
		
		return resultUrl;
	}
	
	
	/**
	* Given an image url template that needs the image type, size, and dir for computing the actual image
	* url return the URL constructed. Used in applying DIG v2 recipe for building image urls.
	*/
	public static   java.lang.String buildImageUrlFromIdForDIGv2 (java.lang.String baseImageUrl, com.torvatro.core.trio.Id id, com.torvatro.shared.util.ObjectType objectType, com.torvatro.shared.util.ImageUrlType imageUrlType, int width, int height, java.lang.Object usePng)
	{
		
		// This is computed before the checks below. Both comparisons are by reference, so a null
		// objectType only makes isEpisode false.
		boolean isEpisode = ( ( ( objectType == com.torvatro.shared.util.ObjectType.CONTENT ) || ( objectType == com.torvatro.shared.util.ObjectType.CONTENT_SPORTS ) ) );
		
		if ( ( width <= 0 ) )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "width > 0", "MdoUtil - got zero width while building image url", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromIdForDIGv2"}, new java.lang.String[]{"lineNumber"}, new double[]{3357}));
		}
		
		if ( ( height <= 0 ) )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "height > 0", "MdoUtil - got zero height while building image url", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromIdForDIGv2"}, new java.lang.String[]{"lineNumber"}, new double[]{3358}));
		}
		
		if ( id == null )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "id != null", "MdoUtil - got null id while building image url", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromIdForDIGv2"}, new java.lang.String[]{"lineNumber"}, new double[]{3359}));
		}
		
		if ( objectType == null )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "objectType != null", "MdoUtil - got wrong object type while building image url", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromIdForDIGv2"}, new java.lang.String[]{"lineNumber"}, new double[]{3360}));
		}
		
		java.lang.String s = "";
		java.lang.String s1 = haxe.lang.Runtime.toString(( s + haxe.lang.StringExt.charAt(baseImageUrl, ( baseImageUrl.length() - 1 ))));
		java.lang.String resultUrl = ( ( ( haxe.lang.Runtime.valEq(s1, "/") ) ) ? ( baseImageUrl ) : ( ( baseImageUrl + "/" ) ) );
		
		// For episode content, every image type except MOVIE_POSTER is replaced by EPISODE_BANNER,
		// whatever the caller asked for.
		if ( isEpisode && imageUrlType != com.torvatro.shared.util.ImageUrlType.MOVIE_POSTER )
		{
			imageUrlType = com.torvatro.shared.util.ImageUrlType.EPISODE_BANNER;
		}
		
		java.lang.String imageTypePart = com.torvatro.core.util.StringExtensions.toCamelCase(haxe.root.Std.string(imageUrlType).toLowerCase());
		
		// Unlike v1, this path holds the whole id string, with no prefix stripping and no
		// directory split.
		resultUrl = ( ( resultUrl + "images/" + id.toString() + "/" + imageTypePart + "_" + width + "x" + height ) );
		// Only CONTENT, CONTENT_SPORTS and TEAM get a fallback query; other types produce a URL
		// with no query string.
		if ( objectType == com.torvatro.shared.util.ObjectType.CONTENT )
		{
			resultUrl = ( resultUrl + "?fallbackPolicy=episodeToSeries" );
		}
		else
		{
			if ( objectType == com.torvatro.shared.util.ObjectType.CONTENT_SPORTS )
			{
				resultUrl = ( resultUrl + "?fallbackPolicy=sportsEpisodeToSeries" );
			}
			else
			{
				if ( objectType == com.torvatro.shared.util.ObjectType.TEAM )
				{
					resultUrl = ( resultUrl + "?fallbackPolicy=teamToLeague" );
				}
			}
		}
		
		return resultUrl;
	}
	
	
	/**
	* Takes a vector of credits (which represent associated people), a vector of roles and a vector of
	* modifiers; returns a comma separated list of the names of the credits whose role is one of the roles,
	* with parentheses around runs of OPTIONAL values and a leading "-" on NOT values.
	*/
	public static   java.lang.String buildThemeOpModifiedCreditListString (haxe.root.Array<com.torvatro.core.trio.Credit> credits, haxe.root.Array<com.torvatro.core.trio.Role> roles, haxe.root.Array<com.torvatro.core.trio.ThemeOp> modifiers)
	{
		{
			if ( credits == null )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "credits != null", "Credits is undefined", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedCreditListString"}, new java.lang.String[]{"lineNumber"}, new double[]{1459}));
			}
			
			if ( modifiers == null )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "modifiers != null", "Modifiers is undefined", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedCreditListString"}, new java.lang.String[]{"lineNumber"}, new double[]{1460}));
			}
			
			if ( roles == null )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "roles != null", "Roles is undefined", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedCreditListString"}, new java.lang.String[]{"lineNumber"}, new double[]{1461}));
			}
			
			if ( !( ( credits.length == modifiers.length ) ) )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "credits.length == modifiers.length", "Length of modifiers and credits don't match", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedCreditListString"}, new java.lang.String[]{"lineNumber"}, new double[]{1462}));
			}
			
		}
		
		java.lang.String buf = "";
		
		// Starting at REQUIRED means a leading REQUIRED value adds no marker, while a leading
		// OPTIONAL value opens a "(".
		com.torvatro.core.trio.ThemeOp currentThemeOp = com.torvatro.core.trio.ThemeOp.REQUIRED;
		
		// Null, empty or mismatched inputs, and a null or empty roles list, all give "".
		if ( ( (  ( credits != null )  && credits.length > 0  )  && (  ( modifiers != null )  && ( credits.length == modifiers.length )  )  ) )
		{
			if ( ( roles != null && roles.length > 0 ) )
			{
				{
					int nextIndex = 0;
					while ( ( ( nextIndex < credits.length ) ) )
					{
						// i indexes both credits and modifiers, so the two arrays must stay
						// parallel.
						int i = nextIndex++;
						com.torvatro.core.trio.Credit credit = ((com.torvatro.core.trio.Credit)(credits.__get(i)) );
						{
							boolean foundRole = false;
							{
								int nextRoleIndex = 0;
								while ( ( ( ( nextRoleIndex < roles.length ) ) && !( foundRole ) ) )
								{
									int iRole = nextRoleIndex++;
									// The role is read straight from the field map, without
									// recording the access.
									java.lang.Object roleField = credit.mFields.get(338);
									com.torvatro.core.trio.Role creditRole = ( ( roleField == null ) ? null : ((com.torvatro.core.trio.Role) (roleField)) );
									foundRole = ( ((com.torvatro.core.trio.Role)(roles.__get(iRole)) ) == creditRole );
								}
								
							}
							
							if ( foundRole )
							{
								// buf.length() is checked as well as i because unmatched credits
								// are skipped, so the first name written may not be at index 0.
								if ( ( (  ( i > 0 )  && buf.length() > 0 )  ) )
								{
									// Leaving an OPTIONAL run closes its parenthesis before the
									// separator.
									if ( ( currentThemeOp != modifiers.__get(i) ) && currentThemeOp == com.torvatro.core.trio.ThemeOp.OPTIONAL )
									{
										buf = ( buf + "), " );
									}
									else
									{
										buf = ( buf + ", " );
									}
									
								}
								
								// currentThemeOp changes only for credits whose role matched, so
								// skipped credits never open or close a run.
								if ( ( currentThemeOp != modifiers.__get(i) ) )
								{
									if ( ( ( currentThemeOp != com.torvatro.core.trio.ThemeOp.OPTIONAL ) && modifiers.__get(i) == com.torvatro.core.trio.ThemeOp.OPTIONAL ) )
									{
										buf = ( buf + "(" );
									}
									
									currentThemeOp = modifiers.__get(i);
								}
								
								java.lang.String name = ( "" + com.torvatro.shared.util.MdoUtil.getName(credit, null) );
								
								// An empty name falls back to field 332 of the credit when that field is set.
								boolean isEmptyName = haxe.lang.Runtime.valEq(name, "");
								boolean hasFallbackName = false;
								if ( isEmptyName )
								{
									// The access to field 332 is recorded even when the field
									// turns out to be absent.
									credit.mHasCalled.set(332, java.lang.Boolean.valueOf(true));
									hasFallbackName = ( credit.mFields.get(332) != null );
								}
								
								if ( isEmptyName && hasFallbackName )
								{
									credit.mDescriptor.auditGetValue(332, credit.mHasCalled.exists(332), credit.mFields.exists(332));
									name = ( name + haxe.lang.Runtime.toString(credit.mFields.get(332)) );
								}
								
								if ( ( currentThemeOp == com.torvatro.core.trio.ThemeOp.NOT ) )
								{
									name = ( "-" + name );
								}
								
								buf = ( buf + name );
							}
							
						}
						
					}
					
				}
				
				// Closes a run of OPTIONAL values that lasts to the last matched credit.
				if ( com.torvatro.core.trio.ThemeOp.OPTIONAL == currentThemeOp )
				{
					buf = ( buf + ")" );
				}
				
			}
			
		}
		
		return buf;
	}
	
	
	/**
	* Takes a vector of strings and a vector of modifiers and returns a comma separated list of the strings,
	* with parentheses around runs of OPTIONAL values and a leading "-" on NOT values.
	* If all values are optional, then you just get "(first, second, ...)".
	*/
	public static   java.lang.String buildThemeOpModifiedString (haxe.root.Array<java.lang.String> input, haxe.root.Array<com.torvatro.core.trio.ThemeOp> modifiers)
	{
		{
			if ( input == null )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "input != null", "Input string vector is undefined", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedString"}, new java.lang.String[]{"lineNumber"}, new double[]{1387}));
			}
			
			if ( modifiers == null )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "modifiers != null", "Modifiers is undefined", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedString"}, new java.lang.String[]{"lineNumber"}, new double[]{1388}));
			}
			
			if ( !( ( input.length == modifiers.length ) ) )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "input.length == modifiers.length", "Length of modifiers and strings don't match", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedString"}, new java.lang.String[]{"lineNumber"}, new double[]{1389}));
			}
			
		}
		
		// For example, values a, b and c with modifiers REQUIRED, OPTIONAL, OPTIONAL give "a, (b,
		// c)". OPTIONAL, REQUIRED gives "(a), b", and NOT, OPTIONAL gives "-a, (b)".
		java.lang.String buf = "";
		
		com.torvatro.core.trio.ThemeOp currentThemeOp = com.torvatro.core.trio.ThemeOp.REQUIRED;
		
		// Null, empty or mismatched inputs give "".
		if ( ( (  ( input != null )  && input.length > 0  )  && (  ( modifiers != null )  && ( input.length == modifiers.length )  )  ) )
		{
			{
				int nextIndex = 0;
				while ( ( ( nextIndex < input.length ) ) )
				{
					int i = nextIndex++;
					if ( ( i > 0 ) )
					{
						// When the previous value was OPTIONAL and this one is not, ")" is written
						// ahead of the comma.
						if ( ( currentThemeOp != modifiers.__get(i) ) && currentThemeOp == com.torvatro.core.trio.ThemeOp.OPTIONAL )
						{
							buf = ( buf + "), " );
						}
						else
						{
							buf = ( buf + ", " );
						}
						
					}
					
					if ( ( currentThemeOp != modifiers.__get(i) ) )
					{
						if ( ( ( currentThemeOp != com.torvatro.core.trio.ThemeOp.OPTIONAL ) && modifiers.__get(i) == com.torvatro.core.trio.ThemeOp.OPTIONAL ) )
						{
							buf = ( buf + "(" );
						}
						
						currentThemeOp = modifiers.__get(i);
					}
					
					if ( ( currentThemeOp == com.torvatro.core.trio.ThemeOp.NOT ) )
					{
						buf = ( buf + "-" );
					}
					
					buf = ( buf + ((java.lang.String) (input.__get(i)) ) );
				}
				
			}
			
			// Without this, an input that ends in OPTIONAL values would leave its "(" unclosed.
			if ( com.torvatro.core.trio.ThemeOp.OPTIONAL == currentThemeOp )
			{
				buf = ( buf + ")" );
			}
			
		}
		
		return buf;
	}
	
	
	/**
	* Pulls all the images out of the first Category of the collection and chooses the best match using findBestImageUrl()
	*/
	public static   java.lang.String categoryImageUrlFromCollection (com.torvatro.core.trio.ICollectionFields collection, int width, int height)
	{
		{
			if ( ( collection != null ) )
			{
				// Only the first category is consulted; the method returns null when there is none
				// or when it is null.
				if ( (  ( ( collection.get_category().length > 0 ) )  && ( collection.get_category().__get(0) != null )  ) )
				{
					com.torvatro.core.trio.Category category = ((com.torvatro.core.trio.Category) (collection.get_category().__get(0)) );
					category.mDescriptor.auditGetValue(247, category.mHasCalled.exists(247), category.mFields.exists(247));
					if ( ((haxe.root.Array) (category.mFields.get(247)) ).length > 0 )
					{
						category.mDescriptor.auditGetValue(247, category.mHasCalled.exists(247), category.mFields.exists(247));
						haxe.root.Array<com.torvatro.shared.util.ImageInfo> imageArr = com.torvatro.shared.util.MdoUtil.getImageInfosFromImages(((haxe.root.Array) (category.mFields.get(247)) ));
						// The dynamic call passes each argument as a number/object pair. Width and
						// height ride in the numeric slot with an undefined object, and the fourth
						// argument is null.
						return         haxe.lang.Runtime.toString(         com.torvatro.shared.util.MdoUtil.gFindBestImageUrl.__hx_invoke4_o(        0.0,imageArr,        width,haxe.lang.Runtime.undefined,        height,haxe.lang.Runtime.undefined,        0.0,null)        ) ;
					}
					
				}
				
			}
			
		}
		
		return null;
	}
	
	
	static public  com.torvatro.core.trio.ChannelIdentifier channelIdentifierFromChannel( com.torvatro.core.trio.Channel in)
	{
		{
			
			com.torvatro.core.trio.ChannelIdentifier identifier = com.torvatro.core.trio.ChannelIdentifier.create();
			
			// The access is marked before the presence check, so absent fields are recorded too.
			// The same pattern repeats for fields 186 to 188.
			in.mHasCalled.set(185, java.lang.Boolean.valueOf(true));
			if (  ( in.mFields.get(185) != null )  )
			{
				in.mDescriptor.auditGetValue(185, in.mHasCalled.exists(185), in.mFields.exists(185));
				com.torvatro.core.trio.ChannelNumber number = ((com.torvatro.core.trio.ChannelNumber) (in.mFields.get(185)) );
				identifier.mDescriptor.auditSetValue(185, number);
				// Only fields that are set on the channel are set on the identifier; absent ones
				// stay unset rather than null.
				identifier.mFields.set(185, number);
			}
			
			in.mHasCalled.set(186, java.lang.Boolean.valueOf(true));
			if (  ( in.mFields.get(186) != null )  )
			{
				in.mDescriptor.auditGetValue(186, in.mHasCalled.exists(186), in.mFields.exists(186));
				java.lang.String value = haxe.lang.Runtime.toString(in.mFields.get(186));
				identifier.mDescriptor.auditSetValue(186, value);
				identifier.mFields.set(186, value);
			}
			
			in.mHasCalled.set(187, java.lang.Boolean.valueOf(true));
			if (  ( in.mFields.get(187) != null )  )
			{
				in.mDescriptor.auditGetValue(187, in.mHasCalled.exists(187), in.mFields.exists(187));
				com.torvatro.core.trio.ChannelSourceType sourceType = ((com.torvatro.core.trio.ChannelSourceType) (in.mFields.get(187)) );
				identifier.mDescriptor.auditSetValue(187, sourceType);
				identifier.mFields.set(187, sourceType);
			}
			
			in.mHasCalled.set(188, java.lang.Boolean.valueOf(true));
			if (  ( in.mFields.get(188) != null )  )
			{
				in.mDescriptor.auditGetValue(188, in.mHasCalled.exists(188), in.mFields.exists(188));
				com.torvatro.core.trio.Id id = ((com.torvatro.core.trio.Id) (in.mFields.get(188)) );
				identifier.mDescriptor.auditSetValue(188, id);
				identifier.mFields.set(188, id);
			}
			
			return identifier;
		}
		
	}

	
	static public  int compareChannelNumbers( com.torvatro.core.trio.ChannelNumber in0,  com.torvatro.core.trio.ChannelNumber in1)
	{
		{
			
			// If either number is null, the result is 0, so they count as equal.
			if (  ( ( (  ( in0 != null )  && ( in1 != null )  )) )  )
			{
				// Majors are compared first; minors matter only when the majors are equal.
				int diff = ( in0.get_major() - in1.get_major() );
				if (  ( ( ( diff != 0 ))  )  )
				{
					return diff;
				}
				
				int minor0 = in0.get_minor();
				int minor1 = in1.get_minor();
				// A minor number of -1 means the channel number has no minor part.
				boolean hasMinor0 = ( minor0 != -1 );
				boolean hasMinor1 = ( minor1 != -1 );
				
				// When exactly one side has a minor, that side sorts after the other, so 5 comes
				// before 5-1. When neither has one, the result is 0.
				if (  ( ( (  ( hasMinor0 )  && hasMinor1 )) )  )
				{
					return ( minor0 - minor1 );
				}
				
				if ( hasMinor0 )
				{
					return 1;
				}
				
				if ( hasMinor1 )
				{
					return (0 - 1);
				}
				
			}
			
			return 0;
		}
		
	}

	
	static public  int compareChannels( com.torvatro.core.trio.Channel in0,  com.torvatro.core.trio.Channel in1)
	{
		{
			
			if (  ( ( (  ( in0 != null )  && ( in1 != null )  )) )  )
			{
				// Fields are read directly here, without marking them as accessed or auditing
				// them.
				java.lang.Object sourceTypeValue0 = in0.mFields.get(187);
				com.torvatro.core.trio.ChannelSourceType sourceType0 = ( ( sourceTypeValue0 == null ) ? null : ((com.torvatro.core.trio.ChannelSourceType) (sourceTypeValue0)) );
				java.lang.Object sourceTypeValue1 = in1.mFields.get(187);
				com.torvatro.core.trio.ChannelSourceType sourceType1 = ( ( sourceTypeValue1 == null ) ? null : ((com.torvatro.core.trio.ChannelSourceType) (sourceTypeValue1)) );
				
				if (  ( ( (  ( sourceType0 != null )  && ( sourceType1 != null )  )) )  )
				{
					int delta = haxe.root.Type.enumIndex(sourceType0);
					// Source types are ordered by their enum number from gNumbers, not by
					// declaration order.
					int delta0 = ((int) (( com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(delta, com.torvatro.core.trio.ChannelSourceTypeUtils.gNumbers) )) );
					delta = haxe.root.Type.enumIndex(sourceType1);
					int delta1 = ((int) (( com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(delta, com.torvatro.core.trio.ChannelSourceTypeUtils.gNumbers) )) );
					if (  ( ( (delta0 != delta1) )  )  )
					{
						return ((int) (( ( delta0 - delta1 ) )) );
					}
					
					java.lang.Object restrictedValue0 = in0.mFields.get(169);
					boolean restricted0 = haxe.lang.Runtime.toBool(( restrictedValue0 != null ) ? restrictedValue0 : false);
					java.lang.Object restrictedValue1 = in1.mFields.get(169);
					boolean restricted1 = haxe.lang.Runtime.toBool(( restrictedValue1 != null ) ? restrictedValue1 : false);
					
					// A restricted channel (field 169, where absent means false) sorts before an
					// unrestricted one of the same source type.
					if (  ( ( (  ( restricted0 )  && !( restricted1 )  )) )  )
					{
						return (0 - 1);
					}
					
					if (  ( ( (  ( !( restricted0 )  )  && restricted1 )) )  )
					{
						return 1;
					}
					
					java.lang.Object numberValue0 = in0.mFields.get(185);
					com.torvatro.core.trio.ChannelNumber number0 = ( ( numberValue0 != null ) ? ((com.torvatro.core.trio.ChannelNumber) (numberValue0)) : null );
					java.lang.Object numberValue1 = in1.mFields.get(185);
					com.torvatro.core.trio.ChannelNumber number1 = ( ( numberValue1 != null ) ? ((com.torvatro.core.trio.ChannelNumber) (numberValue1)) : null );
					
					{
						
						// Channel number is the last key, and a missing number on either side
						// compares as equal.
						return com.torvatro.shared.util.MdoUtil.compareChannelNumbers((number0), (number1));
					}
					
				}
				
				// If either source type is missing, the channels compare equal even when their
				// numbers differ.
				return 0;
			}
			
			// Null channels sort after non-null ones.
			return ( ( ( in0 == null ) ? 1 : 0 ) - ( ( in1 == null ) ? 1 : 0 ) );
		}
		
	}

	
	static public  boolean compareIds( com.torvatro.core.trio.Id in0,  com.torvatro.core.trio.Id in1)
	{
		{
			
			// Two nulls are equal. When in0 is non-null, isEqual decides, including for a null
			// in1.
			return ( ( in0 != null ) ? in0.isEqual(in1) : ( in1 == null ) );
		}
		
	}

	
}
