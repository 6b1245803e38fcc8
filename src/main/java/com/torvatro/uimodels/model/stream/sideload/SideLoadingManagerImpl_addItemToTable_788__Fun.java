/*
 * Callback for the poster image loader. Once the image is reported saved, it looks up the local
 * post-art image path for the row and writes that path into the content table, so the row points
 * at the stored file. Otherwise the row is left unchanged.
 */
package com.torvatro.uimodels.model.stream.sideload;

public class SideLoadingManagerImpl_addItemToTable_788__Fun extends haxe.lang.Function
{
		public SideLoadingManagerImpl_addItemToTable_788__Fun(int rowId, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
		{
				super(1, 0);
				this.rowId = rowId;
				this.manager = manager;
		}
		
		
		public  Object __hx_invoke1_o(double floatArg, Object isSaved)
		{
				// The saved flag arrives in one of two argument slots. When isSaved is undefined,
				// floatArg carries the value. Either way it is turned into a boolean before the
				// check.
				if (( ( (isSaved == haxe.lang.Runtime.undefined) ? haxe.lang.Runtime.toBool(floatArg) : haxe.lang.Runtime.toBool(isSaved) )))
				{
						 String url = com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.getInstance().getPostArtContentImagePath(this.rowId);
						com.torvatro.uimodels.db.SideLoadingContentDataBaseTable.updateSideLoadingContentImageUrl(this.manager.mDbHelper, url, this.rowId);
				}
				return null;
		}
		
		
		public  int rowId;
		
		public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
}
