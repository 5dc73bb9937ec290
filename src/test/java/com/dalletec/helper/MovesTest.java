/*
 * Checks a move's details screen and the ways a helper accepts a move, against TestServer's state.
 * Each test signs in itself, then opens either Home's available list through openAvailable or the
 * details screen through openDetails. It presses accept and goes through ChooseServiceFragment,
 * AvailableTimeFragment or neither. Results are read from the server's JSON with move and
 * assignment, from the screen with text and row, and from the server's lists with listed. take
 * writes another helper's acceptance into a move to set up shared or already-taken moves.
 */
package com.dalletec.helper;

import static com.dalletec.helper.TestServer.text;
import static com.dalletec.helper.HomeTest.find;
import static com.dalletec.helper.TestServer.row;
import static com.dalletec.helper.TestServer.move;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalletec.helper.activity.change_service.ChooseServiceFragment;
import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.itemDetails.ItemDetailsActivity;
import com.dalletec.helper.activity.moves.MoveDetailsFromMyMovesActivity;
import com.dalletec.helper.activity.others.ShowFullImageActivity;
import com.dalletec.helper.fragments.helper.PendingHelperDialog;
import com.dalletec.helper.fragments.moves.AvailableMovesFragment;
import com.dalletec.helper.fragments.moves.AvailableTimeFragment;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/** Move and item details, accepting a move (ChooseServiceFragment, AvailableTimeFragment; 200, 201, 405). */
@RunWith(RobolectricTestRunner.class)
public class MovesTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
        // CONNECTING_WITH_OTHER_HELPER is static, so a value set while one test runs would still
        // be there in the next, and every test starts it from false.
        HomeActivity.CONNECTING_WITH_OTHER_HELPER = false;
    }

    @Test
    public void detailsShowTheMoveItsItemsPhotosAndPartner() {
        take(move("103"), 2, "2");   // Paula took the muscle place
        // Helper 1 opens move 103 as if from the available list, and the checks wait for the
        // partner row to turn visible before reading anything.
        MoveDetailsFromMyMovesActivity details = openDetails("verified@example.com", "103");
        TestServer.await(() -> details.findViewById(R.id.other_helper).getVisibility() == View.VISIBLE);

        assertEquals("Erin Evans", text(details, R.id.txt_customer_name));
        assertEquals("$91.00", text(details, R.id.txt_move_cost));   // the pro's share: the muscle place is taken
        assertEquals("Pro", text(details, R.id.txt_accept_service));
        assertEquals("Apt 4\n303 Elm Street, Dallas, TX 75201", text(details, R.id.txt_from_location));
        assertEquals("March 15 2027,", text(details, R.id.move_date));
        assertEquals("10:00 AM - 12:00 PM", text(details, R.id.move_time));
        assertEquals("Accept", text(details, R.id.toolbar_btn_accept_move));
        assertEquals("Paula Partner", text(details, R.id.other_helper_name));
        assertEquals("Muscle", text(details, R.id.other_helper_info));

        RecyclerView items = details.findViewById(R.id.recycler_move_items);
        assertEquals(2, items.getAdapter().getItemCount());
        // Robolectric records a started activity without launching it, so the item screen is built
        // by hand from the recorded intent.
        row(items, 1).findViewById(R.id.card_view_items).performClick();
        Intent itemIntent = shadowOf(details).getNextStartedActivity();
        assertEquals("1", itemIntent.getStringExtra("move_type_id"));
        ItemDetailsActivity item = Robolectric.buildActivity(ItemDetailsActivity.class, itemIntent).setup().get();
        assertEquals("Dining Table", text(item, R.id.txt_item_name));
        assertEquals("60", text(item, R.id.txt_width));
        assertEquals("YES", text(item, R.id.txt_assemble_desamble));
        assertEquals("Needs disassembly", text(item, R.id.txt_about_item));

        // The item's first photo opens the full-size viewer, with the photo's URL as imgPath.
        row((RecyclerView) item.findViewById(R.id.recycler_view_pic), 0).findViewById(R.id.img_vehicle).performClick();
        Intent photo = shadowOf(item).getNextStartedActivity();
        assertEquals(ShowFullImageActivity.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringExtra("imgPath").endsWith("/uploads/item.png"));
    }

    @Test
    public void acceptFromTheListWithAMeetingSlot() {
        AvailableMovesFragment list = openAvailable("verified@example.com");
        RecyclerView rows = list.requireView().findViewById(R.id.available_moves_recyclerview);
        row(rows, 0).findViewById(R.id.btn_accept_move).performClick();   // move 101 needs one pro

        AvailableTimeFragment time = find(list.requireActivity(), AvailableTimeFragment.class);
        RecyclerView slots = time.requireView().findViewById(R.id.recycler_time_fragment);
        assertEquals("09:00 AM", text(row(slots, 0), R.id.txt_vehicle_type));
        assertEquals("10:00 AM", text(row(slots, 1), R.id.txt_vehicle_type));
        time.requireView().findViewById(R.id.accept_move_btn).performClick();   // no slot chosen: nothing is sent
        assertEquals("Please select a time slot.", ShadowToast.getTextOfLatestToast());
        // An empty meeting slot is what move 101 has before any pro accepts it.
        assertEquals("", move("101").get("meeting_slot").getAsString());

        // Tapping the second slot selects 10:00 AM, which is stored on the move, with service type
        // "1" for helper 1.
        row(slots, 1).findViewById(R.id.txt_vehicle_type).performClick();
        time.requireView().findViewById(R.id.accept_move_btn).performClick();
        TestServer.await(() -> rows.getAdapter().getItemCount() == 2);   // 200: the row leaves the list
        assertEquals("10:00 AM", move("101").get("meeting_slot").getAsString());
        assertEquals("1", assignment(move("101"), 1).get("service_type").getAsString());
        // Asked from the server, not the screen: helper 1's scheduled list is now 104, 105 and
        // then 101.
        assertEquals(List.of("104", "105", "101"), listed("get-helper-scheduled-move"));
    }

    @Test
    public void helperOfBothTypesChoosesMuscleAndWaitsForAPartner() {
        AvailableMovesFragment list = openAvailable("verified@example.com");
        RecyclerView rows = list.requireView().findViewById(R.id.available_moves_recyclerview);
        row(rows, 2).findViewById(R.id.btn_accept_move).performClick();   // move 103 needs a pro and a muscle

        ChooseServiceFragment choose = find(list.requireActivity(), ChooseServiceFragment.class);
        View dialog = choose.requireView();
        // Both costs come from ChooseServiceFragment.cost: two decimals and a dollar sign, with
        // "/hr" only on the muscle cost.
        assertEquals("$91.00", text(dialog, R.id.txt_pro_cost));
        assertEquals("$49.00/hr", text(dialog, R.id.txt_muscle_cost));
        dialog.findViewById(R.id.btn_proceed).performClick();   // no choice: nothing is sent
        assertEquals("Please select a service.", ShadowToast.getTextOfLatestToast());

        // btn_muscle is checkable, and the click checks it, so proceed now sends "2".
        dialog.findViewById(R.id.btn_muscle).performClick();
        dialog.findViewById(R.id.btn_proceed).performClick();   // muscle, no meeting slot yet: accepted at once
        TestServer.await(() -> rows.getAdapter().getItemCount() == 2);   // 201: waiting for a pro
        assertEquals("2", assignment(move("103"), 1).get("service_type").getAsString());
        // The 201 answer shows the pending dialog with the waiting text, and the move is now in
        // the pending list.
        PendingHelperDialog pending = find(list.requireActivity(), PendingHelperDialog.class);
        assertEquals(app.getString(R.string.pending_helper_help_txt), text(pending.requireView(), R.id.dialog_txt));
        assertTrue(listed("get-helper-scheduled-pendding-move").contains("103"));
    }

    @Test
    public void theServiceChoiceTurnedWithTheScreenClosesAndAcceptOpensItAgain() {
        // Keeps the controller so the screen can be recreated. The accept button is pressed only
        // once it is visible.
        TestServer.signIn(app, "verified@example.com", "Secret123");
        ActivityController<MoveDetailsFromMyMovesActivity> details =
                Robolectric.buildActivity(MoveDetailsFromMyMovesActivity.class, detailsIntent("103")).setup();
        View accept = details.get().findViewById(R.id.toolbar_btn_accept_move);
        TestServer.await(() -> accept.getVisibility() == View.VISIBLE);
        accept.performClick();
        find(details.get(), ChooseServiceFragment.class);

        details.recreate();   // the system recreates the dialog without its move
        // Idling the main looper lets the rebuilt dialog's onViewCreated run, which dismisses it
        // because it has no move.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty fragment list shows that the rebuilt dialog is gone and that no other fragment
        // was added.
        assertTrue(details.get().getSupportFragmentManager().getFragments().isEmpty());
        View acceptAgain = details.get().findViewById(R.id.toolbar_btn_accept_move);
        TestServer.await(() -> acceptAgain.getVisibility() == View.VISIBLE);
        // A new tap shows a new dialog that is given the move, so the pro cost is back.
        acceptAgain.performClick();
        assertEquals("$91.00", text(find(details.get(), ChooseServiceFragment.class).requireView(), R.id.txt_pro_cost));
    }

    @Test
    public void partnerAcceptsFromDetailsAndHomeShowsTheWaitingDialog() {
        MoveDetailsFromMyMovesActivity details = openDetails("partner@example.com", "103");
        View accept = details.findViewById(R.id.toolbar_btn_accept_move);
        TestServer.await(() -> accept.getVisibility() == View.VISIBLE);
        accept.performClick();   // a muscle helper on a pro + muscle move: no dialog, accepted at once
        TestServer.await(() -> shadowOf(details).getResultCode() == Activity.RESULT_OK);
        // The partner is helper 2, and her stored service type is "2", the muscle code.
        assertEquals("2", assignment(move("103"), 2).get("service_type").getAsString());
        Intent home = shadowOf(details).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Home, built from that intent alone, opens the pending dialog with the waiting text.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        PendingHelperDialog pending = find(homeActivity, PendingHelperDialog.class);
        assertEquals(app.getString(R.string.pending_helper_help_txt), text(pending.requireView(), R.id.dialog_txt));
    }

    @Test
    public void aMeetingSlotAlreadySetIsKeptAndTheAcceptedMoveGoesHome() {
        // A slot already set on the move makes AvailableTimeFragment show the fixed subtitle and
        // keep 10:00 AM selected.
        move("101").addProperty("meeting_slot", "10:00 AM");
        MoveDetailsFromMyMovesActivity details = openDetails("verified@example.com", "101");
        View accept = details.findViewById(R.id.toolbar_btn_accept_move);
        TestServer.await(() -> accept.getVisibility() == View.VISIBLE);
        accept.performClick();

        AvailableTimeFragment time = find(details, AvailableTimeFragment.class);
        assertEquals(app.getString(R.string.available_time_fixed_subtitle), text(time.requireView(), R.id.txt_subtitle));
        RecyclerView slots = time.requireView().findViewById(R.id.recycler_time_fragment);
        row(slots, 0).findViewById(R.id.txt_vehicle_type).performClick();   // locked: 09:00 AM can't be picked
        assertEquals(app.getColor(R.color.colorSelectedCard), background(row(slots, 1)));
        assertEquals(app.getColor(R.color.colorWhite), background(row(slots, 0)));
        time.requireView().findViewById(R.id.accept_move_btn).performClick();
        // Waiting on the server's state and then idling the main looper lets the reply's work,
        // starting Home, finish before it is checked.
        TestServer.await(() -> assignment(move("101"), 1) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10:00 AM", move("101").get("meeting_slot").getAsString());
        Intent home = shadowOf(details).getNextStartedActivity();   // 200: back to Home
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Unlike the partner's accept, no result is set here, so it stays RESULT_CANCELED, the
        // default.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(details).getResultCode());
    }

    @Test
    public void aMoveTakenMeanwhileIsRefusedWithTheServersMessage() {
        MoveDetailsFromMyMovesActivity details = openDetails("verified@example.com", "101");
        View accept = details.findViewById(R.id.toolbar_btn_accept_move);
        TestServer.await(() -> accept.getVisibility() == View.VISIBLE);
        take(move("101"), 4, "1");   // another pro took the only place
        accept.performClick();
        AvailableTimeFragment time = find(details, AvailableTimeFragment.class);
        row((RecyclerView) time.requireView().findViewById(R.id.recycler_time_fragment), 0).findViewById(R.id.txt_vehicle_type).performClick();
        time.requireView().findViewById(R.id.accept_move_btn).performClick();

        // The toast shows the server's refusal text, helper 1 gets no assignment and Home is not
        // started.
        TestServer.await(() -> "This move has already been taken by another helper.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(assignment(move("101"), 1));
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void detailsNeedAMove() {
        // With a null request id, only the toast is shown and the progress bar stays visible.
        MoveDetailsFromMyMovesActivity noMove = openDetails("verified@example.com", null);
        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, noMove.findViewById(R.id.progress_bar).getVisibility());
    }

    // ---- helpers ----

    private AvailableMovesFragment openAvailable(String email) {
        // Signs in, starts Home and waits until the available list holds three rows before
        // returning it.
        TestServer.signIn(app, email, "Secret123");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        AvailableMovesFragment list = find(home, AvailableMovesFragment.class);
        RecyclerView rows = list.requireView().findViewById(R.id.available_moves_recyclerview);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 3);   // 101, 102, 103
        return list;
    }

    private Intent detailsIntent(String requestId) {
        // Opens the details screen as if from the available list, at position 0. A null request id
        // is put as it is.
        return new Intent(app, MoveDetailsFromMyMovesActivity.class).putExtra("request_id", requestId)
                .putExtra("pos", 0).putExtra("source_fragment", "available");
    }

    private MoveDetailsFromMyMovesActivity openDetails(String email, String requestId) {
        TestServer.signIn(app, email, "Secret123");
        return Robolectric.buildActivity(MoveDetailsFromMyMovesActivity.class, detailsIntent(requestId)).setup().get();
    }

    private android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    /**
     * Returns the entry for helperId in the move's helpers, or null. Tests also assert on that
     * null to show nothing was stored.
     */
    private static JsonObject assignment(JsonObject move, int helperId) {
        for (JsonElement a : move.getAsJsonArray("helpers"))
            if (a.getAsJsonObject().get("helper_id").getAsInt() == helperId) return a.getAsJsonObject();
        return null;
    }

    /** Another helper's acceptance, as the server stores it. */
    private static void take(JsonObject move, int helperId, String serviceType) {
        // Uses the same fields as an accepted helper's entry: the id, the service type and status
        // "1".
        JsonObject a = new JsonObject();
        a.addProperty("helper_id", helperId);
        a.addProperty("service_type", serviceType);
        a.addProperty("helper_status", "1");
        move.getAsJsonArray("helpers").add(a);
    }

    /** The request ids of the first page of one of the signed-in helper's lists, as the server answers it. */
    private List<String> listed(String endpoint) {
        // The endpoint name only picks between the two calls: a name containing "pendding" asks
        // for the pending list, and any other asks for the scheduled list.
        try {
            ApiInterface api = ApiClient.getRetrofitInstance(app).create(ApiInterface.class);
            Response<JsonElement> r = (endpoint.contains("pendding") ? api.getScheduledPendingMove("1", "UTC")
                    : api.getScheduledMove("1", "UTC")).execute();
            List<String> ids = new ArrayList<>();
            // A 204 answer has no body, so it stands for an empty list.
            if (r.code() == 204) return ids;
            JSONArray data = new JSONObject(r.body().toString()).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) ids.add(data.getJSONObject(i).getString("request_id"));
            return ids;
        } catch (Exception e) {
            // Checked exceptions from execute and from the JSON parsing are rethrown unchecked, so
            // callers need no try.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the slot row's background color. The cast fails with a ClassCastException if that
     * background is not a ColorDrawable.
     */
    private static int background(View slotRow) {
        return ((ColorDrawable) slotRow.findViewById(R.id.relative_list_item).getBackground()).getColor();
    }
}
