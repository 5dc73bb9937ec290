/*
 * Shows a web page picked by the "title" extra. The text goes into the toolbar and is turned into
 * an address by OpenWebViewActivity.getPageUrl, so any title other than the three names it matches
 * loads the FAQs page.
 */
package com.dalletec.helper.activity.webView;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.dalletec.helper.R;
import com.dalletec.helper.databinding.ActivityWebViewBinding;
import com.dalletec.helper.utils.BaseActivity;

/** The page named by the extra "title" (the promo offer's "Terms & Conditions"), titled with it. */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Joining with "" turns a missing extra into the text "null", which then shows as the
        // title and falls through to the FAQs address.
        String title = "" + getIntent().getStringExtra("title");

        binding.toolbar.txtToolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.toolbar.txtToolbarTitle.setText(title);
        binding.toolbar.toolbarLftMostImg.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        binding.toolbar.toolbarLftMostImg.setOnClickListener(v -> finish());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(OpenWebViewActivity.getPageUrl(this, title));
    }
}
