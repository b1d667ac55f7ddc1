/*
 * Abstract base that lets the activities below get Dagger injection; it adds no members.
 */
package cricket.score.live.line.ui

import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity() {



}
