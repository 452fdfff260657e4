package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzbx implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long long3 = 0;
        String string5 = null;
        String string2 = null;
        Integer integer4 = null;
        String jsonString = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    string2 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 3:
                    long3 = SafeParcelReader.readLong(readInt, parcel);
                    break;
                case 4:
                    integer4 = SafeParcelReader.readIntegerObject(readInt, parcel);
                    break;
                case 5:
                    string5 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 6:
                    jsonString = SafeParcelReader.createString(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        Pattern pattern = CastUtils.zza;
        JSONObject jsonObject = null;
        if (jsonString != null) {
            try {
                jsonObject = new JSONObject(jsonString);
            } catch (JSONException e) {
                // malformed JSON leaves the object null
            }
        }
        return new MediaError(string2, long3, integer4, string5, jsonObject);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaError[size];
    }
}
