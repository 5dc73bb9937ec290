/*
 * Wraps the views of the adapter_available_moves layout so list code can reach them as typed
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind finds each required child by id, stops at the first one that is absent and throws,
 * and otherwise builds the instance through the private constructor. Because bind is the only
 * caller of that constructor, every field of a returned binding is non-null and points into the
 * one tree whose top is getRoot(). The root must be a LinearLayout, since bind casts it twice.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Once built, an instance never changes: every field is final and assigned only in the
 * constructor.
 */
public final class AdapterAvailableMovesBinding implements ViewBinding {
  /**
   * Top LinearLayout of the inflated layout; the same object is also exposed as tracks.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAcceptMove;

  @NonNull
  public final ImageView btnRejectMove;

  @NonNull
  public final CircleImageView customerImg;

  @NonNull
  public final RelativeLayout fromLayout;

  @NonNull
  public final TextView fromTxt;

  @NonNull
  public final ImageView iconDateTime;

  @NonNull
  public final ImageView imgDestination;

  @NonNull
  public final ImageView imgSource;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearPickupAddress;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final CardView moveCard;

  @NonNull
  public final TextView pickupTxt;

  @NonNull
  public final RelativeLayout relativeLocationDetail;

  @NonNull
  public final LinearLayout relativePickupDetails;

  @NonNull
  public final RelativeLayout relativeProfile;

  @NonNull
  public final RelativeLayout relativeTimeDetails;

  @NonNull
  public final LinearLayout toLayout;

  /**
   * Not found among the children: bind casts the root itself into this field, so tracks and
   * getRoot() are one view and a change made through either shows in both.
   */
  @NonNull
  public final LinearLayout tracks;

  @NonNull
  public final TextView txtAcceptService;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtFromLocation;

  @NonNull
  public final TextView txtHelpingService;

  @NonNull
  public final TextView txtMoveCost;

  @NonNull
  public final TextView txtPickupLocation;

  @NonNull
  public final TextView txtServiceType;

  @NonNull
  public final TextView txtTimeAvailability;

  @NonNull
  public final TextView txtTimeDate;

  @NonNull
  public final TextView txtToLocation;

  @NonNull
  public final ImageView viewLine;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each parameter
   * after its lookup succeeded.
   */
  private AdapterAvailableMovesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAcceptMove, @NonNull ImageView btnRejectMove,
      @NonNull CircleImageView customerImg, @NonNull RelativeLayout fromLayout,
      @NonNull TextView fromTxt, @NonNull ImageView iconDateTime, @NonNull ImageView imgDestination,
      @NonNull ImageView imgSource, @NonNull LinearLayout linearName,
      @NonNull LinearLayout linearPickupAddress, @NonNull LinearLayout linearRoot,
      @NonNull CardView moveCard, @NonNull TextView pickupTxt,
      @NonNull RelativeLayout relativeLocationDetail, @NonNull LinearLayout relativePickupDetails,
      @NonNull RelativeLayout relativeProfile, @NonNull RelativeLayout relativeTimeDetails,
      @NonNull LinearLayout toLayout, @NonNull LinearLayout tracks,
      @NonNull TextView txtAcceptService, @NonNull TextView txtCustomerName,
      @NonNull TextView txtDistance, @NonNull TextView txtFromLocation,
      @NonNull TextView txtHelpingService, @NonNull TextView txtMoveCost,
      @NonNull TextView txtPickupLocation, @NonNull TextView txtServiceType,
      @NonNull TextView txtTimeAvailability, @NonNull TextView txtTimeDate,
      @NonNull TextView txtToLocation, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.btnAcceptMove = btnAcceptMove;
    this.btnRejectMove = btnRejectMove;
    this.customerImg = customerImg;
    this.fromLayout = fromLayout;
    this.fromTxt = fromTxt;
    this.iconDateTime = iconDateTime;
    this.imgDestination = imgDestination;
    this.imgSource = imgSource;
    this.linearName = linearName;
    this.linearPickupAddress = linearPickupAddress;
    this.linearRoot = linearRoot;
    this.moveCard = moveCard;
    this.pickupTxt = pickupTxt;
    this.relativeLocationDetail = relativeLocationDetail;
    this.relativePickupDetails = relativePickupDetails;
    this.relativeProfile = relativeProfile;
    this.relativeTimeDetails = relativeTimeDetails;
    this.toLayout = toLayout;
    this.tracks = tracks;
    this.txtAcceptService = txtAcceptService;
    this.txtCustomerName = txtCustomerName;
    this.txtDistance = txtDistance;
    this.txtFromLocation = txtFromLocation;
    this.txtHelpingService = txtHelpingService;
    this.txtMoveCost = txtMoveCost;
    this.txtPickupLocation = txtPickupLocation;
    this.txtServiceType = txtServiceType;
    this.txtTimeAvailability = txtTimeAvailability;
    this.txtTimeDate = txtTimeDate;
    this.txtToLocation = txtToLocation;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAvailableMovesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; rows shown
    // inside a list usually need the three-argument form with the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAvailableMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build layout params for the root
    // from that parent while leaving the view unattached, so bind runs on a detached tree.
    View root = inflater.inflate(R.layout.adapter_available_moves, parent, false);
    // Attaching is done by hand after inflating; parent must then be non-null, otherwise addView
    // throws a NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking of the layout happens in bind, so a layout lacking one of the ids fails here
    // rather than later when a field is first used.
    return bind(root);
  }

  @NonNull
  public static AdapterAvailableMovesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break out of this block leaves id
    // holding the first view that was not found; with several views missing, the one earliest in
    // this sequence is the one reported.
    missingId: {
      id = R.id.btn_accept_move;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when nothing matches or rootView has no children to search.
      TextView btnAcceptMove = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptMove == null) {
        break missingId;
      }

      id = R.id.btn_reject_move;
      ImageView btnRejectMove = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectMove == null) {
        break missingId;
      }

      id = R.id.customer_img;
      CircleImageView customerImg = ViewBindings.findChildViewById(rootView, id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.from_layout;
      RelativeLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.from_txt;
      TextView fromTxt = ViewBindings.findChildViewById(rootView, id);
      if (fromTxt == null) {
        break missingId;
      }

      id = R.id.icon_date_time;
      ImageView iconDateTime = ViewBindings.findChildViewById(rootView, id);
      if (iconDateTime == null) {
        break missingId;
      }

      id = R.id.img_destination;
      ImageView imgDestination = ViewBindings.findChildViewById(rootView, id);
      if (imgDestination == null) {
        break missingId;
      }

      id = R.id.img_source;
      ImageView imgSource = ViewBindings.findChildViewById(rootView, id);
      if (imgSource == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.linear_pickup_address;
      LinearLayout linearPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearPickupAddress == null) {
        break missingId;
      }

      // Despite its name this is a child found by id, separate from the actual root, which is held
      // in tracks.
      id = R.id.linear_root;
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.move_card;
      CardView moveCard = ViewBindings.findChildViewById(rootView, id);
      if (moveCard == null) {
        break missingId;
      }

      id = R.id.pickup_txt;
      TextView pickupTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickupTxt == null) {
        break missingId;
      }

      id = R.id.relative_location_detail;
      RelativeLayout relativeLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (relativeLocationDetail == null) {
        break missingId;
      }

      id = R.id.relative_pickup_details;
      LinearLayout relativePickupDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativePickupDetails == null) {
        break missingId;
      }

      id = R.id.relative_profile;
      RelativeLayout relativeProfile = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfile == null) {
        break missingId;
      }

      id = R.id.relative_time_details;
      RelativeLayout relativeTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativeTimeDetails == null) {
        break missingId;
      }

      id = R.id.to_layout;
      LinearLayout toLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused by cast, and a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining children are searched.
      LinearLayout tracks = (LinearLayout) rootView;

      id = R.id.txt_accept_service;
      TextView txtAcceptService = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptService == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_from_location;
      TextView txtFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtFromLocation == null) {
        break missingId;
      }

      id = R.id.txt_helping_service;
      TextView txtHelpingService = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpingService == null) {
        break missingId;
      }

      id = R.id.txt_move_cost;
      TextView txtMoveCost = ViewBindings.findChildViewById(rootView, id);
      if (txtMoveCost == null) {
        break missingId;
      }

      id = R.id.txt_pickup_location;
      TextView txtPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupLocation == null) {
        break missingId;
      }

      id = R.id.txt_service_type;
      TextView txtServiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceType == null) {
        break missingId;
      }

      id = R.id.txt_time_availability;
      TextView txtTimeAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAvailability == null) {
        break missingId;
      }

      id = R.id.txt_time_date;
      TextView txtTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDate == null) {
        break missingId;
      }

      id = R.id.txt_to_location;
      TextView txtToLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtToLocation == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Last required lookup; past this check every local passed to the constructor is known to be
      // non-null.
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 30 child lookups succeeded; rootView reaches the constructor twice,
      // once as the root and once through tracks.
      return new AdapterAvailableMovesBinding((LinearLayout) rootView, btnAcceptMove, btnRejectMove,
          customerImg, fromLayout, fromTxt, iconDateTime, imgDestination, imgSource, linearName,
          linearPickupAddress, linearRoot, moveCard, pickupTxt, relativeLocationDetail,
          relativePickupDetails, relativeProfile, relativeTimeDetails, toLayout, tracks,
          txtAcceptService, txtCustomerName, txtDistance, txtFromLocation, txtHelpingService,
          txtMoveCost, txtPickupLocation, txtServiceType, txtTimeAvailability, txtTimeDate,
          txtToLocation, viewLine);
    }
    // Only reachable through a break; getResourceName turns the int into a readable name of the
    // form package:id/entry, for example ending in id/btn_reject_move when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a binding with gaps, keeps the rule that every public
    // field is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
