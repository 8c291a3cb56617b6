/*
 * Holds one back-stack entry, the class name of a screen view and its saved state, and rebuilds
 * that view later by reflection. It is written to and read from a Parcel in a fixed order, name
 * first and then state. instantiate loads the class by name and calls its static create method,
 * trying the (ViewGroup, ProfileScreenRouter) form first and then (ViewGroup). The result must
 * implement BaseProfileViewCallbacks.
 */
package cyvatix.profile.old.backstack;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.profile.old.BaseProfileViewCallbacks;
import cyvatix.profile.old.router.ProfileScreenRouter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenInfo implements Parcelable {

    @Nullable
    public final String screenClassName;

    @Nullable
    public final Parcelable screenSavedState;

    public ScreenInfo(@Nullable String screenClassName, @Nullable Parcelable screenSavedState) {
        this.screenClassName = screenClassName;
        this.screenSavedState = screenSavedState;
    }

    private ScreenInfo(Parcel parcel) {
        screenClassName = parcel.readString();
        // Reads must mirror writeToParcel's order, string then parcelable; the saved state is
        // unmarshalled with ScreenInfo's own class loader.
        screenSavedState = parcel.readParcelable(getClass().getClassLoader());
    }

    @Nullable
    public String getScreenClassName() {
        return screenClassName;
    }

    @Nullable
    public Parcelable getScreenSavedState() {
        return screenSavedState;
    }

    public static final Parcelable.Creator<ScreenInfo> CREATOR = new Parcelable.Creator<ScreenInfo>() {

        @Override
        public ScreenInfo createFromParcel(Parcel parcel) {
            return new ScreenInfo(parcel);
        }

        @Override
        @NonNull
        public ScreenInfo[] newArray(int i) {
            return new ScreenInfo[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(screenClassName);
        parcel.writeParcelable(screenSavedState, i);
    }

    @NonNull
    public View instantiate(ViewGroup viewGroup, ProfileScreenRouter router) {
        try {
            // A null screenClassName makes Class.forName throw NullPointerException, which none of
            // the catches below handle.
            Class<?> cls = Class.forName(screenClassName);
            View view;
            try {
                Method method = cls.getMethod("create", ViewGroup.class, ProfileScreenRouter.class);
                // A null receiver only works because create must be static; a return value that is
                // not a View throws ClassCastException here.
                view = (View) method.invoke(null, viewGroup, router);
            } catch (NoSuchMethodException e) {
                // If this one-argument lookup also fails, its NoSuchMethodException goes to the
                // outer catch and the error names both accepted signatures.
                Method method = cls.getMethod("create", ViewGroup.class);
                view = (View) method.invoke(null, viewGroup);
            }

            // Also rejects a null returned by create, because instanceof is false for null.
            if (!(view instanceof BaseProfileViewCallbacks)) {

                throw new RuntimeException("View must implements BaseProfileViewCallbacks");
            }

            return view;

        } catch (ClassNotFoundException e) {

            throw new RuntimeException("Class " + screenClassName + " not found");
        } catch (NoSuchMethodException e) {

            throw new RuntimeException("View must have static method create(ViewGroup) or create(ViewGroup, ProfileScreenRouter), for view " + screenClassName);
        } catch (InvocationTargetException e) {

            throw new RuntimeException("InvocationTargetException");
        } catch (IllegalAccessException e) {

            throw new RuntimeException("View must have static method create(ViewGroup)");
        }
    }
}
