// Stands in for the Haxe runtime class haxe.lang.EmptyObject (outside code that no registry serves).
package haxe.lang;

/**
 * Marker passed to the "empty" constructors of generated classes: it builds an instance without
 * running the Haxe constructor body (used by __hx_createEmpty and Type.createEmptyInstance).
 */
public enum EmptyObject
{
	EMPTY
}
