/*
 * Captures a fragment and a driver file model so that an uploaded
 * FileUploadResponseDataModelDriver can be passed with both to LicenseInfoFragment.mapDriverFile,
 * returning its result.
 */
package com.alberia.alo.ui.vts.driver

import com.alberia.alo.model.file_upload.FileUploadResponseDataModelDriver

class LicenseInfoFragmentLambda15(fragment: LicenseInfoFragment, driver: FileUploadResponseDataModelDriver) : Function1<Any?, Any?> {
    @JvmField
    val driver: FileUploadResponseDataModelDriver = driver

    @JvmField
    val fragment: LicenseInfoFragment = fragment

    override fun invoke(obj: Any?): Any? {
        val fragment = this.fragment
        val uploaded = obj as FileUploadResponseDataModelDriver
        // The captured driver goes first and the uploaded one last; both have the same type, so
        // swapping them would still compile.
        return LicenseInfoFragment.mapDriverFile(driver, fragment, uploaded)
    }
}
