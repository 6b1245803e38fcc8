/*
 * Carries a body Id and a recording folder item Id, stored in the inherited mFields under keys 16
 * and 1222. The typed accessors are the only code here that touches those keys. The reflection
 * overrides route the two property names and the four accessor names onto them and pass any other
 * name to TrioObject. The public constructor and create run TrioObject's set-up with 467, while
 * __hx_createEmpty skips it.
 */
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingFolderItemRemove extends TrioObject
{
	public static String STRUCT_NAME = "recordingFolderItemRemove";
	public static int STRUCT_NUM = 467;
	
	// Fields.
	public static int FIELD_BODY_ID_NUM = 1;
	public static int FIELD_RECORDING_FOLDER_ITEM_ID_NUM = 2;
	
	// Declared after STRUCT_NAME and STRUCT_NUM, so both are already set when this registration
	// runs during class initialization.
	public static boolean initialized = TrioObjectRegistry.register(RecordingFolderItemRemove.STRUCT_NAME, com.torvatro.core.trio.RecordingFolderItemRemove.STRUCT_NUM, com.torvatro.core.trio.RecordingFolderItemRemove.class, ".16bodyId /1222recordingFolderItemId");
	
	public RecordingFolderItemRemove()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.core.trio.RecordingFolderItemRemove.__hx_ctor_com_torvatro_core_trio_RecordingFolderItemRemove(this);
	}
	
	
	// Both fields are set straight from the arguments with no check; this class has no has or
	// clear helper for either.
	static public RecordingFolderItemRemove create(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.Id recordingFolderItemId)
	{
		RecordingFolderItemRemove me = new RecordingFolderItemRemove();
				me.set_bodyId(bodyId);
		me.set_recordingFolderItemId(recordingFolderItemId);
		
		return me;
	}
	// Reads key 16, not FIELD_BODY_ID_NUM (1); the cast returns whatever Id is stored, or null.
	public final Id get_bodyId()
	{
		return (Id) this.mFields.get(16);
	}
	public final Id set_bodyId(Id v)
	{
		this.mFields.set(16, v);
		return v;
	}
	
	public final Id get_recordingFolderItemId()
	{
		return (Id) this.mFields.get(1222);
	}
	public final Id set_recordingFolderItemId(Id v)
	{
		this.mFields.set(1222, v);
		return v;
	}
	
	
	// The resulting instance has not had the set-up with 467 that the no-argument constructor
	// performs.
	public static Object __hx_createEmpty()
	{
		return new RecordingFolderItemRemove(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	public RecordingFolderItemRemove(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	// arr is unused; this factory always returns a fully set-up instance.
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new RecordingFolderItemRemove();
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_RecordingFolderItemRemove(com.torvatro.core.trio.RecordingFolderItemRemove __hx_this)
	{
		com.torvatro.core.trio.TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, com.torvatro.core.trio.RecordingFolderItemRemove.STRUCT_NUM);
	}
	
	
	// Both cases cast to Id, so a non-null value of another type throws ClassCastException;
	// otherwise the setter's return, the same object passed in, is returned.
	@Override public  Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "bodyId":
			{
				value = (Object) (this.set_bodyId(((com.torvatro.core.trio.Id) (value) )));
				return value;
			}
			
			
			case "recordingFolderItemId":
			{
				value = (Object) (this.set_recordingFolderItemId(((com.torvatro.core.trio.Id) (value) )));
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	// Accessor names yield a Closure bound to this instance; the two property names yield the
	// stored Ids.
	@Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "set_recordingFolderItemId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "set_recordingFolderItemId")) );
			}
			
			
			case "set_bodyId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "set_bodyId")) );
			}
			
			
			case "get_recordingFolderItemId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "get_recordingFolderItemId")) );
			}
			
			
			case "get_bodyId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "get_bodyId")) );
			}
			
			
			case "bodyId":
			{
				return this.get_bodyId();
			}
			
			
			case "recordingFolderItemId":
			{
				return this.get_recordingFolderItemId();
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	// Setters read their argument from dynargs element 0, and every case returns, so nothing falls
	// through to the end of the method.
	@Override public  Object __hx_invokeField(String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "set_recordingFolderItemId":
			{
				return this.set_recordingFolderItemId(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			
			case "set_bodyId":
			{
				return this.set_bodyId(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			
			case "get_recordingFolderItemId":
			{
				return this.get_recordingFolderItemId();
			}
			
			
			case "get_bodyId":
			{
				return this.get_bodyId();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	// Pushes the two property names ahead of those the superclass adds.
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("recordingFolderItemId");
		baseArr.push("bodyId");
		super.__hx_getFields(baseArr);
	}
	
	
}
