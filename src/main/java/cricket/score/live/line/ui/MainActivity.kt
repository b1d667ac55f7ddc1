/*
 * Hosts the home and fixtures fragments in one frame and switches between them from the bottom
 * navigation bar. The tab title text also records which fragment is loaded: a fragment is created
 * only when the title differs. Each switch replaces the frame and pushes a back-stack entry under
 * that fragment's tag. onBackPressed reads that tag through Navigator to return home from fixtures
 * or to ask for exit confirmation on home. Fragments can call updateTitle or selectFixture to
 * drive the bar, which sends control back through the same listener.
 */
package cricket.score.live.line.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import cricket.score.live.line.R
import cricket.score.live.line.ui.fragments.LanguageBottomSheet
import cricket.score.live.line.ui.fragments.fixtures.FixturesFragment
import cricket.score.live.line.ui.fragments.home.HomeFragment
import cricket.score.live.line.utils.Constants
import cricket.score.live.line.utils.storage.AppStorage
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.activity_main.*
import org.calderel.mobile.android.navigator.Navigator

/**
 * @description Main activity of the application . contains all the fragments of the application bottom bar
 */

class MainActivity : BaseActivity() {
    @Inject
    @Named("storage")
    lateinit var appStorage: AppStorage


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // A null tint list shows the menu icons in their own colours instead of a state tint.
        bottom_navigation.itemIconTintList = null
        bottom_navigation.setOnNavigationItemSelectedListener { menuItem: MenuItem ->

            if (selectedTab != menuItem.itemId) {
                disableBottomBar()
                selectedTab = menuItem.itemId
                when (menuItem.itemId) {
                    R.id.homeFragment -> {

                        if (tvTabTitle.text != "Discover") {
                            tvTabTitle.text = "Discover"
                            val homeFragment = HomeFragment()
                            loadFragment(homeFragment, Constants.TAG.TAG_HOME_FRAGMENT)
                        }
                    }
                    R.id.fixturesFragment -> {

                        if (tvTabTitle.text != "Fixtures") {
                            tvTabTitle.text = "Fixtures"
                            val fixturesFragment = FixturesFragment()
                            loadFragment(fixturesFragment, Constants.TAG.TAG_FIXTURES_FRAGMENT)
                        }
                    }

                }
            }
            // Returning true marks the tapped item as selected in the bar.
            true
        }
        // The profile button opens the cancelable language bottom sheet.
        navProfile.setOnClickListener {

            val bottomSheet = LanguageBottomSheet.getInstance()
            bottomSheet.isCancelable=true
            bottomSheet.show(supportFragmentManager, "Language")

        }
        // The title is set together with the first load, so the title guard in the listener
        // matches the fragment on screen.
        tvTabTitle.text = "Discover"
        val homeFragment = HomeFragment()

        loadFragment(homeFragment, Constants.TAG.TAG_HOME_FRAGMENT)
    }

    /**
     * Setting selectedItemId runs the item-selected listener, so fixtures load just as if the tab
     * were tapped.
     */
    fun selectFixture(){
        bottom_navigation.selectedItemId = R.id.fixturesFragment
    }

    var selectedTab = 0
    var backPressCount = 0


    /**
     * Assumes the bar's first child is its menu view and that each item is a
     * BottomNavigationItemView; a different layout makes these casts throw.
     */
    private fun removePaddingOnSelect() {
        val menuView = bottom_navigation.getChildAt(0) as BottomNavigationMenuView
        val len = menuView.childCount

        // Parse through Menu items
        for (i in 0 until len) {
            // get the bottom nav item
            val item = menuView.getChildAt(i) as BottomNavigationItemView
            // get the TextView for a Menu item
            val largeLabel =
                item.findViewById<View>(R.id.largeLabel)
            if (largeLabel is TextView) {
                // set remove padding
                largeLabel.setPadding(0, 0, 0, 0)
            }

        }
    }



    /**
     * commitAllowingStateLoss avoids an exception when called after state is saved, at the cost of
     * that change possibly being lost. executePendingTransactions applies it at once, so the back
     * stack and the tag read in onBackPressed are current.
     */
    private fun loadFragment(fragment: Fragment, tag: String) {
        val transaction = supportFragmentManager
            .beginTransaction()
        transaction.replace(R.id.frameMainActivity, fragment, tag)
        transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }

    fun disableBottomBar() {
    }

    fun enableBottomBar() {
    }

    /**
     * Pops as many entries as were counted before the loop, each right away. It is skipped while
     * finishing or destroyed, and any exception is only printed.
     */
    fun clearAllFragments() {
        if (!this.isFinishing && !this.isDestroyed) {
            try {
                val fragManager = supportFragmentManager
                val count = fragManager.backStackEntryCount
                for (i in 0 until count) {
                    fragManager.popBackStackImmediate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onBackPressed() {

        // The top back-stack tag decides the action. For a tag other than these two, a back press
        // does nothing.
        if (Navigator.with(this).utils().canGoBack(supportFragmentManager)) {

            val currentTag = Navigator.with(this).utils().actualTag
            when (currentTag) {
                Constants.TAG.TAG_FIXTURES_FRAGMENT -> {
                    // coming from fixtures
                    // open home
                    if (Navigator.with(this).utils().canGoBackToSpecificPoint(Constants.TAG.TAG_HOME_FRAGMENT,
                            R.id.frameMainActivity, supportFragmentManager)) {

                        // Only runs when a home entry exists in this frame's back stack.
                        Navigator.with(this).utils().goBackToSpecificPoint(Constants.TAG.TAG_HOME_FRAGMENT)

                    }
                }
                Constants.TAG.TAG_HOME_FRAGMENT -> {

                    Navigator.with(this).utils().confirmExitWithMessage("Press again to exit!")

                }

            }
        } else {
            // exit with animation slideOut
            Navigator.with(this).utils().finishWithAnimation()
        }

    }

    /**
     * The title is set before the item is selected, so the listener finds a matching title and
     * only syncs the bar. For example, "Fixtures" selects fixtures and creates no new fragment.
     * Any other title changes only the text.
     */
    fun updateTitle(title: String) {
        tvTabTitle.text = title
        when(title){
            "Discover" -> {
                bottom_navigation.selectedItemId = R.id.homeFragment
            }
            "Fixtures" ->{
                bottom_navigation.selectedItemId = R.id.fixturesFragment
            }
        }
    }
}
