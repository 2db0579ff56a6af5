/*
 * Holds a MaskableFrameLayout root with two image views and a text view for one fixed layout, so
 * it carries no classId. getRoot returns the root as stored, and the constructor stores its
 * arguments without any lookup or null check.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.carousel.MaskableFrameLayout;

public final class StoryCarouselItemBinding implements ViewBinding {
  public final MaskableFrameLayout rootView;

  public final ImageView carouselImageView;

  public final ImageView storyAuthorProfilePicture;

  public final TextView username;

  public StoryCarouselItemBinding(MaskableFrameLayout rootView,
      ImageView carouselImageView, ImageView storyAuthorProfilePicture,
      TextView username) {
    this.rootView = rootView;
    this.carouselImageView = carouselImageView;
    this.storyAuthorProfilePicture = storyAuthorProfilePicture;
    this.username = username;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
