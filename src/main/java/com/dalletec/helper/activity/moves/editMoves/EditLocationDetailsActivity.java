/*
 * Lets the user edit the stair and elevator details of a move's pickup and drop-off locations,
 * then passes the updated move on. onCreate parses the move from the "move_details" JSON extra
 * into movesDetails. initView binds views and listeners, and initData then copies the move's
 * stored values onto the checkboxes and counters, so initView must run first. On save,
 * getOnPageData writes the screen state back into movesDetails, which is serialized again and sent
 * to DropoffServiceActivity. A RESULT_OK from that screen is passed back up and this one closes.
 */
package com.dalletec.helper.activity.moves.editMoves;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.dalletec.helper.R;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

public class EditLocationDetailsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = EditLocationDetailsActivity.class.getName();
    /**
     * These counter texts hold the stair counts as digit strings. Every method that reads them
     * uses Integer.parseInt, so they must always hold a whole number.
     */
    private TextView from_stairs_count,to_stairs_count;
    private LinearLayout from_stairs_count_layout,to_stairs_count_layout,
            layout_from_stairs, layout_to_stairs;
    private ImageButton from_stairs_increment_btn, from_stairs_decrement_btn,to_stairs_increment_btn,to_stairs_decrement_btn;
    private RelativeLayout layout_from_elevators, layout_to_elevators, save_continue,to_details_layout;
    private CheckBox from_stairs_checkbox, from_elevators_checkbox,to_stairs_checkbox,to_elevators_checkbox;
    /**
     * Scratch values that getOnPageData fills before writing them into movesDetails as strings.
     * The elevator flags are only ever set to 0 or 1. numRiders is read from the move in initData
     * and written back unchanged.
     */
    private int pickup_stairs = 0, use_pickup_elevator = 0, numRiders = 0,dropoff_stairs = 0, use_dropoff_elevator = 0;
    private int request_id;
    /**
     * Parsed from the intent extra in onCreate. initData, the stair check handlers and
     * getOnPageData all dereference it.
     */
    private MovesDetailsModel movesDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setFullScreen(this);
        AppUtils.setSystemBarTheme(this, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        setContentView(R.layout.activity_edit_location_details);
        // Views and checkbox listeners are bound here before initData runs, so the setChecked
        // calls in initData also fire onCheckedChanged.
        initView();

        if (getIntent().hasExtra("move_details")) {
            String moveDetails = getIntent().getStringExtra("move_details");
            movesDetails = new Gson().fromJson(moveDetails, MovesDetailsModel.class);
        }
        initData();
    }

    private void initView() {
        Toolbar mActionBarToolbar = findViewById(R.id.my_toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mActionBarToolbar.setElevation(20.0f);
        }
        mActionBarToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.location_details));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorDarkBlack));
        ImageView toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setOnClickListener(this);

        from_stairs_count = findViewById(R.id.from_stairs_count);
        to_stairs_count = findViewById(R.id.to_stairs_count);
        from_stairs_count_layout = findViewById(R.id.from_stairs_count_layout);
        to_stairs_count_layout = findViewById(R.id.to_stairs_count_layout);
        layout_from_elevators = findViewById(R.id.from_elevators_checkbox_layout);
        layout_from_elevators.setOnClickListener(this);
        layout_to_elevators = findViewById(R.id.to_elevators_checkbox_layout);
        layout_to_elevators.setOnClickListener(this);
        layout_from_stairs = findViewById(R.id.from_st);
        layout_from_stairs.setOnClickListener(this);
        layout_to_stairs = findViewById(R.id.to_st);
        layout_to_stairs.setOnClickListener(this);
        from_stairs_checkbox = findViewById(R.id.from_stairs_checkbox);
        from_stairs_checkbox.setOnCheckedChangeListener(this);
        to_stairs_checkbox = findViewById(R.id.to_stairs_checkbox);
        to_stairs_checkbox.setOnCheckedChangeListener(this);
        from_elevators_checkbox = findViewById(R.id.from_elevators_checkbox);
        from_elevators_checkbox.setOnCheckedChangeListener(this);
        to_elevators_checkbox = findViewById(R.id.to_elevators_checkbox);
        to_elevators_checkbox.setOnCheckedChangeListener(this);
        from_stairs_increment_btn = findViewById(R.id.from_stairs_increment_btn);
        from_stairs_increment_btn.setOnClickListener(this);
        from_stairs_decrement_btn = findViewById(R.id.from_stairs_decrement_btn);
        from_stairs_decrement_btn.setOnClickListener(this);
        to_stairs_increment_btn = findViewById(R.id.to_stairs_increment_bttn);
        to_stairs_increment_btn.setOnClickListener(this);
        to_stairs_decrement_btn = findViewById(R.id.to_stairs_decrement_bttn);
        to_stairs_decrement_btn.setOnClickListener(this);
        to_details_layout = findViewById(R.id.to_details);
        save_continue = findViewById(R.id.save_continue);
        save_continue.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            save_continue.setElevation(24.0f);
        }
    }

    private void initData() {
        // For move types "4", "10" and "12" the whole drop-off section is hidden, and every other
        // type shows it. The drop-off checkboxes are still read on save either way.
        if(movesDetails.getMove_type_id().equals("4") ||
                movesDetails.getMove_type_id().equals("10") ||
                movesDetails.getMove_type_id().equals("12")) {
            to_details_layout.setVisibility(View.GONE);
        } else {
            to_details_layout.setVisibility(View.VISIBLE);
        }

        // A nonzero stored count ticks the checkbox, which through onCheckedChanged shows the
        // counter row, and the count is then set from the model. Example: pickup stairs "3" checks
        // the box and shows 3.
        if(Integer.parseInt(movesDetails.getPickup_stairs()) != 0) {
            from_stairs_checkbox.setChecked(true);
            from_stairs_count.setText(movesDetails.getPickup_stairs());
        }
        if(Integer.parseInt(movesDetails.getDrop_off_stairs()) != 0) {
            to_stairs_checkbox.setChecked(true);
            to_stairs_count.setText(movesDetails.getDrop_off_stairs());
        }
        // Elevator flags arrive as strings, and only the value 1 ticks the box.
        if(Integer.parseInt(movesDetails.getUse_pickup_elevator()) == 1) {
            from_elevators_checkbox.setChecked(true);
        }
        if(Integer.parseInt(movesDetails.getUse_dropoff_elevator()) == 1) {
            to_elevators_checkbox.setChecked(true);
        }
        numRiders = Integer.parseInt(movesDetails.getNum_of_rider());
    }

    @Override
    public void onClick(View v) {
        // The elevator and stair rows forward taps to their checkbox with performClick. Tapping
        // anywhere on a row therefore toggles it and runs the same checked-change handling as
        // tapping the box itself.
        switch (v.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.from_elevators_checkbox_layout:
                from_elevators_checkbox.performClick();
                break;
            case R.id.from_st:
                from_stairs_checkbox.performClick();
                break;
            case R.id.from_stairs_decrement_btn:
                from_stairs_decrement();
                break;
            case R.id.from_stairs_increment_btn:
                from_stairs_increment();
                break;
            case R.id.to_stairs_decrement_bttn:
                to_stairs_decrement();
                break;
            case R.id.to_stairs_increment_bttn:
                to_stairs_increment();
                break;
            case R.id.to_elevators_checkbox_layout:
                to_elevators_checkbox.performClick();
                break;
            case R.id.to_st:
                to_stairs_checkbox.performClick();
                break;
            case R.id.save_continue:
                // Without a connection the toast is shown, and nothing is written to movesDetails
                // or sent on.
                if (AndroidUtils.isNetworkAvailable(this)) {
                    onContinueBtnClick();
                } else {
                    AndroidUtils.showToast(this,getResources().getString(R.string.no_internet_connection));
                }
                break;
        }
    }

    /**
     * Decrements only while the count is above 0, so the value never goes negative. Example: 1
     * becomes 0, and further taps leave it at 0.
     */
    public void from_stairs_decrement() {
        int count = Integer.parseInt(from_stairs_count.getText().toString());
        if (count > 0) {
            from_stairs_decrement_btn.setEnabled(true);
            from_stairs_count.setText(String.valueOf(--count));
        }
    }

    /**
     * The count rises only from 0 through 99, so 100 is the highest reachable value. Example: 99
     * goes to 100, and a tap at 100 is ignored.
     */
    public void from_stairs_increment() {
        int count = Integer.parseInt(from_stairs_count.getText().toString());
        if (count < 100 & count >= 0) {
            from_stairs_count.setText(String.valueOf(++count));
        }
    }

    /**
     * Applies the same floor at zero as the pickup counter, here to the drop-off count.
     */
    public void to_stairs_decrement() {
        int to_count = Integer.parseInt(to_stairs_count.getText().toString());
        if (to_count > 0) {
            to_stairs_decrement_btn.setEnabled(true);
            to_stairs_count.setText(String.valueOf(--to_count));
        }
    }

    /**
     * Applies the same ceiling of 100 as the pickup counter, here to the drop-off count.
     */
    public void to_stairs_increment() {
        int count = Integer.parseInt(to_stairs_count.getText().toString());
        if (count < 100 & count >= 0) {
            to_stairs_count.setText(String.valueOf(++count));
        }
    }

    /**
     * Unchecking only hides the counter row and leaves its text as it is. Checking resets the text
     * to the count stored in the move. Example: stored "2" and counter raised to 5, then unchecked
     * and checked again, shows 2.
     */
    public void on_from_stairs_check() {
        if (!from_stairs_checkbox.isChecked()) {
            from_stairs_count_layout.setVisibility(View.GONE);
        } else {
            from_stairs_count.setText(movesDetails.getPickup_stairs());
            from_stairs_count_layout.setVisibility(View.VISIBLE);
        }
    }

    public void on_to_stairs_check() {
        if (!to_stairs_checkbox.isChecked()) {
            to_stairs_count_layout.setVisibility(View.GONE);
        } else {
            to_stairs_count.setText(movesDetails.getDrop_off_stairs());
            to_stairs_count_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * getOnPageData must run first so the JSON sent on carries the edited values. Request code 202
     * is matched in onActivityResult.
     */
    private void onContinueBtnClick() {
        getOnPageData();
        String moveDetails = new Gson().toJson(movesDetails);
        Intent moveDetailsActivity = new Intent(EditLocationDetailsActivity.this, DropoffServiceActivity.class);
        moveDetailsActivity.putExtra("move_details", moveDetails);
        startActivityForResult(moveDetailsActivity, 202);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 202 is handled: this screen reports RESULT_OK to its own
        // caller and closes. Any other result leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 202) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Turns the current checkbox and counter state into the model fields. An unchecked stairs box
     * saves 0 whatever the counter shows. Elevators save 1 when checked and 0 otherwise.
     */
    private void getOnPageData() {
        if (from_stairs_checkbox.isChecked()){
            pickup_stairs = Integer.parseInt(from_stairs_count.getText().toString());
            // For move type "12" the pickup stair count is saved as 0, even when the box is
            // checked and a count is showing.
            if (movesDetails.getMove_type_id().equals("12")) {
                pickup_stairs = 0;
            }
        } else {
            pickup_stairs = 0;
        }

        if (from_elevators_checkbox.isChecked()){
            use_pickup_elevator = 1;
        } else {
            use_pickup_elevator = 0;
        }

        if (to_stairs_checkbox.isChecked()){
            dropoff_stairs = Integer.parseInt(to_stairs_count.getText().toString());
        } else {
            dropoff_stairs = 0;
        }

        if (to_elevators_checkbox.isChecked()){
            use_dropoff_elevator = 1;
        } else {
            use_dropoff_elevator = 0;
        }

        // All five fields are stored as strings, matching how initData reads them back with
        // Integer.parseInt.
        movesDetails.setPickup_stairs(String.valueOf(pickup_stairs));
        movesDetails.setUse_pickup_elevator(String.valueOf(use_pickup_elevator));
        movesDetails.setNum_of_rider(String.valueOf(numRiders));
        movesDetails.setDrop_off_stairs(String.valueOf(dropoff_stairs));
        movesDetails.setUse_dropoff_elevator(String.valueOf(use_dropoff_elevator));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int ID = buttonView.getId();
        switch(ID){
            case R.id.from_stairs_checkbox:
                on_from_stairs_check();
                break;
            case R.id.to_stairs_checkbox:
                on_to_stairs_check();
                break;
        }
    }
}
