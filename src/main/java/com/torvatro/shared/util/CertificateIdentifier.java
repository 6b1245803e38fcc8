/*
 * Names the certificate kinds that CertificateManager stores and looks up, as a ParamEnum whose
 * index picks a tag from the shared name table. Every kind is a shared static instance except
 * index 3, which is built on each call around a device id string.
 */
package com.torvatro.shared.util;

import haxe.lang.ParamEnum;

public class CertificateIdentifier extends ParamEnum
{
	public CertificateIdentifier(int index, Object[] params)
	{
		super(index, params);
	}
	
	@Override
	public String getTag()
	{
		return __hx_constructs[this.index];
	}

	/**
	 * getTag reads this table by the constructor's index, so entries must stay in the same order
	 * as the indices 0 to 9 used below.
	 */
	public static final String[] __hx_constructs = new String[]{"TiVo", "Mind", "MindPartner", "MindDevice", "TiVoTranscoder", "Cubiware", "Sodi", "Seachange", "Amazon", "StarField"};

	public static final CertificateIdentifier TiVo=new CertificateIdentifier(0, null);
	
	public static final CertificateIdentifier Mind=new CertificateIdentifier(1, null);
	
	public static final CertificateIdentifier MindPartner=new CertificateIdentifier(2, null);
	
	public static CertificateIdentifier MindDevice(String deviceId)
	{
		return new CertificateIdentifier(3, new Object[]{deviceId});
	}
	
	public static final CertificateIdentifier TiVoTranscoder=new CertificateIdentifier(4, null);
	
	public static final CertificateIdentifier Cubiware=new CertificateIdentifier(5, null);
	
	public static final CertificateIdentifier Sodi=new CertificateIdentifier(6, null);
	
	public static final CertificateIdentifier Seachange=new CertificateIdentifier(7, null);
	
	public static final CertificateIdentifier Amazon=new CertificateIdentifier(8, null);
	
	public static final CertificateIdentifier StarField=new CertificateIdentifier(9, null);
	
}
