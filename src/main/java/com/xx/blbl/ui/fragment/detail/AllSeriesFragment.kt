/*
 * Shows a paged grid of series for one season type, next to a side panel of filters whose current
 * selections go out with every request. onCreate reads seasonType. initView builds the views,
 * picks the filter set and title from seasonType, wires the panel's click and focus handlers, then
 * posts the first loadData. loadData fetches the current page and either replaces or appends grid
 * items, and a scroll listener calls it again near the end of the list. The loading and hasMore
 * flags gate those repeat calls, and page advances only after a non-empty result.
 */
package com.xx.blbl.ui.fragment.detail

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import com.xx.blbl.model.series.AllSeriesFilterModel
import com.xx.blbl.model.series.SeriesTypeEnum
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.CellTypeAdapter
import com.xx.blbl.ui.adapter.MultiTypeAdapter
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager
import filter.SeriesFilterFactory
import org.koin.android.ext.android.inject
import util.ToastUtils
import callbacks.FocusCallback

class AllSeriesFragment : BaseFragment() {
	companion object {
		private const val defaultIndex: Int = 0
		/**
		 * Returns early unless isViewReady reports true, because viewInfo, imageInfo and textInfo
		 * are lateinit fields that are assigned only in initView.
		 */
		fun showEmptyState(fragment: AllSeriesFragment) {
			if (!fragment.isViewReady()) {
				return
			}
			fragment.viewInfo.visibility = View.VISIBLE
			fragment.imageInfo.setImageResource(R.mipmap.empty)
			fragment.textInfo.text = fragment.getString(R.string.empty_data)
		}
	}

	private lateinit var recyclerView: RecyclerView
	private lateinit var layoutManager: WrapContentGirdLayoutManager
	private lateinit var adapter: CellTypeAdapter
	private lateinit var recyclerViewFilter: RecyclerView
	private lateinit var viewFilter: FrameLayout
	lateinit var adapterFilter: MultiTypeAdapter
	private lateinit var textTitle: AppCompatTextView

	private lateinit var viewInfo: View
	private lateinit var imageInfo: AppCompatImageView
	private lateinit var textInfo: AppCompatTextView

	private var seasonType = 1
	/**
	 * Pixel offset of the filter panel, kept negative. initView replaces this starting value with
	 * the px215 dimension, and setFilterVisible animates translationX to it to slide the panel
	 * into view.
	 */
	private var filterMarginEnd = -215
	/**
	 * Tracks whether the panel is slid in, so setFilterVisible can ignore calls that would not
	 * change that state.
	 */
	var filterShown = false

	private val networkManager: NetworkManager by inject()
	
	/**
	 * Next page to request. A value of 1 means the next result replaces the grid contents instead
	 * of being appended.
	 */
	@JvmField var page = 1
	private var hasMore = true
	private var pendingIndex = 0
	private val pageSize = 12
	/**
	 * Stays true while a request is in flight, so the scroll listener does not start an
	 * overlapping one.
	 */
	private var loading = false
	
	/**
	 * Sends the page number, the season type and the filter models held by adapterFilter, so the
	 * chosen options travel with every request. A non-empty list on page 1 replaces the grid,
	 * later pages append, and page then increments. For example, page 3 is requested only after
	 * pages 1 and 2 each returned items.
	 */
	fun loadData() {
		loading = true
		networkManager.getAllSeries(page, seasonType, adapterFilter.data as ArrayList<AllSeriesFilterModel>) { entity ->
			if (entity?.data != null) {
				val list = entity.data.list
				if (!list.isNullOrEmpty()) {
					if (page == 1) {
						adapter.setData(list)
					} else {
						adapter.addData(list)
					}
					hasMore = true

					page++
				} else {
					// An empty list stops paging. page is not advanced, and with hasMore false the
					// scroll listener makes no further requests.
					hasMore = false
					// An empty first page clears the previous filter's items and shows the empty state.
					if (page == 1) {
						adapter.setData(list ?: ArrayList<Any>())
						showEmptyState(this)
					}
				}
				adapter.setHasMore(hasMore)
				loading = false

			} else {
				// A null response or null data is handled like an empty page: paging stops, and on
				// page 1 the empty state is shown.
				hasMore = false
				adapter.setHasMore(hasMore)
				if (page == 1) {
					showEmptyState(this)
				}
				loading = false
			}
		}
	}

	override fun onVisibilityChanged(visible: Boolean) {
		if (visible) {
			adapter.requestFocusOnView()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Falls back to 1 only when arguments is null. If arguments exist but lack the key,
		// Bundle.getInt returns 0.
		seasonType = arguments?.getInt("seasonType") ?: 1
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_all_series
	}


	override fun initView(view: View) {

		val buttonBack1 = view.findViewById<AppCompatImageView>(R.id.button_back_1)
		buttonBack1?.setOnClickListener {
			requireActivity().onBackPressed()
		}
		viewInfo = view.findViewById<View>(R.id.view_info)!!
		imageInfo = view.findViewById<AppCompatImageView>(R.id.image_info)!!
		textInfo = view.findViewById<AppCompatTextView>(R.id.text_info)!!
		textTitle = view.findViewById<AppCompatTextView>(R.id.text_top_title)!!
		viewFilter = view.findViewById<FrameLayout>(R.id.viewFilter)!!
		recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
		layoutManager = WrapContentGirdLayoutManager(view.context, 6)
		recyclerView.layoutManager = (layoutManager)
		adapter = CellTypeAdapter(5)
		recyclerView.adapter = (adapter)

		recyclerViewFilter = view.findViewById<RecyclerView>(R.id.recyclerViewFilter)!!
		recyclerViewFilter.layoutManager = (
			LinearLayoutManager(
				view.context,
				LinearLayoutManager.VERTICAL,
				false
			)
			)
		adapterFilter = MultiTypeAdapter(1)
		recyclerViewFilter.adapter = (adapterFilter)

		// 创建过滤器工厂
		val factory = SeriesFilterFactory(view.context)
		
		// 根据 seasonType 设置过滤器和标题
		when (seasonType) {
			SeriesTypeEnum.Anime.type -> {
				val filters = listOf(
					factory.createTypeFilter(defaultIndex = seasonType),
					factory.createAreaFilter(),
					// 添加语言类型过滤器
					AllSeriesFilterModel().apply {
						title = factory.context.getString(R.string.filter_spoken)
						iconResourceId = R.drawable.ic_voice
						key = "spoken_language_type"
						options = listOf(
							ToastUtils.option("全部配音", "-1"),
							ToastUtils.option("原声", "1"),
							ToastUtils.option("中文配音", "2")
						)
					},
					factory.createYearFilter(defaultIndex = seasonType),
					factory.createStatusFilter(),
					factory.createOrderFilter(),
					// 添加季度过滤器
					AllSeriesFilterModel().apply {
						title = factory.context.getString(R.string.filter_season)
						iconResourceId = R.drawable.ic_flower
						key = "season_month"
						options = listOf(
							ToastUtils.option("全部季度", "-1"),
							ToastUtils.option("一月", "1"),
							ToastUtils.option("四月", "4"),
							ToastUtils.option("七月", "7"),
							ToastUtils.option("十月", "10")
						)
					},
					factory.createPaymentFilter(),
					factory.createSortFilter(defaultIndex = seasonType)
				)
				adapterFilter.data = ArrayList(filters)
				textTitle.text = SeriesTypeEnum.Anime.showName
			}
			SeriesTypeEnum.ChinaAnime.type -> {
				val filters = listOf(
					factory.createTypeFilter(defaultIndex = seasonType),
					factory.createAreaFilter(),
					factory.createStatusFilter(),
					factory.createOrderFilter(),
					factory.createPaymentFilter(),
					factory.createSortFilter(defaultIndex = seasonType)
				)
				adapterFilter.data = ArrayList(filters)
				textTitle.text = SeriesTypeEnum.ChinaAnime.showName
			}
			SeriesTypeEnum.Movie.type -> {
				val filters = listOf(
					factory.createTypeFilter(defaultIndex = seasonType),
					factory.createYearFilter(defaultIndex = seasonType),
					factory.createSortFilter(defaultIndex = seasonType),
					factory.createCountryFilter(),
					factory.createOrderFilter()
				)
				adapterFilter.data = ArrayList(filters)
				textTitle.text = SeriesTypeEnum.Movie.showName
			}
			SeriesTypeEnum.Drama.type -> {
				val filters = listOf(
					factory.createTypeFilter(defaultIndex = seasonType),
					factory.createYearFilter(defaultIndex = seasonType),
					factory.createSortFilter(defaultIndex = seasonType),
					factory.createCountryFilter(),
					factory.createOrderFilter()
				)
				adapterFilter.data = ArrayList(filters)
				textTitle.text = SeriesTypeEnum.Drama.showName
			}
			SeriesTypeEnum.Documentary.type -> {
				val filters = listOf(
					factory.createTypeFilter(defaultIndex = seasonType),
					factory.createSortFilter(defaultIndex = seasonType),
					// 添加出品方过滤器
					AllSeriesFilterModel().apply {
						title = factory.context.getString(R.string.filter_publish)
						iconResourceId = R.drawable.ic_publish
						key = "producer_id"
						options = listOf(
							ToastUtils.option("全部出品", "-1"),
							ToastUtils.option("央视", "4"),
							ToastUtils.option("BBC", "1"),
							ToastUtils.option("探索频道", "7"),
							ToastUtils.option("国家地理", "14"),
							ToastUtils.option("NHK", "2"),
							ToastUtils.option("历史频道", "6"),
							ToastUtils.option("卫视", "8"),
							ToastUtils.option("自制", "9"),
							ToastUtils.option("ITV", "5"),
							ToastUtils.option("SKY", "3"),
							ToastUtils.option("ZDF", "10"),
							ToastUtils.option("合作机构", "11"),
							ToastUtils.option("国内其他", "12"),
							ToastUtils.option("国外其他", "13")
						)
					},
					factory.createCountryFilter(),
					factory.createOrderFilter()
				)
				adapterFilter.data = ArrayList(filters)
				textTitle.text = SeriesTypeEnum.Documentary.showName
			}
			SeriesTypeEnum.Variety.type -> {
				val filters = listOf(
					factory.createTypeFilter(defaultIndex = seasonType),
					factory.createOrderFilter(),
					factory.createSortFilter(defaultIndex = seasonType)
				)
				adapterFilter.data = ArrayList(filters)
				textTitle.text = SeriesTypeEnum.Variety.showName
			}
		}

		// 过滤面板用负的 marginEnd 放在屏幕右侧之外
		filterMarginEnd = -resources.getDimension(R.dimen.px215).toInt()
		(viewFilter.layoutParams as ConstraintLayout.LayoutParams).marginEnd = filterMarginEnd

		// Choosing a row first slides the panel away, then shows that row's option titles in a
		// dialog. A row whose options are null opens nothing.
		adapterFilter.setListener { _, position ->
			setFilterVisible(false)
			val options = (adapterFilter.data as ArrayList<AllSeriesFilterModel>)[position].options ?: return@setListener
			androidx.appcompat.app.AlertDialog.Builder(requireContext()).setItems(options.map { it.title }.toTypedArray(), FilterClickListener(this, position)).show()
		}
		// The panel's visibility follows the focus state reported for the filter rows.
		adapterFilter.focusListener = FocusCallback { _, _, hasFocus ->
			setFilterVisible(hasFocus)
		}
		recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				// Only a downward scroll made while no request is running can trigger the next
				// page.
				if (dy <= 0) {
					return
				}
				if (loading) {
					return
				}

				val layoutManager =
					recyclerView.layoutManager as? WrapContentGirdLayoutManager ?: return
				val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

				// Prefetches when the last visible item is within 12 of the end. For example, with
				// 24 items loaded, reaching position 12 gives 12 + 12 >= 24, so the next page
				// loads.
				if (lastVisibleItemPosition >= 0 && lastVisibleItemPosition + 12 >= adapter.itemCount && hasMore) {
					loadData()
				}
			}
		})

		// Posting defers the first request until initView has returned and the queued UI work
		// ahead of it has run.
		recyclerView.post {
			loadData()
		}
	}

	/**
	 * Slides the filter panel in or out over 500 ms. The early returns turn repeated calls with
	 * the same value into no-ops, so an animation already running is not restarted.
	 */
	fun setFilterVisible(visible: Boolean) {
		if (visible) {
			if (filterShown) return
			filterShown = true
		} else {
			if (!filterShown) return
			filterShown = false
		}
		// Shifting by filterMarginEnd, which equals the negative margin, brings the panel fully on
		// screen. A shift of 0 puts it back at its off-screen margin position.
		ObjectAnimator.ofFloat(viewFilter, "translationX", if (visible) filterMarginEnd.toFloat() else 0f).apply {
			duration = 500
			start()
		}
	}
}
