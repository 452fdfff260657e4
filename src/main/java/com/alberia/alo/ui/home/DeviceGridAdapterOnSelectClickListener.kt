/*
 * Declares a listener type with no members, so implementing it requires no methods.
 */
package com.alberia.alo.ui.home

interface DeviceGridAdapterOnSelectClickListener
