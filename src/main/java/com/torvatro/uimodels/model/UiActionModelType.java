package com.torvatro.uimodels.model;

/**
 * Which kind of UI action a UiActionModel carries, so that the screen knows which of its getters
 * answer: a screen of the app, a UI destination, a UI navigate URI, a partner app, a UI transition
 * or a UI element application.
 */
public enum UiActionModelType
{
	SCREEN, UI_DESTINATION, UI_NAVIGATE, PARTNER_APP, UI_TRANSITION, UI_ELEMENT_APPLICATION, UNKNOWN
}
