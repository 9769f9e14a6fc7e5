/*
 * Carries two string arguments, a url and a toolbar title, between a Bundle and a typed object.
 * fromBundle reads and checks both keys and throws IllegalArgumentException when either key is
 * absent or maps to null. toBundle writes the two values back into a new Bundle. The nested
 * Builder makes a new instance from explicit values or from an existing instance, and it checks
 * for null on construction and in each setter. equals, hashCode and toString all use the same two
 * fields in the same order.
 */
package peltetia.sg.huasing.feature.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class ProductCatalogFragmentArgs {
  @NonNull
  private String url;

  @NonNull
  private String toolbarTitle;

  /**
   * Private, so instances only come from fromBundle or Builder.build, and both of those fill both
   * fields.
   */
  private ProductCatalogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProductCatalogFragmentArgs fromBundle(Bundle bundle) {
    ProductCatalogFragmentArgs __result = new ProductCatalogFragmentArgs();
    // Gives the bundle this app's class loader for any unparcelling it does when its values are
    // first read.
    bundle.setClassLoader(ProductCatalogFragmentArgs.class.getClassLoader());
    // A key that is present but maps to null is rejected the same way as a missing key, so both
    // fields are non-null once this returns. url is checked first, so a bundle that lacks both
    // keys fails with the url message before toolbarTitle is looked at.
    if (bundle.containsKey("url")) {
      __result.url = bundle.getString("url");
      if (__result.url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("toolbarTitle")) {
      __result.toolbarTitle = bundle.getString("toolbarTitle");
      if (__result.toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getUrl() {
    return url;
  }

  @NonNull
  public String getToolbarTitle() {
    return toolbarTitle;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Uses the same key strings that fromBundle reads, so fromBundle(args.toBundle()) gives an
    // object equal to args.
    __result.putString("url", this.url);
    __result.putString("toolbarTitle", this.toolbarTitle);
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
    ProductCatalogFragmentArgs that = (ProductCatalogFragmentArgs) object;
    if (url != null ? !url.equals(that.url) : that.url != null) {
        return false;
    }
    if (toolbarTitle != null ? !toolbarTitle.equals(that.toolbarTitle) : that.toolbarTitle != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Works out to 31 * (31 * 1 + url.hashCode()) + toolbarTitle.hashCode(). It folds in the same
    // two fields that equals compares, so equal objects hash alike.
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (toolbarTitle != null ? toolbarTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductCatalogFragmentArgs{"
        + "url=" + url
        + ", toolbarTitle=" + toolbarTitle
        + "}";
  }

  public static class Builder {
    @NonNull
    private String url;

    @NonNull
    private String toolbarTitle;

    /**
     * Reads original's fields directly, so passing null throws NullPointerException instead of
     * IllegalArgumentException.
     */
    public Builder(ProductCatalogFragmentArgs original) {
      this.url = original.url;
      this.toolbarTitle = original.toolbarTitle;
    }

    /**
     * Both values are checked here and in the setters, so a Builder made this way never holds a
     * null field.
     */
    public Builder(@NonNull String url, @NonNull String toolbarTitle) {
      this.url = url;
      if (this.url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.toolbarTitle = toolbarTitle;
      if (this.toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
    }

    @NonNull
    public ProductCatalogFragmentArgs build() {
      // Copies the current values into a new instance, so later setter calls on this builder do
      // not change an object it has already returned.
      ProductCatalogFragmentArgs result = new ProductCatalogFragmentArgs();
      result.url = this.url;
      result.toolbarTitle = this.toolbarTitle;
      return result;
    }

    @NonNull
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.url = url;
      return this;
    }

    @NonNull
    public Builder setToolbarTitle(@NonNull String toolbarTitle) {
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.toolbarTitle = toolbarTitle;
      return this;
    }

    @NonNull
    public String getUrl() {
      return url;
    }

    @NonNull
    public String getToolbarTitle() {
      return toolbarTitle;
    }
  }
}
