/*
 * Main flashlight screen. onCreate starts CameraService and registers torchReceiver so torch
 * changes made from the notification reach showTorch. onCreateView wires each button to its
 * service or activity, and onDestroy undoes both registrations in reverse. The on field mirrors
 * the torch for the button; a click sets it right away and broadcasts set it again.
 */
package com.selvarel;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import camera.torch.CameraService;
import flashlight.torch.led.R;
import net.level.view.LevelView;
import screen.light.filter.ScreenFilterService;
import org.dalvevan.PhoneBoostActivity;

/**
 * The main screen. Each feature has one view in R.layout.fragment_flashlight, a field here and
 * one listener line in onCreateView.
 */
public class FlashlightFragment extends Fragment {

    Button torchButton;
    Button boostButton;
    /**
     * Kept on the fragment rather than the view, so onCreateView can reapply it through
     * showTorch(on) when the view is rebuilt.
     */
    boolean on;
    Button skinButton;
    View skinView;
    LevelView levelView;
    Button screenLightButton;

    /**
     * CameraService sends MESSAGE_ON/MESSAGE_OFF when the notification switches the torch.
     */
    final BroadcastReceiver torchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only the two actions, so anything other than MESSAGE_ON means off.
            showTorch(MessageConstants.MESSAGE_ON.equals(intent.getAction()));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraService.start(getActivity());
        // Registered in onCreate and unregistered in onDestroy; moving either call breaks the
        // pairing and leaks or double-unregisters the receiver.
        IntentFilter filter = new IntentFilter(MessageConstants.MESSAGE_ON);
        filter.addAction(MessageConstants.MESSAGE_OFF);
        getActivity().registerReceiver(torchReceiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flashlight, container, false);
        torchButton = view.findViewById(R.id.torch_button);
        torchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the inverse of on and updates the button at once, without waiting for the
                // service's broadcast.
                CameraService.setFlashEnabled(getActivity(), !on);
                showTorch(!on);
            }
        });
        levelView = view.findViewById(R.id.level_view);
        levelView.setLevelListener(new LevelView.LevelListener() {
            @Override
            public void onLevelChanged(int level) {
                // The level is passed unchanged to CameraService.
                CameraService.setBrightness(getActivity(), level);
            }
        });
        screenLightButton = view.findViewById(R.id.screen_light_button);
        screenLightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only turns the screen light on; a touch on its overlay turns it off through
                // ContextTouchListener.
                ScreenFilterService.setFilterEnabled(getActivity(), true);
            }
        });
        // The fragment's root view is the one that takes the selected skin as its background.
        skinView = view;
        skinView.setBackgroundResource(SkinManager.getInstance().getSelectedSkinIcon());
        skinButton = view.findViewById(R.id.skin_button);
        skinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSkins();
            }
        });
        // The launching intent is read now, but View.post runs the check only once the button is
        // attached to a window.
        final Intent intent = getActivity().getIntent();
        skinButton.post(new Runnable() {
            @Override
            public void run() {
                onNewIntent(intent);
            }
        });
        boostButton = view.findViewById(R.id.boost_button);
        boostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneBoostActivity.start(getActivity());
            }
        });
        showTorch(on);
        return view;
    }

    void showTorch(boolean isOn) {
        on = isOn;
        // showTorch may run from the receiver before onCreateView; the state is still stored and
        // applied when the view is built.
        if (torchButton == null) return;
        torchButton.setSelected(isOn);
        // The label names what the next tap does: while on, it shows the off text.
        torchButton.setText(isOn ? R.string.torch_off : R.string.torch_on);
    }

    public void onNewIntent(Intent intent) {
        // Comparing from the literal keeps an intent with a null action from throwing.
        if ("flashlight.torch.led.showskin".equals(intent.getAction())) {
            showSkins();
        }
    }

    void showSkins() {
        SkinManager.getInstance().showSkinPopup(getActivity(), skinButton, skinView);
    }

    /**
     * Back was pressed once: the interstitial is shown.
     */
    public void onFlashSessionIdle() {
        AdController.getInstance().showInterstitial("backPress");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onFragmentEnd in onPause, so each visible span is reported once.
        EventTracker.getInstance(getActivity()).onFragmentStart(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventTracker.getInstance(getActivity()).onFragmentEnd(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getActivity is still set during onDestroy, since the fragment detaches only after it.
        getActivity().unregisterReceiver(torchReceiver);
        CameraService.stop(getActivity());
    }
}
