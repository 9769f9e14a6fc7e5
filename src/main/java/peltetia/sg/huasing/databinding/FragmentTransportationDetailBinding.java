/*
 * Declares the typed binding for fragment_transportation_detail. It has public fields for the
 * image ViewPager, its TabLayout indicator, the detail RecyclerView, and the quote and call
 * buttons. It also holds a bindable Transportation whose setter a subclass implements. The inflate
 * overloads pass that layout id to DataBindingUtil, with the shorter ones filling in its default
 * component. bind wraps a view already inflated from the layout.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import peltetia.sg.app.model.transportation.Transportation;

/**
 * Holds the detail screen's image pager, indicator, spec rows and buttons, plus the transportation
 * shown in the title.
 */
public abstract class FragmentTransportationDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MaterialButton btnCallUs;
    @NonNull
    public final MaterialButton btnRequest4Quote;
    @NonNull
    public final TabLayout indicator;
    @NonNull
    public final RecyclerView rvProductDetail;
    @NonNull
    public final ViewPager vpImageProduct;
    /**
     * Null until setTransportation runs; getTransportation returns whatever was last set,
     * including null.
     */
    @Bindable
    protected Transportation mTransportation;

    /**
     * The subclass hands over the views after mapping, and this constructor only stores them.
     * _localFieldCount is the number of observable fields the base will track.
     */
    protected FragmentTransportationDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnCallUs,
        MaterialButton btnRequest4Quote,
        TabLayout indicator,
        RecyclerView rvProductDetail,
        ViewPager vpImageProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallUs = btnCallUs;
        this.btnRequest4Quote = btnRequest4Quote;
        this.indicator = indicator;
        this.rvProductDetail = rvProductDetail;
        this.vpImageProduct = vpImageProduct;
    }

    /**
     * Implementations must store the value in mTransportation so that getTransportation returns
     * it.
     */
    public abstract void setTransportation(@Nullable Transportation transportation);

    @Nullable
    public Transportation getTransportation() {
        return mTransportation;
    }

    @NonNull
    public static FragmentTransportationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated root is added to root; if false, root only lends
        // its layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransportationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTransportationDetailBinding)androidx.databinding.DataBindingUtil.<FragmentTransportationDetailBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_transportation_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTransportationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransportationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach binding.getRoot() itself.
        return (FragmentTransportationDetailBinding)androidx.databinding.DataBindingUtil.<FragmentTransportationDetailBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_transportation_detail, null, false, bindingComponent);
    }
    public static FragmentTransportationDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransportationDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the fragment_transportation_detail id so DataBindingUtil builds this binding class
        // for the view.
        return (FragmentTransportationDetailBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_transportation_detail);
    }
}
