/*
 * Maps the views of the activity_home layout to typed fields. The layout's root is a DrawerLayout
 * that also holds a navigation view, three cards and two included layouts. The inflate methods
 * inflate the layout and pass its root to bind, while bind can also be given a root inflated some
 * other way. bind resolves each id in a fixed order, builds nested bindings for the two includes,
 * and calls the private constructor only when nothing is missing. It throws a NullPointerException
 * naming the first absent id. The root is cast to DrawerLayout partway through the lookups, so a
 * root of another type fails there.
 */
package dev.cct.password_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

import dev.cct.password_manager.R;

/**
 * Fields are final and are filled once by the private constructor, which only bind calls, so an
 * instance never changes after bind returns it.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView address;

  @NonNull
  public final ImageView addresslock;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final ConstraintLayout const1;

  /**
   * Not looked up by id: bind sets this from the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final ImageView favlock;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView login;

  @NonNull
  public final ImageView loginlock;

  /**
   * Binding object that MenuBinding.bind makes from the included menu view, not that view itself.
   */
  @NonNull
  public final MenuBinding menu;

  @NonNull
  public final ImageView menubtn;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final NavigationView navView1;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Binding object that ShimmerlayoutsmallBinding.bind makes for the included view, kept here
   * instead of the raw view.
   */
  @NonNull
  public final ShimmerlayoutsmallBinding shimmerlayout;

  /**
   * The argument order matches both the call in bind and the field list, and drawerLayout receives
   * the same object as rootView.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull ImageView address,
      @NonNull ImageView addresslock, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView card2, @NonNull MaterialCardView card3,
      @NonNull ConstraintLayout const1, @NonNull DrawerLayout drawerLayout, @NonNull ImageView fav,
      @NonNull ImageView favlock, @NonNull ConstraintLayout header, @NonNull ImageView lock,
      @NonNull ImageView login, @NonNull ImageView loginlock, @NonNull MenuBinding menu,
      @NonNull ImageView menubtn, @NonNull FrameLayout nativeAdContainer,
      @NonNull NavigationView navView1, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerlayoutsmallBinding shimmerlayout) {
    this.rootView = rootView;
    this.address = address;
    this.addresslock = addresslock;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.const1 = const1;
    this.drawerLayout = drawerLayout;
    this.fav = fav;
    this.favlock = favlock;
    this.header = header;
    this.lock = lock;
    this.login = login;
    this.loginlock = loginlock;
    this.menu = menu;
    this.menubtn = menubtn;
    this.nativeAdContainer = nativeAdContainer;
    this.navView1 = navView1;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerlayout = shimmerlayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the DrawerLayout root, which bind needs; inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the DrawerLayout at the top of activity_home; it is cast at two points in
   * this method.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Only a break leaves this block without returning, and it carries the failed id to the error
    // code that follows.
    missingId: {
      id = R.id.address;
      // findChildViewById looks through the views under rootView and returns null if none has the
      // id, which ends the lookups.
      ImageView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addresslock;
      ImageView addresslock = ViewBindings.findChildViewById(rootView, id);
      if (addresslock == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.const1;
      ConstraintLayout const1 = ViewBindings.findChildViewById(rootView, id);
      if (const1 == null) {
        break missingId;
      }

      // This cast runs after the first six lookups, so a non-DrawerLayout root whose address
      // through const1 views exist fails here with ClassCastException before any later id is
      // checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.favlock;
      ImageView favlock = ViewBindings.findChildViewById(rootView, id);
      if (favlock == null) {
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

      id = R.id.login;
      ImageView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginlock;
      ImageView loginlock = ViewBindings.findChildViewById(rootView, id);
      if (loginlock == null) {
        break missingId;
      }

      id = R.id.menu;
      // The include is taken as a plain View and then wrapped by MenuBinding, so only the nested
      // binding is kept.
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // Created before menubtn, the ad container, the navigation view and the shimmer views are
      // checked, so it is built even if one of those is missing.
      MenuBinding binding_menu = MenuBinding.bind(menu);

      id = R.id.menubtn;
      ImageView menubtn = ViewBindings.findChildViewById(rootView, id);
      if (menubtn == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The id nav_view1 corresponds to the field navView1; the resource and Java spellings differ
      // only in case and underscores.
      id = R.id.nav_view1;
      NavigationView navView1 = ViewBindings.findChildViewById(rootView, id);
      if (navView1 == null) {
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
      // The second include is bound last, after every other lookup has passed.
      ShimmerlayoutsmallBinding binding_shimmerlayout = ShimmerlayoutsmallBinding.bind(shimmerlayout
          );

      // Casting rootView again yields the same object as drawerLayout, which is why the
      // constructor receives the root twice.
      return new ActivityHomeBinding((DrawerLayout) rootView, address, addresslock, card1, card2,
          card3, const1, drawerLayout, fav, favlock, header, lock, login, loginlock, binding_menu,
          menubtn, nativeAdContainer, navView1, shimmerViewContainer, binding_shimmerlayout);
    }
    // The numeric id becomes its full package:id/entry name; for example, a missing menubtn view
    // yields a name ending in id/menubtn.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops construction, because a required non-null view could not be supplied.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
