package com.alberia.alo.util

import android.content.Context
import android.net.Uri
import java.io.File

/** Copies the content at [uri] (a picked photo) into a new app image file; null when it can't be read. */
fun uriToFile(uri: Uri, context: Context): File? {
    val file = IotUtils.getAppImageFile(context, "PIC_GALLERY")
    val input = context.contentResolver.openInputStream(uri) ?: return null
    input.use { i -> file.outputStream().use { o -> i.copyTo(o) } }
    return file
}
