// Stand-in for the helpers' backend (REST API v7), which cannot be had: moves — the helper's lists (available,
// scheduled, pending, completed, cancelled), details, accepting, meeting slot, cancelling, carrying out (status,
// location, photos), editing (items, drop-off services, promo codes), reviews and app ratings.
//
// A move keeps its accepted helpers in "helpers" [{helper_id, service_type "1" pro | "2" muscle, helper_status}] and the
// helpers who cancelled it in "cancelled_helpers". For one helper a move is: available (open, a pro/muscle place of
// the helper's type is free), pending (accepted, waiting for a partner), scheduled (accepted, all places taken),
// completed (his helper_status >= 4), cancelled (he cancelled it, or the customer did: move_status "cancelled").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static server.State.num;
import static server.State.str;

final class MovesApi {
    static final int COMPLETED = 4;   // helper_status from which the move is done for that helper

    private final State s;

    MovesApi(State s) {
        this.s = s;
    }

    void register(StandInServer.Routes r) {
        StandInServer.Auth a = StandInServer.Auth.HELPER;
        r.post("get-helper-available-move", a, q -> list(q, m -> available(m, q.helper), true));
        r.post("get-helper-scheduled-move", a, q -> list(q, m -> accepted(m, q.helperId()) && full(m), true));
        r.post("get-helper-scheduled-pendding-move", a, q -> list(q, m -> accepted(m, q.helperId()) && !full(m), true));
        r.post("get-helper-completed-move", a, q -> list(q, m -> completed(m, q.helperId()), false));
        r.post("get-helper-cancel-move", a, q -> list(q, m -> cancelled(m, q.helperId()), false));
        r.post("get-move-detail-by-id", a, this::details);
        r.post("get-allotment-helper-info", a, this::allotment);
        r.post("helper-accept-move-request", a, this::accept);
        r.post("set-helper-meettinng-slot", a, this::meetingSlot);
        r.post("helper-save-cancel-move", a, this::cancel);
        r.post("update-helper-move-status", a, this::updateStatus);
        r.post("update-helper-location", a, q -> onAssignment(q, "helper_lat", q.p("helper_lat"), "helper_lng", q.p("helper_lng")));
        r.post("save-helper-job-location", a, q -> onAssignment(q, "job_lat", q.p("lat"), "job_lng", q.p("lng"), "job_address", q.p("address")));
        r.post("helper-edit-move", a, this::editMove);
        r.post("upload-pickup-photo", a, q -> photos(q, "pickup_photo_url"));
        r.post("upload-dropoff-photo", a, q -> photos(q, "dropoff_photo_url"));
        r.post("submit-customer-review", a, this::customerReview);
        r.post("helper-app-rating", a, this::appRating);
        r.get("get-helper-app-rating", a, this::getAppRating);
        r.get("customer-detail-by-helper", a, this::customerDetail);
        r.get("get-items-category", a, q -> wrap("items_category", s.arr("item_categories").deepCopy()));
        r.post("get-items-sub-category", a, q -> subCategories(q.p("category_id"), null));
        r.post("search_items", a, q -> subCategories(null, q.p("serach_keyword")));
        r.get("get-dropoff-services", a, q -> wrap("drop_off_services", s.arr("drop_off_services").deepCopy()));
        r.post("validate-promocode", a, this::validatePromocode);
    }

    // ---- where a move stands for a helper ----

    static JsonObject assignment(JsonObject m, int helperId) {
        for (JsonElement e : m.getAsJsonArray("helpers"))
            if (num(e.getAsJsonObject(), "helper_id") == helperId) return e.getAsJsonObject();
        return null;
    }

    private static boolean open(JsonObject m) {
        return str(m, "move_status").equals("open");
    }

    /** Free places of a service type ("1" pro, "2" muscle). */
    static int free(JsonObject m, int type) {
        int taken = 0;
        for (JsonElement e : m.getAsJsonArray("helpers")) if (num(e.getAsJsonObject(), "service_type") == type) taken++;
        return num(m, type == 1 ? "helping_service_required_pros" : "helping_service_required_muscle") - taken;
    }

    static boolean full(JsonObject m) {
        return free(m, 1) <= 0 && free(m, 2) <= 0;
    }

    /** Accepted by the helper, still to be done, and not cancelled: scheduled (full) or pending (not full). */
    static boolean accepted(JsonObject m, int helperId) {
        JsonObject a = assignment(m, helperId);
        return a != null && open(m) && num(a, "helper_status") < COMPLETED;
    }

    static boolean completed(JsonObject m, int helperId) {
        JsonObject a = assignment(m, helperId);
        return a != null && num(a, "helper_status") >= COMPLETED;
    }

    static boolean cancelled(JsonObject m, int helperId) {
        JsonObject a = assignment(m, helperId);
        return State.contains(m.getAsJsonArray("cancelled_helpers"), String.valueOf(helperId))
                || (!open(m) && a != null && num(a, "helper_status") < COMPLETED);
    }

    /** The service types the helper could take on this move, in order of preference. */
    private static List<Integer> types(int helperType, int requested) {
        List<Integer> t = new ArrayList<>();
        if (helperType == 1 || (helperType == 3 && requested != 2)) t.add(1);
        if (helperType == 2 || (helperType == 3 && requested != 1)) t.add(2);
        return t;
    }

    private static boolean available(JsonObject m, JsonObject helper) {
        int id = num(helper, "helper_id");
        if (num(helper, "is_verified") != 1 || !open(m) || assignment(m, id) != null
                || State.contains(m.getAsJsonArray("cancelled_helpers"), String.valueOf(id))) return false;
        for (int t : types(num(helper, "service_type"), 3)) if (free(m, t) > 0) return true;
        return false;
    }

    // ---- views ----

    /** A move as one helper sees it (MovesDetailsModel): customer fields, his status and service, the partner's service. */
    JsonObject view(JsonObject m, int helperId) {
        JsonObject o = m.deepCopy();
        for (String k : new String[]{"helpers", "cancelled_helpers", "move_status"}) o.remove(k);
        JsonObject c = s.customer(str(m, "customer_id"));
        o.addProperty("customer_name", s.customerName(c));
        o.addProperty("photo_url", str(c, "photo_url"));
        o.addProperty("customer_photo_url", str(c, "photo_url"));
        o.addProperty("customer_phone", str(c, "phone_num"));
        JsonObject a = assignment(m, helperId);
        o.addProperty("helper_status", a == null ? "0" : str(a, "helper_status"));
        o.addProperty("helper_accept_service_type", a == null ? "0" : str(a, "service_type"));
        String other = "0";
        for (JsonElement e : m.getAsJsonArray("helpers"))
            if (num(e.getAsJsonObject(), "helper_id") != helperId) other = str(e.getAsJsonObject(), "service_type");
        o.addProperty("other_helper_service_type", other);
        for (String k : new String[]{"pickup_photo_url", "dropoff_photo_url"})   // each helper records his own photos
            o.add(k, a != null && a.has(k) ? a.get(k).deepCopy() : new JsonArray());
        JsonObject chat = a == null ? null : MessagesApi.customerChat(s, str(m, "customer_id"), helperId, false);
        o.addProperty("chat_id", chat == null ? "0" : str(chat, "chat_id"));
        return o;
    }

    private Http.Res list(Http.Req q, Predicate<JsonObject> which, boolean soonestFirst) {
        List<JsonObject> moves = s.where("moves", which);
        Comparator<JsonObject> byDate = Comparator.comparing((JsonObject m) -> str(m, "pickup_date"))
                .thenComparing(m -> str(m, "pickup_start_time")).thenComparing(m -> num(m, "request_id"));
        moves.sort(soonestFirst ? byDate : byDate.reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject m : moves) views.add(view(m, q.helperId()));
        JsonObject page = State.page(views, q.p("page_no"));
        return page == null ? Http.Res.noContent() : Http.Res.ok(page);
    }

    private Http.Res details(Http.Req q) {
        JsonObject m = s.move(q.p("request_id"));
        return m == null ? Http.Res.msg(404, "Move not found.") : Http.Res.ok(view(m, q.helperId()));
    }

    /** The other helpers who accepted the move (Helper objects under "helper"). */
    private Http.Res allotment(Http.Req q) {
        JsonObject m = s.move(q.p("request_id"));
        if (m == null) return Http.Res.msg(404, "Move not found.");
        JsonArray list = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("helpers")) {
            JsonObject h = s.helper(str(e.getAsJsonObject(), "helper_id"));
            if (h == null || num(h, "helper_id") == q.helperId()) continue;
            list.add(ProfileApi.helperCard(h));
        }
        return wrap("helper", list);
    }

    // ---- accepting and carrying out ----

    private Http.Res accept(Http.Req q) {
        JsonObject m = s.move(q.p("request_id"));
        int id = q.helperId();
        if (m == null) return Http.Res.msg(405, "This move is not available.");
        if (num(q.helper, "is_verified") != 1) return Http.Res.msg(405, "Your account is not verified yet.");
        if (assignment(m, id) != null) return Http.Res.msg(405, "You have already accepted this move.");
        if (!open(m)) return Http.Res.msg(405, "This move has been cancelled by the customer.");
        if (State.contains(m.getAsJsonArray("cancelled_helpers"), String.valueOf(id)))
            return Http.Res.msg(405, "You have cancelled this move before.");
        List<Integer> needed = new ArrayList<>();
        for (int t : types(num(q.helper, "service_type"), State.toInt(q.p("service_type"), 3)))
            if (num(m, t == 1 ? "helping_service_required_pros" : "helping_service_required_muscle") > 0) needed.add(t);
        if (needed.isEmpty()) return Http.Res.msg(405, "This move does not need your service type.");
        Integer type = null;
        for (int t : needed) if (type == null && free(m, t) > 0) type = t;
        if (type == null) return Http.Res.msg(405, "This move has already been taken by another helper.");
        JsonObject a = new JsonObject();
        a.addProperty("helper_id", id);
        a.addProperty("service_type", String.valueOf(type));
        a.addProperty("helper_status", "1");
        a.addProperty("accepted_at", State.now());
        m.getAsJsonArray("helpers").add(a);
        MessagesApi.customerChat(s, str(m, "customer_id"), id, true);
        if (full(m)) return Http.Res.msg(200, "Move accepted successfully.");
        return Http.Res.msg(201, "Move accepted. Waiting for another helper to accept it.");
    }

    private Http.Res meetingSlot(Http.Req q) {
        JsonObject m = s.move(q.p("request_id"));
        if (m == null) return Http.Res.msg(404, "Move not found.");
        if (q.p("meeting_slot").isEmpty()) return Http.Res.msg(400, "Please select a meeting slot.");
        if (str(m, "meeting_slot").isEmpty()) m.addProperty("meeting_slot", q.p("meeting_slot"));   // the first helper picks it
        JsonObject o = new JsonObject();
        o.addProperty("message", "Meeting slot saved successfully.");
        o.addProperty("meeting_slot", str(m, "meeting_slot"));
        return Http.Res.ok(o);
    }

    private Http.Res cancel(Http.Req q) {
        JsonObject m = s.move(q.p("request_id"));
        JsonObject a = m == null ? null : assignment(m, q.helperId());
        if (a == null || num(a, "helper_status") >= COMPLETED) return Http.Res.msg(400, "You have no such move to cancel.");
        m.getAsJsonArray("helpers").remove(a);
        m.getAsJsonArray("cancelled_helpers").add(String.valueOf(q.helperId()));
        return Http.Res.msg(200, "Move cancelled successfully.");
    }

    private Http.Res updateStatus(Http.Req q) {
        JsonObject m = s.move(q.p("request_id"));
        JsonObject a = m == null ? null : assignment(m, q.helperId());
        int status = State.toInt(q.p("helper_status"), -1);
        if (a == null || !open(m)) return Http.Res.msg(400, "You have not accepted this move.");
        if (status < 1 || status > COMPLETED) return Http.Res.msg(400, "Invalid helper_status.");
        a.addProperty("helper_status", String.valueOf(status));
        if (status >= COMPLETED && !a.has("completed_at")) {   // done: the helper's share becomes an unpaid earning
            a.addProperty("completed_at", State.now());
            JsonObject earning = new JsonObject();
            earning.addProperty("helper_id", q.helperId());
            earning.addProperty("request_id", str(m, "request_id"));
            earning.addProperty("amount", str(m, num(a, "service_type") == 1 ? "total_pros_amount" : "total_muscle_amount"));
            earning.addProperty("status", "unpaid");
            earning.addProperty("created_datetime", State.now());
            s.arr("accounting").add(earning);
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", "Move status updated successfully.");
        o.addProperty("helper_status", String.valueOf(status));
        return Http.Res.ok(o);
    }

    /** Stores key/value pairs on the helper's assignment of the move (live location, job location). */
    private Http.Res onAssignment(Http.Req q, String... keyValues) {
        JsonObject m = s.move(q.p("request_id"));
        JsonObject a = m == null ? null : assignment(m, q.helperId());
        if (a == null) return Http.Res.msg(400, "You have not accepted this move.");
        for (int i = 0; i < keyValues.length; i += 2) a.addProperty(keyValues[i], keyValues[i + 1]);
        return Http.Res.msg(200, "Location saved successfully.");
    }

    /** Applies an EditMoveRequest: its fields overwrite the move's, its items replace the move's items. */
    private Http.Res editMove(Http.Req q) {
        JsonObject m = s.move(str(q.json, "request_id"));
        JsonObject a = m == null ? null : assignment(m, q.helperId());
        if (a == null || !open(m) || num(a, "helper_status") >= COMPLETED) return Http.Res.msg(400, "You can't edit this move.");
        if (!q.json.has("items") || !q.json.get("items").isJsonArray() || q.json.getAsJsonArray("items").size() == 0)
            return Http.Res.msg(400, "Please select at least one item.");
        int nextItemId = 1;
        for (JsonElement mv : s.arr("moves"))
            for (JsonElement it : mv.getAsJsonObject().getAsJsonArray("items"))
                nextItemId = Math.max(nextItemId, num(it.getAsJsonObject(), "move_item_id") + 1);
        JsonArray items = new JsonArray();
        for (JsonElement e : q.json.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (num(item, "move_item_id") == 0) item.addProperty("move_item_id", String.valueOf(nextItemId++));
            if (!item.has("item_photo") || !item.get("item_photo").isJsonArray()) item.add("item_photo", new JsonArray());
            items.add(item);
        }
        for (String k : q.json.keySet()) {
            JsonElement v = q.json.get(k);
            if (!k.equals("request_id") && !k.equals("items") && v.isJsonPrimitive()) m.add(k, v);
        }
        if (q.json.has("pros_price")) m.add("total_pros_amount", q.json.get("pros_price"));       // the new per-helper pay
        if (q.json.has("muscle_price")) m.add("total_muscle_amount", q.json.get("muscle_price"));
        JsonObject service = s.find("drop_off_services", "id", str(m, "dropoff_service_id"));   // the request sends only the id
        if (service != null) m.addProperty("dropoff_service_name", str(service, "name"));
        m.add("items", items);
        m.addProperty("helper_edited", "1");
        m.addProperty("edited_by", q.helperId());
        return Http.Res.msg(200, "Move has been updated successfully.");
    }

    /** upload-pickup-photo / upload-dropoff-photo ({request_id, photo_url:[urls]}): the URLs are added to the helper's list of the move (4 at most). */
    private Http.Res photos(Http.Req q, String key) {
        JsonObject m = s.move(str(q.json, "request_id"));
        JsonObject a = m == null ? null : assignment(m, q.helperId());
        if (a == null) return Http.Res.msg(400, "You have not accepted this move.");
        List<String> urls = AccountsApi.urlList(q.json, "photo_url");
        if (urls.isEmpty()) return Http.Res.msg(400, "Please upload items photo.");
        if (!a.has(key)) a.add(key, new JsonArray());
        JsonArray list = a.getAsJsonArray(key);
        if (list.size() + urls.size() > 4) return Http.Res.msg(400, "Maximum 4 pics allowed.");
        for (String url : urls) list.add(url);
        JsonObject o = new JsonObject();
        o.addProperty("message", "Photo uploaded successfully.");
        o.add(key, list.deepCopy());
        return Http.Res.ok(o);
    }

    // ---- reviews and ratings ----

    /** Adds a record to a collection, replacing the helper's earlier one for the same move. */
    private void replace(String collection, String moveKey, JsonObject record) {
        JsonArray list = s.arr(collection);
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject old = list.get(i).getAsJsonObject();
            if (str(old, "helper_id").equals(str(record, "helper_id")) && str(old, moveKey).equals(str(record, moveKey))) list.remove(i);
        }
        list.add(record);
    }

    private Http.Res customerReview(Http.Req q) {
        JsonObject m = s.move(q.p("request_id"));
        int rating = State.rating(q.p("rating"));
        if (m == null || assignment(m, q.helperId()) == null) return Http.Res.msg(400, "You have not accepted this move.");
        if (!str(m, "customer_id").equals(q.p("customer_id"))) return Http.Res.msg(400, "This customer is not on this move.");
        if (rating < 1 || rating > 5) return Http.Res.msg(400, "Rating must be between 1 and 5.");
        JsonObject r = new JsonObject();
        r.addProperty("helper_id", q.helperId());
        r.addProperty("request_id", q.p("request_id"));
        r.addProperty("customer_id", q.p("customer_id"));
        r.addProperty("rating", rating);
        r.addProperty("review_description", q.p("review_description"));
        r.addProperty("created_datetime", State.now());
        replace("reviews", "request_id", r);
        return Http.Res.msg(200, "Your information submitted successfully.");
    }

    private Http.Res appRating(Http.Req q) {
        int rating = State.rating(q.p("rating"));
        if (rating < 1 || rating > 5) return Http.Res.msg(400, "Please select a rating.");
        JsonObject r = new JsonObject();
        r.addProperty("helper_id", q.helperId());
        r.addProperty("move_id", q.p("move_id"));
        r.addProperty("rating", rating);
        r.addProperty("review", q.p("review"));
        r.addProperty("created_datetime", State.now());
        replace("app_ratings", "move_id", r);
        return Http.Res.msg(200, "Thank you for rating the app.");
    }

    private Http.Res getAppRating(Http.Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("move_id", q.p("move_id"));
        o.addProperty("is_rated", 0);
        for (JsonObject r : s.where("app_ratings", x -> num(x, "helper_id") == q.helperId() && str(x, "move_id").equals(q.p("move_id")))) {
            o.addProperty("is_rated", 1);
            o.addProperty("rating", num(r, "rating"));
            o.addProperty("review", str(r, "review"));
        }
        return Http.Res.ok(o);
    }

    private Http.Res customerDetail(Http.Req q) {
        JsonObject c = s.customer(q.p("customer_id"));
        if (c == null) return Http.Res.msg(404, "Customer not found.");
        JsonObject o = c.deepCopy();
        o.addProperty("name", s.customerName(c));
        return Http.Res.ok(o);
    }

    // ---- items, drop-off services, promo codes ----

    static Http.Res wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return Http.Res.ok(o);
    }

    /** Sub-categories of a category ("items_sub_category"), or those matching a search keyword ("search_items"); 204 if none. */
    private Http.Res subCategories(String categoryId, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.arr("item_sub_categories")) {
            JsonObject sub = e.getAsJsonObject().deepCopy();
            JsonObject cat = s.find("item_categories", "category_id", str(sub, "category_id"));
            sub.addProperty("category_name", str(cat, "category_name"));
            boolean match = categoryId != null ? str(sub, "category_id").equals(categoryId)
                    : !keyword.isEmpty() && (str(sub, "subcategory_name").toLowerCase().contains(keyword.toLowerCase())
                    || str(sub, "category_name").toLowerCase().contains(keyword.toLowerCase()));
            if (match) out.add(sub);
        }
        if (out.size() == 0) return Http.Res.noContent();
        return wrap(categoryId != null ? "items_sub_category" : "search_items", out);
    }

    private Http.Res validatePromocode(Http.Req q) {
        for (JsonObject p : s.where("promo_codes", x -> str(x, "promocode").equalsIgnoreCase(q.p("promocode"))
                && x.get("active").getAsBoolean())) {
            JsonObject o = new JsonObject();
            o.addProperty("promocode", str(p, "promocode"));
            o.addProperty("discount_amount", num(p, "discount_amount"));
            o.addProperty("discount_percentage", num(p, "discount_percentage"));
            return Http.Res.ok(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", "Invalid promo code.");
        o.addProperty("discount_amount", 0);
        o.addProperty("discount_percentage", 0);
        return new Http.Res(202, o);
    }
}
