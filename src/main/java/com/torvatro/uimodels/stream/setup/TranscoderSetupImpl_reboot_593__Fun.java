/*
 * Each no-argument invocation raises the owner's step progress by 0.0027 and reports the new value
 * to the owner's listener, if one is set.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;

public class TranscoderSetupImpl_reboot_593__Fun extends Function {
    public TranscoderSetupImpl owner;

    public TranscoderSetupImpl_reboot_593__Fun(TranscoderSetupImpl owner) {
        super(0, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke0_o() {
        // Growth stops once progress reaches 0.99, so this tick alone never shows the step as
        // complete; starting from 0 it takes 367 ticks to get there.
        if (this.owner.stepProgressPercentage < 0.99d) {
            this.owner.stepProgressPercentage += 0.0027d;
            if (this.owner.listener != null) {
                this.owner.listener.onStepUpdate(this.owner.currentStep, this.owner.stepProgressPercentage, true, 0.0d);
            }
        }
        return null;
    }
}
