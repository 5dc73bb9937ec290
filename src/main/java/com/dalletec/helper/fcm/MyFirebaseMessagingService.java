/*
 * Receives Firebase Cloud Messaging data messages for the helper app and turns each one into app
 * state, in-app broadcasts and a system notification. onCreate must run first, because it sets up
 * the "pref" preferences, their editor and the local broadcaster that every other method uses.
 * onMessageReceived reads the badge count and notification type into fields, updates account and
 * unread flags, and sends local broadcasts. It then calls showAvailableMovesNotification, which
 * reads those fields to choose the activity a tap opens and to post the notification. For type "1"
 * messages with a request id, it also reports the receipt to the server through
 * updateNotificationsApi.
 */
package com.dalletec.helper.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.moves.MoveDetailsFromScheduledMoveActivity;
import com.dalletec.helper.activity.others.AlertNotificationActivity;
import com.dalletec.helper.activity.others.PendingVerificationActivity;
import com.dalletec.helper.activity.userProfile.HelperVehicleInfoActivity;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.smart_reply.ChatActivity;
import com.dalletec.helper.utils.CustomApplication;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Opened once in onCreate; every write in this class goes through the shared editor and is
     * saved with commit(), which writes synchronously before the next step runs.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * Set in onMessageReceived and read by showAvailableMovesNotification through setNumber; a
     * message with neither count key leaves the value from an earlier message on this instance.
     */
    private int badgeCount;
    /**
     * The same id names both the channel created on Android O and later and the builder's channel,
     * so the two must stay equal or the notification is posted to a channel that was never
     * created.
     */
    private String channelId = "1";
    /**
     * Resolved per message in onMessageReceived and passed on as the type that selects the
     * notification's target screen.
     */
    private String NOTIFICATION_TYPE;

    private LocalBroadcastManager broadcaster;

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before any message or token callback, so the fields used there are already set.
        sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        broadcaster = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);

        // Saves the refreshed registration token under "deviceToken" for other code that reads the
        // same preferences.
        editor.putString("deviceToken", s).commit();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            // Only data payloads are handled; a message with an empty data map does nothing here.
            if (remoteMessage.getData().size() > 0) {
                Log.d(TAG, "Message data payload: " + remoteMessage.getData());

                boolean showNotification = true;

                // "total_unread_message" takes precedence over "badge": for data
                // {"total_unread_message":"3","badge":"5"} the count is 3. A non-numeric value
                // throws NumberFormatException, which the outer catch absorbs, so no notification
                // is shown for that message.
                if (remoteMessage.getData().get("total_unread_message") != null) {

                    badgeCount = Integer.parseInt(remoteMessage.getData().get("total_unread_message"));
                } else if (remoteMessage.getData().get("badge") != null) {

                    badgeCount = Integer.parseInt(remoteMessage.getData().get("badge"));
                }

                if (remoteMessage.getData().get("notification_type") != null) {

                    // Concatenating with "" turns the map value into a String for the comparisons
                    // below.
                    NOTIFICATION_TYPE = "" + remoteMessage.getData().get("notification_type");
                    // 2 - account verified, ACCOUNT_REJECTED - account rejected
                    if (NOTIFICATION_TYPE.equalsIgnoreCase("2")) {
                        // Marks the account as verified and logged in and clears any earlier
                        // rejection, then saves all three flags with one commit.
                        editor.putBoolean("isAccountVerified", true);
                        editor.putBoolean("isAccountRejected", false);
                        editor.putBoolean("isLogin", true);

                        editor.commit();
                    } else if (NOTIFICATION_TYPE.equalsIgnoreCase("ACCOUNT_REJECTED")) {
                        editor.putBoolean("isAccountVerified", false);
                        editor.putBoolean("isAccountRejected", true);
                        // Clearing isLogin here also means the UPDATE_NOTIFICATION broadcast at
                        // the end of this method is skipped for a rejection.
                        editor.putBoolean("isLogin", false);

                        editor.commit();
                    }
                } else {
                    // A message with "helper_status" but no "notification_type" is handled as move
                    // type "1".
                    if (remoteMessage.getData().get("helper_status") != null) {

                        NOTIFICATION_TYPE = "1";
                    }
                }

                if (NOTIFICATION_TYPE.equalsIgnoreCase("MESSAGE_NOTIFICATION")) {

                    //if there is chat id then other person is customer else other person is helper
                    if (remoteMessage.getData().containsKey("chat_id")) {

                        // Tells open in-app listeners about the chat message; a customer chat
                        // passes its chat_id and customer_id, while a helper chat passes "0" with
                        // the helper_id.
                        broadcastIntent(remoteMessage.getData().get("chat_id"), remoteMessage.getData().get("customer_id"));
                    } else {

                        broadcastIntent("0", remoteMessage.getData().get("helper_id"));
                    }

                    // No notification when the chat with this customer is already open
                    if (sharedPreferences.getBoolean("is_chat_window_open", false)) {

                        // The notification is suppressed only when the chat window flag is set and
                        // the stored current_chat_id equals the message's customer_id. A message
                        // with no customer_id never matches, because equals(null) is false.
                        if (Objects.requireNonNull(sharedPreferences.getString("current_chat_id", "")).equals(remoteMessage.getData().get("customer_id"))) {

                            showNotification = false;
                        }
                    }
                } else if (!NOTIFICATION_TYPE.equalsIgnoreCase("PROMOTIONAL_NOTIFICATION") && !NOTIFICATION_TYPE.equalsIgnoreCase("APP_UPDATE_NOTIFICATION")
                        && !NOTIFICATION_TYPE.equalsIgnoreCase("SIMPLE_NOTIFICATION") && !NOTIFICATION_TYPE.equalsIgnoreCase("UPLOAD_INSURANCE_NOTIFICATION")
                        && !NOTIFICATION_TYPE.equalsIgnoreCase("ACCEPT_VEHICLE_REQUEST") && !NOTIFICATION_TYPE.equalsIgnoreCase("REJECT_VEHICLE_REQUEST")) {

                    editor.putBoolean("is_unread_notification_available", true).commit();
                    broadcastIntent("MOVES_NOTIFICATION");

                    // The inner catch keeps an analytics or API error from stopping the
                    // notification from being shown below.
                    try {

                        String eventName = "moveit_notify";
                        String requestId = "";
                        if (NOTIFICATION_TYPE.equals("1")) {
                            if (remoteMessage.getData().get("request_id") != null) {
                                String rawRequestId = remoteMessage.getData().get("request_id");
                                // For request_id "42" the prefix is "Request Id - 42,  ", and the
                                // event body becomes that prefix followed by the message body.
                                requestId = "Request Id - " + rawRequestId + ",  ";
                                // Asynchronous and returns at once; the server call does not delay
                                // the notification.
                                updateNotificationsApi(rawRequestId);
                            }
                        }
                        String body = requestId + remoteMessage.getData().get("body");
                        CustomApplication.callAnalyticsEvent(eventName, body);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // This is false only for a chat message whose chat window is currently open for
                // the same customer.
                if (showNotification) {

                    showAvailableMovesNotification(remoteMessage, channelId, remoteMessage.getData().get("body"), NOTIFICATION_TYPE);
                }

                // Listeners are told to refresh only when the user is logged in and a notification
                // was actually posted.
                if (sharedPreferences.getBoolean("isLogin", false)) {
                    if (showNotification) {
                        broadcastIntent("UPDATE_NOTIFICATION");
                    }
                }
            }
        } catch (Exception e) {

            // Any exception is printed and the message is dropped without a notification.
            e.printStackTrace();
        }
    }

    // Build and show the notification for the given notification type
    private void showAvailableMovesNotification(RemoteMessage remoteMessage, String channelId, String body, String type) {

        Intent intent = null;
        // Unlike the case-insensitive checks in onMessageReceived, this branch uses exact equals.
        if (type.equals("MESSAGE_NOTIFICATION")) {

            intent = new Intent(this, ChatActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The extras mirror the chat broadcast: chat_type 0 with the real chat_id and customer
            // when "chat_id" is present, otherwise chat_type 1 with chat_id "0" and the helper.
            if (remoteMessage.getData().containsKey("chat_id")) {

                intent.putExtra("chat_id", remoteMessage.getData().get("chat_id"));
                intent.putExtra("to_user", "" + remoteMessage.getData().get("customer_id"));
                intent.putExtra("chat_type", 0);
            } else {

                intent.putExtra("chat_id", "0");
                intent.putExtra("to_user", "" + remoteMessage.getData().get("helper_id"));
                intent.putExtra("chat_type", 1);
            }
        } else if (type.equalsIgnoreCase("1")) {

            // Status "2" and "6" open home with a flag extra, and "10" opens the scheduled move
            // details for the request. A missing or other status falls through to the home
            // fallback below.
            if (remoteMessage.getData().get("status") != null) {

                if (remoteMessage.getData().get("status").equals("2")) {

                    intent = new Intent(this, HomeActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so home opens as
                    // the only screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("helper_accepted_move", true);
                } else if (remoteMessage.getData().get("status").equals("6")) {

                    intent = new Intent(this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("helper_cancelled_move", true); //move cancelled by helper
                } else if (remoteMessage.getData().get("status").equals("10")) {

                    intent = new Intent(this, MoveDetailsFromScheduledMoveActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("request_id", remoteMessage.getData().get("request_id"));
                    intent.putExtra("source_fragment", "scheduled");
                }
            }

            if (intent == null) {
                intent = new Intent(this, HomeActivity.class); // any other status opens home
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        } else if (type.equalsIgnoreCase("2")) {

            // Writes the same verified and logged-in flags that onMessageReceived wrote for type
            // "2" before opening home.
            editor.putBoolean("isAccountVerified", true);
            editor.putBoolean("isLogin", true);
            editor.commit();

            intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (type.equalsIgnoreCase("ACCOUNT_REJECTED")) {

            editor.putBoolean("isAccountVerified", false);
            editor.putBoolean("isAccountRejected", true).commit();

            intent = new Intent(this, PendingVerificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else if (type.equalsIgnoreCase("APP_UPDATE_NOTIFICATION")) {

            // Only the type is passed for an app update; AlertNotificationActivity gets no title
            // or body here.
            intent = new Intent(this, AlertNotificationActivity.class);
            intent.putExtra("notification_Type", type);
        } else if (type.equalsIgnoreCase("PROMOTIONAL_NOTIFICATION")) {

            intent = new Intent(this, AlertNotificationActivity.class);
            intent.putExtra("notification_Type", type);
            intent.putExtra("promo_coupon", remoteMessage.getData().get("coupon_code"));
            intent.putExtra("notification_body", remoteMessage.getData().get("body"));
            intent.putExtra("promo_tc", remoteMessage.getData().get("term_and_condition"));
            // A missing "image" key is passed as an empty string rather than null.
            String imageUrl = "";
            if (remoteMessage.getData().get("image") != null) {
                imageUrl = remoteMessage.getData().get("image");

            }
            intent.putExtra("promo_img", imageUrl);
            intent.putExtra("notification_title", remoteMessage.getData().get("title"));

        } else if (type.equalsIgnoreCase("SIMPLE_NOTIFICATION") || type.equalsIgnoreCase("UPLOAD_INSURANCE_NOTIFICATION")) {


            intent = new Intent(this, AlertNotificationActivity.class);
            intent.putExtra("notification_Type", type);
            intent.putExtra("notification_title", remoteMessage.getData().get("title"));
            // Uses the body parameter, which the caller fills from the data "body" field.
            intent.putExtra("notification_body", body);

        } else if (type.equalsIgnoreCase("ACCEPT_VEHICLE_REQUEST") || type.equalsIgnoreCase("REJECT_VEHICLE_REQUEST")) {
            intent = new Intent(this, HelperVehicleInfoActivity.class);
            intent.putExtra("notification_Type", type);
        } else {

            // Unrecognised types open home with source 1.
            intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("source", 1);
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(new Intent(this, HomeActivity.class));

        // Each notification gets its own request code from the current time. PendingIntents with
        // the same request code and the same target compare as equal whatever their extras are, so
        // FLAG_UPDATE_CURRENT would otherwise overwrite the extras of an earlier notification that
        // is still showing.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        this,
                        (int) System.currentTimeMillis(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        Notification notification;

        // On Android O and later the sound comes from the channel; earlier versions set it
        // directly on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notification = new Notification.Builder(this, channelId).setSmallIcon(R.drawable.notification_app_icon)
                    .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                    .setContentIntent(resultPendingIntent)
                    .setContentText(body)
                    .setContentTitle(getString(R.string.app_name))
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setStyle(new Notification.BigTextStyle().bigText(body))
                    .setAutoCancel(true)
                    .setNumber(badgeCount)
                    .build();
        } else {

            notification = new Notification.Builder(this)
                    .setSmallIcon(R.drawable.notification_app_icon)
                    .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setContentIntent(resultPendingIntent)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(body)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setStyle(new Notification.BigTextStyle().bigText(body))
                    .setNumber(badgeCount)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true)
                    .build();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Channel settings such as sound and importance take effect only when the channel is
            // first created; later calls with the same id leave them unchanged.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();

            NotificationChannel channel = new NotificationChannel(channelId, "available moves", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(true);
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            notificationManager.createNotificationChannel(channel);
        }

        // The tag together with a time-based id makes each message a separate notification instead
        // of replacing the previous one.
        notificationManager.notify("available moves", (int) System.currentTimeMillis(), notification);
    }

    public void broadcastIntent(String action) {

        // The intent carries only an action string; LocalBroadcastManager delivers it to receivers
        // in this app process only.
        Intent intent = new Intent();
        intent.setAction(action);
        broadcaster.sendBroadcast(intent);
    }

    public void broadcastIntent(String CHAT_ID, String USER_ID) {
        // Every chat broadcast uses the fixed action "MSG_NOTIFICATION", with the chat and user
        // ids as extras.
        Intent intent = new Intent("MSG_NOTIFICATION");
        intent.putExtra("chat_id", CHAT_ID);
        intent.putExtra("to_user", USER_ID);
        broadcaster.sendBroadcast(intent);
    }

    // Reports the received notification for the request to the server
    private void updateNotificationsApi(String requestId) {

        // Builds the API client on each call and enqueues the request, so the method returns
        // before the server responds.
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);

        Call<JsonElement> movesApi = apiInterface.updateHelperNotification(requestId);
        // Both callbacks do nothing, so the outcome of the call has no effect on the app.
        movesApi.enqueue(new Callback<JsonElement>() {

            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {

            }
        });
    }
}
