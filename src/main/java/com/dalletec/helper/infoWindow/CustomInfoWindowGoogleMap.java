/*
 * Builds the content of a Google Maps marker info window from a single move model given at
 * construction. getInfoWindow returns null, so Maps keeps its default window frame and asks
 * getInfoContents for the inner view. Each call to getInfoContents inflates a fresh layout, binds
 * its views, and fills the text fields from the stored model, whichever marker was tapped. The
 * context is cast to Activity to get its inflater, so an Activity context is required.
 */
package com.dalletec.helper.infoWindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.dalletec.helper.R;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.utils.AndroidUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomInfoWindowGoogleMap implements GoogleMap.InfoWindowAdapter {

    Context context;
    PopupWindow popupWindow;
    CircleImageView customerImage;
    TextView txtCustomerName,txtMoveCost,txtDateTime;
    TextView txtDistance,txtTimeAvailability,txtAcceptMove,txtServiceType,txtFromLocation,txtToLocation;
    RelativeLayout relativeLayoutTop;
    ImageView btnRejectMove;
    MovesDetailsModel movesDetailsModel;
    /**
     * The same model is shown for every marker that uses this adapter.
     */
    public CustomInfoWindowGoogleMap(Context context, MovesDetailsModel movesDetailsModel) {
        this.context = context;
        this.movesDetailsModel = movesDetailsModel;
    }

    @Override
    public View getInfoWindow(Marker marker) {
      // Returning null keeps the default info window frame, so the contents come from
      // getInfoContents.
      return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Inflated without a parent, so the view is returned unattached for Maps to place.
        View view = ((Activity)context).getLayoutInflater().inflate(R.layout.adapter_available_moves, null);
        txtCustomerName = view.findViewById(R.id.txt_customer_name);
       txtServiceType  = view.findViewById(R.id.txt_service_type);
       txtMoveCost  = view.findViewById(R.id.txt_move_cost);
       txtFromLocation  = view.findViewById(R.id.txt_from_location);
       txtToLocation  = view.findViewById(R.id.txt_to_location);
       txtDistance  = view.findViewById(R.id.txt_distance);
       txtDateTime  = view.findViewById(R.id.txt_time_date);
       txtAcceptMove  = view.findViewById(R.id.btn_accept_move);
        btnRejectMove = view.findViewById(R.id.btn_reject_move);

       // The reject and accept handlers only show a toast.
       btnRejectMove.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               AndroidUtils.showToast(context,"Reject");
           }
       });

     txtAcceptMove.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             AndroidUtils.showToast(context,"Accept");
         }
     });

       txtTimeAvailability  = view.findViewById(R.id.txt_time_availability);
       btnRejectMove  = view.findViewById(R.id.btn_reject_move);
       customerImage  = view.findViewById(R.id.customer_img);


       // Each field below shows its model value, or empty text when the value is null.
       if(movesDetailsModel.getCustomer_name()!=null){
           txtCustomerName.setText(movesDetailsModel.getCustomer_name());
       }else{
           txtCustomerName.setText("");
       }

       if(movesDetailsModel.getTotal_amount()!=null){
           txtMoveCost.setText(movesDetailsModel.getTotal_amount());
       }else{
           txtMoveCost.setText("");
       }

        if(movesDetailsModel.getTotal_miles_distance()!=null){
            txtDistance.setText(movesDetailsModel.getTotal_miles_distance());
        }else{
            txtDistance.setText("");
        }

        if(movesDetailsModel.getDropoff_service_name()!=null){
            txtServiceType.setText(movesDetailsModel.getDropoff_service_name());
        }else{
            txtServiceType.setText("");
        }

        if(movesDetailsModel.getPickup_address()!=null){
            txtFromLocation.setText(movesDetailsModel.getPickup_address());
        }else{
            txtFromLocation.setText("");
        }

        if(movesDetailsModel.getDropoff_address()!=null){
            txtToLocation.setText(movesDetailsModel.getDropoff_address());
        }else{
            txtToLocation.setText("");
        }

        if(movesDetailsModel.getPickup_date()!=null){
            txtDateTime.setText(movesDetailsModel.getPickup_date());
        }else{
            txtDateTime.setText("");
        }

        // The range appears only when both ends are present; for example, start "9:00" and end
        // "11:00" display as "9:00 - 11:00", and if either end is missing the field is empty.
        if(movesDetailsModel.getPickup_start_time()!=null && movesDetailsModel.getPickup_end_time() != null){
            txtTimeAvailability.setText(movesDetailsModel.getPickup_start_time()+" - "+movesDetailsModel.getPickup_end_time());
        }else{
            txtTimeAvailability.setText("");
        }



        return view;
    }
}
