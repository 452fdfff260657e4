/*
 * Parcelable.Creator that rebuilds StreetViewPanoramaOptions from safe-parcel data. It reads
 * tagged fields until the object's end, then passes them all to the constructor. Fields may come
 * in any order. Absent ones keep their null or zero defaults, and unknown ids are skipped.
 */
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class zzaq implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Every slot starts null; size is used as given.
        return new StreetViewPanoramaOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        StreetViewPanoramaCamera camera = null;
        String panoId = null;
        LatLng position = null;
        Integer radius = null;
        StreetViewSource source = null;
        // The flags stay raw bytes, 0 when absent, and go unchanged to the constructor.
        byte userNavigationEnabled = 0;
        byte zoomGesturesEnabled = 0;
        byte panningGesturesEnabled = 0;
        byte streetNamesEnabled = 0;
        byte useViewLifecycleInFragment = 0;
        // Reads the object header and returns the parcel position where this object's data ends,
        // which bounds the loop.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int fieldId = parcel.readInt();
            // The char cast keeps only the header's low 16 bits, which hold the field id. Since
            // '\t' is 9 and '\n' is 10, a header whose low 16 bits are 9 matches the '\t' case and
            // fills streetNamesEnabled.
            switch ((char) fieldId) {
                case 2:
                    camera = SafeParcelReader.createParcelable(parcel, fieldId, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    panoId = SafeParcelReader.createString(fieldId, parcel);
                    break;
                case 4:
                    position = SafeParcelReader.createParcelable(parcel, fieldId, LatLng.CREATOR);
                    break;
                case 5:
                    radius = SafeParcelReader.readIntegerObject(fieldId, parcel);
                    break;
                case 6:
                    userNavigationEnabled = SafeParcelReader.readByte(fieldId, parcel);
                    break;
                case 7:
                    zoomGesturesEnabled = SafeParcelReader.readByte(fieldId, parcel);
                    break;
                case 8:
                    panningGesturesEnabled = SafeParcelReader.readByte(fieldId, parcel);
                    break;
                case '\t':
                    streetNamesEnabled = SafeParcelReader.readByte(fieldId, parcel);
                    break;
                case '\n':
                    useViewLifecycleInFragment = SafeParcelReader.readByte(fieldId, parcel);
                    break;
                case 11:
                    source = SafeParcelReader.createParcelable(parcel, fieldId, StreetViewSource.CREATOR);
                    break;
                default:
                    // Skipping instead of failing lets data carrying extra field ids still be
                    // read.
                    SafeParcelReader.skipUnknownField(fieldId, parcel);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position and throws otherwise.
        SafeParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        return new StreetViewPanoramaOptions(camera, panoId, position, radius, userNavigationEnabled, zoomGesturesEnabled, panningGesturesEnabled, streetNamesEnabled, useViewLifecycleInFragment, source);
    }
}
