/*
 * Abstract fragment contract: subclasses show content details for a model, expose a toolbar, set
 * the title and handle back presses.
 */
package com.torvatro.android.hydra2screens.hydra2wtw;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

abstract public class Hydra2WhatToWatchFragment extends Fragment {

    abstract public void onShowContentDetails(ContentViewModel model);

    abstract public Toolbar getToolbar();

    abstract public void setTitle(CharSequence title);

    public abstract void onBackPressed();

}
