/*
 * Gives typed access to the views of the activity_fav layout: two RecyclerViews, a search
 * EditText, and the surrounding header, tab and loading-placeholder views. The inflate methods
 * inflate the layout and pass its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind checks the eighteen required ids one after another and constructs the
 * object only if all of them resolve. The first missing id in that order is reported in a
 * NullPointerException, and no half-filled binding is returned.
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
 * Instances cannot be changed once built, because the only constructor is private, is reached
 * solely from bind, and assigns each final field once.
 */
public final class ActivityFavBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addressRV and notesRV are two separate lists with their own ids; nothing here connects their
   * contents or adapters.
   */
  @NonNull
  public final RecyclerView addressRV;

  @NonNull
  public final TextView addresstv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout const1;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView logintv;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView notesRV;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout search12;

  /**
   * The search input field, found by the id searchet like every other view.
   */
  @NonNull
  public final EditText searchet;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Stores the binding object that ShimmerlayoutsmallBinding.bind makes for the included view, not
   * the view itself.
   */
  @NonNull
  public final ShimmerlayoutsmallBinding shimmerlayout;

  @NonNull
  public final ConstraintLayout switchTabs;

  @NonNull
  public final TextView textView2;

  /**
   * The parameters arrive in the same order bind collects them, so adding a view means changing
   * both the field list and the argument list of the call at the end of bind.
   */
  private ActivityFavBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView addressRV,
      @NonNull TextView addresstv, @NonNull ImageView back, @NonNull ConstraintLayout const1,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView cross,
      @NonNull ConstraintLayout header, @NonNull ImageView lock, @NonNull TextView logintv,
      @NonNull FrameLayout nativeAdContainer, @NonNull RecyclerView notesRV,
      @NonNull ImageView search, @NonNull ConstraintLayout search12, @NonNull EditText searchet,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerlayoutsmallBinding shimmerlayout, @NonNull ConstraintLayout switchTabs,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.addressRV = addressRV;
    this.addresstv = addresstv;
    this.back = back;
    this.const1 = const1;
    this.constraintLayout3 = constraintLayout3;
    this.cross = cross;
    this.header = header;
    this.lock = lock;
    this.logintv = logintv;
    this.nativeAdContainer = nativeAdContainer;
    this.notesRV = notesRV;
    this.search = search;
    this.search12 = search12;
    this.searchet = searchet;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerlayout = shimmerlayout;
    this.switchTabs = switchTabs;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and without parent-specific layout
   * params.
   */
  @NonNull
  public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // depends on; with true the parent would be returned instead.
    View root = inflater.inflate(R.layout.activity_fav, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_fav, since it is cast to ConstraintLayout once all
   * lookups have passed.
   */
  @NonNull
  public static ActivityFavBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.addressRV;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the null test then ends the search.
      RecyclerView addressRV = ViewBindings.findChildViewById(rootView, id);
      if (addressRV == null) {
        break missingId;
      }

      id = R.id.addresstv;
      TextView addresstv = ViewBindings.findChildViewById(rootView, id);
      if (addresstv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.const1;
      ConstraintLayout const1 = ViewBindings.findChildViewById(rootView, id);
      if (const1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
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

      id = R.id.logintv;
      TextView logintv = ViewBindings.findChildViewById(rootView, id);
      if (logintv == null) {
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
      // The include is taken as a plain View because it is immediately wrapped in its own binding
      // and not kept directly.
      View shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }
      // Built as soon as the include is found, before switchTabs and textView2 are checked, so it
      // exists even if one of those two is missing.
      ShimmerlayoutsmallBinding binding_shimmerlayout = ShimmerlayoutsmallBinding.bind(shimmerlayout
          );

      // The layout id switch_tabs and the field switchTabs are the same view; only the spelling
      // differs between the resource and the Java name.
      id = R.id.switch_tabs;
      ConstraintLayout switchTabs = ViewBindings.findChildViewById(rootView, id);
      if (switchTabs == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all eighteen lookups succeed, so a missing
      // child is always reported before a wrong root type is.
      return new ActivityFavBinding((ConstraintLayout) rootView, addressRV, addresstv, back,
          const1, constraintLayout3, cross, header, lock, logintv, nativeAdContainer, notesRV,
          search, search12, searchet, shimmerViewContainer, binding_shimmerlayout, switchTabs,
          textView2);
    }
    // The numeric id is turned into its full package:id/entry name for the message; for example, a
    // missing searchet view ends the name with id/searchet.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here because a required non-null field could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
