/*
 * An anonymous TypeToken subclass keeps the full generic list type at runtime, so Gson can parse a
 * JSON array into AlertDeviceSettingsModelV2 items.
 */
package com.alberia.alo.ui.notification;

import com.google.gson.reflect.TypeToken;
import com.alberia.alo.model.alert.AlertDeviceSettingsModelV2;

import java.util.List;

public final class AlertDeviceSettingsFragment$handleApiResponse$listType$1 extends TypeToken<List<? extends AlertDeviceSettingsModelV2>> {
}
