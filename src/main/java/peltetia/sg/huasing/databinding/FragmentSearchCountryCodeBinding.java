/*
 * Exposes the country-code search layout's RecyclerView and its tvNoItem text view, and offers
 * inflate and bind factories. Overloads without a component use DataBindingUtil's default
 * component. Each factory ends in a call that looks the layout up by
 * R.layout.fragment_search_country_code and casts the result to this type.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import peltetia.sg.huasing.R;

public abstract class FragmentSearchCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCountryCode;

  @NonNull
  public final TextView tvNoItem;

  /**
   * Takes the two views that the concrete binding has already found in the inflated tree, and
   * stores them as public fields.
   */
  protected FragmentSearchCountryCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCountryCode, TextView tvNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountryCode = rvCountryCode;
    this.tvNoItem = tvNoItem;
  }

  @NonNull
  public static FragmentSearchCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflates into root, attaching only when attachToRoot is true, with the given component.
    return (FragmentSearchCountryCodeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_search_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attachment, the caller must place the returned root view itself.
    return (FragmentSearchCountryCodeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_search_country_code, null, false, component);
  }

  public static FragmentSearchCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchCountryCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentSearchCountryCodeBinding)bind(component, view, R.layout.fragment_search_country_code);
  }
}
