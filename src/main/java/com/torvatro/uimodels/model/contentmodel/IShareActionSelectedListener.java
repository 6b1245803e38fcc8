package com.torvatro.uimodels.model.contentmodel;

/**
 * Pass social share model and usually navigate to the next screen
 */
public interface IShareActionSelectedListener
{
    /**
     * Receives the social share model whose options are to be shown.
     */
    void showShareOptions(SocialShareModel model);
}
