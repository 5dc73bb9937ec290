/*
 * Shows a bottom-anchored date picker dialog and returns the picked day through
 * OnSelectedDateTimeListener when Done is tapped. The flag from ISFromDOB picks one of two modes.
 * In date-of-birth mode the picker is limited to dates at least 18 years back; otherwise it is
 * limited to today onward and labeled for insurance expiry. An optional "MM/dd/yyyy" string given
 * to the constructor preselects that date. ISFromDOB must be called before the view is created,
 * and setOnSelectedDateTimeListener before Done is tapped.
 */
package com.dalletec.helper.fragments.dateDialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalletec.helper.R;
import com.dalletec.helper.listeners.OnSelectedDateTimeListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DatePickerDialogFragment extends DialogFragment implements View.OnClickListener {


    private OnSelectedDateTimeListener onSelectedDateTimeListener;
    private TextView txtOk, txtCancel, which_day_txt;
    private View view;

    /**
     * Written by setDate; being static, they are shared by every instance.
     */
    private static int year, month, date;
    private String converted12HrTime, selectedDateTime;
    private int selectedHour, selectedMinute;
    private String selected24HrTime;
    private boolean isFromDate;

    private DatePicker datePicker;
    private boolean isForDob=false;
    private String strDobDate;

    /**
     * Expects strDobDate in "MM/dd/yyyy"; a null or empty value leaves the picker on today.
     */
    public DatePickerDialogFragment(String strDobDate) {
        this.strDobDate = strDobDate;
    }

    public DatePickerDialogFragment() {
    }

    /**
     * Calendar.getInstance starts at the current moment and set replaces only the date fields, so
     * the returned Date keeps the current time of day.
     */
    public static Date getDateFromDatePicker(DatePicker datePicker) {
        int day = datePicker.getDayOfMonth();
        int month = datePicker.getMonth();
        int year = datePicker.getYear();

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);

        return calendar.getTime();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // The back key closes the dialog directly.
                getDialog().dismiss();
            }
        };
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_fragment_calender_view, container, false);
        // A fresh DatePicker starts at today's date; it serves only as a source of the current
        // year, month and day.
        DatePicker picker = new DatePicker(getContext());
        txtOk = (TextView) view.findViewById(R.id.txt_done);
        txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
        datePicker = (DatePicker) view.findViewById(R.id.datePicker);
        which_day_txt = (TextView) view.findViewById(R.id.which_day_txt);

        datePicker.updateDate(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        // Applies the min or max limit now, so isForDob must already be set through ISFromDOB.
        onDateSet(datePicker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());

        if (strDobDate != null && !strDobDate.isEmpty()) {
            try {
                // Example: "07/15/1990" gives year 1990, month 7 and day 15, and the month is
                // passed as 6 because DatePicker months count from zero. A string that fails to
                // parse is logged, and the picker stays on today.
                Date date = parseDate("MM/dd/yyyy").parse(strDobDate);
                int year = Integer.parseInt(parseDate("yyyy").format(date));
                int month = Integer.parseInt(parseDate("MM").format(date));
                int day = Integer.parseInt(parseDate("dd").format(date));
                datePicker.updateDate(year, month - 1, day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        txtOk.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
        setCancelable(true);
        return view;
    }
    public void ISFromDOB(boolean ISFromDOB) {
       isForDob = ISFromDOB;
    }
    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth,
                          int selectedDay) {
        Calendar calendar = new GregorianCalendar(selectedYear, selectedMonth, selectedDay);
        Calendar calendar1 = new GregorianCalendar();
        if (isForDob){
            // date of birth must be at least 18 years back
            calendar1.add(calendar1.YEAR, -18);
            // The max date is the current moment less those years, so later days cannot be picked.
            view.setMaxDate(calendar1.getTimeInMillis());
            which_day_txt.setText("DATE OF BIRTH");
        }else{
            // The min date is the current moment, so past days cannot be picked.
            view.setMinDate(calendar1.getTimeInMillis());
            which_day_txt.setText("INSURANCE EXPIRY");
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Full width and content height, anchored to the bottom edge, with a transparent
            // background and the DialogAnimation style set just above.
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_done:
                Date d = getDateFromDatePicker(datePicker);
                // Fails if no listener was set; the Date carries the picked day with the current
                // time of day.
                onSelectedDateTimeListener.onSelectedDate(d);
                getDialog().dismiss();
                break;

            case R.id.txt_cancel:
                getDialog().dismiss();
                break;
        }

    }

    public OnSelectedDateTimeListener getOnSelectedDateTimeListener() {
        return onSelectedDateTimeListener;
    }

    public void setOnSelectedDateTimeListener(OnSelectedDateTimeListener onSelectedDateTimeListener) {
        this.onSelectedDateTimeListener = onSelectedDateTimeListener;
    }

    public void setDate(Date date1) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date1);
        // Calendar.MONTH counts from zero, so month holds 0 to 11.
        date = c.get(Calendar.DATE);
        month = c.get(Calendar.MONTH);
        year = c.get(Calendar.YEAR);
    }

    /**
     * Builds a new formatter on each call, using the default locale.
     */
    private SimpleDateFormat parseDate(String string) {
        return new SimpleDateFormat(string);
    }
}
