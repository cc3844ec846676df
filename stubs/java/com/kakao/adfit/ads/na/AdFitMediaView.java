// Stand-in for the Kakao AdFit SDK (not served): holds a native ad's media (the placeholder shape).
package com.kakao.adfit.ads.na;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdFitMediaView extends FrameLayout {
    public AdFitMediaView(Context context) { super(context); }
    public AdFitMediaView(Context context, AttributeSet attrs) { super(context, attrs); }
}
