// Replacement for ckdroid dynamicpermissions' PermissionResult, written for this project: the registry does not serve the library.
package com.ckdroid.dynamicpermissions

class PermissionResult(val finalStatus: PermissionStatus)
