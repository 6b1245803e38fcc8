package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.IModelListener;

/**
    Use this interface when you wish to listen for data changes within certain content's model.
    Main difference over IModelListener is that IContentViewModelChangeListener have an option
    to notify about model changes which are caused by not fully complete data. If you don't
    care about this option you can just use IModelListener.
*/
public interface IContentViewModelChangeListener extends IModelListener
{
    /**
      Called when content model has replaced one content with another. For example in situation
      where we know about deleted recording and model fullfils with data of different content.
    */
    void onContentDeleted();
    /**
      Called when ContentViewModel updates some information related to content.
    */
    void onModelChanged();
    /**
      Called when ContentViewModel updates some information related to content.
      Marks that model has some data that can be used but | is in the procees of update | and will be chanegd soon
    */
    void onModelUpdateInProgress();
}
