package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzcc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        MediaInfo mediaInfo = null;
        MediaQueueData mediaQueueData = null;
        Boolean flag4 = null;
        String string8 = null;
        String string9 = null;
        String string10 = null;
        String string11 = null;
        String string12 = null;
        long[] longArray7 = null;
        long long5 = 0;
        long long13 = 0;
        double double6 = 0.0d;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    mediaInfo = SafeParcelReader.createParcelable(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    mediaQueueData = SafeParcelReader.createParcelable(parcel, readInt, MediaQueueData.CREATOR);
                    break;
                case 4:
                    flag4 = SafeParcelReader.readBooleanObject(readInt, parcel);
                    break;
                case 5:
                    long5 = SafeParcelReader.readLong(readInt, parcel);
                    break;
                case 6:
                    double6 = SafeParcelReader.readDouble(readInt, parcel);
                    break;
                case 7:
                    longArray7 = SafeParcelReader.createLongArray(readInt, parcel);
                    break;
                case 8:
                    string8 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 9:
                    string9 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 10:
                    string10 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 11:
                    string11 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 12:
                    string12 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 13:
                    long13 = SafeParcelReader.readLong(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        return new MediaLoadRequestData(mediaInfo, mediaQueueData, flag4, long5, double6, longArray7, string8, string9, string10, string11, string12, long13);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaLoadRequestData[size];
    }
}
