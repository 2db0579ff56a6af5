/*
 * Holds a ScrollView root, a SearchView and four MaterialCardView fields, all passed to the
 * constructor, and getRoot returns the ScrollView.
 */
package org.selmedex.app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialCardView accountsCardView;

  @NonNull
  public final MaterialCardView discoverCardView;

  @NonNull
  public final MaterialCardView hashtagsCardView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final MaterialCardView trendingCardView;

  /**
   * The four card parameters share one type, so their order must match the parameter names or the
   * fields point at the wrong cards.
   */
  public FragmentSearchBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView accountsCardView, @NonNull MaterialCardView discoverCardView,
      @NonNull MaterialCardView hashtagsCardView, @NonNull SearchView search,
      @NonNull MaterialCardView trendingCardView) {
    this.rootView = rootView;
    this.accountsCardView = accountsCardView;
    this.discoverCardView = discoverCardView;
    this.hashtagsCardView = hashtagsCardView;
    this.search = search;
    this.trendingCardView = trendingCardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
