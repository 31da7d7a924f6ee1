/*
 * Gives typed access to the views of the activity_pin_password layout: back, forget_password, ten
 * digit buttons key0 to key9, keycross, the password EditText and textView. inflate inflates the
 * layout and passes its root to bind, which checks fifteen ids in a fixed order before it calls
 * the private constructor. The result is all or nothing: either every field holds a non-null view
 * or bind throws, naming the first id it could not find.
 */
package dev.cct.password_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.password_manager.R;

/**
 * Views of activity_pin_password, the PIN keypad of pin_password.
 */
public final class ActivityPinPasswordBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView forgetPassword;

  /**
   * There is one field per digit id, and the suffix matches the id: key0 comes from R.id.key0, and
   * so on up to key9.
   */
  @NonNull
  public final Button key0;

  @NonNull
  public final Button key1;

  @NonNull
  public final Button key2;

  @NonNull
  public final Button key3;

  @NonNull
  public final Button key4;

  @NonNull
  public final Button key5;

  @NonNull
  public final Button key6;

  @NonNull
  public final Button key7;

  @NonNull
  public final Button key8;

  @NonNull
  public final Button key9;

  @NonNull
  public final Button keycross;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView textView;

  /**
   * Takes the root plus fifteen views in the same order bind looks them up; bind is its only
   * caller.
   */
  private ActivityPinPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView forgetPassword, @NonNull Button key0, @NonNull Button key1,
      @NonNull Button key2, @NonNull Button key3, @NonNull Button key4, @NonNull Button key5,
      @NonNull Button key6, @NonNull Button key7, @NonNull Button key8, @NonNull Button key9,
      @NonNull Button keycross, @NonNull EditText password, @NonNull TextView textView) {
    this.rootView = rootView;
    this.back = back;
    this.forgetPassword = forgetPassword;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keycross = keycross;
    this.password = password;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout, which bind requires; a non-null
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_pin_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    // With fifteen lookups, the order decides the message. If key3 and keycross are both absent,
    // bind stops at key3, and keycross goes unreported until key3 exists.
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

      id = R.id.key0;
      Button key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      Button key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      Button key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      Button key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      Button key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      Button key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      Button key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      Button key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      Button key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      Button key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.keycross;
      Button keycross = ViewBindings.findChildViewById(rootView, id);
      if (keycross == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityPinPasswordBinding((LinearLayout) rootView, back, forgetPassword, key0, key1,
          key2, key3, key4, key5, key6, key7, key8, key9, keycross, password, textView);
    }
    // Converts the id saved at the break into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
