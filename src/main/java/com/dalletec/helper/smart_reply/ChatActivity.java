/*
 * Shows one conversation, with either a customer or another helper depending on chat_type, and
 * keeps it in step with the server through paged loads. onCreate reads the intent extras and wires
 * the list and buttons, then fetches the other party's details and the first page of messages.
 * loadMessages fetches one page per call and prepends older pages as the user scrolls to the top.
 * Sending a message, or receiving a matching push broadcast, resets to page 1 and reloads.
 * intPageNo and next_page are shared by the scroll listener, the load callback, the sender and the
 * receiver.
 */
package com.dalletec.helper.smart_reply;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.adapters.message.SendMessageAdapter;
import com.dalletec.helper.databinding.ActivityChatBinding;
import com.dalletec.helper.modelClasses.helperProfile.Helper;
import com.dalletec.helper.modelClasses.messages.AllChatMessage;
import com.dalletec.helper.modelClasses.messages.MessagesModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Conversation of the helper with a customer (chat_type 0, by chat_id) or with another helper
 * (chat_type 1, by the other helper's id in to_user).
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = ChatActivity.class.getName();

    private ActivityChatBinding binding;
    private SharedPreferences sharedPreferences;
    /**
     * Kept oldest first. The adapter shows this very list, so every change must be followed by a
     * notify call.
     */
    private ArrayList<MessagesModel> messagesList = new ArrayList<>();
    private SendMessageAdapter sendMessageAdapter;
    /**
     * chatId identifies a customer chat when loading its messages. toUser is the other party's id,
     * used for details, for sending and for matching pushes.
     */
    private String chatId, senderName, senderImage, senderPhone, toUser;
    /**
     * 0 selects the customer endpoints; any other value selects the helper-to-helper ones.
     */
    private int chatType;
    /**
     * The page the next loadMessages call asks for; 1 is the newest page.
     */
    private int intPageNo = 1;
    /**
     * True only while the server has reported an older page and no page load is running, which
     * keeps the scroll listener from starting a second load.
     */
    private boolean next_page = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);

        Intent intent = getIntent();
        chatId = intent.getStringExtra("chat_id");
        senderName = intent.getStringExtra("sender_name");
        senderImage = intent.getStringExtra("sender_image");
        senderPhone = intent.getStringExtra("sender_photo");
        toUser = intent.getStringExtra("to_user");
        // A missing chat_type extra defaults to 0, the customer chat.
        chatType = intent.getIntExtra("chat_type", 0);

        sendMessageAdapter = new SendMessageAdapter(this, messagesList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation against the bottom, where the newest
        // message sits.
        linearLayoutManager.setStackFromEnd(true);
        binding.messageHelperRecyclerview.setLayoutManager(linearLayoutManager);
        binding.messageHelperRecyclerview.setAdapter(sendMessageAdapter);
        binding.messageHelperRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // older messages are loaded once the top is reached
                if (!recyclerView.canScrollVertically(-1) && next_page) {
                    // Cleared before the call so that further scroll events during this load do
                    // not request the page again. Only a successful response sets it anew, so
                    // after a failed load it stays false.
                    next_page = false;
                    // For example, once page 1 is shown, reaching the top asks for page 2.
                    intPageNo = intPageNo + 1;
                    loadMessages();
                }
            }
        });

        binding.toolbarIcon.setOnClickListener(this);
        binding.callSenderBtn.setOnClickListener(this);
        binding.sendMessageBtn.setOnClickListener(this);

        // Shows the name and photo from the intent at once; getSenderDetail replaces them when the
        // server answers.
        showSender();
        // Without a network neither request is made, so the list stays empty until a send or a
        // push reloads it.
        if (AndroidUtils.isNetworkAvailable(this)) {
            getSenderDetail();
            loadMessages();
        } else {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    private void showSender() {
        binding.toolbarTitle.setText(senderName);
        Glide.with(this).load(senderImage).placeholder(R.drawable.user_placeholder).into(binding.senderImage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.call_sender_btn:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                if (senderPhone != null && !senderPhone.isEmpty()) {
                    Intent dial = new Intent(Intent.ACTION_DIAL);
                    dial.setData(Uri.parse("tel:" + senderPhone));
                    startActivity(dial);
                } else {
                    AndroidUtils.showToast(this, getString(R.string.no_contact_number));
                }
                break;
            case R.id.send_message_btn:
                sendMessage();
                break;
        }
    }

    /**
     * Loads the name, photo and phone number of the other party (the push notification passes only its id)
     */
    private void getSenderDetail() {
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        // Both kinds of party are looked up by toUser; only the endpoint differs.
        Call<JsonElement> detailCall = chatType == 0 ? apiService.callCustomerDetailById(toUser)
                : apiService.getHelperDetailById(toUser, "H");
        detailCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            // The body goes through a JSONObject and back to text before Gson
                            // reads it. Malformed JSON ends in the catch, and the sender already
                            // on screen stays.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Helper sender = new Gson().fromJson(jsonObject.toString(), Helper.class);
                            // For example, a first name of Jo and a last name of Ray give "Jo
                            // Ray"; a missing part prints as null.
                            senderName = sender.getFirst_name() + " " + sender.getLast_name();
                            senderImage = sender.getPhoto_url();
                            senderPhone = sender.getPhone_num();
                            showSender();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Checked outside the success branch because a 401 response is not successful; it
                // logs the helper out.
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(ChatActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                AndroidUtils.showToast(ChatActivity.this, getString(R.string.api_call_failed));
            }
        });
    }

    /**
     * Loads page intPageNo of the conversation; page 1 holds the latest messages, each page oldest first
     */
    private void loadMessages() {
        // Both callbacks hide the bar again, so every way the call ends turns it off.
        binding.messageProgressBar.setVisibility(View.VISIBLE);
        // Copied so the callback acts on the page it requested, even if intPageNo changes before
        // the response arrives.
        final int pageNo = intPageNo;
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> messagesCall = chatType == 0
                ? apiService.getChatMessage(String.valueOf(pageNo), AndroidUtils.getTimeZoneId(), "H", chatId)
                : apiService.getHelperChatMessage(String.valueOf(pageNo), AndroidUtils.getTimeZoneId(), toUser);
        messagesCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                binding.messageProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The body is parsed into AllChatMessage through a JSONObject round trip. A
                    // JSONException leaves the list and next_page unchanged.
                    if (response.code() == 200 && response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            AllChatMessage allChatMessage = new Gson().fromJson(jsonObject.toString(), AllChatMessage.class);
                            // Page 1 replaces the whole list, so a reload after a send or a push
                            // shows only the newest page and drops older pages already shown.
                            if (pageNo == 1)
                                messagesList.clear();
                            // Inserting at index 0 places each older page above the messages
                            // already shown. For example, if page 1 holds messages 21-40, page 2
                            // brings 1-20, which go in front to give 1-40 in order.
                            messagesList.addAll(0, allChatMessage.getData());
                            sendMessageAdapter.notifyDataSetChanged();
                            if (pageNo == 1)
                                binding.messageHelperRecyclerview.scrollToPosition(messagesList.size() - 1);
                            // Set last, so the scroll listener can ask for the next page only
                            // after this one is in the list.
                            next_page = allChatMessage.isNext_page();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == 204 && pageNo == 1) {
                        // A 204 on page 1 means the conversation is empty. On a later page nothing
                        // changes, and next_page stays false.
                        messagesList.clear();
                        sendMessageAdapter.notifyDataSetChanged();
                    }
                } else if (response.code() == 401) {
                    new AppUtils().doUserLogout(ChatActivity.this);
                } else if (response.code() == 500) {
                    // Unsuccessful codes other than 401 and 500 show nothing.
                    AndroidUtils.showToast(ChatActivity.this, getString(R.string.interval_server_error));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.messageProgressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(ChatActivity.this, getString(R.string.api_call_failed));
            }
        });
    }

    private void sendMessage() {
        // Trimmed so that a message made only of spaces counts as empty.
        String message = binding.msgEditxt.getText().toString().trim();
        if (message.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.chat_empty_message));
            return;
        }
        if (!AndroidUtils.isNetworkAvailable(this)) {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
            return;
        }
        // Disabled until either callback runs, so a double tap cannot send the same message twice.
        binding.sendMessageBtn.setEnabled(false);
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        // chatType picks the endpoint: 0 sends to the customer by toUser, any other value sends
        // helper to helper.
        Call<JsonElement> sendCall = chatType == 0
                ? apiService.sendMessage("text", "H", message, "", toUser, AndroidUtils.getTimeZoneId())
                : apiService.sendHelperToHelperMessage("text", message, toUser, AndroidUtils.getTimeZoneId());
        sendCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                binding.sendMessageBtn.setEnabled(true);
                if (response.isSuccessful() && response.code() == 200) {
                    // The input is cleared only on success, so a failed send keeps the text for
                    // another try.
                    binding.msgEditxt.setText("");
                    if (chatType == 0 && response.body() != null) {
                        try {
                            // the first message to a customer opens the chat
                            chatId = new JSONObject(response.body().toString()).optString("chat_id", chatId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Resetting to page 1 reloads the newest messages, which include the one just
                    // sent, and scrolls to the bottom.
                    intPageNo = 1;
                    loadMessages();
                } else if (response.code() == 401) {
                    new AppUtils().doUserLogout(ChatActivity.this);
                } else {
                    // Any other code, such as 500, shows a generic error and keeps the typed text.
                    AndroidUtils.showToast(ChatActivity.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.sendMessageBtn.setEnabled(true);
                AndroidUtils.showToast(ChatActivity.this, getString(R.string.api_call_failed));
            }
        });
    }

    // A new message of this conversation arrived by push
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A chat_id extra of "0" marks a helper-to-helper push; any other value, null
            // included, marks a customer push.
            boolean helperChat = "0".equals(intent.getStringExtra("chat_id"));
            // The push's kind must match this screen's kind, and its to_user must equal toUser.
            // For example, on a helper chat with toUser "7", a push with chat_id "0" and to_user
            // "7" reloads page 1, while one with chat_id "12" is ignored.
            if (helperChat == (chatType == 1) && toUser != null && toUser.equals(intent.getStringExtra("to_user"))) {
                intPageNo = 1;
                loadMessages();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Records in the pref preferences that a chat screen is in front and, for a customer chat,
        // whose chat it is; helper chats store an empty id.
        sharedPreferences.edit().putBoolean("is_chat_window_open", true).putString("current_chat_id", chatType == 0 ? toUser : "").apply();
        // Registered only while the screen is resumed, so pushes reload the list only while it is
        // visible. onPause must unregister this same receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, new IntentFilter("MSG_NOTIFICATION"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the open flag is reset; current_chat_id keeps its last value.
        sharedPreferences.edit().putBoolean("is_chat_window_open", false).apply();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }
}
