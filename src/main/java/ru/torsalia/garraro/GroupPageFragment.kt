package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import app.ui3.BaseFragment
import app.ui3.PodcastsFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import ru.torsalia.garraro.databinding.FragmentGroupPageBinding

/**
 * A community's page (arguments "owner_id", the community's id negated, and "title"): its audios,
 * playlists and podcasts as tabs. The audios and playlists pages are the fragments the navigation
 * graph shows for those screens; a screen the graph does not hold gets no page.
 */
class GroupPageFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGroupPageBinding.bind(inflater.inflate(R.layout.fragment_group_page, container, false))
        val view = binding.root
        val args = requireArguments()
        val title = args.getString("title").orEmpty()
        val pageArgs = bundleOf("owner_id" to args.getInt("owner_id"), "title" to title)
        val pages = listOfNotNull(
            destination(R.id.fragment_audios)?.let { it to R.string.title_audios },
            destination(R.id.fragment_playlists)?.let { it to R.string.item_playlists },
            PodcastsFragment::class.java.name to R.string.item_podcasts,
        )
        view.findViewById<MaterialToolbar>(R.id.toolbar).apply {
            this.title = title
            setNavigationOnClickListener { findNavController().popBackStack() }
        }
        val pager = view.findViewById<ViewPager>(R.id.pager)
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size

            override fun getItem(position: Int): Fragment =
                childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, pages[position].first)
                    .apply { arguments = Bundle(pageArgs) }

            override fun getPageTitle(position: Int): CharSequence = getString(pages[position].second)
        }
        view.findViewById<TabLayout>(R.id.tabs).setupWithViewPager(pager)
        return view
    }

    /** The fragment class the navigation graph shows at id, or null where it holds none. */
    private fun destination(id: Int): String? =
        (findNavController().graph.findNode(id) as? FragmentNavigator.Destination)?.className
}
