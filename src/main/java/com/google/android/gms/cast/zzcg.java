package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzcg implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList metadataList = null;
        ArrayList webImages = null;
        String string3 = null;
        int int2 = 0;
        double double6 = 0.0d;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    int2 = SafeParcelReader.readInt(readInt, parcel);
                    break;
                case 3:
                    string3 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 4:
                    metadataList = SafeParcelReader.createTypedList(parcel, readInt, MediaMetadata.CREATOR);
                    break;
                case 5:
                    webImages = SafeParcelReader.createTypedList(parcel, readInt, WebImage.CREATOR);
                    break;
                case 6:
                    double6 = SafeParcelReader.readDouble(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        return new MediaQueueContainerMetadata(int2, string3, metadataList, webImages, double6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueContainerMetadata[size];
    }
}
