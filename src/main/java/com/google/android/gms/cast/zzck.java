package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzck implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        MediaInfo mediaInfo = null;
        long[] longArray8 = null;
        String string9 = null;
        int int3 = 0;
        boolean flag4 = false;
        double double5 = 0.0d;
        double double6 = 0.0d;
        double double7 = 0.0d;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    mediaInfo = SafeParcelReader.createParcelable(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    int3 = SafeParcelReader.readInt(readInt, parcel);
                    break;
                case 4:
                    flag4 = SafeParcelReader.readBoolean(readInt, parcel);
                    break;
                case 5:
                    double5 = SafeParcelReader.readDouble(readInt, parcel);
                    break;
                case 6:
                    double6 = SafeParcelReader.readDouble(readInt, parcel);
                    break;
                case 7:
                    double7 = SafeParcelReader.readDouble(readInt, parcel);
                    break;
                case 8:
                    longArray8 = SafeParcelReader.createLongArray(readInt, parcel);
                    break;
                case 9:
                    string9 = SafeParcelReader.createString(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        return new MediaQueueItem(mediaInfo, int3, flag4, double5, double6, double7, longArray8, string9);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueItem[size];
    }
}
