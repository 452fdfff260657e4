package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long long2 = 0;
        long long3 = 0;
        long long6 = 0;
        String string4 = null;
        String string5 = null;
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
                    string4 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 5:
                    string5 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 6:
                    long6 = SafeParcelReader.readLong(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        return new AdBreakStatus(long2, long3, string4, string5, long6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdBreakStatus[size];
    }
}
