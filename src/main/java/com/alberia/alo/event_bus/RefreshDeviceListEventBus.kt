/*
 * Class with no state, so instances differ only by identity.
 */
package com.alberia.alo.event_bus

class RefreshDeviceListEventBus {}
