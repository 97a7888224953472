/*
 * Inflates the full_screen layout and keeps direct references to its root FrameLayout and five
 * child views. Each child is found once by id when the binding is built.
 */
package com.zallavan.moviewall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zallavan.IslamicWall.R;

/**
 * The view binding of layout full_screen, written as view binding would generate it.
 */
public final class FullScreenBinding {
  private final FrameLayout rootView;

  public final LinearLayout bar;

  public final ImageView favourite;

  public final ViewPager2 fullScreenPager;

  public final ImageView redHeart;

  public final ImageView whiteHeart;

  private FullScreenBinding(FrameLayout rootView) {
    this.rootView = rootView;
    this.bar = rootView.findViewById(R.id.bar);
    this.favourite = rootView.findViewById(R.id.favourite);
    this.fullScreenPager = rootView.findViewById(R.id.fullScreenPager);
    this.redHeart = rootView.findViewById(R.id.redHeart);
    this.whiteHeart = rootView.findViewById(R.id.whiteHeart);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added to the parent by hand. Passing
    // attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast needs the root of full_screen to be a FrameLayout. If a child id is not found, its
    // field stays null.
    return new FullScreenBinding((FrameLayout) root);
  }
}
