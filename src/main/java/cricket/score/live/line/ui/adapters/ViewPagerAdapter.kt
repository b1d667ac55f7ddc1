/*
 * Supplies two pages, live line and scorecard, as fragments for a ViewPager, titled from string
 * resources. instantiateItem and destroyItem keep registeredFrag in step with the fragments the
 * pager currently holds. This lets getFragmentAtPosition reach a page's existing instance instead
 * of creating a new one through getItem.
 */
package cricket.score.live.line.ui.adapters

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import cricket.score.live.line.R
import cricket.score.live.line.ui.fragments.fullscore.FullScoreFragment
import cricket.score.live.line.ui.fragments.liveline.LiveLineFragment

class ViewPagerAdapter(fragmentManager: FragmentManager, context: Context, val matchId: Int) :
    FragmentStatePagerAdapter(fragmentManager) {


    val fragmentList: Array<String>
    val registeredFrag = SparseArray<Fragment>()

    init {
        this.fragmentList = arrayOf(
            context.getString(R.string.live_line),
            context.getString(R.string.scorecard)
        )
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {


        val obj = super.instantiateItem(container, position) as Fragment
        // Records whatever fragment super returns, including one restored from saved state rather
        // than built by getItem.
        registeredFrag.put(position, obj)

        return obj
    }

    override fun getItem(position: Int): Fragment {
        // Position 0 is the live line page, and any other index gives the scorecard.
        return if (position == 0) LiveLineFragment()
        else FullScoreFragment()
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> fragmentList[0]
            1 -> fragmentList[1]
            else -> {
                ""
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        registeredFrag.remove(position)
        super.destroyItem(container, position, obj)
    }

    fun getFragmentAtPosition(position: Int): Fragment {
        // Finds only pages that are currently instantiated. Destroyed or never-created positions
        // are absent from registeredFrag.
        return registeredFrag.get(position)
    }
}
