/*
 * Callback that delivers the Date that was selected.
 */
package com.dalletec.helper.listeners;

import java.util.Date;

public interface OnSelectedDateTimeListener {
    void onSelectedDate(Date date);
}
