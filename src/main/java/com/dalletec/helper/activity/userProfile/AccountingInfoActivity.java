/*
 * Shows a screen with two tabs, paid and unpaid, that swap a matching fragment into one frame,
 * plus a toolbar back arrow that closes the screen. `initView` binds the toolbar and tabs to this
 * activity as click listener, then fakes a click on the paid tab so that fragment appears first.
 * `onClick` loads the chosen fragment and marks only that tab as selected.
 */
package com.dalletec.helper.activity.userProfile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalletec.helper.R;
import com.dalletec.helper.fragments.accounting.PaidFragment;
import com.dalletec.helper.fragments.accounting.UnPaidFragment;
import com.dalletec.helper.utils.BaseActivity;

public class AccountingInfoActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = AccountingInfoActivity.class.getName();
    private ImageView toolbarLeftImage;
    private TextView toolbarTitle;
    private TextView paid_txt, unpaid_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounting_info);
        initView();
    }

    private void initView() {
        toolbarLeftImage = findViewById(R.id.toolbar_lft_most_img);
        toolbarLeftImage.setOnClickListener(this);
        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Accounting Info");
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorDarkBlack));

        toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));

        paid_txt = findViewById(R.id.paid_txt);
        paid_txt.setOnClickListener(this);
        unpaid_txt = findViewById(R.id.unpaid_txt);
        unpaid_txt.setOnClickListener(this);
        // Routes through `onClick` to load the paid fragment initially; it must run after both tab
        // fields are assigned, because that branch also calls `setSelected` on `unpaid_txt`.
        paid_txt.performClick();
    }

    /**
     * A null fragment leaves the frame untouched and returns false; otherwise `replace` removes
     * whatever fragment the frame held before adding this one.
     */
    private boolean loadFragment(Fragment fragment) {
        //switching fragment
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.accounting_frame_layout, fragment)
                    .commit();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment;
        // Each tab click builds a new fragment instance, so tapping the tab already shown still
        // reloads it.
        switch (view.getId()) {
            case R.id.paid_txt:
                fragment = new PaidFragment();
                loadFragment(fragment);
                paid_txt.setSelected(true);
                unpaid_txt.setSelected(false);
                break;

            case R.id.unpaid_txt:
                fragment = new UnPaidFragment();
                loadFragment(fragment);
                unpaid_txt.setSelected(true);
                paid_txt.setSelected(false);
                break;

            case R.id.toolbar_lft_most_img:
                finish();
                break;
        }
    }
}
