/*
 * ACRA sender factory that is always enabled. It returns a new HockeyReportSender on every create
 * call, and uses neither the context nor the configuration.
 */
package com.torvatro.util;

import android.content.Context;

import org.acra.config.ACRAConfiguration;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;


public class HockeySenderFactory implements ReportSenderFactory{
    @Override
    public ReportSender create(Context context, ACRAConfiguration config) {
        return new HockeyReportSender();
    }

    public boolean enabled(ACRAConfiguration config) {
        return true;
    }
}
