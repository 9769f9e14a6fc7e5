/*
 * Gives callers typed access to the four id-bearing views of the item_product layout, either by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate overload
 * ends in DataBindingUtil.inflate with R.layout.item_product, and both bind overloads end in the
 * inherited bind with the same layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the constructor,
 * which a concrete subclass calls after locating the views.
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
 * Binding for item_product, holding its 4 views with ids. It declares no variables.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSerialNumber;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The four views are stored exactly as passed.
   */
  protected ItemProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct,
      TextView tvProductName,
      TextView tvModel,
      TextView tvSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvModel = tvModel;
    this.tvSerialNumber = tvSerialNumber;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root. When false, root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ItemProductBinding)DataBindingUtil.inflate(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and false, so the returned root view has no parent and must be added to a
    // container by the caller.
    return (ItemProductBinding)DataBindingUtil.inflate(inflater, R.layout.item_product, null, false, component);
  }

  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of an item_product layout, because the inherited bind
    // resolves the binding class from the layout id passed here.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
