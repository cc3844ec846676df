/* The native library "uma" that MainActivity loads (System.loadLibrary("uma")). No class of the app
 * declares a native method, so it holds nothing; the build makes target/native/libuma.so from it. */
