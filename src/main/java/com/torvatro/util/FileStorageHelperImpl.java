package com.torvatro.util;

import android.content.Context;
import android.os.Environment;

import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shim.IShimFileStorageHelper;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Android Implementation of the IShimFileStorageHelper interface.
 *
 */
public class FileStorageHelperImpl implements IShimFileStorageHelper {
    private final static String TAG = "FileStorageHelper";
    private final File mInternalStorageFile;
    private final File mExternalStorageFile;

    FileStorageHelperImpl(Context context) {
        mInternalStorageFile = context.getFilesDir();
        // getExternalFilesDir returns null when shared storage is unavailable, so every external
        // path below checks for null.
        mExternalStorageFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * Check if external storage is available.
     */
    @Override
    public boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        // The mounted state alone is not enough: the directory handle captured at construction
        // must also be non-null.
        return Environment.MEDIA_MOUNTED.equals(state) &&
        mExternalStorageFile != null;
    }

    /**
     * Returns the top level directory which the model can create sub-directories and store files to
     */
    @Override
    public String getStorageAbsolutePathPrefix() {
        return mInternalStorageFile.getAbsolutePath();
    }

    /**
     * Returns the top level directory on the external storage which the model can create
     * sub-directories and store files to.
     */
    @Override
    public String getExternalStorageAbsolutePathPrefix() {
        return isExternalStorageAvailable() ? getExternalStoragePath() : null;
    }

    /**
     * Returns the current usable space of the file system in bytes.
     */
    @Override
    public double getAvailableStorage() {
        // File returns a long byte count, which is widened to double for the interface.
        return mInternalStorageFile.getUsableSpace();
    }

    /**
     * Returns the current total space of the file system in bytes.
     */
    @Override
    public double getTotalStorage() {
        return mInternalStorageFile.getTotalSpace();
    }

    /**
     * Returns the current usable space of the external file system in bytes.
     */
    @Override
    public double getAvailableExternalStorage() {
        return isExternalStorageAvailable() ? mExternalStorageFile.getUsableSpace() : 0;
    }

    /**
     * Returns the total space of the external file system in bytes.
     */
    @Override
    public double getTotalExternalStorage() {
        return isExternalStorageAvailable() ? mExternalStorageFile.getTotalSpace() : 0;
    }

    /**
     * Returns the absolute path of the external file system that files can be saved to
     * @return absolute path of the external file system that files can be saved to
     */
    private String getExternalStoragePath() {
        return mExternalStorageFile != null ? mExternalStorageFile.getAbsolutePath() : null;
    }

    /**
     * Creates the directory named by this abstract pathname.
     */
    @Override
    public boolean createDirectory(String path) {
        // Starting at true makes an already existing entry count as success, even when that entry
        // is a plain file.
        boolean rc = true;

        File fileObject = new File(path);

        if (!fileObject.exists()) {
            rc = fileObject.mkdirs();
            if (!rc) {
                TivoLogger.e(TAG, "FAILED TO CREATE DIRECTORY");
            }
        }

        return rc;
    }

    /**
     * Deletes the contents of the entire directory named by this abstract pathname.
     */
    @Override
    public void deleteDirectory(String path) {
        File fileObject = new File(path);
        deleteAllFolderContents(fileObject);
    }

    /**
     * Deletes all the contents of all local downloaded stored files
     */
    @Override
    public void deleteAllStoredFiles() {
        deleteAllFolderContents(mInternalStorageFile);
        deleteAllFolderContents(mExternalStorageFile);
    }

    /**
     * delete all file content insides folder
     * @param file Path to get to internal or external filestorage
     */

    private void deleteAllFolderContents(File file) {
        // Null or missing arguments are ignored, so passing a null external
        // directory is harmless.
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                for (File childFile : file.listFiles()) {
                    deleteAllFolderContents(childFile);
                }
            }
            if (!file.delete()) {
                TivoLogger.e(TAG, "Unable to delete file");
            }
        }
    }

    /**
     * Creates an empty file named by this abstract pathname if a file with this name does not
     * already exist.
     */
    @Override
    public boolean createFile(String path, String fileName) {
        // Returns false when the directory can't be made, when the file already exists, or when
        // creation throws.
        boolean rc = false;

        if (createDirectory(path)) {
            File fileObject = new File(path, fileName);
            try {
                rc = fileObject.createNewFile();
            } catch (IOException e) {
                TivoLogger.e(TAG, e.getMessage());
            }
        }

        return rc;
    }

    /**
     * Checks whether or not there is a file with the given path on the internal or external
     * storage.
     */
    @Override
    public boolean isFileExists(String fileUrl) {
        if (null == fileUrl) {
            return false;
        }

        String fileAbsolutePath = fileUrl;
        if (fileUrl.startsWith("file://")) {
            try {
                URL url = new URL(fileUrl);
                if (fileUrl.equals(url.toString())) {
                    fileAbsolutePath = url.getPath();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        File file = new File(fileAbsolutePath);
        return file.exists();
    }

    /**
     * Renames source file to the destination file.
     * @param srcFilePath Path of source file
     * @param destFileDir Path of destination directory
     * @param destFilename Name/Id of destination file
     */
    @Override
    public void moveFile(String srcFilePath, String destFileDir, String destFilename) {
        File srcFile = new File(srcFilePath);
        if (createDirectory(destFileDir)) {
            // The names are joined by plain concatenation, so destFileDir needs a trailing
            // separator for the file to land inside it.
            String destFilePath = destFileDir + destFilename;
            if (!srcFile.renameTo(new File(destFilePath))) {
                TivoLogger.e(TAG, "Unable to rename source file to dest. Move failed.");
            }
        } else {
            TivoLogger.e(TAG, "Unable to create destDir to move a file to");
        }
    }

    /**
     * Returns the local file prefix for stored files
     */
    @Override
    public String getFilePrefixForStoredFiles() {
        // This is the same scheme that isFileExists strips before checking the disk.
        return "file://";
    }
}
