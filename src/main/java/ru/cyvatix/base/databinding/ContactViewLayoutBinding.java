/*
 * Binds contact_view_layout, which inflates straight into a required parent. The parent becomes
 * the root, and bind then finds the email and phone input layouts among its children, failing on
 * the first one missing.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.cyvatix.base.R;
import ru.cyvatix.ui.views.TextInputLayout;

public final class ContactViewLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextInputLayout etEmail;

  @NonNull
  public final TextInputLayout etPhone;

  public ContactViewLayoutBinding(@NonNull View rootView, @NonNull TextInputLayout etEmail,
      @NonNull TextInputLayout etPhone) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the children to the parent, which is why the parent, not an inflated root, is
    // handed to bind.
    inflater.inflate(R.layout.contact_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ContactViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Email is checked before phone, so if both are absent the exception names etEmail; whenever
    // the block is left by break, id holds the last id tried.
    missingId: {
      id = R.id.etEmail;
      TextInputLayout etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputLayout etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      return new ContactViewLayoutBinding(rootView, etEmail, etPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
