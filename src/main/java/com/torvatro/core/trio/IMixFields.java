// Trio field group IMixFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

public interface IMixFields extends ITrioObject
{
	public Id get_collectionId();
	public boolean hasCollectionId();
	public Id get_contentId();
	public boolean hasContentId();
}
