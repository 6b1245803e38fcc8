// Stands in for cereal.SimpleElement of the cereal XML serialization library for Haxe (outside code that no registry serves to Java).
package cereal;

/**
 * A child element that carries only text: a field of this type is written as
 * <field>value</field> and read back from that element's text.
 */
public class SimpleElement extends haxe.lang.HxObject
{
	public SimpleElement(String value)
	{
		this.value = value;
	}

	public String value;
}
