package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzci implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag11 = false;
        String string2 = null;
        String string3 = null;
        String string5 = null;
        MediaQueueContainerMetadata containerMetadata = null;
        ArrayList queueItems = null;
        long long10 = 0;
        int int4 = 0;
        int int7 = 0;
        int int9 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    string2 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 3:
                    string3 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 4:
                    int4 = SafeParcelReader.readInt(readInt, parcel);
                    break;
                case 5:
                    string5 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 6:
                    containerMetadata = SafeParcelReader.createParcelable(parcel, readInt, MediaQueueContainerMetadata.CREATOR);
                    break;
                case 7:
                    int7 = SafeParcelReader.readInt(readInt, parcel);
                    break;
                case 8:
                    queueItems = SafeParcelReader.createTypedList(parcel, readInt, MediaQueueItem.CREATOR);
                    break;
                case 9:
                    int9 = SafeParcelReader.readInt(readInt, parcel);
                    break;
                case 10:
                    long10 = SafeParcelReader.readLong(readInt, parcel);
                    break;
                case 11:
                    flag11 = SafeParcelReader.readBoolean(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        return new MediaQueueData(string2, string3, int4, string5, containerMetadata, int7, queueItems, int9, long10, flag11);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueData[size];
    }
}
