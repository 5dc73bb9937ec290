/*
 * Binds the views of the activity_move_details_from_my_moves layout to typed fields, so callers
 * reach each child without their own findViewById calls. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an existing root view to bind
 * directly. bind looks up each required id under the root in a fixed order and stops with a
 * NullPointerException naming the first id it cannot find. Otherwise it hands every view to the
 * private constructor. The resulting object holds only final references into that one view tree,
 * with the toolbar section wrapped in its own nested binding.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * getRoot meets the ViewBinding contract by returning the RelativeLayout passed to bind. The
 * constructor is private, so instances exist only through bind, and every field refers to a view
 * that was actually found.
 */
public final class ActivityMoveDetailsFromMyMovesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view bind received, cast to
   * RelativeLayout, so a layout whose top view is another type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptedHelperInfoTxt;

  @NonNull
  public final CardView cardDropDetail;

  @NonNull
  public final CardView cardEditRequest;

  @NonNull
  public final CardView cardOtherHelper;

  @NonNull
  public final CardView cardRelativeProfile;

  @NonNull
  public final CardView cardViewItems;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The view under customer_img must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView customerImg;

  @NonNull
  public final TextView dropffDetailsTxt;

  @NonNull
  public final TextView dropoffElevator;

  @NonNull
  public final TextView dropoffElevatorAvailability;

  @NonNull
  public final TextView dropoffStairs;

  @NonNull
  public final TextView dropoffStairsCount;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final ImageView imgFromIcon;

  @NonNull
  public final ImageView imgToIcon;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final TextView moveDate;

  @NonNull
  public final TextView moveInfoTxt;

  @NonNull
  public final TextView moveTime;

  @NonNull
  public final TextView noAllotedHelperTxt;

  @NonNull
  public final RelativeLayout otherHelper;

  @NonNull
  public final ImageView otherHelperCall;

  @NonNull
  public final CircleImageView otherHelperImg;

  @NonNull
  public final TextView otherHelperInfo;

  @NonNull
  public final ImageView otherHelperMessage;

  @NonNull
  public final TextView otherHelperName;

  @NonNull
  public final TextView pickupDetailsTxt;

  @NonNull
  public final TextView pickupElevator;

  @NonNull
  public final TextView pickupElevatorAvailability;

  @NonNull
  public final TextView pickupStairs;

  @NonNull
  public final TextView pickupStairsCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerMoveItems;

  /**
   * Held as a LinearLayout, matching the type bind assigns from relative_date_time. If that view's
   * class changes in the layout and this type does not, bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeDateTime;

  @NonNull
  public final RelativeLayout relativeFrom;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeProfile;

  @NonNull
  public final RelativeLayout relativeTo;

  /**
   * Unlike the other fields, this is not a View but a nested binding, built in bind from the view
   * found under toolbar_details_page. The raw toolbar view itself is not stored in this class.
   */
  @NonNull
  public final LayoutToolbarMoveDetailsBinding toolbarDetailsPage;

  @NonNull
  public final TextView txtAcceptService;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtFromLabel;

  @NonNull
  public final TextView txtFromLocation;

  @NonNull
  public final TextView txtMoveCost;

  @NonNull
  public final TextView txtServiceType;

  @NonNull
  public final TextView txtToLocation;

  /**
   * Takes the root plus one argument per field, in the same order as the call at the end of bind.
   * Many parameters share a type, so swapping two in either place would still compile and would
   * silently bind the wrong views.
   */
  private ActivityMoveDetailsFromMyMovesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptedHelperInfoTxt, @NonNull CardView cardDropDetail,
      @NonNull CardView cardEditRequest, @NonNull CardView cardOtherHelper,
      @NonNull CardView cardRelativeProfile, @NonNull CardView cardViewItems,
      @NonNull CircleImageView customerImg, @NonNull TextView dropffDetailsTxt,
      @NonNull TextView dropoffElevator, @NonNull TextView dropoffElevatorAvailability,
      @NonNull TextView dropoffStairs, @NonNull TextView dropoffStairsCount,
      @NonNull TextView editLabel, @NonNull ImageView imgFromIcon, @NonNull ImageView imgToIcon,
      @NonNull LinearLayout linearName, @NonNull TextView moveDate, @NonNull TextView moveInfoTxt,
      @NonNull TextView moveTime, @NonNull TextView noAllotedHelperTxt,
      @NonNull RelativeLayout otherHelper, @NonNull ImageView otherHelperCall,
      @NonNull CircleImageView otherHelperImg, @NonNull TextView otherHelperInfo,
      @NonNull ImageView otherHelperMessage, @NonNull TextView otherHelperName,
      @NonNull TextView pickupDetailsTxt, @NonNull TextView pickupElevator,
      @NonNull TextView pickupElevatorAvailability, @NonNull TextView pickupStairs,
      @NonNull TextView pickupStairsCount, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerMoveItems, @NonNull LinearLayout relativeDateTime,
      @NonNull RelativeLayout relativeFrom, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativeProfile, @NonNull RelativeLayout relativeTo,
      @NonNull LayoutToolbarMoveDetailsBinding toolbarDetailsPage,
      @NonNull TextView txtAcceptService, @NonNull TextView txtCustomerName,
      @NonNull TextView txtFromLabel, @NonNull TextView txtFromLocation,
      @NonNull TextView txtMoveCost, @NonNull TextView txtServiceType,
      @NonNull TextView txtToLocation) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind, the only
    // caller.
    this.rootView = rootView;
    this.acceptedHelperInfoTxt = acceptedHelperInfoTxt;
    this.cardDropDetail = cardDropDetail;
    this.cardEditRequest = cardEditRequest;
    this.cardOtherHelper = cardOtherHelper;
    this.cardRelativeProfile = cardRelativeProfile;
    this.cardViewItems = cardViewItems;
    this.customerImg = customerImg;
    this.dropffDetailsTxt = dropffDetailsTxt;
    this.dropoffElevator = dropoffElevator;
    this.dropoffElevatorAvailability = dropoffElevatorAvailability;
    this.dropoffStairs = dropoffStairs;
    this.dropoffStairsCount = dropoffStairsCount;
    this.editLabel = editLabel;
    this.imgFromIcon = imgFromIcon;
    this.imgToIcon = imgToIcon;
    this.linearName = linearName;
    this.moveDate = moveDate;
    this.moveInfoTxt = moveInfoTxt;
    this.moveTime = moveTime;
    this.noAllotedHelperTxt = noAllotedHelperTxt;
    this.otherHelper = otherHelper;
    this.otherHelperCall = otherHelperCall;
    this.otherHelperImg = otherHelperImg;
    this.otherHelperInfo = otherHelperInfo;
    this.otherHelperMessage = otherHelperMessage;
    this.otherHelperName = otherHelperName;
    this.pickupDetailsTxt = pickupDetailsTxt;
    this.pickupElevator = pickupElevator;
    this.pickupElevatorAvailability = pickupElevatorAvailability;
    this.pickupStairs = pickupStairs;
    this.pickupStairsCount = pickupStairsCount;
    this.progressBar = progressBar;
    this.recyclerMoveItems = recyclerMoveItems;
    this.relativeDateTime = relativeDateTime;
    this.relativeFrom = relativeFrom;
    this.relativeMain = relativeMain;
    this.relativeProfile = relativeProfile;
    this.relativeTo = relativeTo;
    this.toolbarDetailsPage = toolbarDetailsPage;
    this.txtAcceptService = txtAcceptService;
    this.txtCustomerName = txtCustomerName;
    this.txtFromLabel = txtFromLabel;
    this.txtFromLocation = txtFromLocation;
    this.txtMoveCost = txtMoveCost;
    this.txtServiceType = txtServiceType;
    this.txtToLocation = txtToLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored field itself on every call, so changes made to it, such as visibility or
    // layout params, apply to the live tree.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMoveDetailsFromMyMovesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * at addView. When false, parent may be null and is only passed to the inflater.
   */
  @NonNull
  public static ActivityMoveDetailsFromMyMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own top view. With
    // true, inflate would return the parent, which bind would then search and cast instead. A
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_move_details_from_my_moves, parent, false);
    // Attaching is done here by hand after inflation. This gives the same tree as letting the
    // inflater attach, but keeps root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the view already added to parent above stays attached, because nothing
    // in this method removes it.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose top view is a RelativeLayout and which contains all
   * 46 ids checked below. Otherwise it throws.
   */
  @NonNull
  public static ActivityMoveDetailsFromMyMovesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the one to report.
    int id;
    // The labeled block lets each failed lookup leave with break missingId and fall through to the
    // code after the block. The block's only normal exit is the return, so reaching the code after
    // it always means a view was missing.
    missingId: {
      // id is updated before each lookup, so when the break fires it still holds the id that
      // failed rather than a later one.
      id = R.id.accepted_helper_info_txt;
      // findChildViewById returns null when no view with this id exists under rootView. Its
      // generic result is assigned straight to TextView, so a view of an incompatible class throws
      // ClassCastException here instead of returning null.
      TextView acceptedHelperInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (acceptedHelperInfoTxt == null) {
        break missingId;
      }

      // Lookups run in field order, so when two ids are absent only the earlier one is reported.
      // For example, if card_edit_request and move_date were both missing, the message would name
      // card_edit_request.
      id = R.id.cardDropDetail;
      CardView cardDropDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardDropDetail == null) {
        break missingId;
      }

      id = R.id.card_edit_request;
      CardView cardEditRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardEditRequest == null) {
        break missingId;
      }

      id = R.id.card_other_helper;
      CardView cardOtherHelper = ViewBindings.findChildViewById(rootView, id);
      if (cardOtherHelper == null) {
        break missingId;
      }

      id = R.id.card_relative_profile;
      CardView cardRelativeProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardRelativeProfile == null) {
        break missingId;
      }

      id = R.id.card_view_items;
      CardView cardViewItems = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItems == null) {
        break missingId;
      }

      id = R.id.customer_img;
      CircleImageView customerImg = ViewBindings.findChildViewById(rootView, id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.dropff_details_txt;
      TextView dropffDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (dropffDetailsTxt == null) {
        break missingId;
      }

      id = R.id.dropoff_elevator;
      TextView dropoffElevator = ViewBindings.findChildViewById(rootView, id);
      if (dropoffElevator == null) {
        break missingId;
      }

      id = R.id.dropoff_elevator_availability;
      TextView dropoffElevatorAvailability = ViewBindings.findChildViewById(rootView, id);
      if (dropoffElevatorAvailability == null) {
        break missingId;
      }

      id = R.id.dropoff_stairs;
      TextView dropoffStairs = ViewBindings.findChildViewById(rootView, id);
      if (dropoffStairs == null) {
        break missingId;
      }

      id = R.id.dropoff_stairs_count;
      TextView dropoffStairsCount = ViewBindings.findChildViewById(rootView, id);
      if (dropoffStairsCount == null) {
        break missingId;
      }

      id = R.id.edit_label;
      TextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.img_from_icon;
      ImageView imgFromIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFromIcon == null) {
        break missingId;
      }

      id = R.id.img_to_icon;
      ImageView imgToIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgToIcon == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      // Example: if move_date is absent, the first 16 lookups succeed and this one returns null.
      // The break then skips the remaining 29 lookups and the constructor, and the message names
      // move_date.
      id = R.id.move_date;
      TextView moveDate = ViewBindings.findChildViewById(rootView, id);
      if (moveDate == null) {
        break missingId;
      }

      id = R.id.move_info_txt;
      TextView moveInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (moveInfoTxt == null) {
        break missingId;
      }

      id = R.id.move_time;
      TextView moveTime = ViewBindings.findChildViewById(rootView, id);
      if (moveTime == null) {
        break missingId;
      }

      id = R.id.no_alloted_helper_txt;
      TextView noAllotedHelperTxt = ViewBindings.findChildViewById(rootView, id);
      if (noAllotedHelperTxt == null) {
        break missingId;
      }

      id = R.id.other_helper;
      RelativeLayout otherHelper = ViewBindings.findChildViewById(rootView, id);
      if (otherHelper == null) {
        break missingId;
      }

      id = R.id.other_helper_call;
      ImageView otherHelperCall = ViewBindings.findChildViewById(rootView, id);
      if (otherHelperCall == null) {
        break missingId;
      }

      id = R.id.other_helper_img;
      CircleImageView otherHelperImg = ViewBindings.findChildViewById(rootView, id);
      if (otherHelperImg == null) {
        break missingId;
      }

      id = R.id.other_helper_info;
      TextView otherHelperInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherHelperInfo == null) {
        break missingId;
      }

      id = R.id.other_helper_message;
      ImageView otherHelperMessage = ViewBindings.findChildViewById(rootView, id);
      if (otherHelperMessage == null) {
        break missingId;
      }

      id = R.id.other_helper_name;
      TextView otherHelperName = ViewBindings.findChildViewById(rootView, id);
      if (otherHelperName == null) {
        break missingId;
      }

      id = R.id.pickup_details_txt;
      TextView pickupDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetailsTxt == null) {
        break missingId;
      }

      id = R.id.pickup_elevator;
      TextView pickupElevator = ViewBindings.findChildViewById(rootView, id);
      if (pickupElevator == null) {
        break missingId;
      }

      id = R.id.pickup_elevator_availability;
      TextView pickupElevatorAvailability = ViewBindings.findChildViewById(rootView, id);
      if (pickupElevatorAvailability == null) {
        break missingId;
      }

      id = R.id.pickup_stairs;
      TextView pickupStairs = ViewBindings.findChildViewById(rootView, id);
      if (pickupStairs == null) {
        break missingId;
      }

      id = R.id.pickup_stairs_count;
      TextView pickupStairsCount = ViewBindings.findChildViewById(rootView, id);
      if (pickupStairsCount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The RecyclerView is only located here. bind sets no adapter or layout manager, so the
      // caller must configure both before it shows items.
      id = R.id.recycler_move_items;
      RecyclerView recyclerMoveItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoveItems == null) {
        break missingId;
      }

      id = R.id.relative_date_time;
      LinearLayout relativeDateTime = ViewBindings.findChildViewById(rootView, id);
      if (relativeDateTime == null) {
        break missingId;
      }

      id = R.id.relative_from;
      RelativeLayout relativeFrom = ViewBindings.findChildViewById(rootView, id);
      if (relativeFrom == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.relative_profile;
      RelativeLayout relativeProfile = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfile == null) {
        break missingId;
      }

      id = R.id.relative_to;
      RelativeLayout relativeTo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTo == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is handed to
      // LayoutToolbarMoveDetailsBinding.bind rather than stored. Its null check runs first, so the
      // nested bind never receives null.
      id = R.id.toolbar_details_page;
      View toolbarDetailsPage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailsPage == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, bypassing
      // the missingId path and the message built below.
      LayoutToolbarMoveDetailsBinding binding_toolbarDetailsPage = LayoutToolbarMoveDetailsBinding.bind(toolbarDetailsPage);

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

      id = R.id.txt_from_label;
      TextView txtFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFromLabel == null) {
        break missingId;
      }

      id = R.id.txt_from_location;
      TextView txtFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtFromLocation == null) {
        break missingId;
      }

      id = R.id.txt_move_cost;
      TextView txtMoveCost = ViewBindings.findChildViewById(rootView, id);
      if (txtMoveCost == null) {
        break missingId;
      }

      id = R.id.txt_service_type;
      TextView txtServiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceType == null) {
        break missingId;
      }

      id = R.id.txt_to_location;
      TextView txtToLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtToLocation == null) {
        break missingId;
      }

      // Reached only when all 46 lookups succeeded. The cast of rootView happens only here, so a
      // root that is not a RelativeLayout fails only after every child was found.
      return new ActivityMoveDetailsFromMyMovesBinding((RelativeLayout) rootView,
          acceptedHelperInfoTxt, cardDropDetail, cardEditRequest, cardOtherHelper,
          cardRelativeProfile, cardViewItems, customerImg, dropffDetailsTxt, dropoffElevator,
          dropoffElevatorAvailability, dropoffStairs, dropoffStairsCount, editLabel, imgFromIcon,
          imgToIcon, linearName, moveDate, moveInfoTxt, moveTime, noAllotedHelperTxt, otherHelper,
          otherHelperCall, otherHelperImg, otherHelperInfo, otherHelperMessage, otherHelperName,
          pickupDetailsTxt, pickupElevator, pickupElevatorAvailability, pickupStairs,
          pickupStairsCount, progressBar, recyclerMoveItems, relativeDateTime, relativeFrom,
          relativeMain, relativeProfile, relativeTo, binding_toolbarDetailsPage, txtAcceptService,
          txtCustomerName, txtFromLabel, txtFromLocation, txtMoveCost, txtServiceType,
          txtToLocation);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example a name ending
    // in :id/move_date, which is easier to match against the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // methods, which return its result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
