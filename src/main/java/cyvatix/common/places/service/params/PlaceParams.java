/*
 * Carries the key for findPlaceByCode: a code, the allowed types and whether only searchable rows
 * count. The varargs array is stored as passed. Equality covers all three fields.
 */
package cyvatix.common.places.service.params;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class PlaceParams {

  public boolean onlyInSearchable = false;

  public final String[] type;
  public final String code;

  /**
   * onlyInSearchable stays false, and code is not marked NonNull here, so equals and hashCode
   * allow a null code.
   */
  public PlaceParams(String code, String... type) {
    this.type = type;
    this.code = code;
  }

  public PlaceParams(@NonNull String code, boolean onlyInSearchable, String... type) {
    this.type = type;
    this.code = code;
    this.onlyInSearchable = onlyInSearchable;
  }

  public String[] getType() {
    return type;
  }

  public String getCode() {
    return code;
  }

  public boolean isOnlyInSearchable() {
    return onlyInSearchable;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PlaceParams that = (PlaceParams) o;

    if (onlyInSearchable != that.onlyInSearchable) return false;
    // Order matters: {"city","airport"} and {"airport","city"} are unequal, though both select the
    // same rows.
    if (!Arrays.equals(type, that.type)) return false;
    return code != null ? code.equals(that.code) : that.code == null;
  }

  @Override
  public int hashCode() {
    int result = Arrays.hashCode(type);
    result = 31 * result + (code != null ? code.hashCode() : 0);
    result = 31 * result + (onlyInSearchable ? 1 : 0);
    return result;
  }
}
