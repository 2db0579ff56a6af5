/*
 * Holds the views of the collage layout: a ConstraintLayout root and four ImageView tiles, all
 * given to the constructor and kept in public final fields. getRoot returns the root, as
 * ViewBinding requires.
 */
package org.selmedex.media_editor.photoEdit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_collage: the four collage tiles.
 */
public final class FragmentCollageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView collage1;

  @NonNull
  public final ImageView collage2;

  @NonNull
  public final ImageView collage3;

  @NonNull
  public final ImageView collage4;

  /**
   * The caller finds and passes all five views, the root first and then tiles one to four.
   */
  public FragmentCollageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView collage1,
      @NonNull ImageView collage2, @NonNull ImageView collage3, @NonNull ImageView collage4) {
    this.rootView = rootView;
    this.collage1 = collage1;
    this.collage2 = collage2;
    this.collage3 = collage3;
    this.collage4 = collage4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
