package com.torvatro.uimodels.model;

/*
    Interface that acts as a wrapper for platform specific data.
*/
public interface OpaqueData {
}
