/*
 * Shows the signed-in user's profile and lets them replace the profile picture from the camera or
 * the image library. Profile data is fetched on every resume and on pull-to-refresh, bound into
 * the views, and partly saved to shared preferences. A new picture goes from the camera or picker
 * launcher into capturedImageFile, is compressed, and is uploaded as multipart with progress
 * reported through onProgressUpdate. The returned file uuid is then sent to updateProfilePic, and
 * the profile is fetched again. All three network calls map their result to Any and end in
 * handleApiResponse, which branches on the response type; errors go through handleRequestError,
 * which turns them into a message string sent back into the same handler.
 */
package com.alberia.alo.ui.profile

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityUserProfileBinding
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.file_upload.UploadRequestBody
import com.alberia.alo.model.profile.ProfileDataModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.model.profile.UpdateProfilePicRequestModel
import com.alberia.alo.model.profile.UpdateProfilePicResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.network.retrofit.FileUploadApiRetrofitClient
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Implements UploadCallback so the activity itself can be passed to UploadRequestBody as the
 * receiver of upload progress.
 */
class ProfileDetailsActivity : AppCompatActivity(),
    UploadRequestBody.UploadCallback {
    /**
     * Registered as a field initializer because AndroidX result launchers must be registered
     * before the activity reaches STARTED. Only RESULT_OK starts the upload, which reads the
     * capturedImageFile that takePhoto assigned before launching the camera.
     */
    var takePhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // uploadCaptureImage is a suspend function, so it needs a coroutine;
                // lifecycleScope cancels it if the activity is destroyed.
                lifecycleScope.launch {
                    uploadCaptureImage()
                }
            }
        }
    /**
     * A null uri means the user left the picker without choosing, which shows a toast instead of
     * uploading.
     */
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            try {
                if (uri != null) {
                    lifecycleScope.launch {
                        try {
                            // Copy the picked image into the app image file before uploading it
                            capturedImageFile =
                                IotUtils.getAppImageFile(this@ProfileDetailsActivity, "PROFILE_PIC_GALLERY")
                            // use closes both streams even if copying throws; the surrounding
                            // catch then shows the failure toast.
                            contentResolver.openInputStream(uri)?.use { input ->
                                capturedImageFile.outputStream().use { output -> input.copyTo(output) }
                            }
                            uploadCaptureImage()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showToastLong(this@ProfileDetailsActivity, getString(R.string.text_operation_failed))
                        }
                    }
                } else {
                    showToastLong(this, getString(R.string.text_no_photo_selected))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * Shared by takePhoto, the gallery copy and uploadCaptureImage, and holds the most recently
     * chosen image; uploadCaptureImage checks isInitialized because reading an unassigned lateinit
     * throws.
     */
    internal lateinit var capturedImageFile: File
    internal lateinit var binding: ActivityUserProfileBinding
    private lateinit var viewModel: ProfileVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var fileUploadApiService: FileUploadApiService
    /**
     * Assigned only when a profile request succeeds; the edit and picture buttons show a wait
     * toast until then.
     */
    private lateinit var profileDataModel: ProfileDataModel
    /**
     * Collects every network subscription so onDestroy can dispose them and no callback touches
     * the binding after the activity is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependency()
        initViews()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Called by UploadRequestBody while the file is being sent; the value goes straight to the
     * bar, and handleApiResponse sets it to 100 once the upload response succeeds.
     */
    override fun onProgressUpdate(progress: Int) {
        binding.pbProfilePic.progress = progress
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1000 is the request code passed in checkCameraPermission; only the first result is
        // checked because only the camera permission is requested.
        if (requestCode == 1000) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            } else {
                showOkButtonAlert(
                    this,
                    "",
                    getString(R.string.text_camera_permission_mandatory)
                )
            }
        }
    }

    override fun onResume() {
        // Runs on every return to the screen, including after ProfileUpdateActivity finishes, so
        // edits appear without a manual refresh.
        getProfileDetails()
        super.onResume()
    }

    private fun initDependency() {
        // The non-null assertion makes onCreate throw if the utility returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(ProfileVM::class.java)
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        fileUploadApiService =
            FileUploadApiRetrofitClient.apiClientService(FileUploadApiRetrofitClient.getInstance(this))
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        // The spinner is cleared at once here, but doOnSubscribe in getProfileDetails sets it
        // again for the length of the request.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getProfileDetails()
        }

        binding.btnEdit.setOnClickListener {
            // Needed because reading an uninitialized lateinit throws, so a tap before the first
            // response would otherwise crash.
            if (!::profileDataModel.isInitialized) {
                showToastLong(this, getString(R.string.text_initializing_please_wait))
            } else {
                // Passing the model as an extra requires ProfileDataModel to be Parcelable or
                // Serializable for this putExtra overload.
                startActivity(
                    Intent(this, ProfileUpdateActivity::class.java).putExtra(
                        "PROFILE_DATA",
                        profileDataModel
                    )
                )
            }
        }

        binding.btnProfilePic.setOnClickListener {
            if (!::profileDataModel.isInitialized) {
                showToastLong(this, getString(R.string.text_initializing_please_wait))
            } else {
                // The dialog only reports the choice: camera goes through the permission check
                // first, and library opens the photo picker limited to images.
                val bottomSheet = UploadFileTypeSelectionDialog()
                bottomSheet.isCancelable = true
                bottomSheet.onOptionSelect = object : UploadFileTypeSelectionDialog.OnOptionSelect {
                    override fun onChooseCamera() {
                        checkCameraPermission()
                    }

                    override fun onChooseLibrary() {
                        pickMedia.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    }
                }
                bottomSheet.show(supportFragmentManager, "UploadFileTypeSelectionDialog")
            }
        }
    }

    /**
     * If the permission is already granted, takePhoto runs at once; otherwise the system dialog's
     * answer arrives in onRequestPermissionsResult, which calls takePhoto when it is granted.
     */
    fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission not granted, request the permission
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA),
                1000
            )
        } else {
            takePhoto()
        }
    }

    private fun getProfileDetails() {
        // An empty token is sent when none is stored. The result is mapped to Any so
        // handleApiResponse can branch on its type; the request runs on the computation scheduler
        // and results arrive on the main thread, where views may be touched.
        compositeDisposable.add(
            apiService.getProfileDetails(getUserToken(prefs) ?: "", "WFM")
                .map<Any>(ProfileVMLambda5(0, ProfileVMLambda4(1)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe(
                    { handleApiResponse(it) },
                    { handleRequestError(it) }
                )
        )
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            // A String, as passed by handleRequestError, is shown as a toast; any type not listed
            // here is ignored without feedback.
            when (response) {
                is ProfileDetailsResponseModel -> {
                    // A resultCode of 0 is treated as success; any other code shows the server's
                    // resultDesc.
                    if (response.responseHeader.resultCode == 0L) {
                        profileDataModel = response.data
                        populateProfileDate()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }

                is UploadFileResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        binding.pbProfilePic.progress = 100
                        // Only the first uploaded file's uuid is used; an empty data list or a
                        // null uuid throws, and the catch below shows the generic error toast.
                        updateProfilePic(response.data[0].uuid!!)
                    } else {
                        binding.pbProfilePic.visibility = View.GONE
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }

                is UpdateProfilePicResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        getString(R.string.text_updated_successfully)
                        // Reloads the profile so the new ppLink is loaded into the image view.
                        getProfileDetails()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }

                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Each error becomes a localized message passed to handleApiResponse's String branch: unknown
     * host gives the connection message, socket timeout the timeout message, and anything else the
     * generic one.
     */
    private fun handleRequestError(throwable: Throwable) {
        throwable.printStackTrace()
        if (throwable is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error))
        } else if (throwable is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Each text field is either written or cleared, so a refresh that drops a value doesn't leave
     * the old text. Name, email, company id and user type are also saved to preferences, but only
     * when non-empty, so a stored value survives an empty response.
     */
    private fun populateProfileDate() {
        if (!profileDataModel.fullName.isNullOrEmpty()) {
            binding.tvFullName.text = profileDataModel.fullName
            binding.tvFullName2.text = profileDataModel.fullName
            prefs.edit().putString("pref_user_name", profileDataModel.fullName).apply()
        } else {
            binding.tvFullName.text = ""
            binding.tvFullName2.text = ""
        }

        if (!profileDataModel.mobileNo.isNullOrEmpty()) {
            // The number is stored without a leading plus; for mobileNo "12345" the view shows
            // "+12345".
            val number = "+" + profileDataModel.mobileNo

            binding.tvNumber.text = number
        } else {
            binding.tvNumber.text = ""
        }

        if (!profileDataModel.email.isNullOrEmpty()) {
            binding.tvEmail.text = profileDataModel.email
            prefs.edit().putString("pref_user_email", profileDataModel.email).apply()
        } else {
            binding.tvEmail.text = ""
        }

        if (!profileDataModel.dob.isNullOrEmpty()) {
            binding.tvDob.text = profileDataModel.dob
        } else {
            binding.tvDob.text = ""
        }

        if (!profileDataModel.address.isNullOrEmpty()) {
            binding.tvAddress.text = profileDataModel.address
        } else {
            binding.tvAddress.text = ""
        }

        // When ppLink is empty the image view keeps its current picture. Both caches are skipped,
        // so every load fetches the image from the link again; the avatar drawable shows while
        // loading and on failure.
        if (!profileDataModel.ppLink.isNullOrEmpty()) {
            Glide.with(this)
                .load(IotUtils.getGlideUrlWithAuth(profileDataModel.ppLink!!))
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.profileImage)
        }

        if (!profileDataModel.companyId.isNullOrEmpty()) {
            prefs.edit()
                .putString("pref_user_company_id", profileDataModel.companyId)
                .apply()
        }

        if (!profileDataModel.userType.isNullOrEmpty()) {
            prefs.edit()
                .putString("pref_user_user_type", profileDataModel.userType)
                .apply()
        }
    }

    private fun takePhoto() {
        try {
            // Assigned before launching the camera so the result callback uploads this same file,
            // which the camera app writes through the FileProvider uri.
            capturedImageFile = IotUtils.getAppImageFile(this@ProfileDetailsActivity, "PROFILE_PIC_CAMERA")
            logError(capturedImageFile.absolutePath.toString(), TAG)

            val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            photoIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this@ProfileDetailsActivity, "$packageName.provider", capturedImageFile)
            )

            // resolveActivity returns null when no app handles image capture, which shows the
            // failure toast instead of launching.
            if (photoIntent.resolveActivity(packageManager) != null) {
                takePhotoLauncher.launch(photoIntent)
            } else {
                showToastLong(this, getString(R.string.text_operation_failed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.text_operation_failed))
        }
    }

    // Set the uploaded file as the profile picture
    private fun updateProfilePic(fileId: String) {
        // fileId is the uuid returned by the upload response.
        val model = UpdateProfilePicRequestModel(fileId)

        // Same pipeline as getProfileDetails; success leads back through handleApiResponse to
        // another profile fetch.
        compositeDisposable.add(
            apiService.updateProfilePic(
                getUserToken(prefs) ?: "",
                "WFM",
                model
            )
                .map<Any>(ProfileVMLambda5(0, ProfileVMLambda4(0)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe(
                    { handleApiResponse(it) },
                    { handleRequestError(it) }
                )
        )
    }

    // Upload the captured image
    suspend fun uploadCaptureImage() {
        // Guards against a result arriving before any file was assigned, which would throw on
        // access.
        if (!::capturedImageFile.isInitialized) {
            showToastLong(this@ProfileDetailsActivity, getString(R.string.text_operation_failed))
            return
        }

        // Sizes are logged before and after compression. The non-null assertion on the compressed
        // file throws if compression returns null; on the picker path the catch there shows a
        // toast.
        logError("Actual file size: " + capturedImageFile.length(), TAG)

        // Compress the image before upload
        val compressedFile: File = IotUtils.getCompressedImageFile(this, capturedImageFile)!!

        // The body takes this activity as its UploadCallback, so bytes written during the upload
        // drive onProgressUpdate.
        val uploadRequestBody =
            UploadRequestBody(
                compressedFile,
                this@ProfileDetailsActivity
            )

        logError("Compressed file size: " + compressedFile.length(), TAG)

        // The image is sent as a form part named "files".
        val body = MultipartBody.Part.createFormData(
            "files",
            compressedFile.name ?: "profile_pic",
            uploadRequestBody
        )

        // The upload uses a channel token from IotUtils rather than the user token. The progress
        // bar is visible only while the request runs; on success handleApiResponse sets it to 100
        // and chains to updateProfilePic.
        compositeDisposable.add(
            fileUploadApiService.uploadFile(
                body,
                IotUtils.getChannelToken(),
                "WFM"
            )
                .map<Any>(ProfileVMLambda3(0, ProfileVMLambda2(0)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.pbProfilePic.visibility = View.VISIBLE }
                .doAfterTerminate { binding.pbProfilePic.visibility = View.GONE }
                .subscribe(
                    { handleApiResponse(it) },
                    { handleRequestError(it) }
                )
        )
    }

    companion object {
        /**
         * Inside a companion object javaClass is the companion's own class, so TAG holds the name
         * of ProfileDetailsActivity$Companion.
         */
        val TAG: String = javaClass.name
    }
}
