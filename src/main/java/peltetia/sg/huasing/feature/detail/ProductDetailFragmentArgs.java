/*
 * Carries two optional int arguments, a product id and a product purpose, between a Bundle and a
 * typed object. A missing key leaves that field at its default, -1 for the id and 0 for the
 * purpose, so fromBundle does not throw on an empty bundle. The nested Builder starts from the
 * same defaults or copies an existing instance, and build returns a new object.
 */
package peltetia.sg.huasing.feature.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class ProductDetailFragmentArgs {
  /**
   * Stays -1 when fromBundle finds no "productId" key, and Builder starts from the same value.
   */
  private int productId = -1;

  private int productPurpose = 0;

  private ProductDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProductDetailFragmentArgs fromBundle(Bundle bundle) {
    ProductDetailFragmentArgs __result = new ProductDetailFragmentArgs();
    bundle.setClassLoader(ProductDetailFragmentArgs.class.getClassLoader());
    // Each key is read only when present. An empty bundle gives productId -1 and productPurpose 0,
    // and a bundle holding only "productPurpose" = 2 gives -1 and 2.
    if (bundle.containsKey("productId")) {
      __result.productId = bundle.getInt("productId");
    }
    if (bundle.containsKey("productPurpose")) {
      __result.productPurpose = bundle.getInt("productPurpose");
    }
    return __result;
  }

  public int getProductId() {
    return productId;
  }

  public int getProductPurpose() {
    return productPurpose;
  }

  @NonNull
  public Bundle toBundle() {
    // Always writes both keys, even at their defaults. Reading this bundle back with fromBundle
    // therefore takes the containsKey branch for each key and yields an equal object.
    Bundle __result = new Bundle();
    __result.putInt("productId", this.productId);
    __result.putInt("productPurpose", this.productPurpose);
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProductDetailFragmentArgs that = (ProductDetailFragmentArgs) object;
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
    // Example: id 5 and purpose 1 give 31 * (31 * 1 + 5) + 1 = 31 * 36 + 1 = 1117.
    result = 31 * result + productId;
    result = 31 * result + productPurpose;
    return result;
  }

  @Override
  public String toString() {
    return "ProductDetailFragmentArgs{"
        + "productId=" + productId
        + ", productPurpose=" + productPurpose
        + "}";
  }

  public static class Builder {
    private int productId = -1;

    private int productPurpose = 0;

    public Builder(ProductDetailFragmentArgs original) {
      this.productId = original.productId;
      this.productPurpose = original.productPurpose;
    }

    /**
     * Unless setters are called, this builder yields -1 and 0, the same result as fromBundle on an
     * empty bundle.
     */
    public Builder() {
    }

    @NonNull
    public ProductDetailFragmentArgs build() {
      ProductDetailFragmentArgs result = new ProductDetailFragmentArgs();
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
      return productId;
    }

    public int getProductPurpose() {
      return productPurpose;
    }
  }
}
