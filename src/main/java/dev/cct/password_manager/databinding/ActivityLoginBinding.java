/*
 * Gives typed access to the views of the activity_login layout. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up ten child ids in a fixed order, wraps the
 * shimmerlayout include in a ShimmerlayoutsmallBinding, and only then builds the instance. A
 * missing id ends bind with a NullPointerException, so any instance that exists has every public
 * field set to a non-null object.
 */
package dev.cct.password_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.password_manager.R;

/**
 * Views of activity_login, the logins list of loginActivity.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bin;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView floatbtn;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView notesRV;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchet;

  /**
   * A nested binding that ShimmerlayoutsmallBinding.bind builds from the included view, not the
   * view itself.
   */
  @NonNull
  public final ShimmerlayoutsmallBinding shimmerlayout;

  /**
   * Private so that bind, after its null checks, is the only way to obtain an instance; the final
   * fields never change afterwards.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bin, @NonNull ImageView cross, @NonNull ImageView floatbtn,
      @NonNull ImageView lock, @NonNull FrameLayout nativeAdContainer,
      @NonNull RecyclerView notesRV, @NonNull ImageView search, @NonNull EditText searchet,
      @NonNull ShimmerlayoutsmallBinding shimmerlayout) {
    this.rootView = rootView;
    this.back = back;
    this.bin = bin;
    this.cross = cross;
    this.floatbtn = floatbtn;
    this.lock = lock;
    this.nativeAdContainer = nativeAdContainer;
    this.notesRV = notesRV;
    this.search = search;
    this.searchet = searchet;
    this.shimmerlayout = shimmerlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater.inflate returns the parent rather
    // than the inflated layout, and bind needs the layout's own root. A non-null parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand; with attachToParent true and a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    // Lookups run in field order, so the earliest absent id is the one reported. For example, with
    // bin and search both missing, the message names bin and search is never looked up.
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

      id = R.id.searchet;
      EditText searchet = ViewBindings.findChildViewById(rootView, id);
      if (searchet == null) {
        break missingId;
      }

      id = R.id.shimmerlayout;
      View shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }
      // Runs only once the include itself was found; if the nested bind throws, it does so here,
      // before the binding is constructed.
      ShimmerlayoutsmallBinding binding_shimmerlayout = ShimmerlayoutsmallBinding.bind(shimmerlayout);

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, back, bin, cross, floatbtn, lock,
          nativeAdContainer, notesRV, search, searchet, binding_shimmerlayout);
    }
    // Maps the id held at the break to its resource name, in Android's package:type/entry form, so
    // the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
