// Trio field group ISearchFieldsNoAnchoring of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

public interface ISearchFieldsNoAnchoring extends ITrioObject
{
}
