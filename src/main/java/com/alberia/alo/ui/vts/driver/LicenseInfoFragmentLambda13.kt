/*
 * Captures a LicenseInfoFragment and a FileUploadResponseDataModelDriver so a later
 * AddDriverFilesRequestModel can be handed, with both, to LicenseInfoFragment.submitDriverFiles,
 * whose result invoke returns.
 */
package com.alberia.alo.ui.vts.driver

import com.alberia.alo.model.file_upload.FileUploadResponseDataModelDriver
import com.alberia.alo.model.vts.driver.AddDriverFilesRequestModel

class LicenseInfoFragmentLambda13(fragment: LicenseInfoFragment, driver: FileUploadResponseDataModelDriver) : Function1<Any?, Any?> {
    @JvmField
    val driver: FileUploadResponseDataModelDriver = driver

    @JvmField
    val fragment: LicenseInfoFragment = fragment

    override fun invoke(obj: Any?): Any? {
        val fragment = this.fragment
        val model = obj as AddDriverFilesRequestModel
        // The argument order here is driver, fragment, model, which differs from the constructor's
        // fragment, driver order.
        return LicenseInfoFragment.submitDriverFiles(driver, fragment, model)
    }
}
