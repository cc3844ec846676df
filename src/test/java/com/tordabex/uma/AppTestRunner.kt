package com.tordabex.uma

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, installing the manifest's content providers (androidx.startup,
 * Firebase) before the application is created, as Android does.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // A phone has an ANDROID_ID (MainApplication's Amplitude start reads it); Robolectric's has none.
        val loader = sandbox.robolectricClassLoader
        loader.loadClass("android.provider.Settings\$Secure")
            .getMethod("putString", loader.loadClass("android.content.ContentResolver"), String::class.java, String::class.java)
            .invoke(null, null, "android_id", "0123456789abcdef")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
