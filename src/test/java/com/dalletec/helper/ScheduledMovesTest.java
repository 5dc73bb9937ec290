/*
 * Drives the Home screen's Scheduled and Pending lists under Robolectric for a signed-in helper,
 * using the TestServer data. Each test builds Home, waits for its progress bar to be hidden, and
 * then finds rows by the start of their pickup address to check buttons, row counts and toasts.
 * The cancel tests tap a row's button, confirm the dialog, and wait for the new row count or the
 * error toast. One cancel test first removes the first helper entry of move 104 from the server
 * state, so the server refuses the cancel while the app still lists the row.
 */
package com.dalletec.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.moves.MoveDetailsFromScheduledMoveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The scheduled and pending lists, cancelling an accepted move. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledMovesTest {

    private Application app;

    @Before
    public void setUp() {
        // The server is started before the sign-in below and before any screen is built, because
        // every test reads the lists it serves.
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
        TestServer.signIn(app, "verified@example.com", "Secret123");
    }

    /** Home on its Scheduled tab (as after accepting a move), once the list has loaded. */
    private HomeActivity scheduledTab() {
        return scheduledTab(new Intent(app, HomeActivity.class).putExtra("helper_accepted_move", true));
    }

    private HomeActivity scheduledTab(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Waits until the spinner is gone, not just present. The null check covers a layout that
        // is not inflated yet, and GONE marks the list load as finished, so rows read afterwards
        // are the loaded ones.
        TestServer.await(() -> home.findViewById(R.id.progress_bar) != null
                && home.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return home;
    }

    /** The row of the shown list whose pickup address starts with the given street number, or null. */
    private static View row(HomeActivity home, String street) {
        RecyclerView list = home.findViewById(R.id.scheduled_moves_recyclerview);
        // Robolectric does not lay views out by itself, so the list is measured and laid out by
        // hand at 1000 by 5000 px. Only then are rows bound as children, and getChildCount counts
        // just the rows that fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches on a prefix of the pickup text, so "304" finds a row whose address begins
            // with 304. The first matching row wins.
            if (((TextView) row.findViewById(R.id.txt_from_location)).getText().toString().startsWith(street)) return row;
        }
        return null;
    }

    private static int rows(HomeActivity home) {
        // Counts adapter items rather than laid-out children, so it needs no layout and includes
        // rows that would be off screen.
        return ((RecyclerView) home.findViewById(R.id.scheduled_moves_recyclerview)).getAdapter().getItemCount();
    }

    /** Taps a row's "Cancel Move" or X and says yes. */
    private static void confirmCancel(View row, int button) {
        row.findViewById(button).performClick();
        // Takes the latest dialog and casts it to AlertDialog. If the click opened no dialog, or a
        // dialog of another kind, the test fails here.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void scheduledAndPendingListTheHelpersAcceptedMoves() {
        HomeActivity home = scheduledTab();
        assertEquals(2, rows(home));
        View notStarted = row(home, "304");
        assertEquals("Cancel Move", ((TextView) notStarted.findViewById(R.id.btn_accept_move)).getText().toString());
        assertEquals(View.VISIBLE, notStarted.findViewById(R.id.btn_accept_move).getVisibility());
        View started = row(home, "305");   // helper_status 2: no "Cancel Move"; pro of a pro + muscle move
        assertEquals(View.GONE, started.findViewById(R.id.btn_accept_move).getVisibility());
        assertEquals("Pro", ((TextView) started.findViewById(R.id.txt_accept_service)).getText().toString());

        home.findViewById(R.id.pending_tab).performClick();
        // Switching tabs loads another list, so the wait needs both the new count of 1 and row 306
        // laid out.
        TestServer.await(() -> rows(home) == 1 && row(home, "306") != null);
        row(home, "306").findViewById(R.id.linear_root).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(MoveDetailsFromScheduledMoveActivity.class.getName(), details.getComponent().getClassName());
        // In the test data, pickup 306 belongs to request 106, so the extra carries the request id
        // and not the address number.
        assertEquals("106", details.getStringExtra("request_id"));
        assertEquals("pending", details.getStringExtra("source_fragment"));
    }

    @Test
    public void anEmptyListShowsTheEmptyState() {
        TestServer.signIn(app, "partner@example.com", "Secret123");   // accepted 105 only, which is full
        // a push about a cancelled move opens Home on the Pending list
        HomeActivity home = scheduledTab(new Intent(app, HomeActivity.class).putExtra("helper_cancelled_move", true));
        // The cancelled-move extra makes Home show the pending dot. This account has no row to
        // list, so the empty-state layout shows and the count is 0.
        assertEquals(View.VISIBLE, home.findViewById(R.id.pending_dot).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_content_layout).getVisibility());
        assertEquals(0, rows(home));
    }

    @Test
    public void cancellingAMoveTakesItOffTheList() {
        HomeActivity home = scheduledTab();
        confirmCancel(row(home, "304"), R.id.btn_accept_move);
        // Waits for the server's reply to bring the list from 2 rows down to 1 before the toast is
        // read.
        TestServer.await(() -> rows(home) == 1);
        assertEquals(home.getString(R.string.moves_canceled), ShadowToast.getTextOfLatestToast());
        assertNull(row(home, "304"));
    }

    @Test
    public void aRefusedCancelKeepsTheRow() {
        HomeActivity home = scheduledTab();
        // Edits the server state after the list has loaded, so the app still shows row 304 but the
        // server no longer counts it as this helper's move.
        TestServer.move("104").getAsJsonArray("helpers").remove(0);   // no longer his move at the server
        confirmCancel(row(home, "304"), R.id.btn_accept_move);
        TestServer.await(() -> home.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        // A refused cancel leaves the list as it was: still 2 rows, with row 304 present.
        assertEquals(2, rows(home));
        assertNotNull(row(home, "304"));
    }
}
