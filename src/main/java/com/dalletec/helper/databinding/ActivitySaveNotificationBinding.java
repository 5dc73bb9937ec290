/*
 * Binds the activity_save_notification layout to seventeen views: seven CheckBox fields, seven
 * RelativeLayout fields, a Switch, a TextView, and the included toolbar wrapped in its own
 * LayoutToolbarHomeBinding. Callers either inflate the layout, which immediately calls bind, or
 * bind an existing view tree. bind performs the seventeen lookups one at a time and constructs the
 * binding only after all succeed, so no field can be null on a returned instance. The first absent
 * id aborts the whole bind with a NullPointerException that names it.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivitySaveNotificationBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, so a layout whose root is another type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each CheckBox and each RelativeLayout is found by its own id; this class records no link
   * between them.
   */
  @NonNull
  public final CheckBox checkFriday;

  @NonNull
  public final CheckBox checkMonday;

  @NonNull
  public final CheckBox checkSat;

  @NonNull
  public final CheckBox checkSunday;

  @NonNull
  public final CheckBox checkThurs;

  @NonNull
  public final CheckBox checkTues;

  @NonNull
  public final CheckBox checkWed;

  @NonNull
  public final TextView receiveNotificationTxt;

  @NonNull
  public final RelativeLayout relativeFriday;

  @NonNull
  public final RelativeLayout relativeMonday;

  @NonNull
  public final RelativeLayout relativeSat;

  @NonNull
  public final RelativeLayout relativeSunday;

  @NonNull
  public final RelativeLayout relativeThursday;

  @NonNull
  public final RelativeLayout relativeTues;

  @NonNull
  public final RelativeLayout relativeWed;

  /**
   * Typed as the framework android.widget.Switch; the view under switch_send_notification must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchSendNotification;

  /**
   * Not the toolbar View itself but a nested binding built from it, so its children are reached as
   * toolbar.<field> and are bound when this object is bound.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  /**
   * Private: only bind calls it, passing the nested toolbar binding rather than the raw toolbar
   * view.
   */
  private ActivitySaveNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkFriday, @NonNull CheckBox checkMonday, @NonNull CheckBox checkSat,
      @NonNull CheckBox checkSunday, @NonNull CheckBox checkThurs, @NonNull CheckBox checkTues,
      @NonNull CheckBox checkWed, @NonNull TextView receiveNotificationTxt,
      @NonNull RelativeLayout relativeFriday, @NonNull RelativeLayout relativeMonday,
      @NonNull RelativeLayout relativeSat, @NonNull RelativeLayout relativeSunday,
      @NonNull RelativeLayout relativeThursday, @NonNull RelativeLayout relativeTues,
      @NonNull RelativeLayout relativeWed, @NonNull Switch switchSendNotification,
      @NonNull LayoutToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.checkFriday = checkFriday;
    this.checkMonday = checkMonday;
    this.checkSat = checkSat;
    this.checkSunday = checkSunday;
    this.checkThurs = checkThurs;
    this.checkTues = checkTues;
    this.checkWed = checkWed;
    this.receiveNotificationTxt = receiveNotificationTxt;
    this.relativeFriday = relativeFriday;
    this.relativeMonday = relativeMonday;
    this.relativeSat = relativeSat;
    this.relativeSunday = relativeSunday;
    this.relativeThursday = relativeThursday;
    this.relativeTues = relativeTues;
    this.relativeWed = relativeWed;
    this.switchSendNotification = switchSendNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false regardless of attachToParent, so bind receives the layout's
    // own root rather than the parent; LayoutInflater returns the parent when it attaches.
    View root = inflater.inflate(R.layout.activity_save_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveNotificationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in 'id'.
    int id;
    // Seventeen lookups in declaration order: the check ids first, then receive_notification_txt,
    // the relative ids, the switch and the toolbar. For example, a layout missing only
    // relative_sat reports relative_sat after ten successful lookups.
    missingId: {
      id = R.id.check_friday;
      CheckBox checkFriday = ViewBindings.findChildViewById(rootView, id);
      if (checkFriday == null) {
        break missingId;
      }

      id = R.id.check_monday;
      CheckBox checkMonday = ViewBindings.findChildViewById(rootView, id);
      if (checkMonday == null) {
        break missingId;
      }

      id = R.id.check_sat;
      CheckBox checkSat = ViewBindings.findChildViewById(rootView, id);
      if (checkSat == null) {
        break missingId;
      }

      id = R.id.check_sunday;
      CheckBox checkSunday = ViewBindings.findChildViewById(rootView, id);
      if (checkSunday == null) {
        break missingId;
      }

      id = R.id.check_thurs;
      CheckBox checkThurs = ViewBindings.findChildViewById(rootView, id);
      if (checkThurs == null) {
        break missingId;
      }

      id = R.id.check_tues;
      CheckBox checkTues = ViewBindings.findChildViewById(rootView, id);
      if (checkTues == null) {
        break missingId;
      }

      id = R.id.check_wed;
      CheckBox checkWed = ViewBindings.findChildViewById(rootView, id);
      if (checkWed == null) {
        break missingId;
      }

      id = R.id.receive_notification_txt;
      TextView receiveNotificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotificationTxt == null) {
        break missingId;
      }

      id = R.id.relative_friday;
      RelativeLayout relativeFriday = ViewBindings.findChildViewById(rootView, id);
      if (relativeFriday == null) {
        break missingId;
      }

      id = R.id.relative_monday;
      RelativeLayout relativeMonday = ViewBindings.findChildViewById(rootView, id);
      if (relativeMonday == null) {
        break missingId;
      }

      id = R.id.relative_sat;
      RelativeLayout relativeSat = ViewBindings.findChildViewById(rootView, id);
      if (relativeSat == null) {
        break missingId;
      }

      id = R.id.relative_sunday;
      RelativeLayout relativeSunday = ViewBindings.findChildViewById(rootView, id);
      if (relativeSunday == null) {
        break missingId;
      }

      id = R.id.relative_thursday;
      RelativeLayout relativeThursday = ViewBindings.findChildViewById(rootView, id);
      if (relativeThursday == null) {
        break missingId;
      }

      id = R.id.relative_tues;
      RelativeLayout relativeTues = ViewBindings.findChildViewById(rootView, id);
      if (relativeTues == null) {
        break missingId;
      }

      id = R.id.relative_wed;
      RelativeLayout relativeWed = ViewBindings.findChildViewById(rootView, id);
      if (relativeWed == null) {
        break missingId;
      }

      id = R.id.switch_send_notification;
      Switch switchSendNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchSendNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is handed to LayoutToolbarHomeBinding.bind, which runs
      // before the outer object exists, so anything that call throws ends this bind too.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      return new ActivitySaveNotificationBinding((RelativeLayout) rootView, checkFriday,
          checkMonday, checkSat, checkSunday, checkThurs, checkTues, checkWed,
          receiveNotificationTxt, relativeFriday, relativeMonday, relativeSat, relativeSunday,
          relativeThursday, relativeTues, relativeWed, switchSendNotification, binding_toolbar);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName renders it
    // as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
