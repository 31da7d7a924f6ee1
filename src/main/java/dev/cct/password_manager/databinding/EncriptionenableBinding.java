/*
 * Gives typed access to the cancel, confirm and textView4 views of the encriptionenable layout. It
 * checks the same three ids in the same order as EnablePassDialogBinding, but inflates
 * R.layout.encriptionenable. bind returns a binding only when all three are found, and otherwise
 * throws for the first one missing.
 */
package dev.cct.password_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.password_manager.R;

/**
 * Views of encriptionenable, the dialog that turns a section's lock on or off.
 */
public final class EncriptionenableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  /**
   * A TextView found under R.id.textView4, after both buttons.
   */
  @NonNull
  public final TextView textView4;

  private EncriptionenableBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncriptionenableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncriptionenableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated layout rather than the parent; a
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.encriptionenable, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncriptionenableBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    // cancel, then confirm, then textView4. If confirm and textView4 are both absent, only confirm
    // is named, because the block exits at the first failure.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new EncriptionenableBinding((LinearLayout) rootView, cancel, confirm, textView4);
    }
    // Uses the resource name so the message names the id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
