/*
 * Robolectric tests drive the signed-in home screen against TestServer, whose JSON state, reached
 * through TestServer.state(), each test edits before opening Home. setUp resets static location
 * fields, the partner flag and the shared coordinate list, since these outlive any one activity
 * and would carry over between tests. openHome signs in and builds HomeActivity; each test then
 * waits with TestServer.await for asynchronous results before it asserts on views, prefs or
 * started intents. The find helpers search nested fragments after idling the main looper,
 * pullToRefresh runs the private swipe listener, and FakeMap puts a recording proxy behind a real
 * GoogleMap so marker and info-window callbacks can be replayed.
 */
package com.dalletec.helper;

import static com.dalletec.helper.TestServer.helper;
import static com.dalletec.helper.TestServer.row;
import static com.dalletec.helper.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.home.HomeMapActivity;
import com.dalletec.helper.activity.moves.MoveDetailsFromMyMovesActivity;
import com.dalletec.helper.activity.moves.MoveDetailsFromScheduledMoveActivity;
import com.dalletec.helper.fragments.home.MessagesHomeFragment;
import com.dalletec.helper.fragments.home.MoreSettingsFragment;
import com.dalletec.helper.fragments.home.MyMovesFragment;
import com.dalletec.helper.fragments.home.NotificationsFragment;
import com.dalletec.helper.fragments.home.ScheduledHomeFragment;
import com.dalletec.helper.fragments.moves.AvailableMovesFragment;
import com.dalletec.helper.fragments.moves.CancelledMovesFragment;
import com.dalletec.helper.fragments.moves.CompleteMovesFragment;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.CustomApplication;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Home shell, available moves, map of available moves, completed and cancelled moves. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Robolectric application context, used to sign in, to read the "pref" file and, through its
     * shadow, to check which activities were started.
     */
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
        // Zeroed so that the coordinate assertions in the first test can only pass if Home wrote
        // the mocked fix, not if an earlier test left values behind.
        CustomApplication.CURRENT_LATITUDE = 0;
        CustomApplication.CURRENT_LONGITUDE = 0;
        // Reset so that the map test's final assertTrue proves the result handling set the flag in
        // that test.
        HomeActivity.CONNECTING_WITH_OTHER_HELPER = false;
        // The map test expects exactly 3 entries in this static list, so entries from an earlier
        // test must not remain.
        AppUtils.latLongList.clear();
    }

    /**
     * Signs in with the shared test password, then runs Home through create, start and resume with
     * an explicit intent; results arrive later, so callers await the state they assert on.
     */
    private HomeActivity openHome(String email) {
        TestServer.signIn(app, email, "Secret123");
        return Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
    }

    @Test
    public void homeLoadsProfileLocationBadgesAndTabs() {
        // Granted before openHome so the permission already holds when Home starts and asks for
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(32.7767);
        here.setLongitude(-96.797);
        // The provider is enabled and given a last known fix; the assertions below expect exactly
        // these coordinates in CustomApplication.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        notification(3).addProperty("marked_as_read", "1");   // unread: 2 alerts, 2 messages, 1 move notification

        HomeActivity home = openHome("verified@example.com");
        // Waits for two separate asynchronous results: a non-empty is_available pref (pref() gives
        // "" until it is stored) and a visible app badge; asserting before both would race the
        // responses.
        TestServer.await(() -> !pref("is_available").isEmpty() && home.findViewById(R.id.app_badge).getVisibility() == View.VISIBLE);

        assertEquals(32.7767, CustomApplication.CURRENT_LATITUDE, 1e-9);
        assertEquals(-96.797, CustomApplication.CURRENT_LONGITUDE, 1e-9);
        assertEquals("1", pref("is_available"));                        // get-helper-info stored
        assertEquals("victor.paypal@example.com", pref("paypalMerchantId"));
        assertNull(shadowOf(home).getNextStartedActivity());   // a photo is on file: no headshot screen
        // The app badge carries the unread alert count, which is 2 once notification 3 is marked
        // read.
        assertEquals("2", text(home, R.id.app_badge));
        BottomNavigationView nav = home.findViewById(R.id.navigation);
        assertEquals(2, nav.getBadge(R.id.navigation_message).getNumber());
        assertEquals(1, nav.getBadge(R.id.navigation_notifications).getNumber());
        // no Google Play services: FCM gives no token, so nothing is sent and the flag stays unset
        assertFalse(prefs().getBoolean("is_device_token_update", false));
        // Server-side record of helper 1: its device_token is still the empty string, which shows
        // no token update reached the server.
        assertEquals("", helper(1).get("device_token").getAsString());

        // Parallel arrays: index i pairs a bottom-navigation item with the fragment class expected
        // in frame_layout after selecting it.
        int[] tabs = {R.id.navigation_scheduled, R.id.navigation_message, R.id.navigation_notifications,
                R.id.navigation_more, R.id.navigation_my_moves};
        Class<?>[] fragments = {ScheduledHomeFragment.class, MessagesHomeFragment.class, NotificationsFragment.class,
                MoreSettingsFragment.class, MyMovesFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            // Fragment transactions run on the main looper; idling commits the switch before
            // findFragmentById, otherwise the previous tab's fragment would still be found.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(fragments[i], home.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getClass());
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.relative_notification).getVisibility());
    }

    @Test
    public void availableMovesPageOnScrollAndRefreshToEmpty() {
        // The live moves array of the server state; appending to it changes what the server lists.
        JsonArray moves = TestServer.state().getAsJsonArray("moves");
        for (int i = 0; i < 11; i++) {   // 3 seeded + 11 = 14 moves open to helper 1: pages of 10 and 4
            // deepCopy keeps move 0's customer, status and other fields, so every clone is open to
            // helper 1 like move 0; only request_id changes, 201 through 211, so no id repeats.
            JsonObject copy = moves.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("request_id", String.valueOf(201 + i));
            moves.add(copy);
        }
        HomeActivity home = openHome("verified@example.com");
        AvailableMovesFragment list = find(home, AvailableMovesFragment.class);
        RecyclerView rows = list.requireView().findViewById(R.id.available_moves_recyclerview);
        // First page: 10 of the 14 open moves.
        TestServer.await(() -> rows.getAdapter().getItemCount() == 10);

        row(rows, 9);   // the last row shows: the next page loads
        // The second page adds the remaining 4, giving 10 + 4 = 14 rows.
        TestServer.await(() -> rows.getAdapter().getItemCount() == 14);
        assertEquals("Carla Customer", text(row(rows, 0), R.id.txt_customer_name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.toolbar_btn_mapView).getVisibility());

        // Every move, seeded or cloned, is set to cancelled, so none is open and the refresh must
        // return an empty list.
        for (JsonElement m : moves) m.getAsJsonObject().addProperty("move_status", "cancelled");
        // The refresh listener is called directly, since no touch gesture is simulated.
        pullToRefresh(list.requireView().findViewById(R.id.swipe_refresh));
        TestServer.await(() -> list.requireView().findViewById(R.id.no_content_layout).getVisibility() == View.VISIBLE);
        // The adapter itself is emptied, not only hidden behind the no-content layout.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.requireView().findViewById(R.id.main_content_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.toolbar_btn_mapView).getVisibility());   // no moves: no map
    }

    @Test
    public void mapOpensWithTheAvailableMovesAsMarkers() {
        HomeActivity home = openHome("verified@example.com");
        View mapButton = home.findViewById(R.id.toolbar_btn_mapView);
        // The map button shows only once moves have loaded; the previous test shows it goes away
        // when none are open.
        TestServer.await(() -> mapButton.getVisibility() == View.VISIBLE);
        // Robolectric records the started intent instead of launching it, so the map activity is
        // built by hand from that same intent, extras included.
        mapButton.performClick();
        Intent mapIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeMapActivity.class.getName(), mapIntent.getComponent().getClassName());
        assertEquals("mapView", mapIntent.getStringExtra("onMap"));

        // no Play services: the map fragment never calls back, so a GoogleMap over a recording delegate stands in
        HomeMapActivity map = Robolectric.buildActivity(HomeMapActivity.class, mapIntent).setup().get();
        // One coordinate entry per seeded open move, 3 in all; this count is why setUp clears the
        // static list.
        assertEquals(3, AppUtils.latLongList.size());
        FakeMap fake = new FakeMap();
        // onMapReady is called directly with FakeMap's GoogleMap, so every marker the activity
        // adds passes through the recording delegate.
        map.onMapReady(fake.map);
        assertEquals(3, fake.markers.size());
        assertEquals("Carla Customer", fake.markers.get(0).getTitle());
        assertEquals(32.7801, fake.markers.get(0).getPosition().latitude, 1e-9);

        // Calls the info window adapter the activity registered, passing marker 0's delegate, as
        // the map does when it opens that marker's window.
        View info = fake.infoContents(0);
        assertEquals("Carla Customer", text(info, R.id.txt_customer_name));
        assertEquals("120.00", text(info, R.id.txt_move_cost));
        // Passes marker 0 to the registered click listener; the tag the activity stored on that
        // marker is what leads it to request 101.
        fake.clickInfoWindow(0);
        // The details screen is started for a result, so it is read with
        // getNextStartedActivityForResult, not getNextStartedActivity.
        Intent details = shadowOf(map).getNextStartedActivityForResult().intent;
        assertEquals(MoveDetailsFromMyMovesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("request_id"));
        assertEquals("available", details.getStringExtra("source_fragment"));

        // accepted there and waiting for a partner: the map closes with RESULT_OK and Home remembers it
        shadowOf(map).receiveResult(details, Activity.RESULT_OK, null);
        assertTrue(map.isFinishing());
        // The map's result is delivered to Home by hand, with the same intent Home used to start
        // the map.
        shadowOf(home).receiveResult(mapIntent, Activity.RESULT_OK, null);
        assertTrue(HomeActivity.CONNECTING_WITH_OTHER_HELPER);
    }

    @Test
    public void completedAndCancelledTabsListTheHelpersMoves() {
        HomeActivity home = openHome("verified@example.com");
        MyMovesFragment myMoves = find(home, MyMovesFragment.class);

        // The tab click replaces a child fragment; idling commits that change before find searches
        // for CompleteMovesFragment.
        myMoves.requireView().findViewById(R.id.complete_tab).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView completed = find(home, CompleteMovesFragment.class).requireView().findViewById(R.id.completed_moves_recyclerview);
        TestServer.await(() -> completed.getAdapter().getItemCount() == 2);   // moves 110 and 107, latest first
        assertEquals("Dan Doe", text(row(completed, 0), R.id.txt_customer_name));
        // Completed rows hide the accept button.
        assertEquals(View.GONE, row(completed, 0).findViewById(R.id.btn_accept_move).getVisibility());
        row(completed, 0).findViewById(R.id.linear_root).performClick();
        // The row click's startActivity is checked on the application's shadow, where this started
        // activity is recorded.
        Intent done = shadowOf(app).getNextStartedActivity();
        assertEquals(MoveDetailsFromScheduledMoveActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("110", done.getStringExtra("request_id"));

        myMoves.requireView().findViewById(R.id.cancelled_tab).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView cancelled = find(home, CancelledMovesFragment.class).requireView().findViewById(R.id.cancelled_moves_recyclerview);
        TestServer.await(() -> cancelled.getAdapter().getItemCount() == 2);   // 109 (he cancelled), 108 (the customer did)
        // Row 0 is move 109, the most recent cancelled move.
        assertEquals("309 Elm Street, Dallas, TX 75201", text(row(cancelled, 0), R.id.txt_from_location));
        // Row 1 is move 108, the one the customer cancelled.
        row(cancelled, 1).findViewById(R.id.linear_root).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(MoveDetailsFromMyMovesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("108", details.getStringExtra("request_id"));
        assertEquals("canceled", details.getStringExtra("source_fragment"));
        // The details screen is built from the recorded intent, so it receives request_id 108 and
        // the "canceled" source.
        MoveDetailsFromMyMovesActivity move = Robolectric.buildActivity(MoveDetailsFromMyMovesActivity.class, details).setup().get();
        // relative_main turns visible once the move details have loaded from the server.
        TestServer.await(() -> move.findViewById(R.id.relative_main).getVisibility() == View.VISIBLE);
        assertEquals("Dan Doe", text(move, R.id.txt_customer_name));
        assertEquals(View.GONE, move.findViewById(R.id.toolbar_btn_accept_move).getVisibility());   // nothing to accept
    }

    // ---- helpers ----

    private android.content.SharedPreferences prefs() {
        // Private prefs file "pref", where the keys these tests assert on are stored.
        return app.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    /**
     * Returns "" for a missing key, so callers can use isEmpty() to mean "not stored yet".
     */
    private String pref(String key) {
        return prefs().getString(key, "");
    }

    /**
     * Returns the live JsonObject from server state, so edits to it change what the server serves;
     * an unknown id throws AssertionError and the test fails at once.
     */
    private static JsonObject notification(int id) {
        for (JsonElement n : TestServer.state().getAsJsonArray("notifications"))
            if (n.getAsJsonObject().get("notification_id").getAsInt() == id) return n.getAsJsonObject();
        throw new AssertionError("no notification " + id);
    }

    /** The fragment of that class, searched through the activity's fragments and their children. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Idles first so pending fragment transactions are committed; without it a fragment added
        // during setup may not be listed yet.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        T found = find(activity.getSupportFragmentManager(), type);
        // A missing fragment fails with the class name instead of a later NullPointerException.
        if (found == null) throw new AssertionError("no " + type.getSimpleName());
        return found;
    }

    /**
     * Depth-first search: each fragment is checked, then its whole child tree, before the next
     * sibling; returns the first match or null.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** What a pull-down does: the layout's refresh listener runs. */
    private static void pullToRefresh(SwipeRefreshLayout swipe) {
        try {
            // The listener is only kept in the private mListener field, and setRefreshing does not
            // call it, so it is read by reflection; a missing field comes back as
            // RuntimeException.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A real GoogleMap whose delegate (normally inside Google Play services) records what the activity asks of it:
     * the markers' options, and the info window adapter and click listener, which can then be called as the map would.
     */
    private static final class FakeMap {
        /**
         * MarkerOptions in the order addMarker was called; index i lines up with markerDelegates.
         */
        final List<MarkerOptions> markers = new ArrayList<>();
        /**
         * The marker delegate proxies returned by addMarker, at the same index as their options.
         */
        final List<Object> markerDelegates = new ArrayList<>();
        /**
         * The last info window adapter and click listener the activity set, kept as Object and
         * called by reflection through callWithMarker.
         */
        Object infoWindowAdapter, infoWindowClick;
        final GoogleMap map;

        FakeMap() {
            Class<?> delegate = IGoogleMapDelegate.class;
            // GoogleMap's public methods forward to this proxy, so the activity's calls land in
            // the handler below.
            map = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(
                    delegate.getClassLoader(), new Class<?>[]{delegate}, (proxy, m, args) -> {
                        // Dispatches by method name; only these three calls are recorded.
                        switch (m.getName()) {
                            case "addMarker":
                                markers.add((MarkerOptions) args[0]);
                                // A marker proxy of addMarker's declared return type, so GoogleMap
                                // can wrap it in a Marker.
                                Object marker = marker(m.getReturnType());
                                markerDelegates.add(marker);
                                return marker;
                            case "setInfoWindowAdapter":
                                infoWindowAdapter = args[0];
                                return null;
                            case "setOnInfoWindowClickListener":
                                infoWindowClick = args[0];
                                return null;
                            default:
                                // Every other delegate call, such as camera or settings calls,
                                // gets a default value from zero.
                                return zero(m.getReturnType());
                        }
                    }));
        }

        /** A marker delegate that keeps the tag the activity sets (wrapped) and hands it back. */
        private static Object marker(Class<?> type) {
            // One-element array, because the lambda cannot reassign a captured local.
            Object[] tag = new Object[1];
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
                // Any one-argument call whose argument is an IObjectWrapper is kept as the tag,
                // and any call that returns an IObjectWrapper gets it back, which is how the
                // activity's tag reaches the listeners.
                if (args != null && args.length == 1 && args[0] instanceof IObjectWrapper) tag[0] = args[0];
                else if (m.getReturnType() == IObjectWrapper.class) return tag[0];
                // Calls that store the tag also fall through here and return a default.
                return zero(m.getReturnType());
            });
        }

        /** The view the info window adapter gives for a marker (its one method that returns a view). */
        View infoContents(int i) {
            // Tries every one-argument adapter method that takes the marker; one may return null,
            // so the first result that unwraps to a non-null View is used.
            for (Object view : callWithMarker(infoWindowAdapter, i)) {
                Object unwrapped = view == null ? null : ObjectWrapper.unwrap((IObjectWrapper) view);
                if (unwrapped != null) return (View) unwrapped;
            }
            throw new AssertionError("no info window view");
        }

        void clickInfoWindow(int i) {
            // The click listener's method gets marker i's delegate; its return value is ignored.
            callWithMarker(infoWindowClick, i);
        }

        private List<Object> callWithMarker(Object target, int i) {
            List<Object> results = new ArrayList<>();
            Object marker = markerDelegates.get(i);
            // Walks the target's class and superclasses and the interfaces each one declares
            // directly, invoking every one-parameter method whose parameter type accepts the
            // marker delegate.
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass())
                for (Class<?> iface : c.getInterfaces())
                    for (Method m : iface.getDeclaredMethods())
                        if (m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(marker)) {
                            try {
                                results.add(m.invoke(target, marker));
                            } catch (ReflectiveOperationException e) {
                                // InvocationTargetException and access errors are rethrown
                                // unchecked, so the test fails with the cause.
                                throw new RuntimeException(e);
                            }
                        }
            return results;
        }

        /**
         * A proxy handler must return a value that matches a primitive return type; these five get
         * zero or false, and any other return type, including void and objects, gets null.
         */
        private static Object zero(Class<?> t) {
            if (t == boolean.class) return false;
            if (t == int.class) return 0;
            if (t == float.class) return 0f;
            if (t == long.class) return 0L;
            if (t == double.class) return 0d;
            return null;
        }
    }
}
