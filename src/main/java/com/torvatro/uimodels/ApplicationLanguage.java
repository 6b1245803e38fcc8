package com.torvatro.uimodels;

/**
 * Language and region of the application (and of the MRPC Locale header); UNSET until a locale is known. The name is the language and region codes, e.g. EN_US for en-US.
 */
public enum ApplicationLanguage
{
	UNSET, EN_US, ES_US, EN_GB, EN_CA, FR_CA, ES_CO, EN_CO, ES_PA, EN_PA, ES_PR, EN_PR, ES_BO, EN_BO, ES_CR, EN_CR, ES_ES, EN_ES, ES_GT, EN_GT, ES_HN, EN_HN, ES_PY, EN_PY, SV_SE, EN_SE, ES_SV, EN_SV, ES_CL, EN_CL

}
