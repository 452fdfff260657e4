/*
 * Declares a service interface with no methods, so it defines no requests.
 */
package com.alberia.alo.network

interface GoogleMapApiService
