package com.dalletec.helper.listeners.add_item;

/**
 * this interface implement in move adapter when
 * we click on item then call this interface
 * and call new activity for more detail
 */
public interface MoveItemClickListener {
    /**
     * implement this function and then
     * open the detail of the clicked move
     */
    void callNewActivity(
            String moveId, String moveTime, String pickupAddress,
            String dropAddress, int position, String moveStatus
    );
}
