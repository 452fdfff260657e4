package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbw implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag2 = false;
        String string3 = null;
        CredentialsData credentialsData = null;
        boolean flag4 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    flag2 = SafeParcelReader.readBoolean(readInt, parcel);
                    break;
                case 3:
                    string3 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 4:
                    flag4 = SafeParcelReader.readBoolean(readInt, parcel);
                    break;
                case 5:
                    credentialsData = SafeParcelReader.createParcelable(parcel, readInt, CredentialsData.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        return new LaunchOptions(flag2, string3, flag4, credentialsData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LaunchOptions[size];
    }
}
