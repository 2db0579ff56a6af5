/*
 * Holds references to the views of the post submission form. These cover the description field and
 * its layout, three switches, a duration slider, a story options container, two progress bars, the
 * upload completed and error views, and a top bar. A constructor with eighteen parameters fills
 * every field and does no lookup, and getRoot returns the ConstraintLayout root.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPostSubmissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A TextInputEditText, distinct from postTextInputLayout, so the typed text and the surrounding
   * TextInputLayout are reached through different fields.
   */
  @NonNull
  public final TextInputEditText newPostDescriptionInputField;

  @NonNull
  public final MaterialSwitch nsfwSwitch;

  @NonNull
  public final ImageView postPreview;

  @NonNull
  public final Button postSubmissionSendButton;

  @NonNull
  public final TextInputLayout postTextInputLayout;

  /**
   * One of two ProgressBar fields; uploadProgressBar is the other, so code must pick the right one
   * by name.
   */
  @NonNull
  public final ProgressBar postingProgressBar;

  @NonNull
  public final TextView privateTitle;

  @NonNull
  public final Button retryUploadButton;

  /**
   * A Material Slider, whose value is a float rather than an int.
   */
  @NonNull
  public final Slider storyDurationSlider;

  /**
   * A ConstraintLayout container, so it can be shown or hidden as a whole apart from its child
   * switches and slider.
   */
  @NonNull
  public final ConstraintLayout storyOptions;

  @NonNull
  public final MaterialSwitch storyReactionsSwitch;

  @NonNull
  public final MaterialSwitch storyRepliesSwitch;

  @NonNull
  public final MaterialToolbar topBar;

  @NonNull
  public final TextView uploadCompletedTextview;

  /**
   * A ConstraintLayout container, while uploadErrorTextExplanation is a separate TextView.
   */
  @NonNull
  public final ConstraintLayout uploadError;

  @NonNull
  public final TextView uploadErrorTextExplanation;

  @NonNull
  public final ProgressBar uploadProgressBar;

  /**
   * Many parameters share a type: three ConstraintLayout counting the root, three MaterialSwitch,
   * three TextView, two Button and two ProgressBar. Argument order must match the parameter order
   * exactly, since a swap still compiles.
   */
  public FragmentPostSubmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText newPostDescriptionInputField, @NonNull MaterialSwitch nsfwSwitch,
      @NonNull ImageView postPreview, @NonNull Button postSubmissionSendButton,
      @NonNull TextInputLayout postTextInputLayout, @NonNull ProgressBar postingProgressBar,
      @NonNull TextView privateTitle, @NonNull Button retryUploadButton,
      @NonNull Slider storyDurationSlider, @NonNull ConstraintLayout storyOptions,
      @NonNull MaterialSwitch storyReactionsSwitch, @NonNull MaterialSwitch storyRepliesSwitch,
      @NonNull MaterialToolbar topBar, @NonNull TextView uploadCompletedTextview,
      @NonNull ConstraintLayout uploadError, @NonNull TextView uploadErrorTextExplanation,
      @NonNull ProgressBar uploadProgressBar) {
    this.rootView = rootView;
    this.newPostDescriptionInputField = newPostDescriptionInputField;
    this.nsfwSwitch = nsfwSwitch;
    this.postPreview = postPreview;
    this.postSubmissionSendButton = postSubmissionSendButton;
    this.postTextInputLayout = postTextInputLayout;
    this.postingProgressBar = postingProgressBar;
    this.privateTitle = privateTitle;
    this.retryUploadButton = retryUploadButton;
    this.storyDurationSlider = storyDurationSlider;
    this.storyOptions = storyOptions;
    this.storyReactionsSwitch = storyReactionsSwitch;
    this.storyRepliesSwitch = storyRepliesSwitch;
    this.topBar = topBar;
    this.uploadCompletedTextview = uploadCompletedTextview;
    this.uploadError = uploadError;
    this.uploadErrorTextExplanation = uploadErrorTextExplanation;
    this.uploadProgressBar = uploadProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
