/*
 * Creates the bottom navigation view in code instead of from a layout, fills its menu from
 * R.menu.bottom_nav_bar through the host activity's menu inflater, and keeps the view in a public
 * field that other code can reach after onCreateView.
 */
package com.google.android.apps.userpanel.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.userpanel.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The fragment for the bottom navigation bar of full-navigation pages. */
public class BottomNavBarFragment extends Fragment {
  public BottomNavigationView bottomNavigation;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    bottomNavigation = new BottomNavigationView(inflater.getContext());
    // onCreateView runs only while attached, so getActivity() is non-null; the items go straight
    // into the view's menu.
    getActivity().getMenuInflater().inflate(R.menu.bottom_nav_bar, bottomNavigation.menu);
    return bottomNavigation;
  }
}
