/*
 * Wraps the Google Pay button layout, whose root is a RelativeLayout with no children bound by ID.
 * inflate creates the layout and optionally attaches it, and bind only checks for null and casts
 * the root.
 */
package ru.quasavia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ru.quasavia.sdk.R;

public final class LayoutGooglepayButtonBinding {
  private final RelativeLayout rootView;

  private LayoutGooglepayButtonBinding(final RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static LayoutGooglepayButtonBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGooglepayButtonBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.layout_googlepay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, it performs no child lookups; a null view throws
   * NullPointerException with message "rootView", and a root that is not a RelativeLayout throws
   * ClassCastException.
   */
  public static LayoutGooglepayButtonBinding bind(final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGooglepayButtonBinding((RelativeLayout) rootView);
  }
}
