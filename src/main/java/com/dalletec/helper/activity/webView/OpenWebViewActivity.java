package com.dalletec.helper.activity.webView;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.dalletec.helper.R;
import com.dalletec.helper.databinding.ActivityOpenWebViewBinding;
import com.dalletec.helper.utils.BaseActivity;

/**
 * A help page (FAQs, Pro & Muscle FAQs, Privacy Policy, Terms & Conditions) named by the extra "web_source",
 * which is also the toolbar title.
 */
public class OpenWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOpenWebViewBinding binding = ActivityOpenWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String webSource = "" + getIntent().getStringExtra("web_source");

        binding.toolbar.txtToolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.toolbar.txtToolbarTitle.setText(webSource);
        binding.toolbar.toolbarLftMostImg.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        binding.toolbar.toolbarLftMostImg.setOnClickListener(v -> finish());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getPageUrl(this, webSource));
    }

    /** The address of the help page with this name (the names the app's screens pass). */
    static String getPageUrl(Context context, String pageName) {
        switch (pageName) {
            case "Move It Pro & Muscle FAQs":
                return context.getString(R.string.url_pro_muscle_faqs);
            case "Privacy Policy":
                return context.getString(R.string.url_privacy_policy);
            case "Terms & Conditions":
                return context.getString(R.string.url_terms_conditions);
            default:
                return context.getString(R.string.url_faqs);
        }
    }
}
