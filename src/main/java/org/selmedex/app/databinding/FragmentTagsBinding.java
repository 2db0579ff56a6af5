/*
 * Wraps one tagName view and a root whose container type depends on the caller-given classId,
 * which getRoot uses to cast the root.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// One binding class shared by several layouts; classId tells which layout it holds.
public final class FragmentTagsBinding implements ViewBinding {
  public final int classId;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Typed as plain View, so callers cast it to the widget the chosen layout holds.
   */
  @NonNull
  public final View tagName;

  public FragmentTagsBinding(int classId, @NonNull View tagName, @NonNull ViewGroup rootView) {
    this.classId = classId;
    this.rootView = rootView;
    this.tagName = tagName;
  }

  /**
   * classId 0 and 1 both give ConstraintLayout, 2 gives CoordinatorLayout, and any other value is
   * cast to RecyclerView. A root of another type throws ClassCastException.
   */
  @Override
  @NonNull
  public View getRoot() {
    switch (classId) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (CoordinatorLayout) rootView;
      default:
        return (RecyclerView) rootView;
    }
  }

}
