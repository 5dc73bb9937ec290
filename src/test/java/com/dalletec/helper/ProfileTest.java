/*
 * Covers the helper's profile, vehicle and vehicle photos, earnings, tips, PayPal id and service
 * change under Robolectric, each after TestServer.start and a sign-in. Input goes through the real
 * views: clicks, setText, synthetic touches, a date picker, and image picks answered by pickImage
 * with a file from TestServer.image. Each test then reads back both the screen and
 * TestServer.state's helpers array. There, index 0 holds the verified account, 1 the partner and 3
 * the review account. This shows that a save stored its data or that a refused one left the data
 * untouched. Server answers arrive after the click, so checks wait through TestServer.await.
 */
package com.dalletec.helper;

import static com.dalletec.helper.TestServer.row;
import static com.dalletec.helper.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.MotionEvent;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalletec.helper.activity.change_service.ChangeServiceActivity;
import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.others.ShowFullImageActivity;
import com.dalletec.helper.activity.payment_releted.CheckPaymentModeActivity;
import com.dalletec.helper.activity.signup_forms.PhoneNumberActivity;
import com.dalletec.helper.activity.signup_forms.SecondFormSignUpActivity;
import com.dalletec.helper.activity.signup_forms.ThirdFormSignupUploadPicActivity;
import com.dalletec.helper.activity.userProfile.AccountingInfoActivity;
import com.dalletec.helper.activity.userProfile.EditVehicleInfoActivity;
import com.dalletec.helper.activity.userProfile.HelperProfileActivity;
import com.dalletec.helper.activity.userProfile.HelperVehicleInfoActivity;
import com.dalletec.helper.activity.userProfile.TipPaymentInfoActivity;
import com.dalletec.helper.activity.userProfile.UploadVechiclePicActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile, vehicle, vehicle photos, accounting, tips, PayPal id and service change against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Application context for sign-in, image files and the pref file.
     */
    private Application app;

    /**
     * No sign-in here; each test signs in with the account whose stored record it later checks.
     */
    @Before
    public void setUp() {
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
    }

    /**
     * Returns the stored helper record at this index from the server state. Tests edit it before
     * opening a screen or compare it after a save.
     */
    private JsonObject helper(int index) {
        return TestServer.state().getAsJsonArray("helpers").get(index).getAsJsonObject();
    }

    /**
     * Waits until the latest toast has exactly this text; any other latest toast keeps it waiting.
     */
    private static void awaitToast(String text) {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Answers the cropper stand-in's picker (started by the screen) with a small PNG from the cache dir. */
    private void pickImage(Activity a) throws Exception {
        // Skips earlier starts-for-result until one with ACTION_GET_CONTENT appears, then answers
        // that same intent with RESULT_OK and a uri from TestServer.image. If none is queued, the
        // shadow returns null and the loop throws a NullPointerException.
        ShadowActivity.IntentForResult picker;
        do picker = shadowOf(a).getNextStartedActivityForResult();
        while (!Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction()));
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(TestServer.image(app, "picked.png")));
    }

    /**
     * Reads a view from the first row of paid_recyclerview. It returns an empty string while the
     * list, adapter or rows are missing, so awaits can poll it before data arrive.
     */
    private static String firstRowText(Activity a, int viewId) {
        RecyclerView list = a.findViewById(R.id.paid_recyclerview);
        return list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0 ? "" : text(row(list, 0), viewId);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the screen shows the picked file:// image (ImageDecoder)
    public void profileShownThenPhoneAndPhotoChangedAndStored() throws Exception {
        // Save comes after Edit, a phone returned from PhoneNumberActivity and a picked photo. The
        // server must then hold the new phone, the unchanged first and last names, and a photo url
        // ending in the picked file name.
        TestServer.signIn(app, "verified@example.com", "Secret123");
        HelperProfileActivity profile = Robolectric.buildActivity(HelperProfileActivity.class).setup().get();
        TestServer.await(() -> text(profile, R.id.helper_name).equals("Victor Verified"));
        assertEquals("verified@example.com", text(profile, R.id.txt_helper_email));
        assertEquals("4.8", text(profile, R.id.txt_helper_rating));

        // The toolbar text toggles: the first click enters edit mode and reads Save, and the
        // second click saves.
        profile.findViewById(R.id.toolbar_edit_txt).performClick();
        assertEquals("Save", text(profile, R.id.toolbar_edit_txt));
        profile.findViewById(R.id.img_edit_phone).performClick();
        Intent phone = shadowOf(profile).getNextStartedActivity();
        assertEquals(PhoneNumberActivity.class.getName(), phone.getComponent().getClassName());
        // PhoneNumberActivity is not run; its result is delivered here with the number in the
        // verifiedPhone extra.
        shadowOf(profile).receiveResult(phone, Activity.RESULT_OK, new Intent().putExtra("verifiedPhone", "+1 555 0199"));
        profile.findViewById(R.id.img_upload_pic).performClick();
        pickImage(profile);
        profile.findViewById(R.id.toolbar_edit_txt).performClick();

        awaitToast("Profile has been updated successfully.");
        assertEquals("+1 555 0199", helper(0).get("phone_num").getAsString());
        assertEquals("Victor", helper(0).get("first_name").getAsString());
        assertEquals("Verified", helper(0).get("last_name").getAsString());
        assertTrue(helper(0).get("photo_url").getAsString().endsWith("picked.png"));
        TestServer.await(() -> text(profile, R.id.toolbar_edit_txt).equals("Edit"));
    }

    @Test
    public void profileSaveNeedsAPhoneAndCallsNothing() {
        TestServer.signIn(app, "verified@example.com", "Secret123");
        // Clears the stored phone before opening. Edit then Save must show phone_error, stay in
        // edit mode and leave the stored phone empty.
        helper(0).addProperty("phone_num", "");
        HelperProfileActivity profile = Robolectric.buildActivity(HelperProfileActivity.class).setup().get();
        TestServer.await(() -> text(profile, R.id.helper_name).equals("Victor Verified"));
        profile.findViewById(R.id.toolbar_edit_txt).performClick();
        profile.findViewById(R.id.toolbar_edit_txt).performClick();
        assertEquals(profile.getString(R.string.phone_error), ShadowToast.getTextOfLatestToast());
        assertEquals("Save", text(profile, R.id.toolbar_edit_txt));
        assertEquals("", helper(0).get("phone_num").getAsString());
    }

    @Test
    public void vehicleShownAndEditRequestSentWithANewInsurancePhoto() throws Exception {
        TestServer.signIn(app, "verified@example.com", "Secret123");
        HelperVehicleInfoActivity info = Robolectric.buildActivity(HelperVehicleInfoActivity.class).setup().get();
        // The vehicle fields appear only after the server answer, so the plate text is used as the
        // signal that loading is done.
        TestServer.await(() -> text(info, R.id.txt_vehicle_plate_no).equals("HLP-1001"));
        assertEquals("Cargo Van", text(info, R.id.txt_vehicle_type));
        assertEquals("06/30/2027", text(info, R.id.txt_policy_exiry));
        // The first vehicle photo opens ShowFullImageActivity with the stored path, and building
        // that activity checks that it starts from this intent.
        row(info.findViewById(R.id.recycler_vehicle_pic), 0).findViewById(R.id.img_vehicle).performClick();
        Intent full = shadowOf(info).getNextStartedActivity();
        assertEquals(ShowFullImageActivity.class.getName(), full.getComponent().getClassName());
        assertTrue(full.getStringExtra("imgPath").endsWith("/uploads/vehicle1.png"));
        Robolectric.buildActivity(ShowFullImageActivity.class, full).setup();

        // Edit opens EditVehicleInfoActivity prefilled with the stored plate. A new plate and a
        // second insurance photo go out as a vehicle_request, and the stored vehicle keeps its old
        // plate until that request is handled.
        info.findViewById(R.id.toolbar_edit_txt).performClick();
        Intent editIntent = shadowOf(info).getNextStartedActivity();
        assertEquals(EditVehicleInfoActivity.class.getName(), editIntent.getComponent().getClassName());
        EditVehicleInfoActivity edit = Robolectric.buildActivity(EditVehicleInfoActivity.class, editIntent).setup().get();
        assertEquals("HLP-1001", text(edit, R.id.edt_vehicle_plateNo));
        ((EditText) edit.findViewById(R.id.edt_vehicle_plateNo)).setText("NEW-2002");
        edit.findViewById(R.id.insurance_placeholder_card).performClick();
        pickImage(edit);
        RecyclerView insurance = edit.findViewById(R.id.insurance_photo_recycler);
        TestServer.await(() -> insurance.getAdapter().getItemCount() == 2);
        edit.findViewById(R.id.btn_save).performClick();

        // The edit screen finishes with RESULT_OK. That result is then delivered to the info
        // screen, which must show card_edit_request and hide the edit action.
        TestServer.await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject request = helper(0).getAsJsonObject("vehicle_request");
        assertEquals("NEW-2002", request.get("plate_num").getAsString());
        assertEquals(2, request.getAsJsonArray("insurance_photo").size());
        assertEquals(4, request.getAsJsonArray("vehicle_photo").size());
        assertEquals("HLP-1001", helper(0).getAsJsonObject("vehicle").get("plate_num").getAsString());

        shadowOf(info).receiveResult(editIntent, Activity.RESULT_OK, new Intent());
        TestServer.await(() -> info.findViewById(R.id.card_edit_request).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, info.findViewById(R.id.toolbar_edit_txt).getVisibility());
    }

    @Test
    public void vehicleEditNeedsAPlateNumberAndSendsNothing() {
        TestServer.signIn(app, "verified@example.com", "Secret123");
        HelperVehicleInfoActivity info = Robolectric.buildActivity(HelperVehicleInfoActivity.class).setup().get();
        TestServer.await(() -> text(info, R.id.txt_vehicle_plate_no).equals("HLP-1001"));
        info.findViewById(R.id.toolbar_edit_txt).performClick();
        EditVehicleInfoActivity edit = Robolectric.buildActivity(EditVehicleInfoActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.edt_vehicle_plateNo)).setText("");
        // A blank plate shows vehicle_plateno_error, keeps the screen open and stores no
        // vehicle_request.
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals(edit.getString(R.string.vehicle_plateno_error), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertFalse(helper(0).has("vehicle_request"));
    }

    @Test
    public void vehiclePhotoReplacedOnlyWithFourPhotos() throws Exception {
        TestServer.signIn(app, "verified@example.com", "Secret123");
        HelperVehicleInfoActivity info = Robolectric.buildActivity(HelperVehicleInfoActivity.class).setup().get();
        TestServer.await(() -> text(info, R.id.txt_vehicle_plate_no).equals("HLP-1001"));
        info.findViewById(R.id.textview_edit_photos).performClick();
        Intent photosIntent = shadowOf(info).getNextStartedActivity();
        assertEquals(UploadVechiclePicActivity.class.getName(), photosIntent.getComponent().getClassName());
        UploadVechiclePicActivity photos = Robolectric.buildActivity(UploadVechiclePicActivity.class, photosIntent).setup().get();

        // After one of the four photos is deleted, submit shows please_upload_vehicle_phots and
        // the screen stays open, so all four are required. A new pick restores the count to four
        // and submit then goes through.
        row(photos.findViewById(R.id.recycler_vehicle), 0).findViewById(R.id.img_delete).performClick();
        photos.findViewById(R.id.btn_submit).performClick();
        assertEquals(photos.getString(R.string.please_upload_vehicle_phots), ShadowToast.getTextOfLatestToast());
        assertFalse(photos.isFinishing());

        photos.findViewById(R.id.img_upload_pic).performClick();
        pickImage(photos);
        RecyclerView list = photos.findViewById(R.id.recycler_vehicle);
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        photos.findViewById(R.id.btn_submit).performClick();

        TestServer.await(photos::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        // The replacement is stored first, with photo_id 1 and a url ending in the picked file
        // name.
        JsonArray stored = helper(0).getAsJsonObject("vehicle").getAsJsonArray("vehicle_photo_url");
        assertEquals(4, stored.size());
        JsonObject first = stored.get(0).getAsJsonObject();
        assertEquals("1", first.get("photo_id").getAsString());
        assertTrue(first.get("photo_url").getAsString().endsWith("picked.png"));
    }

    @Test
    public void earningsPaidAndUnpaidFromTheServer() {
        TestServer.signIn(app, "verified@example.com", "Secret123");
        // Paid entries load first; tapping unpaid_txt reloads the list with unpaid ones, which
        // shows as a different first-row total.
        AccountingInfoActivity accounting = Robolectric.buildActivity(AccountingInfoActivity.class).setup().get();
        TestServer.await(() -> firstRowText(accounting, R.id.total_payable_amount).equals("$84.00"));
        assertEquals("Nov 05, 2026 11:05 AM", firstRowText(accounting, R.id.date_time));
        accounting.findViewById(R.id.unpaid_txt).performClick();
        TestServer.await(() -> firstRowText(accounting, R.id.total_payable_amount).equals("$60.00"));
    }

    @Test
    public void tipsPaidAndUnpaidFromTheServer() {
        TestServer.signIn(app, "verified@example.com", "Secret123");
        // Same paid-then-unpaid switch as earnings, on the tip list.
        TipPaymentInfoActivity tips = Robolectric.buildActivity(TipPaymentInfoActivity.class).setup().get();
        TestServer.await(() -> firstRowText(tips, R.id.total_payable_amount).equals("$10.00"));
        tips.findViewById(R.id.unpaid_txt).performClick();
        TestServer.await(() -> firstRowText(tips, R.id.total_payable_amount).equals("$5.00"));
    }

    @Test
    public void noEarningsOrTipsShowTheEmptyPage() {
        // The partner account has no earnings or tips, so both screens show no_content_layout; for
        // tips this is checked after switching to unpaid.
        TestServer.signIn(app, "partner@example.com", "Secret123");
        AccountingInfoActivity accounting = Robolectric.buildActivity(AccountingInfoActivity.class).setup().get();
        TestServer.await(() -> accounting.findViewById(R.id.no_content_layout).getVisibility() == View.VISIBLE);
        TipPaymentInfoActivity tips = Robolectric.buildActivity(TipPaymentInfoActivity.class).setup().get();
        tips.findViewById(R.id.unpaid_txt).performClick();
        TestServer.await(() -> tips.findViewById(R.id.no_content_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void paypalIdEditedAndStored() {
        TestServer.signIn(app, "verified@example.com", "Secret123");
        CheckPaymentModeActivity payment = Robolectric.buildActivity(CheckPaymentModeActivity.class).setup().get();
        // The stored id fills a disabled field. The first click on save_paypal_id unlocks it and
        // reads Add. The second click stores the new id on the server and in the pref file under
        // paypalMerchantId, and the button reads Edit again.
        EditText email = payment.findViewById(R.id.paypal_email);
        assertEquals("victor.paypal@example.com", email.getText().toString());
        assertFalse(email.isEnabled());
        payment.findViewById(R.id.save_paypal_id).performClick();
        assertEquals("Add", text(payment, R.id.save_paypal_id));
        email.setText("victor.new@example.com");
        payment.findViewById(R.id.save_paypal_id).performClick();

        awaitToast("Payment info updated successfully.");
        assertEquals("victor.new@example.com", helper(0).get("paypal_merchant_id").getAsString());
        assertEquals("victor.new@example.com",
                app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("paypalMerchantId", ""));
        assertEquals("Edit", text(payment, R.id.save_paypal_id));
    }

    @Test
    public void paypalIdEmptyIsRefused() {
        TestServer.signIn(app, "partner@example.com", "Secret123");
        CheckPaymentModeActivity payment = Robolectric.buildActivity(CheckPaymentModeActivity.class).setup().get();
        // With an empty stored id the button already reads Add, so one click tries to save. The
        // empty field only shows a toast and leaves the stored id empty.
        assertEquals("Add", text(payment, R.id.save_paypal_id));
        payment.findViewById(R.id.save_paypal_id).performClick();
        assertEquals("Please enter your email id.", ShadowToast.getTextOfLatestToast());
        assertEquals("", helper(1).get("paypal_merchant_id").getAsString());
    }

    /**
     * Builds ChangeServiceActivity, taps the given service card and presses Yes on the latest
     * dialog, which is the confirmation that the card opened.
     */
    private ChangeServiceActivity chooseService(int card) {
        ChangeServiceActivity change = Robolectric.buildActivity(ChangeServiceActivity.class).setup().get();
        change.findViewById(card).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        return change;
    }

    @Test
    public void serviceChangedToMuscleGoesHome() {
        // Muscle needs no vehicle, so the screen finishes, starts HomeActivity and stores service
        // type 2 on the review account.
        TestServer.signIn(app, "review@example.com", "Secret123");
        ChangeServiceActivity change = chooseService(R.id.card_muscle_move);
        TestServer.await(change::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, helper(3).get("service_type").getAsInt());
    }

    /** Picks an entry of the list dialog (vehicle type or year) the screen shows under this tag. */
    private static void pickFromList(FragmentActivity a, String tag, int position) {
        // Waits until the tagged dialog fragment exists and also has a view, since the recycler is
        // looked up inside that view.
        TestServer.await(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        View list = a.getSupportFragmentManager().findFragmentByTag(tag).getView();
        RecyclerView recycler = list.findViewById(R.id.recycler_vehicle_fragment);
        // Measures and lays out the recycler at a large exact size so the requested row has a view
        // holder; without a layout pass findViewHolderForAdapterPosition returns null. Afterwards
        // it waits for the fragment to be gone, which shows the pick closed the dialog.
        int size = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY);
        recycler.measure(size, size);
        recycler.layout(0, 0, 20000, 20000);
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_vehicle_type).performClick();
        TestServer.await(() -> a.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    private static void touch(View v) {
        // Sends a lone ACTION_UP at the origin; the vehicle type and year fields open their list
        // dialogs on this touch rather than on a click.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void serviceChangedToProAndMuscleThroughTheVehicleSteps() throws Exception {
        TestServer.signIn(app, "review@example.com", "Secret123");
        // Pro and muscle needs a vehicle, so for the review account the screen starts
        // SecondFormSignUpActivity with update_service 3 instead of finishing.
        ChangeServiceActivity change = chooseService(R.id.relative_combine);
        TestServer.await(() -> shadowOf(change).peekNextStartedActivity() != null);
        Intent stepOne = shadowOf(change).getNextStartedActivity();
        assertEquals(SecondFormSignUpActivity.class.getName(), stepOne.getComponent().getClassName());
        assertEquals("3", stepOne.getStringExtra("update_service"));

        SecondFormSignUpActivity vehicle = Robolectric.buildActivity(SecondFormSignUpActivity.class, stepOne).setup().get();
        touch(vehicle.findViewById(R.id.edt_vehicle_type));
        // Position 2 of the type list and position 1 of the year list end up stored as Box Truck
        // and 2024.
        pickFromList(vehicle, "vehicleFragment", 2);
        touch(vehicle.findViewById(R.id.edt_vehicle_year));
        pickFromList(vehicle, "vehicleFragment", 1);
        ((EditText) vehicle.findViewById(R.id.edt_vehicle_plateNo)).setText("BOX-3003");
        ((EditText) vehicle.findViewById(R.id.edt_vehicle_company)).setText("Isuzu");
        ((EditText) vehicle.findViewById(R.id.edt_vehicle_model)).setText("NPR");
        ((EditText) vehicle.findViewById(R.id.edt_vehicle_insurance)).setText("INS-777");
        // The picker's month is zero-based, so month 0 is stored as 01 in the expiry; txt_done
        // closes the dialog.
        vehicle.findViewById(R.id.edt_policy_Expiry).performClick();
        TestServer.await(() -> vehicle.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        View calendar = vehicle.getSupportFragmentManager().findFragmentByTag("datePicker").getView();
        ((DatePicker) calendar.findViewById(R.id.datePicker)).updateDate(2028, 0, 31);
        calendar.findViewById(R.id.txt_done).performClick();
        // One insurance photo is picked on this form before next step opens
        // ThirdFormSignupUploadPicActivity.
        vehicle.findViewById(R.id.take_photo_placeholder_card).performClick();
        pickImage(vehicle);
        RecyclerView insurance = vehicle.findViewById(R.id.take_item_photo_recyclerview);
        TestServer.await(() -> insurance.getAdapter().getItemCount() == 1);
        vehicle.findViewById(R.id.btn_next_step).performClick();
        Intent stepTwo = shadowOf(vehicle).getNextStartedActivity();
        assertEquals(ThirdFormSignupUploadPicActivity.class.getName(), stepTwo.getComponent().getClassName());

        ThirdFormSignupUploadPicActivity photos = Robolectric.buildActivity(ThirdFormSignupUploadPicActivity.class, stepTwo).setup().get();
        RecyclerView list = photos.findViewById(R.id.recycler_vehicle);
        // Four photos are added one by one, each awaited until the count matches. count is a
        // separate final copy because the lambda can't capture the changing i.
        for (int i = 1; i <= 4; i++) {
            photos.findViewById(R.id.img_upload_pic).performClick();
            pickImage(photos);
            int count = i;
            TestServer.await(() -> list.getAdapter().getItemCount() == count);
        }
        // Submitting finishes the form, starts HomeActivity and stores service type 3 with the
        // vehicle fields and four photo urls.
        photos.findViewById(R.id.btn_submit).performClick();
        TestServer.await(photos::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(photos).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, helper(3).get("service_type").getAsInt());
        JsonObject stored = helper(3).getAsJsonObject("vehicle");
        assertEquals("Box Truck", stored.get("type").getAsString());
        assertEquals("2024", stored.get("vehicle_year").getAsString());
        assertEquals("BOX-3003", stored.get("plate_num").getAsString());
        assertEquals("2028-01-31", stored.get("insurance_policy_expiry").getAsString());
        assertEquals(4, stored.getAsJsonArray("vehicle_photo_url").size());
    }

    @Test
    public void serviceChangeRefusedWhileMovesAreInProgress() {
        // The verified account has moves in progress. Its current service card is hidden, and
        // choosing another only shows the refusal toast, opens no vehicle form and keeps service
        // type 3.
        TestServer.signIn(app, "verified@example.com", "Secret123");
        ChangeServiceActivity change = chooseService(R.id.card_moveit_pros);
        assertEquals(change.getString(R.string.service_pro_and_muscle), text(change, R.id.tv_selected_title));
        assertEquals(View.GONE, change.findViewById(R.id.relative_combine).getVisibility());   // the current one
        awaitToast("You can't change your service type while you have moves in progress.");
        assertEquals(null, shadowOf(change).getNextStartedActivity());   // the vehicle form is not opened
        assertEquals(3, helper(0).get("service_type").getAsInt());
    }
}
