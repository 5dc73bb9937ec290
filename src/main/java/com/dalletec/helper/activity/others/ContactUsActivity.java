/*
 * Shows the support addresses from string resources and turns the typed query into an e-mail
 * addressed to support. Nothing is sent from the app itself; the chosen mail app does the sending.
 */
package com.dalletec.helper.activity.others;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalletec.helper.R;
import com.dalletec.helper.databinding.ActivityContactUsBinding;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.BaseActivity;

/**
 * The support addresses, and a query box whose text is sent to support by e-mail
 * (there is no contact endpoint on the server).
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContactUsBinding binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.supportEmail.setText(getString(R.string.support_email_address));
        binding.supportPartners.setText(getString(R.string.support_partners_address));
        binding.supportPros.setText(getString(R.string.support_pros_address));

        binding.submitQuery.setOnClickListener(v -> {
            // A null text becomes "", and trimming means a query of only spaces is also rejected
            // with the error toast.
            String query = binding.contactUs.getText() == null ? "" : binding.contactUs.getText().toString().trim();
            if (query.isEmpty()) {
                AndroidUtils.showToast(this, getString(R.string.enter_query_error));
            } else {
                AndroidUtils.hideKeyBoard(this);
                // ACTION_SENDTO with a mailto: URI is matched only by apps that handle mailto
                // links. The chooser is shown on every submit.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email_address)));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_us_subject));
                intent.putExtra(Intent.EXTRA_TEXT, query);
                startActivity(Intent.createChooser(intent, getString(R.string.contact_us_chooser_title)));
            }
        });
    }
}
