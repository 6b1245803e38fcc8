package com.torvatro.haxeui.stream.setup;

import haxe.lang.IHxObject;

import unnamed.SetupParameters;

/**
 *  Receives the setup parameters requested from the user.
 */
public interface SetupParameterListener extends IHxObject
{
    /**
     * Carries the values the user entered back to the setup flow.
     */
    void onSetupParameters( SetupParameters parameters );
}
