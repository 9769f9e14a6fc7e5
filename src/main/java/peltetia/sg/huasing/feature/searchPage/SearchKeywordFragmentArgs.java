/*
 * Carries one optional int, productPurpose, between navigation destinations under the Bundle key
 * "product_purpose". fromBundle reads the value when the key is present and otherwise leaves 0.
 * toBundle always writes it back. Builder can start empty or from an existing instance and sets
 * the value before build. No argument is required, so fromBundle never throws for a missing key,
 * and an empty Bundle gives productPurpose 0.
 */
package peltetia.sg.huasing.feature.searchPage;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class SearchKeywordFragmentArgs {
  /**
   * Read from the "product_purpose" key that HomeFragmentDirections writes; 0 when it is missing.
   */
  private int productPurpose = 0;

  private SearchKeywordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SearchKeywordFragmentArgs fromBundle(Bundle bundle) {
    SearchKeywordFragmentArgs __result = new SearchKeywordFragmentArgs();
    bundle.setClassLoader(SearchKeywordFragmentArgs.class.getClassLoader());
    // The Bundle key differs from the field name. toBundle writes the same key, so both places
    // must change together.
    if (bundle.containsKey("product_purpose")) {
      __result.productPurpose = bundle.getInt("product_purpose");
    }
    return __result;
  }

  public int getProductPurpose() {
    return productPurpose;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putInt("product_purpose", this.productPurpose);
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
    SearchKeywordFragmentArgs that = (SearchKeywordFragmentArgs) object;
    if (productPurpose != that.productPurpose) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 + productPurpose, for example 31 for the default 0 and 33 for 2. Equal
    // purposes therefore give equal hashes, as equals requires.
    result = 31 * result + productPurpose;
    return result;
  }

  @Override
  public String toString() {
    return "SearchKeywordFragmentArgs{"
        + "productPurpose=" + productPurpose
        + "}";
  }

  public static class Builder {
    private int productPurpose = 0;

    public Builder(SearchKeywordFragmentArgs original) {
      this.productPurpose = original.productPurpose;
    }

    public Builder() {
    }

    @NonNull
    public SearchKeywordFragmentArgs build() {
      SearchKeywordFragmentArgs result = new SearchKeywordFragmentArgs();
      result.productPurpose = this.productPurpose;
      return result;
    }

    @NonNull
    public Builder setProductPurpose(int productPurpose) {
      this.productPurpose = productPurpose;
      return this;
    }

    public int getProductPurpose() {
      return productPurpose;
    }
  }
}
