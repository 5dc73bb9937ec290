/*
 * Shows a helper agreement web page during signup and lets the user open the accept sheet once the
 * page has loaded. onCreate sets up the toolbar, hides the accept area, shows a blocking progress
 * dialog and loads the agreement into a WebView. The WebView client and the dialog work together:
 * onPageStarted shows the dialog, and onPageFinished dismisses it and reveals the accept area only
 * if it is still showing. Pressing accept opens TermConditionBottomSheet.
 */
package com.dalletec.helper.activity.signup_forms;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.dalletec.helper.R;
import com.dalletec.helper.fragments.helper.TermConditionBottomSheet;
import com.dalletec.helper.utils.BaseActivity;

public class AcceptTermAndConditionActivity extends BaseActivity implements View.OnClickListener {
    private Intent intent;
    private static final String TAG = AcceptTermAndConditionActivity.class.getName();

    private CheckBox checkBoxTerms;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView toolbarLeftImage;
    private Button btnAccept;
    private ProgressDialog progressDialog;
    private WebView webView;
    private WebSettings webSettings;
    private RelativeLayout relativeBottom;
    private String strToolbarTitle;
    private TextView txtToolbarStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_term_and_condition);

        intent = getIntent();
        // The extra is copied only when present, so strToolbarTitle stays null when the caller
        // sends no title.
        if (intent.getStringExtra("title") != null) {
            strToolbarTitle = intent.getStringExtra("title");
        }

        relativeBottom = findViewById(R.id.relative_bottom);
        checkBoxTerms = findViewById(R.id.checkbox_terms);
        btnAccept = findViewById(R.id.accept_button);

        toolbar = findViewById(R.id.common_toolbar);
        setSupportActionBar(toolbar);

        toolbarLeftImage = findViewById(R.id.toolbar_lft_most_img);
        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        txtToolbarStep = findViewById(R.id.txt_step);

        toolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
        toolbarLeftImage.setColorFilter(getResources().getColor(R.color.colorPink));

        toolbarTitle.setText("Helper Agreement");

        toolbarLeftImage.setOnClickListener(this);
        // The back icon gets a click listener but is then hidden, so its onClick case fires only
        // if the icon is made visible again.
        toolbarLeftImage.setVisibility(View.GONE);
        btnAccept.setOnClickListener(this);
        // The accept button's container starts hidden, so the user cannot accept before the
        // agreement page has finished loading.
        relativeBottom.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        // With setCancelable(false), the back key cannot dismiss the dialog while a page loads.
        progressDialog.setCancelable(false);
        progressDialog.show();

        webView = findViewById(R.id.web_view);
        webSettings = webView.getSettings();
        // JavaScript is turned on so scripts in the agreement page can run inside the WebView.
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This shows the dialog again at the start of every page load, including links
                // followed inside the view.
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The URL is loaded in this same WebView, so links stay in the app instead of
                // opening a browser.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // show the accept area once the agreement has loaded
                if (progressDialog.isShowing()) {
                    // Dismissing here and revealing the accept area together means the area only
                    // appears after a load that began with the dialog showing.
                    progressDialog.dismiss();
                    relativeBottom.setVisibility(View.VISIBLE);
                }
            }

        });
        // Passing true clears disk files as well as memory, so the page is fetched again rather
        // than taken from the cache.
        webView.clearCache(true);

        webView.loadUrl("https://helperapp.example/agreement-mobile");

        // loadUrl returns before loading starts, so this closes the dialog opened above at once;
        // onPageStarted then shows it again, and onPageFinished depends on that to reveal the
        // accept area.
        progressDialog.cancel();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.accept_button:
                TermConditionBottomSheet termConditionBottomSheet = new TermConditionBottomSheet();
                termConditionBottomSheet.setCancelable(true);
                // STYLE_NO_FRAME with the ReportDialog theme drops the default dialog frame so the
                // sheet uses its own styling.
                termConditionBottomSheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ReportDialog);
                termConditionBottomSheet.show(getSupportFragmentManager(), termConditionBottomSheet.getTag());
                break;
            case R.id.toolbar_lft_most_img:
                onBackPressed();
                break;
            default:
                break;
        }
    }


}
