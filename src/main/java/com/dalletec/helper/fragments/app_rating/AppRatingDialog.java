/*
 * Shows a rating dialog with a star bar, a feedback box and submit and skip actions, and passes
 * the chosen rating to an AppRatingListener. The host must call setAppData before the user
 * submits, because onClick calls the listener without a null check. Moving the bar to 4 stars or
 * more hides the feedback box. Below 4 the box appears, and submit then needs non-empty text. Skip
 * only closes the dialog and fires no callback.
 */
package com.dalletec.helper.fragments.app_rating;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalletec.helper.R;
import com.dalletec.helper.databinding.FragmentAppRatingBinding;

public class AppRatingDialog extends DialogFragment implements View.OnClickListener{

    private final String TAG = "AppRatingDialog";
    /**
     * Captured in onAttach and used as the Toast context in onClick.
     */
    private Context mContext;
    private FragmentAppRatingBinding binding;
    private AppRatingListener listener;

    public AppRatingDialog(){
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppRatingBinding.inflate(inflater, container, false);
        // Resizes the window when the keyboard opens so the feedback box stays in view.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The fragment-level call also blocks the back key and outside touches, so only submit or
        // skip can close the dialog.
        setCancelable(false);

        binding.submit.setOnClickListener(this);
        binding.tvSkipUpdate.setOnClickListener(this);

        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Matches the submit rule: 4.0 stars hides the box because no text is needed,
                // while 3.5 shows it.
                if (rating>=4f){
                    binding.messageEdittext.setVisibility(View.GONE);
                }else {
                    binding.messageEdittext.setVisibility(View.VISIBLE);
                }

            }
        });

        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setAppData(AppRatingListener listener){
        this.listener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the window exists only once the dialog is showing. It takes
            // full width, content height, and a transparent background so the layout's own
            // background frames it.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submit:
                // getRating returns 0 when no star is chosen, and the check below turns that into
                // a prompt. Example: 3 stars with the message "  " trims to empty and shows the
                // feedback toast, while 3 stars with "Slow" sends (3.0, "Slow").
                Float rating = binding.ratingBar.getRating();
                if (rating>0){
                    if (rating>=4){
                        // High ratings always send an empty message, whatever was typed before the
                        // box was hidden.
                        listener.playstoreRating(rating, "");
                        dismiss();
                    }else{
                        String messageText = (binding.messageEdittext.getText()).toString().trim();
                        if (messageText.length() >0 ){
                            listener.playstoreRating(rating, messageText);
                            dismiss();
                        }else {
                            Toast.makeText(mContext, "Please enter your feedback", Toast.LENGTH_SHORT).show();
                        }
                    }

                }else {
                    Toast.makeText(mContext, "Please Select Rating", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvSkipUpdate:
                dismiss();
                break;
        }

    }

    public interface AppRatingListener {

        /**
         * Called once per accepted submit, just before the dialog closes; msg is "" for ratings of
         * 4 or more.
         */
        void playstoreRating(Float rating, String msg);
    }

}
