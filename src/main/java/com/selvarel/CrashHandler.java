/*
 * Uncaught-exception handler that prints every crash and reports it through ErrorReporter. A crash
 * on the main thread then kills the process.
 */
package com.selvarel;

import flashlight.torch.led.App;

public final class CrashHandler
        implements java.lang.Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        exception.printStackTrace();

        boolean isExit = App.getInstanceOrNew().isMainThread(thread);

        String stack = null;
        if (exception != null && exception.getStackTrace().length > 0) {
            stack = exception.getStackTrace()[0].toString();
        }

        ErrorReporter.report(exception);

        // A known tag manager error, matched on both its message and its top stack frame, is
        // reported but never kills the process.
        if (stack != null && exception.getMessage() != null
                && exception.getMessage().contains("Results have already been set") &&
                stack.contains("com.google.android.gms.tagmanager")) return;

        if (isExit) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }
}
