/*
 * Walks the app from its launcher intent through at most five screens under Robolectric and prints
 * each screen's visible text. start() resets the test server and can sign a helper in first. Each
 * screen is launched from the intent the previous one started, the looper runs, and the screen is
 * printed. The loop ends when nothing new starts, when the intent has no component, or after five
 * screens.
 */
package com.dalletec.helper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the launcher activity, as the manifest declares it, against the stand-in server and prints each
 * screen it reaches. Not part of the test run; see the README for the command.
 * -Dstart.login=EMAIL:PASSWORD starts with that helper signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        TestServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        String login = System.getProperty("start.login", "");
        if (!login.isEmpty()) {
            TestServer.signIn(app, login.split(":")[0], login.split(":")[1]);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; screen < 5 && intent != null; screen++) {
            // An intent with no component cannot be built by class name, so it counts as leaving
            // the app.
            if (intent.getComponent() == null) {
                System.out.println("== leaves the app: " + intent);
                break;
            }
            Activity activity = launch(intent);
            // Cleared so that the wait below stops only on an activity this screen starts.
            intent = null;
            // At most 50 steps of 100 ms, so a screen gets 5 s of looper time to start the next
            // one.
            for (int i = 0; i < 50 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(app).getNextStartedActivity();
            }
            print(activity);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume, and makes it visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
