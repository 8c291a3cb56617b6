/*
 * Checks how explore filter state becomes the explore request's query parameters. Filter view
 * models write into a TemporaryFiltersStore, and query() reads its current filters through
 * ExploreRequestParams.from and compares the resulting map. The last test builds the filters
 * directly and also checks the layover state that ExploreFiltersViewModelFactory derives from
 * them.
 */
package cyvatix.explore.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cyvatix.explore.common.domain.model.ExploreFilter;
import cyvatix.explore.common.domain.model.ExploreFilters;
import cyvatix.explore.filters.baggage.BaggageFilterModel;
import cyvatix.explore.filters.baggage.BaggageFiltersAction;
import cyvatix.explore.filters.baggage.BaggageFiltersViewModel;
import cyvatix.explore.filters.domain.TemporaryFiltersStore;
import cyvatix.explore.filters.layover.LayoverFilterModel;
import cyvatix.explore.filters.restrictions.RestrictionsFilterModel;
import cyvatix.explore.filters.restrictions.RestrictionsFiltersAction;
import cyvatix.explore.filters.restrictions.RestrictionsFiltersViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

/** The explore filters' effect on the explore request's query. */
public class ExploreFiltersRequestTest {

    /**
     * Copying into a TreeMap makes failure messages list keys in a fixed order; map equality
     * ignores the implementation, so the copy still equals the empty and singleton maps in the
     * asserts.
     */
    private static Map<String, String> query(TemporaryFiltersStore store) {
        return new TreeMap<>(ExploreRequestParams.INSTANCE.from(store.getCurrentFilters()));
    }

    /**
     * The store field is set directly instead of through injection, so the view model acts on the
     * test's store.
     */
    private static RestrictionsFiltersViewModel restrictions(TemporaryFiltersStore store) {
        RestrictionsFiltersViewModel viewModel = new RestrictionsFiltersViewModel();
        viewModel.temporaryFiltersStore = store;
        return viewModel;
    }

    /**
     * The action takes a Kotlin class, so the Java class is converted with
     * JvmClassMappingKt.getKotlinClass.
     */
    private static void change(RestrictionsFiltersViewModel viewModel, Class<? extends RestrictionsFilterModel> model, boolean checked) {
        viewModel.handleAction(new RestrictionsFiltersAction.FilterChanged(JvmClassMappingKt.getKotlinClass(model), checked));
    }

    @Test
    public void onlyFiltersThatAreOnGoInTheQuery() {
        // With the default filters the query is empty, so no parameter is sent for a filter that
        // is off.
        TemporaryFiltersStore store = new TemporaryFiltersStore(ExploreFilters.Companion.getDEFAULT());
        assertEquals(Collections.emptyMap(), query(store));

        BaggageFiltersViewModel baggage = new BaggageFiltersViewModel();
        baggage.temporaryFiltersStore = store;
        baggage.handleAction(new BaggageFiltersAction.FilterChanged(
                JvmClassMappingKt.getKotlinClass(BaggageFilterModel.BaggageOnlyFilterModel.class), true));
        // the same value again flips nothing
        baggage.handleAction(new BaggageFiltersAction.FilterChanged(
                JvmClassMappingKt.getKotlinClass(BaggageFilterModel.BaggageOnlyFilterModel.class), true));
        // Only the baggage pair appears, so none of the default filters adds a parameter even
        // after a change.
        assertEquals(Collections.singletonMap("baggage", "true"), query(store));
    }

    @Test
    public void withoutQuarantineBringsOpenedOnlyAndLosesItWithIt() {
        TemporaryFiltersStore store = new TemporaryFiltersStore(ExploreFilters.Companion.getDEFAULT());
        RestrictionsFiltersViewModel viewModel = restrictions(store);

        // Turning on without-quarantine also turns on opened-only, so the query holds both keys.
        change(viewModel, RestrictionsFilterModel.WithoutQuarantineFilterModel.class, true);
        Map<String, String> both = new TreeMap<>();
        both.put("opened_only", "true");
        both.put("without_quarantine", "true");
        assertEquals(both, query(store));

        // Turning opened-only off clears without-quarantine too, leaving an empty query.
        change(viewModel, RestrictionsFilterModel.OpenedOnlyFilterModel.class, false);
        assertEquals(Collections.emptyMap(), query(store));
    }

    @Test
    public void directFlightsDisableTheLayoverKinds() {
        ExploreFilters filters = ExploreFilters.Companion.getDEFAULT();
        // Keeps the default geography, restriction and baggage filters and replaces only the
        // stop-over list, with Direct on and Convenient off.
        ExploreFilters direct = new ExploreFilters(filters.getGeographyFilters(),
                java.util.Arrays.asList(new ExploreFilter.ExploreStopOverFilter.Direct(true),
                        new ExploreFilter.ExploreStopOverFilter.Convenient(false)),
                filters.getRestrictionFilters(), filters.getBaggageFilters());
        // Convenient is off, so only direct=true goes into the query.
        assertEquals(Collections.singletonMap("direct", "true"), ExploreRequestParams.INSTANCE.from(direct));
        // The layover model at index 1 is expected to be disabled while Direct is on.
        LayoverFilterModel convenient = ExploreFiltersViewModelFactory.Companion.layoverState(direct).getFilters().get(1);
        assertFalse(convenient.getEnabled());
    }
}
