package com.calbelor.api;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.calbelor.api.model.Currency;
import com.calbelor.core.profile.di.CoreProfileComponent;
import com.calbelor.core.search.di.CoreSearchComponent;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.di.CalbelorSdkComponent;

import cyvatix.flights.booking.assisted.AssistedFlow;
import ru.cyvatix.StandInServerApplication;

/**
 * The app's start loads the hotels API's currencies in protobuf from the stand-in server (rates
 * from the data file's roubles a unit); a currency sent without a rate is left out, and hotel
 * prices show in the profile's currency.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelsCurrenciesTest {

    @Test
    public void theAppsStartLoadsTheCurrenciesOverProtobufAndPricesFollowTheProfilesCurrency() throws InterruptedException {
        AssistedFlow.launch();
        CurrencyRepository currencies = CalbelorSdkComponent.Companion.get().currencyRepository();
        await(() -> currencies.getCurrency("USD") != null);

        Currency rouble = currencies.getCurrency("rub");
        assertEquals("Russian rouble", rouble.getName());
        assertEquals(1 / 90f, rouble.getToUsd(), 1e-6);
        assertEquals(new Currency.Abbreviation(1000, "K", 1), rouble.getAbbreviation());
        assertEquals(99 / 90f, currencies.getCurrency("EUR").getToUsd(), 1e-6);
        assertNull(currencies.getCurrency("USD").getAbbreviation());
        assertNull(currencies.getCurrency("GBP"));

        CoreProfileComponent.Companion.get().profilePreferences().getCurrency().set("USD");
        String price = CoreSearchComponent.Companion.get().priceFormatter().format(9000, "RUB", false, false, 0);
        assertEquals(true, price.contains("$") && price.contains("100"));
    }
}
