/*
 * Provider selection listener that extends IModelListener with results: an on-demand provider list
 * or single item, an application request item, or an error paired with its provider info.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IModelListener;

public interface IProviderSelectedListener extends IModelListener
{
    void onProcessOnDemandRequest(WatchFromProviderListModel providerListModel);
    void onProcessOnDemandRequestItem(WatchFromProviderItemModel itemModel);
    void onProcessRequestError(ModelError modelError, ProviderInfoModel providerInfoModel);
    void onProcessApplicationRequest(WatchFromProviderItemModel itemModel);
}
