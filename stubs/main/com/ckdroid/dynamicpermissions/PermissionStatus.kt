// Replacement for ckdroid dynamicpermissions' PermissionStatus, written for this project: the registry does not serve the library.
package com.ckdroid.dynamicpermissions

enum class PermissionStatus {
    ALLOWED,
    NOT_GIVEN,
    DENIED_PERMANENTLY
}
