/*
 * Drives the messages inbox on HomeActivity and the ChatActivity conversation under Robolectric.
 * Before each test, TestServer is started and a helper is signed in. Tests build activities from
 * intents and read RecyclerView rows back as flat strings through rows and bubbles. Those strings
 * are compared with what TestServer.state keeps in its messages array. Every send goes through
 * send, which types into the input and clicks the button, so each case passes the screen's own
 * blank-input check. Started chat intents are taken one at a time from the application shadow by
 * nextChat, so the order of clicks and reads matters.
 */
package com.dalletec.helper;

import static com.dalletec.helper.TestServer.row;
import static com.dalletec.helper.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.smart_reply.ChatActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Messages inbox and chat conversation, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Application context, fetched again in each setUp; every intent and the pref file used here
     * come from it.
     */
    private Application app;

    /**
     * TestServer.start runs before sign-in. The signed-in account is the one whose own messages
     * are stored with sent_by H, and the me/them split in bubbles rests on that.
     */
    @Before
    public void setUp() {
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
        TestServer.signIn(app, "verified@example.com", "Secret123");
    }

    // ---- inbox ----

    @Test
    public void inboxListsCustomerAndHelperChatsNewestFirstAndOpensTheChat() {
        // The inbox fills after the tab is shown, so the test waits for the row count instead of
        // reading the list right away.
        Activity home = messagesTab();
        RecyclerView list = home.findViewById(R.id.recycler_all_message);
        TestServer.await(() -> rows(list).size() == 2);
        assertEquals("Dan Doe|Yes, it is big enough.", rows(list).get(0));
        assertEquals("Carla Customer|Great, see you then!", rows(list).get(1));

        // Clicking the first row starts ChatActivity. Its intent carries the chat id, the other
        // user and chat_type 0, which these tests pair with customer chats.
        row(list, 0).performClick();
        Intent chat = nextChat();
        assertEquals("2", chat.getStringExtra("chat_id"));
        assertEquals("2", chat.getStringExtra("to_user"));
        assertEquals(0, chat.getIntExtra("chat_type", -1));

        // The helper tab shows its list under the same recycler_all_message id, so it is looked up
        // again through helperList instead of reusing the customer list reference.
        home.findViewById(R.id.helper_tab).performClick();
        TestServer.await(() -> rows(helperList(home)).size() == 1);
        assertEquals("Paula Partner|Hi Paula, see you there.", rows(helperList(home)).get(0));
        row(helperList(home), 0).performClick();
        chat = nextChat();
        assertEquals("2", chat.getStringExtra("to_user"));   // the other helper, whoever sent the last message
        assertEquals(1, chat.getIntExtra("chat_type", -1));
    }

    // ---- chat ----

    @Test
    public void sentMessageIsStoredAndShowsInTheConversationAndTheInbox() {
        // Opens chat 1 with user 1 as type 0. Once its two stored messages show, the screen has
        // also written is_chat_window_open and current_chat_id into the pref file.
        Activity chat = chat("1", "1", 0);
        RecyclerView list = chat.findViewById(R.id.message_helper_recyclerview);
        TestServer.await(() -> bubbles(list).size() == 2);
        assertEquals("me:Hi Carla, I will be there at 8 AM.", bubbles(list).get(0));
        assertEquals("them:Great, see you then!", bubbles(list).get(1));
        assertTrue(prefs().getBoolean("is_chat_window_open", false));
        assertEquals("1", prefs().getString("current_chat_id", ""));

        // Three checks tie the send to the data: a third bubble on the own side, an emptied input,
        // and a last stored message with this chat id and sent_by H.
        send(chat, "On my way now.");
        TestServer.await(() -> bubbles(list).size() == 3);
        assertEquals("me:On my way now.", bubbles(list).get(2));
        assertEquals("", ((EditText) chat.findViewById(R.id.msg_editxt)).getText().toString());
        JsonObject stored = lastMessage();
        assertEquals("1", stored.get("chat_id").getAsString());
        assertEquals("H", stored.get("sent_by").getAsString());

        // A fresh HomeActivity is built to read the inbox again, and the chat's row now shows the
        // just-sent text first.
        RecyclerView inbox = messagesTab().findViewById(R.id.recycler_all_message);
        TestServer.await(() -> rows(inbox).size() == 2);
        assertEquals("Carla Customer|On my way now.", rows(inbox).get(0));
    }

    @Test
    public void helperChatFromAMoveLoadsThePartnerAndSendsToHim() {
        // chat_id 0 with chat_type 1 opens a helper chat by partner only. The screen loads the
        // partner's name into the toolbar, and the message sent from it is stored with chat id 3
        // rather than 0.
        Intent intent = new Intent(app, ChatActivity.class).putExtra("chat_id", "0").putExtra("to_user", "2")
                .putExtra("chat_type", 1).putExtra("sender_photo", "+1 555 0112");
        Activity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView list = chat.findViewById(R.id.message_helper_recyclerview);
        TestServer.await(() -> bubbles(list).size() == 2);
        assertEquals("Paula Partner", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("them:Hi Victor, I am your partner on the move of Dan.", bubbles(list).get(0));

        send(chat, "Bring the dolly, please.");
        TestServer.await(() -> bubbles(list).size() == 3);
        JsonObject stored = lastMessage();
        assertEquals("3", stored.get("chat_id").getAsString());
        assertEquals("2", stored.get("receiver_id").getAsString());
    }

    @Test
    public void emptyMessageIsNotSent() {
        Activity chat = chat("1", "1", 0);
        // Counts stored messages before sending only spaces. The screen must show the
        // chat_empty_message toast, and after one more await the count must still be the same.
        int before = TestServer.state().getAsJsonArray("messages").size();
        send(chat, "   ");
        assertEquals(app.getString(R.string.chat_empty_message), ShadowToast.getTextOfLatestToast());
        TestServer.await(() -> true);
        assertEquals(before, TestServer.state().getAsJsonArray("messages").size());
    }

    @Test
    public void serverRefusingTheReceiverShowsAnError() {
        // Receiver 99 is refused by the server. The test waits for send_message_btn to be enabled,
        // then expects the something_went_wrong toast and no new stored message.
        Activity chat = chat("0", "99", 1);
        int before = TestServer.state().getAsJsonArray("messages").size();
        send(chat, "Hello?");
        TestServer.await(() -> chat.findViewById(R.id.send_message_btn).isEnabled());
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestServer.state().getAsJsonArray("messages").size());
    }

    // ---- helpers ----

    private Activity messagesTab() {
        // Builds a new HomeActivity on each call and selects the messages item in the bottom
        // navigation. It returns only once recycler_all_message exists, because the tab's view
        // appears after the selection.
        Activity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_message);
        TestServer.await(() -> home.findViewById(R.id.recycler_all_message) != null);
        return home;
    }

    private static RecyclerView helperList(Activity home) {
        return home.findViewById(R.id.recycler_all_message);   // the helper tab's list, once it replaced the customer tab
    }

    /**
     * Builds and sets up ChatActivity with only the chat id, receiver and chat type extras.
     */
    private Activity chat(String chatId, String toUser, int type) {
        Intent intent = new Intent(app, ChatActivity.class).putExtra("chat_id", chatId).putExtra("to_user", toUser)
                .putExtra("chat_type", type);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * Fills msg_editxt and clicks send_message_btn, so the activity itself decides whether
     * anything is sent.
     */
    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.msg_editxt)).setText(text);
        ((Button) chat.findViewById(R.id.send_message_btn)).performClick();
    }

    /**
     * Takes the next started activity from the application shadow and asserts it targets
     * ChatActivity. Each call consumes one started intent, so calls must follow their clicks in
     * order.
     */
    private Intent nextChat() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * New messages are appended at the end of TestServer.state's messages array, so this reads the
     * newest one; on an empty array the index lookup throws.
     */
    private static JsonObject lastMessage() {
        JsonArray all = TestServer.state().getAsJsonArray("messages");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /**
     * The pref file the chat screen writes its open-window flag and current chat id into.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    /** Inbox rows as "name|last message". */
    private static List<String> rows(RecyclerView list) {
        // Returns an empty list while the list or its adapter is still missing, so awaits on the
        // size can poll before the tab is ready. Each row yields sender name and last message
        // joined by a pipe.
        List<String> out = new ArrayList<>();
        if (list == null || list.getAdapter() == null) return out;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            out.add(text(row, R.id.txt_sender_name) + "|" + text(row, R.id.txt_sender_message));
        }
        return out;
    }

    /** Chat bubbles as "me:text" (own, sent_by H) or "them:text". */
    private static List<String> bubbles(RecyclerView list) {
        // Unlike rows, this expects the adapter to be set. A row counts as own when
        // sent_msg_layout is visible; otherwise the received text view is read.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            boolean mine = row.findViewById(R.id.sent_msg_layout).getVisibility() == View.VISIBLE;
            out.add(mine ? "me:" + text(row, R.id.sent_message) : "them:" + text(row, R.id.recieved_message));
        }
        return out;
    }
}
