/*
 * Copies, clones and compares wishlist field sets held behind IWishlistFields, and converts
 * between wishlist Ids and Longs. cloneWishList and copyWishList copy scalar fields only when the
 * source reports them, then pass the list fields to the copy helpers, which always replace the
 * target's lists. Keywords and title keywords are re-sorted as keyword/op pairs, categories get a
 * REQUIRED op, and credits become sorted actors followed by sorted directors. The actor helper
 * runs before the director helper, because the director helper cuts the target's credits at its
 * first director. isEqual compares eight of these lists pairwise through vectorsEqual, so element
 * order counts.
 */
package com.torvatro.shared.util;

import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.StringTools;

/**
 * Holds only static helpers; the instance constructors below set up no state.
 */
public class WishListUtil extends HxObject
{
	/**
	 * Builds an instance without running the constructor body; __hx_createEmpty takes this path.
	 */
	public WishListUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Delegates to the static constructor body, which is empty.
	 */
	public WishListUtil()
	{
		com.torvatro.shared.util.WishListUtil.__hx_ctor_com_torvatro_shared_util_WishListUtil(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_WishListUtil(com.torvatro.shared.util.WishListUtil instance)
	{
		{
		}
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.WishListUtil(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored, and the no-argument constructor is used.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.WishListUtil();
	}
	
	
	/**
	 * Matches a single comma, opening or closing parenthesis, hyphen or colon, with no flags;
	 * being static, one instance is shared by every caller.
	 */
	public static haxe.root.EReg WishListNamedRegex = new haxe.root.EReg("[,\\(\\)\\-:]", "");
	/**
	 * Builds a fresh Wishlist and copies the source into it. Scalar fields are copied only when
	 * present, while the keyword, title keyword, credit and category lists are always rebuilt by
	 * the helpers, so an empty source list gives an empty list in the copy.
	 */
	public static com.torvatro.core.trio.IWishlistFields cloneWishList(com.torvatro.core.trio.IWishlistFields wishList)
	{
		// The copy keeps this Id unless the source reports a wishlist id below.
		com.torvatro.core.trio.IWishlistFields newWishList = ((com.torvatro.core.trio.IWishlistFields) (( com.torvatro.core.trio.Wishlist.create(new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(""))) )) );
		if (wishList.hasWishlistId())
		{
			newWishList.set_wishlistId(wishList.get_wishlistId());
		}
		
		if (wishList.hasTitle())
		{
			newWishList.set_title(wishList.get_title());
		}
		
		if (wishList.hasTitledByUser())
		{
			newWishList.set_titledByUser(wishList.get_titledByUser());
		}
		
		if (wishList.hasWishlistNoteContainer())
		{
			// Stores the result of clone() rather than the source's container object; the cast
			// requires the container to be a WishlistNoteContainer.
			newWishList.set_wishlistNoteContainer(((com.torvatro.core.trio.WishlistNoteContainer) (( ((com.torvatro.core.trio.WishlistNoteContainer) (wishList.get_wishlistNoteContainer())).clone() )) ));
		}
		
		// Field 141 is only reachable on a concrete Wishlist, so it is copied directly when set.
		boolean hasNonSharedKey = false;
		if (( wishList instanceof com.torvatro.core.trio.Wishlist ))
		{
			com.torvatro.core.trio.Wishlist trioHost = ((com.torvatro.core.trio.Wishlist) (wishList) );
			// Marks field 141 as called on the source before testing it, so the check itself
			// changes the source's tracking map even when the field is absent.
			trioHost.mHasCalled.set(141, java.lang.Boolean.valueOf(true));
			hasNonSharedKey = (( ((trioHost.mFields.get(141) != null)) )?true:false);
		}
		
		if (( ( ( wishList instanceof com.torvatro.core.trio.Wishlist ) ) &&hasNonSharedKey ))
		{
			{
				com.torvatro.core.trio.Wishlist trioHost1 = ((com.torvatro.core.trio.Wishlist) (newWishList) );
				com.torvatro.core.trio.Wishlist trioHost2 = ((com.torvatro.core.trio.Wishlist) (wishList) );
				// Audits the read on the source and the write on the copy, then stores the very Id
				// object the source holds, with no clone() as is used for the note container.
				trioHost2.mDescriptor.auditGetValue(141, trioHost2.mHasCalled.exists(141), trioHost2.mFields.exists(141));
				com.torvatro.core.trio.Id v = ((com.torvatro.core.trio.Id) (( (trioHost2.mFields.get(141)) )) );
				trioHost1.mDescriptor.auditSetValue(141, v);
				trioHost1.mFields.set(141, v);
			}
			
		}
		
		// Actors must be copied before directors: the director step cuts the copy's credit list at
		// its first director, which the actor step places right after the sorted actors.
		com.torvatro.shared.util.WishListUtil.copyWishListKeyword(wishList, newWishList);
		com.torvatro.shared.util.WishListUtil.copyWishListTitleKeyword(wishList, newWishList);
		// The source's own credit and op lists are passed as the lists to filter, matching what
		// the helpers read from the source object itself.
		com.torvatro.shared.util.WishListUtil.copyWishListActorCredit(wishList, wishList.get_credit(), wishList.get_creditOp(), newWishList);
		com.torvatro.shared.util.WishListUtil.copyWishListDirectorCredit(wishList, wishList.get_credit(), wishList.get_creditOp(), newWishList);
		com.torvatro.shared.util.WishListUtil.copyWishListCategory(wishList, newWishList);
		return newWishList;
	}
	
	
	/**
	 * Copies the source into the target in place, using the same steps as cloneWishList apart from
	 * field 141. Scalar fields absent from the source keep the target's values, while list fields
	 * are always replaced.
	 */
	public static void copyWishList(com.torvatro.core.trio.IWishlistFields fromWishList, com.torvatro.core.trio.IWishlistFields toWishList)
	{
		// The list helpers empty the target lists before reading the source, so copying an object
		// onto itself would lose its lists; returning early makes this case a no-op.
		if (( fromWishList == toWishList ))
		{
			return;
		}
		
		if (fromWishList.hasWishlistId())
		{
			toWishList.set_wishlistId(fromWishList.get_wishlistId());
		}
		
		if (fromWishList.hasTitle())
		{
			toWishList.set_title(fromWishList.get_title());
		}
		
		if (fromWishList.hasTitledByUser())
		{
			toWishList.set_titledByUser(fromWishList.get_titledByUser());
		}
		
		if (fromWishList.hasWishlistNoteContainer())
		{
			toWishList.set_wishlistNoteContainer(((com.torvatro.core.trio.WishlistNoteContainer) (( ((com.torvatro.core.trio.WishlistNoteContainer) (fromWishList.get_wishlistNoteContainer())).clone() )) ));
		}
		
		com.torvatro.shared.util.WishListUtil.copyWishListKeyword(fromWishList, toWishList);
		com.torvatro.shared.util.WishListUtil.copyWishListTitleKeyword(fromWishList, toWishList);
		com.torvatro.shared.util.WishListUtil.copyWishListActorCredit(fromWishList, fromWishList.get_credit(), fromWishList.get_creditOp(), toWishList);
		com.torvatro.shared.util.WishListUtil.copyWishListDirectorCredit(fromWishList, fromWishList.get_credit(), fromWishList.get_creditOp(), toWishList);
		com.torvatro.shared.util.WishListUtil.copyWishListCategory(fromWishList, toWishList);
	}
	
	
	/**
	 * Rebuilds the target's keyword and keyword-op lists as the source's pairs sorted by
	 * KeywordSort.sort. The pair at index i takes keyword i and op i, so the op list must be at
	 * least as long as the keyword list. The target lists are replaced before the source is read,
	 * so source and target must be different objects.
	 */
	public static void copyWishListKeyword(com.torvatro.core.trio.IWishlistFields fromWishList, com.torvatro.core.trio.IWishlistFields toWishList)
	{
		toWishList.set_keyword(new haxe.root.Array<java.lang.String>(new java.lang.String[]{}));
		toWishList.set_keywordOp(new haxe.root.Array<com.torvatro.core.trio.ThemeOp>(new com.torvatro.core.trio.ThemeOp[]{}));
		int size = fromWishList.get_keyword().length;
		haxe.root.Array<com.torvatro.shared.util._WishListUtil.KeywordSort> theKeywords = new haxe.root.Array<com.torvatro.shared.util._WishListUtil.KeywordSort>(new com.torvatro.shared.util._WishListUtil.KeywordSort[]{});
		{
			int _g = 0;
			while (( _g < size ))
			{
				int i = _g++;
				// Pairing the keyword and its op in one object keeps each op with its keyword when
				// the sort reorders them.
				com.torvatro.shared.util._WishListUtil.KeywordSort aKeywordSort = new com.torvatro.shared.util._WishListUtil.KeywordSort();
				aKeywordSort.mKeyword = ((java.lang.String) (( (fromWishList.get_keyword()).__get(i) )) );
				aKeywordSort.mThemeOp = ((com.torvatro.core.trio.ThemeOp) (( (fromWishList.get_keywordOp()).__get(i) )) );
				theKeywords.push(aKeywordSort);
			}
		}
		
		haxe.ds.ArraySort.sort(theKeywords, new haxe.lang.Closure(com.torvatro.shared.util._WishListUtil.KeywordSort.class, "sort"));
		{
			int _g1 = 0;
			while (( _g1 < size ))
			{
				int i1 = _g1++;
				// The new arrays start empty and are filled from index 0 upward in sorted order;
				// e.g. keywords [b, a] with ops [X, Y] become [a, b] with [Y, X] if
				// KeywordSort.sort puts a before b.
				toWishList.get_keyword().__set(i1, (( (theKeywords.__get(i1)) )).mKeyword);
				toWishList.get_keywordOp().__set(i1, (( (theKeywords.__get(i1)) )).mThemeOp);
			}
		}
		
	}
	
	
	/**
	 * Runs the same steps as copyWishListKeyword on the title keyword and title keyword op lists,
	 * with the same length and distinct-object requirements.
	 */
	public static void copyWishListTitleKeyword(com.torvatro.core.trio.IWishlistFields fromWishList, com.torvatro.core.trio.IWishlistFields toWishList)
	{
		toWishList.set_titleKeyword(new haxe.root.Array<java.lang.String>(new java.lang.String[]{}));
		toWishList.set_titleKeywordOp(new haxe.root.Array<com.torvatro.core.trio.ThemeOp>(new com.torvatro.core.trio.ThemeOp[]{}));
		int size = fromWishList.get_titleKeyword().length;
		haxe.root.Array<com.torvatro.shared.util._WishListUtil.KeywordSort> theKeywords = new haxe.root.Array<com.torvatro.shared.util._WishListUtil.KeywordSort>(new com.torvatro.shared.util._WishListUtil.KeywordSort[]{});
		{
			int _g = 0;
			while (( _g < size ))
			{
				int i = _g++;
				com.torvatro.shared.util._WishListUtil.KeywordSort aKeywordSort = new com.torvatro.shared.util._WishListUtil.KeywordSort();
				aKeywordSort.mKeyword = ((java.lang.String) (( (fromWishList.get_titleKeyword()).__get(i) )) );
				aKeywordSort.mThemeOp = ((com.torvatro.core.trio.ThemeOp) (( (fromWishList.get_titleKeywordOp()).__get(i) )) );
				theKeywords.push(aKeywordSort);
			}
		}
		
		haxe.ds.ArraySort.sort(theKeywords, new haxe.lang.Closure(com.torvatro.shared.util._WishListUtil.KeywordSort.class, "sort"));
		{
			int _g1 = 0;
			while (( _g1 < size ))
			{
				int i1 = _g1++;
				toWishList.get_titleKeyword().__set(i1, (( (theKeywords.__get(i1)) )).mKeyword);
				toWishList.get_titleKeywordOp().__set(i1, (( (theKeywords.__get(i1)) )).mThemeOp);
			}
		}
		
	}
	
	
	/**
	 * Replaces the target's category lists. Each Id is rebuilt from its string form, and every op
	 * is set to REQUIRED whatever the source op was, so the op list always matches the id list in
	 * length. The source op list is never read.
	 */
	public static void copyWishListCategory(com.torvatro.core.trio.IWishlistFields fromWishList, com.torvatro.core.trio.IWishlistFields toWishList)
	{
		toWishList.set_categoryId(new haxe.root.Array<com.torvatro.core.trio.Id>(new com.torvatro.core.trio.Id[]{}));
		toWishList.set_categoryOp(new haxe.root.Array<com.torvatro.core.trio.ThemeOp>(new com.torvatro.core.trio.ThemeOp[]{}));
		int size = fromWishList.get_categoryId().length;
		{
			int _g = 0;
			while (( _g < size ))
			{
				int i = _g++;
				// A new Id is made from the string form instead of reusing the source's Id object.
				toWishList.get_categoryId().__set(i, new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(((com.torvatro.core.trio.Id) (( fromWishList.get_categoryId().__get(i) )) ).toString())));
				toWishList.get_categoryOp().__set(i, com.torvatro.core.trio.ThemeOp.REQUIRED);
			}
		}
		
	}
	
	
	/**
	 * Rebuilds the target's credits as the actors from credit/creditOp, sorted by CreditSort.sort,
	 * followed by clones of the source's directors in source order; credits with any other role,
	 * or none, are dropped. Example: source [D1, A2, W, A1] gives [A1, A2, D1] if the sort puts A1
	 * first, with each op moved alongside its credit.
	 */
	public static void copyWishListActorCredit(com.torvatro.core.trio.IWishlistFields fromWishList, haxe.root.Array<com.torvatro.core.trio.Credit> credit, haxe.root.Array<com.torvatro.core.trio.ThemeOp> creditOp, com.torvatro.core.trio.IWishlistFields toWishList)
	{
		haxe.root.Array<com.torvatro.shared.util._WishListUtil.CreditSort> theActors = new haxe.root.Array<com.torvatro.shared.util._WishListUtil.CreditSort>(new com.torvatro.shared.util._WishListUtil.CreditSort[]{});
		{
			int _g = 0;
			int _g1 = credit.length;
			while (( _g < _g1 ))
			{
				int q = _g++;
				com.torvatro.core.trio.Credit ar1 = credit.__get(q);
				{
					Object tmp;
					// Field 338 is read as the credit's Role; a missing value stays null and
					// matches neither ACTOR nor DIRECTOR.
					if (( ((ar1.mFields.get(338)) == null) )) 
					{
						tmp = null;
					}
					else 
					{
						tmp = ((com.torvatro.core.trio.Role) ((java.lang.Object) (( ar1.mFields.get(338)) )) );
					}
					
					if (( ((com.torvatro.core.trio.Role.ACTOR == tmp)) ))
					{
						com.torvatro.shared.util._WishListUtil.CreditSort newCredit = new com.torvatro.shared.util._WishListUtil.CreditSort();
						newCredit.mCredit = credit.__get(q);
						// creditOp needs an entry at every index of credit, since the op is taken
						// at the same index as its credit.
						newCredit.mThemeOp = creditOp.__get(q);
						theActors.push(newCredit);
					}
					
				}
				
			}
			
		}
		
		haxe.ds.ArraySort.sort(theActors, new haxe.lang.Closure(com.torvatro.shared.util._WishListUtil.CreditSort.class, "sort"));
		// Directors are kept in their original order and appended after the sorted actors.
		haxe.root.Array<com.torvatro.core.trio.Credit> theDirectors = new haxe.root.Array<com.torvatro.core.trio.Credit>(new com.torvatro.core.trio.Credit[]{});
		haxe.root.Array<com.torvatro.core.trio.ThemeOp> theDirectorsOp = new haxe.root.Array<com.torvatro.core.trio.ThemeOp>(new com.torvatro.core.trio.ThemeOp[]{});
		// Directors are read from the source wishlist itself rather than from the credit argument;
		// both callers pass the source's own lists, so the two agree.
		int size = fromWishList.get_credit().length;
		{
			int _g2 = 0;
			while (( _g2 < size ))
			{
				int i = _g2++;
				Object tmp1;
				if (( ((( fromWishList.get_credit().__get(i) ).mFields.get(338)) == null) )) 
				{
					tmp1 = null;
				}
				else 
				{
					tmp1 = ((com.torvatro.core.trio.Role) ((java.lang.Object) (( ( fromWishList.get_credit().__get(i) ).mFields.get(338)) )) );
				}
				
				if (( ((com.torvatro.core.trio.Role.DIRECTOR == tmp1)) ))
				{
					theDirectors.push(fromWishList.get_credit().__get(i));
					theDirectorsOp.push(fromWishList.get_creditOp().__get(i));
				}
				
			}
		}
		
		// The target's lists are replaced only after both passes have finished reading the source,
		// and each credit pushed is the result of clone(), not the source object.
		toWishList.set_credit(new haxe.root.Array<com.torvatro.core.trio.Credit>(new com.torvatro.core.trio.Credit[]{}));
		toWishList.set_creditOp(new haxe.root.Array<com.torvatro.core.trio.ThemeOp>(new com.torvatro.core.trio.ThemeOp[]{}));
		int size2 = theActors.length;
		{
			int _g3 = 0;
			while (( _g3 < size2 ))
			{
				int i1 = _g3++;
				toWishList.get_credit().push(((com.torvatro.core.trio.Credit) (( ((com.torvatro.core.trio.Credit) (( theActors.__get(i1) ).mCredit)).clone() )) ));
				toWishList.get_creditOp().push(( (theActors.__get(i1)) ).mThemeOp);
			}
		}
		
		int size3 = theDirectors.length;
		{
			int _g4 = 0;
			while (( _g4 < size3 ))
			{
				int i2 = _g4++;
				toWishList.get_credit().push(((com.torvatro.core.trio.Credit) (( ((com.torvatro.core.trio.Credit) (theDirectors.__get(i2))).clone() )) ));
				toWishList.get_creditOp().push(theDirectorsOp.__get(i2));
			}
		}
		
	}
	
	
	/**
	 * Cuts the target's credit lists at the target's first director position and appends the
	 * source's directors sorted by CreditSort.sort.
	 */
	public static void copyWishListDirectorCredit(com.torvatro.core.trio.IWishlistFields fromWishList, haxe.root.Array<com.torvatro.core.trio.Credit> credit, haxe.root.Array<com.torvatro.core.trio.ThemeOp> creditOp, com.torvatro.core.trio.IWishlistFields toWishList)
	{
		haxe.root.Array<com.torvatro.shared.util._WishListUtil.CreditSort> theDirectors = new haxe.root.Array<com.torvatro.shared.util._WishListUtil.CreditSort>(new com.torvatro.shared.util._WishListUtil.CreditSort[]{});
		{
			int _g = 0;
			int _g1 = credit.length;
			while (( _g < _g1 ))
			{
				int q = _g++;
				com.torvatro.core.trio.Credit ar1 = credit.__get(q);
				{
					Object tmp;
					if (( ((ar1.mFields.get(338)) == null) )) 
					{
						tmp = null;
					}
					else 
					{
						tmp = ((com.torvatro.core.trio.Role) ((java.lang.Object) (( ar1.mFields.get(338)) )) );
					}
					
					// Only credits whose field 338 equals DIRECTOR are kept, each paired with the
					// op at the same index.
					if (( ((com.torvatro.core.trio.Role.DIRECTOR == tmp)) ))
					{
						com.torvatro.shared.util._WishListUtil.CreditSort newCredit = new com.torvatro.shared.util._WishListUtil.CreditSort();
						newCredit.mCredit = credit.__get(q);
						newCredit.mThemeOp = creditOp.__get(q);
						theDirectors.push(newCredit);
					}
					
				}
				
			}
			
		}
		
		haxe.ds.ArraySort.sort(theDirectors, new haxe.lang.Closure(com.torvatro.shared.util._WishListUtil.CreditSort.class, "sort"));
		// Everything from the first director onwards is replaced by the sorted directors.
		int size = toWishList.get_credit().length;
		int size2 = toWishList.get_credit().length;
		// With no director in the target, firstIndex stays at the target's credit count.
		int firstIndex = size;
		{
			int _g2 = 0;
			while (( _g2 < size2 ))
			{
				int i = _g2++;
				Object tmp1;
				if (( ((( toWishList.get_credit().__get(i) ).mFields.get(338)) == null) )) 
				{
					tmp1 = null;
				}
				else 
				{
					tmp1 = ((com.torvatro.core.trio.Role) ((java.lang.Object) (( ( toWishList.get_credit().__get(i) ).mFields.get(338)) )) );
				}
				
				if (( ((com.torvatro.core.trio.Role.DIRECTOR == tmp1)) ))
				{
					// The break keeps the lowest director index, so with target [A1, A2, D2, D1]
					// firstIndex is 2.
					firstIndex = i;
					break;
				}
				
			}
		}
		
		// Removes everything from firstIndex to the end, so credits of any role after the first
		// director go too. When firstIndex equals the length nothing is removed and the directors
		// are simply appended. In the example, [A1, A2] remains and the sorted source directors
		// follow it.
		toWishList.get_credit().splice(firstIndex, (toWishList.get_credit().length - firstIndex));
		// The op list is cut at the same index so that credits and ops stay aligned.
		toWishList.get_creditOp().splice(firstIndex, (toWishList.get_creditOp().length - firstIndex));
		int size3 = theDirectors.length;
		{
			int _g3 = 0;
			while (( _g3 < size3 ))
			{
				int i1 = _g3++;
				toWishList.get_credit().push(((com.torvatro.core.trio.Credit) (( ((com.torvatro.core.trio.Credit) (( theDirectors.__get(i1) ).mCredit)).clone() )) ));
				toWishList.get_creditOp().push(( (theDirectors.__get(i1)) ).mThemeOp);
			}
		}
		
	}
	
	
	/**
	 * Keeps the text after the last dot of the Id's string and puts it behind the wishlist prefix,
	 * so "x.y.42" gives the prefix followed by "42". With no dot the suffix is "0".
	 */
	public static com.torvatro.core.trio.Id createWishlistIdFromUndefinedId(com.torvatro.core.trio.Id undefinedId)
	{
		java.lang.String idString = undefinedId.toString();
		// lastIndexOf returns -1 when the string has no dot, which selects the "0" suffix.
		int lastDot = StringExt.lastIndexOf(idString, ".", null);
		java.lang.String id;
		if (( lastDot != -1 ))
		{
			java.lang.String idSubLastDot = StringExt.substr(idString, (lastDot + 1), null);
			id = idSubLastDot;
		}
		else
		{
			id = "0";
		}
		
		com.torvatro.core.trio.Id fauxWishlistId = new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString("tivo:ws." + id));
		return fauxWishlistId;
	}
	
	
	/**
	 * Reverses createWishlistIdFromUndefinedId by removing the wishlist prefix wherever it occurs
	 * in the Id's string and building a Long from the rest, so the prefix followed by "42" yields
	 * a Long made from "42".
	 */
	public static com.torvatro.core.ds.Long getObjectIdAndTypeFromWishListId(com.torvatro.core.trio.Id id)
	{
		java.lang.String idValue = StringTools.replace(id.toString(), "tivo:ws.", "");
		com.torvatro.core.ds.Long ref = new com.torvatro.core.ds.Long(haxe.lang.Runtime.toString(idValue));
		return ref;
	}
	
	
	/**
	 * Compares two arrays element by element in index order. Different lengths return false at
	 * once, two empty arrays are equal, and the first mismatch returns false. The Credit test is
	 * made on the va1 element, and the va2 element at that index is then cast to Credit, so both
	 * must be credits there.
	 */
	public static boolean vectorsEqual(haxe.root.Array va1, haxe.root.Array va2)
	{
		int size1 = va1.length;
		int size2 = va2.length;
		if (( size1 != size2 ))
		{
			return false;
		}
		
		{
			int _g = 0;
			while (( _g < size1 ))
			{
				int i = _g++;
				// Credits are compared only by fields 331 and 333; other elements use the generic trio comparison.
				if (( (va1.__get(i)) instanceof com.torvatro.core.trio.Credit ))
				{
					com.torvatro.core.trio.Credit crdt1 = ((com.torvatro.core.trio.Credit) (( va1.__get(i) )) );
					com.torvatro.core.trio.Credit crdt2 = ((com.torvatro.core.trio.Credit) (( va2.__get(i) )) );
					{
						// Reading a field this way marks it as called on the credit, so a
						// comparison changes each credit's tracking map.
						crdt1.mHasCalled.set(331, java.lang.Boolean.valueOf(true));
						boolean haveValuename;
						haveValuename = (( ((crdt1.mFields.get(331)) != null) )?true:false);
						boolean nonHaveValuename;
						nonHaveValuename = false;
						if (( haveValuename == false ))
						{
							crdt2.mHasCalled.set(331, java.lang.Boolean.valueOf(true));
							nonHaveValuename = (( ((crdt2.mFields.get(331)) != null) )?true:false);
						}
						
						// The field is checked only when at least one credit has it; when both
						// lack it, the field counts as equal.
						if (( ( ( haveValuename == true ) ) || ( nonHaveValuename ) ))
						{
							crdt1.mHasCalled.set(331, java.lang.Boolean.valueOf(true));
							boolean tmp = (( ((crdt1.mFields.get(331)) != null) )?false:true);
							crdt2.mHasCalled.set(331, java.lang.Boolean.valueOf(true));
							boolean presenceDiffers;
							// tmp is true when the field is absent on crdt1, so the flags differ
							// when exactly one credit has it; e.g. crdt1 with a value and crdt2
							// without one returns false.
							presenceDiffers = ( tmp != (( ((crdt2.mFields.get(331)) != null) )?false:true) );
							boolean valueDiffers;
							valueDiffers = false;
							if (( presenceDiffers == false ))
							{
								crdt1.mDescriptor.auditGetValue(331, crdt1.mHasCalled.exists(331), crdt1.mFields.exists(331));
								java.lang.String v = haxe.lang.Runtime.toString(crdt1.mFields.get(331));
								crdt2.mDescriptor.auditGetValue(331, crdt2.mHasCalled.exists(331), crdt2.mFields.exists(331));
								// With both present, the values are turned into strings and
								// compared through Runtime.valEq.
								valueDiffers = ( (!(haxe.lang.Runtime.valEq(v, haxe.lang.Runtime.toString(crdt2.mFields.get(331))))) );
							}
							
							if (( ( ( presenceDiffers == true ) ) || ( valueDiffers ) ))
							{
								return false;
							}
							
						}
						
						// Field 333 is checked the same way, and it is reached only if field 331
						// matched or was absent on both.
						crdt1.mHasCalled.set(333, java.lang.Boolean.valueOf(true));
						boolean haveValueisoId;
						haveValueisoId = (( ((crdt1.mFields.get(333)) != null) )?true:false);
						boolean nonHaveValueisoId;
						nonHaveValueisoId = false;
						if (( haveValueisoId == false ))
						{
							crdt2.mHasCalled.set(333, java.lang.Boolean.valueOf(true));
							nonHaveValueisoId = (( ((crdt2.mFields.get(333)) != null) )?true:false);
						}
						
						if (( ( ( haveValueisoId == true ) ) || ( nonHaveValueisoId ) ))
						{
							crdt1.mHasCalled.set(333, java.lang.Boolean.valueOf(true));
							boolean tmp1 = (( ((crdt1.mFields.get(333)) != null) )?false:true);
							crdt2.mHasCalled.set(333, java.lang.Boolean.valueOf(true));
							boolean presenceDiffers1;
							presenceDiffers1 = ( tmp1 != (( ((crdt2.mFields.get(333)) != null) )?false:true) );
							boolean valueDiffers1;
							valueDiffers1 = false;
							if (( presenceDiffers1 == false ))
							{
								crdt1.mDescriptor.auditGetValue(333, crdt1.mHasCalled.exists(333), crdt1.mFields.exists(333));
								java.lang.String v1 = haxe.lang.Runtime.toString(crdt1.mFields.get(333));
								crdt2.mDescriptor.auditGetValue(333, crdt2.mHasCalled.exists(333), crdt2.mFields.exists(333));
								valueDiffers1 = ( (!(haxe.lang.Runtime.valEq(v1, haxe.lang.Runtime.toString(crdt2.mFields.get(333))))) );
							}
							
							if (( ( ( presenceDiffers1 == true ) ) || ( valueDiffers1 ) ))
							{
								return false;
							}
							
						}
						
					}
					
				}
				else
				{
					// Non-credit elements, such as keywords, ops and category ids, go through
					// TrioHelpers.trioObjectsEqual.
					boolean elementsEqual = com.torvatro.core.trio.TrioHelpers.trioObjectsEqual(va1.__get(i), va2.__get(i));
					if (( ( elementsEqual == false ) ))
					{
						return false;
					}
					
				}
				
			}
		}
		
		return true;
	}
	
	
	/**
	 * Compares the keyword, title keyword, category and credit lists and their ops, in that order;
	 * wishlist id, title, titledByUser and the note container are not compared. Because &&
	 * short-circuits, once one pair differs the later pairs are not examined, and their credits'
	 * tracking maps stay untouched.
	 */
	public static boolean isEqual(com.torvatro.core.trio.IWishlistFields lhs, com.torvatro.core.trio.IWishlistFields rhs)
	{
		boolean vectorComparison = ( com.torvatro.shared.util.WishListUtil.vectorsEqual(lhs.get_keyword(), rhs.get_keyword()) );
		vectorComparison = ( ( vectorComparison && com.torvatro.shared.util.WishListUtil.vectorsEqual(lhs.get_keywordOp(), rhs.get_keywordOp()) ) );
		vectorComparison = ( ( vectorComparison && com.torvatro.shared.util.WishListUtil.vectorsEqual(lhs.get_titleKeyword(), rhs.get_titleKeyword()) ) );
		vectorComparison = ( ( vectorComparison && com.torvatro.shared.util.WishListUtil.vectorsEqual(lhs.get_titleKeywordOp(), rhs.get_titleKeywordOp()) ) );
		vectorComparison = ( ( vectorComparison && com.torvatro.shared.util.WishListUtil.vectorsEqual(lhs.get_categoryId(), rhs.get_categoryId()) ) );
		vectorComparison = ( ( vectorComparison && com.torvatro.shared.util.WishListUtil.vectorsEqual(lhs.get_categoryOp(), rhs.get_categoryOp()) ) );
		vectorComparison = ( ( vectorComparison && com.torvatro.shared.util.WishListUtil.vectorsEqual(lhs.get_credit(), rhs.get_credit()) ) );
		vectorComparison = ( ( vectorComparison && com.torvatro.shared.util.WishListUtil.vectorsEqual(lhs.get_creditOp(), rhs.get_creditOp()) ) );
		return vectorComparison;
	}
	
	
}
