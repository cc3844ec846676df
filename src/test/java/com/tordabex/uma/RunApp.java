package com.tordabex.uma;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** main(): starts the app under Robolectric (no device here) by running LaunchApp through JUnit. */
public class RunApp {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> { System.err.println(f.getTestHeader()); System.err.println(f.getTrace()); });
        // Exit code 1 on any failure; exit also ends threads left running.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
