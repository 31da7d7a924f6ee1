/*
 * Gives typed access to the five child views of the activity_main layout, including a
 * PatternLockView from the patternlock library. inflate inflates the layout and defers to bind.
 * bind checks each id in turn and either returns a fully populated binding or throws for the first
 * id it cannot find.
 */
package dev.cct.password_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itsxtt.patternlock.PatternLockView;

import dev.cct.password_manager.R;

/**
 * Views of activity_main, the pattern screen of MainActivity.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Set from the root that bind casts to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv2;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView forgetPassword, @NonNull PatternLockView patternLockView,
      @NonNull TextView textView, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.back = back;
    this.forgetPassword = forgetPassword;
    this.patternLockView = patternLockView;
    this.textView = textView;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout itself and not the parent. Attaching, when
    // requested, happens on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    // id is reassigned before each lookup, so at the break it holds the failing one. For example,
    // if patternLockView is absent, the message names patternLockView, and textView and tv2 are
    // never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.patternLockView;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, back, forgetPassword, patternLockView,
          textView, tv2);
    }
    // The resource name makes the message show the layout id, such as forget_password, instead of
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
