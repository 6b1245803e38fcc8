/*
 * A callable that starts a content view model. It copies the device's destination name and host
 * body id into the play-next arguments, and on first use it creates the content sequencer and
 * wires its update and error signals. It then marks the model not ready and starts the sequencer,
 * with onContentSequencerStarted as the callback.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.playnext.PlayNextArguments;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class AbstractContentViewModelImpl_start_1732__Fun extends Function {
    public  AbstractContentViewModelImpl_start_1732__Fun(AbstractContentViewModelImpl model) {
		super(0, 0);
		this.model = model;
	}
	
    
    @Override
	public  java.lang.Object __hx_invoke0_o() {
        // Without a device, the play-next arguments keep whatever values they already held.
        if (this.model.mDevice != null) {
            this.model.mPlayNextArguments.streamHostName = this.model.mDevice.getDestDvrUniqueName();
            PlayNextArguments playNextArguments;
            // The destination host body id takes priority over the device's own host body id. If
            // both are null, hostBodyId is left unchanged.
            if (this.model.mDevice.getDestinationHostBodyId() != null) {
                playNextArguments = this.model.mPlayNextArguments;
                playNextArguments.hostBodyId = this.model.mDevice.getDestinationHostBodyId();
            } else if (this.model.mDevice.getHostBodyId() != null) {
                playNextArguments = this.model.mPlayNextArguments;
                playNextArguments.hostBodyId = this.model.mDevice.getHostBodyId();
            }
        }
        // The sequencer is created only once. A later start reuses it and skips the wiring, so
        // update and onContentModelError are never added twice.
        if (this.model.mContentSequencer == null) {
            this.model.mContentSequencer = this.model.createContentSequencer(this.model.mSeed);
            
            // createContentSequencer may return null for this seed. In that case no signals are
            // wired and nothing is started below.
            if (this.model.mContentSequencer != null) {
                this.model.mContentSequencer.get_signal().add(new Closure(this.model, "update"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{1752.0}));
                this.model.mContentSequencer.get_errorSignal().add(new Closure(this.model, "onContentModelError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{1753.0}));
            }
        }
       // Clearing readiness makes the action-list callable do nothing until readiness is set
       // again.
       this.model.mIsReady = false;
        if (this.model.mContentSequencer != null) {
            this.model.mContentSequencer.start(new Closure(this.model, "onContentSequencerStarted"));
        }
		return null;
	}
	
    
    public AbstractContentViewModelImpl model;
	
}
