/*
 * Drives the app's push handling and its notification screens under Robolectric, with TestServer's
 * JSON state read and edited directly by the tests. Most tests build their inputs through the
 * helpers at the bottom: push feeds a data map to the messaging service and returns the newly
 * posted notification, opens unwraps that notification's content intent, and dialog waits for a
 * fragment to be shown. setUp starts the server and signs in a verified account. It also records
 * local broadcasts of three actions into a shared list, which actions() reads in arrival order.
 * Login and unread flags in the "pref" preference file pass between the service, the activities
 * and the assertions.
 */
package com.dalletec.helper;

import static com.dalletec.helper.TestServer.row;
import static com.dalletec.helper.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.intro.SplashActivity;
import com.dalletec.helper.activity.moves.MoveDetailsFromScheduledMoveActivity;
import com.dalletec.helper.activity.others.AlertNotificationActivity;
import com.dalletec.helper.activity.others.PendingVerificationActivity;
import com.dalletec.helper.activity.userProfile.HelperVehicleInfoActivity;
import com.dalletec.helper.activity.webView.WebViewActivity;
import com.dalletec.helper.fcm.MyFirebaseMessagingService;
import com.dalletec.helper.fragments.promo_offer.NotificationDialog;
import com.dalletec.helper.fragments.promo_offer.PromoOfferDialog;
import com.dalletec.helper.fragments.update_app.UpdateAppDialog;
import com.dalletec.helper.smart_reply.ChatActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Push messages per type (what they set, broadcast and open), the move-notification feed, alerts and
 * offers with their dialogs, the update prompt from the store page; against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The Robolectric application context, set in setUp; preferences, system services and
     * started-activity checks all go through it.
     */
    private Application app;
    /**
     * Holds every recorded broadcast intent in arrival order; JUnit creates a new test object per
     * method, so within one test it is only emptied by an explicit clear.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
        // Each test begins signed in with this account; a test that needs another account state
        // clears the prefs and signs in again.
        TestServer.signIn(app, "verified@example.com", "Secret123");
        IntentFilter filter = new IntentFilter();
        // Only these three actions are recorded, so any other local broadcast the app sends never
        // shows up in actions().
        for (String action : new String[]{"MOVES_NOTIFICATION", "UPDATE_NOTIFICATION", "MSG_NOTIFICATION"}) filter.addAction(action);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Stores the whole intent rather than just its action, so tests can also read
                // extras such as chat_id and to_user.
                broadcasts.add(intent);
            }
        }, filter);
        // the store-page check (an AsyncTask) runs when started, so that its answer is known once the looper idles
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // Drops the executor override set in setUp so that it does not carry into other tests.
        ShadowPausedAsyncTask.reset();
    }

    // ---- push messages ----

    @Test
    public void acceptedMoveMarksUnreadReportsItAndOpensTheScheduledTab() {
        // push takes alternating keys and values; here helper_status and status are both "2", and
        // the body becomes the notification text on channel "1".
        Notification n = push("helper_status", "2", "status", "2", "request_id", "105", "body", "Dan Doe confirmed your move.");
        assertEquals("Dan Doe confirmed your move.", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("1", n.getChannelId());
        Intent opens = opens(n);
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("helper_accepted_move", false));
        assertTrue(prefs().getBoolean("is_unread_notification_available", false));
        // List.equals compares position by position, so this also fixes the order: the move
        // broadcast comes before the update broadcast.
        assertEquals(List.of("MOVES_NOTIFICATION", "UPDATE_NOTIFICATION"), actions());
        // Marking the notification read on the server does not finish within push, so the test
        // polls until notification 2's marked_as_read becomes "1".
        TestServer.await(() -> notification("2").get("marked_as_read").getAsString().equals("1"));

        // Launching home with the content intent checks that the extra actually selects the
        // scheduled tab in the bottom navigation.
        Activity home = Robolectric.buildActivity(HomeActivity.class, opens).setup().get();
        assertEquals(R.id.navigation_scheduled, ((BottomNavigationView) home.findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void otherMoveEventsOpenTheScreenOfTheirStatus() {
        // No request_id is sent here, so the test checks only the target screen and the cancelled
        // flag.
        Intent cancelled = opens(push("helper_status", "6", "status", "6", "body", "You cancelled the move."));
        assertEquals(HomeActivity.class.getName(), cancelled.getComponent().getClassName());
        assertTrue(cancelled.getBooleanExtra("helper_cancelled_move", false));

        // For status 10 the intent targets the move details screen, passes request_id through
        // unchanged and adds a source_fragment of "scheduled".
        Intent started = opens(push("helper_status", "10", "status", "10", "request_id", "105", "body", "Move started."));
        assertEquals(MoveDetailsFromScheduledMoveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("105", started.getStringExtra("request_id"));
        assertEquals("scheduled", started.getStringExtra("source_fragment"));

        // With notification_type 1 and status 4 the push falls back to home with neither move
        // flag; the OR lets one assertFalse cover both extras.
        Intent other = opens(push("notification_type", "1", "status", "4", "body", "A new move is available."));
        assertEquals(HomeActivity.class.getName(), other.getComponent().getClassName());
        assertFalse(other.hasExtra("helper_accepted_move") || other.hasExtra("helper_cancelled_move"));
    }

    @Test
    public void accountVerifiedLogsInAndAccountRejectedLogsOut() {
        // Clearing prefs removes the verified sign-in from setUp, so the second signIn starts from
        // the under-review account alone.
        prefs().edit().clear().commit();
        TestServer.signIn(app, "review@example.com", "Secret123");   // sign-up done, under review
        Intent verified = opens(push("notification_type", "2", "body", "Your account is verified."));
        assertEquals(HomeActivity.class.getName(), verified.getComponent().getClassName());
        assertTrue(prefs().getBoolean("isAccountVerified", false));
        assertTrue(prefs().getBoolean("isLogin", false));
        assertFalse(prefs().getBoolean("isAccountRejected", true));
        // splashOpens shows that launcher routing reads the same flags the verification push just
        // wrote.
        assertEquals(HomeActivity.class.getName(), splashOpens());

        // Emptied so that the later actions() check sees only the broadcasts caused by the
        // rejection push.
        broadcasts.clear();
        Intent rejected = opens(push("notification_type", "ACCOUNT_REJECTED", "body", "Your account was rejected."));
        assertEquals(PendingVerificationActivity.class.getName(), rejected.getComponent().getClassName());
        assertFalse(prefs().getBoolean("isAccountVerified", true));
        assertTrue(prefs().getBoolean("isAccountRejected", false));
        assertFalse(prefs().getBoolean("isLogin", true));
        assertEquals(List.of("MOVES_NOTIFICATION"), actions());   // logged out: no count refresh
        assertEquals(PendingVerificationActivity.class.getName(), splashOpens());
    }

    @Test
    public void chatMessagesBroadcastAndOpenTheirConversation() {
        // The broadcast copies chat_id from the push and carries customer_id as to_user; index 0
        // is safe because this is the test's first push.
        Notification n = push("notification_type", "MESSAGE_NOTIFICATION", "chat_id", "1", "customer_id", "1", "body", "Great, see you then!");
        assertEquals("1", broadcasts.get(0).getStringExtra("chat_id"));
        assertEquals("1", broadcasts.get(0).getStringExtra("to_user"));
        // Unlike the move pushes above, a chat push leaves the unread-notification flag off.
        assertFalse(prefs().getBoolean("is_unread_notification_available", false));
        Intent opens = opens(n);
        assertEquals(ChatActivity.class.getName(), opens.getComponent().getClassName());
        // A push with customer_id gives chat_type 0; the second push below has helper_id and no
        // chat_id, and yields chat_id "0", to_user from helper_id and chat_type 1.
        assertEquals(0, opens.getIntExtra("chat_type", -1));
        Activity chat = Robolectric.buildActivity(ChatActivity.class, opens).setup().get();
        RecyclerView messages = chat.findViewById(R.id.message_helper_recyclerview);
        // Opening the chat loads its messages from the server state; the count is polled until
        // both stored messages are listed.
        TestServer.await(() -> messages.getAdapter().getItemCount() == 2);

        Intent fromHelper = opens(push("notification_type", "MESSAGE_NOTIFICATION", "helper_id", "2", "body", "Hi Victor"));
        assertEquals("0", fromHelper.getStringExtra("chat_id"));
        assertEquals("2", fromHelper.getStringExtra("to_user"));
        assertEquals(1, fromHelper.getIntExtra("chat_type", -1));
    }

    @Test
    public void messageOfTheOpenConversationPostsNoNotificationAndShowsInIt() {
        // Opening this chat with the same chat_id and to_user as the coming push makes it the
        // conversation the push belongs to.
        Activity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class)
                .putExtra("chat_id", "1").putExtra("to_user", "1").putExtra("chat_type", 0)).setup().get();
        RecyclerView messages = chat.findViewById(R.id.message_helper_recyclerview);
        TestServer.await(() -> messages.getAdapter().getItemCount() == 2);
        // A deep copy of the second stored message keeps its chat and sender fields; it gets a new
        // id and text and is appended, leaving the original entry unchanged.
        JsonObject reply = TestServer.state().getAsJsonArray("messages").get(1).getAsJsonObject().deepCopy();
        reply.addProperty("message_id", 100);
        reply.addProperty("message", "Please ring twice.");
        TestServer.state().getAsJsonArray("messages").add(reply);

        // push returns null when nothing new was posted; the message shows up in the open list
        // instead, which grows from 2 rows to 3.
        assertNull(push("notification_type", "MESSAGE_NOTIFICATION", "chat_id", "1", "customer_id", "1", "body", "Please ring twice."));
        TestServer.await(() -> messages.getAdapter().getItemCount() == 3);

        // With a chat for helper 2 now open, a push for chat 2 and customer 2 matches neither open
        // chat, so it posts a notification.
        Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class)   // now a chat with helper 2 is open
                .putExtra("chat_id", "0").putExtra("to_user", "2").putExtra("chat_type", 1)).setup();
        assertNotNull(push("notification_type", "MESSAGE_NOTIFICATION", "chat_id", "2", "customer_id", "2", "body", "Are you on your way?"));
    }

    @Test
    public void promotionalPushOpensTheOfferWhoseTermsOpenInAWebView() {
        // The coupon_code and title of this push later fill the offer dialog's discount and title
        // views.
        Intent opens = opens(push("notification_type", "PROMOTIONAL_NOTIFICATION", "title", "Weekend bonus",
                "body", "Earn $20.", "coupon_code", "HELPER20", "term_and_condition", "Weekends only."));
        assertEquals(AlertNotificationActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(List.of("UPDATE_NOTIFICATION"), actions());   // no move broadcast, only the count refresh
        FragmentActivity alerts = Robolectric.buildActivity(AlertNotificationActivity.class, opens).setup().get();
        // dialog returns only after the fragment is added and its view inflated, so getView is not
        // null here.
        View offer = dialog(alerts, PromoOfferDialog.class).getView();
        assertEquals("HELPER20", text(offer, R.id.tvDisccount));
        assertEquals("Weekend bonus", text(offer, R.id.tvTitle));

        // getNextStartedActivity removes the intent from the application's started-activity queue,
        // so each intent is read once.
        offer.findViewById(R.id.tvTc).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // text() takes a View, so the toolbar title is looked up from the window's decor view.
        assertEquals("Terms & Conditions", text(web.getWindow().getDecorView(), R.id.txt_toolbar_title));
    }

    @Test
    public void simpleAndInsurancePushesOpenTheNotificationDialog() {
        // A simple notification opens the notification dialog with its update button hidden; the
        // insurance push below shows that button.
        Intent simple = opens(push("notification_type", "SIMPLE_NOTIFICATION", "title", "Holiday hours", "body", "Closed on December 25."));
        FragmentActivity alerts = Robolectric.buildActivity(AlertNotificationActivity.class, simple).setup().get();
        DialogFragment dialog = dialog(alerts, NotificationDialog.class);
        assertEquals("Holiday hours", text(dialog.getView(), R.id.tv_title));
        assertEquals("Closed on December 25.", text(dialog.getView(), R.id.tv_msg));
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.update).getVisibility());
        dialog.getView().findViewById(R.id.img_cancel).performClick();
        // Closing the dialog does not take effect at once, so the test waits until getDialog
        // returns null before opening another screen.
        TestServer.await(() -> dialog.getDialog() == null);

        Intent insurance = opens(push("notification_type", "UPLOAD_INSURANCE_NOTIFICATION", "title", "Insurance", "body", "Your insurance expired."));
        alerts = Robolectric.buildActivity(AlertNotificationActivity.class, insurance).setup().get();
        View update = dialog(alerts, NotificationDialog.class).getView().findViewById(R.id.update);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();
        // In the insurance dialog, the update button starts the vehicle info screen.
        assertEquals(HelperVehicleInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateVehicleAndUnknownPushesOpenTheirScreens() {
        Intent update = opens(push("notification_type", "APP_UPDATE_NOTIFICATION", "body", "Version 2.1.4 is out."));
        FragmentActivity alerts = Robolectric.buildActivity(AlertNotificationActivity.class, update).setup().get();
        assertNotNull(dialog(alerts, UpdateAppDialog.class));
        assertEquals(View.VISIBLE, alerts.findViewById(R.id.update_dot).getVisibility());   // the Updates tab

        Intent vehicle = opens(push("notification_type", "ACCEPT_VEHICLE_REQUEST", "body", "Your vehicle change was accepted."));
        assertEquals(HelperVehicleInfoActivity.class.getName(), vehicle.getComponent().getClassName());

        // A type the service does not know falls back to home with source 1, and still sets the
        // unread flag.
        Intent other = opens(push("notification_type", "SOMETHING_NEW", "body", "Hello."));
        assertEquals(HomeActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(1, other.getIntExtra("source", 0));
        assertTrue(prefs().getBoolean("is_unread_notification_available", false));
    }

    // ---- move-notification feed ----

    @Test
    public void notificationFeedListsTheMoveNotificationsAndMarksThemRead() {
        // Set beforehand so that the test can see the feed clear it.
        prefs().edit().putBoolean("is_unread_notification_available", true).commit();
        Activity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        // The feed list exists only after the notifications tab's fragment is attached, so the
        // test waits for it before looking it up.
        TestServer.await(() -> home.findViewById(R.id.recycler_all_notifications) != null);
        RecyclerView feed = home.findViewById(R.id.recycler_all_notifications);
        // Three rows are expected in server order: row 0 is a cancellation and row 2 an
        // acceptance.
        TestServer.await(() -> feed.getAdapter().getItemCount() == 3);
        assertEquals("Dan Doe cancelled the move.", text(row(feed, 0), R.id.txt_sender_message));
        assertEquals("Dan Doe", text(row(feed, 0), R.id.txt_sender_name));
        assertEquals("You accepted the move of Carla Customer.", text(row(feed, 2), R.id.txt_sender_message));
        // Opening the feed both clears the local unread flag and marks notifications 2 and 3 read
        // on the server.
        assertFalse(prefs().getBoolean("is_unread_notification_available", true));
        assertEquals("1", notification("2").get("marked_as_read").getAsString());
        assertEquals("1", notification("3").get("marked_as_read").getAsString());
    }

    // ---- alerts and offers ----

    @Test
    public void bellOpensOffersAndUpdatesMarkedReadAndAnOfferCopiesItsCode() {
        Activity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        // Tapping the bell in home starts the alerts screen; the test then builds that screen from
        // the captured intent.
        home.findViewById(R.id.relative_notification).performClick();
        Intent opens = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertNotificationActivity.class.getName(), opens.getComponent().getClassName());
        FragmentActivity alerts = Robolectric.buildActivity(AlertNotificationActivity.class, opens).setup().get();
        RecyclerView offers = alerts.findViewById(R.id.notifications_recyclerview);
        TestServer.await(() -> offers.getAdapter().getItemCount() == 2);
        assertEquals("Weekend bonus", text(row(offers, 0), R.id.notification_from));
        assertEquals("Holiday hours", text(row(offers, 1), R.id.notification_from));
        // Listing the offers marks each alert read for this user: the JSON text of every read_by
        // array must contain "1".
        for (JsonElement alert : TestServer.state().getAsJsonArray("alerts"))
            assertTrue(alert.getAsJsonObject().getAsJsonArray("read_by").toString().contains("1"));

        // The update tab shows a second list whose first row is the app update entry.
        alerts.findViewById(R.id.update_tab).performClick();
        RecyclerView updates = alerts.findViewById(R.id.update_recyclerview);
        assertEquals(View.VISIBLE, updates.getVisibility());
        assertEquals("App update", text(row(updates, 0), R.id.notification_from));

        // Tapping the first offer row opens its offer dialog; redeeming copies the coupon code to
        // the clipboard and shows a toast.
        row(offers, 0).findViewById(R.id.notification_container).performClick();
        dialog(alerts, PromoOfferDialog.class).getView().findViewById(R.id.tvRedeemNow).performClick();
        assertEquals("Code Copied Successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("HELPER20", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void updateRowTellsWhetherTheStoreHasANewerVersion() {
        // The store's latest_version is set to the installed versionName, so no newer version
        // exists.
        storeVersion(appVersion());
        FragmentActivity alerts = Robolectric.buildActivity(AlertNotificationActivity.class,
                new Intent(app, AlertNotificationActivity.class)).setup().get();
        RecyclerView updates = alerts.findViewById(R.id.update_recyclerview);
        TestServer.await(() -> updates.getAdapter().getItemCount() == 1);
        // the row ignores taps within 3 s of SystemClock.elapsedRealtime() 0; Robolectric's clock starts near 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        row(updates, 0).findViewById(R.id.notification_container).performClick();
        // The store check runs at once on the AsyncTask executor set in setUp; its toast is polled
        // for because it appears only after the tap is handled.
        TestServer.await(() -> "You are using the latest app version".equals(ShadowToast.getTextOfLatestToast()));
        // With equal versions, no update dialog is added.
        assertNull(find(alerts, UpdateAppDialog.class));

        // With the store at 99.0.0, a fresh alerts screen's update row opens the update dialog; no
        // extra idling is needed because the clock has already moved 3 s.
        storeVersion("99.0.0");
        alerts = Robolectric.buildActivity(AlertNotificationActivity.class, new Intent(app, AlertNotificationActivity.class)).setup().get();
        RecyclerView again = alerts.findViewById(R.id.update_recyclerview);
        TestServer.await(() -> again.getAdapter().getItemCount() == 1);
        row(again, 0).findViewById(R.id.notification_container).performClick();
        assertNotNull(dialog(alerts, UpdateAppDialog.class));
    }

    // ---- update prompt ----

    @Test
    public void homeShowsTheUpdatePromptOnlyWhenTheStoreHasANewerVersion() {
        // This repeats the version check on home at launch, with no tap involved.
        storeVersion(appVersion());
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        TestServer.await(() -> true);
        assertNull(find(home, UpdateAppDialog.class));

        storeVersion("99.0.0");
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        View prompt = dialog(home, UpdateAppDialog.class).getView();
        assertEquals(app.getString(R.string.update_app_msg), text(prompt, R.id.msg));
        // Update now starts an ACTION_VIEW intent for the app's store page, and the prompt then
        // goes away.
        prompt.findViewById(R.id.update_now).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalletec.helper", store.getDataString());
        // Copied into a final local because the lambda cannot capture home, which is reassigned
        // above.
        FragmentActivity shown = home;
        TestServer.await(() -> find(shown, UpdateAppDialog.class) == null);
    }

    // ---- helpers ----

    /** Delivers a data message to the app's FCM service; returns the notification it posted, or null. */
    private Notification push(String... keyValues) {
        // Pairs consecutive arguments as key and value, e.g. ("body", "Hi") gives {body=Hi}; a
        // repeated key keeps its last value and an odd count throws on the last key.
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Snapshot taken before delivery, so only notifications posted by this message are
        // counted.
        List<Notification> before = shadowOf(manager).getAllNotifications();
        // A new service instance is built for each push and created through Robolectric, so its
        // onCreate runs before the message.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The builder needs a destination string; the service under test only reads the data map.
        service.onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
        TestServer.await(() -> true);
        // Copied into a new list so removeAll can drop everything already posted before this
        // message.
        List<Notification> posted = new ArrayList<>(shadowOf(manager).getAllNotifications());
        posted.removeAll(before);
        // One message may post at most one notification; more than that fails the test here.
        assertTrue(posted.size() <= 1);
        return posted.isEmpty() ? null : posted.get(0);
    }

    /** The screen the launcher routes to from the prefs as they are now. */
    private String splashOpens() {
        // Idling 5 s runs any delayed routing queued on the main looper before the started
        // activity is read.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private static Intent opens(Notification n) {
        // Reads the intent saved inside the notification's PendingIntent through its shadow; it
        // needs a posted notification, not the null that push can return.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private List<String> actions() {
        List<String> out = new ArrayList<>();
        // Keeps only the actions, in the order the broadcasts arrived.
        for (Intent i : broadcasts) out.add(i.getAction());
        return out;
    }

    private SharedPreferences prefs() {
        // The same "pref" file holds the login, verification and unread flags that the tests
        // assert on.
        return app.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    private static JsonObject notification(String id) {
        // Linear scan comparing ids as strings, so a numeric notification_id in the JSON still
        // matches "2".
        for (JsonElement e : TestServer.state().getAsJsonArray("notifications"))
            if (e.getAsJsonObject().get("notification_id").getAsString().equals(id)) return e.getAsJsonObject();
        // An unknown id fails the test instead of returning null.
        throw new AssertionError("no notification " + id);
    }

    private static void storeVersion(String version) {
        // Edits the server state in place; the next store check reads the new version.
        TestServer.state().getAsJsonObject("app").addProperty("latest_version", version);
    }

    private String appVersion() {
        try {
            // Returns the installed versionName; the checked lookup exception is rethrown
            // unchecked, so callers need no throws clause.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the type that is still added, so a dismissed dialog counts
        // as absent; null if there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        return null;
    }

    /** The dialog of this type the activity shows, once shown. */
    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Waits until the fragment is both added and has inflated its view, so the returned
        // dialog's getView is usable at once.
        TestServer.await(() -> find(activity, type) != null && find(activity, type).getView() != null);
        return find(activity, type);
    }
}
