/*
 * Highlights search terms inside display text while ignoring accents, case and apostrophes. Both
 * the text and the terms are folded by normalizeCharacters through a code-point dictionary.
 * identifyChunks then splits the folded text into alternating word and blank runs. replaceMatches
 * walks those runs, maps each one back to its span in the original text, and passes the matched
 * prefix to a replacement function. highlightText supplies a function that colours the match. The
 * dictionary is built lazily and cached in mNormalizationDict, so constructor collations are read
 * only when it is first built.
 */
package com.torvatro.shared.util;

import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util._HighlightUtil.Chunk;

import haxe.ds.IntMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.EReg;

public class HighlightUtil extends HxObject
{
    /**
     * Allocation path for the Haxe runtime that skips the real constructor body, so both instance
     * fields keep their Java default of null.
     */
    public    HighlightUtil(EmptyObject empty) {}
	public static String TAG = "HighlightUtil";
	// Each entry maps every character after "<-" to the base character in front of it.
	public static Array<String> BASE_COLLATIONS = new Array<String>(new String[]{"A<-Aa\u00c0\u00c1\u00c2\u00c3\u00c4\u00c5\u00e0\u00e1\u00e2\u00e3\u00e4\u00e5\u0100\u0101\u0102\u0103\u0104\u0105\u01cd\u01ce\u01de\u01df\u01e0\u01e1\u01fa\u01fb\u0200\u0201\u0202\u0203\u0226\u0227\u1e00\u1e01",
			"B<-Bb\u1e02\u1e03\u1e04\u1e05\u1e06\u1e07",
			"C<-Cc\u00c7\u00e7\u0106\u0107\u0108\u0109\u010a\u010b\u010c\u010d\u1e08\u1e09",
			"D<-Dd\u010e\u010f\u1e0a\u1e0b\u1e0c\u1e0d\u1e0e\u1e0f\u1e10\u1e11\u1e12\u1e13",
			"E<-Ee\u00c8\u00c9\u00ca\u00cb\u00e8\u00e9\u00ea\u00eb\u0112\u0113\u0114\u0115\u0116\u0117\u0118\u0119\u011a\u011b\u0204\u0205\u0206\u0207\u0228\u0229\u1e14\u1e15\u1e16\u1e17\u1e18\u1e19\u1e1a\u1e1b\u1e1c\u1e1d",
			"F<-Ff\u1e1e\u1e1f",
			"G<-Gg\u011c\u011d\u011e\u011f\u0120\u0121\u0122\u0123\u01e6\u01e7\u01f4\u01f5\u1e20\u1e21",
			"H<-Hh\u0124\u0125\u021e\u021f\u1e22\u1e23\u1e24\u1e25\u1e26\u1e27\u1e28\u1e29\u1e2a\u1e2b\u1e96",
			"I<-Ii\u00cc\u00cd\u00ce\u00cf\u00ec\u00ed\u00ee\u00ef\u0128\u0129\u012a\u012b\u012c\u012d\u012e\u012f\u0130\u0131\u01cf\u01d0\u0208\u0209\u020a\u020b\u1e2c\u1e2d\u1e2e\u1e2f",
			"J<-Jj\u0134\u0135\u01f0", "K<-Kk\u0136\u0137\u01e8\u01e9\u1e30\u1e31\u1e32\u1e33\u1e34\u1e35",
			"L<-Ll\u0139\u013a\u013b\u013c\u013d\u013e\u1e36\u1e37\u1e38\u1e39\u1e3a\u1e3b\u1e3c\u1e3d",
			"M<-Mm\u1e3e\u1e3f\u1e40\u1e41\u1e42\u1e43",
			"N<-Nn\u00d1\u00f1\u0143\u0144\u0145\u0146\u0147\u0148\u01f8\u01f9\u1e44\u1e45\u1e46\u1e47\u1e48\u1e49\u1e4a\u1e4b",
			"O<-Oo\u00d2\u00d3\u00d4\u00d5\u00d6\u00f2\u00f3\u00f4\u00f5\u00f6\u014c\u014d\u014e\u014f\u0150\u0151\u01a0\u01a1\u01d1\u01d2\u01ea\u01eb\u01ec\u01ed\u020c\u020d\u020e\u020f\u022a\u022b\u022c\u022d\u022e\u022f\u0230\u0231\u1e4c\u1e4d\u1e4e\u1e4f\u1e50\u1e51\u1e52\u1e53",
			"P<-Pp\u1e54\u1e55\u1e56\u1e57", "Q<-Qq",
			"R<-Rr\u0154\u0155\u0156\u0157\u0158\u0159\u0210\u0211\u0212\u0213\u1e58\u1e59\u1e5a\u1e5b\u1e5c\u1e5d\u1e5e\u1e5f",
			"S<-Ss\u015a\u015b\u015c\u015d\u015e\u015f\u0160\u0161\u017f\u0218\u0219\u1e60\u1e61\u1e62\u1e63\u1e64\u1e65\u1e66\u1e67\u1e68\u1e69",
			"T<-Tt\u0162\u0163\u0164\u0165\u021a\u021b\u1e6a\u1e6b\u1e6c\u1e6d\u1e6e\u1e6f\u1e70\u1e71\u1e97",
			"U<-Uu\u00d9\u00da\u00db\u00dc\u00f9\u00fa\u00fb\u00fc\u0168\u0169\u016a\u016b\u016c\u016d\u016e\u016f\u0170\u0171\u0172\u0173\u01af\u01b0\u01d3\u01d4\u01d5\u01d6\u01d7\u01d8\u01d9\u01da\u01db\u01dc\u0214\u0215\u0216\u0217\u1e72\u1e73\u1e74\u1e75\u1e76\u1e77\u1e78\u1e79\u1e7a\u1e7b",
			"V<-Vv\u1e7c\u1e7d\u1e7e\u1e7f",
			"W<-Ww\u0174\u0175\u1e80\u1e81\u1e82\u1e83\u1e84\u1e85\u1e86\u1e87\u1e88\u1e89\u1e98",
			"X<-Xx\u1e8a\u1e8b\u1e8c\u1e8d", "Y<-Yy\u00dd\u00fd\u00ff\u0176\u0177\u0178\u0232\u0233\u1e8e\u1e8f\u1e99",
			"Z<-Zz\u0179\u017a\u017b\u017c\u017d\u017e\u1e90\u1e91\u1e92\u1e93\u1e94\u1e95", "0<-0", "1<-1", "2<-2",
			"3<-3", "4<-4", "5<-5", "6<-6", "7<-7", "8<-8", "9<-9"});
	/**
	 * Normalization drops this character, so replaceMatches has to step over it again when it maps
	 * positions back to the original text.
	 */
	public static int APOSTROPHE = 39;
	/**
	 * Extra entries in the same "X<-..." format as BASE_COLLATIONS; may be null. They are appended
	 * after the base entries, so a local entry that lists an already mapped code overrides it.
	 */
	public Array<String> mLocalCollations;
	/**
	 * Maps a character code to its base character code. It is null until getNormalizationDict
	 * builds it, and it is reset to null when a collation entry is malformed.
	 */
	public IntMap<Object> mNormalizationDict;
    

	public  HighlightUtil(Array<String> localeCollations)
	{
		HighlightUtil.__hx_ctor_com_torvatro_shared_util_HighlightUtil(this, localeCollations);
	}
    

	/**
	 * Only stores the collations; the dictionary is not built until normalization first needs it.
	 */
	public static void __hx_ctor_com_torvatro_shared_util_HighlightUtil(HighlightUtil util, Array<String> localeCollations)
	{
		util.mNormalizationDict = null;
		util.mLocalCollations = localeCollations;
	}
	

	public static Object __hx_createEmpty()
	{
		return new HighlightUtil(haxe.lang.EmptyObject.EMPTY);
	}
	

	/**
	 * Reflective creation: the collation array is taken from the first element of arr.
	 */
	public static Object __hx_create(Array arr)
	{
		return new HighlightUtil(((Array<String>) (arr.__get(0))));
	}
	

	/**
	 * Splits text into maximal runs of space and non-space characters, in order, recording each
	 * run's start index and length. For example, "ab  c" gives word(0,2), blank(2,2), word(4,1).
	 * Empty text yields an empty array.
	 */
	public static   Array<Chunk> identifyChunks(String text)
	{
		Array<Chunk> chunks = new Array<Chunk>(new Chunk[]{});
		int len = text.length();
		int pos = 0;
		boolean wasWord = false;
		Chunk chunk = null;
		{
			int charIndex = 0;
			while (charIndex < len)
			{
				int i = charIndex++;
				// Only the space character counts as blank here; in replaceMatches the input comes
				// from normalizeCharacters, which has already turned every unmapped character into
				// a space.
				boolean isWord = !(haxe.lang.Runtime.valEq(StringExt.charAt(text, i), " "));
				if (( chunk == null ))
				{
					chunk =  new Chunk() ;
					chunk.mIsWord = isWord;
					chunk.mStartIndex = i;
					chunk.mLength = 1;
				}
				else
				{
					
					// A character of the same kind as the previous one extends the current run; a
					// change of kind closes the run and starts a new one at i.
					if (( isWord == wasWord ))
					{
						chunk.mLength++;
					}
					else
					{
						chunks.push(chunk);
						chunk =  new Chunk() ;
						chunk.mIsWord = isWord;
						chunk.mStartIndex = i;
						chunk.mLength = 1;
					}
				}
				
				wasWord = isWord;
			}
		}
		
		// The last run is still open when the loop ends and has to be pushed here; chunk is null
		// only for empty text.
		if (( chunk != null ))
		{
			chunks.push(chunk);
		}
		{
			// Self-check: runs must be contiguous, non-empty and start with the right kind of
			// character, and together they must cover the whole text. Any breach is reported
			// through Asserts.INTERNAL_fail.
			int chunkIndex = 0;
			
			while (( chunkIndex < chunks.length ))
			{
				 Chunk chunk1 = chunks.__get(chunkIndex);
				chunkIndex++;
				if (( chunk1.mStartIndex != pos ))
				{
					Asserts.INTERNAL_fail(false, false, "chunk.mStartIndex == pos", "HighlightUtil.identifyChunks: chunk has wrong start index", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.HighlightUtil", "HighlightUtil.hx", "identifyChunks"}, new String[]{"lineNumber"}, new double[]{473.0}));
				}
				
				if (( ! (( chunk1.mLength > 0 )) ))
				{
					Asserts.INTERNAL_fail(false, false, "chunk.mLength > 0", "HighlightUtil.identifyChunks: chunk must have non-zero length", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.HighlightUtil", "HighlightUtil.hx", "identifyChunks"}, new String[]{"lineNumber"}, new double[]{474.0}));
				}
				
				if (( chunk1.mIsWord ))
				{
					if (( haxe.lang.Runtime.valEq(StringExt.charAt(text, chunk1.mStartIndex), " ") ))
					{
						Asserts.INTERNAL_fail(false, false, "text.charAt(chunk.mStartIndex) != \" \"", "HighlightUtil.identifyChunks: word chunk can't start from blank space", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.HighlightUtil", "HighlightUtil.hx", "identifyChunks"}, new String[]{"lineNumber"}, new double[]{478.0}));
					}
					
				}
				else
				{
					
					if (( ! (( haxe.lang.Runtime.valEq(StringExt.charAt(text, chunk1.mStartIndex), " ") )) ))
					{
						Asserts.INTERNAL_fail(false, false, "text.charAt(chunk.mStartIndex) == \" \"", "HighlightUtil.identifyChunks: non-word chunk must start from blank space", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.HighlightUtil", "HighlightUtil.hx", "identifyChunks"}, new String[]{"lineNumber"}, new double[]{483.0}));
					}
					
				}
				
				pos += chunk1.mLength;
			}
		}
		
		if (( pos != text.length() ))
		{
			Asserts.INTERNAL_fail(false, false, "pos == text.length", "HighlightUtil.identifyChunks: we have not reached the end of the text", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.HighlightUtil", "HighlightUtil.hx", "identifyChunks"}, new String[]{"lineNumber"}, new double[]{490.0}));
		}
		
		return chunks;
	}
	

	/**
	 * Sort comparator that returns a positive value when b is longer, so longer strings come
	 * first. For "AB" against "ABCD" it returns 4 - 2 = 2, which puts "ABCD" ahead.
	 */
	public static  int orderByLengthDescending(String a, String b)
	{
		return ( b.length() - a.length() );
	}
	

	/**
	 * Builds the dictionary on the first call and returns the cached map afterwards. For each
	 * entry, every character from index 3 on is mapped to the entry's first character.
	 */
	public  IntMap<Object> getNormalizationDict()
	{
		if (( this.mNormalizationDict == null ))
		{
			 this.mNormalizationDict =  new IntMap<Object>() ;
			Array<String> collations = HighlightUtil.BASE_COLLATIONS;
			
			if (( this.mLocalCollations != null ))
			{
				// concat places the local collations after the base ones, and IntMap.set
				// overwrites, so the last mapping of a code wins.
				collations = collations.concat(this.mLocalCollations);
			}
			
			{
				int collationIndex = 0;
				
				while (( collationIndex < collations.length ))
				{
					 String str = collations.__get(collationIndex);
					collationIndex++;
					// Empty entries are skipped rather than treated as malformed.
					if (( ((int) (str.length()) ) == 0 ))
					{
						continue;
					}
					
					// Characters at index 1 and 2 must be '<' (60) and '-' (45). A malformed entry
					// logs an error, throws away the partial dictionary and returns null, so the
					// next call starts the build again.
					if (( ( str.length() < 3 ) || ( haxe.lang.Runtime.toInt(StringExt.charCodeAt(str, 1)) != 60 ) || ( haxe.lang.Runtime.toInt(StringExt.charCodeAt(str, 2)) != 45 ) ))
					{
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, "HighlightUtil", "getNormalizationDict: Improperly formatted collation"}));
						this.mNormalizationDict = null;
						return null;
					}
					
					// The base character maps only if it is also listed after the prefix, as in
					// "A<-Aa...", which sends both 'A' and 'a' to 'A'.
					int baseChar = haxe.lang.Runtime.toInt(StringExt.charCodeAt(str, 0));
					{
						// Characters to normalize start after the "X<-" prefix.
						int charIndex = 3;
						int strLen = str.length();
						while (( charIndex < strLen ))
						{
							 int i = charIndex++;
							int code = haxe.lang.Runtime.toInt(StringExt.charCodeAt(str, i));
							this.mNormalizationDict.set(code, Integer.valueOf(baseChar));
						}
					}
					
				}
			}
			
		}
		
		return this.mNormalizationDict;
	}
	

	/**
	 * Colours, with color via HtmlUtil.colorize, the original characters of each word prefix
	 * matched by a term; replaceMatches holds the matching rules.
	 */
	public  String highlightText(String text, String terms, int color)
	{
		return this.replaceMatches(text, terms, new HighlightUtil_highlightText_92__Fun(color));
	}
	

	/**
	 * Folds each character through the dictionary: a mapped code becomes its base character, an
	 * apostrophe is removed and anything else becomes one space. With the base collations, "Don't
	 * go!" becomes "DONT GO ". The output is shorter than the input by the number of apostrophes.
	 */
	public  String normalizeCharacters(String text)
	{
		 int len = text.length();
		 IntMap<Object> normalizationDict = this.getNormalizationDict();
		
		 String str = "";
		 int index = 0;
		while (( index < len ))
		{
			 int i = index++;
			 int code = haxe.lang.Runtime.toInt(StringExt.charCodeAt(text, i));
			
			if (normalizationDict.exists(code))
			{
				 int x = haxe.lang.Runtime.toInt(normalizationDict.get(code));
				 String thisCharStr = Character.toString((char) x);
				str = ( str + thisCharStr );
			}
			else
			{
				
				// Apostrophes are dropped, any other unknown character becomes a blank.
				if (( code == HighlightUtil.APOSTROPHE ))
				{
					continue;
				}
				else
				{
					
					str = ( str + " " );
				}
				
			}
			
		}
		
		return str;
	}
	

	/**
	 * Rebuilds the text chunk by chunk. It calls replaceFunc on the matched prefix of a word and
	 * copies everything else from the original text, so case, accents, punctuation and spacing
	 * survive; normalization is used only for matching.
	 */
	public  String replaceMatches(String text, String terms, Function replaceFunc)
	{
		if (( replaceFunc == null ))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.WARNING, "HighlightUtil", "replaceFunc should not be null"}));
		}
		
		// Null or empty text yields "" even when terms are given; missing terms or a missing
		// function return the text unchanged.
		if (( ( text == null ) || ( ((int) (text.length()) ) == 0 ) ))
		{
			return "";
		}
		
		if (( ( terms == null ) || ( ((int) (terms.length()) ) == 0 ) || ( replaceFunc == null ) ))
		{
			return text;
		}
		
		// Normalized text has no apostrophes, so positions in the original text are shifted by this amount.
		int shrinkage = 0;
		 String result = "";
		 int textLen = text.length();
		 String normalizedText = this.normalizeCharacters(text);
		 Array<Chunk> chunks = HighlightUtil.identifyChunks(normalizedText);
		 Array<String> searchTerms = this.tokenizeSearchTerm(terms);
		{
			int chunkIndex = 0;
			
			while (( chunkIndex < chunks.length ))
			{
				 Chunk chunk = chunks.__get(chunkIndex);
				chunkIndex++;
				// Chunk positions refer to the normalized text; adding the apostrophes dropped
				// before this chunk gives its start in the original.
				int start = ( chunk.mStartIndex + shrinkage );
				int end = 0;
				{
					int i1 = 0;
					// The loop bound grows with end, so each apostrophe found widens the span by
					// one and the scan reaches the chunk's real end in the original text.
					while (( i1 < ( chunk.mLength + end ) ))
					{
						if (( haxe.lang.Runtime.toInt(StringExt.charCodeAt(text, ( start + i1 ))) == HighlightUtil.APOSTROPHE ))
						{
							end++;
						}
						i1++;
					}
				}
				
				// Apostrophes directly after the chunk are absorbed into it, so the next chunk's
				// start, shifted by shrinkage, lands on its own first character.
				while (( ( ( start + chunk.mLength ) + end < textLen ) && ( haxe.lang.Runtime.toInt(StringExt.charCodeAt(text, ( ( start + chunk.mLength ) + end ))) == HighlightUtil.APOSTROPHE ) ))
				{
					end++;
				}
				
				// For "Don't go" with the term "don", the normalized text is "DONT GO" and the
				// first chunk is word(0,4). The scan finds one apostrophe, so end is 1, length is
				// 5 and shrinkage becomes 1. "Don" goes to replaceFunc and "'t" is appended, and
				// the blank chunk then starts at 4 + 1 = 5.
				int length = ( chunk.mLength + end );
				shrinkage += end;
				if (chunk.mIsWord)
				{
					 String chunkText = StringExt.substr(normalizedText, chunk.mStartIndex, chunk.mLength);
					
					 int lengthOfMatch = 0;
					 int termIndex = 0;
					 int termCount = searchTerms.length;
					// Terms are tried longest first, so with "ST" and "STAR" the word "STARS"
					// takes "STAR" and leaves "ST" for a later word.
					while (( termIndex < termCount ))
					{
						 String term = searchTerms.__get(termIndex);
						// This is a prefix test on the normalized word: "DON" matches "DONT" but
						// not "ADON".
						if (chunkText.startsWith(term))
						{
							lengthOfMatch = term.length();
							// Each search term highlights only one word.
							searchTerms.splice(termIndex, 1);
							break;
						}
						termIndex++;
					}
					
					if (( lengthOfMatch > 0 ))
					{
						{
							int i2 = 0;
							// Widens the match over apostrophes inside it in the original text, so
							// they stay inside the highlighted part.
							while (( i2 < lengthOfMatch ))
							{
								if (( haxe.lang.Runtime.toInt(StringExt.charCodeAt(text, ( start + i2 ))) == HighlightUtil.APOSTROPHE ))
								{
									lengthOfMatch++;
								}
								i2++;
							}
						}
						
						 String preMatch = StringExt.substr(text, start, Integer.valueOf(lengthOfMatch));
						 // replaceFunc receives 0.0 as its number argument and the original
						 // substring as its value.
						 String highlightedMatch = haxe.lang.Runtime.toString(replaceFunc.__hx_invoke1_o(0.0, preMatch));
						 // The rest of the chunk's original span, including any apostrophes
						 // absorbed after the word, is copied unchanged.
						 String postMatch = StringExt.substr(text, ( start + lengthOfMatch ), ( length - lengthOfMatch ));
						result = ( ( result + highlightedMatch ) + postMatch );
					}
					else
					{
						result = ( result + StringExt.substr(text, start, length) );
					}
					
				}
				else
				{
					result = ( result + StringExt.substr(text, start, length) );
				}
				
			}
		}
		
		return result;
	}
	

	/**
	 * Normalizes the terms like the text, splits them into words and sorts them longest first. For
	 * example, "  star st" gives ["STAR", "ST"].
	 */
	public  Array<String> tokenizeSearchTerm(String terms)
	{
		 Array<String> searchTerms = new Array<String>(new String[]{});
		 String searchText = this.normalizeCharacters(terms);
		
		if (( searchText != null ))
		{
			 // Each whitespace character is a separator, so consecutive or leading blanks leave
			 // empty pieces, which are dropped below.
			 Array tempTerms = new EReg("\\s", "g").split(searchText);
			{
				 int index = 0;
				
				while (( index < tempTerms.length ))
				{
					 String tempTerm = ((String) (tempTerms.__get(index)) );
					index++;
					if (( tempTerm.length() > 0 ))
					{
						searchTerms.push(tempTerm);
					}
					
				}
			}
			
		}
		
		searchTerms.sort(new Closure(HighlightUtil.class, "orderByLengthDescending"));
		return searchTerms;
	}
	

	/**
	 * Dynamic field lookup for the Haxe runtime. Methods come back as closures bound to this
	 * instance and the two fields as their values; any other name is passed to HxObject.
	 */
	public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "highlightText":
			{
				return new Closure(this, "highlightText");
			}
			
			
			case "mLocalCollations":
			{
				return this.mLocalCollations;
			}
			
			
			case "mNormalizationDict":
			{
				return this.mNormalizationDict;
			}
			
			
			case "tokenizeSearchTerm":
			{
				return new Closure(this, "tokenizeSearchTerm");
			}
			
			
			case "replaceMatches":
			{
				return new Closure(this, "replaceMatches");
			}
			
			
			case "getNormalizationDict":
			{
				return new Closure(this, "getNormalizationDict");
			}
			
			
			case "normalizeCharacters":
			{
				return new Closure(this, "normalizeCharacters");
			}
			
			
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	

	/**
	 * Dynamic assignment of the two instance fields. Setting mNormalizationDict replaces the
	 * cache, and setting it to null forces a rebuild on the next normalization.
	 */
	public   Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mLocalCollations":
			{
				this.mLocalCollations=((Array<String>) (value) );
				return value;
			}
			
			
			case "mNormalizationDict":
			{
				this.mNormalizationDict=((IntMap<Object>) (value) );
				return value;
			}
			
			
		}
		
		
		return super.__hx_setField(field, value, handleProperties);
	}
	

	/**
	 * Dynamic method call: arguments are taken from dynargs by position and converted with
	 * haxe.lang.Runtime; unknown names go to HxObject.
	 */
	public  Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "highlightText":
			{
				return this.highlightText(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), ((int) (haxe.lang.Runtime.toInt( dynargs.__get(2)) ) ));
			}
			
			
			case "tokenizeSearchTerm":
			{
				return this.tokenizeSearchTerm(haxe.lang.Runtime.toString(dynargs.__get(0)));
			}
			
			
			case "replaceMatches":
			{
				return this.replaceMatches(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), ((Function) (dynargs.__get(2)) ));
			}
			
			
			case "getNormalizationDict":
			{
				return this.getNormalizationDict();
			}
			
			
			case "normalizeCharacters":
			{
				return this.normalizeCharacters(haxe.lang.Runtime.toString(dynargs.__get(0)));
			}
			
			
		}
		
		
		return super.__hx_invokeField(field, dynargs);
	}
	

	/**
	 * Reports only the two instance fields for reflection; methods are not listed.
	 */
	public   void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mLocalCollations");
		baseArr.push("mNormalizationDict");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
}
