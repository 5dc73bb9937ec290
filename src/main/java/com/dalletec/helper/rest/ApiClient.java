/*
 * Builds Retrofit clients for the helper backend over OkHttp. Each one pairs the base URL with the
 * shared Gson converter and with a client whose interceptor decides which headers every request
 * carries. The authenticated factories read "authKey" from the "pref" shared preferences, the
 * sign-in and sign-up factories add no headers, and getSetMessage takes its token from the caller.
 * All factories except getAccessClient and getRetrofit overwrite the static retrofit field, so
 * that field holds whichever instance was built last.
 */
package com.dalletec.helper.rest;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {


    public static Context mcontext;

    /**
     * Read once, when the class loads, from the "helper.api.url" system property, with a built-in
     * default if it is unset; setting the property later has no effect. Retrofit requires the
     * value to end in "/" so that relative paths such as "helper-sign-in" are appended after the
     * version segment.
     */
    private static final String BASE_URL = System.getProperty("helper.api.url", "https://helperapp.example/api/v7/");


    /**
     * One lenient Gson is shared by every converter factory here, so responses with minor syntax
     * slips, such as unquoted names, are parsed rather than rejected.
     */
    static Gson gson = new GsonBuilder()
            .setLenient()
            .create();

    public static Retrofit retrofit;
    private static Retrofit accessRetrofit;
    /**
     * Built lazily on the first call and cached; every later call returns the same object, so its
     * client and timeouts are fixed from then on.
     */
    public static Retrofit getAccessClient(Context context) {

        if (accessRetrofit == null) {
            accessRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okAccessClient())
                    .build();
        }
        return accessRetrofit;
    }

    /**
     * Returns a new client on each call, with a 15 s connect timeout, 30 s write and read timeouts
     * and no interceptor, so its requests carry no Auth-Token header.
     */
    public static OkHttpClient okAccessClient() {

        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)

                .build();

    }



    public static Retrofit getRetrofitInstance(final Context context) {

        SharedPreferences preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        // The token is read once here and captured by the interceptor below, so if it changes
        // after login a new instance is needed or the old value keeps being sent. When the key is
        // absent the value is "", which is still sent as the header value.
        final String auth_key = preferences.getString("authKey", "");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .addHeader("Auth-Token", auth_key)
                        .addHeader("Device-Type", "Android")
                        .build();

                return chain.proceed(request);
            }
        })
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;
    }


    /**
     * Accepts any base URL, uses OkHttp's default timeouts and adds no headers; the url must end
     * in "/" or Retrofit's builder throws IllegalArgumentException.
     */
    public static Retrofit callHttpUrl(String url) {

        OkHttpClient client = new OkHttpClient.Builder().build();
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;
    }


    public static Retrofit getRetrofitInstanceSignUpFirstStep(final Context context) {


        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // The request is rebuilt unchanged, so calls from this instance reach the server
                // without Auth-Token or Device-Type.
                Request request = original.newBuilder()

                        .build();

                return chain.proceed(request);
            }
        })
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;
    }

    //for Signin
    public static Retrofit getRetrofitInstanceSignIn(final Context context) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .build();

                return chain.proceed(request);
            }
        })
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;
    }


    //for Rest Api Json type as content type set
    public static Retrofit getRetrofitInstanceRestApiForJsonType(final Context context) {

        SharedPreferences preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        // The token is captured once here, as in getRetrofitInstance, so an outdated token keeps
        // being sent until this factory is called again.
        final String auth_key = preferences.getString("authKey", "");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .addHeader("Auth-Token", auth_key)
                        .addHeader("Device-Type", "Android")
                        .addHeader("Content_type", "application/json")
                        .build();

                return chain.proceed(request);
            }
        })
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;
    }


    /**
     * The token comes from the caller instead of shared preferences, so no Context is needed, and
     * the value stays fixed for the life of the returned instance.
     */
    public static Retrofit getSetMessage(final String auth_token) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .addHeader("Auth-Token", auth_token)
                        .addHeader("Device-Type", "Android")
                        .build();

                return chain.proceed(request);
            }
        })
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;
    }

    /**
     * Built once, when the class loads, with longer limits (2 min connect, 60 s read and write)
     * and shared by every getRetrofit result, so those instances share one connection pool.
     */
    private static OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    // Instance without converter factories, used when parsing error bodies
    public static Retrofit getRetrofit() {

        // A new Retrofit is built on each call, but each one reuses httpClient above; that client
        // has no interceptor, so no auth headers are added.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpClient)
                .build();

    }
}
