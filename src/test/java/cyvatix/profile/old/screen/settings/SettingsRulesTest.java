/*
 * Tests the settings' view models and search use cases directly, without screens, on the app
 * component of the Robolectric application. The counter closed is passed as each view model's
 * close callback, so a test can see how many times the view model asked to close. The region and
 * citizenship tests build their use cases by hand and check matches by name or code, empty queries
 * and what gets filtered out.
 */
package cyvatix.profile.old.screen.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cyvatix.feature.citizenship.domain.usecase.SearchCitizenshipCountriesUseCase;
import cyvatix.profile.home.settings.notification.NotificationSettingsViewModel;
import cyvatix.profile.home.settings.notification.NotificationSettingsViewState.NotificationType;
import cyvatix.profile.home.settings.notification.PricesNotificationsChanged;
import cyvatix.profile.home.settings.notification.SaveClicked;
import cyvatix.profile.home.settings.price.PricesDisplayViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.countries.Country;
import ru.cyvatix.screen.region.data.repository.RegionRepositoryImpl;
import ru.cyvatix.screen.region.domain.model.Region;
import ru.cyvatix.screen.region.domain.usecase.GetAvailableRegionsUseCase;
import ru.cyvatix.screen.region.domain.usecase.IsValidRegionUseCase;
import ru.cyvatix.screen.region.domain.usecase.SearchAvailableRegionsUseCase;

/** The rules the settings rest on: the switches' state, the price display choice, the region and citizenship searches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SettingsRulesTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts with its own
     * counter at zero.
     */
    private final AtomicInteger closed = new AtomicInteger();

    @Test
    public void notificationSwitchesKeepTheirStateAndSaveCloses() {
        // The method reference makes every close request add one to closed.
        NotificationSettingsViewModel viewModel = new NotificationSettingsViewModel(closed::incrementAndGet);
        viewModel.handleAction(new PricesNotificationsChanged(NotificationType.PUSH, true));
        // blockingFirst reads the state held after the action, where PUSH is now true and EMAIL
        // keeps false.
        assertEquals(Boolean.TRUE, viewModel.getStateObservable().blockingFirst().getPricesNotifications().get(NotificationType.PUSH));
        assertEquals(Boolean.FALSE, viewModel.getStateObservable().blockingFirst().getPricesNotifications().get(NotificationType.EMAIL));
        // Changing a switch must not close the screen. Only SaveClicked does, exactly once.
        assertEquals(0, closed.get());
        viewModel.handleAction(SaveClicked.INSTANCE);
        assertEquals(1, closed.get());
    }

    @Test
    public void thePriceDisplayChosenIsSavedAndCloses() {
        AppComponent app = AppComponent.Companion.get();
        // The settings interactor is taken from the Dagger settings component built on the app
        // component. The view module needs a View, so a bare one is made on the application
        // context.
        SettingsInteractor interactor = ((DaggerSettingsComponent) DaggerSettingsComponent.builder().appComponent(app)
                .viewModule(new ru.cyvatix.di.ViewModule(new android.view.View(app.application()))).build())
                .settingsInteractor();
        PricesDisplayViewModel viewModel = new PricesDisplayViewModel(closed::incrementAndGet, interactor, new SettingsStatsInteractor(app.asAppStatistics()));
        // Negating the current value guarantees the choice is a real change whatever was stored
        // before. For example, a stored false makes the test choose true.
        boolean perPassenger = !viewModel.isPricePerPassenger().blockingFirst();
        viewModel.onPricePerPassengerChosen(perPassenger);
        // The choice must reach both the stored preference and the view model's stream, and close
        // the screen once.
        assertEquals(perPassenger, app.appPreferences().getTotalPricePerPassenger().get());
        assertEquals(perPassenger, viewModel.isPricePerPassenger().blockingFirst());
        assertEquals(1, closed.get());
    }

    @Test
    public void theRegionSearchFindsByNameOrCodeAndSkipsRegionsWithoutAName() {
        SearchAvailableRegionsUseCase search = new SearchAvailableRegionsUseCase(
                new GetAvailableRegionsUseCase(new IsValidRegionUseCase(), new RegionRepositoryImpl()));
        // A partial, lower-case name is enough to find the region.
        List<Region> byName = search.invoke("fran").blockingGet();
        assertTrue(byName.contains(new Region("FR", "France")));
        // "de" does not occur in the name Germany, so this match comes from the region code.
        assertTrue(search.invoke("de").blockingGet().contains(new Region("DE", "Germany")));
        // A region whose name equals its code counts as invalid, that is, as one without a name.
        assertFalse(new IsValidRegionUseCase().invoke(new Region("XK", "XK")));
        // An empty query returns the whole valid list, which has more than 200 regions.
        assertTrue(search.invoke("").blockingGet().size() > 200);
    }

    @Test
    public void theCitizenshipSearchNarrowsByPartOfTheNameInAnyCase() {
        SearchCitizenshipCountriesUseCase search = new SearchCitizenshipCountriesUseCase(AppComponent.Companion.get().countryRepository());
        // Surrounding spaces are dropped and case is ignored. The list equality means " fRAN "
        // finds France and nothing else.
        assertEquals(List.of(new Country("FR", "France")), search.invoke(" fRAN "));
        assertTrue(search.invoke("zzz").isEmpty());
        // An empty query returns the repository's full country list, equal element by element and
        // in order.
        assertEquals(AppComponent.Companion.get().countryRepository().getCountries(), search.invoke(""));
    }
}
