/*
 * Holds one final reference to each view of the photo editing screen, so callers reach the
 * toolbar, tabs, pager, preview, drawing surface, crop button and save progress bar as fields. The
 * constructor receives every view already built and stores it unchanged. getRoot exposes the
 * coordinator layout as the screen's top-level view.
 */
package org.selmedex.media_editor.photoEdit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import org.selmedex.media_editor.photoEdit.DrawingView;
import org.selmedex.media_editor.photoEdit.imagine.core.ImagineView;

public final class ActivityPhotoEditBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton cropImageButton;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImagineView imagePreview;

  @NonNull
  public final ProgressBar progressBarSaveFile;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar topBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityPhotoEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton cropImageButton, @NonNull DrawingView drawingView,
      @NonNull FrameLayout frameLayout, @NonNull ImagineView imagePreview,
      @NonNull ProgressBar progressBarSaveFile, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar topBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cropImageButton = cropImageButton;
    this.drawingView = drawingView;
    this.frameLayout = frameLayout;
    this.imagePreview = imagePreview;
    this.progressBarSaveFile = progressBarSaveFile;
    this.tabs = tabs;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same rootView instance given to the constructor, which lets code that only knows
    // the ViewBinding interface get the top-level view.
    return rootView;
  }
}
