/*
 * Inflates the help layout, checks that its four required child views exist, wraps them in a
 * LayoutBinding and makes the root the content view. It then swaps any existing action bar for one
 * backed by the layout's toolbar, sets the collapsing header's title from the activity title, and
 * attaches a SnackbarActionListener to the floating button. If a required view is absent, onCreate
 * throws a NullPointerException naming the first missing id instead of showing the screen.
 */
package com.dorderix.neolunar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji2.text.k_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import compat.ActivityBase;
import compat.ActivityDelegate;
import compat.DecorActionBar;
import compat.ToolbarBackedActionBar;

import bindings.LayoutBinding;

import app.ui.SnackbarActionListener;

public class HelpActivity extends ActivityBase {

  /**
   * Assigned only after all four views are found, so it stays null if onCreate throws.
   */
  public LayoutBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // No parent is given and attachToRoot is false, so the tree stays detached until
    // setContentView adopts it.
    View view = getLayoutInflater().inflate(R.layout.activity_help, null, false);
    // Each required child view is looked up in turn; the first missing id is reported below
    int missingId = R.id.app_bar;
    if ((AppBarLayout) k_2.findChildViewById(view, R.id.app_bar) != null) {
      missingId = R.id.fab;
      FloatingActionButton button = (FloatingActionButton) k_2.findChildViewById(view, R.id.fab);
      if (button != null) {
        missingId = R.id.toolbar;
        Toolbar toolbar = (Toolbar) k_2.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
          missingId = R.id.toolbar_layout;
          CollapsingToolbarLayout titleLayout = (CollapsingToolbarLayout) k_2.findChildViewById(view, R.id.toolbar_layout);
          if (titleLayout != null) {
            // The cast requires the layout's root to be a CoordinatorLayout; any other root type
            // fails here with a ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) view;
            binding = new LayoutBinding(root, button, toolbar, titleLayout);
            setContentView(root);
            Toolbar supportToolbar = binding.toolbar;
            ActivityDelegate delegate = getActivityDelegate();
            // Install the toolbar as the activity's action bar
            if (delegate.host instanceof Activity) {
              delegate.ensureSubDecor();
              k_2 actionBar = delegate.actionBar;
              // A bar supplied by the window decor cannot be replaced by a toolbar, so the screen
              // refuses to continue rather than show two bars.
              if (actionBar instanceof DecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
              }
              // The cached menu inflater is dropped and the previous bar is torn down before its
              // slot is reused.
              delegate.menuInflater = null;
              if (actionBar != null) {
                actionBar.onDestroy();
              }
              delegate.actionBar = null;
              if (supportToolbar != null) {
                Object host;
                ToolbarBackedActionBar toolbarActionBar = new ToolbarBackedActionBar(supportToolbar,
                    (host = delegate.host) instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallback);
                delegate.actionBar = toolbarActionBar;
                // Menu events reaching the window callback are routed to the new bar's menu
                // callback.
                delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
                supportToolbar.setBackInvokedCallbackEnabled(true);
              } else {
                delegate.windowCallback.actionBarCallback = null;
              }
              delegate.invalidateOptionsMenu();
            }
            // The title goes on the CollapsingToolbarLayout, which draws it in the expanding
            // header.
            binding.titleLayout.setTitle(getTitle());
            binding.actionButton.setOnClickListener(new SnackbarActionListener());
            return;
          }
        }
      }
    }
    // getResourceName returns the qualified "package:type/entry" form, so the message names the
    // exact missing id.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
