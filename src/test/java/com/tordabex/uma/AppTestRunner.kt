package com.tordabex.uma

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, installing the manifest's content providers (androidx.startup,
 * Firebase) before the application is created, as Android does, and giving the device the
 * ANDROID_ID that a phone always has (MainApplication's analytics start reads it). A JVM has no
 * default uncaught-exception handler, so Crashlytics' handler would end the test JVM
 * (System.exit) on any background-thread error, e.g. firebase-sessions' send to its bound
 * service, which Robolectric binds with no binder: such errors are printed instead.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // Called by name, looked up on the environment's runtime class rather than through its
        // declared type.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Loaded through the sandbox's class loader, so the value lands in the Settings that the
        // app's code reads.
        sandbox.robolectricClassLoader.loadClass("android.provider.Settings\$Secure")
            .getMethod("putString", sandbox.robolectricClassLoader.loadClass("android.content.ContentResolver"),
                String::class.java, String::class.java)
            .invoke(null, null, "android_id", "0123456789abcdef")
        // Set only when none exists, so a handler already installed in this JVM is kept.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("Uncaught in $thread"); e.printStackTrace()
            }
        }
        // Last, so the providers and ANDROID_ID are in place when the application is created.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
