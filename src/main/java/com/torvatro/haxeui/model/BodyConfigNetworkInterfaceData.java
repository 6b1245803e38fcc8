/*
 * Holds a body software version and two sets of MAC address, IP address and interface type strings
 * as a Haxe runtime object. An instance is built in one of three ways: by the seven-argument
 * constructor, which hands off to a shared static initializer; by __hx_create from a seven-slot
 * array; or as an empty shell. The Haxe runtime reads and writes the seven fields by name through
 * __hx_getField and __hx_setField. __hx_getFields lists those names, and any other name is passed
 * to the HxObject parent.
 */
package com.torvatro.haxeui.model;

import haxe.lang.HxObject;

public class BodyConfigNetworkInterfaceData extends HxObject {
	/**
	 * Builds a shell with every field left null, so the runtime can allocate first and fill fields
	 * by name later through __hx_setField.
	 */
	public BodyConfigNetworkInterfaceData(haxe.lang.EmptyObject empty) {
	}
	
	public BodyConfigNetworkInterfaceData(String bodySoftwareVersion, String macAddress1, String ipAddress1, String interfaceType1, String macAddress2, String ipAddress2, String interfaceType2) {
		BodyConfigNetworkInterfaceData.__hx_ctor_com_torvatro_haxeui_model_BodyConfigNetworkInterfaceData(this, bodySoftwareVersion, macAddress1, ipAddress1, interfaceType1, macAddress2, ipAddress2, interfaceType2);
	}
	
	
	/**
	 * Does the actual assignment, so the public constructor and any subclass constructor share one
	 * path. Arguments are stored exactly as given, nulls included.
	 */
	public static void __hx_ctor_com_torvatro_haxeui_model_BodyConfigNetworkInterfaceData(BodyConfigNetworkInterfaceData __hx_this, String bodySoftwareVersion, String macAddress1, String ipAddress1, String interfaceType1, String macAddress2, String ipAddress2, String interfaceType2) {
		__hx_this.bodySoftwareVersion = bodySoftwareVersion;
		__hx_this.macAddress1 = macAddress1;
		__hx_this.ipAddress1 = ipAddress1;
		__hx_this.interfaceType1 = interfaceType1;
		__hx_this.macAddress2 = macAddress2;
		__hx_this.ipAddress2 = ipAddress2;
		__hx_this.interfaceType2 = interfaceType2;
	}
	
	
	public static Object __hx_createEmpty() {
		return new BodyConfigNetworkInterfaceData(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Reads slots 0 to 6 in constructor order: version, then MAC, IP and type for the first
	 * interface, then the same three for the second. Each slot is converted with Runtime.toString
	 * before being passed on.
	 */
	public static Object __hx_create(haxe.root.Array arr) {
		return new BodyConfigNetworkInterfaceData(((String) (haxe.lang.Runtime.toString(arr.__get(0))) ), ((String) (haxe.lang.Runtime.toString(arr.__get(1))) ), ((String) (haxe.lang.Runtime.toString(arr.__get(2))) ), ((String) (haxe.lang.Runtime.toString(arr.__get(3))) ), ((String) (haxe.lang.Runtime.toString(arr.__get(4))) ), ((String) (haxe.lang.Runtime.toString(arr.__get(5))) ), ((String) (haxe.lang.Runtime.toString(arr.__get(6))) ));
	}
	
	
	public String bodySoftwareVersion;
	
	public String macAddress1;
	
	public String ipAddress1;
	
	public String interfaceType1;
	
	public String macAddress2;
	
	public String ipAddress2;
	
	public String interfaceType2;
	
	
	/**
	 * A known name stores the value converted by Runtime.toString but returns the unconverted
	 * value, so the caller gets back what it passed. Unknown names fall through to the parent.
	 */
	@Override
	public java.lang.Object __hx_setField(String field, java.lang.Object value, boolean handleProperties) {
		switch (field) {
			case "interfaceType1":
			{
				this.interfaceType1 = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "interfaceType2":
			{
				this.interfaceType2 = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "ipAddress1":
			{
				this.ipAddress1 = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "ipAddress2":
			{
				this.ipAddress2 = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "bodySoftwareVersion":
			{
				this.bodySoftwareVersion = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "macAddress1":
			{
				this.macAddress1 = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "macAddress2":
			{
				this.macAddress2 = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Returns the stored string for the seven known names. For any other name, the parent decides
	 * what throwErrors and isCheck do.
	 */
	@Override
	public java.lang.Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "interfaceType1":
			{
				return this.interfaceType1;
			}
			
			
			case "interfaceType2":
			{
				return this.interfaceType2;
			}
			
			
			case "ipAddress1":
			{
				return this.ipAddress1;
			}
			
			
			case "ipAddress2":
			{
				return this.ipAddress2;
			}
			
			
			case "bodySoftwareVersion":
			{
				return this.bodySoftwareVersion;
			}
			
			
			case "macAddress1":
			{
				return this.macAddress1;
			}
			
			
			case "macAddress2":
			{
				return this.macAddress2;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Appends this class's seven names before the parent adds its own. This order differs from the
	 * slot order __hx_create expects, so it can't serve as a positional guide.
	 */
	@Override
	public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
		baseArr.push("interfaceType2");
		baseArr.push("ipAddress2");
		baseArr.push("macAddress2");
		baseArr.push("interfaceType1");
		baseArr.push("ipAddress1");
		baseArr.push("macAddress1");
		baseArr.push("bodySoftwareVersion");
		super.__hx_getFields(baseArr);
	}
	
	
}
