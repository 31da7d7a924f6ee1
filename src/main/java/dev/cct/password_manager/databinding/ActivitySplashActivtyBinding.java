/*
 * Gives typed access to the views of activity_splash_activty: btnStart, logo_anim, progressBar,
 * the native_ad_container FrameLayout and an included shimmer layout bound through
 * ShimmerlayoutBinding. bind checks the ids in order and throws for the first absent one;
 * otherwise it returns a binding whose fields are all non-null. inflate only inflates the layout
 * and defers to bind.
 */
package dev.cct.password_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.password_manager.R;

/**
 * Views of activity_splash_activty that SplashActivty reads.
 */
public final class ActivitySplashActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView logoAnim;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Uses ShimmerlayoutBinding, while the login and questionary bindings wrap their include with
   * ShimmerlayoutsmallBinding.
   */
  @NonNull
  public final ShimmerlayoutBinding shimmerlayout;

  private ActivitySplashActivtyBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView logoAnim, @NonNull FrameLayout nativeAdContainer,
      @NonNull ProgressBar progressBar, @NonNull ShimmerlayoutBinding shimmerlayout) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.logoAnim = logoAnim;
    this.nativeAdContainer = nativeAdContainer;
    this.progressBar = progressBar;
    this.shimmerlayout = shimmerlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated layout; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_splash_activty, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashActivtyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    // The message uses the resource name, not the field name. A missing logo view is reported as
    // logo_anim, although its field is logoAnim.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.logo_anim;
      ImageView logoAnim = ViewBindings.findChildViewById(rootView, id);
      if (logoAnim == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmerlayout;
      View shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }
      // If the nested bind throws, it does so here, after all four earlier lookups have passed.
      ShimmerlayoutBinding binding_shimmerlayout = ShimmerlayoutBinding.bind(shimmerlayout);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySplashActivtyBinding((LinearLayout) rootView, btnStart, logoAnim,
          nativeAdContainer, progressBar, binding_shimmerlayout);
    }
    // Builds the exception message from the resource name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
