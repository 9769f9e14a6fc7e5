/*
 * Gives typed access to the three id'd views of the fragment_photo_preview layout: a ViewPager, a
 * close ImageView and a status text view. All the inflate and bind factories pass
 * R.layout.fragment_photo_preview to DataBindingUtil, and the shorter overloads supply the default
 * DataBindingComponent. The binding declares no variables, so the caller fills these views itself.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import peltetia.sg.huasing.R;

/**
 * Binding for fragment_photo_preview, holding its 3 views with ids. It declares no variables.
 */
public abstract class FragmentPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpPhotos;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatTextView tvStatusPhotos;

  /**
   * Each field is final and set once here. The concrete subclass passes the views in the order
   * pager, close button, status text.
   */
  protected FragmentPhotoPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpPhotos,
      ImageView btnClose,
      AppCompatTextView tvStatusPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpPhotos = vpPhotos;
    this.btnClose = btnClose;
    this.tvStatusPhotos = tvStatusPhotos;
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a root ends here. The cast relies on DataBindingUtil returning the
   * binding class mapped to this layout.
   */
  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentPhotoPreviewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_photo_preview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentPhotoPreviewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_photo_preview, null, false, component);
  }

  public static FragmentPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one.
   */
  public static FragmentPhotoPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentPhotoPreviewBinding)bind(component, view, R.layout.fragment_photo_preview);
  }
}
