/*
 * Holds a body Id and a user content Id under mFields keys 16 and 617, with the same layout as
 * RecordingFolderItemRemove. Only the typed accessors touch those keys. The reflection hooks map
 * bodyId, userContentId and their accessor names onto those accessors and pass anything else to
 * TrioObject. Full construction runs TrioObject's set-up with 654, and __hx_createEmpty skips it.
 */
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UserContentRemove extends TrioObject
{
	public static String STRUCT_NAME = "userContentRemove";
	public static int STRUCT_NUM = 654;
	
	// Fields.
	public static int FIELD_BODY_ID_NUM = 1;
	public static int FIELD_USER_CONTENT_ID_NUM = 2;
	
	// Static initialization order matters here: this line reads STRUCT_NAME and STRUCT_NUM, which
	// are declared and set above it.
	public static boolean initialized = TrioObjectRegistry.register(UserContentRemove.STRUCT_NAME, com.torvatro.core.trio.UserContentRemove.STRUCT_NUM, com.torvatro.core.trio.UserContentRemove.class, ".16bodyId /617userContentId");
	
	public UserContentRemove()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.core.trio.UserContentRemove.__hx_ctor_com_torvatro_core_trio_UserContentRemove(this);
	}
	
	
	// Sets bodyId and then userContentId from the arguments as given, with no null check.
	static public UserContentRemove create(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.Id userContentId)
	{
		UserContentRemove me = new UserContentRemove();
				me.set_bodyId(bodyId);
		me.set_userContentId(userContentId);
		
		return me;
	}
	public final Id get_bodyId()
	{
		return (Id) this.mFields.get(16);
	}
	public final Id set_bodyId(Id v)
	{
		this.mFields.set(16, v);
		return v;
	}
	
	// Uses key 617, not FIELD_USER_CONTENT_ID_NUM (2).
	public final Id get_userContentId()
	{
		return (Id) this.mFields.get(617);
	}
	public final Id set_userContentId(Id v)
	{
		this.mFields.set(617, v);
		return v;
	}
	
	
	// Returns an instance that has not had the set-up with 654.
	public static Object __hx_createEmpty()
	{
		return new UserContentRemove(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	public UserContentRemove(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	// Ignores arr and returns a fully set-up instance.
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new UserContentRemove();
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_UserContentRemove(com.torvatro.core.trio.UserContentRemove __hx_this)
	{
		com.torvatro.core.trio.TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, com.torvatro.core.trio.UserContentRemove.STRUCT_NUM);
	}
	
	
	// A non-null value that is not an Id makes the cast throw ClassCastException before anything
	// is stored.
	@Override public  Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "bodyId":
			{
				value = (Object) (this.set_bodyId(((com.torvatro.core.trio.Id) (value) )));
				return value;
			}
			
			
			case "userContentId":
			{
				value = (Object) (this.set_userContentId(((com.torvatro.core.trio.Id) (value) )));
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	// Accessor names return Closures bound to this instance, and the two property names return the
	// stored Ids.
	@Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "set_userContentId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "set_userContentId")) );
			}
			
			
			case "set_bodyId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "set_bodyId")) );
			}
			
			
			case "get_bodyId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "get_bodyId")) );
			}
			
			
			case "get_userContentId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "get_userContentId")) );
			}
			
			
			case "bodyId":
			{
				return this.get_bodyId();
			}
			
			
			case "userContentId":
			{
				return this.get_userContentId();
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	// Setters read their single argument from dynargs element 0, and every case returns, so
	// nothing falls through.
	@Override public  Object __hx_invokeField(String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "set_userContentId":
			{
				return this.set_userContentId(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			
			case "set_bodyId":
			{
				return this.set_bodyId(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			
			case "get_bodyId":
			{
				return this.get_bodyId();
			}
			
			
			case "get_userContentId":
			{
				return this.get_userContentId();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	// Pushes userContentId and bodyId before the superclass adds its names.
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("userContentId");
		baseArr.push("bodyId");
		super.__hx_getFields(baseArr);
	}
	
	
}
