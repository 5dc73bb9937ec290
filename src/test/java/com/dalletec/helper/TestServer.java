package com.dalletec.helper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import retrofit2.Response;
import server.StandInServer;

/** Starts the stand-in server once per JVM and points the app at it; helpers for driving the main looper. */
public final class TestServer {

    /** A 1 x 1 PNG, what the tests pick in the image picker. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    private static StandInServer server;

    private TestServer() {
    }

    /** The running server, reset to its seed data. Call before anything touches ApiClient. */
    public static StandInServer start() {
        try {
            if (server == null) {
                server = StandInServer.start();
            }
            // each Robolectric sandbox (e.g. another graphics mode) loads its own TestServer and server
            System.setProperty("helper.api.url", server.apiUrl());
            System.setProperty("helper.store.url", server.storeUrl());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        server.reset();
        return server;
    }

    public static JsonObject state() {
        return server.state();
    }

    /** A move of the server's live state by request_id, or null. */
    public static JsonObject move(String requestId) {
        for (com.google.gson.JsonElement m : state().getAsJsonArray("moves"))
            if (m.getAsJsonObject().get("request_id").getAsString().equals(requestId)) return m.getAsJsonObject();
        return null;
    }

    /** Runs the main looper until done holds (Retrofit posts its callbacks there), failing after 10 s. */
    public static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs body with every request refused (through a proxy on a closed port), as on a phone that has lost its network. */
    public static void offline(Runnable body) {
        ProxySelector online = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            body.run();
        } finally {
            ProxySelector.setDefault(online);
        }
    }

    /** Signs a helper in through the app's API and stores what LoginActivity stores for a verified helper. */
    public static void signIn(Context context, String email, String password) {
        try {
            Response<JsonElement> response = ApiClient.getRetrofitInstanceSignIn(context).create(ApiInterface.class)
                    .helperSignIn(email, password, "", "A", "test", "15", "1.0.0").execute();
            JSONObject login = new JSONObject(response.body().toString());
            SharedPreferences.Editor editor = context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
            editor.putString("authKey", login.getString("auth_key"))
                    .putString("current_email", email)
                    .putString("first_name", login.optString("first_name"))
                    .putString("last_name", login.optString("last_name"))
                    .putString("phone_no", login.optString("phone_num"))
                    .putString("signUpStep", login.optString("signup_step"))
                    .putString("serviceType", login.optString("service_type"))
                    .putString("userID", login.optString("helper_id"))
                    .putString("isAgree", login.optString("is_agree"))
                    .putString("isSecurityKeyAdded", login.optString("is_security_key_added"))
                    .putString("isPaymentMethodAdded", login.optString("is_payment_method_added"))
                    .putString("paypalMerchantId", login.optString("paypal_merchant_id"))
                    .putBoolean("isAccountVerified", login.optInt("is_verified") == 1)
                    .putBoolean("isPhotoUploaded", !login.optString("photo_url").isEmpty())
                    .putBoolean("isLogin", login.optInt("is_verified") == 1)
                    .commit();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A helper of the server's live state by helper_id. */
    public static JsonObject helper(int id) {
        for (JsonElement h : state().getAsJsonArray("helpers"))
            if (h.getAsJsonObject().get("helper_id").getAsInt() == id) return h.getAsJsonObject();
        throw new AssertionError("no helper " + id);
    }

    /** A small PNG written to the app's cache folder under that name: the image a test picks. */
    public static Uri image(Context context, String name) {
        File png = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.getDecoder().decode(PNG));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Uri.fromFile(png);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of a list row, after laying the list out at 1000 x 5000 px. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
