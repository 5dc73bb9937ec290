/*
 * Shows a short help dialog whose OK button closes it. Its message is chosen from an origin string
 * that setOrigin stores before the view is created.
 */
package com.dalletec.helper.fragments.helper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalletec.helper.R;
import com.dalletec.helper.modelClasses.helperProfile.Helper;

import java.util.ArrayList;

public class PendingHelperDialog  extends DialogFragment{
  private static final String TAG = PendingHelperDialog.class.getName();
  private TextView dialogText, ok_txt;
  private String mHelperPhnNo;
  private ArrayList<Helper> mHelperList;
  /**
   * Empty by default, which makes onViewCreated pick the pending-helper text.
   */
  private String source = "";

  public PendingHelperDialog() {
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_pending_helper, container, false);
    dialogText = view.findViewById(R.id.dialog_txt);
    ok_txt = view.findViewById(R.id.ok_txt);
    return view;
  }

  /**
   * Call this before showing the dialog, because the value is read only once, in onViewCreated.
   */
  public void setOrigin(String origin) {
    source = origin;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ok_txt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    // Pick the help text depending on where the dialog was opened from
    if (source.equalsIgnoreCase("scheduled")) {
      dialogText.setText(R.string.pending_helper_help_txt);
    } else if (source.equalsIgnoreCase("upload pickup photos")) {
      dialogText.setText(R.string.upload_pickup_item_photos);
    }else if (source.equalsIgnoreCase("upload dropoff photos")) {
      dialogText.setText(R.string.upload_dropoff_item_photos);
    } else {
      dialogText.setText(R.string.pending_helper_help_txt);
    }
  }
}
