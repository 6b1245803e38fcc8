/*
 * Holds the settings of one mind RPC connection behind the IMindRpcConfig getters. createFrom and
 * createFromParams both start from the defaults of the __hx_ctor body. createFrom then walks the
 * child elements of the root and passes each name with its trimmed text to setFromElement, so a
 * later element overrides an earlier one. Integer settings go through toInt, so an unreadable
 * value keeps whatever the field held, and list settings go through toIntArray. BodyId,
 * MindVersion and ServiceVersion also have setters, so they can change after construction.
 */
package com.torvatro.core.trio.mindrpc;

/**
 * The settings of one mind RPC connection, read from a config XML such as
 * "<config><Host>h</Host><JsonPort>443</JsonPort><MindRpcProtocol>2</MindRpcProtocol>
 * <RequestTimeout>20000</RequestTimeout>...</config>" (each element is named after the property it
 * sets; unknown elements such as debugEnv are skipped) or built from a host and port.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindRpcConfig extends haxe.lang.HxObject implements com.torvatro.core.trio.mindrpc.IMindRpcConfig
{
	// Applies the defaults; both factory methods start from here.
	public MindRpcConfig()
	{
		com.torvatro.core.trio.mindrpc.MindRpcConfig.__hx_ctor_com_torvatro_core_trio_mindrpc_MindRpcConfig(this);
	}
	
	
	// Sets nothing, so every field stays null, 0 or false: Type is null and MindRpcProtocol is 0
	// rather than the defaults.
	public MindRpcConfig(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Defaults: JSON marshalling over protocol 2, no mind version (0, unset), no timeouts of its own
	 * (the query timeouts apply) and no logging or failure simulation.
	 */
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_MindRpcConfig(com.torvatro.core.trio.mindrpc.MindRpcConfig __hx_this)
	{
		__hx_this.Host = null;
		__hx_this.JsonPort = 0;
		__hx_this.PolicyPort = 0;
		__hx_this.SslPort = 0;
		__hx_this.CaInfoVersion = 0;
		__hx_this.AppSessionId = null;
		__hx_this.RequestTimeout = 0;
		__hx_this.RequestTimeoutLong = 0;
		__hx_this.InitialQueryLogCount = 0;
		__hx_this.RestartTrafficLogCount = 0;
		// The two int lists start empty, not null; setFromElement replaces each of them with a new
		// array, possibly an empty one.
		__hx_this.QueryFailureRange = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{});
		__hx_this.QueryFailureType = null;
		__hx_this.QueryFailureTypeRanges = null;
		__hx_this.QueryDelayTypeRanges = null;
		__hx_this.QueryDropType = null;
		__hx_this.QueryMiddlemindExclusionType = null;
		__hx_this.BodyId = null;
		__hx_this.QueryFailureIterationNum = 0;
		__hx_this.MindVersion = 0;
		__hx_this.ServiceVersion = 0;
		__hx_this.AssertQuerySize = 0;
		// Type defaults to MarshalFactory.JSON_NAME and MindRpcProtocol to 2; an XML element or
		// createFromParams can override them.
		__hx_this.Type = com.torvatro.core.trio.mindrpc.MarshalFactory.JSON_NAME;
		__hx_this.UseDevContext = false;
		__hx_this.LogQuerySizes = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{});
		__hx_this.MindRpcProtocol = 2;
	}
	
	
	/**
	 * Reads a parsed config document (or its root element). Numbers that don't parse keep the
	 * default.
	 */
	public static com.torvatro.core.trio.mindrpc.MindRpcConfig createFrom(haxe.root.Xml configXml)
	{
		com.torvatro.core.trio.mindrpc.MindRpcConfig config = new com.torvatro.core.trio.mindrpc.MindRpcConfig();
		// A null document gives a config with only the defaults.
		if (( configXml == null ))
		{
			return config;
		}
		
		// A Document node is replaced by its first element. Example: for "<config>...</config>"
		// parsed as a document, root is the config element. A document with no element yields only
		// the defaults.
		haxe.root.Xml root = ( (( configXml.nodeType == haxe.root.Xml.Document )) ? (configXml.firstElement()) : (configXml) );
		if (( root == null ))
		{
			return config;
		}
		
		// Only direct element children are visited, so text and comments between them are skipped.
		// A repeated name is applied again, and the last one wins.
		java.lang.Object it = root.elements();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
		{
			haxe.root.Xml element = ((haxe.root.Xml) (haxe.lang.Runtime.callField(it, "next", null)) );
			config.setFromElement(element.nodeName, com.torvatro.core.trio.mindrpc.MindRpcConfig.textOf(element));
		}
		
		return config;
	}
	
	
	public static com.torvatro.core.trio.mindrpc.MindRpcConfig createFromParams(java.lang.String host, int jsonPort, java.lang.String appSessionId, int sslPort, int caInfoVersion, int mindRpcProtocol, int requestTimeout)
	{
		// Only the seven given values are set; PolicyPort, RequestTimeoutLong, Type and the rest
		// keep their defaults. setFromElement has no case for CaInfoVersion or AppSessionId, so
		// this factory is where they get values.
		com.torvatro.core.trio.mindrpc.MindRpcConfig config = new com.torvatro.core.trio.mindrpc.MindRpcConfig();
		config.Host = host;
		config.JsonPort = jsonPort;
		config.AppSessionId = appSessionId;
		config.SslPort = sslPort;
		config.CaInfoVersion = caInfoVersion;
		config.MindRpcProtocol = mindRpcProtocol;
		config.RequestTimeout = requestTimeout;
		return config;
	}
	
	
	/**
	 * The text inside an element, trimmed; "" for an empty element.
	 */
	public static java.lang.String textOf(haxe.root.Xml element)
	{
		// Joins the PCData and CData children, skipping element and comment children, then trims.
		// Example: text " a", a CDATA section "b" and text " " give " ab ", which is returned as
		// "ab".
		java.lang.StringBuilder text = new java.lang.StringBuilder();
		int i = 0;
		while (( i < element.children.length ))
		{
			haxe.root.Xml child = element.children.__get(i++);
			if (( ( child.nodeType == haxe.root.Xml.PCData ) || ( child.nodeType == haxe.root.Xml.CData ) ))
			{
				text.append(child.nodeValue);
			}
			
		}
		
		return text.toString().trim();
	}
	
	
	public static int toInt(java.lang.String value, int defaultValue)
	{
		// Std.parseInt gives null when no number can be read, and then defaultValue is returned;
		// for example, toInt("abc", 443) is 443.
		java.lang.Object parsed = haxe.root.Std.parseInt(value);
		return ( (( parsed == null )) ? (defaultValue) : (haxe.lang.Runtime.toInt(parsed)) );
	}
	
	
	/**
	 * "a,b,c" as an array of ints; entries that don't parse are left out.
	 */
	public static haxe.root.Array<java.lang.Object> toIntArray(java.lang.String value)
	{
		haxe.root.Array<java.lang.Object> result = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{});
		// Each part is trimmed before parsing. Example: "1, x ,3" gives [1, 3], and "" gives an
		// empty array.
		java.lang.String[] parts = value.split(",");
		for (java.lang.String part : parts)
		{
			java.lang.Object parsed = haxe.root.Std.parseInt(part.trim());
			if (( parsed != null ))
			{
				result.push(haxe.lang.Runtime.toInt(parsed));
			}
			
		}
		
		return result;
	}
	
	
	public void setFromElement(java.lang.String name, java.lang.String value)
	{
		// Names match case-sensitively, so "host" or a name with no case, such as CaInfoVersion,
		// falls to default and changes nothing.
		switch (name)
		{
			// String settings take the text as given, so an empty element sets "" rather than
			// leaving null.
			case "Host": this.Host = value; break;
			// A number that doesn't parse passes the current value back as the default, so the
			// field keeps its default or an earlier element's value.
			case "JsonPort": this.JsonPort = com.torvatro.core.trio.mindrpc.MindRpcConfig.toInt(value, this.JsonPort); break;
			case "PolicyPort": this.PolicyPort = com.torvatro.core.trio.mindrpc.MindRpcConfig.toInt(value, this.PolicyPort); break;
			case "SslPort": this.SslPort = com.torvatro.core.trio.mindrpc.MindRpcConfig.toInt(value, this.SslPort); break;
			case "RequestTimeout": this.RequestTimeout = com.torvatro.core.trio.mindrpc.MindRpcConfig.toInt(value, this.RequestTimeout); break;
			case "RequestTimeoutLong": this.RequestTimeoutLong = com.torvatro.core.trio.mindrpc.MindRpcConfig.toInt(value, this.RequestTimeoutLong); break;
			case "InitialQueryLogCount": this.InitialQueryLogCount = com.torvatro.core.trio.mindrpc.MindRpcConfig.toInt(value, this.InitialQueryLogCount); break;
			case "RestartTrafficLogCount": this.RestartTrafficLogCount = com.torvatro.core.trio.mindrpc.MindRpcConfig.toInt(value, this.RestartTrafficLogCount); break;
			// Replaces the whole list, so a value with no readable number empties it.
			case "QueryFailureRange": this.QueryFailureRange = com.torvatro.core.trio.mindrpc.MindRpcConfig.toIntArray(value); break;
			case "QueryFailureType": this.QueryFailureType = value; break;
			case "QueryFailureTypeRanges": this.QueryFailureTypeRanges = value; break;
			case "QueryDelayTypeRanges": this.QueryDelayTypeRanges = value; break;
			case "QueryDropType": this.QueryDropType = value; break;
			case "QueryMiddlemindExclusionType": this.QueryMiddlemindExclusionType = value; break;
			case "BodyId": this.BodyId = value; break;
			case "QueryFailureIterationNum": this.QueryFailureIterationNum = com.torvatro.core.trio.mindrpc.MindRpcConfig.toInt(value, this.QueryFailureIterationNum); break;
			case "MindVersion": this.MindVersion = com.torvatro.core.trio.mindrpc.MindRpcConfig.toInt(value, this.MindVersion); break;
			case "ServiceVersion": this.ServiceVersion = com.torvatro.core.trio.mindrpc.MindRpcConfig.toInt(value, this.ServiceVersion); break;
			case "AssertQuerySize": this.AssertQuerySize = com.torvatro.core.trio.mindrpc.MindRpcConfig.toInt(value, this.AssertQuerySize); break;
			case "Type": this.Type = value; break;
			// Example: "True" and "1" give true; "yes", "0" and "" give false.
			case "UseDevContext": this.UseDevContext = ( value.equalsIgnoreCase("true") || value.equals("1") ); break;
			case "LogQuerySizes": this.LogQuerySizes = com.torvatro.core.trio.mindrpc.MindRpcConfig.toIntArray(value); break;
			case "MindRpcProtocol": this.MindRpcProtocol = com.torvatro.core.trio.mindrpc.MindRpcConfig.toInt(value, this.MindRpcProtocol); break;
			default: break;
		}
		
	}
	
	
	public java.lang.String Host;
	
	public int JsonPort;
	
	public int PolicyPort;
	
	public int SslPort;
	
	public int CaInfoVersion;
	
	public java.lang.String AppSessionId;
	
	public int RequestTimeout;
	
	public int RequestTimeoutLong;
	
	public int InitialQueryLogCount;
	
	public int RestartTrafficLogCount;
	
	public haxe.root.Array<java.lang.Object> QueryFailureRange;
	
	public java.lang.String QueryFailureType;
	
	public java.lang.String QueryFailureTypeRanges;
	
	public java.lang.String QueryDelayTypeRanges;
	
	public java.lang.String QueryDropType;
	
	public java.lang.String QueryMiddlemindExclusionType;
	
	public java.lang.String BodyId;
	
	public int QueryFailureIterationNum;
	
	public int MindVersion;
	
	public int ServiceVersion;
	
	public int AssertQuerySize;
	
	public java.lang.String Type;
	
	public boolean UseDevContext;
	
	public haxe.root.Array<java.lang.Object> LogQuerySizes;
	
	public int MindRpcProtocol;
	
	@Override public int get_JsonPort() { return this.JsonPort; }
	
	@Override public int get_PolicyPort() { return this.PolicyPort; }
	
	@Override public int get_RequestTimeout() { return this.RequestTimeout; }
	
	@Override public int get_InitialQueryLogCount() { return this.InitialQueryLogCount; }
	
	@Override public int get_RestartTrafficLogCount() { return this.RestartTrafficLogCount; }
	
	@Override public haxe.root.Array<java.lang.Object> get_QueryFailureRange() { return this.QueryFailureRange; }
	
	@Override public java.lang.String get_QueryFailureType() { return this.QueryFailureType; }
	
	@Override public java.lang.String get_QueryFailureTypeRanges() { return this.QueryFailureTypeRanges; }
	
	@Override public java.lang.String get_QueryDelayTypeRanges() { return this.QueryDelayTypeRanges; }
	
	@Override public java.lang.String get_QueryDropType() { return this.QueryDropType; }
	
	@Override public java.lang.String get_QueryMiddlemindExclusionType() { return this.QueryMiddlemindExclusionType; }
	
	@Override public java.lang.String get_BodyId() { return this.BodyId; }
	
	// Each setter returns the value it has just stored.
	@Override public java.lang.String set_BodyId(java.lang.String bodyId) { this.BodyId = bodyId; return this.BodyId; }
	
	@Override public int get_QueryFailureIterationNum() { return this.QueryFailureIterationNum; }
	
	@Override public int get_MindVersion() { return this.MindVersion; }
	
	@Override public int set_MindVersion(int mindVersion) { this.MindVersion = mindVersion; return this.MindVersion; }
	
	@Override public int get_ServiceVersion() { return this.ServiceVersion; }
	
	@Override public int set_ServiceVersion(int serviceVersion) { this.ServiceVersion = serviceVersion; return this.ServiceVersion; }
	
	@Override public int get_AssertQuerySize() { return this.AssertQuerySize; }
	
	@Override public java.lang.String get_Host() { return this.Host; }
	
	@Override public java.lang.String get_Type() { return this.Type; }
	
	@Override public boolean get_UseDevContext() { return this.UseDevContext; }
	
	@Override public haxe.root.Array<java.lang.Object> get_LogQuerySizes() { return this.LogQuerySizes; }
	
	@Override public int get_MindRpcProtocol() { return this.MindRpcProtocol; }
	
	@Override public int get_RequestTimeoutLong() { return this.RequestTimeoutLong; }
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.mindrpc.MindRpcConfig(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Ignores the argument array and returns a config with the defaults.
		return new com.torvatro.core.trio.mindrpc.MindRpcConfig();
	}
	
	
}
