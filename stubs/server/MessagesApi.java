// Stand-in for the helpers' backend (REST API v7), which cannot be had: chats with customers and between helpers,
// the move-notification feed, the alerts (offers and app updates) and the unread counts.
//
// "chats": {chat_id, chat_type "customer" (customer_id, helper_id) | "helper" (helper_ids [a, b])};
// "messages": {message_id, chat_id, sent_by "C"|"H", sender_id, receiver_id, msg_type, message, image_url,
// created_datetime, is_read (by its receiver)}. A message shown to a helper has sent_by "H" when he sent it
// ("C" from the customer, "O" from the other helper), and name/photo_url of the other party.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static server.State.num;
import static server.State.str;

final class MessagesApi {
    private final State s;

    MessagesApi(State s) {
        this.s = s;
    }

    void register(StandInServer.Routes r) {
        StandInServer.Auth a = StandInServer.Auth.HELPER;
        r.post("get-all-chat", a, q -> inbox(q, "customer"));
        r.post("get-all-helper-chat", a, q -> inbox(q, "helper"));
        r.post("get-chat-message", a, this::chatMessages);
        r.post("get-helper-chat-message", a, this::helperChatMessages);
        r.post("send-message", a, this::sendToCustomer);
        r.post("helper-to-helper-send-message", a, this::sendToHelper);
        r.post("get-helper-detail-by-id", a, this::helperDetail);
        r.post("get-helper-notification", a, this::notifications);
        r.post("update-helper-notification", a, this::notificationRead);
        r.post("get-helper-notification-list", a, this::alerts);
        r.post("get-helper-notification-count", a, this::counts);
    }

    // ---- chats ----

    /** The chat of a customer and a helper; made when missing and create is set. */
    static JsonObject customerChat(State s, String customerId, int helperId, boolean create) {
        for (JsonObject c : s.where("chats", c -> str(c, "chat_type").equals("customer")
                && str(c, "customer_id").equals(customerId) && num(c, "helper_id") == helperId)) return c;
        if (!create) return null;
        JsonObject c = new JsonObject();
        c.addProperty("chat_id", String.valueOf(s.nextId("chats", "chat_id")));
        c.addProperty("chat_type", "customer");
        c.addProperty("customer_id", customerId);
        c.addProperty("helper_id", helperId);
        s.arr("chats").add(c);
        return c;
    }

    private JsonObject helperChat(int a, int b, boolean create) {
        for (JsonObject c : s.where("chats", c -> str(c, "chat_type").equals("helper")
                && State.contains(c.getAsJsonArray("helper_ids"), String.valueOf(a))
                && State.contains(c.getAsJsonArray("helper_ids"), String.valueOf(b)))) return c;
        if (!create) return null;
        JsonObject c = new JsonObject();
        c.addProperty("chat_id", String.valueOf(s.nextId("chats", "chat_id")));
        c.addProperty("chat_type", "helper");
        JsonArray ids = new JsonArray();
        ids.add(a);
        ids.add(b);
        c.add("helper_ids", ids);
        s.arr("chats").add(c);
        return c;
    }

    private boolean isMember(JsonObject chat, int helperId) {
        return str(chat, "chat_type").equals("customer") ? num(chat, "helper_id") == helperId
                : State.contains(chat.getAsJsonArray("helper_ids"), String.valueOf(helperId));
    }

    /** Sent to this helper: by the customer of his chat, or by the other helper. */
    private boolean incoming(JsonObject msg, JsonObject chat, int helperId) {
        if (chat == null || !isMember(chat, helperId)) return false;
        return str(chat, "chat_type").equals("customer") ? str(msg, "sent_by").equals("C")
                : str(msg, "receiver_id").equals(String.valueOf(helperId));
    }

    /** A message as the helper sees it, with the other party's name and photo. */
    private JsonObject view(JsonObject msg, JsonObject chat, int helperId) {
        JsonObject o = msg.deepCopy();
        o.remove("is_read");
        boolean customerChat = str(chat, "chat_type").equals("customer");
        JsonObject other;
        if (customerChat) {
            other = s.customer(str(chat, "customer_id"));
            o.addProperty("customer_id", str(chat, "customer_id"));
            o.addProperty("name", s.customerName(other));
        } else {
            String otherId = "";
            for (JsonElement e : chat.getAsJsonArray("helper_ids")) if (e.getAsInt() != helperId) otherId = e.getAsString();
            other = s.helper(otherId);
            o.addProperty("customer_id", "");
            o.addProperty("name", s.helperName(other));
            o.addProperty("sent_by", str(msg, "sender_id").equals(String.valueOf(helperId)) ? "H" : "O");
        }
        o.addProperty("photo_url", str(other, "photo_url"));
        return o;
    }

    private List<JsonObject> messagesOf(JsonObject chat) {
        List<JsonObject> list = s.where("messages", m -> str(m, "chat_id").equals(str(chat, "chat_id")));
        list.sort(Comparator.comparingInt(m -> num(m, "message_id")));
        return list;
    }

    /** One row per chat with its last message, latest first. */
    private Http.Res inbox(Http.Req q, String type) {
        List<JsonObject[]> rows = new ArrayList<>();   // {last message, chat}
        for (JsonObject chat : s.where("chats", c -> str(c, "chat_type").equals(type) && isMember(c, q.helperId()))) {
            List<JsonObject> msgs = messagesOf(chat);
            if (!msgs.isEmpty()) rows.add(new JsonObject[]{msgs.get(msgs.size() - 1), chat});
        }
        rows.sort((x, y) -> num(y[0], "message_id") - num(x[0], "message_id"));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject[] row : rows) views.add(view(row[0], row[1], q.helperId()));
        JsonObject page = State.page(views, q.p("page_no"));
        return page == null ? Http.Res.noContent() : Http.Res.ok(page);
    }

    /** Page 1 holds the latest messages; each page lists its messages oldest first; next_page means older ones exist. */
    private Http.Res conversation(Http.Req q, JsonObject chat) {
        List<JsonObject> msgs = messagesOf(chat);
        Collections.reverse(msgs);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject m : msgs) views.add(view(m, chat, q.helperId()));
        JsonObject page = State.page(views, q.p("page_no"));
        for (JsonObject m : msgs) if (incoming(m, chat, q.helperId())) m.addProperty("is_read", true);
        if (page == null) return Http.Res.noContent();
        List<JsonElement> data = new ArrayList<>();
        page.getAsJsonArray("data").forEach(data::add);
        Collections.reverse(data);
        JsonArray ordered = new JsonArray();
        data.forEach(ordered::add);
        page.add("data", ordered);
        page.addProperty("chat_id", str(chat, "chat_id"));
        return Http.Res.ok(page);
    }

    private Http.Res chatMessages(Http.Req q) {
        JsonObject chat = s.find("chats", "chat_id", q.p("chat_id"));
        if (chat == null || !isMember(chat, q.helperId())) return Http.Res.msg(404, "Chat not found.");
        return conversation(q, chat);
    }

    private Http.Res helperChatMessages(Http.Req q) {
        JsonObject other = s.helper(q.p("receiver_id"));
        if (other == null || num(other, "helper_id") == q.helperId()) return Http.Res.msg(404, "Helper not found.");
        JsonObject chat = helperChat(q.helperId(), num(other, "helper_id"), false);
        return chat == null ? Http.Res.noContent() : conversation(q, chat);
    }

    private Http.Res store(Http.Req q, JsonObject chat, String sentBy, String receiverId) {
        if (q.p("message").isEmpty() && q.p("image_url").isEmpty()) return Http.Res.msg(400, "Please enter a message.");
        JsonObject m = new JsonObject();
        m.addProperty("message_id", s.nextId("messages", "message_id"));
        m.addProperty("chat_id", str(chat, "chat_id"));
        m.addProperty("sent_by", sentBy);
        m.addProperty("sender_id", String.valueOf(q.helperId()));
        m.addProperty("receiver_id", receiverId);
        m.addProperty("msg_type", q.p("msg_type").isEmpty() ? "text" : q.p("msg_type"));
        m.addProperty("message", q.p("message"));
        m.addProperty("image_url", q.p("image_url"));
        m.addProperty("created_datetime", State.now());
        m.addProperty("is_read", false);
        s.arr("messages").add(m);
        return Http.Res.ok(view(m, chat, q.helperId()));
    }

    private Http.Res sendToCustomer(Http.Req q) {
        if (s.customer(q.p("to_user")) == null) return Http.Res.msg(400, "Customer not found.");
        return store(q, customerChat(s, q.p("to_user"), q.helperId(), true), "H", q.p("to_user"));
    }

    private Http.Res sendToHelper(Http.Req q) {
        JsonObject other = s.helper(q.p("receiver_id"));
        if (other == null || num(other, "helper_id") == q.helperId()) return Http.Res.msg(400, "Helper not found.");
        return store(q, helperChat(q.helperId(), num(other, "helper_id"), true), "H", q.p("receiver_id"));
    }

    private Http.Res helperDetail(Http.Req q) {
        JsonObject h = s.helper(q.p("helper_id"));
        return h == null ? Http.Res.msg(404, "Helper not found.") : Http.Res.ok(ProfileApi.helperCard(h));
    }

    // ---- notifications, alerts, counts ----

    private List<JsonObject> myNotifications(int helperId) {
        List<JsonObject> list = s.where("notifications", n -> num(n, "helper_id") == helperId);
        list.sort((x, y) -> num(y, "notification_id") - num(x, "notification_id"));
        return list;
    }

    /** The move-notification feed, latest first; what it shows is marked read. */
    private Http.Res notifications(Http.Req q) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject n : myNotifications(q.helperId())) {
            JsonObject o = n.deepCopy();
            JsonObject c = s.customer(str(n, "customer_id"));
            o.addProperty("customer_name", s.customerName(c));
            o.addProperty("photo_url", str(c, "photo_url"));
            views.add(o);
        }
        JsonObject page = State.page(views, q.p("page_no"));
        if (page == null) return Http.Res.noContent();
        for (JsonElement e : page.getAsJsonArray("data"))
            s.find("notifications", "notification_id", str(e.getAsJsonObject(), "notification_id")).addProperty("marked_as_read", "1");
        return Http.Res.ok(page);
    }

    private Http.Res notificationRead(Http.Req q) {
        for (JsonObject n : myNotifications(q.helperId()))
            if (str(n, "request_id").equals(q.p("request_id"))) n.addProperty("marked_as_read", "1");
        return Http.Res.msg(200, "Notification updated successfully.");
    }

    private List<JsonObject> myAlerts(int helperId) {
        List<JsonObject> list = s.where("alerts", a -> num(a, "helper_id") == 0 || num(a, "helper_id") == helperId);
        list.sort((x, y) -> num(y, "alert_id") - num(x, "alert_id"));
        return list;
    }

    /** Offers and app updates, latest first (always 200 with data and next_page); what it shows is marked read. */
    private Http.Res alerts(Http.Req q) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : myAlerts(q.helperId())) {
            JsonObject o = a.deepCopy();
            o.remove("read_by");
            views.add(o);
        }
        JsonObject page = State.page(views, q.p("page_no"));
        if (page == null) {
            page = new JsonObject();
            page.add("data", new JsonArray());
            page.addProperty("next_page", false);
        }
        for (JsonElement e : page.getAsJsonArray("data")) {
            JsonArray readBy = s.find("alerts", "alert_id", str(e.getAsJsonObject(), "alert_id")).getAsJsonArray("read_by");
            if (!State.contains(readBy, String.valueOf(q.helperId()))) readBy.add(q.helperId());
        }
        return Http.Res.ok(page);
    }

    private Http.Res counts(Http.Req q) {
        int id = q.helperId();
        int alerts = 0, messages = 0, moves = 0;
        for (JsonObject a : myAlerts(id)) if (!State.contains(a.getAsJsonArray("read_by"), String.valueOf(id))) alerts++;
        for (JsonObject n : myNotifications(id)) if (!str(n, "marked_as_read").equals("1")) moves++;
        for (JsonObject m : s.where("messages", m -> !m.get("is_read").getAsBoolean()))
            if (incoming(m, s.find("chats", "chat_id", str(m, "chat_id")), id)) messages++;
        JsonObject o = new JsonObject();
        o.addProperty("app_notification_count", alerts);
        o.addProperty("message_notification_count", messages);
        o.addProperty("move_notification_count", moves);
        return Http.Res.ok(o);
    }
}
