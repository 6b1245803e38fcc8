// Trio field group IResolveSearchFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

public interface IResolveSearchFields extends ITrioObject
{
}
