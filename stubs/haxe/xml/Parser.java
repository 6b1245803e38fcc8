// Stands in for the Haxe runtime class haxe.xml.Parser (outside code that no registry serves).
package haxe.xml;

import haxe.root.Xml;

/**
 * Parses XML text into a haxe.root.Xml Document.
 */
public class Parser extends haxe.lang.HxObject
{
	/**
	 * The Document of str; text keeps its whitespace. Malformed XML throws.
	 */
	public static Xml parse(String str, Object strict)
	{
		// The strict argument is never read, so malformed text always throws here, while Haxe's
		// own parser uses that flag to choose how strictly it checks the input.
		org.w3c.dom.Document dom;
		try
		{
			javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
			f.setCoalescing(false);
			f.setIgnoringComments(false);
			dom = f.newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(str)));
		}
		catch (Exception e)
		{
			throw haxe.lang.HaxeException.wrap("Xml parse error: " + e.getMessage());
		}
		Xml doc = Xml.createDocument();
		for (org.w3c.dom.Node n = dom.getFirstChild(); n != null; n = n.getNextSibling())
		{
			add(doc, n);
		}
		return doc;
	}

	private static void add(Xml parent, org.w3c.dom.Node n)
	{
		Xml x;
		switch (n.getNodeType())
		{
			case org.w3c.dom.Node.ELEMENT_NODE:
			{
				x = Xml.createElement(n.getNodeName());
				org.w3c.dom.NamedNodeMap atts = n.getAttributes();
				for (int i = 0; i < atts.getLength(); i++)
				{
					x.set(atts.item(i).getNodeName(), atts.item(i).getNodeValue());
				}
				for (org.w3c.dom.Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
				{
					add(x, c);
				}
				break;
			}
			case org.w3c.dom.Node.TEXT_NODE:
				x = Xml.createNode(Xml.PCData, n.getNodeValue());
				break;
			case org.w3c.dom.Node.CDATA_SECTION_NODE:
				x = Xml.createNode(Xml.CData, n.getNodeValue());
				break;
			case org.w3c.dom.Node.COMMENT_NODE:
				x = Xml.createNode(Xml.Comment, n.getNodeValue());
				break;
			case org.w3c.dom.Node.PROCESSING_INSTRUCTION_NODE:
				x = Xml.createNode(Xml.ProcessingInstruction, n.getNodeName() + " " + n.getNodeValue());
				break;
			case org.w3c.dom.Node.DOCUMENT_TYPE_NODE:
				x = Xml.createNode(Xml.DocType, n.getNodeName());
				break;
			default:
				return;
		}
		parent.addChild(x);
	}
}
