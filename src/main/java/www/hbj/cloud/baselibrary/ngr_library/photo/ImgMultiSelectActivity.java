/*
 * Shows a grid of gallery image paths, either from every folder or from one folder passed in, with
 * checkboxes. The selection limit accounts for paths the caller had already chosen, and the
 * combined list goes back through EventBus as a PhotoEvent. onResume starts a worker thread that
 * fills imagePaths and posts the string "updateAdapter". The main-thread subscriber then caches
 * the list, builds the adapter with the current selection and refreshes the send label. Picks live
 * in the static selectedPhotos list, which the item-check callback, updateSendButton and the send
 * listener all read or change.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.ActivityStack;
import www.hbj.cloud.baselibrary.ngr_library.ImgSelectKeys;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.CacheStorage;

public class ImgMultiSelectActivity extends BaseActivity {
    private CacheStorage storage;
    private GridView gridView;
    private TextView sendView;
    private ImgMultiSelectAdapter adapter;
    private View.OnClickListener sendClickListener;
    private FolderLoader photoLoader;
    //界面传过来的文件夹
    private FileTraversal selectedFolder;
    private List<FileTraversal> folderList;
    /**
     * Written by a worker thread and read on the main thread only after the "updateAdapter" event;
     * once non-empty, grid positions index into it.
     */
    List<String> imagePaths;
    private int currentIndex;
    /**
     * Static and public, so the selection is shared by every instance and outlives a finished
     * screen; nothing shown here clears it, and the PhotoPreviewEvent handler swaps in a new list
     * object.
     */
    public static ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Paths the caller had already chosen, read from the extra keyed "size"; its length is
     * subtracted from maxCount, and on send the new picks are appended to it.
     */
    private ArrayList<String> initialSelection;
    private int maxCount;
    private TextView rightText;

    /**
     * Only the value 1 gives the "发送" wording; any other value, including the default 0 from
     * resloveIntent, gives "完成".
     */
    private int startFlag;

    /**
     * 改变Adapter的checkbox状态回调。
     * 会先判断选中之后是否会超出数量限制。若无，将选中的路径加入已选列表
     */
    ImgMultiSelectAdapter.OnItemCheckListener itemCheckListener = new ImgMultiSelectAdapter.OnItemCheckListener() {

        @Override
        public void onItemCheck(View view, int position, CheckBox cb) {
            //获取图片路径
            //path可能来自两个地方：所有图片的列表和某一文件夹的列表。
            String path;
            // Once loading finishes, positions refer to imagePaths; before that, or when it is
            // empty, the index is taken from the passed-in folder's own list.
            if (imagePaths != null && imagePaths.size() > 0) {
                path = imagePaths.get(position);
            } else {
                path = selectedFolder.filePaths.get(position);
            }

            // A box that is now unchecked means deselection; removing a path that is not in the
            // list leaves the list unchanged.
            if (!cb.isChecked()) {
                selectedPhotos.remove(path);
                updateSendButton();
                return;
            }
            // 如果上层传下来的缓存文件夹已经选了一定数目的文件，此时数量上限应该减去它。
            if (initialSelection == null) {
                if (isLimitReached(cb, 0)) {
                    return;
                }
            } else if (isLimitReached(cb, initialSelection.size())) {
                return;
            }
            // Reached only when the limit check passed, so the box stays checked and the path
            // joins the shared list.
            selectedPhotos.add(path);
            updateSendButton();
        }
    };

    /**
     * 是否到达maxCount限制，是的话弹出toast提示
     * 并取消此item的cb选中
     *
     * @param count 上层传递的folder已选的文件数量
     */
    private boolean isLimitReached(CheckBox cb, int count) {
        // Worked example: maxCount 9 and three caller-chosen paths leave room for 6; with six
        // already picked, 6 >= 6, so the box is unchecked again and the toast shows 6.
        if (selectedPhotos.size() >= maxCount - count) {
            cb.setChecked(false);
            ToastUtils.show("最多选择" + (maxCount - count) + "张");
            return true;
        } else {
            return false;
        }
    }



    /**
     * 更新“发送”按钮的text，包括更新数字和改变button是否可用（view.setOnClickListener是否为null
     */
    public void updateSendButton() {
        if(selectedPhotos.size()==0){
            if(startFlag==1){
                sendView.setText("发送( 0 )");
            }else{
                sendView.setText("完成( 0 )");
            }
        }else{
            if(startFlag==1){
                sendView.setText("发送( " + selectedPhotos.size() + " )");
            }else{
                sendView.setText("完成( " + selectedPhotos.size() + " )");
            }


        }
        // With nothing picked the listener is removed, so tapping the label does nothing until a
        // path is selected.
        sendView.setOnClickListener(selectedPhotos.size() > 0 ? sendClickListener : null);
    }

    /**
     * 加载所有图片
     */
    private void loadImages() {

        // The worker writes folderList and imagePaths and then posts the plain string; the
        // MAIN-mode subscriber below reads those fields only after that, on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                folderList = photoLoader.loadFolders();
                imagePaths = photoLoader.collectImagePaths(folderList);
                EventBus.getDefault().post("updateAdapter");
            }
        }).start();
    }

    /**
     * 加载folderList下所有图片
     *
     * @param folderList 要加载的文件夹列表
     */
    private void loadImagesFrom(final List<FileTraversal> folderList) {

        // Same as loadImages but scans only the given folders, which onResume builds from the
        // single passed-in folder.
        new Thread(new Runnable() {
            @Override
            public void run() {
                imagePaths = photoLoader.collectImagePaths(folderList);
                EventBus.getDefault().post("updateAdapter");
            }
        }).start();
    }

    /**
     * Carries a replacement selection list; the handler below assigns that very list to
     * selectedPhotos.
     */
    public static class PhotoPreviewEvent implements Serializable {
        public ArrayList<String> mNewestList;

        public PhotoPreviewEvent(ArrayList<String> newestList) {
            mNewestList = newestList;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_grid_new);
        gridView = (GridView) findViewById(R.id.gridView1);
        photoLoader = new FolderLoader(this);
        storage = new CacheStorage(this, ImgSelectKeys.allImagesCacheName);

        Bundle bundle = this.getIntent().getExtras();
        //获取上层传过来的的值
        //回传时识别创建event
        final String inputClassName = (String) bundle.getString("inputClassName");
        //上级activity传递的当前已选的图片路径列表
        initialSelection = (ArrayList<String>) bundle.getSerializable("size");
        //传递图片选择最大值
        maxCount = (int) bundle.getInt("maxCount");
        //回传时使用的当前索引
        currentIndex = (int) bundle.getInt("currIndex");
        //也可能是通过从上级activity传递过来的，代表要显示哪些文件夹
        this.selectedFolder = bundle.getParcelable("path");

        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        Button button = (Button) findViewById(R.id.button);
        rightText = (TextView) findViewById(R.id.righttext);
        TextView titleView = (TextView) findViewById(R.id.title);
        sendView = (TextView) findViewById(R.id.tv_send);

        // Built before the first updateSendButton call, because that method installs this listener
        // whenever the selection is non-empty.
        sendClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //完成按钮（ps：上级有传递已选的文件夹 或者 当前文件夹里有选了文件）

                if (initialSelection != null) {
                    // The caller's paths come first, with the new picks appended in the order they
                    // were checked.
                    initialSelection.addAll(selectedPhotos);
                } else {
                    // Without a caller list, the static selectedPhotos object itself becomes the
                    // posted list.
                    initialSelection = selectedPhotos;
                }
                //发送数据
                EventBus.getDefault().post(new PhotoEvent(inputClassName, initialSelection, currentIndex));
                //发送完关闭activity栈
                ActivityStack.finishActivitiesBetween(ImgFolderListActivity.class, ImgFolderListActivity.class);
                finish();
            }

        };

        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //切换文件夹按钮
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the folder-list screen tracked by ActivityStack as well as this grid.
                ActivityStack.finishActivity(ImgFolderListActivity.class);
                finish();
            }
        });

        updateSendButton();

        // Registration happens here, before onResume starts a load, so the "updateAdapter" post
        // finds this subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        //处理“updateAdapter”事件
        if ("updateAdapter".equals(event)) {
            // For paths a and b, toString gives "[a, b]"; dropping the first and last characters
            // and all spaces leaves "a,b", and an empty list leaves "".
            String json = imagePaths.toString().substring(1, imagePaths.toString().length() - 1).replace(" ", "");//去除空格和首尾括号
            storage.save(ImgSelectKeys.allImagesKey, json);
            adapter = new ImgMultiSelectAdapter(this, imagePaths, itemCheckListener, maxCount);
            //一开始Adapter中是没有已选文件的，需要set进去
            adapter.setSelectedPaths(selectedPhotos);
            gridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Refreshes the count because selectedPhotos may already hold paths from an earlier
            // pass.
            updateSendButton();
        }

    }

    public void onEventMainThread(PhotoPreviewEvent event) {
        ArrayList<String> mNewestList = event.mNewestList;

        selectedPhotos = mNewestList;

    }



    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, hence the version guard.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            View decorView = getWindow().getDecorView();
            getWindow().setStatusBarColor(getResources().getColor(R.color.c_blue));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the grid is rebuilt and the selection is reapplied each time
        // the screen returns to the foreground.
        if (selectedFolder == null) {
            loadImages();//没有传需要显示的文件夹，则加载全部图片
        } else {
            folderList = new ArrayList<>();
            folderList.add(selectedFolder);
            loadImagesFrom(folderList);//加载指定文件夹的图片
        }
    }

    @Override
    public void resloveIntent(Intent intent) {
        // A missing extra yields 0, which selects the "完成" label.
        startFlag=  intent.getIntExtra("startFlag",0);
    }
}
