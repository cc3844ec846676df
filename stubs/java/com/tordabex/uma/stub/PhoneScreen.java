// Stand-in for the phone's screen and its media projection (no device here): shows a given image file as the screen that a MediaProjection mirrors into its VirtualDisplay's surface.
package com.tordabex.uma.stub;

import android.content.Intent;
import android.graphics.Canvas;
import android.hardware.display.DisplayManagerGlobal;
import android.hardware.display.IDisplayManager;
import android.hardware.display.VirtualDisplayConfig;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.Surface;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * The screen shows {@link #show(File)}'s image. The capture consent's result data carries a media
 * projection token; when a virtual display of it is given a surface, or the image changes, the
 * screen is posted to that surface once, 50 ms later (a still screen composes no further frames). {@link #frame(int, int)} gives the screen's
 * pixels at a size (ARGB, 4 bytes a pixel) for the surface's buffer.
 */
public final class PhoneScreen {
    private static volatile File imageFile;
    private static volatile Surface mirroredSurface;
    private static ScheduledExecutorService refresher;

    private PhoneScreen() {}

    public static void show(File image) {
        imageFile = image;
        if (mirroredSurface != null) mirrorTo(mirroredSurface);
    }

    /** The data Intent of an accepted screen-capture consent. */
    public static Intent consentResultData() {
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", new Projection());
        return new Intent().putExtras(extras);
    }

    /** The screen's pixels scaled to width x height, one ARGB int a pixel in native byte order, the order of an Image plane's buffer. */
    public static ByteBuffer frame(int width, int height) {
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        try {
            if (imageFile != null) {
                Graphics2D g = scaled.createGraphics();
                g.drawImage(ImageIO.read(imageFile), 0, 0, width, height, null);
                g.dispose();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteBuffer buffer = ByteBuffer.allocate(width * height * 4).order(ByteOrder.nativeOrder());
        buffer.asIntBuffer().put(scaled.getRGB(0, 0, width, height, null, 0, width));
        return buffer;
    }

    private static synchronized void mirrorTo(Surface surface) {
        mirroredSurface = surface;
        if (refresher == null) {
            refresher = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "phone-screen");
                thread.setDaemon(true);
                return thread;
            });
        }
        if (surface != null) refresher.schedule(PhoneScreen::refresh, 50, TimeUnit.MILLISECONDS);
    }

    private static void refresh() {
        Surface surface = mirroredSurface;
        if (surface == null || imageFile == null) return;
        try {
            Canvas canvas = surface.lockCanvas(null);
            // Posts the canvas blank; the system would compose the screen into every frame.
            surface.unlockCanvasAndPost(canvas);
        } catch (RuntimeException e) {
            mirroredSurface = null;
        }
    }

    /** Sees the surfaces that virtual displays are given, passing every call on to the display service. */
    private static void watchVirtualDisplays() throws ReflectiveOperationException {
        DisplayManagerGlobal global = DisplayManagerGlobal.getInstance();
        Field field = DisplayManagerGlobal.class.getDeclaredField("mDm");
        field.setAccessible(true);
        IDisplayManager service = (IDisplayManager) field.get(global);
        if (Proxy.isProxyClass(service.getClass()) && Proxy.getInvocationHandler(service) instanceof SurfaceWatcher) return;
        field.set(global, Proxy.newProxyInstance(IDisplayManager.class.getClassLoader(),
            new Class<?>[] {IDisplayManager.class}, new SurfaceWatcher(service)));
    }

    private static final class SurfaceWatcher implements InvocationHandler {
        private final IDisplayManager service;

        SurfaceWatcher(IDisplayManager service) {
            this.service = service;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Object result;
            try {
                result = method.invoke(service, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (method.getName().equals("createVirtualDisplay") && args[0] instanceof VirtualDisplayConfig) {
                Surface surface = ((VirtualDisplayConfig) args[0]).getSurface();
                if (surface != null) mirrorTo(surface);
            } else if (method.getName().equals("setVirtualDisplaySurface")) {
                mirrorTo((Surface) args[1]);
            } else if (method.getName().equals("releaseVirtualDisplay")) {
                mirrorTo(null);
            }
            return result;
        }
    }

    /** The projection token that {@link MediaProjectionManager#getMediaProjection} wraps. */
    private static final class Projection extends IMediaProjection.Stub {
        private IMediaProjectionCallback callback;

        @Override public void start(IMediaProjectionCallback callback) {
            this.callback = callback;
            try {
                watchVirtualDisplays();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        @Override public void stop() throws android.os.RemoteException {
            mirrorTo(null);
            if (callback != null) callback.onStop();
        }
        @Override public boolean canProjectAudio() { return false; }
        @Override public boolean canProjectVideo() { return true; }
        @Override public boolean canProjectSecureVideo() { return false; }
        /**
         * Flags pass unchanged; the system's projection adds mirroring flags for screen capture.
         */
        @Override public int applyVirtualDisplayFlags(int flags) { return flags; }
        /**
         * Dropped here; the system's projection keeps registered callbacks and tells them of stop.
         */
        @Override public void registerCallback(IMediaProjectionCallback callback) {}
        @Override public void unregisterCallback(IMediaProjectionCallback callback) {}
        @Override public android.app.ActivityOptions.LaunchCookie getLaunchCookie() { return null; }
        @Override public int getTaskId() { return -1; }
        @Override public void setLaunchCookie(android.app.ActivityOptions.LaunchCookie cookie) {}
        @Override public void setTaskId(int taskId) {}
        @Override public boolean isValid() { return true; }
        @Override public void notifyVirtualDisplayCreated(int displayId) {}
    }
}
