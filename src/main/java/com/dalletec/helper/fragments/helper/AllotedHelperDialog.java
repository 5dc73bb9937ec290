/*
 * Shows the first helper of a caller-supplied list in a dialog: full name, a service-type label, a
 * circular photo, and call and message buttons. The caller hands over the list with getHelper
 * before the view is built. onViewCreated then copies the helper's name, photo, phone number and
 * id into fields that onClick and openChatWithCustomer read later. The isShowContact flag can hide
 * the contact row.
 */
package com.dalletec.helper.fragments.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalletec.helper.R;
import com.dalletec.helper.modelClasses.helperProfile.Helper;
import com.dalletec.helper.smart_reply.ChatActivity;
import com.dalletec.helper.utils.CustomApplication;

import java.util.ArrayList;

public class AllotedHelperDialog extends DialogFragment implements View.OnClickListener {
  private static final String TAG = AllotedHelperDialog.class.getName();
  private TextView helper_name,helper_type;
  private String mHelperName,mHelperPhnNo,mHelperPhoto,mHelperId;
  private ImageView helper_img,helper_phone,helper_message;
  private View view;
  private ArrayList<Helper> mHelperList;
  private LinearLayout layout_contact;
  private Context context;
  /**
   * Starts as true, so the contact row stays visible unless getHelper passes false.
   */
  private Boolean isShowContact = true;

  public AllotedHelperDialog() {

  }

  @SuppressLint("ValidFragment")
  public AllotedHelperDialog(Context context) {
    this.context = context;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    view = inflater.inflate(R.layout.dialog_alloted_helper, container, false);

    helper_name = view.findViewById(R.id.helper_name);
    helper_img = view.findViewById(R.id.helper_image) ;
    helper_phone = view.findViewById(R.id.helper_phone);
    helper_message = view.findViewById(R.id.helper_message);

    helper_phone.setOnClickListener(this);
    helper_message.setOnClickListener(this);
    helper_type = view.findViewById(R.id.helper_service);
    layout_contact = view.findViewById(R.id.layout_contact);

    return view;

  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // An empty or absent list leaves every view as the layout defines it, and the helper fields
    // stay null.
    if (mHelperList != null && !mHelperList.isEmpty()) {
      Helper helper = mHelperList.get(0);
      mHelperName = helper.getFirst_name() + " " + helper.getLast_name();
      helper_name.setText(mHelperName);

      // Service type codes map "1" to Pro, "2" to Muscle and "3" to Pro & Muscle. Any other value
      // leaves helper_type with its layout text.
      if(helper.getService_type().equalsIgnoreCase("1")){
        helper_type.setText("Pro");
      }
      else if(helper.getService_type().equalsIgnoreCase("2")){
        helper_type.setText("Muscle");
      }
      else if(helper.getService_type().equalsIgnoreCase("3")){
        helper_type.setText("Pro & Muscle");
      }

      mHelperPhoto = helper.getPhoto_url();
      Glide.with(this).load(mHelperPhoto).placeholder(R.drawable.user_placeholder).apply(RequestOptions.circleCropTransform()).into(helper_img);

      mHelperPhnNo = helper.getPhone_num();
      // Concatenating with an empty string turns the id into text, so 42 becomes "42".
      mHelperId = helper.getHelper_id()+"";

      if(!isShowContact){
        layout_contact.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The list is read only once, in onViewCreated, so this must be called before the dialog is
   * shown. Calling it afterwards does not refresh the views.
   */
  public void getHelper(ArrayList<Helper> helperList, boolean isShowContact) {
    mHelperList = helperList;
    this.isShowContact = isShowContact;
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {

      case R.id.helper_phone:
        // The phone field is set only when a helper was displayed. Without one, tapping call does
        // nothing.
        if(mHelperPhnNo != null){
          // ACTION_DIAL only opens the dialer with the number filled in and does not place the
          // call.
          Intent makeDirectPhoneCall = new Intent(Intent.ACTION_DIAL);
          makeDirectPhoneCall.setData(Uri.parse("tel:" + mHelperPhnNo));
          startActivity(makeDirectPhoneCall);
          // The event label joins the id and the shown type, for example "HId - 42(Pro)".
          CustomApplication.callAnalyticsEvent("moveit_call_customer","HId - "+mHelperId+"("+helper_type.getText().toString()+")");
        }
        break;
      case R.id.helper_message:
        openChatWithCustomer(0, mHelperName, mHelperPhoto, mHelperPhnNo,mHelperId);
        break;
    }
  }

  /**
   * The helper's phone number arrives as sender_firebaseToken and is sent under the sender_photo
   * key. The photo URL goes under sender_image.
   */
  private void openChatWithCustomer(int chat_id, String sender_name, String sender_image, String sender_firebaseToken, String to_user) {
    Intent call_chat = new Intent(getActivity(), ChatActivity.class);
    // chat_id is sent as text, so 0 becomes "0", while chat_type stays an int.
    call_chat.putExtra("chat_id", chat_id+"");
    call_chat.putExtra("sender_name", sender_name);
    call_chat.putExtra("sender_image", sender_image);
    call_chat.putExtra("sender_photo", sender_firebaseToken);
    call_chat.putExtra("to_user", to_user);
    call_chat.putExtra("chat_type", 1);
    startActivity(call_chat);
  }
}
