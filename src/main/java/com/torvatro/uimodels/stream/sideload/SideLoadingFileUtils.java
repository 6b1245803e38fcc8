package com.torvatro.uimodels.stream.sideload;

/**
 * Where a download's files live and how they are written. Each task has its own content directory,
 * "<storage prefix>/sideloading/<task id>/", under the storage prefix of the file storage shim
 * (external storage when it is available, else internal). The directory holds the transcoder's top
 * playlist, the main playlist that VideoSideLoading writes for local playback, the downloaded media
 * playlists and segments, and the two images of the item.
 * A task's playlist is open from the start of its download until it is paused, stopped or fails;
 * opening it makes sure the content directory exists.
 */
public class SideLoadingFileUtils extends haxe.lang.HxObject
{
	public SideLoadingFileUtils(haxe.lang.EmptyObject empty)
	{
	}

	public SideLoadingFileUtils()
	{
		com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.__hx_ctor_com_torvatro_uimodels_stream_sideload_SideLoadingFileUtils(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_SideLoadingFileUtils(com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils __hx_this)
	{
		__hx_this.mOpenPlayLists = new haxe.ds.IntMap<Object>();
	}

	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils();
	}

	public static String TAG = "SideLoadingFileUtils";
	public static String SIDELOADING_FOLDER = "sideloading";
	public static String TOP_PLAYLIST_NAME = "top.m3u8";
	public static String MAIN_PLAYLIST_NAME = "main.m3u8";
	public static String PLAYLIST_NAME = "playlist.m3u8";
	public static String ALTERNATIVE_PLAYLIST_NAME = "alternative.m3u8";
	public static String SUBTITLES_PLAYLIST_NAME = "subtitles.m3u8";
	public static String PLAYLIST_START_TAG = "#EXTM3U";
	public static String PLAYLIST_END_TAG = "#EXT-X-ENDLIST";
	public static String CONTENT_VIEW_IMAGE_FILE_NAME = "contentImage.jpg";
	public static String CHANNEL_LOGO_IMAGE_FILE_NAME = "channelLogo.png";
	public static double PERCENTAGE_MIN = 0.0;
	public static double PERCENTAGE_MAX = 100.0;

	public static com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils gInstance;

	public static com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils getInstance()
	{
		if (com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.gInstance == null)
		{
			com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.gInstance = new com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils();
		}

		return com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.gInstance;
	}

	public static String getTopPlayListFile(String contentDirectory)
	{
		return contentDirectory + com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.TOP_PLAYLIST_NAME;
	}

	/**
	 * Deletes a content directory (or file) with everything in it.
	 */
	public static void deleteSideloadedContent(String path)
	{
		com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.deleteRecursively(new java.io.File(path));
	}

	public static void deleteRecursively(java.io.File file)
	{
		java.io.File[] children = file.listFiles();
		if (children != null)
		{
			for (java.io.File child : children)
			{
				com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.deleteRecursively(child);
			}
		}

		file.delete();
	}

	public haxe.ds.IntMap<Object> mOpenPlayLists;
	public String mRootPath;

	/**
	 * The root under the storage shim's prefix, or null while the core has no shim loader.
	 */
	public String getSideLoadingRootPath()
	{
		if (this.mRootPath == null)
		{
			com.torvatro.shim.IModelShimLoader shimLoader = com.torvatro.uimodels.CoreBase.getShimLoaderStatic();
			if (shimLoader == null)
			{
				return null;
			}

			com.torvatro.shim.IShimFileStorageHelper storage = shimLoader.createFileStorageHelper();
			String prefix = ( storage.isExternalStorageAvailable() ) ? storage.getExternalStorageAbsolutePathPrefix() : storage.getStorageAbsolutePathPrefix();
			this.mRootPath = prefix + "/" + com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.SIDELOADING_FOLDER + "/";
		}

		return this.mRootPath;
	}

	/**
	 * The task's content directory, ending in "/", or null when there is no storage.
	 */
	public String getSideLoadingContentPath(int taskId)
	{
		String root = this.getSideLoadingRootPath();
		if (root == null)
		{
			return null;
		}

		return root + taskId + "/";
	}

	public String getPostArtContentImagePath(int taskId)
	{
		String dir = this.getSideLoadingContentPath(taskId);
		return ( (dir == null) ? null : dir + com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.CONTENT_VIEW_IMAGE_FILE_NAME );
	}

	public String getChannelLogoImagePath(int taskId)
	{
		String dir = this.getSideLoadingContentPath(taskId);
		return ( (dir == null) ? null : dir + com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.CHANNEL_LOGO_IMAGE_FILE_NAME );
	}

	public void openPlayList(int taskId)
	{
		String dir = this.getSideLoadingContentPath(taskId);
		if (dir != null)
		{
			new java.io.File(dir).mkdirs();
		}

		this.mOpenPlayLists.set(taskId, true);
	}

	public void closePlayList(int taskId)
	{
		this.mOpenPlayLists.remove(taskId);
	}

	/**
	 * "http://h/a/b/top.m3u8" gives "http://h/a/b/"; a URL without "/" gives "".
	 */
	public String urlByDeletingLastPathComponent(String url)
	{
		if (url == null)
		{
			return null;
		}

		int index = url.lastIndexOf("/");
		return ( (index < 0) ? "" : url.substring(0, index + 1) );
	}

	/**
	 * Writes the text to directory + fileName, creating the directory; false when it fails.
	 */
	public boolean writeToFile(String directory, String fileName, String contents)
	{
		try
		{
			java.io.File dir = new java.io.File(directory);
			dir.mkdirs();
			java.nio.file.Files.write(new java.io.File(dir, fileName).toPath(), ( (contents == null) ? "" : contents ).getBytes(java.nio.charset.StandardCharsets.UTF_8));
			return true;
		}
		catch (java.io.IOException e)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.TAG, "writeToFile failed for " + directory + fileName + ": " + e}));
			return false;
		}
	}

	/**
	 * The file's lines, or null when it can't be read.
	 */
	public haxe.root.Array<String> readContentsOfFile(String path)
	{
		try
		{
			java.util.List<String> lines = java.nio.file.Files.readAllLines(new java.io.File(path).toPath(), java.nio.charset.StandardCharsets.UTF_8);
			haxe.root.Array<String> result = new haxe.root.Array<String>();
			for (String line : lines)
			{
				result.push(line);
			}

			return result;
		}
		catch (java.io.IOException e)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.TAG, "readContentsOfFile failed for " + path + ": " + e}));
			return null;
		}
	}
}
