/*
 * Walks the helper sign-up screens in order (service type, personal details, phone code, vehicle,
 * vehicle photos, questionnaire, about-you answers, headshot, agreement and security key), then
 * the review screen, all under Robolectric against TestServer. Most later-step tests sign in as
 * the account stored at index 3 of the server's helpers, fill in one screen and check three
 * things: the next activity started, the fields on the server's record, and the signUpStep and
 * other flags in the pref SharedPreferences. The private methods at the end drive the parts a user
 * touches: choose and dialog for list dialogs, pickImage for the content-picker result, and
 * smsCode and enterCode for the texted code.
 */
package com.dalletec.helper;

import static com.dalletec.helper.TestServer.helper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalletec.helper.activity.others.PendingVerificationActivity;
import com.dalletec.helper.activity.signup_forms.AcceptTermAndConditionActivity;
import com.dalletec.helper.activity.signup_forms.FifthFormSignupOptionalActivity;
import com.dalletec.helper.activity.signup_forms.FirstFormSignupActivity;
import com.dalletec.helper.activity.signup_forms.FourthSignupFormActivity;
import com.dalletec.helper.activity.signup_forms.HelperSecurityKeyActivity;
import com.dalletec.helper.activity.signup_forms.PhoneNumberActivity;
import com.dalletec.helper.activity.signup_forms.SecondFormSignUpActivity;
import com.dalletec.helper.activity.signup_forms.SignupMoveTypeActivity;
import com.dalletec.helper.activity.signup_forms.ThirdFormSignupUploadPicActivity;
import com.dalletec.helper.activity.signup_forms.UploadUserProfilePicActivity;
import com.dalletec.helper.activity.signup_forms.VerifyCodeActivity;
import com.dalletec.helper.fragments.signature.HelperAgreementDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** Sign-up, from choosing the helper type to the account under review, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
    }

    // ---- helper type and personal details ----

    @Test
    public void helperTypeCardOpensStepOneWithTheChosenService() {
        Activity activity = Robolectric.buildActivity(SignupMoveTypeActivity.class).setup().get();
        // relative_combine is the combined card, so step one receives the "Pro and Muscle" service
        // type.
        activity.findViewById(R.id.relative_combine).performClick();
        // The intent is read from the application's shadow, which records activity starts made
        // through any activity.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FirstFormSignupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Pro and Muscle", next.getStringExtra("serviceType"));
    }

    @Test
    public void stepOneStoresTheNewHelperAndGoesOnByServiceType() {
        // fillStepOne leaves the form complete, so this click goes straight to the server.
        FirstFormSignupActivity pro = fillStepOne("Pro", "new.pro@example.com");
        pro.findViewById(R.id.btn_signup).performClick();
        assertNextStarted(SecondFormSignUpActivity.class);
        JsonObject helper = helperByEmail("new.pro@example.com");
        // Pro is stored as service_type 1 and Muscle, further down, as 2. The serviceType pref
        // uses the same code as a string.
        assertEquals(1, helper.get("service_type").getAsInt());
        assertEquals(1, helper.get("signup_step").getAsInt());
        assertEquals("+1 5550001111", helper.get("phone_num").getAsString());
        assertEquals("Dallas", helper.get("helper_city").getAsString());
        // The date picker's default date must already make the helper at least 18: the stored dob
        // may not be later than today minus 18 years.
        assertFalse(LocalDate.parse(helper.get("dob").getAsString()).isAfter(LocalDate.now().minusYears(18)));
        assertEquals("1", prefs().getString("signUpStep", ""));
        assertEquals("1", prefs().getString("serviceType", ""));

        FirstFormSignupActivity muscle = fillStepOne("Muscle", "new.muscle@example.com");
        muscle.findViewById(R.id.btn_signup).performClick();
        // A Muscle helper skips both vehicle steps and goes straight to the fourth form.
        assertNextStarted(FourthSignupFormActivity.class);
        assertEquals(2, helperByEmail("new.muscle@example.com").get("service_type").getAsInt());
    }

    @Test
    public void stepOneChecksItsFieldsAndShowsTheServersRefusal() {
        // The helper count is taken first, so the test can show that the refused sign-up added no
        // record.
        int helpers = TestServer.state().getAsJsonArray("helpers").size();
        FirstFormSignupActivity empty = Robolectric.buildActivity(FirstFormSignupActivity.class,
                new Intent(app, FirstFormSignupActivity.class).putExtra("serviceType", "Pro")).setup().get();
        empty.findViewById(R.id.btn_signup).performClick();
        // With every field empty, the first check to fail is the first name.
        assertEquals(app.getString(R.string.first_name_error), ShadowToast.getTextOfLatestToast());

        FirstFormSignupActivity taken = fillStepOne("Pro", "verified@example.com");
        taken.findViewById(R.id.btn_signup).performClick();
        // The refusal text comes from the server's reply and is shown as it is, in a toast.
        TestServer.await(() -> "This email address is already registered.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(helpers, TestServer.state().getAsJsonArray("helpers").size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- phone verification ----

    @Test
    public void phoneNumberIsVerifiedWithTheTextedCode() {
        PhoneNumberActivity phone = Robolectric.buildActivity(PhoneNumberActivity.class).setup().get();
        phone.findViewById(R.id.sendCodeBtn).performClick();
        // An empty number is refused on the screen, before any code is sent.
        assertEquals(app.getString(R.string.phone_error), ShadowToast.getTextOfLatestToast());
        this.<EditText>view(phone, R.id.edtPhone).setText("5550001111");
        phone.findViewById(R.id.sendCodeBtn).performClick();
        Intent verify = shadowOf(app).getNextStartedActivity();
        // The app puts "+1 " in front of the typed number before passing it on.
        assertEquals("+1 5550001111", verify.getStringExtra("phone"));

        VerifyCodeActivity code = Robolectric.buildActivity(VerifyCodeActivity.class, verify).setup().get();
        // smsCode reads the code that was logged when this screen sent it.
        enterCode(code, smsCode());
        // A correct code finishes the screen with RESULT_OK and returns the phone as
        // verifiedPhone, the extra that fillStepOne feeds back to step one.
        assertTrue(code.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        assertEquals("+1 5550001111", shadowOf(code).getResultIntent().getStringExtra("verifiedPhone"));
    }

    @Test
    public void wrongCodeIsRefusedAndAResentCodePasses() {
        VerifyCodeActivity code = Robolectric.buildActivity(VerifyCodeActivity.class,
                new Intent(app, VerifyCodeActivity.class).putExtra("phone", "+1 5550001111")).setup().get();
        String sent = smsCode();
        // Any six digits other than the sent code are wrong. Using 111111 when the sent code
        // happens to be 000000 keeps the wrong guess from matching by chance.
        enterCode(code, sent.equals("000000") ? "111111" : "000000");
        assertEquals("Please enter valid code.", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));   // the resend countdown runs out
        // The resend button is tapped only after the main looper has idled past the countdown.
        code.findViewById(R.id.resend_code).performClick();
        assertEquals("Code Resent!", ShadowToast.getTextOfLatestToast());
        // The resent code replaces the first one, and the newest log entry holds it.
        String resent = smsCode();
        enterCode(code, resent);
        assertTrue(code.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
    }

    // ---- vehicle and its photos ----

    @Test
    public void vehicleStepStoresVehicleInsuranceAndPhoto() {
        TestServer.signIn(app, "step2@example.com", "Secret123");
        SecondFormSignUpActivity form = Robolectric.buildActivity(SecondFormSignUpActivity.class).setup().get();
        // Position 1 of the vehicle-type list is expected to be stored as "Cargo Van", as the
        // server check below shows.
        choose(form, R.id.edt_vehicle_type, 1);
        choose(form, R.id.edt_vehicle_year, 2);
        this.<EditText>view(form, R.id.edt_vehicle_plateNo).setText("ABC1234");
        this.<EditText>view(form, R.id.edt_vehicle_company).setText("Ford");
        this.<EditText>view(form, R.id.edt_vehicle_model).setText("Transit");
        this.<EditText>view(form, R.id.edt_vehicle_insurance).setText("INS-778");
        // The expiry field opens a date dialog. Done accepts its preselected date, which must not
        // reach the server as the zero date.
        form.findViewById(R.id.edt_policy_Expiry).performClick();
        // An always-true wait, placed here so the dialog just requested is in place before
        // dialog(form) reads it.
        TestServer.await(() -> true);
        ((DialogFragment) dialog(form)).getView().findViewById(R.id.txt_done).performClick();
        // The photo card leads to an ACTION_GET_CONTENT picker, which pickImage answers with a
        // test image.
        form.findViewById(R.id.take_photo_placeholder_card).performClick();
        pickImage(form);
        RecyclerView photos = view(form, R.id.take_item_photo_recyclerview);
        // The photo list fills in only after the pick has been handled, so the test waits for one
        // item.
        TestServer.await(() -> photos.getAdapter().getItemCount() == 1);

        form.findViewById(R.id.btn_next_step).performClick();
        assertNextStarted(ThirdFormSignupUploadPicActivity.class);
        // helper(3) is the server record of the account signed in above, and its vehicle object
        // holds the saved fields.
        JsonObject vehicle = helper(3).getAsJsonObject("vehicle");
        assertEquals("Cargo Van", vehicle.get("type").getAsString());
        // Year position 2 in the picker is the third entry of the vehicle_year array resource.
        assertEquals(app.getResources().getStringArray(R.array.vehicle_year)[2], vehicle.get("vehicle_year").getAsString());
        assertEquals("ABC1234", vehicle.get("plate_num").getAsString());
        assertEquals("INS-778", vehicle.get("insurance_number").getAsString());
        assertFalse(vehicle.get("insurance_policy_expiry").getAsString().equals("0000-00-00"));
        assertEquals(1, vehicle.getAsJsonArray("vehicle_insurance_photo_url").size());
        assertEquals("2", prefs().getString("signUpStep", ""));
    }

    @Test
    public void vehicleStepNeedsAVehicleType() {
        TestServer.signIn(app, "step2@example.com", "Secret123");
        // The vehicle is saved as text before the click, so any change the server makes to it
        // shows up as a string mismatch.
        String vehicle = helper(3).getAsJsonObject("vehicle").toString();
        SecondFormSignUpActivity form = Robolectric.buildActivity(SecondFormSignUpActivity.class).setup().get();
        form.findViewById(R.id.btn_next_step).performClick();
        TestServer.await(() -> true);
        assertEquals(app.getString(R.string.vehicle_type_error), ShadowToast.getTextOfLatestToast());
        assertEquals(vehicle, helper(3).getAsJsonObject("vehicle").toString());
    }

    @Test
    public void vehiclePhotoStepUploadsFourPhotos() {
        TestServer.signIn(app, "step2@example.com", "Secret123");
        ThirdFormSignupUploadPicActivity form = Robolectric.buildActivity(ThirdFormSignupUploadPicActivity.class).setup().get();
        // Submitting with no photos is refused on the screen.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.please_upload_vehicle_phots), ShadowToast.getTextOfLatestToast());

        RecyclerView photos = view(form, R.id.recycler_vehicle);
        for (int i = 1; i <= 4; i++) {
            // The lambda below needs an effectively final variable, so the loop index is copied
            // into count.
            int count = i;
            form.findViewById(R.id.img_upload_pic).performClick();
            pickImage(form);
            TestServer.await(() -> photos.getAdapter().getItemCount() == count);
        }
        // A fifth tap is expected to show an alert with the max_pic_of_vehicle message instead of
        // a picker, so four photos is the most the screen takes.
        form.findViewById(R.id.img_upload_pic).performClick();
        TestServer.await(() -> true);
        // android.R.id.message is the platform's message view inside an AlertDialog.
        TextView max = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.max_pic_of_vehicle), max.getText().toString());
        form.findViewById(R.id.btn_submit).performClick();
        assertNextStarted(FourthSignupFormActivity.class);
        JsonArray stored = helper(3).getAsJsonObject("vehicle").getAsJsonArray("vehicle_photo_url");
        assertEquals(4, stored.size());
        // Stored URLs contain the server's /uploads/ path, which shows that the photos were
        // uploaded and not only listed on the screen.
        assertTrue(stored.get(0).getAsJsonObject().get("photo_url").getAsString().contains("/uploads/"));
        assertEquals("3", prefs().getString("signUpStep", ""));
    }

    // ---- questionnaire and about you ----

    @Test
    public void questionnaireOffersTheServersCitiesAndStoresTheAnswers() {
        TestServer.signIn(app, "step2@example.com", "Secret123");
        FourthSignupFormActivity form = Robolectric.buildActivity(FourthSignupFormActivity.class).setup().get();
        // Tapping Next before choosing a metro area gives the metro-area error.
        form.findViewById(R.id.btn_next).performClick();
        assertEquals(app.getString(R.string.metro_area_error), ShadowToast.getTextOfLatestToast());

        // The cities come from the server while a progress dialog is shown. Once that dialog is
        // hidden, the metro list holds the server's cities.
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());   // cities loaded
        choose(form, R.id.edt_metropolitan, 1);
        // Position 1 of the served city list is expected to be Fort Worth.
        assertEquals("Fort Worth", this.<EditText>view(form, R.id.edt_metropolitan).getText().toString());
        answer(form, R.id.radio_grp_phone, 0);
        answer(form, R.id.radio_grp_weight_selection, 0);
        answer(form, R.id.radio_grp_payment, 1);
        answer(form, R.id.radio_grp_helper_friend, 1);
        choose(form, R.id.edt_tshirt_size, 1);
        this.<EditText>view(form, R.id.edt_other_source).setText("A friend");
        form.findViewById(R.id.btn_next).performClick();
        assertNextStarted(FifthFormSignupOptionalActivity.class);
        JsonArray answers = helper(3).getAsJsonArray("answers_step4");
        // The seven stored answers match the seven fields filled in here: the city, four radio
        // groups, the shirt size and the source text.
        assertEquals(7, answers.size());
        assertTrue(answers.toString().contains("Fort Worth"));
        assertTrue(answers.toString().contains("A friend"));
        assertEquals("4", prefs().getString("signUpStep", ""));
    }

    @Test
    public void aboutYouStoresTheAnswersAndLeavesTheAccountUnderReview() {
        TestServer.signIn(app, "step2@example.com", "Secret123");
        FifthFormSignupOptionalActivity form = Robolectric.buildActivity(FifthFormSignupOptionalActivity.class).setup().get();
        // An estimate of 0 is refused before any request is made.
        this.<EditText>view(form, R.id.edt_move_estimate).setText("0");
        form.findViewById(R.id.btn_next).performClick();
        assertEquals(app.getString(R.string.move_estimate_error), ShadowToast.getTextOfLatestToast());

        this.<EditText>view(form, R.id.edt_move_estimate).setText("25");
        answer(form, R.id.radio_grp_armed_force, 0);
        answer(form, R.id.radio_grp_armed_force, 1);   // changed his mind: one answer per question is sent
        this.<EditText>view(form, R.id.edt_tell_us).setText("I have moved furniture for years.");
        form.findViewById(R.id.btn_next).performClick();
        assertNextStarted(UploadUserProfilePicActivity.class);
        JsonObject helper = helper(3);
        // Four answers are stored even though the armed-force group was tapped twice, so the later
        // choice replaces the earlier one.
        assertEquals(4, helper.getAsJsonArray("answers_step5").size());
        assertTrue(helper.getAsJsonArray("answers_step5").toString().contains("I have moved furniture for years."));
        assertEquals(5, helper.get("signup_step").getAsInt());
        // is_verified stays 0, because finishing the forms does not verify the account.
        assertEquals(0, helper.get("is_verified").getAsInt());
        assertEquals("5", prefs().getString("signUpStep", ""));
    }

    // ---- headshot ----

    @Test
    public void headshotIsUploadedToTheProfile() {
        TestServer.signIn(app, "step2@example.com", "Secret123");
        UploadUserProfilePicActivity screen = Robolectric.buildActivity(UploadUserProfilePicActivity.class).setup().get();
        // Tapping Done with no image selected is refused on the screen.
        screen.findViewById(R.id.upload_done).performClick();
        assertEquals("Please select image.", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.profile_image).performClick();
        pickImage(screen);
        screen.findViewById(R.id.upload_done).performClick();
        assertNextStarted(AcceptTermAndConditionActivity.class);
        // The server's photo_url and the isPhotoUploaded pref both show that the upload went
        // through.
        assertTrue(helper(3).get("photo_url").getAsString().contains("/uploads/"));
        assertTrue(prefs().getBoolean("isPhotoUploaded", false));
    }

    // ---- helper agreement ----

    @Test
    public void agreementIsSavedOnceSignedAndTheSecurityKeyIsNext() {
        Fragment sheet = openAgreementSheet();
        // All six points are ticked, which Accept needs before it opens the signature dialog.
        for (int id : new int[]{R.id.txt_check_1, R.id.txt_check_2, R.id.txt_check_3, R.id.txt_check_4, R.id.txt_check_5, R.id.txt_check_6})
            sheet.getView().findViewById(id).performClick();
        sheet.getView().findViewById(R.id.accept_button).performClick();
        TestServer.await(() -> true);

        // Accept opens the signature dialog as the first child fragment of the sheet.
        HelperAgreementDialog signature = (HelperAgreementDialog) sheet.getChildFragmentManager().getFragments().get(0);
        android.webkit.WebView pad = signature.getView().findViewById(R.id.webView);
        shadowOf(pad).getWebViewClient().onPageFinished(pad, HelperAgreementDialog.SIGNATURE_URL);   // not signed yet
        assertNull(shadowOf(app).peekNextStartedActivity());
        // Finishing on the signature-success address counts as signed: is_agree is saved and the
        // security-key screen starts. Finishing on the signature page itself starts nothing.
        shadowOf(pad).getWebViewClient().onPageFinished(pad, "https://helperapp.example/signature-success");
        assertNextStarted(HelperSecurityKeyActivity.class);
        assertEquals(1, helper(3).get("is_agree").getAsInt());
        // isAgree is kept in the prefs as the string "1".
        assertEquals("1", prefs().getString("isAgree", ""));
    }

    @Test
    public void agreementNeedsEveryPointAndTheTermsTicked() {
        Fragment sheet = openAgreementSheet();
        View sheetView = sheet.getView();
        // With nothing ticked, Accept gives the helper_agreement_all toast.
        sheetView.findViewById(R.id.accept_button).performClick();
        assertEquals(app.getString(R.string.helper_agreement_all), ShadowToast.getTextOfLatestToast());
        // Five of the six rows are ticked and txt_check_6 is left off. This gives a different
        // error, helper_agreement_error, and opens no signature dialog.
        for (int id : new int[]{R.id.txt_check_1, R.id.txt_check_2, R.id.txt_check_3, R.id.txt_check_4, R.id.txt_check_5})
            sheetView.findViewById(id).performClick();
        sheetView.findViewById(R.id.accept_button).performClick();
        assertEquals(app.getString(R.string.helper_agreement_error), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.getChildFragmentManager().getFragments().isEmpty());
        // Nothing reaches the server, so is_agree stays 0.
        assertEquals(0, helper(3).get("is_agree").getAsInt());
    }

    // ---- security key and under review ----

    @Test
    public void securityKeyIsFormattedSavedAndTheAccountWaitsForReview() {
        TestServer.signIn(app, "step2@example.com", "Secret123");
        HelperSecurityKeyActivity screen = Robolectric.buildActivity(HelperSecurityKeyActivity.class).setup().get();
        EditText ssn = view(screen, R.id.ssn_number);
        // Five digits are too few for the key and fail the check.
        ssn.setText("12345");
        screen.findViewById(R.id.add_ssn_btn).performClick();
        assertEquals(app.getString(R.string.pls_enter_valid_ssn), ShadowToast.getTextOfLatestToast());

        ssn.setText("123456789");
        // The field formats itself as its text changes: the nine digits read back as 123-45-6789.
        assertEquals("123-45-6789", ssn.getText().toString());
        screen.findViewById(R.id.add_ssn_btn).performClick();
        assertNextStarted(PendingVerificationActivity.class);
        // The server stores the formatted key, with its dashes.
        assertEquals("123-45-6789", helper(3).get("security_key").getAsString());
        assertEquals(1, helper(3).get("is_security_key_added").getAsInt());
        assertEquals("1", prefs().getString("isSecurityKeyAdded", ""));
    }

    @Test
    public void pendingScreenShowsReviewOrTheServersRejectionReason() {
        TestServer.signIn(app, "review@example.com", "Secret123");
        PendingVerificationActivity pending = Robolectric.buildActivity(PendingVerificationActivity.class).setup().get();
        // An account under review shows the pending heading and hides the re-sign-up button.
        assertEquals(app.getString(R.string.account_pending_heading), this.<TextView>view(pending, R.id.txt_heading).getText().toString());
        assertEquals(View.GONE, pending.findViewById(R.id.resignup).getVisibility());

        TestServer.signIn(app, "rejected@example.com", "Secret123");
        // The rejected heading follows this pref flag, so the flag is committed before the screen
        // is built.
        prefs().edit().putBoolean("isAccountRejected", true).commit();
        PendingVerificationActivity rejected = Robolectric.buildActivity(PendingVerificationActivity.class).setup().get();
        assertEquals(app.getString(R.string.account_rejected_heading), this.<TextView>view(rejected, R.id.txt_heading).getText().toString());
        // The text shown is the server's rejection_message for helper 5, and it arrives after the
        // screen opens, hence the wait.
        String reason = helper(5).get("rejection_message").getAsString();
        TextView help = view(rejected, R.id.txt_help_1);
        TestServer.await(() -> help.getText().toString().equals(reason));
        rejected.findViewById(R.id.resignup).performClick();
        assertNextStarted(SignupMoveTypeActivity.class);
        // Re-sign-up clears the stored auth key, so the new sign-up starts out signed out.
        assertFalse(prefs().contains("authKey"));
    }

    // ---- helpers ----

    private SharedPreferences prefs() {
        return app.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(Activity activity, int id) {
        // Unchecked cast: the caller's target type fixes T, so a view of the wrong type fails with
        // a ClassCastException where the result is used.
        return (T) activity.findViewById(id);
    }

    private static JsonObject helperByEmail(String email) {
        for (JsonElement h : TestServer.state().getAsJsonArray("helpers"))
            if (h.getAsJsonObject().get("email_id").getAsString().equals(email)) return h.getAsJsonObject();
        // Fails the test rather than returning null when no helper has that email_id.
        throw new AssertionError("no helper " + email);
    }

    /** Waits until the app starts an activity and checks it is the expected one. */
    private void assertNextStarted(Class<? extends Activity> expected) {
        Intent[] next = {null};
        // The one-element array lets the lambda keep the intent it took. getNextStartedActivity
        // removes the intent from the queue, so it could not be read a second time.
        TestServer.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
    }

    /** Step 1 filled in as a user does: typed fields, the verified phone, the date of birth and the terms box. */
    private FirstFormSignupActivity fillStepOne(String service, String email) {
        FirstFormSignupActivity form = Robolectric.buildActivity(FirstFormSignupActivity.class,
                new Intent(app, FirstFormSignupActivity.class).putExtra("serviceType", service)).setup().get();
        this.<EditText>view(form, R.id.edt_first_name).setText("Nina");
        this.<EditText>view(form, R.id.edt_last_name).setText("Newhelper");
        this.<EditText>view(form, R.id.edt_email).setText(email);
        this.<EditText>view(form, R.id.edt_password).setText("Secret123");
        this.<EditText>view(form, R.id.edt_street).setText("12 Elm Street");
        this.<EditText>view(form, R.id.edt_city).setText("Dallas");
        this.<EditText>view(form, R.id.edt_state).setText("TX");
        this.<EditText>view(form, R.id.edt_zip).setText("75201");
        // The phone field starts PhoneNumberActivity. Its result is supplied with receiveResult
        // and a verifiedPhone extra, which skips the code screens.
        form.findViewById(R.id.edt_phone).performClick();
        Intent phone = shadowOf(app).getNextStartedActivity();
        assertEquals(PhoneNumberActivity.class.getName(), phone.getComponent().getClassName());
        shadowOf(form).receiveResult(phone, Activity.RESULT_OK, new Intent().putExtra("verifiedPhone", "+1 5550001111"));
        form.findViewById(R.id.edt_dob).performClick();
        // The date of birth comes from the dialog's Done with its default date, which the step-one
        // test checks is at least 18 years back.
        TestServer.await(() -> true);
        ((DialogFragment) dialog(form)).getView().findViewById(R.id.txt_done).performClick();
        // The terms box must be ticked for step one to pass its checks.
        this.<android.widget.CheckBox>view(form, R.id.checkbox_terms).setChecked(true);
        return form;
    }

    /** Helper 3 on the agreement page: the page loads, Accept opens the bottom sheet of the agreement's points. */
    private Fragment openAgreementSheet() {
        TestServer.signIn(app, "step2@example.com", "Secret123");
        AcceptTermAndConditionActivity screen = Robolectric.buildActivity(AcceptTermAndConditionActivity.class).setup().get();
        android.webkit.WebView page = view(screen, R.id.web_view);
        // The page callbacks are called by hand because the shadow WebView loads nothing. Once the
        // agreement page has finished, the bottom bar holding Accept is shown.
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://helperapp.example/agreement-mobile", null);
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://helperapp.example/agreement-mobile");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relative_bottom).getVisibility());
        screen.findViewById(R.id.accept_button).performClick();
        TestServer.await(() -> true);
        // The bottom sheet is the newest dialog fragment that is added.
        return dialog(screen);
    }

    /** The dialog fragment the screen shows last. */
    private static Fragment dialog(FragmentActivity activity) {
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        // Scans from the end, so the newest shown dialog wins over older ones still held by the
        // fragment manager.
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i) instanceof DialogFragment && shown.get(i).isAdded()) return shown.get(i);
        throw new AssertionError("no dialog shown");
    }

    /** Touches a picker field and taps the row at position in the list dialog it opens. */
    private static void choose(FragmentActivity activity, int field, int position) {
        View v = activity.findViewById(field);
        // The picker fields open on a touch rather than a click, so a single ACTION_UP event at
        // 0,0 with both times set to now is sent.
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        TestServer.await(() -> true);
        RecyclerView list = dialog(activity).getView().findViewById(R.id.recycler_vehicle_fragment);
        // The list is laid out by hand at 1080 by 1920 so it creates view holders. A position that
        // falls below that height has no holder, and the click line fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_vehicle_type).performClick();
        TestServer.await(() -> true);
    }

    /**
     * Clicks the child at index in layout order, which assumes the radio buttons are direct
     * children of the group.
     */
    private static void answer(Activity activity, int group, int index) {
        ((RadioGroup) activity.findViewById(group)).getChildAt(index).performClick();
    }

    /** Answers the image picker the cropper stand-in opened with a small PNG from the app's cache folder. */
    private void pickImage(Activity activity) {
        Intent picker = shadowOf(app).getNextStartedActivity();
        // Fails unless the last activity started was a content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // TestServer.image gives a Uri for the named file, which becomes the data of the picked
        // result.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(TestServer.image(app, "picked.png")));
    }

    /** The code the phone-auth stand-in last "texted" (it logs it with tag FirebaseAuthStandIn). */
    private static String smsCode() {
        TestServer.await(() -> true);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAuthStandIn");
        assertFalse(logs.isEmpty());
        String msg = logs.get(logs.size() - 1).msg;
        // The code is the last six characters of the newest log message, so that message has to
        // end with the code.
        return msg.substring(msg.length() - 6);
    }

    /**
     * Types the code into the OTP field and taps verify, then waits once so the result is handled
     * before the caller asserts.
     */
    private static void enterCode(VerifyCodeActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.otp_view)).setText(code);
        activity.findViewById(R.id.verifyCode).performClick();
        TestServer.await(() -> true);
    }
}
