/*
 * Minimal AppCompat activity whose onCreate runs the superclass setup first, then inflates the
 * test_activity layout as its content view.
 */
package ng.softcom.android.utils.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ng.softcom.android.utils.R

class TestActivity : AppCompatActivity() {
  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.test_activity)
  }
}
