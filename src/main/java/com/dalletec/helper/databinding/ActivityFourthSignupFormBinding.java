/*
 * Gives typed, ready-checked access to the views of the activity_fourth_signup_form layout, so
 * callers avoid repeated id lookups and casts. Callers obtain an instance either from one of the
 * two inflate methods or from bind on a root that is already inflated. Both inflate paths end in
 * bind, which looks up every required child under the root, wraps the toolbar view in its own
 * LayoutToolbarHomeBinding, and hands the results to the private constructor. Every field is final
 * and set once. A missing view makes bind throw, so no partly filled binding is ever returned.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityFourthSignupFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a layout
   * whose top element is another type fails there with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardAdvertise;

  @NonNull
  public final CardView cardYourMetroArea;

  @NonNull
  public final CardView cardYourTshirtSize;

  @NonNull
  public final EditText edtFriendEmail;

  @NonNull
  public final EditText edtFriendName;

  @NonNull
  public final EditText edtFriendPhone;

  @NonNull
  public final EditText edtHowHear;

  @NonNull
  public final EditText edtMetropolitan;

  @NonNull
  public final EditText edtOtherSource;

  @NonNull
  public final EditText edtTshirtSize;

  @NonNull
  public final EditText edtZelleAccount;

  @NonNull
  public final LinearLayout linearFamilyDetails;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearZelleDetails;

  @NonNull
  public final RadioButton radioFamilyNo;

  @NonNull
  public final RadioButton radioFamilyYes;

  @NonNull
  public final RadioGroup radioGrpHelperFriend;

  @NonNull
  public final RadioGroup radioGrpPayment;

  @NonNull
  public final RadioGroup radioGrpPhone;

  @NonNull
  public final RadioGroup radioGrpWeightSelection;

  /**
   * Holds the nested binding built in bind from the view found under R.id.toolbar, not that view
   * itself, so callers reach the toolbar's inner views through this object.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  private ActivityFourthSignupFormBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CardView cardAdvertise, @NonNull CardView cardYourMetroArea,
      @NonNull CardView cardYourTshirtSize, @NonNull EditText edtFriendEmail,
      @NonNull EditText edtFriendName, @NonNull EditText edtFriendPhone,
      @NonNull EditText edtHowHear, @NonNull EditText edtMetropolitan, @NonNull EditText edtOtherSource,
      @NonNull EditText edtTshirtSize, @NonNull EditText edtZelleAccount,
      @NonNull LinearLayout linearFamilyDetails, @NonNull LinearLayout linearMain,
      @NonNull LinearLayout linearZelleDetails, @NonNull RadioButton radioFamilyNo,
      @NonNull RadioButton radioFamilyYes, @NonNull RadioGroup radioGrpHelperFriend,
      @NonNull RadioGroup radioGrpPayment, @NonNull RadioGroup radioGrpPhone,
      @NonNull RadioGroup radioGrpWeightSelection, @NonNull LayoutToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardAdvertise = cardAdvertise;
    this.cardYourMetroArea = cardYourMetroArea;
    this.cardYourTshirtSize = cardYourTshirtSize;
    this.edtFriendEmail = edtFriendEmail;
    this.edtFriendName = edtFriendName;
    this.edtFriendPhone = edtFriendPhone;
    this.edtHowHear = edtHowHear;
    this.edtMetropolitan = edtMetropolitan;
    this.edtOtherSource = edtOtherSource;
    this.edtTshirtSize = edtTshirtSize;
    this.edtZelleAccount = edtZelleAccount;
    this.linearFamilyDetails = linearFamilyDetails;
    this.linearMain = linearMain;
    this.linearZelleDetails = linearZelleDetails;
    this.radioFamilyNo = radioFamilyNo;
    this.radioFamilyYes = radioFamilyYes;
    this.radioGrpHelperFriend = radioGrpHelperFriend;
    this.radioGrpPayment = radioGrpPayment;
    this.radioGrpPhone = radioGrpPhone;
    this.radioGrpWeightSelection = radioGrpWeightSelection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed more narrowly than the View
    // declared by ViewBinding, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityFourthSignupFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; whatever later
    // adds the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourthSignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching. Attaching is done by hand below because inflate with true would return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_fourth_signup_form, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourthSignupFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, and id is reassigned before each one, so when several
    // views are missing the error names the earliest in this order. For example, if both btn_next
    // and toolbar are absent, the block is left at the first check, and the message names
    // btn_next.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_advertise;
      CardView cardAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (cardAdvertise == null) {
        break missingId;
      }

      id = R.id.card_your_metro_area;
      CardView cardYourMetroArea = ViewBindings.findChildViewById(rootView, id);
      if (cardYourMetroArea == null) {
        break missingId;
      }

      id = R.id.card_your_tshirt_size;
      CardView cardYourTshirtSize = ViewBindings.findChildViewById(rootView, id);
      if (cardYourTshirtSize == null) {
        break missingId;
      }

      id = R.id.edt_friend_email;
      EditText edtFriendEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtFriendEmail == null) {
        break missingId;
      }

      id = R.id.edt_friend_name;
      EditText edtFriendName = ViewBindings.findChildViewById(rootView, id);
      if (edtFriendName == null) {
        break missingId;
      }

      id = R.id.edt_friend_phone;
      EditText edtFriendPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtFriendPhone == null) {
        break missingId;
      }

      id = R.id.edt_how_hear;
      EditText edtHowHear = ViewBindings.findChildViewById(rootView, id);
      if (edtHowHear == null) {
        break missingId;
      }

      id = R.id.edt_metropolitan;
      EditText edtMetropolitan = ViewBindings.findChildViewById(rootView, id);
      if (edtMetropolitan == null) {
        break missingId;
      }

      id = R.id.edt_other_source;
      EditText edtOtherSource = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherSource == null) {
        break missingId;
      }

      id = R.id.edt_tshirt_size;
      EditText edtTshirtSize = ViewBindings.findChildViewById(rootView, id);
      if (edtTshirtSize == null) {
        break missingId;
      }

      id = R.id.edt_zelle_account;
      EditText edtZelleAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtZelleAccount == null) {
        break missingId;
      }

      id = R.id.linear_family_details;
      LinearLayout linearFamilyDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearFamilyDetails == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linear_zelle_details;
      LinearLayout linearZelleDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearZelleDetails == null) {
        break missingId;
      }

      id = R.id.radio_family_no;
      RadioButton radioFamilyNo = ViewBindings.findChildViewById(rootView, id);
      if (radioFamilyNo == null) {
        break missingId;
      }

      id = R.id.radio_family_yes;
      RadioButton radioFamilyYes = ViewBindings.findChildViewById(rootView, id);
      if (radioFamilyYes == null) {
        break missingId;
      }

      id = R.id.radio_grp_helper_friend;
      RadioGroup radioGrpHelperFriend = ViewBindings.findChildViewById(rootView, id);
      if (radioGrpHelperFriend == null) {
        break missingId;
      }

      id = R.id.radio_grp_payment;
      RadioGroup radioGrpPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioGrpPayment == null) {
        break missingId;
      }

      id = R.id.radio_grp_phone;
      RadioGroup radioGrpPhone = ViewBindings.findChildViewById(rootView, id);
      if (radioGrpPhone == null) {
        break missingId;
      }

      id = R.id.radio_grp_weight_selection;
      RadioGroup radioGrpWeightSelection = ViewBindings.findChildViewById(rootView, id);
      if (radioGrpWeightSelection == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and passed to LayoutToolbarHomeBinding.bind, so the
      // field exposes that binding rather than the raw view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      // Reached only when all 22 lookups found a view. The cast here is the last point where
      // construction can fail.
      return new ActivityFourthSignupFormBinding((RelativeLayout) rootView, btnNext, cardAdvertise,
          cardYourMetroArea, cardYourTshirtSize, edtFriendEmail, edtFriendName, edtFriendPhone,
          edtHowHear, edtMetropolitan, edtOtherSource, edtTshirtSize, edtZelleAccount,
          linearFamilyDetails, linearMain, linearZelleDetails, radioFamilyNo, radioFamilyYes,
          radioGrpHelperFriend, radioGrpPayment, radioGrpPhone, radioGrpWeightSelection,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message shows the layout's id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and therefore from inflate, before the caller touches any field, so a
    // layout that does not match this class fails at setup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
