/*
 * Empty FileProvider subclass whose behaviour all comes from androidx FileProvider.
 */
package com.alberia.alo.util

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
