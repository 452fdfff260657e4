// Plain stand-in for Firebase Remote Config's ConfigUpdate (firebase-config is not served by the registry).
// The app names only this type (in two decompiler leftovers) and calls no Remote Config member.
package com.google.firebase.remoteconfig

abstract class ConfigUpdate
