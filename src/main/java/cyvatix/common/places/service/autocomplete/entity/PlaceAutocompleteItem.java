/*
 * Holds one place suggestion, built through Builder, with Gson names given for the state code and
 * index strings. Type, code and name come straight from fields. City and country code and name go
 * through a delegate chosen from the type when the item is built, and the delegate is handed the
 * item itself. Equality and hash use only type and code. The type "empty" marks the sentinel item
 * that isEmpty reports.
 */
package cyvatix.common.places.service.autocomplete.entity;

import androidx.annotation.Nullable;

import cyvatix.common.places.service.autocomplete.factory.AutocompleteDelegate;
import cyvatix.common.places.service.autocomplete.factory.AutocompleteDelegateFactory;
import cyvatix.common.places.service.entity.Cases;
import cyvatix.common.places.service.entity.Coordinates;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class PlaceAutocompleteItem implements AutocompleteItem {

  /**
   * Separator for index strings; PlacesDatabaseModel splits its stored index strings on the same
   * comma.
   */
  public static final String INDEX_STRINGS_DELIMITER = ",";

  /**
   * Fixed at construction from the builder's type, so later writes to the public typeField do not
   * change which delegate the four city and country getters use.
   */
  private final AutocompleteDelegate delegate;

  public String typeField;
  @Nullable public String codeField;
  @Nullable public String nameField;
  @Nullable public String cityCodeField;
  @Nullable public String cityNameField;
  @Nullable public String countryCodeField;
  @Nullable public String countryNameField;

  @SerializedName("state_code") @Nullable
  private final String stateCode;

  @SerializedName("index_strings") @Nullable
  private final List<String> indexStrings;

  private final int weight;

  @Nullable
  private final String mainAirportName;

  private final Cases cases;

  @Nullable
  private final Coordinates coordinates;

  private boolean searchable = true;

  /**
   * Only the type is set, so every other field is null, weight is 0 and searchable is false;
   * isEmpty() is true for this item.
   */
  public static PlaceAutocompleteItem emptyData() {
    return new Builder().type("empty").build();
  }

  private PlaceAutocompleteItem(Builder builder) {

    // The factory gets builder.type exactly as set, including null when type() was never called.
    this.delegate = AutocompleteDelegateFactory.createDelegate(builder.type);

    typeField = builder.type;
    codeField = builder.code;
    nameField = builder.name;
    cityCodeField = builder.cityCode;
    cityNameField = builder.cityName;
    countryCodeField = builder.countryCode;
    coordinates = builder.coordinates;
    countryNameField = builder.countryName;
    stateCode = builder.stateCode;
    indexStrings = builder.indexStrings;
    weight = builder.weight;

    // Replaces the field's initializer with the builder's value, which stays false unless
    // searchable(true) was called.
    searchable = builder.searchable;
    mainAirportName = builder.mainAirportName;
    cases = builder.cases;
  }

  public String getType() {
    return typeField;
  }

  @Nullable
  public String getCode() {
    return codeField;
  }

  @Nullable
  public String getName() {
    return nameField;
  }

  @Nullable
  public String getCityCode() {
    // Unlike getCode and getName, this is resolved by the delegate with this item as its argument,
    // not read from cityCodeField directly.
    return delegate.getCityCode(this);
  }

  @Nullable
  public String getCityName() {
    return delegate.getCityName(this);
  }

  @Nullable
  public String getCountryCode() {
    return delegate.getCountryCode(this);
  }

  @Nullable
  public String getCountryName() {
    return delegate.getCountryName(this);
  }

  @Nullable
  public String getStateCode() {
    return stateCode;
  }

  @Nullable
  public List<String> getIndexStrings() {
    return indexStrings;
  }

  public int getWeight() {
    return weight;
  }

  @Nullable
  public String getMainAirportName() {
    return mainAirportName;
  }

  @Nullable
  public Cases getCases() {
    return cases;
  }

  @Nullable
  public Coordinates getCoordinates() {
    return coordinates;
  }

  public boolean isEmpty() {
    // The constant comes first, so a null typeField gives false instead of throwing.
    return "empty".equals(typeField);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PlaceAutocompleteItem that = (PlaceAutocompleteItem) o;

    // typeField must be non-null here; codeField may be null, and two null codes count as equal.
    return typeField.equals(that.typeField) && Objects.equals(codeField, that.codeField);

  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal items hash alike; a null code adds 0, so type
    // "city" with no code hashes to "city".hashCode() * 31.
    int result = typeField.hashCode();
    result = 31 * result + (codeField != null ? codeField.hashCode() : 0);
    return result;
  }

  /**
   * Fields start as null, 0 and false, and each setter returns this for chaining. Each build()
   * makes a new item that holds the same list and object references the builder has, not copies.
   */
  public static final class Builder {
    private String type;
    private String code;
    private String name;
    private String cityCode;
    private String cityName;
    private String countryCode;
    private String countryName;
    private String stateCode;
    private List<String> indexStrings;
    private int weight;
    private boolean searchable;
    private String mainAirportName;
    private Cases cases;
    private Coordinates coordinates;

    public Builder type(String val) {
      type = val;
      return this;
    }

    public Builder code(String val) {
      code = val;
      return this;
    }

    public Builder name(String val) {
      name = val;
      return this;
    }

    public Builder cityCode(String val) {
      cityCode = val;
      return this;
    }

    public Builder cityName(String val) {
      cityName = val;
      return this;
    }

    public Builder countryCode(String val) {
      countryCode = val;
      return this;
    }

    public Builder searchable(boolean searchable) {
      this.searchable = searchable;
      return this;
    }

    public Builder countryName(String val) {
      countryName = val;
      return this;
    }

    public Builder indexStrings(List<String> val) {
      indexStrings = val;
      return this;
    }

    public Builder coordinates(Coordinates val) {
      coordinates = val;
      return this;
    }

    public Builder weight(int val) {
      weight = val;
      return this;
    }

    public Builder stateCode(String val) {
      stateCode = val;
      return this;
    }

    public Builder mainAirportName(String val) {
      mainAirportName = val;
      return this;
    }

    public Builder cases(Cases val) {
      cases = val;
      return this;
    }

    public PlaceAutocompleteItem build() {
      return new PlaceAutocompleteItem(this);
    }
  }
}
