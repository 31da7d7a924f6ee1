/*
 * Binds the views of the activity_address layout to typed, final fields through an
 * inflate-then-bind path. Both inflate overloads end in bind, which resolves every required child
 * by id in a fixed order and throws with the resource name of the first one missing. Among the
 * references it exposes are a RecyclerView, an EditText and a nested ShimmerlayoutsmallBinding for
 * the included shimmerlayout view, whose children are reached through that nested object.
 */
package dev.cct.password_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import dev.cct.password_manager.R;

/**
 * Only bind can construct instances because the constructor is private; the root is reached
 * through getRoot.
 */
public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bin;

  @NonNull
  public final ConstraintLayout const1;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView floatbtn;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView notesRV;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout search12;

  @NonNull
  public final EditText searchet;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Built during bind by passing the included view with id shimmerlayout to
   * ShimmerlayoutsmallBinding.bind.
   */
  @NonNull
  public final ShimmerlayoutsmallBinding shimmerlayout;

  @NonNull
  public final TextView textView2;

  /**
   * Stores references that bind has already found to be non-null.
   */
  private ActivityAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bin, @NonNull ConstraintLayout const1, @NonNull ImageView cross,
      @NonNull ImageView floatbtn, @NonNull ConstraintLayout header, @NonNull ImageView lock,
      @NonNull FrameLayout nativeAdContainer, @NonNull RecyclerView notesRV,
      @NonNull ImageView search, @NonNull ConstraintLayout search12, @NonNull EditText searchet,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ShimmerlayoutsmallBinding shimmerlayout,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.back = back;
    this.bin = bin;
    this.const1 = const1;
    this.cross = cross;
    this.floatbtn = floatbtn;
    this.header = header;
    this.lock = lock;
    this.nativeAdContainer = nativeAdContainer;
    this.notesRV = notesRV;
    this.search = search;
    this.search12 = search12;
    this.searchet = searchet;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerlayout = shimmerlayout;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root stays detached for the caller to place, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot stays false so the returned view is
    // this layout's own root, and parent must be non-null when attachToParent is true or addView
    // below throws.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of activity_address; any other root type fails with
   * a ClassCastException at the cast in the return.
   */
  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside the block, so the statements after it run only on a failed
    // lookup, with id still holding the id of that lookup.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bin;
      ImageView bin = ViewBindings.findChildViewById(rootView, id);
      if (bin == null) {
        break missingId;
      }

      id = R.id.const1;
      ConstraintLayout const1 = ViewBindings.findChildViewById(rootView, id);
      if (const1 == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.floatbtn;
      ImageView floatbtn = ViewBindings.findChildViewById(rootView, id);
      if (floatbtn == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.notesRV;
      RecyclerView notesRV = ViewBindings.findChildViewById(rootView, id);
      if (notesRV == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search12;
      ConstraintLayout search12 = ViewBindings.findChildViewById(rootView, id);
      if (search12 == null) {
        break missingId;
      }

      id = R.id.searchet;
      // A view found under searchet that is not an EditText fails this assignment with a
      // ClassCastException instead of yielding null.
      EditText searchet = ViewBindings.findChildViewById(rootView, id);
      if (searchet == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmerlayout;
      View shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }
      // If the nested bind throws, textView2 below is never looked up.
      ShimmerlayoutsmallBinding binding_shimmerlayout = ShimmerlayoutsmallBinding.bind(shimmerlayout);

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Arguments are positional and several share ImageView or ConstraintLayout types, so this
      // order must follow the constructor's parameters exactly.
      return new ActivityAddressBinding((ConstraintLayout) rootView, back, bin, const1, cross,
          floatbtn, header, lock, nativeAdContainer, notesRV, search, search12, searchet,
          shimmerViewContainer, binding_shimmerlayout, textView2);
    }
    // Resolves the failing id to its full resource name, so a missing back view is reported as a
    // name ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a layout lacking any listed view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
