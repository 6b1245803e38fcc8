package com.torvatro.android.fileserver;

/**
 * Describes a web server plugin and the MimeTypes it handles.
 *
 */
public interface WebServerPluginInfo {
    /**
     * Get the list of MimeTypes the plugin's supported
     *
     * @return array of supported MimeTypes
     */
    String [] getMimeTypes();

    /**
     * Get the index files for a particular MimeType
     *
     * @param mimeType
     * @return array of index file names for mimeType
     */
    String [] getIndexFilesForMimeType(String mimeType);

    /**
     * Get the actual implementation for the particular mimeType
     *
     * @param mimeType
     * @return the plugin serving mimeType
     */
    WebServerPlugin getWebServerPlugin(String mimeType);
}
