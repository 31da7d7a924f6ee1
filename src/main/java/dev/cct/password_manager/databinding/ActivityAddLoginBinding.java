/*
 * Holds typed references to the views of the activity_add_login layout. Callers either inflate the
 * layout through one of the inflate methods or pass an already inflated root to bind. Both paths
 * end in bind, which looks up every required child by id in a fixed order and fails fast with the
 * resource name of the first one it cannot find. Only after every lookup succeeds does bind call
 * the private constructor. All fields are final and set once there, and the included shimmerlayout
 * child is wrapped in its own ShimmerlayoutsmallBinding rather than exposed as a raw view.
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
import com.google.android.material.textfield.TextInputLayout;

import dev.cct.password_manager.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private and both inflate overloads delegate to bind.
 */
public final class ActivityAddLoginBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reached only through getRoot; bind casts the
   * incoming root view to ConstraintLayout, so a layout whose root has another type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView additionalCopy;

  @NonNull
  public final TextInputLayout additionalInfo;

  @NonNull
  public final ConstraintLayout const1;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ConstraintLayout favLinear;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linAdditionalInfo;

  @NonNull
  public final LinearLayout linPassword;

  @NonNull
  public final LinearLayout linUserName;

  @NonNull
  public final LinearLayout linWebsiteLink;

  @NonNull
  public final LinearLayout linWebsiteName;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ConstraintLayout passLinear;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final ImageView passwordCopy;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Not a raw view: bind finds the included view under R.id.shimmerlayout and wraps it with
   * ShimmerlayoutsmallBinding.bind, so that layout's children are reached through this nested
   * object.
   */
  @NonNull
  public final ShimmerlayoutsmallBinding shimmerlayout;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView update;

  @NonNull
  public final TextInputLayout userName;

  @NonNull
  public final ImageView usernameCopy;

  @NonNull
  public final ImageView weblinkCopy;

  @NonNull
  public final ImageView webnameCopy;

  @NonNull
  public final TextInputLayout websiteLink;

  @NonNull
  public final TextInputLayout websiteName;

  private ActivityAddLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView additionalCopy, @NonNull TextInputLayout additionalInfo,
      @NonNull ConstraintLayout const1, @NonNull ImageView cross,
      @NonNull ConstraintLayout favLinear, @NonNull ConstraintLayout header,
      @NonNull ImageView imageView, @NonNull ImageView imageView9,
      @NonNull LinearLayout linAdditionalInfo, @NonNull LinearLayout linPassword,
      @NonNull LinearLayout linUserName, @NonNull LinearLayout linWebsiteLink,
      @NonNull LinearLayout linWebsiteName, @NonNull FrameLayout nativeAdContainer,
      @NonNull ConstraintLayout passLinear, @NonNull TextInputLayout password,
      @NonNull ImageView passwordCopy, @NonNull ImageView save,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerlayoutsmallBinding shimmerlayout, @NonNull Switch switch1,
      @NonNull Switch switch2, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView8, @NonNull ImageView update, @NonNull TextInputLayout userName,
      @NonNull ImageView usernameCopy, @NonNull ImageView weblinkCopy, @NonNull ImageView webnameCopy,
      @NonNull TextInputLayout websiteLink, @NonNull TextInputLayout websiteName) {
    this.rootView = rootView;
    this.additionalCopy = additionalCopy;
    this.additionalInfo = additionalInfo;
    this.const1 = const1;
    this.cross = cross;
    this.favLinear = favLinear;
    this.header = header;
    this.imageView = imageView;
    this.imageView9 = imageView9;
    this.linAdditionalInfo = linAdditionalInfo;
    this.linPassword = linPassword;
    this.linUserName = linUserName;
    this.linWebsiteLink = linWebsiteLink;
    this.linWebsiteName = linWebsiteName;
    this.nativeAdContainer = nativeAdContainer;
    this.passLinear = passLinear;
    this.password = password;
    this.passwordCopy = passwordCopy;
    this.save = save;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerlayout = shimmerlayout;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.update = update;
    this.userName = userName;
    this.usernameCopy = usernameCopy;
    this.weblinkCopy = weblinkCopy;
    this.webnameCopy = webnameCopy;
    this.websiteLink = websiteLink;
    this.websiteName = websiteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityAddLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must place it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityAddLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params, but passes false for
    // attachToRoot so the returned view is the layout root itself rather than the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_add_login, parent, false);
    // Attaching by hand after inflation keeps the root-returning behaviour above while still
    // honouring the caller's request to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of activity_add_login whose root is a ConstraintLayout; it
   * returns only when every required view is found and otherwise throws.
   */
  @NonNull
  public static ActivityAddLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code
    // after the block, so that code runs only when a view is missing; id is set before each lookup
    // so it always holds the id that was being searched for.
    missingId: {
      id = R.id.additional_copy;
      // findChildViewById has a generic return type, so a view that exists under this id but is
      // not an ImageView fails this assignment with a ClassCastException instead of producing
      // null.
      ImageView additionalCopy = ViewBindings.findChildViewById(rootView, id);
      if (additionalCopy == null) {
        break missingId;
      }

      id = R.id.additional_info;
      TextInputLayout additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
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

      id = R.id.fav_Linear;
      ConstraintLayout favLinear = ViewBindings.findChildViewById(rootView, id);
      if (favLinear == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.lin_additional_info;
      LinearLayout linAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (linAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.lin_password;
      LinearLayout linPassword = ViewBindings.findChildViewById(rootView, id);
      if (linPassword == null) {
        break missingId;
      }

      id = R.id.lin_user_name;
      LinearLayout linUserName = ViewBindings.findChildViewById(rootView, id);
      if (linUserName == null) {
        break missingId;
      }

      id = R.id.lin_website_link;
      LinearLayout linWebsiteLink = ViewBindings.findChildViewById(rootView, id);
      if (linWebsiteLink == null) {
        break missingId;
      }

      id = R.id.lin_website_name;
      LinearLayout linWebsiteName = ViewBindings.findChildViewById(rootView, id);
      if (linWebsiteName == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.pass_Linear;
      ConstraintLayout passLinear = ViewBindings.findChildViewById(rootView, id);
      if (passLinear == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_copy;
      ImageView passwordCopy = ViewBindings.findChildViewById(rootView, id);
      if (passwordCopy == null) {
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
      // Looked up as a plain View and handed whole to the nested binding below, so here only its
      // presence is checked.
      View shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, the views later in
      // this sequence are never checked.
      ShimmerlayoutsmallBinding binding_shimmerlayout = ShimmerlayoutsmallBinding.bind(shimmerlayout);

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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.update;
      ImageView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextInputLayout userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.username_copy;
      ImageView usernameCopy = ViewBindings.findChildViewById(rootView, id);
      if (usernameCopy == null) {
        break missingId;
      }

      id = R.id.weblink_copy;
      ImageView weblinkCopy = ViewBindings.findChildViewById(rootView, id);
      if (weblinkCopy == null) {
        break missingId;
      }

      id = R.id.webname_copy;
      ImageView webnameCopy = ViewBindings.findChildViewById(rootView, id);
      if (webnameCopy == null) {
        break missingId;
      }

      id = R.id.website_link;
      TextInputLayout websiteLink = ViewBindings.findChildViewById(rootView, id);
      if (websiteLink == null) {
        break missingId;
      }

      id = R.id.website_name;
      TextInputLayout websiteName = ViewBindings.findChildViewById(rootView, id);
      if (websiteName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the arguments are positional and many neighbours
      // share a type, so a swap in this list would still compile, and the order must track the
      // constructor's parameters exactly.
      return new ActivityAddLoginBinding((ConstraintLayout) rootView, additionalCopy,
          additionalInfo, const1, cross, favLinear, header, imageView, imageView9,
          linAdditionalInfo, linPassword, linUserName, linWebsiteLink, linWebsiteName,
          nativeAdContainer, passLinear, password, passwordCopy, save, shimmerViewContainer,
          binding_shimmerlayout, switch1, switch2, textView2, textView3, textView8, update, userName,
          usernameCopy, weblinkCopy, webnameCopy, websiteLink, websiteName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing cross
    // view is reported with a name ending in id/cross rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
