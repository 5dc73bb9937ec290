/*
 * Hosts a two-tab message screen: the customer tab shows MessagesFragment and the helper tab shows
 * MessagesHelperFragment, each swapped into tabs_frame_layout through the child fragment manager.
 * onCreateView binds the tab views and makes this fragment their click listener. onViewCreated
 * loads the customer tab first, and each click builds a fresh child fragment. loadFragment commits
 * the replacement and then restyles both headers, so the highlighted header follows whichever
 * fragment was committed last.
 */
package com.dalletec.helper.fragments.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dalletec.helper.R;

public class MessagesHomeFragment extends Fragment implements View.OnClickListener {
    private Context mContext;
    private static final String TAG = MessagesHomeFragment.class.getName();

    private ImageView customer_dot;
    private ImageView helper_dot;

    private TextView customer_txt;
    private TextView helper_txt;

    private RelativeLayout customer_tab;
    private RelativeLayout helper_tab;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, which is why the InflateParams lint warning is suppressed;
        // the fragment framework attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_message_home, null);
        customer_dot = view.findViewById(R.id.customer_dot);
        helper_dot = view.findViewById(R.id.helper_dot);

        customer_txt = view.findViewById(R.id.customer_txt);
        helper_txt = view.findViewById(R.id.helper_txt);

        customer_tab = view.findViewById(R.id.customer_tab);
        helper_tab = view.findViewById(R.id.helper_tab);

        // Both tabs share this fragment's onClick, which tells them apart by view id.
        customer_tab.setOnClickListener(this);
        helper_tab.setOnClickListener(this);
        return view;
    }

    @Override
    public void onAttach( @NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the header views that setTabContent touches already exist;
        // the customer tab is the default each time the view is created.
        loadFragment(new MessagesFragment());
    }

    /**
     * The visibility arguments take View constants, and the colour arguments are resource ids
     * resolved here. Sizes go through setTextSize(float), so they are in scaled pixels (sp).
     */
    private void setTabContent(int customer_dot_show_hide, int helper_dot_show_hide,
                               int customer_color, int helper_color,
                               float customer_text_size, float helper_text_size) {

        customer_dot.setVisibility(customer_dot_show_hide);
        customer_txt.setTextColor(getResources().getColor(customer_color));
        customer_txt.setTextSize(customer_text_size);

        helper_dot.setVisibility(helper_dot_show_hide);
        helper_txt.setTextColor(getResources().getColor(helper_color));
        helper_txt.setTextSize(helper_text_size);
    }

    /**
     * The selected tab gets a visible dot, dark colour and 15sp text, and the other gets an
     * INVISIBLE dot (still taking space), light grey and 13sp. Any other fragment type leaves the
     * headers unchanged.
     */
    private void setCurrentTab(Fragment fragment) {
        if (fragment instanceof MessagesFragment) {
            setTabContent(View.VISIBLE, View.INVISIBLE, R.color.colorDarkBlack, R.color.colorLightGrey,
                    15.0f, 13.0f);
        } else if (fragment instanceof MessagesHelperFragment) {
            setTabContent(View.INVISIBLE, View.VISIBLE, R.color.colorLightGrey, R.color.colorDarkBlack,
                    13.0f, 15.0f);
        }
    }

    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            // replace removes whatever child is in the container before adding the new one, so
            // only one tab's content is hosted at a time; the commit runs later, but the headers
            // are restyled right away.
            getChildFragmentManager().beginTransaction().replace(R.id.tabs_frame_layout, fragment).commit();
            setCurrentTab(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already selected still creates a new child and replaces the
        // current one.
        Fragment fragment = null;
        switch (v.getId()) {
            case R.id.customer_tab:
                fragment = new MessagesFragment();
                loadFragment(fragment);
                break;
            case R.id.helper_tab:
                fragment = new MessagesHelperFragment();
                loadFragment(fragment);
                break;
        }
    }
}
