// Stand-in for the helpers' backend (REST API v7), which cannot be had: accounts and sign-up — sign-in/out, the five
// sign-up steps, password reset by emailed code, agreement, security key, device token, rejection message, cities.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import static server.State.num;
import static server.State.str;

final class AccountsApi {
    private final State s;
    private final SecureRandom random = new SecureRandom();

    AccountsApi(State s) {
        this.s = s;
    }

    void register(StandInServer.Routes r) {
        StandInServer.Auth none = StandInServer.Auth.NONE, helper = StandInServer.Auth.HELPER;
        r.post("helper-sign-in", none, this::signIn);
        r.post("helper-sign-out", helper, this::signOut);
        r.post("helper-signup-step1", none, this::signUpStep1);
        r.post("helper-signup-step2", helper, this::signUpStep2);
        r.post("helper-signup-step3", helper, this::signUpStep3);
        r.post("helper-signup-step4", helper, q -> answers(q, 4));
        r.post("helper-signup-step5", helper, q -> answers(q, 5));
        r.post("send-helper-reset-password-code", none, this::sendResetCode);
        r.post("validate-helper-reset-password-code", StandInServer.Auth.RESET, this::validateResetCode);
        r.post("reset-helper-password", StandInServer.Auth.RESET, this::resetPassword);
        r.post("save-helper-agreement", helper, this::saveAgreement);
        r.post("add-helper-security-key", helper, this::addSecurityKey);
        r.post("helper-update-device-token", helper, this::updateDeviceToken);
        r.get("helper-rejection-message", helper, this::rejectionMessage);
        r.get("get-cities", helper, q -> Http.Res.ok(s.arr("cities").deepCopy()));
    }

    /** The sign-in answer (the app's ModelLoginResponse) of a stored helper. */
    private JsonObject login(JsonObject h, String token) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"helper_id", "is_verified", "is_active", "is_blocked", "signup_step", "service_type",
                "is_agree", "is_security_key_added", "is_payment_method_added"}) o.addProperty(k, num(h, k));
        for (String k : new String[]{"first_name", "last_name", "email_id", "phone_num", "photo_url", "paypal_merchant_id"})
            o.addProperty(k, str(h, k));
        o.addProperty("auth_key", token);
        return o;
    }

    private String issueToken(JsonObject h) {
        String token = State.newToken();
        s.obj("tokens").addProperty(token, num(h, "helper_id"));
        return token;
    }

    private void storeDevice(Http.Req q, JsonObject h) {
        for (String k : new String[]{"device_token", "device_type", "device_name", "device_version", "app_version"})
            if (q.params.containsKey(k)) h.addProperty(k, q.p(k));
    }

    private Http.Res signIn(Http.Req q) {
        JsonObject h = s.helperByEmail(q.p("email_id"));
        if (h == null || q.p("password").isEmpty() || !str(h, "password").equals(q.p("password")))
            return Http.Res.msg(401, "You have entered invalid login credentials.");
        if (num(h, "is_blocked") == 1) return Http.Res.msg(401, "Your account has been blocked.");
        storeDevice(q, h);
        return Http.Res.ok(login(h, issueToken(h)));
    }

    private Http.Res signOut(Http.Req q) {
        s.obj("tokens").remove(q.token);
        q.helper.addProperty("device_token", "");
        return Http.Res.msg(200, "Logged out successfully.");
    }

    /** "1" pro, "2" muscle, "3" pro and muscle; 0 if neither. */
    static int serviceType(String v) {
        return v.equals("1") || v.equals("2") || v.equals("3") ? Integer.parseInt(v) : 0;
    }

    private Http.Res signUpStep1(Http.Req q) {
        for (String k : new String[]{"first_name", "last_name", "email_id", "password", "phone_num"})
            if (q.p(k).isEmpty()) return Http.Res.msg(400, k + " is required.");
        int type = serviceType(q.p("service_type"));
        if (type == 0) return Http.Res.msg(400, "service_type must be 1, 2 or 3.");
        if (s.helperByEmail(q.p("email_id")) != null) return Http.Res.msg(409, "This email address is already registered.");
        JsonObject h = new JsonObject();
        h.addProperty("helper_id", s.nextId("helpers", "helper_id"));
        for (String k : new String[]{"first_name", "last_name", "email_id", "password", "phone_num", "dob", "helper_address",
                "helper_state", "helper_city", "helper_zipcode", "helper_lat", "helper_long", "is_zipcode"})
            h.addProperty(k, q.p(k));
        h.addProperty("service_type", type);
        h.addProperty("signup_step", 1);
        for (String k : new String[]{"is_verified", "is_blocked", "is_agree", "is_security_key_added", "is_payment_method_added"})
            h.addProperty(k, 0);
        h.addProperty("is_active", 1);
        h.addProperty("photo_url", "");
        h.addProperty("paypal_merchant_id", "");
        h.addProperty("is_available", "1");
        h.addProperty("range", "25");
        h.addProperty("avarage_rating", "0");
        JsonArray days = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            JsonObject day = new JsonObject();
            day.addProperty("notification_day", d);
            day.addProperty("is_notification_on", 1);
            days.add(day);
        }
        h.add("notification_days", days);
        h.add("available_slots", new JsonArray());
        h.add("vehicle", new JsonObject());
        storeDevice(q, h);
        s.arr("helpers").add(h);
        return Http.Res.ok(login(h, issueToken(h)));
    }

    private JsonObject stepDone(Http.Req q, int step, String message) {
        JsonObject h = q.helper;
        h.addProperty("signup_step", Math.max(num(h, "signup_step"), step));
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("auth_key", q.token);
        o.addProperty("signup_step", num(h, "signup_step"));
        return o;
    }

    static JsonObject vehicle(JsonObject h) {
        if (!h.has("vehicle") || !h.get("vehicle").isJsonObject()) h.add("vehicle", new JsonObject());
        return h.getAsJsonObject("vehicle");
    }

    /** A new id for a vehicle or insurance photo (max of all stored photo ids + 1). */
    String newPhotoId() {
        int max = 0;
        for (JsonElement e : s.arr("helpers")) {
            JsonObject v = vehicle(e.getAsJsonObject());
            for (String k : new String[]{"vehicle_photo_url", "vehicle_insurance_photo_url"})
                if (v.has(k)) for (JsonElement p : v.getAsJsonArray(k)) max = Math.max(max, num(p.getAsJsonObject(), "photo_id"));
        }
        return String.valueOf(max + 1);
    }

    JsonArray photos(List<String> urls) {
        JsonArray a = new JsonArray();
        int id = Integer.parseInt(newPhotoId());
        for (String url : urls) {
            JsonObject p = new JsonObject();
            p.addProperty("photo_id", String.valueOf(id++));
            p.addProperty("photo_url", url);
            a.add(p);
        }
        return a;
    }

    /** Stores the vehicle fields of step 2 (and of the service-type change); null if they are fine, else the error. */
    Http.Res storeVehicle(JsonObject h, String typeId, String year, String plate, String company, String model,
                          String insuranceNumber, String expiry, List<String> insurancePhotos) {
        JsonArray types = s.arr("vehicle_types");
        int id = State.toInt(typeId, 0);
        if (id < 1 || id > types.size()) return Http.Res.msg(400, "Please select a valid vehicle type.");
        if (plate.isEmpty() || model.isEmpty() || company.isEmpty() || year.isEmpty())
            return Http.Res.msg(400, "Vehicle year, plate number, make and model are required.");
        JsonObject v = vehicle(h);
        v.addProperty("vehicle_type_id", String.valueOf(id));
        v.addProperty("type", types.get(id - 1).getAsString());
        v.addProperty("vehicle_year", year);
        v.addProperty("plate_num", plate);
        v.addProperty("company_name", company);
        v.addProperty("model", model);
        v.addProperty("insurance_number", insuranceNumber);
        v.addProperty("insurance_policy_expiry", expiry.isEmpty() ? "0000-00-00" : expiry);
        v.add("vehicle_insurance_photo_url", photos(insurancePhotos));
        if (!v.has("vehicle_photo_url")) v.add("vehicle_photo_url", new JsonArray());
        if (!v.has("is_vehicle_request")) v.addProperty("is_vehicle_request", "");
        return null;
    }

    private Http.Res signUpStep2(Http.Req q) {
        Http.Res error = storeVehicle(q.helper, q.p("vehicle_type_id"), q.p("vehicle_year"), q.p("plate_num"),
                q.p("company_name"), q.p("model"), q.p("insurance_number"), q.p("insurance_policy_expiry"),
                q.list("insurance_photo[]"));
        if (error != null) return error;
        storeDevice(q, q.helper);
        return Http.Res.ok(stepDone(q, 2, "Vehicle information saved successfully."));
    }

    /** The URL list of an UploadPicModel-like body: its "vehicle_image_url" array, else its first array. */
    static List<String> urlList(JsonObject body, String key) {
        if (body.has(key) && body.get(key).isJsonArray()) return State.strings(body.get(key));
        for (String k : body.keySet()) if (body.get(k).isJsonArray()) return State.strings(body.get(k));
        return new ArrayList<>();
    }

    private Http.Res signUpStep3(Http.Req q) {
        List<String> urls = urlList(q.json, "vehicle_image_url");
        if (urls.isEmpty()) return Http.Res.msg(400, "Please upload vehicle photos.");
        JsonObject v = vehicle(q.helper);
        v.add("vehicle_photo_url", photos(urls));
        return Http.Res.ok(stepDone(q, 3, "Vehicle photos saved successfully."));
    }

    /** Steps 4 and 5: the question/answer list is stored as sent (answers_step4 / answers_step5). */
    private Http.Res answers(Http.Req q, int step) {
        JsonArray list = null;
        for (String k : q.json.keySet()) if (q.json.get(k).isJsonArray()) list = q.json.getAsJsonArray(k);
        if (list == null || list.size() == 0) return Http.Res.msg(400, "Please answer the questions.");
        q.helper.add("answers_step" + step, list.deepCopy());
        if (step == 5) q.helper.addProperty("is_verified", 0);   // under review until the team verifies it
        return Http.Res.ok(stepDone(q, step, "Answers saved successfully."));
    }

    private Http.Res sendResetCode(Http.Req q) {
        JsonObject h = s.helperByEmail(q.p("email_id"));
        if (h == null) return Http.Res.msg(401, "The above email address does not exist.");
        JsonObject requests = s.obj("reset_requests");
        for (String t : new ArrayList<>(requests.keySet()))
            if (str(requests.getAsJsonObject(t), "helper_id").equals(str(h, "helper_id"))) requests.remove(t);
        String code = String.format("%06d", random.nextInt(1_000_000));
        String token = State.newToken();
        JsonObject req = new JsonObject();
        req.addProperty("helper_id", num(h, "helper_id"));
        req.addProperty("email_id", str(h, "email_id"));
        req.addProperty("code", code);
        req.addProperty("validated", false);
        requests.add(token, req);
        System.out.println("[stand-in server] Email to " + str(h, "email_id") + ": Your password reset code is " + code + ".");
        JsonObject o = new JsonObject();
        o.addProperty("message", "A password reset code has been sent to your email address.");
        o.addProperty("auth_key", token);
        return Http.Res.ok(o);
    }

    private Http.Res validateResetCode(Http.Req q) {
        if (q.p("forgot_pass_code").isEmpty()) return Http.Res.msg(400, "Reset code is required.");
        JsonObject req = q.reset;
        String token = q.token;
        if (req == null) {   // a session token: the helper's pending reset request, if any
            JsonObject requests = s.obj("reset_requests");
            for (String t : requests.keySet())
                if (str(requests.getAsJsonObject(t), "helper_id").equals(str(q.helper, "helper_id"))) {
                    req = requests.getAsJsonObject(t);
                    token = t;
                }
        }
        if (req == null || !str(req, "code").equals(q.p("forgot_pass_code")))
            return Http.Res.msg(202, "Please enter a valid code.");
        req.addProperty("validated", true);
        JsonObject o = new JsonObject();
        o.addProperty("message", "Code verified successfully.");
        o.addProperty("auth_key", token);
        return Http.Res.ok(o);
    }

    private Http.Res resetPassword(Http.Req q) {
        if (q.p("password").isEmpty()) return Http.Res.msg(400, "Password is required.");
        if (q.reset != null) {
            if (!q.reset.get("validated").getAsBoolean()) return Http.Res.msg(401, "Please verify the reset code first.");
            s.obj("reset_requests").remove(q.token);
        }
        q.helper.addProperty("password", q.p("password"));
        return Http.Res.msg(200, "Your password has been reset successfully.");
    }

    private Http.Res saveAgreement(Http.Req q) {
        if (!q.p("is_agree").equals("1")) return Http.Res.msg(400, "Please accept the helper agreement.");
        q.helper.addProperty("is_agree", 1);
        q.helper.addProperty("agreed_at", State.now());
        if (num(q.helper, "is_security_key_added") == 1)   // nothing left to add: the account waits for verification
            return Http.Res.msg(202, "Helper agreement saved. Your account is under review.");
        return Http.Res.msg(200, "Helper agreement saved.");
    }

    private Http.Res addSecurityKey(Http.Req q) {
        if (q.p("security_key").replaceAll("[^0-9]", "").length() != 9)
            return Http.Res.msg(400, "Please enter a valid security number.");
        q.helper.addProperty("security_key", q.p("security_key"));
        q.helper.addProperty("is_security_key_added", 1);
        return Http.Res.msg(200, "Security key added successfully.");
    }

    private Http.Res updateDeviceToken(Http.Req q) {
        storeDevice(q, q.helper);
        return Http.Res.msg(200, "Device token updated successfully.");
    }

    private Http.Res rejectionMessage(Http.Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("is_verified", num(q.helper, "is_verified"));
        o.addProperty("rejection_message", num(q.helper, "is_verified") == 2 ? str(q.helper, "rejection_message") : "");
        return Http.Res.ok(o);
    }
}
