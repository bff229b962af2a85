/*
 * Shared navigation shell for the app's screens: onCreate inflates a layout with a drawer, a top
 * app bar, a bottom nav bar and a content slot, and puts the subclass's content view in that slot.
 * On each resume, the subclass's NavigationType decides which bars show, which top-bar page is
 * used and whether the drawer may open, and the title comes from getTitleResId. The bar fragments
 * are captured only as they attach, so any fragment that a NavigationType or the title uses must
 * have attached before onResume.
 */
package com.google.android.apps.userpanel.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.fragments.BottomNavBarFragment;
import com.google.android.apps.userpanel.fragments.TopAppBarFragment;

import unnamed.CompatActivity;
import unnamed.Optional2;

public abstract class BaseNavigationActivity extends CompatActivity {
  private LinearLayout bottomNavContainer;
  private BottomNavBarFragment bottomNavBarFragment;
  private LinearLayout nestedNavContainer;
  public TopAppBarFragment topAppBarFragment;
  public DrawerLayout drawerLayout;
  public View drawerView;

  protected abstract int getTitleResId();

  /**
   * Puts the same text and the same formatted accessibility description on both the title view and
   * the subtitle view.
   */
  public final void setToolbarTitle(String title) {
    topAppBarFragment.subtitleView.setText(title);
    topAppBarFragment.subtitleView.setContentDescription(
        topAppBarFragment.getResources().getString(R.string.page_title_description, title));
    topAppBarFragment.titleView.setText(title);
    topAppBarFragment.titleView.setContentDescription(
        topAppBarFragment.getResources().getString(R.string.page_title_description, title));
  }

  protected abstract NavigationType getNavigationType();

  protected abstract boolean shouldShowBackNavigation();

  /**
   * Default bottom-nav item checked in the full navigation view; subclasses override this to check
   * a different item.
   */
  protected int getBottomNavSelectedItemId() {
    return R.id.settings_menu_item;
  }

  protected abstract View getContentView();

  /**
   * By default, the nested-page back arrow finishes the hosting activity.
   */
  protected View.OnClickListener getNavigationClickListener() {
    return new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        topAppBarFragment.getActivity().finish();
      }
    };
  }

  public final void updateNavigationLayout() {
    NavigationType type = getNavigationType();
    switch (type) {
      // No bars at all, and the drawer is locked closed so it cannot be swiped open.
      case NONE:
        {
          bottomNavContainer.setVisibility(View.GONE);
          nestedNavContainer.setVisibility(View.GONE);
          drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
          break;
        }
      // Top bar on page 0 with a navigation action that opens the drawer, and no bottom bar.
      case LIMITED_NAVIGATION_VIEW:
        {
          nestedNavContainer.setVisibility(View.VISIBLE);
          topAppBarFragment.showPage(0);
          topAppBarFragment.setLogoVisible(shouldShowBackNavigation());
          topAppBarFragment.setNavigationAction(
              Optional2.of(
                  new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                      drawerLayout.openDrawer(drawerView);
                    }
                  }));
          bottomNavContainer.setVisibility(View.GONE);
          drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
          break;
        }
      case FULL_NAVIGATION_VIEW:
        {
          nestedNavContainer.setVisibility(View.VISIBLE);
          topAppBarFragment.showPage(0);
          topAppBarFragment.setLogoVisible(shouldShowBackNavigation());
          topAppBarFragment.setNavigationAction(
              Optional2.of(
                  new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                      drawerLayout.openDrawer(drawerView);
                    }
                  }));
          // The selected bottom-nav item is checked again on every layout update, since its id
          // comes from an overridable method.
          bottomNavBarFragment
              .bottomNavigation
              .menu
              .findItem(getBottomNavSelectedItemId())
              .setChecked(true);
          bottomNavContainer.setVisibility(View.VISIBLE);
          drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
          break;
        }
      // Top bar on page 1 with a back-style icon whose click runs getNavigationClickListener, and
      // the drawer locked closed; AppLevelPrivacyControlsActivity uses this type.
      case NESTED_PAGE_VIEW:
        {
          bottomNavContainer.setVisibility(View.GONE);
          nestedNavContainer.setVisibility(View.VISIBLE);
          topAppBarFragment.showPage(1);
          topAppBarFragment.setLogoVisible(shouldShowBackNavigation());
          View.OnClickListener clickListener = getNavigationClickListener();
          topAppBarFragment.secondaryToolbar.setNavigationOnClickListener(clickListener);
          topAppBarFragment.secondaryToolbar.setNavigationIcon(R.drawable.nested_page_navigation_icon);
          drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
          break;
        }
    }
  }

  /**
   * Keeps references to the two bar fragments as they attach; updateNavigationLayout and
   * setToolbarTitle read them.
   */
  @Override
  public final void onAttachFragment(Fragment fragment) {
    if (fragment instanceof TopAppBarFragment) {
      topAppBarFragment = (TopAppBarFragment) fragment;
    }
    if (fragment instanceof BottomNavBarFragment) {
      bottomNavBarFragment = (BottomNavBarFragment) fragment;
    }
  }

  @Override
  public void onBackPressed() {
    // Back closes an open drawer first, and only otherwise goes to the default back handling.
    if (drawerLayout.isDrawerOpen(drawerView)) {
      drawerLayout.closeDrawer(drawerView);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_navigation);
    drawerLayout = (DrawerLayout) findViewById(R.id.activity_container_root_layout);
    drawerView = findViewById(R.id.primary_navigation);
    bottomNavContainer = (LinearLayout) findViewById(R.id.bottom_nav_container);
    nestedNavContainer = (LinearLayout) findViewById(R.id.nested_nav_container);
    ViewGroup content = (ViewGroup) findViewById(R.id.content);
    // getContentView is called during onCreate, so a subclass must have its view ready before it
    // calls super.onCreate, as BaseFlutterActivity does.
    View newContent = getContentView();
    content.addView(newContent);
    ViewGroup.LayoutParams params = newContent.getLayoutParams();
    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the content fills the slot in both directions.
    params.height = -1;
    params.width = -1;
  }

  @Override
  public void onResume() {
    super.onResume();
    updateNavigationLayout();
    int titleResId = getTitleResId();
    // A title resource id of -1 leaves the current toolbar title unchanged.
    if (titleResId != -1) {
      setToolbarTitle(getString(titleResId));
    }
  }

  public enum NavigationType {
    NONE,
    LIMITED_NAVIGATION_VIEW,
    FULL_NAVIGATION_VIEW,
    NESTED_PAGE_VIEW
  }
}
