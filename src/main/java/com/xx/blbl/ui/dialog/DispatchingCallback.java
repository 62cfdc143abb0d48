/*
 * Reacts to the outcome of a network request in one of five ways picked by the integer kind, with
 * target and extra holding the objects that reaction needs. Kinds 0 and 3 turn a favorite-folder
 * response into a multi-choice picker, for an ActionDialog or for a video detail header. Kind 1
 * and any other kind mark coin and like as done, on an ActionDialog or on the header, and close a
 * dialog. Kind 2 appends live items to a list and hands it to a LiveFragment pager. onFailure and
 * handleResponse branch on the same kind, so target and extra must be what that kind casts them
 * to.
 */
package com.xx.blbl.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import pager.ItemAdapter;
import com.bl.blxx.R;
import com.xx.blbl.model.favorite.FavoriteFolderModel;
import com.xx.blbl.network.NetResultCallback;
import com.xx.blbl.network.response.BaseResponse;
import com.xx.blbl.network.response.FavoriteFoldersWrapper;
import com.xx.blbl.ui.BaseFragment;
import com.xx.blbl.ui.fragment.main.LiveFragment;
import com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DispatchingCallback<T> implements NetResultCallback<T> {
    /**
     * Selects the branch in both onFailure and handleResponse: 0, 1, 2 and 3 have their own cases
     * and every other value falls to the default case.
     */
    public final int kind;
    /**
     * A View for kinds 0 and 3, a DialogInterface for kind 1, a LiveFragment for kind 2 and a
     * VideoDetailHeadViewHolder otherwise; each branch casts it without checking.
     */
    public final Object target;
    /**
     * An ActionDialog for kinds 0 and 1, the list being built up for kind 2, the header holder for
     * kind 3 and a DialogInterface otherwise; it is cast only on the branches that use it.
     */
    public final Object extra;

    public DispatchingCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The error text is the throwable's message or null. Kinds 0 and 3 pass it through
        // String.valueOf, so a missing message shows as the word null, while the other kinds hand
        // null on to showToast or showError.
        int i = this.kind;
        Object target = this.target;
        String str = null;
        switch (i) {
            case 0:
                View view = (View) target;
                Context context = view.getContext();
                util.ToastUtils.show(context, String.valueOf(throwable != null ? throwable.getMessage() : null));
                return;
            case 1:
                ActionDialog actionDialog = (ActionDialog) this.extra;
                Context dialogContext = actionDialog.getContext();
                if (throwable != null) {
                    str = throwable.getMessage();
                }
                ToastUtils.showToast(str, dialogContext);
                return;
            case 2:
                BaseFragment fragment = (LiveFragment) target;
                // Loading is cleared before the error is shown, so the fragment leaves its loading
                // state even when the request fails.
                fragment.setLoading(false);
                if (throwable != null) {
                    str = throwable.getMessage();
                }
                fragment.showError(str);
                return;
            case 3:
                View favoriteBtn = (View) target;
                Context buttonContext = favoriteBtn.getContext();
                util.ToastUtils.show(buttonContext, String.valueOf(throwable != null ? throwable.getMessage() : null));
                return;
            default:
                // Here target is the holder itself rather than a View, so the context comes from
                // its like button.
                VideoDetailHeadViewHolder viewHolder = (VideoDetailHeadViewHolder) target;
                Context holderContext = viewHolder.likeButton.getContext();
                if (throwable != null) {
                    str = throwable.getMessage();
                }
                ToastUtils.showToast(str, holderContext);
                return;
        }
    }

    @Override
    public final void onResponse(T obj) {
        // Every kind does the same thing here, so the response must be a BaseResponse or the cast
        // throws before handleResponse runs; all kind-specific work happens in handleResponse.
        switch (this.kind) {
            case 0:
                handleResponse((BaseResponse) obj);
                return;
            case 1:
                handleResponse((BaseResponse) obj);
                return;
            case 2:
                handleResponse((BaseResponse) obj);
                return;
            case 3:
                handleResponse((BaseResponse) obj);
                return;
            default:
                handleResponse((BaseResponse) obj);
                return;
        }
    }

    public final void handleResponse(BaseResponse response) {
        Integer defaultIndex = 0;
        int i = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (i) {
            case 0:
                // A null response, null data, null list or empty list ends quietly without showing
                // any dialog.
                if (response != null) {
                    FavoriteFoldersWrapper favoriteFoldersWrapper = (FavoriteFoldersWrapper) response.getData();
                    if (favoriteFoldersWrapper != null) {
                        List<FavoriteFolderModel> list = favoriteFoldersWrapper.getList();
                        if (list != null) {
                            View view = (View) target;
                            ActionDialog actionDialog = (ActionDialog) extra;
                            // This check also guards checkedItems[0] below, which would throw on a
                            // zero-length array.
                            if (!list.isEmpty()) {
                                ArrayList titles = new ArrayList();
                                Iterator<FavoriteFolderModel> it = list.iterator();
                                while (it.hasNext()) {
                                    titles.add(it.next().getTitle());
                                }
                                // One flag per title with the first pre-checked, matching
                                // selectedIndexes seeded with index 0; for three folders this
                                // gives {true, false, false} and [0], so the checked rows and the
                                // index list agree before any tap.
                                boolean[] checkedItems = new boolean[titles.size()];
                                checkedItems[0] = true;
                                ArrayList selectedIndexes = new ArrayList();
                                selectedIndexes.add(defaultIndex);
                                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                                builder.setTitle(R.string.collection);
                                CharSequence[] items = (CharSequence[]) titles.toArray(new CharSequence[0]);
                                // The same selectedIndexes list object goes to both the selection
                                // listener and the confirm listener, and the confirm listener also
                                // gets the full folder list.
                                MultiChoiceSelectionListener selectionListener = new MultiChoiceSelectionListener(0, selectedIndexes);
                                // multi-choice list of folders, the first one checked
                                builder.setMultiChoiceItems(items, checkedItems, selectionListener);
                                builder.setPositiveButton(R.string.confirm, new FavoriteFolderClickListener(actionDialog, selectedIndexes, list, 0));
                                builder.setNegativeButton(R.string.cancel, new DismissClickListener(1));
                                builder.show();
                            }
                        }
                    }
                }
                break;
            case 1:
                ActionDialog dialog = (ActionDialog) extra;
                // A null response or any nonzero code counts as failure and toasts the server
                // message, or null when no response arrived.
                if (response == null || response.getCode() != 0) {
                    Context context = dialog.getContext();
                    ToastUtils.showToast(response != null ? response.getMessage() : null, context);
                } else {
                    // On success both coined and liked are set, both icons are tinted pink and
                    // both labels change, and only then is the DialogInterface held in target
                    // dismissed, if it is not null.
                    dialog.coined = true;
                    ImageView coinIcon = dialog.coinIcon;
                    coinIcon.setColorFilter(ContextCompat.getColor(dialog.getContext(), R.color.pink));
                    TextView coinText = dialog.coinText;
                    coinText.setText(dialog.getContext().getString(R.string.give_coin_));
                    dialog.liked = true;
                    ImageView likeIcon = dialog.likeIcon;
                    likeIcon.setColorFilter(ContextCompat.getColor(dialog.getContext(), R.color.pink));
                    TextView likeText = dialog.likeText;
                    likeText.setText(dialog.getContext().getString(R.string.liked_));
                    DialogInterface dialogInterface = (DialogInterface) target;
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                }
                break;
            case 2:
                LiveFragment liveFragment = (LiveFragment) target;
                liveFragment.setLoading(false);
                if (response != null) {
                    // New items are appended to the list held in extra rather than replacing it,
                    // so earlier contents stay; a null response or null data adds nothing.
                    List items = (List) response.getData();
                    if (items != null) {
                        ((ArrayList) extra).addAll(items);
                    }
                }
                // The adapter receives the whole list even when nothing was added, and the step is
                // skipped only when the fragment has no adapter.
                ItemAdapter adapter = liveFragment.pagerAdapter;
                if (adapter != null) {
                    adapter.setItems((ArrayList) extra);
                }
                break;
            case 3:
                if (response != null) {
                    FavoriteFoldersWrapper favoriteFoldersWrapper = (FavoriteFoldersWrapper) response.getData();
                    if (favoriteFoldersWrapper != null) {
                        List<FavoriteFolderModel> list = favoriteFoldersWrapper.getList();
                        if (list != null) {
                            View view = (View) target;
                            VideoDetailHeadViewHolder videoDetailHeadViewHolder = (VideoDetailHeadViewHolder) extra;
                            if (!list.isEmpty()) {
                                ArrayList titles = new ArrayList();
                                Iterator<FavoriteFolderModel> it = list.iterator();
                                while (it.hasNext()) {
                                    titles.add(it.next().getTitle());
                                }
                                boolean[] checkedItems = new boolean[titles.size()];
                                checkedItems[0] = true;
                                ArrayList selectedIndexes = new ArrayList();
                                selectedIndexes.add(defaultIndex);
                                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                                builder.setTitle(R.string.collection);
                                CharSequence[] items = (CharSequence[]) titles.toArray(new CharSequence[0]);
                                // Mirrors kind 0 but tags the selection and confirm listeners with
                                // 1, passes the header holder instead of the ActionDialog, and
                                // uses DismissClickListener(3) for cancel.
                                MultiChoiceSelectionListener selectionListener = new MultiChoiceSelectionListener(1, selectedIndexes);
                                // multi-choice list of folders, the first one checked
                                builder.setMultiChoiceItems(items, checkedItems, selectionListener);
                                builder.setPositiveButton(R.string.confirm, new FavoriteFolderClickListener(videoDetailHeadViewHolder, selectedIndexes, list, 1));
                                builder.setNegativeButton(R.string.cancel, new DismissClickListener(3));
                                builder.show();
                            }
                        }
                    }
                }
                break;
            default:
                // Counterpart of kind 1 for the video detail header, with the roles swapped: the
                // holder is in target and the dialog to close is in extra.
                VideoDetailHeadViewHolder holder = (VideoDetailHeadViewHolder) target;
                AppCompatImageView likeButton = holder.likeButton;
                if (response == null || response.getCode() != 0) {
                    Context context = likeButton.getContext();
                    ToastUtils.showToast(response != null ? response.getMessage() : null, context);
                } else {
                    // Only the coin and like buttons are tinted here; unlike kind 1, no label text
                    // changes.
                    holder.coined = true;
                    AppCompatImageView coinButton = holder.coinButton;
                    coinButton.setColorFilter(ContextCompat.getColor(coinButton.getContext(), R.color.pink));
                    holder.liked = true;
                    likeButton.setColorFilter(ContextCompat.getColor(likeButton.getContext(), R.color.pink));
                    DialogInterface dialogInterface = (DialogInterface) extra;
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Shortcut for kind 1 that puts the ActionDialog in extra and the DialogInterface in target,
     * matching the casts that onFailure and handleResponse make for that kind.
     */
    public DispatchingCallback(ActionDialog actionDialog, DialogInterface dialogInterface) {
        this.kind = 1;
        this.extra = actionDialog;
        this.target = dialogInterface;
    }
}
