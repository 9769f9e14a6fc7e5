/*
 * Declares the typed binding for fragment_transportation_listing. It exposes the
 * SwipeRefreshLayout, the SmartNestedScrollView, the RecyclerView and the tvNoItem TextView, plus
 * a bindable int count whose setter a subclass implements. The inflate overloads pass that layout
 * id to DataBindingUtil and use its default component when none is given. bind wraps a view
 * already inflated from that layout.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import peltetia.sg.huasing.feature.productlisting.SmartNestedScrollView;

/**
 * Holds the transportation listing's refresh layout, scroll view, grid and empty text, plus the
 * total shown above the grid.
 */
public abstract class FragmentTransportationListingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final SmartNestedScrollView nsvTransportation;
    @NonNull
    public final RecyclerView rcvTransportation;
    @NonNull
    public final SwipeRefreshLayout srlTransportation;
    @NonNull
    public final TextView tvNoItem;
    /**
     * A primitive, so it reads 0 until setResult is called. The subclass derives both the results
     * text and its visibility from it.
     */
    @Bindable
    protected int mResult;

    /**
     * Stores the views the subclass looked up; _localFieldCount is how many observable fields the
     * base tracks.
     */
    protected FragmentTransportationListingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        SmartNestedScrollView nsvTransportation,
        RecyclerView rcvTransportation,
        SwipeRefreshLayout srlTransportation,
        TextView tvNoItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nsvTransportation = nsvTransportation;
        this.rcvTransportation = rcvTransportation;
        this.srlTransportation = srlTransportation;
        this.tvNoItem = tvNoItem;
    }

    /**
     * Implementations must write mResult so that getResult reports the same number.
     */
    public abstract void setResult(int result);

    public int getResult() {
        return mResult;
    }

    @NonNull
    public static FragmentTransportationListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root; if attachToRoot is false, the layout only takes root's layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransportationListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTransportationListingBinding)androidx.databinding.DataBindingUtil.<FragmentTransportationListingBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_transportation_listing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTransportationListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransportationListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params apply and the caller must
        // attach the root.
        return (FragmentTransportationListingBinding)androidx.databinding.DataBindingUtil.<FragmentTransportationListingBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_transportation_listing, null, false, bindingComponent);
    }
    public static FragmentTransportationListingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransportationListingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_transportation_listing, since that id selects which
        // binding class is created.
        return (FragmentTransportationListingBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_transportation_listing);
    }
}
