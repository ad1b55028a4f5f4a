/*
 * Binds the views of the fast-payment dialog layout, which holds a Compose host and a drag-handle
 * image inside a ConstraintLayout root. inflate builds the layout, optionally adds it to a parent,
 * and hands it to bind. bind returns the binding only when both children are found, otherwise it
 * throws naming the missing ID.
 */
package ru.quasavia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.quasavia.sdk.R;

public final class DialogCpsdkPaymentSbpBinding {
  private final ConstraintLayout rootView;

  /**
   * Host for Compose content inside this view-based dialog; bind only finds it and sets no
   * content.
   */
  public final ComposeView composeView;

  public final ImageView imageDragHandle;

  public final ConstraintLayout root;

  private DialogCpsdkPaymentSbpBinding(final ConstraintLayout rootView,
      final ComposeView composeView, final ImageView imageDragHandle,
      final ConstraintLayout root) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.imageDragHandle = imageDragHandle;
    this.root = root;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static DialogCpsdkPaymentSbpBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the layout root, which bind needs;
   * the manual addView then attaches it, so parent must be non-null when attachToParent is true.
   */
  public static DialogCpsdkPaymentSbpBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.dialog_cpsdk_payment_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the Compose view first, then the drag handle; id is reassigned before each lookup so
   * the break leaves it naming the one that failed.
   */
  public static DialogCpsdkPaymentSbpBinding bind(final View view) {
    int id;
    missingId: {
      id = R.id.compose_view;
      final ComposeView composeView = ViewBindings.findChildViewById(view, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.image_drag_handle;
      final ImageView imageDragHandle = ViewBindings.findChildViewById(view, id);
      if (imageDragHandle == null) {
        break missingId;
      }

      // Cast after both lookups succeed; a non-ConstraintLayout root fails here with
      // ClassCastException.
      final ConstraintLayout root = (ConstraintLayout) view;

      return new DialogCpsdkPaymentSbpBinding((ConstraintLayout) view, composeView,
          imageDragHandle, root);
    }
    // getResourceName converts the ID into its full resource name for the exception message.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
