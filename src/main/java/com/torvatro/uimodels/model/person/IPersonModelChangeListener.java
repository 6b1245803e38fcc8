package com.torvatro.uimodels.model.person;

import com.torvatro.uimodels.model.IModelListener;

/**
 * IPersonModelChangeListener listens PersonModel changes & is notified when the associated data is retrieved.<br/>
 */
public interface IPersonModelChangeListener extends IModelListener
{
	/**
	 * Called when we have the person detail data from the query.<br/>
	 * @return void
	 */
	public void onPersonDetailReady();

	/**
	 * Called when we have the associated credits data from the query.<br/>
	 * @return void
	 */
	public void onCreditModelReady();

}
