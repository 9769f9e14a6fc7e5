/*
 * Gives typed access to the image and the close button of the popup_ads layout. The inflate
 * overloads all reach DataBindingUtil.inflate with R.layout.popup_ads, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The bind overloads wrap a view
 * that was already inflated from that layout. The fields are final and are set once by the
 * protected constructor.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import peltetia.sg.huasing.R;

/**
 * Binding for popup_ads, holding its 2 views with ids. It declares no variables.
 */
public abstract class PopupAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * The image and button arrive from the subclass and are stored without checks. _localFieldCount
   * is passed on to ViewDataBinding.
   */
  protected PopupAdsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAds,
      AppCompatButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAds = ivAds;
    this.btnClose = btnClose;
  }

  @NonNull
  public static PopupAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout becomes a child of root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (PopupAdsBinding)DataBindingUtil.inflate(inflater, R.layout.popup_ads, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the returned root has no layout parameters from a container until the caller
    // adds it.
    return (PopupAdsBinding)DataBindingUtil.inflate(inflater, R.layout.popup_ads, null, false, component);
  }

  public static PopupAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupAdsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only if view is the root of a popup_ads layout, because the inherited bind
    // selects the binding from R.layout.popup_ads.
    return (PopupAdsBinding)bind(component, view, R.layout.popup_ads);
  }
}
