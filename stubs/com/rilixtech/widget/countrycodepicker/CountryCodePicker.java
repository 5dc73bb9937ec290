package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for com.rilixtech.widget.countrycodepicker.CountryCodePicker (rilixtech countrycodepicker 2.x,
 * JCenter/JitPack only). No picker UI: the selected country is always the default, code "1" (without "+").
 */
public class CountryCodePicker extends RelativeLayout {
    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTypeFace(Typeface typeface) {
    }

    public String getSelectedCountryCode() {
        return "1";
    }
}
