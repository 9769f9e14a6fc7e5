/*
 * Exposes the brand filter layout's RecyclerView and gives static ways to inflate or bind that
 * layout. Every overload ends in DataBindingUtil with R.layout.fragment_product_filter_brand and
 * casts the result to this type. The forms without a component argument pass the default
 * DataBindingComponent.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import peltetia.sg.huasing.R;

/**
 * Binding for fragment_product_filter_brand, holding its one view with an id. It declares no variables.
 */
public abstract class FragmentProductFilterBrandBinding extends ViewDataBinding {
  /**
   * The only view with an id in this layout.
   */
  @NonNull
  public final RecyclerView rvSelectTypes;

  protected FragmentProductFilterBrandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelectTypes) {
    // _localFieldCount is the number of observable slots the subclass watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectTypes = rvSelectTypes;
  }

  @NonNull
  public static FragmentProductFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return (FragmentProductFilterBrandBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_product_filter_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return (FragmentProductFilterBrandBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_product_filter_brand, null, false, component);
  }

  public static FragmentProductFilterBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProductFilterBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding already attached to the view if there is one; otherwise it binds the
    // view as the root of this layout.
    return (FragmentProductFilterBrandBinding)bind(component, view, R.layout.fragment_product_filter_brand);
  }
}
