/*
 * Shows paged search results in a RecyclerView nested inside this holder. Each show method resets
 * the keyword, type, sort order and page, installs a fresh layout manager and adapter, shows the
 * given items, and then fetches page 1 through loadPage. The scroll listener calls loadPage again
 * whenever the list reaches its end, and each reply either replaces or appends results and then
 * advances page. loading, hasMore, page and requestId are shared by these paths, and requestId
 * lets only the newest request's callback change them. The NetworkManager is resolved lazily on
 * first use.
 */
package com.xx.blbl.ui.viewHolder.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.search.SearchType;
import com.xx.blbl.network.NetResultCallback;
import com.xx.blbl.network.NetworkManager;
import com.xx.blbl.network.response.BaseResponse;
import com.xx.blbl.network.response.SearchResponseWrapper;
import com.xx.blbl.ui.LoadMoreAdapter;
import com.xx.blbl.ui.adapter.CellTypeAdapter;
import com.xx.blbl.ui.adapter.VideoListAdapter;
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder implements KoinComponent {
    public static final int VIEW_TYPE = 0;

  /**
   * Set only by showSortedResults. loadPage writes to it only while it is the list's current
   * adapter.
   */
  public VideoListAdapter carouselAdapter;
  public CellTypeAdapter gridAdapter;
  public CellTypeAdapter listAdapter;
  public int scrollOffset;
  /**
   * True from the start of a request until the newest request's callback runs; while true, the
   * scroll listener does not start a second fetch.
   */
  public boolean loading;
  public final View rootView;
  public final Lazy networkManager;
  public final RecyclerView recyclerView;
  public WrapContentGirdLayoutManager layoutManager;
  public int page = 1;
  /**
   * Recomputed only from a reply. A null or empty result sets it false, which stops further
   * scroll-triggered loads; a failure leaves it unchanged.
   */
  public boolean hasMore = true;
  public final int pageSize = 12;
  public SearchType searchType = SearchType.Video;
  public String sortOrder = "totalrank";
  public String keyword = "";
  /**
   * Counter bumped by every loadPage call. A callback whose captured number no longer matches was
   * overtaken by a newer request and is ignored.
   */
  private int requestId;

  public SearchResultViewHolder(final View view) {
    super(view);
    this.rootView = view;
    // SYNCHRONIZED makes the initializer run at most once, even if getValue is called from several
    // threads.
    networkManager = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new SearchResultPageViewHolderInject(this, null, null)
    );
    final View findViewById = view.findViewById(R.id.recyclerView);
    recyclerView = (RecyclerView) findViewById;
    view.getContext();
    layoutManager = new WrapContentGirdLayoutManager(view.getContext(), 4);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView rv, int dx, int dy) {
        // The next page is asked for once the last row shows, one request at a time.
        if (!loading && hasMore && !rv.canScrollVertically(1)) {
          loadPage();
        }
      }
    });
  }

  /**
   * Uses a 6-column grid and a CellTypeAdapter with its own load-more turned off, so paging comes
   * only from the scroll listener and loadPage. The given items show at once and are replaced when
   * page 1 arrives with results.
   */
  public final void showKeywordResults(final SearchType type, final String keyword, final List items) {
    this.sortOrder = "totalrank";
    this.keyword = keyword;
    searchType = type;
    page = 1;
    rootView.getContext();
    layoutManager = new WrapContentGirdLayoutManager(rootView.getContext(), 6);
    recyclerView.setLayoutManager(layoutManager);
    final CellTypeAdapter gridAdapter = new CellTypeAdapter(3);
    this.gridAdapter = gridAdapter;
    gridAdapter.loadMoreEnabled = false;
    recyclerView.setAdapter(gridAdapter);
    final LoadMoreAdapter loadMoreAdapter = this.gridAdapter;
    if (loadMoreAdapter != null) {
      loadMoreAdapter.replaceItems(items);
    }
    loadPage();
  }

  /**
   * Uses a 4-column grid and a VideoListAdapter, and takes the sort order from the caller rather
   * than resetting it to totalrank. items may be null, in which case the list stays empty until
   * page 1 arrives.
   */
  public final void showSortedResults(final SearchType type, final List items, final String keyword, final String sortOrder) {
    this.keyword = keyword;
    this.sortOrder = sortOrder;
    searchType = type;
    page = 1;
    rootView.getContext();
    layoutManager = new WrapContentGirdLayoutManager(rootView.getContext(), 4);
    carouselAdapter = new VideoListAdapter(2);
    recyclerView.setAdapter(carouselAdapter);
    recyclerView.setLayoutManager(layoutManager);
    if (items != null) {
      final VideoListAdapter carouselAdapter = this.carouselAdapter;
      if (carouselAdapter != null) {
        carouselAdapter.replaceItems(items);
      }
    }
    loadPage();
  }

  public final void loadPage() {
    loading = true;
    // Each call gets a new number, so if a new search starts before an older page returns, only
    // the newer reply counts.
    final int currentRequest = ++requestId;
    ((NetworkManager) networkManager.getValue()).searchByType(
        searchType,
        keyword,
        page,
        sortOrder,
        new NetResultCallback<BaseResponse<SearchResponseWrapper>>() {
          @Override
          public void onResponse(BaseResponse<SearchResponseWrapper> response) {
            if (currentRequest != requestId) {
              return;
            }
            loading = false;
            // A null response, null data and a null result all count as an empty page.
            List result = response != null && response.getData() != null ? response.getData().getResult() : null;
            hasMore = result != null && !result.isEmpty();
            if (!hasMore) {
              return;
            }
            // Page 1 replaces what the caller showed, later pages are appended.
            LoadMoreAdapter adapter = carouselAdapter != null && recyclerView.getAdapter() == carouselAdapter ? carouselAdapter : gridAdapter;
            if (page == 1) {
              adapter.replaceItems(result);
            } else {
              adapter.appendItems(result);
            }
            // Trace: page 1 returns 12 items, which replace the list, and page becomes 2. The next
            // end-of-list scroll fetches page 2, appends it, and page becomes 3. An empty page 3
            // sets hasMore to false and leaves page at 3.
            page++;
          }

          @Override
          public void onFailure(Throwable throwable) {
            if (currentRequest != requestId) {
              return;
            }
            // page is not advanced on failure, so the next end-of-list scroll asks for the same
            // page again.
            loading = false;
          }
        }
    );
  }

  @Override
  public final Koin getKoin() {
    return GlobalContext.INSTANCE.get();
  }
}
