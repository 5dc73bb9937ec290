/*
 * Binds the adapter_send_message layout to typed fields for two message blocks, each made of a
 * layout, a text view and a timestamp. Calling inflate inflates the layout and passes the root to
 * bind, which requires all six children. bind throws on the first absent child, in the order the
 * fields are declared, and only then casts the root to RelativeLayout. Because both blocks are
 * required, a layout that contains only one of them cannot be bound.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class AdapterSendMessageBinding implements ViewBinding {
  /**
   * Reached through getRoot; no public field aliases this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recievedMessage;

  @NonNull
  public final RelativeLayout recievedMsgLayout;

  @NonNull
  public final TextView recievedMsgTimestamp;

  @NonNull
  public final TextView sentMessage;

  @NonNull
  public final RelativeLayout sentMsgLayout;

  @NonNull
  public final TextView sentMsgTimestamp;

  /**
   * Private: only bind calls this, after it has confirmed that all six views exist.
   */
  private AdapterSendMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recievedMessage, @NonNull RelativeLayout recievedMsgLayout,
      @NonNull TextView recievedMsgTimestamp, @NonNull TextView sentMessage,
      @NonNull RelativeLayout sentMsgLayout, @NonNull TextView sentMsgTimestamp) {
    this.rootView = rootView;
    this.recievedMessage = recievedMessage;
    this.recievedMsgLayout = recievedMsgLayout;
    this.recievedMsgTimestamp = recievedMsgTimestamp;
    this.sentMessage = sentMessage;
    this.sentMsgLayout = sentMsgLayout;
    this.sentMsgTimestamp = sentMsgTimestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds the returned root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSendMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is updated before each search, so a break carries the first absent id out of the block;
    // absent sent_message and sent_msg_timestamp report sent_message.
    missingId: {
      id = R.id.recieved_message;
      // Null means no descendant of rootView has this id; findChildViewById does not throw in that
      // case.
      TextView recievedMessage = ViewBindings.findChildViewById(rootView, id);
      if (recievedMessage == null) {
        break missingId;
      }

      id = R.id.recieved_msg_layout;
      RelativeLayout recievedMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (recievedMsgLayout == null) {
        break missingId;
      }

      id = R.id.recieved_msg_timestamp;
      TextView recievedMsgTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (recievedMsgTimestamp == null) {
        break missingId;
      }

      id = R.id.sent_message;
      TextView sentMessage = ViewBindings.findChildViewById(rootView, id);
      if (sentMessage == null) {
        break missingId;
      }

      id = R.id.sent_msg_layout;
      RelativeLayout sentMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentMsgLayout == null) {
        break missingId;
      }

      id = R.id.sent_msg_timestamp;
      TextView sentMsgTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (sentMsgTimestamp == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a root of the wrong type is.
      return new AdapterSendMessageBinding((RelativeLayout) rootView, recievedMessage,
          recievedMsgLayout, recievedMsgTimestamp, sentMessage, sentMsgLayout, sentMsgTimestamp);
    }
    // The resource name, rather than the raw id, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
