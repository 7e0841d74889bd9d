/*
 * Lists image folders with their file counts and hands the chosen folder to
 * ImgMultiSelectActivity. On create it opens the multi-select screen straight away, then scans
 * folders on a background thread through FolderLoader and posts the rows to a shared Handler that
 * adds them to the adapter. Every launch of ImgMultiSelectActivity forwards the inputClassName,
 * maxCount, selected paths, currIndex and startFlag read in resloveIntent. A folder tap also sends
 * that folder's FileTraversal.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseActivity;

/**
 * 类说明：文件选择界面
 */
public class ImgFolderListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView listView;// 文件夹列表
    /**
     * Row data for FolderListAdapter, one map per folder with "folder_file_count", "folder_path"
     * and "folder_name"; rows are added through the handler.
     */
    private List<HashMap<String, String>> folderMaps = new ArrayList<HashMap<String, String>>();// 文件夹列表
    private FolderLoader folderLoader;// 文件扫描的实现
    /**
     * The static handler reaches the adapter through this static field, which each onCreate
     * replaces.
     */
    private static FolderListAdapter folderAdapter;
    private List<FileTraversal> folders;
    private String inputClassName;
    private int maxCount;
    private ArrayList<String> selectedPaths;
    private int currIndex;
    private int startFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_folder_list);
        // The multi-select screen opens before the folder list is built and without a "path"
        // extra, so it starts on top of this screen.
        startMultiSelect();
        listView = (ListView) findViewById(R.id.listView1);
        folderLoader = new FolderLoader(this);
        folderAdapter = new FolderListAdapter(this, folderMaps);
        listView.setAdapter(folderAdapter);
        listView.setOnItemClickListener(this);
        TextView tv = (TextView) findViewById(R.id.righttext);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadFolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any row update still queued when the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A message sent here only refreshes the current adapter; the folder scan uses post, whose
     * runnable runs instead of handleMessage.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            folderAdapter.notifyDataSetChanged();
        }
    };

    // 遍历文件夹，文件夹列表
    private void loadFolders() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // folders is assigned on this worker thread and read by onItemClick, whose rows
                // exist only once the post below adds them.
                folders = folderLoader.scanFolders();
                // Rows are built here and handed to the list on the main thread.
                final List<HashMap<String, String>> maps = new ArrayList<HashMap<String, String>>();
                // When the scan returns null, nothing is posted and the list stays empty.
                if (folders != null) {
                    for (int i = 0; i < folders.size(); i++) {
                        HashMap<String, String> foldMap = new HashMap<String, String>();
                        // E.g. a folder holding 12 images gets count "( 12 )", its first path
                        // under folder_path, and its name.
                        foldMap.put("folder_file_count", "( " + folders.get(i).filePaths.size() + " )");
                        foldMap.put("folder_path", folders.get(i).filePaths.get(0) == null ? null : folders.get(i).filePaths.get(0));
                        foldMap.put("folder_name", folders.get(i).folderName);
                        maps.add(foldMap);
                    }

                    handler.post(() -> {
                        folderMaps.addAll(maps);
                        folderAdapter.notifyDataSetChanged();
                    });
                }
            }
        }).start();
    }

    private void startMultiSelect() {
        Intent intent = new Intent(this, ImgMultiSelectActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("inputClassName", inputClassName);
        mBundle.putInt("maxCount", maxCount);
        mBundle.putSerializable("size", selectedPaths);
        mBundle.putInt("currIndex", currIndex);
        mBundle.putInt("startFlag", startFlag);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View folderView, int position, long itemId) {
        Intent intent = new Intent(this, ImgMultiSelectActivity.class);
        Bundle mBundle = new Bundle();
        // The row position doubles as an index into folders because rows are appended in folders
        // order to an empty list.
        mBundle.putParcelable("path", folders.get(position));
        mBundle.putString("inputClassName", inputClassName);
        mBundle.putInt("maxCount", maxCount);
        mBundle.putSerializable("size", selectedPaths);
        mBundle.putInt("currIndex", currIndex);
        mBundle.putInt("startFlag", startFlag);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            //   状态栏变颜色
            getWindow().setStatusBarColor(getResources().getColor(R.color.c_blue));
        }
    }

    @Override
    public void resloveIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        inputClassName = extras.getString("inputClassName");
        maxCount = extras.getInt("maxCount");
        // "size" holds the already selected paths as a Serializable list, passed on unchanged to
        // each ImgMultiSelectActivity launch.
        selectedPaths = (ArrayList<String>) extras.getSerializable("size");
        currIndex = extras.getInt("currIndex");
        startFlag = extras.getInt("startFlag");
    }

}
