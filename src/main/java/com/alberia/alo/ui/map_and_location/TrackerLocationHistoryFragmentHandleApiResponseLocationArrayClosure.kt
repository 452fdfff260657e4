/*
 * Lets Gson parse a JSON array into a nullable list of nullable Location objects by carrying the
 * generic type at runtime.
 */
package com.alberia.alo.ui.map_and_location

import com.google.gson.reflect.TypeToken
import com.alberia.alo.model.tracker.Location

class TrackerLocationHistoryFragmentHandleApiResponseLocationArrayClosure :
    TypeToken<List<Location?>?>()
