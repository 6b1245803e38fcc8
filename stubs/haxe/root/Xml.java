// Stands in for the Haxe runtime class Xml (haxe.root.Xml; outside code that no registry serves).
package haxe.root;

/**
 * An XML node as haxe.xml.Parser builds it: a Document holding Elements, text (PCData, CData),
 * comments, doctypes and processing instructions. Elements have a name, attributes and
 * children; other nodes have a value.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Xml extends haxe.lang.HxObject
{
	public static final int Element = 0;

	public static final int PCData = 1;

	public static final int CData = 2;

	public static final int Comment = 3;

	public static final int DocType = 4;

	public static final int ProcessingInstruction = 5;

	public static final int Document = 6;

	public Xml(int nodeType)
	{
		this.nodeType = nodeType;
		this.children = new Array<Xml>(new Xml[]{});
		this.attributeMap = new java.util.LinkedHashMap<String, String>();
	}

	public int nodeType;

	public String nodeName;

	public String nodeValue;

	public Xml parent;

	public Array<Xml> children;

	private java.util.LinkedHashMap<String, String> attributeMap;

	public static Xml createElement(String name)
	{
		Xml x = new Xml(Element);
		x.nodeName = name;
		return x;
	}

	public static Xml createNode(int nodeType, String value)
	{
		Xml x = new Xml(nodeType);
		x.nodeValue = value;
		return x;
	}

	public static Xml createDocument()
	{
		return new Xml(Document);
	}

	public String get(String att)
	{
		return this.attributeMap.get(att);
	}

	public void set(String att, String value)
	{
		this.attributeMap.put(att, value);
	}

	public boolean exists(String att)
	{
		return this.attributeMap.containsKey(att);
	}

	/**
	 * A Haxe iterator over the attribute names.
	 */
	public Object attributes()
	{
		return new Array_Iterator<Object>(new Array<Object>(this.attributeMap.keySet().toArray()));
	}

	/**
	 * A Haxe iterator over the children.
	 */
	public Object iterator()
	{
		return new Array_Iterator<Xml>(this.children.copy());
	}

	/**
	 * A Haxe iterator over the children that are elements.
	 */
	public Object elements()
	{
		Array<Xml> a = new Array<Xml>(new Xml[]{});
		for (int i = 0; i < this.children.length; i++)
		{
			if (this.children.__get(i).nodeType == Element)
			{
				a.push(this.children.__get(i));
			}
		}
		return new Array_Iterator<Xml>(a);
	}

	/**
	 * A Haxe iterator over the children that are elements named name.
	 */
	public Object elementsNamed(String name)
	{
		Array<Xml> a = new Array<Xml>(new Xml[]{});
		for (int i = 0; i < this.children.length; i++)
		{
			Xml c = this.children.__get(i);
			if (c.nodeType == Element && name.equals(c.nodeName))
			{
				a.push(c);
			}
		}
		return new Array_Iterator<Xml>(a);
	}

	public Xml firstChild()
	{
		return (this.children.length == 0) ? null : this.children.__get(0);
	}

	public Xml firstElement()
	{
		for (int i = 0; i < this.children.length; i++)
		{
			if (this.children.__get(i).nodeType == Element)
			{
				return this.children.__get(i);
			}
		}
		return null;
	}

	public void addChild(Xml x)
	{
		if (x.parent != null)
		{
			x.parent.children.remove(x);
		}
		this.children.push(x);
		x.parent = this;
	}
}
