package com.torvatro.util;

import android.content.Context;

import org.acra.sender.ReportSenderFactory;

import unnamed.HockeyReportSender;
import unnamed.ReportSender;
import unnamed.cht;

public class HockeySenderFactory implements ReportSenderFactory{
    @Override
    public ReportSender create(Context context, cht config) {
        // Each call returns a new sender.
        return new HockeyReportSender();
    }

    @Override
    public boolean enabled(cht config) {
        // Always enabled, whatever config holds.
        return true;
    }
}
