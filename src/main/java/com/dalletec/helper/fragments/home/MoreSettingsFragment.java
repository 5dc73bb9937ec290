/*
 * Shows a settings menu of rows, each of which opens another screen when tapped. onCreateView
 * binds nine RelativeLayout rows and routes every click to onClick, which starts an activity
 * chosen by the tapped row's id. Four rows start the same web view activity and differ only in the
 * "web_source" string extra they attach. All intents are built with the context stored in
 * onAttach, which the framework calls before the views exist.
 */
package com.dalletec.helper.fragments.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dalletec.helper.R;
import com.dalletec.helper.activity.others.ContactUsActivity;
import com.dalletec.helper.activity.report_problem.ReportAProblemActivity;
import com.dalletec.helper.activity.settings.SaveNotificationActivity;
import com.dalletec.helper.activity.settings.SetAvailabilityActivity;
import com.dalletec.helper.activity.settings.SetDistanceOfServingAreaActivity;
import com.dalletec.helper.activity.webView.OpenWebViewActivity;

public class MoreSettingsFragment extends Fragment implements View.OnClickListener {
    private Context mContext;
    private static final String TAG = MoreSettingsFragment.class.getName();
    /**
     * Each row is looked up in fragment_more_settings; if an id is missing from that layout,
     * findViewById returns null and the setOnClickListener call below throws a
     * NullPointerException.
     */
    private RelativeLayout relativeNotification,
            relativeAvailability,
            relativeContactUs,
            relativeHelp,
            relativeMFaqs,
            relativePrivacyPolicy,
            relativeTermsConditions,
            relativeDistance,
            relative_report_problem;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, hence the lint suppression; the framework attaches the root.
        View view = inflater.inflate(R.layout.fragment_more_settings, null);
        relativeNotification = view.findViewById(R.id.relative_notification);
        relativeDistance = view.findViewById(R.id.relative_distance);
        relativeAvailability = view.findViewById(R.id.relative_availability);
        relativeContactUs = view.findViewById(R.id.relative_contact_us);
        relativeHelp = view.findViewById(R.id.relative_help);
        relativeMFaqs = view.findViewById(R.id.relative_faqs);
        relativePrivacyPolicy = view.findViewById(R.id.relative_privacy_policy);
        relativeTermsConditions = view.findViewById(R.id.relative_terms_condition);
        relative_report_problem = view.findViewById(R.id.relative_report_problem);

        // All nine rows share one listener, so adding a row needs both a binding here and a case
        // in onClick.
        relativeNotification.setOnClickListener(this);
        relativeDistance.setOnClickListener(this);
        relativeAvailability.setOnClickListener(this);
        relativeContactUs.setOnClickListener(this);
        relativeHelp.setOnClickListener(this);
        relativeMFaqs.setOnClickListener(this);
        relativePrivacyPolicy.setOnClickListener(this);
        relativeTermsConditions.setOnClickListener(this);
        relative_report_problem.setOnClickListener(this);

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Shared by the contact and web view cases; each case assigns a brand-new Intent before
     * starting it, so extras from an earlier tap never carry over.
     */
    private Intent intentWebView;

    @Override
    public void onClick(View v) {
        // A click from a view whose id matches no case does nothing.
        switch (v.getId()) {
            case R.id.relative_notification:
                startActivity(new Intent(mContext, SaveNotificationActivity.class));
                break;

            case R.id.relative_distance:
                // Distance, notification, availability and report rows start their activity with
                // no extras.
                Intent intent = new Intent(mContext, SetDistanceOfServingAreaActivity.class);
                startActivity(intent);
                break;

            case R.id.relative_availability:
                startActivity(new Intent(mContext, SetAvailabilityActivity.class));
                break;

            case R.id.relative_contact_us:
                // Contact Us reuses the web view field but starts its own activity and passes no
                // extra.
                intentWebView = new Intent(mContext, ContactUsActivity.class);
                startActivity(intentWebView);
                break;

            case R.id.relative_help:
                intentWebView = new Intent(mContext, OpenWebViewActivity.class);
                // The key "web_source" and this label are what distinguish the Help row from the
                // other three rows that open OpenWebViewActivity; the key must match what that
                // activity reads.
                intentWebView.putExtra("web_source", "FAQs");
                startActivity(intentWebView);
                break;

            case R.id.relative_faqs:
                intentWebView = new Intent(mContext, OpenWebViewActivity.class);
                // Same activity and key as Help, but with the FAQs label.
                intentWebView.putExtra("web_source", "Move It Pro & Muscle FAQs");
                startActivity(intentWebView);
                break;

            case R.id.relative_privacy_policy:
                intentWebView = new Intent(mContext, OpenWebViewActivity.class);
                // Same activity and key, with the privacy policy label.
                intentWebView.putExtra("web_source", "Privacy Policy");
                startActivity(intentWebView);
                break;

            case R.id.relative_terms_condition:
                intentWebView = new Intent(mContext, OpenWebViewActivity.class);
                // Same activity and key, with the terms label.
                intentWebView.putExtra("web_source", "Terms & Conditions");
                startActivity(intentWebView);
                break;

            case R.id.relative_report_problem:
                startActivity(new Intent(mContext, ReportAProblemActivity.class));
                break;
        }
    }
}
