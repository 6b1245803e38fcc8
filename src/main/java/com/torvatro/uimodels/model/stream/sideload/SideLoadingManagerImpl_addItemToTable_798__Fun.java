/*
 * Callback for the channel-logo loader. Once the logo is reported saved, it looks up the local
 * channel-logo path for the row and writes that path into the content table. Otherwise the row is
 * left unchanged.
 */
package com.torvatro.uimodels.model.stream.sideload;

public class SideLoadingManagerImpl_addItemToTable_798__Fun extends haxe.lang.Function
{
		public SideLoadingManagerImpl_addItemToTable_798__Fun(int rowId, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
		{
				super(1, 0);
				this.rowId = rowId;
				this.manager = manager;
		}
		
		
		public  Object __hx_invoke1_o(double floatArg, Object isSaved)
		{
				// When isSaved is undefined, the flag comes from floatArg instead. Whichever slot
				// carries it is turned into a boolean before the check.
				if (( ( (isSaved == haxe.lang.Runtime.undefined) ? haxe.lang.Runtime.toBool(floatArg) : haxe.lang.Runtime.toBool(isSaved) )))
				{
						 String url = com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.getInstance().getChannelLogoImagePath(this.rowId);
						com.torvatro.uimodels.db.SideLoadingContentDataBaseTable.updateSideLoadingChannelLogoImageUrl(this.manager.mDbHelper, url, this.rowId);
				}
				return null;
		}
		
		
		public  int rowId;
		
		public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
}
