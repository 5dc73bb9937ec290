/*
 * Binds a list of move records to cards in a RecyclerView, where a null entry in the list stands
 * for a loading row rather than a move. The constructor reads the signed-in helper's service type
 * from shared preferences once, and binding combines it with each record's required pro and muscle
 * counts to decide whether the cost is shown per hour. The fragment name given at construction
 * decides how the action button looks and whether tapping it accepts the move or asks to cancel
 * it. Accept, reject and detail requests go back to the listener as the holder's adapter position
 * at the moment of the tap. The adapter keeps the caller's list by reference and never changes it
 * itself.
 */
package com.dalletec.helper.adapters.moves;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;
import com.dalletec.helper.listeners.MovesAcceptOrReject;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AvailableMovesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes; getItemViewType returns ITEM for a non-null entry and LOADING for a null
     * one.
     */
    private final int ITEM = 0;
    private final int LOADING = 1;
    /**
     * Formats amounts and mileage with exactly two decimals, so "12.5" becomes "12.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    private Context mContext;
    private ArrayList<MovesDetailsModel> movesDetailsModelArrayList;
    private MovesAcceptOrReject movesAcceptOrRejectListener;
    private String fragmentName;
    /**
     * The placeholder drawable is shown while loading, for an empty URI and on failure, so a card
     * never shows a blank or stale avatar; images are cached in memory and on disk.
     */
    private DisplayImageOptions optionsProfile = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.user_placeholder)
            .showImageForEmptyUri(R.drawable.user_placeholder)
            .showImageOnFail(R.drawable.user_placeholder)
            .cacheInMemory(true).cacheOnDisk(true)
            .considerExifParams(true).build();
    /**
     * Stays "0" unless the user is logged in and preferences read without error; a value of "2"
     * makes unassigned costs show per hour.
     */
    private String helperServiceType="0";

    public AvailableMovesAdapter(Context mContext, ArrayList<MovesDetailsModel> movesDetailsModelArrayList, MovesAcceptOrReject movesAcceptOrRejectListener, String fragmentName) {
        this.mContext = mContext;
        this.movesDetailsModelArrayList = movesDetailsModelArrayList;
        this.movesAcceptOrRejectListener = movesAcceptOrRejectListener;
        this.fragmentName = fragmentName;

        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
            if (sharedPreferences.getBoolean("isLogin", false)) {
                // When logged in but no service type is stored, this becomes "" and so never
                // matches "2".
                this.helperServiceType = "" + sharedPreferences.getString("serviceType", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than ITEM or LOADING, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = mInflater.inflate(R.layout.adapter_available_moves, parent, false);
                viewHolder = new MyViewHolder(viewItem);
                break;

            case LOADING:
                View viewLoading = mInflater.inflate(R.layout.layout_item_loading, parent, false);
                viewHolder = new LoadingVH(viewLoading);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null entry skips all binding here, so a loading row keeps its layout exactly as
        // inflated.
        MovesDetailsModel model = movesDetailsModelArrayList.get(position);

        if (model != null) {
            switch (getItemViewType(position)) {
                case ITEM:
                    final MyViewHolder myViewHolder = (MyViewHolder) holder;

                    // Names are compared ignoring case; any other fragment name leaves the
                    // button's label and visibility as the recycled view had them.
                    if (fragmentName.equalsIgnoreCase("scheduledMoves")) {
                        myViewHolder.txtAcceptMove.setText("Cancel Move");

                        // Helper status must be a numeric string, since parseInt throws otherwise
                        // and nothing here catches it; a status of 0 or 1 keeps the cancel button
                        // visible, 2 or more hides it.
                        if (Integer.parseInt(model.getHelper_status()) > 1) {
                            myViewHolder.txtAcceptMove.setVisibility(View.GONE);
                        } else {
                            myViewHolder.txtAcceptMove.setVisibility(View.VISIBLE);
                        }


                    } else if (fragmentName.equalsIgnoreCase("completedMoves")) {
                        myViewHolder.txtAcceptMove.setVisibility(View.GONE);

                    } else if (fragmentName.equalsIgnoreCase("availableMoves")) {
                        myViewHolder.txtAcceptMove.setVisibility(View.VISIBLE);
                        myViewHolder.txt_accept_service.setVisibility(View.GONE);
                    }


                    //set the customer image
                    if (model.getPhoto_url() != null && !model.getPhoto_url().isEmpty()) {
                        ImageLoader.getInstance().displayImage(model.getPhoto_url(), myViewHolder.customerImage, optionsProfile);
                    } else {
                        // An empty URI makes the loader show the placeholder and also replaces any
                        // image left from a recycled row.
                        ImageLoader.getInstance().displayImage("", myViewHolder.customerImage, optionsProfile);
                    }

                    //set customer name
                    if (model.getCustomer_name() != null) {
                        myViewHolder.txtCustomerName.setText(model.getCustomer_name());
                    } else {
                        myViewHolder.txtCustomerName.setText("");
                    }

                    // Hidden on every bind so a recycled row cannot keep a stale Pro or Muscle
                    // badge; only the one-pro-one-muscle case below shows it again.
                    myViewHolder.txt_accept_service.setVisibility(View.GONE);
                    //set move cost
                    String moveCost = "";
                    // A null or non-numeric count or amount throws into the catch, which shows
                    // whatever moveCost had been built so far, possibly "".
                    try {
                        int proRequiredCount = Integer.parseInt(model.getHelping_service_required_pros());
                        int muscleRequiredCount = Integer.parseInt(model.getHelping_service_required_muscle());

                        if (model.getTotal_amount() != null) {
                            moveCost = "$" + df.format(Double.parseDouble(model.getTotal_amount()));
                        } else {
                            moveCost = "";
                        }

                        String helper_accept_service_type = "";

                        // Once the helper has accepted a type, that type's own total is shown: "1"
                        // uses the pros total, "2" the muscle total with "/hr"; a missing total
                        // for that type falls back to the overall total.
                        if (model.getHelper_accept_service_type() != null && !model.getHelper_accept_service_type().equals("0")) {
                            helper_accept_service_type = model.getHelper_accept_service_type();

                            if (model.getHelper_accept_service_type().equals("1") && model.getTotal_pros_amount() != null) {
                                myViewHolder.txtMoveCost.setText("$" + df.format(Double.parseDouble(model.getTotal_pros_amount())));
                            } else if (model.getHelper_accept_service_type().equals("2") && model.getTotal_muscle_amount() != null) {
                                myViewHolder.txtMoveCost.setText("$" + df.format(Double.parseDouble(model.getTotal_muscle_amount())) + "/hr");
                            } else {
                                myViewHolder.txtMoveCost.setText(moveCost);
                            }
                        } else {

                            // With no accepted type, the cost is per hour when the helper's type
                            // is "2" or the move needs only muscle; for example a total of "80"
                            // with 0 pros and 2 muscle shows "$80.00/hr". An empty cost gets no
                            // suffix.
                            if ((helperServiceType.equals("2") || (proRequiredCount == 0 && muscleRequiredCount >= 1)) && !TextUtils.isEmpty(moveCost)) {
                                moveCost = moveCost + "/hr";
                            }
                            myViewHolder.txtMoveCost.setText(moveCost);
                        }

                        // The badge appears only for moves needing exactly one pro and one muscle,
                        // and only after a type was accepted; otherwise helper_accept_service_type
                        // is "" and no branch matches.
                        if (proRequiredCount == 1 && muscleRequiredCount == 1) {
                            if (helper_accept_service_type.equals("1")) {
                                myViewHolder.txt_accept_service.setText("Pro");
                                myViewHolder.txt_accept_service.setVisibility(View.VISIBLE);
                            } else if (helper_accept_service_type.equals("2")) {
                                myViewHolder.txt_accept_service.setText("Muscle");
                                myViewHolder.txt_accept_service.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        myViewHolder.txtMoveCost.setText(moveCost);
                    }

                    //set distance
                    if (model.getTotal_miles_distance() != null) {
                        // Mileage is parsed outside the try, so it must be numeric whenever it is
                        // non-null.
                        myViewHolder.txtDistance.setText(df.format(Double.parseDouble(model.getTotal_miles_distance())) + " Miles");
                    } else {
                        myViewHolder.txtDistance.setText("");
                    }

                    //set Service type
                    if (model.getDropoff_service_name() != null) {
                        myViewHolder.txtServiceType.setText(model.getDropoff_service_name());
                    } else {
                        myViewHolder.txtServiceType.setText("");
                    }

                    //set helping service
                    if (model.getHelping_service_name() != null) {
                        myViewHolder.txtHelpingService.setText(model.getHelping_service_name());
                    } else {
                        myViewHolder.txtHelpingService.setText("");
                    }

                    //set pickup address
                    if (model.getPickup_address() != null) {
                        myViewHolder.txtFromLocation.setText(model.getPickup_address());
                    } else {
                        myViewHolder.txtFromLocation.setText("");
                    }

                    //set drop off address
                    if (model.getDropoff_address() != null) {
                        myViewHolder.txtToLocation.setText(model.getDropoff_address());
                    } else {
                        myViewHolder.txtToLocation.setText("");
                    }


                    // Move types 4, 10 and 12 show a single pickup address block instead of the
                    // from/to layout; the move type id must not be null, since equals is called on
                    // it.
                    if (model.getMove_type_id().equals("4") || model.getMove_type_id().equals("10") || model.getMove_type_id().equals("12")) {
                        myViewHolder.relative_location_detail.setVisibility(View.GONE);
                        myViewHolder.linear_pickup_address.setVisibility(View.VISIBLE);

                        if (model.getPickup_address() != null) {
                            myViewHolder.txt_pickup_location.setText(model.getPickup_address());
                        } else {
                            myViewHolder.txt_pickup_location.setText("");
                        }
                    } else {
                        myViewHolder.relative_location_detail.setVisibility(View.VISIBLE);
                        myViewHolder.linear_pickup_address.setVisibility(View.GONE);

                    }


                    //set pickup date
                    if (model.getPickup_date() != null) {
                        myViewHolder.txtDateTime.setText(model.getPickup_date());
                    } else {
                        myViewHolder.txtDateTime.setText("");
                    }

                    //set pickup timeAvailability
                    if (model.getPickup_start_time() != null && model.getPickup_end_time() != null) {
                        myViewHolder.txtTimeAvailability.setText(model.getPickup_start_time() + " - " + model.getPickup_end_time());
                    } else {
                        myViewHolder.txtTimeAvailability.setText("");
                    }

                    // Listeners are replaced on every bind and read getAdapterPosition at click
                    // time, so they report the row's current position rather than the one from
                    // binding; it is -1 if the holder no longer has a position.
                    myViewHolder.txtAcceptMove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // For scheduled moves the button only opens the confirmation dialog,
                            // which ends in rejectMove; in every other list it accepts at once.
                            if (fragmentName.equalsIgnoreCase("scheduledMoves")) {
                                showCancelMoveDialog(myViewHolder);
                            } else {
                                movesAcceptOrRejectListener.acceptMove(myViewHolder.getAdapterPosition());
                            }
                        }
                    });
                    //reject the move
                    myViewHolder.btnRejectMove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The reject icon always goes through the same confirmation as
                            // cancelling a scheduled move.
                            showCancelMoveDialog(myViewHolder);
                        }
                    });

                    myViewHolder.linearLayoutRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            movesAcceptOrRejectListener.getMovesFullDetails(myViewHolder.getAdapterPosition());
                        }
                    });
                    break;

                case LOADING:
                    final LoadingVH loadingVH = (LoadingVH) holder;
                    loadingVH.progressBar.setVisibility(View.GONE);

                    break;
            }
        }
    }

    /**
     * Shows a yes/no confirmation; "yes" calls rejectMove with the holder's position at the moment
     * it is tapped, and "no" or dismissing the dialog does nothing.
     */
    private void showCancelMoveDialog(final RecyclerView.ViewHolder myViewHolder) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        builder.setMessage(Html.fromHtml("<font color='#2F2C3D'>Are you sure you want to cancel move?</font>"));
        builder.setCancelable(true);

        builder.setNegativeButton(Html.fromHtml("<font color='#F6AEB4'>" + mContext.getResources().getString(R.string.logout_no) + "</font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        builder.setPositiveButton(Html.fromHtml("<font color='#F6AEB4'>" + mContext.getResources().getString(R.string.logout_yes) + "</font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                movesAcceptOrRejectListener.rejectMove(myViewHolder.getAdapterPosition());
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
        // The message view exists only after show(), so the font can be applied only here; the
        // null check covers a dialog without a standard message view.
        TextView textView = alert11.findViewById(android.R.id.message);
        Typeface face = Typeface.createFromAsset(mContext.getAssets(), "fonts/josefinsans_regular.ttf");
        if (textView != null) {
            textView.setTypeface(face);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return movesDetailsModelArrayList == null ? 0 : movesDetailsModelArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Callers show a loading footer by adding a null entry to the list.
        return movesDetailsModelArrayList.get(position) != null ? ITEM : LOADING;
    }

    /**
     * Looks up every child view once per inflated item so binding does not search the view tree
     * again.
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtCustomerName;
        private TextView txtServiceType;
        private TextView txtHelpingService;
        private TextView txtMoveCost;
        private TextView txtFromLocation;
        private TextView txtToLocation;
        private TextView txtDistance;
        private TextView txtDateTime;
        private TextView txtAcceptMove;
        private TextView txt_accept_service;
        private TextView txtTimeAvailability;
        private ImageView btnRejectMove;
        private CircleImageView customerImage;
        private LinearLayout linearLayoutRoot, linear_pickup_address;
        private RelativeLayout relative_location_detail;
        private TextView txt_pickup_location;

        MyViewHolder(View itemView) {
            super(itemView);
            txtCustomerName = itemView.findViewById(R.id.txt_customer_name);
            txtServiceType = itemView.findViewById(R.id.txt_service_type);
            txtHelpingService = itemView.findViewById(R.id.txt_helping_service);
            txtMoveCost = itemView.findViewById(R.id.txt_move_cost);
            txtFromLocation = itemView.findViewById(R.id.txt_from_location);
            txtToLocation = itemView.findViewById(R.id.txt_to_location);
            txtDistance = itemView.findViewById(R.id.txt_distance);
            txtDateTime = itemView.findViewById(R.id.txt_time_date);
            txtAcceptMove = itemView.findViewById(R.id.btn_accept_move);
            txt_accept_service = itemView.findViewById(R.id.txt_accept_service);
            txtTimeAvailability = itemView.findViewById(R.id.txt_time_availability);
            btnRejectMove = itemView.findViewById(R.id.btn_reject_move);
            customerImage = itemView.findViewById(R.id.customer_img);
            linearLayoutRoot = itemView.findViewById(R.id.linear_root);
            relative_location_detail = itemView.findViewById(R.id.relative_location_detail);
            linear_pickup_address = itemView.findViewById(R.id.linear_pickup_address);
            txt_pickup_location = itemView.findViewById(R.id.txt_pickup_location);
        }
    }

    /**
     * Holds the progress bar of the loading row; binding never reaches it, because null entries
     * are skipped.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        LoadingVH(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_loader);
        }
    }
}
