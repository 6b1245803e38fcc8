package com.torvatro.util;

import android.content.Context;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * The ACRA sender that HockeySenderFactory makes: it hands each crash report to HockeyApp's crash
 * manager by writing it where that manager looks for crashes to upload, a file named after the
 * report id with the suffix ".stacktrace" in the app's files folder, holding a header of the app
 * and device (one "Name: value" line each), an empty line, and the stack trace.
 */
public class HockeyReportSender implements ReportSender
{
	private static final String SUFFIX = ".stacktrace";

	@Override
	public void send(Context context, CrashReportData report) throws ReportSenderException
	{
		File file = new File(context.getFilesDir(), report.getProperty(ReportField.REPORT_ID) + SUFFIX);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))
		{
			writer.write("Package: " + report.getProperty(ReportField.PACKAGE_NAME) + "\n");
			writer.write("Version: " + report.getProperty(ReportField.APP_VERSION_CODE) + "\n");
			writer.write("Version Name: " + report.getProperty(ReportField.APP_VERSION_NAME) + "\n");
			writer.write("Android: " + report.getProperty(ReportField.ANDROID_VERSION) + "\n");
			writer.write("Manufacturer: " + report.getProperty(ReportField.BRAND) + "\n");
			writer.write("Model: " + report.getProperty(ReportField.PHONE_MODEL) + "\n");
			writer.write("Date: " + report.getProperty(ReportField.USER_CRASH_DATE) + "\n");
			writer.write("\n");
			writer.write(report.getProperty(ReportField.STACK_TRACE));
		}
		catch (IOException e)
		{
			throw new ReportSenderException("could not write the crash report " + file, e);
		}
	}
}
