/*
 * Every create method hands filter() a title resource, a query key and a list of options made by
 * ToastUtils.option(label, value), and filter() adds the same filter icon to each. Narrowing
 * filters start with all(); the order and sort filters have no such option and always carry a
 * value. createAreaFilter and createCountryFilter build the same key and options under different
 * titles.
 */
package filter

import android.content.Context
import com.bl.blxx.R
import com.xx.blbl.model.series.AllSeriesFilterModel
import com.xx.blbl.model.series.AllSeriesFilterOption
import util.ToastUtils

/**
 * The filters of the all-series index. Each filter is one query key of the index request with its
 * options; the first option ("-1") of a narrowing filter means no filter. seasonType (named
 * defaultIndex by the callers) is the series type the index shows.
 */
class SeriesFilterFactory(val context: Context) {

    /**
     * Titles are resolved with the factory's context at call time, so they follow its current
     * resources.
     */
    private fun filter(titleRes: Int, key: String, options: List<AllSeriesFilterOption>): AllSeriesFilterModel {
        return AllSeriesFilterModel().apply {
            title = context.getString(titleRes)
            iconResourceId = R.drawable.ic_filter
            this.key = key
            this.options = options
        }
    }

    /**
     * A fresh "-1" option on each call, labelled with filter_all.
     */
    private fun all(): AllSeriesFilterOption = ToastUtils.option(context.getString(R.string.filter_all), "-1")

    fun createTypeFilter(defaultIndex: Int): AllSeriesFilterModel = filter(
        R.string.filter_type, "season_version", listOf(
            all(),
            ToastUtils.option(context.getString(R.string.filter_type_main), "1"),
            ToastUtils.option(context.getString(R.string.filter_type_film), "2"),
            ToastUtils.option(context.getString(R.string.filter_type_other), "3")
        )
    )

    /**
     * Labels come from filter_area_n formatted with the number, and each value is that same
     * number.
     */
    fun createAreaFilter(): AllSeriesFilterModel = filter(
        R.string.filter_area, "area", listOf(
            all(),
            ToastUtils.option(context.getString(R.string.filter_area_n, 1), "1"),
            ToastUtils.option(context.getString(R.string.filter_area_n, 2), "2"),
            ToastUtils.option(context.getString(R.string.filter_area_n, 3), "3"),
            ToastUtils.option(context.getString(R.string.filter_area_n, 4), "4")
        )
    )

    /** Years as the index takes them, "[from,to)". */
    fun createYearFilter(defaultIndex: Int): AllSeriesFilterModel {
        // The list is all, then nine single years from 2024 down to 2016, each a half-open range
        // such as "[2020,2021)", then three spans, 13 options in total. No year after 2024 has its
        // own option.
        val options = arrayListOf(all())
        for (year in 2024 downTo 2016) {
            options.add(ToastUtils.option(year.toString(), "[$year,${year + 1})"))
        }
        options.add(ToastUtils.option("2010-2015", "[2010,2016)"))
        options.add(ToastUtils.option("2000-2009", "[2000,2010)"))
        options.add(ToastUtils.option("-1999", "[1900,2000)"))
        return filter(R.string.filter_year, "year", options)
    }

    /**
     * Here "0" is a real value (ongoing), so no filter is only the "-1" option.
     */
    fun createStatusFilter(): AllSeriesFilterModel = filter(
        R.string.filter_status, "is_finish", listOf(
            all(),
            ToastUtils.option(context.getString(R.string.filter_status_finished), "1"),
            ToastUtils.option(context.getString(R.string.filter_status_ongoing), "0")
        )
    )

    /**
     * No all option: the first value, "0", sorts by update, and the values are 0, 2, 3, 4 and 5.
     */
    fun createOrderFilter(): AllSeriesFilterModel = filter(
        R.string.filter_order, "order", listOf(
            ToastUtils.option(context.getString(R.string.filter_order_update), "0"),
            ToastUtils.option(context.getString(R.string.filter_order_play), "2"),
            ToastUtils.option(context.getString(R.string.filter_order_follow), "3"),
            ToastUtils.option(context.getString(R.string.filter_order_score), "4"),
            ToastUtils.option(context.getString(R.string.filter_order_year), "5")
        )
    )

    fun createPaymentFilter(): AllSeriesFilterModel = filter(
        R.string.filter_pay_type, "season_status", listOf(
            all(),
            ToastUtils.option(context.getString(R.string.filter_pay_free), "1"),
            ToastUtils.option(context.getString(R.string.filter_pay_paid), "2"),
            ToastUtils.option(context.getString(R.string.filter_pay_member), "3")
        )
    )

    /**
     * "0" is descending and "1" ascending.
     */
    fun createSortFilter(defaultIndex: Int): AllSeriesFilterModel = filter(
        R.string.filter_sort, "sort", listOf(
            ToastUtils.option(context.getString(R.string.filter_sort_desc), "0"),
            ToastUtils.option(context.getString(R.string.filter_sort_asc), "1")
        )
    )

    /**
     * Same key and options as createAreaFilter; only the title differs.
     */
    fun createCountryFilter(): AllSeriesFilterModel = filter(
        R.string.filter_country, "area", listOf(
            all(),
            ToastUtils.option(context.getString(R.string.filter_area_n, 1), "1"),
            ToastUtils.option(context.getString(R.string.filter_area_n, 2), "2"),
            ToastUtils.option(context.getString(R.string.filter_area_n, 3), "3"),
            ToastUtils.option(context.getString(R.string.filter_area_n, 4), "4")
        )
    )
}
