/*
 * Inflates a fixed list of the module's view bindings in one pass. Any layout that lacks a view
 * its binding names fails the test with an exception while the list is being built, before any
 * assertion runs.
 */
package ru.cyvatix.base.databinding;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.cyvatix.base.R;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    /** Each bind() throws when its layout lacks a view it names, so inflating them all checks the layouts. */
    @Test
    public void eachBindingFindsEveryViewOfItsLayout() {
        // Wrapping the application in AppTheme lets the layouts' theme attributes resolve during
        // inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);

        // Two bindings go through the overload that takes a parent, and each gets its own
        // throwaway FrameLayout. The rest use the parentless overload.
        List<ViewBinding> bindings = Arrays.asList(
                AllOffersWeekDayViewBinding.inflate(inflater, new FrameLayout(context)),
                ButtonAllDocumentsBinding.inflate(inflater),
                ContactViewLayoutBinding.inflate(inflater, new FrameLayout(context)),
                CountryCityItemViewBinding.inflate(inflater),
                DirectFlightDayViewBinding.inflate(inflater),
                DividerBinding.inflate(inflater),
                DividerWithMarginLeftBinding.inflate(inflater),
                ItemAgenciesFilterOnlyWithBaggageBinding.inflate(inflater),
                ItemAgenciesOfferHorizontalInfoBinding.inflate(inflater),
                ItemDocumentTypeBinding.inflate(inflater),
                ItemFaqCategoryBinding.inflate(inflater),
                ItemFlightInfoAmenitiesBinding.inflate(inflater),
                ItemFlightInfoDisclaimerBinding.inflate(inflater),
                ItemFlightInfoLoadingBinding.inflate(inflater),
                ItemFlightInfoNoInformationBinding.inflate(inflater),
                ItemProfileCreateDocumentButtonBinding.inflate(inflater),
                ItemProgressListBinding.inflate(inflater));

        // A non-null root only confirms that each inflate returned; the real check is that none
        // threw above.
        for (ViewBinding binding : bindings) {
            assertNotNull(binding.getRoot());
        }
    }
}
