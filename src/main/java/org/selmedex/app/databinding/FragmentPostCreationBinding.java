/*
 * Holds references to the views of the post creation screen. These are a ConstraintLayout root,
 * five image buttons, three text buttons, a toggle group, a nested toolbar container and the app's
 * ImageCarousel. Only the constructor fills them and it does no lookup, so the views must be found
 * before construction. getRoot returns the root.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import org.selmedex.app.postCreation.carousel.ImageCarousel;

public final class FragmentPostCreationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addPhotoButton;

  @NonNull
  public final AppCompatImageButton backbutton;

  @NonNull
  public final Button buttonPost;

  @NonNull
  public final Button buttonStory;

  /**
   * Typed as the app's own ImageCarousel widget, so this binding depends on the
   * postCreation.carousel package.
   */
  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final AppCompatImageButton editPhotoButton;

  @NonNull
  public final Button postCreationNextButton;

  @NonNull
  public final AppCompatImageButton removePhotoButton;

  @NonNull
  public final AppCompatImageButton savePhotoButton;

  @NonNull
  public final MaterialButtonToggleGroup toggleStoryPost;

  /**
   * A ConstraintLayout of its own, separate from rootView, so changes to the toolbar area go
   * through this field.
   */
  @NonNull
  public final ConstraintLayout toolbarPostCreation;

  /**
   * Parameters follow field order, so swapping two arguments of the same type, such as any of the
   * five AppCompatImageButton ones, compiles silently and binds the wrong view.
   */
  public FragmentPostCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addPhotoButton, @NonNull AppCompatImageButton backbutton,
      @NonNull Button buttonPost, @NonNull Button buttonStory, @NonNull ImageCarousel carousel,
      @NonNull AppCompatImageButton editPhotoButton, @NonNull Button postCreationNextButton,
      @NonNull AppCompatImageButton removePhotoButton,
      @NonNull AppCompatImageButton savePhotoButton,
      @NonNull MaterialButtonToggleGroup toggleStoryPost,
      @NonNull ConstraintLayout toolbarPostCreation) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.backbutton = backbutton;
    this.buttonPost = buttonPost;
    this.buttonStory = buttonStory;
    this.carousel = carousel;
    this.editPhotoButton = editPhotoButton;
    this.postCreationNextButton = postCreationNextButton;
    this.removePhotoButton = removePhotoButton;
    this.savePhotoButton = savePhotoButton;
    this.toggleStoryPost = toggleStoryPost;
    this.toolbarPostCreation = toolbarPostCreation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
