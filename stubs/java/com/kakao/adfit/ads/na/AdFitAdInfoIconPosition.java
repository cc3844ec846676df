// Stand-in for the Kakao AdFit SDK (not served): where the ad-info icon sits.
package com.kakao.adfit.ads.na;

public enum AdFitAdInfoIconPosition {
    RIGHT_TOP
}
