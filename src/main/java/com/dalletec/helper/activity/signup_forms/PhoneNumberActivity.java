/*
 * Asks for a country code and phone number, hands the combined number to VerifyCodeActivity, and
 * relays the number it confirms back to whichever screen started this one. The send button only
 * checks that neither part is empty. Verification happens in the launched activity, and its result
 * returns through onActivityResult, matched on PHONE_VERIFY_CODE.
 */
package com.dalletec.helper.activity.signup_forms;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.firebase.auth.PhoneAuthProvider;
import com.dalletec.helper.R;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class PhoneNumberActivity extends BaseActivity
{

    private static final String TAG = PhoneNumberActivity.class.getName();
    /**
     * Request code that pairs the launch of VerifyCodeActivity with its result.
     */
    private static final int PHONE_VERIFY_CODE = 200;
    private EditText edtPhone, edtCountryCode;
    private String strPhone;
    private CountryCodePicker ccp;

    private PhoneAuthProvider.ForceResendingToken mResendToken;

    private String countryCode;
    private Button sendCodeBtn;

    private ImageView toolbarLeftImage;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppUtils.setFullScreen(PhoneNumberActivity.this);
        AppUtils.setSystemBarTheme(this, true);
        setContentView(R.layout.activity_phone_number);

        toolbarLeftImage = findViewById(R.id.back_icon_phone);
        toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        toolbarLeftImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The arrow acts like the system Back key, finishing without setting a result.
                onBackPressed();
            }
        });
        ccp = this.findViewById(R.id.ccp);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_semibold.ttf");
        ccp.setTypeFace(tf);
        edtPhone = (EditText) this.findViewById(R.id.edtPhone);
        sendCodeBtn = this.findViewById(R.id.sendCodeBtn);

        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                strPhone = edtPhone.getText().toString().trim();
                countryCode = ccp.getSelectedCountryCode();
                // Only emptiness is tested; the phone number's length and characters are not
                // checked here.
                if (ccp.getSelectedCountryCode().isEmpty()){
                    AndroidUtils.showToast((PhoneNumberActivity.this),"Please select country code.");
                }
                else if (strPhone.isEmpty())
                {
                    AndroidUtils.showToast((PhoneNumberActivity.this),getResources().getString(R.string.phone_error));
                }
                else {
                    Intent intent=new Intent(PhoneNumberActivity.this,VerifyCodeActivity.class);
                    // Built as "+", the code, a space, then the number; code 1 and number 5550100
                    // give "+1 5550100".
                    intent.putExtra("phone", "+"+countryCode+" "+strPhone);
                    startActivityForResult(intent,PHONE_VERIFY_CODE);
                }

            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PHONE_VERIFY_CODE){
            // Any other result, such as backing out of verification, leaves this screen open so
            // another number can be tried.
            if (resultCode == RESULT_OK){
                String verifiedPhone=data.getStringExtra("verifiedPhone");

                Intent intent = new Intent();
                intent.putExtra("verifiedPhone", verifiedPhone);
                // Passes on the number as VerifyCodeActivity returned it, not the string built
                // when launching it.
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


}
