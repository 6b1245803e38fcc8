package com.torvatro.uimodels.model;

/**
 * Visual theme that a model asks its screen to use.
 */
public enum UiThemeType
{
	DEFAULT, SKY_APP

}
