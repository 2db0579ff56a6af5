package org.selmedex.app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * getRoot returns rootView whatever classId holds, because every layout behind this binding
 * uses a CoordinatorLayout root.
 */
public final class SettingsBinding implements ViewBinding {
  // Selects which layout this shared binding class represents.
  public final int classId;

  public final CoordinatorLayout rootView;

  public final MaterialToolbar topBar;

  public SettingsBinding(CoordinatorLayout rootView, MaterialToolbar topBar, int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
