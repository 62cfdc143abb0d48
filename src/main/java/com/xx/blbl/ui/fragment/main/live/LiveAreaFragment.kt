/*
 * Fragment for one parent live area. It reads the area from its arguments in onCreate. initView
 * builds a six-column grid with a FavoriteAdapter and posts FragmentRunnable case 2 to run after
 * layout. onDestroyView drops the view references so they are rebuilt with the next view.
 */
package com.xx.blbl.ui.fragment.main.live

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import com.xx.blbl.model.live.LiveAreaCategoryParent
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.favorite.FavoriteAdapter
import com.xx.blbl.ui.fragment.main.FragmentRunnable

/**
 * One parent live area: a grid of its sub-areas (arg "category"). ENTER on a sub-area opens its
 * rooms (ItemClickDispatcher case 16).
 */
class LiveAreaFragment : BaseFragment() {
    companion object {
        const val DEFAULT_CATEGORY = 0
    }

    @JvmField
    var category: LiveAreaCategoryParent? = null

    @JvmField
    var adapter: FavoriteAdapter? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves category null when the argument is missing or of another type.
        category = arguments?.getSerializable("category") as? LiveAreaCategoryParent
    }

    override fun getLayoutId(): Int = R.layout.fragment_base_list

    override fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = GridLayoutManager(view.context, 6)
        adapter = FavoriteAdapter(1)
        recyclerView?.adapter = adapter
        // Posting runs FragmentRunnable case 2 on a later main-thread pass, after initView has
        // returned and the adapter is attached.
        recyclerView?.post(FragmentRunnable(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these keeps the fragment from holding the destroyed view tree, and initView
        // sets them again.
        recyclerView = null
        adapter = null
    }
}
