/*
 * Shows the signing page in a full-screen WebView and checks each page as it finishes loading.
 * When a page URL contains "signature-success", it calls AgreementListener.onDoneSignature, if one
 * was set with setAppData, and then closes. The listener is read only at that moment, so
 * setAppData can come any time before it. The dialog stays cancelable, so the back button can
 * close it without any callback.
 */
package com.dalletec.helper.fragments.signature;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.dalletec.helper.databinding.FragmentHelperAgreementBinding;

/**
 * Signature step of the helper agreement: the signature page is shown in a WebView; once the
 * page reports success (it navigates to a URL containing "signature-success") the listener is
 * called and the dialog closes.
 */
public class HelperAgreementDialog extends DialogFragment {

    public static final String SIGNATURE_URL = "https://helperapp.example/helper-signature-mobile";

    private FragmentHelperAgreementBinding binding;
    /**
     * May stay null; signing still closes the dialog, just with no callback.
     */
    private AgreementListener listener;

    public HelperAgreementDialog() {
    }

    public void setAppData(AgreementListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHelperAgreementBinding.inflate(inflater, container, false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // contains matches the marker anywhere in the URL, path or query. Pages before it,
                // including SIGNATURE_URL itself, are ignored.
                if (url != null && url.contains("signature-success")) {
                    if (listener != null) {
                        listener.onDoneSignature();
                    }
                    dismiss();
                }
            }
        });
        binding.webView.loadUrl(SIGNATURE_URL);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sized in onStart, once the dialog's window is showing, to fill the whole screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public interface AgreementListener {
        void onDoneSignature();
    }
}
