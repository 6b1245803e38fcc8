/*
 * Describes one text track by numeric id, language and closed-captioning service.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.stream.AudioTrackLanguage;
import com.torvatro.uimodels.stream.TextTrackClosedCaptioningService;

import haxe.lang.IHxObject;

public interface TextTrackModel extends IHxObject {
    int getId();
    AudioTrackLanguage getLanguage();
    TextTrackClosedCaptioningService getClosedCaptionService();
}
