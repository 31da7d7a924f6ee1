/*
 * Holds direct references to the views of the add-address screen layout so that calling code
 * reaches each view through a typed field. Either inflate method builds the view tree from the
 * layout resource and passes its root to bind. bind looks up every required child by id, wraps the
 * nested shimmer layout in its own binding, and only then builds the instance. If any lookup comes
 * back empty, bind throws a NullPointerException naming the first missing id, so a layout that
 * lacks a required id fails at bind time rather than later. All fields are final and set once in
 * the private constructor, so a binding never changes which views it points to.
 */
package dev.cct.password_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.cct.password_manager.R;

/**
 * Instances come only from inflate or bind, because the constructor is private and every field is
 * assigned there and nowhere else.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout address1;

  @NonNull
  public final TextInputLayout address2;

  /**
   * Unlike the TextInputLayout fields around it, this is the edit text itself, so its text can be
   * read without first going through a wrapping layout.
   */
  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputLayout addressName;

  @NonNull
  public final ImageView addressimg;

  @NonNull
  public final TextView addresstv;

  @NonNull
  public final TextInputLayout city;

  @NonNull
  public final ConstraintLayout const1;

  @NonNull
  public final TextInputLayout countryName;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextInputLayout datebirth;

  @NonNull
  public final TextInputLayout familyNo;

  @NonNull
  public final ConstraintLayout favLinear;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final TextView gendertv;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final LinearLayout liner2;

  @NonNull
  public final LinearLayout liner3;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextInputLayout mobNo;

  /**
   * A plain FrameLayout slot, held like the other views. bind requires it to be present, although
   * nothing in this class puts content into it.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final TextInputLayout officeNo;

  @NonNull
  public final LinearLayout personal;

  @NonNull
  public final TextInputLayout postalCode;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView save;

  /**
   * Stored as the shimmer library's own layout type, so its shimmer methods can be called on this
   * field without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * A nested binding rather than a View. The views inside the included layout are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ShimmerlayoutsmallBinding shimmerlayout;

  @NonNull
  public final TextInputLayout state;

  /**
   * The platform android.widget.Switch, not a Material or AppCompat switch, because the view is
   * looked up and stored as that exact type.
   */
  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView update;

  /**
   * Typed as a bare View because only its position in the layout is needed. The lookup still
   * counts it as required.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout address1, @NonNull TextInputLayout address2,
      @NonNull TextInputEditText addressEditText, @NonNull TextInputLayout addressName,
      @NonNull ImageView addressimg, @NonNull TextView addresstv, @NonNull TextInputLayout city,
      @NonNull ConstraintLayout const1, @NonNull TextInputLayout countryName,
      @NonNull ImageView cross, @NonNull TextInputLayout datebirth,
      @NonNull TextInputLayout familyNo, @NonNull ConstraintLayout favLinear,
      @NonNull RadioButton female, @NonNull TextInputLayout firstName,
      @NonNull ImageView genderImage, @NonNull TextView gendertv, @NonNull ConstraintLayout header,
      @NonNull ImageView imageView3, @NonNull ImageView imageView9,
      @NonNull TextInputLayout lastName, @NonNull LinearLayout liner, @NonNull LinearLayout liner2,
      @NonNull LinearLayout liner3, @NonNull RadioButton male, @NonNull TextInputLayout mobNo,
      @NonNull FrameLayout nativeAdContainer, @NonNull TextInputLayout officeNo,
      @NonNull LinearLayout personal, @NonNull TextInputLayout postalCode,
      @NonNull RadioGroup radioGroup, @NonNull ImageView save,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerlayoutsmallBinding shimmerlayout, @NonNull TextInputLayout state,
      @NonNull Switch switch2, @NonNull TextView textView2, @NonNull TextView textView5,
      @NonNull TextView textView8, @NonNull ImageView update, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.addressEditText = addressEditText;
    this.addressName = addressName;
    this.addressimg = addressimg;
    this.addresstv = addresstv;
    this.city = city;
    this.const1 = const1;
    this.countryName = countryName;
    this.cross = cross;
    this.datebirth = datebirth;
    this.familyNo = familyNo;
    this.favLinear = favLinear;
    this.female = female;
    this.firstName = firstName;
    this.genderImage = genderImage;
    this.gendertv = gendertv;
    this.header = header;
    this.imageView3 = imageView3;
    this.imageView9 = imageView9;
    this.lastName = lastName;
    this.liner = liner;
    this.liner2 = liner2;
    this.liner3 = liner3;
    this.male = male;
    this.mobNo = mobNo;
    this.nativeAdContainer = nativeAdContainer;
    this.officeNo = officeNo;
    this.personal = personal;
    this.postalCode = postalCode;
    this.radioGroup = radioGroup;
    this.save = save;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerlayout = shimmerlayout;
    this.state = state;
    this.switch2 = switch2;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.update = update;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the ConstraintLayout that bind received, so the root is the same view object across
   * calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new tree is neither attached anywhere nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked for it. The parent is still
    // given so the root's layout params are resolved against that parent.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // Attaching is done by hand here instead of by the inflater, so the returned root is the
    // inflated view itself. When attachToParent is true, parent must be non-null, or the addView
    // call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and checks happen in bind, so both inflate paths share the same failure
    // behaviour.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants carry every id checked
   * below. Otherwise this method throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A lookup that comes back null breaks out of this block. The code after the block runs only
    // then, because the successful path returns from inside it.
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the id that was just
      // searched for.
      id = R.id.address1;
      // findChildViewById searches the children of rootView, not rootView itself. The result type
      // is inferred from the variable, so a view of the wrong class would raise a
      // ClassCastException here rather than reach the null check.
      TextInputLayout address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextInputLayout address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      // The snake_case resource name maps to the camelCase field name, for example
      // address_edit_text to addressEditText.
      id = R.id.address_edit_text;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextInputLayout addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.addressimg;
      ImageView addressimg = ViewBindings.findChildViewById(rootView, id);
      if (addressimg == null) {
        break missingId;
      }

      id = R.id.addresstv;
      TextView addresstv = ViewBindings.findChildViewById(rootView, id);
      if (addresstv == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputLayout city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.const1;
      ConstraintLayout const1 = ViewBindings.findChildViewById(rootView, id);
      if (const1 == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextInputLayout countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.datebirth;
      TextInputLayout datebirth = ViewBindings.findChildViewById(rootView, id);
      if (datebirth == null) {
        break missingId;
      }

      id = R.id.family_no;
      TextInputLayout familyNo = ViewBindings.findChildViewById(rootView, id);
      if (familyNo == null) {
        break missingId;
      }

      // The mixed-case resource name fav_Linear still becomes the field favLinear.
      id = R.id.fav_Linear;
      ConstraintLayout favLinear = ViewBindings.findChildViewById(rootView, id);
      if (favLinear == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputLayout firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.gender_image;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.gendertv;
      TextView gendertv = ViewBindings.findChildViewById(rootView, id);
      if (gendertv == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.liner2;
      LinearLayout liner2 = ViewBindings.findChildViewById(rootView, id);
      if (liner2 == null) {
        break missingId;
      }

      id = R.id.liner3;
      LinearLayout liner3 = ViewBindings.findChildViewById(rootView, id);
      if (liner3 == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.mob_no;
      TextInputLayout mobNo = ViewBindings.findChildViewById(rootView, id);
      if (mobNo == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.office_no;
      TextInputLayout officeNo = ViewBindings.findChildViewById(rootView, id);
      if (officeNo == null) {
        break missingId;
      }

      id = R.id.personal;
      LinearLayout personal = ViewBindings.findChildViewById(rootView, id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.postal_code;
      TextInputLayout postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      // This lookup only checks that the view is present. It is typed as a plain View because it
      // becomes the root of the nested binding on the next step.
      id = R.id.shimmerlayout;
      View shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run. If a later id turns out to
      // be missing, this work is thrown away along with the exception.
      ShimmerlayoutsmallBinding binding_shimmerlayout = ShimmerlayoutsmallBinding.bind(shimmerlayout);

      // Lookups resume after the nested binding. A missing id here is still reported with its own
      // id, because id is updated before the search.
      id = R.id.state;
      TextInputLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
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

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This is the last required id. Reaching the return below means all the views above were
      // found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded. A root of
      // another type therefore fails with a ClassCastException, not the missing-view exception
      // below.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, address1, address2,
          addressEditText, addressName, addressimg, addresstv, city, const1, countryName, cross,
          datebirth, familyNo, favLinear, female, firstName, genderImage, gendertv, header,
          imageView3, imageView9, lastName, liner, liner2, liner3, male, mobNo, nativeAdContainer,
          officeNo, personal, postalCode, radioGroup, save, shimmerViewContainer,
          binding_shimmerlayout, state, switch2, textView2, textView5, textView8, update, view1,
          view2);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry. For
    // example, a missing city view would be reported with a name ending in id/city.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
