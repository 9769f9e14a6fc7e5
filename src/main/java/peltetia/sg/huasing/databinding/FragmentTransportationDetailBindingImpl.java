/*
 * Implements the detail binding. mapBindings collects seven views: the root LinearLayout, the
 * title TextView and five views with ids. The constructor passes five to the base, keeps the other
 * two, then schedules a first pass. setTransportation sets flag 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears both under the lock and, if either was set, writes the
 * transportation's type into the title. Only the title reflects the variable; the pager, list and
 * buttons are not touched here.
 */
package peltetia.sg.huasing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import peltetia.sg.huasing.R;

/**
 * Binds transportation.transportation_type to the title text; every other view is only looked up.
 */
public class FragmentTransportationDetailBindingImpl extends FragmentTransportationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpImageProduct, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.rvProductDetail, 4);
        sViewsWithIds.put(R.id.btnRequest4Quote, 5);
        // Slots 2 to 6 match the casts in the constructor. Slot 1 is read as the title TextView
        // and slot 0 as the root, giving 7 entries.
        sViewsWithIds.put(R.id.btnCallUs, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentTransportationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransportationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: call 6, quote 5, indicator 3, list
        // 4, pager 2. Any edit to the map above must be mirrored here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind with a bit separate from the variable's 0x1, so
                // executeBindings can handle both with one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id matches the one setTransportation sends to notifyPropertyChanged. A variable of
        // another type fails the cast with ClassCastException before anything is stored.
        if (10 == variableId) {
            setTransportation((peltetia.sg.app.model.transportation.Transportation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransportation(@Nullable peltetia.sg.app.model.transportation.Transportation Transportation) {
        this.mTransportation = Transportation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the property id are told before the view update is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a change made during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        peltetia.sg.app.model.transportation.Transportation transportation = mTransportation;
        java.lang.String text = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // After setTransportation(t) the flags are 0x1, the mask passes, and text becomes
                // t.getTransportation_type(). A null type also leaves text null.
                if (transportation != null) {
                    // read transportation.transportation_type
                    text = transportation.getTransportation_type();
                }
        }
        // A null transportation clears the title.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
