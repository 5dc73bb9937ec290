/*
 * Walks the helper's move-editing chain under Robolectric: location, then drop-off service, then
 * items, and for one item the quantity editor. Each screen is built by hand from the Intent the
 * previous screen started. moveDetails fetches a move over the REST client and passes it as the
 * move_details extra, and next checks that each hand-off targets the expected class. Each test
 * then reads the edited move from TestServer and checks the stored fields and computed prices.
 * Price comments trace the totals from distance, items, stairs, service, service and promo
 * discounts, and insurance, and split labour between pro and muscle helpers.
 */
package com.dalletec.helper;

import static com.dalletec.helper.TestServer.move;
import static com.dalletec.helper.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalletec.helper.activity.moves.editMoves.AddAdditionalDetailsActivity;
import com.dalletec.helper.activity.moves.editMoves.DropoffServiceActivity;
import com.dalletec.helper.activity.moves.editMoves.EditItemDetailsActivity;
import com.dalletec.helper.activity.moves.editMoves.EditLocationDetailsActivity;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Editing a scheduled move (location, drop-off service, items, repricing, promo code) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EditMoveTest {
    private Application app;

    @Before
    public void setUp() {
        // Every test starts from a freshly started server, signed in as the verified account.
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
        TestServer.signIn(app, "verified@example.com", "Secret123");
    }

    /** 3 flights at pickup, Premium Care (5 %), 11 small boxes, promo MOVE10; the edit is stored on move 105. */
    @Test
    public void editMove_locationServiceItemsAndPromo_storedAsEditRequest() throws Exception {
        // The rider count is set on the server before the details are fetched, so the edit chain
        // carries it and must send it back unchanged.
        move("105").addProperty("num_of_rider", "2");   // riders set on the move
        EditLocationDetailsActivity location = Robolectric.buildActivity(EditLocationDetailsActivity.class,
                new Intent(app, EditLocationDetailsActivity.class).putExtra("move_details", moveDetails("105"))).setup().get();
        // Move 105 starts with 2 pickup flights; one increment makes 3, which adds 5 to the stairs
        // charge (10 for 2 flights, 15 for 3).
        location.findViewById(R.id.from_stairs_increment_btn).performClick();   // 2 → 3 flights
        location.findViewById(R.id.save_continue).performClick();
        Intent toService = next(DropoffServiceActivity.class);

        DropoffServiceActivity service = Robolectric.buildActivity(DropoffServiceActivity.class, toService).setup().get();
        RecyclerView services = service.findViewById(R.id.service_type_recyclerView);
        // The service list loads four entries, but only the visible cards count as offered, which
        // is why visibleTitles is used.
        TestServer.await(() -> services.getAdapter().getItemCount() == 4);
        assertEquals(List.of("Standard", "Premium Care"), visibleTitles(services));   // Junk and Donation hidden on a move
        // Row 1 is Premium Care; choosing it passes its 5 % as the service_discount extra to the
        // items screen.
        row(services, 1).findViewById(R.id.card_service_type).performClick();
        Intent toItems = next(EditItemDetailsActivity.class);
        assertEquals("5", toItems.getStringExtra("service_discount"));

        EditItemDetailsActivity items = Robolectric.buildActivity(EditItemDetailsActivity.class, toItems).setup().get();
        // The items screen checks the move's promo code with a dialog on show; waiting for it to
        // close means MOVE10 has been checked before prices are used.
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());   // MOVE10 checked
        RecyclerView list = items.findViewById(R.id.item_detail_recyclerview);
        // Row 1 is the small boxes. Their editor gets item_pos 1, and its result is handed back to
        // the items screen by hand with receiveResult.
        row(list, 1).findViewById(R.id.btn_edit).performClick();              // Small Box: 10 → 11
        Intent toEdit = next(AddAdditionalDetailsActivity.class);
        assertEquals(1, toEdit.getIntExtra("item_pos", -1));
        AddAdditionalDetailsActivity edit = Robolectric.buildActivity(AddAdditionalDetailsActivity.class, toEdit).setup().get();
        edit.findViewById(R.id.increment_btn).performClick();
        edit.findViewById(R.id.continue_btn).performClick();
        assertTrue(edit.isFinishing());
        shadowOf(items).receiveResult(toEdit, Activity.RESULT_OK, null);

        // Continue sends the edit; the screen finishes with RESULT_OK after the success toast.
        items.findViewById(R.id.conitnue_btn_layout).performClick();
        TestServer.await(items::isFinishing);
        assertEquals("Move has been updated successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(items).getResultCode());

        JsonObject move = move("105");
        // helper_edited "1" marks the move as edited by the helper.
        assertEquals("1", move.get("helper_edited").getAsString());
        assertEquals("3", move.get("pickup_stairs").getAsString());
        assertEquals("2", move.get("num_of_rider").getAsString());   // kept, not reset to 0
        assertEquals("2", move.get("dropoff_service_id").getAsString());
        assertEquals("Premium Care", move.get("dropoff_service_name").getAsString());
        assertEquals("11", move.getAsJsonArray("items").get(1).getAsJsonObject().get("quantity").getAsString());
        // 22 mi × 1.75 + items 35 + 33 + stairs 15 + service 40 = 161.5; −5 % = 8.07; promo min($10, 10 %) = 10; +5 insurance
        assertEquals("161.5", move.get("total_amount").getAsString());
        // Service discount: 5 % of 161.5 is 8.075, stored as 8.07.
        assertEquals("8.07", move.get("service_discount").getAsString());
        assertEquals("10.0", move.get("promocode_discount").getAsString());
        // Final price 161.5 − 8.07 − 10 + 5 = 148.43.
        assertEquals("148.43", move.get("final_price").getAsString());
        // Labour is 0.7 × 148.43 = 103.901; 65 % of that is 67.54 for the pro and 35 % is 36.37
        // for the muscle.
        assertEquals("67.54", move.get("total_pros_amount").getAsString());   // 70 % labour, 65/35 pro/muscle
        assertEquals("36.37", move.get("total_muscle_amount").getAsString());
    }

    /** A promo code the server does not know (202) gives no discount. */
    @Test
    public void unknownPromoCode_noDiscount() throws Exception {
        // NOPE is a code the server does not know, so the check on show applies no promo discount.
        move("105").addProperty("promocode", "NOPE");
        EditItemDetailsActivity items = Robolectric.buildActivity(EditItemDetailsActivity.class,
                new Intent(app, EditItemDetailsActivity.class).putExtra("move_details", moveDetails("105"))
                        .putExtra("service_discount", "0")).setup().get();
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        items.findViewById(R.id.conitnue_btn_layout).performClick();
        TestServer.await(items::isFinishing);
        // 38.5 + 65 + 10 + 40 = 153.5, no service or promo discount, +5 insurance
        assertEquals("0.0", move("105").get("promocode_discount").getAsString());
        // Compared with the first test: 2 flights cost 10, not 15, and 10 small boxes cost 30, not
        // 33, so items are 35 + 30 = 65.
        assertEquals("158.5", move("105").get("final_price").getAsString());
    }

    /** Labour-only move (type 4): only Standard offered, no drop-off, hourly estimate, promo over the extra hour, all labour to the muscle. */
    @Test
    public void hourlyMove_standardServiceOnly_promoOverExtraHours() throws Exception {
        // Move 102 is given an assignment for helper 1 in status "2" and the MOVE10 promo before
        // its details are fetched, so the edit screens open it as a started move of this helper's.
        JsonObject m = move("102");
        JsonObject assignment = new JsonObject();
        assignment.addProperty("helper_id", 1);
        assignment.addProperty("service_type", "2");
        assignment.addProperty("helper_status", "2");
        m.getAsJsonArray("helpers").add(assignment);
        m.addProperty("is_promocode_applied", "1");
        m.addProperty("promocode", "MOVE10");

        EditLocationDetailsActivity location = Robolectric.buildActivity(EditLocationDetailsActivity.class,
                new Intent(app, EditLocationDetailsActivity.class).putExtra("move_details", moveDetails("102"))).setup().get();
        // This type-4 move has no drop-off, so the destination section is hidden.
        assertEquals(View.GONE, location.findViewById(R.id.to_details).getVisibility());
        location.findViewById(R.id.save_continue).performClick();
        DropoffServiceActivity service = Robolectric.buildActivity(DropoffServiceActivity.class,
                next(DropoffServiceActivity.class)).setup().get();
        RecyclerView services = service.findViewById(R.id.service_type_recyclerView);
        TestServer.await(() -> services.getAdapter().getItemCount() == 4);
        // Only Standard is visible for this move, in row 0.
        assertEquals(List.of("Standard"), visibleTitles(services));
        row(services, 0).findViewById(R.id.card_service_type).performClick();

        EditItemDetailsActivity items = Robolectric.buildActivity(EditItemDetailsActivity.class,
                next(EditItemDetailsActivity.class)).setup().get();
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        items.findViewById(R.id.conitnue_btn_layout).performClick();
        TestServer.await(items::isFinishing);

        JsonObject edited = move("102");
        assertEquals("40.0", edited.get("estimate_hour_price").getAsString());          // service + pickup stairs per hour
        // Promo: 10 % of the 40 hourly estimate is 4, plus 10 % of a second hour is 4, giving 8.
        assertEquals("8.0", edited.get("promocode_discount").getAsString());            // 10 % of 40, + 10 % of the 2nd hour
        assertEquals("36.0", edited.get("final_price").getAsString());
        // 0.7 × 36 = 25.2 goes to the single muscle helper, and the pro share is 0.
        assertEquals("25.2", edited.get("total_muscle_amount").getAsString());          // 70 % of 36 to the one muscle
        assertEquals("0.0", edited.get("total_pros_amount").getAsString());
    }

    /** Removing the only item (confirmed) leaves nothing to send: "Please Select atleast 1 Item." and no call. */
    @Test
    public void noItemLeft_refusedWithoutCall() throws Exception {
        EditItemDetailsActivity items = Robolectric.buildActivity(EditItemDetailsActivity.class,
                new Intent(app, EditItemDetailsActivity.class).putExtra("move_details", moveDetails("104"))
                        .putExtra("service_discount", "0")).setup().get();
        // Deleting the only item on move 104 asks first; the positive button confirms.
        row(items.findViewById(R.id.item_detail_recyclerview), 0).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TextView count = items.findViewById(R.id.total_items_quantity);
        // The confirmed removal shows up only after the dialog's answer is handled, so the test
        // waits for the count to read 0.
        TestServer.await(() -> count.getText().toString().equals("0"));   // the dialog posts its answer

        items.findViewById(R.id.conitnue_btn_layout).performClick();
        // The toast text has a trailing space. With no item left nothing is sent: the screen stays
        // open and helper_edited stays "0".
        assertEquals("Please Select atleast 1 Item. ", ShadowToast.getTextOfLatestToast());
        assertFalse(items.isFinishing());
        assertEquals("0", move("104").get("helper_edited").getAsString());
    }

    // ---- helpers ----

    /** The move as get-move-detail-by-id returns it, passed on as MoveDetailsFromScheduledMoveActivity does. */
    private String moveDetails(String requestId) throws Exception {
        // The move is requested in the UTC time zone.
        JsonElement body = ApiClient.getRetrofitInstance(app).create(ApiInterface.class)
                .getMoveDetailsById(requestId, "UTC").execute().body();
        // The JSON is read into MovesDetailsModel and written back out, so only fields the model
        // declares reach the screen, in the model's own form.
        return new Gson().toJson(new Gson().fromJson(body, MovesDetailsModel.class));
    }

    /** The next started activity, which must be of the given class. */
    private Intent next(Class<?> expected) {
        // getNextStartedActivity takes the Intent off the queue, so two calls in a row return
        // successive launches.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static List<String> visibleTitles(RecyclerView services) {
        List<String> out = new ArrayList<>();
        // Only cards that are VISIBLE count; the adapter still has rows for hidden services, such
        // as the four rows with two visible on move 105.
        for (int i = 0; i < services.getAdapter().getItemCount(); i++) {
            View card = row(services, i).findViewById(R.id.card_service_type);
            if (card.getVisibility() == View.VISIBLE)
                out.add(((TextView) card.findViewById(R.id.service_type_title)).getText().toString());
        }
        return out;
    }
}
