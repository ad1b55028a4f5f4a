/*
 * Binds the views of the Tinkoff Pay result dialog layout: a finish button, a status icon, and
 * description and status texts under a ConstraintLayout root. inflate creates the layout, attaches
 * it to a parent only on request, and passes it to bind. bind finds each child by ID in a fixed
 * order and throws NullPointerException naming the first absent ID, so a returned binding always
 * has every field set. The root is stored twice, as the private rootView and as the public root
 * field.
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

public final class DialogCpsdkPaymentTinkoffpayBinding {
  private final ConstraintLayout rootView;

  /**
   * Same view ID as the finish dialog's button; the two bindings differ only in the layout they
   * inflate.
   */
  public final Button buttonFinish;

  public final ImageView iconStatus;

  public final ConstraintLayout root;

  public final TextView textDescription;

  public final TextView textStatus;

  private DialogCpsdkPaymentTinkoffpayBinding(final ConstraintLayout rootView,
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

  /**
   * Returns the root typed as a plain View for code that does not need ConstraintLayout methods.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static DialogCpsdkPaymentTinkoffpayBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call so the result is the layout root;
   * attachToParent with a null parent makes addView throw.
   */
  public static DialogCpsdkPaymentTinkoffpayBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.dialog_cpsdk_payment_tinkoffpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break out of the labeled block leaves id pointing
   * at the missing view; for example, a layout without text_status reaches the throw with id equal
   * to R.id.text_status.
   */
  public static DialogCpsdkPaymentTinkoffpayBinding bind(final View view) {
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

      // A root of any other type throws ClassCastException, but only after the button and icon
      // lookups have passed.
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

      return new DialogCpsdkPaymentTinkoffpayBinding(
              (ConstraintLayout) view, buttonFinish, iconStatus, root, textDescription, textStatus);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
