/*
 * Robolectric tests check where the splash screen sends the user, based on the prefs saved in
 * "pref", and where the welcome screen's buttons lead. launch() resolves the launcher intent,
 * builds SplashActivity, advances the main looper past its delay and returns the next intent the
 * app started. Each test then compares that intent's target class and task flags with the expected
 * screen. The table test clears prefs before every row, so no key leaks from one case into the
 * next.
 */
package com.dalletec.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.intro.GetStartedActivity;
import com.dalletec.helper.activity.intro.SplashActivity;
import com.dalletec.helper.activity.login.LoginActivity;
import com.dalletec.helper.activity.others.PendingVerificationActivity;
import com.dalletec.helper.activity.signup_forms.AcceptTermAndConditionActivity;
import com.dalletec.helper.activity.signup_forms.FifthFormSignupOptionalActivity;
import com.dalletec.helper.activity.signup_forms.FourthSignupFormActivity;
import com.dalletec.helper.activity.signup_forms.HelperSecurityKeyActivity;
import com.dalletec.helper.activity.signup_forms.SecondFormSignUpActivity;
import com.dalletec.helper.activity.signup_forms.SignupMoveTypeActivity;
import com.dalletec.helper.activity.signup_forms.ThirdFormSignupUploadPicActivity;
import com.dalletec.helper.activity.signup_forms.UploadUserProfilePicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Launch routing (SplashActivity) and welcome (GetStartedActivity). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Both flags together; the assertions mask the intent's flags with this, so extra flags are
     * allowed but neither of these may be missing.
     */
    private static final int CLEARED_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
    }

    /** Launches the app as the launcher does and returns the screen the splash routes to after its delay. */
    private Intent launch() {
        // Resolved from the manifest, so the assertion proves SplashActivity is the launcher entry
        // point.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // 3.5 s of virtual time runs the splash's delayed navigation; this only works while the
        // splash delay is shorter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // Pops the most recent started intent, or null if the splash started nothing, in which
        // case the caller's getComponent() throws.
        return shadowOf(app).getNextStartedActivity();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    @Test
    public void newUserIsWelcomedAndSignedInHelperGoesHome() {
        // With no sign-in stored, the splash sends the user to the welcome screen.
        assertEquals(GetStartedActivity.class.getName(), launch().getComponent().getClassName());

        // After signIn the same launch path routes to Home and clears the task.
        TestServer.signIn(app, "verified@example.com", "Secret123");
        Intent home = launch();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(CLEARED_TASK, home.getFlags() & CLEARED_TASK);
    }

    @Test
    public void returningHelperResumesWherePrefsSay() {
        // Each row holds seven pref values, then the expected target. Step "1" goes to the fourth
        // form for serviceType "2" but to the second form for "1" and "3"; the step "5" rows
        // differ only in the verified, photo, agree and key flags.
        Object[][] cases = {
                // signUpStep, serviceType, isAccountVerified, isLogin, isPhotoUploaded, isAgree, isSecurityKeyAdded, target
                {"1", "2", false, false, false, "", "", FourthSignupFormActivity.class},
                {"1", "1", false, false, false, "", "", SecondFormSignUpActivity.class},
                {"1", "3", false, false, false, "", "", SecondFormSignUpActivity.class},
                {"2", "1", false, false, false, "", "", ThirdFormSignupUploadPicActivity.class},
                {"3", "1", false, false, false, "", "", FourthSignupFormActivity.class},
                {"4", "1", false, false, false, "", "", FifthFormSignupOptionalActivity.class},
                {"5", "1", true, false, true, "1", "1", LoginActivity.class},
                {"5", "1", false, false, false, "0", "0", UploadUserProfilePicActivity.class},
                {"5", "1", false, false, true, "0", "0", AcceptTermAndConditionActivity.class},
                {"5", "1", false, false, true, "1", "0", HelperSecurityKeyActivity.class},
                {"5", "1", false, false, true, "1", "1", PendingVerificationActivity.class},
        };
        for (Object[] c : cases) {
            // Cleared first and written with commit(), so the values are on disk before the splash
            // reads them.
            prefs().edit().clear().putString("signUpStep", (String) c[0]).putString("serviceType", (String) c[1])
                    .putBoolean("isAccountVerified", (Boolean) c[2]).putBoolean("isLogin", (Boolean) c[3])
                    .putBoolean("isPhotoUploaded", (Boolean) c[4]).putString("isAgree", (String) c[5])
                    .putString("isSecurityKeyAdded", (String) c[6]).commit();
            Intent next = launch();
            // The message names the step; several rows share step "5", so the failing target class
            // also helps identify the row.
            assertEquals("step " + c[0], ((Class<?>) c[7]).getName(), next.getComponent().getClassName());
            assertEquals(CLEARED_TASK, next.getFlags() & CLEARED_TASK);
        }
    }

    @Test
    public void welcomeOpensLogInSignUpAndCustomerApp() {
        Activity welcome = Robolectric.buildActivity(GetStartedActivity.class, new Intent(app, GetStartedActivity.class))
                .setup().get();

        // Each click records one intent; getNextStartedActivity takes it off the queue, so the
        // next assertion sees only the next click's intent.
        welcome.findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        welcome.findViewById(R.id.btn_signup).performClick();
        assertEquals(SignupMoveTypeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        welcome.findViewById(R.id.relative_customer_app).performClick();
        // The customer app button fires an ACTION_VIEW intent with a store listing URL instead of
        // starting an in-app screen.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalletec.customer", store.getDataString());
    }
}
