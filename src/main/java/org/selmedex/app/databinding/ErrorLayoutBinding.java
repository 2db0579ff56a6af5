/*
 * Holds references to the views of one of several layouts. The constructor that is used sets
 * classId, and getRoot reads it to cast rootView back to that layout's container type. bind looks
 * up error_text and imageView4 under a ConstraintLayout root. inflate inflates
 * fragment_profile_posts as a GridLayout and looks up three image views. Both factories throw
 * NullPointerException naming the first resource ID whose view is absent, and
 * FragmentFeedBinding.inflate calls bind on its nested error view.
 */
package org.selmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.selmedex.app.R;

// One binding class shared by several layouts; classId tells which layout it holds.
public final class ErrorLayoutBinding implements ViewBinding {
  /**
   * Chooses the cast in getRoot: 2 gives CoordinatorLayout, 3 GridLayout, 4 LinearLayout, and any
   * other value goes through getRootLayout as a ConstraintLayout.
   */
  public final int classId;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Declared as View so each constructor can store a different widget type here; bind stores the
   * root layout itself.
   */
  @NonNull
  public final View errorLayout;

  @NonNull
  public final View errorText;

  @NonNull
  public final View imageView4;

  /**
   * classId comes from the caller, so it must match rootView's real type, or getRoot's cast throws
   * ClassCastException.
   */
  public ErrorLayoutBinding(@NonNull ViewGroup rootView, @NonNull ViewGroup errorLayout,
      @NonNull View errorText, @NonNull View imageView4, int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.imageView4 = imageView4;
  }

  public ErrorLayoutBinding(@NonNull ViewGroup rootView, @NonNull TextView errorText,
      @NonNull View errorLayout, @NonNull TextView imageView4, int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.errorText = errorText;
    this.errorLayout = errorLayout;
    this.imageView4 = imageView4;
  }

  /**
   * Used by inflate; fixing classId at 3 makes getRoot take the GridLayout branch instead of the
   * ConstraintLayout default.
   */
  public ErrorLayoutBinding(@NonNull GridLayout rootView, @NonNull ImageView imageView4,
      @NonNull ImageView errorLayout, @NonNull ImageView errorText) {
    this.classId = 3;
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
  }

  /**
   * classId 1 has no case in getRoot, so it falls to the default ConstraintLayout branch, which
   * matches this rootView.
   */
  public ErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
      @NonNull ImageView imageView4, @NonNull TextView errorLayout) {
    this.classId = 1;
    this.rootView = rootView;
    this.errorText = errorText;
    this.imageView4 = imageView4;
    this.errorLayout = errorLayout;
  }

  /**
   * The cast is unconditional, so calling this on an instance built with a GridLayout root, with
   * classId 3, throws ClassCastException.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return (ConstraintLayout) rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (classId) {
      case 2:
        return (CoordinatorLayout) rootView;
      case 3:
        return (GridLayout) rootView;
      case 4:
        return (LinearLayout) rootView;
      default:
        return getRootLayout();
    }
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // attachToRoot is false, so parent may only supply layout parameters and the returned root is
    // not added to it.
    View root = inflater.inflate(R.layout.fragment_profile_posts, parent, false);
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the missing
    // view's ID; if postPreview is not found, the message names R.id.postPreview.
    missingId: {
      id = R.id.albumIcon;
      ImageView albumIcon = ViewBindings.findChildViewById(root, id);
      if (albumIcon == null) {
        break missingId;
      }

      id = R.id.postPreview;
      ImageView postPreview = ViewBindings.findChildViewById(root, id);
      if (postPreview == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(root, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The root is cast to GridLayout here, so a different root type in this layout throws
      // ClassCastException instead of the missing-view error.
      return new ErrorLayoutBinding((GridLayout) root, albumIcon, postPreview, videoIcon);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a wrong root type fails before a missing child is
    // reported.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The root layout doubles as the error layout.
      return new ErrorLayoutBinding(rootLayout, rootLayout, errorText, imageView4, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
