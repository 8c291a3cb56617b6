/*
 * Drives the search form's location button down both permission paths. When fine location is
 * refused, a dialog appears whose positive button starts the app-details settings screen. When it
 * is granted, a tap with no known location gives an error toast. A tap after a simulated GPS fix
 * sets the destination to a user-location map point and moves on to the search screen. Both tests
 * open the form through HotelsSearchFormTest's helpers. They observe the outcome only through
 * Robolectric shadows: the activity's permission requests and started intents, the latest dialog
 * and toast, and the location manager.
 */
package com.calbelor.ui.screen.searchform;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.calbelor.core.R;
import com.calbelor.sdk.model.params.DestinationData;
import com.calbelor.sdk.model.params.DestinationType;
import com.calbelor.ui.screen.search.SearchFragment;
import com.calbelor.ui.screen.searchform.nested.DaggerSearchFormFeatureComponent;
import com.calbelor.ui.screen.searchform.nested.SearchFormFragment;

import ru.cyvatix.StandInServerApplication;

/** Job 8 from the app's start: "tonight nearby" (the form's location button) and its location. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelsTonightNearbyTest {

    /** Location refused: the form asks for it in the app's settings and "Settings" opens them. */
    @Test
    public void locationDeniedShowsThePermissionDialog() throws InterruptedException {
        View form = HotelsSearchFormTest.openForm();
        // The host activity is needed because its shadow records both the permission request the
        // button makes and the activity the dialog later starts.
        FragmentActivity activity = HotelsSearchFormTest.form().requireActivity();
        form.findViewById(R.id.locationButton).performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the first requested permission is checked, so fine location must come first in the
        // button's request.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Robolectric does not answer permission requests itself. The denial is therefore fed back
        // through the activity with the request's own code and permission list, so it can be
        // matched to the request the form made.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        // The cast requires the form to show an AppCompat AlertDialog; a platform dialog or
        // another type would throw ClassCastException here.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.hl_location_permission_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity hands back the intent the positive button started, and the test
        // checks only its action.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    /**
     * Location allowed: the form takes the device's last fix and tonight (then searches as the
     * search button does); without any fix it says it couldn't find the location.
     */
    @Test
    public void locationGrantedTakesTheDeviceLocationOrSaysItHasNone() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // The grant is made on the application's shadow before the form opens, so the first tap
        // goes straight to reading the location and no permission request is involved.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        View form = HotelsSearchFormTest.openForm();
        SearchFormFragment fragment = (SearchFormFragment) HotelsSearchFormTest.form();

        form.findViewById(R.id.locationButton).performClick();
        ShadowLooper.idleMainLooper();
        // No provider has a fix yet at this point, so the tap must end in the "couldn't find the
        // location" toast.
        assertEquals(app.getString(R.string.hl_error_find_location), ShadowToast.getTextOfLatestToast());

        // Clearing the toast record makes the later assertNull prove that the second tap shows no
        // toast at all.
        ShadowToast.reset();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.0082);
        fix.setLongitude(28.9784);
        fix.setTime(System.currentTimeMillis());
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // The GPS provider is enabled first, and simulateLocation then makes the fix that
        // provider's last known location.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.simulateLocation(fix);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); // the form's location button comes back
        Thread.sleep(350); // past the button's double-tap window
        form.findViewById(R.id.locationButton).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(ShadowToast.getTextOfLatestToast());
        // The search parameters are read straight from the fragment's generated Dagger component.
        // The cast to that class is what makes its interactor provider field reachable.
        DestinationData destination = ((DaggerSearchFormFeatureComponent) fragment.getComponent())
                .searchFormDataInteractorProvider.get().getSearchParams().getDestinationData();
        // The expected point carries the fix's own latitude and longitude unchanged, typed as the
        // user's location rather than a city or hotel.
        assertEquals(new DestinationData.MapPoint(DestinationType.USER_LOCATION, 41.0082, 28.9784), destination);
        // After taking the location, the form starts a search as the search button would, so this
        // polls until the current screen is the search results fragment.
        await(() -> currentScreen() instanceof SearchFragment);
    }
}
