/*
 * Shows a dialog that cannot be cancelled, in which the user picks a one-to-five star rating for a
 * customer and submits it to the server. The host must call setRatingDialogViewListener before the
 * dialog is shown, because onViewCreated needs the stored context and the save request uses the
 * stored ids. Star taps only update mRatings and the star tints. The rate button sends mRatings
 * through Retrofit and shows a spinner while waiting. On an HTTP 200 with a body, it calls
 * CustomerRatingListener.customerRated.
 */
package com.dalletec.helper.fragments.customer_review;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.CustomApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerRatingDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = CustomerRatingDialog.class.getName();
    private View view;
    private String customerName = "";
    private String customerPhoto;
    /**
     * Rating sent to the server as a string; it stays "1" unless a star is tapped, so submitting
     * without tapping sends one star.
     */
    private String mRatings = "1";
    private String mReviewDesc = "";
    private String requestId;
    private String customerId;
    private ImageView one_star, two_star, three_star, four_star, five_star;
    /**
     * Built once in onViewCreated and shown only while a save request is pending; both response
     * callbacks dismiss it.
     */
    private ProgressDialog mProgressDialog;
    private TextView customer_name;
    private ImageView customer_img;
    private Button rateCustomer;
    private Context mContext;
    private CustomerRatingListener customerRatingListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Not cancelable, so the back key or an outside tap cannot close it; it closes only
        // through the dismiss calls in this class.
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_customer_rating_rating, container, false);
        // Resizes the window when the keyboard opens so the layout stays visible above it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        customer_name = view.findViewById(R.id.customer_name);
        customer_img = view.findViewById(R.id.customer_img);
        rateCustomer = view.findViewById(R.id.rate_btn);

        one_star = view.findViewById(R.id.one_star);
        two_star = view.findViewById(R.id.two_star);
        three_star = view.findViewById(R.id.three_star);
        four_star = view.findViewById(R.id.four_star);
        five_star = view.findViewById(R.id.five_star);

        // The five stars and the rate button share onClick, which dispatches on the view id.
        one_star.setOnClickListener(this);
        two_star.setOnClickListener(this);
        three_star.setOnClickListener(this);
        four_star.setOnClickListener(this);
        five_star.setOnClickListener(this);
        rateCustomer.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mContext == null) {   // recreated by the system without its move and listener
            dismiss();
            return;
        }
        customer_name.setText(customerName);
        // When the check passes, the customer's photo is loaded with the placeholder shown until
        // it arrives; otherwise the placeholder itself is loaded. Both are cropped to a circle.
        if (AppUtils.checkIfNullOrEmpty(customerPhoto)) {
            Glide.with(mContext).load(customerPhoto).placeholder(R.drawable.user_placeholder).apply(RequestOptions.circleCropTransform()).into(customer_img);
        } else {
            Glide.with(mContext).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).apply(RequestOptions.circleCropTransform()).into(customer_img);
        }
        // Created here rather than per request, on the host's context, so saveCustomerReviewsApi
        // can show it directly.
        mProgressDialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
        mProgressDialog.setTitle("Please wait");
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setIndeterminate(false);

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Must run before the fragment is shown; otherwise onViewCreated finds mContext null and
     * dismisses. The ids and the listener are read later by the save request and its success path.
     */
    public void setRatingDialogViewListener(Context mContext, String requestId, String customerId, String customerName, String customerPhoto, CustomerRatingListener listener) {
        this.mContext = mContext;
        this.requestId = requestId;
        this.customerId = customerId;
        this.customerName = customerName;
        this.customerPhoto = customerPhoto;
        this.customerRatingListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Width fills the screen and height follows the content; the transparent background
            // lets the layout's own drawable show instead of the default dialog frame.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The request is enqueued before dismiss runs, so the call is already started when the
            // dialog closes; its callbacks work through mContext and the separate progress dialog.
            case R.id.rate_btn:
                reviewCustomer();
                dismiss();
                break;
            case R.id.one_star:
                // Arguments are tints for stars two to five. Tapping three, for example, sets
                // mRatings to "3", tints stars two and three colorTransparent, and tints four and
                // five colorStarIcon.
                rateStars("1", R.color.colorStarIcon, R.color.colorStarIcon, R.color.colorStarIcon, R.color.colorStarIcon);
                break;
            case R.id.two_star:
                rateStars("2", R.color.colorTransparent, R.color.colorStarIcon, R.color.colorStarIcon, R.color.colorStarIcon);
                break;
            case R.id.three_star:
                rateStars("3", R.color.colorTransparent, R.color.colorTransparent, R.color.colorStarIcon, R.color.colorStarIcon);
                break;
            case R.id.four_star:
                rateStars("4", R.color.colorTransparent, R.color.colorTransparent, R.color.colorTransparent, R.color.colorStarIcon);
                break;
            case R.id.five_star:
                rateStars("5", R.color.colorTransparent, R.color.colorTransparent, R.color.colorTransparent, R.color.colorTransparent);
                break;
            default:
                break;

        }
    }

    private void reviewCustomer() {
        saveCustomerReviewsApi();
    }

    /**
     * Star one is never tinted here, only given its drawable again, so its look does not depend on
     * the choice.
     */
    private void rateStars(String ratings, int view2, int view3, int view4, int view5) {
        mRatings = ratings;
        one_star.setImageDrawable(getResources().getDrawable(R.drawable.rating_start_icon));
        ImageViewCompat.setImageTintList(two_star, ColorStateList.valueOf(getResources().getColor(view2)));
        ImageViewCompat.setImageTintList(three_star, ColorStateList.valueOf(getResources().getColor(view3)));
        ImageViewCompat.setImageTintList(four_star, ColorStateList.valueOf(getResources().getColor(view4)));
        ImageViewCompat.setImageTintList(five_star, ColorStateList.valueOf(getResources().getColor(view5)));
    }

    private void saveCustomerReviewsApi() {
        // Logged on every submit, even when the fragment is detached and no request follows.
        CustomApplication.callAnalyticsEvent("moveit_customer_review", "Request Id " + requestId);
        // Skips the request entirely when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            Call<JsonElement> call = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class).saveCustomerReview(requestId, customerId, mRatings, mReviewDesc);
            mProgressDialog.show();
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    mProgressDialog.dismiss();
                    // Status checks run independently: 500 shows a toast, 401 logs the user out,
                    // and any other non-200 code only closes the spinner without a message.
                    if (response.code() == 500) {
                        AndroidUtils.showToast(mContext, "Internal server error.");
                    }
                    if (response.code() == 401) {
                        new AppUtils().doUserLogout(mContext);
                    }
                    // Success needs an HTTP 200 with a non-null body; the listener is told first,
                    // then the dialog closes and a confirmation toast appears.
                    if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                            customerRatingListener.customerRated();
                        CustomerRatingDialog.this.dismiss();
                        AndroidUtils.showToast(mContext, "Your information submitted successfully.");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Reached on network or conversion errors; the spinner closes and the generic
                    // failure string is shown.
                    mProgressDialog.dismiss();
                    AndroidUtils.showToast(mContext, mContext.getResources().getString(R.string.api_call_failed));
                }
            });
        }


    }

    /**
     * Implemented by the host to learn that a rating was saved; it is called only from the success
     * branch of the save request.
     */
    public interface CustomerRatingListener {
        void customerRated();
    }
}
