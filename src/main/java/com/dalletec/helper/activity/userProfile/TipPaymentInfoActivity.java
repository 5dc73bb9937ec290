/*
 * Shows tip payments under two tabs, paid and unpaid, by swapping a fragment into
 * tip_frame_layout. initView connects the back icon and both tab labels to onClick, then simulates
 * a tap on the paid tab so that tab shows on open, and logs an analytics event. Each tab tap
 * creates a new fragment that replaces the current one and switches the selected state of the two
 * labels.
 */
package com.dalletec.helper.activity.userProfile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalletec.helper.R;
import com.dalletec.helper.fragments.tip_payment.PaidTipFragment;
import com.dalletec.helper.fragments.tip_payment.UnPaidTipFragment;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;

public class TipPaymentInfoActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = TipPaymentInfoActivity.class.getSimpleName();
    private ImageView toolbarLeftImage;
    private TextView toolbarTitle;
    private TextView paid_txt;
    private TextView unpaid_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_payment_info);
        initView();
    }

    private void initView() {
        toolbarLeftImage = findViewById(R.id.toolbar_lft_most_img);
        toolbarLeftImage.setOnClickListener(this);
        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Tip Payment Info");
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorDarkBlack));
        toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));

        paid_txt = findViewById(R.id.paid_txt);
        paid_txt.setOnClickListener(this);
        unpaid_txt = findViewById(R.id.unpaid_txt);
        unpaid_txt.setOnClickListener(this);
        // Goes through onClick, so the opening state matches a real tap; this only works because
        // the listener was set on the line above.
        paid_txt.performClick();

        // Analytics errors are caught so they cannot stop the screen from setting up.
        try {
            CustomApplication.callAnalyticsEvent("moveit_check_tip_info", "paid/unpaid");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_lft_most_img:
                finish();
                break;
            case R.id.paid_txt:
                // A fresh fragment is made on every tap, so tapping the active tab again rebuilds
                // it.
                loadFragment(new PaidTipFragment());
                paid_txt.setSelected(true);
                unpaid_txt.setSelected(false);
                break;
            case R.id.unpaid_txt:
                loadFragment(new UnPaidTipFragment());
                unpaid_txt.setSelected(true);
                paid_txt.setSelected(false);
                break;
        }
    }
    /**
     * Returns false only for a null fragment. The replace is not added to the back stack, so Back
     * closes the activity instead of going back to the previous tab.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.tip_frame_layout, fragment).commit();
            return true;
        }
        return false;
    }
}
