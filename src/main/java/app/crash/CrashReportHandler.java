/*
 * Uncaught-exception handler that writes the thread name and the throwable to the error log, then
 * passes the same thread and throwable to the handler it was given. That handler therefore still
 * runs after the logging.
 */
package app.crash;

import android.content.Context;

import app.util.AppHelper;

/**
 * Logs an uncaught exception, then hands it to the handler that was installed before.
 */
public class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler previousHandler;
    public final String tag;

    public CrashReportHandler(Context context, Thread.UncaughtExceptionHandler previousHandler, String tag) {
        // The application context is kept instead of the one passed in, so an activity handed to
        // the constructor is not held for the life of the process.
        this.context = context.getApplicationContext();
        this.previousHandler = previousHandler;
        this.tag = tag != null ? tag : "CrashReport";
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        AppHelper.logError(context, tag + ": uncaught exception in thread " + thread.getName(), e);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, e);
        }
    }
}
