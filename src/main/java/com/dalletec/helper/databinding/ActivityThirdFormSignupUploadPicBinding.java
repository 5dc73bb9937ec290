/*
 * Binds the picture upload step of signup. inflate builds activity_third_form_signup_upload_pic,
 * and bind resolves six children, among them a CircleImageView and a RecyclerView, wrapping the
 * toolbar include in its own binding. The constructor is private and reached only after every
 * lookup succeeds, so each public field is non-null; any missing view makes bind throw.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityThirdFormSignupUploadPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardView;

  /**
   * Typed CircleImageView, so the layout must declare that class at img_upload_pic or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUploadPic;

  /**
   * Only the view reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerVehicle;

  /**
   * Holds the included toolbar's binding, giving access to its children rather than to a bare
   * View.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final TextView txtPhotos;

  private ActivityThirdFormSignupUploadPicBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView cardView, @NonNull CircleImageView imgUploadPic,
      @NonNull RecyclerView recyclerVehicle, @NonNull LayoutToolbarHomeBinding toolbar,
      @NonNull TextView txtPhotos) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.imgUploadPic = imgUploadPic;
    this.recyclerVehicle = recyclerVehicle;
    this.toolbar = toolbar;
    this.txtPhotos = txtPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdFormSignupUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdFormSignupUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root; the manual addView below
    // gives the attaching behaviour and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_third_form_signup_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is this layout's RelativeLayout root, otherwise the constructor call's
   * cast throws ClassCastException.
   */
  @NonNull
  public static ActivityThirdFormSignupUploadPicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_upload_pic;
      CircleImageView imgUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadPic == null) {
        break missingId;
      }

      id = R.id.recycler_vehicle;
      RecyclerView recyclerVehicle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVehicle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before txt_photos is looked up, so a missing txt_photos still
      // throws after this wrapping has run.
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.txt_photos;
      TextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      return new ActivityThirdFormSignupUploadPicBinding((RelativeLayout) rootView, btnSubmit,
          cardView, imgUploadPic, recyclerVehicle, binding_toolbar, txtPhotos);
    }
    // For example, with recycler_vehicle absent, the three earlier lookups pass, id is
    // R.id.recycler_vehicle, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
