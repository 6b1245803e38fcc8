/*
 * Holds a thumbs record for an object: a body Id, an optional record Id, an object Id, an int
 * rating and an untyped type value, all kept in the inherited mFields store under numeric keys.
 * The typed get_/set_ accessors are the only code here that reads or writes mFields directly. The
 * __hx_ reflection overrides map property and method names onto those accessors and pass any other
 * name to TrioObject. The public constructor and create run TrioObject's set-up with STRUCT_NUM,
 * while __hx_createEmpty skips it, and registration with TrioObjectRegistry happens once, when the
 * class is initialized.
 */
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyThumbsStore extends TrioObject
{
	public static String STRUCT_NAME = "bodyThumbsStore";
	public static int STRUCT_NUM = 1303;
	
	// Fields.
	public static int FIELD_BODY_ID_NUM = 1;
	public static int FIELD_BODY_THUMBS_ID_NUM = 2;
	public static int FIELD_OBJECT_ID_NUM = 3;
	public static int FIELD_THUMBS_RATING_NUM = 4;
	public static int FIELD_THUMBS_TYPE_NUM = 5;
	
	// Runs as a static initializer in declaration order, so STRUCT_NAME and STRUCT_NUM above are
	// already set when register is called; placed above them, it would pass null and 0 instead of
	// the name and 1303.
	public static boolean initialized = TrioObjectRegistry.register(BodyThumbsStore.STRUCT_NAME, com.torvatro.core.trio.BodyThumbsStore.STRUCT_NUM, com.torvatro.core.trio.BodyThumbsStore.class, ".16bodyId K674bodyThumbsId 1385objectId 4595thumbsRating +596thumbsType");
	
	// Construction takes two steps: the super call with EmptyObject.EMPTY builds the object
	// without set-up, then the static ctor method runs TrioObject's set-up with 1303.
	public BodyThumbsStore()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.core.trio.BodyThumbsStore.__hx_ctor_com_torvatro_core_trio_BodyThumbsStore(this);
	}
	
	
	// bodyThumbsId is left unset here; it is the only field with has, OrDefault and clear helpers.
	static public BodyThumbsStore create(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.Id objectId, int thumbsRating, Object thumbsType)
	{
		BodyThumbsStore me = new BodyThumbsStore();
				me.set_bodyId(bodyId);
		me.set_objectId(objectId);
		me.set_thumbsRating(thumbsRating);
		me.set_thumbsType(thumbsType);
		
		return me;
	}
	// The accessors key mFields by 16, 674, 385, 595 and 596, not by the FIELD_*_NUM values 1 to
	// 5; bodyId, for instance, lives under 16, not 1.
	public final Id get_bodyId()
	{
		return (Id) this.mFields.get(16);
	}
	public final Id set_bodyId(Id v)
	{
		this.mFields.set(16, v);
		return v;
	}
	
	public final Id get_bodyThumbsId()
	{
		return (Id) this.mFields.get(674);
	}
	public final Id set_bodyThumbsId(Id v)
	{
		this.mFields.set(674, v);
		return v;
	}
	// True exactly when the stored value is non-null, so an id explicitly set to null reads as
	// absent.
	public final boolean hasBodyThumbsId()
	{
		return this.mFields.get(674) != null;
	}
	// Falls back only on null: with nothing stored, getBodyThumbsIdOrDefault(x) returns x, and
	// once an Id is set it returns that Id instead.
	public final Id getBodyThumbsIdOrDefault(Id defaultVal)
	{
		Object v = this.mFields.get(674);
		return (Id) (v != null ? v : defaultVal);
	}
	// Clears through the descriptor's clearField rather than writing null into mFields.
	public final void clearBodyThumbsId()
	{
		this.mDescriptor.clearField(this, 674);
	}
	
	public final Id get_objectId()
	{
		return (Id) this.mFields.get(385);
	}
	public final Id set_objectId(Id v)
	{
		this.mFields.set(385, v);
		return v;
	}
	
	// The value is stored boxed, so Runtime.toInt turns it back into a primitive int.
	public final int get_thumbsRating()
	{
		return haxe.lang.Runtime.toInt(this.mFields.get(595));
	}
	public final int set_thumbsRating(int v)
	{
		this.mFields.set(595, (v));
		return v;
	}
	
	// Untyped, so any value is stored as given, including the boxed double written by
	// __hx_setField_f.
	public final Object get_thumbsType()
	{
		return this.mFields.get(596);
	}
	public final Object set_thumbsType(Object v)
	{
		this.mFields.set(596, v);
		return v;
	}
	
	
	// Uses the EmptyObject constructor, so the instance never gets the TrioObject set-up with 1303
	// that the no-argument constructor runs.
	public static Object __hx_createEmpty()
	{
		return new BodyThumbsStore(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	public BodyThumbsStore(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	// arr is ignored; this factory always runs the full no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new BodyThumbsStore();
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_BodyThumbsStore(com.torvatro.core.trio.BodyThumbsStore __hx_this)
	{
		com.torvatro.core.trio.TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, com.torvatro.core.trio.BodyThumbsStore.STRUCT_NUM);
	}
	
	
	// For double writes, thumbsType stores the double boxed, while thumbsRating truncates toward
	// zero: 3.7 stores 3, yet the method returns the unconverted 3.7.
	@Override public  double __hx_setField_f(String field, double value, boolean handleProperties)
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
				this.set_thumbsRating(((int) (value) ));
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	// The Id cases cast, so a non-null value of another type throws ClassCastException before
	// anything is stored; thumbsRating returns the caller's value, not the converted int.
	@Override public  Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "thumbsType":
			{
				value = (Object) (this.set_thumbsType(value));
				return value;
			}
			
			
			case "bodyId":
			{
				value = (Object) (this.set_bodyId(((com.torvatro.core.trio.Id) (value) )));
				return value;
			}
			
			
			case "thumbsRating":
			{
				this.set_thumbsRating(haxe.lang.Runtime.toInt(value));
				return value;
			}
			
			
			case "objectId":
			{
				value = (Object) (this.set_objectId(((com.torvatro.core.trio.Id) (value) )));
				return value;
			}
			
			
			case "bodyThumbsId":
			{
				value = (Object) (this.set_bodyThumbsId(((com.torvatro.core.trio.Id) (value) )));
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	// Bare property names return the current value through the getter; accessor method names
	// return a Closure bound to this instance and that name, so the method can be called later by
	// name.
	@Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "thumbsType":
			{
				return this.get_thumbsType();
			}
			
			
			case "get_objectId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "get_objectId")) );
			}
			
			
			case "get_thumbsType":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "get_thumbsType")) );
			}
			
			
			case "set_bodyThumbsId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "set_bodyThumbsId")) );
			}
			
			
			case "set_bodyId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "set_bodyId")) );
			}
			
			
			case "get_bodyId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "get_bodyId")) );
			}
			
			
			case "clearBodyThumbsId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "clearBodyThumbsId")) );
			}
			
			
			case "get_thumbsRating":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "get_thumbsRating")) );
			}
			
			
			case "get_bodyThumbsId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "get_bodyThumbsId")) );
			}
			
			
			case "set_objectId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "set_objectId")) );
			}
			
			
			case "set_thumbsType":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "set_thumbsType")) );
			}
			
			
			case "getBodyThumbsIdOrDefault":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getBodyThumbsIdOrDefault")) );
			}
			
			
			case "set_thumbsRating":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "set_thumbsRating")) );
			}
			
			
			case "hasBodyThumbsId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "hasBodyThumbsId")) );
			}
			
			
			case "bodyId":
			{
				return this.get_bodyId();
			}
			
			
			case "thumbsRating":
			{
				return this.get_thumbsRating();
			}
			
			
			case "bodyThumbsId":
			{
				return this.get_bodyThumbsId();
			}
			
			
			case "objectId":
			{
				return this.get_objectId();
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public  double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "thumbsType":
			{
				return haxe.lang.Runtime.toDouble(this.get_thumbsType());
			}
			
			
			case "thumbsRating":
			{
				return ((double) (this.get_thumbsRating()) );
			}
			
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}
			
		}
		
	}
	
	
	// Each setter takes its one argument from dynargs element 0; clearBodyThumbsId has no result,
	// so it breaks out of the switch and the method returns null.
	@Override public  Object __hx_invokeField(String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "get_objectId":
			{
				return this.get_objectId();
			}
			
			
			case "get_thumbsType":
			{
				return this.get_thumbsType();
			}
			
			
			case "set_bodyThumbsId":
			{
				return this.set_bodyThumbsId(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			
			case "set_bodyId":
			{
				return this.set_bodyId(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			
			case "get_bodyId":
			{
				return this.get_bodyId();
			}
			
			
			case "clearBodyThumbsId":
			{
				this.clearBodyThumbsId();
				break;
			}
			
			
			case "get_thumbsRating":
			{
				return this.get_thumbsRating();
			}
			
			
			case "get_bodyThumbsId":
			{
				return this.get_bodyThumbsId();
			}
			
			
			case "set_objectId":
			{
				return this.set_objectId(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			
			case "set_thumbsType":
			{
				return this.set_thumbsType(dynargs.__get(0));
			}
			
			
			case "getBodyThumbsIdOrDefault":
			{
				return this.getBodyThumbsIdOrDefault(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			
			case "set_thumbsRating":
			{
				return this.set_thumbsRating(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			
			case "hasBodyThumbsId":
			{
				return this.hasBodyThumbsId();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	// Pushes this class's five property names ahead of the names the superclass adds.
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("thumbsType");
		baseArr.push("thumbsRating");
		baseArr.push("objectId");
		baseArr.push("bodyThumbsId");
		baseArr.push("bodyId");
		super.__hx_getFields(baseArr);
	}
	
	
}
