package com.dalletec.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.intro.GetStartedActivity;
import com.dalletec.helper.activity.login.LoginActivity;
import com.dalletec.helper.activity.others.PendingVerificationActivity;
import com.dalletec.helper.activity.resetPassword.ResetPasswordActivity;
import com.dalletec.helper.activity.resetPassword.forgotPassword.EnterOTPActivity;
import com.dalletec.helper.activity.resetPassword.forgotPassword.VerifyEmailActivity;
import com.dalletec.helper.activity.signup_forms.ThirdFormSignupUploadPicActivity;
import com.dalletec.helper.activity.userProfile.HelperProfileActivity;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in, forgot/reset password, log out (manual and forced on 401). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final int CLEARED_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Waits until an activity of the given class is started (skipping others, e.g. permission requests). */
    private Intent awaitStarted(Class<?> type) {
        Intent[] found = new Intent[1];
        TestServer.await(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private void awaitToast(String text) {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    private Activity logIn(String email, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    private static int signInCode(String email, String password) throws Exception {
        return ApiClient.getRetrofitInstanceSignIn(ApplicationProvider.getApplicationContext()).create(ApiInterface.class)
                .helperSignIn(email, password, "", "A", "test", "15", "1.0.0").execute().code();
    }

    // ---- log in ----

    @Test
    public void verifiedHelperLogsInToHome() {
        logIn("verified@example.com", "Secret123");
        Intent home = awaitStarted(HomeActivity.class);
        assertEquals(CLEARED_TASK, home.getFlags() & CLEARED_TASK);

        SharedPreferences p = prefs();
        assertEquals("1", TestServer.state().getAsJsonObject("tokens").get(p.getString("authKey", "")).getAsString());
        assertEquals("verified@example.com", p.getString("current_email", ""));
        assertEquals("Victor", p.getString("first_name", ""));
        assertEquals("5", p.getString("signUpStep", ""));
        assertEquals("3", p.getString("serviceType", ""));
        assertEquals("1", p.getString("userID", ""));
        assertEquals("victor.paypal@example.com", p.getString("paypalMerchantId", ""));
        assertTrue(p.getBoolean("isLogin", false));
        assertTrue(p.getBoolean("isAccountVerified", false));
        assertTrue(p.getBoolean("isPhotoUploaded", false));
    }

    @Test
    public void badLogInInputShowsItsMessageAndCallsNothing() {
        String[][] cases = {
                {"", "Secret123", app.getString(R.string.please_enter_email_address)},
                {"verified@", "Secret123", app.getString(R.string.please_enter_valid_email_address)},
                {"verified@example.com", "", app.getString(R.string.please_enter_password)},
                {"verified@example.com", "ab", app.getString(R.string.password_less_length_error)},
        };
        for (String[] c : cases) {
            logIn(c[0], c[1]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertNull("no call in progress", ShadowDialog.getLatestDialog());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void wrongPasswordIsRefused() {
        logIn("verified@example.com", "Wrong123");
        awaitToast("You have entered invalid login credentials.");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", prefs().getString("authKey", ""));
    }

    @Test
    public void unfinishedOrUnverifiedHelperGoesWhereTheCodeSendsThem() {
        logIn("step2@example.com", "Secret123");
        awaitStarted(ThirdFormSignupUploadPicActivity.class);
        assertEquals("2", prefs().getString("signUpStep", ""));

        logIn("review@example.com", "Secret123");
        awaitStarted(PendingVerificationActivity.class);
        assertFalse(prefs().getBoolean("isLogin", false));
        assertFalse(prefs().getBoolean("isAccountVerified", false));
        assertFalse(prefs().getBoolean("isAccountRejected", true));

        logIn("rejected@example.com", "Secret123");   // shown the rejected version of the pending screen
        awaitStarted(PendingVerificationActivity.class);
        assertTrue(prefs().getBoolean("isAccountRejected", false));
    }

    // ---- forgot and reset password ----

    @Test
    public void forgottenPasswordIsResetByEmailedCode() throws Exception {
        VerifyEmailActivity verify = open(VerifyEmailActivity.class);
        type(verify, R.id.email_id, "verified@example.com");
        verify.findViewById(R.id.send_reset_code).performClick();
        Intent otpIntent = awaitStarted(EnterOTPActivity.class);
        assertEquals("verified@example.com", otpIntent.getStringExtra("recipeint_email"));

        JsonObject requests = TestServer.state().getAsJsonObject("reset_requests");
        String code = requests.getAsJsonObject(prefs().getString("authKey", "")).get("code").getAsString();
        EnterOTPActivity otp = open(EnterOTPActivity.class, otpIntent);
        type(otp, R.id._enter_reset_code, code);
        otp.findViewById(R.id.verify_reset_code).performClick();
        Intent resetIntent = awaitStarted(ResetPasswordActivity.class);

        ResetPasswordActivity reset = open(ResetPasswordActivity.class, resetIntent);
        type(reset, R.id.new_password, "NewSecret9");
        type(reset, R.id.confirm_new_pass, "NewSecret9");
        reset.findViewById(R.id.reset_code).performClick();
        Intent login = awaitStarted(LoginActivity.class);
        assertEquals(CLEARED_TASK, login.getFlags() & CLEARED_TASK);
        assertEquals("Your password has been reset successfully.", ShadowToast.getTextOfLatestToast());

        assertEquals(200, signInCode("verified@example.com", "NewSecret9"));
        assertEquals(401, signInCode("verified@example.com", "Secret123"));
    }

    @Test
    public void unknownEmailAndWrongCodeAreRefused() {
        VerifyEmailActivity verify = open(VerifyEmailActivity.class);
        type(verify, R.id.email_id, "nobody@example.com");
        verify.findViewById(R.id.send_reset_code).performClick();
        awaitToast("The above email address does not exist.");

        type(verify, R.id.email_id, "verified@example.com");
        verify.findViewById(R.id.send_reset_code).performClick();
        Intent otpIntent = awaitStarted(EnterOTPActivity.class);
        EnterOTPActivity otp = open(EnterOTPActivity.class, otpIntent);
        String code = TestServer.state().getAsJsonObject("reset_requests")
                .getAsJsonObject(prefs().getString("authKey", "")).get("code").getAsString();
        type(otp, R.id._enter_reset_code, code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.verify_reset_code).performClick();
        awaitToast(app.getString(R.string.enter_valid_code));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void badResetInputShowsItsMessageAndCallsNothing() {
        VerifyEmailActivity verify = open(VerifyEmailActivity.class);
        type(verify, R.id.email_id, "");
        verify.findViewById(R.id.send_reset_code).performClick();
        assertEquals(app.getString(R.string.please_enter_email_address), ShadowToast.getTextOfLatestToast());
        type(verify, R.id.email_id, "not-an-email");
        verify.findViewById(R.id.send_reset_code).performClick();
        assertEquals(app.getString(R.string.please_enter_valid_email_address), ShadowToast.getTextOfLatestToast());

        EnterOTPActivity otp = open(EnterOTPActivity.class);
        otp.findViewById(R.id.verify_reset_code).performClick();
        assertEquals(app.getString(R.string.enter_valid_code), ShadowToast.getTextOfLatestToast());

        ResetPasswordActivity reset = open(ResetPasswordActivity.class);
        reset.findViewById(R.id.reset_code).performClick();
        assertEquals(app.getString(R.string.new_password_required), ShadowToast.getTextOfLatestToast());
        type(reset, R.id.new_password, "NewSecret9");
        type(reset, R.id.confirm_new_pass, "NewSecret8");
        reset.findViewById(R.id.reset_code).performClick();
        assertEquals(app.getString(R.string.enter_same_password), ShadowToast.getTextOfLatestToast());

        assertNull("no call in progress", ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void signedInHelperChangesPasswordAndStays() throws Exception {
        TestServer.signIn(app, "verified@example.com", "Secret123");
        ResetPasswordActivity reset = open(ResetPasswordActivity.class);
        type(reset, R.id.new_password, "NewSecret9");
        type(reset, R.id.confirm_new_pass, "NewSecret9");
        reset.findViewById(R.id.reset_code).performClick();
        TestServer.await(reset::isFinishing);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(200, signInCode("verified@example.com", "NewSecret9"));
    }

    // ---- log out ----

    @Test
    public void logOutFromProfileSignsOutAndReturnsToWelcome() {
        TestServer.signIn(app, "verified@example.com", "Secret123");
        String token = prefs().getString("authKey", "");
        HelperProfileActivity profile = open(HelperProfileActivity.class);
        profile.findViewById(R.id.relative_logout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent welcome = awaitStarted(GetStartedActivity.class);
        assertEquals(CLEARED_TASK, welcome.getFlags() & CLEARED_TASK);
        assertTrue(prefs().getAll().isEmpty());
        assertFalse(TestServer.state().getAsJsonObject("tokens").has(token));
    }

    @Test
    public void unknownTokenLogsOut() {
        TestServer.signIn(app, "verified@example.com", "Secret123");
        TestServer.state().getAsJsonObject("tokens").remove(prefs().getString("authKey", ""));   // session ended elsewhere
        open(HomeActivity.class);

        Intent welcome = awaitStarted(GetStartedActivity.class);
        assertEquals(CLEARED_TASK, welcome.getFlags() & CLEARED_TASK);
        assertTrue(prefs().getAll().isEmpty());
    }
}
