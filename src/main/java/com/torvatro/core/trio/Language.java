// Trio enum Language of the wire protocol; its wire names and numbers are in LanguageUtils.
package com.torvatro.core.trio;

public enum Language
{
	AR, CA, CY, DA, DE, EN, ES, EU, FA, FI, FR, GD, GL, HI, IT, JA, KO, MI, NO, PO, PT, RU, SV, TR, UR, ZH
}
