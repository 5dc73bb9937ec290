/*
 * Rewrites the field in place on every edit and then reports the result to the listener.
 */
package com.dalletec.helper.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dalletec.helper.listeners.OnEditTextChangeListener;

/** Formats a social security number as XXX-XX-XXXX while it is typed (digits only, at most 9). */
public class SSNFormattingTextWatcher implements TextWatcher {

    private final EditText editText;
    private final OnEditTextChangeListener listener;
    /**
     * True only while this watcher replaces the text itself, so that the nested afterTextChanged
     * returns at once.
     */
    private boolean formatting;

    public SSNFormattingTextWatcher(EditText editText, OnEditTextChangeListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        // Pasting "123456789012" keeps "123456789" and shows "123-45-6789". Typing "1234" gives
        // "123-4".
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > 9) {
            digits = digits.substring(0, 9);
        }
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 5) {
                formatted.append('-');
            }
            formatted.append(digits.charAt(i));
        }
        // Replacing only when the text differs avoids needless edits. The listener then runs once,
        // with the formatted text.
        if (!formatted.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
        listener.onTextChange(s.toString(), editText);
    }
}
