/*
 * Typed holder for the nineteen id'd views of fragment_home: a ViewPager, two TabLayouts, a
 * NestedScrollView, four RecyclerViews, four MaterialButtons, three ConstraintLayout Groups and
 * four TextViews. The static inflate overloads reduce to DataBindingUtil.inflate with this layout;
 * they default the component and, when no parent is given, inflate detached. bind wraps an already
 * inflated root. All results are cast from the library's return, which is the layout's
 * implementing subclass. The protected constructor is where that subclass supplies every view.
 */
package peltetia.sg.huasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_home: banner pager, tabs, the sale, rent and transportation rows with their
 * groups and empty texts, the repair services and call us. It declares no variables.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MaterialButton btnCallUs;
    @NonNull
    public final MaterialButton btnViewEquipment4Rent;
    @NonNull
    public final MaterialButton btnViewEquipment4Sale;
    @NonNull
    public final MaterialButton btnViewService;
    /**
     * A Group sets the visibility of every view it references, so one call can show or hide a
     * whole section.
     */
    @NonNull
    public final Group groupRent;
    @NonNull
    public final Group groupSale;
    @NonNull
    public final Group groupTransportation;
    /**
     * Separate from tabLayout below; both are TabLayouts taken from their own slots.
     */
    @NonNull
    public final TabLayout indicator;
    @NonNull
    public final NestedScrollView nsvProduct;
    @NonNull
    public final RecyclerView rcvTransportationService;
    /**
     * rvProductForRent and rvProductForSale are separate lists; this class holds only the
     * RecyclerViews and sets no adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView rvProductForRent;
    @NonNull
    public final RecyclerView rvProductForSale;
    @NonNull
    public final RecyclerView rvRepairMaintenance;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvNoItemRent;
    @NonNull
    public final TextView tvNoItemSale;
    @NonNull
    public final TextView tvNoItemService;
    @NonNull
    public final TextView tvSearchProduct;
    @NonNull
    public final ViewPager vpBanner;

    /**
     * Parameters follow the field order, which is alphabetical, not the slot order the subclass
     * maps. Its call must keep the two in step, since swapping two arguments of the same type
     * would still compile.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnCallUs,
        MaterialButton btnViewEquipment4Rent,
        MaterialButton btnViewEquipment4Sale,
        MaterialButton btnViewService,
        Group groupRent,
        Group groupSale,
        Group groupTransportation,
        TabLayout indicator,
        NestedScrollView nsvProduct,
        RecyclerView rcvTransportationService,
        RecyclerView rvProductForRent,
        RecyclerView rvProductForSale,
        RecyclerView rvRepairMaintenance,
        TabLayout tabLayout,
        TextView tvNoItemRent,
        TextView tvNoItemSale,
        TextView tvNoItemService,
        TextView tvSearchProduct,
        ViewPager vpBanner) {
        // Fields are assigned once here; _localFieldCount is 0 for this layout as it has no
        // observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallUs = btnCallUs;
        this.btnViewEquipment4Rent = btnViewEquipment4Rent;
        this.btnViewEquipment4Sale = btnViewEquipment4Sale;
        this.btnViewService = btnViewService;
        this.groupRent = groupRent;
        this.groupSale = groupSale;
        this.groupTransportation = groupTransportation;
        this.indicator = indicator;
        this.nsvProduct = nsvProduct;
        this.rcvTransportationService = rcvTransportationService;
        this.rvProductForRent = rvProductForRent;
        this.rvProductForSale = rvProductForSale;
        this.rvRepairMaintenance = rvRepairMaintenance;
        this.tabLayout = tabLayout;
        this.tvNoItemRent = tvNoItemRent;
        this.tvNoItemSale = tvNoItemSale;
        this.tvNoItemService = tvNoItemService;
        this.tvSearchProduct = tvSearchProduct;
        this.vpBanner = vpBanner;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding)androidx.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach: the root is created without parent layout params and must be
        // added by the caller.
        return (FragmentHomeBinding)androidx.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, peltetia.sg.huasing.R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works on a root that is already inflated; nothing is inflated here, so the nineteen ids
        // must be present under the view.
        return (FragmentHomeBinding)bind(bindingComponent, view, peltetia.sg.huasing.R.layout.fragment_home);
    }
}
