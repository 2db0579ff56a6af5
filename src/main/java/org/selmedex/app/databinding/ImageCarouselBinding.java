/*
 * Holds references to the views of one of three layouts. Each constructor fixes classId at 0, 1 or
 * 2 and stores a different widget type under the same field names. For that reason the fields are
 * declared as View or TextView. Callers cast a field to the type that its classId implies; for
 * example, recyclerView holds a RecyclerView for 0 and a ViewPager2 for 1. getRoot returns
 * rootView except for classId 1, whose root is stored elsewhere.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import me.relex.circleindicator.CircleIndicator2;

// One binding class shared by several layouts; classId tells which layout it holds.
public final class ImageCarouselBinding implements ViewBinding {
  /**
   * Set only by the constructors: 0 for the MaterialButton and RecyclerView variant, 1 for the
   * variant with ViewPager2 and TabLayout, 2 for the variant with TextInputLayout.
   */
  public final int classId;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Marked Nullable, yet every constructor assigns it from a parameter annotated NonNull; it is a
   * MaterialButton for 0, a Button for 1 and an ImageView for 2.
   */
  @Nullable
  public final View btnNext;

  /**
   * Typed TextView so it can hold the Button and MaterialButton given by two constructors as well
   * as the plain TextView of classId 2, since both button types extend TextView.
   */
  @Nullable
  public final TextView btnPrevious;

  @Nullable
  public final View editMediaDescriptionLayout;

  @Nullable
  public final View editTextMediaDescription;

  @Nullable
  public final View encodeInfoCard;

  @Nullable
  public final TextView encodeInfoText;

  @Nullable
  public final View encodeProgress;

  @Nullable
  public final View imageDescriptionButton;

  /**
   * Holds a CircleIndicator2 for 0 and a MaterialToolbar for 1, so its type must be checked
   * against classId before casting.
   */
  @Nullable
  public final View indicator;

  /**
   * A RecyclerView for 0, a ViewPager2 for 1 and a plain View for 2.
   */
  @Nullable
  public final View recyclerView;

  @Nullable
  public final View switchToCarouselButton;

  @Nullable
  public final View switchToGridButton;

  @Nullable
  public final TextView tvCaption;

  /**
   * Sets classId 2; getRoot's default branch then returns this rootView.
   */
  public ImageCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageDescriptionButton, @NonNull TextView encodeInfoText,
      @NonNull TextView tvCaption, @NonNull ImageView editMediaDescriptionLayout,
      @NonNull MaterialCardView encodeInfoCard, @NonNull ImageView btnNext,
      @NonNull TextView btnPrevious, @NonNull ImageView editTextMediaDescription,
      @NonNull ImageView encodeProgress, @NonNull TextInputLayout switchToCarouselButton,
      @NonNull View switchToGridButton, @NonNull View indicator, @NonNull View recyclerView) {
    this.classId = 2;
    this.rootView = rootView;
    this.imageDescriptionButton = imageDescriptionButton;
    this.encodeInfoText = encodeInfoText;
    this.tvCaption = tvCaption;
    this.editMediaDescriptionLayout = editMediaDescriptionLayout;
    this.encodeInfoCard = encodeInfoCard;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.editTextMediaDescription = editTextMediaDescription;
    this.encodeProgress = encodeProgress;
    this.switchToCarouselButton = switchToCarouselButton;
    this.switchToGridButton = switchToGridButton;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  /**
   * Sets classId 0; the parameter types here are the ones the other two constructors replace with
   * different widgets under the same names.
   */
  public ImageCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
      @NonNull ConstraintLayout editMediaDescriptionLayout,
      @NonNull EditText editTextMediaDescription, @NonNull MaterialCardView encodeInfoCard,
      @NonNull TextView encodeInfoText, @NonNull CircularProgressIndicator encodeProgress,
      @NonNull ImageButton imageDescriptionButton, @NonNull CircleIndicator2 indicator,
      @NonNull RecyclerView recyclerView, @NonNull ImageButton switchToCarouselButton,
      @NonNull ImageButton switchToGridButton, @NonNull TextView tvCaption) {
    this.classId = 0;
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.editMediaDescriptionLayout = editMediaDescriptionLayout;
    this.editTextMediaDescription = editTextMediaDescription;
    this.encodeInfoCard = encodeInfoCard;
    this.encodeInfoText = encodeInfoText;
    this.encodeProgress = encodeProgress;
    this.imageDescriptionButton = imageDescriptionButton;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.switchToCarouselButton = switchToCarouselButton;
    this.switchToGridButton = switchToGridButton;
    this.tvCaption = tvCaption;
  }

  /**
   * rootView is the ninth parameter, not the first, and getRoot ignores it for classId 1.
   * Arguments must be passed in this order despite the shared types.
   */
  public ImageCarouselBinding(@NonNull CoordinatorLayout editMediaDescriptionLayout,
      @NonNull TextView encodeInfoText, @NonNull TextView tvCaption, @NonNull Button btnNext,
      @NonNull Button btnPrevious, @NonNull TextView editTextMediaDescription,
      @NonNull TextView encodeInfoCard, @NonNull TextView encodeProgress,
      @NonNull ConstraintLayout rootView, @NonNull MotionLayout imageDescriptionButton,
      @NonNull ImageView switchToCarouselButton, @NonNull TabLayout switchToGridButton,
      @NonNull MaterialToolbar indicator, @NonNull ViewPager2 recyclerView) {
    this.classId = 1;
    this.editMediaDescriptionLayout = editMediaDescriptionLayout;
    this.encodeInfoText = encodeInfoText;
    this.tvCaption = tvCaption;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.editTextMediaDescription = editTextMediaDescription;
    this.encodeInfoCard = encodeInfoCard;
    this.encodeProgress = encodeProgress;
    this.rootView = rootView;
    this.imageDescriptionButton = imageDescriptionButton;
    this.switchToCarouselButton = switchToCarouselButton;
    this.switchToGridButton = switchToGridButton;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  /**
   * Only classId 1 takes the root from another field; 0, 2 and any other value return rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    switch (classId) {
      case 1:
        // This layout's root is the coordinator held in editMediaDescriptionLayout.
        return (CoordinatorLayout) editMediaDescriptionLayout;
      default:
        return rootView;
    }
  }

}
