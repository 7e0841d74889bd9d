/*
 * Shows a two-wheel price range picker from the Bigkoo Android-PickerView library and reports the
 * confirmed range through PriceListener. The left wheel lists lower bounds from 0万 to 500万 in
 * steps of 20. The right wheel lists 不限 followed by only the bounds above the left choice, and it
 * is rebuilt on every scroll. Lists, indices and the current picker are static, so the last
 * confirmed choice returns on the next show.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.Serializable;
import java.util.ArrayList;

import www.hbj.cloud.baselibrary.R;

/**
 * 选择价格范围
 */
public class SelectPricePopWindown {

    public interface PriceListener {
        public void priceData(SelectPriceStr priceStr);
    }


    /**
     * Result passed to the listener; an empty lowPrice or highPrice means that side has no bound,
     * and both hold bare numbers without 万.
     */
    public static class SelectPriceStr implements Serializable{


        public String lowPrice;
        public String highPrice;
        public String priceStr;

        public SelectPriceStr(String lowPrice, String highPrice, String priceStr) {
            this.lowPrice = lowPrice;
            this.highPrice = highPrice;
            this.priceStr = priceStr;
        }


    }

    //价格选择器
    private static OptionsPickerView pickerView;
    private static ArrayList<String> lowPrices = new ArrayList<>();
    private static ArrayList<String> highPrices = new ArrayList<>();
    /**
     * lowIndex and highIndex change only on confirm, and they seed the wheels on the next show.
     */
    public static int lowIndex = 0;   //选中左边价格位置
    public static int highIndex = 0;  //选中右边价格位置
    /**
     * Left index seen by the last scroll callback, used to tell a left-wheel move from a
     * right-wheel move.
     */
    public static int lastLowIndex = 0;  //上次选中的左边值位置
    public static void show(Activity activity, final PriceListener listener) {
        //价格 0万-500万
        lowPrices.clear();
        highPrices.clear();
        // 26 entries: i=0 gives 0万 and i=25 gives 500万.
        for (int i = 0; i < 26; i++) {
            lowPrices.add(i * 20 + 0 + "万");
        }
        // The right list starts at the saved lower bound, so highIndex still points at the same
        // entry; for lowIndex=2 it holds 不限, 60万 ... 500万, 24 entries.
        for (int i = 0; i < 26 - lowIndex; i++) {
            if(i==0){
                highPrices.add("不限");
            }else {
                highPrices.add((lowIndex + i) * 20 + "万");
            }

        }

        OptionsPickerBuilder priceView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                lowIndex = options1;
                highIndex = options2;
                String lowDatStahighPrice = "";
                String lowPrice = "";
                String highPrice = "";
                // Right index 0 means no upper bound and left index 0 means no lower bound, so the
                // four cases below cover every pair.
                if(options1==0 && options2 == 0){
                    lowDatStahighPrice = "价格不限";
                    lowPrice = "";
                    highPrice = "";
                }else if(options1==0 && options2 != 0) {    // 0~x万以下
                    lowDatStahighPrice = highPrices.get(options2)+"以下";
                    lowPrice = "";
                    highPrice = highPrices.get(options2).replace("万","");
                }else if(options1!=0 && options2 ==0 ){   // x万以上
                    lowDatStahighPrice = lowPrices.get(options1)+"以上";
                    lowPrice = lowPrices.get(options1).replace("万","");
                    highPrice = "";
                }else if(options1!=0 && options2 !=0 ){         // x万-x万
                    // Example: options1=2 with options2=1 turns 40万 into 40-, which joins 60万 to
                    // give 40-60万, with lowPrice 40 and highPrice 60.
                    lowDatStahighPrice = lowPrices.get(options1).replace("万","-")+highPrices.get(options2);
                    lowPrice = lowPrices.get(options1).replace("万","");
                    highPrice = highPrices.get(options2).replace("万","");
                }
                SelectPriceStr priceStr = new SelectPriceStr(lowPrice,highPrice,lowDatStahighPrice);
                listener.priceData(priceStr); //回调
            }
        });

        //监听确定选择按钮
        priceView.setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {

            @Override
            public void customLayout(View v) {
                TextView ivFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                ivFinish.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // returnData pushes the current wheel positions into the select listener
                        // above before the picker closes.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                    }
                });
            }
        });
        priceView.isDialog(false);
        // Outside taps do not close the picker, so here only the finish and cancel buttons close
        // it.
        priceView.setOutSideCancelable(false);

        //滑动监听
        priceView.setOptionsSelectChangeListener(new com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

                boolean isFirst = false;
                // A changed left index means the left wheel moved; otherwise the right wheel
                // moved.
                if (options1 != lastLowIndex) {       //说明手滑动了
                    isFirst = true;
                }
                if (options1 != 0) {
                    //当左边不是 0 时  高价数据清空重新填充数据 数据之间逻辑关系
                    highPrices.clear();
                    highPrices.add("不限");
                    // Right entries start one step above the left bound: options1=3 (60万) gives
                    // 不限, 80万 ... 500万, and options1=25 leaves only 不限.
                    int tempOpt1 = options1+1;
                    if(tempOpt1 != lowPrices.size()) {     //倒数第一个一直不滑动就不变了
                        for (int i = tempOpt1; i < lowPrices.size(); i++) {
                            highPrices.add(i * 20  + "万");
                        }
                    }
                }

                if(options1 == 0){//左边为 0 时恢复完整的高价数据
                    highPrices.clear();
                    for (int i = 0; i < 26; i++) {
                        if (i == 0) {
                            highPrices.add("不限");
                        } else {
                            highPrices.add(i * 20 + "万");
                        }
                    }
                }

                //在刷新数据 保持未滑动到的左边价格与滑动后的右边价格一致  即处理右边价格后面数据
                pickerView.setNPicker(lowPrices, highPrices, null);
                if (isFirst) {//如果手动滑动了 那右边设置数据为0
                    // After the data swap the right list may have shrunk, so the right wheel
                    // returns to 不限 rather than keep an index that could be out of range.
                    pickerView.setSelectOptions(options1,0);

                    //记录上次滑动值
                    lastLowIndex = options1;
                } else {
                    pickerView.setSelectOptions(options1, options2);
                }

            }
        });
        // built pins this instance, so a late dismiss of an older picker cannot null a newer one
        // made by a later show.
        pickerView = priceView.build();
        final OptionsPickerView built = pickerView;
        pickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (pickerView == built) {
                    pickerView = null;
                }
            }
        });
        pickerView.setNPicker(lowPrices, highPrices, null);
        // Restores the last confirmed pair; before any confirm both are 0, which shows 0万 and 不限.
        pickerView.setSelectOptions(lowIndex,highIndex);    //初始值
        //弹窗
        pickerView.show();

    }



}
