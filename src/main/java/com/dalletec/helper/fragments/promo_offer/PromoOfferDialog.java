/*
 * Shows a promotional offer dialog that the user cannot cancel, with a coupon code, title, message
 * and image; the user can copy the code, skip, or open terms and conditions. Callers pass the data
 * in through offerOfferData before the dialog's view is built. onViewCreated then binds those
 * fields to the views, and onSaveInstanceState with onCreateDialog carries them across recreation.
 * The single onClick handles all three buttons: it copies the coupon and dismisses, just
 * dismisses, or launches WebViewActivity.
 */
package com.dalletec.helper.fragments.promo_offer;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.webView.WebViewActivity;

public class PromoOfferDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = PromoOfferDialog.class.getSimpleName();
    private Button tvRedeemNow;
    private TextView tvSkip, tvTc, tvDisccount, tvTitle, tvDisccountOffer;
    private View view;
    private ImageView offer_image;
    /**
     * Offer values set by offerOfferData or restored from saved state; onViewCreated reads them
     * when binding, so they must be set before that callback runs.
     */
    private String tc, img, coupon, title, msg;
    private Context mContext;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // On recreation the fragment is rebuilt without offerOfferData being called again, so the
        // five values saved in onSaveInstanceState are read back here; on a first show the bundle
        // is null and the fields keep what offerOfferData set.
        if (savedInstanceState != null) {
            tc = savedInstanceState.getString("tc");
            img = savedInstanceState.getString("img");
            coupon = savedInstanceState.getString("coupon");
            title = savedInstanceState.getString("title");
            msg = savedInstanceState.getString("msg");
        }
        Dialog dialog = new Dialog(getActivity());
        // The title feature must be requested before any content is placed in the window, which is
        // why it is done here on the bare dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_promo_offer, container, false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Repeats the non-cancellable setting at fragment level so back presses and outside taps
        // do not close the dialog; only the Redeem and Skip buttons dismiss it.
        setCancelable(false);
        tvRedeemNow = view.findViewById(R.id.tvRedeemNow);
        tvSkip = view.findViewById(R.id.tvSkip);
        tvTc = view.findViewById(R.id.tvTc);
        tvDisccount = view.findViewById(R.id.tvDisccount);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvDisccountOffer = view.findViewById(R.id.tvDisccountOffer);
        offer_image = view.findViewById(R.id.offer_image);
        tvTc.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
        tvRedeemNow.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception thrown while filling the texts or starting the Glide load is printed
        // instead of crashing the dialog; ic_gift is shown while the image loads.
        try {
            tvDisccount.setText(coupon);
            tvTitle.setText(title);
            tvDisccountOffer.setText(msg);
            Glide.with(this).load(img).placeholder(R.drawable.ic_gift).into(offer_image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void offerOfferData(String tc, String img, String coupon, String title, String msg) {
        this.tc = tc;
        this.img = img;
        this.coupon = coupon;
        this.title = title;
        this.msg = msg;

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tc", tc);
        outState.putString("img", img);
        outState.putString("coupon", coupon);
        outState.putString("title", title);
        outState.putString("msg", msg);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            // The window exists by this point, so it is sized to full width and content height,
            // and its background is made transparent so only the inflated layout's own background
            // shows.
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Copies the coupon to the clipboard under the label "Code" and confirms with a toast;
            // dismiss still runs if the copy throws.
            case R.id.tvRedeemNow:
                try {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Code", coupon);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mContext, "Code Copied Successfully.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
            case R.id.tvSkip:
                dismiss();
                break;
            case R.id.tvTc:
                // Opens the web view screen with the fixed title "Terms & Conditions" and leaves
                // this dialog open behind it.
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "Terms & Conditions"));
                break;
        }
    }


}
