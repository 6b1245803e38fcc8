// Trio field group INetworkedBodyFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

public interface INetworkedBodyFields extends ITrioObject
{
	public haxe.root.Array<Image> get_image();
}
