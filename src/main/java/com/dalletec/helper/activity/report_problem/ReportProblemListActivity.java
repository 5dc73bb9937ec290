/*
 * Inflates the report-problem list layout through its generated binding and sets that layout as
 * the screen; onCreate assigns only the binding field.
 */
package com.dalletec.helper.activity.report_problem;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalletec.helper.activity.report_problem.adapter.ReportAdapter;
import com.dalletec.helper.databinding.ActivityReportProblemListBinding;

public class ReportProblemListActivity extends AppCompatActivity {
    ActivityReportProblemListBinding binding;
    ReportAdapter reportAdapter;
    private Context mContext = ReportProblemListActivity.this;
    private boolean next_page;
    private int initialPageNo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated first, because setContentView takes its root view.
        binding = ActivityReportProblemListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
