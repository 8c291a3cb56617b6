/*
 * Carries an airport choice out of the selector: the picked place, an integer picker type, a
 * source label and an optional request code. All four are set once through a fluent Builder and
 * then read as final fields.
 */
package ru.cyvatix.screen.airportselector.events;

import androidx.annotation.Nullable;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

public class AirportSelectedEvent {

	public final PlaceAutocompleteItem placeData;
	public final int airportPickerType;
	public final String airportSource;
	@Nullable
	public final String requestCode;

	private AirportSelectedEvent(final Builder builder) {
		this.airportPickerType = builder.airportPickerType;
		this.airportSource = builder.airportSource;
		this.placeData = builder.placeData;
		this.requestCode = builder.requestCode;
	}

	/**
	 * Each setter returns the builder for chaining. Fields never set stay null, or zero for
	 * airportPickerType, and build copies them as they are without any checks.
	 */
	public static final class Builder {
		public PlaceAutocompleteItem placeData;
		public int airportPickerType;
		public String requestCode;
		public String airportSource;

		public Builder placeData(final PlaceAutocompleteItem val) {
			placeData = val;
			return this;
		}

		public Builder airportPickerType(final int val) {
			airportPickerType = val;
			return this;
		}

		public Builder requestCode(final String val) {
			requestCode = val;
			return this;
		}

		public Builder airportSource(final String val) {
			airportSource = val;
			return this;
		}

		public AirportSelectedEvent build() {
			return new AirportSelectedEvent(this);
		}
	}
}
