/*
 * Keeps a shared map of device and user identifiers, mirrors selected entries in the persistent
 * store, and keeps gJson as a ready-made text listing of the whole map. Every change goes through
 * set, which updates gMap, optionally writes or removes the stored copy with a commit, and
 * rebuilds gJson. The setUserId, setTSN and setCADeviceId wrappers always persist. The static
 * block fills the map when the class loads: first the hardware serial, then the stored values,
 * then a newly generated UUID if none was stored, which is saved so later runs reuse it.
 */
package com.torvatro.platform.logger;

public class Identifiers extends haxe.lang.HxObject
{
	public Identifiers(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public Identifiers()
	{
		com.torvatro.platform.logger.Identifiers.__hx_ctor_com_torvatro_platform_logger_Identifiers(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_logger_Identifiers(com.torvatro.platform.logger.Identifiers __hx_this)
	{
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.logger.Identifiers(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.logger.Identifiers();
	}
	
	
	/**
	 * Prefixes the identifier name so that its stored entry has a distinct key.
	 */
	public static   java.lang.String makePersistentStoreKey(java.lang.String key)
	{
		return ( "SAGE_IDENTIFIER_" + key );
	}
	
	
	/**
	 * Passes false so a value just read from the store is not written back. A missing entry leaves
	 * the map untouched.
	 */
	public static   void loadValueFromPersistentStore(java.lang.String key)
	{
		java.lang.String value = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getString(com.torvatro.platform.logger.Identifiers.makePersistentStoreKey(key), null);
		if ( ! (( value == null )) )
		{
			com.torvatro.platform.logger.Identifiers.set(key, value, false);
		}
		
	}
	
	
	/**
	 * Returns early when nothing changes: a null value for an absent identifier, or a value equal
	 * to the current one. Only a real change reaches the store and the gJson rebuild.
	 */
	public static   void set(java.lang.String identifier, java.lang.String value, boolean saveToPersistentStore)
	{
		if ( ( value == null ) )
		{
			if ( ! (com.torvatro.platform.logger.Identifiers.gMap.exists(identifier)) )
			{
				return ;
			}
			
			com.torvatro.platform.logger.Identifiers.gMap.remove(identifier);
			if ( (saveToPersistentStore) )
			{
				com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.remove(com.torvatro.platform.logger.Identifiers.makePersistentStoreKey(identifier));
				com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
			}
			
		}
		else
		{
			java.lang.String currentValue = haxe.lang.Runtime.toString(com.torvatro.platform.logger.Identifiers.gMap.get(identifier));
			if ( haxe.lang.Runtime.valEq(value, currentValue) )
			{
				return ;
			}
			
			com.torvatro.platform.logger.Identifiers.gMap.set(identifier, value);
			if ( (saveToPersistentStore) )
			{
				com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeString(com.torvatro.platform.logger.Identifiers.makePersistentStoreKey(identifier), value);
				com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
			}
			
		}
		
		// Rebuilds gJson from the whole map each time, as quoted pairs joined by ", " with no
		// surrounding braces. For example, {uuid=ab, HSN=x} gives "uuid": "ab", "HSN": "x", and
		// the pair order follows the map's key iteration.
		haxe.root.StringBuf sb = new haxe.root.StringBuf();
		haxe.ds.StringMap<java.lang.String> map = com.torvatro.platform.logger.Identifiers.gMap;
		java.lang.Object keys = map.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null)))
		{
			java.lang.String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keys, "next", null));
			// A separator goes before every pair except the first.
			if ( ( sb.b.length() > 0 ) )
			{
				sb.b.append(", ");
			}
			
			sb.b.append(( "\"" + key + "\": \"" + haxe.lang.Runtime.toString(com.torvatro.platform.logger.Identifiers.gMap.get(key)) + "\"" ));
		}
		
		com.torvatro.platform.logger.Identifiers.gJson = sb.b.toString();
	}
	
	
	public static   void setUserId(java.lang.String uid)
	{
		com.torvatro.platform.logger.Identifiers.set(com.torvatro.platform.logger.Identifiers.USER_IDENTIFIER_KEY, uid, true);
	}
	
	
	/**
	 * Strips one leading "tsn:" prefix, so "tsn:ABC" is stored as "ABC". A null passes through and
	 * removes the entry.
	 */
	public static   void setTSN(java.lang.String tsn)
	{
		if ( ! (( tsn == null )) )
		{
			if ( tsn.startsWith("tsn:") )
			{
				tsn = haxe.lang.StringExt.substring(tsn, 4, null);
			}
			
		}
		
		com.torvatro.platform.logger.Identifiers.set(com.torvatro.platform.logger.Identifiers.DEVICE_TSN_KEY, tsn, true);
	}
	
	
	public static   void setCADeviceId(java.lang.String caDeviceId)
	{
		com.torvatro.platform.logger.Identifiers.set(com.torvatro.platform.logger.Identifiers.CA_DEVICE_ID_KEY, caDeviceId, true);
	}
	
	
	public static   boolean isKey(java.lang.String key)
	{
		// True only for the five identifier keys; the stack and message keys also defined here do
		// not count.
		return ( ( ( ( haxe.lang.Runtime.valEq(key, com.torvatro.platform.logger.Identifiers.USER_IDENTIFIER_KEY) || haxe.lang.Runtime.valEq(key, com.torvatro.platform.logger.Identifiers.DEVICE_TSN_KEY) ) || haxe.lang.Runtime.valEq(key, com.torvatro.platform.logger.Identifiers.CA_DEVICE_ID_KEY) ) || haxe.lang.Runtime.valEq(key, com.torvatro.platform.logger.Identifiers.HSN_KEY) ) || haxe.lang.Runtime.valEq(key, com.torvatro.platform.logger.Identifiers.UUID_KEY) );
	}
	
	
	/**
	 * Declared with its initializer above the static block, so the map exists before that block
	 * calls set; Java runs static initializers in text order.
	 */
	public static  haxe.ds.StringMap<java.lang.String> gMap = new haxe.ds.StringMap<java.lang.String>();
	
	/**
	 * Returns the live map, so entries changed through it skip set and leave gJson and the
	 * persistent store out of date.
	 */
	public static   haxe.ds.StringMap<java.lang.String> getIdentifiers()
	{
		return com.torvatro.platform.logger.Identifiers.gMap;
	}
	
	
	/**
	 * Hashes the device identifier, the wall-clock time in milliseconds and the timer stamp with
	 * SHA-1. It then formats the first 16 of the 20 digest bytes as 8-4-4-4-12 hex groups.
	 */
	public static   java.lang.String makeUuid()
	{
		java.lang.String hsn = com.torvatro.platform.device.DeviceAndroidJava.getDeviceUniqueIdentifier();
		haxe.root.Date now = haxe.root.Date.now();
		// Builds the local calendar from the UTC one when it has not been created, so
		// getTimeInMillis below can be read.
		if ( ( now.calendar == null ) )
		{
			now.calendar = new java.util.GregorianCalendar();
			now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
		}
		
		double currentTimeInMSecsSinceEpoch = haxe.lang.Runtime.toDouble(java.lang.Long.valueOf(now.calendar.getTimeInMillis()));
		java.lang.String dateClause = ( hsn + haxe.lang.Runtime.toString(currentTimeInMSecsSinceEpoch) );
		java.lang.String timeClause = haxe.lang.Runtime.toString(haxe.Timer.stamp());
		java.lang.String uuidStr = ( dateClause + timeClause );
		byte[] uuidBytes = haxe.crypto.Sha1.make(haxe.io.Bytes.ofString(uuidStr)).b;
		// Forces the high nibble of byte 6 to 4 and the top two bits of byte 8 to 01, so 0xFF
		// becomes 0x4F at byte 6 and 0x7F at byte 8.
		uuidBytes[6] = ((byte) (( ( ( uuidBytes[6] & 255 ) & ~240 ) | 64 )) );
		uuidBytes[8] = ((byte) (( ( ( uuidBytes[8] & 255 ) & ~192 ) | 64 )) );
		
		haxe.root.StringBuf uuid = new haxe.root.StringBuf();
		// Masking with 255 turns each signed byte into a value from 0 to 255, and width 2 pads
		// single digits, so 0x0A prints as 0A.
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[0] & 255 )), 2));
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[1] & 255 )), 2));
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[2] & 255 )), 2));
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[3] & 255 )), 2));
		uuid.add("-");
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[4] & 255 )), 2));
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[5] & 255 )), 2));
		uuid.add("-");
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[6] & 255 )), 2));
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[7] & 255 )), 2));
		uuid.add("-");
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[8] & 255 )), 2));
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[9] & 255 )), 2));
		uuid.add("-");
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[10] & 255 )), 2));
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[11] & 255 )), 2));
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[12] & 255 )), 2));
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[13] & 255 )), 2));
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[14] & 255 )), 2));
		uuid.add(haxe.root.StringTools.hex((( uuidBytes[15] & 255 )), 2));
		// Lowercased because the library hex helper emits uppercase digits.
		java.lang.String retVal = uuid.toString().toLowerCase();
		return retVal;
	}
	
	
	/**
	 * Set true as the last step of the static block, once the identifiers are loaded.
	 */
	public static  boolean _init;
	
	public static   java.lang.String getUUID()
	{
		return haxe.lang.Runtime.toString(com.torvatro.platform.logger.Identifiers.gMap.get(com.torvatro.platform.logger.Identifiers.UUID_KEY));
	}
	
	
	public static   java.lang.String getJson()
	{
		return com.torvatro.platform.logger.Identifiers.gJson;
	}
	
	
	public static  java.lang.String LOG_TYPE;
	
	public static  java.lang.String MSG;
	
	public static  java.lang.String OTHER_STACK_INFO;
	
	public static  java.lang.String CLASS;
	
	public static  java.lang.String NAMESPACE;
	
	public static  java.lang.String METHOD;
	
	public static  java.lang.String FILE;
	
	public static  java.lang.String LINE;
	
	public static  java.lang.String USER_IDENTIFIER_KEY;
	
	public static  java.lang.String DEVICE_TSN_KEY;
	
	public static  java.lang.String CA_DEVICE_ID_KEY;
	
	public static  java.lang.String HSN_KEY;
	
	public static  java.lang.String UUID_KEY;
	
	/**
	 * Null until set first changes the map; after that it holds the rebuilt pair list.
	 */
	public static  java.lang.String gJson;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * The key constants are assigned first because the set and load calls below use them.
	 */
	static
	{
		com.torvatro.platform.logger.Identifiers.LOG_TYPE = "LogType";
		com.torvatro.platform.logger.Identifiers.MSG = "M";
		com.torvatro.platform.logger.Identifiers.OTHER_STACK_INFO = "Other";
		com.torvatro.platform.logger.Identifiers.CLASS = "Class";
		com.torvatro.platform.logger.Identifiers.NAMESPACE = "Namespace";
		com.torvatro.platform.logger.Identifiers.METHOD = "Method";
		com.torvatro.platform.logger.Identifiers.FILE = "File";
		com.torvatro.platform.logger.Identifiers.LINE = "Line";
		com.torvatro.platform.logger.Identifiers.USER_IDENTIFIER_KEY = "userIdentifier";
		com.torvatro.platform.logger.Identifiers.DEVICE_TSN_KEY = "deviceTsn";
		com.torvatro.platform.logger.Identifiers.CA_DEVICE_ID_KEY = "caDeviceId";
		com.torvatro.platform.logger.Identifiers.HSN_KEY = "HSN";
		com.torvatro.platform.logger.Identifiers.UUID_KEY = "uuid";
		
		{
			// An empty serial is skipped. A null serial reaches set, which returns at once because
			// HSN is not yet in the map.
			java.lang.String v = com.torvatro.platform.device.DeviceAndroidJava.getHardwareSerialNumber();
			if ( ! (haxe.lang.Runtime.valEq(v, "")) )
			{
				com.torvatro.platform.logger.Identifiers.set(com.torvatro.platform.logger.Identifiers.HSN_KEY, v, false);
			}
			
		}
		
		{
			com.torvatro.platform.logger.Identifiers.loadValueFromPersistentStore(com.torvatro.platform.logger.Identifiers.USER_IDENTIFIER_KEY);
			com.torvatro.platform.logger.Identifiers.loadValueFromPersistentStore(com.torvatro.platform.logger.Identifiers.DEVICE_TSN_KEY);
			com.torvatro.platform.logger.Identifiers.loadValueFromPersistentStore(com.torvatro.platform.logger.Identifiers.CA_DEVICE_ID_KEY);
			// Stored values load before the UUID check, so a previously saved UUID is reused
			// rather than regenerated.
			com.torvatro.platform.logger.Identifiers.loadValueFromPersistentStore(com.torvatro.platform.logger.Identifiers.UUID_KEY);
			java.lang.String uuid = haxe.lang.Runtime.toString(com.torvatro.platform.logger.Identifiers.gMap.get(com.torvatro.platform.logger.Identifiers.UUID_KEY));
			if ( ( ( ( uuid == null ) ) || haxe.lang.Runtime.valEq(uuid, "") ) )
			{
				// Persisted with true so the generated UUID survives restarts.
				com.torvatro.platform.logger.Identifiers.set(com.torvatro.platform.logger.Identifiers.UUID_KEY, com.torvatro.platform.logger.Identifiers.makeUuid(), true);
			}
			
		}
		
		com.torvatro.platform.logger.Identifiers._init = true;
	}
}
