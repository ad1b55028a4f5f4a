/*
 * Binds the views of the payment-finish dialog layout to typed fields so callers do not look them
 * up by ID. The inflate overloads build the layout, optionally add it to a parent, and pass it to
 * bind. bind looks up the button, status icon, description text and status text, and fails with
 * the ID of the first one it cannot find. The layout's root must be a ConstraintLayout; it is held
 * both by the private rootView and by the public root field.
 */
package ru.quasavia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.quasavia.sdk.R;

/**
 * Instances come only from bind, so every public view field is non-null once the object exists.
 */
public final class DialogCpsdkPaymentFinishBinding {
  private final ConstraintLayout rootView;

  public final Button buttonFinish;

  public final ImageView iconStatus;

  /**
   * Holds the same object as rootView, exposed for callers that reach the root through a field
   * rather than getRootLayout.
   */
  public final ConstraintLayout root;

  public final TextView textDescription;

  public final TextView textStatus;

  private DialogCpsdkPaymentFinishBinding(final ConstraintLayout rootView,
      final Button buttonFinish, final ImageView iconStatus,
      final ConstraintLayout root, final TextView textDescription,
      final TextView textStatus) {
    this.rootView = rootView;
    this.buttonFinish = buttonFinish;
    this.iconStatus = iconStatus;
    this.root = root;
    this.textDescription = textDescription;
    this.textStatus = textStatus;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static DialogCpsdkPaymentFinishBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root and not the
   * parent, then adds it by hand; when attachToParent is true, parent must be non-null or addView
   * fails.
   */
  public static DialogCpsdkPaymentFinishBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.dialog_cpsdk_payment_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets each failed lookup break out while id still holds the ID being
   * searched, so the exception names the first missing view in the order button, icon,
   * description, status.
   */
  public static DialogCpsdkPaymentFinishBinding bind(final View view) {
    int id;
    missingId: {
      id = R.id.button_finish;
      final Button buttonFinish = ViewBindings.findChildViewById(view, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.icon_status;
      final ImageView iconStatus = ViewBindings.findChildViewById(view, id);
      if (iconStatus == null) {
        break missingId;
      }

      // Reached only after the button and icon are found; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      final ConstraintLayout root = (ConstraintLayout) view;

      id = R.id.text_description;
      final TextView textDescription = ViewBindings.findChildViewById(view, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_status;
      final TextView textStatus = ViewBindings.findChildViewById(view, id);
      if (textStatus == null) {
        break missingId;
      }

      return new DialogCpsdkPaymentFinishBinding((ConstraintLayout) view, buttonFinish, iconStatus,
          root, textDescription, textStatus);
    }
    // Turns the numeric ID into its full resource name so the error message is readable.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
