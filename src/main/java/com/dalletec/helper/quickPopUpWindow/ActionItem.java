package com.dalletec.helper.quickPopUpWindow;

/**
 * One entry of a {@link QuickAction} popup: an id, a title, and whether the popup
 * stays open (sticky) after the entry is chosen.
 */
public class ActionItem {
    private final int actionId;
    private final String title;
    private boolean sticky;

    public ActionItem(int actionId, String title) {
        this.actionId = actionId;
        this.title = title;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }
}
