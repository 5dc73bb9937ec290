/*
 * Binds R.layout.activity_chat, whose root is a CoordinatorLayout, to thirteen typed fields: a
 * toolbar with its icon and title, two RecyclerViews, a text input, two buttons, a progress bar
 * and layout containers. inflate creates the tree and delegates to bind. bind checks each child id
 * under the root one after another and builds the instance only when all are present; otherwise it
 * throws, naming the first absent id. The fields are final and are set once in the private
 * constructor.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field Toolbar is bound to id _toolbar. Its type is written fully qualified as the AppCompat
   * Toolbar, so code using it gets that class's API rather than android.widget.Toolbar's.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar Toolbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView callSenderBtn;

  @NonNull
  public final RecyclerView messageHelperRecyclerview;

  @NonNull
  public final ProgressBar messageProgressBar;

  @NonNull
  public final EditText msgEditxt;

  @NonNull
  public final RelativeLayout relativeSendMsg;

  @NonNull
  public final Button sendMessageBtn;

  /**
   * The lookup in bind is generic, so the view declared in the layout must be a CircleImageView or
   * a subclass; anything else fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final CircleImageView senderImage;

  @NonNull
  public final RecyclerView smartRepliesRecycler;

  @NonNull
  public final TextView textNoActiveMove;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; bind is its only caller and passes every view only after its null check.
   */
  private ActivityChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull androidx.appcompat.widget.Toolbar Toolbar, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView callSenderBtn, @NonNull RecyclerView messageHelperRecyclerview,
      @NonNull ProgressBar messageProgressBar, @NonNull EditText msgEditxt,
      @NonNull RelativeLayout relativeSendMsg, @NonNull Button sendMessageBtn,
      @NonNull CircleImageView senderImage, @NonNull RecyclerView smartRepliesRecycler,
      @NonNull TextView textNoActiveMove, @NonNull ImageView toolbarIcon,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.Toolbar = Toolbar;
    this.bottomLayout = bottomLayout;
    this.callSenderBtn = callSenderBtn;
    this.messageHelperRecyclerview = messageHelperRecyclerview;
    this.messageProgressBar = messageProgressBar;
    this.msgEditxt = msgEditxt;
    this.relativeSendMsg = relativeSendMsg;
    this.sendMessageBtn = sendMessageBtn;
    this.senderImage = senderImage;
    this.smartRepliesRecycler = smartRepliesRecycler;
    this.textNoActiveMove = textNoActiveMove;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the throw below can name it.
    int id;
    missingId: {
      id = R.id._toolbar;
      // This is the first lookup, so a missing toolbar is reported even if other views are also
      // absent.
      androidx.appcompat.widget.Toolbar Toolbar = ViewBindings.findChildViewById(rootView, R.id._toolbar);
      if (Toolbar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.call_sender_btn;
      ImageView callSenderBtn = ViewBindings.findChildViewById(rootView, R.id.call_sender_btn);
      if (callSenderBtn == null) {
        break missingId;
      }

      id = R.id.message_helper_recyclerview;
      RecyclerView messageHelperRecyclerview = ViewBindings.findChildViewById(rootView, R.id.message_helper_recyclerview);
      if (messageHelperRecyclerview == null) {
        break missingId;
      }

      id = R.id.message_progress_bar;
      ProgressBar messageProgressBar = ViewBindings.findChildViewById(rootView, R.id.message_progress_bar);
      if (messageProgressBar == null) {
        break missingId;
      }

      id = R.id.msg_editxt;
      EditText msgEditxt = ViewBindings.findChildViewById(rootView, R.id.msg_editxt);
      if (msgEditxt == null) {
        break missingId;
      }

      id = R.id.relative_send_msg;
      RelativeLayout relativeSendMsg = ViewBindings.findChildViewById(rootView, R.id.relative_send_msg);
      if (relativeSendMsg == null) {
        break missingId;
      }

      id = R.id.send_message_btn;
      Button sendMessageBtn = ViewBindings.findChildViewById(rootView, R.id.send_message_btn);
      if (sendMessageBtn == null) {
        break missingId;
      }

      id = R.id.sender_image;
      CircleImageView senderImage = ViewBindings.findChildViewById(rootView, R.id.sender_image);
      if (senderImage == null) {
        break missingId;
      }

      // The ids smartRepliesRecycler and textNoActiveMove are camel-case in the layout, unlike the
      // snake_case ids around them, so their field names equal the ids unchanged.
      id = R.id.smartRepliesRecycler;
      RecyclerView smartRepliesRecycler = ViewBindings.findChildViewById(rootView, R.id.smartRepliesRecycler);
      if (smartRepliesRecycler == null) {
        break missingId;
      }

      id = R.id.textNoActiveMove;
      TextView textNoActiveMove = ViewBindings.findChildViewById(rootView, R.id.textNoActiveMove);
      if (textNoActiveMove == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, R.id.toolbar_icon);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; it runs only when all
      // thirteen lookups have succeeded.
      return new ActivityChatBinding((CoordinatorLayout) rootView, Toolbar, bottomLayout,
          callSenderBtn, messageHelperRecyclerview, messageProgressBar, msgEditxt,
          relativeSendMsg, sendMessageBtn, senderImage, smartRepliesRecycler, textNoActiveMove,
          toolbarIcon, toolbarTitle);
    }
    // Entered only after a break, with id holding the failed lookup; for example,
    // R.id.send_message_btn yields com.dalletec.helper:id/send_message_btn in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
