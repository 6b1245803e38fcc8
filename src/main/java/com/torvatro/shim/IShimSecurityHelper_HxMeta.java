/*
 * Holds Haxe runtime metadata for the two AES methods of IShimSecurityHelper, set once in the
 * static initializer.
 */
package com.torvatro.shim;

import haxe.lang.DynamicObject;
import haxe.root.Array;

public class IShimSecurityHelper_HxMeta
{
    public static Object __meta__;
    static{
		DynamicObject encryptMeta = new DynamicObject(new String[]{"DowngradeWarnings"}, new Object[]{new Array<String>(new String[]{"d5f6708af1da89d0f3bbac3225731ac4"})}, new String[]{}, new double[]{});
		DynamicObject decryptMeta = new DynamicObject(new String[]{"DowngradeWarnings"}, new Object[]{new Array<String>(new String[]{"3432e781265a4dd0f7a9a4f0dbeceae1"})}, new String[]{}, new double[]{});
		// Pairing is by position, so doAesDecrypt gets decryptMeta and doAesEncrypt gets
		// encryptMeta; both arrays must stay in the same order.
		DynamicObject fieldsMeta = new DynamicObject(new String[]{"doAesDecrypt", "doAesEncrypt"}, new Object[]{decryptMeta, encryptMeta}, new String[]{}, new double[]{});
		DynamicObject meta = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[]{}, new double[]{});
		
		
		__meta__ = meta;
    }
}
