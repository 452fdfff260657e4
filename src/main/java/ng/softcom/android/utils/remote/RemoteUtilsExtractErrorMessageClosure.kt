/*
 * Maps every Retrofit HttpException to an empty string, whatever it holds.
 */
package ng.softcom.android.utils.remote

import retrofit2.HttpException

internal object RemoteUtilsExtractErrorMessageClosure: (HttpException) -> String {
  override fun invoke(exception: HttpException) = ""
}
