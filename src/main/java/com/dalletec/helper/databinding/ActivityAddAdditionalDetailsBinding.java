/*
 * Keeps typed references to the 45 views of the activity_add_additional_details layout, so callers
 * can reach them without their own lookups. Both inflate methods end in bind, and bind can also
 * take a tree that is already inflated. bind looks up every view by id and hands all of them to
 * the private constructor, which stores them in final fields. The object never changes after that:
 * getRoot returns the RelativeLayout at the top of the tree. If any id cannot be found, binding
 * fails with a NullPointerException that names the first missing one.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

/**
 * The only member required by the ViewBinding interface is getRoot; every other member here is
 * specific to this layout.
 */
public final class ActivityAddAdditionalDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed RelativeLayout because bind casts the
   * tree root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the layout id with the same name in snake case,
   * e.g. addtionalLayout comes from R.id.addtional_layout. Spellings are kept exactly as they are
   * in the ids.
   */
  @NonNull
  public final TextView addDetailsExanded;

  @NonNull
  public final AppCompatEditText additionalInfo;

  @NonNull
  public final RelativeLayout addtionalLayout;

  @NonNull
  public final TextView assembleCheckboxTxt;

  @NonNull
  public final CheckBox assemleCheckbox;

  @NonNull
  public final RelativeLayout canAssembleLayout;

  @NonNull
  public final ImageButton clearBtn;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final RelativeLayout continueBtnLayout;

  @NonNull
  public final ImageButton contractDetails;

  @NonNull
  public final CardView contractedCard;

  @NonNull
  public final ImageButton decrementBtn;

  @NonNull
  public final ImageButton expandDetails;

  @NonNull
  public final CardView expandedCard;

  @NonNull
  public final RelativeLayout expandedLayout;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageButton incrementBtn;

  @NonNull
  public final AppCompatEditText itemDepth;

  @NonNull
  public final AppCompatEditText itemHeight;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final AppCompatEditText itemWeight;

  @NonNull
  public final AppCompatEditText itemWidth;

  @NonNull
  public final ImageButton junkDecrementBtn;

  @NonNull
  public final AppCompatEditText junkDetailsEdittxt;

  @NonNull
  public final CardView junkDetailsLayout;

  @NonNull
  public final TextView junkDetailsTitle;

  @NonNull
  public final TextView junkDetailsTxt;

  @NonNull
  public final ImageButton junkIncrementBtn;

  @NonNull
  public final TextView junkItemQuantity;

  @NonNull
  public final CardView layoutHowMany;

  @NonNull
  public final CardView layoutJunkHowMany;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView selectedItemImage;

  /**
   * This field is declared as a plain EditText, while the other text inputs are AppCompatEditText.
   * bind casts the found view to whatever type is declared here, so the layout's view must be
   * assignable to it.
   */
  @NonNull
  public final EditText selectedItemTxt;

  @NonNull
  public final RecyclerView takeItemPhotoRecyclerview;

  @NonNull
  public final TextView takePhotoHelp;

  @NonNull
  public final ImageView takePhotoPlaceholder;

  @NonNull
  public final CardView takePhotoPlaceholderCard;

  @NonNull
  public final TextView takePhotoText;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final CheckBox twoPersonCarryCheckbox;

  @NonNull
  public final RelativeLayout twoPersonCarryLayout;

  @NonNull
  public final TextView twoPersonCarryTxt;

  @NonNull
  public final TextView txtHowManyLabel;

  private ActivityAddAdditionalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDetailsExanded, @NonNull AppCompatEditText additionalInfo,
      @NonNull RelativeLayout addtionalLayout, @NonNull TextView assembleCheckboxTxt,
      @NonNull CheckBox assemleCheckbox, @NonNull RelativeLayout canAssembleLayout,
      @NonNull ImageButton clearBtn, @NonNull TextView continueBtn,
      @NonNull RelativeLayout continueBtnLayout, @NonNull ImageButton contractDetails,
      @NonNull CardView contractedCard, @NonNull ImageButton decrementBtn,
      @NonNull ImageButton expandDetails, @NonNull CardView expandedCard,
      @NonNull RelativeLayout expandedLayout, @NonNull CardView imageCard,
      @NonNull ImageButton incrementBtn, @NonNull AppCompatEditText itemDepth,
      @NonNull AppCompatEditText itemHeight, @NonNull TextView itemQuantity,
      @NonNull AppCompatEditText itemWeight, @NonNull AppCompatEditText itemWidth,
      @NonNull ImageButton junkDecrementBtn, @NonNull AppCompatEditText junkDetailsEdittxt,
      @NonNull CardView junkDetailsLayout, @NonNull TextView junkDetailsTitle,
      @NonNull TextView junkDetailsTxt, @NonNull ImageButton junkIncrementBtn,
      @NonNull TextView junkItemQuantity, @NonNull CardView layoutHowMany,
      @NonNull CardView layoutJunkHowMany, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull ImageView selectedItemImage,
      @NonNull EditText selectedItemTxt, @NonNull RecyclerView takeItemPhotoRecyclerview,
      @NonNull TextView takePhotoHelp, @NonNull ImageView takePhotoPlaceholder,
      @NonNull CardView takePhotoPlaceholderCard, @NonNull TextView takePhotoText,
      @NonNull TextView titleHeader, @NonNull CheckBox twoPersonCarryCheckbox,
      @NonNull RelativeLayout twoPersonCarryLayout, @NonNull TextView twoPersonCarryTxt,
      @NonNull TextView txtHowManyLabel) {
    // Many parameters share a type, such as TextView or ImageButton. If bind passes two of them in
    // the wrong order, the code still compiles but the fields point at the wrong views, so the
    // argument order in bind must match this list exactly.
    this.rootView = rootView;
    this.addDetailsExanded = addDetailsExanded;
    this.additionalInfo = additionalInfo;
    this.addtionalLayout = addtionalLayout;
    this.assembleCheckboxTxt = assembleCheckboxTxt;
    this.assemleCheckbox = assemleCheckbox;
    this.canAssembleLayout = canAssembleLayout;
    this.clearBtn = clearBtn;
    this.continueBtn = continueBtn;
    this.continueBtnLayout = continueBtnLayout;
    this.contractDetails = contractDetails;
    this.contractedCard = contractedCard;
    this.decrementBtn = decrementBtn;
    this.expandDetails = expandDetails;
    this.expandedCard = expandedCard;
    this.expandedLayout = expandedLayout;
    this.imageCard = imageCard;
    this.incrementBtn = incrementBtn;
    this.itemDepth = itemDepth;
    this.itemHeight = itemHeight;
    this.itemQuantity = itemQuantity;
    this.itemWeight = itemWeight;
    this.itemWidth = itemWidth;
    this.junkDecrementBtn = junkDecrementBtn;
    this.junkDetailsEdittxt = junkDetailsEdittxt;
    this.junkDetailsLayout = junkDetailsLayout;
    this.junkDetailsTitle = junkDetailsTitle;
    this.junkDetailsTxt = junkDetailsTxt;
    this.junkIncrementBtn = junkIncrementBtn;
    this.junkItemQuantity = junkItemQuantity;
    this.layoutHowMany = layoutHowMany;
    this.layoutJunkHowMany = layoutJunkHowMany;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.selectedItemImage = selectedItemImage;
    this.selectedItemTxt = selectedItemTxt;
    this.takeItemPhotoRecyclerview = takeItemPhotoRecyclerview;
    this.takePhotoHelp = takePhotoHelp;
    this.takePhotoPlaceholder = takePhotoPlaceholder;
    this.takePhotoPlaceholderCard = takePhotoPlaceholderCard;
    this.takePhotoText = takePhotoText;
    this.titleHeader = titleHeader;
    this.twoPersonCarryCheckbox = twoPersonCarryCheckbox;
    this.twoPersonCarryLayout = twoPersonCarryLayout;
    this.twoPersonCarryTxt = twoPersonCarryTxt;
    this.txtHowManyLabel = txtHowManyLabel;
  }

  /**
   * Returns the same instance on every call; it is the view stored at construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params from. The root's own
   * layout_ attributes from the XML are dropped, and nothing is attached.
   */
  @NonNull
  public static ActivityAddAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches the view by hand afterwards. A non-null
    // parent still lets the inflater build the root's layout params from it. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_additional_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups see the same subtree whether or not it has
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and which contains all 45 ids below it. The
   * lookups run in alphabetical order of field name. The first id that is absent stops the
   * process, and the remaining ids are not checked.
   */
  @NonNull
  public static ActivityAddAdditionalDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labelled block exists so that any failed check can skip the return and fall through to
    // the throw below. id is declared outside the block so the throw can still read the value it
    // held when the block was left.
    missingId: {
      id = R.id.add_details_exanded;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view that exists but has a different type throws a ClassCastException here instead of
      // producing null.
      TextView addDetailsExanded = ViewBindings.findChildViewById(rootView, id);
      if (addDetailsExanded == null) {
        break missingId;
      }

      id = R.id.additional_info;
      AppCompatEditText additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.addtional_layout;
      RelativeLayout addtionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (addtionalLayout == null) {
        break missingId;
      }

      id = R.id.assemble_checkbox_txt;
      TextView assembleCheckboxTxt = ViewBindings.findChildViewById(rootView, id);
      if (assembleCheckboxTxt == null) {
        break missingId;
      }

      // The id and field keep the spelling assemle, while the label's id is assemble_checkbox_txt.
      // Both names must stay exactly as they are in the layout.
      id = R.id.assemle_checkbox;
      CheckBox assemleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (assemleCheckbox == null) {
        break missingId;
      }

      id = R.id.can_assemble_layout;
      RelativeLayout canAssembleLayout = ViewBindings.findChildViewById(rootView, id);
      if (canAssembleLayout == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn_layout;
      RelativeLayout continueBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnLayout == null) {
        break missingId;
      }

      id = R.id.contract_details;
      ImageButton contractDetails = ViewBindings.findChildViewById(rootView, id);
      if (contractDetails == null) {
        break missingId;
      }

      id = R.id.contracted_card;
      CardView contractedCard = ViewBindings.findChildViewById(rootView, id);
      if (contractedCard == null) {
        break missingId;
      }

      id = R.id.decrement_btn;
      ImageButton decrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementBtn == null) {
        break missingId;
      }

      id = R.id.expand_details;
      ImageButton expandDetails = ViewBindings.findChildViewById(rootView, id);
      if (expandDetails == null) {
        break missingId;
      }

      id = R.id.expanded_card;
      CardView expandedCard = ViewBindings.findChildViewById(rootView, id);
      if (expandedCard == null) {
        break missingId;
      }

      id = R.id.expanded_layout;
      RelativeLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.increment_btn;
      ImageButton incrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (incrementBtn == null) {
        break missingId;
      }

      id = R.id.item_depth;
      AppCompatEditText itemDepth = ViewBindings.findChildViewById(rootView, id);
      if (itemDepth == null) {
        break missingId;
      }

      id = R.id.item_height;
      AppCompatEditText itemHeight = ViewBindings.findChildViewById(rootView, id);
      if (itemHeight == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.item_weight;
      AppCompatEditText itemWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemWeight == null) {
        break missingId;
      }

      id = R.id.item_width;
      AppCompatEditText itemWidth = ViewBindings.findChildViewById(rootView, id);
      if (itemWidth == null) {
        break missingId;
      }

      id = R.id.junk_decrement_btn;
      ImageButton junkDecrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (junkDecrementBtn == null) {
        break missingId;
      }

      id = R.id.junk_details_edittxt;
      AppCompatEditText junkDetailsEdittxt = ViewBindings.findChildViewById(rootView, id);
      if (junkDetailsEdittxt == null) {
        break missingId;
      }

      id = R.id.junk_details_layout;
      CardView junkDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (junkDetailsLayout == null) {
        break missingId;
      }

      id = R.id.junk_details_title;
      TextView junkDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (junkDetailsTitle == null) {
        break missingId;
      }

      id = R.id.junk_details_txt;
      TextView junkDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (junkDetailsTxt == null) {
        break missingId;
      }

      id = R.id.junk_increment_btn;
      ImageButton junkIncrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (junkIncrementBtn == null) {
        break missingId;
      }

      id = R.id.junk_item_quantity;
      TextView junkItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (junkItemQuantity == null) {
        break missingId;
      }

      id = R.id.layout_how_many;
      CardView layoutHowMany = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowMany == null) {
        break missingId;
      }

      id = R.id.layout_junk_how_many;
      CardView layoutJunkHowMany = ViewBindings.findChildViewById(rootView, id);
      if (layoutJunkHowMany == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selected_item_image;
      ImageView selectedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemImage == null) {
        break missingId;
      }

      // The result is assigned to an EditText, matching the field type. If the layout declares a
      // view that is not an EditText, this line fails with a ClassCastException.
      id = R.id.selected_item_txt;
      EditText selectedItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemTxt == null) {
        break missingId;
      }

      id = R.id.take_item_photo_recyclerview;
      RecyclerView takeItemPhotoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (takeItemPhotoRecyclerview == null) {
        break missingId;
      }

      id = R.id.take_photo_help;
      TextView takePhotoHelp = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoHelp == null) {
        break missingId;
      }

      id = R.id.take_photo_placeholder;
      ImageView takePhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.take_photo_placeholder_card;
      CardView takePhotoPlaceholderCard = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPlaceholderCard == null) {
        break missingId;
      }

      id = R.id.take_photo_text;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.two_person_carry_checkbox;
      CheckBox twoPersonCarryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (twoPersonCarryCheckbox == null) {
        break missingId;
      }

      id = R.id.two_person_carry_layout;
      RelativeLayout twoPersonCarryLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoPersonCarryLayout == null) {
        break missingId;
      }

      id = R.id.two_person_carry_txt;
      TextView twoPersonCarryTxt = ViewBindings.findChildViewById(rootView, id);
      if (twoPersonCarryTxt == null) {
        break missingId;
      }

      id = R.id.txt_how_many_label;
      TextView txtHowManyLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHowManyLabel == null) {
        break missingId;
      }

      // The cast to RelativeLayout is made only after all lookups succeed. A tree with any other
      // root type passes every check and then fails here with a ClassCastException.
      return new ActivityAddAdditionalDetailsBinding((RelativeLayout) rootView, addDetailsExanded,
          additionalInfo, addtionalLayout, assembleCheckboxTxt, assemleCheckbox,
          canAssembleLayout, clearBtn, continueBtn, continueBtnLayout, contractDetails,
          contractedCard, decrementBtn, expandDetails, expandedCard, expandedLayout, imageCard,
          incrementBtn, itemDepth, itemHeight, itemQuantity, itemWeight, itemWidth, junkDecrementBtn,
          junkDetailsEdittxt, junkDetailsLayout, junkDetailsTitle, junkDetailsTxt,
          junkIncrementBtn, junkItemQuantity, layoutHowMany, layoutJunkHowMany, nestedScrollView,
          progressBar, selectedItemImage, selectedItemTxt, takeItemPhotoRecyclerview,
          takePhotoHelp, takePhotoPlaceholder, takePhotoPlaceholderCard, takePhotoText, titleHeader,
          twoPersonCarryCheckbox, twoPersonCarryLayout, twoPersonCarryTxt, txtHowManyLabel);
    }
    // Reached only through a break. For example, if contract_details is absent, the ten lookups
    // before it succeed and id is left at R.id.contract_details. getResourceName then returns the
    // full package:id/contract_details form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException even though nothing is dereferenced. Code
    // that calls bind sees this type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
