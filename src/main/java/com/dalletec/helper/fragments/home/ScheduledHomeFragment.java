/*
 * Hosts the scheduled and pending move lists as two tabs, swapping the chosen list fragment into a
 * child container and restyling the tab headers to mark the active one. On view creation it opens
 * the pending tab once if a cancelled-move flag in CustomApplication is set, and otherwise the
 * scheduled tab; later taps go through onClick. Each load creates a new fragment instance, so the
 * chosen list fetches its data afresh.
 */
package com.dalletec.helper.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalletec.helper.R;
import com.dalletec.helper.utils.CustomApplication;

public class ScheduledHomeFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = ScheduledHomeFragment.class.getName();
    private Context mContext;

    private ImageView scheduled_dot, pending_dot;
    private TextView scheduled_txt, pending_txt;
    private RelativeLayout scheduled_tab, pending_tab;

    public ScheduledHomeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_scheduled_home_move, null);
        scheduled_dot = view.findViewById(R.id.scheduled_dot);
        pending_dot = view.findViewById(R.id.pending_dot);

        scheduled_txt = view.findViewById(R.id.scheduled_txt);
        pending_txt = view.findViewById(R.id.pending_txt);

        scheduled_tab = view.findViewById(R.id.scheduled_tab);
        pending_tab = view.findViewById(R.id.pending_tab);

        scheduled_tab.setOnClickListener(this);
        pending_tab.setOnClickListener(this);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flag is consumed here: it is reset before loading so only this one view creation
        // opens the pending tab, and later ones open the scheduled tab.
        if(CustomApplication.helper_cancelled_move) {
            CustomApplication.helper_cancelled_move = false;
            loadFragment(new PendingFragment());
        } else{
            loadFragment(new ScheduledFragment());
        }
    }

    /**
     * Takes visibility constants for the dots, color resource ids that are resolved here, and text
     * sizes in sp, since setTextSize(float) uses sp.
     */
    private void setTabContent(int scheduled_dot_gone, int pending_dot_gone, int scheduled_txt_color, int pending_txt_color, float scheduled_txt_size, float pending_txt_size) {
        scheduled_dot.setVisibility(scheduled_dot_gone);
        scheduled_txt.setTextColor(getResources().getColor(scheduled_txt_color));
        scheduled_txt.setTextSize(scheduled_txt_size);

        pending_dot.setVisibility(pending_dot_gone);
        pending_txt.setTextColor(getResources().getColor(pending_txt_color));
        pending_txt.setTextSize(pending_txt_size);
    }

    /**
     * The active tab gets a visible dot, dark text and size 15; the other gets an invisible dot,
     * light grey text and size 13. Any other fragment type leaves the tabs unchanged.
     */
    private void setCurrentTab(Fragment fragment) {
        // check which tab fragment is being called and set the tab dots, text colours and sizes accordingly
        if (fragment instanceof ScheduledFragment) {
            setTabContent(View.VISIBLE,View.INVISIBLE, R.color.colorDarkBlack, R.color.colorLightGrey, 15, 13);

        } else if (fragment instanceof PendingFragment) {
            setTabContent(View.INVISIBLE, View.VISIBLE, R.color.colorLightGrey, R.color.colorDarkBlack, 13, 15);

        }
    }

    /**
     * Replaces the child fragment in tabs_frame_layout and restyles the tabs; returns false and
     * does nothing when fragment is null.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.tabs_frame_layout, fragment).commit();
            setCurrentTab(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Each tap builds a new fragment even when that tab is already shown, so tapping the
        // active tab reloads it; other view ids leave fragment null and load nothing.
        Fragment fragment = null;
        switch (view.getId()) {
            case R.id.pending_tab:
                fragment = new PendingFragment();
                loadFragment(fragment);
                break;
            case R.id.scheduled_tab:
                fragment = new ScheduledFragment();
                loadFragment(fragment);
                break;
        }
    }
}
