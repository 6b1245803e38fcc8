package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface CloudRecordingInfoModelInternal extends IHxObject, IModel {
}
