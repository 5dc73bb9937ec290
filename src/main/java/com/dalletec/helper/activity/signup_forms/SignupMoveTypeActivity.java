/*
 * Lets the user pick one of three service options on a signup screen and opens the first signup
 * form for that choice. A tap on an option highlights its own layout, makes the other two
 * transparent, and starts FirstFormSignupActivity for a result with a "serviceType" extra. When
 * that activity returns under the request code, all three highlights are cleared again. onCreate
 * must find the views before setting their content and listeners, because both steps use the
 * fields that view lookup fills.
 */
package com.dalletec.helper.activity.signup_forms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dalletec.helper.R;
import com.dalletec.helper.utils.BaseActivity;

public class SignupMoveTypeActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = SignupMoveTypeActivity.class.getName();
    private ImageView toolbarLeftImage;
    private TextView toolbarTitle;
    private CardView cardViewMoveItPros, cardViewMuscle;
    Intent intentToSignupFirst;
    /**
     * Shared by startActivityForResult in onClick and the check in onActivityResult. Results under
     * any other code leave the highlights alone.
     */
    private int REQUEST_CODE_CARD_SELECTION = 111;
    /**
     * Highlight layouts. After a tap, exactly one of them has colorSelectedCard. The muscle and
     * pros layouts are not clickable themselves; taps on them come through their cards.
     */
    private RelativeLayout relativeMuscle, relativePros, relativeMuscleAndPro;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_move_type);
        // Order matters: setContentInViews and setClickListenerOnView dereference the fields
        // assigned here, so calling them first would throw a NullPointerException.
        setInitViews();
        setContentInViews();
        setClickListenerOnView();
    }
    private void setInitViews() {
        toolbarLeftImage = findViewById(R.id.toolbar_lft_most_img);
        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        cardViewMoveItPros = findViewById(R.id.card_moveit_pros);
        cardViewMuscle = findViewById(R.id.card_muscle_move);
        relativeMuscle = findViewById(R.id.relative_muscle);
        relativePros = findViewById(R.id.relative_pros);
        relativeMuscleAndPro = findViewById(R.id.relative_combine);
    }
    private void setContentInViews() {
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        toolbarTitle.setText(getResources().getString(R.string.choose_helper_pros));
        toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
        toolbarLeftImage.setColorFilter(getResources().getColor(R.color.colorPink));
    }
    private void setClickListenerOnView() {
        cardViewMoveItPros.setOnClickListener(this);
        cardViewMuscle.setOnClickListener(this);
        toolbarLeftImage.setOnClickListener(this);
        // The combined option has no card of its own, so its layout is the click target and is
        // matched in onClick by R.id.relative_combine.
        relativeMuscleAndPro.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // For example, tapping the pros card colours relativePros, clears the other two
            // layouts, and sends serviceType "Pro".
            case R.id.card_moveit_pros:
                relativeMuscle.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                relativePros.setBackgroundColor(getResources().getColor(R.color.colorSelectedCard));
                relativeMuscleAndPro.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                intentToSignupFirst = new Intent(this,FirstFormSignupActivity.class);
                intentToSignupFirst.putExtra("serviceType","Pro");
                // CLEAR_TOP makes Android close any activities above an existing
                // FirstFormSignupActivity in the back stack and reuse it, instead of stacking a
                // new copy.
                intentToSignupFirst.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intentToSignupFirst,REQUEST_CODE_CARD_SELECTION);
                break;
            case R.id.card_muscle_move:
                relativePros.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                relativeMuscle.setBackgroundColor(getResources().getColor(R.color.colorSelectedCard));
                relativeMuscleAndPro.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                intentToSignupFirst = new Intent(this,FirstFormSignupActivity.class);
                intentToSignupFirst.putExtra("serviceType","Muscle");
                startActivityForResult(intentToSignupFirst,REQUEST_CODE_CARD_SELECTION);
                break;
            case R.id.relative_combine:
                relativeMuscle.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                relativePros.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                relativeMuscleAndPro.setBackgroundColor(getResources().getColor(R.color.colorSelectedCard));
                intentToSignupFirst = new Intent(this,FirstFormSignupActivity.class);
                intentToSignupFirst.putExtra("serviceType","Pro and Muscle");
                intentToSignupFirst.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intentToSignupFirst,REQUEST_CODE_CARD_SELECTION);
                break;
            case R.id.toolbar_lft_most_img:
                onBackPressed();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reset runs whatever resultCode comes back, including RESULT_CANCELED from a back
        // press, so this screen never shows a stale selection on return.
        if (requestCode == REQUEST_CODE_CARD_SELECTION) {
            relativeMuscle.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            relativePros.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            relativeMuscleAndPro.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
        }
    }
}
