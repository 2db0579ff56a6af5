/*
 * Holds a CardView root and five of its child views, all handed in by the caller, and getRoot
 * returns the card.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView notificationAvatar;

  @NonNull
  public final ImageView notificationPhotoThumbnail;

  @NonNull
  public final TextView notificationPostDescription;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationType;

  /**
   * Performs no lookup or check, so the caller must already have found each view; the two
   * ImageView and three TextView parameters can be swapped without a compile error.
   */
  public FragmentNotificationsBinding(@NonNull CardView rootView,
      @NonNull ImageView notificationAvatar, @NonNull ImageView notificationPhotoThumbnail,
      @NonNull TextView notificationPostDescription, @NonNull TextView notificationTime,
      @NonNull TextView notificationType) {
    this.rootView = rootView;
    this.notificationAvatar = notificationAvatar;
    this.notificationPhotoThumbnail = notificationPhotoThumbnail;
    this.notificationPostDescription = notificationPostDescription;
    this.notificationTime = notificationTime;
    this.notificationType = notificationType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
