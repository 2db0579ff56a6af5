/*
 * Holds view references for several inflated layouts under one binding type, and builds one of
 * them itself from the followers activity layout. inflate looks up two required children by id and
 * stops at the first one not found. Otherwise it packs the CoordinatorLayout root and both
 * children into a binding tagged with classId 3. getRoot later uses that tag to cast rootView
 * back.
 */
package org.selmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.selmedex.app.R;

/**
 * Several layouts share this binding type. classId picks the cast getRoot applies to rootView,
 * and the two child fields are typed View so every layout's children fit.
 */
public final class OpenedAlbumBinding implements ViewBinding {
  // Selects which layout this shared binding class represents.
  public final int classId;

  public final ViewGroup rootView;

  public final View imageImageView;

  public final View videoPlayButton;

  public OpenedAlbumBinding(ViewGroup rootView, View imageImageView, View videoPlayButton,
      int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.imageImageView = imageImageView;
    this.videoPlayButton = videoPlayButton;
  }

  public static OpenedAlbumBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, unattached, and that
    // view is cast to CoordinatorLayout below.
    View root = inflater.inflate(R.layout.activity_followers, null, false);
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it looked for, so
    // the code after the block can name it.
    missingId: {
      id = R.id.followsFragment;
      ConstraintLayout followsFragment =
          ViewBindings.findChildViewById(root, id);
      if (followsFragment == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MaterialToolbar topBar = ViewBindings.findChildViewById(root, id);
      if (topBar == null) {
        break missingId;
      }

      // followsFragment goes into imageImageView and topBar into videoPlayButton. Tag 3 makes
      // getRoot take its CoordinatorLayout case, which matches this cast.
      return new OpenedAlbumBinding((CoordinatorLayout) root, followsFragment, topBar, 3);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final FrameLayout getRootFrameLayout() {
    return (FrameLayout) rootView;
  }

  public final CoordinatorLayout getRootCoordinatorLayout() {
    return (CoordinatorLayout) rootView;
  }

  @Override
  public final View getRoot() {
    switch (classId) {
      case 0:
      case 4:
      case 7:
        return getRootFrameLayout();
      case 1:
      case 6:
        return (ConstraintLayout) rootView;
      case 2:
      case 3:
      case 5:
        return getRootCoordinatorLayout();
      default:
        // Any classId outside 0 to 7 falls here, and if rootView is not a LinearLayout this cast
        // throws ClassCastException.
        return (LinearLayout) rootView;
    }
  }
}
