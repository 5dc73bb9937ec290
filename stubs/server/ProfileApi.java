// Stand-in for the helpers' backend (REST API v7), which cannot be had: the helper's profile and settings — helper
// info, profile and photo, uploads, vehicle (edit request, photos), service-type change, payment (PayPal id),
// serving range, notification days, availability slot, accounting and tips, problem reports.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static server.State.num;
import static server.State.str;

/**
 * Serves the helper's own profile and settings routes, each reading or writing the authenticated
 * helper's JSON record (q.helper) in place; vehicle data is reached through AccountsApi.vehicle,
 * and photo ids come from an AccountsApi instance. helperInfo builds the profile answer, filling
 * missing vehicle fields with empty defaults and counting completed, cancelled and accepted moves
 * with MovesApi's predicates over the shared moves collection. A vehicle edit is only stored as a
 * pending vehicle_request, while photo updates and a service-type change other than 2 write the
 * vehicle directly. The service-type change and the job-status check both refuse while
 * MovesApi.accepted holds for any of the helper's moves. The accounting and tips lists reverse the
 * stored entries and split them by status into paid and unpaid sections, taking customer names
 * from the move each entry refers to.
 */
final class ProfileApi {
    private final State s;
    private final AccountsApi accounts;

    ProfileApi(State s) {
        this.s = s;
        this.accounts = new AccountsApi(s);
    }

    void register(StandInServer.Routes r) {
        StandInServer.Auth a = StandInServer.Auth.HELPER;
        r.get("get-helper-info", a, q -> Http.Res.ok(helperInfo(q.helper)));
        r.post("update-helper-profile", a, this::updateProfile);
        r.post("upload-helper-vehicle-image", a, this::upload);
        r.post("update-helper-vehicle-info-request", a, this::vehicleInfoRequest);
        r.post("update-helper-vehicle-image", a, this::vehiclePhotos);
        r.post("update-helper-service-type", a, this::updateServiceType);
        r.post("get-helper-job-status", a, this::jobStatus);
        r.post("save-helper-paypal-id", a, this::savePaypalId);
        r.get("create-merchant-url", a, q -> MovesApi.wrap("url", new com.google.gson.JsonPrimitive(s.base + "/payment-info-added-success")));
        r.post("save-range", a, this::saveRange);
        r.post("set-notification-days", a, this::setNotificationDays);
        r.post("set-helper-availability-slot", a, this::setAvailabilitySlot);
        r.post("get-helper-accounting-info", a, q -> accounting(q, "accounting"));
        r.post("get-helper-tip-accounting-info", a, q -> accounting(q, "tips"));
        r.post("helper-report", a, this::report);
    }

    /** A partner helper as the app reads it (Helper model): all strings. */
    static JsonObject helperCard(JsonObject h) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"helper_id", "first_name", "last_name", "photo_url", "phone_num", "service_type"})
            o.addProperty(k, str(h, k));
        return o;
    }

    private static JsonObject vehicleView(JsonObject h) {
        JsonObject v = AccountsApi.vehicle(h).deepCopy();
        for (String k : new String[]{"vehicle_type_id", "type", "vehicle_year", "plate_num", "company_name", "model",
                "insurance_number", "is_vehicle_request"}) if (!v.has(k)) v.addProperty(k, "");
        if (!v.has("insurance_policy_expiry")) v.addProperty("insurance_policy_expiry", "0000-00-00");
        for (String k : new String[]{"vehicle_photo_url", "vehicle_insurance_photo_url"}) if (!v.has(k)) v.add(k, new JsonArray());
        return v;
    }

    /** The get-helper-info answer (the app's HelperInfoModel). */
    JsonObject helperInfo(JsonObject h) {
        int id = num(h, "helper_id");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"helper_id", "first_name", "last_name", "email_id", "phone_num", "photo_url",
                "paypal_merchant_id", "is_verified", "is_active", "is_blocked", "signup_step", "service_type", "is_available",
                "range", "avarage_rating"}) o.addProperty(k, str(h, k));
        if (str(h, "avarage_rating").isEmpty()) o.addProperty("avarage_rating", "0");
        o.addProperty("is_security_key_added", num(h, "is_security_key_added"));
        o.addProperty("is_payment_method_added", num(h, "is_payment_method_added"));
        o.add("vehicle_info", vehicleView(h));
        o.add("notification_days", h.has("notification_days") ? h.get("notification_days").deepCopy() : new JsonArray());
        o.add("available_slots", h.has("available_slots") ? h.get("available_slots").deepCopy() : new JsonArray());
        o.addProperty("total_complete_move", String.valueOf(s.where("moves", m -> MovesApi.completed(m, id)).size()));
        o.addProperty("total_cancel_move", String.valueOf(s.where("moves", m -> MovesApi.cancelled(m, id)).size()));
        o.addProperty("total_accepted_move", String.valueOf(s.where("moves", m -> MovesApi.assignment(m, id) != null).size()));
        return o;
    }

    private Http.Res updateProfile(Http.Req q) {
        if (q.p("first_name").isEmpty()) return Http.Res.msg(400, "First name is required.");
        if (q.p("phone_num").isEmpty()) return Http.Res.msg(400, "Phone number is required.");
        q.helper.addProperty("first_name", q.p("first_name"));
        q.helper.addProperty("last_name", q.p("last_name"));
        q.helper.addProperty("phone_num", q.p("phone_num"));
        Http.Part photo = q.files.get("photo_url");
        if (photo != null) q.helper.addProperty("photo_url", s.storeUpload(photo));
        JsonObject o = new JsonObject();
        o.addProperty("message", "Profile has been updated successfully.");
        o.addProperty("photo_url", str(q.helper, "photo_url"));
        return Http.Res.ok(o);
    }

    /** upload-helper-vehicle-image: stores the "vehicle_image" part (any image of the app goes through it). */
    private Http.Res upload(Http.Req q) {
        Http.Part part = q.files.get("vehicle_image");
        if (part == null || part.data.length == 0) return Http.Res.msg(400, "Please select an image.");
        JsonObject o = new JsonObject();
        o.addProperty("vehicle_image_url", s.storeUpload(part));
        return Http.Res.ok(o);
    }

    /** A key of a JSON body, or null when it is absent. */
    private static JsonElement pick(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key) : null;
    }

    private static String pickStr(JsonObject body, String key) {
        JsonElement e = pick(body, key);
        return e == null ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An edit request waits for the team's approval: it is stored as vehicle_request and the vehicle shows "pending". */
    private Http.Res vehicleInfoRequest(Http.Req q) {
        JsonObject v = AccountsApi.vehicle(q.helper);
        if (str(v, "is_vehicle_request").equals("pending")) return Http.Res.msg(400, "Your vehicle update request is already pending.");
        JsonObject b = q.json;
        JsonObject req = new JsonObject();
        req.addProperty("vehicle_type_id", pickStr(b, "vehicle_type_id"));
        req.addProperty("vehicle_year", pickStr(b, "vehicle_year"));
        req.addProperty("plate_num", pickStr(b, "plate_num"));
        req.addProperty("company_name", pickStr(b, "company_name"));
        req.addProperty("model", pickStr(b, "model"));
        req.addProperty("insurance_number", pickStr(b, "insurance_number"));
        req.addProperty("insurance_policy_expiry", pickStr(b, "insurance_policy_expiry"));
        req.add("insurance_photo", State.strings(State.strings(pick(b, "insurance_photo"))));
        req.add("vehicle_photo", State.strings(State.strings(pick(b, "vehicle_photo"))));
        int type = State.toInt(str(req, "vehicle_type_id"), 0);
        if (type < 1 || type > s.arr("vehicle_types").size() || str(req, "plate_num").isEmpty() || str(req, "model").isEmpty())
            return Http.Res.msg(400, "Please fill in the vehicle details.");
        if (req.getAsJsonArray("vehicle_photo").size() < 1) return Http.Res.msg(400, "Please upload vehicle photos.");
        req.addProperty("requested_at", State.now());
        q.helper.add("vehicle_request", req);
        v.addProperty("is_vehicle_request", "pending");
        return Http.Res.msg(200, "Your request to update the vehicle information has been sent.");
    }

    /** Replaces the vehicle photos whose ids are given, adds the ones without an id; 4 photos at most. */
    private Http.Res vehiclePhotos(Http.Req q) {
        JsonElement list = pick(q.json, "vehicle_photo_url");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return Http.Res.msg(400, "Please upload vehicle photos.");
        JsonObject v = AccountsApi.vehicle(q.helper);
        if (!v.has("vehicle_photo_url")) v.add("vehicle_photo_url", new JsonArray());
        JsonArray photos = v.getAsJsonArray("vehicle_photo_url").deepCopy();
        for (JsonElement e : list.getAsJsonArray()) {
            String id = pickStr(e.getAsJsonObject(), "photo_id");
            String url = pickStr(e.getAsJsonObject(), "photo_url");
            if (url.isEmpty()) return Http.Res.msg(400, "Photo URL missing.");
            JsonObject existing = null;
            for (JsonElement p : photos) if (!id.isEmpty() && str(p.getAsJsonObject(), "photo_id").equals(id)) existing = p.getAsJsonObject();
            if (existing != null) existing.addProperty("photo_url", url);
            else photos.add(newPhoto(url, photos));
        }
        if (photos.size() > 4) return Http.Res.msg(400, "Maximum 4 vehicle photos allowed.");
        v.add("vehicle_photo_url", photos);
        return Http.Res.msg(200, "Vehicle photos updated successfully.");
    }

    private JsonObject newPhoto(String url, JsonArray alsoTaken) {
        int id = Integer.parseInt(accounts.newPhotoId());
        for (JsonElement p : alsoTaken) id = Math.max(id, num(p.getAsJsonObject(), "photo_id") + 1);
        JsonObject p = new JsonObject();
        p.addProperty("photo_id", String.valueOf(id));
        p.addProperty("photo_url", url);
        return p;
    }

    private int movesInProgress(int helperId) {
        return s.where("moves", m -> MovesApi.accepted(m, helperId)).size();
    }

    private Http.Res jobStatus(Http.Req q) {
        int busy = movesInProgress(q.helperId());
        JsonObject o = new JsonObject();
        o.addProperty("is_job_in_progress", busy > 0 ? 1 : 0);
        o.addProperty("message", busy > 0 ? "You can't change your service type while you have moves in progress."
                : "You can change your service type.");
        return new Http.Res(busy > 0 ? 202 : 200, o);   // 202: refused (ChangeServiceActivity toasts the message)
    }

    /** A change is refused (200 with another message, so the screen stays) while the helper has moves in progress. */
    private Http.Res updateServiceType(Http.Req q) {
        JsonObject b = q.json;
        int type = AccountsApi.serviceType(pickStr(b, "service_type"));
        if (type == 0) return Http.Res.msg(400, "service_type must be 1, 2 or 3.");
        if (movesInProgress(q.helperId()) > 0)
            return Http.Res.msg(200, "You can't change your service type while you have moves in progress.");
        if (type != 2) {   // pro: the vehicle comes with the change
            Http.Res error = accounts.storeVehicle(q.helper, pickStr(b, "vehicle_type_id"), pickStr(b, "vehicle_year"),
                    pickStr(b, "plate_num"), pickStr(b, "company_name"), pickStr(b, "model"), pickStr(b, "insurance_number"),
                    pickStr(b, "insurance_policy_expiry"), State.strings(pick(b, "insurance_photo")));
            if (error != null) return error;
            List<String> urls = State.strings(pick(b, "vehicle_image_url"));
            if (urls.isEmpty()) return Http.Res.msg(400, "Please upload vehicle photos.");
            AccountsApi.vehicle(q.helper).add("vehicle_photo_url", accounts.photos(urls));
        }
        q.helper.addProperty("service_type", type);
        return Http.Res.msg(200, "Service Type change successfully.");
    }

    private Http.Res savePaypalId(Http.Req q) {
        if (q.p("paypal_id").isEmpty()) return Http.Res.msg(400, "Please enter your email id.");
        if (!q.p("paypal_id").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Http.Res.msg(400, "Please enter a valid PayPal email id.");
        q.helper.addProperty("paypal_merchant_id", q.p("paypal_id"));
        q.helper.addProperty("is_payment_method_added", 1);
        JsonObject o = new JsonObject();
        o.addProperty("message", "Payment info updated successfully.");
        o.addProperty("paypal_merchant_id", q.p("paypal_id"));
        return Http.Res.ok(o);
    }

    private Http.Res saveRange(Http.Req q) {
        if (State.toInt(q.p("range"), 0) <= 0) return Http.Res.msg(400, "Please select a valid range.");
        q.helper.addProperty("range", String.valueOf(State.toInt(q.p("range"), 0)));
        return Http.Res.msg(200, "Range saved successfully.");
    }

    /** SetNotificationModel: is_available, and the days (1..7) each on or off. */
    private Http.Res setNotificationDays(Http.Req q) {
        if (!q.json.has("is_available")) return Http.Res.msg(400, "is_available is required.");
        JsonArray days = new JsonArray();
        JsonArray sent = q.json.has("data") && q.json.get("data").isJsonArray() ? q.json.getAsJsonArray("data") : new JsonArray();
        for (int d = 1; d <= 7; d++) {
            int on = 0;
            JsonArray old = q.helper.has("notification_days") ? q.helper.getAsJsonArray("notification_days") : new JsonArray();
            for (JsonElement e : old) if (num(e.getAsJsonObject(), "notification_day") == d) on = num(e.getAsJsonObject(), "is_notification_on");
            for (JsonElement e : sent) if (num(e.getAsJsonObject(), "notification_day") == d) on = num(e.getAsJsonObject(), "is_notification_on");
            JsonObject day = new JsonObject();
            day.addProperty("notification_day", d);
            day.addProperty("is_notification_on", on);
            days.add(day);
        }
        q.helper.add("notification_days", days);
        q.helper.addProperty("is_available", String.valueOf(num(q.json, "is_available")));
        return Http.Res.msg(200, "Notification settings saved successfully.");
    }

    private Http.Res setAvailabilitySlot(Http.Req q) {
        if (q.p("start_time").isEmpty() || q.p("end_time").isEmpty()) return Http.Res.msg(400, "Please select the start and end time.");
        JsonObject slot = new JsonObject();
        slot.addProperty("start_time", q.p("start_time"));
        slot.addProperty("end_time", q.p("end_time"));
        JsonArray slots = new JsonArray();
        slots.add(slot);
        q.helper.add("available_slots", slots);
        return Http.Res.msg(200, "Availability saved successfully.");
    }

    /** {data:{paid:{info:[{..., amount}]}, un_paid:[{..., total_amount}]}} of the "accounting" or "tips" entries, latest first. */
    private Http.Res accounting(Http.Req q, String collection) {
        JsonArray paid = new JsonArray(), unpaid = new JsonArray();
        List<JsonObject> entries = s.where(collection, e -> num(e, "helper_id") == q.helperId());
        java.util.Collections.reverse(entries);
        for (JsonObject e : entries) {
            JsonObject m = s.move(str(e, "request_id"));
            JsonObject c = m == null ? null : s.customer(str(m, "customer_id"));
            JsonObject o = new JsonObject();
            o.addProperty("request_id", str(e, "request_id"));
            o.addProperty("customer_name", s.customerName(c));
            o.addProperty("photo_url", str(c, "photo_url"));
            o.addProperty("created_datetime", str(e, "created_datetime"));
            boolean isPaid = str(e, "status").equals("paid");
            o.addProperty(isPaid ? "amount" : "total_amount", str(e, "amount"));
            (isPaid ? paid : unpaid).add(o);
        }
        JsonObject info = new JsonObject();
        info.add("info", paid);
        JsonObject data = new JsonObject();
        data.add("paid", info);
        data.add("un_paid", unpaid);
        return MovesApi.wrap("data", data);
    }

    private Http.Res report(Http.Req q) {
        if (pickStr(q.json, "message").isEmpty()) return Http.Res.msg(400, "Please enter the problem.");
        JsonObject r = q.json.deepCopy();
        r.addProperty("helper_id", q.helperId());
        r.addProperty("created_datetime", State.now());
        s.arr("reports").add(r);
        return Http.Res.msg(200, "Report has been added successfully.");
    }
}
