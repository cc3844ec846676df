// Stand-in for the Google Mobile Ads SDK (not served): draws the placeholder ad that every load answers with.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Draws the shared ad view; showFullScreen lays it over the activity's own decor view instead of
 * opening the SDK's separate ad activity.
 */
public final class AdPlaceholder {
    private AdPlaceholder() {}

    /** A solid rounded shape with the word "Ad"; nothing is fetched. */
    public static TextView view(Context context) {
        TextView view = new TextView(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.rgb(0x1a, 0x73, 0xe8));
        shape.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        view.setBackground(shape);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setMinimumHeight(dp(context, 50));
        return view;
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Full-screen ad over the activity's window: a tap on the ad is a click, "Close" dismisses it. */
    public static void showFullScreen(Activity activity, FullScreenContentCallback callback) {
        FullScreenContentCallback cb = callback != null ? callback : new FullScreenContentCallback() {};
        if (activity.isFinishing() || activity.isDestroyed()) {
            cb.onAdFailedToShowFullScreenContent(new AdError(1, "Activity is finishing", "com.google.android.gms.ads"));
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(0xcc, 0, 0, 0));
        overlay.setClickable(true);
        TextView ad = view(activity);
        ad.setOnClickListener(v -> cb.onAdClicked());
        // Unlike a real interstitial, which fills the screen, the ad is a fixed 300 by 250 dp box
        // centred on a dimmed overlay.
        overlay.addView(ad, new FrameLayout.LayoutParams(dp(activity, 300), dp(activity, 250), Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setPadding(dp(activity, 16), dp(activity, 16), dp(activity, 16), dp(activity, 16));
        close.setOnClickListener(v -> {
            decor.removeView(overlay);
            cb.onAdDismissedFullScreenContent();
        });
        overlay.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cb.onAdShowedFullScreenContent();
        cb.onAdImpression();
    }
}
