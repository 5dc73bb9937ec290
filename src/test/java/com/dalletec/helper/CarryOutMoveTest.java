/*
 * Drives the scheduled-move screen through a move's steps against TestServer and checks both the
 * screen and the server's JSON state. setUp starts the server and signs in as the verified
 * account. open builds the activity for a request id and a source and keeps its controller in
 * screen, so a test can recreate it. Clicks are followed by TestServer.await on a server or UI
 * condition, and mine and status read helper 1's assignment from the state. Several tests write
 * helper_status into that state first so the screen opens at a later step. The status goes "1",
 * "2", "3", "4" as the service starts, the pickup photos are done and the drop-off photos are
 * done.
 */
package com.dalletec.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.canhub.cropper.CropImage;
import com.dalletec.helper.activity.moves.MoveDetailsFromScheduledMoveActivity;
import com.dalletec.helper.activity.report_problem.ReportAProblemActivity;
import com.dalletec.helper.fragments.app_rating.AppRatingDialog;
import com.dalletec.helper.fragments.customer_review.CustomerRatingDialog;
import com.dalletec.helper.fragments.helper.AllotedHelperDialog;
import com.dalletec.helper.fragments.helper.PendingHelperDialog;
import com.dalletec.helper.fragments.pickup_dropoff_photos.PickupDropoffPhotosFragment;
import com.dalletec.helper.modelClasses.pickupDropoffPics.PickupDropofPicsModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.smart_reply.ChatActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Carrying out an accepted move in MoveDetailsFromScheduledMoveActivity, photos, ratings, reporting. */
@RunWith(RobolectricTestRunner.class)
public class CarryOutMoveTest {

    private Application app;

    /**
     * Runs before every test, so each one starts from TestServer.start, signed in as the verified
     * account. The partner test switches accounts and then switches back itself.
     */
    @Before
    public void setUp() {
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
        TestServer.signIn(app, "verified@example.com", "Secret123");
    }

    // ---- helpers ----

    /** The screen open() opened last, to turn it (recreate it as the system does). */
    private ActivityController<MoveDetailsFromScheduledMoveActivity> screen;

    /**
     * Passes the request id and the source screen as extras and runs the activity up to resumed
     * with setup, keeping the controller in screen for recreate. It then waits for relative_main
     * to turn visible. withoutAMoveOnlyAToast shows that this never happens when the move is
     * missing, so open cannot be used for that case.
     */
    private MoveDetailsFromScheduledMoveActivity open(String requestId, String source) {
        Intent intent = new Intent(app, MoveDetailsFromScheduledMoveActivity.class)
                .putExtra("request_id", requestId).putExtra("source_fragment", source);
        screen = Robolectric.buildActivity(MoveDetailsFromScheduledMoveActivity.class, intent).setup();
        MoveDetailsFromScheduledMoveActivity activity = screen.get();
        TestServer.await(() -> activity.findViewById(R.id.relative_main).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Helper 1's assignment on a move in the server's state. */
    private static JsonObject mine(String requestId) {
        // Looks up the move by request id, then its helper entry with helper_id 1. It returns null
        // when either is missing, so status throws a NullPointerException for a move helper 1 is
        // not on.
        for (JsonElement m : TestServer.state().getAsJsonArray("moves")) {
            JsonObject move = m.getAsJsonObject();
            if (!move.get("request_id").getAsString().equals(requestId)) continue;
            for (JsonElement h : move.getAsJsonArray("helpers"))
                if (h.getAsJsonObject().get("helper_id").getAsInt() == 1) return h.getAsJsonObject();
        }
        return null;
    }

    private static String status(String requestId) {
        return mine(requestId).get("helper_status").getAsString();
    }

    /**
     * Returns the first fragment of the type that is added and not being removed, so a dialog that
     * is closing is not counted, and null when there is none. The cast holds because of the
     * isInstance check.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(MoveDetailsFromScheduledMoveActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) return (T) f;
        return null;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestServer.await(() -> true);
    }

    /** Ends the service with one drop-off photo and returns the customer rating dialog that follows. */
    private CustomerRatingDialog endService(MoveDetailsFromScheduledMoveActivity activity) throws Exception {
        // Only works once the status is "3", so callers write that into the state before opening
        // the screen. It waits for both the status "4" and the rating dialog, because the dialog
        // is used right after.
        click(activity, R.id.linear_end_service);
        PickupDropoffPhotosFragment photos = shown(activity, PickupDropoffPhotosFragment.class);
        addPhoto(photos);
        photos.getView().findViewById(R.id.button_done).performClick();
        TestServer.await(() -> "4".equals(status("104")) && shown(activity, CustomerRatingDialog.class) != null);
        return shown(activity, CustomerRatingDialog.class);
    }

    /** Taps the grid's add slot, answers the picker with a small PNG and waits for its upload. */
    private void addPhoto(PickupDropoffPhotosFragment photos) throws Exception {
        RecyclerView grid = photos.getView().findViewById(R.id.recycler_item_pic);
        // The add slot is the last cell, so it sits at count - 1 before the upload, and the grid
        // holds count + 1 cells after it.
        int count = grid.getAdapter().getItemCount();
        // A RecyclerView only creates view holders during layout, so without this measure and
        // layout, findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(count - 1).itemView.findViewById(R.id.img_capture_image).performClick();
        // The picker is only recorded, not run. The test checks its action and then calls
        // onActivityResult itself, with the crop request code and a PNG from TestServer.image, as
        // the picker would.
        Intent picker = shadowOf(photos.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Counting the uploads before the result lets the wait detect exactly one new upload,
        // whatever the state held before.
        int uploads = TestServer.state().getAsJsonArray("uploads").size();
        photos.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(TestServer.image(app, "item.png")));
        TestServer.await(() -> TestServer.state().getAsJsonArray("uploads").size() == uploads + 1
                && grid.getAdapter().getItemCount() == count + 1);
    }

    // ---- starting the service and the pickup photos ----

    @Test
    public void startServiceThenPickupPhotosAdvanceTheStatus() throws Exception {
        MoveDetailsFromScheduledMoveActivity activity = open("104", "scheduled");
        assertEquals("Carla Customer", ((TextView) activity.findViewById(R.id.txt_customer_name)).getText().toString());
        TestServer.await(() -> mine("104").has("helper_lat"));   // the helper's location is sent on opening

        // The status goes from "1" to "2" on start service, which also opens the photos. It goes
        // to "3" once one pickup photo is done, and the button then reads the drop-off label.
        click(activity, R.id.button_service_progress);
        TestServer.await(() -> shown(activity, PickupDropoffPhotosFragment.class) != null);
        assertEquals("2", status("104"));
        PickupDropoffPhotosFragment photos = shown(activity, PickupDropoffPhotosFragment.class);
        addPhoto(photos);
        photos.getView().findViewById(R.id.button_done).performClick();
        TestServer.await(() -> "3".equals(status("104")));

        // One photo was added, so exactly one pickup URL is stored, pointing at the server's
        // uploads.
        assertEquals(1, mine("104").getAsJsonArray("pickup_photo_url").size());
        assertTrue(mine("104").getAsJsonArray("pickup_photo_url").get(0).getAsString().contains("/uploads/"));
        assertEquals("Photo uploaded successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("304 Elm Street, Dallas, TX 75201", mine("104").get("job_address").getAsString());
        TestServer.await(() -> activity.getString(R.string.service_progress_dropoff)
                .equals(((TextView) activity.findViewById(R.id.button_service_progress)).getText().toString()));

        // shown back when the screen is opened again, and no longer to be changed
        MoveDetailsFromScheduledMoveActivity again = open("104", "scheduled");
        click(again, R.id.linear_start_service);
        View shownBack = shown(again, PickupDropoffPhotosFragment.class).getView();
        assertEquals(1, ((RecyclerView) shownBack.findViewById(R.id.recycler_item_pic)).getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, shownBack.findViewById(R.id.button_done).getVisibility());
    }

    /**
     * Move 105 has a partner. Her four pickup photos, sent straight through the API, must not stop
     * helper 1 from adding his own and reaching status "3".
     */
    @Test
    public void eachHelperOfAMoveRecordsHisOwnPickupPhotos() throws Exception {
        TestServer.signIn(app, "partner@example.com", "Secret123");   // the partner on move 105 fills her 4 slots first
        // The JSON-type Retrofit instance is used here, and execute runs the call synchronously,
        // so the photos are stored before helper 1 signs back in.
        ApiClient.getRetrofitInstanceRestApiForJsonType(app).create(ApiInterface.class).uploadPickupPhoto(new PickupDropofPicsModel("105",
                new ArrayList<>(List.of("a.png", "b.png", "c.png", "d.png")))).execute();
        TestServer.signIn(app, "verified@example.com", "Secret123");

        MoveDetailsFromScheduledMoveActivity activity = open("105", "scheduled");
        click(activity, R.id.linear_start_service);
        PickupDropoffPhotosFragment photos = shown(activity, PickupDropoffPhotosFragment.class);
        addPhoto(photos);
        photos.getView().findViewById(R.id.button_done).performClick();
        TestServer.await(() -> "3".equals(status("105")));
    }

    // ---- call, chat and the partner helper ----

    @Test
    public void callFetchesTheCustomersNumberMessageOpensTheChatAndThePartnerIsShown() {
        MoveDetailsFromScheduledMoveActivity activity = open("105", "scheduled");
        click(activity, R.id.img_call);
        // The dial intent is started only after the number comes back from the server, so the test
        // waits for it instead of reading it right after the click.
        TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1 555 0202", dial.getData().toString());

        click(activity, R.id.img_message);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("chat_id"));
        assertEquals("2", chat.getStringExtra("to_user"));

        click(activity, R.id.other_helper_info);
        TestServer.await(() -> shown(activity, AllotedHelperDialog.class) != null);
        assertTrue(((TextView) shown(activity, AllotedHelperDialog.class).getView().findViewById(R.id.helper_name))
                .getText().toString().startsWith("Paula"));

        // the screen is turned: the system recreates the partner dialog, and its message button still opens a chat
        screen.recreate();
        // After recreate, screen.get() is the new activity, so the dialog found here is the one
        // the system rebuilt, not the one opened above.
        shown(screen.get(), AllotedHelperDialog.class).getView().findViewById(R.id.helper_message).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- drop-off photos, customer rating, app rating; the move is then completed ----

    @Test
    public void dropoffPhotosCompleteTheMoveThenTheCustomerAndTheAppAreRated() throws Exception {
        // Writing status "3" into the state lets the screen open at the drop-off step without
        // going through the pickup photos.
        mine("104").addProperty("helper_status", "3");
        MoveDetailsFromScheduledMoveActivity activity = open("104", "scheduled");

        CustomerRatingDialog rating = endService(activity);
        assertEquals(1, mine("104").getAsJsonArray("dropoff_photo_url").size());
        assertFalse(activity.findViewById(R.id.button_service_progress).isEnabled());   // completed

        rating.getView().findViewById(R.id.four_star).performClick();
        rating.getView().findViewById(R.id.rate_btn).performClick();
        TestServer.await(() -> shown(activity, AppRatingDialog.class) != null);
        // The last review is read, so any reviews stored before this one do not matter.
        JsonObject review = TestServer.state().getAsJsonArray("reviews").get(TestServer.state().getAsJsonArray("reviews").size() - 1).getAsJsonObject();
        assertEquals("104", review.get("request_id").getAsString());
        assertEquals(4, review.get("rating").getAsInt());

        AppRatingDialog appRating = shown(activity, AppRatingDialog.class);
        View dialog = appRating.getView();
        // Submit checks the rating before the feedback. An empty dialog gives the rating toast,
        // and a rating alone gives the feedback toast.
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Please Select Rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(3);
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.message_edittext)).setText("The map was slow");
        dialog.findViewById(R.id.submit).performClick();
        TestServer.await(() -> activity.getString(R.string.app_rating_thanks).equals(ShadowToast.getTextOfLatestToast()));

        // Reads the stored rating back through the API rather than from the state. is_rated turns
        // to 1, with the rating and text just sent.
        JsonObject stored = ApiClient.getRetrofitInstance(app).create(ApiInterface.class).getHelperAppRating("104").execute().body().getAsJsonObject();
        assertEquals(1, stored.get("is_rated").getAsInt());
        assertEquals(3, stored.get("rating").getAsInt());
        assertEquals("The map was slow", stored.get("review").getAsString());
    }

    @Test
    public void aCustomerRatingLostOnTheNetworkLetsGoOfTheScreenAndSaysSo() throws Exception {
        mine("104").addProperty("helper_status", "3");
        MoveDetailsFromScheduledMoveActivity activity = open("104", "scheduled");
        CustomerRatingDialog rating = endService(activity);
        // While offline the rating call fails, and the wait ends on the failure toast while still
        // inside the offline block.
        TestServer.offline(() -> {
            rating.getView().findViewById(R.id.rate_btn).performClick();
            TestServer.await(() -> activity.getString(R.string.api_call_failed).equals(ShadowToast.getTextOfLatestToast()));
        });
        // The latest dialog is the one the rating call showed, and the failure must close it.
        assertFalse("the spinner is gone", ShadowDialog.getLatestDialog().isShowing());
        // No review is in the state at all, so the failed call left nothing behind.
        assertEquals(0, TestServer.state().getAsJsonArray("reviews").size());
    }

    @Test
    public void theCustomerRatingTurnedWithTheScreenClosesInsteadOfCrashing() throws Exception {
        mine("104").addProperty("helper_status", "3");
        endService(open("104", "scheduled"));
        screen.recreate();   // the system recreates the dialog without its move and listener
        TestServer.await(() -> true);
        assertNull(shown(screen.get(), CustomerRatingDialog.class));
    }

    // ---- the order of the steps: nothing is sent out of turn ----

    @Test
    public void stepsOutOfTurnAreRefusedOnTheScreen() {
        // Move 104 is at status "1", so end service is refused with a toast and the status stays
        // as it is.
        MoveDetailsFromScheduledMoveActivity notStarted = open("104", "scheduled");
        click(notStarted, R.id.linear_end_service);
        assertEquals(notStarted.getString(R.string.start_service_first), ShadowToast.getTextOfLatestToast());
        assertEquals("1", status("104"));
        assertEquals(View.GONE, notStarted.findViewById(R.id.toolbar_btn_accept_move).getVisibility());   // no editing yet

        MoveDetailsFromScheduledMoveActivity pending = open("106", "pending");   // the partner has not accepted yet
        click(pending, R.id.linear_start_service);
        // The pending dialog appears in place of the photos, and the status is left at "1".
        assertNotNull(shown(pending, PendingHelperDialog.class));
        assertEquals("1", status("106"));

        MoveDetailsFromScheduledMoveActivity started = open("105", "scheduled");   // no pickup photos yet
        click(started, R.id.linear_end_service);
        // Move 105 is at "2" with no pickup photos, so end service shows the pending dialog with
        // the upload request instead of the drop-off photos.
        PendingHelperDialog ask = shown(started, PendingHelperDialog.class);
        assertEquals(started.getString(R.string.upload_pickup_item_photos),
                ((TextView) ask.getView().findViewById(R.id.dialog_txt)).getText().toString());
        assertNull(shown(started, PickupDropoffPhotosFragment.class));
        assertEquals("2", status("105"));
        assertEquals(View.VISIBLE, started.findViewById(R.id.toolbar_btn_accept_move).getVisibility());   // editable once started

        mine("105").addProperty("helper_status", "3");   // picked up: the pickup photos are frozen
        MoveDetailsFromScheduledMoveActivity pickedUp = open("105", "scheduled");
        click(pickedUp, R.id.linear_start_service);
        assertEquals(View.INVISIBLE, shown(pickedUp, PickupDropoffPhotosFragment.class).getView()
                .findViewById(R.id.button_done).getVisibility());

        MoveDetailsFromScheduledMoveActivity done = open("107", "complete");   // completed: every photo is frozen
        // A completed move's progress button is disabled and the toolbar's accept button is
        // hidden, yet the drop-off photos still open, with Done hidden.
        assertFalse(done.findViewById(R.id.button_service_progress).isEnabled());
        assertEquals(View.GONE, done.findViewById(R.id.toolbar_btn_accept_move).getVisibility());
        click(done, R.id.linear_end_service);
        assertEquals(View.INVISIBLE, shown(done, PickupDropoffPhotosFragment.class).getView()
                .findViewById(R.id.button_done).getVisibility());
    }

    @Test
    public void photosDoneWithoutAPhotoSendsNothing() {
        // Move 105 is at "2". Done with an empty grid only shows a toast, stores no pickup URL and
        // keeps the status.
        MoveDetailsFromScheduledMoveActivity activity = open("105", "scheduled");
        click(activity, R.id.linear_start_service);
        shown(activity, PickupDropoffPhotosFragment.class).getView().findViewById(R.id.button_done).performClick();
        TestServer.await(() -> true);
        assertEquals("Please upload items photo.", ShadowToast.getTextOfLatestToast());
        assertFalse(mine("105").has("pickup_photo_url"));
        assertEquals("2", status("105"));
    }

    @Test
    public void withoutAMoveOnlyAToast() {
        // Built without open, since open waits for relative_main to turn visible and here it stays
        // GONE. An intent without extras gives only the toast.
        MoveDetailsFromScheduledMoveActivity noMove =
                Robolectric.buildActivity(MoveDetailsFromScheduledMoveActivity.class, new Intent()).setup().get();
        assertEquals(noMove.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, noMove.findViewById(R.id.relative_main).getVisibility());
    }

    // ---- report a problem ----

    @Test
    public void reportAProblemIsStored() {
        // The activity is built without extras. After submit, the report is stored, the success
        // toast shows and the activity finishes.
        ReportAProblemActivity activity = Robolectric.buildActivity(ReportAProblemActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.message_edittext)).setText("The pickup photos did not upload on move 104");
        click(activity, R.id.btn_submit);
        TestServer.await(() -> "Report has been added successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        // Only the last report is compared, so reports already in the state do not matter.
        JsonObject report = TestServer.state().getAsJsonArray("reports").get(TestServer.state().getAsJsonArray("reports").size() - 1).getAsJsonObject();
        assertEquals("The pickup photos did not upload on move 104", report.get("message").getAsString());
    }

    @Test
    public void reportWithoutADescriptionSendsNothing() {
        // The count is taken first so the check holds whatever reports the state starts with. An
        // empty description shows a toast, stores nothing and keeps the screen open.
        int reports = TestServer.state().getAsJsonArray("reports").size();
        ReportAProblemActivity activity = Robolectric.buildActivity(ReportAProblemActivity.class).setup().get();
        click(activity, R.id.btn_submit);
        assertEquals(activity.getString(R.string.enter_problem), ShadowToast.getTextOfLatestToast());
        assertEquals(reports, TestServer.state().getAsJsonArray("reports").size());
        assertFalse(activity.isFinishing());
    }
}
