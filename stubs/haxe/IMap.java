// Stands in for the Haxe runtime interface haxe.IMap (outside code that no registry serves).
package haxe;

/**
 * What the Haxe maps share, as far as this code uses it through the interface.
 */
public interface IMap<K, V>
{
	void set(K k, V v);
}
