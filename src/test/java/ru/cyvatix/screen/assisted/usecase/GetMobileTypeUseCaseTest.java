/*
 * Runs GetMobileTypeUseCase against the app's flagr repository and developer settings, checking
 * its NATIVE or WEB answer for pairs of gate id and assisted type. The cases cover a type that
 * comes out native, other types, an empty type, and the developer override set both ways, which
 * decides whatever the gate.
 */
package ru.cyvatix.screen.assisted.usecase;

import static org.junit.Assert.assertEquals;

import cyvatix.common.preferences.value.AssistedTypeDevValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.preferences.DevSettings;

/**
 * Native or web for an assisted gate: the developer settings' override first, then the gate's
 * assisted type and its flagr flag on the stand-in server (the data switches on
 * "asb-native-kiwi_assisted" only), else the web.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class GetMobileTypeUseCaseTest {

    /**
     * The same DevSettings instance is given to the use case below, so overrides a test writes
     * here reach it.
     */
    private final DevSettings devSettings = AppComponent.Companion.get().devSettings();
    private final GetMobileTypeUseCase getMobileType =
            new GetMobileTypeUseCase(AppComponent.Companion.get().flagrRepository(), devSettings);

    private AssistedMobileType typeOf(String gateId, String assisted) {
        // Blocks on the Rx result, so each assertion sees the final answer.
        return getMobileType.invoke(gateId, assisted).blockingGet();
    }

    @Test
    public void anAssistedTypesGateIsNativeOnlyWhenTheTypesFlagIsOn() {
        // Two different gate ids with the same type both come out native, so here the type and its
        // flag decide, not the id.
        assertEquals(AssistedMobileType.NATIVE, typeOf("504", "kiwi_assisted"));
        assertEquals(AssistedMobileType.NATIVE, typeOf("103", "kiwi_assisted"));
        assertEquals(AssistedMobileType.WEB, typeOf("4", "ndc"));
    }

    @Test
    public void anyOtherGateIsBookedOnTheWeb() {
        assertEquals(AssistedMobileType.WEB, typeOf("103", "web"));
        assertEquals(AssistedMobileType.WEB, typeOf("101", ""));
    }

    @Test
    public void theDeveloperOverrideDecidesForEveryGate() {
        // NATIVE makes even a gate with an empty assisted type native, and WEB below overrides a
        // type that is native without it.
        devSettings.getAssistedOverriddenTypeOrdinal().set(AssistedTypeDevValue.NATIVE.ordinal());
        assertEquals(AssistedMobileType.NATIVE, typeOf("101", ""));
        devSettings.getAssistedOverriddenTypeOrdinal().set(AssistedTypeDevValue.WEB.ordinal());
        assertEquals(AssistedMobileType.WEB, typeOf("504", "kiwi_assisted"));
    }
}
