/*
 * Wraps the shimmerlayoutsmall layout, whose root is the ShimmerFrameLayout itself, so bind casts
 * the root and stores it twice. addressActivity reaches it through its included shimmerlayout and
 * passes it to NativeAdsClass as the shimmer to start and hide.
 */
package dev.cct.password_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import dev.cct.password_manager.R;

/**
 * Binding of shimmerlayoutsmall. Its field is the root: an include's id replaces the root's own id.
 */
public final class ShimmerlayoutsmallBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerlayoutsmall;

  private ShimmerlayoutsmallBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerlayoutsmall) {
    this.rootView = rootView;
    this.shimmerlayoutsmall = shimmerlayoutsmall;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerlayoutsmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, and then parent must not be
   * null.
   */
  @NonNull
  public static ShimmerlayoutsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmerlayoutsmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerlayoutsmallBinding bind(@NonNull View rootView) {
    // Guards the cast below, which would otherwise let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    ShimmerFrameLayout shimmerlayoutsmall = (ShimmerFrameLayout) rootView;

    return new ShimmerlayoutsmallBinding((ShimmerFrameLayout) rootView, shimmerlayoutsmall);
  }
}
