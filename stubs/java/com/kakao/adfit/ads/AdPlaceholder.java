// Stand-in for the Kakao AdFit SDK (not served): draws the placeholder ad that every load answers with.
package com.kakao.adfit.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public final class AdPlaceholder {
    private AdPlaceholder() {}

    /** A solid rounded shape with the word "Ad"; nothing is fetched. */
    public static TextView view(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.rgb(0xff, 0xcd, 0x00));
        shape.setCornerRadius(8 * density);
        view.setBackground(shape);
        view.setText("Ad");
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setMinimumHeight(Math.round(50 * density));
        return view;
    }
}
