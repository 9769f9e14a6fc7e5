/*
 * Abstract base for the popup_sort layout binding, exposing five numbered frame/text pairs as
 * final public fields that PopupSortBindingImpl fills once. The inflate overloads and bind are the
 * entry points. Those without a DataBindingComponent repeat the call with DataBindingUtil's
 * default component, and all of them resolve against R.layout.popup_sort.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import peltetia.sg.huasing.R;

/**
 * Binding for popup_sort, holding its 10 views with ids. It declares no variables.
 */
public abstract class PopupSortBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout viewSort0;

  @NonNull
  public final TextView tvSort0;

  @NonNull
  public final FrameLayout viewSort1;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final FrameLayout viewSort2;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final FrameLayout viewSort3;

  @NonNull
  public final TextView tvSort3;

  @NonNull
  public final FrameLayout viewSort4;

  @NonNull
  public final TextView tvSort4;

  /**
   * Views must arrive pair by pair, frame before text, from pair 0 to pair 4; the subclass passes
   * 0 local fields because nothing is observed.
   */
  protected PopupSortBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout viewSort0,
      TextView tvSort0,
      FrameLayout viewSort1,
      TextView tvSort1,
      FrameLayout viewSort2,
      TextView tvSort2,
      FrameLayout viewSort3,
      TextView tvSort3,
      FrameLayout viewSort4,
      TextView tvSort4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSort0 = viewSort0;
    this.tvSort0 = tvSort0;
    this.viewSort1 = viewSort1;
    this.tvSort1 = tvSort1;
    this.viewSort2 = viewSort2;
    this.tvSort2 = tvSort2;
    this.viewSort3 = viewSort3;
    this.tvSort3 = tvSort3;
    this.viewSort4 = viewSort4;
    this.tvSort4 = tvSort4;
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new view is added to root; when it is false, root is used only
    // for layout parameters. The cast assumes popup_sort yields this binding type.
    return (PopupSortBinding)DataBindingUtil.inflate(inflater, R.layout.popup_sort, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so the caller must place the returned root view.
    return (PopupSortBinding)DataBindingUtil.inflate(inflater, R.layout.popup_sort, null, false, component);
  }

  public static PopupSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupSortBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from popup_sort rather than inflating a new one.
    return (PopupSortBinding)bind(component, view, R.layout.popup_sort);
  }
}
