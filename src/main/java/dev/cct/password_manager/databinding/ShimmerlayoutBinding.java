/*
 * Wraps the shimmerlayout layout, whose root is itself the ShimmerFrameLayout. Because of that,
 * bind does no child lookup, and the shimmerlayout field and getRoot return the same view.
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
 * Binding of shimmerlayout. Its field is the root: an include's id replaces the root's own id.
 */
public final class ShimmerlayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerlayout;

  private ShimmerlayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerlayout) {
    this.rootView = rootView;
    this.shimmerlayout = shimmerlayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static ShimmerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerlayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would hold null in both
    // @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ShimmerFrameLayout, for example a
    // view from another layout.
    ShimmerFrameLayout shimmerlayout = (ShimmerFrameLayout) rootView;

    return new ShimmerlayoutBinding((ShimmerFrameLayout) rootView, shimmerlayout);
  }
}
