/*
 * Shows the car insurance page in one of two variants, chosen by the int passed to toActivity.
 * Code 1 gives the basic label and hides the verify-type view. Any other value gives the premium
 * label and shows that view.
 */
package www.hbj.cloud.platform.ui.car;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.platform.databinding.LayCarVerifyBinding;

public class CarInsuranceActivity extends BaseBarActivity<LayCarVerifyBinding, BayCarDemandModel> implements View.OnClickListener {
    public static int CARINSURANCE_NORMAL = 1;
    public static int CARINSURANCE_HIGH = 2;


    /**
     * Defaults to the basic variant and is overwritten from the intent, where a missing extra also
     * yields 1.
     */
    private int type = 1;

    /**
     * The variant code travels in the "type" extra, which resloveIntent reads back.
     */
    public static void toActivity(Context context, int type) {
        Intent intent = new Intent(context, CarInsuranceActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected Class<BayCarDemandModel> VMClass() {
        return BayCarDemandModel.class;
    }

    @Override
    public void initData() {
    }


    @Override
    public void initView() {
        setPaddingTop(binding.topView);
        binding.imgBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                finish();
            }
        });

        // Relies on resloveIntent having set type before this runs; only exactly 1 selects the
        // basic variant.
        if (type == CARINSURANCE_NORMAL) {
            binding.tvType.setText("基础版");
            binding.carVerifyType.setVisibility(View.GONE);
        }else {
            binding.tvType.setText("豪华版");
            binding.carVerifyType.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }




    private void initListener() {

    }


    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        this.type = intent.getIntExtra("type",1);
    }

    @Override
    protected LayCarVerifyBinding bindingView() {
        return LayCarVerifyBinding.inflate(getLayoutInflater());
    }
}
