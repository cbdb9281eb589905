package org.sylavex.lednotificationmanager.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.sylavex.lednotificationmanager.R;

/**
 * The help page: where to let the app read notifications, and the app's version.
 */
public class Help4Fragment extends Fragment {

    @BindView(R.id.help_text_problem)
    TextView textViewProblem;

    @BindView(R.id.help_text_version)
    TextView textViewVersion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help4, container, false);
        ButterKnife.bind(this, view);

        try {
            String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            textViewVersion.setText(getString(R.string.help_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Opens the system screen where the user lets the listener service read notifications.
     */
    @OnClick(R.id.help_text_problem)
    public void onHelpTextProblemClick() {
        startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
    }
}
