/*
 * Static access point for remote environment settings: each accessor forwards to the
 * IRemoteMindEnvironments held in gImplementation, so set must be called before any other static
 * method. The class holds no environment data of its own. setDefaultRemoteMindEnvironment is the
 * only accessor that checks its argument before forwarding. The constructors and __hx_ methods
 * follow the Haxe runtime's two-stage object creation.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.Asserts;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class RemoteMindEnvironments extends HxObject {
	/**
	 * Delegate behind every static accessor; while it is still null, any accessor call throws
	 * NullPointerException.
	 */
	static public IRemoteMindEnvironments gImplementation = null;
	static public RemoteMindEnvironment gDefaultRemoteMindEnvironment = null;

	/**
	 * The Haxe-style constructor body it runs is empty, so construction sets no state.
	 */
	public RemoteMindEnvironments() {
		__hx_ctor_com_torvatro_uimodels_model_setup_RemoteMindEnvironments(this);
	}

	/**
	 * Builds the object without running the initialisation body; __hx_createEmpty uses this path.
	 */
	public RemoteMindEnvironments(EmptyObject empty) {
	}

	/**
	 * The array of reflective arguments is ignored because the constructor takes none.
	 */
	static public Object __hx_create(Array arr) {
		return new RemoteMindEnvironments();
	}

	static public Object __hx_createEmpty() {
		return new RemoteMindEnvironments(EmptyObject.EMPTY);
	}

	static public void __hx_ctor_com_torvatro_uimodels_model_setup_RemoteMindEnvironments(RemoteMindEnvironments environments) {
	}
	
	/**
	 * Replaces the delegate for all later calls; environments obtained earlier are not affected.
	 */
	static public void set(IRemoteMindEnvironments impl) {
		gImplementation = impl;
	}
	
	static public RemoteMindEnvironment getDefaultRemoteMindEnvironment() {
		return gImplementation.getDefaultRemoteMindEnvironment();
	}
	
	static public void setDefaultRemoteMindEnvironment(RemoteMindEnvironment defaultEnv) {
		// A null default is reported as an assertion failure before the call is forwarded.
		if (defaultEnv == null) {
			// The DynamicObject carries call-site details (class, source file, method, line) for
			// the assertion report.
			Asserts.INTERNAL_fail(false, false, "defaultEnv != null", "RemoteMindEnvironments: attempt to set a null default environment", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.RemoteMindEnvironments", "RemoteMindEnvironments.hx", "setDefaultRemoteMindEnvironment"}, new String[]{"lineNumber"}, new double[]{34.0}));
		}
		gImplementation.setDefaultRemoteMindEnvironment(defaultEnv);
	}
	
	static public int getCount() {
		return gImplementation.getCount();
	}
	
	/**
	 * Pairs with getCount for walking environments by index; the index reaches the delegate
	 * unchecked.
	 */
	static public RemoteMindEnvironment getRemindMindEnvironmentAtIndex(int inIndex) {
		return gImplementation.getRemoteMindEnvironmentAt(inIndex);
	}
	
	/**
	 * The environment string is passed to the delegate unchanged.
	 */
	static public boolean isIgnoreSAMLSslCertErrorForRemoteMindEnvironment(String env) {
		return gImplementation.isIgnoreSAMLSslCertErrorForRemoteMindEnvironment(env);
	}
}
