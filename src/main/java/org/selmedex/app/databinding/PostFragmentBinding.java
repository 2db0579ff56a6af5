/*
 * Holds the child views of two different layouts in one binding type, told apart by classId. Form
 * 0 is a post layout rooted in a ConstraintLayout, and form 1 is rooted in a CoordinatorLayout
 * with crop, slider, video and toolbar widgets. Each constructor fixes classId itself, and the
 * fields are typed broadly enough that both layouts' widgets fit the same names. bind looks up the
 * post layout's views and always builds form 0, so form 1 is built only by calling its constructor
 * directly. getRoot casts rootView back according to classId.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media2.widget.VideoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import at.connyduck.sparkbutton.SparkButton;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.slider.RangeSlider;

import me.relex.circleindicator.CircleIndicator3;

import org.selmedex.app.R;
import org.selmedex.app.posts.NestedScrollableHost;
import org.selmedex.media_editor.videoEdit.cropper.CropImageView;

public final class PostFragmentBinding implements ViewBinding {
  // Selects which layout this shared binding class represents.
  public final int classId;

  public final ViewGroup rootView;

  /**
   * commenter, likeAnimation and profilePic hold ImageViews in both forms, which is why only these
   * three keep the ImageView type.
   */
  public final ImageView commenter;

  /**
   * Form 0 stores a TextView here and form 1 a MaterialCardView, so the shared type is View. Every
   * View-typed field in this class holds a different widget class in each form and needs a cast
   * chosen by classId before widget-specific calls.
   */
  public final View description;

  public final ImageView likeAnimation;

  public final View liker;

  public final View nlikes;

  /**
   * Stays a TextView because form 0 passes a TextView and form 1 an ExtendedFloatingActionButton,
   * which descends from TextView through Button.
   */
  public final TextView nshares;

  /**
   * A ConstraintLayout in form 0 and a CropImageView in form 1; since the second constructor
   * assigns it here, CropImageView must be a ViewGroup.
   */
  public final ViewGroup postConstraint;

  public final View postDate;

  public final View postDomain;

  public final View postFragmentImagePopupMenuAnchor;

  public final View postIndicator;

  /**
   * A ViewPager2 in form 0 and a MaterialToolbar in form 1, both ViewGroups.
   */
  public final ViewGroup postPager;

  public final View postPagerHost;

  public final ImageView profilePic;

  public final View reblogger;

  public final View sensitiveWarning;

  /**
   * An ImageButton in form 0 and a VideoView in form 1, so reading it as either requires checking
   * classId first.
   */
  public final View statusMore;

  public final View username;

  public final View usernameDesc;

  public final View viewComments;

  /**
   * Used by bind. It fixes classId 0, so getRoot casts rootView to ConstraintLayout, the same type
   * this parameter demands.
   */
  public PostFragmentBinding(ConstraintLayout rootView, ImageView commenter,
      TextView description, ImageView likeAnimation, SparkButton liker,
      TextView nlikes, TextView nshares,
      ConstraintLayout postConstraint, TextView postDate,
      TextView postDomain, FrameLayout postFragmentImagePopupMenuAnchor,
      CircleIndicator3 postIndicator, ViewPager2 postPager,
      NestedScrollableHost postPagerHost, ImageView profilePic,
      SparkButton reblogger, TextView sensitiveWarning,
      ImageButton statusMore, TextView username,
      TextView usernameDesc, TextView viewComments) {
    this.classId = 0;
    this.rootView = rootView;
    this.commenter = commenter;
    this.description = description;
    this.likeAnimation = likeAnimation;
    this.liker = liker;
    this.nlikes = nlikes;
    this.nshares = nshares;
    this.postConstraint = postConstraint;
    this.postDate = postDate;
    this.postDomain = postDomain;
    this.postFragmentImagePopupMenuAnchor = postFragmentImagePopupMenuAnchor;
    this.postIndicator = postIndicator;
    this.postPager = postPager;
    this.postPagerHost = postPagerHost;
    this.profilePic = profilePic;
    this.reblogger = reblogger;
    this.sensitiveWarning = sensitiveWarning;
    this.statusMore = statusMore;
    this.username = username;
    this.usernameDesc = usernameDesc;
    this.viewComments = viewComments;
  }

  /**
   * The parameter order differs from the first constructor, and names are reused for other
   * widgets, for example postPagerHost takes a RangeSlider. Arguments therefore line up by
   * position with this list only, not with the field meanings of form 0.
   */
  public PostFragmentBinding(CoordinatorLayout rootView, ImageView commenter,
      ImageView likeAnimation, CropImageView postConstraint, MaterialCardView description,
      ImageView profilePic, ImageView nlikes, ExtendedFloatingActionButton nshares,
      ImageView postDate, MaterialCardView postDomain, ImageView sensitiveWarning,
      ImageView username, ImageView usernameDesc, ImageView viewComments,
      ImageView liker, ImageView reblogger, ImageView postFragmentImagePopupMenuAnchor,
      ImageView postIndicator, MaterialToolbar postPager, RangeSlider postPagerHost,
      VideoView statusMore) {
    this.classId = 1;
    this.rootView = rootView;
    this.commenter = commenter;
    this.likeAnimation = likeAnimation;
    this.postConstraint = postConstraint;
    this.description = description;
    this.profilePic = profilePic;
    this.nlikes = nlikes;
    this.nshares = nshares;
    this.postDate = postDate;
    this.postDomain = postDomain;
    this.sensitiveWarning = sensitiveWarning;
    this.username = username;
    this.usernameDesc = usernameDesc;
    this.viewComments = viewComments;
    this.liker = liker;
    this.reblogger = reblogger;
    this.postFragmentImagePopupMenuAnchor = postFragmentImagePopupMenuAnchor;
    this.postIndicator = postIndicator;
    this.postPager = postPager;
    this.postPagerHost = postPagerHost;
    this.statusMore = statusMore;
  }

  @Override
  public final View getRoot() {
    // Both constructors set classId to match their root parameter type, so this cast holds for any
    // instance they create. Any value other than 0 takes the CoordinatorLayout branch.
    switch (classId) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (CoordinatorLayout) rootView;
    }
  }

  /**
   * Binds an already inflated post view with classId 0. All twenty children are required. The
   * first one missing, in the order checked below, aborts with NullPointerException naming it, so
   * no partly filled binding is ever returned.
   */
  public static PostFragmentBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.commenter;
      // findChildViewById is generic, so the assigned type decides the cast. A view that has this
      // id but another class throws ClassCastException instead of yielding null.
      ImageView commenter = ViewBindings.findChildViewById(rootView, id);
      if (commenter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.like_animation;
      ImageView likeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimation == null) {
        break missingId;
      }

      id = R.id.liker;
      SparkButton liker = ViewBindings.findChildViewById(rootView, id);
      if (liker == null) {
        break missingId;
      }

      id = R.id.nlikes;
      TextView nlikes = ViewBindings.findChildViewById(rootView, id);
      if (nlikes == null) {
        break missingId;
      }

      id = R.id.nshares;
      TextView nshares = ViewBindings.findChildViewById(rootView, id);
      if (nshares == null) {
        break missingId;
      }

      id = R.id.postConstraint;
      ConstraintLayout postConstraint = ViewBindings.findChildViewById(rootView, id);
      if (postConstraint == null) {
        break missingId;
      }

      id = R.id.postDate;
      TextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.postDomain;
      TextView postDomain = ViewBindings.findChildViewById(rootView, id);
      if (postDomain == null) {
        break missingId;
      }

      id = R.id.post_fragment_image_popup_menu_anchor;
      FrameLayout postFragmentImagePopupMenuAnchor =
          ViewBindings.findChildViewById(rootView, id);
      if (postFragmentImagePopupMenuAnchor == null) {
        break missingId;
      }

      id = R.id.postIndicator;
      CircleIndicator3 postIndicator = ViewBindings.findChildViewById(rootView, id);
      if (postIndicator == null) {
        break missingId;
      }

      id = R.id.postPager;
      ViewPager2 postPager = ViewBindings.findChildViewById(rootView, id);
      if (postPager == null) {
        break missingId;
      }

      id = R.id.postPagerHost;
      NestedScrollableHost postPagerHost =
          ViewBindings.findChildViewById(rootView, id);
      if (postPagerHost == null) {
        break missingId;
      }

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.reblogger;
      SparkButton reblogger = ViewBindings.findChildViewById(rootView, id);
      if (reblogger == null) {
        break missingId;
      }

      id = R.id.sensitiveWarning;
      TextView sensitiveWarning = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveWarning == null) {
        break missingId;
      }

      id = R.id.status_more;
      ImageButton statusMore = ViewBindings.findChildViewById(rootView, id);
      if (statusMore == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameDesc;
      TextView usernameDesc = ViewBindings.findChildViewById(rootView, id);
      if (usernameDesc == null) {
        break missingId;
      }

      id = R.id.viewComments;
      TextView viewComments = ViewBindings.findChildViewById(rootView, id);
      if (viewComments == null) {
        break missingId;
      }

      // rootView itself is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all twenty lookups have succeeded.
      return new PostFragmentBinding((ConstraintLayout) rootView, commenter, description,
          likeAnimation, liker, nlikes, nshares, postConstraint, postDate, postDomain,
          postFragmentImagePopupMenuAnchor, postIndicator, postPager, postPagerHost, profilePic,
          reblogger, sensitiveWarning, statusMore, username, usernameDesc, viewComments);
    }
    // getResourceName returns the package:type/entry form. For the liker id that reads
    // "org.selmedex.app:id/liker", which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
