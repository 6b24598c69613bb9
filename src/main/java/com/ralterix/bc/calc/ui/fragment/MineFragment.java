/*
 * Shows the layout from FragmentMineBinding with no behaviour of its own: onCreateView inflates it
 * without attaching it to the container and returns its root, and getInstance returns a new,
 * argument-free fragment.
 */
package com.ralterix.bc.calc.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralterix.bc.calc.databinding.FragmentMineBinding;

public class MineFragment extends Fragment {

    FragmentMineBinding binding;

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

}
