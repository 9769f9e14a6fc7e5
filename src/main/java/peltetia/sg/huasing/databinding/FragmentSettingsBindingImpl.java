/*
 * Implements the settings binding. The constructor has mapBindings collect seven views: the root,
 * the version TextView and the five controls with ids. It hands five to the base, keeps two, then
 * schedules a pass. setVersion or setVariable records the value and sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings snapshots and clears both bits under the lock, and
 * writes the version into the TextView when either bit was set.
 */
package peltetia.sg.huasing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import peltetia.sg.huasing.R;

/**
 * Binds version to the version text; every other view is only looked up.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAboutUs, 2);
        sViewsWithIds.put(R.id.btnTermsConditions, 3);
        sViewsWithIds.put(R.id.btnPrivacyPolicy, 4);
        sViewsWithIds.put(R.id.btnCallUs, 5);
        // These indices are the slots the constructor reads. Slot 1 is not listed here and is read
        // as the version TextView, and slot 0 is the root, giving 7 entries in all.
        sViewsWithIds.put(R.id.btnLogOut, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the index order: about 2, call 5,
        // log-out 6, privacy 4, terms 3. Changing the map above means changing these casts too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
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
        // The id must match the one setVersion passes to notifyPropertyChanged. Any other id is
        // ignored and the method returns false.
        if (8 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The bit is set before the rebind request, so the scheduled executeBindings sees it.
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
            // The flags are read and cleared under the lock, so a setVersion arriving during this
            // pass leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;
        java.lang.String text = null;

        // The 0x3 mask covers both bits. After setVersion("1.2") the flags are 0x1, 0x1 & 0x3 is
        // nonzero, and the text becomes "1.2". After invalidateAll the flags are 0x2 and the
        // current version is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
                // read version
                text = version;
        }
        // A null version clears the text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
