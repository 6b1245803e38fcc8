/*
 * Holds the settings of a user content search as a record whose values live in the inherited
 * mFields table, each under a fixed slot number such as 165 for collectionId. Typed accessors read
 * and write those slots directly, while clearing goes through the inherited mDescriptor. The __hx_
 * methods route dynamic access by field or method name to the same accessors and hand any other
 * name to the base class. Class initialization registers the name, struct number 655 and a field
 * list with TrioObjectRegistry, and the full constructor passes that number to the base.
 */
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UserContentSearch extends MdoAllFieldGroups
{
	// This constructor does not run __hx_ctor_com_torvatro_core_trio_UserContentSearch, so struct
	// number 655 is never handed to the base. __hx_createEmpty uses it.
	public UserContentSearch(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public UserContentSearch()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		// The base is built empty first. The construct helper below then applies this type's
		// struct number.
		com.torvatro.core.trio.UserContentSearch.__hx_ctor_com_torvatro_core_trio_UserContentSearch(((com.torvatro.core.trio.UserContentSearch) (this) ));
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_trio_UserContentSearch(com.torvatro.core.trio.UserContentSearch search)
	{
		com.torvatro.core.trio.MdoAllFieldGroups.__hx_ctor_com_torvatro_core_trio_MdoAllFieldGroups(search, STRUCT_NUM);
	}
	
	
	// Builds through the full constructor so the struct number is applied, then writes bodyId into
	// slot 16, which the registration string lists as bodyId; this class declares no bodyId
	// accessor of its own, so the slot is written here by number.
	public static  com.torvatro.core.trio.UserContentSearch create(com.torvatro.core.trio.Id bodyId)
	{
		com.torvatro.core.trio.UserContentSearch result = new com.torvatro.core.trio.UserContentSearch();
		result.mFields.set(16, bodyId);
		return result;
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.UserContentSearch(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	// The array argument is ignored; the result is the same as new UserContentSearch(), with no
	// values taken from arr.
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.UserContentSearch();
	}
	
	
	public final  com.torvatro.core.trio.Id get_collectionId()
	{
		// A value other than an Id stored in slot 165, for example through a raw mFields write,
		// makes this cast throw ClassCastException.
		return ((com.torvatro.core.trio.Id) (this.mFields.get(165)) );
	}
	
	
	public final  com.torvatro.core.trio.Id set_collectionId(com.torvatro.core.trio.Id value)
	{
		// Writes the slot directly, without the descriptor, and returns the same value; storing
		// null makes hasCollectionId report false.
		this.mFields.set(165, value);
		return value;
	}
	
	
	public final  boolean hasCollectionId()
	{
		// Presence means only a non-null slot, with no separate flag, so a field explicitly set to
		// null reads as absent.
		return ( this.mFields.get(165) != null );
	}
	
	
	public final  com.torvatro.core.trio.Id getCollectionIdOrDefault(com.torvatro.core.trio.Id default_)
	{
		// Falls back only when the slot is null: with collectionId unset,
		// getCollectionIdOrDefault(d) returns d, while a stored Id is returned whatever default is
		// passed.
		java.lang.Object value = this.mFields.get(165);
		return ((com.torvatro.core.trio.Id) (( ( ( value != null )) ? (value) : (default_) )) );
	}
	
	
	public final  void clearCollectionId()
	{
		// Clearing hands this object and the slot number to the descriptor, unlike the setters,
		// which write mFields themselves; every clear method in this class works the same way.
		this.mDescriptor.clearField(this, 165);
	}
	
	
	public final  java.lang.Object get_format()
	{
		// format has no fixed type: the slot returns whatever was stored, including a boxed Double
		// written through __hx_setField_f.
		return this.mFields.get(564);
	}
	
	
	public final  java.lang.Object set_format(java.lang.Object value)
	{
		this.mFields.set(564, value);
		return value;
	}
	
	
	public final  boolean hasFormat()
	{
		return ( this.mFields.get(564) != null );
	}
	
	
	public final  java.lang.Object getFormatOrDefault(java.lang.Object default_)
	{
		// Same null test as getCollectionIdOrDefault but with no cast, so any stored object is
		// returned as is.
		java.lang.Object value = this.mFields.get(564);
		return ( ( ( value != null )) ? (value) : (default_) );
	}
	
	
	public final  void clearFormat()
	{
		this.mDescriptor.clearField(this, 564);
	}
	
	
	public final  haxe.root.Array<java.lang.String> get_groupBy()
	{
		// groupBy, note, orderBy and responseTemplate have only get, set and clear; to test
		// presence, compare the getter result with null.
		return ((haxe.root.Array<java.lang.String>) (this.mFields.get(565)) );
	}
	
	
	public final  haxe.root.Array<java.lang.String> set_groupBy(haxe.root.Array<java.lang.String> value)
	{
		this.mFields.set(565, value);
		return value;
	}
	
	
	public final  void clearGroupBy()
	{
		this.mDescriptor.clearField(this, 565);
	}
	
	
	public final  java.lang.Object get_levelOfDetail()
	{
		// Untyped like format, kept in slot 342.
		return this.mFields.get(342);
	}
	
	
	public final  java.lang.Object set_levelOfDetail(java.lang.Object value)
	{
		this.mFields.set(342, value);
		return value;
	}
	
	
	public final  boolean hasLevelOfDetail()
	{
		return ( this.mFields.get(342) != null );
	}
	
	
	public final  java.lang.Object getLevelOfDetailOrDefault(java.lang.Object default_)
	{
		java.lang.Object value = this.mFields.get(342);
		return ( ( ( value != null )) ? (value) : (default_) );
	}
	
	
	public final  void clearLevelOfDetail()
	{
		this.mDescriptor.clearField(this, 342);
	}
	
	
	public final  haxe.root.Array<java.lang.String> get_note()
	{
		return ((haxe.root.Array<java.lang.String>) (this.mFields.get(425)) );
	}
	
	
	public final  haxe.root.Array<java.lang.String> set_note(haxe.root.Array<java.lang.String> value)
	{
		this.mFields.set(425, value);
		return value;
	}
	
	
	public final  void clearNote()
	{
		this.mDescriptor.clearField(this, 425);
	}
	
	
	public final  haxe.root.Array<java.lang.String> get_orderBy()
	{
		return ((haxe.root.Array<java.lang.String>) (this.mFields.get(566)) );
	}
	
	
	public final  haxe.root.Array<java.lang.String> set_orderBy(haxe.root.Array<java.lang.String> value)
	{
		this.mFields.set(566, value);
		return value;
	}
	
	
	public final  void clearOrderBy()
	{
		this.mDescriptor.clearField(this, 566);
	}
	
	
	public final  haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> get_responseTemplate()
	{
		// The generic cast checks only that the slot holds an Array; element types are not checked
		// here but when an element is later used as a ResponseTemplate.
		return ((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (this.mFields.get(567)) );
	}
	
	
	public final  haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> set_responseTemplate(haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> value)
	{
		this.mFields.set(567, value);
		return value;
	}
	
	
	public final  void clearResponseTemplate()
	{
		this.mDescriptor.clearField(this, 567);
	}
	
	
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// Each known name goes to its setter and the method returns the value as passed; any other
		// name, including registered fields with no accessor here such as anchor, goes to the base
		// implementation.
		switch (field)
		{
			case "format":
			{
				this.set_format(value);
				return value;
			}
			
			case "orderBy":
			{
				// A value that is not an Array throws ClassCastException at this cast.
				this.set_orderBy(((haxe.root.Array<java.lang.String>) (value) ));
				return value;
			}
			
			case "levelOfDetail":
			{
				this.set_levelOfDetail(value);
				return value;
			}
			
			case "responseTemplate":
			{
				this.set_responseTemplate(((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (value) ));
				return value;
			}
			
			case "note":
			{
				this.set_note(((haxe.root.Array<java.lang.String>) (value) ));
				return value;
			}
			
			case "groupBy":
			{
				this.set_groupBy(((haxe.root.Array<java.lang.String>) (value) ));
				return value;
			}
			
			case "collectionId":
			{
				this.set_collectionId(((com.torvatro.core.trio.Id) (value) ));
				return value;
			}
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public  double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		// Only format and levelOfDetail, the two Object-typed fields, take a double here; the
		// value is boxed on its way into the slot, so 2.0 is stored as a Double 2.0, and other
		// names go to the base.
		switch (field)
		{
			case "format":
			{
				this.set_format(value);
				return value;
			}
			
			case "levelOfDetail":
			{
				this.set_levelOfDetail(value);
				return value;
			}
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Property names return the slot through the getter, so an unset field yields null rather
		// than an error, whatever throwErrors and isCheck say.
		switch (field)
		{
			case "format":
			{
				return this.get_format();
			}
			
			case "orderBy":
			{
				return this.get_orderBy();
			}
			
			case "levelOfDetail":
			{
				return this.get_levelOfDetail();
			}
			
			case "responseTemplate":
			{
				return this.get_responseTemplate();
			}
			
			case "note":
			{
				return this.get_note();
			}
			
			case "groupBy":
			{
				return this.get_groupBy();
			}
			
			case "collectionId":
			{
				return this.get_collectionId();
			}
			
			// method names resolve to a bound closure
			case "clearFormat":
			case "set_levelOfDetail":
			case "getLevelOfDetailOrDefault":
			case "set_format":
			case "hasCollectionId":
			case "clearLevelOfDetail":
			case "clearNote":
			case "clearOrderBy":
			case "set_orderBy":
			case "get_orderBy":
			case "get_levelOfDetail":
			case "getCollectionIdOrDefault":
			case "hasFormat":
			case "clearResponseTemplate":
			case "getFormatOrDefault":
			case "set_collectionId":
			case "clearCollectionId":
			case "clearGroupBy":
			case "set_groupBy":
			case "get_groupBy":
			case "hasLevelOfDetail":
			case "set_responseTemplate":
			case "get_format":
			case "get_responseTemplate":
			case "set_note":
			case "get_collectionId":
			case "get_note":
			{
				// The closure keeps this object and the method name; each name in this list has a
				// case of the same name in __hx_invokeField, so the two lists have to change
				// together.
				return new haxe.lang.Closure(this, field);
			}
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public  double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "format":
			{
				return haxe.lang.Runtime.toDouble(this.get_format());
			}
			
			case "levelOfDetail":
			{
				return haxe.lang.Runtime.toDouble(this.get_levelOfDetail());
			}
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// Arguments are taken by position from dynargs, the first at index 0; the clear methods
		// return void, so their cases return null, and boolean results are boxed.
		switch (field)
		{
			case "clearFormat":
			{
				this.clearFormat();
				return null;
			}
			
			case "set_levelOfDetail":
			{
				return this.set_levelOfDetail(dynargs.__get(0));
			}
			
			case "getLevelOfDetailOrDefault":
			{
				return this.getLevelOfDetailOrDefault(dynargs.__get(0));
			}
			
			case "set_format":
			{
				return this.set_format(dynargs.__get(0));
			}
			
			case "hasCollectionId":
			{
				return this.hasCollectionId();
			}
			
			case "clearLevelOfDetail":
			{
				this.clearLevelOfDetail();
				return null;
			}
			
			case "clearNote":
			{
				this.clearNote();
				return null;
			}
			
			case "clearOrderBy":
			{
				this.clearOrderBy();
				return null;
			}
			
			case "set_orderBy":
			{
				return this.set_orderBy(((haxe.root.Array<java.lang.String>) (dynargs.__get(0)) ));
			}
			
			case "get_orderBy":
			{
				return this.get_orderBy();
			}
			
			case "get_levelOfDetail":
			{
				return this.get_levelOfDetail();
			}
			
			case "getCollectionIdOrDefault":
			{
				return this.getCollectionIdOrDefault(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			case "hasFormat":
			{
				return this.hasFormat();
			}
			
			case "clearResponseTemplate":
			{
				this.clearResponseTemplate();
				return null;
			}
			
			case "getFormatOrDefault":
			{
				return this.getFormatOrDefault(dynargs.__get(0));
			}
			
			case "set_collectionId":
			{
				return this.set_collectionId(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			case "clearCollectionId":
			{
				this.clearCollectionId();
				return null;
			}
			
			case "clearGroupBy":
			{
				this.clearGroupBy();
				return null;
			}
			
			case "set_groupBy":
			{
				return this.set_groupBy(((haxe.root.Array<java.lang.String>) (dynargs.__get(0)) ));
			}
			
			case "get_groupBy":
			{
				return this.get_groupBy();
			}
			
			case "hasLevelOfDetail":
			{
				return this.hasLevelOfDetail();
			}
			
			case "set_responseTemplate":
			{
				return this.set_responseTemplate(((haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>) (dynargs.__get(0)) ));
			}
			
			case "get_format":
			{
				return this.get_format();
			}
			
			case "get_responseTemplate":
			{
				return this.get_responseTemplate();
			}
			
			case "set_note":
			{
				return this.set_note(((haxe.root.Array<java.lang.String>) (dynargs.__get(0)) ));
			}
			
			case "get_collectionId":
			{
				return this.get_collectionId();
			}
			
			case "get_note":
			{
				return this.get_note();
			}
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		{
			// Pushes this class's seven names before calling the base, so they come first in
			// baseArr; they are the same seven names __hx_setField and __hx_getField handle as
			// properties.
			baseArr.push("responseTemplate");
			baseArr.push("orderBy");
			baseArr.push("note");
			baseArr.push("levelOfDetail");
			baseArr.push("groupBy");
			baseArr.push("format");
			baseArr.push("collectionId");
		}
		
		super.__hx_getFields(baseArr);
	}
	
	
	public static String STRUCT_NAME = "userContentSearch";
	
	// Used by the constructor helper and by the registry call below; it has to be assigned before
	// initialized, because static fields are initialized in declaration order.
	public static int STRUCT_NUM = 655;
	
	// The FIELD_*_NUM values form their own numbering and are not the mFields slots the accessors
	// use: collectionId is 4 here but lives in slot 165, and FIELD_FLATTEN_GROUPS_NUM is 16, the
	// slot create() fills with bodyId.
	public static int FIELD_ANCHOR_NUM = 2;
	
	public static int FIELD_BODY_ID_NUM = 3;
	
	public static int FIELD_COLLECTION_ID_NUM = 4;
	
	public static int FIELD_COUNT_NUM = 5;
	
	public static int FIELD_FLATTEN_GROUPS_NUM = 16;
	
	public static int FIELD_FORMAT_NUM = 6;
	
	public static int FIELD_GROUP_BY_NUM = 7;
	
	public static int FIELD_LEVEL_OF_DETAIL_NUM = 8;
	
	public static int FIELD_NOTE_NUM = 9;
	
	public static int FIELD_OFFSET_NUM = 10;
	
	public static int FIELD_ORDER_BY_NUM = 11;
	
	public static int FIELD_RESPONSE_TEMPLATE_NUM = 15;
	
	public static int FIELD_SNAPSHOT_VERSION_NUM = 17;
	
	public static int FIELD_USE_ANCHOR_OPERATION_NUM = 13;
	
	public static int FIELD_USER_CONTENT_ID_NUM = 14;
	
	// Calls TrioObjectRegistry.register when the class is initialized and keeps its boolean
	// result. Each space-separated entry is one character, a number and a name, and the numbers
	// are the slots the accessors use, such as 165 for collectionId and 567 for responseTemplate.
	public static boolean initialized = com.torvatro.core.trio.TrioObjectRegistry.register("userContentSearch", STRUCT_NUM, com.torvatro.core.trio.UserContentSearch.class, "?561anchor .16bodyId L165collectionId P562count A563flattenGroups G564format o565groupBy G342levelOfDetail o425note P319offset o566orderBy p567responseTemplate T321snapshotVersion A568useAnchorOperation K617userContentId");
	
	
}
