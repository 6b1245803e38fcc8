/*
 * Holds five values, bodyId, collectionId, thumbsRating, thumbsType and userContentId, as a record
 * in the inherited mFields table, each under its own slot number. Typed accessors read and write
 * those slots directly, clearing goes through the inherited mDescriptor, and the __hx_ methods
 * route dynamic access by name to the same accessors before falling back to TrioObject.
 * thumbsRating is kept as a boxed Integer and converted on each read and write, while thumbsType
 * has no fixed type. Class initialization registers the name, struct number 656 and the field list
 * with TrioObjectRegistry.
 */
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UserContentStore extends TrioObject
{
	// This constructor skips __hx_ctor_com_torvatro_core_trio_UserContentStore, so 656 is not applied.
	// __hx_createEmpty uses it.
	public UserContentStore(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public UserContentStore()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.core.trio.UserContentStore.__hx_ctor_com_torvatro_core_trio_UserContentStore(((com.torvatro.core.trio.UserContentStore) (this) ));
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_trio_UserContentStore(com.torvatro.core.trio.UserContentStore store)
	{
		com.torvatro.core.trio.TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(store, STRUCT_NUM);
	}
	
	
	// Builds with the struct number applied, then writes slot 16, the slot get_bodyId and
	// set_bodyId use, so create(x).get_bodyId() returns x.
	public static  com.torvatro.core.trio.UserContentStore create(com.torvatro.core.trio.Id bodyId)
	{
		com.torvatro.core.trio.UserContentStore result = new com.torvatro.core.trio.UserContentStore();
		result.mFields.set(16, bodyId);
		return result;
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.UserContentStore(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The array argument is ignored; the result matches the no-argument constructor.
		return new com.torvatro.core.trio.UserContentStore();
	}
	
	
	public final  com.torvatro.core.trio.Id get_bodyId()
	{
		// bodyId has only a getter and a setter, with no has, default or clear method; an unset
		// slot reads as null.
		return ((com.torvatro.core.trio.Id) (this.mFields.get(16)) );
	}
	
	
	public final  com.torvatro.core.trio.Id set_bodyId(com.torvatro.core.trio.Id value)
	{
		this.mFields.set(16, value);
		return value;
	}
	
	
	public final  com.torvatro.core.trio.Id get_collectionId()
	{
		return ((com.torvatro.core.trio.Id) (this.mFields.get(165)) );
	}
	
	
	public final  com.torvatro.core.trio.Id set_collectionId(com.torvatro.core.trio.Id value)
	{
		this.mFields.set(165, value);
		return value;
	}
	
	
	public final  boolean hasCollectionId()
	{
		// Presence means a non-null slot, the same rule used by each has method here.
		return ( this.mFields.get(165) != null );
	}
	
	
	public final  com.torvatro.core.trio.Id getCollectionIdOrDefault(com.torvatro.core.trio.Id default_)
	{
		java.lang.Object value = this.mFields.get(165);
		return ((com.torvatro.core.trio.Id) (( ( ( value != null )) ? (value) : (default_) )) );
	}
	
	
	public final  void clearCollectionId()
	{
		this.mDescriptor.clearField(this, 165);
	}
	
	
	public final  int get_thumbsRating()
	{
		// The slot holds an Object, so Runtime.toInt converts it back to an int; a stored Integer
		// 3 returns 3.
		return haxe.lang.Runtime.toInt(this.mFields.get(595));
	}
	
	
	public final  int set_thumbsRating(int value)
	{
		// Boxing with Integer.valueOf means the slot holds an Integer after this call, so
		// hasThumbsRating turns true even for a rating of 0.
		this.mFields.set(595, java.lang.Integer.valueOf(value));
		return value;
	}
	
	
	public final  boolean hasThumbsRating()
	{
		return ( this.mFields.get(595) != null );
	}
	
	
	public final  java.lang.Object getThumbsRatingOrDefault(int default_)
	{
		// Returns an Object rather than an int: the stored Integer when present, otherwise
		// default_ boxed, so an unset rating with default 0 yields Integer 0; the null test is
		// written the other way round from the other default methods but picks the same way.
		java.lang.Object value = this.mFields.get(595);
		return ( ( ( value == null )) ? (java.lang.Integer.valueOf(default_)) : (value) );
	}
	
	
	public final  void clearThumbsRating()
	{
		// Delegates to the descriptor with slot 595, as every clear method in this class does,
		// rather than writing null into mFields.
		this.mDescriptor.clearField(this, 595);
	}
	
	
	public final  java.lang.Object get_thumbsType()
	{
		// thumbsType has no fixed type; a double written through __hx_setField_f is stored as a
		// boxed Double.
		return this.mFields.get(596);
	}
	
	
	public final  java.lang.Object set_thumbsType(java.lang.Object value)
	{
		this.mFields.set(596, value);
		return value;
	}
	
	
	public final  boolean hasThumbsType()
	{
		return ( this.mFields.get(596) != null );
	}
	
	
	public final  java.lang.Object getThumbsTypeOrDefault(java.lang.Object default_)
	{
		java.lang.Object value = this.mFields.get(596);
		return ( ( ( value != null )) ? (value) : (default_) );
	}
	
	
	public final  void clearThumbsType()
	{
		this.mDescriptor.clearField(this, 596);
	}
	
	
	public final  com.torvatro.core.trio.Id get_userContentId()
	{
		// Slot 617 is the same number the search record's registration string gives userContentId.
		return ((com.torvatro.core.trio.Id) (this.mFields.get(617)) );
	}
	
	
	public final  com.torvatro.core.trio.Id set_userContentId(com.torvatro.core.trio.Id value)
	{
		this.mFields.set(617, value);
		return value;
	}
	
	
	public final  boolean hasUserContentId()
	{
		return ( this.mFields.get(617) != null );
	}
	
	
	public final  com.torvatro.core.trio.Id getUserContentIdOrDefault(com.torvatro.core.trio.Id default_)
	{
		java.lang.Object value = this.mFields.get(617);
		return ((com.torvatro.core.trio.Id) (( ( ( value != null )) ? (value) : (default_) )) );
	}
	
	
	public final  void clearUserContentId()
	{
		this.mDescriptor.clearField(this, 617);
	}
	
	
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "thumbsType":
			{
				this.set_thumbsType(value);
				return value;
			}
			
			case "bodyId":
			{
				this.set_bodyId(((com.torvatro.core.trio.Id) (value) ));
				return value;
			}
			
			case "thumbsRating":
			{
				// The slot receives the converted int, but the method returns value as it was
				// passed, not the converted number.
				this.set_thumbsRating(haxe.lang.Runtime.toInt(value));
				return value;
			}
			
			case "userContentId":
			{
				this.set_userContentId(((com.torvatro.core.trio.Id) (value) ));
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
		switch (field)
		{
			case "thumbsType":
			{
				this.set_thumbsType(value);
				return value;
			}
			
			case "thumbsRating":
			{
				// The cast truncates toward zero and clamps at the int range: 3.9 stores Integer
				// 3, -1.5 stores -1 and 1e10 stores 2147483647, while the method still returns the
				// original double.
				this.set_thumbsRating(((int) (value) ));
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
		switch (field)
		{
			case "thumbsType":
			{
				return this.get_thumbsType();
			}
			
			case "bodyId":
			{
				return this.get_bodyId();
			}
			
			case "thumbsRating":
			{
				// The int from get_thumbsRating is boxed to an Integer to fit the Object return
				// type.
				return this.get_thumbsRating();
			}
			
			case "userContentId":
			{
				return this.get_userContentId();
			}
			
			case "collectionId":
			{
				return this.get_collectionId();
			}
			
			// method names resolve to a bound closure
			case "set_bodyId":
			case "hasCollectionId":
			case "hasUserContentId":
			case "hasThumbsType":
			case "getCollectionIdOrDefault":
			case "set_thumbsType":
			case "get_thumbsRating":
			case "set_collectionId":
			case "clearCollectionId":
			case "hasThumbsRating":
			case "set_userContentId":
			case "get_bodyId":
			case "clearUserContentId":
			case "getUserContentIdOrDefault":
			case "get_thumbsType":
			case "getThumbsTypeOrDefault":
			case "get_userContentId":
			case "getThumbsRatingOrDefault":
			case "clearThumbsType":
			case "get_collectionId":
			case "set_thumbsRating":
			case "clearThumbsRating":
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
			case "thumbsType":
			{
				return haxe.lang.Runtime.toDouble(this.get_thumbsType());
			}
			
			case "thumbsRating":
			{
				return this.get_thumbsRating();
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
		// Id arguments are cast, rating arguments pass through Runtime.toInt before reaching the
		// int-typed methods, and the clear methods return null because they are void.
		switch (field)
		{
			case "set_bodyId":
			{
				return this.set_bodyId(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			case "hasCollectionId":
			{
				return this.hasCollectionId();
			}
			
			case "hasUserContentId":
			{
				return this.hasUserContentId();
			}
			
			case "hasThumbsType":
			{
				return this.hasThumbsType();
			}
			
			case "getCollectionIdOrDefault":
			{
				return this.getCollectionIdOrDefault(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			case "set_thumbsType":
			{
				return this.set_thumbsType(dynargs.__get(0));
			}
			
			case "get_thumbsRating":
			{
				return this.get_thumbsRating();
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
			
			case "hasThumbsRating":
			{
				return this.hasThumbsRating();
			}
			
			case "set_userContentId":
			{
				return this.set_userContentId(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			case "get_bodyId":
			{
				return this.get_bodyId();
			}
			
			case "clearUserContentId":
			{
				this.clearUserContentId();
				return null;
			}
			
			case "getUserContentIdOrDefault":
			{
				return this.getUserContentIdOrDefault(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			case "get_thumbsType":
			{
				return this.get_thumbsType();
			}
			
			case "getThumbsTypeOrDefault":
			{
				return this.getThumbsTypeOrDefault(dynargs.__get(0));
			}
			
			case "get_userContentId":
			{
				return this.get_userContentId();
			}
			
			case "getThumbsRatingOrDefault":
			{
				return this.getThumbsRatingOrDefault(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			case "clearThumbsType":
			{
				this.clearThumbsType();
				return null;
			}
			
			case "get_collectionId":
			{
				return this.get_collectionId();
			}
			
			case "set_thumbsRating":
			{
				return this.set_thumbsRating(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			case "clearThumbsRating":
			{
				this.clearThumbsRating();
				return null;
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
			// Pushes this class's five names ahead of the base's, the same five __hx_setField and
			// __hx_getField handle as properties.
			baseArr.push("userContentId");
			baseArr.push("thumbsType");
			baseArr.push("thumbsRating");
			baseArr.push("collectionId");
			baseArr.push("bodyId");
		}
		
		super.__hx_getFields(baseArr);
	}
	
	
	public static String STRUCT_NAME = "userContentStore";
	
	// Used by the constructor helper and by the registry call below, so it has to be assigned
	// before initialized in declaration order.
	public static int STRUCT_NUM = 656;
	
	// This numbering is separate from the mFields slots: bodyId is 1 here but slot 16, and
	// thumbsRating is 5 but slot 595.
	public static int FIELD_BODY_ID_NUM = 1;
	
	public static int FIELD_COLLECTION_ID_NUM = 2;
	
	public static int FIELD_THUMBS_RATING_NUM = 5;
	
	public static int FIELD_THUMBS_TYPE_NUM = 6;
	
	public static int FIELD_USER_CONTENT_ID_NUM = 7;
	
	// Calls TrioObjectRegistry.register when the class is initialized; the slot numbers in the
	// string, 16, 165, 595, 596 and 617, are the ones the accessors read and write, and the
	// collectionId and userContentId entries match those in the search record's string.
	public static boolean initialized = com.torvatro.core.trio.TrioObjectRegistry.register("userContentStore", STRUCT_NUM, com.torvatro.core.trio.UserContentStore.class, ".16bodyId L165collectionId P595thumbsRating G596thumbsType K617userContentId");
	
	
}
