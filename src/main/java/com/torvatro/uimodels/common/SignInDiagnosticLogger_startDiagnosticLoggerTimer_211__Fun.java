/*
 * Timer callback that flushes the held SignInDiagnosticLogger's diagnostic data each time it is
 * invoked, then returns null.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.pf.timers.ITimer;

import haxe.lang.Function;

public class SignInDiagnosticLogger_startDiagnosticLoggerTimer_211__Fun extends Function {
	public SignInDiagnosticLogger_startDiagnosticLoggerTimer_211__Fun(SignInDiagnosticLogger logger_) {
		super(1, 0);
		_g = logger_;
	}

	@Override
	public Object __hx_invoke1_o(double __fn_float1, Object __fn_dyn1) {
		// Takes the timer from the object slot unless that slot holds the runtime's undefined
		// marker.
		ITimer timer = (__fn_dyn1 == haxe.lang.Runtime.undefined ? ((ITimer) (Object) ((double) (__fn_float1))) : ((ITimer) (((ITimer)(__fn_dyn1)))));

		_g.flushDiagnosticData();

		return null;
	}
	
	public SignInDiagnosticLogger _g;
}
