/*
 * Copies a snapshot of streaming diagnostics into the fields inherited from VideoPlaybackMetrics.
 * The main constructor hands off to a static initializer that reads each value from the
 * StreamingDiagnosticsInfoModel once. When the model is null, every metric is set to null, so
 * consumers can tell "no data" apart from zero. The EmptyObject constructor and __hx_createEmpty
 * skip that initializer entirely. The __hx_* overrides expose only mDiagnosticsInfoModel to Haxe
 * reflective field access and pass every other name up to the parent class.
 */
package com.torvatro.uimodels.stream.analytics._VideoControllerVideoQualityMetricsModelImpl;

import com.torvatro.platform.video.VideoBufferAmount;
import com.torvatro.platform.video.VideoPlaybackMetrics;
import com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class PlaybackMetrics extends VideoPlaybackMetrics {
    /**
     * Source of every copied metric; it is kept after construction and can be read or replaced
     * reflectively.
     */
    public StreamingDiagnosticsInfoModel mDiagnosticsInfoModel;

    public PlaybackMetrics(StreamingDiagnosticsInfoModel diagnosticsInfoModel) {
        __hx_ctor_com_torvatro_uimodels_stream_analytics__VideoControllerVideoQualityMetricsModelImpl_PlaybackMetrics(this, diagnosticsInfoModel);
    }

    /**
     * Leaves mDiagnosticsInfoModel and all inherited metrics at their defaults, because the
     * initializer is never called on this path.
     */
    public PlaybackMetrics(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    /**
     * Reflective construction: element 0 of the array must be a StreamingDiagnosticsInfoModel (or
     * null), or the cast throws ClassCastException.
     */
    public static Object __hx_create(Array arr) {
        return new PlaybackMetrics((StreamingDiagnosticsInfoModel) arr.__get(0));
    }

    public static Object __hx_createEmpty() {
        return new PlaybackMetrics(EmptyObject.EMPTY);
    }

    /**
     * Fills the metrics only at construction, so later changes in the model do not reach this
     * object unless the initializer runs again.
     */
    public static void __hx_ctor_com_torvatro_uimodels_stream_analytics__VideoControllerVideoQualityMetricsModelImpl_PlaybackMetrics(PlaybackMetrics metrics,
            StreamingDiagnosticsInfoModel diagnosticsInfoModel) {
        metrics.mDiagnosticsInfoModel = diagnosticsInfoModel;

        if (metrics.mDiagnosticsInfoModel != null)
        {
            metrics.connectionSpeedBps = metrics.mDiagnosticsInfoModel.getConnectionSpeedBps();
        }
        else
        {
            metrics.connectionSpeedBps = null;
        }

        if (metrics.mDiagnosticsInfoModel != null)
        {
            // The raw buffered duration is wrapped in the DURATION case of VideoBufferAmount
            // rather than stored as a plain number.
            metrics.bufferAvailable = VideoBufferAmount.DURATION(metrics.mDiagnosticsInfoModel.getBufferAvailableDuration());
        }
        else
        {
            metrics.bufferAvailable = null;
        }

        // For example, 900 rendered and 100 dropped frames give a total of 1000, and
        // droppedFrameCount below becomes 100.
        if (metrics.mDiagnosticsInfoModel != null)
        {
            // total frame count is frames rendered + frames dropped
            metrics.totalFrameCount = metrics.mDiagnosticsInfoModel.getFramesRendered() + metrics.mDiagnosticsInfoModel.getFramesRenderedDropped();
        }
        else
        {
            metrics.totalFrameCount = null;
        }

        if (metrics.mDiagnosticsInfoModel != null)
        {
            metrics.droppedFrameCount = metrics.mDiagnosticsInfoModel.getFramesRenderedDropped();
        }
        else
        {
            metrics.droppedFrameCount = null;
        }

        if (metrics.mDiagnosticsInfoModel != null)
        {
            // The bitrate comes from the latest diagnostics item, not from the model itself, so it
            // reflects only the most recent sample.
            metrics.currentBitrateBps = metrics.mDiagnosticsInfoModel.getLatestStreamingDiagnosticsInfoItem().getIndicatedBitrate();
        }
        else
        {
            metrics.currentBitrateBps = null;
        }

        if (metrics.mDiagnosticsInfoModel != null)
        {
            metrics.timeOnCurrentBitrateSeconds = metrics.mDiagnosticsInfoModel.getTimeOnCurrentBitrateSeconds();
        }
        else
        {
            metrics.timeOnCurrentBitrateSeconds = null;
        }

        if (metrics.mDiagnosticsInfoModel != null)
        {
            metrics.bufferingTimeOnInitialPlayback = metrics.mDiagnosticsInfoModel.getBufferingTimeOnInitialPlayback();
        }
        else
        {
            metrics.bufferingTimeOnInitialPlayback = null;
        }

        if (metrics.mDiagnosticsInfoModel != null)
        {
            metrics.totalVideoDownLoadSizeKb = metrics.mDiagnosticsInfoModel.getDownloadSizeKb();
        }
        else
        {
            metrics.totalVideoDownLoadSizeKb = null;
        }

        if (metrics.mDiagnosticsInfoModel != null)
        {
            metrics.totalVideoDownLoadTime = metrics.mDiagnosticsInfoModel.getDownloadTimeSecs();
        }
        else
        {
            metrics.totalVideoDownLoadTime = null;
        }

        if (metrics.mDiagnosticsInfoModel != null)
        {
            metrics.totalVideoBitrateBps = metrics.mDiagnosticsInfoModel.getTotalVideoBitrate();
        }
        else
        {
            metrics.totalVideoBitrateBps = null;
        }

        if (metrics.mDiagnosticsInfoModel != null)
        {
            metrics.totalVideoBitrateCount = metrics.mDiagnosticsInfoModel.getTotalVideoBitrateCount();
        }
        else
        {
            metrics.totalVideoBitrateCount = null;
        }
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // The cheap hash comparison screens names first, and equals confirms the match, so a hash
        // collision alone never returns this field.
        if (field.hashCode() == -728316196 && field.equals("mDiagnosticsInfoModel"))
        {
            return this.mDiagnosticsInfoModel;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // This class's own name is pushed before the parent's names, so it appears first in the
        // list.
        baseArr.push("mDiagnosticsInfoModel");
        super.__hx_getFields(baseArr);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        if (field.hashCode() == -728316196 && field.equals("mDiagnosticsInfoModel"))
        {
            // An object of any other type fails the cast with ClassCastException before the field
            // changes.
            this.mDiagnosticsInfoModel = (StreamingDiagnosticsInfoModel) value;
            return value;
        }
        return super.__hx_setField(field, value, handleProperties);
    }
}
