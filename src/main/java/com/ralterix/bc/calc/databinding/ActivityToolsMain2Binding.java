/*
 * Binds the activity_tools_main2 layout, whose root is a DrawerLayout holding the app_bar_main
 * include and the nav_view NavigationView. The root is also exposed as drawerLayout, so getRoot
 * and drawerLayout return the same object. bind wraps app_bar_main in a nested AppBarMainBinding
 * and then finds nav_view, throwing on the first one absent.
 */
package com.ralterix.bc.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.ralterix.bc.calc.R;

public final class ActivityToolsMain2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  /**
   * Same reference as rootView; it has no lookup of its own, so it can never be reported missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityToolsMain2Binding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainBinding appBarMain, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tools_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsMain2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = rootView.findViewById(id);
      if (appBarMain == null) {
        break missingId;
      }
      // Built before nav_view is checked, so a failure inside AppBarMainBinding.bind surfaces
      // first even when nav_view is also missing.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // Taken from the root by cast rather than by findViewById, so id is left at app_bar_main
      // until nav_view is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // The root is cast again here, giving the same DrawerLayout that drawerLayout already holds.
      return new ActivityToolsMain2Binding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          navView);
    }
    // Reached only through a break, with id set to whichever of app_bar_main or nav_view failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
