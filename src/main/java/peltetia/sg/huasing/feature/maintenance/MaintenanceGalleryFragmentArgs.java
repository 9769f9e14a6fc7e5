/*
 * Holds the two integer arguments, productId and productPurpose, that a destination reads from its
 * Bundle. fromBundle copies each key that is present over defaults of -1 and 0, and toBundle
 * always writes both keys back. Because of this, fromBundle(toBundle()) reproduces equal values.
 * Builder offers a mutable way to produce instances, since the constructor is private and the
 * fields have no setters.
 */
package peltetia.sg.huasing.feature.maintenance;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class MaintenanceGalleryFragmentArgs {
  private int productId = -1;
  private int productPurpose = 0;

  private MaintenanceGalleryFragmentArgs() {
  }

  @NonNull
  public static MaintenanceGalleryFragmentArgs fromBundle(Bundle bundle) {
    MaintenanceGalleryFragmentArgs __result = new MaintenanceGalleryFragmentArgs();
    // Sets the class loader on the Bundle before any reads. A null bundle throws
    // NullPointerException at this call.
    bundle.setClassLoader(MaintenanceGalleryFragmentArgs.class.getClassLoader());
    // A missing key leaves the default in place, so an empty Bundle yields productId -1 and
    // productPurpose 0.
    if (bundle.containsKey("productId")) {
      int productId = bundle.getInt("productId");
      __result.productId = productId;
    }
    if (bundle.containsKey("productPurpose")) {
      int productPurpose = bundle.getInt("productPurpose");
      __result.productPurpose = productPurpose;
    }
    return __result;
  }

  public int getProductId() {
    return this.productId;
  }

  public int getProductPurpose() {
    return this.productPurpose;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    __outBundle.putInt("productId", this.productId);
    __outBundle.putInt("productPurpose", this.productPurpose);
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    MaintenanceGalleryFragmentArgs that = (MaintenanceGalleryFragmentArgs) object;

    if (productId != that.productId) {
      return false;
    }
    if (productPurpose != that.productPurpose) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + productId;
    result = 31 * result + productPurpose;
    return result;
  }

  @Override
  public String toString() {
    return "MaintenanceGalleryFragmentArgs{"
        + "productId=" + productId
        + ", productPurpose=" + productPurpose
        + "}";
  }

  public static class Builder {
    private int productId = -1;
    private int productPurpose = 0;

    public Builder() {
    }

    /**
     * Copies both fields from an existing instance, so its values can be changed without altering
     * the original.
     */
    public Builder(MaintenanceGalleryFragmentArgs original) {
      this.productId = original.productId;
      this.productPurpose = original.productPurpose;
    }

    @NonNull
    public MaintenanceGalleryFragmentArgs build() {
      MaintenanceGalleryFragmentArgs result = new MaintenanceGalleryFragmentArgs();
      result.productId = this.productId;
      result.productPurpose = this.productPurpose;
      return result;
    }

    @NonNull
    public Builder setProductId(int productId) {
      this.productId = productId;
      return this;
    }

    @NonNull
    public Builder setProductPurpose(int productPurpose) {
      this.productPurpose = productPurpose;
      return this;
    }

    public int getProductId() {
      return this.productId;
    }

    public int getProductPurpose() {
      return this.productPurpose;
    }
  }
}
