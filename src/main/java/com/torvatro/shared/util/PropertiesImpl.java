/*
 * Every loader writes into one string-keyed map, mProperties, and every getter reads from it, so
 * the order of loads decides which value a name ends with. loadFromFile only reads the bytes and
 * passes the text to the loader for the chosen format. The getters look a name up once and convert
 * what they find. __hx_getField and __hx_getFields expose the map to dynamic access under the name
 * "mProperties".
 */
package com.torvatro.shared.util;

/**
 * Settings loaded at run time (a debug or test configuration: CA_DEVICE_ID_OVERIDE,
 * SAML_TOKEN_OVERRIDE, PPV_TYPE, ...): named values read from JSON (an object's fields),
 * properties ("name=value" lines, '#' and '!' lines are comments) or XML (the root element's
 * child elements, their text) text or a file of one of those formats. Each load adds to or
 * replaces the values already loaded; clear() empties them. Values read from properties or XML
 * are strings; the typed getters convert them, and return the fallback for a missing value or one
 * that does not convert.
 */
public class PropertiesImpl extends haxe.lang.HxObject implements com.torvatro.shared.util.Properties
{
	public PropertiesImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public PropertiesImpl()
	{
		com.torvatro.shared.util.PropertiesImpl.__hx_ctor_com_torvatro_shared_util_PropertiesImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_PropertiesImpl(com.torvatro.shared.util.PropertiesImpl __hx_this)
	{
		__hx_this.mProperties = new haxe.ds.StringMap<java.lang.Object>();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.PropertiesImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.PropertiesImpl();
	}
	
	
	public static java.lang.String TAG = "PropertiesImpl";
	
	/**
	 * Values keep the type their loader gave them: JSON numbers, booleans, arrays and objects stay
	 * as parsed, while properties and XML values are always strings.
	 */
	public haxe.ds.StringMap<java.lang.Object> mProperties;
	
	
	@Override public void clear()
	{
		// Swaps in a new map rather than emptying the old one; after this, every getter finds no
		// values.
		this.mProperties = new haxe.ds.StringMap<java.lang.Object>();
	}
	
	
	@Override public boolean has(java.lang.String propertyName)
	{
		// A name set to null, such as a JSON field whose value is null, still counts as present
		// here, while the getters treat its value as missing and return their fallback.
		return this.mProperties.exists(propertyName);
	}
	
	
	@Override public java.lang.String getString(java.lang.String param, java.lang.String defaultValue)
	{
		java.lang.Object value = this.mProperties.get(param);
		// Only a missing or null value falls back. An empty string, which a properties line
		// without a separator stores, is returned as it is.
		return ( (( value == null )) ? (defaultValue) : (haxe.root.Std.string(value)) );
	}
	
	
	/**
	 * An array value as its elements joined with ","; any other value as its text.
	 */
	@Override public java.lang.String getArrayAsString(java.lang.String param, java.lang.String defaultValue)
	{
		java.lang.Object value = this.mProperties.get(param);
		if (( value == null ))
		{
			return defaultValue;
		}
		
		if (( value instanceof haxe.root.Array ))
		{
			// For example, the JSON value ["a", "b"] comes back as "a,b"; a scalar goes through
			// Std.string instead.
			return ((haxe.root.Array) (value) ).join(",");
		}
		
		return haxe.root.Std.string(value);
	}
	
	
	@Override public boolean getBool(java.lang.String param, boolean defaultValue)
	{
		java.lang.Object value = this.mProperties.get(param);
		if (( value instanceof java.lang.Boolean ))
		{
			return ((java.lang.Boolean) (value) ).booleanValue();
		}
		
		if (( value instanceof java.lang.String ))
		{
			// The text is trimmed and lower-cased first, so " TRUE " and "1" give true, and
			// "False" or "0" give false. Any other text, such as "yes", ends at the default.
			java.lang.String text = ((java.lang.String) (value) ).trim().toLowerCase();
			if (( text.equals("true") || text.equals("1") ))
			{
				return true;
			}
			
			if (( text.equals("false") || text.equals("0") ))
			{
				return false;
			}
			
		}
		
		if (( value instanceof java.lang.Number ))
		{
			// Any nonzero number is true: 2 and 0.5 give true, 0 gives false.
			return ( ((java.lang.Number) (value) ).doubleValue() != 0 );
		}
		
		return defaultValue;
	}
	
	
	@Override public double getFloat(java.lang.String param, double defaultValue)
	{
		java.lang.Object value = this.mProperties.get(param);
		if (( value instanceof java.lang.Number ))
		{
			return ((java.lang.Number) (value) ).doubleValue();
		}
		
		if (( value instanceof java.lang.String ))
		{
			// Text that does not parse yields NaN here and so the fallback: "abc" returns
			// defaultValue, while " 2.5 " returns 2.5.
			double parsed = haxe.root.Std.parseFloat(((java.lang.String) (value) ).trim());
			if ( ! (java.lang.Double.isNaN(parsed)) )
			{
				return parsed;
			}
			
		}
		
		return defaultValue;
	}
	
	
	@Override public int getInt(java.lang.String param, int defaultValue)
	{
		java.lang.Object value = this.mProperties.get(param);
		if (( value instanceof java.lang.Number ))
		{
			// intValue truncates toward zero, so a JSON 2.9 gives 2 and -2.9 gives -2.
			return ((java.lang.Number) (value) ).intValue();
		}
		
		if (( value instanceof java.lang.String ))
		{
			java.lang.Object parsed = haxe.root.Std.parseInt(((java.lang.String) (value) ).trim());
			if (( parsed != null ))
			{
				return haxe.lang.Runtime.toInt(parsed);
			}
			
		}
		
		return defaultValue;
	}
	
	
	/**
	 * All values as one JSON object, for logs: a SAML token is masked and an empty value is
	 * marked as missing (PropertiesImpl_getPropertiesAsJsonString_614__Fun).
	 */
	@Override public java.lang.String getPropertiesAsJsonString()
	{
		// The second argument is a replacer that sees each name and value as the map is printed;
		// the last argument, null, prints without indentation.
		return haxe.format.JsonPrinter.print(this.mProperties, new com.torvatro.shared.util.PropertiesImpl_getPropertiesAsJsonString_614__Fun(), null);
	}
	
	
	/**
	 * False when the file cannot be read; a text that does not parse is logged and adds nothing.
	 */
	@Override public boolean loadFromFile(java.lang.String path, com.torvatro.shared.util.FileFormat fileFormat)
	{
		java.lang.String contents = null;
		try 
		{
			contents = new java.lang.String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)), java.nio.charset.StandardCharsets.UTF_8);
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.util.PropertiesImpl.TAG, ( ( "cannot read properties file " + path ) + ": " ) + haxe.root.Std.string(e)}));
			return false;
		}
		
		switch (fileFormat)
		{
			case JSON:
			{
				this.loadFromJSON(contents);
				break;
			}
			
			
			case PROPERTIES:
			{
				this.loadFromProperties(contents);
				break;
			}
			
			
			case XML:
			{
				this.loadFromXML(contents);
				break;
			}
			
			
		}
		
		return true;
	}
	
	
	@Override public void loadFromJSON(java.lang.String contents)
	{
		java.lang.Object parsed = null;
		try 
		{
			parsed = new haxe.format.JsonParser(contents).parseRec();
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.util.PropertiesImpl.TAG, ( "properties are no JSON: " + haxe.root.Std.string(e) )}));
			return ;
		}
		
		// Only a JSON object supplies names. An array or a scalar such as 42 is dropped without a
		// log entry.
		if ( ! ((parsed instanceof haxe.lang.IHxObject)) || ( parsed instanceof haxe.root.Array ) )
		{
			return ;
		}
		
		haxe.lang.IHxObject object = ((haxe.lang.IHxObject) (parsed) );
		haxe.root.Array<java.lang.String> names = new haxe.root.Array<java.lang.String>();
		// Collects the object's field names, then copies each field's value into the map under the
		// same name, replacing any earlier value of that name.
		object.__hx_getFields(names);
		int i = 0;
		while (( i < names.length ))
		{
			java.lang.String name = names.__get(i);
			i++;
			this.mProperties.set(name, object.__hx_getField(name, false, false, false));
		}
		
	}
	
	
	@Override public void loadFromProperties(java.lang.String contents)
	{
		if (( contents == null ))
		{
			return ;
		}
		
		java.lang.String[] lines = contents.split("\r?\n");
		for (java.lang.String line : lines)
		{
			java.lang.String trimmed = line.trim();
			if (( ( trimmed.length() == 0 ) || trimmed.startsWith("#") || trimmed.startsWith("!") ))
			{
				continue;
			}
			
			int separator = trimmed.indexOf('=');
			int colon = trimmed.indexOf(':');
			// Whichever of '=' and ':' comes first separates the name from the value: "url: a=b"
			// gives url -> "a=b", and "x=1:2" gives x -> "1:2".
			if (( ( separator < 0 ) || ( ( colon >= 0 ) && ( colon < separator ) ) ))
			{
				separator = colon;
			}
			
			if (( separator < 0 ))
			{
				// A line with neither separator, such as "verbose", stores the whole line as a
				// name with an empty value.
				this.mProperties.set(trimmed, "");
				continue;
			}
			
			this.mProperties.set(trimmed.substring(0, separator).trim(), trimmed.substring(( separator + 1 )).trim());
		}
		
	}
	
	
	@Override public void loadFromXML(java.lang.String contents)
	{
		haxe.root.Xml document = null;
		try 
		{
			document = haxe.xml.Parser.parse(contents, null);
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.util.PropertiesImpl.TAG, ( "properties are no XML: " + haxe.root.Std.string(e) )}));
			return ;
		}
		
		// Only the first element of the document serves as the container; its element children
		// become the names.
		haxe.root.Xml root = document.firstElement();
		if (( root == null ))
		{
			return ;
		}
		
		int i = 0;
		while (( i < root.children.length ))
		{
			haxe.root.Xml element = root.children.__get(i);
			i++;
			if (( element.nodeType != haxe.root.Xml.Element ))
			{
				continue;
			}
			
			java.lang.StringBuilder text = new java.lang.StringBuilder();
			int j = 0;
			while (( j < element.children.length ))
			{
				haxe.root.Xml child = element.children.__get(j);
				j++;
				// Only the element's direct text and CDATA nodes count. Text inside nested
				// elements and all attributes are ignored, so <A>x<B>y</B></A> gives A -> "x".
				if (( ( child.nodeType == haxe.root.Xml.PCData ) || ( child.nodeType == haxe.root.Xml.CData ) ))
				{
					text.append(child.nodeValue);
				}
				
			}
			
			// A name that appears twice keeps the value of its last element.
			this.mProperties.set(element.nodeName, text.toString().trim());
		}
		
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mProperties":
				return this.mProperties;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mProperties");
		super.__hx_getFields(baseArr);
	}
	
	
}
