/*
 * Verifies a phone number by SMS code through Firebase phone auth and hands the number back to the
 * caller. onCreate reads the "phone" extra and requests a code at once. The shared callbacks
 * either store the verification id and resend token, or sign in directly when Firebase completes
 * verification without a typed code. A 90-second countdown drives two flags: mTimerProgress gates
 * the resend link, and mVerificationInProgress decides whether a typed code is still accepted. A
 * successful sign-in finishes with RESULT_OK and the number under "verifiedPhone".
 */
package com.dalletec.helper.activity.signup_forms;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.dalletec.helper.R;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import java.util.concurrent.TimeUnit;

public class VerifyCodeActivity extends BaseActivity {
    // Declare FirebaseAuth object.
    private FirebaseAuth mAuth;
    /**
     * True while the countdown runs; resend taps are ignored while it is set.
     */
    private boolean mTimerProgress = false;
    private ProgressDialog mProgressDialog;
    /**
     * True while a typed code may still be submitted. It is cleared when the timer ends, when
     * verification fails, and once a code has been submitted.
     */
    private boolean mVerificationInProgress = false;
    /**
     * Set by onCodeSent and needed to build a credential from a typed code.
     */
    private String mVerificationId;
    /**
     * Kept from onCodeSent and passed to resendVerificationCode; it stays null if no code was sent
     * yet.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private TextView enter_code_help_txt;
    private static String TAG = VerifyCodeActivity.class.getSimpleName();
    private ImageButton editNumberBtn;
    private OtpView otpView;
    /**
     * Set only when the OtpView reports a complete entry; the verify button submits this value,
     * not the raw text.
     */
    private String otpCode;
    private Button verifyCode;
    private String mobile;
    private TextView resendCode;
    private TextView mobile_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setFullScreen(VerifyCodeActivity.this);
        AppUtils.setSystemBarTheme(VerifyCodeActivity.this, true);
        setContentView(R.layout.activity_verify_code);

        //declare firebase object
        mAuth = FirebaseAuth.getInstance();

        //Add progress dialog while verifying otp code from firebase
        mProgressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        mProgressDialog.setTitle("Please wait");
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setIndeterminate(false);

        enter_code_help_txt = (TextView) findViewById(R.id.enter_code_help);

        mobile = getIntent().getStringExtra("phone");

        //send verification code via firebase
        sendVerificationCode(mobile);

        resendCode = (TextView) findViewById(R.id.resend_code);
        mobile_txt = (TextView) findViewById(R.id.mobile_no);
        ImageView editBtnImg = findViewById(R.id.edit_number_img);
        editBtnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends this screen without setting a result, so the user can enter a different
                // number on the previous screen.
                finish();
            }
        });

        verifyCode = (Button) findViewById(R.id.verifyCode);
        otpView = (OtpView) findViewById(R.id.otp_view);

        enter_code_help_txt.setText(getResources().getString(R.string.code_help_txt));
        mobile_txt.setText(mobile);

        //store the otp value once it is complete
        otpView.setOtpCompletionListener(new OnOtpCompletionListener() {
            @Override
            public void onOtpCompleted(String otp) {
                otpCode = otp;
            }
        });

        // to help user to enter in otp view click
        otpView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    otpView.callOnClick();
                }
                return false;
            }
        });

        otpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otpView.requestFocus();
                AndroidUtils.showKeyBoard(VerifyCodeActivity.this, otpView);
            }
        });

        //call to firebase to verify code
        verifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.hideKeyBoard(VerifyCodeActivity.this);

                // Example: "123" has length 3, which is under 6, so the "valid code" toast is
                // shown; a six-digit entry proceeds to verification.
                if (otpView.getEditableText().toString().isEmpty()) {
                    AndroidUtils.showToast(VerifyCodeActivity.this, "Please enter code.");
                } else if (otpView.getEditableText().toString().length() < 6) {
                    AndroidUtils.showToast(VerifyCodeActivity.this, "Please enter valid code.");
                } else {
                    // The dialog is dismissed by the sign-in completion or by the failure paths in
                    // verifyVerificationCode.
                    mProgressDialog.show();
                    verifyVerificationCode(otpCode);
                }
            }
        });

        resendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the countdown runs, taps do nothing. After it ends, the code is resent
                // with the stored token, and the toast appears right away whatever Firebase later
                // reports.
                if (!mTimerProgress) {
                    //code resend to firebase
                    resendVerificationCode(mobile, mResendToken);
                    AndroidUtils.showToast(VerifyCodeActivity.this, "Code Resent!");
                }
            }
        });

        //back button
        findViewById(R.id.back_icon_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void startTimer() {
        // Runs for 90000 ms with 1000 ms ticks, the same 90 seconds as the Firebase timeout in
        // both request methods.
        new CountDownTimer(90000, 1000) {

            public void onTick(long millisUntilFinished) {
                mVerificationInProgress = true;
                mTimerProgress = true;
                // Example: 45500 ms remaining / 1000 gives "45" in the label.
                resendCode.setText(String.format(getResources().getString(R.string.timer_resend_code), String.valueOf(millisUntilFinished / 1000)));
            }

            public void onFinish() {
                mTimerProgress = false;
                mVerificationInProgress = false;
                // From here on a submitted code is rejected as expired until the user resends.
                resendCode.setText("Resend code");
            }

        }.start();
    }

    /**
     * METHOD DESC : this method is used to send verification otp code to mobile number
     *
     */
    private void sendVerificationCode(String mobile) {
        //built phone auth options.
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(mobile)       // Phone number to verify
                        .setTimeout(90L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        // Returns at once; the outcome arrives later through mCallbacks.
        PhoneAuthProvider.verifyPhoneNumber(options);
        startTimer();
        // Both flags are set immediately, so resend is blocked even before the first tick.
        mVerificationInProgress = true;
        mTimerProgress = true;
    }

    /**
     * METHOD DESC : this method is used to resend verification otp code to mobile number
     *
     */
    private void resendVerificationCode(String mobile, PhoneAuthProvider.ForceResendingToken mResendToken) {
        //built phone auth options.
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(mobile)       // Phone number to verify
                        .setTimeout(90L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(mResendToken)
                        .build();
        // Same request as sendVerificationCode, but with the force-resending token so Firebase
        // sends a fresh code to the same number.
        PhoneAuthProvider.verifyPhoneNumber(options);
        startTimer();
        mVerificationInProgress = true;
        mTimerProgress = true;
    }

    /**
     * Shared by both the send and the resend request, so a resend replaces the stored id and
     * token.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // Firebase supplied a credential without a typed code, so sign-in starts directly.
            signInWithPhoneAuthCredential(phoneAuthCredential);
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // After a failure a typed code is rejected as expired until a resend succeeds.
            mVerificationInProgress = false;
            //show error toast when error occurs at firebase code send
            AndroidUtils.showToast(VerifyCodeActivity.this, "" + e.getMessage());
        }

        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(s, forceResendingToken);
            //store varification id
            mVerificationId = s;
            // Stored so the next resend can reuse it.
            mResendToken = forceResendingToken;
        }
    };

    /**
     * METHOD DESC : this method is used to verify the entered otp code
     *
     */
    private void verifyVerificationCode(String code) {
        try {
            // A credential is built only when AppUtils.checkIfNullOrEmpty(code) returns true.
            if (AppUtils.checkIfNullOrEmpty(code)) {
                PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
                if (mVerificationInProgress) {
                    signInWithPhoneAuthCredential(credential);
                    // Cleared after sign-in starts, so a second tap on verify reports the code as
                    // expired.
                    mVerificationInProgress = false;
                } else {
                    mProgressDialog.dismiss();
                    AndroidUtils.showToast(VerifyCodeActivity.this, "Code expired. Please resend code.");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            mProgressDialog.dismiss();
            AndroidUtils.showToast(VerifyCodeActivity.this, "Please try again.");
        }
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        // Dismissed on both success and failure.
                        mProgressDialog.dismiss();
                        if (task.isSuccessful()) {
                            // Verification process completed successfully.
                            mVerificationInProgress = false;
                            Intent intent = new Intent();
                            // The caller reads the verified number from the "verifiedPhone" extra.
                            intent.putExtra("verifiedPhone", mobile);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            // Only an invalid-code failure shows a toast; other failures are just
                            // logged.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                AndroidUtils.showToast(VerifyCodeActivity.this, "Please enter valid code.");
                            }
                        }
                    }
                });
    }
}
