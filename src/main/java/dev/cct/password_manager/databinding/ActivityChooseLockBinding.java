/*
 * Holds typed references to the views of the activity_choose_lock layout, so callers don't have to
 * look them up again. A caller either uses an inflate method, which inflates the layout and hands
 * its root to bind, or calls bind on a root that is already inflated. bind finds each required
 * view by id in a fixed order and only then builds the object through the private constructor, so
 * every public field of a returned instance is non-null. If any required view is absent, bind
 * throws and no partial object is returned.
 */
package dev.cct.password_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import dev.cct.password_manager.R;

/**
 * Every field is final and is set once by the private constructor, and bind is the only way to
 * reach that constructor.
 */
public final class ActivityChooseLockBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the root it receives to ConstraintLayout, so the
   * layout's top-level view must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout const1;

  @NonNull
  public final LinearLayout fingerlay;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final LinearLayout patternlay;

  @NonNull
  public final LinearLayout pinlay;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds the binding object made by ShimmerlayoutBinding.bind from the included view, not the
   * included view itself.
   */
  @NonNull
  public final ShimmerlayoutBinding shimmerlayout;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final TextView textView2;

  private ActivityChooseLockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout const1, @NonNull LinearLayout fingerlay,
      @NonNull ConstraintLayout header, @NonNull FrameLayout nativeAdContainer,
      @NonNull LinearLayout patternlay, @NonNull LinearLayout pinlay, @NonNull ImageView save,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ShimmerlayoutBinding shimmerlayout,
      @NonNull Switch switch1, @NonNull Switch switch2, @NonNull Switch switch3,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.back = back;
    this.const1 = const1;
    this.fingerlay = fingerlay;
    this.header = header;
    this.nativeAdContainer = nativeAdContainer;
    this.patternlay = patternlay;
    this.pinlay = pinlay;
    this.save = save;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerlayout = shimmerlayout;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is attached
   * to nothing.
   */
  @NonNull
  public static ActivityChooseLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because inflating with true would
    // return the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_choose_lock, parent, false);
    // A caller that passes true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as rootView is the root of this layout; it is
   * cast to ConstraintLayout only once every lookup has succeeded.
   */
  @NonNull
  public static ActivityChooseLockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Control leaves this block either at the return inside it or through a break, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView and yields null when no view there has the id,
      // and the check below turns that into a break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.const1;
      ConstraintLayout const1 = ViewBindings.findChildViewById(rootView, id);
      if (const1 == null) {
        break missingId;
      }

      id = R.id.fingerlay;
      LinearLayout fingerlay = ViewBindings.findChildViewById(rootView, id);
      if (fingerlay == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.patternlay;
      LinearLayout patternlay = ViewBindings.findChildViewById(rootView, id);
      if (patternlay == null) {
        break missingId;
      }

      id = R.id.pinlay;
      LinearLayout pinlay = ViewBindings.findChildViewById(rootView, id);
      if (pinlay == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmerlayout;
      // The include is fetched as a plain View because only its binding is kept, not the view's
      // concrete type.
      View shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }
      // The nested binding is built before switch1, switch2, switch3 and textView2 are checked, so
      // it is created even when one of those later views turns out to be missing.
      ShimmerlayoutBinding binding_shimmerlayout = ShimmerlayoutBinding.bind(shimmerlayout);

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      Switch switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.switch3;
      Switch switch3 = ViewBindings.findChildViewById(rootView, id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast comes after all fourteen lookups, so a root of the wrong type that also lacks a
      // child reports the missing id, not a ClassCastException.
      return new ActivityChooseLockBinding((ConstraintLayout) rootView, back, const1, fingerlay,
          header, nativeAdContainer, patternlay, pinlay, save, shimmerViewContainer,
          binding_shimmerlayout, switch1, switch2, switch3, textView2);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, so a
    // missing save view gives a message ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
