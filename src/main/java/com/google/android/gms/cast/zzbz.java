package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbz implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long long2 = 0;
        long long3 = 0;
        boolean flag4 = false;
        boolean flag5 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    long2 = SafeParcelReader.readLong(readInt, parcel);
                    break;
                case 3:
                    long3 = SafeParcelReader.readLong(readInt, parcel);
                    break;
                case 4:
                    flag4 = SafeParcelReader.readBoolean(readInt, parcel);
                    break;
                case 5:
                    flag5 = SafeParcelReader.readBoolean(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        return new MediaLiveSeekableRange(long2, long3, flag4, flag5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaLiveSeekableRange[size];
    }
}
