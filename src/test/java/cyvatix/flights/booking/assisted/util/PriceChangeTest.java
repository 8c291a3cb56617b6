package cyvatix.flights.booking.assisted.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import cyvatix.flights.booking.assisted.domain.model.Price;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price change badge: a rise shows ▴ and the amount, a drop (or no change) ▾ and the amount without its sign. */
@RunWith(RobolectricTestRunner.class)
public class PriceChangeTest {

    private static String badge(double value) {
        Locale.setDefault(Locale.US);
        Context context = RuntimeEnvironment.getApplication();
        return PriceChangeKt.priceChangeSpannedString(new Price("RUB", value), context).toString();
    }

    @Test
    public void riseIsUpAndDropIsDownWithoutSign() {
        assertEquals("▴ 1,500 RUB", badge(1500));
        assertEquals("▾ 700 RUB", badge(-700));
        assertEquals("▾ 0 RUB", badge(0));
    }
}
