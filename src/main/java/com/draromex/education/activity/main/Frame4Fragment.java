/*
 * Gives FrameFragment a concrete layout. onCreateView inflates MainFrame4FragmentBinding, and the
 * overrides return its content area, four items, three panels and two buttons. Press state is
 * shown by rotating zoomImage instead of swapping images, so this file needs no drawable
 * resources. binding is the only state held.
 */
package com.draromex.education.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draromex.education.databinding.MainFrame4FragmentBinding;

public class Frame4Fragment extends FrameFragment {
    /**
     * Null until onCreateView runs, so the getters and press hooks must not be called before then.
     */
    private MainFrame4FragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment framework attaches the root to the container.
        binding = MainFrame4FragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected View getContentView() {
        return binding.contentLayout;
    }

    @Override
    protected void showRightPressed() {
        // setRotation sets an absolute angle: right tilts to +30 degrees and left to -30 degrees.
        // Repeated presses therefore do not add up.
        binding.zoomImage.setRotation(30F);
    }

    @Override
    protected void showRightNormal() {
        // Either normal state puts the image back to 0 degrees.
        binding.zoomImage.setRotation(0f);
    }

    @Override
    protected void showLeftPressed() {
        binding.zoomImage.setRotation(-30F);
    }

    @Override
    protected void showLeftNormal() {
        binding.zoomImage.setRotation(0f);
    }

    @Override
    protected View getItemOne() {
        return binding.itemOne;
    }

    @Override
    protected View getItemTwo() {
        return binding.itemTwo;
    }

    @Override
    protected View getItemThree() {
        return binding.itemThree;
    }

    @Override
    protected View getItemFour() {
        return binding.itemFour;
    }

    @Override
    protected View getPanelOne() {
        return binding.panelOne;
    }

    @Override
    protected View getPanelTwo() {
        return binding.panelTwo;
    }

    @Override
    protected View getPanelThree() {
        return binding.panelThree;
    }

    @Override
    protected View getPrimaryButton() {
        // The buttons are distinct from zoomImage, which only shows press state.
        return binding.primaryButton;
    }

    @Override
    protected View getSecondaryButton() {
        return binding.secondaryButton;
    }
}
