package com.mukesh;

/**
 * Stand-in for com.mukesh.OnOtpCompletionListener of mukeshsolanki android-otpview-pinview 2.x (JitPack only).
 * Called by OtpView when all code digits are entered.
 */
public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
