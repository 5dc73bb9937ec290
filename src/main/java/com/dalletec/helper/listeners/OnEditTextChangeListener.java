/*
 * Callback that reports changed text together with the view it came from.
 */
package com.dalletec.helper.listeners;

import android.view.View;

public interface OnEditTextChangeListener {
    void onTextChange(String text, View view);
}
