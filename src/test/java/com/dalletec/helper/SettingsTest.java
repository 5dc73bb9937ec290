/*
 * Checks where each entry of the More tab leads, the notification, serving-distance and
 * availability settings screens, the contact form's mail intent and the two web-page activities.
 * The settings tests first sign in and open Home through signInAtHome, which waits until Home has
 * written is_available to the pref SharedPreferences, because the settings screens show what Home
 * stored there. Each save is checked twice: in the server's helper record, read through
 * helper(index), and by building the screen again and waiting for the saved value to show. Clicks
 * that start activities are checked through Robolectric's record of started intents, taken one at
 * a time in order.
 */
package com.dalletec.helper;

import static com.dalletec.helper.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.others.ContactUsActivity;
import com.dalletec.helper.activity.report_problem.ReportAProblemActivity;
import com.dalletec.helper.activity.settings.SaveNotificationActivity;
import com.dalletec.helper.activity.settings.SetAvailabilityActivity;
import com.dalletec.helper.activity.settings.SetDistanceOfServingAreaActivity;
import com.dalletec.helper.activity.webView.OpenWebViewActivity;
import com.dalletec.helper.activity.webView.WebViewActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The More tab's entries, the three settings screens and the help pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;

    @Before
    public void setUp() {
        // Each test signs in on its own, so setUp only starts the server and takes the application
        // context.
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
    }

    private JsonObject helper(int index) {
        // The index is a position in the server's helpers array. The tests use 0 for the account
        // they sign in as in most tests and 1 for the partner account.
        return TestServer.state().getAsJsonArray("helpers").get(index).getAsJsonObject();
    }

    /** Home loads the helper's info and keeps what the settings screens show. */
    private void signInAtHome(String email) {
        TestServer.signIn(app, email, "Secret123");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // is_available in the pref file marks Home's load of the helper info as finished. Without
        // this wait a settings screen built right after could read prefs Home has not written yet.
        TestServer.await(() -> app.getSharedPreferences("pref", Context.MODE_PRIVATE).contains("is_available"));
    }

    private static Intent clickAndGetNext(Activity a, int id) {
        a.findViewById(id).performClick();
        // Returns the intent the click started, or null if it started none. Robolectric keeps
        // started intents in a queue, so each call takes the oldest one not yet taken.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void moreTabOpensEachEntry() {
        TestServer.signIn(app, "verified@example.com", "Secret123");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more);
        // The More tab's content appears only after the tab switch, so the wait is for its FAQ row
        // to exist before anything is clicked.
        TestServer.await(() -> home.findViewById(R.id.relative_faqs) != null);
        while (shadowOf(home).getNextStartedActivity() != null) ;   // what Home itself started

        assertEquals(SaveNotificationActivity.class.getName(), clickAndGetNext(home, R.id.relative_notification).getComponent().getClassName());
        assertEquals(SetDistanceOfServingAreaActivity.class.getName(), clickAndGetNext(home, R.id.relative_distance).getComponent().getClassName());
        assertEquals(SetAvailabilityActivity.class.getName(), clickAndGetNext(home, R.id.relative_availability).getComponent().getClassName());
        assertEquals(ContactUsActivity.class.getName(), clickAndGetNext(home, R.id.relative_contact_us).getComponent().getClassName());
        assertEquals(ReportAProblemActivity.class.getName(), clickAndGetNext(home, R.id.relative_report_problem).getComponent().getClassName());
        // Rows and expected web_source values are paired by index: the help row opens the "FAQs"
        // source, while the FAQs row opens the Pro and Muscle FAQ page.
        int[] pages = {R.id.relative_help, R.id.relative_faqs, R.id.relative_privacy_policy, R.id.relative_terms_condition};
        String[] sources = {"FAQs", "Move It Pro & Muscle FAQs", "Privacy Policy", "Terms & Conditions"};
        for (int i = 0; i < pages.length; i++) {
            Intent page = clickAndGetNext(home, pages[i]);
            assertEquals(OpenWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(sources[i], page.getStringExtra("web_source"));
        }
    }

    @Test
    public void notificationDaysSavedAndShownOnReopen() {
        signInAtHome("verified@example.com");
        SaveNotificationActivity screen = Robolectric.buildActivity(SaveNotificationActivity.class).setup().get();
        CheckBox monday = screen.findViewById(R.id.check_monday);
        // Monday starts checked from the saved days. Waiting for it makes sure the screen has
        // loaded before the tap turns it off.
        TestServer.await(monday::isChecked);
        screen.findViewById(R.id.relative_monday).performClick();
        // The tap goes to the Monday row, not the box itself. The server's first notification day
        // entry is then expected to switch to 0.
        TestServer.await(() -> helper(0).getAsJsonArray("notification_days").get(0).getAsJsonObject()
                .get("is_notification_on").getAsInt() == 0);
        ((Switch) screen.findViewById(R.id.switch_send_notification)).setChecked(false);
        // Turning the switch off is expected to save is_available on the server as the string "0",
        // followed by the saved toast.
        TestServer.await(() -> helper(0).get("is_available").getAsString().equals("0"));
        assertEquals(screen.getString(R.string.notification_settings_saved), ShadowToast.getTextOfLatestToast());

        SaveNotificationActivity again = Robolectric.buildActivity(SaveNotificationActivity.class).setup().get();
        CheckBox tuesday = again.findViewById(R.id.check_tues);
        // Tuesday stays on, so once it shows checked the reloaded days are in place. Only then can
        // Monday and the switch be read as saved.
        TestServer.await(tuesday::isChecked);
        assertFalse(((CheckBox) again.findViewById(R.id.check_monday)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.switch_send_notification)).isChecked());
    }

    @Test
    public void servingDistanceSavedAndShownOnReopen() {
        signInAtHome("verified@example.com");
        SetDistanceOfServingAreaActivity screen = Robolectric.buildActivity(SetDistanceOfServingAreaActivity.class).setup().get();
        // The distance label starts at 25 miles, taken from the stored range.
        TestServer.await(() -> text(screen, R.id.txt_area).equals(screen.getString(R.string.distance_miles, 25)));
        SeekBar bar = screen.findViewById(R.id.seekbar_distance);
        // Calling setProgress alone does not save anything. The screen saves when the listener's
        // stop-tracking call runs, and progress 45 is expected to reach the server as a range of
        // "50".
        bar.setProgress(45);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);   // the helper lets go of the bar
        TestServer.await(() -> helper(0).get("range").getAsString().equals("50"));

        SetDistanceOfServingAreaActivity again = Robolectric.buildActivity(SetDistanceOfServingAreaActivity.class).setup().get();
        TestServer.await(() -> text(again, R.id.txt_area).equals(again.getString(R.string.distance_miles, 50)));
    }

    /** Opens the time list of a slot row and picks an entry of SetAvailabilityActivity.tempTimeList. */
    private static void pickTime(SetAvailabilityActivity screen, int rowId, String time) {
        screen.findViewById(rowId).performClick();
        // The time list is a DialogFragment shown with the tag timeFragment. Its view exists only
        // after the fragment transaction has run, so the wait checks both the fragment and its
        // view.
        TestServer.await(() -> screen.getSupportFragmentManager().findFragmentByTag("timeFragment") != null
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("timeFragment")).getView() != null);
        DialogFragment list = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("timeFragment");
        RecyclerView recycler = list.getView().findViewById(R.id.recycler_vehicle_fragment);
        // A large exact size of 20000 px lays out many rows at once, so that entries far down the
        // list, such as evening times, get a view holder to click.
        int size = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY);
        recycler.measure(size, size);
        recycler.layout(0, 0, 20000, 20000);
        // The position is looked up in the activity's static tempTimeList. A time missing from
        // that list gives -1, there is no holder for it, and the next line fails.
        int position = java.util.Arrays.asList(SetAvailabilityActivity.tempTimeList).indexOf(time);
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_vehicle_type).performClick();
        // Picking an entry dismisses the dialog. Waiting for the tag to disappear keeps the next
        // pickTime call from finding the old fragment.
        TestServer.await(() -> screen.getSupportFragmentManager().findFragmentByTag("timeFragment") == null);
    }

    @Test
    public void availabilitySlotSavedAndShownOnReopen() {
        signInAtHome("verified@example.com");
        SetAvailabilityActivity screen = Robolectric.buildActivity(SetAvailabilityActivity.class).setup().get();
        // 08:00 AM is the start time already stored for this helper. It shows only once the
        // screen's load is done.
        TestServer.await(() -> text(screen, R.id.txt_from_time).equals("08:00 AM"));
        pickTime(screen, R.id.relative_from_time_slot, "09:00 AM");
        pickTime(screen, R.id.relative_to_time_slot, "05:00 PM");
        screen.findViewById(R.id.relative_add_time_slot).performClick();
        TestServer.await(() -> screen.getString(R.string.availability_saved).equals(ShadowToast.getTextOfLatestToast()));
        // The first slot on the server record is expected to be the one just saved.
        JsonObject slot = helper(0).getAsJsonArray("available_slots").get(0).getAsJsonObject();
        assertEquals("09:00 AM", slot.get("start_time").getAsString());
        assertEquals("05:00 PM", slot.get("end_time").getAsString());

        SetAvailabilityActivity again = Robolectric.buildActivity(SetAvailabilityActivity.class).setup().get();
        TestServer.await(() -> text(again, R.id.txt_from_time).equals("09:00 AM"));
        assertEquals("05:00 PM", text(again, R.id.txt_to_time));
    }

    @Test
    public void availabilitySlotNeedsBothTimesInOrderAndSendsNothing() {
        signInAtHome("partner@example.com");
        SetAvailabilityActivity screen = Robolectric.buildActivity(SetAvailabilityActivity.class).setup().get();
        // With no from time picked, the add button shows only the from-time error.
        screen.findViewById(R.id.relative_add_time_slot).performClick();
        assertEquals(screen.getString(R.string.select_from_time_error), ShadowToast.getTextOfLatestToast());
        pickTime(screen, R.id.relative_from_time_slot, "05:00 PM");
        // A to time earlier than the from time is refused by the screen itself.
        pickTime(screen, R.id.relative_to_time_slot, "09:00 AM");
        screen.findViewById(R.id.relative_add_time_slot).performClick();
        assertEquals(screen.getString(R.string.to_time_after_from_time_error), ShadowToast.getTextOfLatestToast());
        // Helper 1 has no slots on the server, so a size of 0 shows that neither refused click
        // sent a save.
        assertEquals(0, helper(1).getAsJsonArray("available_slots").size());
    }

    @Test
    public void contactUsNeedsAQueryThenMailsSupport() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // An empty query is caught on the screen: there is an error toast and no intent is
        // started.
        contact.findViewById(R.id.submit_query).performClick();
        assertEquals(contact.getString(R.string.enter_query_error), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(contact).getNextStartedActivity());

        ((EditText) contact.findViewById(R.id.contact_us)).setText("My payout is late.");
        Intent chooser = clickAndGetNext(contact, R.id.submit_query);
        // The click starts a chooser, and the actual mail intent travels inside it as
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto address is built from the support_email_address string resource, so the test
        // follows whatever value that resource holds.
        assertEquals("mailto:" + contact.getString(R.string.support_email_address), mail.getDataString());
        assertEquals("My payout is late.", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void helpPagesOpenTheirAddressUnderTheirTitle() {
        OpenWebViewActivity page = Robolectric.buildActivity(OpenWebViewActivity.class,
                new Intent(app, OpenWebViewActivity.class).putExtra("web_source", "Privacy Policy")).setup().get();
        // OpenWebViewActivity shows its web_source extra as the toolbar title, while
        // WebViewActivity below takes a title extra instead.
        assertEquals("Privacy Policy", text(page, R.id.txt_toolbar_title));
        // Robolectric's WebView shadow records the last URL passed in, so the URL can be compared
        // with the string resource without loading a real page.
        assertEquals(page.getString(R.string.url_privacy_policy), shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        WebViewActivity terms = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("title", "Terms & Conditions")).setup().get();
        assertEquals("Terms & Conditions", text(terms, R.id.txt_toolbar_title));
        assertEquals(terms.getString(R.string.url_terms_conditions),
                shadowOf((android.webkit.WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
