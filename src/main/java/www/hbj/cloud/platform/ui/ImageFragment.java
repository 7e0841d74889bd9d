/*
 * Displays images in one zoom-layout view from a serialized list passed in its arguments. init
 * reads that list under "urlList" and passes each entry's dictLabel to ImageLoader, always with
 * the same bigImg target.
 */
package www.hbj.cloud.platform.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import www.hbj.cloud.baselibrary.ngr_library.base.fragment.BaseVmDbFragment;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.KeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.platform.databinding.ZoomImageBinding;
import www.hbj.cloud.platform.ui.home.HomeModel;

public class ImageFragment extends BaseVmDbFragment<ZoomImageBinding, HomeModel> {

    private ArrayList<KeyValueBean> urlList;

    @Override
    protected Class VMClass() {
        return HomeModel.class;
    }




    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Requires the arguments to hold a serializable list under this key. Missing arguments
        // fail here, and a missing key leaves a null that fails in the loop below.
        urlList = (ArrayList<KeyValueBean>) getArguments().getSerializable("urlList");
        // Every load targets the same view, so with several entries each request aims at bigImg in
        // turn; an empty list loads nothing.
        for(KeyValueBean bean:urlList){
            ImageLoader.load(getActivity(), bean.getDictLabel(), binding.bigImg);
        }

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected ZoomImageBinding bindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ZoomImageBinding.inflate(inflater, container, false);
    }


}
