/*
 * Shows the Product's model as the title text and exposes the other views by id. setProduct stores
 * the product, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the flags,
 * takes getModel() from a non-null product and writes it to the title TextView. The root
 * LinearLayout and title are found in the constructor through a seven-slot array filled by
 * mapBindings. The flags are only touched inside synchronized(this), so a bit set by a setter is
 * not lost while a pass reads and clears them.
 */
package peltetia.sg.huasing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import peltetia.sg.huasing.R;

/**
 * Binds product.model to the title text; every other view is only looked up.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the id'd views at slots 2 to 6. Slot 0 is the root and slot 1 is the title
        // TextView, so 7 slots are requested below.
        sViewsWithIds.put(R.id.vpImageProduct, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.rvProductDetail, 4);
        sViewsWithIds.put(R.id.btnRequest4Quote, 5);
        sViewsWithIds.put(R.id.btnCallUs, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 5, 3, 4 and 2 follow the superclass order: call button, quote button,
        // indicator, list, pager. Swapping them would cast a slot to the wrong view type.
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
        // Forces a first pass, which runs with mProduct still null and so sets the title to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it overwrites the all-ones starting value.
                // executeBindings tests only mask 0x3, so the two act alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, and again after each setProduct
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled. A value that is not a Product throws ClassCastException, while
        // null is accepted. Any other id returns false.
        if (4 == variableId) {
            setProduct((peltetia.sg.app.model.product.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable peltetia.sg.app.model.product.Product Product) {
        // The value is stored before the bit is set, so the following pass reads it.
        // notifyPropertyChanged(4) informs property listeners separately from the view rebind.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setProduct arriving mid-pass sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        peltetia.sg.app.model.product.Product product = mProduct;
        java.lang.String text = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The null check keeps getModel from being called on a missing product, so text
                // stays null.
                if (product != null) {
                    // read product.model
                    text = product.getModel();
                }
        }
        // A null product clears the title.
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when bit 0x1 or 0x2 is set. Otherwise the title keeps its previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
