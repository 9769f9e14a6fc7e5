/*
 * Carries the arguments of the request-for-quote product screen between a Bundle and typed fields.
 * fromBundle reads each key, keeps the -1 default for productId and throws when productPurpose,
 * tabPurpose or productName is missing. toBundle writes all four back under the same keys, so a
 * round trip gives an equal object. Builder starts either from the three required values or from
 * an existing instance, lets any field be replaced, and build copies the fields into a new object.
 */
package peltetia.sg.huasing.feature.request4quote;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * productId is optional (-1 when missing); productPurpose, tabPurpose and productName are
 * required, as in ProductDetailFragmentDirections, and fromBundle throws when one is missing.
 */
public class RequestQuoteProductFragmentArgs {
  /**
   * -1 stands for "no product id" when the key is absent.
   */
  private int productId = -1;

  private int productPurpose;

  private int tabPurpose;

  @NonNull
  private String productName;

  private RequestQuoteProductFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RequestQuoteProductFragmentArgs fromBundle(Bundle bundle) {
    RequestQuoteProductFragmentArgs __result = new RequestQuoteProductFragmentArgs();
    bundle.setClassLoader(RequestQuoteProductFragmentArgs.class.getClassLoader());
    // An explicit value replaces the default, even when that value is -1.
    if (bundle.containsKey("productId")) {
      __result.productId = bundle.getInt("productId");
    }
    // Missing required ints throw instead of taking the 0 that getInt would return.
    if (bundle.containsKey("productPurpose")) {
      __result.productPurpose = bundle.getInt("productPurpose");
    } else {
      throw new IllegalArgumentException("Required argument \"productPurpose\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tabPurpose")) {
      __result.tabPurpose = bundle.getInt("tabPurpose");
    } else {
      throw new IllegalArgumentException("Required argument \"tabPurpose\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("productName")) {
      // A key that is present with a null value is also rejected, so objects read here never hold
      // a null name.
      __result.productName = bundle.getString("productName");
      if (__result.productName == null) {
        throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getProductId() {
    return productId;
  }

  public int getProductPurpose() {
    return productPurpose;
  }

  public int getTabPurpose() {
    return tabPurpose;
  }

  @NonNull
  public String getProductName() {
    return productName;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // productId is always written, even at -1, so fromBundle on the result finds every key.
    __result.putInt("productId", this.productId);
    __result.putInt("productPurpose", this.productPurpose);
    __result.putInt("tabPurpose", this.tabPurpose);
    __result.putString("productName", this.productName);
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
    RequestQuoteProductFragmentArgs that = (RequestQuoteProductFragmentArgs) object;
    if (productId != that.productId) {
      return false;
    }
    if (productPurpose != that.productPurpose) {
      return false;
    }
    if (tabPurpose != that.tabPurpose) {
      return false;
    }
    if (productName != null ? !productName.equals(that.productName) : that.productName != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: productId -1, productPurpose 2 and tabPurpose 3 give 30, 932 and then 28895 before
    // the name's hash is folded in; overflow wraps as in any Java int arithmetic.
    result = 31 * result + productId;
    result = 31 * result + productPurpose;
    result = 31 * result + tabPurpose;
    result = 31 * result + (productName != null ? productName.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequestQuoteProductFragmentArgs{"
        + "productId=" + productId
        + ", productPurpose=" + productPurpose
        + ", tabPurpose=" + tabPurpose
        + ", productName=" + productName
        + "}";
  }

  public static class Builder {
    private int productId = -1;

    private int productPurpose;

    private int tabPurpose;

    @NonNull
    private String productName;

    /**
     * Copies every field, so build gives an object equal to original until a setter changes one.
     */
    public Builder(RequestQuoteProductFragmentArgs original) {
      this.productId = original.productId;
      this.productPurpose = original.productPurpose;
      this.tabPurpose = original.tabPurpose;
      this.productName = original.productName;
    }

    /**
     * productId stays -1 unless setProductId is called.
     */
    public Builder(int productPurpose, int tabPurpose, @NonNull String productName) {
      this.productPurpose = productPurpose;
      this.tabPurpose = tabPurpose;
      this.productName = productName;
      // The annotation does not stop Java callers from passing null, so the check throws when the
      // builder is created.
      if (this.productName == null) {
        throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
      }
    }

    @NonNull
    public RequestQuoteProductFragmentArgs build() {
      // Each build returns a new instance, so later setter calls leave results that were already
      // built unchanged.
      RequestQuoteProductFragmentArgs result = new RequestQuoteProductFragmentArgs();
      result.productId = this.productId;
      result.productPurpose = this.productPurpose;
      result.tabPurpose = this.tabPurpose;
      result.productName = this.productName;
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

    @NonNull
    public Builder setTabPurpose(int tabPurpose) {
      this.tabPurpose = tabPurpose;
      return this;
    }

    @NonNull
    public Builder setProductName(@NonNull String productName) {
      // Same null rule as the constructor, so a builder never holds a null name.
      if (productName == null) {
        throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
      }
      this.productName = productName;
      return this;
    }

    public int getProductId() {
      return productId;
    }

    public int getProductPurpose() {
      return productPurpose;
    }

    public int getTabPurpose() {
      return tabPurpose;
    }

    @NonNull
    public String getProductName() {
      return productName;
    }
  }
}
