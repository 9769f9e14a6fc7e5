/*
 * Gives typed access to three views of the item_product_home layout: an image and two text views.
 * The static inflate overloads create the layout through DataBindingUtil.inflate, and the bind
 * overloads wrap a view that already exists. Both paths use R.layout.item_product_home, and when
 * no component is given they use DataBindingUtil.getDefaultComponent(). The constructor is
 * protected, so instances come only from a subclass that finds the views and passes them in.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import peltetia.sg.huasing.R;

/**
 * Binding for item_product_home, holding its 3 views with ids. It declares no variables.
 */
public abstract class ItemProductHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvModel;

  /**
   * The three views are kept as final fields. _localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  protected ItemProductHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct,
      TextView tvProductName,
      TextView tvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvModel = tvModel;
  }

  @NonNull
  public static ItemProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot true
    // the inflated tree is added to root, and with false root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ItemProductHomeBinding)DataBindingUtil.inflate(inflater, R.layout.item_product_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null parent and false mean the returned root has no parent and no container layout
    // parameters.
    return (ItemProductHomeBinding)DataBindingUtil.inflate(inflater, R.layout.item_product_home, null, false, component);
  }

  public static ItemProductHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result is cast to ItemProductHomeBinding, which holds only if view was inflated from
    // item_product_home.
    return (ItemProductHomeBinding)bind(component, view, R.layout.item_product_home);
  }
}
