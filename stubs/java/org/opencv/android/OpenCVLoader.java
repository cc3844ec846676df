// Stand-in for OpenCV's Android loader: loads the host natives of org.openpnp:opencv instead.
package org.opencv.android;

import nu.pattern.OpenCV;

public class OpenCVLoader {
    private static boolean loaded;

    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                OpenCV.loadLocally();
                loaded = true;
            } catch (RuntimeException | UnsatisfiedLinkError e) {
                return false;
            }
        }
        return true;
    }
}
