/*
 * Gives typed access to the views of the activity_questionary_screen layout: two EditTexts, two
 * Buttons, an ImageView, a TextView, the native_ad_container FrameLayout and an included shimmer
 * layout. bind looks the ids up in order and binds the include through ShimmerlayoutsmallBinding
 * partway through. Because of that, a failure in the nested bind can surface before later ids are
 * checked. Any instance returned has all eight public fields set.
 */
package dev.cct.password_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.password_manager.R;

/**
 * Views of activity_questionary_screen, the security questions.
 */
public final class ActivityQuestionaryScreenBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText a1;

  @NonNull
  public final EditText a2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button confirm;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final Button save;

  /**
   * A nested binding of the include, built in bind from the view found under R.id.shimmerlayout.
   */
  @NonNull
  public final ShimmerlayoutsmallBinding shimmerlayout;

  @NonNull
  public final TextView tv;

  private ActivityQuestionaryScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText a1,
      @NonNull EditText a2, @NonNull ImageView back, @NonNull Button confirm,
      @NonNull FrameLayout nativeAdContainer, @NonNull Button save,
      @NonNull ShimmerlayoutsmallBinding shimmerlayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a2 = a2;
    this.back = back;
    this.confirm = confirm;
    this.nativeAdContainer = nativeAdContainer;
    this.save = save;
    this.shimmerlayout = shimmerlayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionaryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout and not the parent; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_questionary_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionaryScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    // Each lookup first stores its id, so the break leaves the failing id behind. For example, a
    // missing confirm is reported before save or tv is tried.
    missingId: {
      id = R.id.a1;
      EditText a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }

      id = R.id.a2;
      EditText a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shimmerlayout;
      View shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }
      // The nested bind runs before tv is looked up. If it throws, it does so here, and a missing
      // tv is not reported.
      ShimmerlayoutsmallBinding binding_shimmerlayout = ShimmerlayoutsmallBinding.bind(shimmerlayout);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ActivityQuestionaryScreenBinding((LinearLayout) rootView, a1, a2, back, confirm,
          nativeAdContainer, save, binding_shimmerlayout, tv);
    }
    // Turns the numeric id into its resource name so the message names the id as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
