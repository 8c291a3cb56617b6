/*
 * Wraps the button_all_documents layout, whose root is itself the all-documents text view, so the
 * binding exposes one TextView under two fields.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class ButtonAllDocumentsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvAllDocuments;

  public ButtonAllDocumentsBinding(@NonNull TextView rootView, @NonNull TextView tvAllDocuments) {
    this.rootView = rootView;
    this.tvAllDocuments = tvAllDocuments;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonAllDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonAllDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached after inflation just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.button_all_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonAllDocumentsBinding bind(@NonNull View rootView) {
    // Bind does no id lookups, so this explicit check is the only guard that reports a null root
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, since any other view type fails this cast; tvAllDocuments and
    // rootView refer to the same object.
    TextView tvAllDocuments = (TextView) rootView;

    return new ButtonAllDocumentsBinding((TextView) rootView, tvAllDocuments);
  }
}
