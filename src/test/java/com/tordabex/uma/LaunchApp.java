package com.tordabex.uma;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tordabex.uma.stubserver.StubServer;
import com.tordabex.uma.view.index.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import static org.robolectric.Shadows.shadowOf;

/** Not a test (surefire's name patterns skip it): the app's start, run by RunApp.main under Robolectric. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test public void run() throws Exception {
        StubServer server = StubServer.start();
        System.out.println("server stand-in: " + System.getProperty("uma.server.api.url"));
        ActivityController<MainActivity> controller;
        // Retrofit answers here on OkHttp's threads, not after onCreate on the main thread as on a
        // phone, so the server (whose db version handler locks it) answers after the set-up.
        synchronized (server) { controller = Robolectric.buildActivity(MainActivity.class).setup(); }
        MainActivity activity = controller.get();
        // 8000 ms of looper time for the server's answers and the screen to settle.
        settle(8000);
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        // The screenshot system property names the PNG; without it, target/screen.png under the
        // working directory.
        String out = System.getProperty("screenshot", new File("target/screen.png").getAbsolutePath());
        // The root must be laid out: a zero width or height makes createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // PNG is lossless, so the quality of 100 has no effect.
        try (FileOutputStream fos = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fos); }
        System.out.println("screen " + root.getWidth() + "x" + root.getHeight() + " -> " + out);
        // Runs the rest of the lifecycle so the activity is torn down before the test ends.
        controller.pause().stop().destroy();
    }

    /** Lets the server's answers arrive and the main looper run, ms of app time. */
    public static void settle(long ms) throws InterruptedException {
        // Each step sleeps 60 ms of real time for OkHttp's threads, then advances the looper 100
        // ms: 8000 ms is 80 steps, about 4.8 s real.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void dump(View v, String indent) {
        // An invisible or gone view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        String id = v.getId() > 0 ? " " + v.getResources().getResourceEntryName(v.getId()) : "";
        // Only views with an id or text are printed, but their children are still visited.
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
