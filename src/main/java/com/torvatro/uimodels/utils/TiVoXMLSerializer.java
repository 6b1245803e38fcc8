/*
 * Converts message objects to XML text and back by reflection over their public instance fields,
 * with types linking tag names to class names in both directions. deflate writes through
 * deflateObject, which uses tagOf for the element name and fieldsOf to walk the fields, recursing
 * into object and Array values. inflate parses the text with the JDK DOM parser and hands the root
 * element to inflateElement, which creates the mapped class and fills fields located by
 * fieldNamed. setPrimitive parses text into typed fields, while primitiveText and escape format
 * values on the way out. A field whose value or type fits no branch is skipped rather than failing
 * the whole conversion.
 */
package com.torvatro.uimodels.utils;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Writes message objects as XML and reads them back, with the conventions of the cereal XML
 * serializer: an object is the tag that types maps to its class name; its fields that hold a
 * string, number or flag are attributes; a cereal.SimpleElement field is a child element with
 * that text; an object field is a child element holding the object's own tag, and an Array field
 * a child element holding one tag per item. Null fields are left out.
 */
public class TiVoXMLSerializer extends HxObject
{
	public TiVoXMLSerializer(EmptyObject empty)
	{
	}

	public TiVoXMLSerializer()
	{
		TiVoXMLSerializer.__hx_ctor_com_torvatro_uimodels_utils_TiVoXMLSerializer(this);
	}

	/**
	 * The EmptyObject constructor skips this step, which leaves types null on instances made by
	 * __hx_createEmpty.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_utils_TiVoXMLSerializer(TiVoXMLSerializer serializer)
	{
		serializer.types = new StringMap<String>();
	}

	public static Object __hx_createEmpty()
	{
		return new TiVoXMLSerializer(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new TiVoXMLSerializer();
	}

	/**
	 * Tag name to class name.
	 */
	public StringMap<String> types;

	/**
	 * obj must be non-null; the result is a single element with no XML declaration.
	 */
	public String deflate(Object obj)
	{
		StringBuilder out = new StringBuilder();
		this.deflateObject(obj, out);
		return out.toString();
	}

	/**
	 * The object of the document's root tag, or null when the text is no XML or the tag is not in
	 * types.
	 */
	public Object inflate(String xml)
	{
		// Every failure, from malformed text to an unknown root tag, ends in a null return.
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// External entities resolve to empty text, so parsing reads nothing from their system
			// or public ids.
			builder.setEntityResolver(new EntityResolver()
			{
				@Override
				public InputSource resolveEntity(String publicId, String systemId)
				{
					return new InputSource(new StringReader(""));
				}
			});
			Document document = builder.parse(new InputSource(new StringReader(xml)));
			return this.inflateElement(document.getDocumentElement());
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public String tagOf(Object obj)
	{
		String className = obj.getClass().getName();
		// This is a linear scan of the map's key storage; null slots are skipped, and when two
		// tags map to the same class, the first one found wins.
		for (String tag : this.types._keys)
		{
			if (tag != null && className.equals(this.types.get(tag)))
			{
				return tag;
			}
		}

		// This fallback covers classes absent from types: an object of class com.example.Foo is
		// written as the tag Foo.
		return obj.getClass().getSimpleName();
	}

	public void deflateObject(Object obj, StringBuilder out)
	{
		String tag = this.tagOf(obj);
		// Child elements are gathered separately, because every attribute has to be written inside
		// the opening tag before its closing '>'.
		StringBuilder children = new StringBuilder();
		out.append('<').append(tag);
		for (Field field : TiVoXMLSerializer.fieldsOf(obj.getClass()))
		{
			Object value;
			try
			{
				value = field.get(obj);
			}
			catch (IllegalAccessException e)
			{
				continue;
			}

			if (value == null)
			{
				continue;
			}

			String name = field.getName();
			if (value instanceof String || value instanceof Number || value instanceof Boolean)
			{
				// Example: an int field count holding 3 becomes count="3", and a String holding
				// a<b becomes name="a&lt;b".
				out.append(' ').append(name).append("=\"").append(TiVoXMLSerializer.escape(TiVoXMLSerializer.primitiveText(value))).append('"');
			}
			else if (value instanceof cereal.SimpleElement)
			{
				String text = ((cereal.SimpleElement) value).value;
				children.append('<').append(name).append('>').append(TiVoXMLSerializer.escape((text == null) ? "" : text)).append("</").append(name).append('>');
			}
			else if (value instanceof Array)
			{
				Array items = (Array) value;
				children.append('<').append(name).append('>');
				// Null items are left out, so an Array of [x, null, y] is written, and read back,
				// as two items.
				for (int i = 0; i < items.length; i++)
				{
					if (items.__get(i) != null)
					{
						this.deflateObject(items.__get(i), children);
					}
				}

				children.append("</").append(name).append('>');
			}
			else
			{
				children.append('<').append(name).append('>');
				this.deflateObject(value, children);
				children.append("</").append(name).append('>');
			}
		}

		// The element is always written with a separate closing tag, even when it has no children.
		out.append('>').append(children).append("</").append(tag).append('>');
	}

	public Object inflateElement(Element element)
	{
		// The tag name has to be a key in types; for an unknown tag, the element and everything
		// inside it become null.
		String className = this.types.get(element.getTagName());
		if (className == null)
		{
			return null;
		}

		Object obj;
		try
		{
			// The class needs a public no-argument constructor, or this element returns null.
			obj = Class.forName(className).getConstructor().newInstance();
		}
		catch (Exception e)
		{
			return null;
		}

		NamedNodeMap attributes = element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
		{
			Node attribute = attributes.item(i);
			// Attributes that match no public field are ignored.
			Field field = TiVoXMLSerializer.fieldNamed(obj.getClass(), attribute.getNodeName());
			if (field != null)
			{
				TiVoXMLSerializer.setPrimitive(obj, field, attribute.getNodeValue());
			}
		}

		NodeList children = element.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			if (!(children.item(i) instanceof Element))
			{
				continue;
			}

			Element child = (Element) children.item(i);
			Field field = TiVoXMLSerializer.fieldNamed(obj.getClass(), child.getTagName());
			if (field == null)
			{
				continue;
			}

			try
			{
				if (field.getType() == cereal.SimpleElement.class)
				{
					field.set(obj, new cereal.SimpleElement(child.getTextContent()));
				}
				else if (field.getType() == Array.class)
				{
					Array<Object> items = new Array<Object>();
					NodeList itemNodes = child.getChildNodes();
					for (int j = 0; j < itemNodes.getLength(); j++)
					{
						if (itemNodes.item(j) instanceof Element)
						{
							// A child with an unknown tag pushes null, so the item count matches
							// the number of element children.
							items.push(this.inflateElement((Element) itemNodes.item(j)));
						}
					}

					field.set(obj, items);
				}
				else if (field.getType() == String.class || field.getType().isPrimitive())
				{
					TiVoXMLSerializer.setPrimitive(obj, field, child.getTextContent());
				}
				else
				{
					// Only the first element child is used; any further ones are ignored.
					NodeList valueNodes = child.getChildNodes();
					for (int j = 0; j < valueNodes.getLength(); j++)
					{
						if (valueNodes.item(j) instanceof Element)
						{
							field.set(obj, this.inflateElement((Element) valueNodes.item(j)));
							break;
						}
					}
				}
			}
			catch (IllegalAccessException | IllegalArgumentException e)
			{
				// A value the field cannot hold is left out.
			}
		}

		return obj;
	}

	/**
	 * The public instance fields, the superclass's first, up to HxObject.
	 */
	public static List<Field> fieldsOf(Class<?> cls)
	{
		// Superclass fields come first, so deflate writes inherited attributes and children before
		// the class's own.
		List<Field> fields = new ArrayList<Field>();
		// The recursion stops at HxObject or Object, so base-class fields are never serialized.
		if (cls == null || cls == HxObject.class || cls == Object.class)
		{
			return fields;
		}

		fields.addAll(TiVoXMLSerializer.fieldsOf(cls.getSuperclass()));
		for (Field field : cls.getDeclaredFields())
		{
			int modifiers = field.getModifiers();
			if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers))
			{
				fields.add(field);
			}
		}

		return fields;
	}

	public static Field fieldNamed(Class<?> cls, String name)
	{
		for (Field field : TiVoXMLSerializer.fieldsOf(cls))
		{
			// When a subclass declares a field with the same name as one in its superclass, the
			// superclass field is found first, because fieldsOf lists it earlier.
			if (field.getName().equals(name))
			{
				return field;
			}
		}

		return null;
	}

	public static void setPrimitive(Object obj, Field field, String text)
	{
		Class<?> type = field.getType();
		try
		{
			if (type == String.class || type == Object.class)
			{
				// A field of type Object receives the raw text, so "5" read into it stays a
				// String.
				field.set(obj, text);
			}
			else if (type == int.class || type == Integer.class)
			{
				// A NumberFormatException from parseInt is a subclass of IllegalArgumentException,
				// so the catch below takes it.
				field.set(obj, Integer.valueOf(Integer.parseInt(text.trim())));
			}
			else if (type == double.class || type == Double.class)
			{
				field.set(obj, Double.valueOf(Double.parseDouble(text.trim())));
			}
			else if (type == boolean.class || type == Boolean.class)
			{
				// Any text other than "true" (case ignored) gives false; for example, "1" becomes
				// false.
				field.set(obj, Boolean.valueOf(Boolean.parseBoolean(text.trim())));
			}
		}
		catch (IllegalAccessException | IllegalArgumentException e)
		{
			// Text that does not parse as the field's type leaves the field as it was.
		}
	}

	public static String primitiveText(Object value)
	{
		// A whole Double is printed without its fraction: 3.0 gives "3", while 2.5 stays "2.5".
		// NaN fails the equality test and infinities are excluded, so they print as "NaN" and
		// "Infinity".
		if (value instanceof Double && ((Double) value).doubleValue() == Math.rint(((Double) value).doubleValue()) && !Double.isInfinite(((Double) value).doubleValue()))
		{
			return String.valueOf(((Double) value).longValue());
		}

		return String.valueOf(value);
	}

	public static String escape(String text)
	{
		// & is replaced first; if it came last, the & in an entity such as &lt; would turn into
		// &amp;lt;.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
