/*
 * Binds the adapter_recycler_all_message layout's views to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up each required child by id, stops at the first one that is absent, and
 * otherwise builds the binding through the private constructor. The root RelativeLayout is stored
 * twice, as rootView and as messageCard, so both fields refer to the same view.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterRecyclerAllMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout messageCard;

  @NonNull
  public final RelativeLayout messageDetailsLayout;

  @NonNull
  public final CircleImageView senderImageView;

  @NonNull
  public final LinearLayout senderNameLayout;

  @NonNull
  public final TextView txtMessageTime;

  @NonNull
  public final TextView txtSenderMessage;

  @NonNull
  public final TextView txtSenderName;

  private AdapterRecyclerAllMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageCard, @NonNull RelativeLayout messageDetailsLayout,
      @NonNull CircleImageView senderImageView, @NonNull LinearLayout senderNameLayout,
      @NonNull TextView txtMessageTime, @NonNull TextView txtSenderMessage,
      @NonNull TextView txtSenderName) {
    this.rootView = rootView;
    this.messageCard = messageCard;
    this.messageDetailsLayout = messageDetailsLayout;
    this.senderImageView = senderImageView;
    this.senderNameLayout = senderNameLayout;
    this.txtMessageTime = txtMessageTime;
    this.txtSenderMessage = txtSenderMessage;
    this.txtSenderName = txtSenderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecyclerAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecyclerAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps the layout params taken from
    // parent while leaving attachment to attachToParent; a true flag needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_recycler_all_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecyclerAllMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step stores the id before searching, so when a break leaves this block, id still holds
    // the one that was not found; if both txt_message_time and txt_sender_name are absent, the
    // lookup order means the error names txt_message_time.
    missingId: {
      // The root is the message card itself; a root that is not a RelativeLayout throws
      // ClassCastException before any child is searched.
      RelativeLayout messageCard = (RelativeLayout) rootView;

      id = R.id.message_details_layout;
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // no view has the id.
      RelativeLayout messageDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsLayout == null) {
        break missingId;
      }

      id = R.id.sender_imageView;
      CircleImageView senderImageView = ViewBindings.findChildViewById(rootView, id);
      if (senderImageView == null) {
        break missingId;
      }

      id = R.id.sender_name_layout;
      LinearLayout senderNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderNameLayout == null) {
        break missingId;
      }

      id = R.id.txt_message_time;
      TextView txtMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageTime == null) {
        break missingId;
      }

      id = R.id.txt_sender_message;
      TextView txtSenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderMessage == null) {
        break missingId;
      }

      id = R.id.txt_sender_name;
      TextView txtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderName == null) {
        break missingId;
      }

      return new AdapterRecyclerAllMessageBinding((RelativeLayout) rootView, messageCard,
          messageDetailsLayout, senderImageView, senderNameLayout, txtMessageTime,
          txtSenderMessage, txtSenderName);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
