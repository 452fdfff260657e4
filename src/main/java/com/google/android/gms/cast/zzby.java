package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzby implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String string2 = null;
        String string4 = null;
        MediaMetadata mediaMetadata = null;
        String string9 = null;
        String string12 = null;
        String string15 = null;
        VastAdsRequest vastAdsRequest = null;
        String string16 = null;
        String string17 = null;
        String string18 = null;
        ArrayList mediaTracks = null;
        ArrayList adBreaks = null;
        ArrayList adBreakClips = null;
        TextTrackStyle textTrackStyle = null;
        int int3 = 0;
        long long6 = 0;
        long long14 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    string2 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 3:
                    int3 = SafeParcelReader.readInt(readInt, parcel);
                    break;
                case 4:
                    string4 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 5:
                    mediaMetadata = SafeParcelReader.createParcelable(parcel, readInt, MediaMetadata.CREATOR);
                    break;
                case 6:
                    long6 = SafeParcelReader.readLong(readInt, parcel);
                    break;
                case 7:
                    mediaTracks = SafeParcelReader.createTypedList(parcel, readInt, MediaTrack.CREATOR);
                    break;
                case 8:
                    textTrackStyle = SafeParcelReader.createParcelable(parcel, readInt, TextTrackStyle.CREATOR);
                    break;
                case 9:
                    string9 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 10:
                    adBreaks = SafeParcelReader.createTypedList(parcel, readInt, AdBreakInfo.CREATOR);
                    break;
                case 11:
                    adBreakClips = SafeParcelReader.createTypedList(parcel, readInt, AdBreakClipInfo.CREATOR);
                    break;
                case 12:
                    string12 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 13:
                    vastAdsRequest = SafeParcelReader.createParcelable(parcel, readInt, VastAdsRequest.CREATOR);
                    break;
                case 14:
                    long14 = SafeParcelReader.readLong(readInt, parcel);
                    break;
                case 15:
                    string15 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 16:
                    string16 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 17:
                    string17 = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 18:
                    string18 = SafeParcelReader.createString(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        return new MediaInfo(string2, int3, string4, mediaMetadata, long6, mediaTracks, textTrackStyle, string9, adBreaks, adBreakClips, string12, vastAdsRequest, long14, string15, string16, string17, string18);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaInfo[size];
    }
}
