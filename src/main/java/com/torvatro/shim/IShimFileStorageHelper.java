/*
 * Contract for a platform file store. It gives a file prefix and absolute path prefixes, creates,
 * checks, moves and deletes files and directories, and reports internal and external storage sizes
 * as doubles.
 */
package com.torvatro.shim;

public interface IShimFileStorageHelper {

	public abstract String getFilePrefixForStoredFiles();
	public abstract void deleteAllStoredFiles();
	public abstract void deleteDirectory(String dirName);
	public abstract boolean createDirectory(String dirName);
	/**
	 * Only the create methods report an outcome as a boolean; the delete methods and moveFile
	 * return nothing.
	 */
	public abstract boolean createFile(String fileName,String fileContents);
	public abstract boolean isFileExists(String fileName);
	public abstract double getAvailableStorage();
	public abstract double getTotalStorage();
	public abstract boolean isExternalStorageAvailable();
	public abstract double getAvailableExternalStorage();
	public abstract double getTotalExternalStorage();
	public abstract void moveFile(String inputPath, String inputFile, String outputPath);
	public abstract String getExternalStorageAbsolutePathPrefix();
	public abstract String getStorageAbsolutePathPrefix();
}
