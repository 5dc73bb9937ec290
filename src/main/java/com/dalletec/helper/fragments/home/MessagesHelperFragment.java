/*
 * Shows a paged list of helper chats from the getHelperChat endpoint and opens ChatActivity with
 * chat_type 1 when a row is tapped. onCreateView sets up the RecyclerView, swipe-to-refresh and a
 * scroll listener, then loads page 1. callLoadHelperMessageApi adds each page to messagesList,
 * which the adapter holds by reference. intPageNo and next_page drive paging: next_page is cleared
 * when a request starts and set again only from a response. Swipe refresh, a MSG_NOTIFICATION
 * local broadcast, or a return from an opened chat each clear the list and reload from page 1.
 */
package com.dalletec.helper.fragments.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.adapters.userhome.AdapterAllMessage;
import com.dalletec.helper.listeners.MessageListener;
import com.dalletec.helper.modelClasses.messages.AllChatMessage;
import com.dalletec.helper.modelClasses.messages.MessagesModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.smart_reply.ChatActivity;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagesHelperFragment extends Fragment implements MessageListener {
    private static final String TAG = "com.dalletec.helper.fragments.home.MessagesHelperFragment";
    private Context mContext;
    private RecyclerView recyclerView;
    /**
     * Backing list given to AdapterAllMessage by reference, so each change here is followed by a
     * notify call. While a later page loads, its last entry is a null placeholder.
     */
    private ArrayList<MessagesModel> messagesList;
    private AdapterAllMessage adapterAllMessage;
    private ProgressBar progressBar;
    /**
     * 1-based page of the latest request. Refresh, resume and broadcast reset it to 1, and a
     * failed later page steps it back by one.
     */
    private int intPageNo;
    /**
     * True only after a successful response reports more pages. It is cleared as soon as a request
     * starts, so repeated scroll callbacks send no duplicates.
     */
    private boolean next_page = false;
    /**
     * Set when a chat is opened, so onResume reloads the list on return.
     */
    private boolean isNeedToRefresh = false;
    private AllChatMessage allChatMessage;
    private SwipeRefreshLayout refreshLayout;
    private RelativeLayout main_content_layout, no_content_layout;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, null);
        messagesList = new ArrayList<>();
        intPageNo = 1;
        recyclerView = view.findViewById(R.id.recycler_all_message);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        refreshLayout = view.findViewById(R.id.swipe_refresh);
        main_content_layout = view.findViewById(R.id.main_content_layout);
        no_content_layout = view.findViewById(R.id.no_content_layout);
        // mContext is already set here because onAttach runs before onCreateView.
        adapterAllMessage = new AdapterAllMessage(mContext, messagesList, this);
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setAdapter(adapterAllMessage);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        intPageNo = 1;
        loadFirstPage();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                messagesList.clear();
                adapterAllMessage.notifyDataSetChanged();
                // Resetting next_page and the page number stops a scroll from asking for page 2
                // before the new page 1 arrives.
                next_page = false;
                intPageNo = 1;
                loadFirstPage();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the last item is visible
                if (linearLayoutManager.findLastVisibleItemPosition() == messagesList.size() - 1) {
                    if (next_page) {
                        if (AndroidUtils.isNetworkAvailable(mContext)) {
                            // With 10 loaded items the last position is 9, which equals 10 - 1, so
                            // page 2 is requested. Clearing next_page first makes later scroll
                            // events wait for the answer.
                            intPageNo = intPageNo + 1;
                            next_page = false;
                            callLoadHelperMessageApi(String.valueOf(intPageNo));
                        } else {
                            // Offline: the page number and next_page are unchanged, so scrolling
                            // to the end again retries the same page. Here the empty state is left
                            // as it is.
                            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
                        }
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        this.mContext = mContext;
    }

    /**
     * load first page on swipe refresh or resume
     */
    private void loadFirstPage() {
        // Before onAttach mContext is null, and then nothing is loaded.
        if (mContext != null) {
            if (AndroidUtils.isNetworkAvailable(mContext)) {
                callLoadHelperMessageApi(String.valueOf(intPageNo));
            } else {
                // No request will answer here, so the swipe spinner and the progress bar are
                // stopped directly.
                refreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                setNoContent();
                AndroidUtils.showToast(mContext, "No Internet Connection.");
            }
        }
    }

    // on any item click of messages redirect to chat activity
    @Override
    public void getChats(MessagesModel model) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
        String to_user;
        // Picks the other party of the chat. If the stored user id matches the sender, the
        // receiver is the recipient; otherwise the sender is.
        if (sharedPreferences.getString("userID", "").equals(model.getSender_id())) {
            to_user = model.getReceiver_id();
        } else {
            to_user = model.getSender_id();
        }
        // Makes onResume reload page 1 when the user comes back from the chat.
        isNeedToRefresh = true;
        Intent i = new Intent(mContext, ChatActivity.class);
        i.putExtra("chat_id", model.getChat_id());
        i.putExtra("sender_name", model.getName());
        i.putExtra("sender_image", model.getPhoto_url());
        i.putExtra("to_user", to_user);
        // chat_type 1 marks a helper chat, while MessagesFragment sends 0.
        i.putExtra("chat_type", 1);
        startActivity(i);
    }


    /**
     * Get All chat for helper user calling this method
     *
     * @param pageNoStr page number to load
     */
    private void callLoadHelperMessageApi(String pageNoStr) {
        // Skips the request when the fragment has no activity.
        if (getActivity() != null) {
            if (intPageNo == 1) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                // Later pages add a null entry at the end to mark the load in progress. The
                // success or failure handler takes it off again.
                messagesList.add(null);
                adapterAllMessage.notifyItemInserted(messagesList.size() - 1);
            }
            Call<JsonElement> requestCall = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class)
                    .getHelperChat(pageNoStr, AndroidUtils.getTimeZoneId());
            requestCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    refreshLayout.setRefreshing(false);
                    // The 500 and 401 checks run apart from the success branch. A 401 logs the
                    // user out through AppUtils.
                    if (response.code() == 500) {
                        progressBar.setVisibility(View.GONE);
                        try {
                            AndroidUtils.showToast(getActivity(), getResources().getString(R.string.interval_server_error));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (response.code() == 401) {
                        progressBar.setVisibility(View.GONE);
                        new AppUtils().doUserLogout(mContext);
                    }
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            // For later pages this drops the null placeholder. After removal the
                            // size equals its old index, so 11 entries become 10 and
                            // notifyItemRemoved(10) targets it.
                            if (intPageNo != 1) {
                                messagesList.remove(messagesList.size() - 1);
                                adapterAllMessage.notifyItemRemoved(messagesList.size());
                            } else {
                                // Page 1 replaces the whole list, dropping anything left from an
                                // earlier load.
                                messagesList.clear();
                                progressBar.setVisibility(View.GONE);
                            }
                            if (response.body() != null) {
                                try {
                                    // The Gson body is serialized and parsed again as a
                                    // JSONObject, which throws JSONException if it is not a JSON
                                    // object. Gson then maps it onto AllChatMessage.
                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    Gson gson = new Gson();
                                    allChatMessage = gson.fromJson(jsonObject.toString(), AllChatMessage.class);
                                    if (allChatMessage != null) {
                                        messagesList.addAll(allChatMessage.getData());
                                        setNoContent();
                                        adapterAllMessage.notifyDataSetChanged();
                                        // Only the server sets next_page. When it is false,
                                        // reaching the end of the list starts no more requests.
                                        next_page = allChatMessage.isNext_page();
                                        if (intPageNo == 1) {
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (response.code() == 204) {
                            progressBar.setVisibility(View.GONE);
                            setNoContent();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // UI work is guarded because the callback can arrive after the fragment is
                    // detached.
                    if (getActivity() != null && isAdded()) {
                        refreshLayout.setRefreshing(false);
                        // Undoes a failed later-page load. It removes the placeholder, steps back
                        // one page and turns paging back on, so scrolling to the end retries. For
                        // example, a failed page 3 leaves intPageNo at 2 and next_page true.
                        if (intPageNo != 1 && !messagesList.isEmpty() && messagesList.get(messagesList.size() - 1) == null) {
                            messagesList.remove(messagesList.size() - 1);
                            adapterAllMessage.notifyItemRemoved(messagesList.size());
                            intPageNo = intPageNo - 1;
                            next_page = true;
                        }
                        progressBar.setVisibility(View.GONE);
                        AndroidUtils.showToast(mContext, getResources().getString(R.string.api_call_failed));
                    }
                }
            });
        }
    }

    private void setNoContent() {
        // Picks the list or the empty layout from the current list contents. A list holding only
        // the null placeholder counts as non-empty.
        if (messagesList != null && !messagesList.isEmpty()) {
            no_content_layout.setVisibility(View.GONE);
            main_content_layout.setVisibility(View.VISIBLE);
        } else {
            no_content_layout.setVisibility(View.VISIBLE);
            main_content_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Receives MSG_NOTIFICATION local broadcasts and reloads from page 1, dropping the rows
     * already shown.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            messagesList.clear();
            adapterAllMessage.notifyDataSetChanged();
            intPageNo = 1;
            loadFirstPage();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reload after coming back from a chat opened by getChats.
            if (isNeedToRefresh) {
                messagesList.clear();
                adapterAllMessage.notifyDataSetChanged();
                intPageNo = 1;
                loadFirstPage();
                isNeedToRefresh = false;
            }
            // Registered here and unregistered in onPause, so the list reacts to broadcasts only
            // while the fragment is resumed.
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, new IntentFilter("MSG_NOTIFICATION"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
    }
}
