package com.dalletec.helper.quickPopUpWindow;

/**
 * One entry of a {@link QuickAction} popup: its title, and whether the popup
 * stays open (sticky) after the entry is chosen.
 */
public class ActionItem {
    private final String title;
    private boolean sticky;

    public ActionItem(int actionId, String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }
}
