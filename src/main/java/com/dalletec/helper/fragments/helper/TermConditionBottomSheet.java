/*
 * Presents a bottom sheet where a helper ticks five acknowledgement checkboxes and a terms
 * checkbox, then signs an agreement that is saved to the server. Tapping a text label toggles its
 * paired checkbox, and the accept button checks all six boxes before it opens the signature
 * dialog. When signing finishes, a blocking progress dialog is shown and the save call runs if the
 * network is up. A successful response stores an agreement flag in shared preferences and replaces
 * the task with the next screen, which is chosen by status code. A 401 response logs the user out.
 */
package com.dalletec.helper.fragments.helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.others.PendingVerificationActivity;
import com.dalletec.helper.activity.signup_forms.HelperSecurityKeyActivity;
import com.dalletec.helper.databinding.TermConditionBottomSheetBinding;
import com.dalletec.helper.fragments.signature.HelperAgreementDialog;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermConditionBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

  /**
   * Set in onAttach, which runs before onCreateView uses it for the preferences and the progress
   * dialog.
   */
  private Context mContext;
  private SharedPreferences sharedPreferences;
  private SharedPreferences.Editor editor;
  private ProgressDialog progressDialog;
  private TermConditionBottomSheetBinding binding;
  private Button accept_button;


  public TermConditionBottomSheet() {

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = TermConditionBottomSheetBinding.inflate(inflater, container, false);


    binding.acceptButton.setOnClickListener(this);
    binding.txtCheck1.setOnClickListener(this);
    binding.txtCheck2.setOnClickListener(this);
    binding.txtCheck3.setOnClickListener(this);
    binding.txtCheck4.setOnClickListener(this);
    binding.txtCheck5.setOnClickListener(this);
    binding.txtCheck6.setOnClickListener(this);
    // The editor is kept so that the response callback can store the isAgree flag.
    sharedPreferences = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
    editor = sharedPreferences.edit();

    progressDialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
    progressDialog.setTitle("Please wait");
    progressDialog.setMessage("Loading...");
    // The dialog cannot be cancelled, so the user cannot dismiss it while the save call is
    // pending. Every response path, the failure path and the offline path dismiss it.
    progressDialog.setCancelable(false);

    return binding.getRoot();


  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    mContext = context;
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.accept_button:
        // The five acknowledgements are checked first and have their own message. The terms box is
        // checked only after all five pass.
        if(binding.checkbox1.isChecked() && binding.checkbox2.isChecked() && binding.checkbox3.isChecked() && binding.checkbox4.isChecked() && binding.checkbox5.isChecked()){
          if(binding.checkboxTerms.isChecked()){
            callHelperAgreementSignature();
          }else{
            AndroidUtils.showToast(mContext, getString(R.string.helper_agreement_error));
          }
        }else{
          AndroidUtils.showToast(mContext, getString(R.string.helper_agreement_all));
        }
        break;
      // Each label toggles its checkbox, so tapping it twice restores the earlier state. Label 6
      // drives the terms box.
      case R.id.txt_check_1:
        binding.checkbox1.setChecked(!binding.checkbox1.isChecked());
        break;
      case R.id.txt_check_2:
        binding.checkbox2.setChecked(!binding.checkbox2.isChecked());
        break;
      case R.id.txt_check_3:
        binding.checkbox3.setChecked(!binding.checkbox3.isChecked());
        break;
      case R.id.txt_check_4:
        binding.checkbox4.setChecked(!binding.checkbox4.isChecked());
        break;
      case R.id.txt_check_5:
        binding.checkbox5.setChecked(!binding.checkbox5.isChecked());
        break;
      case R.id.txt_check_6:
        binding.checkboxTerms.setChecked(!binding.checkboxTerms.isChecked());
        break;
    }
  }


  /**
   * The sheet's child fragment manager hosts the signature dialog. The listener runs only after
   * the user finishes signing.
   */
  public void callHelperAgreementSignature() {
    HelperAgreementDialog helperAgreementDialog = new HelperAgreementDialog();
    helperAgreementDialog.setStyle(STYLE_NORMAL, 0);
    helperAgreementDialog.setAppData(new HelperAgreementDialog.AgreementListener() {
      @Override
      public void onDoneSignature() {
        progressDialog.show();
        // The progress dialog is shown before the network check and closed again when offline, so
        // no request starts without a connection.
        if (AndroidUtils.isNetworkAvailable(mContext)) {
          callSaveHelperAgreementApi();
        } else {
          progressDialog.dismiss();
          AndroidUtils.showToast(mContext, getString(R.string.no_internet_connection));
        }
      }
    });
    helperAgreementDialog.show(getChildFragmentManager(), helperAgreementDialog.getTag());
  }

  void callSaveHelperAgreementApi() {
    ApiClient.getRetrofitInstance(mContext)
            .create(ApiInterface.class).saveHelperAgreement("1")
            .enqueue(new Callback<JsonElement>() {
              @Override
              public void onResponse(final Call<JsonElement> call, final Response<JsonElement> response) {
                if (response.isSuccessful()) {
                  progressDialog.dismiss();

                  // A 202 leads to the pending verification screen. The flag is committed
                  // synchronously, so it is written before the activity finishes. NEW_TASK
                  // together with CLEAR_TASK removes the earlier screens from the back stack.
                  if (response.code() == 202) {
                    editor.putString("isAgree", "1");
                    editor.commit();
                    Intent pendingHelper = new Intent(mContext, PendingVerificationActivity.class);
                    pendingHelper.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(pendingHelper);
                    getActivity().finish();
                  }

                  if (response.body() != null) {
                    try {
                      // The parsed object is not used. A body that is not a JSON object throws
                      // here and skips the 200 branch below. A 202 also reaches this point but
                      // does not match 200.
                      new JSONObject(response.body().toString());

                      // A 200 sends the helper to the security key screen instead, with the same
                      // flag and the same task reset.
                      if (response.code() == 200) {
                        editor.putString("isAgree", "1");
                        editor.commit();

                        Intent inIntent = new Intent(mContext, HelperSecurityKeyActivity.class);
                        inIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(inIntent);
                        getActivity().finish();
                      }

                    } catch (JSONException e) {
                      e.printStackTrace();
                    }
                  }

                } else {
                  progressDialog.dismiss();
                }


                // This runs after the success check. A 401 is not successful, so the progress
                // dialog is already dismissed before logout.
                if(response.code()==401){
                  new AppUtils().doUserLogout(mContext);
                }
              }

              @Override
              public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                Log.e("Agreement", "Api failed on save helper agreement.");
              }
            });

  }

}
