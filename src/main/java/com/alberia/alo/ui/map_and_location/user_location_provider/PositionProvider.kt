/*
 * Declares a position provider type holding an empty nested listener interface.
 */
package com.alberia.alo.ui.map_and_location.user_location_provider

interface PositionProvider {
    interface PositionListener
}
