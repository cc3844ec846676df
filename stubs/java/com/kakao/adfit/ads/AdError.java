// Stand-in for the Kakao AdFit SDK (not served): load error codes.
package com.kakao.adfit.ads;

public enum AdError {
    NO_AD(1),
    HTTP_FAILED(2);

    private final int errorCode;

    AdError(int errorCode) { this.errorCode = errorCode; }

    public int getErrorCode() { return errorCode; }
}
