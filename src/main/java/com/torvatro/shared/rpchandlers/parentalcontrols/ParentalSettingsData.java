/*
 * Holds parental and purchase control values per unique id in a lazily filled static map, so each
 * id has one shared instance for the process. Construction reads every value from the stores under
 * keys built from KEY_PREFIX, the value's name and the id. Each set_ method assigns the field,
 * writes its key and commits at once. Pins use the secure store calls and the other values the
 * plain ones. Listeners of the state signal hear only a set_state that moves to a different value.
 */
package com.torvatro.shared.rpchandlers.parentalcontrols;

/**
 * The parental and purchase control state that the parental handlers answer from, one set per
 * unique id (the id a request names in its uniqueId field; null and "" are the same, the device's
 * own). Each value is kept in the persistent store and read back on first use; pins go to the
 * secure store. Setting state dispatches pcStateChangedSignal when it changes.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalSettingsData extends haxe.lang.HxObject
{
	// Builds an instance without running the constructor body, so no signal exists and nothing is
	// loaded.
	public ParentalSettingsData(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public ParentalSettingsData(java.lang.String uniqueId)
	{
		com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData.__hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalSettingsData(this, uniqueId);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalSettingsData(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData __hx_this, java.lang.String uniqueId)
	{
		__hx_this.mUniqueId = uniqueId;
		// The signal is created before reload, so it exists from construction; reload itself never
		// dispatches it.
		__hx_this.mPcStateChangedSignal = new com.torvatro.core.pf.signals.Signal("pcStateChanged", null);
		__hx_this.reload();
	}
	
	
	// Start of every store key; changing it strands the values written under the old keys.
	public static java.lang.String KEY_PREFIX = "parentalSettingsData.";
	
	// One instance per id, created on the first get() of that id and never removed here.
	public static haxe.ds.StringMap<com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData> gSettingsData;
	
	public static com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData get(java.lang.String uniqueId)
	{
		java.lang.String id = ( (( uniqueId == null )) ? ("") : (uniqueId) );
		if (( com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData.gSettingsData == null ))
		{
			com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData.gSettingsData = new haxe.ds.StringMap<com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData>();
		}
		
		com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData data = com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData.gSettingsData.get(id);
		// Only the first call for an id builds and loads its instance; later calls return the
		// cached instance even if the store has changed since.
		if (( data == null ))
		{
			data = new com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData(id);
			com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData.gSettingsData.set(id, data);
		}
		
		return data;
	}
	
	
	// Already normalised by get(), so it is never null for the instances get() makes.
	public java.lang.String mUniqueId;
	
	public com.torvatro.core.pf.signals.Signal mPcStateChangedSignal;
	
	// null when nothing was ever stored; held in the secure store under key("pin").
	public java.lang.String pin;
	
	public com.torvatro.core.trio.ParentalControlsState state;
	
	public java.lang.String purchasePin;
	
	public boolean purchaseState;
	
	public com.torvatro.core.trio.ParentalSettings parentalSettings;
	
	// Builds the store key for one value. With mUniqueId "", key("pin") is
	// "parentalSettingsData.pin."; with "abc" it is "parentalSettingsData.pin.abc".
	public java.lang.String key(java.lang.String name)
	{
		return ( ( ( com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData.KEY_PREFIX + name ) + "." ) + this.mUniqueId );
	}
	
	
	/**
	 * Reads every value from the store; what was never stored gets its default: state OFF, no
	 * pins, purchase control off, empty parental settings.
	 */
	public void reload()
	{
		this.pin = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getSecureString(this.key("pin"), null);
		this.purchasePin = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getSecureString(this.key("purchasePin"), null);
		java.lang.String stateName = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getString(this.key("state"), null);
		// The stored text is the enum constructor name that set_state wrote with Std.string, and
		// createEnum turns it back into that constructor. An empty or missing value gives OFF.
		this.state = ( (com.torvatro.core.util.StringExtensions.isEmpty(stateName)) ? (com.torvatro.core.trio.ParentalControlsState.OFF) : (((com.torvatro.core.trio.ParentalControlsState) (haxe.root.Type.createEnum(com.torvatro.core.trio.ParentalControlsState.class, stateName, null)) )) );
		// Only the exact text "true" reads as true; a missing value, "false" or any other text
		// gives false.
		this.purchaseState = haxe.lang.Runtime.valEq(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getString(this.key("purchaseState"), null), "true");
		// Cleared first so that a value from an earlier load is not kept when the stored JSON is
		// missing or is not a ParentalSettings.
		this.parentalSettings = null;
		java.lang.String serialized = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getString(this.key("parentalSettings"), null);
		if ( ! (com.torvatro.core.util.StringExtensions.isEmpty(serialized)) )
		{
			com.torvatro.core.trio.TrioObject stored = com.torvatro.core.trio.TrioObject.fromJsonString(serialized, null);
			if (( stored instanceof com.torvatro.core.trio.ParentalSettings ))
			{
				this.parentalSettings = ((com.torvatro.core.trio.ParentalSettings) (stored) );
			}
			
		}
		
		// Falls back to ParentalSettings.create(), so after reload this field is never null.
		if (( this.parentalSettings == null ))
		{
			this.parentalSettings = com.torvatro.core.trio.ParentalSettings.create();
		}
		
	}
	
	
	// The same Signal for the instance's whole life, made in the constructor.
	public com.torvatro.core.pf.signals.Signal get_pcStateChangedSignal()
	{
		return this.mPcStateChangedSignal;
	}
	
	
	// Writes through the secure store and commits; ParentalControlsPinUpdateHandler sets the pin
	// this way.
	public java.lang.String set_pin(java.lang.String value)
	{
		this.pin = value;
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeSecureString(this.key("pin"), value);
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
		return value;
	}
	
	
	public com.torvatro.core.trio.ParentalControlsState set_state(com.torvatro.core.trio.ParentalControlsState value)
	{
		// Computed before the field is overwritten. The value is stored and committed even when
		// unchanged, but the signal fires only on a change.
		boolean changed = ( this.state != value );
		this.state = value;
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeString(this.key("state"), haxe.root.Std.string(value));
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
		if (changed)
		{
			// Dispatched after the commit, so a listener that reads the store or reloads sees the
			// new state.
			this.mPcStateChangedSignal.dispatch();
		}
		
		return value;
	}
	
	
	public java.lang.String set_purchasePin(java.lang.String value)
	{
		this.purchasePin = value;
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeSecureString(this.key("purchasePin"), value);
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
		return value;
	}
	
	
	public boolean set_purchaseState(boolean value)
	{
		this.purchaseState = value;
		// Stored as the text "true" or "false", the form reload compares against.
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeString(this.key("purchaseState"), ( (value) ? ("true") : ("false") ));
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
		return value;
	}
	
	
	public com.torvatro.core.trio.ParentalSettings set_parentalSettings(com.torvatro.core.trio.ParentalSettings value)
	{
		this.parentalSettings = value;
		// Stored as JSON; reload parses it back and keeps it only if it is still a
		// ParentalSettings.
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeString(this.key("parentalSettings"), value.toJsonString(null));
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
		return value;
	}
	
	
	// Writes by name. With handleProperties true, the five values go through their set_ methods
	// and are persisted; otherwise only the field changes, and nothing is stored or dispatched.
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "pin":
			{
				if (handleProperties)
				{
					this.set_pin(haxe.lang.Runtime.toString(value));
				}
				else
				{
					this.pin = haxe.lang.Runtime.toString(value);
				}
				
				return value;
			}
			
			
			case "state":
			{
				if (handleProperties)
				{
					this.set_state(((com.torvatro.core.trio.ParentalControlsState) (value) ));
				}
				else
				{
					this.state = ((com.torvatro.core.trio.ParentalControlsState) (value) );
				}
				
				return value;
			}
			
			
			case "purchasePin":
			{
				if (handleProperties)
				{
					this.set_purchasePin(haxe.lang.Runtime.toString(value));
				}
				else
				{
					this.purchasePin = haxe.lang.Runtime.toString(value);
				}
				
				return value;
			}
			
			
			case "purchaseState":
			{
				if (handleProperties)
				{
					this.set_purchaseState(haxe.lang.Runtime.toBool(value));
				}
				else
				{
					this.purchaseState = haxe.lang.Runtime.toBool(value);
				}
				
				return value;
			}
			
			
			case "parentalSettings":
			{
				if (handleProperties)
				{
					this.set_parentalSettings(((com.torvatro.core.trio.ParentalSettings) (value) ));
				}
				else
				{
					this.parentalSettings = ((com.torvatro.core.trio.ParentalSettings) (value) );
				}
				
				return value;
			}
			
			
			case "mUniqueId":
			{
				this.mUniqueId = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "mPcStateChangedSignal":
			{
				this.mPcStateChangedSignal = ((com.torvatro.core.pf.signals.Signal) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	// Reads by name give the fields directly. pcStateChangedSignal is the only property name
	// routed through a getter, and method names yield closures bound to this instance.
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "pin":
			{
				return this.pin;
			}
			
			
			case "state":
			{
				return this.state;
			}
			
			
			case "purchasePin":
			{
				return this.purchasePin;
			}
			
			
			case "purchaseState":
			{
				return this.purchaseState;
			}
			
			
			case "parentalSettings":
			{
				return this.parentalSettings;
			}
			
			
			case "mUniqueId":
			{
				return this.mUniqueId;
			}
			
			
			case "mPcStateChangedSignal":
			{
				return this.mPcStateChangedSignal;
			}
			
			
			case "pcStateChangedSignal":
			{
				return this.get_pcStateChangedSignal();
			}
			
			
			case "key":
			case "reload":
			case "get_pcStateChangedSignal":
			case "set_pin":
			case "set_state":
			case "set_purchasePin":
			case "set_purchaseState":
			case "set_parentalSettings":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	// Calls a method by name with positional arguments from dynargs; reload returns null.
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "key":
			{
				return this.key(haxe.lang.Runtime.toString(dynargs.__get(0)));
			}
			
			
			case "reload":
			{
				this.reload();
				return null;
			}
			
			
			case "get_pcStateChangedSignal":
			{
				return this.get_pcStateChangedSignal();
			}
			
			
			case "set_pin":
			{
				return this.set_pin(haxe.lang.Runtime.toString(dynargs.__get(0)));
			}
			
			
			case "set_state":
			{
				return this.set_state(((com.torvatro.core.trio.ParentalControlsState) (dynargs.__get(0)) ));
			}
			
			
			case "set_purchasePin":
			{
				return this.set_purchasePin(haxe.lang.Runtime.toString(dynargs.__get(0)));
			}
			
			
			case "set_purchaseState":
			{
				return this.set_purchaseState(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			}
			
			
			case "set_parentalSettings":
			{
				return this.set_parentalSettings(((com.torvatro.core.trio.ParentalSettings) (dynargs.__get(0)) ));
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	// Lists the instance field names before the superclass's names.
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("parentalSettings");
		baseArr.push("purchaseState");
		baseArr.push("purchasePin");
		baseArr.push("state");
		baseArr.push("pin");
		baseArr.push("mPcStateChangedSignal");
		baseArr.push("mUniqueId");
		super.__hx_getFields(baseArr);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	// Builds and loads the instance for arr[0] but does not add it to gSettingsData, so get() for
	// that id would make a separate instance.
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData(haxe.lang.Runtime.toString(arr.__get(0)));
	}
	
	
}
