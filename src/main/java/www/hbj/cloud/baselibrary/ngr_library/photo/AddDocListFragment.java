/*
 * Shows picked photos in a grid with a plus tile and lets the user add photos through a picker,
 * open them full-screen or remove them. Tapping the plus tile opens a source dialog that launches
 * PhotoMultiSelectActivity. Its result arrives as a PhotoEvent tagged with this class name, which
 * rebuilds docList and then compresses the photos on a worker thread. After each change the photo
 * paths are mirrored into the static ImgMultiSelectActivity.selectedPhotos, which the dialog reads
 * to enforce maxCount, and the optional DataChangeListener receives docList.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedItemClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.CustomAlertDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.gridview.SysGridView;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.model.DocTransferBean;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageCompressor;

public class AddDocListFragment extends Fragment implements DocGridAdapter.DocChangeListener {
    private SysGridView gridView;
    private ArrayList<DocTransferBean> docList = new ArrayList<DocTransferBean>();
    private View rootView;
    private DocGridAdapter adapter;
    private int maxCount = 6;//最大传图数目
    /**
     * Index of the option chosen in the source dialog: 1 makes the next PhotoEvent append a single
     * photo, and any other value makes it replace the photos.
     */
    private int sourceType;//所选照片来源的下标
    public int columnCount = 3;//一行3列
    private DataChangeListener callback;

    /**
     * Seeds the list with the plus bean so the grid shows only the add tile before anything is
     * picked; the click listener tells tiles apart by plusFlag, not by position.
     */
    private void initGridView() {
        gridView = (SysGridView) rootView.findViewById(R.id.module_gv);
        gridView.setNumColumns(columnCount);

        DocTransferBean dbb = new DocTransferBean();
        dbb.plusFlag = true;
        docList.add(dbb);

        adapter = new DocGridAdapter(getActivity(), docList);
        adapter.setDocChangeListener(this);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onItemClickInternal(AdapterView<?> parent, View view, int position, long id) {
                if (adapter.getItem(position).plusFlag) {
                    showSourceDialog();
                } else {
                    // The whole list goes to the viewer with the plus bean included, and the
                    // viewer drops that bean itself.
                    EMRViewBigPicActivity.start(getActivity(), docList, position);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, paired with the unregister in onDetach.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ngr_appoint_fragment_transfer_doc_list, null);
        initGridView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the static selection from scratch in list order, skipping plus beans, so removals
     * and replacements show up; e.g. [plus, a, b] gives [a, b].
     */
    public void updateSelectedPaths() {
        ImgMultiSelectActivity.selectedPhotos.clear();
        for (int i = 0; i < docList.size(); i++) {
            if (!docList.get(i).plusFlag) {
                ImgMultiSelectActivity.selectedPhotos.add(docList.get(i).picPath);
            }
        }
    }


    /**
     * Replaces the list with a plus bean followed by the event's images, the list
     * EMRViewBigPicActivity posts after a deletion. It then refreshes the grid, the static
     * selection and the callback.
     */
    public void onEventMainThread(final EMRViewBigPicActivity.ImageListEvent event) {
        docList.clear();
        DocTransferBean dbb = new DocTransferBean(true);
        docList.add(dbb);
        docList.addAll(event.images);
        adapter.notifyDataSetChanged();
        updateSelectedPaths();
        if (callback != null) {
            callback.adapterDataChange(docList);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onEventMainThread(PhotoEvent event) {
        // Only events tagged with this class's name are handled here, which is the tag
        // showSourceDialog passes to PhotoMultiSelectActivity.launch.
        if (!event.getClassName().equals(AddDocListFragment.class.getName())) {
            return;
        }
        // The plus bean is taken out first so that new photos land before it and it can be
        // appended again at the end.
        removePlusItem();
        gridView.setVisibility(View.VISIBLE);
        ArrayList<String> files = event.getMultiList();
        // With option 1 only the first returned path is appended, and earlier photos are kept.
        if (sourceType == 1) {
            DocTransferBean dbb = new DocTransferBean();
            dbb.plusFlag = false;
            dbb.picPath = files.get(0);
            docList.add(dbb);
        } else {
            // Otherwise the returned set replaces every current photo.
            docList.clear();

            for (int i = 0, size = files.size(); i < size; i++) {
                String tmpPath = files.get(i);
                File file = new File(tmpPath);
                DocTransferBean dbb = new DocTransferBean();
                dbb.plusFlag = false;
                dbb.picPath = tmpPath;
                docList.add(dbb);
            }
        }

        // The plus tile is re-added while the count is at most maxCount: with maxCount 6, five or
        // six photos keep the tile, while seven leave it off.
        if (docList.size() <= maxCount) {
            DocTransferBean dbb = new DocTransferBean(true);
            docList.add(dbb);
        }

        adapter.notifyDataSetChanged();

        // The worker compresses the photos of this pick, not the list that the user may change meanwhile.
        List<DocTransferBean> picked = new ArrayList<>(docList);
        // Runs on a new thread and emits one string after every bean is processed; the main-thread
        // consumer ignores the text and uses it only as a signal.
        Flowable.create((FlowableEmitter<String> emitter) -> {
            for (DocTransferBean bean : picked) {//对添加的图片进行压缩
                if (!bean.plusFlag) {
                    bean.picPath = ImageCompressor.compress(bean.picPath);
                }
            }
            emitter.onNext("This msg from work thread :" + Thread.currentThread().getName());
        }, BackpressureStrategy.BUFFER).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.functions.Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // 刷新压缩后的图片列表
                        adapter.notifyDataSetChanged();
                        updateSelectedPaths();
                        if (callback != null) {
                            callback.adapterDataChange(docList);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The photos stay as picked, and the host still gets them.
                        updateSelectedPaths();
                        if (callback != null) {
                            callback.adapterDataChange(docList);
                        }
                    }
                });

    }

    @Override
    public void onItemRemoved(int position) {
        // Called through DocGridAdapter.DocChangeListener; position indexes docList directly, so
        // it must come from the adapter built over this list.
        docList.remove(position);
        adapter.notifyDataSetChanged();
        updateSelectedPaths();
        if (callback != null) {
            callback.adapterDataChange(docList);
        }
    }

    /**
     * Removes only the first bean with plusFlag set, and a list without one is left unchanged.
     */
    public void removePlusItem() {
        for (int i = 0; i < docList.size(); i++) {
            if (docList.get(i).plusFlag) {
                docList.remove(i);
                break;
            }
        }
    }

    /**
     * Option 0 opens the picker in mode 2 and option 1 opens it in mode 1, both tagged with this
     * class name and capped at maxCount. The choice is stored in sourceType for the PhotoEvent
     * handler.
     */
    public void showSourceDialog() {
        String array[] = getResources().getStringArray(R.array.ngr_appoint_source);
        CustomAlertDialog.CustomAlertBuilder builder = new CustomAlertDialog.CustomAlertBuilder(getActivity());
        builder.setTitleText("请选择照片来源");
        builder.setItemsArray(array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sourceType = which;
                switch (which) {
                    case 0:
                        PhotoMultiSelectActivity.launch(getActivity(), 2, AddDocListFragment.class.getName(), maxCount);
                        break;
                    case 1:
                        // Option 1 is refused with a toast showing maxCount once the mirrored
                        // selection already holds maxCount photos, e.g. six of six.
                        if (ImgMultiSelectActivity.selectedPhotos.size() >= maxCount) {
                            ToastUtils.show("" + maxCount + "");
                            return;
                        }
                        PhotoMultiSelectActivity.launch(getActivity(), 1, AddDocListFragment.class.getName(), maxCount);
                        break;
                }
            }
        });
        builder.setNegativeButtonText("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The listener may be null, and every notification site checks for that.
     */
    public void setCallback(DataChangeListener callback) {
        this.callback = callback;
    }
}
