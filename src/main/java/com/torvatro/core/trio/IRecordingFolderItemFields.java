// Trio field group IRecordingFolderItemFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

public interface IRecordingFolderItemFields extends ITrioObject
{
	public FolderType getFolderTypeOrDefault(FolderType def);
}
